/*
 * Concrete binding for the contacts invite screen, which nests two included layouts. Static tables
 * give every identified view and both include slots a place in a 24-entry array filled by
 * mapBindings. The private constructor casts those entries into the superclass fields and
 * registers the nested bindings. Three dirty bits drive rebinding. invalidateAll sets the
 * whole-layout bit, and change callbacks from either nested binding set their own bit.
 * executeBindings clears the bits and runs any pending work in both nested bindings.
 */
package com.syvitia.quickride.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syvitia.quickride.BR;
import com.syvitia.quickride.R;

public class ActivityContactsListInviteBindingImpl extends ActivityContactsListInviteBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are 24 slots: 0 is the root, 1 is contactsAvailableLyt, 2 and 3 hold the nested
        // bindings, and 4 to 23 come from sViewsWithIds below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(24);
        // The view in slot 0 includes join_my_ride_strip, whose binding goes into slot 3. The next
        // call does the same for the view in slot 1, which includes invite_sent_layout, with its
        // binding in slot 2.
        sIncludes.setIncludes(0, 
            new String[] {"join_my_ride_strip"},
            new int[] {3},
            new int[] {R.layout.join_my_ride_strip});
        sIncludes.setIncludes(1, 
            new String[] {"invite_sent_layout"},
            new int[] {2},
            new int[] {R.layout.invite_sent_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.no_contacts_layout, 4);
        sViewsWithIds.put(R.id.no_rides_image, 5);
        sViewsWithIds.put(R.id.noRidesTextView, 6);
        sViewsWithIds.put(R.id.searchLayoutInvite, 7);
        sViewsWithIds.put(R.id.searchForNameInvite, 8);
        sViewsWithIds.put(R.id.removeTextForSearchNameInvite, 9);
        sViewsWithIds.put(R.id.view_line, 10);
        sViewsWithIds.put(R.id.horizontal_scroll_view, 11);
        sViewsWithIds.put(R.id.ll_activeness, 12);
        sViewsWithIds.put(R.id.tv_active_btn, 13);
        sViewsWithIds.put(R.id.close_filter_active, 14);
        sViewsWithIds.put(R.id.ll_same_company, 15);
        sViewsWithIds.put(R.id.tv_same_company, 16);
        sViewsWithIds.put(R.id.close_filter_same_company, 17);
        sViewsWithIds.put(R.id.ll_inactiveness, 18);
        sViewsWithIds.put(R.id.tv_inactive_btn, 19);
        sViewsWithIds.put(R.id.close_filter_inactive, 20);
        sViewsWithIds.put(R.id.filter_all, 21);
        sViewsWithIds.put(R.id.filter_all_text, 22);
        sViewsWithIds.put(R.id.rv_phone_contacts, 23);
    }

    public ActivityContactsListInviteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ActivityContactsListInviteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed local fields: field 0 is inviteSentLayout and field 1 is
        // joinMyRideLyt, matching the cases in onFieldChange. The casts follow the superclass
        // parameter order, so the slot numbers are not in sequence.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[20]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.HorizontalScrollView) bindings[11]
            , (com.syvitia.quickride.databinding.InviteSentLayoutBinding) bindings[2]
            , (com.syvitia.quickride.databinding.JoinMyRideStripBinding) bindings[3]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (android.widget.EditText) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (android.widget.TextView) bindings[16]
            , (android.view.View) bindings[10]
            );
        // Clears the tag that mapBindings used to find this view. The view has no entry in
        // sViewsWithIds but hosts an include.
        this.contactsAvailableLyt.setTag(null);
        // Registers the nested binding with this one, so its change notifications arrive here
        // through onFieldChange.
        setContainedBinding(this.inviteSentLayout);
        setContainedBinding(this.joinMyRideLyt);
        ((android.widget.RelativeLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the whole-layout bit, while 0x1 and 0x2 belong to the two nested
                // bindings. Assigning drops those two bits, and each nested binding is then
                // invalidated on its own.
                mDirtyFlags = 0x4L;
        }
        inviteSentLayout.invalidateAll();
        joinMyRideLyt.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work inside a nested binding counts as pending here, even when this binding's
        // own flags are all clear.
        if (inviteSentLayout.hasPendingBindings()) {
            return true;
        }
        if (joinMyRideLyt.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the owner on to both nested bindings so that observers in those layouts follow
        // the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        inviteSentLayout.setLifecycleOwner(lifecycleOwner);
        joinMyRideLyt.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Example: a BR._all change from joinMyRideLyt arrives as localFieldId 1, sets bit 0x2 and
        // returns true, which asks the library to schedule a rebind. Any other id or field returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeInviteSentLayout(fieldId);
            case 1 :
                return onChangeJoinMyRideLyt((com.syvitia.quickride.databinding.JoinMyRideStripBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeInviteSentLayout(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeJoinMyRideLyt(com.syvitia.quickride.databinding.JoinMyRideStripBinding JoinMyRideLyt, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock before the nested bindings run. A change that
            // arrives during their run sets a fresh bit instead of being wiped.
            mDirtyFlags = 0;
        }
        executeBindingsOn(inviteSentLayout);
        executeBindingsOn(joinMyRideLyt);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
