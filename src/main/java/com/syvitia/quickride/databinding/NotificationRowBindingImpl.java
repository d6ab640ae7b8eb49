/*
 * Concrete binding for the notification row. The constructor walks the inflated row into a 21-slot
 * array: slot 0 is the LinearLayout root and slots 1 to 20 are the views listed in sViewsWithIds.
 * It casts each slot and passes them to the base constructor in that constructor's field order. No
 * variables or observables exist, so the dirty flag only tracks whether the one scheduled rebind
 * has run.
 */
package com.syvitia.quickride.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.syvitia.quickride.R;

public class NotificationRowBindingImpl extends NotificationRowBinding {


    /**
     * Maps view ids to array slots, and mapBindings places each view with a listed id at its slot.
     * For example, R.id.title goes to slot 6, which the constructor passes as the title argument.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ride_moderation_info_text_view, 1);
        sViewsWithIds.put(R.id.notification_type_image_layout, 2);
        sViewsWithIds.put(R.id.notification_type_image, 3);
        sViewsWithIds.put(R.id.notification_row, 4);
        sViewsWithIds.put(R.id.title_rl, 5);
        sViewsWithIds.put(R.id.title, 6);
        sViewsWithIds.put(R.id.ride_moderator_status, 7);
        sViewsWithIds.put(R.id.time_lyt, 8);
        sViewsWithIds.put(R.id.notification_date, 9);
        sViewsWithIds.put(R.id.notification_time, 10);
        sViewsWithIds.put(R.id.description, 11);
        sViewsWithIds.put(R.id.view_above_actions_notification, 12);
        sViewsWithIds.put(R.id.actions_notification, 13);
        sViewsWithIds.put(R.id.positive_Action, 14);
        sViewsWithIds.put(R.id.positive_action_id, 15);
        sViewsWithIds.put(R.id.negative_Action, 16);
        sViewsWithIds.put(R.id.negative_action_id, 17);
        sViewsWithIds.put(R.id.neutral_Action, 18);
        sViewsWithIds.put(R.id.neutral_action_id, 19);
        sViewsWithIds.put(R.id.iv_display, 20);
    }

    public NotificationRowBindingImpl(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // The count 21 covers slot 0 for the root plus slots 1 to 20 from the map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, null, sViewsWithIds));
    }
    private NotificationRowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base constructor's alphabetical field order, not slot order:
        // slot 13 comes first as actionsNotification, and slot 0, the root, is fourth as
        // linearNotification. Each cast must match the view class in the layout, or construction
        // throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[20]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[9]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.view.View) bindings[12]
            );
        // Clears the root's tag so that setRootTag can place this binding there.
        linearNotification.setTag(null);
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // No variables are declared, yet any id is reported as set.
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
            // Only resets the flag, since there are no expressions to evaluate.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
