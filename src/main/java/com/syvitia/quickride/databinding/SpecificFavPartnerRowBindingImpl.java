/*
 * Concrete binding for specific_fav_partner_row, which has no variables or expressions. The public
 * constructor maps the views into a five-slot array. The private constructor assigns the slots,
 * including slot 0, the root, to parent fields, then clears the root tag, records the binding on
 * the root and requests a rebind. Later cycles only set and clear mDirtyFlags under the object
 * lock.
 */
package com.syvitia.quickride.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syvitia.quickride.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class SpecificFavPartnerRowBindingImpl extends SpecificFavPartnerRowBinding {
    /**
     * Assigns the four child view ids to slots 1 to 4. The root sits in slot 0 and so has no
     * entry.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.blockedUserImageView, 1);
        sparseIntArray.put(R.id.blockedUserName, 2);
        sparseIntArray.put(R.id.auto_confirm_status_tv, 3);
        sparseIntArray.put(R.id.auto_confirm_option_iv, 4);
    }

    public SpecificFavPartnerRowBindingImpl(DataBindingComponent bindingComponent, View view) {
        // The size of 5 is the root plus the four mapped child views.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, sViewsWithIds));
    }

    private SpecificFavPartnerRowBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // For example, slot 4 (auto_confirm_option_iv) becomes autoConfirmOptionIv, the first view
        // argument. Slot 0, the root, becomes rlBaseBlocked.
        super(bindingComponent, view, 0, (AppCompatImageView) bindings[4], (AppCompatTextView) bindings[3], (CircleImageView) bindings[1], (AppCompatTextView) bindings[2], (RelativeLayout) bindings[0]);
        this.mDirtyFlags = -1L;
        // Clears the layout tag on the root, which rlBaseBlocked holds, before this binding is
        // stored on it.
        this.rlBaseBlocked.setTag(null);
        setRootTag(view);
        // Marks the binding dirty and requests a rebind, so hasPendingBindings is true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // Executing only clears the flag, because the layout has no expressions to evaluate.
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so field changes never mark the binding dirty.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any variable id as set, without keeping the value.
        return true;
    }
}
