/*
 * Round-robin event group, as parsed by Gson: venue, surface, structure and ordering codes, plus a
 * ResultsRR list and a ResultsPO list. The two add methods extend those lists and the two setters
 * replace the classification and subgroup code, so a group can be assembled or relabelled after
 * parsing. RoundRobinResponse returns these under its "Events" key, and equals and hashCode cover
 * every field.
 */
package de.brilavia.itf.itfapplication.models.roundRobin;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class RoundRobin {
    @SerializedName("EventId")
    private String eventId;
    @SerializedName("SubGroupCode")
    private String subGroupCode;
    @SerializedName("Venue")
    private String venue;
    @SerializedName("Surface")
    private String surface;

    @SerializedName("DrawsheetStructureCode")
    private String drawsheetStructureCode;
    @SerializedName("EventClassificationDesc")
    private String eventClassificationDesc;
    @SerializedName("EventOrder")
    private String eventOrder;

    /**
     * Both lists start empty, so the add methods also work on an instance whose payload has no
     * such keys.
     */
    @SerializedName("ResultsRR")
    private List<ResultsRR> resultsRR = new ArrayList<>();
    @SerializedName("ResultsPO")
    private List<ResultsPO> resultsPO = new ArrayList<>();

    /**
     * Appends every element of the given list after the existing entries; the argument list itself
     * is not stored.
     */
    public void addResultsPO(List<ResultsPO> resultsPO) {
        this.resultsPO.addAll(resultsPO);
    }

    /**
     * Adds one standing at the end; insertion order matters because equals compares this list in
     * order.
     */
    public void addResultsRR(ResultsRR resultsRR) {
        this.resultsRR.add(resultsRR);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this)
            return true;
        if (obj == null || obj.getClass() != this.getClass())
            return false;

        RoundRobin rr = (RoundRobin) obj;
        // Compares the seven strings with String.equals and both lists with List.equals, which
        // checks size and then each element pair in order through ResultsRR and ResultsPO equals.
        return this.eventId.equals(rr.eventId) &&
                this.subGroupCode.equals(rr.subGroupCode) &&
                this.venue.equals(rr.venue) &&
                this.surface.equals(rr.surface) &&
                this.drawsheetStructureCode.equals(rr.drawsheetStructureCode) &&
                this.eventClassificationDesc.equals(rr.eventClassificationDesc) &&
                this.eventOrder.equals(rr.eventOrder) &&
                this.resultsRR.equals(rr.resultsRR) &&
                this.resultsPO.equals(rr.resultsPO);
    }

    /**
     * Hashes the same nine values that equals compares, so equal groups hash alike; each list hash
     * is built from its elements.
     */
    @Override
    public int hashCode() {
        return Arrays.hashCode(new Object[]{eventId, subGroupCode, venue, surface,
                drawsheetStructureCode, eventClassificationDesc, eventOrder, resultsRR, resultsPO});
    }

    public String getDrawsheetStructureCode() {
        return drawsheetStructureCode;
    }

    public String getEventClassificationDesc() {
        return eventClassificationDesc;
    }

    public String getEventId() {
        return eventId;
    }

    public String getEventOrder() {
        return eventOrder;
    }

    public List<ResultsPO> getResultsPO() {
        return resultsPO;
    }

    public List<ResultsRR> getResultsRR() {
        return resultsRR;
    }

    public String getSubGroupCode() {
        return subGroupCode;
    }

    public String getSurface() {
        return surface;
    }

    public String getVenue() {
        return venue;
    }

    public void setEventClassificationDesc(String eventClassificationDesc) {
        this.eventClassificationDesc = eventClassificationDesc;
    }

    public void setSubGroupCode(String subGroupCode) {
        this.subGroupCode = subGroupCode;
    }
}
