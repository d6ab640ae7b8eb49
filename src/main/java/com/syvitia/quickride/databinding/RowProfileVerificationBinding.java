/*
 * Gives typed access to three views of the row_profile_verification layout: an image view, a
 * RelativeLayout container and a text view. inflate builds the view tree from that layout and bind
 * wraps an existing one. Both yield the concrete subclass, which locates the three views and hands
 * them to this constructor to store.
 */
package com.syvitia.quickride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syvitia.quickride.R;

import unnamed.DataBinderMapperHolder;
public abstract class RowProfileVerificationBinding extends ViewDataBinding {
  public final AppCompatImageView ivImage;

  /**
   * This is a child container, not the root; the subclass keeps the root as a separate
   * RelativeLayout at slot 0.
   */
  public final RelativeLayout rlProfileVerification;

  public final TextView tvText;

  public RowProfileVerificationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView ivImage, RelativeLayout rlProfileVerification,
      TextView tvText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage = ivImage;
    this.rlProfileVerification = rlProfileVerification;
    this.tvText = tvText;
  }

  /**
   * Inflates with no parent, so the row stays detached and gets no layout params from a container.
   */
  public static RowProfileVerificationBinding inflate(LayoutInflater inflater) {
    // reading the mapper makes sure DataBindingUtil is initialised
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    return inflate(inflater, null);
  }

  @Deprecated
  public static RowProfileVerificationBinding inflate(LayoutInflater inflater,
      Object component) {
    return ((RowProfileVerificationBinding)ViewDataBinding.inflateInternal(inflater, R.layout.row_profile_verification, null, false, component));
  }

  public static RowProfileVerificationBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Reading the holder's static field forces DataBinderMapperHolder to initialise before the
    // inflate below runs.
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static RowProfileVerificationBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ((RowProfileVerificationBinding)ViewDataBinding.inflateInternal(inflater, R.layout.row_profile_verification, root, attachToRoot, component));
  }

  public static RowProfileVerificationBinding bind(View view) {
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    return bind(view, null);
  }

  @Deprecated
  public static RowProfileVerificationBinding bind(View view, Object component) {
    // Wraps a view already built from row_profile_verification instead of inflating a new one.
    return (RowProfileVerificationBinding)ViewDataBinding.bind(component, view, R.layout.row_profile_verification);
  }
}
