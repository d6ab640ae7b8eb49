/*
 * Holds one pickup convenience pricing record as a serializable bean; Lombok supplies accessors,
 * both constructors and toString, and Jackson skips unknown JSON properties.
 */
package com.syvitia.quickride.taxi.model.pricing;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
@Getter
@Setter
@NoArgsConstructor
@AllArgsConstructor
@ToString
public class ExtraPickupConveniencePricingConfig implements Serializable {
    public static final String FIELD_EXTRA_PICKUP_CONVENIENCE_PRICING_CONFIG = "extraPickupConveniencePricingConfig";

    private static final long serialVersionUID = 3334376895583344890L;

    private long id;
    private String cityId;
    private String b2bPartnerCode;
    private String taxiType;
    /**
     * The all-args constructor takes fields in declaration order, so reordering these fields
     * changes its parameter order for every caller.
     */
    private int thresholdMinutesBeforeStartTimeToIgnore;
    private double thresholdDistancePercent;
    private double minThresholdDistance;
    private double perKmFeePercent;
    private double maxFeePercent;
    private double maxFeeAmount;
    private String remarks;
    private long creationDateInMs;
    private long modifiedDateInMs;

}
