/*
 * Groups one hub's id and name with the list of drivers in its ready-to-login queue. Jackson
 * ignores unknown JSON fields, and Lombok adds getters, setters and toString.
 */
package com.syvitia.quickride.taxi.model.driver.mgmt.Queue;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;
import java.util.List;

@Setter
@Getter
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class QrDriversReadyLogInQueueResponse implements Serializable
{
    private static final long serialVersionUID = -1983293704719748729L;

    private int hubId;
    private String hubName;
    private List<QrDriversReadyToLoginQueueDetails> qrDriversReadyToLoginQueueDetails;

}
