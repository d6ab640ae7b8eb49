/*
 * Binds the views of a static how-it-works layout. The id table maps fifteen view ids to slots
 * 1–15 of a sixteen-slot array, and slot 0 is the root RelativeLayout. The private constructor
 * hands those slots to the parent as typed views. No variables or expressions are bound, so the
 * dirty-flag cycle only records that a pass is pending: invalidateAll sets bit 0x1 and requests a
 * rebind, executeBindings clears the flags, and hasPendingBindings reports whether any bit is set
 * in between.
 */
package com.syvitia.quickride.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.syvitia.quickride.R;

public class TaxiPoolHowItWorkScreenBindingImpl extends TaxiPoolHowItWorkScreenBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.introduction_image, 1);
        sViewsWithIds.put(R.id.intro_points1_rl, 2);
        sViewsWithIds.put(R.id.taxi_pool_image1_rl, 3);
        sViewsWithIds.put(R.id.taxi_pool_joined_number1_tv, 4);
        sViewsWithIds.put(R.id.intro_points2_rl, 5);
        sViewsWithIds.put(R.id.taxi_pool_image2_rl, 6);
        sViewsWithIds.put(R.id.taxi_pool_joined_number2_tv, 7);
        sViewsWithIds.put(R.id.taxipool_confirmed_sub_text, 8);
        sViewsWithIds.put(R.id.intro_points3_rl, 9);
        sViewsWithIds.put(R.id.taxi_pool_image3_rl, 10);
        sViewsWithIds.put(R.id.taxi_pool_joined_number3_tv, 11);
        sViewsWithIds.put(R.id.taxi_pool_image4_rl, 12);
        sViewsWithIds.put(R.id.taxi_pool_joined_number4_tv, 13);
        sViewsWithIds.put(R.id.cancellation_policy_tv, 14);
        sViewsWithIds.put(R.id.got_it_button_tv, 15);
    }

    public TaxiPoolHowItWorkScreenBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 16 is the size of the slot array, so slots run from 0 to 15; adding a view id past slot
        // 15 means raising this count as well.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
    }
    private TaxiPoolHowItWorkScreenBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent constructor's parameter order, not slot order: slot 14 goes
        // first and slot 1 sixth. Each cast type must match the layout's view class, or
        // construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            );
        ((android.widget.RelativeLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value with the single bit 0x1 and schedules the first pass,
        // which only clears it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flag is written here, read in hasPendingBindings and cleared in executeBindings,
        // always under this instance's monitor.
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
    public boolean setVariable(int variableId, Object variable)  {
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
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
