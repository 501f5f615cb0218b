/*
 * Describes one player entry from the settings selection data, which Gson parses into plain string
 * fields with getters and setters. SettingsMySelection holds a list of these under "players". The
 * JSON keys mix cases, such as "BirthDate", "firstname" and "st_player_id", and Gson matches them
 * exactly, so each @SerializedName must copy the server's spelling. A different Player type lives
 * in the teamdetails package, so a file's imports decide which one it uses.
 */
package de.brilavia.itf.itfapplication.models.settings;

import com.google.gson.annotations.SerializedName;

public class Player {



    /**
     * Every field is a String, even dates and ids, and stays null when its key is missing; no
     * parsing or validation happens here.
     */
    @SerializedName("BirthDate")
    private String birthDate;

    @SerializedName("cnt")
    private String cnt;

    @SerializedName("DoubleHandId")
    private String doubleHandId;

    @SerializedName("firstname")
    private String firstname;

    @SerializedName("GenderId")
    private String genderId;

    @SerializedName("headshot")
    private String headshot;

    @SerializedName("lastname")
    private String lastname;

    @SerializedName("NationalityCountryCode")
    private String nationalityCountryCode;

    @SerializedName("PlayHandId")
    private String playHandId;

    @SerializedName("st_player_id")
    private String stPlayerId;

    // Getter Methods

    public String getBirthDate() {
        return birthDate;
    }

    public String getCnt() {
        return cnt;
    }

    public String getDoubleHandId() {
        return doubleHandId;
    }

    public String getFirstname() {
        return firstname;
    }

    public String getGenderId() {
        return genderId;
    }

    public String getHeadshot() {
        return headshot;
    }

    public String getLastname() {
        return lastname;
    }

    public String getNationalityCountryCode() {
        return nationalityCountryCode;
    }

    public String getPlayHandId() {
        return playHandId;
    }

    public String getStPlayerId() {
        return stPlayerId;
    }

    // Setter Methods

    public void setBirthDate(String birthDate) {
        this.birthDate = birthDate;
    }

    public void setCnt(String cnt) {
        this.cnt = cnt;
    }

    public void setDoubleHandId(String doubleHandId) {
        this.doubleHandId = doubleHandId;
    }

    public void setFirstname(String firstname) {
        this.firstname = firstname;
    }

    public void setGenderId(String genderId) {
        this.genderId = genderId;
    }

    public void setHeadshot(String headshot) {
        this.headshot = headshot;
    }

    public void setLastname(String lastname) {
        this.lastname = lastname;
    }

    public void setNationalityCountryCode(String nationalityCountryCode) {
        this.nationalityCountryCode = nationalityCountryCode;
    }

    public void setPlayHandId(String playHandId) {
        this.playHandId = playHandId;
    }

    /**
     * The parameter keeps the JSON key's spelling but still sets stPlayerId.
     */
    public void setStPlayerId(String st_player_id) {
        this.stPlayerId = st_player_id;
    }
}
