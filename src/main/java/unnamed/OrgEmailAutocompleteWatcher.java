/*
 * Rebuilds the email suggestions of a corporate profile sheet after every edit of the organization
 * email field. Once the text after the at sign reaches three characters, that part, prefixed by @,
 * is passed as a domain filter to a string helper, and the matches become a new adapter. Otherwise
 * an adapter with no entries is used instead. Either adapter is stored on the dialog, attached to
 * the autocomplete view and refreshed.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.rideview.liverideui.CorporateProfileBottomSheetDialog;
import com.syvitia.quickride.androidapp.util.StringUtil;
import com.syvitia.quickride.androidapp.util.autocompletetextutils.AutocompleteCustomArrayAdapter;
import com.syvitia.quickride.androidapp.util.autocompletetextutils.CustomAutoCompleteView;

import java.util.List;

public final class OrgEmailAutocompleteWatcher implements TextWatcher {
  public OrgEmailAutocompleteWatcher(CorporateProfileBottomSheetDialog dialog,
                                     CustomAutoCompleteView view) {
    this.dialog = dialog;
    this.view = view;
  }
  
  public final void afterTextChanged(Editable e) {
    CorporateProfileBottomSheetDialog bottomSheetDialog = dialog;
    // Reads the dialog's bound field rather than the Editable argument, so the text is whatever
    // the field currently holds.
    String orgEmailId = bottomSheetDialog.binding.enterOrgEmailId.getText().toString();
    String[] filteredEmailIds = null;
    // For example, name@abc qualifies with domain abc, while name@ab gives no suggestions. name@
    // also gives none, because split drops the trailing empty part and leaves length one.
    if ((orgEmailId.contains("@")) && (orgEmailId.split("@").length > 1) && (orgEmailId.split("@")[1].length() >= 3)) {
      String domain = orgEmailId.split("@")[1];
      String domainFilter = "@" + domain;
      List list = StringUtil.filterAndGetPossibleStrings(null, domainFilter);
      filteredEmailIds = StringUtil.getStringArrayFromList(list);
      bottomSheetDialog.emailAdapter = new AutocompleteCustomArrayAdapter(bottomSheetDialog.activity, R.layout.autocomplete_list_view_row, filteredEmailIds);
    } else {
      bottomSheetDialog.emailAdapter = new AutocompleteCustomArrayAdapter(bottomSheetDialog.activity, R.layout.autocomplete_list_view_row, new String[0]);
    }
    view.setAdapter(bottomSheetDialog.emailAdapter);
    bottomSheetDialog.emailAdapter.notifyDataSetChanged();
  }
  
  public final void beforeTextChanged(CharSequence s, int start, int count, int after) {}

  
  public final void onTextChanged(CharSequence s, int start, int before, int count) {}

  
  public final CorporateProfileBottomSheetDialog dialog;
  
  public final CustomAutoCompleteView view;
}
