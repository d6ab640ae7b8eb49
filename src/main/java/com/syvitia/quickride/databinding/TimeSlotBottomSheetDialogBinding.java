/*
 * Exposes the controls of the time slot bottom sheet as fixed public fields and offers factories
 * to inflate or bind the time_slot_bottom_sheet_dialog layout. The controls are a date picker, a
 * slot spinner, a confirm button, a back button, a cancel image, a card and a heading text. Each
 * public factory touches the holder's mapper, then forwards to a deprecated overload with a null
 * component. That overload calls ViewDataBinding.inflateInternal or bind with the layout id, and
 * the result is cast to this type.
 */
package com.syvitia.quickride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syvitia.quickride.R;

import unnamed.DataBinderMapperHolder;
public abstract class TimeSlotBottomSheetDialogBinding extends ViewDataBinding {

    public final AppCompatButton backButton;
    public final AppCompatImageView cancelBtn;
    public final CardView categoryCard;
    public final AppCompatButton confirmButton;
    public final DatePicker datePicker;
    public final AppCompatTextView selectDateAndTimeTv;
    public final AppCompatSpinner timeSlotSpinner;

    /**
     * Parameters arrive in alphabetical field order. The implementation picks each one from its
     * mapped slot, so backButton comes from slot 7, the view with id back_button.
     */
    public TimeSlotBottomSheetDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatButton backButton, AppCompatImageView cancelBtn, CardView categoryCard, AppCompatButton confirmButton, DatePicker datePicker, AppCompatTextView selectDateAndTimeTv, AppCompatSpinner timeSlotSpinner) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.cancelBtn = cancelBtn;
        this.categoryCard = categoryCard;
        this.confirmButton = confirmButton;
        this.datePicker = datePicker;
        this.selectDateAndTimeTv = selectDateAndTimeTv;
        this.timeSlotSpinner = timeSlotSpinner;
    }

    public static TimeSlotBottomSheetDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // makes sure the generated mapper is loaded
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        // With attachToRoot true the new tree is added to root; with false, root only supplies
        // layout parameters.
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    public static TimeSlotBottomSheetDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.time_slot_bottom_sheet_dialog, root, attachToRoot, component);
    }

    public static TimeSlotBottomSheetDialogBinding inflate(LayoutInflater inflater) {
        // makes sure the generated mapper is loaded
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        // Same as inflate(inflater, null, false): the returned root has no parent until the caller
        // adds it.
        return inflate(inflater, null);
    }

    @Deprecated
    public static TimeSlotBottomSheetDialogBinding inflate(LayoutInflater inflater, Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.time_slot_bottom_sheet_dialog, null, false, component);
    }

    public static TimeSlotBottomSheetDialogBinding bind(View view) {
        // makes sure the generated mapper is loaded
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        // Wraps views that are already inflated from this layout rather than creating new ones.
        return bind(view, null);
    }

    @Deprecated
    public static TimeSlotBottomSheetDialogBinding bind(View view, Object component) {
        // The cast narrows the generic result to this layout's binding type.
        return (TimeSlotBottomSheetDialogBinding) bind(component, view, R.layout.time_slot_bottom_sheet_dialog);
    }
}
