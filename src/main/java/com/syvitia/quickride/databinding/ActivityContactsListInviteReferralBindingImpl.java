/*
 * Concrete binding for the referral contacts invite screen, which has one included layout. A
 * 16-slot array, filled by mapBindings from two static tables, is cast into the superclass fields.
 * The nested infoLayout binding is registered so that its changes reach onFieldChange. Two dirty
 * bits track work: 0x2 for a full invalidation and 0x1 for a change reported by infoLayout.
 * executeBindings clears both and runs the nested binding's pending work, and hasPendingBindings
 * and setLifecycleOwner also consult or update infoLayout.
 */
package com.syvitia.quickride.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syvitia.quickride.BR;
import com.syvitia.quickride.R;

public class ActivityContactsListInviteReferralBindingImpl extends ActivityContactsListInviteReferralBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root and slot 1 is contactsRl, which includes info_layout with its binding
        // in slot 3. Slots 2 and 4 to 15 come from sViewsWithIds.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(1, 
            new String[] {"info_layout"},
            new int[] {3},
            new int[] {R.layout.info_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.refer_and_earn_contact_syncing_layout, 2);
        sViewsWithIds.put(R.id.searchLayoutInvite, 4);
        sViewsWithIds.put(R.id.searchForNameInvite, 5);
        sViewsWithIds.put(R.id.removeTextForSearchNameInvite, 6);
        sViewsWithIds.put(R.id.view_line, 7);
        sViewsWithIds.put(R.id.rv_activity_list_invite, 8);
        sViewsWithIds.put(R.id.rl_bottom, 9);
        sViewsWithIds.put(R.id.iv_select_all, 10);
        sViewsWithIds.put(R.id.rl_invite_all, 11);
        sViewsWithIds.put(R.id.invite_all_tv, 12);
        sViewsWithIds.put(R.id.no_contacts_layout, 13);
        sViewsWithIds.put(R.id.no_rides_image, 14);
        sViewsWithIds.put(R.id.noRidesTextView, 15);
    }

    public ActivityContactsListInviteReferralBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityContactsListInviteReferralBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is 1 observed local field, and field 0 is infoLayout. Slot 2 is passed as a plain
        // View for referAndEarnContactSyncingLayout.
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[1]
            , (com.syvitia.quickride.databinding.InfoLayoutBinding) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.view.View) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.EditText) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (android.view.View) bindings[7]
            );
        // Clears the tag that mapBindings used to reach contactsRl, which has no entry in
        // sViewsWithIds but hosts the include.
        this.contactsRl.setTag(null);
        setContainedBinding(this.infoLayout);
        ((android.widget.RelativeLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 is replaced by the full-invalidation
                // bit. infoLayout is then invalidated on its own.
                mDirtyFlags = 0x2L;
        }
        infoLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work inside infoLayout counts as pending here too.
        if (infoLayout.hasPendingBindings()) {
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
        super.setLifecycleOwner(lifecycleOwner);
        infoLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Example: infoLayout reporting BR._all arrives as localFieldId 0, sets 0x1 and returns
        // true, so a rebind is scheduled. Other field ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeInfoLayout((com.syvitia.quickride.databinding.InfoLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInfoLayout(com.syvitia.quickride.databinding.InfoLayoutBinding InfoLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Cleared under the lock before infoLayout runs, so a change during that run sets a
            // new bit instead of being wiped.
            mDirtyFlags = 0;
        }
        executeBindingsOn(infoLayout);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
