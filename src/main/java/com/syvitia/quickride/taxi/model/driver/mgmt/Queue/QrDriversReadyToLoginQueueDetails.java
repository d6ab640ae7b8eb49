/*
 * Pairs a driver's contact details (partner id, mobile number, name, image URI, login time) with
 * that driver's queue entry, for listing in a hub's queue response.
 */
package com.syvitia.quickride.taxi.model.driver.mgmt.Queue;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;

@Setter
@Getter
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class QrDriversReadyToLoginQueueDetails implements Serializable
{
    private static final long serialVersionUID = -9189627971904694985L;

    private long partnerId;
    private long mobileNo;
    private String name;
    private String imageUri;
    private long loginTimeMs;
    private QrDriversReadyToLoginQueue qrDriversReadyToLoginQueue;

}
