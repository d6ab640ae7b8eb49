/*
 * Concrete binding for my_account_fragment. It resolves fifteen id-bearing views in a single pass
 * over the root and hands them to the superclass in field-name order. After that it tracks only a
 * dirty flag, because the layout declares no variables. invalidateAll sets the flag and requests a
 * rebind, and executeBindings clears it.
 */
package com.syvitia.quickride.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syvitia.quickride.R;

public class MyAccountFragmentBindingImpl extends MyAccountFragmentBinding {

    /**
     * Assigns slots 1 to 15 in layout order, beginning with contact_number_layout and ending with
     * deactivate_accountTv; slot 0 is reserved for the root.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts with every bit set until the constructor's invalidateAll narrows it to bit 0.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.contact_number_layout, 1);
        sViewsWithIds.put(R.id.contactNumberTextView, 2);
        sViewsWithIds.put(R.id.changeContactNumberLink, 3);
        sViewsWithIds.put(R.id.organization_mail_layout, 4);
        sViewsWithIds.put(R.id.officialEmailTextView, 5);
        sViewsWithIds.put(R.id.changeOfficialEmailLink, 6);
        sViewsWithIds.put(R.id.email_for_communication_layout, 7);
        sViewsWithIds.put(R.id.communicationEmailTextView, 8);
        sViewsWithIds.put(R.id.changeCommunicationEmailLink, 9);
        sViewsWithIds.put(R.id.add_alternate_contact_No_Layout, 10);
        sViewsWithIds.put(R.id.alternatecontactnumberlayout, 11);
        sViewsWithIds.put(R.id.alternateContactNoTextView, 12);
        sViewsWithIds.put(R.id.changealternateContactNoLink, 13);
        sViewsWithIds.put(R.id.deactivate_account_layout, 14);
        sViewsWithIds.put(R.id.deactivate_accountTv, 15);
    }

    public MyAccountFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Sixteen slots: the root plus fifteen views with ids.
        this(bindingComponent, root, (Object[])ViewDataBinding.mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
    }
    private MyAccountFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] viewsToBind) {
        // Each argument picks the slot that matches its parameter. For example, the first
        // parameter, addAlternateContactNoLayout, takes slot 10, and the last,
        // organizationMailLayout, takes slot 4. A misaligned slot either throws ClassCastException
        // or, between two views of the same type, silently stores the wrong view.
        super(bindingComponent, root, 0
            , (LinearLayout) viewsToBind[10]
            , (AppCompatTextView) viewsToBind[12]
            , (LinearLayout) viewsToBind[11]
            , (AppCompatTextView) viewsToBind[9]
            , (AppCompatTextView) viewsToBind[3]
            , (AppCompatTextView) viewsToBind[6]
            , (AppCompatTextView) viewsToBind[13]
            , (AppCompatTextView) viewsToBind[8]
            , (LinearLayout) viewsToBind[1]
            , (AppCompatTextView) viewsToBind[2]
            , (LinearLayout) viewsToBind[14]
            , (AppCompatTextView) viewsToBind[15]
            , (LinearLayout) viewsToBind[7]
            , (AppCompatTextView) viewsToBind[5]
            , (LinearLayout) viewsToBind[4]
            );
        ((RelativeLayout) viewsToBind[0]).setTag(null);
        // Tags the root with this binding after its layout tag was cleared, so a later bind on the
        // same root finds this instance.
        setRootTag(root);
        // Schedules the first binding pass; hasPendingBindings stays true until executeBindings
        // runs.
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
        // Returns false because the superclass was told there are zero local fields to observe.
        return false;
    }


    @Override
    public void executeBindings() {
        synchronized(this) {
            // Resets the flag under the same lock used by invalidateAll and hasPendingBindings, so
            // the 64-bit write is seen consistently across threads.
            mDirtyFlags = 0;
        }
    }
}
