/*
 * Connects the ten identified views of the personal chat layout to the superclass fields and keeps
 * a single dirty flag. The static map assigns slots 1 to 10. The public constructor has
 * mapBindings fill an 11-slot array from the root, and the private constructor casts each slot
 * into place, tags the root and invalidates. invalidateAll, hasPendingBindings and executeBindings
 * share dirtyFlags under the instance lock, and because no variables are bound, a rebind only
 * clears the flag.
 */
package com.syvitia.quickride.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syvitia.quickride.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class PersonalChatLayoutBindingImpl extends PersonalChatLayoutBinding {

    /**
     * Maps view ids to slots; for example, R.id.user_image goes to slot 1, and that slot later
     * becomes the userImage constructor argument.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    /**
     * The initial value of -1 already counts as pending in hasPendingBindings.
     */
    public long dirtyFlags = -1;

    static {
        viewIdMap.put(R.id.user_image, 1);
        viewIdMap.put(R.id.rl_tv_layout, 2);
        viewIdMap.put(R.id.user_msg_rl, 3);
        viewIdMap.put(R.id.user_name, 4);
        viewIdMap.put(R.id.contextual_logo_tv, 5);
        viewIdMap.put(R.id.user_msg, 6);
        viewIdMap.put(R.id.rl_time_count, 7);
        viewIdMap.put(R.id.tv_time, 8);
        viewIdMap.put(R.id.msg_count, 9);
        viewIdMap.put(R.id.view, 10);
    }

    public PersonalChatLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The array size of 11 covers the root in slot 0 plus the ten mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, viewIdMap));
    }

    private PersonalChatLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parameter order of the superclass: slot 5 (contextual_logo_tv)
        // comes first and slot 9 (msg_count) second.
        super(bindingComponent, root, 0
                , (TextView) bindings[5]
                , (TextView) bindings[9]
                , (RelativeLayout) bindings[7]
                , (RelativeLayout) bindings[2]
                , (TextView) bindings[8]
                , (CircleImageView) bindings[1]
                , (TextView) bindings[6]
                , (RelativeLayout) bindings[3]
                , (TextView) bindings[4]
                , (View) bindings[10]
        );
        ((RelativeLayout) bindings[0]).setTag(null);


        // Stores this binding on the root view so the binding can be found later from that view.
        setRootTag(root);
        // Called after all fields are set, so the rebind it requests starts from a fully built
        // binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Both -1 and 1 count as pending, and only executeBindings brings the value back to 0.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every id is reported as set, yet nothing is kept, since no variables exist here.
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
            // No expressions are bound, so clearing the flag is the entire rebind.
            this.dirtyFlags = 0;
        }
    }
}
