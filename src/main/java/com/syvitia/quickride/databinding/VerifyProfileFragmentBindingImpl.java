/*
 * Binds the verify-profile view tree to typed fields and keeps two nested separator bindings in
 * step with it. Static tables give each view id, and the one container holding two included
 * layouts, a slot index. The public constructor has the library walk the tree into an Object array
 * by those slots, and the private constructor casts each slot into a superclass field. No
 * variables are bound, so the dirty flags only track changes reported for two local fields plus a
 * full invalidation, and executing bindings just runs the two included bindings.
 */
package com.syvitia.quickride.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.syvitia.quickride.R;

public class VerifyProfileFragmentBindingImpl extends VerifyProfileFragmentBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Sized 54 to match the slot count passed to mapBindings in the public constructor.
        ViewDataBinding.IncludedLayouts includedLayouts =
                new ViewDataBinding.IncludedLayouts(54);
        sIncludes = includedLayouts;
        // Slot 1 is the RelativeLayout container, and its two line_separator_view_with_text
        // includes fill slots 2 and 3 in that order. The name, slot and layout arrays must stay
        // aligned index by index.
        includedLayouts.setIncludes(1,
                new String[] {"line_separator_view_with_text", "line_separator_view_with_text"},
                new int[] {2, 3},
                new int[] {R.layout.line_separator_view_with_text, R.layout.line_separator_view_with_text});
        // Maps each view id to its slot, from 4 up to 53, because 0 is the root, 1 the include
        // container and 2 and 3 the included bindings. For example, R.id.back lands in
        // bindings[4], which the private constructor casts to RelativeLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.back, 4);
        sViewsWithIds.put(R.id.tv_verify_profile_title, 5);
        sViewsWithIds.put(R.id.tv_verify_profile_sub, 6);
        sViewsWithIds.put(R.id.verification_rl, 7);
        sViewsWithIds.put(R.id.verify_image, 8);
        sViewsWithIds.put(R.id.verify_txt, 9);
        sViewsWithIds.put(R.id.iv_ver_org, 10);
        sViewsWithIds.put(R.id.rl_verify_org, 11);
        sViewsWithIds.put(R.id.tv_verify_org_text, 12);
        sViewsWithIds.put(R.id.verify_org_subtitle, 13);
        sViewsWithIds.put(R.id.company_name_text, 14);
        sViewsWithIds.put(R.id.back_img_org, 15);
        sViewsWithIds.put(R.id.rl_org_verified_lyt, 16);
        sViewsWithIds.put(R.id.verified_org_image, 17);
        sViewsWithIds.put(R.id.verified_org_text, 18);
        sViewsWithIds.put(R.id.rl_org_id_sent, 19);
        sViewsWithIds.put(R.id.org_id_sent_text, 20);
        sViewsWithIds.put(R.id.id_card_in_review, 21);
        sViewsWithIds.put(R.id.any_help, 22);
        sViewsWithIds.put(R.id.tv_support, 23);
        sViewsWithIds.put(R.id.iv_ver_endorsement_id, 24);
        sViewsWithIds.put(R.id.rl_verify_through_endorsement, 25);
        sViewsWithIds.put(R.id.endrosement_text, 26);
        sViewsWithIds.put(R.id.back_img, 27);
        sViewsWithIds.put(R.id.rl_verified_lyt, 28);
        sViewsWithIds.put(R.id.verified_image, 29);
        sViewsWithIds.put(R.id.verified_text, 30);
        sViewsWithIds.put(R.id.rl_endorsement_verified, 31);
        sViewsWithIds.put(R.id.view_divider, 32);
        sViewsWithIds.put(R.id.rv_endorsement_verified, 33);
        sViewsWithIds.put(R.id.rl_endorsement_requests, 34);
        sViewsWithIds.put(R.id.endorsement_request_title, 35);
        sViewsWithIds.put(R.id.rv_endorsement_requests, 36);
        sViewsWithIds.put(R.id.view_all, 37);
        sViewsWithIds.put(R.id.iv_ver_personal_id, 38);
        sViewsWithIds.put(R.id.rl_verify_personal_id, 39);
        sViewsWithIds.put(R.id.tv_verify_personalid_text, 40);
        sViewsWithIds.put(R.id.arrow_img, 41);
        sViewsWithIds.put(R.id.rv_verified, 42);
        sViewsWithIds.put(R.id.verification_symbols_rl, 43);
        sViewsWithIds.put(R.id.view_below_ver_endorsement, 44);
        sViewsWithIds.put(R.id.verification_symbols_txt, 45);
        sViewsWithIds.put(R.id.verify_image1, 46);
        sViewsWithIds.put(R.id.verify_image2, 47);
        sViewsWithIds.put(R.id.verify_image3, 48);
        sViewsWithIds.put(R.id.verify_image4, 49);
        sViewsWithIds.put(R.id.shadow_above_continue, 50);
        sViewsWithIds.put(R.id.continue_button, 51);
        sViewsWithIds.put(R.id.shadow, 52);
        sViewsWithIds.put(R.id.skip_button, 53);
    }

    public VerifyProfileFragmentBindingImpl(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // mapBindings walks root once and returns an Object[54] in which each slot holds the view
        // or included binding named by the tables above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 54, sIncludes, sViewsWithIds));
    }
    private VerifyProfileFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 2 as the local field count, matching the two cases handled in onFieldChange. The
        // casts follow the superclass constructor's parameter order, not slot order, which is why
        // bindings[22] comes first. Reordering either side puts a view in the wrong field or fails
        // the cast.
        super(bindingComponent, root, 2
                , (android.widget.TextView) bindings[22]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[41]
                , (android.widget.RelativeLayout) bindings[4]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[27]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
                , (android.widget.TextView) bindings[14]
                , (android.widget.Button) bindings[51]
                , (android.widget.TextView) bindings[35]
                , (android.widget.TextView) bindings[26]
                , (android.widget.TextView) bindings[21]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[24]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[38]
                , (android.widget.TextView) bindings[20]
                , (android.widget.RelativeLayout) bindings[34]
                , (android.widget.RelativeLayout) bindings[31]
                , (android.widget.RelativeLayout) bindings[19]
                , (android.widget.RelativeLayout) bindings[16]
                , (android.widget.RelativeLayout) bindings[28]
                , (android.widget.RelativeLayout) bindings[11]
                , (android.widget.RelativeLayout) bindings[39]
                , (android.widget.RelativeLayout) bindings[25]
                , (androidx.recyclerview.widget.RecyclerView) bindings[36]
                , (androidx.recyclerview.widget.RecyclerView) bindings[33]
                , (androidx.recyclerview.widget.RecyclerView) bindings[42]
                , (android.view.View) bindings[52]
                , (android.view.View) bindings[50]
                , (android.widget.TextView) bindings[53]
                , (android.widget.TextView) bindings[23]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[40]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[5]
                , (android.widget.RelativeLayout) bindings[7]
                , (android.widget.RelativeLayout) bindings[43]
                , (android.widget.TextView) bindings[45]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[29]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
                , (android.widget.TextView) bindings[18]
                , (android.widget.TextView) bindings[30]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[46]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[47]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[48]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[49]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[37]
                , (android.view.View) bindings[44]
                , (com.syvitia.quickride.databinding.LineSeparatorViewWithTextBinding) bindings[2]
                , (com.syvitia.quickride.databinding.LineSeparatorViewWithTextBinding) bindings[3]
                , (android.view.View) bindings[32]
        );
        ((RelativeLayout) bindings[0]).setTag(null);
        ((RelativeLayout) bindings[1]).setTag(null);
        // Marks each included binding as contained in this one, so a rebind it requests is routed
        // through this binding and carried out by executeBindings here.
        setContainedBinding(this.viewBelowVerOrgRl);
        setContainedBinding(this.viewBelowVerPersRl);
        // Stores this binding on the root view so the library can find it again from that view.
        setRootTag(root);
        // Schedules the first pass. It also replaces the all-ones value that the mDirtyFlags
        // initializer assigns right after the super call returns.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Bit 0x4 is the invalidate-all bit, above the 0x1 and 0x2 bits that onFieldChange sets.
        // As in every method here, the flags are only touched under this object's lock.
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // Passes the full refresh down to both included bindings before requestRebind schedules
        // the pass.
        viewBelowVerOrgRl.invalidateAll();
        viewBelowVerPersRl.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if this binding or either included binding has any. The children
        // are checked after the lock is released.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (viewBelowVerOrgRl.hasPendingBindings()) {
            return true;
        }
        if (viewBelowVerPersRl.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * No variables are declared for this layout, so the id and value are ignored and true is
     * returned for every call.
     */
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable LifecycleOwner lifecycleOwner) {
        // Forwards the owner so both included bindings observe with the same owner as this one.
        super.setLifecycleOwner(lifecycleOwner);
        viewBelowVerOrgRl.setLifecycleOwner(lifecycleOwner);
        viewBelowVerPersRl.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * A return of true tells the library the change needs a rebind. For example, local field 1
     * reporting fieldId 0 turns flags 0x0 into 0x2 and returns true, while fieldId 7 leaves the
     * flags unchanged and returns false. Any other local field id returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewBelowVerOrgRl(fieldId);
            case 1 :
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x2L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }
    /**
     * Handles local field 0. fieldId 0 sets bit 0x1 and reports a change, and any other fieldId
     * returns false without touching the flags.
     */
    public final boolean onChangeViewBelowVerOrgRl(int fieldId) {
        if (fieldId == 0) {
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
            // Clearing first means a change reported while the children bind sets a fresh bit
            // instead of being wiped. There are no expressions of its own, so only the two
            // included bindings run.
            mDirtyFlags = 0;
        }
        executeBindingsOn(viewBelowVerOrgRl);
        executeBindingsOn(viewBelowVerPersRl);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
