/*
 * Holds typed references to the 49 text views of the discount_dialog layout, along with the static
 * entry points that produce them. Apart from tvBaseFareChangeText, the views form four families:
 * discount percentage, discounted price, distance and fare percentage, each with the same twelve
 * tiers from Five up to AboveFiveHundred. A subclass supplies every view once through the
 * constructor, and the final fields keep those references for the binding's lifetime. The bind and
 * inflate overloads without a component forward DataBindingUtil.getDefaultComponent() to their
 * deprecated counterparts, which call the ViewDataBinding helpers for R.layout.discount_dialog and
 * cast the result.
 */
package com.syvitia.quickride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syvitia.quickride.R;

public abstract class DiscountDialogBinding extends ViewDataBinding {

    /**
     * This is the only view outside the four families, and it comes first in the constructor
     * because fields and parameters are sorted alphabetically.
     */
    @NonNull
    public final TextView tvBaseFareChangeText;
    /**
     * Discount percentage family. Fields are listed alphabetically, not by tier, so
     * AboveFiveHundred comes first and LessThenTen last; the twenty tier is spelled LessThanTwety
     * here, and code must use each name exactly as written.
     */
    @NonNull
    public final TextView tvDiscountPercentageAboveFiveHundred;
    @NonNull
    public final TextView tvDiscountPercentageLessThanEighty;
    @NonNull
    public final TextView tvDiscountPercentageLessThanFifteen;
    @NonNull
    public final TextView tvDiscountPercentageLessThanFifty;
    @NonNull
    public final TextView tvDiscountPercentageLessThanFiveHundred;
    @NonNull
    public final TextView tvDiscountPercentageLessThanForty;
    @NonNull
    public final TextView tvDiscountPercentageLessThanOneTwenty;
    @NonNull
    public final TextView tvDiscountPercentageLessThanThirty;
    @NonNull
    public final TextView tvDiscountPercentageLessThanThreeHundred;
    @NonNull
    public final TextView tvDiscountPercentageLessThanTwety;
    /**
     * In all four families the five and ten tiers use LessThen rather than LessThan.
     */
    @NonNull
    public final TextView tvDiscountPercentageLessThenFive;
    @NonNull
    public final TextView tvDiscountPercentageLessThenTen;
    /**
     * Discounted price family, with the same twelve tiers. Here the twenty tier is spelled
     * LessThanTwenty, unlike in the percentage families, so a name cannot be built by swapping
     * only the prefix.
     */
    @NonNull
    public final TextView tvDiscountedPriceAboveFiveHundred;
    @NonNull
    public final TextView tvDiscountedPriceLessThanEighty;
    @NonNull
    public final TextView tvDiscountedPriceLessThanFifteen;
    @NonNull
    public final TextView tvDiscountedPriceLessThanFifty;
    @NonNull
    public final TextView tvDiscountedPriceLessThanFiveHundred;
    @NonNull
    public final TextView tvDiscountedPriceLessThanForty;
    @NonNull
    public final TextView tvDiscountedPriceLessThanOneTwenty;
    @NonNull
    public final TextView tvDiscountedPriceLessThanThirty;
    @NonNull
    public final TextView tvDiscountedPriceLessThanThreeHundred;
    @NonNull
    public final TextView tvDiscountedPriceLessThanTwenty;
    @NonNull
    public final TextView tvDiscountedPriceLessThenFive;
    @NonNull
    public final TextView tvDiscountedPriceLessThenTen;
    /**
     * Distance family; its twelve suffixes match the discounted price family letter for letter,
     * including LessThanTwenty.
     */
    @NonNull
    public final TextView tvDistanceAboveFiveHundred;
    @NonNull
    public final TextView tvDistanceLessThanEighty;
    @NonNull
    public final TextView tvDistanceLessThanFifteen;
    @NonNull
    public final TextView tvDistanceLessThanFifty;
    @NonNull
    public final TextView tvDistanceLessThanFiveHundred;
    @NonNull
    public final TextView tvDistanceLessThanForty;
    @NonNull
    public final TextView tvDistanceLessThanOneTwenty;
    @NonNull
    public final TextView tvDistanceLessThanThirty;
    @NonNull
    public final TextView tvDistanceLessThanThreeHundred;
    @NonNull
    public final TextView tvDistanceLessThanTwenty;
    @NonNull
    public final TextView tvDistanceLessThenFive;
    @NonNull
    public final TextView tvDistanceLessThenTen;
    /**
     * Fare percentage family; its suffixes match the discount percentage family, including
     * LessThanTwety.
     */
    @NonNull
    public final TextView tvFarePercentageAboveFiveHundred;
    @NonNull
    public final TextView tvFarePercentageLessThanEighty;
    @NonNull
    public final TextView tvFarePercentageLessThanFifteen;
    @NonNull
    public final TextView tvFarePercentageLessThanFifty;
    @NonNull
    public final TextView tvFarePercentageLessThanFiveHundred;
    @NonNull
    public final TextView tvFarePercentageLessThanForty;
    @NonNull
    public final TextView tvFarePercentageLessThanOneTwenty;
    @NonNull
    public final TextView tvFarePercentageLessThanThirty;
    @NonNull
    public final TextView tvFarePercentageLessThanThreeHundred;
    @NonNull
    public final TextView tvFarePercentageLessThanTwety;
    @NonNull
    public final TextView tvFarePercentageLessThenFive;
    /**
     * This is the last of the 48 family fields; with tvBaseFareChangeText the class holds 49 view
     * references, matching the 49 view parameters of the constructor.
     */
    @NonNull
    public final TextView tvFarePercentageLessThenTen;

