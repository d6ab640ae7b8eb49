/*
 * Shows a list of UPI payment methods, each row with its name and image. The list passed in is
 * used as given and its size is the item count. Tapping a row's image reports that method's UPI
 * type through the OnClick callback.
 */
package com.syvitia.quickride.androidapp.account.transfer;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.linkedwallet.UpiPaymentMethod;
import com.syvitia.quickride.androidapp.util.OnSingleClickListener;

import java.util.List;

import unnamed.ViewUtils;

public class UpiTransactionMethodAdapter extends RecyclerView.Adapter<UpiTransactionMethodAdapter.UpiMethodViewHolder> {

    /**
     * Read at bind time, so changes to this list appear only after the adapter is notified.
     */
    public final List<UpiPaymentMethod> paymentMethods;
    public final OnClick onClickListener;

    public UpiTransactionMethodAdapter(List<UpiPaymentMethod> paymentMethods, OnClick onClickListener) {
        this.paymentMethods = paymentMethods;
        this.onClickListener = onClickListener;
    }

    @Override
    public UpiMethodViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = ViewUtils.inflate(parent, R.layout.upi_transaction_methods_adapter, parent, false);
        return new UpiMethodViewHolder(view);
    }

    @Override
    public void onBindViewHolder(UpiMethodViewHolder holder, int position) {
        UpiPaymentMethod upiPaymentMethod = paymentMethods.get(position);
        holder.nameTextView.setText(upiPaymentMethod.getUpiMethodName());
        int image = upiPaymentMethod.getImage();
        holder.imageView.setImageResource(image);
        // Only the image reacts to taps, and the type of the method bound to this row is what gets
        // reported.
        holder.imageView.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                onClickListener.onClick(upiPaymentMethod.getUpiType());
            }
        });
    }

    @Override
    public int getItemCount() {
        return paymentMethods.size();
    }

    public interface OnClick {
        void onClick(String upiType);
    }

    /**
     * Holds the name and image views, looked up once per inflated row rather than on every bind.
     */
    public final class UpiMethodViewHolder extends RecyclerView.ViewHolder {
        public final TextView nameTextView;
        public final ImageView imageView;

        public UpiMethodViewHolder(View itemView) {
            super(itemView);
            nameTextView = itemView.findViewById(R.id.upi_name);
            imageView = itemView.findViewById(R.id.upi_image);
        }
    }
}
