/*
 * Binds one row of a matched taxi passenger list: it hands the row's views to the
 * MatchedTaxiPassengerRowBinding fields, keeps a model, a position and a callback listener, and
 * sends taps on the card view to that listener. Setters record what changed as bits in mDirtyFlags
 * and request a rebind, and executeBindings later reads and clears those bits under the same lock.
 * The only view work is attaching mCallback1 to the card view after a full invalidation. Each tap
 * reads mModel and mCallBackListener at that moment, so a new model reaches the listener on the
 * next tap without any view update.
 */
package com.syvitia.quickride.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syvitia.quickride.R;
import com.syvitia.quickride.generated.callback.OnClickListener;


import androidx.databinding.DataBindingComponent;
public class MatchedTaxiPassengerRowBindingImpl extends MatchedTaxiPassengerRowBinding implements com.syvitia.quickride.generated.callback.OnClickListener.Listener {

    /**
     * Maps each view id to its slot in the bindings array that mapBindings fills; slots 0 and 1
     * (the row root and the card view) have no id entry here and are located through their layout
     * tags instead.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.matched_passenger_detail_rl, 2);
        sViewsWithIds.put(R.id.rl_user_image, 3);
        sViewsWithIds.put(R.id.userImageLayout, 4);
        sViewsWithIds.put(R.id.userImageResults, 5);
        sViewsWithIds.put(R.id.rl_main, 6);
        sViewsWithIds.put(R.id.ll_username, 7);
        sViewsWithIds.put(R.id.usernameResults, 8);
        sViewsWithIds.put(R.id.verification_layout, 9);
        sViewsWithIds.put(R.id.verification_status_imageView, 10);
        sViewsWithIds.put(R.id.companyNameTextView, 11);
        sViewsWithIds.put(R.id.ratingLinearLayout, 12);
        sViewsWithIds.put(R.id.ratingTextView, 13);
        sViewsWithIds.put(R.id.noOfReviewsTv, 14);
        sViewsWithIds.put(R.id.pointsLayout2, 15);
        sViewsWithIds.put(R.id.deviationTextView, 16);
        sViewsWithIds.put(R.id.matchingPerTextView, 17);
        sViewsWithIds.put(R.id.tv_routematch, 18);
        sViewsWithIds.put(R.id.user_trip_time_layout, 19);
        sViewsWithIds.put(R.id.pick_up_time_tv, 20);
        sViewsWithIds.put(R.id.invite_button, 21);
        sViewsWithIds.put(R.id.progress_moving_layout, 22);
        sViewsWithIds.put(R.id.spin_kit, 23);
        sViewsWithIds.put(R.id.rl_invite_layout, 24);
        sViewsWithIds.put(R.id.imageview_status, 25);
        sViewsWithIds.put(R.id.tv_invite_sent, 26);
        sViewsWithIds.put(R.id.chat_call_menu_rl, 27);
        sViewsWithIds.put(R.id.call_image_layout, 28);
        sViewsWithIds.put(R.id.iv_call_option, 29);
        sViewsWithIds.put(R.id.call_image, 30);
        sViewsWithIds.put(R.id.chat_image_layout, 31);
        sViewsWithIds.put(R.id.ll_hamburger_menu, 32);
    }
    /**
     * The single click callback, with source id 1; it calls back into _internalCallbackOnClick on
     * this object, which is why the class implements the Listener interface.
     */
    @Nullable
    public final OnClickListener mCallback1;

    /**
     * Requests 33 slots, indices 0 through 32, which matches the highest index (32) in
     * sViewsWithIds, and passes the filled array to the private constructor.
     */
    public MatchedTaxiPassengerRowBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, null, sViewsWithIds));
    }
    /**
     * Casts follow the base constructor's parameter order, not slot order, with 0 observable local
     * fields; moving one cast would put a view in the wrong field or fail with a
     * ClassCastException.
     */
    private MatchedTaxiPassengerRowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[30]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.RelativeLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[25]
            , (android.widget.TextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[29]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[20]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.FrameLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.RelativeLayout) bindings[24]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[3]
            , (com.github.ybq.android.spinkit.SpinKitView) bindings[23]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[18]
            , (android.widget.FrameLayout) bindings[4]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.TextView) bindings[8]
            , (android.widget.RelativeLayout) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            );
        // Clears the tags on the two tag-located views once they are captured, then marks the root
        // as belonging to this binding.
        this.matchedTaxiRowRl.setTag(null);
        this.taxiPoolListCardView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.syvitia.quickride.generated.callback.OnClickListener(this, 1);
        // Runs last so the first bind sees mCallback1; it replaces the all-ones starting value of
        // mDirtyFlags with just bit 0x8.
        invalidateAll();
    }

    /**
     * Overwrites rather than ORs, dropping any pending model or listener bits; executeBindings
     * acts on 0x8 alone, so nothing is lost by that.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * True between any setter or invalidateAll and the next executeBindings, which resets the
     * flags to 0.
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
     * Id 5 goes to setModel, 6 to setPosition and 2 to setCallBackListener; any other id changes
     * nothing and returns false so the caller knows it was not handled, and a value of the wrong
     * type throws at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (5 == variableId) {
            setModel((com.syvitia.quickride.domain.model.taxishare.routematch.MatchingTaxiPassenger) variable);
        }
        else if (6 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (2 == variableId) {
            setCallBackListener((com.syvitia.quickride.androidapp.taxipool.invite.MatchedTaxiPassengerRecyclerViewCallBackListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Marks bit 0x1, notifies observers of property 5 and schedules a rebind; no view depends on
     * the model, since clicks read mModel directly.
     */
    public void setModel(@Nullable com.syvitia.quickride.domain.model.taxishare.routematch.MatchingTaxiPassenger Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    /**
     * Only stores the value: no dirty bit, no notification and no rebind, and nothing in this
     * class reads mPosition.
     */
    public void setPosition(@Nullable java.lang.Integer Position) {
        this.mPosition = Position;
    }
    /**
     * Marks bit 0x4 and schedules a rebind, though executeBindings ignores that bit; the click
     * path reads mCallBackListener at tap time.
     */
    public void setCallBackListener(@Nullable com.syvitia.quickride.androidapp.taxipool.invite.MatchedTaxiPassengerRecyclerViewCallBackListener CallBackListener) {
        this.mCallBackListener = CallBackListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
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
        // Copies and clears the flags inside the lock so a setter racing with the bind sets fresh
        // bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only the invalidation bit attaches the listener; for example, dirtyFlags 0x1 after
        // setModel skips this block and touches no view.
        if ((dirtyFlags & 0x8L) != 0) {

            this.taxiPoolListCardView.setOnClickListener(mCallback1);
        }
    }
    // callback impl
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // model
        com.syvitia.quickride.domain.model.taxishare.routematch.MatchingTaxiPassenger model = mModel;
        // callBackListener
        com.syvitia.quickride.androidapp.taxipool.invite.MatchedTaxiPassengerRecyclerViewCallBackListener callBackListener = mCallBackListener;
        // callBackListener != null
        boolean callBackListenerJavaLangObjectNull = false;



        // sourceId is not checked because mCallback1 is the only callback routed to this method.
        callBackListenerJavaLangObjectNull = (callBackListener) != (null);
        // A null listener makes the tap do nothing; a null model is still passed on when a
        // listener is present.
        if (callBackListenerJavaLangObjectNull) {

            callBackListener.onTaxiPassengerClick(callbackArg_0, model);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): position
        flag 2 (0x4L): callBackListener
        flag 3 (0x8L): null
    flag mapping end*/
}
