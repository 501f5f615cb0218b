/*
 * Wraps the tie object found under the "tie" key of a result document's data.
 */
package de.brilavia.itf.itfapplication.models.tiedetails;

import com.google.gson.annotations.SerializedName;

public class TieData {
    @SerializedName("tie")
    private Tie tie;

    public Tie getTie() {
        return tie;
    }
}
