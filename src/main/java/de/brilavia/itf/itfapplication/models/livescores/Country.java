/*
 * Read-only country record whose code and name fields Gson fills from the matching JSON keys.
 */
package de.brilavia.itf.itfapplication.models.livescores;

import com.google.gson.annotations.SerializedName;

public class Country {
    @SerializedName("code")
    private String code;

    @SerializedName("name")
    private String name;

    /**
     * Returns null if the JSON had no code key.
     */
    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }
}
