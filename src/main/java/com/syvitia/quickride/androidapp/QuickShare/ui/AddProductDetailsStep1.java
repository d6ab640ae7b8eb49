/*
 * Builds and runs the first form screen for listing a product in a category. It reads the
 * CategoryDTO and any earlier values from the fragment arguments, fits the layout to that
 * category, and tracks a trade type and up to five photo slots. Each photo slot ties together a
 * Uri field, a photo view, a placeholder image and a cross icon. Work on a slot is routed by the
 * request codes 113 to 117 through setImageAtSlot, onActivityResult, showImageSlot and
 * setVisibilityCross. After slots are restored, filled or cleared, isFormValid recolours the
 * continue button green or gray. The listener classes created in onCreateView receive this
 * fragment and work on its public fields.
 */
package com.syvitia.quickride.androidapp.QuickShare.ui;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.util.Linkify;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;

import com.bumptech.glide.Glide;
import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.QuickRideFragment;
import com.syvitia.quickride.androidapp.QuickShare.utils.CustomMovementMethod;
import com.syvitia.quickride.androidapp.QuickShare.utils.QuickShareUtils;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;
import com.syvitia.quickride.androidapp.util.ActionBarUtils;
import com.syvitia.quickride.androidapp.util.KeyBoardUtil;
import com.syvitia.quickride.androidapp.util.OnSingleClickListener;
import com.syvitia.quickride.product.modal.CategoryDTO;
import com.syvitia.quickride.product.modal.TradeType;
import com.karumi.dexter.Dexter;

import java.util.ArrayList;

import org.apache.commons.lang3.StringUtils;

import unnamed.KeyboardHideTouchListener;
import unnamed.LinkifyWatcher;
import unnamed.VideoUploadClickListener;
import unnamed.MiscHelpers;
import unnamed.AddProductVideoClickListener;
import unnamed.CommonUtils2;
import unnamed.SellTradeClickListener;
import unnamed.RentTradeClickListener;
import unnamed.BothTradeClickListener;
import unnamed.SellTabClickListener;
import unnamed.AddPictureClickListener;
import unnamed.AddPictureClickListener2;
import unnamed.AddPictureClickListener3;
import unnamed.NullSafeCollections;
import unnamed.PictureClickListener;
import unnamed.ImagePermissionClickListener;
import unnamed.HideCrossClickListener;
import unnamed.CrossHideClickListener;
import unnamed.AddProductPhoto3CrossClickListener;
import unnamed.AddProductPhoto4CrossClickListener;
import unnamed.CrossVisibilityClickListener;
import unnamed.KeyboardHideOnTouchListener;
import unnamed.PermissionsCheckListener;
import unnamed.ProductTitleTextWatcher;
import unnamed.LongTextWatcher;
import unnamed.ProductStep1ClickListener;

/**
 * Fields are public so the separate listener classes, each built with this fragment, can read and
 * change them.
 */
public class AddProductDetailsStep1 extends QuickRideFragment {
    public Button continueButton;
    public TextView addVideoTextView,addVideoDetailsView,sellTextView,rentTextView,bothTextView,donateTextView,videoDeleteTextView;
    public ImageView addVideoImageView;
    public RelativeLayout conditionLayout;
    public Spinner conditionSpinner,yearSpinner;
    public EditText titleField,descriptionField,urlField,contactNumberField,suggestCategoryField;

    public LinearLayout modelLinkLayout,suggestCategoryLayout;
    /**
     * Category read from the arguments in onCreateView. Almost every layout decision and the
     * action bar title depend on it, so it must be set before any other method here runs.
     */
    public CategoryDTO category;
    public LinearLayout availableForLayout;
    /**
     * Kept across onCreateView calls so a returning fragment reuses the same view tree, with its
     * typed text and chosen photos, instead of inflating it again.
     */
    public View rootView;
    public Bundle arguments;
    public CardView leftAnglePhotoCard;
    public CardView rightAnglePhotoCard;
    public CardView otherPhotoCard;
    public LinearLayout downSideImageLayout;
    public ImageView photoView1;
    /**
     * Photo slot 1: photoView1 shows the image, image1Uri holds its Uri, and request code 113
     * addresses it. Slots 2 to 5 follow the same pattern with codes 114 to 117. A slot counts as
     * filled only while its Uri field is non-null.
     */
    public Uri image1Uri;

