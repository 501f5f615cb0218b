/*
 * Holds a user's name, sex, address, email and CKEY value, bound to upper-case JSON keys. Unlike
 * the login reply types, it has a setter for every field, so it can be built in code as well as
 * parsed. Because Gson applies @SerializedName in both directions, the same upper-case keys are
 * used when it is serialized. Getters and setters use upper-case names that mirror the keys and
 * store or return the string unchanged.
 */
package de.brilavia.itf.itfapplication.models.login;

import com.google.gson.annotations.SerializedName;

public class UserData {
    public String getCITY() {
        return city;
    }

    public String getCKEY() {
        return ckey;
    }

    public String getEMAIL() {
        return email;
    }

    public String getFIRSTNAME() {
        return firstname;
    }

    /**
     * The house number is a string, so a value such as 12a keeps its letter.
     */
    public String getHNUMBER() {
        return hnumber;
    }

    public String getLASTNAME() {
        return lastname;
    }

    public String getSEX() {
        return sex;
    }

    public String getSTREET() {
        return street;
    }

    /**
     * ZIP is a string, so a leading zero as in 01067 survives, which it would not if the value
     * were parsed as a number.
     */
    public String getZIP() {
        return zip;
    }

    public void setCITY(String city) {
        this.city = city;
    }

    public void setCKEY(String ckey) {
        this.ckey = ckey;
    }

    public void setEMAIL(String email) {
        this.email = email;
    }

    public void setFIRSTNAME(String firstname) {
        this.firstname = firstname;
    }

    public void setHNUMBER(String hnumber) {
        this.hnumber = hnumber;
    }

    public void setLASTNAME(String lastname) {
        this.lastname = lastname;
    }

    public void setSEX(String sex) {
        this.sex = sex;
    }

    public void setSTREET(String street) {
        this.street = street;
    }

    public void setZIP(String zip) {
        this.zip = zip;
    }

    @SerializedName("CITY")
    private String city;
    @SerializedName("CKEY")
    private String ckey;
    @SerializedName("EMAIL")
    private String email;
    @SerializedName("FIRSTNAME")
    private String firstname;
    @SerializedName("HNUMBER")
    private String hnumber;
    @SerializedName("LASTNAME")
    private String lastname;
    @SerializedName("SEX")
    private String sex;
    @SerializedName("STREET")
    private String street;
    @SerializedName("ZIP")
    private String zip;
}
