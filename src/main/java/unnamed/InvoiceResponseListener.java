/*
 * Receives the taxi ride invoice fetched for the owner's fragment. On success it stores the
 * invoice on the fragment and shows its id in the invoice-number view. On failure it passes the
 * error to ErrorProcessUtil with the fragment's activity.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitResponseListener;
import com.syvitia.quickride.androidapp.util.ErrorProcessUtil;
import com.syvitia.quickride.taxi.finance.TaxiRideInvoice;

public final class InvoiceResponseListener implements  RetrofitResponseListener {
    public final PassengerCancellationListener owner;


    @Override
    public void success(Object response) {
        final TaxiRideInvoice invoice = (TaxiRideInvoice) response;
        // The field is assigned before the null check, so a null response also clears any invoice
        // stored earlier.
        owner.fragment.invoice = invoice;
        if (invoice != null) {
            TextView invoiceNoView = (TextView)this.owner.fragment.rootView.findViewById(R.id.taxi_invoice_no);
            if(owner.fragment.invoice != null) {
                invoiceNoView.setVisibility(View.VISIBLE);
                // The id is shown after an "ID" prefix, so an id of 42 reads ID42.
                invoiceNoView.setText("ID"+ owner.fragment.invoice.getId());
            }
            else invoiceNoView.setVisibility(View.GONE);
        }

    }

    @Override
    public void failed(Throwable e) {
        // A null throwable is dropped without being reported.
        if (e != null) {
            ErrorProcessUtil.processException(this.owner.fragment.activity, e, false, null);
        }
    }

    public InvoiceResponseListener(PassengerCancellationListener owner) {
        this.owner = owner;
    }
}
