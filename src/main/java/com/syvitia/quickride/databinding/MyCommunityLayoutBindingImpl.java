/*
 * Builds the community layout binding from an inflated view tree. sViewsWithIds gives eight view
 * ids fixed slots, mapBindings fills a nine-entry array, and the private constructor hands each
 * slot to the base constructor in that class's parameter order. The root itself, slot 0, becomes
 * rlChatLyt. The dirty flag is set on construction and cleared by executeBindings, which writes
 * nothing to the views.
 */
package com.syvitia.quickride.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.syvitia.quickride.R;


import androidx.databinding.DataBindingComponent;
public class MyCommunityLayoutBindingImpl extends MyCommunityLayoutBinding  {

    /**
     * Slots start at 1 because slot 0 is the root. For example, recent_contact_list goes to slot
     * 4, which the constructor casts to RecyclerView.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.no_contact_list_layt, 1);
        sViewsWithIds.put(R.id.no_groups_layout, 2);
        sViewsWithIds.put(R.id.contact_list_layt, 3);
        sViewsWithIds.put(R.id.recent_contact_list, 4);
        sViewsWithIds.put(R.id.start_chat_lyt, 5);
        sViewsWithIds.put(R.id.tv_start_chat, 6);
        sViewsWithIds.put(R.id.arrow_image, 7);
        sViewsWithIds.put(R.id.iv_chat, 8);
    }

    public MyCommunityLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The 9 is the root plus the eight mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    // bindings holds the mapped views; index 0 is the root view
    private MyCommunityLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (android.view.View) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        // rlChatLyt is slot 0, the root, so its tag is cleared before setRootTag stores this
        // binding on it.
        this.rlChatLyt.setTag(null);
        setRootTag(root);
        // The field initializer's all-ones value has already run after super(); invalidateAll
        // replaces it with 0x1 and requests the first rebind.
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
            // Stays true from invalidateAll until executeBindings zeroes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Reports any variable id as set, and stores nothing.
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
