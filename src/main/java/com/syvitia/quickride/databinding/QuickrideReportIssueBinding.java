/*
 * Exposes the three containers of the quickride_report_issue layout, for FAQ, feedback and issue
 * submission, as final fields set once by the constructor. The short inflate and bind overloads
 * read the mapper holder and pass a null component object to the deprecated forms. Those forms
 * give R.layout.quickride_report_issue to ViewDataBinding and cast the result to this type.
 */
package com.syvitia.quickride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syvitia.quickride.R;

import unnamed.DataBinderMapperHolder;
public abstract class QuickrideReportIssueBinding extends ViewDataBinding {

    /**
     * Container for the FAQ entry; this binding wires no behaviour to it.
     */
    public final LinearLayout faqLayout;

    public final LinearLayout feedbackLayout;

    public final LinearLayout submitIssueLayout;

    /**
     * The parameters are in alphabetical order, which differs from the slot order, so the
     * implementation passes slot 3 second and slot 2 third.
     */
    public QuickrideReportIssueBinding(Object obj, View view, int localFieldCount, LinearLayout faqLayout, LinearLayout feedbackLayout, LinearLayout submitIssueLayout) {
        super(obj, view, localFieldCount);
        this.faqLayout = faqLayout;
        this.feedbackLayout = feedbackLayout;
        this.submitIssueLayout = submitIssueLayout;
    }

    public static QuickrideReportIssueBinding bind(View view) {
        // Reading the field makes sure DataBindingUtil is initialized.
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        // Forwards with a null component object to the deprecated overload.
        return bind(view, (Object) null);
    }

    public static QuickrideReportIssueBinding inflate(LayoutInflater layoutInflater) {
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        // Inflates with no parent, so the root comes back detached.
        return inflate(layoutInflater, (Object) null);
    }

    @Deprecated
    public static QuickrideReportIssueBinding bind(View view, Object obj) {
        // The cast holds only when the view was inflated from the report issue layout.
        return (QuickrideReportIssueBinding) ViewDataBinding.bind(obj, view, R.layout.quickride_report_issue);
    }

    @Deprecated
    public static QuickrideReportIssueBinding inflate(LayoutInflater layoutInflater, Object obj) {
        // A null parent with attachToParent false leaves the caller to attach the returned root.
        return (QuickrideReportIssueBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.quickride_report_issue, null, false, obj);
    }

    public static QuickrideReportIssueBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        // Forwards the caller's parent and attach flag unchanged.
        return inflate(layoutInflater, viewGroup, attachToParent, (Object) null);
    }

    @Deprecated
    public static QuickrideReportIssueBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent, Object obj) {
        // With attachToParent true the root is added to viewGroup during inflation.
        return (QuickrideReportIssueBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.quickride_report_issue, viewGroup, attachToParent, obj);
    }
}
