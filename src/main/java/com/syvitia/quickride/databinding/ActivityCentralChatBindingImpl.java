/*
 * Collects the twenty views of activity_central_chat from an inflated tree and hands them to the
 * abstract binding in its parameter order. The id table numbers nineteen ids from 1 to 19.
 * mapBindings puts each found view in its slot and the root in slot 0, and the private constructor
 * reads the slots out of numeric order to match the field order. A single dirty bit is the only
 * state; the layout binds no data, so executing bindings just clears it.
 */
package com.syvitia.quickride.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.syvitia.quickride.R;


import androidx.databinding.DataBindingComponent;
public class ActivityCentralChatBindingImpl extends ActivityCentralChatBinding  {

    /**
     * Table order is not field order. actionbar_close_icon is slot 10 yet is the first view
     * argument in the private constructor, and title_tv at slot 7 becomes titleTv.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.no_contact_list_layt, 1);
        sViewsWithIds.put(R.id.no_groups_layout, 2);
        sViewsWithIds.put(R.id.contact_list_layt, 3);
        sViewsWithIds.put(R.id.rv_action_bar, 4);
        sViewsWithIds.put(R.id.back_icon, 5);
        sViewsWithIds.put(R.id.back_icon_iv, 6);
        sViewsWithIds.put(R.id.title_tv, 7);
        sViewsWithIds.put(R.id.ll_second, 8);
        sViewsWithIds.put(R.id.contact_for_chat_searchEt, 9);
        sViewsWithIds.put(R.id.actionbar_close_icon, 10);
        sViewsWithIds.put(R.id.ll_search, 11);
        sViewsWithIds.put(R.id.rl_search_icon, 12);
        sViewsWithIds.put(R.id.search_icon, 13);
        sViewsWithIds.put(R.id.settingsLayout, 14);
        sViewsWithIds.put(R.id.recent_contact_list, 15);
        sViewsWithIds.put(R.id.start_chat_lyt, 16);
        sViewsWithIds.put(R.id.tv_start_chat, 17);
        sViewsWithIds.put(R.id.arrow_image, 18);
        sViewsWithIds.put(R.id.iv_chat, 19);
    }

    public ActivityCentralChatBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Twenty slots cover the root at 0 plus ids 1 to 19, so a new id needs the next free slot
        // and a larger count.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, null, sViewsWithIds));
    }
    private ActivityCentralChatBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the root, is passed as rlChatLyt, so that field and the root view are the same
        // object.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (android.widget.EditText) bindings[9]
            , (android.view.View) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[19]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[8]
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[17]
            );
        this.rlChatLyt.setTag(null);
        setRootTag(root);
        // The flags drop from the all-ones initial value to 0x1 and a rebind is queued, so
        // hasPendingBindings is true until it runs.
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
            // Read under the same lock as the writes in invalidateAll and executeBindings, so a
            // flag set on another thread is seen here.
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
