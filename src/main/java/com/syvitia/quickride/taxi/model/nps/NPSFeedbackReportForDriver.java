/*
 * Serializable DTO holding one partner's NPS response total, promoter and detractor counts and
 * score; it mirrors the city report but is keyed by a long partner id.
 */
package com.syvitia.quickride.taxi.model.nps;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;

@Getter
@Setter
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class NPSFeedbackReportForDriver implements Serializable{

    private static final long serialVersionUID = -1787846448297243471L;

    private long partnerId;

    private int totalResponses;

    private double promoterCount;

    private double detractorCount;

    private double npsScore;
}
