package com.syvitia.quickride.domain.model;

import com.syvitia.quickride.result.Error;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds ride invites together with the errors met while handling them.
 */
public class InviteResponse extends QuickRideEntity
{
    private static final long serialVersionUID = -4688988346828463868L;
    /**
     * Both lists start empty, so the getters return non-null unless a setter was given null. The
     * getters return the live lists, so callers may add to them directly.
     */
    private List<RideInvite> rideInvites = new ArrayList<RideInvite>();
    private List<Error> errors = new ArrayList<Error>();

    /**
     * Gets the list of errors.
     */
    public List<Error> getErrors()
    {
        return errors;
    }

    /**
     * Gets the list of ride invites.
     */
    public List<RideInvite> getRideInvites()
    {
        return rideInvites;
    }

    /**
     * Sets the list of errors.
     * 
     * @param errors
     */
    public void setErrors(List<Error> errors)
    {
        this.errors = errors;
    }

    /**
     * Sets the list of ride invites.
     * 
     * @param nativeObjects
     */
    public void setRideInvites(List<RideInvite> nativeObjects)
    {
        this.rideInvites = nativeObjects;
    }
}
