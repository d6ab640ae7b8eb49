/*
 * Binds one clickable row layout. The constructor collects the row's views into slots, creates one
 * click callback and marks the whole binding dirty, so the first executeBindings attaches that
 * callback to the root RelativeLayout. setModel and setCallBackListener store their values, set a
 * dirty bit and request a rebind. executeBindings acts only on the invalidate bit, so both values
 * are read later, when a click reaches _internalCallbackOnClick and forwards the current model to
 * the current listener.
 */
package com.syvitia.quickride.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syvitia.quickride.R;
import com.syvitia.quickride.generated.callback.OnClickListener;


import androidx.databinding.DataBindingComponent;
public class TaxiPoolMemberInvitationRowBindingImpl extends TaxiPoolMemberInvitationRowBinding implements OnClickListener.Listener {

    /**
     * Maps each view id to its slot in the array from mapBindings. Slot 0 holds the root, so the
     * ids use slots 1 to 6 and the array needs 7 slots.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageViewLayout, 1);
        sViewsWithIds.put(R.id.taxi_tv, 2);
        sViewsWithIds.put(R.id.image_view, 3);
        sViewsWithIds.put(R.id.invitation_status_image_view, 4);
        sViewsWithIds.put(R.id.no_of_seats_tv, 5);
        sViewsWithIds.put(R.id.name, 6);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;
    // listeners
    @Nullable
    public final OnClickListener mCallback1;

    public TaxiPoolMemberInvitationRowBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private TaxiPoolMemberInvitationRowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent constructor's parameter order, not slot order. For example,
        // the CircleImageView comes from slot 3 and the LinearLayout from slot 1, so a slot
        // changed in sViewsWithIds must change here too.
        super(bindingComponent, root, 0
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // Replaces the all-ones starting value of mDirtyFlags with just 0x8, so the next
        // executeBindings attaches mCallback1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the 0x1 and 0x2 bits that executeBindings
            // does not act on.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An unknown id stores nothing and returns false. A value of the wrong type throws
        // ClassCastException at the cast.
        if (5 == variableId) {
            setModel((com.syvitia.quickride.androidapp.taxi.live.TaxiPoolMemberData) variable);
        }
        else if (2 == variableId) {
            setCallBackListener((com.syvitia.quickride.androidapp.taxi.live.TaxiPoolMemberAdapterListener) variable);
        }
        else if (6 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.syvitia.quickride.androidapp.taxi.live.TaxiPoolMemberData Model) {
        this.mModel = Model;
        synchronized(this) {
            // If setModel and then setCallBackListener run before the first pass, the flags are
            // 0x8 | 0x1 | 0x2 = 0xB, and the 0x8 bit still triggers the attach.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setPosition(@Nullable java.lang.Integer Position) {
        // Only stores the value; it sets no dirty bit and requests no rebind.
        this.mPosition = Position;
    }
    @Override
    public void setCallBackListener(@Nullable com.syvitia.quickride.androidapp.taxi.live.TaxiPoolMemberAdapterListener CallBackListener) {
        this.mCallBackListener = CallBackListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing inside the lock means a setter running meanwhile leaves its bit
            // for the next pass instead of having it wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A later setModel alone leaves 0x1, and 0x1 & 0x8 is 0, so the listener is not
        // re-attached.
        if ((dirtyFlags & 0x8L) != 0) {
            this.mboundView0.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // model
        com.syvitia.quickride.androidapp.taxi.live.TaxiPoolMemberData model = mModel;
        // callBackListener
        com.syvitia.quickride.androidapp.taxi.live.TaxiPoolMemberAdapterListener callBackListener = mCallBackListener;
        // callBackListener != null
        boolean callBackListenerJavaLangObjectNull = false;



        // The click uses whichever model and listener were set last. With no listener the click is
        // dropped, while a null model is still passed on.
        callBackListenerJavaLangObjectNull = (callBackListener) != (null);
        if (callBackListenerJavaLangObjectNull) {


            callBackListener.onItemClick(model);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): callBackListener
        flag 3 (0x8L): invalidateAll
    flag mapping end*/
}
