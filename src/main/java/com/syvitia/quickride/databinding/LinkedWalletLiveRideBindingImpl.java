/*
 * Fills LinkedWalletLiveRideBinding's ten view fields from one mapBindings pass over a
 * RelativeLayout root, then tracks only whether a rebind is pending. The constructor's steps run
 * in order: views are found, the root's tag is cleared, the binding is stored on the root with
 * setRootTag, and invalidateAll schedules the first executeBindings. That call just clears the
 * dirty flag because nothing is bound to data.
 */
package com.syvitia.quickride.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;

import com.syvitia.quickride.R;

public class LinkedWalletLiveRideBindingImpl extends LinkedWalletLiveRideBinding  {

    /**
     * Ten ids map to slots 1 to 10. With slot 0 for the root, mapBindings is sized 11.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_wallet, 1);
        sViewsWithIds.put(R.id.iv_payment_wallet, 2);
        sViewsWithIds.put(R.id.payment_text, 3);
        sViewsWithIds.put(R.id.low_baalance, 4);
        sViewsWithIds.put(R.id.added_wallet_balance, 5);
        sViewsWithIds.put(R.id.added_wallet_change, 6);
        sViewsWithIds.put(R.id.arrow_image, 7);
        sViewsWithIds.put(R.id.view_line, 8);
        sViewsWithIds.put(R.id.add_money, 9);
        sViewsWithIds.put(R.id.change_payment_method, 10);
    }

    public LinkedWalletLiveRideBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }
    private LinkedWalletLiveRideBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root in slot 0 must be a RelativeLayout, or the cast below throws
        // ClassCastException.
        super(bindingComponent, root, 0
            , (TextView) bindings[9]
            , (TextView) bindings[5]
            , (RelativeLayout) bindings[6]
            , (ImageView) bindings[7]
            , (TextView) bindings[10]
            , (AppCompatImageView) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (RelativeLayout) bindings[1]
            , (View) bindings[8]
            );
        ((RelativeLayout) bindings[0]).setTag(null);
        setRootTag(root);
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
     * Returns true from construction until executeBindings runs, since the field starts as all
     * ones and invalidateAll sets it to 1.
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

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * The local field count passed up is 0, so nothing is observed and no field change ever asks
     * for a rebind.
     */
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
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
