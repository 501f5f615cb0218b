/*
 * Tournament record, as parsed by Gson: identity, name, start and end dates, year, division and
 * zone codes, venue, location, host nation and surface codes, read only through getters.
 * RoundRobinResponse keeps a list of these and relies on this equals when two responses are
 * compared. Equality and hashing both span all fifteen fields.
 */
package de.brilavia.itf.itfapplication.models.roundRobin;

import com.google.gson.annotations.SerializedName;

import java.util.Arrays;

public class Tournament {
    @SerializedName("TournamentId")
    private String tournamentId;

    @SerializedName("Name")
    private String name;

    @SerializedName("StartDate")
    private String startDate;
    @SerializedName("EndDate")
    private String endDate;
    /**
     * The only numeric field; the dates stay strings, and a missing "Year" reads as 0.
     */
    @SerializedName("Year")
    private int year;

    @SerializedName("DivisionCode")
    private String divisionCode;
    @SerializedName("ZoneCode")
    private String zoneCode;
    @SerializedName("SubZoneCode")
    private String subZoneCode;

    @SerializedName("Venue")
    private String venue;
    @SerializedName("Location")
    private String location;

    @SerializedName("HostNationCode")
    private String hostNationCode;
    @SerializedName("HostNationName")
    private String hostNationName;

    /**
     * Two surface codes and a description are kept side by side, and equals compares each one
     * separately.
     */
    @SerializedName("SurfaceCode")
    private String surfaceCode;
    @SerializedName("SurfaceCode2")
    private String surfaceCode2;
    @SerializedName("SurfaceDesc")
    private String surfaceDesc;

    @Override
    public boolean equals(Object obj) {
        if (obj == this)
            return true;
        // The getClass check rejects other types and subclasses before any field is read.
        if (obj == null || obj.getClass() != this.getClass())
            return false;

        Tournament tournament = (Tournament) obj;
        // Compares all fifteen fields, starting with surfaceCode2, using String.equals on this
        // object's values and == for year; the first mismatch ends the check.
        return this.surfaceCode2.equals(tournament.surfaceCode2) &&
                this.tournamentId.equals(tournament.tournamentId) &&
                this.name.equals(tournament.name) &&
                this.startDate.equals(tournament.startDate) &&
                this.endDate.equals(tournament.endDate) &&
                this.year == tournament.year &&
                this.divisionCode.equals(tournament.divisionCode) &&
                this.zoneCode.equals(tournament.zoneCode) &&
                this.subZoneCode.equals(tournament.subZoneCode) &&
                this.venue.equals(tournament.venue) &&
                this.location.equals(tournament.location) &&
                this.hostNationCode.equals(tournament.hostNationCode) &&
                this.hostNationName.equals(tournament.hostNationName) &&
                this.surfaceCode.equals(tournament.surfaceCode) &&
                this.surfaceDesc.equals(tournament.surfaceDesc);
    }

    /**
     * Hashes the same fifteen values in the same order as equals; year is boxed to an Integer
     * first, and a null entry counts as 0.
     */
    @Override
    public int hashCode() {
        return Arrays.hashCode(new Object[]{surfaceCode2, tournamentId, name, startDate, endDate,
                year, divisionCode, zoneCode, subZoneCode, venue, location, hostNationCode,
                hostNationName, surfaceCode, surfaceDesc});
    }

    public String getDivisionCode() {
        return divisionCode;
    }

    public String getEndDate() {
        return endDate;
    }

    public String getHostNationCode() {
        return hostNationCode;
    }

    public String getHostNationName() {
        return hostNationName;
    }

    public String getLocation() {
        return location;
    }

    public String getName() {
        return name;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getSubZoneCode() {
        return subZoneCode;
    }

    public String getSurfaceCode() {
        return surfaceCode;
    }

    public String getSurfaceCode2() {
        return surfaceCode2;
    }

    public String getSurfaceDesc() {
        return surfaceDesc;
    }

    public String getTournamentId() {
        return tournamentId;
    }

    public String getVenue() {
        return venue;
    }

    public int getYear() {
        return year;
    }

    public String getZoneCode() {
        return zoneCode;
    }
}
