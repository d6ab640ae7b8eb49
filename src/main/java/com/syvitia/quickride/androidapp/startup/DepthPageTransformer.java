/*
 * Animates ViewPager page changes: pages on the left are drawn unchanged, while the page arriving
 * from the right fades in and grows from 75% scale.
 */
package com.syvitia.quickride.androidapp.startup;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

public class DepthPageTransformer implements ViewPager.PageTransformer {

    @Override
    public void transformPage(@NonNull View page, float position) {
        int pageWidth = page.getWidth();

        if (position < -1){
            page.setAlpha(0);
        }else if(position <= 0) {
            page.setAlpha(1);
            page.setTranslationX(0);
            page.setScaleX(1);
            page.setScaleY(1);

        }else if(position <= 1){
            float alpha = Math.abs(position);
            page.setAlpha(1 - alpha);
            // Shifting by -position widths cancels the pager's own offset, so the page stays put;
            // at 0.5, alpha is 0.5 and scale is 0.875.
            page.setTranslationX(pageWidth * -position);
            float scaleFactor = 0.75f + (1 - Math.abs(position)) * 0.25f;
            page.setScaleX(scaleFactor);
            page.setScaleY(scaleFactor);

        } else {
            page.setAlpha(0);
        }
    }
}
