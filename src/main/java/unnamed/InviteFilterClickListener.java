/*
 * Handles taps on the days-active invite filter: it toggles that filter, clears the inactive
 * filter and sets the All filter to match before the fragment rebuilds its list. The filter flags
 * live on the fragment, so this listener holds only the views it restyles.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.invite.InviteContactsFragment;

public final class InviteFilterClickListener implements View.OnClickListener{
    public final ImageView daysActiveIcon;
    public final ImageView inActiveIcon;
    public final LinearLayout daysActiveLayout;
    public final LinearLayout inActiveLayout;
    public final LinearLayout allLayout;
    public final TextView daysActiveText;
    public final TextView inActiveText;
    public final TextView allText;
    public final InviteContactsFragment f;
    public InviteFilterClickListener(ImageView daysActiveIcon, ImageView inActiveIcon,
                              LinearLayout daysActiveLayout, LinearLayout inActiveLayout,
                              LinearLayout allLayout, TextView daysActiveText,
                              TextView inActiveText, TextView allText, InviteContactsFragment f) {
        super();
        this.f = f;
        this.daysActiveLayout = daysActiveLayout;
        this.daysActiveText = daysActiveText;
        this.daysActiveIcon = daysActiveIcon;
        this.inActiveLayout = inActiveLayout;
        this.inActiveText = inActiveText;
        this.inActiveIcon = inActiveIcon;
        this.allLayout = allLayout;
        this.allText = allText;

    }
    @Override
    public final void onClick(View v) {
        // Flipping the flag toggles the filter, and the inactive filter is cleared on every tap,
        // so after this tap at most one of the two is selected.
        this.f.lastDaysActive = !this.f.lastDaysActive;
        this.f.lastInActive = false;
        this.f.setFilterSelected(this.f.lastDaysActive, daysActiveLayout, daysActiveText, daysActiveIcon);
        this.f.setFilterSelected(this.f.lastInActive, inActiveLayout, inActiveText, inActiveIcon);

        // All is selected only when no filter is on, including the same-company filter, which this
        // listener reads but never changes; e.g. turning days-active off while same-company is set
        // leaves All unselected.
        if(this.f.lastDaysActive || this.f.isSameCompany || this.f.lastInActive ) {
            this.f.isAllFilter = false;
            this.f.setFilterSelected(false, allLayout, allText, null);
        } else {
            this.f.isAllFilter = true;
            this.f.setFilterSelected(true, allLayout, allText, null);
        }
        // The refresh runs last so the adapter data is built from the flags just set.
        this.f.prepareAdapterDataAndRefresh();
    }

}
