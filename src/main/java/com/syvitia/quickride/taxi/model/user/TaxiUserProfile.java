/*
 * Serializable, Jackson-bound record of a taxi user's customer classification, with creation and
 * modification times in milliseconds. Lombok supplies accessors and toString, and unknown JSON
 * properties are ignored.
 */
package com.syvitia.quickride.taxi.model.user;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;

@Getter
@Setter
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class TaxiUserProfile implements Serializable {
    private static final long serialVersionUID = 7930217997357809024L;
    /**
     * Only FIELD_CUSTOMER_TYPE names a field of this class; the other two values match properties
     * of TaxiUserProfileChangeLog.
     */
    public static final String FIELD_CUSTOMER_TYPE = "customerType";
    public static final String FIELD_CUSTOMER_CHANGE_TYPE_REASON = "customerTypeChangeReason";
    public static final String FIELD_UPDATED_BY = "updatedBy";

    /**
     * customerType is a plain String, and nothing in this class limits it to these constants.
     */
    public static final String CUSTOMER_TYPE_REGULAR          = "REGULAR";
    public static final String CUSTOMER_TYPE_PREMIUM          = "PREMIUM";
    public static final String CUSTOMER_TYPE_VIP              = "VIP";
    public static final String CUSTOMER_TYPE_VVIP             = "VVIP";
    public static final String CUSTOMER_TYPE_REQUIRE_CAUTION  = "REQUIRE_CAUTION";
    public static final String CUSTOMER_TYPE_SUSPICIOUS       = "SUSPICIOUS";
    public static final String CUSTOMER_TYPE_NORMAL           = "NORMAL";

    private long userId;
    private String customerType;
    /**
     * Both timestamps stay 0 when they are never set or are absent from the JSON.
     */
    private long creationTimeMs;
    private long modifiedTimeMs;
}
