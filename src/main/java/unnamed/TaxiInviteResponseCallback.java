/*
 * Processes the server's reply to sending taxi ride invites to selected contacts. It closes the
 * progress dialog, converts the result into per-contact responses, and saves every successful
 * invite to the local cache. It then reports success to the callback only when no errors came back
 * and at least one invite was saved, and otherwise passes a failure to handleFailure. A null
 * result only closes the dialog, while a network error or any exception thrown here also ends in
 * handleFailure.
 */
package unnamed;

import android.util.Log;

import com.syvitia.quickride.androidapp.retrofitSetup.CallbackWrapperRx;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitUtils;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.invite.SendTaxiInviteToSelectedContactsRetrofit;
import com.syvitia.quickride.androidapp.startup.QuickRideApplication;
import com.syvitia.quickride.androidapp.taxipool.invite.TaxiInviteCache;
import com.syvitia.quickride.result.QRServiceResult;
import com.syvitia.quickride.result.QuickRideException;
import com.syvitia.quickride.taxi.model.invite.ContactTaxiRideInviteResponse;
import com.syvitia.quickride.taxi.model.invite.TaxiRideInvite;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;

public final class TaxiInviteResponseCallback extends CallbackWrapperRx<QRServiceResult> {

    public final SendTaxiInviteToSelectedContactsRetrofit invite;

    public TaxiInviteResponseCallback(SendTaxiInviteToSelectedContactsRetrofit invite) {
        super();
        this.invite = invite;
    }

    @Override
    public final void onSuccess(QRServiceResult result) {
        // Read before the try block so the catch block can log with it.
        String logTag = invite.logTag;
        try {
            if (invite.progressDialog != null) {
                invite.progressDialog.dismiss();
            }
            if(result != null) {
                List<ContactTaxiRideInviteResponse> contactTaxiRideInviteResponses =(List<ContactTaxiRideInviteResponse>)RetrofitUtils.convertJsonToPOJOList(result, ContactTaxiRideInviteResponse.class);
                final ArrayList<TaxiRideInvite> invites;
                // A null or empty response list leaves invites null, and that null is passed to
                // the cache below.
                if (NullSafeCollections.isEmpty(contactTaxiRideInviteResponses)) {
                    invites = null;
                } else {
                    // Only responses marked as successful that carry an invite are kept.
                    invites = new ArrayList<>(contactTaxiRideInviteResponses.size());
                    for (ContactTaxiRideInviteResponse response : contactTaxiRideInviteResponses) {
                        if (response.isSuccess()) {
                            if (response.getTaxiRideInvite() != null) {
                                invites.add(response.getTaxiRideInvite());
                            }
                        }
                    }
                }
                // The cache is updated before errors are checked, so invites that succeeded are
                // saved even when other contacts failed.
                TaxiInviteCache.getInstance(QuickRideApplication.getInstance().getApplicationContext()).saveOrUpdateTaxiRideInvitesInBulk(invites);
                List<QuickRideException> errors = new ArrayList<>();
                // A null response list makes this loop throw, and the catch below reports that as
                // a failure.
                for (ContactTaxiRideInviteResponse response : contactTaxiRideInviteResponses) {
                    if (!response.isSuccess() && response.getError() != null) {
                        errors.add(new QuickRideException(response.getError()));
                    }
                }
                // Example: three responses with two successes and one error go to handleFailure
                // with that error, even though two invites were cached.
                if(CollectionUtils.isEmpty(errors) && CollectionUtils.isNotEmpty(invites)) {
                    if (invite.callback != null) {
                        invite.callback.invitePassengersSuccess(invite.contacts);
                    }
                } else{
                    if (errors.isEmpty()) {
                        // Reached when nothing succeeded and no response carried an error, such as
                        // failed responses without an error body.
                        invite.handleFailure(new Exception("No taxi ride invites were sent"));
                    } else {
                        // Only the first error is reported; any later ones are dropped.
                        invite.handleFailure(errors.get(0));
                    }
                }
                // Logged only on paths where nothing above threw.
                Log.d(logTag, "contactTaxiRideInviteResponses = " + contactTaxiRideInviteResponses);
            }
        } catch (Throwable ex) {
            Log.e(logTag, "onResponse Failed : ", ex);
            invite.handleFailure(ex);
        }
    }

    @Override
    public final void onErrorRes(Throwable e) {
        invite.handleFailure(e);
    }
}
