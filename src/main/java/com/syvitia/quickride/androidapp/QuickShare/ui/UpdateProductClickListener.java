/*
 * Handles the submit click on the first edit-product form for an existing listing, in the same way
 * as the add flow. When the step reports the form complete, it copies the edited fields, the
 * listing's category code, a manufactured date, the kept image paths and any newly picked image
 * URIs into the step's arguments bundle. Medical listings get zero prices, the listing's first
 * location and its id, and are updated at once on the app thread pool. Others continue to the
 * second edit step. An incomplete form shows a toast naming title, description, or else photos.
 */
package com.syvitia.quickride.androidapp.QuickShare.ui;

import android.app.ProgressDialog;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.QuickShare.apicalls.ProductUpdateAsyncTask;
import com.syvitia.quickride.androidapp.startup.threadpool.QuickRideThreadPoolExecutor;
import com.syvitia.quickride.product.modal.ProductListingDto;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import org.apache.commons.lang3.StringUtils;

import unnamed.MiscHelpers;

public final class UpdateProductClickListener implements View.OnClickListener {

    public final EditProductDetailsStep1 step;

	public UpdateProductClickListener(EditProductDetailsStep1 step) {
		this.step = step;
	}


	@Override
	public final void onClick(View view) {
		String title = step.binding.etProductTitle.getText().toString();
		String purchaseYear = null;
		// The year spinner is read only when the existing listing already has a manufactured date;
		// otherwise manufacturedDate is stored as null further down.
		if (step.productListing.getManufacturedDate() != null)
			purchaseYear = step.binding.spinYear.getSelectedItem().toString();
		String description = step.binding.etProductDescription.getText().toString();
		if (step.isFormComplete()) {
			step.arguments.putString("title", step.binding.etProductTitle.getText().toString());
			step.arguments.putString("description", description);
			step.arguments.putSerializable("tradeType", step.selectedTradeType);
			if(step.productListing!=null) {
				step.arguments.putString("categoryDTOCode",  step.productListing.getCategoryCode());
			}
			step.arguments.putSerializable("condition", step.binding.spCondition.getSelectedItem().toString());
			step.arguments.putString("modelURLLink", step.binding.etProductUrl.getText().toString());

			// The picked year becomes epoch milliseconds by setting only the year on the current
			// time, so the stored value keeps today's month, day and time of day in that year.
			if(purchaseYear != null) {
				Calendar calendar = Calendar.getInstance();
				// The selected spinner item must be a plain integer string, or parseInt throws
				// NumberFormatException.
				calendar.set(Calendar.YEAR, Integer.parseInt(purchaseYear));
				Date manufacturedDate = calendar.getTime();
				Long receivedTimeMillis = manufacturedDate.getTime();
				step.arguments.putString("manufacturedDate", String.valueOf(receivedTimeMillis));
			} else {
				step.arguments.putString("manufacturedDate",null);
			}

			// Two lists are built in slot order 1 to 5. The first holds paths of images already on
			// the listing, skipping null or empty ones; the second holds URIs of newly picked
			// images, skipping nulls.
			ArrayList<String> imageFileUrls = new ArrayList<>();
			if (step.image1Path != null && !step.image1Path.isEmpty())
				imageFileUrls.add(step.image1Path);
			if (step.image2Path != null && !step.image2Path.isEmpty())
				imageFileUrls.add(step.image2Path);
			if (step.image3Path != null && !step.image3Path.isEmpty())
				imageFileUrls.add(step.image3Path);
			if (step.image4Path != null && !step.image4Path.isEmpty())
				imageFileUrls.add(step.image4Path);
			if (step.image5Path != null && !step.image5Path.isEmpty())
				imageFileUrls.add(step.image5Path);
			ArrayList<Uri> imageFileUrisToUpload = new ArrayList<>();
			if (step.image1Uri != null)
				imageFileUrisToUpload.add(step.image1Uri);
			if (step.image2Uri != null)
				imageFileUrisToUpload.add(step.image2Uri);
			if (step.image3Uri != null)
				imageFileUrisToUpload.add(step.image3Uri);
			if (step.image4Uri != null)
				imageFileUrisToUpload.add(step.image4Uri);
			if (step.image5Uri != null)
				imageFileUrisToUpload.add(step.image5Uri);

			// As in the add flow, the contact number is written only while the contact section is
			// visible, and otherwise an earlier value in the bundle stays.
			if(step.binding.llContactDetails.getVisibility() == View.VISIBLE) {
				step.arguments.putString("contactNo", step.binding.etProductContact.getText().toString());
				step.arguments.putString("contactName","");
			}

			step.arguments.putStringArrayList("imageFilePaths", imageFileUrls);
			step.arguments.putParcelableArrayList("imageFileUrisToUpload", imageFileUrisToUpload);
			// Medical items are updated right away at no cost, skipping the pricing step
			if(StringUtils.isNotBlank(step.productListing.getCategoryType())
					&& "Medical".equalsIgnoreCase(step.productListing.getCategoryType())
					&& step.isInitialized) {
				step.arguments.putString("pricePerDay", "0");
				step.arguments.putString("finalPrice", "0");
				step.arguments.putString("deposit", "0");

				// Only the listing's first location is sent, so getLocations() must be non-empty
				// here or get(0) throws.
				step.arguments.putSerializable("ListingLocationDto", (Serializable) step.productListing.getLocations().get(0));
				step.arguments.putSerializable("id",  step.productListing.getId());
				ProgressDialog progressDialog = ProgressDialog.show(step.activity, "", "Updating product. Please wait...", true);
				progressDialog.setCancelable(false);
				progressDialog.show();
				// The update runs on the shared app thread pool, and each callback dismisses the
				// non-cancellable dialog before acting.
				new ProductUpdateAsyncTask(step.activity, step.arguments, new ProductUpdateAsyncTask.ProductUpdateReceiver() {
					@Override
					public void productUpdated(ProductListingDto productListingDto) {
						progressDialog.dismiss();
						// The whole arguments bundle, now also holding the updated listing, is
						// handed on to the posted screen.
						step.arguments.putSerializable("ProductListingDto",productListingDto);
						step.navigate(R.id.action_editProductDetailsStep1_to_productPostedFragment, step.arguments, 0);
					}

					@Override
					public void productUpdateFailed() {
						progressDialog.dismiss();
						Toast.makeText(step.getContext(), "Product Upload Failed", Toast.LENGTH_LONG).show();
					}
				}).executeOnExecutor(QuickRideThreadPoolExecutor.getInstance());
			} else {
				step.navigate(R.id.action_editProductDetailsStep1_to_editProductDetailsStep2, step.arguments, 0);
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
