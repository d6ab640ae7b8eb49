/*
 * Fills BlogsView's four view fields by looking up their ids in a source view, and clears them
 * again on unbind. A missing or wrongly typed view fails the lookup. Unbind works once; a second
 * call throws because target is already null.
 */
package com.syvitia.quickride.androidapp.common.help;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.util.RoundedLayout;

import butterknife.internal.Utils;

public class BlogsView_ViewBinding implements Unbinder {
  public BlogsView target;

  @UiThread
  public BlogsView_ViewBinding(BlogsView target) {
    // BlogsView binds itself, so the view is both the object whose fields are set and the tree
    // that is searched.
    this(target, target);
  }

  @UiThread
  public BlogsView_ViewBinding(BlogsView target, View source) {
    this.target = target;

    target.blogImage = Utils.findRequiredViewAsType(source, R.id.blog_image_view, "field 'blogImage'", ImageView.class);
    target.blogHeading = Utils.findRequiredViewAsType(source, R.id.blog_heading, "field 'blogHeading'", TextView.class);
    target.blogSubHeading = Utils.findRequiredViewAsType(source, R.id.blog_sub_heading, "field 'blogSubHeading'", TextView.class);
    target.relativeLayout = Utils.findRequiredViewAsType(source, R.id.roundedCorner, "field 'relativeLayout'", RoundedLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BlogsView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Drops the reference to the view itself as well as to its child views.
    this.target = null;

    target.blogImage = null;
    target.blogHeading = null;
    target.blogSubHeading = null;
    target.relativeLayout = null;
  }
}
