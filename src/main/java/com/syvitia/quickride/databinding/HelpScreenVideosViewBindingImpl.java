/*
 * Finds the thumbnail, title and duration views of help_screen_videos_view by id and passes them
 * to HelpScreenVideosViewBinding, with one dirty bit as its only state. Construction marks the
 * binding dirty and requests a rebind. The layout has no variables or observed fields, so
 * executing the bindings only clears the bit, after which hasPendingBindings returns false.
 */
package com.syvitia.quickride.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.syvitia.quickride.R;


import androidx.databinding.DataBindingComponent;
public class HelpScreenVideosViewBindingImpl extends HelpScreenVideosViewBinding {

  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.video_thumbnail, 1);
    sViewsWithIds.put(R.id.title, 2);
    sViewsWithIds.put(R.id.video_duration, 3);
  }

  public HelpScreenVideosViewBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    // Array of 4: slot 0 holds the root LinearLayout and slots 1 to 3 come from sViewsWithIds. For
    // example, the title id lands in slot 2 and becomes the title field.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }
  private HelpScreenVideosViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        );
    ((android.widget.LinearLayout) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // The dirty field starts with every bit set, and this call narrows it to 0x1, so bit 0 is the
    // only flag this class uses.
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
