/*
 * Exposes the four views of the join_my_ride_strip layout as final fields and offers static
 * factories that either inflate that layout or wrap a view already inflated from it. Each factory
 * without a component argument first reads DataBinderMapperHolder.mapper and then calls its
 * overload that takes a component, passing null. Those overloads hand R.layout.join_my_ride_strip
 * to ViewDataBinding and cast what comes back to this type. The fields are set once, by the
 * constructor, from arguments a concrete subclass supplies.
 */
package com.syvitia.quickride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.syvitia.quickride.R;

import unnamed.DataBinderMapperHolder;
/**
 * This class holds all the view objects of join_my_ride_strip.xml
 **/
public abstract class JoinMyRideStripBinding extends ViewDataBinding {

    public final CardView inviteCard;
    public final TextView invitePalText;
    public final TextView referralInfo;
    public final TextView rupee;

    /**
     * localFieldCount goes straight to ViewDataBinding. The views are stored in parameter order,
     * so swapping two TextView arguments still compiles but points the fields at the wrong views.
     */
    public JoinMyRideStripBinding(Object bindingComponent, View root, int localFieldCount, CardView inviteCard, TextView invitePalText, TextView referralInfo, TextView rupee) {
        super(bindingComponent, root, localFieldCount);
        this.inviteCard = inviteCard;
    this.invitePalText = invitePalText;
    this.referralInfo = referralInfo;
    this.rupee = rupee;
    }

    public static JoinMyRideStripBinding inflate(LayoutInflater inflater)
    {
        // reads the shared mapper so its holder class is initialised
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        // Passes a null component, so the inflated root has no parent and is not attached to
        // anything.
        return inflate(inflater, null);
    }

    @Deprecated
    public static JoinMyRideStripBinding inflate(LayoutInflater inflater, Object component)
    {
        // The cast succeeds only if ViewDataBinding returns a binding of this type for
        // R.layout.join_my_ride_strip; any other result fails with ClassCastException.
        return (JoinMyRideStripBinding) ViewDataBinding.inflateInternal(inflater, R.layout.join_my_ride_strip, null, false, component);
    }

    public static JoinMyRideStripBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot)
    {
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        // Forwards root and attachToRoot unchanged. With attachToRoot false, root only supplies
        // layout parameters and the caller adds the view itself.
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    public static JoinMyRideStripBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component)
    {
        return (JoinMyRideStripBinding) ViewDataBinding.inflateInternal(inflater, R.layout.join_my_ride_strip, root, attachToRoot, component);
    }

    /**
     * Expects a view whose layout is join_my_ride_strip; the component passed on is null.
     */
    public static JoinMyRideStripBinding bind(View view)
    {
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        return bind(view, null);
    }

    @Deprecated
    public static JoinMyRideStripBinding bind(View view, Object component)
    {
        // The argument order here differs from inflateInternal: the component comes first and the
        // layout id last.
        return (JoinMyRideStripBinding) ViewDataBinding.bind(component, view, R.layout.join_my_ride_strip);
    }
}
