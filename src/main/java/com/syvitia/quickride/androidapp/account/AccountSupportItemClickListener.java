/*
 * Routes taps on account support rows: a row whose navigating id is -1 logs the user out through
 * the fragment, and any other id navigates to that destination with an empty bundle.
 */
package com.syvitia.quickride.androidapp.account;

import android.os.Bundle;

public final class AccountSupportItemClickListener implements AccountSupportAdapter.onItemListener {

    public final AccountsFragmentNew accountsFragment;

    public AccountSupportItemClickListener(final AccountsFragmentNew accountsFragment) {
        this.accountsFragment = accountsFragment;
    }

    @Override
    public final void onItemClick(final AccountSupportRow row) {
        if (row.getNavigatingId() == (-1)) {
            this.accountsFragment.logout();
        } else {
            this.accountsFragment.navigate(row.getNavigatingId(), new Bundle(), 0);
        }
    }
}
