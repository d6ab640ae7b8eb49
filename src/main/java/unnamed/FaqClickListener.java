package unnamed;

import android.os.Bundle;
import android.view.View;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.QuickRideFragment;
import com.syvitia.quickride.androidapp.common.help.CustomerSupportDetailsParser;
import com.syvitia.quickride.androidapp.rideview.liverideui.CarpoolLiveRideBottomSheetView;
import com.syvitia.quickride.androidapp.util.ClientCommunicationUtils;
import com.syvitia.quickride.domain.model.CustomerSupportElement;

/**
 * FAQ row of the live ride sheet's help section: opens the parsed support element in the customer
 * info screen, or mails support when there is none.
 */
public final class FaqClickListener implements View.OnClickListener {
    public final CarpoolLiveRideBottomSheetView view;

    public FaqClickListener(CarpoolLiveRideBottomSheetView view) {
        this.view = view;
    }

    @Override
    public final void onClick(View v) {
        QuickRideFragment fragment = (QuickRideFragment) view.binding.getFragment();
        CustomerSupportElement customerSupportElement = CustomerSupportDetailsParser.getInstance(fragment.activity).getCustomerSupportElement().getCustomerSupportElement();
        if (customerSupportElement != null) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("CUSTOMER_SUPPORT_ELEMENT", customerSupportElement);
            fragment.navigate(R.id.customerInfoFragment, bundle);
        } else {
            ClientCommunicationUtils.sendEmailToSupport(fragment.activity);
        }
    }
}
