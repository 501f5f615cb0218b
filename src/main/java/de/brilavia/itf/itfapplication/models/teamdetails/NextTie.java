/*
 * Describes one tie between two nations, parsed by Gson: event details, venue and surface, both
 * sides with codes, names and scores, the overall result and the list of matches. Only getters
 * exist, so the object reflects the JSON as read. The matches reuse PlayerDetailsMatch from the
 * player details package, so a change to that class also changes how this list is parsed.
 */
package de.brilavia.itf.itfapplication.models.teamdetails;

import com.google.gson.annotations.SerializedName;

import de.brilavia.itf.itfapplication.models.playerDetails.PlayerDetailsMatch;

import java.util.List;

public class NextTie {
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
    /**
     * HostNationCode is a separate key from the side codes; nothing here checks that it matches
     * either side.
     */
    @SerializedName("HostNationCode")
    private String hostNationCode;
    @SerializedName("IndoorOutdoor")
    private String indoorOutdoor;
    /**
     * The list has no initializer, so it is null, not empty, when "Matches" is missing; callers
     * must check it before iterating.
     */
    @SerializedName("Matches")
    private List<PlayerDetailsMatch> matches;
    /**
     * The side 1 and side 2 fields come in matching triples of code, name and score. The scores
     * are strings, so comparing them to find a winner requires parsing.
     */
    @SerializedName("Side1NationCode")
    private String side1NationCode;
    @SerializedName("Side1NationName")
    private String side1NationName;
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
    @SerializedName("TieDate")
    private String tieDate;
    @SerializedName("TieId")
    private String tieId;
    @SerializedName("TieResult")
    private String tieResult;
    @SerializedName("TieVenue")
    private String tieVenue;
    /**
     * TieYear is the only int field and reads 0 when absent; TieDate stays a string.
     */
    @SerializedName("TieYear")
    private int tieYear;

    // Getter Methods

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

    public int getTieYear() {
        return tieYear;
    }
}