    public ImageView photoView2;
    public Uri image2Uri;

    public ImageView photoView3;
    public Uri image3Uri;

    public ImageView photoView4;
    public Uri image4Uri;

    public ImageView photoView5;
    public Uri image5Uri;

    /**
     * Placeholders shown while each slot is empty; setVisibilityCross hides them once a photo is
     * set and shows them again when it is cleared.
     */
    public ImageView defaultImageView1;
    public ImageView defaultImageView2;
    public ImageView defaultImageView3;
    public ImageView defaultImageView4;
    public ImageView defaultImageView5;

    /**
     * Cross icons are visible only on filled slots. Their listeners are attached in onCreateView,
     * one listener class per slot.
     */
    public ImageView crossImageView1;
    public ImageView crossImageView2;
    public ImageView crossImageView3;
    public ImageView crossImageView4;
    public ImageView crossImageView5;

    /**
     * Selected trade, held as a TradeType constant name such as "SELL". onCreateView sets it from
     * the arguments or from a default for the category, and updateTradeTypeSelection rewrites it.
     */
    public String  tradeType;
    public boolean initialized = false;
    /**
     * Spinner position that findItemPosition returns when no item matches.
     */
    public static final int DEFAULT_INDEX = 0;
    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        // On a second call the saved view is returned as it is. Only the action bar is set again,
        // because it belongs to the activity and may have been changed by another screen.
        if (rootView != null) {
            setCustomActionBar();
            return rootView;
        }
        // The layout is inflated only on the first call; every view lookup below reads from this
        // tree.
        rootView = inflater.inflate(R.layout.product_details_step1, container, false);
        arguments = getArguments();
        // The arguments must carry a CategoryDTO under this key. With no arguments or no category,
        // the calls below fail with a NullPointerException.
        category = (CategoryDTO) arguments.getSerializable("CategoryDTO");
        setCustomActionBar();
        conditionLayout = rootView.findViewById(R.id.rl_condition);
        conditionSpinner = rootView.findViewById(R.id.sp_condition);
        titleField = rootView.findViewById(R.id.et_product_title);
        modelLinkLayout = rootView.findViewById(R.id.ll_model_link_url);
        urlField = rootView.findViewById(R.id.et_product_url);
        // Uses the category's default text as the title hint when it supplies one; otherwise the
        // layout's own hint stays.
        if(category.getDefaultTextForProductInCategory()!=null){
            titleField.setHint(category.getDefaultTextForProductInCategory());
        }
        // The Boolean wrappers from the category are checked for null first, so a missing flag
        // hides its section just as false does.
        if(category.getReqToDisplayModelLink()!=null && category.getReqToDisplayModelLink()){
            modelLinkLayout.setVisibility(View.VISIBLE);
        }else{
            modelLinkLayout.setVisibility(View.GONE);
        }
        if(category.getReqToShowPurchaseYear()!=null && category.getReqToShowPurchaseYear()){
            rootView.findViewById(R.id.ll_year_purchase).setVisibility(View.VISIBLE);
        }else{
            rootView.findViewById(R.id.ll_year_purchase).setVisibility(View.GONE);
        }
        descriptionField = rootView.findViewById(R.id.et_product_description);
        addVideoTextView = rootView.findViewById(R.id.add_video_text);
        addVideoDetailsView = rootView.findViewById(R.id.add_video_details);
        videoDeleteTextView=rootView.findViewById(R.id.video_delete_text);
        addVideoImageView=rootView.findViewById(R.id.add_video_image);
        continueButton = rootView.findViewById(R.id.continue_button_product_step1);
        sellTextView=rootView.findViewById(R.id.sell_textview);
        rentTextView=rootView.findViewById(R.id.rent_texview);
        bothTextView=rootView.findViewById(R.id.both_texview);
        donateTextView=rootView.findViewById(R.id.donate_text);
        availableForLayout= rootView.findViewById(R.id.available_for_linearlayout);
        suggestCategoryLayout= rootView.findViewById(R.id.suggest_cat_linearlayout);
        suggestCategoryField= rootView.findViewById(R.id.et_suggest_category);
        contactNumberField= rootView.findViewById(R.id.et_product_contact);
        // String concatenation turns the cached contact number into text, whatever its type.
        contactNumberField.setText(""+UserDataCache.getCacheInstance().getLoggedInUserContactNo());
        // Only the category with this code shows the suggest-category field and gives it focus.
        if("CT009".equalsIgnoreCase(category.getCode())) {
            suggestCategoryField.requestFocus();
            suggestCategoryLayout.setVisibility(View.VISIBLE);
        }
        //this is specially used for Trade Designation
        if(category.getTradeType()!=null) {
            // Picks which trade options appear from the category's trade type. RENT shows only
            // rent, SELL shows only sell, SELL_OR_RENT shows all four options, and any other value
            // also reveals the available-for section. With a null trade type, the layout's own
            // visibility stands. initializeUIForCategoryType later overrides the donate option.
            if(TradeType.RENT.name().equalsIgnoreCase(category.getTradeType())) {
                sellTextView.setVisibility(View.INVISIBLE);
                rentTextView.setVisibility(View.VISIBLE);
                bothTextView.setVisibility(View.INVISIBLE);
                donateTextView.setVisibility(View.INVISIBLE);
            }else if(TradeType.SELL.name().equalsIgnoreCase(category.getTradeType())){
                rentTextView.setVisibility(View.GONE);
                sellTextView.setVisibility(View.VISIBLE);
                bothTextView.setVisibility(View.INVISIBLE);
                donateTextView.setVisibility(View.INVISIBLE);
            }else if(TradeType.SELL_OR_RENT.name().equalsIgnoreCase(category.getTradeType())){
                rentTextView.setVisibility(View.VISIBLE);
                sellTextView.setVisibility(View.VISIBLE);
                bothTextView.setVisibility(View.VISIBLE);
                donateTextView.setVisibility(View.VISIBLE);
            }else{
                availableForLayout.setVisibility(View.VISIBLE);
                rentTextView.setVisibility(View.VISIBLE);
                sellTextView.setVisibility(View.VISIBLE);
                bothTextView.setVisibility(View.VISIBLE);
                donateTextView.setVisibility(View.VISIBLE);
            }
        }

