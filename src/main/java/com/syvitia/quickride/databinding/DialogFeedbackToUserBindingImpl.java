/*
 * Concrete binding for the feedback dialog. It resolves the inflated tree into an eight-slot
 * array, passes seven slots to the parent and clears the tag on slot 0. No variable is bound, so
 * executeBindings only resets the dirty flag set by invalidateAll.
 */
package com.syvitia.quickride.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syvitia.quickride.R;
import com.google.android.material.textfield.TextInputEditText;

import de.hdodenhof.circleimageview.CircleImageView;

public class DialogFeedbackToUserBindingImpl extends DialogFeedbackToUserBinding  {

    /**
     * Slots 1 to 7 come from these ids; slot 0 is the LinearLayout the constructor reads.
     */
    public static final SparseIntArray feedbackViewIndexMap;
    static {
        feedbackViewIndexMap = new SparseIntArray();
        feedbackViewIndexMap.put(R.id.rate_user_image, 1);
        feedbackViewIndexMap.put(R.id.rate_user_name, 2);
        feedbackViewIndexMap.put(R.id.feedback_rating, 3);
        feedbackViewIndexMap.put(R.id.rate_user_comment, 4);
        feedbackViewIndexMap.put(R.id.rate_user_speaker, 5);
        feedbackViewIndexMap.put(R.id.submit_user_rating, 6);
        feedbackViewIndexMap.put(R.id.skip_rating, 7);
    }

    public long feedbackDirtyFlags = -1;

    public DialogFeedbackToUserBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Eight slots: slot 0 plus the seven mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, feedbackViewIndexMap));
    }

    private DialogFeedbackToUserBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order and argument order differ; the two buttons swap, so skipRating takes slot 7
        // and submitUserRating takes slot 6.
        super(bindingComponent, root, 0
            , (RatingBar) bindings[3]
            , (TextInputEditText) bindings[4]
            , (CircleImageView) bindings[1]
            , (TextView) bindings[2]
            , (AppCompatImageView) bindings[5]
            , (Button) bindings[7]
            , (Button) bindings[6]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero flag keeps hasPendingBindings true until executeBindings sets it
                // back to 0.
                feedbackDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (feedbackDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id; the value passed in is not kept.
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
            feedbackDirtyFlags = 0;
        }
    }
}
