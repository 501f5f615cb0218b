/*
 * Top-level reply, as parsed by Gson, listing tournaments and the round-robin groups stored under
 * "Events", with value equality over both lists.
 */
package de.brilavia.itf.itfapplication.models.roundRobin;

import com.google.gson.annotations.SerializedName;

import java.util.Arrays;
import java.util.List;

public class RoundRobinResponse {
    @SerializedName("Tournaments")
    private List<Tournament> tournaments;
    /**
     * Read through getRoundRobins, whose name differs from the JSON key.
     */
    @SerializedName("Events")
    private List<RoundRobin> events;

    @Override
    public boolean equals(Object obj) {
        if (obj == this)
            return true;
        if (obj == null || obj.getClass() != this.getClass())
            return false;

        RoundRobinResponse response = (RoundRobinResponse) obj;
        // Both lists compare in order, element by element, via Tournament and RoundRobin equals.
        return this.tournaments.equals(response.tournaments) &&
                this.events.equals(response.events);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(new Object[]{tournaments, events});
    }

    public List<RoundRobin> getRoundRobins() {
        return events;
    }

    public List<Tournament> getTournaments() {
        return tournaments;
    }
}
