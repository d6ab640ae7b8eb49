/*
 * Fare-change callback whose confirm and cancel do nothing, so callers can pass it where no
 * follow-up is needed.
 */
package com.syvitia.quickride.androidapp.ridemgmt.ridematcher.invite;

import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.RideFareChangeRequestDialog;

public final class NoOpFareChangeRequest implements RideFareChangeRequestDialog.FareChangeRequest {
    @Override
    public final void confirm(double fare) {
    }

    @Override
    public final void cancel() {

    }
}
