/*
 * Wrapper that Gson fills from a JSON object holding a "sections" array of Section. The list is
 * null if the key is absent.
 */
package de.brilavia.itf.itfapplication.models.livescores;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SectionsData {

    @SerializedName("sections")
    private List<Section> sections;

    public List<Section> getSections() {
        return sections;
    }
}
