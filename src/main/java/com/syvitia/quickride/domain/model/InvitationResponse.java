/*
 * Reports the outcome of one ride-invitation action: a success flag, the invite involved, and an
 * error when there is one. The fields are set through the constructor or the setters, and none of
 * them checks the others for consistency.
 */
package com.syvitia.quickride.domain.model;

import com.syvitia.quickride.result.Error;

public class InvitationResponse extends QuickRideEntity
{
    private static final long serialVersionUID = -8326495660859710321L;
    private RideInvite rideInvite;
    /**
     * This is com.syvitia.quickride.result.Error; the import shadows java.lang.Error throughout
     * this file.
     */
    private Error error;
    private boolean success;

    public InvitationResponse(){}

    @Override
    public String toString()
    {
        // Always appends the success flag, and appends the invite and error blocks only when they
        // are non-null. For example, success true with both null gives the parent text followed by
        // "[success: true]".
        StringBuilder sb = new StringBuilder(super.toString());
        if (rideInvite != null) {
            sb.append("[rideInvite: " + rideInvite.toString() + "]");
        }
        sb.append("[success: " + success + "]");
        if (error != null) {
            sb.append("[error: " + error.toString() + "]");
        }
        return sb.toString();
    }

    public InvitationResponse(boolean success, RideInvite rideInvite, Error error)
    {
        this.success = success;
        this.rideInvite = rideInvite;
        this.error = error;
    }

    public Error getError()
    {
        return error;
    }

    public RideInvite getRideInvite()
    {
        return rideInvite;
    }
    public boolean getSuccess()
    {
        return success;
    }
    public void setError(Error error)
    {
        this.error = error;
    }

    public void setRideInvite(RideInvite rideInvite)
    {
        this.rideInvite = rideInvite;
    }
    public void setSuccess(boolean success)
    {
        this.success = success;
    }
}
