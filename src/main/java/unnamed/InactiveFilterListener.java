package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.invite.InviteContactsFragment;

/**
 * The "inactive" contact filter of the invite contacts screen: toggles it (clearing the
 * days-active filter), redraws the filter chips and refreshes the list.
 */
public final class InactiveFilterListener implements View.OnClickListener{
    public final ImageView daysActiveIcon;
    public final ImageView inActiveIcon;
    public final LinearLayout daysActiveLayout;
    public final LinearLayout inActiveLayout;
    public final LinearLayout allLayout;
    public final TextView daysActiveText;
    public final TextView inActiveText;
    public final TextView allText;
    public final InviteContactsFragment f;
    public InactiveFilterListener(ImageView inActiveIcon, ImageView daysActiveIcon,
                              LinearLayout inActiveLayout, LinearLayout daysActiveLayout,
                              LinearLayout allLayout, TextView inActiveText,
                              TextView daysActiveText, TextView allText, InviteContactsFragment f) {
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
        // Toggling inactive always clears days-active, so after a click at most one of the two is
        // selected.
        this.f.lastInActive = !this.f.lastInActive;
        this.f.lastDaysActive = false;
        this.f.setFilterSelected(this.f.lastInActive, inActiveLayout, inActiveText, inActiveIcon);
        this.f.setFilterSelected(this.f.lastDaysActive, daysActiveLayout, daysActiveText, daysActiveIcon);

        // All is selected only when no other filter, including same-company, is on.
        if (this.f.lastDaysActive || this.f.isSameCompany || this.f.lastInActive) {
            this.f.isAllFilter = false;
            this.f.setFilterSelected(false, allLayout, allText, null);
        } else {
            this.f.isAllFilter = true;
            this.f.setFilterSelected(true, allLayout, allText, null);
        }
        this.f.prepareAdapterDataAndRefresh();
    }
}
