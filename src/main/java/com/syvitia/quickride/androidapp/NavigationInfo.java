/*
 * Value holder for one navigation request: the destination id, the argument bundle, the request
 * code used to return a result, and a direction flag. It has no logic of its own; its getters,
 * setters and toString only expose these four fields.
 */
package com.syvitia.quickride.androidapp;

import android.os.Bundle;

import java.io.Serializable;

public class NavigationInfo implements Serializable {
    public Bundle bundle;
    public int requestCode;
    public int navigationId;
    public boolean towardsDestination;
    public NavigationInfo(Bundle bundle, int requestCode, int navigationId, boolean towardsDestination) {
        this.bundle = bundle;
        this.requestCode = requestCode;
        this.navigationId = navigationId;
        this.towardsDestination = towardsDestination;
    }

    public Bundle getBundle() {
        return bundle;
    }

    public int getNavigationId() {
        return navigationId;
    }

    public int getRequestCode() {
        return requestCode;
    }

    public boolean isTowardsDestination() {
        return towardsDestination;
    }

    public void setBundle(Bundle bundle) {
        this.bundle = bundle;
    }

    public void setNavigationId(int navigationId) {
        this.navigationId = navigationId;
    }

    public void setRequestCode(int requestCode) {
        this.requestCode = requestCode;
    }

    public void setTowardsDestination(boolean towardsDestination) {
        this.towardsDestination = towardsDestination;
    }

    @Override
    public String toString() {
        // Includes the bundle's own string form, so logging this object also shows the arguments.
        return "NavigationInfo{" +
                "bundle=" + bundle +
                ", requestCode=" + requestCode +
                ", navigationId=" + navigationId +
                ", towardsDestination=" + towardsDestination +
                '}';
    }
}
