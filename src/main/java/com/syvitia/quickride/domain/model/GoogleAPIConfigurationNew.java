/*
 * Holds the Google service keys and two behaviour flags on top of the geocoding and map-drawing
 * keys kept by the parent GoogleAPIConfiguration. The full constructor passes those two keys to
 * the parent and stores the rest here. The no-arg constructor leaves readPlacesAPIDataFromGoogle
 * at its field default of true and readETABeforeRideJoin false. Setters can then fill or change
 * any value. Unknown JSON properties are skipped rather than failing deserialization.
 */
package com.syvitia.quickride.domain.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class GoogleAPIConfigurationNew extends GoogleAPIConfiguration {
    private String googleDynamicLinksWebApiKey;
    private String googleDynamicLinksDomain;
    private String googlePlacesGenuineKey;
    private boolean readETABeforeRideJoin;
    /**
     * Starts as true, so an object built with the no-arg constructor reads Places data from Google
     * unless setReadPlacesAPIDataFromGoogle(false) is called; the full constructor overwrites it.
     */
    private boolean readPlacesAPIDataFromGoogle = true;

    private static final long serialVersionUID = -2823015872794173596L;

    /**
     * The argument order differs from the field order: the Places key comes third, before the two
     * dynamic-links values, and readPlacesAPIDataFromGoogle comes before readETABeforeRideJoin, so
     * positional callers must follow this signature.
     */
    public GoogleAPIConfigurationNew(String googleGeoCodingWebApiKey, String googleMapsDrawingWebApiKey, String googlePlacesGenuineKey, String googleDynamicLinksWebApiKey, String googleDynamicLinksDomain, boolean readPlacesAPIDataFromGoogle, boolean readETABeforeRideJoin){
        super(googleGeoCodingWebApiKey, googleMapsDrawingWebApiKey);
        this.googleDynamicLinksWebApiKey = googleDynamicLinksWebApiKey;
        this.googleDynamicLinksDomain = googleDynamicLinksDomain;
        this.googlePlacesGenuineKey = googlePlacesGenuineKey;
        this.readPlacesAPIDataFromGoogle = readPlacesAPIDataFromGoogle;
        this.readETABeforeRideJoin = readETABeforeRideJoin;
    }

    public GoogleAPIConfigurationNew() {
        // Has the same effect as the boolean field's default; readPlacesAPIDataFromGoogle keeps
        // its initializer value of true.
        this.readETABeforeRideJoin = false;
    }

    public String getGoogleDynamicLinksDomain() {
        return googleDynamicLinksDomain;
    }

    public String getGoogleDynamicLinksWebApiKey() {
        return googleDynamicLinksWebApiKey;
    }

    public String getGooglePlacesGenuineKey() {
        return googlePlacesGenuineKey;
    }

    public boolean getReadETABeforeRideJoin() {
        return readETABeforeRideJoin;
    }

    public boolean getReadPlacesAPIDataFromGoogle() {
        return readPlacesAPIDataFromGoogle;
    }

    public void setGoogleDynamicLinksDomain(String googleDynamicLinksDomain) {
        this.googleDynamicLinksDomain = googleDynamicLinksDomain;
    }

    public void setGoogleDynamicLinksWebApiKey(String googleDynamicLinksWebApiKey) {
        this.googleDynamicLinksWebApiKey = googleDynamicLinksWebApiKey;
    }

    public void setGooglePlacesGenuineKey(String googlePlacesGenuineKey) {
        this.googlePlacesGenuineKey = googlePlacesGenuineKey;
    }

    public void setReadETABeforeRideJoin(boolean readETABeforeRideJoin) {
        this.readETABeforeRideJoin = readETABeforeRideJoin;
    }

    public void setReadPlacesAPIDataFromGoogle(boolean readPlacesAPIDataFromGoogle) {
        this.readPlacesAPIDataFromGoogle = readPlacesAPIDataFromGoogle;
    }

}
