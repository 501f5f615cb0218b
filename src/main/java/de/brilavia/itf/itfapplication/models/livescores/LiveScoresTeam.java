/*
 * Gson model of one team entry used in the home and away lists of Liverubber, holding id, name,
 * abbr and headshot strings. Any field whose key is missing stays null.
 */
package de.brilavia.itf.itfapplication.models.livescores;

import com.google.gson.annotations.SerializedName;

public class LiveScoresTeam {

    @SerializedName("id")
    private String id;

    @SerializedName("name")
    private String name;

    @SerializedName("abbr")
    private String abbr;

    @SerializedName("headshot")
    private String headshot;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getAbbr() {
        return abbr;
    }

    public String getHeadshot() {
        return headshot;
    }
}