        // Makes web addresses in the URL field show as tappable links, with taps handled by
        // CustomMovementMethod. The LinkifyWatcher attached below covers later edits.
        urlField.setLinksClickable(true);
        urlField.setAutoLinkMask(Linkify.WEB_URLS);
        urlField.setMovementMethod(CustomMovementMethod.getInstance());
        Linkify.addLinks(urlField, Linkify.WEB_URLS);

        leftAnglePhotoCard = rootView.findViewById(R.id.leftside_angle_photo_cardview);
        rightAnglePhotoCard = rootView.findViewById(R.id.rightsde_angle_photo_cardview);
        otherPhotoCard = rootView.findViewById(R.id.other_photo_cardview);
        downSideImageLayout = rootView.findViewById(R.id.down_side_image_view_ll);

        photoView1 = rootView.findViewById(R.id.iv_image_1);
        photoView2 = rootView.findViewById(R.id.iv_image_2);
        photoView3 = rootView.findViewById(R.id.iv_image_3);
        photoView4 = rootView.findViewById(R.id.iv_image_4);
        photoView5 = rootView.findViewById(R.id.iv_image_5);

        defaultImageView1 = rootView.findViewById(R.id.iv_default_image_1);
        defaultImageView2 = rootView.findViewById(R.id.iv_default_image_2);
        defaultImageView3 = rootView.findViewById(R.id.iv_default_image_3);
        defaultImageView4 = rootView.findViewById(R.id.iv_default_image_4);
        defaultImageView5 = rootView.findViewById(R.id.iv_default_image_5);

        crossImageView1 = rootView.findViewById(R.id.iv_image_cross_1);
        crossImageView2 = rootView.findViewById(R.id.iv_image_cross_2);
        crossImageView3 = rootView.findViewById(R.id.iv_image_cross_3);
        crossImageView4 = rootView.findViewById(R.id.iv_image_cross_4);
        crossImageView5 = rootView.findViewById(R.id.iv_image_cross_5);

