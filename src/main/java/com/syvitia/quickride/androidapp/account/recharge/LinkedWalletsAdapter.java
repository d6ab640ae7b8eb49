/*
 * Shows the user's payment wallets in a RecyclerView and routes each row's actions: linking,
 * re-linking, default-wallet changes and removal. onBindViewHolder stores each row's position as
 * the view id of its clickable views, and the shared click listeners read that id back to find the
 * wallet in the list. Linking opens an OTP dialog whose listener is chosen by wallet type; that
 * listener finishes the link and reports through the RefreshAdapter callback, while removals
 * report through removeWallet. At bind time, the fromChangePayment and selectMode flags decide
 * whether a linked row offers a menu, a SELECT button or a PrevPageListener.
 */
package com.syvitia.quickride.androidapp.account.recharge;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.account.recharge.pojo.LinkedWalletView;
import com.syvitia.quickride.androidapp.linkedwallet.LinkedWalletModalDialog;
import com.syvitia.quickride.androidapp.linkedwallet.ModifyTheDefaultLinkedWalletOfUserRetrofit;
import com.syvitia.quickride.androidapp.linkedwallet.RemoveLinkedWalletOfUserRetrofit;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;
import com.syvitia.quickride.androidapp.util.QuickRideModalDialog;
import com.syvitia.quickride.domain.model.LinkedWallet;

import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringUtils;

import unnamed.MiscHelpers;
import unnamed.PrevPageListener;
import unnamed.ViewUtils;

public class LinkedWalletsAdapter extends RecyclerView.Adapter<LinkedWalletsAdapter.LinkedWalletsAdapterViewHolder> {


    /**
     * Held by reference as passed in. Positions in this list are the ids written onto row views,
     * so it has to match what was last bound.
     */
    public final List<LinkedWalletView> wallets;
    /**
     * The last wallet whose row or link button was clicked. linkClickListener sets it before
     * choosing between refreshing and linking.
     */
    public LinkedWalletView selectedWallet;
    public final AppCompatActivity activity;
    /**
     * Told of results: refreshAdapter after linking or when an already linked wallet is tapped,
     * and removeWallet after a removal succeeds. The helper listeners also reach it through
     * getRefreshAdapter.
     */
    public final RefreshAdapter refreshCallback;
    /**
     * When true, onBindViewHolder ends by giving every linked row the menu icon with a
     * PrevPageListener, overriding the menu and button choices made earlier in the bind.
     */
    public final boolean selectMode;
    /**
     * Read on every bind. When true, a linked non-default row shows a SELECT button instead of the
     * menu, and the default row gets no remove-default icon.
     */
    public boolean fromChangePayment = false;

    public LinkedWalletsAdapter(List<LinkedWalletView> wallets, AppCompatActivity activity, RefreshAdapter refreshCallback, boolean shouldReverse, boolean selectMode) {
        this.activity = activity;
        this.wallets = wallets;
        this.refreshCallback = refreshCallback;
        this.selectMode = selectMode;
    }

    /**
     * The row position comes from the view id set in onBindViewHolder, so that id has to be
     * written before this listener can fire.
     */
    public final View.OnClickListener itemMenuListener = view -> {
        LinkedWalletsAdapter adapter = LinkedWalletsAdapter.this;
        LinkedWalletView wallet = adapter.wallets.get(view.getId());
        adapter.showWalletMenu(view, wallet, adapter.activity);
    };

    /**
     * Tapping an already linked wallet only reports its type to refreshCallback. An unlinked
     * wallet starts a fresh link with reLink false.
     */
    public final View.OnClickListener linkClickListener = view -> {
        LinkedWalletsAdapter adapter = LinkedWalletsAdapter.this;
        selectedWallet = adapter.wallets.get(view.getId());
        if (selectedWallet.getAlreadyLinked()){
            adapter.refreshCallback.refreshAdapter(selectedWallet.getType());
        }else{
            linkWallet(adapter.wallets.get(view.getId()), false);
        }

    };

    /**
     * Takes the type of the first wallet in the list, not the clicked view's id. The request is
     * sent with its flag set to true, and its result goes to a RemoveDefaultWalletReceiver for
     * this adapter.
     */
    public final View.OnClickListener defaultClickListener = view -> {
        LinkedWalletsAdapter adapter = LinkedWalletsAdapter.this;
        LinkedWalletView wallet0 = adapter.wallets.get(0);
        ModifyTheDefaultLinkedWalletOfUserRetrofit retrofit = new ModifyTheDefaultLinkedWalletOfUserRetrofit(ViewUtils.getLoggedInUserId(), wallet0.getType(), adapter.activity, true, new RemoveDefaultWalletReceiver(adapter));
    };

