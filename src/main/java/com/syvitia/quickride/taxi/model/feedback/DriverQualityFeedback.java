/*
 * Carries one rated quality parameter with its free-text feedback and sentiment as a Serializable
 * bean; Lombok generates accessors, and Jackson skips unknown JSON properties when reading it.
 */
package com.syvitia.quickride.taxi.model.feedback;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class DriverQualityFeedback implements Serializable {

    private static final long serialVersionUID = 6374621544591853176L;
    private String qualityParam;
    private String feedback;
    private String sentiment;

    // Default constructor needed for deserialization
    public DriverQualityFeedback() {
    }

}
