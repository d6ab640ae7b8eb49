/*
 * Shows a bottom sheet that offers either a rate-us button or a happy/unhappy feedback prompt. The
 * choice depends on the cached rate-us status, two flags, session days and days since the stored
 * sad-experience time. onCreateView builds the view from a binding and wires the buttons to
 * listeners that share two AtomicBoolean flags, and dismissal forwards to an optional cancel
 * listener. Only the six-argument constructor supplies the activity and settings.
 */
package com.syvitia.quickride.androidapp.account.bill;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.ApiRequestUtils;
import com.syvitia.quickride.androidapp.usermgmt.cache.SharedPreferencesHelper;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;
import com.syvitia.quickride.androidapp.util.ActivityUtils;
import com.syvitia.quickride.databinding.PlaystorePromotionViewBinding;
import com.syvitia.quickride.util.DateUtils;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.Date;
import java.util.concurrent.atomic.AtomicBoolean;

public class CustomBottomDialog extends BottomSheetDialogFragment {
    public AppCompatActivity activity;
    public static final int DEFAULT_STYLE = 0;
    public boolean rateUsEnabled;
    public boolean rateUsPromptAllowed;
    public int sessionDays;
    public int sourceId;
    public DialogInterface.OnCancelListener cancelListener;

    public  CustomBottomDialog()
    {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DEFAULT_STYLE, R.style.CustomBottomSheetDialogTheme);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // State is not saved.
    }

    @Override
    public View onCreateView( LayoutInflater inflater, ViewGroup container,  Bundle savedInstanceState) {

        // Both flags are handed to each rate-us listener below, so all of those listeners share
        // the same two values.
        AtomicBoolean huhiClicked = new AtomicBoolean(false);
        AtomicBoolean trulyClicked = new AtomicBoolean(false);
         PlaystorePromotionViewBinding       promotionViewBinding = PlaystorePromotionViewBinding.inflate(inflater);
        // If the activity check fails, the layout is returned unchanged, with no listeners
        // attached.
        if(!ActivityUtils.isActivityValid(activity)) return promotionViewBinding.getRoot();
        promotionViewBinding.afterSelectRl.setVisibility(View.GONE);
        long sadDate = SharedPreferencesHelper.getSadExperience(activity);

        int days = DateUtils.getDifferenceBetweenTheDatesInDays(new Date(), new Date(sadDate));

        // parseBoolean gives false for null or any text other than true (ignoring case), so a
        // missing status counts as not rated; both flags must also be true.
        if(UserDataCache.getCacheInstance() != null && !Boolean.parseBoolean(UserDataCache.getCacheInstance().getRateUsStatus()) && rateUsEnabled && rateUsPromptAllowed) {
            promotionViewBinding.rateUsButton.setVisibility(View.VISIBLE);
            promotionViewBinding.ratedStarText.setVisibility(View.VISIBLE);
            ApiRequestUtils.setButtonText(activity, R.string.rate_us_playstore, promotionViewBinding.rateUsButton);
            ApiRequestUtils.setTextFromResource(activity, R.string.its_awesome, promotionViewBinding.ratingText);
            ApiRequestUtils.setTextFromResource(activity, R.string.your_valuable_review, promotionViewBinding.ratedStarText);
        } else if(sessionDays > 30 || days > 7) {
            promotionViewBinding.feedbackLayout.setVisibility(View.VISIBLE);
            SharedPreferencesHelper.updateSadHappyExperience(promotionViewBinding.getRoot().getContext(), new Date().getTime());
        } else {
            // When no prompt applies the sheet dismisses itself, yet the listeners below are still
            // set on the returned view.
            dismissAllowingStateLoss();
        }

        promotionViewBinding.btnHappy.setOnClickListener(new RateUsClickListener(this, huhiClicked, trulyClicked, promotionViewBinding, 0));
        promotionViewBinding.willDoLater.setOnClickListener(new CloseClickListener(this, 0));
        // The unhappy button gets the two flags in swapped order and the int 1, where the happy
        // button gets the original order and 0.
        promotionViewBinding.btnUnHappy.setOnClickListener(new RateUsClickListener(this, trulyClicked, huhiClicked, promotionViewBinding, 1));
        promotionViewBinding.rateUsButton.setOnClickListener(new RateUsClickListener(this, huhiClicked, promotionViewBinding, trulyClicked));
        return promotionViewBinding.getRoot();
    }

    public CustomBottomDialog(AppCompatActivity activity, boolean rateUsEnabled, boolean rateUsPromptAllowed, int sessionDays, int sourceId, DialogInterface.OnCancelListener cancelListener){
        this.activity = activity;
        this.rateUsEnabled = rateUsEnabled;
        this.rateUsPromptAllowed = rateUsPromptAllowed;

        this.sessionDays = sessionDays;
        this.sourceId = sourceId;
        this.cancelListener = cancelListener;
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        super.onDismiss(dialogInterface);
        // The listener receives null instead of a dialog, so it must not rely on its argument.
        if(cancelListener != null){
            cancelListener.onCancel(null);
        }
    }
}
