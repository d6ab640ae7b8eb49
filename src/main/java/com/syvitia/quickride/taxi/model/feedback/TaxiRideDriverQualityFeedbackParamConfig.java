/*
 * Holds one driver-quality feedback parameter with its negative-sentiment text and creation and
 * modification times; Lombok generates accessors and toString, and Jackson skips unknown JSON
 * properties when reading it.
 */
package com.syvitia.quickride.taxi.model.feedback;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@JsonIgnoreProperties(ignoreUnknown = true)
@Getter
@Setter
@ToString
public class TaxiRideDriverQualityFeedbackParamConfig implements Serializable {

    private static final long serialVersionUID = -8813377421669389693L;
    private String qualityParam;
    private String negativeSentimentDescription;
    private long creationTimeMs;
    private long modifiedTimeMs;

}
