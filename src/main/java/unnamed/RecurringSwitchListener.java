package unnamed;

import android.view.View;
import android.widget.CompoundButton;

import com.syvitia.quickride.androidapp.usermgmt.onboardflow.OnBoardingRideCreationFragment;

/**
 * The onboarding ride's recurring switch: the week-day row shows only while the ride is recurring.
 */
public final class RecurringSwitchListener implements CompoundButton.OnCheckedChangeListener {
    public final OnBoardingRideCreationFragment fragment;

    public RecurringSwitchListener(OnBoardingRideCreationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        fragment.weekDaysView.setVisibility(isChecked ? View.VISIBLE : View.GONE);
    }
}
