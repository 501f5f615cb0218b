/*
 * Gson model of one event in a draws response: codes, names, drawsheet type and its Rounds.
 * Getters return the parsed values unchanged, or null where a key is missing.
 */
package de.brilavia.itf.itfapplication.models.draws;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Event {
    @SerializedName("DivisionCode")
    private String divisionCode;

    @SerializedName("DrawsheetType")
    private String drawsheetType;

    @SerializedName("EventCode")
    private String eventCode;

    @SerializedName("EventDesc")
    private String eventDesc;

    @SerializedName("Name")
    private String name;

    /**
     * Each Round holds its own list of Tie entries, so Event, Round and Tie form the draw tree.
     */
    @SerializedName("Rounds")
    private List<Round> rounds;

    @SerializedName("ZoneCode")
    private String zoneCode;

    public String getDivisionCode() {
        return divisionCode;
    }

    public String getDrawsheetType() {
        return drawsheetType;
    }

    public String getEventCode() {
        return eventCode;
    }

    public String getEventDesc() {
        return eventDesc;
    }

    public String getName() {
        return name;
    }

    public List<Round> getRounds() {
        return rounds;
    }

    public String getZoneCode() {
        return zoneCode;
    }
}
