/*
 * Exposes three views of the missed_call_remainder_high_alert layout as final fields: a CardView,
 * a text view and an image view. Static factories either inflate that layout or bind to a view
 * already inflated from it. The short overloads read the mapper holder and then forward with a
 * null component to the deprecated overloads. Those overloads call ViewDataBinding.inflateInternal
 * or ViewDataBinding.bind with the layout id and narrow the result to this type.
 */
package com.syvitia.quickride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syvitia.quickride.R;

import unnamed.DataBinderMapperHolder;
public abstract class MissedCallRemainderHighAlertBinding extends ViewDataBinding {
  public final CardView callBack;

  public final AppCompatTextView callReminderText;

  public final AppCompatImageView icCancel;

  /**
   * The subclass passes views it has already looked up by id. It must pass them in this parameter
   * order, which is not the order of their array slots.
   */
  public MissedCallRemainderHighAlertBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView callBack, AppCompatTextView callReminderText,
      AppCompatImageView icCancel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.callBack = callBack;
    this.callReminderText = callReminderText;
    this.icCancel = icCancel;
  }

  public static MissedCallRemainderHighAlertBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Touching this static field initializes DataBinderMapperHolder before the inflate call runs.
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    // Forwards with a null component, so both inflate paths end in the same inflateInternal call.
    return inflate(inflater, parent, attachToParent, null);
  }

  @Deprecated
  public static MissedCallRemainderHighAlertBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent, Object component) {
    return (MissedCallRemainderHighAlertBinding) ViewDataBinding.inflateInternal(inflater, R.layout.missed_call_remainder_high_alert, parent, attachToParent, component);
  }

  public static MissedCallRemainderHighAlertBinding inflate(LayoutInflater inflater) {
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    // Forwards with a null component; the overload it calls inflates with a null parent and
    // attachToParent false, so the root comes back detached.
    return inflate(inflater, null);
  }

  @Deprecated
  public static MissedCallRemainderHighAlertBinding inflate(LayoutInflater inflater,
      Object component) {
    return (MissedCallRemainderHighAlertBinding) ViewDataBinding.inflateInternal(inflater, R.layout.missed_call_remainder_high_alert, null, false, component);
  }

  public static MissedCallRemainderHighAlertBinding bind(View view) {
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    // Attaches to a view that is already inflated instead of creating a new one, again with a null
    // component.
    return bind(view, null);
  }

  @Deprecated
  public static MissedCallRemainderHighAlertBinding bind(View view,
      Object component) {
    return (MissedCallRemainderHighAlertBinding) ViewDataBinding.bind(component, view, R.layout.missed_call_remainder_high_alert);
  }
}
