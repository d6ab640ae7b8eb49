/*
 * Wires the quick_jobs_promotion_view layout, whose root in slot 0 is a PromotionAdsView. The
 * title is mapped to slot 1 and the RecyclerView to slot 2, and the constructor passes them to the
 * base class in reverse slot order. No variables are declared, so the single dirty bit only marks
 * the first rebind as pending until executeBindings clears it.
 */
package com.syvitia.quickride.databinding;

import android.view.View;

import com.syvitia.quickride.R;

public class QuickJobsPromotionViewBindingImpl extends QuickJobsPromotionViewBinding   {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.rv_offer_categories, 2);
    }

    public QuickJobsPromotionViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Uses 3 slots: the root at 0 plus the two mapped views at 1 and 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private QuickJobsPromotionViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor takes rvOfferCategories first, so bindings[2] precedes bindings[1].
        // The root in bindings[0] is cast to PromotionAdsView only to clear its tag.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        ((com.syvitia.quickride.androidapp.offers.promotionads.PromotionAdsView) bindings[0]).setTag(null);


        // Links this binding to the root view, then marks it dirty and schedules a rebind.
        setRootTag(root);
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
        // No variable ids exist. Every id yields true, and nothing is kept.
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
            // Resets the pending bit. There are no bound expressions, so no view is updated.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts as all ones but becomes 0x1 when the constructor calls invalidateAll. All access goes
     * through the instance lock.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
