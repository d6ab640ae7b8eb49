/*
 * A callback that checks an object for an integer operation code and returns a String.
 */
package com.syvitia.quickride.androidapp;

public interface DataValidationCallback {
    String isValidData(Object dataToValidate, int operation);
}
