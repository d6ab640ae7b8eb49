/*
 * Declares fourteen typed view references for the insurance_coverage_dialogue layout and the
 * static ways to inflate or bind it. The three non-deprecated entry points each supply a null
 * component and delegate to a deprecated overload. That overload calls ViewDataBinding.bind or
 * inflateInternal with R.layout.insurance_coverage_dialogue and casts the result. The fields are
 * final and set only by the constructor, which a subclass such as
 * InsuranceCoverageDialogueBindingImpl calls with views found in the inflated tree.
 */
package com.syvitia.quickride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.syvitia.quickride.R;
import com.google.android.material.textfield.TextInputEditText;

/**
 * This class holds all the bindings inflated from the inflate methods present in this class.
 */
public abstract class InsuranceCoverageDialogueBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatTextView expiryDate;

    @NonNull
    public final LinearLayout expiryDateLl;

    @NonNull
    public final AppCompatImageView icon;

    /**
     * insurer and policyNo are TextInputEditText, the only editable fields here; the rest are text
     * views, an image, a button, linear layouts and a plain View.
     */
    @NonNull
    public final TextInputEditText insurer;

    @NonNull
    public final LinearLayout insurerLl;

    @NonNull
    public final TextInputEditText policyNo;

    @NonNull
    public final LinearLayout policyNoLl;

    @NonNull
    public final AppCompatTextView remindMeLater;

    @NonNull
    public final AppCompatTextView remindMeLaterCount;

    @NonNull
    public final AppCompatTextView subject;

    @NonNull
    public final AppCompatTextView subject1;

    @NonNull
    public final AppCompatTextView title;

    @NonNull
    public final AppCompatButton updateButton;

    /**
     * Typed as a plain View, so widget-specific methods need a cast.
     */
    @NonNull
    public final View viewSeparator;

    /**
     * This constructor initialize all the views present in the layout.
     */
    public InsuranceCoverageDialogueBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatTextView expiryDate, LinearLayout expiryDateLl, AppCompatImageView icon,
            TextInputEditText insurer, LinearLayout insurerLl, TextInputEditText policyNo,
            LinearLayout policyNoLl, AppCompatTextView remindMeLater, AppCompatTextView remindMeLaterCount,
            AppCompatTextView subject, AppCompatTextView subject1, AppCompatTextView title,
            AppCompatButton updateButton, View viewSeparator) {
        // The superclass is set up first. The parameter order here is the order in which a
        // subclass must pass its mapped views.
        super(_bindingComponent, _root, _localFieldCount);
        this.expiryDate = expiryDate;
        this.expiryDateLl = expiryDateLl;
        this.icon = icon;
        this.insurer = insurer;
        this.insurerLl = insurerLl;
        this.policyNo = policyNo;
        this.policyNoLl = policyNoLl;
        this.remindMeLater = remindMeLater;
        this.remindMeLaterCount = remindMeLaterCount;
        this.subject = subject;
        this.subject1 = subject1;
        this.title = title;
        this.updateButton = updateButton;
        this.viewSeparator = viewSeparator;
    }

    /**
     * This method binds the given view without a binding component.
     */
    @NonNull
    public static InsuranceCoverageDialogueBinding bind(@NonNull View view) {
        // A null component goes to the deprecated bind overload, which works from
        // R.layout.insurance_coverage_dialogue.
        return bind(view, null);
    }

    /**
     * This method retrieves all the views present in the layout through inflater
     */
    @NonNull
    public static InsuranceCoverageDialogueBinding inflate(@NonNull LayoutInflater inflater) {
        // The two-argument call resolves to inflate(LayoutInflater, Object), because the ViewGroup
        // overload also needs an attach flag. The layout is inflated with no parent and is not
        // attached.
        return inflate(inflater, null);
    }

    /**
     * This method inflates the layout into the given root ViewGroup.
     */
    @NonNull
    public static InsuranceCoverageDialogueBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // If root is non-null and attachToRoot is true, the inflated tree is added to root; either
        // way a null component is forwarded.
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    @NonNull
    public static InsuranceCoverageDialogueBinding bind(@NonNull View view, @Nullable Object component) {
        return (InsuranceCoverageDialogueBinding) bind(component, view, R.layout.insurance_coverage_dialogue);
    }

    @Deprecated
    @NonNull
    public static InsuranceCoverageDialogueBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (InsuranceCoverageDialogueBinding) inflateInternal(inflater, R.layout.insurance_coverage_dialogue, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static InsuranceCoverageDialogueBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return (InsuranceCoverageDialogueBinding) inflateInternal(inflater, R.layout.insurance_coverage_dialogue, null, false, component);
    }
}
