/*
 * Concrete binding for favourites that also owns the binding of an included add_fav_footer layout.
 * The constructor fills eight slots with mapBindings, registers footer as a contained child and
 * marks both bindings dirty. invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each forward to footer, so the child never falls behind the parent. The parent
 * binds no data itself; a change reported by footer sets bit 0, which causes a rebind.
 */
package com.syvitia.quickride.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syvitia.quickride.R;

public class FavouritesBindingImpl extends FavouritesBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight slots: the root at 0, the footer binding at 1, then the six mapped views at 2 to
        // 7.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        // The root at index 0 contains the include, and add_fav_footer's binding is placed in slot
        // 1.
        sIncludes.setIncludes(0, 
            new String[] {"add_fav_footer"},
            new int[] {1},
            new int[] { com.syvitia.quickride.R.layout.add_fav_footer});
        // Ids are assigned slots 2 to 7 in the order of these puts, so noFavouritesLayout is 2 and
        // favlist is 7.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.noFavouritesLayout, 2);
        sViewsWithIds.put(R.id.no_fav_image, 3);
        sViewsWithIds.put(R.id.youHaventTextView, 4);
        sViewsWithIds.put(R.id.addFavourite, 5);
        sViewsWithIds.put(R.id.anyActivity, 6);
        sViewsWithIds.put(R.id.favlist, 7);
    }

    public FavouritesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FavouritesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Field count 1 reserves observed index 0 for footer; slots are passed in the parent's
        // alphabetical order, so bindings[5], the addFavourite view, comes first and bindings[2]
        // comes sixth.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (android.widget.ListView) bindings[7]
            , (com.syvitia.quickride.databinding.AddFavFooterBinding) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        ((android.widget.RelativeLayout) bindings[0]).setTag(null);
        // Registers footer as a child, so its notifications reach onFieldChange with localFieldId
        // 0.
        setContainedBinding(this.footer);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 (0x2) is the parent's own full-rebind flag; bit 0 is kept for changes
                // coming from footer.
                mDirtyFlags = 0x2L;
        }
        // The footer is invalidated too, so a full rebind refreshes the included layout as well.
        footer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The footer's pending work counts even when this parent's flags are clear.
        if (footer.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding observes under the same lifecycle owner as this parent.
        footer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeFooter((com.syvitia.quickride.databinding.AddFavFooterBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFooter(com.syvitia.quickride.databinding.AddFavFooterBinding Footer, int fieldId) {
        // Only fieldId 0, a change of the whole child, sets bit 0 and asks for a rebind; any other
        // id returns false.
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
            mDirtyFlags = 0;
        }
        // The footer's pending bindings run in this same pass, after the parent's flags are
        // cleared.
        executeBindingsOn(footer);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): footer
        flag 1 (0x2L): null
    flag mapping end*/
}
