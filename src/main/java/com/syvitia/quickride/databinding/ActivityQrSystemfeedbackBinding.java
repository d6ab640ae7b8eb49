/*
 * Holds typed references to eight views of the system feedback layout, including a rating bar, a
 * comments field and a submit button, plus one bindable view model whose setter a subclass
 * supplies. The static factories either inflate that layout or attach to a view already inflated
 * from it. The library resolves each one by the layout id and casts the result to this type.
 */
package com.syvitia.quickride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.feedback.viewModel.FeedBackToSystemViewModel;

import unnamed.DataBinderMapperHolder;
public abstract class ActivityQrSystemfeedbackBinding extends ViewDataBinding {

    /**
     * Null until setViewModel is implemented and called; getViewModel returns the field as is.
     */
    protected FeedBackToSystemViewModel mViewModel;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText commentsEditText;
    @NonNull
    public final android.widget.Button feedbackSubmitButton;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView likeUs;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView rateUs;
    @NonNull
    public final android.widget.LinearLayout rateusLayout;
    @NonNull
    public final android.widget.RatingBar ratingBar;
    @NonNull
    public final android.widget.TextView textRate;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView voiceFeedback;

    /**
     * Views arrive positionally in this order. Among the three AppCompatImageView parameters a
     * swap would compile and silently bind the wrong images.
     */
    public ActivityQrSystemfeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount
        , @NonNull com.google.android.material.textfield.TextInputEditText commentsEditText
        , @NonNull android.widget.Button feedbackSubmitButton
        , @NonNull androidx.appcompat.widget.AppCompatImageView likeUs
        , @NonNull androidx.appcompat.widget.AppCompatImageView rateUs
        , @NonNull android.widget.LinearLayout rateusLayout
        , @NonNull android.widget.RatingBar ratingBar
        , @NonNull android.widget.TextView textRate
        , @NonNull androidx.appcompat.widget.AppCompatImageView voiceFeedback
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.commentsEditText = commentsEditText;
        this.feedbackSubmitButton = feedbackSubmitButton;
        this.likeUs = likeUs;
        this.rateUs = rateUs;
        this.rateusLayout = rateusLayout;
        this.ratingBar = ratingBar;
        this.textRate = textRate;
        this.voiceFeedback = voiceFeedback;
    }

    /**
     * The implementation is expected to store the value in mViewModel so that getViewModel can
     * return it.
     */
    public abstract void setViewModel(@Nullable FeedBackToSystemViewModel viewModel);
    @Nullable
    public FeedBackToSystemViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Passes a null component to the four-argument overload; with attachToRoot true the inflated
     * tree is added to root.
     */
    @NonNull
    public static ActivityQrSystemfeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // loads DataBindingUtil before inflating without a component
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        return inflate(inflater, root, attachToRoot, null);
    }
    /**
     * Inflates without a parent, so the result is not attached and gets no layout parameters from
     * a container.
     */
    @NonNull
    public static ActivityQrSystemfeedbackBinding inflate(@NonNull LayoutInflater inflater) {
        // loads DataBindingUtil before inflating without a component
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        return inflate(inflater, null);
    }


    /**
     * Inflates the system feedback layout through the library, which builds the binding class
     * registered for that layout id.
     */
    @NonNull
    @Deprecated
    public static ActivityQrSystemfeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_qr_systemfeedback, root, attachToRoot, component);
    }
    /**
     * Same as the overload above with a null parent and attachToRoot false.
     */
    @NonNull
    @Deprecated
    public static ActivityQrSystemfeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_qr_systemfeedback, null, false, component);
    }
    /**
     * Attaches to a view already inflated from this layout, using no binding component.
     */
    public static ActivityQrSystemfeedbackBinding bind(@NonNull View view) {
        // loads DataBindingUtil before binding without a component
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        return bind(view, null);
    }
    /**
     * The cast holds only because the system feedback layout id resolves to a subclass of this
     * type.
     */
    @Deprecated
    public static ActivityQrSystemfeedbackBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityQrSystemfeedbackBinding)bind(component, view, R.layout.activity_qr_systemfeedback);
    }
}
