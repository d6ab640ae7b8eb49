package com.syvitia.quickride.androidapp.QuickShare.callbacks;

/**
 * This class is the model object to hold the search parameters.
 *
 * String queryString  :-> Holds the query text.
 * String tradetype    :-> Trade type such as sell or rent.
 * Double latt :-> Latitude value. Holds the latitude value of  loation selected by user..
 * Double longitude :-> Longitude value. Holds the longitude value of  loation selected by user..
 * int position        :-> Holds the view position.
 *
 **/

public class SearchProductObjects {
    public String queryString;
    public String tradetype;  // to hold trade type such as sell or rent
    public Double latt; // latt of location selected by user.
    public Double longitude; // longitude of location selected by user.
    public int position;

    /**
     * Takes primitive doubles, so a newly built instance never holds null coordinates; only
     * setLatt or setLongitude can store null.
     */
    public SearchProductObjects(String charseq, String tradetype,double latt,double lang , int position) {
        this.queryString = charseq;
        this.tradetype = tradetype;
        this.latt = latt;
        this.longitude = lang;
        this.position = position;
    }

    @Override
    public String toString() {
        // The labels charseq and lang stand for queryString and longitude, following the
        // constructor's parameter names.
        return "SearchProductObjects{" +
                "charseq='" + queryString + '\'' +
                ", tradetype='" + tradetype + '\'' +
                ", latt=" + latt +
                ", lang=" + longitude +
                ", position=" + position +
                '}';
    }

    /**
     * Returns the boxed value; unboxing it to double throws NullPointerException if a setter
     * stored null.
     */
    public Double getLatt() {
        return latt;
    }

    public Double getLongitude() {
        return longitude;
    }

    public int getPosition() {
        return position;
    }

    public String getQueryString() {
        return queryString;
    }

    public String getTradetype() {
        return tradetype;
    }

    public void setLatt(Double latt) {
        this.latt = latt;
    }

    public void setLongitude(Double longitude) {
        this.longitude = longitude;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setQueryString(String queryString) {
        this.queryString = queryString;
    }

    public void setTradetype(String tradetype) {
        this.tradetype = tradetype;
    }
}
