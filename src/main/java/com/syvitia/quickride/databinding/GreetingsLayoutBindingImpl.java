/*
 * Connects the views of the greetings layout to the fields of GreetingsLayoutBinding and keeps a
 * single dirty bit so the binding can report and clear pending work. The public constructor
 * gathers the root and five id-mapped views into an array. The private constructor casts each slot
 * into the superclass fields, then marks the binding dirty and requests a rebind. There are no
 * layout variables or observed fields, so running the bindings only clears that bit.
 */
package com.syvitia.quickride.databinding;

import android.view.View;

import com.syvitia.quickride.R;


import androidx.databinding.DataBindingComponent;
public class GreetingsLayoutBindingImpl extends GreetingsLayoutBinding {

    /**
     * Maps each view id to its slot in the bindings array; slot 0 is reserved for the root, so the
     * ids take slots 1 to 5.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.greetings, 1);
        sViewsWithIds.put(R.id.greeting_gif, 2);
        sViewsWithIds.put(R.id.tv_greeting_desc, 3);
        sViewsWithIds.put(R.id.timerButton, 4);
        sViewsWithIds.put(R.id.dismiss_button, 5);
    }

    public GreetingsLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 6 is the array size: the root plus five ids. For example, the timerButton id is mapped
        // to slot 4, which the private constructor casts to TimerButton.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private GreetingsLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.dhruv.timerbutton.TimerButton) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.greetingsLayout.setTag(null);
        // Stores this binding on the root view so that later lookups from that view return this
        // object.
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
