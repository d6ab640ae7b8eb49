/*
 * Fills the HobiesActivityMainBinding fields from one inflated layout and tracks whether a rebind
 * is pending. The id table assigns slots 1 to 13, and mapBindings collects the views into a
 * 14-entry array with the root at index 0. The private constructor then casts the views, passes
 * them up and requests a first rebind. With no bound variables or observed fields, the remaining
 * methods only set, test and clear mDirtyFlags under the instance lock.
 */
package com.syvitia.quickride.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.syvitia.quickride.R;

public class HobiesActivityMainBindingImpl extends HobiesActivityMainBinding  {

    /**
     * Each id maps to a unique slot. For example, done_layout goes to slot 10, which becomes the
     * first parent argument as a RelativeLayout.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scrollview, 1);
        sViewsWithIds.put(R.id.hobbie_car_img, 2);
        sViewsWithIds.put(R.id.intrst_recyclerView, 3);
        sViewsWithIds.put(R.id.interest_edittext, 4);
        sViewsWithIds.put(R.id.intrst_btn, 5);
        sViewsWithIds.put(R.id.skill_recyclerView, 6);
        sViewsWithIds.put(R.id.text2, 7);
        sViewsWithIds.put(R.id.skill_edittext, 8);
        sViewsWithIds.put(R.id.skill_btn, 9);
        sViewsWithIds.put(R.id.done_layout, 10);
        sViewsWithIds.put(R.id.spin_kit, 11);
        sViewsWithIds.put(R.id.hobie_done_btn, 12);
        sViewsWithIds.put(R.id.rl_done_layout, 13);
    }

    public HobiesActivityMainBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The count 14 is the highest slot, 13, plus one for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }
    /**
     * rl_done_layout in slot 13 is cast only to View, matching its field type. Any other slot
     * fails with ClassCastException if the layout uses a different widget type there.
     */
    private HobiesActivityMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.Button) bindings[12]
            , (android.widget.AutoCompleteTextView) bindings[4]
            , (android.widget.Button) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.view.View) bindings[13]
            , (android.widget.ScrollView) bindings[1]
            , (android.widget.Button) bindings[9]
            , (android.widget.AutoCompleteTextView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.github.ybq.android.spinkit.SpinKitView) bindings[11]
            , (android.widget.TextView) bindings[7]
            );
        ((android.widget.RelativeLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Lowers the all-ones initial flag to 1 and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Stays true from construction until executeBindings clears the flag.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Keeps no value and returns true for every id.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only clears the dirty flag under the lock, since there are no view updates to apply.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
