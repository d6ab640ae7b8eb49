/*
 * Holds a user's registered location and a recent location as parallel groups of country, state,
 * city, area, street, address, latitude and longitude, plus the application the data came from.
 * The full constructor copies each argument into the field of the same name. The empty constructor
 * leaves strings null and coordinates 0.0 for setters to fill. clone delegates upward, and isValid
 * looks only at the registered country, state and city.
 */
package com.syvitia.quickride.taxi.model.location;

import com.syvitia.quickride.QuickRideApplication;
import com.syvitia.quickride.domain.model.QuickRideEntity;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
public class PrimaryAreaInformation extends QuickRideEntity implements Cloneable
{
    private static final long serialVersionUID = -597878283257712485L;
    private long userId;
    private String registeredCountry;
    private String registeredState;
    private String registeredCity;
    private String registeredAreaName;
    private String registeredStreetName;
    private String registeredAddress;
    private double registeredLattitude;
    private double registeredLongitude;
    private String recentCountry;
    private String recentState;
    private String recentCity;
    private String recentAreaName;
    private String recentStreetName;
    private String recentAddress;
    private double recentLattitude;
    private double recentLongitude;
    private QuickRideApplication sourceApplication;

    /**
     * Argument order matters: all registered values come first, then all recent ones, each as
     * country, state, city, area, street, address, latitude, longitude; swapping two String
     * arguments still compiles.
     */
    public PrimaryAreaInformation(long userId, String registeredCountry, String registeredState, String registeredCity,
                                  String registeredAreaName, String registeredStreetName, String registeredAddress,
                                  double registeredLattitude, double registeredLongitude, String recentCountry,
                                  String recentState, String recentCity, String recentAreaName, String recentStreetName,
                                  String recentAddress, double recentLattitude, double recentLongitude,
                                  QuickRideApplication sourceApplication)
    {
        this.userId = userId;
        this.registeredCountry = registeredCountry;
        this.registeredState = registeredState;
        this.registeredCity = registeredCity;
        this.registeredAreaName = registeredAreaName;
        this.registeredStreetName = registeredStreetName;
        this.registeredAddress = registeredAddress;
        this.registeredLattitude = registeredLattitude;
        this.registeredLongitude = registeredLongitude;
        this.recentCountry = recentCountry;
        this.recentState = recentState;
        this.recentCity = recentCity;
        this.recentAreaName = recentAreaName;
        this.recentStreetName = recentStreetName;
        this.recentAddress = recentAddress;
        this.recentLattitude = recentLattitude;
        this.recentLongitude = recentLongitude;
        this.sourceApplication = sourceApplication;
    }

    public PrimaryAreaInformation()
    {

    }

    /**
     * Makes clone public on this class; the copy itself comes from the superclass clone, which the
     * Cloneable declaration on this class allows.
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    /**
     *
     * @return true if registered country, state and city are non-null; else false
     */
    public boolean isValid()
    {
        // Recent fields, area, street, address and coordinates are not checked, so coordinates of
        // 0.0 pass, and a non-null blank value still counts.
        return registeredCountry != null && registeredState != null && registeredCity != null;
    }
}
