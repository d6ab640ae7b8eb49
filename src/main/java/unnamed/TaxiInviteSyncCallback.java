/*
 * Callback for a taxi ride invite sync. On success it turns the service result into a list of
 * TaxiRideInvite and saves the list in bulk to the invite cache. Any Throwable during this is
 * logged, and so is a call error. Both are logged under the retrofit's tag and never rethrown.
 */
package unnamed;

import android.util.Log;

import com.syvitia.quickride.androidapp.retrofitSetup.CallbackWrapperRx;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitUtils;
import com.syvitia.quickride.androidapp.startup.QuickRideApplication;
import com.syvitia.quickride.androidapp.taxipool.invite.SyncTaxiRideInviteOfRideRetrofit;
import com.syvitia.quickride.androidapp.taxipool.invite.TaxiInviteCache;
import com.syvitia.quickride.result.QRServiceResult;
import com.syvitia.quickride.taxi.model.invite.TaxiRideInvite;

import java.util.List;

import org.apache.commons.collections4.CollectionUtils;

public final class TaxiInviteSyncCallback extends CallbackWrapperRx<QRServiceResult> {

        public final SyncTaxiRideInviteOfRideRetrofit retrofit;

        public TaxiInviteSyncCallback(final SyncTaxiRideInviteOfRideRetrofit retrofit) {
            this.retrofit = retrofit;
        }

        @Override
        public final void onSuccess(final QRServiceResult serviceResult) {
            try {
                // Parsing sits inside the try, so malformed data is only logged.
                final List<TaxiRideInvite> invites = RetrofitUtils.convertJsonToPOJOList(serviceResult, TaxiRideInvite.class);
                // CollectionUtils.isEmpty is true for both null and empty lists, so nothing is
                // saved in either case.
                if(!CollectionUtils.isEmpty(invites)) {
                    TaxiInviteCache.getInstance(QuickRideApplication.getInstance().getApplicationContext()).saveOrUpdateTaxiRideInvitesInBulk(invites);
                }
            } catch (final Throwable e) {
                // Catching Throwable keeps conversion or cache errors from leaving this callback.
                Log.e(retrofit.tag, "onResponse Failed : ", e);
            }
        }

        /**
         * Called when there is an error during the API call to server.
         *
         * @param throwable the exception occurred.
         */
        @Override
        public final void onErrorRes(final Throwable throwable) {
            Log.e(retrofit.tag, "syncTaxiRideInvitationsOfRide failed", throwable);
        }
    }
