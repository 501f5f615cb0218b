/*
 * Gson model for one voting option, holding vote tally fields and, when the JSON carries them,
 * player profile details for that option. Gson fills the private fields by their @SerializedName
 * keys, and the getters only read them back. There are no setters, so values come only from
 * deserialization. Keys absent from a response stay null for the strings and 0 for the two int
 * fields.
 */
package de.brilavia.itf.itfapplication.models.voting;

import com.google.gson.annotations.SerializedName;

public class Option {
    @SerializedName("name")
    private String name;
    @SerializedName("fkey")
    private String fkey;
    @SerializedName("team_name")
    private String teamName;
    @SerializedName("team_code")
    private String teamCode;
    @SerializedName("id")
    private String id;
    /**
     * Read as a JSON number into an int; if the key is missing it stays 0, which cannot be told
     * apart from a sent 0.
     */
    @SerializedName("number")
    private int number;
    @SerializedName("type")
    private String type;
    /**
     * The votes, plus and relative values are kept as strings exactly as sent, so any arithmetic
     * on them needs parsing by the caller.
     */
    @SerializedName("votes")
    private String votes;
    @SerializedName("plus")
    private String plus;
    @SerializedName("relative")
    private String relative;
    /**
     * Like number, rank defaults to 0 when the key is absent.
     */
    @SerializedName("rank")
    private int rank;
    @SerializedName("flagURL")
    private String flagURL;

    /**
     * Gson matches JSON keys exactly and case-sensitively. This key and several profile keys below
     * start with a capital letter, and Gson looks them up only by the annotated key, never by the
     * Java field name.
     */
    @SerializedName("Ranking")
    private String Ranking;

    @SerializedName("BirthDate")
    private String birthDate;
    @SerializedName("RankSingles")
    private String rankSingles;
    @SerializedName("RankDoubles")
    private String rankDoubles;
    @SerializedName("profileURL")
    private String profileURL;

    @SerializedName("photo")
    private String photo;

    @SerializedName("Plays")
    private String plays;

    @SerializedName("Residence")
    private String residence;

    @SerializedName("BirthPlace")
    private String birthPlace;

    @SerializedName("FirstYearPlayed")
    private String FirstYearPlayed;

    @SerializedName("YearsPlayed")
    private String YearsPlayed;

    @SerializedName("Champion")
    private String Champion;

    @SerializedName("TiesPlayed")
    private String TiesPlayed;

    // Getters
    public String getName() { return name; }
    public String getFkey() { return fkey; }
    public String getTeamName() { return teamName; }
    public String getTeamCode() { return teamCode; }
    public String getId() { return id; }
    public int getNumber() { return number; }
    public String getType() { return type; }
    public String getVotes() { return votes; }
    public String getPlus() { return plus; }
    public String getRelative() { return relative; }
    public int getRank() { return rank; }
    public String getFlagURL() { return flagURL; }
    public String getBirthDate() { return birthDate; }
    public String getRankSingles() { return rankSingles; }
    public String getRankDoubles() { return rankDoubles; }
    public String getProfileURL() { return profileURL; }
    public String getPhoto() { return photo; }
    public String getRanking() { return Ranking;}
    public String getPlays() {return plays; }
    public String getResidence() { return residence;}
    public String getBirthPlace() {return birthPlace;}
    public String getFirstYearPlayed() { return FirstYearPlayed;}
    public String getYearsPlayed() {return YearsPlayed;}
    public String getChampion() { return Champion;}
    public String getTiesPlayed() {return TiesPlayed;}


}
