/*
 * One observer class serves four LiveData streams of the wallet home, and kind selects which one.
 * Wallet details are stored in the screen's view model and drawn as balance, status, full KYC line
 * and the options grid. The grid also depends on the card details kept in the fragment, so a card
 * event redraws the details already stored. Transaction events fill the recent list or show the
 * empty text.
 */
package com.syvitia.quickride.androidapp.qrwallet;

import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.syvitia.quickride.androidapp.qrwallet.QRWalletPojo.QRWalletOptions;
import com.syvitia.quickride.androidapp.retrofitSetup.RestCallEvent;
import com.syvitia.quickride.androidapp.util.StringUtil;
import com.syvitia.quickride.ppiwallet.PPIWallet;
import com.syvitia.quickride.ppiwallet.PPIWalletCardDetails;
import com.syvitia.quickride.ppiwallet.PPIWalletDetails;
import com.syvitia.quickride.ppiwallet.transaction.PPIWalletTransaction;

import java.util.List;

/**
 * The wallet home's observers. Kind 0: the wallet was activated, the screen is built again. Kind 1:
 * wallet details, shown as balance, status, full KYC status and options. Kind 2: the latest
 * transactions. Kind 3: the card details, kept for the card options.
 */
public final class QRWalletObserver implements Observer<RestCallEvent> {
    public final QRWalletFragment fragment;
    /**
     * Values other than 0 to 3 make onChanged do nothing.
     */
    public final int kind;

    public QRWalletObserver(QRWalletFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onChanged(RestCallEvent event) {
        Object data = event == null ? null : event.getContentIfNotHandled();
        // A null event or null content is skipped, and so is any event once the view binding is
        // gone.
        if (data == null || fragment.binding == null) {
            return;
        }
        switch (kind) {
            case 0:
                fragment.setupActionBar();
                fragment.setupWalletViews();
                break;
            case 1:
                showWalletDetails((PPIWalletDetails) data);
                break;
            case 2:
                // The cast relies on the kind 2 stream carrying a list of transactions.
                showTransactions((List<PPIWalletTransaction>) data);
                break;
            case 3:
                // The card is stored before the redraw so that showWalletDetails builds the
                // options from it.
                fragment.cardDetails = (PPIWalletCardDetails) data;
                // The grid's card and KYC options depend on the card, so it is shown again.
                if (fragment.binding.getViewmodel().getPPIWalletDetails() != null) {
                    showWalletDetails(fragment.binding.getViewmodel().getPPIWalletDetails());
                }
                break;
            default:
                break;
        }
    }

    public void showWalletDetails(PPIWalletDetails walletDetails) {
        // The details are saved in the view model first, so a later card event (kind 3) can redraw
        // them.
        fragment.binding.getViewmodel().setPPIWalletDetails(walletDetails);
        PPIWallet wallet = walletDetails.getPpiWallet();
        if (wallet != null) {
            fragment.binding.qrPoints.setText(StringUtil.getPointsWithTwoDecimal(wallet.getBalance()));
            fragment.binding.walletStatusTxt.setText(wallet.getStatus());
            // Only the exact Expired status name swaps in the expired view. Any other status,
            // including null, shows the activated view.
            boolean expired = PPIWallet.Status.Expired.name().equals(wallet.getStatus());
            fragment.binding.walletExpiredView.setVisibility(expired ? View.VISIBLE : View.GONE);
            fragment.binding.walletActivatedView.setVisibility(expired ? View.GONE : View.VISIBLE);
        }
        // The full KYC line is set through the fragment only when an application status exists;
        // otherwise it is hidden.
        if (walletDetails.getPpiWalletUserFullKyc() != null && walletDetails.getPpiWalletUserFullKyc().getApplicationStatus() != null) {
            fragment.setFullKycStatus(walletDetails.getPpiWalletUserFullKyc().getApplicationStatus());
        } else {
            fragment.binding.fullKycStatus.setVisibility(View.GONE);
        }
        // Without card details the default options are listed. With them, the list is built from
        // the card status and these details.
        if (fragment.optionsAdapter != null) {
            fragment.optionsAdapter.updateItems(fragment.cardDetails == null ? QRWalletOptions.qrWalletOptionsList(fragment.activity)
                    : QRWalletOptions.qrWalletOptionsListForCardStatus(fragment.activity, fragment.cardDetails, walletDetails), walletDetails);
        }
    }

    public void showTransactions(List<PPIWalletTransaction> transactions) {
        // transactions must not be null. An empty list shows the empty text and hides both the
        // list and "view all".
        boolean empty = transactions.isEmpty();
        fragment.binding.noTransactionsTxt.setVisibility(empty ? View.VISIBLE : View.GONE);
        fragment.binding.qrWalletHstry.setVisibility(empty ? View.GONE : View.VISIBLE);
        fragment.binding.viewallTv.setVisibility(empty ? View.GONE : View.VISIBLE);
        if (!empty) {
            // A new layout manager and adapter are set on each non-empty update, so the list is
            // rebuilt rather than changed in place.
            fragment.binding.qrWalletHstry.setLayoutManager(new LinearLayoutManager(fragment.activity));
            fragment.binding.qrWalletHstry.setAdapter(new QrWalletTransactionsAdapter(fragment, transactions));
        }
    }
}
