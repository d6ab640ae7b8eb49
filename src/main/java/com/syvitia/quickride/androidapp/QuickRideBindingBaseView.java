/*
 * Base type whose methods are all empty hooks for reload, fragment-result, teardown, bottom-sheet
 * slide and permission events, so subclasses override only those they need.
 */
package com.syvitia.quickride.androidapp;

import android.os.Bundle;
import android.view.View;

public class QuickRideBindingBaseView {
    public void reload() {
    }

    public void onFragmentResult(int requestCode, Bundle result) {
    }

    public void onDestroy() {
    }

    public void onDestroyView() {
    }

    public void onSlide(View bottomSheet, float slideOffset) {
    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    }
}
