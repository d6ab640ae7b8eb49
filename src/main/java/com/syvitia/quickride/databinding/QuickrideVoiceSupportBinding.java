/*
 * Exposes five views of the quickride_voice_support layout as final fields set once by the
 * constructor: call, FAQ and report-issue containers, a divider, and a timing text view. The short
 * inflate and bind overloads read the mapper holder and pass a null component object to the
 * deprecated forms. Those forms give R.layout.quickride_voice_support to ViewDataBinding and cast
 * the result to this type.
 */
package com.syvitia.quickride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syvitia.quickride.R;

import unnamed.DataBinderMapperHolder;
public abstract class QuickrideVoiceSupportBinding extends ViewDataBinding {

    public final LinearLayout callUsLayout;

    public final LinearLayout faqLayout;

    /**
     * Typed only as View, so widget-specific calls need a cast.
     */
    public final View helpVideosDivider;

    public final LinearLayout reportIssueLayout;

    /**
     * Text view whose text this binding never sets; any timing text shown comes from the layout or
     * the screen.
     */
    public final AppCompatTextView voiceSupportTiming;

    /**
     * The parameters are in alphabetical order, not slot order; the implementation supplies
     * callUsLayout from slot 4 first.
     */
    public QuickrideVoiceSupportBinding(Object obj, View view, int localFieldCount, LinearLayout callUsLayout, LinearLayout faqLayout, View helpVideosDivider, LinearLayout reportIssueLayout, AppCompatTextView voiceSupportTiming) {
        super(obj, view, localFieldCount);
        this.callUsLayout = callUsLayout;
        this.faqLayout = faqLayout;
        this.helpVideosDivider = helpVideosDivider;
        this.reportIssueLayout = reportIssueLayout;
        this.voiceSupportTiming = voiceSupportTiming;
    }

    public static QuickrideVoiceSupportBinding bind(View view) {
        // Reading the field makes sure DataBindingUtil is initialized.
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        // Forwards with a null component object to the deprecated overload.
        return bind(view, (Object) null);
    }

    public static QuickrideVoiceSupportBinding inflate(LayoutInflater layoutInflater) {
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        // Inflates with no parent, so the root comes back detached.
        return inflate(layoutInflater, (Object) null);
    }

    @Deprecated
    public static QuickrideVoiceSupportBinding bind(View view, Object obj) {
        // The cast holds only when the view was inflated from the voice support layout.
        return (QuickrideVoiceSupportBinding) ViewDataBinding.bind(obj, view, R.layout.quickride_voice_support);
    }

    @Deprecated
    public static QuickrideVoiceSupportBinding inflate(LayoutInflater layoutInflater, Object obj) {
        // A null parent with attachToParent false leaves the caller to attach the returned root.
        return (QuickrideVoiceSupportBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.quickride_voice_support, null, false, obj);
    }

    public static QuickrideVoiceSupportBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        // Forwards the caller's parent and attach flag unchanged.
        return inflate(layoutInflater, viewGroup, attachToParent, (Object) null);
    }

    @Deprecated
    public static QuickrideVoiceSupportBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent, Object obj) {
        // With attachToParent true the root is added to viewGroup during inflation.
        return (QuickrideVoiceSupportBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.quickride_voice_support, viewGroup, attachToParent, obj);
    }
}
