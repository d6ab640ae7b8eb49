/*
 * Exposes the views of the product_details_step1 layout as typed, final fields, and provides
 * static factories that either inflate that layout or bind a view tree that already exists. Every
 * factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.product_details_step1, and casts the result to this type, so the framework must produce
 * a subclass of it for that layout id. The overloads without a component read
 * DataBinderMapperHolder.mapper first and then delegate with a null component to the deprecated
 * overloads. No variables or setters are declared here, so callers use the binding only to reach
 * views through its fields.
 */
package com.syvitia.quickride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.syvitia.quickride.R;

import unnamed.DataBinderMapperHolder;

/**
 * Abstract, so instances come only from the static factories below;
 * ProductDetailsStep1BindingImpl, shown alongside, is a subclass that fills these fields from the
 * inflated tree.
 */
public abstract class ProductDetailsStep1Binding extends ViewDataBinding {
    /**
     * Fields are declared in alphabetical order of their names, which is also the constructor's
     * parameter order. Each one is final, so the view it refers to is fixed once the constructor
     * returns.
     */
    public final LinearLayout addVideoBeforeLayout;
    public final TextView addVideoDetails;
    public final AppCompatImageView addVideoImage;
    public final TextView addVideoText;
    public final LinearLayout availableForLinearlayout;
    public final LinearLayout availableRadioGroup;
    public final TextView bothTexview;
    public final Button continueButtonProductStep1;
    public final CardView coverPhotoCardview;
    public final TextView donateText;
    public final LinearLayout downSideImageViewLl;
    public final EditText etProductContact;
    public final EditText etProductDescription;
    public final EditText etProductTitle;
    public final EditText etProductUrl;
    public final EditText etSuggestCategory;
    public final AppCompatImageView ivDefaultImage1;
    public final AppCompatImageView ivDefaultImage2;
    public final AppCompatImageView ivDefaultImage3;
    public final AppCompatImageView ivDefaultImage4;
    public final AppCompatImageView ivDefaultImage5;
    public final AppCompatImageView ivImage1;
    public final AppCompatImageView ivImage2;
    public final AppCompatImageView ivImage3;
    public final AppCompatImageView ivImage4;
    public final AppCompatImageView ivImage5;
    /**
     * ivImage5Hidden and ivImageCross5Hidden are separate views from ivImage5 and ivImageCross5,
     * each with its own id and its own slot in the implementation (29 and 30, against 25 and 27).
     */
    public final AppCompatImageView ivImage5Hidden;
    public final AppCompatImageView ivImageCross1;
    public final AppCompatImageView ivImageCross2;
    public final AppCompatImageView ivImageCross3;
    public final AppCompatImageView ivImageCross4;
    public final AppCompatImageView ivImageCross5;
    public final AppCompatImageView ivImageCross5Hidden;
    public final CardView leftsideAnglePhotoCardview;
    public final LinearLayout linearLayout2;
    public final LinearLayout llConditionDetails;
    public final LinearLayout llContactDetails;
    public final LinearLayout llModelLinkUrl;
    public final LinearLayout llYearPurchase;
    public final CardView otherPhotoCardview;
    /**
     * otherPhotoCardviewHidden is a different view from otherPhotoCardview, with slots 28 and 24
     * in the implementation.
     */
    public final CardView otherPhotoCardviewHidden;
    public final LinearLayout photoTypeLibnearLayout;
    public final TextView rentTexview;
    public final CardView rightsdeAnglePhotoCardview;
    public final RelativeLayout rlCondition;
    public final RelativeLayout rlYear;
    public final TextView sellTextview;
    public final AppCompatSpinner spCondition;
    public final AppCompatSpinner spinYear;
    public final LinearLayout suggestCatLinearlayout;
    public final LinearLayout titleLinearlayout;
    public final TextView videoDeleteText;
    public final CardView wideanglePhotoCardview;

