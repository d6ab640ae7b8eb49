/*
 * Binds the call support bottom sheet. The public constructor has the library place the thirteen
 * id-bearing views into a fourteen-slot array using the static id table, with the root
 * NestedScrollView at slot 0. The private constructor casts each slot and passes it to the
 * superclass. The dirty flag starts fully set, invalidateAll requests a pass, and executeBindings,
 * with nothing bound, only clears it.
 */
package com.syvitia.quickride.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import com.syvitia.quickride.R;


import androidx.databinding.DataBindingComponent;
public class CallSupportBottomSheetDialogBindingImpl extends CallSupportBottomSheetDialogBinding {

    /**
     * Slot numbers do not follow the field names: separator_view4 takes slot 6 and separator_view2
     * slot 10. The private constructor routes bindings[6] to separatorView4 and bindings[10] to
     * separatorView2.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.operator_details_lyt, 1);
        sViewsWithIds.put(R.id.select_relevant_support_text_view, 2);
        sViewsWithIds.put(R.id.cancel_icon_image_view, 3);
        sViewsWithIds.put(R.id.separator_view, 4);
        sViewsWithIds.put(R.id.driver_call_tv, 5);
        sViewsWithIds.put(R.id.separator_view4, 6);
        sViewsWithIds.put(R.id.ride_operator_tv, 7);
        sViewsWithIds.put(R.id.separator_view5, 8);
        sViewsWithIds.put(R.id.quick_ride_support_tv, 9);
        sViewsWithIds.put(R.id.separator_view2, 10);
        sViewsWithIds.put(R.id.send_email_to_support, 11);
        sViewsWithIds.put(R.id.separator_view3, 12);
        sViewsWithIds.put(R.id.reach_escalation_tv, 13);
    }

    public long mDirtyFlags = -1L;

    public CallSupportBottomSheetDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the root slot plus the thirteen ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }
    private CallSupportBottomSheetDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the superclass constructor, not slot order; a mismatch in order
        // or view class would assign the wrong view or throw ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (android.widget.RelativeLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[8]
            );
        ((NestedScrollView) bindings[0]).setTag(null);
        // Stores this binding on the root after its tag was cleared, so the library can find the
        // binding from that view.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored and true is returned for any id.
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
