/*
 * Builds the next-step bottom sheet binding. mapBindings walks the view tree and places the root
 * and 28 id-bearing views into a 29-slot array using the id-to-slot table. The constructor casts
 * each slot to its view type and passes all of them to the abstract parent in that class's
 * parameter order. A single dirty-flag word tracks whether a rebind is pending. The layout has no
 * variables or observed fields, so executeBindings only clears that flag.
 */
package com.syvitia.quickride.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.syvitia.quickride.R;

public class TaxipoolNextStepBottomSheetDialogBindingImpl extends TaxipoolNextStepBottomSheetDialogBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        // Slots are numbered 1 to 28 with no gaps, and slot 0 is reserved for the root. For
        // example, invite_friends goes to 15, and the constructor casts bindings[15] to
        // LinearLayout and passes it as inviteFriends.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.intro_points1_rl, 1);
        sViewsWithIds.put(R.id.taxi_pool_image1_rl, 2);
        sViewsWithIds.put(R.id.taxi_pool_image1, 3);
        sViewsWithIds.put(R.id.taxi_pool_joined_number1_tv, 4);
        sViewsWithIds.put(R.id.taxipool_joined_tittle, 5);
        sViewsWithIds.put(R.id.taxi_joined_sub_text, 6);
        sViewsWithIds.put(R.id.confirmed_next_step_rl, 7);
        sViewsWithIds.put(R.id.intro_points2_rl, 8);
        sViewsWithIds.put(R.id.taxi_pool_image2_rl, 9);
        sViewsWithIds.put(R.id.taxi_pool_image2, 10);
        sViewsWithIds.put(R.id.taxi_pool_joined_number2_tv, 11);
        sViewsWithIds.put(R.id.taxipool_confirmed_tittle, 12);
        sViewsWithIds.put(R.id.taxipool_exclusive_points, 13);
        sViewsWithIds.put(R.id.taxipool_confirmed_sub_text, 14);
        sViewsWithIds.put(R.id.invite_friends, 15);
        sViewsWithIds.put(R.id.taxi_allotted_next_step_rl, 16);
        sViewsWithIds.put(R.id.intro_points3_rl, 17);
        sViewsWithIds.put(R.id.taxi_pool_image3_rl, 18);
        sViewsWithIds.put(R.id.taxi_pool_image3, 19);
        sViewsWithIds.put(R.id.taxi_pool_joined_number3_tv, 20);
        sViewsWithIds.put(R.id.taxipool_allotted_tittle, 21);
        sViewsWithIds.put(R.id.taxipool_allotted_subtext, 22);
        sViewsWithIds.put(R.id.taxi_started_next_step_rl, 23);
        sViewsWithIds.put(R.id.taxi_pool_image4_rl, 24);
        sViewsWithIds.put(R.id.taxi_pool_image4, 25);
        sViewsWithIds.put(R.id.taxi_pool_joined_number4_tv, 26);
        sViewsWithIds.put(R.id.taxipool_started_tittle, 27);
        sViewsWithIds.put(R.id.taxipool_started_sub_text, 28);
    }
    /**
     * -1L sets all 64 bits, so hasPendingBindings is true from the start; invalidateAll then
     * narrows the value to 0x1.
     */
    public long mDirtyFlags = -1L;

    public TaxipoolNextStepBottomSheetDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 29 slots: the root at 0 plus the highest mapped slot, 28.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, null, sViewsWithIds));
    }
    private TaxipoolNextStepBottomSheetDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent's parameter order, not slot order. For example, the
        // first is bindings[7] for confirmedNextStepRl and the second is bindings[1] for
        // introPoints1Rl. If the layout changes a view's class, the matching cast here throws
        // ClassCastException during construction.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (android.widget.RelativeLayout) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[19]
            , (android.widget.RelativeLayout) bindings[18]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[25]
            , (android.widget.RelativeLayout) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
            , (android.widget.RelativeLayout) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[28]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
            );
        ((RelativeLayout) bindings[0]).setTag(null);
        // The root is tagged after its old tag is cleared, so the library can find this binding
        // from the root view later.
        setRootTag(root);
        // Marks the binding dirty right away, so an initial rebind is scheduled with no action
        // from the caller.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The write is made under the instance lock, the same lock hasPendingBindings and
                // executeBindings use to read and reset the flag.
                mDirtyFlags = 0x1L;
        }
        // Asks ViewDataBinding to schedule a rebind, which later runs executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag means a rebind is still pending; 0 is stored only by
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports success for any id but stores nothing, because the layout declares no variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No views are updated here, because the layout has no binding expressions; clearing
            // the flag is the whole rebind.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always returns false, because the local field count passed to the parent is zero, so no
        // observable field is ever watched.
        return false;
    }
}
