package com.syvitia.quickride.taxi.model.offer;

/**
 * Schema type named by DriverOffer.status, which stays a plain string. The app names none of the
 * status values, so none are listed here.
 */
public enum StatusForDriverOffer {
}
