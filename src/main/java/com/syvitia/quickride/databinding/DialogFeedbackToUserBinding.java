/*
 * Declares the binding for the user feedback dialog layout and exposes a final reference to each
 * of its seven views: a RatingBar, a TextInputEditText, a CircleImageView, a TextView, an
 * AppCompatImageView and two Buttons. It holds no variables. Its static inflate and bind methods
 * pass R.layout.dialog_feedback_to_user to ViewDataBinding, which builds the concrete subclass and
 * feeds its views into the constructor.
 */
package com.syvitia.quickride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syvitia.quickride.R;
import com.google.android.material.textfield.TextInputEditText;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class DialogFeedbackToUserBinding extends ViewDataBinding {

    @NonNull
    public final RatingBar feedbackRating;
    @NonNull
    public final TextInputEditText rateUserComment;
    @NonNull
    public final CircleImageView rateUserImage;
    @NonNull
    public final TextView rateUserName;
    @NonNull
    public final AppCompatImageView rateUserSpeaker;
    @NonNull
    public final Button skipRating;
    @NonNull
    public final Button submitUserRating;

    /**
     * Views arrive in field order, sorted by character code, so skipRating comes before
     * submitUserRating; each is stored without checks.
     */
    public DialogFeedbackToUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RatingBar feedbackRating, TextInputEditText rateUserComment, CircleImageView rateUserImage,
            TextView rateUserName, AppCompatImageView rateUserSpeaker, Button skipRating,
            Button submitUserRating) {
        super(_bindingComponent, _root, _localFieldCount);
        this.feedbackRating = feedbackRating;
        this.rateUserComment = rateUserComment;
        this.rateUserImage = rateUserImage;
        this.rateUserName = rateUserName;
        this.rateUserSpeaker = rateUserSpeaker;
        this.skipRating = skipRating;
        this.submitUserRating = submitUserRating;
    }

    @NonNull
    public static DialogFeedbackToUserBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogFeedbackToUserBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root view is not attached and no container layout
        // params are applied.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogFeedbackToUserBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // The cast relies on dialog_feedback_to_user being bound to a subclass of this type.
        return (DialogFeedbackToUserBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_feedback_to_user, null, false, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static DialogFeedbackToUserBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot false, root only supplies layout params and the tree is left detached.
        return (DialogFeedbackToUserBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_feedback_to_user, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static DialogFeedbackToUserBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogFeedbackToUserBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        // The layout id selects which binding is built, so the view must come from
        // dialog_feedback_to_user.
        return (DialogFeedbackToUserBinding)bind(bindingComponent, view, R.layout.dialog_feedback_to_user);
    }
}
