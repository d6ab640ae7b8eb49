/*
 * Fills the fields of the company ID card verification binding from an inflated layout and tracks
 * whether a rebind is pending. A static id table lets mapBindings place each view in a fixed slot
 * of a 26-entry array, with the root in slot 0. The private constructor then passes those slots to
 * the parent in the parent's own parameter order. The layout has no variables or observed fields,
 * so the only state is the dirty flag word, which invalidateAll, hasPendingBindings and
 * executeBindings share under this object's lock.
 */
package com.syvitia.quickride.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.syvitia.quickride.R;

public class CompanyIdCardVerificationFragmentBindingImpl extends CompanyIdCardVerificationFragmentBinding  {

    // maps view ids to their index in the bindings array
    public static final SparseIntArray viewIdToIndex;
    static {
        // Indices start at 1 because the root view takes slot 0 of the bindings array. Each id
        // must map to the slot that the constructor casts to that view's type.
        viewIdToIndex = new SparseIntArray();
        viewIdToIndex.put(R.id.upload_front_side_lyt, 1);
        viewIdToIndex.put(R.id.front_image, 2);
        viewIdToIndex.put(R.id.iv_front_image, 3);
        viewIdToIndex.put(R.id.front_image_upload_success, 4);
        viewIdToIndex.put(R.id.upload_front_side, 5);
        viewIdToIndex.put(R.id.change_front_side, 6);
        viewIdToIndex.put(R.id.front_image_upload_progress, 7);
        viewIdToIndex.put(R.id.cancel_front_image_upload, 8);
        viewIdToIndex.put(R.id.view_above_back_side, 9);
        viewIdToIndex.put(R.id.upload_back_side_lyt, 10);
        viewIdToIndex.put(R.id.back_side_image, 11);
        viewIdToIndex.put(R.id.iv_back_side_id_icon, 12);
        viewIdToIndex.put(R.id.back_image_upload_success, 13);
        viewIdToIndex.put(R.id.upload_back_side, 14);
        viewIdToIndex.put(R.id.change_back_side, 15);
        viewIdToIndex.put(R.id.back_image_upload_progress, 16);
        viewIdToIndex.put(R.id.cancel_back_image_upload, 17);
        viewIdToIndex.put(R.id.view_above_mail, 18);
        viewIdToIndex.put(R.id.send_email_lyt, 19);
        viewIdToIndex.put(R.id.iv_mail_icon, 20);
        viewIdToIndex.put(R.id.mail_sending_success, 21);
        viewIdToIndex.put(R.id.send_email_text, 22);
        viewIdToIndex.put(R.id.rl_org_id_sent, 23);
        viewIdToIndex.put(R.id.id_card_in_review, 24);
        viewIdToIndex.put(R.id.tv_support, 25);
    }
    /**
     * Starts with every bit set. The constructor's invalidateAll narrows it to 1, and
     * executeBindings clears it to 0, the only value for which hasPendingBindings reports false.
     */
    public long mDirtyFlags = -1L;

    public CompanyIdCardVerificationFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 26 is the array size: the 25 table entries plus the root in slot 0. Null is passed where
        // an include table would go.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, null, viewIdToIndex));
    }
    private CompanyIdCardVerificationFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order. The table puts
        // back_image_upload_progress at 16, so bindings[16] goes first as a ProgressBar. Pairing a
        // slot with the wrong cast throws ClassCastException here.
        super(bindingComponent, root, 0
            , (android.widget.ProgressBar) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (android.widget.FrameLayout) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[6]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.ProgressBar) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (android.widget.TextView) bindings[24]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[20]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[21]
            , (android.widget.RelativeLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[14]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[18]
            );
        ((android.widget.RelativeLayout) bindings[0]).setTag(null);
        // The root's tag is cleared, then setRootTag attaches this binding to the root view so it
        // can be found from that view later. invalidateAll runs last, after every field is set,
        // and schedules the first rebind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Sets exactly bit 0 while holding the lock, and requests the rebind only after the lock
        // is released.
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

    /**
     * Takes no variables: any id and value are ignored, nothing is stored, and true is returned.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Always false, since the parent was given a local field count of 0 and no observable is
     * registered.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
