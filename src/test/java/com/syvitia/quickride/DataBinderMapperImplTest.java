/*
 * Inflates two generated bindings with a Robolectric activity's inflater and checks that the data
 * binding mapper gives a binding for each.
 */
package com.syvitia.quickride;

import static org.junit.Assert.assertNotNull;

import android.view.LayoutInflater;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.databinding.QrWalletSettingsViewBinding;
import com.syvitia.quickride.databinding.WebviewBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.ConscryptMode;

@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class DataBinderMapperImplTest {

    /** The mapper builds the bindings past its first 219 layouts: a QR wallet screen and the last one (webview). */
    @Test
    public void bindingInflateGivesTheBindingOfQrWalletScreenAndOfTheLastLayout() {
        // setup() takes the activity through create, start and resume, so the inflater is the one
        // a shown screen would use.
        LayoutInflater inflater = Robolectric.buildActivity(AppCompatActivity.class).setup().get().getLayoutInflater();
        assertNotNull(QrWalletSettingsViewBinding.inflate(inflater));
        assertNotNull(WebviewBinding.inflate(inflater));
    }
}
