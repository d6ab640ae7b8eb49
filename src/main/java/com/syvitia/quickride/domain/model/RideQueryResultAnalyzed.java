/*
 * Adds analysis details to a ride query result: the user's name, start and end place text, a flag
 * saying whether a ride was already created, and the id and object of the ride it maps to. It only
 * stores values; the inherited save map and toString do not include any of these fields.
 */
package com.syvitia.quickride.domain.model;

public class RideQueryResultAnalyzed extends RideQueryResult
{

    private static final long serialVersionUID = -1022538977887272344L;

    /**
     * With getIsRideAlreadyCreated and setIsRideAlreadyCreated as its accessors, bean tools see
     * this as a property named isRideAlreadyCreated.
     */
    private boolean isRideAlreadyCreated = false;

    private String userName;

    private String startLocation;

    private String endLocation;

    /**
     * Stays 0 until set; this id and mappingRide are set separately and nothing here keeps them in
     * step.
     */
    private long  mappingRideId = 0;

    private Ride  mappingRide;

    public RideQueryResultAnalyzed()
    {

    }

    public String getEndLocation()
    {
        return endLocation;
    }

    public boolean getIsRideAlreadyCreated()
    {
        return isRideAlreadyCreated;
    }

    public Ride getMappingRide()
    {
        return mappingRide;
    }

    public long getMappingRideId()
    {
        return mappingRideId;
    }

    public String getStartLocation()
    {
        return startLocation;
    }

    public String getUserName()
    {
        return userName;
    }

    public void setEndLocation(String endLocation)
    {
        this.endLocation = endLocation;
    }

    public void setIsRideAlreadyCreated(boolean isRideAlreadyCreated)
    {
        this.isRideAlreadyCreated = isRideAlreadyCreated;
    }

    public void setMappingRide(Ride mappingRide)
    {
        this.mappingRide = mappingRide;
    }

    public void setMappingRideId(long mappingRideId)
    {
        this.mappingRideId = mappingRideId;
    }

    public void setStartLocation(String startLocation)
    {
        this.startLocation = startLocation;
    }

    public void setUserName(String userName)
    {
        this.userName = userName;
    }


}
