/*
 * Concrete binding that collects the ten mapped views plus the root into an eleven-slot array and
 * passes them to the parent constructor by position. The layout defines no variables, so the dirty
 * flags only record that a rebind is pending, and executeBindings just clears them.
 */
package com.syvitia.quickride.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.syvitia.quickride.R;

public class ReferAndEarnLevelsRecyclerViewBindingImpl extends ReferAndEarnLevelsRecyclerViewBinding  {

    /**
     * Ids map to slots 1 to 10; slot 0 is kept for the root layout.
     */
    public static final SparseIntArray viewIdToIndex;
    static {
        viewIdToIndex = new SparseIntArray();
        viewIdToIndex.put(R.id.fl_top_bar, 1);
        viewIdToIndex.put(R.id.back_button_click, 2);
        viewIdToIndex.put(R.id.tv_title, 3);
        viewIdToIndex.put(R.id.view_one, 4);
        viewIdToIndex.put(R.id.rl_empty_screen, 5);
        viewIdToIndex.put(R.id.iv, 6);
        viewIdToIndex.put(R.id.tv_title_empty, 7);
        viewIdToIndex.put(R.id.desc, 8);
        viewIdToIndex.put(R.id.tv_support, 9);
        viewIdToIndex.put(R.id.rv_level, 10);
    }

    public long dirtyFlags = -1L;

    public ReferAndEarnLevelsRecyclerViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The count of 11 is the ten mapped ids plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, viewIdToIndex));
    }
    private ReferAndEarnLevelsRecyclerViewBindingImpl(DataBindingComponent bindingComponent, View root,
        Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order: desc comes from slot 8
        // and rvLevel from slot 10, matching their entries in viewIdToIndex.
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[2]
            , (TextView) bindings[8]
            , (FrameLayout) bindings[1]
            , (AppCompatImageView) bindings[6]
            , (RelativeLayout) bindings[5]
            , (RecyclerView) bindings[10]
            , (TextView) bindings[9]
            , (TextView) bindings[3]
            , (TextView) bindings[7]
            , (View) bindings[4]
            );
        ((RelativeLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view after its layout tag was cleared, so the binding
        // can be found from that view.
        setRootTag(root);
        // Marks the binding dirty and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction, when the flags are -1, until executeBindings resets them.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // No expressions exist, so no view is updated; only the flags are cleared under lock.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
