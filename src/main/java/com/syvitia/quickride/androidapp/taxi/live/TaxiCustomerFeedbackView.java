/*
 * Custom RelativeLayout that shows a two-column grid of driver-quality feedback options for one
 * taxi ride. A header toggle switches the grid between a fixed height and wrap-content. Callers
 * must call initializeData with the existing feedback, parameter configs, ride and passenger ids
 * and a readOnly flag. That call stores the values and attaches a FeedbackParamAdapter built on
 * this view. Individual selections are saved or deleted per parameter with the stored ride and
 * passenger ids. The static feedbackImages table maps known feedback sentences to drawables.
 */
package com.syvitia.quickride.androidapp.taxi.live;

import com.syvitia.quickride.taxi.model.feedback.TaxiRideDetailedFeedback;
import com.syvitia.quickride.androidapp.util.ErrorProcessUtil;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitResponseListener;
import android.util.Log;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.account.bill.DeleteTaxiRideDriverQualityFeedbackRetrofit;
import com.syvitia.quickride.androidapp.account.bill.TaxiRideFeedbackSaveRetrofit;
import com.syvitia.quickride.androidapp.startup.QuickRideApplication;
import com.syvitia.quickride.databinding.TaxiCustomerFeedbackViewBinding;
import com.syvitia.quickride.taxi.model.feedback.DriverQualityFeedback;
import com.syvitia.quickride.taxi.model.feedback.TaxiRideDetailedFeedbackDetails;
import com.syvitia.quickride.taxi.model.feedback.TaxiRideDriverQualityFeedback;
import com.syvitia.quickride.taxi.model.feedback.TaxiRideDriverQualityFeedbackParamConfig;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;
import org.shadow.apache.commons.lang3.StringUtils;

public class TaxiCustomerFeedbackView extends RelativeLayout {
    public final TaxiCustomerFeedbackViewBinding binding;
    public final AppCompatActivity activity;
    /**
     * Indexed by grid position: alreadySelectedFeedbackGiven looks entries up by the adapter
     * position it is given.
     */
    public List<TaxiRideDriverQualityFeedbackParamConfig> feedbackParamConfigs;
    public long taxiRideId;
    public long passengerId;
    /**
     * Flipped by every toggle. The constructor's first toggle sets it to true while the grid is at
     * its fixed height.
     */
    public boolean expanded;
    public TaxiRideDetailedFeedbackDetails feedbackDetails;
    public boolean readOnly;
    public final RelativeLayout.LayoutParams layoutParams;
    /**
     * Positions whose parameter already has saved feedback. alreadySelectedFeedbackGiven adds to
     * this set, and nothing in this class removes entries.
     */
    public final HashSet<Integer> selectedFeedbackIndices = new HashSet<>();
    /**
     * Shared by all instances and keyed by the exact feedback sentence, so a lookup must match
     * case and wording to find its image.
     */
    public static final HashMap<String, Integer> feedbackImages = new HashMap<>();

    static {
        feedbackImages.put("Driver opened the door for me", R.drawable.opened_door_for_you);
        feedbackImages.put("Driver did not open the door", R.drawable.doesnot_opened_door_for_you);
        feedbackImages.put("Driver helped me to load/unload the Luggage", R.drawable.helps_for_pick_drops_place_for_you);
        feedbackImages.put("Driver did not help me to load/unload the luggage", R.drawable.doesnot_helps_luggage);
        feedbackImages.put("Vehicle is clean", R.drawable.vehicle_is_clean);
        feedbackImages.put("Vehicle is not clean", R.drawable.vehicle_is_not_clean);
        feedbackImages.put("AC cooling is sufficient", R.drawable.helps_in_ac_as_asked);
        feedbackImages.put("AC is not ON or not sufficient", R.drawable.doesnot_helps_in_ac_as_asked);
        feedbackImages.put("Driving is safe and smooth. No rash driving", R.drawable.driver_smooth_driving);
        feedbackImages.put("Driving is rash and not safe", R.drawable.driver_rash_driving);
        feedbackImages.put("Driver is focused and doesn't use phone during driving", R.drawable.doesnt_use_phone_while_driving);
        feedbackImages.put("Driver uses phone while driving", R.drawable.uses_phone_while_driving);
        feedbackImages.put("Driver is not well dressed or driver is smoking or chewing tobacco", R.drawable.doesnot_helps_for_pick_drops_place_for_you);
        feedbackImages.put("Driver is well dressed in uniform. Driver didn't smoke or chew tobacco", R.drawable.driver_formal_dress);
        feedbackImages.put("Driver encourages online payment (No cash) and doesn't ask for tips", R.drawable.qr_code);
        feedbackImages.put("Driver asked for cash payment or tips", R.drawable.asks_tips_and_cash);
    }

    public TaxiCustomerFeedbackView(Context context) {
        this(context, null);
    }

