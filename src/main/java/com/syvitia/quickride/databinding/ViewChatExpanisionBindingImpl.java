/*
 * Binds the view_chat_expanision tree to its typed fields. A table maps sixteen view ids to slots
 * 1 to 16, mapBindings fills a 17-slot array with the root at slot 0, and the private constructor
 * casts each slot into the superclass field. No variables or observed fields exist, so the dirty
 * flags only record a pending full invalidation, which executeBindings clears.
 */
package com.syvitia.quickride.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syvitia.quickride.R;

public class ViewChatExpanisionBindingImpl extends ViewChatExpanisionBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot numbers follow this listing, not the field order. For example,
        // received_message_container is slot 1 and goes into receivedMessageContainer, the sixth
        // constructor argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.received_message_container, 1);
        sViewsWithIds.put(R.id.received_message_participant_photo, 2);
        sViewsWithIds.put(R.id.chat_view_message_received, 3);
        sViewsWithIds.put(R.id.received_message_participant_name, 4);
        sViewsWithIds.put(R.id.received_message_participant_message, 5);
        sViewsWithIds.put(R.id.received_msg_show_on_map, 6);
        sViewsWithIds.put(R.id.received_message_time, 7);
        sViewsWithIds.put(R.id.sent_message_container, 8);
        sViewsWithIds.put(R.id.chat_view_message_sent, 9);
        sViewsWithIds.put(R.id.sent_message_participant_message, 10);
        sViewsWithIds.put(R.id.sent_msg_show_on_map, 11);
        sViewsWithIds.put(R.id.message_sender_sent_time, 12);
        sViewsWithIds.put(R.id.groupChatmessageStatusImageView, 13);
        sViewsWithIds.put(R.id.user_photo, 14);
        sViewsWithIds.put(R.id.ll_fraud_text, 15);
        sViewsWithIds.put(R.id.tv_fraud_text, 16);
    }

    public ViewChatExpanisionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, null, sViewsWithIds));
    }
    private ViewChatExpanisionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because nothing is observed. Each cast must match the view's
        // class in the layout; slot 2, for example, is cast to CircleImageView.
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[3]
                , (android.widget.LinearLayout) bindings[9]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
                , (android.widget.LinearLayout) bindings[15]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
                , (android.widget.LinearLayout) bindings[1]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
                , (de.hdodenhof.circleimageview.CircleImageView) bindings[2]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
                , (android.widget.LinearLayout) bindings[8]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
                , (de.hdodenhof.circleimageview.CircleImageView) bindings[14]
                );
        ((LinearLayout) bindings[0]).setTag(null);

        // Stores this binding on the root. Then invalidateAll replaces the all-ones starting flag
        // value with 0x1 and schedules the first pass.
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

    /**
     * The layout declares no variables, so any id and value are ignored and true is returned.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Always returns false, because no local fields are observed and so no change can require a
     * rebind.
     */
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
