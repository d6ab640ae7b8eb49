/*
 * Concrete binding for missed_call_remainder_high_alert. It looks up three views by id, hands them
 * to the superclass and then keeps one dirty flag. The layout binds no variables, so a binding
 * pass does nothing except clear that flag.
 */
package com.syvitia.quickride.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syvitia.quickride.R;

public class MissedCallRemainderHighAlertBindingImpl extends MissedCallRemainderHighAlertBinding {

    /**
     * Slots 1 to 3 hold ic_cancel, call_reminder_text and call_back; slot 0 is reserved for the
     * root.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ic_cancel, 1);
        sViewsWithIds.put(R.id.call_reminder_text, 2);
        sViewsWithIds.put(R.id.call_back, 3);
    }

    public MissedCallRemainderHighAlertBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The array needs four slots: the root plus the three views that have ids.
        this(bindingComponent, root, (Object[])ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private MissedCallRemainderHighAlertBindingImpl(DataBindingComponent bindingComponent, View root, Object[] viewsToBind) {
        // Arguments follow the superclass parameter order, so slot 3 (the CardView) goes first and
        // slot 1 (the image view) goes last. Passing them in slot order would fail the casts with
        // ClassCastException.
        super(bindingComponent, root, 0
            , (CardView) viewsToBind[3]
            , (AppCompatTextView) viewsToBind[2]
            , (AppCompatImageView) viewsToBind[1]
            );
        ((LinearLayout) viewsToBind[0]).setTag(null);
        setRootTag(root);
        // Sets the flag and schedules the first binding pass, so hasPendingBindings returns true
        // until executeBindings runs.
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
            // Any set bit counts as pending; only executeBindings resets the word to zero.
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
        // Reports no change handled, since zero local fields were registered.
        return false;
    }


    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole binding pass, because no expressions are bound to
            // these views.
            mDirtyFlags = 0;
        }
    }
}
