/*
 * Carries a partner id and a type string as a Jackson-mapped, serializable message; unknown JSON
 * properties are skipped, and Lombok @Data supplies getters, setters, equality and toString.
 */
package com.syvitia.quickride.taxi.model.supply.engagement;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Data;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
@Data
public class SupplyEngagementTopicInfo implements Serializable {
    private static final long serialVersionUID = -8654535789212892807L;
    public static final String NOT_TYPE_REMINDER_HIGH_FARE = "NOT_TYPE_HIGH_FARE_REMINDER";
    public static final String NOT_TYPE_REMINDER_ZERO_COMMISSION="NOT_TYPE_ZERO_COMMISSION_REMINDER";

    private long partnerId;
    private String type;

}
