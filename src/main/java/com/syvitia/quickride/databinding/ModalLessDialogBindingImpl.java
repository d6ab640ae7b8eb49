/*
 * Concrete binding for modal_less_dialog that maps the view tree once in its constructor and then
 * tracks one dirty flag. The layout has no variables, so executeBindings only resets that flag,
 * and hasPendingBindings reports whether it is still set.
 */
package com.syvitia.quickride.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syvitia.quickride.R;

public class ModalLessDialogBindingImpl extends ModalLessDialogBinding {

    /**
     * Assigns message_text to slot 1 and message_text_link to slot 2; slot 0 is the root, which
     * the constructor casts to RelativeLayout.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.message_text, 1);
        sViewsWithIds.put(R.id.message_text_link, 2);
    }

    public ModalLessDialogBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three slots: the root and the two text views that have ids.
        this(bindingComponent, root, (Object[])ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private ModalLessDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] viewsToBind) {
        // Here the slot order matches the superclass parameter order, so slot 1 becomes
        // messageText and slot 2 becomes messageTextLink.
        super(bindingComponent, root, 0
            , (TextView) viewsToBind[1]
            , (TextView) viewsToBind[2]
            );
        ((RelativeLayout) viewsToBind[0]).setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests a rebind, so the first pass is scheduled as soon as
        // the binding exists.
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
        // False because nothing was registered for observation; the superclass was given zero
        // local fields.
        return false;
    }


    @Override
    public void executeBindings() {
        synchronized(this) {
            // Resets under the lock that invalidateAll and hasPendingBindings also use, keeping
            // the 64-bit flag consistent across threads.
            mDirtyFlags = 0;
        }
    }
}
