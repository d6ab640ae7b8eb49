/*
 * Builds a CarpoolInformationDisplayPageBinding from an inflated page. sViewsWithIds assigns three
 * ids to slots 1 to 3, mapBindings fills a four-slot array with the RelativeLayout root in slot 0,
 * and the private constructor casts and reorders those slots for the parent. A dirty bit guarded
 * by this object's lock records whether a binding pass is pending, and the pass only clears it.
 */
package com.syvitia.quickride.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager.widget.ViewPager;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.util.CirclePageIndicator;

public class CarpoolInformationDisplayPageBindingImpl extends CarpoolInformationDisplayPageBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is left for the root, so the ids start at slot 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_pager, 1);
        sViewsWithIds.put(R.id.circle_indicator, 2);
        sViewsWithIds.put(R.id.start_btn, 3);
    }

    public CarpoolInformationDisplayPageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 4 is the root plus the three ids listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private CarpoolInformationDisplayPageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Worked example: view_pager is in slot 1, but the parent lists its ViewPager last, so
        // bindings[1] is passed as the third view argument.
        super(bindingComponent, root, 0
            , (CirclePageIndicator) bindings[2]
            , (AppCompatButton) bindings[3]
            , (ViewPager) bindings[1]
            );
        ((RelativeLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Sets the dirty bit to 0x1 after the binding is attached to the root, then asks the
        // library to schedule a pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checked under the lock that guards every write to mDirtyFlags, so the answer
            // reflects the most recent invalidateAll or pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }



    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag ends the pass; no view values are set because the class holds no
            // bound variables.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
