/*
 * Adapts one holder of three untyped slots to four callback interfaces, and each method casts
 * receiver, extra and callback to the types its own path needs. An instance therefore serves only
 * the interface it was built for, because a call through another method would fail its casts with
 * ClassCastException. The four paths are as follows: after a bulk-cancel service result, cancelled
 * rides are cleared from the active rides cache; after a feedback category pick, its comments are
 * shown; on a live count update, the referral info text is refreshed; on a received document
 * image, ID verification data is submitted.
 */
package unnamed;

import android.text.Html;
import android.util.Pair;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.androidapp.QuickRideFragment;
import com.syvitia.quickride.androidapp.account.bill.TaxiRidePassengerTripReportFragment;
import com.syvitia.quickride.androidapp.feedback.LowFeedBackReasonDisplayView;
import com.syvitia.quickride.androidapp.myrides.cache.MyActiveRidesCache;
import com.syvitia.quickride.androidapp.ridemgmt.cancellation.CancelRidesInBulkRetrofit;
import com.syvitia.quickride.androidapp.usermgmt.ValidateAndUpdateGovernmentIDVerificationDataRetrofit;
import com.syvitia.quickride.androidapp.usermgmt.profile.BelrabexVerificationFragment;
import com.syvitia.quickride.androidapp.util.OnItemClickListener;
import com.syvitia.quickride.result.QRServiceResult;

import java.util.List;
import java.util.Map;

public final class CallbackHolder implements ValueConsumer, OnItemClickListener, ResponseMapper, BelrabexVerificationFragment.DocumentImagesReceived {
   public final Object receiver;
   public final Object extra;
   public final Object callback;

   public CallbackHolder(Object receiver, Object extra, Object callback) {
      this.receiver = receiver;
      this.extra = extra;
      this.callback = callback;
   }

   @Override
   public final Object apply(Object value) {
      // The result is passed back unchanged, so this mapper only adds the cache cleanup as a side
      // effect before the value moves on.
      QRServiceResult result = (QRServiceResult) value;
      ((CancelRidesInBulkRetrofit)this.receiver).clearCancelledRides((MyActiveRidesCache)this.extra, (List)this.callback);
      return result;
   }

   @Override
   public final void onItemSelected(Object item) {
      LowFeedBackReasonDisplayView.showCategoryComments((LowFeedBackReasonDisplayView)this.receiver, (AppCompatActivity)this.extra, (OnItemClickListener)this.callback, (Pair)item);
   }

   @Override
   public final void onLiveDataValue(Object value) {
      QuickRideFragment fragment = (TaxiRidePassengerTripReportFragment) this.receiver;
      int[] referralCount = (int[]) this.extra;
      TextView infoView = (TextView) this.callback;
      Integer count = (Integer) value;
      String invoiceField = TaxiRidePassengerTripReportFragment.FLD_TAXI_RIDE_INVOICE;
      // The count is written into slot 0 of the shared one-element array, so every holder of that
      // array sees the latest value. The text is then formatted from that slot and rendered as
      // HTML, so markup in the string resource takes effect.
      referralCount[0] = count;
      infoView.setText(Html.fromHtml(fragment.activity.getResources()
            .getString(com.syvitia.quickride.R.string.taxi_refer_and_earn_info, Integer.valueOf(referralCount[0]))));
   }

   @Override
   public final void received(String documentImage) {
      BelrabexVerificationFragment fragment = (BelrabexVerificationFragment) this.receiver;
      Map params = (Map) this.extra;
      String logTag = BelrabexVerificationFragment.LOG_TAG;
      // The caller's map is changed in place, so these two keys overwrite any earlier values in
      // it.
      params.put("documentImage", documentImage);
      // The flow is "NoFaceMatch" when the fragment skipped face capture (emailVerified set), and "All" otherwise.
      params.put("verificationFlow", fragment.emailVerified ? "NoFaceMatch" : "All");
      // The request object is not kept, because it is built only for its effect. The original
      // callback goes on to GovernmentIdVerificationCallback together with the fragment.
      new ValidateAndUpdateGovernmentIDVerificationDataRetrofit(params, fragment.activity, new GovernmentIdVerificationCallback(fragment, this.callback));
   }
}
