/*
 * Inflates the account_list layout and wraps it directly in AccountListBindingImpl. It checks that
 * the binding's root is the inflated view, that the view maps back to the binding through
 * DataBindingUtil, and that the binding's view fields hold the views with the layout's ids. The
 * test runs with a plain Application and with Conscrypt off.
 */
package com.syvitia.quickride.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Application;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;

import org.robolectric.RuntimeEnvironment;

import com.syvitia.quickride.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
// The app ships conscrypt-android, whose native library the JVM cannot load.
@ConscryptMode(ConscryptMode.Mode.OFF)
public class AccountListBindingTest {

    @Test
    public void bindingMapsTheInflatedLayoutsViews() {
        // The inflater gets an AppCompat light theme so that the layout's themed attributes
        // resolve during inflation.
        LayoutInflater inflater = LayoutInflater.from(new ContextThemeWrapper(
                RuntimeEnvironment.getApplication(), androidx.appcompat.R.style.Theme_AppCompat_Light));
        View root = inflater.inflate(R.layout.account_list, null, false);

        // Null is passed as the binding component.
        AccountListBinding binding = new AccountListBindingImpl(null, root);

        assertSame(root, binding.getRoot());
        // getBinding finding this binding shows that the constructor tags the root view with it.
        assertSame(binding, androidx.databinding.DataBindingUtil.getBinding(root));
        assertEquals(R.id.account_statement_list, binding.accountStatementList.getId());
        assertEquals(R.id.add_money, binding.addMoney.getId());
        assertEquals(R.id.letsStartTextViewTransactions, binding.letsStartTextViewTransactions.getId());
    }
}
