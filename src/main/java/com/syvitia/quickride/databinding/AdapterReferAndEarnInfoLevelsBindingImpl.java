/*
 * Concrete binding for the referral-level card. It collects ten views from an 11-slot array,
 * passes them to the superclass, and keeps a single dirty flag because the layout declares no
 * variables. After construction, invalidateAll queues a rebind and executeBindings only clears the
 * flag.
 */
package com.syvitia.quickride.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;

import com.syvitia.quickride.R;

public class AdapterReferAndEarnInfoLevelsBindingImpl extends AdapterReferAndEarnInfoLevelsBinding {

    /**
     * R.id.term_nd_condition takes slot 10, the highest, so the array needs 11 entries counting
     * the root at 0.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.frame_lay, 1);
        sViewsWithIds.put(R.id.ll_bg_color, 2);
        sViewsWithIds.put(R.id.tv_level_detail, 3);
        sViewsWithIds.put(R.id.tv_min_referral_required, 4);
        sViewsWithIds.put(R.id.rl_current_level, 5);
        sViewsWithIds.put(R.id.iv_banner, 6);
        sViewsWithIds.put(R.id.tv_level_benefit_title, 7);
        sViewsWithIds.put(R.id.rv_level_benefits, 8);
        sViewsWithIds.put(R.id.iv_completed_tag, 9);
        sViewsWithIds.put(R.id.term_nd_condition, 10);
    }

    /**
     * Every bit is set until the constructor's invalidateAll replaces it with 0x1L.
     */
    public long mDirtyFlags = -1L;

    public AdapterReferAndEarnInfoLevelsBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }

    private AdapterReferAndEarnInfoLevelsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 6 (iv_banner) and slot 9 (iv_completed_tag) go to the two AppCompatImageView
        // parameters, in the order the superclass declares them; each cast must match the inflated
        // view's class.
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[1]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
                , (android.widget.LinearLayout) bindings[2]
                , (android.widget.RelativeLayout) bindings[5]
                , (androidx.recyclerview.widget.RecyclerView) bindings[8]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[4]
        );
        ((RelativeLayout) bindings[0]).setTag(null);
        // Records this binding on the root so it can be fetched from the view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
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
        // No fields are observed, so no change ever triggers a rebind from here.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
