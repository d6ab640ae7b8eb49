/*
 * Carries one score with remarks and sentiment as a Serializable Jackson bean whose Lombok
 * constructors allow empty creation or setting all three fields in declaration order.
 */
package com.syvitia.quickride.taxi.model.feedback;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
@NoArgsConstructor
@AllArgsConstructor
@JsonIgnoreProperties(ignoreUnknown = true)
public class NPSData implements Serializable {
    private static final long serialVersionUID = 6811607219108820533L;
    /**
     * A primitive int, so a rating missing from the JSON reads as 0, not null.
     */
    private int rating;
    private String remarks;
    private String sentiment;
}
