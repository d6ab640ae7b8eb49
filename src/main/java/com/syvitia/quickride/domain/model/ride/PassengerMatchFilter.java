/*
 * Maps each passenger filter constant to three fixed flags, which callers read through the
 * getters.
 */
package com.syvitia.quickride.domain.model.ride;

public enum PassengerMatchFilter
{
    //passenger type , applies filters
    PASSENGER_FILTER_DEFAULT            (true, false, true),
    PASSENGER_FILTER_ALSO_WITH_TAXI     (true, true, true),
    PASSENGER_FILTER_ONLY_WITH_TAXI     (false, true, false),
    PASSENGER_FILTER_NO_CONSTRAINTS     (true, false, false);

    private boolean applyPreferences;
    private boolean loadOpenPassengers;
    private boolean loadOpenPassengerWithTaxis;

    /**
     * Arguments come as loadOpenPassengers, loadOpenPassengerWithTaxis, applyPreferences, which is
     * not the field order; for example PASSENGER_FILTER_ONLY_WITH_TAXI (false, true, false) gives
     * loadOpenPassengers false, loadOpenPassengerWithTaxis true and applyPreferences false.
     */
    PassengerMatchFilter(boolean loadOpenPassengers, boolean loadOpenPassengerWithTaxis, boolean applyPreferences) {
        this.applyPreferences = applyPreferences;
        this.loadOpenPassengers = loadOpenPassengers;
        this.loadOpenPassengerWithTaxis = loadOpenPassengerWithTaxis;
    }

    public boolean isApplyPreferences() {
        return applyPreferences;
    }

    public boolean isLoadOpenPassengerWithTaxis() {
        return loadOpenPassengerWithTaxis;
    }

    public boolean isLoadOpenPassengers() {
        return loadOpenPassengers;
    }
}
