/*
 * Binds a list of QR wallet options into RecyclerView rows inflated from row_qr_wallet_options,
 * each showing the option's name and image. onBindViewHolder first resets a row to enabled, with
 * the default text color and no image tint. setBackground may then gray the row out, based on the
 * KYC status in the held wallet details. updateItems replaces both the list and the wallet details
 * and redraws every row, so the two should change together. Row clicks go to a
 * ChangePaymentListener built from this adapter and the row's option.
 */
package com.syvitia.quickride.androidapp.qrwallet;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.ChangePaymentListener;
import com.syvitia.quickride.androidapp.qrwallet.QRWalletPojo.QRWalletOptions;
import com.syvitia.quickride.databinding.RowQrWalletOptionsBinding;
import com.syvitia.quickride.ppiwallet.PPIWalletDetails;
import com.syvitia.quickride.ppiwallet.PPIWalletUserKycInfo;

import java.util.List;

public class QRWalletOptionsAdapter extends RecyclerView.Adapter< QRWalletOptionsAdapter.ViewHolder> {
    /**
     * Raw list: onBindViewHolder casts each element to QRWalletOptions, so any other element type
     * fails when its row is bound.
     */
    public List items;
    public final AppCompatActivity activity;
    public final ItemClickListener itemClickListener;
    public PPIWalletDetails walletDetails;
    public QRWalletOptionsAdapter(List<QRWalletOptions> items, AppCompatActivity activity, PPIWalletDetails ppiWalletDetails,ItemClickListener itemClickListener) {
        this.items = items;
        this.activity = activity;
        this.itemClickListener= itemClickListener;
        this.walletDetails=ppiWalletDetails;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
    /**
     * Acts only when walletDetails and its PPI wallet are present and the wallet's KYC status
     * equals the NoKyc string, ignoring case. In that case an option of type "Minimum kyc" (any
     * case) is enabled with green text, and every other option is disabled, with gray text and a
     * gray image tint. In every other case the row keeps the state set in onBindViewHolder.
     */
    public void setBackground(QRWalletOptions walletOption, PPIWalletDetails walletDetails,ViewHolder holder) {
        PPIWalletUserKycInfo.KycStatus kycStatus = PPIWalletUserKycInfo.KycStatus.NoKyc;
        if (kycStatus.toString() != null && walletDetails!=null && walletDetails.getPpiWallet()!=null) {
            if (kycStatus.toString().equalsIgnoreCase(walletDetails.getPpiWallet().getKycStatus())){
                if ("Minimum kyc".equalsIgnoreCase(walletOption.getType())) {
                    holder.itemView.setEnabled(true);
                    holder.binding.scanPayTv.setText(walletOption.getName());
                    holder.binding.scanPayTv.setTextColor(ContextCompat.getColor(activity, R.color.green));
                    holder.binding.scanImg.setImageDrawable(activity.getResources().getDrawable( walletOption.getImage()));
                } else {
                    holder.itemView.setEnabled(false);
                    holder.binding.scanPayTv.setText(walletOption.getName());
                    holder.binding.scanPayTv.setTextColor(ContextCompat.getColor(activity, R.color.gray));
                    holder.binding.scanImg.setImageDrawable(activity.getResources().getDrawable( walletOption.getImage()));
                    holder.binding.scanImg.setColorFilter(activity.getResources().getColor(R.color.gray), PorterDuff.Mode.SRC_IN);
                }
            }
        }
    }
    // updateItems method to update the item list and walletDetails
    public void updateItems(List<QRWalletOptions> updatedItems, PPIWalletDetails updatedWalletDetails) {
        this.items = updatedItems;
        this.walletDetails = updatedWalletDetails;
        // Every visible row is rebound, which applies the KYC-based enabling again using the new
        // wallet details.
        notifyDataSetChanged();
    }
    @Override
    public void onBindViewHolder( ViewHolder holder, int i) {
        QRWalletOptions walletOptions = (QRWalletOptions) items.get(i);
        // A recycled holder may still carry the gray, disabled state of an earlier row, so the
        // defaults are restored before setBackground decides again.
        holder.itemView.setEnabled(true);
        holder.binding.scanPayTv.setTextColor(holder.defaultTextColors);
        holder.binding.scanImg.clearColorFilter();
        holder.binding.scanPayTv.setText(walletOptions.getName());
        holder.binding.scanImg.setImageDrawable(activity.getResources().getDrawable(walletOptions.getImage()));
        setBackground(walletOptions,walletDetails,holder);
        holder.itemView.setOnClickListener(new ChangePaymentListener(this,walletOptions,22));

    }

    @Override
    public  ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        RowQrWalletOptionsBinding itemBinding = (RowQrWalletOptionsBinding) DataBindingUtil.inflate(this.activity.getLayoutInflater(), R.layout.row_qr_wallet_options, viewGroup, false);
        return new ViewHolder(itemBinding);
    }
    public class ViewHolder extends RecyclerView.ViewHolder {
        public final RowQrWalletOptionsBinding binding;
        private final ColorStateList defaultTextColors;
        public ViewHolder(RowQrWalletOptionsBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // Captured once from the freshly inflated layout so onBindViewHolder can undo the gray
            // text color that setBackground may have applied.
            this.defaultTextColors = binding.scanPayTv.getTextColors();
        }
    }
    public interface ItemClickListener {
        void onTypeItemClick(QRWalletOptions item);
    }
}
