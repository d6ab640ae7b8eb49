/*
 * Exposes the views of the invite_sent_layout layout as final fields: the top view, an image, and
 * the text views for the sent status and its description. All inflate overloads end in
 * ViewDataBinding.inflateInternal with this layout id, and bind(View) uses the inherited bind for
 * the same id. No bindable variables are declared, so callers set the content through these
 * fields.
 */
package com.syvitia.quickride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syvitia.quickride.R;

import unnamed.DataBinderMapperHolder;
public abstract class InviteSentLayoutBinding extends ViewDataBinding {
  public final AppCompatTextView desc;

  public final AppCompatImageView image;

  public final AppCompatTextView inviteOrRequestSentTv;

  public final View topView;

  /**
   * Arguments come from the subclass's bindings array in this order; the layout root itself is not
   * stored in a field here.
   */
  public InviteSentLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView desc, AppCompatImageView image, AppCompatTextView inviteOrRequestSentTv,
      View topView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.desc = desc;
    this.image = image;
    this.inviteOrRequestSentTv = inviteOrRequestSentTv;
    this.topView = topView;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters.
   */
  public static InviteSentLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // makes sure DataBindingUtil is initialised
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    return inflate(inflater, root, attachToRoot, null);
  }

  /**
   * Inflates with no parent and no attachment, through the two-argument overload.
   */
  public static InviteSentLayoutBinding inflate(LayoutInflater inflater) {
    // makes sure DataBindingUtil is initialised
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    return inflate(inflater, null);
  }

  @Deprecated
  public static InviteSentLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.invite_sent_layout, root, attachToRoot, component);
  }

  @Deprecated
  public static InviteSentLayoutBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.invite_sent_layout, null, false, component);
  }

  /**
   * Expects a view already inflated from invite_sent_layout; a null component is passed on.
   */
  public static InviteSentLayoutBinding bind(View view) {
    // makes sure DataBindingUtil is initialised
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    return bind(view, null);
  }

  @Deprecated
  public static InviteSentLayoutBinding bind(View view, Object component) {
    // The cast narrows the inherited bind result to this type.
    return (InviteSentLayoutBinding)bind(component, view, R.layout.invite_sent_layout);
  }
}
