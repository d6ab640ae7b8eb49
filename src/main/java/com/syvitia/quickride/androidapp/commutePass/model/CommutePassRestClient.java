/*
 * Holds the relative REST path used for commute pass requests.
 */
package com.syvitia.quickride.androidapp.commutePass.model;

public class CommutePassRestClient {

    public static final String passes = "/pass";
}
