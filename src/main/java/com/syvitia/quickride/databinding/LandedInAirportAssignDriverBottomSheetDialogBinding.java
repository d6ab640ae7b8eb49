/*
 * Exposes the seven views of the landed_in_airport_assign_driver_bottom_sheet_dialog layout: two
 * image views, three text views and two buttons. Static factories either inflate that layout or
 * wrap a view already inflated from it. Each overload without a component reads
 * DataBinderMapperHolder.mapper, then calls the matching component overload with null. That
 * overload passes the layout id to ViewDataBinding and casts the result to this type. A concrete
 * subclass supplies the views once, through the constructor, and the fields never change after
 * that.
 */
package com.syvitia.quickride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.syvitia.quickride.R;

import unnamed.DataBinderMapperHolder;
/**
 * This class holds all the view objects of landed_in_airport_assign_driver_bottom_sheet_dialog.xml
 **/
public abstract class LandedInAirportAssignDriverBottomSheetDialogBinding extends ViewDataBinding {

    public final AppCompatImageView cancelIcon;
    public final AppCompatTextView landingConfirmationHeaderText;
    public final AppCompatTextView landingConfirmationText;
    public final AppCompatImageView landingImage;
    public final AppCompatButton okGotItButton;
    public final AppCompatTextView waitingChargesText;
    public final AppCompatButton yesLandedButton;

    /**
     * The seven views are stored exactly as passed. Two of them share AppCompatImageView, three
     * share AppCompatTextView and two share AppCompatButton, so the compiler cannot catch two
     * same-typed arguments passed in swapped order. localFieldCount goes to ViewDataBinding
     * untouched.
     */
    public LandedInAirportAssignDriverBottomSheetDialogBinding(Object bindingComponent, View root, int localFieldCount, AppCompatImageView cancelIcon, AppCompatTextView landingConfirmationHeaderText, AppCompatTextView landingConfirmationText, AppCompatImageView landingImage, AppCompatButton okGotItButton, AppCompatTextView waitingChargesText, AppCompatButton yesLandedButton) {
        super(bindingComponent, root, localFieldCount);
        this.cancelIcon = cancelIcon;
    this.landingConfirmationHeaderText = landingConfirmationHeaderText;
    this.landingConfirmationText = landingConfirmationText;
    this.landingImage = landingImage;
    this.okGotItButton = okGotItButton;
    this.waitingChargesText = waitingChargesText;
    this.yesLandedButton = yesLandedButton;
    }

    public static LandedInAirportAssignDriverBottomSheetDialogBinding inflate(LayoutInflater inflater)
    {
        // reads the shared mapper so its holder class is initialised
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // to a container.
        return inflate(inflater, null);
    }

    @Deprecated
    public static LandedInAirportAssignDriverBottomSheetDialogBinding inflate(LayoutInflater inflater, Object component)
    {
        // If ViewDataBinding returns a binding of another class for this layout id, the cast
        // throws ClassCastException.
        return (LandedInAirportAssignDriverBottomSheetDialogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.landed_in_airport_assign_driver_bottom_sheet_dialog, null, false, component);
    }

    public static LandedInAirportAssignDriverBottomSheetDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot)
    {
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        // root and attachToRoot reach inflateInternal unchanged; only the component is fixed to
        // null.
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    public static LandedInAirportAssignDriverBottomSheetDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component)
    {
        // With attachToRoot true, the inflated views are added to root before this method returns.
        return (LandedInAirportAssignDriverBottomSheetDialogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.landed_in_airport_assign_driver_bottom_sheet_dialog, root, attachToRoot, component);
    }

    public static LandedInAirportAssignDriverBottomSheetDialogBinding bind(View view)
    {
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        // The view must come from this layout; the component passed on is null.
        return bind(view, null);
    }

    @Deprecated
    public static LandedInAirportAssignDriverBottomSheetDialogBinding bind(View view, Object component)
    {
        // Unlike inflateInternal, ViewDataBinding.bind takes the component first and the layout id
        // last.
        return (LandedInAirportAssignDriverBottomSheetDialogBinding) ViewDataBinding.bind(component, view, R.layout.landed_in_airport_assign_driver_bottom_sheet_dialog);
    }
}
