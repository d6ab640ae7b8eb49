/*
 * Banner card that shows a taxi coupon offer. It starts hidden and asks the user data cache for
 * the user's system coupons. It becomes visible only when the list for the user's role is
 * non-empty, and its text is filled from the first coupon's max discount and code. A missing
 * cache, an empty list or a failed fetch leaves it hidden.
 */
package com.syvitia.quickride.androidapp;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCacheReceiver;
import com.syvitia.quickride.domain.model.promotion.SystemCouponCode;
import com.syvitia.quickride.domain.model.promotion.UserSystemCoupons;

import java.util.List;

import org.apache.commons.collections4.CollectionUtils;

public class TaxiHomePageCouponView extends RelativeLayout {

    @BindView(R.id.coupon_text_rl)
    RelativeLayout taxiCouponAvailableLyt;
    @BindView(R.id.coupon_txt)
    TextView taxiCouponTxt;

    public TaxiHomePageCouponView(Context context) {
        super(context);
    }

    public TaxiHomePageCouponView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TaxiHomePageCouponView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public TaxiHomePageCouponView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
    }

    public void initializeCouponView(AppCompatActivity activity){
        // Hidden first, so the early return on a null cache and the failure path both leave the
        // card hidden.
        setVisibility(View.GONE);

        UserDataCache cache = UserDataCache.getCacheInstance();
        if(cache == null){
            return;
        }
        cache.getUserSystemCoupons(new UserDataCacheReceiver() {
            @Override
            public void receiveDataFromCacheSucceed(Object userSystemCoupon) {
                // The cast assumes the cache delivers a UserSystemCoupons object to this receiver.
                UserSystemCoupons systemCoupons = (UserSystemCoupons) userSystemCoupon;
                List<SystemCouponCode> systemCouponCodeList = systemCoupons.getSystemCouponCodeListForRole();
                if(CollectionUtils.isEmpty(systemCouponCodeList)){
                    setVisibility(View.GONE);
                }else {
                    setVisibility(View.VISIBLE);
                    // Only the first coupon is shown. "%.0f" rounds the max discount half-up to a
                    // whole number in the default locale; for example, 49.6 shows as 50 and 12.5
                    // as 13.
                    taxiCouponTxt.setText(activity.getResources().getString(R.string.taxi_home_page_coupon_text,
                            String.format("%.0f", systemCouponCodeList.get(0).getMaxDiscount()),systemCouponCodeList.get(0).getCouponCode()));
                }
            }

            @Override
            public void receiveDataFromCacheFailed(Throwable error) {
                setVisibility(View.GONE);
            }
        });
    }
}
