/*
 * Rebuilds email domain suggestions after each edit of the organisation email field. It picks
 * either an empty list or the fragment's domain names filtered against the typed domain. The
 * result becomes a new adapter, stored on the fragment and set on the autocomplete view, and then
 * notified.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.usermgmt.profile.verification.VerifyOrganisationFragment;
import com.syvitia.quickride.androidapp.util.StringUtil;
import com.syvitia.quickride.androidapp.util.autocompletetextutils.AutocompleteCustomArrayAdapter;
import com.syvitia.quickride.androidapp.util.autocompletetextutils.CustomAutoCompleteView;

public final class EmailAutocompleteWatcher implements TextWatcher {
    public final CustomAutoCompleteView autoCompleteView;
    public final VerifyOrganisationFragment fragment;

    public EmailAutocompleteWatcher(VerifyOrganisationFragment verifyOrganisationFragment, CustomAutoCompleteView customAutoCompleteView) {
        this.fragment = verifyOrganisationFragment;
        this.autoCompleteView = customAutoCompleteView;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        AutocompleteCustomArrayAdapter autocompleteCustomArrayAdapter;
        // The text is read from the fragment's email view, not from the Editable argument.
        String email = this.fragment.orgEmailView.getText().toString();
        // Suggestions need at least three characters after the first '@'. For example, "a@gm"
        // gives an empty list and "a@gma" filters with "@gma". "a@" splits to one piece, because
        // the trailing empty string is dropped, so it also gets no suggestions.
        if (!email.contains("@") || email.split("@").length <= 1 || email.split("@")[1].length() < 3) {
            autocompleteCustomArrayAdapter = new AutocompleteCustomArrayAdapter(this.fragment.activity, R.layout.autocomplete_list_view_row, new String[0]);
        } else {
            // Only split index 1 is used, so any text after a second '@' is ignored.
            autocompleteCustomArrayAdapter = new AutocompleteCustomArrayAdapter(this.fragment.activity, R.layout.autocomplete_list_view_row, StringUtil.getStringArrayFromList(StringUtil.filterAndGetPossibleStrings(this.fragment.domainNames, "@" + email.split("@")[1])));
        }
        VerifyOrganisationFragment verifyOrganisationFragment = this.fragment;
        // The stored adapter is replaced, so later reads of emailAdapter see the current
        // suggestions.
        verifyOrganisationFragment.emailAdapter = autocompleteCustomArrayAdapter;
        this.autoCompleteView.setAdapter(verifyOrganisationFragment.emailAdapter);
        this.fragment.emailAdapter.notifyDataSetChanged();
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }
}
