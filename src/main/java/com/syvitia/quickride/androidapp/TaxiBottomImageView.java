/*
 * Card view holding a single taxi image that ButterKnife binds after inflation. initializeView
 * hides the card and the divider given to it, tells the listener it is not visible, and reads the
 * taxi home-page image URL from the cached client configuration.
 */
package com.syvitia.quickride.androidapp;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.RequiresApi;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.syvitia.quickride.R;

import org.apache.commons.lang3.StringUtils;

public class TaxiBottomImageView extends RelativeLayout {

    @BindView(R.id.taxi_bottom_image)
    ImageView  taxiBottomImage;

    public TaxiBottomImageView(Context context) {
        super(context);
    }

    public TaxiBottomImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TaxiBottomImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public TaxiBottomImageView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        // Binding has to wait until inflation is finished, because the image child does not exist
        // before then.
        ButterKnife.bind(this);
    }

    /**
     * Sets the same visibility on the given view (the divider from the bottom sheet) and on this
     * card, so the two always change together.
     */
    public void setVisibility(View parent, int visibility) {
        parent.setVisibility(visibility);
        this.setVisibility(visibility);
    }

    public void initializeView(QuickRideFragment quickRideFragment, View parent, QuickrideHomePageFragment.OnViewVisibleListener onViewVisibleListener) {
        // Because the card is GONE from here on, the bottom sheet's addIfVisible skips it and its
        // divider.
        setVisibility(parent, GONE);
        onViewVisibleListener.onNotVisible();

        String taxiViewImageURL =  Configuration.getClientConfigurationFromCache().getTaxiHomePageImage();
        if(StringUtils.isEmpty(taxiViewImageURL))
            return;
    }
}
