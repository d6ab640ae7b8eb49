/*
 * Builds a bottom sheet where a taxi passenger picks or types a coupon code and applies it on the
 * server. The constructor calls showAvailableCouponCodes. That method creates a separate
 * BottomSheetDialogue held in bottomSheet, inflates the layout into it and filters the cached
 * coupons into the list. Tapping a listed coupon copies its code into the input field, and the
 * apply button sends the input text through applyUserCouponCode. On success the code and offer
 * name go to the PromoCodeCheckListener and the sheet closes. On failure an error stays visible
 * under the input.
 */
package com.syvitia.quickride;

import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syvitia.quickride.androidapp.BottomSheetDialogue;
import com.syvitia.quickride.androidapp.common.serverConfig.ConfigurationCache;
import com.syvitia.quickride.androidapp.offers.ApplyUserCouponRetrofit;
import com.syvitia.quickride.androidapp.referral.PromoCodeCheckListener;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitResponseListener;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;
import com.syvitia.quickride.androidapp.util.ErrorProcessUtil;
import com.syvitia.quickride.androidapp.util.KeyBoardUtil;
import com.syvitia.quickride.androidapp.util.ProgressDialog;
import com.syvitia.quickride.databinding.DisplayCouponCodeBottomSheetDialogBinding;
import com.syvitia.quickride.domain.model.promotion.UserCouponCode;
import com.syvitia.quickride.result.QuickRideException;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.StringUtils;

public class DisplayCouponCodeBottomSheetDialog extends BottomSheetDialogue {
    public final AppCompatActivity activity;
    public final PromoCodeCheckListener promoListener;
    public DisplayCouponCodeBottomSheetDialogBinding binding;
    public BottomSheetDialogue bottomSheet;

    public DisplayCouponCodeBottomSheetDialog(AppCompatActivity activity, PromoCodeCheckListener promoListener){
        super(activity, R.style.BottomSheetDialogTheme);
        this.activity = activity;
        this.promoListener = promoListener;
        // Runs inside the constructor, so binding and bottomSheet are set before any apply can
        // happen. The callbacks in applyUserCouponCode rely on both being non-null.
        showAvailableCouponCodes();
    }

    public void applyUserCouponCode(String couponCode) {
        // The back key cannot remove the progress dialog while the request runs. Both callbacks
        // dismiss it.
        ProgressDialog progressDialog = new ProgressDialog(activity);
        progressDialog.setOnBackPressedRemovable(false);
        progressDialog.show();
        // The logged-in user id is sent as a string, and the code is sent exactly as passed in,
        // without trimming.
        new ApplyUserCouponRetrofit(activity, String.valueOf(UserDataCache.getLoggedInUserUserId()), couponCode, new ApplyUserCouponRetrofit.ApplyUserCouponReciever() {
            @Override
            public void appliedSuccessfully(UserCouponCode userCoupon) {
                progressDialog.dismiss();
                binding.promoCodeError.setVisibility(View.GONE);
                if(promoListener != null) {
                    // Re-reads the input field and trims it, so the reported code is the field's
                    // current text, not the argument. When no listener is set, the sheet just
                    // closes.
                    promoListener.promoCodeValid(binding.inputCouponCode.getText().toString().trim(), userCoupon.getOfferName(),userCoupon);
                }
                // Dismisses only while the sheet is showing and the activity is not finishing, so
                // it never tries to close a window whose activity is going away.
                if (bottomSheet.isShowing() && !activity.isFinishing())
                    bottomSheet.dismiss();

            }

            @Override
            public void applyFailed(Throwable th) {
                progressDialog.dismiss();
                binding.promoCodeError.setVisibility(View.VISIBLE);
                // A QuickRideException supplies a user message that is shown inline. Any other
                // error goes to ErrorProcessUtil, and the error view stays visible with whatever
                // text it already had.
                if (th instanceof QuickRideException) {
                    QuickRideException quickRideException = (QuickRideException) th;
                    binding.promoCodeError.setText(quickRideException.getError().getUserMsg());
                }else {
                    ErrorProcessUtil.processException(activity,th,false,null);
                }
            }
        });
    }

