/*
 * A FrameLayout placed in a host ViewGroup's overlay so its children draw above the host. The
 * host's tag points back to this holder so it can be found again. When its last child is removed,
 * it takes itself out of the overlay and clears that tag. After that it rejects any new child.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

import java.util.ArrayList;

@SuppressLint("ViewConstructor")
public final class GhostViewHolder extends FrameLayout {

  public static final int DEFAULT_TAG = 0;
  public final ViewGroup hostView;
  public boolean attached;

  public GhostViewHolder(ViewGroup host) {
    super(host.getContext());
    // Lets children draw outside this holder's bounds.
    setClipChildren(false);
    hostView = host;
    host.setTag(GhostViewConstants.ghost_view_holder, this);
    host.getOverlay().add(this);
    attached = true;
  }

  /**
   * Fills the list root-first: the recursion reaches the topmost ViewGroup ancestor before any
   * add, so the view itself ends up last.
   */
  public static void collectViewChain(View view, ArrayList<View> viewArrayList) {
    ViewParent parent = view.getParent();
    if (parent instanceof ViewGroup) {
      collectViewChain((View) parent, viewArrayList);
    }
    viewArrayList.add(view);
  }

  @Override
  public final void onViewAdded(View view) {
    if (!attached) {
      throw new IllegalStateException("This GhostViewHolder is detached!");
    } else {
      super.onViewAdded(view);
    }
  }

  @Override
  public final void onViewRemoved(View view) {
    super.onViewRemoved(view);
    // The removed child may still be counted at this point, so one remaining child that is the
    // removed view also means the holder is empty.
    if ((getChildCount() == 1 && getChildAt(0) == view) || getChildCount() == 0) {
      hostView.setTag(GhostViewConstants.ghost_view_holder, null);
      hostView.getOverlay().remove(this);
      attached = false;
    }
  }
}
