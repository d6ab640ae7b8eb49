/*
 * Concrete binding for model_dialogue_with_checkbox. The constructor maps six view slots, passes
 * five of them to the superclass, clears the root's tag, tags the root with this binding and marks
 * it dirty. After that, only the dirty flag changes: invalidateAll sets it and executeBindings
 * clears it.
 */
package com.syvitia.quickride.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syvitia.quickride.R;

public class ModelDialogueWithCheckboxBindingImpl extends ModelDialogueWithCheckboxBinding {

    /**
     * Ids map to slots 1 to 5 in layout order: title, checkbox, buttons container, positive button
     * and then negative button.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.model_dialogue_title, 1);
        sViewsWithIds.put(R.id.dont_show_checkbox, 2);
        sViewsWithIds.put(R.id.buttons_view, 3);
        sViewsWithIds.put(R.id.positive_button, 4);
        sViewsWithIds.put(R.id.negative_button, 5);
    }

    public ModelDialogueWithCheckboxBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Six slots: slot 0 for the root plus the five views with ids.
        this(bindingComponent, root, (Object[])ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private ModelDialogueWithCheckboxBindingImpl(DataBindingComponent bindingComponent, View root, Object[] viewsToBind) {
        // The order is by parameter, not by slot. For example, negativeButton takes slot 5 and
        // positiveButton takes slot 4, because the superclass lists negative before positive.
        // Swapping the two would silently exchange the buttons, since both are Button.
        super(bindingComponent, root, 0
            , (LinearLayout) viewsToBind[3]
            , (CheckBox) viewsToBind[2]
            , (TextView) viewsToBind[1]
            , (Button) viewsToBind[5]
            , (Button) viewsToBind[4]
            );
        ((RelativeLayout) viewsToBind[0]).setTag(null);
        setRootTag(root);
        // Sets bit 0 and requests a rebind, so a binding pass is scheduled as soon as construction
        // ends.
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
        // No local fields were registered, so no field change can ever be handled here.
        return false;
    }


    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is all a pass does, because the layout binds no expressions to
            // these views.
            mDirtyFlags = 0;
        }
    }
}
