/*
 * Abstract base for the taxi_help_view row layout. It holds the four view references found in that
 * layout and two bound variables, a position and the adapter's view holder, whose setters a
 * subclass supplies. Every static inflate and bind helper ends in ViewDataBinding's
 * inflateInternal or bind with R.layout.taxi_help_view and a null component, then casts the result
 * to this type.
 */
package com.syvitia.quickride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.taxi.live.taxiHelp.TaxiHelpAdapter;

import unnamed.DataBinderMapperHolder;

public abstract class TaxiHelpViewBinding extends ViewDataBinding {
  public final androidx.appcompat.widget.AppCompatImageView icon;

  public final androidx.appcompat.widget.AppCompatTextView itemTextview;

  public final android.widget.RelativeLayout itemTv;

  public final android.view.View viewLine;

  /**
   * Read back by getPosition; it is null until a position is set.
   */
  protected Integer mPosition;

  /**
   * Read back by getViewHolder; it is null until a holder is set.
   */
  protected TaxiHelpAdapter.TaxiHelpViewHolder mViewHolder;

  public TaxiHelpViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatImageView icon,
      androidx.appcompat.widget.AppCompatTextView itemTextview, android.widget.RelativeLayout itemTv,
      android.view.View viewLine) {
    // _localFieldCount is the number of observable fields the subclass watches; the subclass in
    // this package passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.itemTextview = itemTextview;
    this.itemTv = itemTv;
    this.viewLine = viewLine;
  }

  public abstract void setPosition(Integer Position);

  public Integer getPosition() {
    return mPosition;
  }

  public abstract void setViewHolder(TaxiHelpAdapter.TaxiHelpViewHolder ViewHolder);

  public TaxiHelpAdapter.TaxiHelpViewHolder getViewHolder() {
    return mViewHolder;
  }

  public static TaxiHelpViewBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    // Forwards to the four-argument form, passing null as the component.
    return inflate(inflater, root, attachToRoot, null);
  }

  public static TaxiHelpViewBinding inflate(LayoutInflater inflater) {
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    // Forwards with no parent, so the inflated root is not attached to any view group.
    return inflate(inflater, null);
  }

  @Deprecated
  public static TaxiHelpViewBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Inflates by layout id and casts; the cast holds only if that layout maps to this binding
    // type.
    return (TaxiHelpViewBinding)ViewDataBinding.<TaxiHelpViewBinding>inflateInternal(inflater, R.layout.taxi_help_view, root, attachToRoot, component);
  }

  @Deprecated
  public static TaxiHelpViewBinding inflate(LayoutInflater inflater, Object component) {
    return (TaxiHelpViewBinding)ViewDataBinding.<TaxiHelpViewBinding>inflateInternal(inflater, R.layout.taxi_help_view, null, false, component);
  }

  public static TaxiHelpViewBinding bind(View view) {
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    // Wraps a view that is already inflated instead of inflating one; the view must come from
    // taxi_help_view for the cast to succeed.
    return bind(view, null);
  }

  @Deprecated
  public static TaxiHelpViewBinding bind(View view, Object component) {
    return (TaxiHelpViewBinding)bind(component, view, R.layout.taxi_help_view);
  }
}
