/*
 * Builds a close-wallet request without ever showing the fragment. The test stores a linked wallet
 * of type QR_PPI_WALLET in UserDataCache, inflates the fragment's binding by hand with its view
 * model, types an amount into qrPoints and passes bank details to the static builder. The
 * resulting request carries the typed amount and the wallet's custId as walletId. Its redemption
 * request also carries the bank fields and the type BankTransfer. When no bank details are given,
 * the type is null.
 */
package com.syvitia.quickride.androidapp.qrwallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.androidapp.startup.QuickRideApplication;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;
import com.syvitia.quickride.databinding.QrWalletClosingViewBinding;
import com.syvitia.quickride.domain.model.LinkedWallet;
import com.syvitia.quickride.ppiwallet.payout.ClosePPIWalletRequest;
import com.syvitia.quickride.ppiwallet.payout.PPIWalletRedemptionRequest;
import com.syvitia.quickride.ppiwallet.payout.PPIWalletUserExternalBankAccountInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.ConscryptMode;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class QRWalletClosingFragmentTest {

    /** Closing the QR wallet asks to pay its balance out of the user's QR wallet into the chosen bank account. */
    @Test
    public void closeRequestPaysTheBalanceOfTheQrWalletIntoTheChosenBankAccount() {
        // A real activity is needed to inflate the binding and to serve as the app's current
        // activity.
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        QuickRideApplication.getInstance().setCurrentActivity(activity); // as the app's activities do on resume
        LinkedWallet qrWallet = new LinkedWallet();
        qrWallet.setType("QR_PPI_WALLET");
        qrWallet.setCustId("CUST-9");
        // The wallet is stored before building because the expected walletId, CUST-9, is this
        // cached wallet's custId.
        UserDataCache.getCacheInstance(activity).storeLinkedWalletDetails(Collections.singletonList(qrWallet));

        QRWalletClosingFragment closing = new QRWalletClosingFragment();
        // The binding is assigned directly instead of through the fragment lifecycle, so
        // onCreateView never runs.
        closing.binding = QrWalletClosingViewBinding.inflate(activity.getLayoutInflater());
        closing.binding.setViewmodel(new QRWalletClosingViewModel());
        // The amount comes from this text: 250.5 appears both as the close amount and as
        // requestedAmount.
        closing.binding.qrPoints.setText("250.5");
        PPIWalletUserExternalBankAccountInfo bank = new PPIWalletUserExternalBankAccountInfo();
        bank.setAccountHolderName("Asha Rao");
        bank.setBankAccountNo("001122334455");
        bank.setBankName("State Bank");
        bank.setBankIfscCode("SBIN0000001");

        ClosePPIWalletRequest close = QRWalletClosingFragment.buildClosePPIWalletRequest(closing, bank);
        PPIWalletRedemptionRequest payout = close.getPpiWalletRedemptionRequest();
        assertEquals(250.5, close.getAmount(), 0);
        assertEquals("CUST-9", payout.getWalletId());
        assertEquals(250.5, payout.getRequestedAmount(), 0);
        // The five payout fields are joined into one string so that a single assertion checks all
        // of them in order.
        assertEquals("Asha Rao 001122334455 State Bank SBIN0000001 BankTransfer", payout.getAccountHolderName() + " "
                + payout.getBankAccountNo() + " " + payout.getBankName() + " " + payout.getBankIfscCode() + " " + payout.getType());

        // A null bank account still yields a redemption request, only without the BankTransfer
        // type.
        assertNull(QRWalletClosingFragment.buildClosePPIWalletRequest(closing, null).getPpiWalletRedemptionRequest().getType());
    }
}
