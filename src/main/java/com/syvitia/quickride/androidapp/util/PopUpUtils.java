/*
 * Shows a list of strings in a Balloon popup anchored to a view inside a fragment. The popup
 * height is estimated from the list rows before layout, its width is set to a share of the screen,
 * and taps on items are routed through an ItemClickDispatcher that also holds the balloon.
 */
package com.syvitia.quickride.androidapp.util;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.util.TypedValue;
import android.view.View;
import android.widget.ListAdapter;

import androidx.core.view.ViewCompat;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.QuickRideFragment;
import com.syvitia.quickride.androidapp.rideview.RideViewActivityContactListAdapter;
import com.syvitia.quickride.databinding.RideViewSelectedParticipantPopupBinding;
import com.skydoves.balloon.Balloon;

import java.util.List;

import kotlin.math.MathKt;
import com.skydoves.balloon.ArrowOrientation;
import com.skydoves.balloon.ArrowPositionRules;
import com.skydoves.balloon.BalloonAnimation;
import unnamed.ItemClickDispatcher;
import androidx.core.content.ContextCompat;

public class PopUpUtils {
    public static final String LOG_TAG = PopUpUtils.class.getName();

    /**
     * Each entry of stringList becomes one row. onItemClickListener receives taps through the
     * dispatcher attached after the balloon is shown.
     */
    public static void displayPopupForView(QuickRideFragment quickRideFragment, View anchorView, List<String> stringList, OnItemClickListener<Integer> onItemClickListener){
        final RideViewSelectedParticipantPopupBinding contactListBinding = RideViewSelectedParticipantPopupBinding.inflate(quickRideFragment.activity.getLayoutInflater());

        RideViewActivityContactListAdapter arrayAdapter = new RideViewActivityContactListAdapter(quickRideFragment.activity, stringList.toArray(new String[0]));
        contactListBinding.arrayList.setAdapter(arrayAdapter);
        // The list was just inflated and has not been laid out, so its measured and laid-out
        // heights are normally 0. Those two checks only help when a size is already known.
        int heightInInt = contactListBinding.arrayList.getMeasuredHeight();
        if (heightInInt == 0) {
            heightInInt = contactListBinding.arrayList.getHeight();
        }
        if (heightInInt == 0) {
            ListAdapter listAdapter = contactListBinding.arrayList.getAdapter();
            int totalHeight = 0;
            // Each row is measured with an exact zero width and an unspecified height, so its
            // measured height is what its content needs. The rows are summed, and 60 px is added
            // on top.
            for (int i = 0; i < listAdapter.getCount(); i++) {
                View listItem = listAdapter.getView(i, null, contactListBinding.arrayList);
                listItem.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
                totalHeight += listItem.getMeasuredHeight();
            }
            heightInInt = 60 + totalHeight;
        }
        if (heightInInt == 0) {
            //Fallback implementation just in case list height is not calculated it will show little big space but it is fine when compared to listview partially visible
                heightInInt = DisplayUtils.dpToPx(stringList.size() * 58 + 5);
        }
        Balloon.Builder balloonBuilder = new Balloon.Builder(quickRideFragment.activity);
        balloonBuilder.setArrowOrientation(ArrowOrientation.BOTTOM);
        balloonBuilder.setArrowPositionRules(ArrowPositionRules.ALIGN_ANCHOR);
        balloonBuilder.setArrowPosition(0.1f);
        balloonBuilder.setIsVisibleArrow(true);
        // Adds 10 px before converting to dp. A value that converts to 0 or less throws, except
        // Integer.MIN_VALUE, which is let through.
        int heightInDp = DisplayUtils.pxToDp(heightInInt + 10);
        if (heightInDp <= 0 && heightInDp != Integer.MIN_VALUE) {
            throw new IllegalArgumentException("The height of the balloon must bigger than zero.");
        }
        balloonBuilder.setHeight(heightInDp);
        // The width is 45% of the screen width. For example, a 1080 px screen gives 486 px before
        // conversion to dp.
        int widthInDp = DisplayUtils.pxToDp((int) (DisplayUtils.getWidthOfTheScreen(quickRideFragment.activity) * 0.45));
        if (widthInDp <= 0 && widthInDp != Integer.MIN_VALUE) {
            throw new IllegalArgumentException("The width of the balloon must bigger than zero.");
        }
        balloonBuilder.setWidth(widthInDp);
        balloonBuilder.setCornerRadius(4f);
        balloonBuilder.setAlpha(0.9f);
        balloonBuilder.setLayout(contactListBinding.getRoot());
        balloonBuilder.setDismissWhenTouchOutside(true);
        balloonBuilder.setBackgroundColor(ContextCompat.getColor(quickRideFragment.activity, R.color.black));
        balloonBuilder.setBalloonAnimation(BalloonAnimation.FADE);
        // Binds the balloon to the fragment's view lifecycle rather than the fragment itself, so
        // it follows the view's lifetime.
        balloonBuilder.setLifecycleOwner(quickRideFragment.getViewLifecycleOwner());
        balloonBuilder.setArrowSize(15);
        Context context = quickRideFragment.activity;
        Balloon balloonForAction = balloonBuilder.build();
        // Show only when the balloon is not already showing or destroyed and the activity is alive
        if (!balloonForAction.isShowing() && !(context instanceof Activity && ((Activity) context).isFinishing())) {
            // Balloon shows only when the anchor is attached to a window, after its pending layout.
            balloonForAction.showAlignBottom(anchorView);
        }
        // The listener is attached after the show attempt. It is given the balloon as well as the
        // caller's listener.
        contactListBinding.arrayList.setOnItemClickListener(new ItemClickDispatcher(balloonForAction, onItemClickListener, 1));

    }



}
