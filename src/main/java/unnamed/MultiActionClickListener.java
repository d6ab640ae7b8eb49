/*
 * A single click listener that runs one of three unrelated actions, chosen by an action type fixed
 * at construction. The meaning of target, data and extra changes with that action. Target and data
 * are untyped and only cast inside onClick, so a mismatched pair fails with a ClassCastException
 * at click time, not when the listener is built.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.syvitia.quickride.androidapp.CarPoolHomePageFragment;
import com.syvitia.quickride.androidapp.taxi.regularTaxi.RegularTaxiRideWeekDatesAdapter;
import com.syvitia.quickride.androidapp.util.QuickRideModalDialog;
import com.syvitia.quickride.androidapp.util.StringUtil;
import com.syvitia.quickride.domain.model.promotion.UserCouponCode;

public final class MultiActionClickListener implements View.OnClickListener {
    public final int actionType, extra;
    public final Object target, data;

    @Override
    public final void onClick(View view) {
        switch (actionType) {
            case 0: QuickRideModalDialog.displayFreerideInfoDialog(((CarPoolHomePageFragment) target).activity,
                    StringUtil.getPointsWithTwoDecimal(((UserCouponCode) data).getMaxFreeRidePoints()), extra);
                break;
            // Example: with extra 0, the target layout is hidden and the data layout's layout
            // params height is set to 0.
            case 1: ((LinearLayout) target).setVisibility(View.GONE);
                ((RelativeLayout) data).getLayoutParams().height = extra; break;
            default:
                // Any action type other than 0 or 1 lands here, with extra passed straight to
                // deselectDay or selectDay.
                RegularTaxiRideWeekDatesAdapter adapter = (RegularTaxiRideWeekDatesAdapter) target;
                // a day tagged as selected gets unselected, any other day gets selected
                if (((RegularTaxiRideWeekDatesAdapter.RegularTaxiRideWeekDatesAdaptorHolder) data)
                        .binding.weekdaySelectStatus.getTag() == "green mark")
                    adapter.deselectDay(extra);
                else
                    adapter.selectDay(extra);
        }
    }

    /**
     * use switch to get 'actionType':
     * 0 - displayFreerideInfoDialog, 1 - hide the target layout and resize the data layout,
     * default - toggle the selection of a week day
     */
    public MultiActionClickListener(int extra, int actionType, Object target, Object data) {
        // Note the parameter order: extra comes first, ahead of actionType, unlike the field
        // declarations.
        this.actionType = actionType;
        this.target = target;
        this.data = data;
        this.extra = extra;
    }
}
