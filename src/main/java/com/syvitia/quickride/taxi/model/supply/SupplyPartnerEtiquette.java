/*
 * Carries one etiquette entry: guideline text, feedback and confirmation messages, an image, a
 * severity, ratings, a vehicle type, an etiquette type and an action trigger. It is a plain bean
 * with no checks; values arrive through Jackson or the setters, and unknown JSON properties are
 * ignored. The constants hold string values for the two etiquette types and for four actions, plus
 * two JSON property names.
 */
package com.syvitia.quickride.taxi.model.supply;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class SupplyPartnerEtiquette implements Serializable {

    /**
     * These are public static but not final, so they are ordinary fields rather than compile-time
     * constants. Any reassignment is seen by every reader, and they cannot serve as switch case
     * labels.
     */
    public static String ETIQUETTE_TYPE_STATIC = "static";
    public static String ETIQUETTE_TYPE_CONTEXTUAL = "contextual";
    public static String ACTION_TOLL_APPLIED = "tollApplied";
    public static String ACTION_REACHED_PICKUP = "reachedPickup";
    public static String ACTION_TRIP_ACCEPT = "tripAccept";
    public static String ACTION_TRIP_STARTED = "tripStarted";
    /**
     * Only etiquetteType matches a property of this class; there is no etiquetteAction field,
     * because the action is held in actionTrigger.
     */
    public static String FLD_ETIQUETTE_ACTION = "etiquetteAction";
    public static String FLD_ETIQUETTE_TYPE = "etiquetteType";

    private static final long serialVersionUID = 2364219566962343993L;

    private String ratings;
    private String actionTrigger;
    private String guideline;
    private String feedbackMsg;
    private String imageUri;
    private String vehicleType;
    private String etiquetteType;
    /**
     * A primitive int, so it stays 0 when the JSON omits it, and no range is enforced here.
     */
    private int severity;
    private String description;
    private String confirmationMsg;
    /**
     * A primitive long, so a missing id reads as 0 rather than null.
     */
    private long id;

    public String getActionTrigger() {
        return actionTrigger;
    }

    public String getConfirmationMsg() {
        return confirmationMsg;
    }

    public String getDescription() {
        return description;
    }

    public String getEtiquetteType() {
        return etiquetteType;
    }

    public String getFeedbackMsg() {
        return feedbackMsg;
    }

    public String getGuideline() {
        return guideline;
    }

    public long getId() {
        return id;
    }

    public String getImageUri() {
        return imageUri;
    }

    public String getRatings() {
        return ratings;
    }

    public int getSeverity() {
        return severity;
    }

    public String getVehicleType() {
        return vehicleType;
    }

    public void setActionTrigger(String actionTrigger) {
        this.actionTrigger = actionTrigger;
    }

    public void setConfirmationMsg(String confirmationMsg) {
        this.confirmationMsg = confirmationMsg;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setEtiquetteType(String etiquetteType) {
        this.etiquetteType = etiquetteType;
    }

    public void setFeedbackMsg(String feedbackMsg) {
        this.feedbackMsg = feedbackMsg;
    }

    public void setGuideline(String guideline) {
        this.guideline = guideline;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setImageUri(String imageUri) {
        this.imageUri = imageUri;
    }

    public void setRatings(String ratings) {
        this.ratings = ratings;
    }

    public void setSeverity(int severity) {
        this.severity = severity;
    }

    public void setVehicleType(String vehicleType) {
        this.vehicleType = vehicleType;
    }

    /**
     * Prints each of the eleven fields through its getter, with null strings shown as "null".
     */
    public String toString() {
        return "SupplyPartnerEtiquette(id=" + this.getId() + ", vehicleType=" + this.getVehicleType() + ", guideline=" + this.getGuideline() + ", feedbackMsg=" + this.getFeedbackMsg() + ", severity=" + this.getSeverity() + ", imageUri=" + this.getImageUri() + ", ratings=" + this.getRatings() + ", description=" + this.getDescription() + ", confirmationMsg=" + this.getConfirmationMsg() + ", actionTrigger=" + this.getActionTrigger() + ", etiquetteType=" + this.getEtiquetteType() + ")";
    }


}
