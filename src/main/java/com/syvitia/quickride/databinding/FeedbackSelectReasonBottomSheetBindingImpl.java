/*
 * Concrete binding for the feedback bottom sheet. It locates every view of the layout once, hands
 * them to the abstract parent, and afterwards only tracks whether a rebind is pending. A static
 * table maps view ids to slots in the array that ViewDataBinding.mapBindings fills, and the
 * private constructor reads that array by slot. The layout binds no variables and no observable
 * fields. The rebind cycle therefore only sets and clears a single bit in mDirtyFlags, guarded by
 * this object's monitor.
 */
package com.syvitia.quickride.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syvitia.quickride.R;

public class FeedbackSelectReasonBottomSheetBindingImpl extends FeedbackSelectReasonBottomSheetBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        
        // Maps each view id to its slot in the bindings array. Slots 0 and 1 have no entry here,
        // so mapBindings fills them from the tagged root NestedScrollView and the tagged
        // llResonSelection layout rather than by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.low_feedback_reason_display_view, 2);
        sViewsWithIds.put(R.id.cancel_action, 3);
        sViewsWithIds.put(R.id.ll_main, 4);
        sViewsWithIds.put(R.id.user_name, 5);
        sViewsWithIds.put(R.id.ll_payment_pending, 6);
        sViewsWithIds.put(R.id.tv_trip_date_and_time, 7);
        sViewsWithIds.put(R.id.ratingbar_multi_user_dialog, 8);
        sViewsWithIds.put(R.id.user_image, 9);
        sViewsWithIds.put(R.id.extraSpace, 10);
        sViewsWithIds.put(R.id.textview_thanks_for_feedback, 11);
        sViewsWithIds.put(R.id.let_us_know_how_to_improve, 12);
        sViewsWithIds.put(R.id.edit_other_reason, 13);
        sViewsWithIds.put(R.id.et_reason, 14);
        sViewsWithIds.put(R.id.tv_playstore_rating, 15);
        sViewsWithIds.put(R.id.tv_submit, 16);
        sViewsWithIds.put(R.id.tv_submitText, 17);
        sViewsWithIds.put(R.id.skip, 18);
    }

    public FeedbackSelectReasonBottomSheetBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size is 19: the 17 id entries cover slots 2 through 18, plus slots 0 and 1
        // found by tag. Adding an id beyond slot 18 requires raising this count as well.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, null, sViewsWithIds));
    }
    private FeedbackSelectReasonBottomSheetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked. Each argument is cast
        // from its slot in the parent's parameter order; for example, cancelAction comes from slot
        // 3 and llResonSelection from slot 1. A slot holding a view of another type fails here
        // with ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[13]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[14]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[1]
            , (android.view.View) bindings[2]
            , (android.widget.RatingBar) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[15]
            , (android.widget.RelativeLayout) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (android.widget.TextView) bindings[7]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[9]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the tags that located slots 0 and 1, since mapping is finished.
        this.llResonSelection.setTag(null);
        ((androidx.core.widget.NestedScrollView) bindings[0]).setTag(null);
        // Stores this binding on the root so that a later bind call on the same root can find it.
        setRootTag(root);
        // The field initializer has already set every flag bit by this point. This call narrows
        // the flags to bit 0 and schedules a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used, because there are no variables to track separately.
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings, which is what clears the flag again.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones initial value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored for any variableId, and the method returns true in every case.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change ever asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, executing bindings only resets the flags.
            // hasPendingBindings then reports false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
