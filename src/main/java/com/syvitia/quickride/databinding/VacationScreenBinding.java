/*
 * Exposes the views of the vacation_screen layout as typed final fields, and offers static
 * factories that either inflate that layout or wrap a view that already holds it. Every factory
 * ends in one of two library calls keyed by R.layout.vacation_screen:
 * ViewDataBinding.inflateInternal for inflation, or ViewDataBinding.bind for an existing view. The
 * non-deprecated overloads read the mapper holder first, then forward to a deprecated overload
 * with a null binding component. VacationScreenBindingImpl supplies the constructor arguments from
 * the inflated view tree.
 */
package com.syvitia.quickride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syvitia.quickride.R;
import com.google.android.material.textfield.TextInputEditText;

import unnamed.DataBinderMapperHolder;
public abstract class VacationScreenBinding extends ViewDataBinding {

    public final RelativeLayout alreadyVacationSet;
    public final AppCompatTextView dontUpdateVacation;
    public final AppCompatTextView editVacation;
    public final AppCompatTextView endVacText;
    public final AppCompatButton endVacationButton;
    public final AppCompatImageView ivBack;
    public final LinearLayout linearViewProfileDispUserDetails;
    public final AppCompatTextView startVacText;
    public final LinearLayout toBeSetVacation;
    public final AppCompatButton vacationButton;
    public final AppCompatTextView vacationDateEnd;
    public final AppCompatTextView vacationDateStart;
    public final TextInputEditText vacationEndField;
    public final AppCompatImageView vacationImage;
    public final TextInputEditText vacationStartField;
    public final AppCompatTextView vacationText1;
    public final AppCompatTextView vacationText2;

    /**
     * Arguments follow the fields' alphabetical order, not the layout order, so a subclass must
     * pass each view at its matching position. Swapping two AppCompatTextView arguments would
     * still compile but wire the wrong views. _localFieldCount goes to ViewDataBinding, which
     * sizes its observed-field tracking from it.
     */
    public VacationScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                    RelativeLayout alreadyVacationSet, AppCompatTextView dontUpdateVacation, AppCompatTextView editVacation, AppCompatTextView endVacText, AppCompatButton endVacationButton, AppCompatImageView ivBack, LinearLayout linearViewProfileDispUserDetails, AppCompatTextView startVacText, LinearLayout toBeSetVacation, AppCompatButton vacationButton, AppCompatTextView vacationDateEnd, AppCompatTextView vacationDateStart,
                                    TextInputEditText vacationEndField, AppCompatImageView vacationImage, TextInputEditText vacationStartField, AppCompatTextView vacationText1, AppCompatTextView vacationText2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.alreadyVacationSet = alreadyVacationSet;
        this.dontUpdateVacation = dontUpdateVacation;
        this.editVacation = editVacation;
        this.endVacText = endVacText;
        this.endVacationButton = endVacationButton;
        this.ivBack = ivBack;
        this.linearViewProfileDispUserDetails = linearViewProfileDispUserDetails;
        this.startVacText = startVacText;
        this.toBeSetVacation = toBeSetVacation;
        this.vacationButton = vacationButton;
        this.vacationDateEnd = vacationDateEnd;
        this.vacationDateStart = vacationDateStart;
        this.vacationEndField = vacationEndField;
        this.vacationImage = vacationImage;
        this.vacationStartField = vacationStartField;
        this.vacationText1 = vacationText1;
        this.vacationText2 = vacationText2;
    }

    public static VacationScreenBinding inflate(LayoutInflater inflater) {
        // Reading the mapper makes sure DataBindingUtil is initialised.
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        // The only two-argument overload is inflate(LayoutInflater, Object), so this resolves to
        // the deprecated component form with a null component, which inflates without a parent and
        // without attaching.
        return inflate(inflater, null);
    }

    @Deprecated
    public static VacationScreenBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                boolean attachToParent, Object component) {
        // inflateInternal is generic in its return type, so no cast is needed here, unlike bind
        // below.
        return ViewDataBinding.inflateInternal(inflater, R.layout.vacation_screen, parent,
                attachToParent, component);
    }

    public static VacationScreenBinding inflate(LayoutInflater inflater,
                                                ViewGroup parent, boolean attachToParent) {
        // Reading the mapper makes sure DataBindingUtil is initialised.
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        // Example: inflate(inflater, list, false) becomes inflate(inflater, list, false, null),
        // which takes layout params from list without adding the view to it.
        return inflate(inflater, parent, attachToParent, null);
    }

    @Deprecated
    public static VacationScreenBinding inflate(LayoutInflater inflater,
                                                Object component) {
        // Parent is null and attachToParent is false, so the root gets no layout params from a
        // container and the caller must add it somewhere itself.
        return ViewDataBinding.inflateInternal(inflater, R.layout.vacation_screen, null,
                false, component);
    }

    public static VacationScreenBinding bind(View view) {
        // Reading the mapper makes sure DataBindingUtil is initialised.
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        // Resolves to the deprecated bind(View, Object) with no component.
        return bind(view, null);
    }

    @Deprecated
    public static VacationScreenBinding bind(View view, Object component) {
        // ViewDataBinding.bind returns the base type, hence the cast; the view passed in is
        // expected to be the root of a vacation_screen layout.
        return (VacationScreenBinding) ViewDataBinding.bind(component, view, R.layout.vacation_screen);
    }
}
