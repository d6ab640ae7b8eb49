/*
 * Turns an inflated clarification dialogue tree into the twelve typed fields, then runs bind
 * passes that have nothing to bind. mapBindings walks the root once and fills an array whose slots
 * follow sViewsWithIds, and the private constructor casts each slot to its field type. After
 * construction the only state is mDirtyFlags. invalidateAll sets it and schedules a pass,
 * hasPendingBindings reports it, and executeBindings clears it without touching any view.
 */
package com.syvitia.quickride.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.syvitia.quickride.R;

public class PotentialRideClarificationDialogueBindingImpl extends PotentialRideClarificationDialogueBinding  {

    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, so these
     * eleven ids fill slots 1 to 11.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ic_cancel, 1);
        sViewsWithIds.put(R.id.title_tv, 2);
        sViewsWithIds.put(R.id.call_operator_rl, 3);
        sViewsWithIds.put(R.id.ic_idea_bulb_orange, 4);
        sViewsWithIds.put(R.id.call_operator, 5);
        sViewsWithIds.put(R.id.call_rl, 6);
        sViewsWithIds.put(R.id.operator_name, 7);
        sViewsWithIds.put(R.id.call_support_img, 8);
        sViewsWithIds.put(R.id.separator, 9);
        sViewsWithIds.put(R.id.call_support_rl, 10);
        sViewsWithIds.put(R.id.call_support_tv, 11);
    }

    /**
     * The array size is 12: the root plus the eleven mapped ids. The null argument means no
     * included layouts are mapped.
     */
    public PotentialRideClarificationDialogueBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }
    private PotentialRideClarificationDialogueBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passing 0 local fields means nothing is observed. Each slot follows the table above:
        // call_operator is 5, so bindings[5] becomes callOperator. The root in slot 0 becomes
        // potentialRideDialogue.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (android.widget.RelativeLayout) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.view.View) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // This runs only after mapBindings has read the root's tag to recognise it, and then
        // clears that tag.
        this.potentialRideDialogue.setTag(null);
        // Stores this binding on the root view so it can be found from that view later.
        setRootTag(root);
        // Marks the binding dirty so that a first pass is scheduled.
        invalidateAll();
    }

    /**
     * Sets the single dirty bit while holding the object's lock. The rebind is requested after the
     * lock is released.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns true from construction until executeBindings clears the flag, and again after each
     * invalidateAll.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts any id and value, stores nothing, and reports true.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Returns false for every change, because the constructor registered 0 observed fields.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Clears the flags without updating any view. After this, hasPendingBindings returns false
     * until invalidateAll runs again.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
