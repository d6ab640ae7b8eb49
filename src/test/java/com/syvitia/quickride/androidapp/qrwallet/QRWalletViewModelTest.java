package com.syvitia.quickride.androidapp.qrwallet;

import static org.junit.Assert.assertTrue;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.FacebookSdk;
import com.syvitia.quickride.androidapp.startup.QuickRideApplication;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;
import com.syvitia.quickride.domain.model.LinkedWallet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class QRWalletViewModelTest {

    /** Adding money to the QR wallet when the wallet server can't be reached tells the user it failed. */
    @Test
    public void addMoneyThatCannotReachTheWalletServerTellsTheUserItFailed() throws InterruptedException {
        // The app starts the Facebook SDK, whose cache directory the REST client uses, on a pool
        // thread; it is started here first so that the REST calls below don't race it.
        FacebookSdk.sdkInitialize(QuickRideApplication.getInstance());
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        LinkedWallet qrWallet = new LinkedWallet();
        qrWallet.setType("QR_PPI_WALLET");
        qrWallet.setCustId("CUST-9");
        UserDataCache.getCacheInstance(activity).storeLinkedWalletDetails(Collections.singletonList(qrWallet));

        new QRWalletViewModel().addMoney(activity, "100");

        for (int i = 0; i < 300 && ShadowToast.getTextOfLatestToast() == null; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        String toast = ShadowToast.getTextOfLatestToast();
        assertTrue(String.valueOf(toast), toast != null && toast.startsWith("Failed to load money into QR wallet"));
    }
}