    /**
     * Builds the popup for a linked wallet and acts on the chosen item. A null wallet shows
     * nothing.
     */
    public final void showWalletMenu(View view, LinkedWalletView wallet, AppCompatActivity activity) {
        if (wallet == null)
            return;

        int menu;
        // Four menu resources cover expired or not, crossed with default or not. For example, an
        // expired wallet that is not the default gets linked_wallet_expired_notdefault_menu.
        if (wallet.getExpired()) {
            menu = wallet.getDefaultWallet() ? R.menu.linked_wallet_expired_default_menu : R.menu.linked_wallet_expired_notdefault_menu;
        } else {
            menu = wallet.getDefaultWallet() ? R.menu.linked_wallet_default_menu : R.menu.linked_wallet_notdefault_menu;
        }
        PopupMenu linkWalletMenu = new PopupMenu(activity, view);
        linkWalletMenu.getMenuInflater().inflate(menu, linkWalletMenu.getMenu());
        linkWalletMenu.setOnMenuItemClickListener(menuItem -> {
            // Items are told apart by comparing their titles with string resources. A menu title
            // must therefore keep the same text as its string resource, or its click falls through
            // every branch.
            if (ViewUtils.matchesStringResource(activity, R.string.set_as_default, menuItem.getTitle().toString())) {
                String walletType = wallet.getType();
                // Set as default: the update result goes to a DefaultWalletUpdateReceiver that is
                // given this wallet's type.
                ModifyTheDefaultLinkedWalletOfUserRetrofit retrofit = new ModifyTheDefaultLinkedWalletOfUserRetrofit(ViewUtils.getLoggedInUserId(), walletType, LinkedWalletsAdapter.this.activity, false, new DefaultWalletUpdateReceiver(LinkedWalletsAdapter.this, walletType));
            } else if (ViewUtils.matchesStringResource(activity, R.string.re_link_now_, menuItem.getTitle().toString())) {
                // Re-link runs the same type-based linking flow, with reLink true.
                linkWallet(wallet, true);
            } else if (ViewUtils.matchesStringResource(activity, R.string.delete, menuItem.getTitle().toString())) {
                // A default wallet is removed directly only when no other wallet is linked;
                // if the only other one is UPI_GPAY_IPHONE it becomes the default first.
                if (wallet.getDefaultWallet()) {

                    AppCompatActivity adapterActivity = LinkedWalletsAdapter.this.activity;
                    Map<String, LinkedWallet> map = UserDataCache.getCacheInstance(adapterActivity).getLinkedWalletOfUserWithoutDefault();
                    // A null map, a null key set and an empty key set are all treated as no other
                    // linked wallet.
                    if (map == null || map.keySet() == null || map.keySet().size() <= 0) {
                        requestWalletRemoval(wallet);
                    } else {
                        if (map.keySet().size() == 1 && map.keySet().contains("UPI_GPAY_IPHONE")){
                            String walletType = "UPI_GPAY_IPHONE";
                            ModifyTheDefaultLinkedWalletOfUserRetrofit retrofit = new ModifyTheDefaultLinkedWalletOfUserRetrofit(ViewUtils.getLoggedInUserId(), walletType, adapterActivity, false, new DefaultWalletUpdateReceiver(LinkedWalletsAdapter.this, walletType));
                            requestWalletRemoval(wallet);
                        }else {
                            // Reached when other wallets remain and they are not just
                            // UPI_GPAY_IPHONE. Nothing is removed; only the default_wallet_removal
                            // message appears.
                            MiscHelpers.showToast(adapterActivity, R.string.default_wallet_removal, adapterActivity, 0);
                        }
                    }
                } else {
                    requestWalletRemoval(wallet);
                }
            }
            // Returning true marks the item click as handled.
            return true;
        });
        linkWalletMenu.show();
    }

