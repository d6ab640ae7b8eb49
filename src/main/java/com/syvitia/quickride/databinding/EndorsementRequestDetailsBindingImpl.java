/*
 * Completes the endorsement request details binding. The public constructor resolves all views
 * once into a 22-slot array, and the private constructor casts twenty of them into the superclass
 * fields. It then clears two view tags and marks a rebind as pending. No expressions are bound, so
 * the dirty flag only controls hasPendingBindings, and executeBindings does nothing beyond
 * resetting it.
 */
package com.syvitia.quickride.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.syvitia.quickride.R;

public class EndorsementRequestDetailsBindingImpl extends EndorsementRequestDetailsBinding  {

    /**
     * Maps view ids to array slots starting at 2. Slot 0 is the root and slot 1 is an inner
     * LinearLayout with no id entry here. For example, R.id.button_decline goes to slot 21 and
     * becomes buttonDecline.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cancel, 2);
        sViewsWithIds.put(R.id.endorsement_request_title, 3);
        sViewsWithIds.put(R.id.view_profile_user_image, 4);
        sViewsWithIds.put(R.id.bottom_lyt, 5);
        sViewsWithIds.put(R.id.ll_profile_details, 6);
        sViewsWithIds.put(R.id.tv_user_name, 7);
        sViewsWithIds.put(R.id.verification_layout, 8);
        sViewsWithIds.put(R.id.verification_status_imageView, 9);
        sViewsWithIds.put(R.id.tv_verification_text, 10);
        sViewsWithIds.put(R.id.linear_profile_others_rides_info, 11);
        sViewsWithIds.put(R.id.text_view_profile_total_ride, 12);
        sViewsWithIds.put(R.id.spinner_profile_ride_info, 13);
        sViewsWithIds.put(R.id.text_view_ride_type, 14);
        sViewsWithIds.put(R.id.linear_profile_contact, 15);
        sViewsWithIds.put(R.id.iv_chat, 16);
        sViewsWithIds.put(R.id.shimmer_layout, 17);
        sViewsWithIds.put(R.id.view_divider1, 18);
        sViewsWithIds.put(R.id.tv_endorsement_details, 19);
        sViewsWithIds.put(R.id.button_endorse, 20);
        sViewsWithIds.put(R.id.button_decline, 21);
    }

    public EndorsementRequestDetailsBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 22 slots cover indices 0 to 21: the root, the untracked inner LinearLayout, and the
        // twenty mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, null, sViewsWithIds));
    }
    private EndorsementRequestDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the superclass parameters rather than slots; bottomLyt, for example, is
        // taken from slot 5 while buttonDecline is taken from slot 21.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.Button) bindings[21]
            , (android.widget.Button) bindings[20]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[6]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[17]
            , (android.widget.Spinner) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (android.view.View) bindings[18]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            );
        ((android.widget.RelativeLayout) bindings[0]).setTag(null);
        ((android.widget.LinearLayout) bindings[1]).setTag(null);
        // Runs after both view tags are cleared; invalidateAll comes last so the pending rebind is
        // requested only once construction is complete.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones starting value with a single bit, which is still nonzero
                // and therefore pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts, from construction until executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Accepts every id and stores nothing, reporting success in all cases.
        boolean variableSet = true;
            return variableSet;
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed here (the superclass gets 0 local fields), so this never requests a
        // rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Resetting to 0 is the whole of the binding pass, since there are no expressions to
            // apply.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
