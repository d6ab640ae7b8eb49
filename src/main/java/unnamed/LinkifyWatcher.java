/*
 * After each edit, scans the whole Editable and adds link spans for web URLs. The before-change
 * and during-change hooks do nothing.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.text.util.Linkify;

public final class LinkifyWatcher implements TextWatcher {
  @Override
  public final void beforeTextChanged(final CharSequence text, final int start, final int count,
      final int after) {
  }

  @Override
  public final void onTextChanged(final CharSequence text, final int start, final int before,
      final int count) {
  }

  @Override
  public final void afterTextChanged(final Editable text) {
    Linkify.addLinks(text, Linkify.WEB_URLS);
  }
}