    /**
     * Picks the OTP listener by wallet type, compared case-insensitively, and opens the linking
     * dialog with the user's id and contact number. A null wallet does nothing. On success, each
     * listener ends by calling refreshCallback.refreshAdapter with the wallet's type, either
     * directly or after a further link step.
     */
    public final void linkWallet(LinkedWalletView wallet, boolean reLink) {
        if (wallet == null)
            return;

        // LazyPay and Simpl need a second linking call after the OTP. Their listeners start that
        // call and refresh only when it succeeds.
        if ("LAZYPAY".equalsIgnoreCase(wallet.getType())) {

            LinkedWalletModalDialog.displayLinkingWalletDialog(activity, MiscHelpers.currentUserId(), "" + UserDataCache.getCacheInstance(activity).getLoggedInUserContactNo(),
                    wallet.getType(), false, reLink, new LazyPayOtpListener(LinkedWalletsAdapter.this, wallet), null);
        } else if ("SIMPL".equalsIgnoreCase(wallet.getType())) {

            LinkedWalletModalDialog.displayLinkingWalletDialog(activity, MiscHelpers.currentUserId(), "" + UserDataCache.getCacheInstance(activity).getLoggedInUserContactNo(),
                    wallet.getType(), false, reLink, new SimplOtpListener(LinkedWalletsAdapter.this, wallet), null);
        } else if ("AMAZONPAY".equalsIgnoreCase(wallet.getType())) {

            // AMAZONPAY and UPI refresh right after OTP validation, with no further link call;
            // only the toast text differs between them.
            LinkedWalletModalDialog.displayLinkingWalletDialog(activity, MiscHelpers.currentUserId(), "" + UserDataCache.getCacheInstance(activity).getLoggedInUserContactNo(),
                    wallet.getType(), false, reLink, new QuickRideModalDialog.LinkedWalletValidateOtpDialogListener() {
                        @Override
                        public void otpValidated(LinkedWallet linkedWallet) {
                            refreshCallback.refreshAdapter(wallet.getType());
                        }

                        @Override
                        public void otpValidationFailed() {
                            // Each failure message is skipped when the activity is null or
                            // finishing.
                            if (activity != null && !activity.isFinishing()) {
                                Toast.makeText(activity, "Failed to link amazonPay", Toast.LENGTH_SHORT).show();
                            }
                        }
                    }, null);
        } else if ("UPI".equalsIgnoreCase(wallet.getType())) {

            LinkedWalletModalDialog.displayLinkingWalletDialog(activity, MiscHelpers.currentUserId(), "" + UserDataCache.getCacheInstance(activity).getLoggedInUserContactNo(),
                    wallet.getType(), false, reLink, new QuickRideModalDialog.LinkedWalletValidateOtpDialogListener() {
                        @Override
                        public void otpValidated(LinkedWallet linkedWallet) {
                            refreshCallback.refreshAdapter(wallet.getType());
                        }

                        @Override
                        public void otpValidationFailed() {
                            if (activity != null && !activity.isFinishing()) {
                                Toast.makeText(activity, "Failed to link UPI", Toast.LENGTH_SHORT).show();
                            }
                        }
                    }, null);
        } else if ("UPI_GPAY".equalsIgnoreCase(wallet.getType()) || "UPI_PHONEPE".equalsIgnoreCase(wallet.getType()) || "UPI_AGGR".equalsIgnoreCase(wallet.getType())) {

            // All three UPI app types share GenericOtpListener, which follows a validated OTP with
            // the UPI intent link request.
            LinkedWalletModalDialog.displayLinkingWalletDialog(activity, MiscHelpers.currentUserId(), "" + UserDataCache.getCacheInstance(activity).getLoggedInUserContactNo(),
                    wallet.getType(), false, reLink, new GenericOtpListener(LinkedWalletsAdapter.this, wallet), null);
        } else {

            // Any other type falls here, including a null type, since equalsIgnoreCase(null) is
            // false. Success refreshes the list, and failure shows the validate_otp_failed
            // message.
            LinkedWalletModalDialog.displayLinkingWalletDialog(activity, MiscHelpers.currentUserId(), "" + UserDataCache.getCacheInstance(activity).getLoggedInUserContactNo(),
                    wallet.getType(), false, reLink, new QuickRideModalDialog.LinkedWalletValidateOtpDialogListener() {
                        @Override
                        public void otpValidated(LinkedWallet linkedWallet) {
                            refreshCallback.refreshAdapter(wallet.getType());
                        }

                        @Override
                        public void otpValidationFailed() {
                            if (activity != null && !activity.isFinishing()) {
                                MiscHelpers.showToast(activity, R.string.validate_otp_failed, activity, 0);
                            }
                        }
                    }, null);
        }

    }

