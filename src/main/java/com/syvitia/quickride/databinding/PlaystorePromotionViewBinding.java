/*
 * Exposes the twelve views of the app store rating prompt layout, with static factories to inflate
 * or bind that layout. The convenience inflate and bind overloads read the shared mapper and then
 * call the deprecated overloads with a null binding component. Those deprecated overloads pass
 * R.layout.playstore_promotion_view to ViewDataBinding and cast the result to this type. A
 * subclass hands the views to the constructor, which stores each one once in a final field.
 */
package com.syvitia.quickride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syvitia.quickride.R;

import unnamed.DataBinderMapperHolder;
public abstract class PlaystorePromotionViewBinding extends ViewDataBinding {

    /**
     * Each view field is final and set only in the constructor, so it keeps referring to the view
     * found when this binding was built.
     */
    public final RelativeLayout afterSelectRl;
    /**
     * btnHappy and btnUnHappy are image views rather than Button instances, so they are used
     * through View methods.
     */
    public final AppCompatImageView btnHappy;
    public final AppCompatImageView btnUnHappy;
    /**
     * centerVertical and centerVertical1 are plain View instances with no widget type.
     */
    public final View centerVertical;
    public final View centerVertical1;
    public final RelativeLayout feedbackLayout;
    public final Button rateUsButton;
    public final TextView ratedStarText;
    public final RelativeLayout ratingLayout;
    public final TextView ratingText;
    public final TextView selectedStatus;
    public final TextView willDoLater;

    public PlaystorePromotionViewBinding(Object _bindingComponent, View _root, int _localFieldCount
            , RelativeLayout afterSelectRl
            , AppCompatImageView btnHappy
            , AppCompatImageView btnUnHappy
            , View centerVertical
            , View centerVertical1
            , RelativeLayout feedbackLayout
            , Button rateUsButton
            , TextView ratedStarText
            , RelativeLayout ratingLayout
            , TextView ratingText
            , TextView selectedStatus
            , TextView willDoLater
    ) {
        // The superclass is set up first with the observable field count, and only then are the
        // view fields assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.afterSelectRl = afterSelectRl;
        this.btnHappy = btnHappy;
        this.btnUnHappy = btnUnHappy;
        this.centerVertical = centerVertical;
        this.centerVertical1 = centerVertical1;
        this.feedbackLayout = feedbackLayout;
        this.rateUsButton = rateUsButton;
        this.ratedStarText = ratedStarText;
        this.ratingLayout = ratingLayout;
        this.ratingText = ratingText;
        this.selectedStatus = selectedStatus;
        this.willDoLater = willDoLater;
    }

    public static PlaystorePromotionViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // reading the mapper makes sure DataBindingUtil is initialised
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        // Passes a null binding component to the four-argument overload.
        return inflate(inflater, root, attachToRoot, null);
    }

    public static PlaystorePromotionViewBinding inflate(LayoutInflater inflater) {
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        // Inflates with no parent and attachToRoot false, so the caller must attach the returned
        // root view itself.
        return inflate(inflater, null);
    }

    @Deprecated
    public static PlaystorePromotionViewBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        return (PlaystorePromotionViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.playstore_promotion_view, null, false, bindingComponent);
    }

    @Deprecated
    public static PlaystorePromotionViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // Inflates R.layout.playstore_promotion_view under the given parent and casts the binding
        // to this type.
        return (PlaystorePromotionViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.playstore_promotion_view, root, attachToRoot, bindingComponent);
    }

    public static PlaystorePromotionViewBinding bind(View view) {
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        // The view must be the root of a view inflated from this layout, and the binding component
        // is null.
        return bind(view, null);
    }

    @Deprecated
    public static PlaystorePromotionViewBinding bind(View view, Object bindingComponent) {
        // Looks up the binding for this layout id on the given view.
        return (PlaystorePromotionViewBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.playstore_promotion_view);
    }

}
