/*
 * Exercises QRWalletAddMoneyFragment through its binding. The fragment is attached to
 * android.R.id.content of a real activity that is registered as the app's current activity. The
 * first test walks through the default, preset and empty amounts; the second types only a decimal
 * point. Each idles the main looper two seconds before clicking, and each checks the view model
 * after a refused input, showing that a refusal leaves the last accepted amount in place.
 */
package com.syvitia.quickride.androidapp.account.recharge;

import static org.junit.Assert.assertEquals;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.androidapp.startup.QuickRideApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class QRWalletAddMoneyFragmentTest {

    /** The add-money screen starts at ₹500, takes a preset amount, and refuses to go on with no amount typed. */
    @Test
    public void addMoneyTakesAPresetAmountAndRefusesAnEmptyOne() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        QuickRideApplication.getInstance().setCurrentActivity(activity); // as the app's activities do on resume
        QRWalletAddMoneyFragment addMoney = new QRWalletAddMoneyFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, addMoney).commitNow();
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS); // the buttons ignore taps within 1.5 s of the device's start

        // The field shows a rupee sign ahead of the number, and starts at 500.
        assertEquals("₹500", addMoney.binding.amountEditEt.getText().toString());
        addMoney.binding.amount700.performClick();
        assertEquals("₹700", addMoney.binding.amountEditEt.getText().toString());
        // Tapping a preset updates both the field and the view model to 700.
        assertEquals(700, addMoney.viewModel.getAmount(), 0);

        addMoney.binding.amountEditEt.setText("");
        // Clearing the field still leaves the rupee sign, so the field is never fully empty.
        assertEquals("₹", addMoney.binding.amountEditEt.getText().toString());
        // Idled again so that the add-money tap also comes well after the device's start.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        addMoney.binding.addMoneyBtn.performClick();
        assertEquals("Enter valid amount", ShadowToast.getTextOfLatestToast());
        // The refused empty amount leaves the view model at 700, the amount from the preset.
        assertEquals(700, addMoney.viewModel.getAmount(), 0);
    }

    /** An amount that is only a decimal point is refused with the invalid amount message. */
    @Test
    public void addMoneyRefusesAnAmountThatIsNotANumber() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        QuickRideApplication.getInstance().setCurrentActivity(activity);
        QRWalletAddMoneyFragment addMoney = new QRWalletAddMoneyFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, addMoney).commitNow();
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);

        // The rupee prefix followed by only a decimal point has no digits to read as an amount.
        addMoney.binding.amountEditEt.setText("₹.");
        addMoney.binding.addMoneyBtn.performClick();
        assertEquals("Enter valid amount", ShadowToast.getTextOfLatestToast());
        // The view model still holds the starting 500, since nothing valid was ever accepted.
        assertEquals(500, addMoney.viewModel.getAmount(), 0);
    }
}
