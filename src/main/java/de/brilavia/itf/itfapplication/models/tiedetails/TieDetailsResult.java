/*
 * The top-level tie details response: a "doc" array of TieDetailsResultDoc entries, each of which
 * leads through data to a Tie.
 */
package de.brilavia.itf.itfapplication.models.tiedetails;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TieDetailsResult {
    @SerializedName("doc")
    private List<TieDetailsResultDoc> doc;

    public List<TieDetailsResultDoc> getDoc() {
        return doc;
    }
}
