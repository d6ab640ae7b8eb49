/*
 * Gson-mapped help question with its answer and three string lists that the help screens can use
 * to decide where it applies.
 */
package com.syvitia.quickride.androidapp.taxi.live.taxiHelp;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class FAQ implements Serializable {

    @SerializedName("question")
    @Expose
    private String question;

    @SerializedName("answer")
    @Expose
    private String answer;

    /**
     * When a key is missing from the JSON, Gson leaves the matching list null. Callers should
     * handle null as well as empty.
     */
    @SerializedName("statusApplicable")
    @Expose
    private List<String> statusApplicable;

    /**
     * Follows the same rule as statusApplicable: it may be null when absent from the JSON.
     */
    @SerializedName("tripTypeApplicable")
    @Expose
    private List<String> tripTypeApplicable;

    /**
     * May be null when the key is absent, like the other lists.
     */
    @SerializedName("sharing")
    @Expose
    private List<String> sharing;


    public String getAnswer() {
        return answer;
    }

    public String getQuestion() {
        return question;
    }

    public List<String> getSharing() {
        return sharing;
    }

    public List<String> getStatusApplicable() {
        return statusApplicable;
    }

    public List<String> getTripTypeApplicable() {
        return tripTypeApplicable;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public void setSharing(List<String> sharing) {
        this.sharing = sharing;
    }

    public void setStatusApplicable(List<String> statusApplicable) {
        this.statusApplicable = statusApplicable;
    }

    public void setTripTypeApplicable(List<String> tripTypeApplicable) {
        this.tripTypeApplicable = tripTypeApplicable;
    }
}
