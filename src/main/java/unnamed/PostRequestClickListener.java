/*
 * Handles the submit tap on the second step of a product request. It hides the keyboard, checks
 * the price fields that the request's trade type needs, writes the prices and pickup location into
 * the fragment's arguments bundle, and starts a PostRequestRetrofit call with that bundle. Nothing
 * is sent when there is no pickup location, when the trade type is unknown, or when a required
 * price is empty.
 */
package unnamed;

import android.view.View;

import com.syvitia.quickride.androidapp.QuickShare.apicalls.PostRequestRetrofit;
import com.syvitia.quickride.androidapp.QuickShare.ui.RequestProductFragmentStep2;

public final class PostRequestClickListener implements View.OnClickListener {
    public final RequestProductFragmentStep2 fragment;

    public PostRequestClickListener(RequestProductFragmentStep2 requestProductFragmentStep2) {
        this.fragment = requestProductFragmentStep2;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        RequestProductFragmentStep2 requestProductFragmentStep2 = this.fragment;
        requestProductFragmentStep2.hideKeyboardFrom(view);
        if (requestProductFragmentStep2.pickUpLocation != null) {
            String dailyAmount = requestProductFragmentStep2.dailyAmountInput.getText().toString();
            String saleAmount = requestProductFragmentStep2.saleAmountInput.getText().toString();
            String string = requestProductFragmentStep2.arguments.getString("tradeType");
            // getClass() throws NullPointerException when the arguments hold no tradeType, so a
            // missing value fails here and never reaches the switch.
            string.getClass();
            int tradeTypeIndex = -1;
            // The hashCode switch, followed by an equals check, maps the trade type to an index:
            // SELL_OR_RENT to 0, RENT to 1, SELL to 2. Any other string stays at -1, matches no
            // case below, and leaves valid false.
            switch (string.hashCode()) {
                case -1689930712:
                    if (string.equals("SELL_OR_RENT")) {
                        tradeTypeIndex = 0;
                        break;
                    }
                    break;
                case 2511673:
                    if (string.equals("RENT")) {
                        tradeTypeIndex = 1;
                        break;
                    }
                    break;
                case 2541394:
                    if (string.equals("SELL")) {
                        tradeTypeIndex = 2;
                        break;
                    }
                    break;
            }
            boolean valid = false;
            switch (tradeTypeIndex) {
                case 0:
                    // SELL_OR_RENT needs both amounts; e.g. daily "50" with sale "" fails and
                    // nothing is sent.
                    if (!dailyAmount.isEmpty() && !saleAmount.isEmpty()) {
                        requestProductFragmentStep2.arguments.putString("requestingSellingPrice", requestProductFragmentStep2.saleAmountInput.getText().toString());
                        requestProductFragmentStep2.arguments.putString("requestingPricePerDay", requestProductFragmentStep2.dailyAmountInput.getText().toString());
                        valid = true;
                        break;
                    }
                    break;
                case 1:
                    // RENT needs only the daily amount; the null selling price overwrites any
                    // selling price already in the bundle.
                    if (!dailyAmount.isEmpty()) {
                        requestProductFragmentStep2.arguments.putString("requestingSellingPrice", null);
                        requestProductFragmentStep2.arguments.putString("requestingPricePerDay", requestProductFragmentStep2.dailyAmountInput.getText().toString());
                        valid = true;
                        break;
                    }
                    break;
                case 2:
                    // SELL needs only the sale amount and likewise overwrites the per-day price
                    // with null.
                    if (!saleAmount.isEmpty()) {
                        requestProductFragmentStep2.arguments.putString("requestingSellingPrice", requestProductFragmentStep2.saleAmountInput.getText().toString());
                        requestProductFragmentStep2.arguments.putString("requestingPricePerDay", null);
                        valid = true;
                        break;
                    }
                    break;
            }
            // Amounts are checked only for being empty, not for being numbers; the texts are read
            // again from the inputs when stored.
            if (valid) {
                requestProductFragmentStep2.arguments.putSerializable("ListingLocationDto", requestProductFragmentStep2.pickUpLocation);
                // The call object is not kept; it receives the arguments bundle, the activity and
                // the fragment.
                new PostRequestRetrofit(requestProductFragmentStep2.arguments, requestProductFragmentStep2.activity, requestProductFragmentStep2);
            }
        }
    }
}
