package com.syvitia.quickride.domain.model;

import com.syvitia.quickride.result.Error;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;

/**
 * The answer to one invitation of a multi-invite: the invitation made, or the error why the
 * invited user could not be invited.
 */
@Getter
@Setter
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class RideInviteResponse implements Serializable {
    private static final long serialVersionUID = 1L;

    private Long invitedUserId;
    private RideInvite rideInvite;
    private Error error;
}
