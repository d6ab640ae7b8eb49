package com.syvitia.quickride;

import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitResponseListener;
import com.syvitia.quickride.taxi.model.book.TaxiSearchLogDetails;

/**
 * Receives the taxi search log as the server keeps it after the customer's answer to the
 * potential-ride dialogue has been recorded.
 */
public interface TaxiSearchLogUpdateListener extends RetrofitResponseListener<TaxiSearchLogDetails> {
}
