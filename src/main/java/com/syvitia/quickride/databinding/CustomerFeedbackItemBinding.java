/*
 * Exposes the three views of the customer_feedback_item layout — a background RelativeLayout, an
 * image and a label — through final fields. Static factories inflate the layout or bind an
 * existing view of it. Each public factory forwards to a deprecated overload with a null
 * component, and those pass R.layout.customer_feedback_item to ViewDataBinding, which returns the
 * CustomerFeedbackItemBindingImpl instance.
 */
package com.syvitia.quickride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syvitia.quickride.R;

import unnamed.DataBinderMapperHolder;
/**
 * Abstract so that CustomerFeedbackItemBindingImpl can look up the views and pass them in.
 */
public abstract class CustomerFeedbackItemBinding extends ViewDataBinding {
    /**
     * The view with id customBackgroundView_rl; it is a child of the root, which is itself a
     * RelativeLayout at slot 0.
     */
    public final RelativeLayout customBackgroundViewRl;
    public final AppCompatImageView feedBackImage;
    public final AppCompatTextView feedbackLabel;
    /**
     * Parameter order is alphabetical by field name, and the Impl must pass the views in exactly
     * this order.
     */
    public CustomerFeedbackItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RelativeLayout customBackgroundViewRl, AppCompatImageView feedBackImage,
            AppCompatTextView feedbackLabel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.customBackgroundViewRl = customBackgroundViewRl;
        this.feedBackImage = feedBackImage;
        this.feedbackLabel = feedbackLabel;
    }
    /**
     * attachToRoot true adds the item view to root; false uses root only for layout parameters,
     * leaving the caller to add the view.
     */
    public static CustomerFeedbackItemBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        return inflate(inflater, root, attachToRoot, null);
    }

    /**
     * No parent is used, so the root element's layout parameters from XML are ignored.
     */
    public static CustomerFeedbackItemBinding inflate(LayoutInflater inflater) {
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        return inflate(inflater, null);
    }

    /**
     * Casts the lookup result to this type, so the view must come from customer_feedback_item.
     */
    public static CustomerFeedbackItemBinding bind(View view) {
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        return bind(view, null);
    }

    /**
     * Shared target of the public inflate overloads; component can be null.
     */
    @Deprecated
    public static CustomerFeedbackItemBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.customer_feedback_item, root, attachToRoot, component);
    }

    /**
     * Same as the four-argument form with a null parent and attachToRoot false.
     */
    @Deprecated
    public static CustomerFeedbackItemBinding inflate(LayoutInflater inflater,
            Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.customer_feedback_item, null, false, component);
    }

    /**
     * Gives the layout id so the lookup can match the view before the cast.
     */
    @Deprecated
    public static CustomerFeedbackItemBinding bind(View view,
            Object component) {
        return (CustomerFeedbackItemBinding)bind(component, view, R.layout.customer_feedback_item);
    }
}
