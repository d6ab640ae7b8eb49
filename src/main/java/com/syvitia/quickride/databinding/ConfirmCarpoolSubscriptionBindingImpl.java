/*
 * Concrete binding for the confirm_carpool_subscription layout: a static table maps thirteen view
 * ids to array slots, the public constructor fills that array by walking the view tree, and the
 * private constructor hands each slot to a parent field. The fragment and view model are only
 * stored, and executeBindings just clears mDirtyFlags, so no view gets a value from this class.
 * All reads and writes of mDirtyFlags are made while synchronized on the instance, and
 * hasPendingBindings reports whether it is nonzero.
 */
package com.syvitia.quickride.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syvitia.quickride.R;


import androidx.databinding.DataBindingComponent;
public class ConfirmCarpoolSubscriptionBindingImpl extends ConfirmCarpoolSubscriptionBinding  {

    /**
     * Slots start at 1 because slot 0 holds the root view; for example R.id.name goes to slot 11,
     * so bindings[11] becomes the name field.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.pay_subscription_img_view, 1);
        sViewsWithIds.put(R.id.confirm_your_carpool_subscription, 2);
        sViewsWithIds.put(R.id.subscription_km_amount_tv, 3);
        sViewsWithIds.put(R.id.validity_text, 4);
        sViewsWithIds.put(R.id.subscription_how_it_work_text_view, 5);
        sViewsWithIds.put(R.id.devider3, 6);
        sViewsWithIds.put(R.id.show_wallet_items, 7);
        sViewsWithIds.put(R.id.devider1, 8);
        sViewsWithIds.put(R.id.payment_type_view, 9);
        sViewsWithIds.put(R.id.icon, 10);
        sViewsWithIds.put(R.id.name, 11);
        sViewsWithIds.put(R.id.devider, 12);
        sViewsWithIds.put(R.id.subscribe_button_text, 13);
    }

    public ConfirmCarpoolSubscriptionBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the array size: the root in slot 0 plus the thirteen ids in the table; views whose
        // ids are not in the table get no slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }
    private ConfirmCarpoolSubscriptionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable objects are tracked, which is why
        // onFieldChange returns false; each cast must match the view's real type in the layout or
        // a ClassCastException is thrown here.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        ((android.widget.RelativeLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view so it can later be fetched from that view.
        setRootTag(root);
        // Sets the dirty flag and schedules a run of executeBindings through requestRebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the bit with value 4 is set; any nonzero value makes hasPendingBindings
                // return true until executeBindings resets the flags to 0.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock the writers use, so a reset made on another thread is seen.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id the layout does not declare; a variable of the wrong type makes
        // the cast throw ClassCastException.
        boolean variableSet = true;
        // variable ids: 4 is the fragment, 12 the view model
        if (4 == variableId) {
            setFragment((com.syvitia.quickride.androidapp.usermgmt.profile.verification.ConfirmYourCarpoolSubscriptionFragment) variable);
        }
        else if (12 == variableId) {
            setViewmodel((com.syvitia.quickride.androidapp.usermgmt.profile.verification.ConfirmYourCarpoolSubscriptionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFragment(@Nullable com.syvitia.quickride.androidapp.usermgmt.profile.verification.ConfirmYourCarpoolSubscriptionFragment Fragment) {
        // Only stores the reference; mDirtyFlags and requestRebind are not touched, so setting it
        // schedules no rebind.
        this.mFragment = Fragment;
    }
    public void setViewmodel(@Nullable com.syvitia.quickride.androidapp.usermgmt.profile.verification.ConfirmYourCarpoolSubscriptionViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is no change to react to.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Resets every flag; there are no expressions to evaluate, so nothing else runs.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
