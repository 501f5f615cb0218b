/*
 * Holds a rubber's status as Gson reads it under "status": a text label and a numeric type id,
 * which reads 0 when the key is absent.
 */
package de.brilavia.itf.itfapplication.models.tiedetails;

import com.google.gson.annotations.SerializedName;

public class MatchStatus {
    @SerializedName("type")
    private String type;

    @SerializedName("typeId")
    private int typeId;

    public String getType() {
        return type;
    }

    public int getTypeId() {
        return typeId;
    }
}