    /**
     * Takes the base-class arguments first, then one view per field in the same alphabetical
     * order. A subclass that passes views out of order stores the wrong view in a field; where the
     * view types differ, the subclass's own cast fails before this constructor runs.
     */
    public ProductDetailsStep1Binding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout addVideoBeforeLayout, android.widget.TextView addVideoDetails, androidx.appcompat.widget.AppCompatImageView addVideoImage, android.widget.TextView addVideoText, android.widget.LinearLayout availableForLinearlayout, android.widget.LinearLayout availableRadioGroup, android.widget.TextView bothTexview, android.widget.Button continueButtonProductStep1, androidx.cardview.widget.CardView coverPhotoCardview, android.widget.TextView donateText, android.widget.LinearLayout downSideImageViewLl, android.widget.EditText etProductContact, android.widget.EditText etProductDescription, android.widget.EditText etProductTitle, android.widget.EditText etProductUrl, android.widget.EditText etSuggestCategory, androidx.appcompat.widget.AppCompatImageView ivDefaultImage1, androidx.appcompat.widget.AppCompatImageView ivDefaultImage2, androidx.appcompat.widget.AppCompatImageView ivDefaultImage3, androidx.appcompat.widget.AppCompatImageView ivDefaultImage4, androidx.appcompat.widget.AppCompatImageView ivDefaultImage5, androidx.appcompat.widget.AppCompatImageView ivImage1, androidx.appcompat.widget.AppCompatImageView ivImage2, androidx.appcompat.widget.AppCompatImageView ivImage3, androidx.appcompat.widget.AppCompatImageView ivImage4, androidx.appcompat.widget.AppCompatImageView ivImage5, androidx.appcompat.widget.AppCompatImageView ivImage5Hidden, androidx.appcompat.widget.AppCompatImageView ivImageCross1, androidx.appcompat.widget.AppCompatImageView ivImageCross2, androidx.appcompat.widget.AppCompatImageView ivImageCross3, androidx.appcompat.widget.AppCompatImageView ivImageCross4, androidx.appcompat.widget.AppCompatImageView ivImageCross5, androidx.appcompat.widget.AppCompatImageView ivImageCross5Hidden, androidx.cardview.widget.CardView leftsideAnglePhotoCardview, android.widget.LinearLayout linearLayout2, android.widget.LinearLayout llConditionDetails, android.widget.LinearLayout llContactDetails, android.widget.LinearLayout llModelLinkUrl, android.widget.LinearLayout llYearPurchase, androidx.cardview.widget.CardView otherPhotoCardview, androidx.cardview.widget.CardView otherPhotoCardviewHidden, android.widget.LinearLayout photoTypeLibnearLayout, android.widget.TextView rentTexview, androidx.cardview.widget.CardView rightsdeAnglePhotoCardview, android.widget.RelativeLayout rlCondition, android.widget.RelativeLayout rlYear, android.widget.TextView sellTextview, androidx.appcompat.widget.AppCompatSpinner spCondition, androidx.appcompat.widget.AppCompatSpinner spinYear, android.widget.LinearLayout suggestCatLinearlayout, android.widget.LinearLayout titleLinearlayout, android.widget.TextView videoDeleteText, androidx.cardview.widget.CardView wideanglePhotoCardview) {
        // The base class must be initialised before the fields are set. _localFieldCount tells it
        // how many observable fields it may track, and the implementation passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.addVideoBeforeLayout = addVideoBeforeLayout;
        this.addVideoDetails = addVideoDetails;
        this.addVideoImage = addVideoImage;
        this.addVideoText = addVideoText;
        this.availableForLinearlayout = availableForLinearlayout;
        this.availableRadioGroup = availableRadioGroup;
        this.bothTexview = bothTexview;
        this.continueButtonProductStep1 = continueButtonProductStep1;
        this.coverPhotoCardview = coverPhotoCardview;
        this.donateText = donateText;
        this.downSideImageViewLl = downSideImageViewLl;
        this.etProductContact = etProductContact;
        this.etProductDescription = etProductDescription;
        this.etProductTitle = etProductTitle;
        this.etProductUrl = etProductUrl;
        this.etSuggestCategory = etSuggestCategory;
        this.ivDefaultImage1 = ivDefaultImage1;
        this.ivDefaultImage2 = ivDefaultImage2;
        this.ivDefaultImage3 = ivDefaultImage3;
        this.ivDefaultImage4 = ivDefaultImage4;
        this.ivDefaultImage5 = ivDefaultImage5;
        this.ivImage1 = ivImage1;
        this.ivImage2 = ivImage2;
        this.ivImage3 = ivImage3;
        this.ivImage4 = ivImage4;
        this.ivImage5 = ivImage5;
        this.ivImage5Hidden = ivImage5Hidden;
        this.ivImageCross1 = ivImageCross1;
        this.ivImageCross2 = ivImageCross2;
        this.ivImageCross3 = ivImageCross3;
        this.ivImageCross4 = ivImageCross4;
        this.ivImageCross5 = ivImageCross5;
        this.ivImageCross5Hidden = ivImageCross5Hidden;
        this.leftsideAnglePhotoCardview = leftsideAnglePhotoCardview;
        this.linearLayout2 = linearLayout2;
        this.llConditionDetails = llConditionDetails;
        this.llContactDetails = llContactDetails;
        this.llModelLinkUrl = llModelLinkUrl;
        this.llYearPurchase = llYearPurchase;
        this.otherPhotoCardview = otherPhotoCardview;
        this.otherPhotoCardviewHidden = otherPhotoCardviewHidden;
        this.photoTypeLibnearLayout = photoTypeLibnearLayout;
        this.rentTexview = rentTexview;
        this.rightsdeAnglePhotoCardview = rightsdeAnglePhotoCardview;
        this.rlCondition = rlCondition;
        this.rlYear = rlYear;
        this.sellTextview = sellTextview;
        this.spCondition = spCondition;
        this.spinYear = spinYear;
        this.suggestCatLinearlayout = suggestCatLinearlayout;
        this.titleLinearlayout = titleLinearlayout;
        this.videoDeleteText = videoDeleteText;
        this.wideanglePhotoCardview = wideanglePhotoCardview;
    }

    /**
     * Inflates product_details_step1 under root and attaches the result only when attachToRoot is
     * true. When attachToRoot is false, the caller must add the returned root view itself.
     */
    public static ProductDetailsStep1Binding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // reading the shared mapper makes sure it is initialised
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        // Delegates with a null component, so the created binding receives no
        // DataBindingComponent.
        return inflate(inflater, root, attachToRoot, null);
    }
    /**
     * Marked deprecated. The component is typed as Object and handed straight to inflateInternal,
     * and R.layout.product_details_step1 chooses which layout is inflated and which binding is
     * built.
     */
    @Deprecated
    public static ProductDetailsStep1Binding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The cast assumes that the binding built for this layout id is a
        // ProductDetailsStep1Binding; any other type fails here with a ClassCastException.
        return (ProductDetailsStep1Binding) ViewDataBinding.inflateInternal(inflater, R.layout.product_details_step1, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and attaches nothing, so the caller must place the returned root
     * view.
     */
    public static ProductDetailsStep1Binding inflate(LayoutInflater inflater) {
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        // Reads the mapper in the same way as the three-argument inflate, then takes the
        // null-component path.
        return inflate(inflater, null);
    }
    @Deprecated
    public static ProductDetailsStep1Binding inflate(LayoutInflater inflater, Object component) {
        // Passes a null parent and attachToRoot false to inflateInternal, which gives the
        // parent-less result that inflate(inflater) relies on.
        return (ProductDetailsStep1Binding) ViewDataBinding.inflateInternal(inflater, R.layout.product_details_step1, null, false, component);
    }
    /**
     * Wraps a view tree that is already inflated instead of inflating a new one. The view is
     * expected to be the root of a product_details_step1 hierarchy.
     */
    public static ProductDetailsStep1Binding bind(View view) {
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        // Delegates with a null component, as the non-deprecated inflate overloads do.
        return bind(view, null);
    }
    @Deprecated
    public static ProductDetailsStep1Binding bind(View view, Object component) {
        // ViewDataBinding.bind takes the component first and the view second, the reverse of this
        // method's parameters, and uses the layout id to decide which binding to create.
        return (ProductDetailsStep1Binding)ViewDataBinding.bind(component, view, R.layout.product_details_step1);
    }
}
