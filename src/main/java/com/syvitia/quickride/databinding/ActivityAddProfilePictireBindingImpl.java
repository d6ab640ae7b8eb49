/*
 * Binds the profile-picture views to the fields of ActivityAddProfilePictireBinding with no
 * binding variables. The public constructor fills array slots 1 through 8 from a static id table,
 * with slot 0 holding the root RelativeLayout. The private constructor casts the slots into the
 * base parameter order. One dirty-flag word, synchronized on the instance, tracks whether a rebind
 * is pending.
 */
package com.syvitia.quickride.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syvitia.quickride.R;

public class ActivityAddProfilePictireBindingImpl extends ActivityAddProfilePictireBinding  {

    // view id -> index in the bindings array
    public static final android.util.SparseIntArray sProfilePictureViewIndexes;
    static {
        // The highest index is 8, so the public constructor asks for 9 slots. Changing the
        // layout's views means updating this table, that size and the cast order together.
        sProfilePictureViewIndexes = new android.util.SparseIntArray();
        sProfilePictureViewIndexes.put(R.id.tv_create_profile_text, 1);
        sProfilePictureViewIndexes.put(R.id.profile_picture_add, 2);
        sProfilePictureViewIndexes.put(R.id.profile_picture_txt, 3);
        sProfilePictureViewIndexes.put(R.id.up_load_profile_pic_tv, 4);
        sProfilePictureViewIndexes.put(R.id.shadow, 5);
        sProfilePictureViewIndexes.put(R.id.skip_textview, 6);
        sProfilePictureViewIndexes.put(R.id.ic_cancel_img, 7);
        sProfilePictureViewIndexes.put(R.id.contineu_button, 8);
    }
    public long mProfilePictureDirtyFlags = -1L;

    public ActivityAddProfilePictireBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 9 is one more than the highest table index, and null means no included layouts are
        // mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sProfilePictureViewIndexes));
    }
    private ActivityAddProfilePictireBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the base parameter order, so the button in slot 8 comes first and the
        // header text in slot 1 comes seventh.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (android.view.View) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        ((android.widget.RelativeLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // A single bit marks the binding as dirty, and requestRebind schedules
            // executeBindings.
            mProfilePictureDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mProfilePictureDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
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
            // No view takes a bound value, so the pass only clears the word, and
            // hasPendingBindings returns false afterwards.
            mProfilePictureDirtyFlags = 0;
        }
    }
}
