/*
 * Handles the submit click on the first add-product form. It reads the form fields and, if the
 * step reports the form valid, writes them and the picked image URIs into the step's shared
 * arguments bundle. Medical-category items then get zero prices and are uploaded at once on the
 * app thread pool, which leads to the posted screen on success or a toast on failure. Other items
 * go on to the second step with the same bundle. An invalid form instead shows a single toast.
 */
package com.syvitia.quickride.androidapp.QuickShare.ui;

import android.app.ProgressDialog;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.QuickShare.apicalls.ProductUploadAsyncTask;
import com.syvitia.quickride.androidapp.startup.threadpool.QuickRideThreadPoolExecutor;
import com.syvitia.quickride.product.modal.ProductListingDto;

import java.util.ArrayList;

import org.apache.commons.lang3.StringUtils;

import unnamed.MiscHelpers;

public final class PostProductClickListener implements View.OnClickListener {

    public final AddProductDetailsStep1 step;

	public PostProductClickListener(AddProductDetailsStep1 step) {
		this.step = step;
	}

	@Override
	public final void onClick(View view) {
		String purchaseYear = null;
		// The year spinner is read only when the category flag is true; a null flag counts as
		// false, and the manufacturedDate key is then stored as null.
		if (step.category.getReqToShowPurchaseYear() != null && step.category.getReqToShowPurchaseYear())
			purchaseYear = step.yearSpinner.getSelectedItem().toString();
		String title = step.titleField.getText().toString();
		String description = step.descriptionField.getText().toString();
		if (step.isFormValid()) {
			step.arguments.putString("title", title);
			step.arguments.putString("manufacturedDate", purchaseYear);
			step.arguments.putString("description", description);
			step.arguments.putSerializable("tradeType", step.tradeType);
			step.arguments.putSerializable("condition", step.conditionSpinner.getSelectedItem().toString());
			step.arguments.putString("modelURLLink", step.urlField.getText().toString());
			step.arguments.putString("newCategorySuggestion", step.suggestCategoryField.getText().toString());

			// Image slots are gathered in order 1 to 5 with empty slots skipped. With only slots 2
			// and 4 filled, the list holds those two URIs at indexes 0 and 1.
			ArrayList<Uri> imageFileUrls = new ArrayList<>();
			if (step.image1Uri != null)
				imageFileUrls.add(step.image1Uri);
			if (step.image2Uri != null)
				imageFileUrls.add(step.image2Uri);
			if (step.image3Uri != null)
				imageFileUrls.add(step.image3Uri);
			if (step.image4Uri != null)
				imageFileUrls.add(step.image4Uri);
			if (step.image5Uri != null)
				imageFileUrls.add(step.image5Uri);
			View contactDetailsLayout = step.rootView.findViewById(R.id.ll_contact_details);

			// The contact number is written only while the contact section is shown; otherwise any
			// earlier value under that key in the reused bundle is left as it was.
			if(contactDetailsLayout.getVisibility() == View.VISIBLE) {
				step.arguments.putString("contactNo", step.contactNumberField.getText().toString());
				step.arguments.putString("contactName","");
			}
			step.arguments.putParcelableArrayList("imageFileUrls", imageFileUrls);
			// Medical items are posted right away at no cost, skipping the pricing step
			if(StringUtils.isNotBlank(step.category.getCategoryType())
					&& "Medical".equalsIgnoreCase(step.category.getCategoryType())
					&& step.initialized) {
				step.arguments.putString("pricePerDay", "0");
				step.arguments.putString("finalPrice", "0");
				step.arguments.putString("deposit", "0");
				step.arguments.putSerializable("categoryCode",step.category.getCode());
				// The dialog cannot be cancelled, so the screen stays blocked until one of the two
				// callbacks below dismisses it.
				ProgressDialog progressDialog = ProgressDialog.show(step.activity, "", "Posting product. Please wait...", true);
				progressDialog.setCancelable(false);
				progressDialog.show();
				new ProductUploadAsyncTask(step.activity, step.arguments, new ProductUploadAsyncTask.ProductPostReceiver() {
					@Override
					public void productPosted(ProductListingDto productListingDto) {
						progressDialog.dismiss();
						// A fresh bundle carries only the location, the category and the returned
						// listing to the posted screen, not the whole form bundle.
						Bundle bundle = new Bundle();
						bundle.putSerializable("location",step.arguments.getSerializable("location"));
						bundle.putSerializable("CategoryDTO",step.arguments.getSerializable("CategoryDTO"));
						bundle.putSerializable("ProductListingDto", productListingDto);
						step.navigate(R.id.action_addProductDetailsStep1_to_productPostedFragment, bundle, 0);
					}

					@Override
					public void productPostFailed() {
						progressDialog.dismiss();
						Toast.makeText(step.activity, "Product Upload Failed", Toast.LENGTH_LONG).show();
					}
				}).executeOnExecutor(QuickRideThreadPoolExecutor.getInstance());
			} else {
				step.navigate(R.id.action_addProductDetailsStep1_to_addProductDetailsStep2, step.arguments, 0);
			}
		} else if (title.isEmpty()) {
			MiscHelpers.showToast(step.activity, R.string.title_mandatory_field_text, step.activity, Toast.LENGTH_LONG);
		} else if (description.isEmpty()) {
			MiscHelpers.showToast(step.activity, R.string.description_mandatory_field_text, step.activity, Toast.LENGTH_LONG);
		} else {
			MiscHelpers.showToast(step.activity, R.string.photos_mandatory_field_text, step.activity, Toast.LENGTH_LONG);
		}
	}
}
