/*
 * Drives the QuickShare matched-listing lookup by hand inside a Robolectric activity. The test
 * builds the request object with a receiver that records each listing it is given, and checks that
 * the wait dialog is open. It then feeds a canned success result straight into the callback
 * instead of waiting for the network. It expects the callback to turn the result's map into one
 * MatchedProductListing for the receiver and to close the dialog.
 */
package com.syvitia.quickride.androidapp.QuickShare.apicalls;

import com.syvitia.quickride.androidapp.AppTestSupport;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.product.modal.search.MatchedProductListing;
import com.syvitia.quickride.result.QRServiceResult;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** QuickShare search: a listing that matches the user's request is shown once the server answers, and the wait dialog closes. */
@RunWith(RobolectricTestRunner.class)
public class GetMatchedActiveProductListingCallbackTest {

    @Test
    public void theMatchedListingReachesTheScreenAndTheWaitDialogCloses() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        AppTestSupport.startRestClient(activity.getApplicationContext());
        AppTestSupport.signIn(activity.getApplication(), "100");
        List<MatchedProductListing> shown = new ArrayList<>();
        GetMatchedActiveProductListingRetrofit search = new GetMatchedActiveProductListingRetrofit("L-77", activity,
                new GetMatchedActiveProductListingRetrofit.MatchedActiveProductListingReceiver() {
                    @Override
                    public void receivedMatchedActiveProductListing(MatchedProductListing listing) {
                        shown.add(listing);
                    }

                    @Override
                    public void receivedMatchedActiveProductListingFailed(Throwable t) {
                    }
                });
        assertTrue(search.progressDialog.isShowing());

        // The callback receives a success result carrying this map, and the test expects its title
        // and pricePerDay keys to come out as the listing's fields.
        Map<String, Object> listing = new LinkedHashMap<>();
        listing.put("productListingId", "L-77");
        listing.put("title", "Camping tent");
        listing.put("tradeType", "RENT");
        listing.put("pricePerDay", 120.0);
        listing.put("userId", 200);
        // Calling onSuccess directly skips the network, so everything it does has happened by the
        // time the next line runs.
        new GetMatchedActiveProductListingCallback(search).onSuccess(new QRServiceResult("SUCCESS", listing));

        assertFalse(search.progressDialog.isShowing());
        // Exactly one delivery is expected, and 0.001 is the tolerance for comparing the double
        // price of 120.0.
        assertEquals(1, shown.size());
        assertEquals("Camping tent", shown.get(0).getTitle());
        assertEquals(120.0, shown.get(0).getPricePerDay(), 0.001);
    }
}
