/*
 * Abstract binding that holds the icon image view and the name text view of row_qr_wallet_options;
 * RowQrWalletOptionsBindingImpl finds them in the inflated layout and passes them to the
 * constructor.
 */
package com.syvitia.quickride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.syvitia.quickride.R;

import unnamed.DataBinderMapperHolder;

/**
 * Holds the views of the row_qr_wallet_options layout: the option's icon and its name.
 */
public abstract class RowQrWalletOptionsBinding extends ViewDataBinding {
    @NonNull
    public final ImageView scanImg;

    @NonNull
    public final TextView scanPayTv;

    public RowQrWalletOptionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                     ImageView scanImg, TextView scanPayTv) {
        // _localFieldCount is the number of observed fields; the subclass passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.scanImg = scanImg;
        this.scanPayTv = scanPayTv;
    }

    @NonNull
    public static RowQrWalletOptionsBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup root, boolean attachToRoot) {
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        // inflateInternal inflates the layout and returns its binding, here with a null binding
        // component.
        return ViewDataBinding.<RowQrWalletOptionsBinding>inflateInternal(inflater, R.layout.row_qr_wallet_options, root, attachToRoot, null);
    }
}
