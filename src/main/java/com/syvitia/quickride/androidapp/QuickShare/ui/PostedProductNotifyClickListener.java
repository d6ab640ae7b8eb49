/*
 * Handles the done button of the posted-products sheet. It takes the product currently selected in
 * the adapter and sends a notification for it against the matched request. The sheet, request and
 * activity sit in public fields so that NotificationSentListener can dismiss the sheet and show a
 * toast when the call reports success.
 */
package com.syvitia.quickride.androidapp.QuickShare.ui;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.androidapp.QuickShare.adapters.PostedProductRvAdapter;
import com.syvitia.quickride.androidapp.QuickShare.apicalls.MatchingRequestOfferProductNotificationRetrofit;
import com.syvitia.quickride.product.modal.ProductListingDto;
import com.syvitia.quickride.product.modal.search.MatchedProductListingRequest;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class PostedProductNotifyClickListener implements View.OnClickListener {
    public final PostedProductRvAdapter adapter;
    public final MatchedProductListingRequest request;
    public final BottomSheetDialog dialog;
    public final AppCompatActivity activity;
    @Override
    public final void onClick(View v) {
        // Reads the adapter's selection at click time, so whichever row is selected when done is
        // tapped is the one sent.
        ProductListingDto selectedProduct = adapter.getSelectedProductListingDto();
        // Only the Retrofit helper's constructor is called, and the instance is not kept. It
        // receives the borrower id, the request id, the selected product id and the success
        // callback.
        new MatchingRequestOfferProductNotificationRetrofit(request.getBorrowerId(), request.getId(), selectedProduct.getId(), new NotificationSentListener(PostedProductNotifyClickListener.this));
    }

    public PostedProductNotifyClickListener(PostedProductRvAdapter postedProductRvAdapter, MatchedProductListingRequest matchedProductListingRequest, BottomSheetDialog bottomSheetDialog, AppCompatActivity activity) {
        this.adapter = postedProductRvAdapter;
        this.request = matchedProductListingRequest;
        this.dialog = bottomSheetDialog;
        this.activity = activity;
    }
}
