/*
 * Binds the verification view's separator and row fields to their views by id, and clears them
 * again on unbind.
 */
package com.syvitia.quickride.androidapp;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;

import com.syvitia.quickride.R;

import butterknife.internal.Utils;

public class VerificationHomePageView_ViewBinding implements Unbinder {
    public VerificationHomePageView target;

    public VerificationHomePageView_ViewBinding(VerificationHomePageView target) {
        this(target, target);
    }

    public VerificationHomePageView_ViewBinding(VerificationHomePageView target, View source) {
        this.target = target;

        // Each lookup throws if its view is absent and names the field in the message; the row
        // must also be a RelativeLayout.
        target.lineAboveVerification = Utils.findRequiredView(source, R.id.seprator_above_verification, "field 'lineAboveVerification'");
        target.verificationLyt = Utils.findRequiredViewAsType(source, R.id.verification_rl, "field 'verificationLyt'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        VerificationHomePageView target = this.target;
        // A second unbind fails, because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        target.lineAboveVerification=null;
        target.verificationLyt=null;
    }
}
