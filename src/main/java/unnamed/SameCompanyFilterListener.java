package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.invite.InviteContactsFragment;

/**
 * Toggles the same-company invite filter, redraws the days-active chip with its current state,
 * recomputes the all filter and refreshes the list.
 */
public final class SameCompanyFilterListener implements View.OnClickListener {
    public final ImageView sameCompanyIcon;
    public final ImageView daysActiveIcon;
    public final LinearLayout sameCompanyLayout;
    public final LinearLayout allLayout;
    public final LinearLayout daysActiveLayout;
    public final TextView sameCompanyText;
    public final TextView allText;
    public final TextView daysActiveText;
    public final InviteContactsFragment f;

    public SameCompanyFilterListener(ImageView sameCompanyIcon, ImageView daysActiveIcon, LinearLayout sameCompanyLayout,
                                     LinearLayout allLayout, LinearLayout daysActiveLayout, TextView sameCompanyText,
                                     TextView allText, TextView daysActiveText, InviteContactsFragment f) {
        this.sameCompanyIcon = sameCompanyIcon;
        this.daysActiveIcon = daysActiveIcon;
        this.sameCompanyLayout = sameCompanyLayout;
        this.allLayout = allLayout;
        this.daysActiveLayout = daysActiveLayout;
        this.sameCompanyText = sameCompanyText;
        this.allText = allText;
        this.daysActiveText = daysActiveText;
        this.f = f;
    }

    @Override
    public final void onClick(View v) {
        this.f.isSameCompany = !this.f.isSameCompany;
        this.f.setFilterSelected(this.f.isSameCompany, sameCompanyLayout, sameCompanyText, sameCompanyIcon);
        this.f.setFilterSelected(this.f.lastDaysActive, daysActiveLayout, daysActiveText, daysActiveIcon);
        // All is selected only when no other filter is on.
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
