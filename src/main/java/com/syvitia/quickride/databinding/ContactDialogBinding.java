/*
 * Holds typed references to the thirteen views of the contact dialog layout and offers static
 * factories that inflate that layout or bind an existing root to it. Factories without a component
 * argument first read the mapper holder, then delegate to deprecated overloads that pass a null
 * component. Those overloads call ViewDataBinding's bind or inflateInternal with
 * R.layout.contact_dialog and cast the result. A concrete subclass supplies the views through the
 * constructor, after which the final fields do not change.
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

import unnamed.DataBinderMapperHolder;
public abstract class ContactDialogBinding extends ViewDataBinding {

    /**
     * The thirteen view parameters are listed alphabetically by field name, and the subclass
     * passes its array slots in exactly this order. Inserting a parameter shifts every later
     * argument.
     */
    public ContactDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatTextView addHereTextView
        , androidx.appcompat.widget.AppCompatTextView anothernomsg
        , android.view.View belowalternatenumview
        , androidx.appcompat.widget.AppCompatTextView callIconText
        , android.widget.LinearLayout callLayout
        , android.widget.LinearLayout chatLayout
        , androidx.appcompat.widget.AppCompatTextView contactName
        , androidx.appcompat.widget.AppCompatButton doneButton
        , com.google.android.material.textfield.TextInputLayout inputNewAlternateContactEditText
        , androidx.appcompat.widget.AppCompatTextView maskingmsg
        , android.widget.LinearLayout messageLayout
        , com.google.android.material.textfield.TextInputEditText newAlternateContactEditText
        , androidx.appcompat.widget.AppCompatTextView smsIcon
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addHereTextView = addHereTextView;
        this.anothernomsg = anothernomsg;
        this.belowalternatenumview = belowalternatenumview;
        this.callIconText = callIconText;
        this.callLayout = callLayout;
        this.chatLayout = chatLayout;
        this.contactName = contactName;
        this.doneButton = doneButton;
        this.inputNewAlternateContactEditText = inputNewAlternateContactEditText;
        this.maskingmsg = maskingmsg;
        this.messageLayout = messageLayout;
        this.newAlternateContactEditText = newAlternateContactEditText;
        this.smsIcon = smsIcon;
    }
    public static ContactDialogBinding bind(@NonNull View root) {
        // ensures the binding mapper is initialized
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        return bind(root, null);
    }

    /**
     * The component may be null and is passed through unchanged with the layout id. The cast
     * relies on the mapper returning this type for R.layout.contact_dialog.
     */
    @Deprecated
    public static ContactDialogBinding bind(
        @NonNull View root, @Nullable Object component) {
        return (ContactDialogBinding)bind(component, root, R.layout.contact_dialog);
    }
    /**
     * Same as inflating with a null parent and attachToRoot false, so the dialog root comes back
     * detached from any container.
     */
    public static ContactDialogBinding inflate(
        @NonNull LayoutInflater inflater) {
        // ensures the binding mapper is initialized
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        return inflate(inflater, null);
    }

    @Deprecated
    public static ContactDialogBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ContactDialogBinding)inflateInternal(inflater, R.layout.contact_dialog, null, false, component);
    }
    
    /**
     * Passing a non-null root with attachToRoot true adds the inflated dialog to that parent.
     */
    public static ContactDialogBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // ensures the binding mapper is initialized
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        return inflate(inflater, root, attachToRoot, null);
    }
    @Deprecated
    public static ContactDialogBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ContactDialogBinding)inflateInternal(inflater, R.layout.contact_dialog, root, attachToRoot, component);
    }


    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView addHereTextView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView anothernomsg;
    /**
     * Typed as a plain View, so only generic View operations are available on it without a cast.
     */
    @NonNull
    public final android.view.View belowalternatenumview;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView callIconText;
    @NonNull
    public final android.widget.LinearLayout callLayout;
    @NonNull
    public final android.widget.LinearLayout chatLayout;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView contactName;
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton doneButton;
    /**
     * Holds the TextInputLayout container. The text input field itself is the separate
     * newAlternateContactEditText field.
     */
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout inputNewAlternateContactEditText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView maskingmsg;
    @NonNull
    public final android.widget.LinearLayout messageLayout;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText newAlternateContactEditText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView smsIcon;

}
