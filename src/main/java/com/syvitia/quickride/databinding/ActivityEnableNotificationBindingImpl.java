/*
 * Locates the button and two text views of activity_enable_notification and passes them to the
 * abstract binding. Their ids fill slots 1 to 3 of the mapBindings array. The root RelativeLayout
 * sits in slot 0; it has its tag cleared but is kept in no field. Nothing is bound to data, so the
 * first rebind clears the dirty bit set at construction.
 */
package com.syvitia.quickride.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.syvitia.quickride.R;


import androidx.databinding.DataBindingComponent;
public class ActivityEnableNotificationBindingImpl extends ActivityEnableNotificationBinding  {

    /**
     * location_services_state is slot 1 and location_service_sub_text is slot 2, yet the
     * constructor passes slot 2 first, matching the abstract constructor's parameter order.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.location_services_state, 1);
        sViewsWithIds.put(R.id.location_service_sub_text, 2);
        sViewsWithIds.put(R.id.turnOnNotification, 3);
    }

    public ActivityEnableNotificationBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private ActivityEnableNotificationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (android.widget.Button) bindings[3]
            );
        ((android.widget.RelativeLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Starts with the flag at 0x1 and a rebind queued.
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
    public boolean setVariable(int variableId, Object variable)  {
        return true;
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
    public long mDirtyFlags = 0xffffffffffffffffL;
}
