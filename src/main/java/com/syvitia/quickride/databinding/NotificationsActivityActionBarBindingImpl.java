/*
 * Concrete binding for the notifications action bar. The constructor collects the RelativeLayout
 * root and five id-tagged views into a six-slot array, casts them into the base fields, tags the
 * root with this binding and requests one rebind. With no variables or observed fields,
 * executeBindings only clears the dirty flag that hasPendingBindings reads.
 */
package com.syvitia.quickride.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.syvitia.quickride.R;

public class NotificationsActivityActionBarBindingImpl extends NotificationsActivityActionBarBinding {


    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 5 follow these puts. Slot 0 is reserved for the root, which is why
        // mapBindings is given 6.
        sViewsWithIds.put(R.id.back_icon_notification_activity, 1);
        sViewsWithIds.put(R.id.notification_activity_title, 2);
        sViewsWithIds.put(R.id.notification_clear_Layout, 3);
        sViewsWithIds.put(R.id.clear_all_notifications_image_view, 4);
        sViewsWithIds.put(R.id.notification_settings_layout, 5);
    }

    public NotificationsActivityActionBarBindingImpl(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private NotificationsActivityActionBarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from argument order: slot 4, the clear-all image, is passed second,
        // and slot 2, the title, is passed third.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            );
        ((android.widget.RelativeLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Written under the same lock that hasPendingBindings and executeBindings use, so
                // readers see either 1 or 0 and never a torn long.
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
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
    public long mDirtyFlags = 0xffffffffffffffffL;
}
