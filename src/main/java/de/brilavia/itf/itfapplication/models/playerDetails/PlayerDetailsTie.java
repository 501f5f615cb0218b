/*
 * Describes one tie from PlayerActivityInfo.getTies() as Gson reads it from JSON. It holds event
 * fields, the host nation, the two sides' nation codes, names and scores, the surface and
 * indoor/outdoor codes, venue, date, year, result, and the list of PlayerDetailsMatch entries.
 * Every field except tieYear is a String kept as delivered. No field is validated or
 * cross-checked.
 */
package de.brilavia.itf.itfapplication.models.playerDetails;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The fields are only ever written by Gson's reflection, so this annotation hides the unused-field
 * warnings.
 */
@SuppressWarnings("unused")
public class PlayerDetailsTie {

    @SerializedName("EventClass")
    private String eventClass;

    @SerializedName("EventDivision")
    private String eventDivision;

    @SerializedName("EventDrawStructure")
    private String eventDrawStructure;

    @SerializedName("EventRound")
    private String eventRound;

    @SerializedName("EventSubGroup")
    private String eventSubGroup;

    @SerializedName("EventZone")
    private String eventZone;

    @SerializedName("HostNationCode")
    private String hostNationCode;

    /**
     * The indoor/outdoor and surface codes are raw strings. Nothing here links them to the count
     * groups in PlayerActivityInfo.
     */
    @SerializedName("IndoorOutdoor")
    private String indoorOutdoor;

    /**
     * Gson builds this list from the Matches array, and the field is null if the key is missing.
     * The getter hands back this same list, not a copy.
     */
    @SerializedName("Matches")
    private List<PlayerDetailsMatch> matches;

    @SerializedName("Side1NationCode")
    private String side1NationCode;

    @SerializedName("Side1NationName")
    private String side1NationName;

    /**
     * The side scores are text, so comparing them by number needs parsing, and each is null when
     * its key is missing.
     */
    @SerializedName("Side1Score")
    private String side1Score;

    @SerializedName("Side2NationCode")
    private String side2NationCode;

    @SerializedName("Side2NationName")
    private String side2NationName;

    @SerializedName("Side2Score")
    private String side2Score;

    @SerializedName("SurfaceCode")
    private String surfaceCode;

    /**
     * The date string and the tieYear int are read from separate keys and are never checked
     * against each other. A missing TieYear key leaves tieYear at 0 even when a date is present.
     */
    @SerializedName("TieDate")
    private String tieDate;

    @SerializedName("TieId")
    private String tieId;

    @SerializedName("TieResult")
    private String tieResult;

    @SerializedName("TieVenue")
    private String tieVenue;

    @SerializedName("TieYear")
    private int tieYear;

    public String getEventClass() {
        return eventClass;
    }

    public String getEventDivision() {
        return eventDivision;
    }

    public String getEventDrawStructure() {
        return eventDrawStructure;
    }

    public String getEventRound() {
        return eventRound;
    }

    public String getEventSubGroup() {
        return eventSubGroup;
    }

    public String getEventZone() {
        return eventZone;
    }

    public String getHostNationCode() {
        return hostNationCode;
    }

    public String getIndoorOutdoor() {
        return indoorOutdoor;
    }

    /**
     * Returns the stored reference, which may be null. Check it before iterating or counting the
     * matches.
     */
    public List<PlayerDetailsMatch> getMatches() {
        return matches;
    }

    public String getSide1NationCode() {
        return side1NationCode;
    }

    public String getSide1NationName() {
        return side1NationName;
    }

    public String getSide1Score() {
        return side1Score;
    }

    public String getSide2NationCode() {
        return side2NationCode;
    }

    public String getSide2NationName() {
        return side2NationName;
    }

    public String getSide2Score() {
        return side2Score;
    }

    public String getSurfaceCode() {
        return surfaceCode;
    }

    public String getTieDate() {
        return tieDate;
    }

    public String getTieId() {
        return tieId;
    }

    public String getTieResult() {
        return tieResult;
    }

    public String getTieVenue() {
        return tieVenue;
    }

    /**
     * Returns 0 when the TieYear key was missing, so a 0 means no year was supplied, not a real
     * year.
     */
    public int getTieYear() {
        return tieYear;
    }
}
