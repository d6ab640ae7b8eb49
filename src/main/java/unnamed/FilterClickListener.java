/*
 * Serves two screens from one click listener, and which constructor ran decides the path. On the
 * invite-contacts screen a click toggles the fragment's all flag, clears its other filter flags,
 * redraws each filter row and rebuilds the adapter data. On the sort-filters screen it switches
 * the vehicle filter between bike-only and all vehicles and keeps filterCount in step, pushing
 * each new count through filterCounterLive.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.invite.InviteContactsFragment;
import com.syvitia.quickride.androidapp.sortfilters.FiltersFragment;

/**
 * The bike filter of FiltersFragment, or the all filter of InviteContactsFragment. For the latter
 * it holds the layout, text and icon of each filter so that every filter view can be redrawn after
 * one click.
 */
public final class FilterClickListener implements View.OnClickListener {
    /**
     * Exactly one of fragment and inviteContactsFragment is non-null, and the view fields are set
     * only by the invite-contacts constructor; otherwise they stay null.
     */
    public final FiltersFragment fragment;
    public final ImageView allIcon;
    public final LinearLayout allLayout;
    public final TextView allText;
    public final InviteContactsFragment inviteContactsFragment;
    public final ImageView inActiveIcon;
    public final LinearLayout inActiveLayout;
    public final TextView inActiveText;
    public final ImageView lastDaysIcon;
    public final LinearLayout lastDaysLayout;
    public final TextView lastDaysText;
    public final LinearLayout sameCompanyLayout;
    public final TextView sameCompanyText;


    public FilterClickListener(FiltersFragment fragment) {
        this.fragment = fragment;
        this.inviteContactsFragment = null;
        this.allIcon = null;
        this.allLayout = null;
        this.allText = null;
        this.inActiveIcon = null;
        this.inActiveLayout = null;
        this.inActiveText = null;
        this.lastDaysIcon = null;
        this.lastDaysLayout = null;
        this.lastDaysText = null;
        this.sameCompanyLayout = null;
        this.sameCompanyText = null;
    }

    /**
     * Views arrive in row order as layout, text and icon for the all, last-days and inactive rows,
     * then layout and text for the same-company row, which has no icon.
     */
    public FilterClickListener(InviteContactsFragment inviteContactsFragment, LinearLayout linearLayout, TextView textView, ImageView imageView, LinearLayout linearLayout2, TextView textView2, ImageView imageView2, LinearLayout linearLayout3, TextView textView3, ImageView imageView3, LinearLayout linearLayout4, TextView textView4) {
        this.fragment = null;
        this.inviteContactsFragment = inviteContactsFragment;
        this.allLayout = linearLayout;
        this.allText = textView;
        this.allIcon = imageView;
        this.lastDaysLayout = linearLayout2;
        this.lastDaysText = textView2;
        this.lastDaysIcon = imageView2;
        this.inActiveLayout = linearLayout3;
        this.inActiveText = textView3;
        this.inActiveIcon = imageView3;
        this.sameCompanyLayout = linearLayout4;
        this.sameCompanyText = textView4;
    }

    @Override
    public final void onClick(View it) {
        // A non-null invite fragment selects the invite path, which returns early, so the vehicle
        // logic below never runs for it.
        if (this.inviteContactsFragment != null) {
            InviteContactsFragment inviteContactsFragment = this.inviteContactsFragment;
            // Toggling the all flag while clearing the other three leaves at most that one flag
            // true after the click.
            inviteContactsFragment.isAllFilter = !inviteContactsFragment.isAllFilter;
            inviteContactsFragment.isSameCompany = false;
            inviteContactsFragment.lastDaysActive = false;
            inviteContactsFragment.lastInActive = false;
            // Redraws each row from the flags just set: the all row with false, the last-days and
            // inactive rows with their cleared flags, and the same-company row with isAllFilter
            // and no icon.
            inviteContactsFragment.setFilterSelected(false, this.allLayout, this.allText, this.allIcon);
            inviteContactsFragment.setFilterSelected(inviteContactsFragment.lastDaysActive, this.lastDaysLayout, this.lastDaysText, this.lastDaysIcon);
            inviteContactsFragment.setFilterSelected(inviteContactsFragment.lastInActive, this.inActiveLayout, this.inActiveText, this.inActiveIcon);
            inviteContactsFragment.setFilterSelected(inviteContactsFragment.isAllFilter, this.sameCompanyLayout, this.sameCompanyText, null);
            inviteContactsFragment.setFilterSelected(inviteContactsFragment.lastDaysActive, this.lastDaysLayout, this.lastDaysText, this.lastDaysIcon);
            inviteContactsFragment.prepareAdapterDataAndRefresh();
            return;
        }
        // With bike-only already set, the click restores all vehicles and drops one from
        // filterCount, for example 1 to 0.
        if (this.fragment.filterData.getVehicleTypeBikeOnly()) {
            this.fragment.selectAllVehicles();
            this.fragment.filterCounterLive(--this.fragment.filterCount);
        } else {
            // Car-only also counts as one filter, so replacing it with bike-only takes one off and
            // then adds one back, leaving 1 at 1; with no vehicle filter the count goes from 0 to
            // 1.
            if (this.fragment.filterData.getVehicleTypeCarOnly()) {
                --this.fragment.filterCount;
            }

            this.fragment.selectBikeOnly();
            this.fragment.filterCounterLive(++this.fragment.filterCount);
        }

    }
}
