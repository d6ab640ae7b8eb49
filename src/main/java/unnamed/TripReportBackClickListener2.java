package unnamed;

import android.view.View;

import com.syvitia.quickride.androidapp.account.bill.TaxiRidePassengerTripReportFragment;
import com.syvitia.quickride.androidapp.util.OnSingleClickListener;

public final class TripReportBackClickListener2 extends OnSingleClickListener {
   public final TaxiRidePassengerTripReportFragment tripReportFragment;

   @Override
   public final void onSingleClick(View v) {
      // The flag is cleared before onBackPressed runs, so that call already sees the value false.
      this.tripReportFragment.setOnBackPressCallBack(false);
      this.tripReportFragment.onBackPressed();
   }

   public TripReportBackClickListener2(TaxiRidePassengerTripReportFragment fragment) {
      this.tripReportFragment = fragment;
   }
}
