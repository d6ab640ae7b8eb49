/*
 * Fragment screen for editing the first step of an existing product listing: it reads the
 * ProductListingDto passed in its arguments, looks up the listing's category in QuickShareCache,
 * and uses both to choose which trade-type options and detail rows are visible and what the action
 * bar says. It then prefills the form from the listing and attaches listeners, each built with
 * this fragment, to the text fields, trade-type options, photo slots and continue button. Five
 * photo slots are keyed by request codes 113 to 117; each slot holds either a path from the
 * listing's stored image list or a Uri for a newly picked image, and onActivityResult, setImageUri
 * and the two setVisibilityCross methods keep those fields and the slot views in step.
 * isFormComplete reads the title, description and all ten slot fields to decide whether the
 * continue button is green or gray. onCreateView must run before every other method here, since
 * they all reach views through binding.
 */
package com.syvitia.quickride.androidapp.QuickShare.ui;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.QuickRideFragment;
import com.syvitia.quickride.androidapp.QuickShare.cache.QuickShareCache;
import com.syvitia.quickride.androidapp.QuickShare.utils.QuickShareUtils;
import com.syvitia.quickride.androidapp.util.ActionBarUtils;
import com.syvitia.quickride.databinding.ProductDetailsStep1Binding;
import com.syvitia.quickride.product.modal.CategoryDTO;
import com.syvitia.quickride.product.modal.ProductListingDto;
import com.syvitia.quickride.product.modal.TradeType;
import com.karumi.dexter.Dexter;

import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

import unnamed.Photo4ClickListener;
import unnamed.Photo5ClickListener;
import unnamed.EditProductCrossClickListener;
import unnamed.CrossClickListener;
import unnamed.PermissionCheckListener;
import unnamed.EditImage3CrossListener;
import unnamed.EditProductPhoto4CrossClickListener;
import unnamed.EditStep1ClickListener;
import unnamed.TouchHideKeyboardListener;
import unnamed.ProductNameTextWatcher;
import unnamed.ProductDetailsTextWatcher;
import unnamed.SpinnerConditionClickListener;
import unnamed.HideKeyboardOnTouchListener;
import unnamed.EditProductVideoUploadClickListener;
import unnamed.AddVideoClickListener;
import unnamed.EditProductSellClickListener;
import unnamed.DataBinderMapperHolder;
import unnamed.RentOptionClickListener;
import unnamed.BothClickListener;
import unnamed.TradeTypeClickListener;
import unnamed.EditProductImageClickListener;
import unnamed.Photo2ClickListener;
import unnamed.Photo3ClickListener;

