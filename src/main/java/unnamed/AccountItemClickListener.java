/*
 * Forwards a click on an account details row to the accounts fragment, which navigates to the
 * row's navigation id with an empty bundle and 0 as its third argument.
 */
package unnamed;

import android.os.Bundle;

import com.syvitia.quickride.androidapp.AccountDetailsAdapter;
import com.syvitia.quickride.androidapp.account.AccountDetailsRow;
import com.syvitia.quickride.androidapp.account.AccountsFragmentNew;

public final class AccountItemClickListener implements AccountDetailsAdapter.onItemListener {
    public final AccountsFragmentNew fragment;

    public AccountItemClickListener(AccountsFragmentNew fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemClick(AccountDetailsRow accountDetailsRow) {
        fragment.navigate(accountDetailsRow.getNavigationId(), new Bundle(), 0);
    }
}
