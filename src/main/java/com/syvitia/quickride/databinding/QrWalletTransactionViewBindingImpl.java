/*
 * Concrete binding for the transaction row layout. A static table maps view ids to slots in an
 * array that ViewDataBinding.mapBindings fills from the inflated tree, and the constructor hands
 * those slots to the base class fields. The layout has no bound expressions, so dirtyFlags is the
 * only state: invalidateAll sets it to 1, executeBindings clears it, and hasPendingBindings reads
 * it. Order matters in construction: slots are mapped before super runs, and only then does
 * invalidateAll request the first rebind.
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

public class QrWalletTransactionViewBindingImpl extends QrWalletTransactionViewBinding {
    /**
     * Slot numbers start at 1 because slot 0 is left for the root; for example R.id.balance maps
     * to 10, so bindings[10] becomes the balance field.
     */
    public static final SparseIntArray viewIdIndexMap;
    /**
     * Any nonzero value means a rebind is pending; it is -1 only until the constructor calls
     * invalidateAll.
     */
    public long dirtyFlags;

    static {
        final SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdIndexMap = sparseIntArray;
        sparseIntArray.put(R.id.whole_Layout, 1);
        sparseIntArray.put(R.id.profile_image, 2);
        sparseIntArray.put(R.id.trans_failed_img, 3);
        sparseIntArray.put(R.id.earned_rl, 4);
        sparseIntArray.put(R.id.date, 5);
        sparseIntArray.put(R.id.id_no, 6);
        sparseIntArray.put(R.id.transaction_details, 7);
        sparseIntArray.put(R.id.description, 8);
        sparseIntArray.put(R.id.trans_value, 9);
        sparseIntArray.put(R.id.balance, 10);
        sparseIntArray.put(R.id.view, 11);
    }

    public QrWalletTransactionViewBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, getBindings(bindingComponent, view));
    }

    private QrWalletTransactionViewBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot 0, the root RelativeLayout, becomes transLyt, and whole_Layout in slot 1 becomes
        // wholeLayout; the 0 means no observed local fields.
        super(bindingComponent, view, 0, (AppCompatTextView) bindings[10], (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[8], (RelativeLayout) bindings[4], (AppCompatTextView) bindings[6], (CircleImageView) bindings[2], (AppCompatImageView) bindings[3], (RelativeLayout) bindings[0], (AppCompatTextView) bindings[9], (AppCompatTextView) bindings[7], (View) bindings[11], (RelativeLayout) bindings[1]);
        this.dirtyFlags = -1;
        // Drops the tag mapBindings used to find the root, then setRootTag stores this binding on
        // the same view so a later bind call can find it.
        this.transLyt.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    private static Object[] getBindings(DataBindingComponent bindingComponent, View view) {
        // Twelve slots: the root plus the 11 ids in viewIdIndexMap, with no included layouts.
        return ViewDataBinding.mapBindings(bindingComponent, view, 12, (ViewDataBinding.IncludedLayouts) null, viewIdIndexMap);
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    /**
     * Returns true for any variable id but stores nothing, because this class has no variable
     * fields to set.
     */
    @Override
    public boolean setVariable(int variableId, Object obj) {
        return true;
    }

    /**
     * With no observed fields, a change notification never marks this binding dirty.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        return false;
    }
}