public class EditProductDetailsStep1 extends QuickRideFragment {
    /**
     * Slot index of the first photo in setImageUrl, where indices 0 to 4 stand for slots 1 to 5.
     */
    public static final int DEFAULT_INDEX = 0;
    /**
     * Assigned in onCreateView; every other method reads and changes views through it, so none of
     * them may run before the view is inflated.
     */
    public ProductDetailsStep1Binding binding;
    public final String logTag4 = EditProductDetailsStep1.class.getName();
    public View rootView;
    public Bundle arguments;
    /**
     * The listing being edited, taken from the fragment arguments in onViewCreated; it drives both
     * the category lookup and the prefill.
     */
    public ProductListingDto productListing;
    /**
     * Starts as RENT in onViewCreated and is replaced by the listing's own trade type during
     * prefill when it is SELL, RENT or SELL_OR_RENT.
     */
    public String selectedTradeType;
    public TextView addVideoText;
    public TextView videoDeleteText;
    public TextView addVideoDetailsText;
    public boolean isInitialized = false;
    /**
     * Newly picked images for slots 1 to 5, matching request codes 113 to 117. onActivityResult
     * expects the slot's Uri to be set already when a successful result arrives, and clears it
     * when the result is not RESULT_OK.
     */
    public Uri image1Uri, image2Uri, image3Uri, image4Uri, image5Uri;
    public ImageView addVideoImage;
    /**
     * Image URLs for slots 1 to 5 taken from the listing's stored image list. setVisibilityCross
     * resets a path to null and setVisibilityCrossUrls resets it to an empty string;
     * isFormComplete treats both as an empty slot.
     */
    public String image1Path, image2Path, image3Path, image4Path, image5Path;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding is kept in a field so onViewCreated and the slot methods can reach the named
        // views; the root view returned here is the one later passed to onViewCreated.
        binding = (ProductDetailsStep1Binding) DataBinderMapperHolder.inflate(inflater, R.layout.product_details_step1, container, false, null);
        rootView = binding.getRoot();
        return rootView;
    }

    /**
     * Runs last in onViewCreated, so for a Medical category type (matched case-insensitively) it
     * overrides the category settings made earlier: the model link row is hidden even when the
     * category asks for it, donate is shown and the both option is relabelled. For any other type
     * it hides contact details and donate, including the case where the earlier fallback branch
     * made donate visible.
     */
    public void initializeUIForCategoryType() {
        if (StringUtils.isNotBlank(productListing.getCategoryType()) && "Medical".equalsIgnoreCase(productListing.getCategoryType())) {
            binding.llContactDetails.setVisibility(View.VISIBLE);
            binding.llConditionDetails.setVisibility(View.GONE);
            binding.llYearPurchase.setVisibility(View.GONE);
            binding.llModelLinkUrl.setVisibility(View.GONE);
            binding.donateText.setVisibility(View.VISIBLE);
            binding.bothTexview.setText("Share");
        } else {
            binding.llContactDetails.setVisibility(View.GONE);
            binding.donateText.setVisibility(View.GONE);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Precondition: the arguments must hold a ProductListingDto under this key, because
        // productListing is dereferenced for the category lookup right after being read.
        arguments = getArguments();
        productListing = (ProductListingDto) arguments.getSerializable("ProductListingDto");
        CategoryDTO categoryDTO = QuickShareCache.getSingleInstance(getContext()).getCategoryUsingCode(productListing.getCategoryCode());
        if (categoryDTO != null) {
            String actionBarTitle;
            // The category's trade type is matched case-insensitively against enum names. RENT and
            // SELL show one option; RENT keeps the hidden options' space (INVISIBLE) while SELL
            // collapses the rent option (GONE). An unrecognised value shows every option and the
            // available-for row. A null trade type leaves the layout's defaults.
            if (categoryDTO.getTradeType() != null) {
                if (TradeType.RENT.name().equalsIgnoreCase(categoryDTO.getTradeType())) {
                    binding.sellTextview.setVisibility(View.INVISIBLE);
                    binding.rentTexview.setVisibility(View.VISIBLE);
                    binding.bothTexview.setVisibility(View.INVISIBLE);
                    binding.donateText.setVisibility(View.INVISIBLE);
                } else if (TradeType.SELL.name().equalsIgnoreCase(categoryDTO.getTradeType())) {
                    binding.rentTexview.setVisibility(View.GONE);
                    binding.sellTextview.setVisibility(View.VISIBLE);
                    binding.bothTexview.setVisibility(View.INVISIBLE);
                    binding.donateText.setVisibility(View.INVISIBLE);
                } else if (TradeType.SELL_OR_RENT.name().equalsIgnoreCase(categoryDTO.getTradeType())) {
                    binding.rentTexview.setVisibility(View.VISIBLE);
                    binding.sellTextview.setVisibility(View.VISIBLE);
                    binding.bothTexview.setVisibility(View.VISIBLE);
                } else {
                    binding.availableForLinearlayout.setVisibility(View.VISIBLE);
                    binding.rentTexview.setVisibility(View.VISIBLE);
                    binding.sellTextview.setVisibility(View.VISIBLE);
                    binding.bothTexview.setVisibility(View.VISIBLE);
                    binding.donateText.setVisibility(View.VISIBLE);
                }
            }
            // A null flag counts as false, which avoids unboxing a null Boolean.
            if (categoryDTO.getReqToDisplayModelLink() != null && categoryDTO.getReqToDisplayModelLink()) {
                binding.llModelLinkUrl.setVisibility(View.VISIBLE);
            } else binding.llModelLinkUrl.setVisibility(View.GONE);
            actionBarTitle = categoryDTO.getDisplayName();
            // The title takes the category's display name; for a Medical category it is prefixed,
            // so a category shown as "Beds" gives "Rent/ Sell/ Donate - Beds".
            if ("Medical".equalsIgnoreCase(categoryDTO.getCategoryType()))
                actionBarTitle = "Rent/ Sell/ Donate - " + categoryDTO.getDisplayName();
            ActionBarUtils.setCustomActionBar(activity.getSupportActionBar(), activity, actionBarTitle);
        } else Log.d(logTag4, "onViewCreated" + productListing.getCategoryCode());

        // The purchase-year row is shown only when a category was found and its flag is true; a
        // missing category or a null flag hides it.
        if (categoryDTO != null && categoryDTO.getReqToShowPurchaseYear() != null && categoryDTO.getReqToShowPurchaseYear()) {
            view.findViewById(R.id.ll_year_purchase).setVisibility(View.VISIBLE);
        } else view.findViewById(R.id.ll_year_purchase).setVisibility(View.GONE);

        rootView = view;
        addVideoText = view.findViewById(R.id.add_video_text);
        addVideoDetailsText = rootView.findViewById(R.id.add_video_details);
        videoDeleteText = rootView.findViewById(R.id.video_delete_text);
        addVideoImage = rootView.findViewById(R.id.add_video_image);
        // RENT is the default selection, both in style and in selectedTradeType; the prefill below
        // restyles the options only when the listing's trade type matches one of three known
        // values.
        binding.rentTexview.setBackground(getResources().getDrawable(R.drawable.available_for_selected_bg));
        selectedTradeType = TradeType.RENT.toString();
        binding.rentTexview.setTextColor(getResources().getColor(R.color.hundred_FFFFFF));
        // The contact number is set outside the try block below, so it is filled in even if the
        // rest of the prefill throws.
        binding.etProductContact.setText(productListing.getContactNo());
        // The watchers are attached before the prefill sets the title and description, so those
        // setText calls also reach them.
        binding.etProductTitle.addTextChangedListener(new ProductNameTextWatcher(EditProductDetailsStep1.this));
        binding.etProductDescription.addTextChangedListener(new ProductDetailsTextWatcher(EditProductDetailsStep1.this));


        // The prefill below finds the listing's year in these items with equals on a String, so a
        // year only preselects if it appears here in the same form as String.valueOf of the
        // calendar year.
        final List<String> plantsList = QuickShareUtils.getListOfProductPurchaseYear();
        final ArrayAdapter<String> spinnerArrayAdapter = new ArrayAdapter<String>(activity, android.R.layout.simple_spinner_item, plantsList);
        spinnerArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        binding.spinYear.setAdapter(spinnerArrayAdapter);
        binding.spinYear.setOnTouchListener(new TouchHideKeyboardListener(this));
        binding.rlCondition.setOnClickListener(new SpinnerConditionClickListener(EditProductDetailsStep1.this));
        binding.spCondition.setOnTouchListener(new HideKeyboardOnTouchListener(this));

        // Every listener below is constructed with this fragment, giving it access to the fields
        // and public methods here. Each photo slot gets one listener for its image view and one
        // for its cross.
        binding.continueButtonProductStep1.setOnClickListener(new UpdateProductClickListener(EditProductDetailsStep1.this));

        addVideoText.setOnClickListener(new EditProductVideoUploadClickListener(EditProductDetailsStep1.this));


        videoDeleteText.setOnClickListener(new AddVideoClickListener(this));
        binding.sellTextview.setOnClickListener(new EditProductSellClickListener(this));
        binding.rentTexview.setOnClickListener(new RentOptionClickListener(this));
        binding.bothTexview.setOnClickListener(new BothClickListener(this));
        binding.donateText.setOnClickListener(new TradeTypeClickListener(this));
        binding.ivImage1.setOnClickListener(new EditProductImageClickListener(EditProductDetailsStep1.this));
        binding.ivImage2.setOnClickListener(new Photo2ClickListener(EditProductDetailsStep1.this));
        binding.ivImage3.setOnClickListener(new Photo3ClickListener(EditProductDetailsStep1.this));
        binding.ivImage4.setOnClickListener(new Photo4ClickListener(EditProductDetailsStep1.this));
        binding.ivImage5.setOnClickListener(new Photo5ClickListener(EditProductDetailsStep1.this));
        binding.ivImageCross1.setOnClickListener(new EditProductCrossClickListener(EditProductDetailsStep1.this));
        binding.ivImageCross2.setOnClickListener(new CrossClickListener(EditProductDetailsStep1.this));
        binding.ivImageCross3.setOnClickListener(new EditImage3CrossListener(EditProductDetailsStep1.this));
        binding.ivImageCross4.setOnClickListener(new EditProductPhoto4CrossClickListener(EditProductDetailsStep1.this));
        binding.ivImageCross5.setOnClickListener(new EditStep1ClickListener(EditProductDetailsStep1.this));


        // Shared index for the two spinner lookups; any exception in the prefill is logged and
        // skips the remaining prefill steps, while the category UI and permission check after the
        // try block still run.
        int index = 0;
        try {
            if (productListing != null) {
                String tradeType = productListing.getTradeType();
                String condition = productListing.getProductCondition();
                String title = productListing.getTitle();
                String details = productListing.getDescription();
                String modelLink = productListing.getModelURLLink();

                String year = null;
                // The year is read in the device's default time zone, so a manufactured date in
                // 2019 gives "2019". A failure here only leaves year null, which later selects the
                // first spinner item.
                if (productListing.getManufacturedDate() != null) {
                    try {
                        Date date = productListing.getManufacturedDate();
                        Calendar calendar = Calendar.getInstance();
                        calendar.setTime(date);
                        year = String.valueOf(calendar.get(Calendar.YEAR));
                    } catch (Exception e) {
                        Log.e(logTag4, "failed while getting ManufactureDate", e);
                    }
                }

                binding.etProductTitle.setText(title);
                binding.etProductDescription.setText(details);

                AdapterView<?> spinner = binding.spinYear;
                // The last item equal to the year wins; with no match or a null year the index
                // stays 0. For example, with items "2024", "2023" and year "2023" the selection is
                // position 1.
                for (int i = 0; i < spinner.getCount(); i++) {
                    if (spinner.getItemAtPosition(i).equals(year))
                        index = i;
                }
                spinner.setSelection(index);

                // Reset so the condition spinner does not inherit the year's match when the
                // condition has no match of its own.
                index = 0;
                spinner = binding.spCondition;
                for (int i = 0; i < spinner.getCount(); i++) {
                    if (spinner.getItemAtPosition(i).equals(condition))
                        index = i;
                }
                spinner.setSelection(index);

                binding.etProductUrl.setText(modelLink);

                // The three checks are independent; the matching one gives its option the selected
                // background and white text and resets the other three options to the unselected
                // style. A trade type matching none of them keeps the RENT default set earlier.
                if (TradeType.SELL.toString().equalsIgnoreCase(tradeType)) {
                    selectedTradeType = TradeType.SELL.toString();
                    binding.rentTexview.setBackground(getResources().getDrawable(R.drawable.available_for_unselected_bg));
                    binding.rentTexview.setTextColor(getResources().getColor(R.color.sixty_000000));
                    binding.sellTextview.setBackground(getResources().getDrawable(R.drawable.available_for_selected_bg));
                    binding.sellTextview.setTextColor(getResources().getColor(R.color.hundred_FFFFFF));
                    binding.bothTexview.setBackground(getResources().getDrawable(R.drawable.available_for_unselected_bg));
                    binding.bothTexview.setTextColor(getResources().getColor(R.color.sixty_000000));
                    binding.donateText.setBackground(getResources().getDrawable(R.drawable.available_for_unselected_bg));
                    binding.donateText.setTextColor(getResources().getColor(R.color.sixty_000000));

                }
                if (TradeType.RENT.toString().equalsIgnoreCase(tradeType)) {
                    selectedTradeType = TradeType.RENT.toString();
                    binding.rentTexview.setBackground(getResources().getDrawable(R.drawable.available_for_selected_bg));
                    binding.rentTexview.setTextColor(getResources().getColor(R.color.hundred_FFFFFF));
                    binding.sellTextview.setBackground(getResources().getDrawable(R.drawable.available_for_unselected_bg));
                    binding.sellTextview.setTextColor(getResources().getColor(R.color.sixty_000000));
                    binding.bothTexview.setBackground(getResources().getDrawable(R.drawable.available_for_unselected_bg));
                    binding.bothTexview.setTextColor(getResources().getColor(R.color.sixty_000000));
                    binding.donateText.setBackground(getResources().getDrawable(R.drawable.available_for_unselected_bg));
                    binding.donateText.setTextColor(getResources().getColor(R.color.sixty_000000));
                }
                if (TradeType.SELL_OR_RENT.toString().equalsIgnoreCase(tradeType)) {
                    selectedTradeType = TradeType.SELL_OR_RENT.toString();
                    binding.rentTexview.setBackground(getResources().getDrawable(R.drawable.available_for_unselected_bg));
                    binding.rentTexview.setTextColor(getResources().getColor(R.color.sixty_000000));
                    binding.sellTextview.setBackground(getResources().getDrawable(R.drawable.available_for_unselected_bg));
                    binding.sellTextview.setTextColor(getResources().getColor(R.color.sixty_000000));
                    binding.bothTexview.setBackground(getResources().getDrawable(R.drawable.available_for_selected_bg));
                    binding.bothTexview.setTextColor(getResources().getColor(R.color.hundred_FFFFFF));
                    binding.donateText.setBackground(getResources().getDrawable(R.drawable.available_for_unselected_bg));
                    binding.donateText.setTextColor(getResources().getColor(R.color.sixty_000000));

                }


                // The stored image list is comma separated, e.g. "a,b" gives two entries for slots
                // 1 and 2. An empty string gives one empty entry, which setImageUrl skips. A null
                // list is treated the same as an empty string.
                List<String> myList = Arrays.asList(StringUtils.defaultString(productListing.getImageList()).split(","));
                // Entries past the fifth fall outside setImageUrl's cases and are ignored.
                for (int i = 0; i < myList.size(); i++) {
                    setImageUrl(i, myList.get(i));
                }
                // Reveals the card after the last entry so the next empty slot is offered: two
                // images give showPhotoCard(3), which shows the slot 3 card. Five entries give 6,
                // which shows nothing. An empty list still counts one entry and reveals slot 2.
                showPhotoCard(myList.size() + 1);
                // Recomputes the continue button colour now that the title, description and image
                // paths are filled.
                isFormComplete();
            }
        } catch (Exception ex) {
            Log.e(logTag4, "failed while prefilling the listing", ex);
        }
        initializeUIForCategoryType();
        // Requests the CAMERA permission through Dexter; onSameThread delivers the listener's
        // callbacks on the thread that calls check.
        Dexter.withActivity(activity).withPermissions(
                Manifest.permission.CAMERA).withListener(new PermissionCheckListener()).onSameThread().check();
    }

    /**
     * Takes a 1-based slot number and only ever makes that slot's card visible; slot 1 has no case
     * and values outside 2 to 5 do nothing, so cards are never hidden here.
     */
    public final void showPhotoCard(int index) {
        switch (index) {
            case 2:
                binding.leftsideAnglePhotoCardview.setVisibility(View.VISIBLE);
                break;
            case 3:
                binding.rightsdeAnglePhotoCardview.setVisibility(View.VISIBLE);
                break;
            case 4:
                binding.downSideImageViewLl.setVisibility(View.VISIBLE);
                break;
            case 5:
                binding.otherPhotoCardview.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * Maps a request code to its slot, stores the picked Uri, shows the cross and loads the image,
     * then reveals the next slot's card; slot 5 has no next card. An unknown code changes nothing
     * but still recomputes the continue button.
     */
    public final void setImageUri(Uri uri, int requestCode) {
        switch (requestCode) {
            case 113:
                image1Uri = uri;
                setVisibilityCross(true, 113, binding.ivImage1, uri);
                showPhotoCard(2);
                break;
            case 114:
                image2Uri = uri;
                setVisibilityCross(true, 114, binding.ivImage2, uri);
                showPhotoCard(3);
                break;
            case 115:
                image3Uri = uri;
                setVisibilityCross(true, 115, binding.ivImage3, uri);
                showPhotoCard(4);
                break;
            case 116:
                image4Uri = uri;
                setVisibilityCross(true, 116, binding.ivImage4, uri);
                showPhotoCard(5);
                break;
            case 117:
                image5Uri = uri;
                setVisibilityCross(true, 117, binding.ivImage5, uri);
                break;
        }
        isFormComplete();
    }

    /**
     * Fills a slot from a stored URL, with index 0 to 4 standing for slots 1 to 5. Unlike
     * setImageUri, it reveals the filled slot's own card rather than the next one. Null or empty
     * URLs are skipped, so gaps in the stored list leave their slot empty.
     */
    public final void setImageUrl(int uri, String url) {
        if (url == null || url.isEmpty())
            return;
        switch (uri) {
            case DEFAULT_INDEX:
                image1Path = url;
                setVisibilityCrossUrls(true, 113, binding.ivImage1, url);
                break;
            case 1:
                image2Path = url;
                binding.leftsideAnglePhotoCardview.setVisibility(View.VISIBLE);
                setVisibilityCrossUrls(true, 114, binding.ivImage2, url);
                break;
            case 2:
                image3Path = url;
                binding.rightsdeAnglePhotoCardview.setVisibility(View.VISIBLE);
                setVisibilityCrossUrls(true, 115, binding.ivImage3, url);
                break;
            case 3:
                image4Path = url;
                binding.downSideImageViewLl.setVisibility(View.VISIBLE);
                setVisibilityCrossUrls(true, 116, binding.ivImage4, url);
                break;
            case 4:
                image5Path = url;
                binding.otherPhotoCardview.setVisibility(View.VISIBLE);
                setVisibilityCrossUrls(true, 117, binding.ivImage5, url);
                break;
        }
    }

    /**
     * With flag true it shows the slot's cross, hides its placeholder and loads the Uri into iv.
     * With flag false it clears both the slot's path (to null) and its Uri, restores the
     * placeholder, loads the border drawable and recomputes the continue button, since the removed
     * photo may have been the only one. An unknown code only loads into iv.
     */
    public void setVisibilityCross(boolean flag, int uri, ImageView iv, Uri imageUri) {

        switch (uri) {
            case 113:
                if (flag) {
                    binding.ivImageCross1.setVisibility(View.VISIBLE);
                    binding.ivDefaultImage1.setVisibility(View.GONE);
                } else {
                    image1Path = null;
                    image1Uri = null;
                    binding.ivImageCross1.setVisibility(View.GONE);
                    binding.ivDefaultImage1.setVisibility(View.VISIBLE);
                }
                break;
            case 114:
                if (flag) {
                    binding.ivImageCross2.setVisibility(View.VISIBLE);
                    binding.ivDefaultImage2.setVisibility(View.GONE);
                } else {
                    image2Path = null;
                    image2Uri = null;
                    binding.ivImageCross2.setVisibility(View.GONE);
                    binding.ivDefaultImage2.setVisibility(View.VISIBLE);
                }
                break;
            case 115:
                if (flag) {
                    binding.ivImageCross3.setVisibility(View.VISIBLE);
                    binding.ivDefaultImage3.setVisibility(View.GONE);
                } else {
                    image3Path = null;
                    image3Uri = null;
                    binding.ivImageCross3.setVisibility(View.GONE);
                    binding.ivDefaultImage3.setVisibility(View.VISIBLE);
                }
                break;
            case 116:
                if (flag) {
                    binding.ivImageCross4.setVisibility(View.VISIBLE);
                    binding.ivDefaultImage4.setVisibility(View.GONE);
                } else {
                    image4Path = null;
                    image4Uri = null;
                    binding.ivImageCross4.setVisibility(View.GONE);
                    binding.ivDefaultImage4.setVisibility(View.VISIBLE);
                }
                break;
            case 117:
                if (flag) {
                    binding.ivImageCross5.setVisibility(View.VISIBLE);
                    binding.ivDefaultImage5.setVisibility(View.GONE);
                } else {
                    image5Path = null;
                    image5Uri = null;
                    binding.ivImageCross5.setVisibility(View.GONE);
                    binding.ivDefaultImage5.setVisibility(View.VISIBLE);
                }
                break;
        }

        // With flag true a null imageUri is passed straight to Glide, so callers should supply the
        // Uri just stored for the slot.
        if (flag) {
            com.bumptech.glide.Glide.with(EditProductDetailsStep1.this).load(imageUri).into(iv);
        } else {
            com.bumptech.glide.Glide.with(EditProductDetailsStep1.this).load(R.drawable.border).into(iv);
            isFormComplete();
        }
    }

    /**
     * Same slot mapping as setVisibilityCross, but for stored URLs: it never touches the
     * placeholder views, resets the path to an empty string instead of null, loads the dummy
     * drawable when clearing, and does not recompute the continue button.
     */
    public void setVisibilityCrossUrls(boolean flag, int uri, ImageView iv, String url) {
        switch (uri) {
            case 113:
                if (flag) {
                    binding.ivImageCross1.setVisibility(View.VISIBLE);
                } else {
                    image1Path = "";
                    image1Uri = null;
                    binding.ivImageCross1.setVisibility(View.GONE);
                }
                break;
            case 114:
                if (flag) {
                    binding.ivImageCross2.setVisibility(View.VISIBLE);
                } else {
                    image2Path = "";
                    image2Uri = null;
                    binding.ivImageCross2.setVisibility(View.GONE);
                }
                break;
            case 115:
                if (flag) {
                    binding.ivImageCross3.setVisibility(View.VISIBLE);
                } else {
                    image3Path = "";
                    image3Uri = null;
                    binding.ivImageCross3.setVisibility(View.GONE);
                }
                break;
            case 116:
                if (flag) {
                    binding.ivImageCross4.setVisibility(View.VISIBLE);
                } else {
                    image4Path = "";
                    image4Uri = null;
                    binding.ivImageCross4.setVisibility(View.GONE);
                }
                break;
            case 117:
                if (flag) {
                    binding.ivImageCross5.setVisibility(View.VISIBLE);
                } else {
                    image5Path = "";
                    image5Uri = null;
                    binding.ivImageCross5.setVisibility(View.GONE);
                }
                break;
        }

        if (flag) {
            com.bumptech.glide.Glide.with(EditProductDetailsStep1.this).load(url).into(iv);
        } else {
            com.bumptech.glide.Glide.with(EditProductDetailsStep1.this).load(R.drawable.ic_add_product_dummy).into(iv);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        // For each slot, the Uri set before the pick must still be present; if it is null a toast
        // asks the user to retry and nothing is stored. Otherwise a returned Uri whose text does
        // not contain the preset Uri replaces it, while a missing result or one containing the
        // preset Uri keeps the preset one, and setImageUri then displays the slot.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 113:
                    if (image1Uri == null) {
                        Toast.makeText(activity, "something went wrong. Please try again", Toast.LENGTH_LONG).show();
                    } else {
                        boolean iscontains = data == null || data.getData() == null || data.getData().toString().contains(image1Uri.toString());
                        if (!iscontains) {
                            image1Uri = data.getData();
                        }
                        setImageUri(image1Uri, 113);
                    }
                    break;
                case 114:
                    if (image2Uri == null) {
                        Toast.makeText(activity, "something went wrong. Please try again", Toast.LENGTH_LONG).show();
                    } else {
                        boolean iscontains = data == null || data.getData() == null || data.getData().toString().contains(image2Uri.toString());
                        if (!iscontains) {
                            image2Uri = data.getData();
                        }
                        setImageUri(image2Uri, 114);
                    }
                    break;
                case 115:
                    if (image3Uri == null) {
                        Toast.makeText(activity, "something went wrong. Please try again", Toast.LENGTH_LONG).show();
                    } else {
                        boolean iscontains = data == null || data.getData() == null || data.getData().toString().contains(image3Uri.toString());
                        if (!iscontains) {
                            image3Uri = data.getData();
                        }
                        setImageUri(image3Uri, 115);
                    }
                    break;
                case 116:
                    if (image4Uri == null) {
                        Toast.makeText(activity, "something went wrong. Please try again", Toast.LENGTH_LONG).show();
                    } else {
                        boolean iscontains = data == null || data.getData() == null || data.getData().toString().contains(image4Uri.toString());
                        if (!iscontains) {
                            image4Uri = data.getData();
                        }
                        setImageUri(image4Uri, 116);
                    }
                    break;
                case 117:
                    if (image5Uri == null) {
                        Toast.makeText(activity, "something went wrong. Please try again", Toast.LENGTH_LONG).show();
                    } else {
                        boolean iscontains = data == null || data.getData() == null || data.getData().toString().contains(image5Uri.toString());
                        if (!iscontains) {
                            image5Uri = data.getData();
                        }
                        setImageUri(image5Uri, 117);
                    }
                    break;
            }
        } else {
            // Any other result code drops only the slot's Uri; its path, views and the continue
            // button are left as they were.
            switch (requestCode) {
                case 113:
                    image1Uri = null;
                    break;
                case 114:
                    image2Uri = null;
                    break;
                case 115:
                    image3Uri = null;
                    break;
                case 116:
                    image4Uri = null;
                    break;
                case 117:
                    image5Uri = null;
                    break;
            }

        }
    }

    /**
     * Returns true and turns the continue button green only when the trimmed title and description
     * are both non-empty and at least one slot holds a path or Uri; otherwise the button turns
     * gray and it returns false. For example, title "Chair" with description " " gives gray and
     * false, whatever photos are set.
     */
    public final boolean isFormComplete() {
        String title = binding.etProductTitle.getText().toString();
        String description = binding.etProductDescription.getText().toString();
        if (title.trim().isEmpty() || description.trim().isEmpty()) {
            binding.continueButtonProductStep1.setBackgroundColor(getResources().getColor(R.color.gray));
            return false;
        }
        // one photo, either already uploaded or newly picked, is enough to continue
        if ((image1Path != null && !image1Path.isEmpty()) || image1Uri != null
                || (image2Path != null && !image2Path.isEmpty()) || image2Uri != null
                || (image3Path != null && !image3Path.isEmpty()) || image3Uri != null
                || (image4Path != null && !image4Path.isEmpty()) || image4Uri != null
                || (image5Path != null && !image5Path.isEmpty()) || image5Uri != null) {
            binding.continueButtonProductStep1.setBackgroundColor(getResources().getColor(R.color.green));
            return true;
        }
        binding.continueButtonProductStep1.setBackgroundColor(getResources().getColor(R.color.gray));
        return false;
    }
}
