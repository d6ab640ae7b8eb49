/*
 * Handles the cancellation list fetched for a taxi ride passenger: it picks one cancellation,
 * stores it on the fragment, then shows a fee, a credit or nothing in the fragment's views. A
 * cancellation penalized to the customer also triggers an invoice request whose result goes to an
 * InvoiceResponseListener wrapping this listener.
 */
package unnamed;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.account.bill.GetTaxiCancellationInvoiceRetrofit;
import com.syvitia.quickride.androidapp.account.bill.TaxiRidePassengerCancellationFragment;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitResponseListener;
import com.syvitia.quickride.androidapp.util.ErrorProcessUtil;
import com.syvitia.quickride.taxi.model.book.cancel.TaxiRideCancellation;

import java.util.Collections;
import java.util.List;

public final class PassengerCancellationListener implements RetrofitResponseListener {
    public final TaxiRidePassengerCancellationFragment fragment;

    public PassengerCancellationListener(TaxiRidePassengerCancellationFragment taxiRidePassengerCancellationFragment) {
        this.fragment = taxiRidePassengerCancellationFragment;
    }

    @Override
    public final void success(Object obj) {
        // An empty list assigns nothing, so fragment.cancellation keeps its earlier value, and the
        // views below are built from that value if it is non-null.
        List<TaxiRideCancellation> list = (List) obj;
        int i = 0;
        if (list.size() > 0) {
            TaxiRidePassengerCancellationFragment taxiRidePassengerCancellationFragment = fragment;
            int i2 = TaxiRidePassengerCancellationFragment.defaultValue;
            taxiRidePassengerCancellationFragment.getClass();
            // With exactly one entry the search is skipped and that entry is used. With more, the
            // list is sorted by TaxiRideCancellationTimeComparator, reversed, and the first entry
            // penalized to CUSTOMER or PARTNER, ignoring case, wins; i records that a match was
            // found.
            if (list.size() != 1) {
                Collections.sort(list, new TaxiRideCancellationTimeComparator());
                Collections.reverse(list);
                for (TaxiRideCancellation taxiRideCancellation : list) {
                    if ("CUSTOMER".equalsIgnoreCase(taxiRideCancellation.getPenalizedTo()) || "PARTNER".equalsIgnoreCase(taxiRideCancellation.getPenalizedTo())) {
                        i = 1;
                        taxiRidePassengerCancellationFragment.cancellation = taxiRideCancellation;
                        break;
                    }
                }
            }
            // With no match the fallback is the first entry, which after the reverse is the one
            // the comparator would put last.
            if (i == 0) {
                taxiRidePassengerCancellationFragment.cancellation = (TaxiRideCancellation) list.get(0);
            }
        }
        if (fragment.cancellation != null) {
            View view = (View) fragment.rootView.findViewById(R.id.view_above_cancellation_lyt);
            RelativeLayout relativeLayout = (RelativeLayout) fragment.rootView.findViewById(R.id.cancellation_fee_lyt);
            TextView textView = (TextView) fragment.rootView.findViewById(R.id.cancellation_fee);
            TextView textView2 = (TextView) fragment.rootView.findViewById(R.id.cancellation_txt);
            TextView textView3 = (TextView) fragment.rootView.findViewById(R.id.passenger_cancel_desc);
            TextView textView4 = (TextView) fragment.rootView.findViewById(R.id.cancellation_policy);
            // Visibility 0 is View.VISIBLE and 8 is View.GONE. A customer penalty shows as a red
            // fee built by appending the double, so 50.0 gives "-50.0"; an amount of 0.0 or less
            // falls through to the later branches.
            if ("CUSTOMER".equalsIgnoreCase(fragment.cancellation.getPenalizedTo()) && fragment.cancellation.getPenaltyAmount() > 0.0) {
                relativeLayout.setVisibility(0);
                StringBuilder sb = new StringBuilder();
                sb.append("-");
                sb.append(fragment.cancellation.getPenaltyAmount());
                textView.setText(sb.toString());
                textView.setTextColor(fragment.activity.getResources().getColor(R.color.red));
                textView2.setText("Cancellation Fee");
                view.setVisibility(0);
            } else if ("PARTNER".equalsIgnoreCase(fragment.cancellation.getPenalizedTo()) && fragment.cancellation.getPenaltyAmountCredited() > 0.0) {
                StringBuilder sb2 = new StringBuilder();
                sb2.append("+");
                sb2.append(fragment.cancellation.getPenaltyAmountCredited());
                textView.setText(sb2.toString());
                textView.setTextColor(fragment.activity.getResources().getColor(R.color.green));
                textView2.setText("Cancellation Paid to You ");
                textView3.setVisibility(8);
                textView4.setVisibility(8);
                relativeLayout.setVisibility(0);
                view.setVisibility(0);
            } else {
                view.setVisibility(8);
                relativeLayout.setVisibility(8);
                view.setVisibility(8);
            }
            // The policy click listener is set whichever branch ran, even when the policy view is
            // hidden.
            textView4.setOnClickListener(new TaxiPassengerCancellationPolicyClickListener(fragment));
            // The invoice request depends only on the CUSTOMER label, not on the amount, so it is
            // made for a zero penalty too.
            if ("CUSTOMER".equalsIgnoreCase(fragment.cancellation.getPenalizedTo())) {
                new GetTaxiCancellationInvoiceRetrofit(fragment.activity, fragment.passenger, new InvoiceResponseListener(this));
            }
        }
    }

    @Override
    public final void failed(Throwable th) {
        // A null throwable is ignored without any message.
        if (th != null) {
            ErrorProcessUtil.processException(fragment.activity, th, false, null);
        }
    }
}
