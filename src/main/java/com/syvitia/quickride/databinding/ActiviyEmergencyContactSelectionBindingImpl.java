/*
 * Fills the emergency-contact selection binding from one walk of its inflated tree and tracks
 * pending rebinds with a dirty-flag word. mapBindings collects the root and seven id'd views into
 * an 8-slot array. The private constructor casts the slots into the superclass fields, tags the
 * root and calls invalidateAll. Nothing is bound to data, so executeBindings only resets the
 * flags.
 */
package com.syvitia.quickride.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.syvitia.quickride.R;

public class ActiviyEmergencyContactSelectionBindingImpl extends ActiviyEmergencyContactSelectionBinding  {

    /**
     * Slot 0 belongs to the root, so the seven ids take slots 1 to 7 and the array needs 8
     * entries.
     */
    public static final SparseIntArray sViewsWithIds;
        static {
            sViewsWithIds = new SparseIntArray();
            sViewsWithIds.put(R.id.convSearchLayout, 1);
            sViewsWithIds.put(R.id.searchForName, 2);
            sViewsWithIds.put(R.id.removeTextForSearchName, 3);
            sViewsWithIds.put(R.id.no_contacts_layout, 4);
            sViewsWithIds.put(R.id.no_rides_image, 5);
            sViewsWithIds.put(R.id.noRidesTextView, 6);
            sViewsWithIds.put(R.id.contact_listView, 7);
        }

        public ActiviyEmergencyContactSelectionBindingImpl(DataBindingComponent bindingComponent, View root) {
            // The 8 must stay one above the highest slot in sViewsWithIds.
            this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
        }
        private ActiviyEmergencyContactSelectionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
            // Slots must match sViewsWithIds. Slots 0, 1 and 4 are all LinearLayout, so a wrong
            // index there does not throw but binds the wrong layout; for example, 0 in place of 1
            // would make convSearchLayout the root.
            super(bindingComponent, root, 0
                , (RecyclerView) bindings[7]
                , (LinearLayout) bindings[1]
                , (LinearLayout) bindings[4]
                , (AppCompatImageView) bindings[5]
                , (TextView) bindings[6]
                , (AppCompatImageView) bindings[3]
                , (EditText) bindings[2]
                );
            ((LinearLayout) bindings[0]).setTag(null);
            // The root LinearLayout in slot 0 has its tag cleared before this binding is recorded
            // on it.
            setRootTag(root);
            // Turns the all-ones initial flag into 1 and asks for a rebind, so the binding reports
            // pending work until executeBindings runs.
            invalidateAll();
        }

        @Override
        public void invalidateAll() {
            // Flags change under the binding's own lock so every thread sees one value.
            synchronized(this) {
                    mDirtyFlags = 0x1L;
            }
            requestRebind();
        }

        @Override
        public boolean hasPendingBindings() {
            synchronized(this) {
                // Any nonzero value, including the initial -1, counts as pending.
                if (mDirtyFlags != 0) {
                    return true;
                }
            }
            return false;
        }

        @Override
        public boolean setVariable(int variableId, Object variable)  {
            // Reports every id as set while storing nothing, since this class has no variables.
            boolean variableSet = true;
                return variableSet;
        }

        @Override
        public void executeBindings() {
            // There are no expressions to apply, so resetting the flags is all that happens.
            synchronized(this) {
                mDirtyFlags = 0;
            }
        }

        @Override
        public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
            return false;
        }

        /**
         * Starts at all bits set, becomes 1 in the constructor and 0 after bindings execute.
         */
        public  long mDirtyFlags = 0xffffffffffffffffL;
}