    public TaxiCustomerFeedbackView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TaxiCustomerFeedbackView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The activity is taken from the application rather than the context, and is used only to
        // report failed saves.
        activity = QuickRideApplication.getInstance().getCurrentActivity();
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        binding = TaxiCustomerFeedbackViewBinding
                .inflate(layoutInflater, this, true);
        // Keeps the recycler's own layout params object, which toggleDropDown mutates and
        // re-applies.
        layoutParams = (RelativeLayout.LayoutParams) binding.recyclerView.getLayoutParams();
        binding.dropDownImageRl.setOnClickListener(view -> toggleDropDown());
        // Runs once from the collapsed-false state, so a new view shows the 640-pixel grid with
        // the "more" label.
        toggleDropDown();
    }

    private void setUpUI(Context context) {
        binding.recyclerView.setLayoutManager(new GridLayoutManager(context, 2));
        FeedbackParamAdapter feedbackParamAdapter = new FeedbackParamAdapter(this);
        binding.recyclerView.setAdapter(feedbackParamAdapter);
    }

    public int setImageForFeedBack(String qualityParam) {
        // Any sentence missing from the table falls back to the small app icon, for example an
        // unrecognised parameter text.
        return feedbackImages.getOrDefault(qualityParam, R.drawable.quickride_icon_small);
    }

    public void deleteDriverQualityFeedback(String qualityParam) {
        // Sends a delete request for a single parameter of this ride and passenger. No result is
        // observed here.
        new DeleteTaxiRideDriverQualityFeedbackRetrofit(taxiRideId, passengerId,qualityParam).driverQualityFeedbackParamConfigFromServer();
    }

    /**
     * Sends a one-entry list in which text becomes the quality parameter and param becomes its
     * feedback value; the two other arguments are passed as null.
     */
    public void updateDriverQualityFeedback(String text, String param) {
        ArrayList<DriverQualityFeedback> taxiRideDriverQualityFeedbackList = new ArrayList<>();
        DriverQualityFeedback driverQualityFeedback = new DriverQualityFeedback();
        driverQualityFeedback.setQualityParam(text);
        driverQualityFeedback.setFeedback(param);
        taxiRideDriverQualityFeedbackList.add(driverQualityFeedback);
        new TaxiRideFeedbackSaveRetrofit(taxiRideId,passengerId,null, null, taxiRideDriverQualityFeedbackList,new RetrofitResponseListener<TaxiRideDetailedFeedback>() {
            @Override
            public void success(TaxiRideDetailedFeedback detailedFeedback) {
                Log.d(TaxiCustomerFeedbackView.class.getName(), "driver quality feedback saved: " + text);
            }

            @Override
            public void failed(Throwable error) {
                // Only failures reach the user, through ErrorProcessUtil. Success is only logged.
                ErrorProcessUtil.processException(activity, error, false, null);
            }
        }).execute();

    }

    /**
     * When expanded is true, the grid grows to wrap its content and shows the capitalised "less"
     * label. Otherwise it is capped at 640 pixels and shows "more". Both branches re-apply the
     * stored params so the change takes effect.
     */
    public final void toggleDropDown() {
        if (expanded) {
            binding.dropDownImage.setImageResource(R.drawable.up_arrow_show);
            layoutParams.height = LayoutParams.WRAP_CONTENT;
            layoutParams.width =  LayoutParams.MATCH_PARENT;
            binding.recyclerView.setLayoutParams(layoutParams);
            binding.recyclerView.setNestedScrollingEnabled(true);
            expanded = false;
            binding.dropDownText.setText(StringUtils.capitalize(getContext().getResources().getString(R.string.less_text)));
        } else {
            binding.dropDownImage.setImageResource(R.drawable.down_arrow_hide);
            layoutParams.width =  LayoutParams.MATCH_PARENT;
            layoutParams.height = 640;
            binding.recyclerView.setLayoutParams(layoutParams);
            binding.recyclerView.setNestedScrollingEnabled(true);
            expanded = true;
            binding.dropDownText.setText(getContext().getResources().getString(R.string.more_text));
        }
    }

    public void dropDownBtnTapped() {
        toggleDropDown();
    }

    /**
     * Must run before the grid shows anything, because setUpUI attaches a new adapter that reads
     * these fields. Calling it again replaces the adapter.
     */
    public void initializeData(TaxiRideDetailedFeedbackDetails feedbackDetails, List<TaxiRideDriverQualityFeedbackParamConfig> feedbackParamConfigs, long taxiRideId,long passengerId,boolean readOnly) {
        this.taxiRideId = taxiRideId;
        this.passengerId=passengerId;
        this.feedbackParamConfigs=feedbackParamConfigs;
        this.feedbackDetails = feedbackDetails;
        this.readOnly = readOnly;
        setUpUI(getContext());
    }

    public void alreadySelectedFeedbackGiven(int position) {
        // Does nothing when there are no feedback details, the saved list is empty or there are no
        // configs. When configs exist, position must be a valid index into them.
        if (feedbackDetails!=null &&CollectionUtils.isNotEmpty(feedbackDetails.getTaxiRideDriverQualityFeedbackList()) && CollectionUtils.isNotEmpty(feedbackParamConfigs)) {
            String qualityParam = feedbackParamConfigs.get(position).getQualityParam();
            String negativeSentimentDescription = feedbackParamConfigs.get(position).getNegativeSentimentDescription();

            for (TaxiRideDriverQualityFeedback feedback : feedbackDetails.getTaxiRideDriverQualityFeedbackList()) {
                // A saved entry counts if it matches, ignoring case, either the config's parameter
                // or its negative-sentiment description. So both the positive and the negative
                // answer mark the same position, and repeated matches collapse in the set.
                if (feedback.getQualityParam().equalsIgnoreCase(qualityParam) || feedback.getQualityParam().equalsIgnoreCase(negativeSentimentDescription)) {
                    selectedFeedbackIndices.add(position);
                }
            }
        }
    }

}
