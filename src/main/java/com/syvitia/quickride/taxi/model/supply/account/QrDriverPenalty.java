/*
 * Tracks a partner's pending penalty amount with a version counter and creation and modification
 * times.
 */
package com.syvitia.quickride.taxi.model.supply.account;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;

@Setter
@Getter
@ToString
@EqualsAndHashCode
@JsonIgnoreProperties(ignoreUnknown = true)
public class QrDriverPenalty implements Serializable {
    private static final long serialVersionUID = 2956359464707604933L;
    private long partnerId;
    private double pendingAmount;
    private int version;
    private long creationDateMs;
    private long modifiedDateMs;
}
