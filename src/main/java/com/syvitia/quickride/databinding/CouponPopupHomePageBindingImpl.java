/*
 * Concrete binding for the coupon pop-up that finds three views by id and takes the root
 * RelativeLayout from slot 0 as couponLayout. Its dirty-flag cycle never writes anything to the
 * views, because the layout declares no variables.
 */
package com.syvitia.quickride.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.syvitia.quickride.R;


import androidx.databinding.DataBindingComponent;
public class CouponPopupHomePageBindingImpl extends CouponPopupHomePageBinding {

    public static final SparseIntArray idToIndex;
    static {
        idToIndex = new SparseIntArray();
        // Ids start at slot 1 because slot 0 holds the root, which is why mapBindings is asked for
        // four slots.
        idToIndex.put(R.id.iv_coupons_image, 1);
        idToIndex.put(R.id.coupon_code, 2);
        idToIndex.put(R.id.cancel_button_coupon, 3);
    }
    public long mDirtyFlags;

    public CouponPopupHomePageBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, idToIndex));
    }
    private CouponPopupHomePageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            );
        this.mDirtyFlags = -1L;
        this.couponLayout.setTag(null);
        setRootTag(root);
        // Leaves mDirtyFlags at 1, so hasPendingBindings reports true until the first
        // executeBindings runs.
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
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
