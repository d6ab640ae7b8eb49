/*
 * Binds the system-feedback screen's views to typed fields and holds a feedback view model, but
 * draws nothing from that model. The public constructor has mapBindings walk the inflated tree
 * into a nine-slot array: slot 0 is the root and slots 1 to 8 are the ids listed in idIndexMap.
 * The private constructor then hands each typed view to the parent constructor. dirtyFlags is
 * shared by invalidateAll, hasPendingBindings and executeBindings under a lock on this, and
 * executeBindings only clears it.
 */
package com.syvitia.quickride.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.feedback.viewModel.FeedBackToSystemViewModel;
import com.google.android.material.textfield.TextInputEditText;

public class ActivityQrSystemfeedbackBindingImpl extends ActivityQrSystemfeedbackBinding {

    /**
     * Maps each layout id to its slot in the array from mapBindings; for example R.id.ratingBar
     * goes to slot 1, which is cast to RatingBar.
     */
    public static final SparseIntArray idIndexMap;

    public long dirtyFlags = -1L;

    static {
        idIndexMap = new SparseIntArray();
        idIndexMap.put(R.id.ratingBar, 1);
        idIndexMap.put(R.id.comments_editText, 2);
        idIndexMap.put(R.id.voice_feedback, 3);
        idIndexMap.put(R.id.feedback_submit_button, 4);
        idIndexMap.put(R.id.rateusLayout, 5);
        idIndexMap.put(R.id.likeUs, 6);
        idIndexMap.put(R.id.rateUs, 7);
        idIndexMap.put(R.id.text_rate, 8);
    }

    public ActivityQrSystemfeedbackBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, idIndexMap));
    }

    private ActivityQrSystemfeedbackBindingImpl(DataBindingComponent bindingComponent, View root, Object[] os) {
        super(bindingComponent, root, 0, (TextInputEditText) os[2], (Button) os[4], (AppCompatImageView) os[6], (AppCompatImageView) os[7], (LinearLayout) os[5], (RatingBar) os[1], (TextView) os[8], (AppCompatImageView) os[3]);
        ((RelativeLayout) os[0]).setTag(null);
         // Attaches this binding to the root view so it can be found again from that view.
         setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 2;
        }
       requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 12 is accepted; its value is cast, so an object of another type throws
        // ClassCastException, and any other id returns false.
        if (12 == variableId) {
            setViewModel((FeedBackToSystemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(FeedBackToSystemViewModel ViewModel) {
        // Only stores the model: no flag is set, requestRebind is not called, and executeBindings
        // reads nothing from it.
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
