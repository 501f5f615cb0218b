/*
 * Holds a nominated captain's first name, surname and team as Gson maps them from a nomination's
 * "captain" array; each is a plain string that may be null.
 */
package de.brilavia.itf.itfapplication.models.tiedetails;

import com.google.gson.annotations.SerializedName;

public class NominationCaptain {
    @SerializedName("firstname")
    private String firstname;

    @SerializedName("surname")
    private String surname;

    @SerializedName("team")
    private String team;

    public String getFirstname() {
        return firstname;
    }

    public String getSurname() {
        return surname;
    }

    public String getTeam() {
        return team;
    }
}
