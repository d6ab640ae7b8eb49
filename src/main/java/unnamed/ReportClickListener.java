package unnamed;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.androidapp.Configuration;
import com.syvitia.quickride.androidapp.QuickShare.ui.OtherPostedProductDetailFragment;
import com.syvitia.quickride.androidapp.util.ClientCommunicationUtils;

/**
 * "Report" on another user's product: opens an email to the support address naming the product,
 * so the user can describe the problem.
 */
public final class ReportClickListener implements View.OnClickListener {
    public final OtherPostedProductDetailFragment fragment;

    public ReportClickListener(OtherPostedProductDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        AppCompatActivity activity = (AppCompatActivity) fragment.getActivity();
        if (activity == null || fragment.productListing == null) {
            return;
        }
        String supportEmail = Configuration.getClientConfigurationFromCache().getEmailForSupport();
        ClientCommunicationUtils.sendEmailWithToAddress(activity, supportEmail,
                "Report product " + fragment.productListing.getId(), null, null, false);
    }
}
