/*
 * Handles taps on the invite list's sort control and its search control, chosen by the actionType
 * given at construction. Type 0 opens a bottom sheet of sort radio buttons. Their checked states
 * are copied from flags on the fragment, and the buttons are stored back into fragment fields. Any
 * other type hides the multi-invite and filter/sort layouts and moves the fragment into search.
 */
package com.syvitia.quickride.androidapp.ridemgmt.ridematcher.invite;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.syvitia.quickride.R;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import unnamed.CommonUtils2;

public final class FilterSortClickListener implements View.OnClickListener {
    public final int actionType;
    public final InviteMatchedUsersFragment fragment;

    @Override
    public void onClick(View view) {
        // Only 0 is matched explicitly, so every other value takes the search path.
        switch (actionType) {
            case 0 :
                doSearch();
                break;
            default :
                // Search handling runs before the two layouts are hidden and before the load-more
                // layout is set up with true.
                FilterSortClickListener.this.fragment.inviteUsersAndGroupsFragment.handleSearchViewClickListener();
                RelativeLayout showHideLayout = FilterSortClickListener.this.fragment.rootView.findViewById(R.id.multi_invite_layout);
                LinearLayout filterSortLayout = fragment.rootView.findViewById(R.id.filter_and_sort_floating_layout);
                filterSortLayout.setVisibility(View.GONE);
                showHideLayout.setVisibility(View.GONE);
                FilterSortClickListener.this.fragment.initialiseLoadMoreLayout(true);
                break;
        }

    }

    private void doSearch() {
        BottomSheetDialog btm_sheet = new BottomSheetDialog(fragment.activity, R.style.dialog_slide_anim);
        View view = CommonUtils2.inflateIntoSheet(fragment.activity, R.layout.sort_bottom_sheet_layout, null, btm_sheet);
        BottomSheetBehavior bottomSheetBehavior = BottomSheetBehavior.from((View) view.getParent());
        btm_sheet.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // The 500 dp peek height is converted to pixels for the device; at a density of 2.0 that
        // is 1000 px.
        int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 500, fragment.activity.getResources().getDisplayMetrics());
        // The false argument sets the peek height without animating the change.
        bottomSheetBehavior.setPeekHeight(height, false);
        btm_sheet.show();
        fragment.radioGroup = view.findViewById(R.id.sort_radio_button_group);
        fragment.radioSortRecommended = view.findViewById(R.id.routes_high_to_low);
        fragment.radioSortByResponseTime = view.findViewById(R.id.passenger_route_high_to_low);
        // The response-time button is made visible only for rider rides. For other ride types its
        // visibility is whatever the layout declares.
        if ("Rider".equalsIgnoreCase(fragment.ride.getRideType())) {
            fragment.radioSortByResponseTime.setVisibility(View.VISIBLE);
            fragment.radioSortByResponseTime.setChecked(fragment.passengerRoutePercentageHighToLow);
        }
        fragment.radioSortByRoute = view.findViewById(R.id.points_low_to_high);
        // Rider rides label this button points high-to-low and other rides low-to-high. Its
        // checked state comes from pointsLowToHigh either way.
        if (fragment.ride.getRideType().equalsIgnoreCase("Rider"))
            fragment.radioSortByRoute.setText(fragment.activity.getResources().getText(R.string.points_high_to_low));
        else
            fragment.radioSortByRoute.setText(fragment.activity.getResources().getText(R.string.points_low_to_high));

        fragment.radioPickupTimeLowToHigh = view.findViewById(R.id.pickuptime_low_to_high);
        fragment.radioSortByPickupTime = view.findViewById(R.id.pickuptime_high_to_low);

        fragment.radioSortByDistance = view.findViewById(R.id.response_time_high_to_low);
        fragment.radioSortRecommended.setChecked(fragment.routePercentageHighToLow);
        fragment.radioSortByRoute.setChecked(fragment.pointsLowToHigh);
        fragment.radioPickupTimeLowToHigh.setChecked(fragment.pickupTimeLowToHigh);
        fragment.radioSortByPickupTime.setChecked(fragment.pickupTimeHighToLow);
        fragment.radioSortByDistance.setChecked(fragment.responseTimeHighToLow);
        // Only the first checked button in this order is raised to full opacity. The others keep
        // the alpha the layout gives them.
        if (fragment.radioSortRecommended.isChecked())
            fragment.radioSortRecommended.setAlpha(1.0f);
        else if (fragment.radioSortByResponseTime.isChecked())
            fragment.radioSortByResponseTime.setAlpha(1.0f);
        else if (fragment.radioPickupTimeLowToHigh.isChecked())
            fragment.radioPickupTimeLowToHigh.setAlpha(1.0f);
        else if (fragment.radioSortByPickupTime.isChecked())
            fragment.radioSortByPickupTime.setAlpha(1.0f);
        else if (fragment.radioSortByRoute.isChecked())
            fragment.radioSortByRoute.setAlpha(1.0f);
        else if (fragment.radioSortByDistance.isChecked())
            fragment.radioSortByDistance.setAlpha(1.0f);
        // The listener is attached last, so the setChecked calls above restore the earlier choice
        // without invoking it.
        fragment.radioGroup.setOnCheckedChangeListener(new InviteSortRadioListener(fragment, btm_sheet));
    }

    public FilterSortClickListener(InviteMatchedUsersFragment inviteMatchedUsersFragment, int actionType) {
        this.actionType = actionType;
        fragment = inviteMatchedUsersFragment;
    }

}
