/*
 * Records one call tied to a taxi ride, with caller and callee names and numbers, partner,
 * passenger, time, recording link and status.
 */
package com.syvitia.quickride.taxi.model.book;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;

@NoArgsConstructor
@AllArgsConstructor
@JsonIgnoreProperties(ignoreUnknown = true)
@Getter
@Setter
@ToString
public class TaxiRideCallLogInfo implements Serializable {
    private static final long serialVersionUID = -5270538936759394972L;

    /**
     * The all-arguments constructor takes its parameters in this field order, so reordering or
     * inserting fields changes its signature for every caller.
     */
    private long   callTimeMs;
    private long   taxiRideGroupId;
    private long   taxiRidePassengerId;
    private long   userId;
    private String userName;
    private long   partnerId;
    private String partnerName;
    private String callFrom;
    private String callTo;
    private String callFromNumber;
    private String callToNumber;
    private String recordingUrl;
    private String status;
}