        KeyBoardUtil.showKeyBoard(activity);
        // Sets the first highlight and the default trade. Rent is the default for RENT or
        // SELL_OR_RENT categories and sell for all others, and a tradeType argument replaces the
        // default when present. For example, a SELL_OR_RENT category with no argument starts as
        // "RENT". The try block below then calls updateTradeTypeSelection to redraw all the
        // options for the final value.
        if(TradeType.RENT.name().equalsIgnoreCase(category.getTradeType()) || TradeType.SELL_OR_RENT.name().equalsIgnoreCase(category.getTradeType())) {
            CommonUtils2.setBackgroundResource(this,R.drawable.available_for_selected_bg, rentTextView);
            if(arguments.getString("tradeType", null)!=null) {
                tradeType = arguments.getString("tradeType", null);
            }else{
                tradeType = TradeType.RENT.toString();
            }
            MiscHelpers.setTextColorFromRes(this, R.color.hundred_FFFFFF, rentTextView);

        }else{
            CommonUtils2.setBackgroundResource(this,R.drawable.available_for_selected_bg, sellTextView);
            if(arguments.getString("tradeType", null)!=null) {
                tradeType = arguments.getString("tradeType", null);
            }else{
                tradeType = TradeType.SELL.toString();
            }
        }

        titleField.addTextChangedListener(new ProductTitleTextWatcher(this));
        descriptionField.addTextChangedListener(new LongTextWatcher(this));
        // Year choices come from QuickShareUtils. findItemPosition matches against these same
        // adapter items when a purchase year is restored.
        ArrayAdapter<String> yearAdapter = new ArrayAdapter(activity, android.R.layout.simple_spinner_item, QuickShareUtils.getListOfProductPurchaseYear());
        yearSpinner = rootView.findViewById(R.id.spin_year);

        yearAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);// The drop down view
        yearSpinner.setAdapter(yearAdapter);
        yearSpinner.setOnTouchListener(new KeyboardHideOnTouchListener(this));
        conditionLayout.setOnClickListener(new ProductStep1ClickListener(this));
        conditionSpinner.setOnTouchListener(new KeyboardHideTouchListener(this));
        urlField.addTextChangedListener(new LinkifyWatcher());
        // PostProductClickListener is used without an import, so it belongs to this package.
        continueButton.setOnClickListener(new PostProductClickListener(this));
        addVideoTextView.setOnClickListener(new VideoUploadClickListener(this));
        videoDeleteTextView.setOnClickListener(new AddProductVideoClickListener(this));
        sellTextView.setOnClickListener(new SellTradeClickListener(this));
        rentTextView.setOnClickListener(new RentTradeClickListener(this));
        bothTextView.setOnClickListener(new BothTradeClickListener(this));
        donateTextView.setOnClickListener(new SellTabClickListener(this));

        // Each photo view and each cross icon gets its own listener class, one per slot, and every
        // one of them is built with this fragment.
        photoView1.setOnClickListener(new AddPictureClickListener(this));
        photoView2.setOnClickListener(new AddPictureClickListener2(this));
        photoView3.setOnClickListener(new AddPictureClickListener3(this));
        photoView4.setOnClickListener(new PictureClickListener(this));
        photoView5.setOnClickListener(new ImagePermissionClickListener(this));

        crossImageView1.setOnClickListener(new HideCrossClickListener(this));
        crossImageView2.setOnClickListener(new CrossHideClickListener(this));
        crossImageView3.setOnClickListener(new AddProductPhoto3CrossClickListener(this));
        crossImageView4.setOnClickListener(new AddProductPhoto4CrossClickListener(this));
        crossImageView5.setOnClickListener(new CrossVisibilityClickListener(this));
        try {
            // A title argument marks a return to this step with earlier values. Only then are the
            // photos, title, year and condition restored.
            if (arguments.getString("title", null) != null) {

                // Each restored Uri goes to the slot that matches its list position. indexOf
                // returns the first match, so a repeated Uri lands in the slot of its first
                // occurrence. setImageAtSlot skips null entries.
                ArrayList<Uri> urls = arguments.getParcelableArrayList("imageFileUrls");
                if (!NullSafeCollections.isEmpty(urls)) {
                    for (Uri url : urls) {
                        setImageAtSlot((Uri) url, urls.indexOf(url));
                    }
                    // Reveals the card for the next empty slot, which setImageAtSlot does not do.
                    // With two restored Uris the size is 3, so the slot 3 card
                    // (rightAnglePhotoCard) appears. With five Uris the size is 6, no case
                    // matches, and every card is already visible from setImageAtSlot.
                    int size = urls.size() + 1;
                    switch (size) {
                        case 2:
                            leftAnglePhotoCard.setVisibility(View.VISIBLE);
                            break;
                        case 3:
                            rightAnglePhotoCard.setVisibility(View.VISIBLE);
                            break;
                        case 4:
                            downSideImageLayout.setVisibility(View.VISIBLE);
                            break;
                        case 5:
                            otherPhotoCard.setVisibility(View.VISIBLE);
                            break;
                    }

                }
                String conditionVal = arguments.getString("condition", null);
                String productTitleVal = arguments.getString("title", null);
                String purchaseYearVal = arguments.getString("manufacturedDate", null);
                titleField.setText(productTitleVal);
                // The purchase year is restored only when the category shows that section.
                // Otherwise null matches nothing and the spinner goes to DEFAULT_INDEX.
                if(category.getReqToShowPurchaseYear()!=null && category.getReqToShowPurchaseYear()) {
                    yearSpinner.setSelection(findItemPosition(yearSpinner, purchaseYearVal));
                }else{
                    yearSpinner.setSelection(findItemPosition(yearSpinner, null));
                }
                conditionSpinner.setSelection(findItemPosition(conditionSpinner, conditionVal));
                // Recolours the continue button for the restored values, because setImageAtSlot
                // does not revalidate.
                isFormValid();

            }
            // This call sits inside the try. An exception while restoring skips it, so the options
            // keep the highlight set above; the exception is dropped and the screen still opens.
            updateTradeTypeSelection(tradeType);
        }catch (Exception e){

        }
        // Runs after the trade-type setup, so its donate visibility and the Medical layout changes
        // win over what was set earlier.
        initializeUIForCategoryType();
        // Asks for camera permission on each fresh inflation; the outcome goes to
        // PermissionsCheckListener.
        Dexter.withActivity(activity).withPermissions(android.Manifest.permission.CAMERA).withListener(new PermissionsCheckListener()).onSameThread().check();
        return rootView;
    }

    /**
     * Scans every item and keeps the last index whose item equals compareValue, so when items
     * repeat the later one wins. With no match, or a null value, it returns DEFAULT_INDEX, the
     * first item. For items ["x","y","x"] and "x", the result is 2.
     */
    public final int findItemPosition(Spinner spinnerTemp, String compareValue) {
        int spinnerPosition = DEFAULT_INDEX;
        for (int i = 0; i < spinnerTemp.getCount(); i++) {
            if (spinnerTemp.getItemAtPosition(i).equals(compareValue)) {
                spinnerPosition = i;
            }
        }
        return spinnerPosition;
    }

    /**
     * Called after a photo result is accepted. It marks the slot for requestCode as filled, loads
     * its Uri, and reveals the next slot's card, so slots open one at a time (113 fills slot 1 and
     * shows the slot 2 card). Code 117 is the last slot and reveals nothing. Any other code only
     * revalidates.
     */
    public final void showImageSlot(int requestCode) {
        switch (requestCode) {
            case 113:
                setVisibilityCross(true, 113, photoView1, image1Uri);
                leftAnglePhotoCard.setVisibility(View.VISIBLE);
                break;
            case 114:
                setVisibilityCross(true, 114, photoView2, image2Uri);
                rightAnglePhotoCard.setVisibility(View.VISIBLE);
                break;
            case 115:
                setVisibilityCross(true, 115, photoView3, image3Uri);
                downSideImageLayout.setVisibility(View.VISIBLE);
                break;
            case 116:
                setVisibilityCross(true, 116, photoView4, image4Uri);
                otherPhotoCard.setVisibility(View.VISIBLE);
                break;
            case 117:
                setVisibilityCross(true, 117, photoView5, image5Uri);
                break;
        }
        isFormValid();
    }

    /**
     * The form is ready only when the trimmed title and description are both non-empty and at
     * least one of the five slot Uris is set. Then the button turns green and true is returned;
     * otherwise it turns gray and false is returned. A title of spaces counts as empty, so the
     * button stays gray even when photos are present.
     */
    public final boolean isFormValid() {
        String title = titleField.getText().toString();
        String description = descriptionField.getText().toString();
        if (!title.trim().isEmpty() && !description.trim().isEmpty() && (image1Uri != null || image2Uri != null||image3Uri != null||image4Uri != null||image5Uri != null)) {
            continueButton.setBackgroundColor(getResources().getColor(R.color.green));
            return true;
        } else {
            continueButton.setBackgroundColor(getResources().getColor(R.color.gray));
        }
        return false;
    }

    /**
     * Highlights one of SELL, RENT and SELL_OR_RENT with the selected background and white text,
     * and gives the other three options the unselected look. The match ignores case, but the field
     * always stores the constant name. Any other value, null included, changes neither the field
     * nor the options, and the donate option is never highlighted here. The parameter hides the
     * field of the same name, so this.tradeType is the stored value.
     */
    public final void updateTradeTypeSelection(String tradeType) {
        if (TradeType.SELL.toString().equalsIgnoreCase(tradeType)) {
            this.tradeType = TradeType.SELL.toString();
            CommonUtils2.setBackgroundResource(this,R.drawable.available_for_unselected_bg, rentTextView);
            MiscHelpers.setTextColorFromRes(this, R.color.sixty_000000, rentTextView);
            CommonUtils2.setBackgroundResource(this,R.drawable.available_for_selected_bg, sellTextView);
            MiscHelpers.setTextColorFromRes(this, R.color.hundred_FFFFFF, sellTextView);

            CommonUtils2.setBackgroundResource(this,R.drawable.available_for_unselected_bg, bothTextView);
            MiscHelpers.setTextColorFromRes(this, R.color.sixty_000000, bothTextView);
            CommonUtils2.setBackgroundResource(this,R.drawable.available_for_unselected_bg, donateTextView);
            MiscHelpers.setTextColorFromRes(this, R.color.sixty_000000, donateTextView);

        }
        if (TradeType.RENT.toString().equalsIgnoreCase(tradeType)) {
            this.tradeType = TradeType.RENT.toString();
            CommonUtils2.setBackgroundResource(this,R.drawable.available_for_selected_bg, rentTextView);
            MiscHelpers.setTextColorFromRes(this, R.color.hundred_FFFFFF, rentTextView);
            CommonUtils2.setBackgroundResource(this,R.drawable.available_for_unselected_bg, sellTextView);
            MiscHelpers.setTextColorFromRes(this, R.color.sixty_000000, sellTextView);

            CommonUtils2.setBackgroundResource(this,R.drawable.available_for_unselected_bg, bothTextView);
            MiscHelpers.setTextColorFromRes(this, R.color.sixty_000000, bothTextView);
            CommonUtils2.setBackgroundResource(this,R.drawable.available_for_unselected_bg, donateTextView);
            MiscHelpers.setTextColorFromRes(this, R.color.sixty_000000, donateTextView);
        }
        if (TradeType.SELL_OR_RENT.toString().equalsIgnoreCase(tradeType)) {
            this.tradeType = TradeType.SELL_OR_RENT.toString();
            CommonUtils2.setBackgroundResource(this,R.drawable.available_for_unselected_bg, rentTextView);
            MiscHelpers.setTextColorFromRes(this, R.color.sixty_000000, rentTextView);
            CommonUtils2.setBackgroundResource(this,R.drawable.available_for_unselected_bg, sellTextView);
            MiscHelpers.setTextColorFromRes(this, R.color.sixty_000000, sellTextView);

            CommonUtils2.setBackgroundResource(this,R.drawable.available_for_selected_bg, bothTextView);
            MiscHelpers.setTextColorFromRes(this, R.color.hundred_FFFFFF, bothTextView);
            CommonUtils2.setBackgroundResource(this,R.drawable.available_for_unselected_bg, donateTextView);
            MiscHelpers.setTextColorFromRes(this, R.color.sixty_000000, donateTextView);
        }
    }

    /**
     * The title is the category's display name, with a prefix for the Medical category type. The
     * method reads category and activity, so onCreateView must have set the category first.
     */
    public final void setCustomActionBar() {
        String title = category.getDisplayName();
        if("Medical".equalsIgnoreCase(category.getCategoryType())){
            title = "Rent/ Sell/ Donate - "+category.getDisplayName();
        }
        // The back icon hides the keyboard before going back, so the keyboard does not stay open
        // over the previous screen.
        ActionBarUtils.setCustomActionBarWithOnClickListener(activity.getSupportActionBar(), activity, title, new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                KeyBoardUtil.hideKeyboard(activity);
                activity.onBackPressed();
            }
        }, null);
    }

    /**
     * Stores a restored Uri in the slot for index 0 to 4, shows it, and reveals the card that
     * holds that slot (slot 1 has no card here). Null Uris and indexes outside 0 to 4 are ignored.
     * It neither reveals the next card nor revalidates; onCreateView does both afterwards.
     */
    public final void setImageAtSlot(Uri fileUri, int index) {
        if (fileUri == null)
            return;
        switch (index) {
            case 0:
                image1Uri = fileUri;
                setVisibilityCross(true, 113, photoView1, fileUri);
                break;
            case 1:
                image2Uri = fileUri;
                leftAnglePhotoCard.setVisibility(View.VISIBLE);
                setVisibilityCross(true, 114, photoView2, fileUri);
                break;
            case 2:
                image3Uri = fileUri;
                rightAnglePhotoCard.setVisibility(View.VISIBLE);
                setVisibilityCross(true, 115, photoView3, fileUri);
                break;
            case 3:
                image4Uri = fileUri;
                downSideImageLayout.setVisibility(View.VISIBLE);
                setVisibilityCross(true, 116, photoView4, fileUri);
                break;
            case 4:
                image5Uri = fileUri;
                otherPhotoCard.setVisibility(View.VISIBLE);
                setVisibilityCross(true, 117, photoView5, fileUri);
                break;

        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode != Activity.RESULT_OK) {
            switch (requestCode) {
                case 113:
                    setVisibilityCross(false, 113, photoView1, null);
                    break;
                case 114:
                    setVisibilityCross(false, 114, photoView2, null);
                    break;
                case 115:
                    setVisibilityCross(false, 115, photoView3, null);
                    break;
                case 116:
                    setVisibilityCross(false, 116, photoView4, null);
                    break;
                case 117:
                    setVisibilityCross(false, 117, photoView5, null);
                    break;
            }
            return;
        }
        // On success, the slot's Uri must already be set; if it is null, a toast is shown and
        // nothing changes. When the result carries a data Uri whose text does not contain the
        // stored Uri, that returned Uri replaces the stored one; a result whose Uri contains it
        // keeps the stored Uri. showImageSlot then displays the photo and opens the next slot.
        switch (requestCode) {
            case 113:
                if (image1Uri == null) {
                    Toast.makeText(activity, "something went wrong. Please try again", Toast.LENGTH_LONG).show();
                    return;
                }
                if (data != null && data.getData() != null && !data.getData().toString().contains(image1Uri.toString())) {
                    image1Uri = data.getData();
                }
                showImageSlot(requestCode);
                break;
            case 114:
                if (image2Uri == null) {
                    Toast.makeText(activity, "something went wrong. Please try again", Toast.LENGTH_LONG).show();
                    return;
                }
                if (data != null && data.getData() != null && !data.getData().toString().contains(image2Uri.toString())) {
                    image2Uri = data.getData();
                }
                showImageSlot(requestCode);
                break;
            case 115:
                if (image3Uri == null) {
                    Toast.makeText(activity, "something went wrong. Please try again", Toast.LENGTH_LONG).show();
                    return;
                }
                if (data != null && data.getData() != null && !data.getData().toString().contains(image3Uri.toString())) {
                    image3Uri = data.getData();
                }
                showImageSlot(requestCode);
                break;
            case 116:
                if (image4Uri == null) {
                    Toast.makeText(activity, "something went wrong. Please try again", Toast.LENGTH_LONG).show();
                    return;
                }
                if (data != null && data.getData() != null && !data.getData().toString().contains(image4Uri.toString())) {
                    image4Uri = data.getData();
                }
                showImageSlot(requestCode);
                break;
            case 117:
                if (image5Uri == null) {
                    Toast.makeText(activity, "something went wrong. Please try again", Toast.LENGTH_LONG).show();
                    return;
                }
                if (data != null && data.getData() != null && !data.getData().toString().contains(image5Uri.toString())) {
                    image5Uri = data.getData();
                }
                showImageSlot(requestCode);
                break;
        }
    }

    /**
     * Switches one slot between filled and empty by request code. true shows the cross and hides
     * the placeholder; false clears the slot's Uri and brings the placeholder back. imageView and
     * uri are used only for the Glide load after the switch, so callers must pass the view that
     * matches the code. An unknown code skips the switch but still loads into imageView.
     */
    public void setVisibilityCross(boolean status, int requestCode, ImageView imageView, Uri uri) {
        switch (requestCode) {
            case 113:
                if (status) {
                    crossImageView1.setVisibility(View.VISIBLE);
                    defaultImageView1.setVisibility(View.GONE);
                }else{
                    image1Uri = null;
                    crossImageView1.setVisibility(View.GONE);
                    defaultImageView1.setVisibility(View.VISIBLE);
                }
                break;
            case 114:
                if (status) {
                    crossImageView2.setVisibility(View.VISIBLE);
                    defaultImageView2.setVisibility(View.GONE);
                }else {
                    image2Uri = null;
                    crossImageView2.setVisibility(View.GONE);
                    defaultImageView2.setVisibility(View.VISIBLE);
                }
                break;
            case 115:
                if (status) {
                    crossImageView3.setVisibility(View.VISIBLE);
                    defaultImageView3.setVisibility(View.GONE);
                }else{
                    image3Uri = null;
                    crossImageView3.setVisibility(View.GONE);
                    defaultImageView3.setVisibility(View.VISIBLE);
                }
                break;
            case 116:
                if (status) {
                    crossImageView4.setVisibility(View.VISIBLE);
                    defaultImageView4.setVisibility(View.GONE);
                }else{
                    image4Uri = null;
                    crossImageView4.setVisibility(View.GONE);
                    defaultImageView4.setVisibility(View.VISIBLE);
                }
                break;
            case 117:
                if (status){
                    crossImageView5.setVisibility(View.VISIBLE);
                    defaultImageView5.setVisibility(View.GONE);
                }else{
                    image5Uri = null;
                    crossImageView5.setVisibility(View.GONE);
                    defaultImageView5.setVisibility(View.VISIBLE);
                }

                break;
        }
        // Only the clearing path revalidates here; the filling path leaves that to callers such as
        // showImageSlot.
        if (status)
            Glide.with(this).load(uri).into(imageView);
        else {
            // Empty slots show the border drawable in place of the previous photo.
            Glide.with(this).load(R.drawable.border).into(imageView);
            isFormValid();
        }
    }

    /**
     * For the Medical category type, shows the contact section and the donate option, hides
     * condition, purchase year and model link, and relabels the both option "Share". For any other
     * type it hides contact and donate. Because this overrides the visibility set earlier in
     * onCreateView, a SELL_OR_RENT category that is not Medical ends up without the donate option.
     */
    public void initializeUIForCategoryType(){
        if(StringUtils.isNotBlank(category.getCategoryType()) && "Medical".equalsIgnoreCase(category.getCategoryType())){
            rootView.findViewById(R.id.ll_contact_details).setVisibility(View.VISIBLE);
            rootView.findViewById(R.id.ll_condition_details).setVisibility(View.GONE);
            rootView.findViewById(R.id.ll_year_purchase).setVisibility(View.GONE);
            rootView.findViewById(R.id.ll_model_link_url).setVisibility(View.GONE);
            donateTextView.setVisibility(View.VISIBLE);
            bothTextView.setText("Share");

        }else{
            rootView.findViewById(R.id.ll_contact_details).setVisibility(View.GONE);
            donateTextView.setVisibility(View.GONE);
        }
    }

}
