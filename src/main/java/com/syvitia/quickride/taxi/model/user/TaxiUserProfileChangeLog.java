/*
 * Serializable audit entry for one change to a user's customer type: the old and new values, the
 * reason, who made the change and when, in milliseconds, with Lombok accessors and lenient JSON
 * reading.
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
public class TaxiUserProfileChangeLog implements Serializable {
    private static final long serialVersionUID = -3975275698935869459L;

    private long id;
    private long userId;
    private String oldCustomerType; // Old Value
    private String newCustomerType; // New Value
    private String customerTypeChangeReason; // Reason
    private String updatedBy;
    private long updatedTimeMs;
}
