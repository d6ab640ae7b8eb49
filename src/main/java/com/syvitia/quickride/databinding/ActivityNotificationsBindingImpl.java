/*
 * Concrete binding for R.layout.activity_notifications. A static id table tells mapBindings which
 * array slot each view goes into, and the private constructor casts those slots into the parent's
 * fields. dirtyFlags tracks pending work: invalidateAll sets it and requests a rebind, and
 * executeBindings only clears it and changes no view.
 */
package com.syvitia.quickride.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.syvitia.quickride.R;

public class ActivityNotificationsBindingImpl extends ActivityNotificationsBinding {

    /**
     * Maps each view id to its slot in the array filled by mapBindings. For example,
     * R.id.notifications_list maps to 8, so the RecyclerView lands in _bindings[8] and becomes
     * notificationsList. Slot 0 is not in the table and holds the root view.
     */
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.noNotificationsLayout, 1);
        sViewsWithIds.put(R.id.no_notifications_image, 2);
        sViewsWithIds.put(R.id.nothingNewTextView, 3);
        sViewsWithIds.put(R.id.notifyYou, 4);
        sViewsWithIds.put(R.id.anyActivity, 5);
        sViewsWithIds.put(R.id.startExploringTextView, 6);
        sViewsWithIds.put(R.id.notifications_list_layout, 7);
        sViewsWithIds.put(R.id.notifications_list, 8);
    }

    public long dirtyFlags;

    public ActivityNotificationsBindingImpl(@Nullable DataBindingComponent _bindingComponent, @NonNull View _root) {
        // Nine slots: slot 0 for the root RelativeLayout and slots 1 to 8 from sViewsWithIds. The
        // null argument passes no include bindings.
        this(_bindingComponent, _root, mapBindings(_bindingComponent, _root, 9, null, sViewsWithIds));
    }

    private ActivityNotificationsBindingImpl(DataBindingComponent _bindingComponent, View _root,
                                             Object[] _bindings) {
        super(_bindingComponent, _root, 0
                , (android.widget.TextView) _bindings[5]
                , (androidx.appcompat.widget.AppCompatImageView) _bindings[2]
                , (android.widget.RelativeLayout) _bindings[1]
                , (android.widget.TextView) _bindings[3]
                , (androidx.recyclerview.widget.RecyclerView) _bindings[8]
                , (android.widget.LinearLayout) _bindings[7]
                , (android.widget.TextView) _bindings[4]
                , (android.widget.TextView) _bindings[6]
        );
        // Order matters here. All bits are set while the views are handed over. Then the root tag
        // is cleared, setRootTag stores this binding on the root, and invalidateAll narrows the
        // flags to 1 and schedules the first executeBindings.
        dirtyFlags = -1;
        ((RelativeLayout) _bindings[0]).setTag(null);
        setRootTag(_root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0b1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Reports every variable id as set and stores nothing.
        return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The parent was given a local field count of 0, so no observed field can report a change.
        return false;
    }
}
