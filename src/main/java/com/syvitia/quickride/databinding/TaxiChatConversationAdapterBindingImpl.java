/*
 * Concrete binding for one chat row. A static table assigns the eleven row views to slots 1 to 11,
 * and the constructor casts each slot into the parent's fields. A synchronized dirty-flag word
 * records whether a binding pass is pending. setAdapter and setPosition only store their values,
 * and executeBindings only clears the flags, so neither variable changes a view from this class.
 */
package com.syvitia.quickride.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syvitia.quickride.R;


import androidx.databinding.DataBindingComponent;
public class TaxiChatConversationAdapterBindingImpl extends TaxiChatConversationAdapterBinding {

    /**
     * Values index the array from mapBindings. Slot 0 is the row's root LinearLayout, which needs
     * no entry.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.receiver_conv_container, 1);
        sViewsWithIds.put(R.id.received_conv_textView, 2);
        sViewsWithIds.put(R.id.received_msg_show_on_map, 3);
        sViewsWithIds.put(R.id.received_conv_participant_name, 4);
        sViewsWithIds.put(R.id.received_message_time, 5);
        sViewsWithIds.put(R.id.report_button, 6);
        sViewsWithIds.put(R.id.sent_conv_container, 7);
        sViewsWithIds.put(R.id.send_conv_textView, 8);
        sViewsWithIds.put(R.id.sent_msg_show_on_map, 9);
        sViewsWithIds.put(R.id.send_message_time, 10);
        sViewsWithIds.put(R.id.messageStatusImageView, 11);
    }

    public TaxiChatConversationAdapterBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 = the root slot plus the eleven mapped ids; the array size must match the highest
        // slot plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }
    private TaxiChatConversationAdapterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each field takes the slot its id has in the table. For example, messageStatusImageView
        // is the first argument and comes from slot 11, the entry for R.id.messageStatusImageView.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.Button) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.TextView) bindings[9]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        // Records this binding on the root view so it can be found from that view later.
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x4 and schedules a binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Position uses id 6 and adapter id 1; any other id returns false. A non-Integer for id 6
        // throws ClassCastException, while null goes through and leaves a null position.
        if (6 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (1 == variableId) {
            setAdapter((com.syvitia.quickride.androidapp.taxiconversation.TaxiChatConversationAdaptor) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(@Nullable com.syvitia.quickride.androidapp.taxiconversation.TaxiChatConversationAdaptor Adapter) {
        this.mAdapter = Adapter;
    }
    @Override
    public void setPosition(@Nullable java.lang.Integer Position) {
        this.mPosition = Position;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields were registered (count 0 in the constructor), so no change ever
        // needs handling.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the word is the whole pass; afterwards hasPendingBindings returns false
            // until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    /**
     * All bits are set until the constructor's invalidateAll overwrites them. Each method that
     * touches the word holds this object's monitor.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