    public void showAvailableCouponCodes(){
        // Each call creates a new sheet and a new binding, replacing earlier ones. The listeners
        // set below attach only to this binding.
        bottomSheet = new BottomSheetDialogue(activity,R.style.BottomSheetDialogTheme);
        binding = DisplayCouponCodeBottomSheetDialogBinding.inflate(activity.getLayoutInflater());
        bottomSheet.setBottomSheetBehavior(binding);
        ConfigurationCache configurationCache = ConfigurationCache.getSingleInstance();
        // The cache singleton may be null or hold no coupons. In that case the else branch shows
        // the heading and the "no coupon" text and hides the list.
        if(configurationCache != null && !CollectionUtils.isEmpty(configurationCache.getUserCouponCodes()) )
        {
                binding.couponCodeRv.setVisibility(View.VISIBLE);
                binding.couponsForYouText.setVisibility(View.VISIBLE);
                DisplayCouponCodeAdapter userOfferAdapter;
                List<UserCouponCode> userCouponCodes = configurationCache.getUserCouponCodes();

                List<UserCouponCode> selectedCoupons = null;
                if(!CollectionUtils.isEmpty(userCouponCodes))
                {
                    selectedCoupons = new ArrayList<>();
                    for(UserCouponCode coupon : userCouponCodes)
                    {
                        // A coupon is kept only if it passes every check below. It must not be
                        // past its expiry, and a null expiry counts as not expired. It needs at
                        // least one use left, usage context ShareRide, role TaxiRidePassenger,
                        // status Active or Locked, and a type other than freeRide.
                        if(coupon.getExpiryTime()  != null && (new Date().after(coupon.getExpiryTime())))
                            continue;
                        // Remaining uses. For example, maxAllowedTimes 3 with usedTimes 3 gives 0
                        // and the coupon is skipped, while 3 with 1 gives 2 and it stays.
                        int maxUsageCount = coupon.getMaxAllowedTimes() - coupon.getUsedTimes();
                        if (maxUsageCount <= 0)
                            continue;
                        // StringUtils.equalsIgnoreCase is null-safe, so a null usage context or
                        // role simply fails the match and the coupon is skipped.
                        if (!StringUtils.equalsIgnoreCase("ShareRide", coupon.getUsageContext()))
                            continue;
                        if (!StringUtils.equalsIgnoreCase("TaxiRidePassenger", coupon.getApplicableUserRole()))
                            continue;
                        // Calling equalsIgnoreCase on the literal returns false for a null status,
                        // so a coupon with no status is dropped. Matching ignores case, so
                        // "ACTIVE" or "locked" pass.
                        if(!"Active".equalsIgnoreCase(coupon.getStatus()) &&
                                !"Locked".equalsIgnoreCase(coupon.getStatus()))
                            continue;
                        if("freeRide".equalsIgnoreCase(coupon.getCouponType()))
                            continue;
                        selectedCoupons.add(coupon);
                    }
                }
                // isNotEmpty treats a null list like an empty one.
                if(CollectionUtils.isNotEmpty(selectedCoupons)) {
                    binding.noOuponAvailableText.setVisibility(View.GONE);
                    binding.bestOfferForYouText.setVisibility(View.VISIBLE);
                    userOfferAdapter = new DisplayCouponCodeAdapter(selectedCoupons, new RetrofitResponseListener<String>() {
                        @Override
                        public void success(String result) {
                            // A tapped coupon only fills the input field; applying it still needs
                            // the apply button.
                            if (result != null)
                            {
                                binding.inputCouponCode.setText(result);
                            }
                        }

                        @Override
                        public void failed(Throwable th) {

                        }
                    });
                    LinearLayoutManager layoutManager = new LinearLayoutManager(activity, RecyclerView.VERTICAL, false);
                    binding.couponCodeRv.setLayoutManager(layoutManager);
                    binding.couponCodeRv.setAdapter(userOfferAdapter);
                }else {
                    // Every coupon was filtered out. The list stays visible with no adapter, and
                    // the "no coupon" text is shown.
                    binding.noOuponAvailableText.setVisibility(View.VISIBLE);
                    binding.bestOfferForYouText.setVisibility(View.GONE);
                }
        }else{
            binding.couponsForYouText.setVisibility(View.VISIBLE);
            binding.couponCodeRv.setVisibility(View.GONE);
            binding.noOuponAvailableText.setVisibility(View.VISIBLE);
            binding.bestOfferForYouText.setVisibility(View.GONE);
        }
        binding.cancelIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomSheet.dismiss();
                // Closes the keyboard after dismissing, in case the input field had opened it.
                KeyBoardUtil.closeKeyBoard(activity);
            }
        });
        binding.applyButtonCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                applyUserCouponCode(binding.inputCouponCode.getText().toString());
            }
        });
        binding.inputCouponCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Once the field is tapped, the window resizes around the keyboard and keeps the
                // keyboard shown.
                bottomSheet.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE | WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
            }
        });
    }
}
