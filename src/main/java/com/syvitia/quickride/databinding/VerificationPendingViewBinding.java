/*
 * Holds typed references to the nine views of the verification_pending_view layout: company and
 * new-company text, a process label, a back layout, a line, a circle container, an icon, a
 * no-colleagues message, and the status container. Instances come from inflating that layout or
 * from binding an already inflated root. The public methods read the mapper holder and then use
 * the deprecated overloads with a null binding component. Those overloads give ViewDataBinding the
 * layout id, and its mapper builds the concrete subclass that assigns every field.
 */
package com.syvitia.quickride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.syvitia.quickride.R;

import unnamed.DataBinderMapperHolder;

public abstract class VerificationPendingViewBinding extends ViewDataBinding {
  public final LinearLayout backLayout;

  public final TextView companyNameText;

  public final TextView greenLine1;

  public final LinearLayout llCircle;

  public final TextView newCompanyText;

  public final TextView tvNoColleagues;

  public final TextView verProcess;

  public final RelativeLayout verficationStatusView;

  public final AppCompatImageView verfiedIcon;

  public VerificationPendingViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout backLayout, TextView companyNameText, TextView greenLine1,
      LinearLayout llCircle, TextView newCompanyText, TextView tvNoColleagues,
      TextView verProcess, RelativeLayout verficationStatusView, AppCompatImageView verfiedIcon) {
    // Each field is final and assigned once below from views the subclass collected from the
    // inflated tree; verficationStatusView is that tree's root itself.
    super(_bindingComponent, _root, _localFieldCount);
    this.backLayout = backLayout;
    this.companyNameText = companyNameText;
    this.greenLine1 = greenLine1;
    this.llCircle = llCircle;
    this.newCompanyText = newCompanyText;
    this.tvNoColleagues = tvNoColleagues;
    this.verProcess = verProcess;
    this.verficationStatusView = verficationStatusView;
    this.verfiedIcon = verfiedIcon;
  }

  public static VerificationPendingViewBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Reading the holder initializes its static mapper
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    // A non-null root with attachToRoot true receives the inflated view as a child; otherwise a
    // non-null root only provides layout parameters.
    return inflate(inflater, root, attachToRoot, null);
  }

  public static VerificationPendingViewBinding inflate(LayoutInflater inflater) {
    // Reading the holder initializes its static mapper
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    // Uses no parent and attachToRoot false, so the status container comes back detached.
    return inflate(inflater, null);
  }

  @Deprecated
  public static VerificationPendingViewBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    // inflateInternal inflates by layout id and returns the mapper's binding for that id, cast to
    // this class.
    return inflateInternal(inflater, R.layout.verification_pending_view, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  public static VerificationPendingViewBinding inflate(LayoutInflater inflater,
      Object bindingComponent) {
    // The null parent and false flag give a binding whose root is not attached to any container.
    return inflateInternal(inflater, R.layout.verification_pending_view, null, false, bindingComponent);
  }

  public static VerificationPendingViewBinding bind(View view) {
    // Reading the holder initializes its static mapper
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    // Delegates with a null binding component, so no custom component is supplied.
    return bind(view, null);
  }

  @Deprecated
  public static VerificationPendingViewBinding bind(View view,
      Object bindingComponent) {
    // The mapper is looked up by layout id, so view should be the root of a
    // verification_pending_view tree; a different binding type from the mapper makes this cast
    // throw ClassCastException.
    return (VerificationPendingViewBinding) bind(bindingComponent, view, R.layout.verification_pending_view);
  }
}
