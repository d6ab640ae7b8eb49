/*
 * Success and failure callback pair carrying an untyped result or error.
 */
package com.syvitia.quickride.androidapp.util;

public interface CallBackUtil {
    public void onSuccess(Object object);
    public void onFailure(Object object);
}
