package com.syvitia.quickride.androidapp.usermgmt.vehicle;

import android.graphics.drawable.Drawable;
import android.view.View;

import unnamed.ImageLoadError;
import unnamed.ImageLoadListener;

/**
 * Shows the row's progress bar while a logo loads and swaps back to the icon once it is ready.
 */
public final class InsuranceAdaptorImageListener implements ImageLoadListener<Drawable> {
    private final InsuranceAdaptor.InsuranceAdaptorHolder holder;

    public InsuranceAdaptorImageListener(InsuranceAdaptor.InsuranceAdaptorHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onLoadStarted(ImageLoadError error) {
        InsuranceAdaptor.InsuranceAdaptorHolder holder = this.holder;
        holder.progressBar.setVisibility(View.VISIBLE);
        // INVISIBLE rather than GONE keeps the icon's space, so the row does not resize during
        // loading.
        holder.insuranceIcons.setVisibility(View.INVISIBLE);
    }

    @Override
    public final boolean onResourceReady(Drawable drawable) {
        InsuranceAdaptor.InsuranceAdaptorHolder holder = this.holder;
        holder.progressBar.setVisibility(View.GONE);
        holder.insuranceIcons.setVisibility(View.VISIBLE);
        return false;
    }
}
