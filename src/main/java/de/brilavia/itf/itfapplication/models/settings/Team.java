/*
 * Describes one team entry with division, nation and zone codes and a finals flag. Gson fills it,
 * and SettingsMySelection lists it under "teams".
 */
package de.brilavia.itf.itfapplication.models.settings;

import com.google.gson.annotations.SerializedName;

public class Team {

    @SerializedName("DivisionCode")
    private String divisionCode;

    /**
     * Boxed Boolean: it is null when "InFinals" is absent, so unboxing it without a check throws
     * NullPointerException.
     */
    @SerializedName("InFinals")
    private Boolean inFinals;

    @SerializedName("Nation")
    private String nation;

    @SerializedName("NationCode")
    private String nationCode;

    /**
     * ZoneCode and ZoneCodeMaster are separate keys, each copied as its own string.
     */
    @SerializedName("ZoneCode")
    private String zoneCode;

    @SerializedName("ZoneCodeMaster")
    private String zoneCodeMaster;

    // Getter Methods

    public String getDivisionCode() {
        return divisionCode;
    }

    /**
     * The accessor pair is named getIsInFinals and setIsInFinals while the field is inFinals; Gson
     * ignores these names and uses the field.
     */
    public Boolean getIsInFinals() {
        return inFinals;
    }

    public String getNation() {
        return nation;
    }

    public String getNationCode() {
        return nationCode;
    }

    public String getZoneCode() {
        return zoneCode;
    }

    public String getZoneCodeMaster() {
        return zoneCodeMaster;
    }

    // Setter Methods

    public void setDivisionCode(String divisionCode) {
        this.divisionCode = divisionCode;
    }

    public void setIsInFinals(Boolean isInFinals) {
        this.inFinals = isInFinals;
    }

    public void setNation(String nation) {
        this.nation = nation;
    }

    public void setNationCode(String nationCode) {
        this.nationCode = nationCode;
    }

    public void setZoneCode(String zoneCode) {
        this.zoneCode = zoneCode;
    }

    public void setZoneCodeMaster(String zoneCodeMaster) {
        this.zoneCodeMaster = zoneCodeMaster;
    }
}
