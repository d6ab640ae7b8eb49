/*
 * Glide listener tied to one insurance row holder. Whether the logo loads or fails, it hides the
 * holder's progress bar and makes the icon visible.
 */
package com.syvitia.quickride.androidapp.usermgmt.vehicle;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

public final class InsuranceAdaptorImageListener implements RequestListener<Drawable> {
    private final InsuranceAdaptor.InsuranceAdaptorHolder holder;

    public InsuranceAdaptorImageListener(InsuranceAdaptor.InsuranceAdaptorHolder holder) {
        this.holder = holder;
    }

    /**
     * Returns false so Glide still runs its normal failure handling on the target, such as an
     * error drawable if one is set.
     */
    @Override
    public final boolean onLoadFailed(GlideException error, Object model, Target<Drawable> target, boolean isFirstResource) {
        InsuranceAdaptor.InsuranceAdaptorHolder holder = this.holder;
        holder.progressBar.setVisibility(View.GONE);
        // The icon is shown again so the row does not stay in its loading state after a failed
        // load.
        holder.insuranceIcons.setVisibility(View.VISIBLE);
        return false;
    }

    /**
     * Returns false so Glide still places the drawable into the ImageView; returning true would
     * leave the icon empty.
     */
    @Override
    public final boolean onResourceReady(Drawable drawable, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        InsuranceAdaptor.InsuranceAdaptorHolder holder = this.holder;
        holder.progressBar.setVisibility(View.GONE);
        holder.insuranceIcons.setVisibility(View.VISIBLE);
        return false;
    }
}
