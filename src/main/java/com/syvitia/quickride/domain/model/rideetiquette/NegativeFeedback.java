/*
 * Holds one user's two threshold-hit counters with the time each was last reset, plus who reset
 * the second and why; Lombok supplies accessors and both constructors, and Jackson skips unknown
 * JSON properties.
 */
package com.syvitia.quickride.domain.model.rideetiquette;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.util.Date;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
@JsonIgnoreProperties(ignoreUnknown = true)
public class NegativeFeedback implements Serializable {
    private long userId;
    private int l1ThresholdHits;
    private int l2ThresholdHits;
    private Date l1CounterResetTime;
    private Date l2CounterResetTime;
    private String l2CounterResetBy;
    private String l2CounterResetRemarks;
}
