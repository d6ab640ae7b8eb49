/*
 * Drives the offers path by handing SetOffersCallback a start-up result whose offersList holds
 * offers as maps. The test collects whatever RetrieveOfferRetrofit passes to its receiver. A
 * second call with an empty offersList must not reach the receiver at all, so the count of
 * deliveries stays at one.
 */
package com.syvitia.quickride.androidapp.offers;

import com.syvitia.quickride.androidapp.AppTestSupport;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.syvitia.quickride.domain.model.Offer;
import com.syvitia.quickride.result.QRServiceResult;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import unnamed.SetOffersCallback;

/** Offers: the offers in the app start-up answer reach the offers screen; an answer without offers shows none. */
@RunWith(RobolectricTestRunner.class)
public class RetrieveOfferRetrofitTest {

    @Test
    public void offersOfTheStartUpAnswerReachTheScreenAndAnEmptyAnswerDoesNot() {
        AppTestSupport.startRestClient(RuntimeEnvironment.getApplication());
        List<List<Offer>> shown = new ArrayList<>();
        // The method reference shown::add makes each delivered offer list one entry of shown, so
        // shown's size counts deliveries.
        RetrieveOfferRetrofit retrofit = new RetrieveOfferRetrofit(RuntimeEnvironment.getApplication(), shown::add);
        Map<String, Object> offer = new LinkedHashMap<>();
        offer.put("id", 5);
        offer.put("offerTitle", "Ride free on Fridays");
        offer.put("offerType", "CARPOOL");
        Map<String, Object> startUp = new LinkedHashMap<>();
        startUp.put("offersList", Arrays.asList(offer));
        new SetOffersCallback(retrofit).onSuccess(new QRServiceResult("SUCCESS", startUp));

        assertEquals(1, shown.size());
        assertEquals("Ride free on Fridays", shown.get(0).get(0).getOfferTitle());

        // The same start-up map is reused with offersList swapped for an empty list.
        startUp.put("offersList", Collections.emptyList());
        new SetOffersCallback(retrofit).onSuccess(new QRServiceResult("SUCCESS", startUp));
        // Still one delivery: the empty answer is dropped rather than passed on as an empty list,
        // and the first delivery still holds its one offer.
        assertEquals(1, shown.size());
        assertTrue(shown.get(0).size() == 1);
    }
}
