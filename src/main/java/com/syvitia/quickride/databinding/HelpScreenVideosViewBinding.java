/*
 * Holds typed references to the title, duration and thumbnail views of the help_screen_videos_view
 * layout, and offers static ways to inflate that layout or to attach to a view that is already
 * inflated. Every inflate overload ends in ViewDataBinding.inflateInternal with that layout id,
 * and both bind overloads end in ViewDataBinding.bind with the same id. The binding that comes
 * back is therefore the one the data binding mapper chooses for this layout. The overloads without
 * a component pass null for it.
 */
package com.syvitia.quickride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.syvitia.quickride.R;

import unnamed.DataBinderMapperHolder;

public abstract class HelpScreenVideosViewBinding extends ViewDataBinding {
  public final AppCompatTextView title;

  public final AppCompatTextView videoDuration;

  public final AppCompatImageView videoThumbnail;

  /**
   * Receives the views the subclass has already looked up; because the fields are final, this is
   * the only place they are set.
   */
  public HelpScreenVideosViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView title, AppCompatTextView videoDuration, AppCompatImageView videoThumbnail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
    this.videoDuration = videoDuration;
    this.videoThumbnail = videoThumbnail;
  }

  public static HelpScreenVideosViewBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    // The inflated view is added to root only when attachToRoot is true and root is non-null.
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static HelpScreenVideosViewBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot,
      Object component) {
    return ViewDataBinding.<HelpScreenVideosViewBinding>inflateInternal(inflater, R.layout.help_screen_videos_view, root, attachToRoot, component);
  }

  public static HelpScreenVideosViewBinding inflate(LayoutInflater inflater) {
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    // Passes no parent and no attach, so the new view is left detached and gets no layout params
    // from a parent.
    return inflate(inflater, null);
  }

  @Deprecated
  public static HelpScreenVideosViewBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<HelpScreenVideosViewBinding>inflateInternal(inflater, R.layout.help_screen_videos_view, null, false, component);
  }

  public static HelpScreenVideosViewBinding bind(View view) {
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    return bind(view, null);
  }

  @Deprecated
  public static HelpScreenVideosViewBinding bind(View view,
      Object component) {
    // The cast assumes the view was inflated from help_screen_videos_view, so that the mapper
    // returns this binding type for it.
    return (HelpScreenVideosViewBinding)bind(component, view, R.layout.help_screen_videos_view);
  }
}
