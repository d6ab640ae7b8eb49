/*
 * Serializable per-city tally of two driver counts under a city name string, with value-based
 * equals and hashCode so instances can be compared or used as map keys and set members. equals
 * compares the two long counts first and the city name last. hashCode mixes the same three fields,
 * which keeps the two methods consistent.
 */
package com.syvitia.quickride.taxi.model.operator.assignment;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

@JsonIgnoreProperties(
        ignoreUnknown = true
)
public class CityBasedOnboardingCount implements Serializable {
    private static final long serialVersionUID = -3011674883667544088L;
    private String cityName;
    private long unassignedDriverCounts;
    private long pendingDriverCounts;

    /**
     * Keeps equals symmetric with subclasses: if a subclass overrides this to reject plain
     * instances, equals returns false in both directions.
     */
    public boolean canEqual(Object other) {
        return other instanceof CityBasedOnboardingCount;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof CityBasedOnboardingCount)) {
            return false;
        } else {
            CityBasedOnboardingCount other = (CityBasedOnboardingCount)o;
            // Asks the other object rather than this one, so a subclass's stricter rule is
            // honoured.
            if (!other.canEqual(this)) {
                return false;
            } else if (this.getUnassignedDriverCounts() != other.getUnassignedDriverCounts()) {
                return false;
            } else if (this.getPendingDriverCounts() != other.getPendingDriverCounts()) {
                return false;
            } else {
                Object thisCityName = this.getCityName();
                Object otherCityName = other.getCityName();
                // Two null city names count as equal; a null on only one side falls through to
                // false.
                if (thisCityName == null) {
                    if (otherCityName == null) {
                        return true;
                    }
                } else if (thisCityName.equals(otherCityName)) {
                    return true;
                }
                return false;
            }
        }
    }

    public String getCityName() {
        return this.cityName;
    }

    public long getPendingDriverCounts() {
        return this.pendingDriverCounts;
    }

    public long getUnassignedDriverCounts() {
        return this.unassignedDriverCounts;
    }

    @Override
    public int hashCode() {
        int result = 1;
        long unassignedCounts = this.getUnassignedDriverCounts();
        // Folds the 64-bit count to 32 bits by XORing its high half into its low half. For
        // example, a count of 5 adds 5, so the running value becomes 1*59 + 5 = 64.
        result = result * 59 + (int)(unassignedCounts ^ unassignedCounts >>> 32);
        long pendingCounts = this.getPendingDriverCounts();
        result = result * 59 + (int)(pendingCounts ^ pendingCounts >>> 32);
        Object city = this.getCityName();
        // A null city name contributes the fixed 43 instead of calling hashCode on null.
        result = result * 59 + (city == null ? 43 : city.hashCode());
        return result;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public void setPendingDriverCounts(long pendingDriverCounts) {
        this.pendingDriverCounts = pendingDriverCounts;
    }

    public void setUnassignedDriverCounts(long unassignedDriverCounts) {
        this.unassignedDriverCounts = unassignedDriverCounts;
    }

    @Override
    public String toString() {
        return "CityBasedOnboardingCount(cityName=" + this.getCityName() + ", unassignedDriverCounts=" + this.getUnassignedDriverCounts() + ", pendingDriverCounts=" + this.getPendingDriverCounts() + ")";
    }

    public CityBasedOnboardingCount() {
    }
}
