/*
 * Fills an eight-slot array through mapBindings, with the NestedScrollView root in slot 0 and
 * seven views found by id, then hands the seven views to GenerateMonthlyReportFragmentBinding. A
 * dirty flag tracks a pending pass: invalidateAll sets it and executeBindings clears it. The view
 * model arrives through setVariable or setViewModel, yet executeBindings writes nothing to the
 * views.
 */
package com.syvitia.quickride.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.syvitia.quickride.R;

public class GenerateMonthlyReportFragmentBindingImpl extends GenerateMonthlyReportFragmentBinding  {

    /**
     * calendar_view maps to 4, so bindings[4] is cast to CalendarPickerView and passed as
     * calendarView; ids 1 to 7 plus the root slot give the size 8.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    static {
        viewIds.put(R.id.change_email_lyt, 1);
        viewIds.put(R.id.email, 2);
        viewIds.put(R.id.change_email, 3);
        viewIds.put(R.id.calendar_view, 4);
        viewIds.put(R.id.send_report, 5);
        viewIds.put(R.id.view_divider, 6);
        viewIds.put(R.id.rv_month_report, 7);
    }

    public GenerateMonthlyReportFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, viewIds));
    }
    private GenerateMonthlyReportFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value keeps hasPendingBindings true; requestRebind then schedules
                // the pass.
                mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 12 is the generated id of the viewModel variable
        if (12 == variableId) {
            setViewModel((com.syvitia.quickride.androidapp.qrwallet.GenerateMonthlyReportViewModel) variable);
        }
        else {
            // Unknown ids return false, so a caller can tell the variable is not in this layout;
            // for id 12 a value of another type throws ClassCastException at the cast.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.syvitia.quickride.androidapp.qrwallet.GenerateMonthlyReportViewModel ViewModel) {
        // Only stores the reference; no dirty bit is set and no rebind is requested.
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed up is 0, so no observable is ever registered that could
        // report a change.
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
