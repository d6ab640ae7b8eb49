/*
 * Holds one call record with caller details, both numbers, the virtual number, status and
 * recording link, as a serializable Lombok bean.
 */
package com.syvitia.quickride.taxi.model.call;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@JsonIgnoreProperties(ignoreUnknown = true)
@Setter
@Getter
@ToString
@NoArgsConstructor
@AllArgsConstructor
public class TaxiRideMissedCallLogInfo implements Serializable {
    private static final long serialVersionUID = -3525134850744540167L;
    /**
     * Primitive long, so it reads as zero when unset, while the string fields below stay null.
     */
    private  long callTimeMs;
    private  String callFromUserType;
    private  String callFromUserName;
    private  String callFromUserId;
    private  String callFromNumber;
    private String callToNumber;
    private  String callToUserId;
    private String recordingUrl;
    private String status;
    private String virtualNo;

}
