/*
 * Abstract binding for the taxi_invite_edit_dialog layout. It holds fifteen view references and
 * one bound variable, the invite update bottom sheet dialog, whose setter a subclass provides. The
 * constructor stores each view the subclass passes in as a final field, so the references stay
 * fixed for the life of the binding. Every static inflate and bind helper reaches
 * ViewDataBinding's inflateInternal or bind with that layout id and a null component, then casts
 * the result to this type.
 */
package com.syvitia.quickride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.taxipool.invite.TaxiPoolInviteUpdateBottomSheetDialog;

import unnamed.DataBinderMapperHolder;

public abstract class TaxiInviteEditDialogBinding extends ViewDataBinding {
  public final android.widget.RelativeLayout bookingView;

  public final android.widget.RelativeLayout coordinatorLayoutMain;

  public final android.widget.RelativeLayout cvBase;

  public final androidx.appcompat.widget.AppCompatImageView icStartTime;

  public final androidx.appcompat.widget.AppCompatImageView ivGreenCircle;

  public final androidx.appcompat.widget.AppCompatImageView ivRedCircle;

  public final androidx.appcompat.widget.AppCompatTextView pointsTv;

  public final android.widget.RelativeLayout startTimeView;

  public final androidx.appcompat.widget.AppCompatTextView title;

  public final android.widget.TextView tvFromLocation;

  public final androidx.appcompat.widget.AppCompatTextView tvStartTime;

  public final androidx.appcompat.widget.AppCompatTextView tvToLocation;

  public final androidx.appcompat.widget.AppCompatTextView updateTaxiButton;

  public final android.view.View viewFrom;

  public final android.view.View viewTo;

  /**
   * Kept in the base so getDialogue works through this type; it is null until a dialog is set.
   */
  protected TaxiPoolInviteUpdateBottomSheetDialog mDialogue;

  public TaxiInviteEditDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, android.widget.RelativeLayout bookingView,
      android.widget.RelativeLayout coordinatorLayoutMain, android.widget.RelativeLayout cvBase,
      androidx.appcompat.widget.AppCompatImageView icStartTime,
      androidx.appcompat.widget.AppCompatImageView ivGreenCircle,
      androidx.appcompat.widget.AppCompatImageView ivRedCircle,
      androidx.appcompat.widget.AppCompatTextView pointsTv,
      android.widget.RelativeLayout startTimeView,
      androidx.appcompat.widget.AppCompatTextView title, android.widget.TextView tvFromLocation,
      androidx.appcompat.widget.AppCompatTextView tvStartTime,
      androidx.appcompat.widget.AppCompatTextView tvToLocation,
      androidx.appcompat.widget.AppCompatTextView updateTaxiButton, android.view.View viewFrom,
      android.view.View viewTo) {
    // _localFieldCount tells the base how many observable fields the subclass watches; the views
    // below do not count toward it.
    super(_bindingComponent, _root, _localFieldCount);
    // Each field is assigned once from the parameter in the same position, so a subclass must pass
    // its views in exactly this order or fields get the wrong views.
    this.bookingView = bookingView;
    this.coordinatorLayoutMain = coordinatorLayoutMain;
    this.cvBase = cvBase;
    this.icStartTime = icStartTime;
    this.ivGreenCircle = ivGreenCircle;
    this.ivRedCircle = ivRedCircle;
    this.pointsTv = pointsTv;
    this.startTimeView = startTimeView;
    this.title = title;
    this.tvFromLocation = tvFromLocation;
    this.tvStartTime = tvStartTime;
    this.tvToLocation = tvToLocation;
    this.updateTaxiButton = updateTaxiButton;
    this.viewFrom = viewFrom;
    this.viewTo = viewTo;
  }

  /**
   * Abstract, so how the dialog is stored, and whether that triggers a rebind, is decided by the
   * subclass.
   */
  public abstract void setDialogue(TaxiPoolInviteUpdateBottomSheetDialog Dialogue);

  public TaxiPoolInviteUpdateBottomSheetDialog getDialogue() {
    return mDialogue;
  }

  public static TaxiInviteEditDialogBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    // Forwards to the four-argument overload with a null component.
    return inflate(inflater, root, attachToRoot, null);
  }

  public static TaxiInviteEditDialogBinding inflate(LayoutInflater inflater) {
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    // Inflates with no parent, so the root is left unattached.
    return inflate(inflater, null);
  }

  @Deprecated
  public static TaxiInviteEditDialogBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Inflates by layout id and casts; the cast holds only if taxi_invite_edit_dialog maps to this
    // binding type.
    return (TaxiInviteEditDialogBinding)ViewDataBinding.<TaxiInviteEditDialogBinding>inflateInternal(inflater, R.layout.taxi_invite_edit_dialog, root, attachToRoot, component);
  }

  @Deprecated
  public static TaxiInviteEditDialogBinding inflate(LayoutInflater inflater,
      Object component) {
    // Same as the overload above with a null root and attachToRoot false.
    return (TaxiInviteEditDialogBinding)ViewDataBinding.<TaxiInviteEditDialogBinding>inflateInternal(inflater, R.layout.taxi_invite_edit_dialog, null, false, component);
  }

  public static TaxiInviteEditDialogBinding bind(View view) {
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    // Binds a view that is already inflated and passes a null component.
    return bind(view, null);
  }

  @Deprecated
  public static TaxiInviteEditDialogBinding bind(View view, Object component) {
    // The view must come from taxi_invite_edit_dialog for the cast to succeed.
    return (TaxiInviteEditDialogBinding)bind(component, view, R.layout.taxi_invite_edit_dialog);
  }
}