    /**
     * Asks for removal of this wallet type for the logged-in user. Success is passed on as
     * refreshCallback.removeWallet(); failure shows remove_linked_wallet_failed only while the
     * activity is alive.
     */
    public final void requestWalletRemoval(LinkedWalletView walletView) {
        RemoveLinkedWalletOfUserRetrofit linkedWalletApi = new RemoveLinkedWalletOfUserRetrofit(ViewUtils.getLoggedInUserId(), walletView.getType(), activity, new RemoveLinkedWalletOfUserRetrofit.RemoveLinkedWalletReceiver() {
            @Override
            public void succeed() {
                refreshCallback.removeWallet();
            }

            @Override
            public void failed(Throwable error) {
                if (activity != null && !activity.isFinishing()) {
                    MiscHelpers.showToast(activity, R.string.remove_linked_wallet_failed, activity, 0);
                }
            }
        });
    }

    @NonNull
    @Override
    public LinkedWalletsAdapterViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // All rows share one layout; the view type argument is not used.
        View view = ViewUtils.inflate(viewGroup, R.layout.adapter_linked_wallet, viewGroup, false);
        LinkedWalletsAdapterViewHolder holder = new LinkedWalletsAdapterViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull LinkedWalletsAdapterViewHolder holder, int position) {
        // Row views are recycled, so every optional element below is set to VISIBLE or GONE
        // explicitly. Leaving out one branch would let a previous wallet's state show on this row.
        LinkedWalletView wallet = wallets.get(position);
        holder.walletImage.setImageResource(wallet.getImage());

        String name = wallet.getName();
        holder.walletName.setText(name);
        // The offer text shows only for a wallet that is not yet linked and has a non-empty offer.
        if (!wallet.getAlreadyLinked() && wallet.getOffer() != null && !wallet.getOffer().isEmpty()) {
            holder.offerText.setVisibility(View.VISIBLE);
            holder.offerText.setText(wallet.getOffer());
        } else {
            holder.offerText.setVisibility(View.GONE);
        }
        if (wallet.getInfoRequired()) {
            holder.infoIcon.setVisibility(View.VISIBLE);
        } else {
            holder.infoIcon.setVisibility(View.GONE);
        }

        if (wallet.getDisplayBalance()) {
            holder.balanceText.setVisibility(View.VISIBLE);
            holder.balanceText.setText(wallet.getBalance());
        } else {
            holder.balanceText.setVisibility(View.GONE);
        }

        if (wallet.getDefaultWallet()) {
            holder.defaultLabel.setVisibility(View.VISIBLE);
        } else {
            holder.defaultLabel.setVisibility(View.GONE);
        }

        if (wallet.getExpired()) {
            holder.expiredLabel.setVisibility(View.VISIBLE);
        } else {
            holder.expiredLabel.setVisibility(View.GONE);
        }
        // Positions are stored as view ids so the shared listeners can look the wallet up; these
        // ids are rewritten on every bind.
        holder.walletLayout.setId(position);
        holder.walletLayout.setOnClickListener(linkClickListener);
        // The menu replaces the button for any linked wallet outside change-payment, or for the
        // default linked wallet inside it. For example, a linked, non-default wallet with
        // fromChangePayment true goes to the else branch and shows SELECT.
        if ((wallet.getAlreadyLinked() && !fromChangePayment) || (wallet.getAlreadyLinked() && fromChangePayment && wallet.getDefaultWallet())) {
            holder.menuIcon.setVisibility(View.VISIBLE);
            holder.linkButton.setVisibility(View.GONE);
            holder.menuIcon.setId(position);
            holder.menuIcon.setOnClickListener(itemMenuListener);
        } else {
            if (wallet.getAlreadyLinked() && fromChangePayment) {
                holder.linkButton.setVisibility(View.VISIBLE);
                holder.linkButton.setText("SELECT");
                holder.menuIcon.setVisibility(View.GONE);
            } else if (!wallet.getAlreadyLinked()) {
                holder.linkButton.setText("LINK");
                holder.linkButton.setVisibility(View.VISIBLE);
                holder.menuIcon.setVisibility(View.GONE);
            }else{
                holder.linkButton.setVisibility(View.GONE);
                holder.menuIcon.setVisibility(View.VISIBLE);
            }
            holder.linkButton.setId(position);
            holder.linkButton.setOnClickListener(linkClickListener);
        }
        // Must follow the block above. For the default wallet outside change-payment, the
        // remove-default icon replaces the menu icon that was just made visible.
        if (wallet.getDefaultWallet() && !fromChangePayment) {
            holder.removeDefaultIcon.setVisibility(View.VISIBLE);
            holder.menuIcon.setVisibility(View.GONE);
            holder.removeDefaultIcon.setOnClickListener(defaultClickListener);
        }else {
            holder.removeDefaultIcon.setVisibility(View.GONE);
        }
        if (StringUtils.isNotEmpty(wallet.getLinkedWalletSubtext())){
            holder.subtextView.setVisibility(View.VISIBLE);
            holder.subtextView.setText(wallet.getLinkedWalletSubtext());
            // Tapping the subtext re-links this wallet, using the wallet captured at bind time
            // rather than a view id.
            holder.subtextView.setOnClickListener(view -> linkWallet(wallet, true));
        }else {
            holder.subtextView.setVisibility(View.GONE);
            // Clears a listener left on this recycled row by a previously bound wallet.
            holder.subtextView.setOnClickListener(null);
        }
        // A new TmwInfoClickListener is made on every bind. The icon is visible only when
        // getInfoRequired is true.
        holder.infoIcon.setOnClickListener(new TmwInfoClickListener(this));
        // This overrides the code above, so it must stay after it. In select mode every linked
        // wallet gets the menu icon, with PrevPageListener replacing the earlier menu listener.
        if(selectMode && wallet.getAlreadyLinked()){
            holder.linkButton.setVisibility(View.GONE);
            holder.menuIcon.setVisibility(View.VISIBLE);
            holder.menuIcon.setOnClickListener(new PrevPageListener(2,this,holder,wallet));
            if (wallet.getDefaultWallet()) {
                holder.defaultLabel.setVisibility(View.VISIBLE);
            } else {
                holder.defaultLabel.setVisibility(View.GONE);
            }
        }
    }



    @Override
    public int getItemCount() {
        // Counts the shared list directly, so it reflects changes made to that list through the
        // caller's reference.
        return wallets.size();
    }

    /**
     * Looks up each child view of adapter_linked_wallet once, so binding does not search the
     * layout again.
     */
    public static class LinkedWalletsAdapterViewHolder extends RecyclerView.ViewHolder {

        public final Button linkButton;
        public final TextView walletName;
        public final ImageView walletImage;
        public final ImageView infoIcon;
        public final TextView offerText;
        public final TextView defaultLabel;
        public final TextView expiredLabel;
        public final ImageView menuIcon;
        public final ImageView removeDefaultIcon;
        public final TextView balanceText;
        public final RelativeLayout walletLayout;
        public final TextView subtextView;


        public LinkedWalletsAdapterViewHolder(@NonNull View itemView) {
            super(itemView);
            linkButton = itemView.findViewById(R.id.b_link_wallet);
            walletName = itemView.findViewById(R.id.tv_wallet_name);
            walletImage = itemView.findViewById(R.id.iv_wallet_image);
            infoIcon = itemView.findViewById(R.id.iv_info);
            offerText = itemView.findViewById(R.id.tv_wallet_offer);
            defaultLabel = itemView.findViewById(R.id.default_tv);
            expiredLabel = itemView.findViewById(R.id.expired_tv);
            menuIcon = itemView.findViewById(R.id.iv_linked_wallet_menu);
            walletLayout = itemView.findViewById(R.id.linked_wallet_rl);
            balanceText = itemView.findViewById(R.id.balance_tv);
            subtextView = itemView.findViewById(R.id.upi_address_txt);
            removeDefaultIcon = itemView.findViewById(R.id.iv_cancel_remove_default);
        }
    }

    /**
     * Implemented by the owner to react to results. refreshAdapter receives a wallet type after
     * linking or after a tap on a linked wallet, and removeWallet follows a successful removal.
     */
    public interface RefreshAdapter {
        void refreshAdapter(String walletType);

        void removeWallet();
        void removeWalletDefault();
    }

    /**
     * Lets helper listeners such as LazyPayLinkCallback and SimplLinkReceiver reach the owner's
     * callback.
     */
    public RefreshAdapter getRefreshAdapter(){
        return this.refreshCallback;
    }

    /**
     * Takes effect only for rows bound after the call, since onBindViewHolder reads the field each
     * time.
     */
    public void setFromChangePayment(boolean fromChangePayment) {
        this.fromChangePayment = fromChangePayment;
    }
}
