/*
 * Concrete binding for refer_and_share_view: it finds the eight id-bearing views in the inflated
 * tree and passes them to the parent constructor in the order that constructor declares. The
 * layout has no bound variables or expressions. The dirty-flag methods therefore only record
 * whether a rebind was requested, and executeBindings has nothing to evaluate.
 */
package com.syvitia.quickride.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.syvitia.quickride.R;


import androidx.databinding.DataBindingComponent;
public class ReferAndShareViewBindingImpl extends ReferAndShareViewBinding {
    /**
     * Maps each view id to its slot in the array that mapBindings fills. Slot 0 holds the root, so
     * the ids take slots 1 to 8.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.tv_about_refer_and_earn, 1);
        sViewsWithIds.put(R.id.ll_copy_text, 2);
        sViewsWithIds.put(R.id.image_copy_text, 3);
        sViewsWithIds.put(R.id.tv_referral_code, 4);
        sViewsWithIds.put(R.id.refer_rlay, 5);
        sViewsWithIds.put(R.id.refer_button, 6);
        sViewsWithIds.put(R.id.tv_share, 7);
        sViewsWithIds.put(R.id.tv_how_it_work, 8);
    }

    public ReferAndShareViewBindingImpl(DataBindingComponent component, View view) {
        // 9 is the array size: the root plus the eight ids registered above.
        this(component, view, ViewDataBinding.mapBindings(component, view, 9, null, sViewsWithIds));
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing the flags is all a rebind does here, and it makes hasPendingBindings return
            // false until invalidateAll runs again.
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        return true;
    }

    private ReferAndShareViewBindingImpl(DataBindingComponent component, View view, Object[] views) {
        super(component, view, 0, (AppCompatImageView) views[3], (LinearLayout) views[2], (AppCompatTextView) views[6], (RelativeLayout) views[5], (AppCompatTextView) views[1], (AppCompatTextView) views[8], (AppCompatTextView) views[4], (AppCompatTextView) views[7]);
        // -1 marks every bit dirty. invalidateAll, two lines below, then sets the flags to 1 and
        // schedules a rebind.
        this.mDirtyFlags = -1L;
        ((RelativeLayout) views[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
