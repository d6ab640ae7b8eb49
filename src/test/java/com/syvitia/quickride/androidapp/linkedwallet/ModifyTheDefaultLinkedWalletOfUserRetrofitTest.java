/*
 * Checks how the cached linked wallets change when the default wallet is switched and when a
 * wallet is unlinked. The cache starts with PAYTM as the default and UPI as a second wallet.
 * Asking for the wallet that is already the default succeeds at once. Asking for UPI changes
 * nothing until the request's callback is handed a SUCCESS result. Unlinking follows the same
 * pattern, with its callback's success removing the wallet from the cache.
 */
package com.syvitia.quickride.androidapp.linkedwallet;

import static org.junit.Assert.assertEquals;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.FacebookSdk;
import com.syvitia.quickride.androidapp.startup.QuickRideApplication;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;
import com.syvitia.quickride.domain.model.LinkedWallet;
import com.syvitia.quickride.result.QRServiceResult;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.ConscryptMode;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class ModifyTheDefaultLinkedWalletOfUserRetrofitTest {

    private static LinkedWallet wallet(String type, boolean isDefault) {
        LinkedWallet wallet = new LinkedWallet();
        wallet.setType(type);
        wallet.setDefaultWallet(isDefault);
        return wallet;
    }

    /** Making a linked wallet the default: the server's yes moves the default in the cache; unlinking drops it. */
    @Test
    public void serverAnswersMoveTheDefaultWalletAndUnlinkAWallet() {
        // The app starts the Facebook SDK, whose cache directory the REST client uses, on a pool
        // thread; it is started here first so that the REST calls below don't race it.
        FacebookSdk.sdkInitialize(QuickRideApplication.getInstance());
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        UserDataCache cache = UserDataCache.getCacheInstance(activity);
        // PAYTM is stored as the default; the requests below are checked against this starting
        // state.
        cache.storeLinkedWalletDetails(Arrays.asList(wallet("PAYTM", true), wallet("UPI", false)));
        StringBuilder heard = new StringBuilder();
        ModifyTheDefaultLinkedWalletOfUserRetrofit.ModifyDefaultLinkedWalletReceiver receiver =
                new ModifyTheDefaultLinkedWalletOfUserRetrofit.ModifyDefaultLinkedWalletReceiver() {
                    @Override
                    public void succeed() {
                        heard.append("S");
                    }

                    @Override
                    public void failed(Throwable t) {
                        heard.append("F");
                    }
                };

        // PAYTM is already the default, so succeed is heard right after the constructor returns,
        // with no server answer involved.
        new ModifyTheDefaultLinkedWalletOfUserRetrofit(7, "PAYTM", activity, false, receiver);
        assertEquals("S", heard.toString());

        ModifyTheDefaultLinkedWalletOfUserRetrofit toUpi = new ModifyTheDefaultLinkedWalletOfUserRetrofit(7, "UPI", activity, false, receiver);
        // Building the UPI request alone doesn't move the default; it is still PAYTM.
        assertEquals("PAYTM", cache.getDefaultLinkedWalletTypeOfUser());
        // Handing the request's callback a SUCCESS result calls succeed (heard becomes "SS") and
        // makes UPI the default in the cache.
        new ModifyDefaultLinkedWalletCallback(toUpi).onSuccess(new QRServiceResult("SUCCESS", null));
        assertEquals("SS", heard.toString());
        assertEquals("UPI", cache.getDefaultLinkedWalletTypeOfUser());

        // No receiver is passed here; the cache update on success is what gets checked.
        RemoveLinkedWalletOfUserRetrofit unlink = new RemoveLinkedWalletOfUserRetrofit(7, "PAYTM", activity, null);
        new RemoveLinkedWalletCallback(unlink).onSuccess(new QRServiceResult("SUCCESS", null));
        // Only UPI is left after PAYTM is unlinked.
        assertEquals(Arrays.asList("UPI"), cache.getLinkedWalletTypesOfUser());
    }
}
