/*
 * Ties the monthly report layout's views to the fields of its binding base class. A static table
 * gives each view id a slot, and the public constructor fills an eight-slot array from the
 * inflated tree. The private constructor then casts each slot to its widget type. After
 * construction the binding marks itself dirty and requests a rebind, but executeBindings only
 * clears the flag, so this class never writes to the views.
 */
package com.syvitia.quickride.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.syvitia.quickride.R;


import androidx.databinding.DataBindingComponent;
public class MonthlyReportFragmentBindingImpl extends MonthlyReportFragmentBinding  {

    /**
     * Maps view ids to slots 1 to 7, leaving slot 0 for the root. Each slot number must match the
     * index the private constructor casts: send_report goes to slot 5, which becomes the
     * AppCompatButton argument.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.change_email_lyt, 1);
        sViewsWithIds.put(R.id.email, 2);
        sViewsWithIds.put(R.id.change_email, 3);
        sViewsWithIds.put(R.id.calendar_view, 4);
        sViewsWithIds.put(R.id.send_report, 5);
        sViewsWithIds.put(R.id.view_divider, 6);
        sViewsWithIds.put(R.id.rv_month_report, 7);
    }

    public MonthlyReportFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The 8 is the array size: the root plus the seven ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    // bindings holds the mapped views; index 0 is the root view
    private MonthlyReportFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.savvi.rangedatepicker.CalendarPickerView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (android.widget.RelativeLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.appcompat.widget.AppCompatButton) bindings[5]
            , (android.view.View) bindings[6]
            );
        ((androidx.core.widget.NestedScrollView) bindings[0]).setTag(null);
        // The root's tag is cleared just before setRootTag stores this binding as the root's tag.
        setRootTag(root);
        // The field initializer's all-ones value runs after super() returns, so invalidateAll
        // replaces it here with 0x1 and schedules the first pass.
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
            // Any nonzero value reports pending work from invalidateAll until executeBindings sets
            // the flags back to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Reports every variable id as set and stores nothing.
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
