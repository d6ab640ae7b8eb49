/*
 * Marks a trip report participant as a favourite partner when clicked. It sends the signed-in
 * user's id and a one-element partner list to AddFavouritePartnerRetrofit, and MultiActionListener
 * with action 4 handles the reply for the adaptor row.
 */
package unnamed;

import android.view.View;

import com.syvitia.quickride.androidapp.account.bill.adapter.RiderParticipantsAdaptor;
import com.syvitia.quickride.androidapp.startup.session.SessionManager;
import com.syvitia.quickride.androidapp.usermgmt.favourites.AddFavouritePartnerRetrofit;

import java.util.ArrayList;

public final class TripReportFavouriteClickListener implements View.OnClickListener {


    public final RiderParticipantsAdaptor adaptor;
    public final long userId;
    public final RiderParticipantsAdaptor.TripReportHolder holder;

    @Override
    public final void onClick(View it) {
        // The id is wrapped in a list because the request takes several partner ids.
        ArrayList<Long> partnerIds = new ArrayList<>();
        partnerIds.add(Long.valueOf(userId));
        // The request object is created here and not kept by this listener.
        new AddFavouritePartnerRetrofit(adaptor.activity, SessionManager.getInstance().getUserId(), partnerIds, new MultiActionListener(adaptor, holder, 4), false);
    }

    public TripReportFavouriteClickListener(RiderParticipantsAdaptor adaptor, long userId, RiderParticipantsAdaptor.TripReportHolder holder) {

        this.adaptor = adaptor;
        this.userId = userId;
        this.holder = holder;

    }
}
