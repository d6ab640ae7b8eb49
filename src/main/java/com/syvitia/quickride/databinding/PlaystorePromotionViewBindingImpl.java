/*
 * Connects the twelve identified views of the rating prompt layout to the superclass fields,
 * starting from a root view that is a CoordinatorLayout. mapBindings fills a 13-slot array from
 * the root using the static map, and the private constructor casts each slot into place, tags the
 * root and invalidates. One dirty flag, guarded by the instance lock, is set by invalidateAll,
 * read by hasPendingBindings and cleared by executeBindings. No variables or observables are
 * bound, so a rebind does no view work.
 */
package com.syvitia.quickride.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syvitia.quickride.R;

public class PlaystorePromotionViewBindingImpl extends PlaystorePromotionViewBinding {

    /**
     * Maps view ids to slots 1 to 12; for example, R.id.feedback_layout goes to slot 1 and becomes
     * the feedbackLayout argument.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    /**
     * The initial value of -1 already counts as pending, before invalidateAll sets it to 1.
     */
    public long dirtyFlags = -1;

    static {
        viewIdMap.put(R.id.feedback_layout, 1);
        viewIdMap.put(R.id.rating_layout, 2);
        viewIdMap.put(R.id.rating_text, 3);
        viewIdMap.put(R.id.center_vertical, 4);
        viewIdMap.put(R.id.btn_un_happy, 5);
        viewIdMap.put(R.id.btn_happy, 6);
        viewIdMap.put(R.id.selected_status, 7);
        viewIdMap.put(R.id.after_select_rl, 8);
        viewIdMap.put(R.id.center_vertical1, 9);
        viewIdMap.put(R.id.rated_star_text, 10);
        viewIdMap.put(R.id.rate_us_button, 11);
        viewIdMap.put(R.id.will_do_later, 12);
    }

    public PlaystorePromotionViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The size of 13 is the root in slot 0 plus the twelve mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, viewIdMap));
    }

    private PlaystorePromotionViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order: slot 8 (after_select_rl) is first and
        // slot 6 (btn_happy) second.
        super(bindingComponent, root, 0
                , (RelativeLayout) bindings[8]
                , (AppCompatImageView) bindings[6]
                , (AppCompatImageView) bindings[5]
                , (View) bindings[4]
                , (View) bindings[9]
                , (RelativeLayout) bindings[1]
                , (Button) bindings[11]
                , (TextView) bindings[10]
                , (RelativeLayout) bindings[2]
                , (TextView) bindings[3]
                , (TextView) bindings[7]
                , (TextView) bindings[12]
        );
        ((CoordinatorLayout) bindings[0]).setTag(null);


        // Stores this binding on the root view so it can be found later from that view.
        setRootTag(root);
        // Called once all fields are assigned, so the rebind it requests sees a complete binding.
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
            // Both -1 and 1 count as pending; only executeBindings sets the flag back to 0.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any id is reported as accepted, but nothing is stored, because the layout declares no
        // variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count of 0 means no observable is watched, so there is never a change to
        // handle.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No expressions are bound, so clearing the flag is the whole rebind.
            this.dirtyFlags = 0;
        }
    }
}
