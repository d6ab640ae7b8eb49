/*
 * Concrete binding for the confirmation sheet. The id table places the timer button, the button
 * and the card in slots 1 to 3, the tree walk fills a four-slot array with the root in slot 0, and
 * the private constructor passes slots 1 to 3 to the parent fields. There are no variables or
 * observed fields, so the binding only moves its dirty flag between 0x1 and 0.
 */
package com.syvitia.quickride.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dhruv.timerbutton.TimerButton;
import com.syvitia.quickride.R;

public class RouteDeviationConfirmBottomSheetDialogueBindingImpl extends RouteDeviationConfirmBottomSheetDialogueBinding {

    
    public static final SparseIntArray viewIndexById;
    static {
        viewIndexById = new SparseIntArray();
        viewIndexById.put(R.id.confirm_timer_button, 1);
        viewIndexById.put(R.id.route_deviation_confirm_cardview, 2);
        viewIndexById.put(R.id.undo_route_deviation, 3);
    }

    
    public long dirtyFlags = -1;
    public RouteDeviationConfirmBottomSheetDialogueBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Size 4 covers root slot 0 plus the three id slots; null means there are no included
        // layouts.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIndexById));
    }

    private RouteDeviationConfirmBottomSheetDialogueBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TimerButton) bindings[1]
                , (Button) bindings[2]
                , (CardView) bindings[3]
                );
        ((LinearLayout) bindings[0]).setTag(null);
        // Attaches this binding to the root under the library's key, after the root LinearLayout's
        // plain tag has been cleared.
        setRootTag(root);
        // Requests the first pass; hasPendingBindings stays true until executeBindings clears the
        // flag.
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
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields no case can match, so this always returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
