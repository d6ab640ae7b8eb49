package unnamed;

import android.view.View;

import com.syvitia.quickride.androidapp.QuickRideFragment;
import com.syvitia.quickride.androidapp.regularride.MatchedRegularUsersBaseSection;
import com.syvitia.quickride.androidapp.rideview.liverideui.RideEtiquetteAdapter;
import com.syvitia.quickride.androidapp.taxi.live.TaxiFarePaidInfoAdaptor;
import com.syvitia.quickride.androidapp.taxiconversation.TaxiChatConversationAdaptor;

/**
 * A click on a list row or a list's "view all"; the kind tells which list the target is, and the
 * index is the row's position (for "view all", the navigation action to take).
 */
public final class HolderClickListener implements View.OnClickListener {
    public final Object target;
    public final int index;
    public final int kind;

    public HolderClickListener(Object target, int index, int kind) {
        this.target = target;
        this.index = index;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                ((QuickRideFragment) target).navigate(index);
                return;
            case 1:
                MatchedRegularUsersBaseSection section = (MatchedRegularUsersBaseSection) target;
                section.listener.onClickListener(index);
                return;
            case 2:
                RideEtiquetteAdapter etiquetteAdapter = (RideEtiquetteAdapter) target;
                etiquetteAdapter.listener.onItemSelected(etiquetteAdapter.mediaList.get(index));
                return;
            case 3:
                TaxiFarePaidInfoAdaptor farePaidAdaptor = (TaxiFarePaidInfoAdaptor) target;
                farePaidAdaptor.itemClickListener.onItemSelected(farePaidAdaptor.paymentDetails.get(index));
                return;
            case 5:
                // A received message's location, opened as the sent side opens it.
                TaxiChatConversationAdaptor.ViewHolder holder = (TaxiChatConversationAdaptor.ViewHolder) target;
                TaxiChatConversationAdaptor chatAdaptor = (TaxiChatConversationAdaptor) holder.getBindingAdapter();
                holder.navigateToLocation(chatAdaptor.taxiRideConversationMessages.get(index));
                return;
            default:
                throw new IllegalStateException("No click action known for kind " + kind);
        }
    }
}