    /**
     * Takes 49 views in the same alphabetical order as the fields, so a subclass must pass them in
     * that order. Every parameter is a TextView, so swapping two arguments still compiles and
     * binds the wrong views.
     */
    public DiscountDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView tvBaseFareChangeText, TextView tvDiscountPercentageAboveFiveHundred,
        TextView tvDiscountPercentageLessThanEighty, TextView tvDiscountPercentageLessThanFifteen,
        TextView tvDiscountPercentageLessThanFifty, TextView tvDiscountPercentageLessThanFiveHundred,
        TextView tvDiscountPercentageLessThanForty, TextView tvDiscountPercentageLessThanOneTwenty,
        TextView tvDiscountPercentageLessThanThirty, TextView tvDiscountPercentageLessThanThreeHundred,
        TextView tvDiscountPercentageLessThanTwety, TextView tvDiscountPercentageLessThenFive,
        TextView tvDiscountPercentageLessThenTen, TextView tvDiscountedPriceAboveFiveHundred,
        TextView tvDiscountedPriceLessThanEighty, TextView tvDiscountedPriceLessThanFifteen,
        TextView tvDiscountedPriceLessThanFifty, TextView tvDiscountedPriceLessThanFiveHundred,
        TextView tvDiscountedPriceLessThanForty, TextView tvDiscountedPriceLessThanOneTwenty,
        TextView tvDiscountedPriceLessThanThirty, TextView tvDiscountedPriceLessThanThreeHundred,
        TextView tvDiscountedPriceLessThanTwenty, TextView tvDiscountedPriceLessThenFive,
        TextView tvDiscountedPriceLessThenTen, TextView tvDistanceAboveFiveHundred,
        TextView tvDistanceLessThanEighty, TextView tvDistanceLessThanFifteen,
        TextView tvDistanceLessThanFifty, TextView tvDistanceLessThanFiveHundred,
        TextView tvDistanceLessThanForty, TextView tvDistanceLessThanOneTwenty,
        TextView tvDistanceLessThanThirty, TextView tvDistanceLessThanThreeHundred,
        TextView tvDistanceLessThanTwenty, TextView tvDistanceLessThenFive,
        TextView tvDistanceLessThenTen, TextView tvFarePercentageAboveFiveHundred,
        TextView tvFarePercentageLessThanEighty, TextView tvFarePercentageLessThanFifteen,
        TextView tvFarePercentageLessThanFifty, TextView tvFarePercentageLessThanFiveHundred,
        TextView tvFarePercentageLessThanForty, TextView tvFarePercentageLessThanOneTwenty,
        TextView tvFarePercentageLessThanThirty, TextView tvFarePercentageLessThanThreeHundred,
        TextView tvFarePercentageLessThanTwety, TextView tvFarePercentageLessThenFive,
        TextView tvFarePercentageLessThenTen) {
        // _localFieldCount tells the superclass how many observed fields to track; the views are
        // stored only after the superclass is set up.
        super(_bindingComponent, _root, _localFieldCount);
        // Each field takes the parameter of the same name, and the @NonNull marks on the fields
        // rely on the subclass passing a view for every slot.
        this.tvBaseFareChangeText = tvBaseFareChangeText;
        this.tvDiscountPercentageAboveFiveHundred = tvDiscountPercentageAboveFiveHundred;
        this.tvDiscountPercentageLessThanEighty = tvDiscountPercentageLessThanEighty;
        this.tvDiscountPercentageLessThanFifteen = tvDiscountPercentageLessThanFifteen;
        this.tvDiscountPercentageLessThanFifty = tvDiscountPercentageLessThanFifty;
        this.tvDiscountPercentageLessThanFiveHundred = tvDiscountPercentageLessThanFiveHundred;
        this.tvDiscountPercentageLessThanForty = tvDiscountPercentageLessThanForty;
        this.tvDiscountPercentageLessThanOneTwenty = tvDiscountPercentageLessThanOneTwenty;
        this.tvDiscountPercentageLessThanThirty = tvDiscountPercentageLessThanThirty;
        this.tvDiscountPercentageLessThanThreeHundred = tvDiscountPercentageLessThanThreeHundred;
        this.tvDiscountPercentageLessThanTwety = tvDiscountPercentageLessThanTwety;
        this.tvDiscountPercentageLessThenFive = tvDiscountPercentageLessThenFive;
        this.tvDiscountPercentageLessThenTen = tvDiscountPercentageLessThenTen;
        this.tvDiscountedPriceAboveFiveHundred = tvDiscountedPriceAboveFiveHundred;
        this.tvDiscountedPriceLessThanEighty = tvDiscountedPriceLessThanEighty;
        this.tvDiscountedPriceLessThanFifteen = tvDiscountedPriceLessThanFifteen;
        this.tvDiscountedPriceLessThanFifty = tvDiscountedPriceLessThanFifty;
        this.tvDiscountedPriceLessThanFiveHundred = tvDiscountedPriceLessThanFiveHundred;
        this.tvDiscountedPriceLessThanForty = tvDiscountedPriceLessThanForty;
        this.tvDiscountedPriceLessThanOneTwenty = tvDiscountedPriceLessThanOneTwenty;
        this.tvDiscountedPriceLessThanThirty = tvDiscountedPriceLessThanThirty;
        this.tvDiscountedPriceLessThanThreeHundred = tvDiscountedPriceLessThanThreeHundred;
        this.tvDiscountedPriceLessThanTwenty = tvDiscountedPriceLessThanTwenty;
        this.tvDiscountedPriceLessThenFive = tvDiscountedPriceLessThenFive;
        this.tvDiscountedPriceLessThenTen = tvDiscountedPriceLessThenTen;
        this.tvDistanceAboveFiveHundred = tvDistanceAboveFiveHundred;
        this.tvDistanceLessThanEighty = tvDistanceLessThanEighty;
        this.tvDistanceLessThanFifteen = tvDistanceLessThanFifteen;
        this.tvDistanceLessThanFifty = tvDistanceLessThanFifty;
        this.tvDistanceLessThanFiveHundred = tvDistanceLessThanFiveHundred;
        this.tvDistanceLessThanForty = tvDistanceLessThanForty;
        this.tvDistanceLessThanOneTwenty = tvDistanceLessThanOneTwenty;
        this.tvDistanceLessThanThirty = tvDistanceLessThanThirty;
        this.tvDistanceLessThanThreeHundred = tvDistanceLessThanThreeHundred;
        this.tvDistanceLessThanTwenty = tvDistanceLessThanTwenty;
        this.tvDistanceLessThenFive = tvDistanceLessThenFive;
        this.tvDistanceLessThenTen = tvDistanceLessThenTen;
        this.tvFarePercentageAboveFiveHundred = tvFarePercentageAboveFiveHundred;
        this.tvFarePercentageLessThanEighty = tvFarePercentageLessThanEighty;
        this.tvFarePercentageLessThanFifteen = tvFarePercentageLessThanFifteen;
        this.tvFarePercentageLessThanFifty = tvFarePercentageLessThanFifty;
        this.tvFarePercentageLessThanFiveHundred = tvFarePercentageLessThanFiveHundred;
        this.tvFarePercentageLessThanForty = tvFarePercentageLessThanForty;
        this.tvFarePercentageLessThanOneTwenty = tvFarePercentageLessThanOneTwenty;
        this.tvFarePercentageLessThanThirty = tvFarePercentageLessThanThirty;
        this.tvFarePercentageLessThanThreeHundred = tvFarePercentageLessThanThreeHundred;
        this.tvFarePercentageLessThanTwety = tvFarePercentageLessThanTwety;
        this.tvFarePercentageLessThenFive = tvFarePercentageLessThenFive;
        // Every one of the 49 final fields is written exactly once before the constructor returns,
        // as Java requires.
        this.tvFarePercentageLessThenTen = tvFarePercentageLessThenTen;
    }

    /**
     * Wraps a view already inflated from discount_dialog, using the default component.
     */
    public static DiscountDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DiscountDialogBinding bind(@NonNull View view, @Nullable Object component) {
        // Delegates to ViewDataBinding.bind, which goes through DataBindingUtil for
        // R.layout.discount_dialog; the cast assumes that call yields this type.
        return (DiscountDialogBinding)bind(component, view, R.layout.discount_dialog);
    }

    @NonNull
    public static DiscountDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortest form: no parent, not attached, default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * A non-default component lets the layout use that component's binding adapters; the
     * non-deprecated overloads only ever pass the default.
     */
    @Deprecated
    @NonNull
    public static DiscountDialogBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // A null parent with attachToRoot false gives a detached tree whose root layout parameters
        // from the XML are not applied.
        return (DiscountDialogBinding)inflateInternal(inflater, R.layout.discount_dialog, null, false, component);
    }

    @NonNull
    public static DiscountDialogBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Use this form when a parent is known, so the root's layout parameters are built for that
        // parent even if the view is not attached.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DiscountDialogBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the returned root is added to the given parent; with false the
        // caller must add it.
        return (DiscountDialogBinding)inflateInternal(inflater, R.layout.discount_dialog, root, attachToRoot, component);
    }
}
