/*
 * Holds one partner's taxi cancellation settings, with Lombok-generated accessors and toString,
 * and lets Jackson skip unknown JSON properties. It only stores values; nothing here checks or
 * combines them.
 */
package com.syvitia.quickride.taxi.model.b2bpartner;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;

@Setter
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
@Getter
public class B2BTaxiCancellationConfig implements Serializable {
    /**
     * Keeps Java serialization compatible; changing it makes previously serialized instances
     * unreadable.
     */
    private static final long serialVersionUID = -1130257610345478644L;

    private String b2bPartnerId;

    private String cancellationPolicyType;

    //No Show
    private int thresholdMinsAfterTripStartToMarkPsgrAsNoShow;

    /**
     * Primitive doubles, so a property missing from the JSON leaves 0.0, which cannot be told
     * apart from an explicit zero.
     */
    private double noShowFixedCancellationAmount;
    private double noShowPenaltyPercent;
    private double noShowPenaltyMinFee;
    private double noShowPenaltyMaxFee;


    // Cancellation before Trip
    private int thresholdMinsBeforeTripStartForFreeCancellation;

    private double fixedCancellationAmount;
    private double cancellationPenaltyPercent;
    private double cancellationPenaltyMinFee;
    private double cancellationPenaltyMaxFee;

    /**
     * Defaults to false when the JSON omits it.
     */
    private boolean creditCompensationToPartner;

    private double maxCompensationAmountToPartner;

}
