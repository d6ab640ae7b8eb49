/*
 * Relays a finished cancellation to the click listener's optional callback, then closes that
 * listener's bottom sheet. An aborted cancellation changes nothing.
 */
package com.syvitia.quickride.androidapp.util;

import com.syvitia.quickride.androidapp.ridemgmt.cancellation.RideInstanceCancelCallBack;

import lombok.AllArgsConstructor;

@AllArgsConstructor
public final class RideInstanceCancelListener implements RideInstanceCancelCallBack {
    public final RideCancelClickListener outer;

    @Override
    public void rideCancelled() {
        if (outer.cancelCallBack != null) {
            outer.cancelCallBack.rideCancelled();
        }
        outer.bottomSheet.dismiss();
    }

    @Override
    public void rideCancellationCancelled() {

    }
}
