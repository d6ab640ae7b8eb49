/*
 * Dispatches each click of the business taxi trip report by the action code fixed at construction.
 * The enterprise report is read from the binding's view model at click time. The invoice-link and
 * invoice-mail requests start only when that report is present. Nothing runs once the fragment's
 * activity is gone or finishing.
 */
package com.syvitia.quickride.androidapp.account.bill.retrofitnetworkcall;

import android.view.View;
import android.widget.Toast;

import com.syvitia.quickride.androidapp.Configuration;
import com.syvitia.quickride.androidapp.account.bill.GetTaxiRideInvoiceLinkRetrofit;
import com.syvitia.quickride.androidapp.account.bill.LaunchUrlUtil;
import com.syvitia.quickride.androidapp.account.bill.TaxiRidePassengerInvoiceEmailRetrofit;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitResponseListener;
import com.syvitia.quickride.androidapp.taxi.live.taxiHelp.LiveRideCallSupportBottomSheetDialog;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;
import com.syvitia.quickride.androidapp.util.ClientCommunicationUtils;
import com.syvitia.quickride.androidapp.util.ErrorProcessUtil;
import com.syvitia.quickride.domain.model.ClientConfiguration;
import com.syvitia.quickride.domain.model.enterprisemgmt.invoice.EnterpriseTripReport;

/**
 * Clicks of the business taxi trip report: 0 calls support, 1 mails support, 2 opens the invoice
 * document, 3 mails the invoice, 4 (action bar) and 6 (done) leave the report, 5 opens ride
 * support.
 */
public final class FragmentClickListener implements View.OnClickListener {
    public final B2BTaxiRidePassengerTripReportFragment fragment;
    public final int action;

    public FragmentClickListener(B2BTaxiRidePassengerTripReportFragment fragment, int action) {
        this.fragment = fragment;
        this.action = action;
    }

    @Override
    public void onClick(View view) {
        if (fragment.activity == null || fragment.activity.isFinishing()) {
            return;
        }
        // The report is read once per click, before the switch, so cases 2 and 3 see the report as
        // loaded at that moment. When it is null, both of those cases do nothing.
        EnterpriseTripReport report = fragment.binding.getViewModel().getEnterpriseTripReport();
        switch (action) {
            case 0:
                fragment.checkAndAskCallPermissionForUser();
                break;
            case 1:
                ClientConfiguration clientConfiguration = Configuration.getClientConfigurationFromCache();
                ClientCommunicationUtils.sendEmailWithToAddress(fragment.activity, clientConfiguration.getEmailForSupport(), null, null, null, false);
                break;
            case 2:
                if (report != null) {
                    // The invoice is requested as a link by the report's id and opened through
                    // LaunchUrlUtil once it arrives. A failure is passed to ErrorProcessUtil.
                    new GetTaxiRideInvoiceLinkRetrofit(report.getId(), new RetrofitResponseListener<String>() {
                        @Override
                        public void success(String link) {
                            new LaunchUrlUtil().launchUrl(fragment.activity, link);
                        }

                        @Override
                        public void failed(Throwable error) {
                            ErrorProcessUtil.processException(fragment.activity, error, false, null);
                        }
                    }).execute();
                }
                break;
            case 3:
                if (report != null) {
                    // The mail request names the report and the logged-in user. The success toast
                    // is skipped if the activity has started finishing by the time the reply
                    // comes.
                    new TaxiRidePassengerInvoiceEmailRetrofit(report.getId(), UserDataCache.getLoggedInUserUserId(), new RetrofitResponseListener<Void>() {
                        @Override
                        public void success(Void data) {
                            if (!fragment.activity.isFinishing()) {
                                Toast.makeText(fragment.activity, "Invoice sent to your email", Toast.LENGTH_SHORT).show();
                            }
                        }

                        @Override
                        public void failed(Throwable error) {
                            ErrorProcessUtil.processException(fragment.activity, error, false, null);
                        }
                    }).execute();
                }
                break;
            case 5:
                // Ride support opens as a bottom sheet, fed with the view model's taxi passenger
                // ride.
                new LiveRideCallSupportBottomSheetDialog(fragment.activity).showDialog(fragment.binding.getViewModel().getTaxiRidePassenger());
                break;
            // Codes 4 and 6, and any code without a case of its own, fall here and leave the
            // report through the fragment's back handling.
            default:
                fragment.onBackPressed();
                break;
        }
    }
}
