/*
 * Gson model of the response that starts a voting session: three boolean flags, the id of the
 * votable item and a nested Data payload, all read through getters only. Booleans missing from the
 * JSON read as false.
 */
package de.brilavia.itf.itfapplication.models.voting;

import com.google.gson.annotations.SerializedName;

public class VotingInitResponse {
    @SerializedName("success")
    private boolean success;

    @SerializedName("loggedIn")
    private boolean loggedIn;

    @SerializedName("userCanVote")
    private boolean userCanVote;

    @SerializedName("votableId")
    private String votableId;

    @SerializedName("data")
    private Data data;


    public boolean isSuccess() { return success; }
    public boolean isLoggedIn() { return loggedIn; }
    public boolean isUserCanVote() { return userCanVote; }
    public String getVotableId() { return votableId; }
    public Data getData() { return data; }
}
