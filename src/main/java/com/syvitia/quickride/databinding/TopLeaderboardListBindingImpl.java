/*
 * Builds the leaderboard list binding by looking up eleven views by id in the inflated tree and
 * passing them, typed, to the parent constructor. The static table fixes each view's slot. The
 * constructor then tags the root and calls invalidateAll, which sets topLeaderboardDirtyFlags and
 * requests a rebind. With no expressions in the layout, executeBindings only clears the flag, and
 * hasPendingBindings reports whether it is still set.
 */
package com.syvitia.quickride.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.syvitia.quickride.R;

public class TopLeaderboardListBindingImpl extends TopLeaderboardListBinding {
    /**
     * Slots 1 to 11 follow the entries below; the root takes slot 0, giving the array size of 12
     * used in the constructor.
     */
    public static final SparseIntArray topLeaderboardViewIds;
    static {
        topLeaderboardViewIds = new SparseIntArray();
        topLeaderboardViewIds.put(R.id.fl_top_bar, 1);
        topLeaderboardViewIds.put(R.id.back_button_click, 2);
        topLeaderboardViewIds.put(R.id.tv_title, 3);
        topLeaderboardViewIds.put(R.id.view_one, 4);
        topLeaderboardViewIds.put(R.id.rl_empty_screen, 5);
        topLeaderboardViewIds.put(R.id.iv, 6);
        topLeaderboardViewIds.put(R.id.tv_title_empty, 7);
        topLeaderboardViewIds.put(R.id.desc, 8);
        topLeaderboardViewIds.put(R.id.tv_support, 9);
        topLeaderboardViewIds.put(R.id.ll_tabs, 10);
        topLeaderboardViewIds.put(R.id.recyclerview, 11);
    }

    public TopLeaderboardListBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 12 = 11 mapped ids + 1 root slot. Adding an id to the table also requires raising this
        // count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, topLeaderboardViewIds));
    }
    private TopLeaderboardListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts run in the parent's alphabetical parameter order: backButtonClick from slot 2,
        // then desc from slot 8, and so on. A type mismatch, including a root that is not a
        // RelativeLayout, throws ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.FrameLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[4]
            );
        ((android.widget.RelativeLayout) bindings[0]).setTag(null);
        // Records this binding on the root view so the library can find it from the root later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any earlier value with the single bit 0x1 while holding the lock.
                topLeaderboardDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero means a rebind is still owed; executeBindings is the only method here that
            // returns it to 0.
            if (topLeaderboardDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Every id is reported as set and the value is dropped; the binding holds no variables.
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, since the constructor passes a local field count of 0.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The only rebind work is resetting the flag under the same monitor the other methods
            // use.
            this.topLeaderboardDirtyFlags = 0;
        }
    }
    // dirty flag
    public long topLeaderboardDirtyFlags = 0xffffffffffffffffL;
}
