/*
 * Linkifies the chat input after each edit and shows the send icon only while the input is
 * non-empty.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.text.util.Linkify;
import android.view.View;

import com.syvitia.quickride.androidapp.QuickShare.ui.OtherPostedProductDetailFragment;

public final class SendButtonWatcher implements TextWatcher {
  public final OtherPostedProductDetailFragment fragment;

  public SendButtonWatcher(OtherPostedProductDetailFragment fragment) {
    this.fragment = fragment;
  }
  
  public final void afterTextChanged(Editable paramEditable) {
    // Adds link spans to the Editable in place with mask 1 before the length check; spans change
    // styling but not the length that decides the icon's visibility.
    Linkify.addLinks(paramEditable, 1);
    if (paramEditable.toString().length() > 0) {
      this.fragment.binding.includeChat.ivSend.setVisibility(View.VISIBLE);
    } else {
      this.fragment.binding.includeChat.ivSend.setVisibility(View.GONE);
    } 
  }
  
  public final void beforeTextChanged(CharSequence paramCharSequence, int paramInt1, int paramInt2, int paramInt3) {}
  
  public final void onTextChanged(CharSequence paramCharSequence, int paramInt1, int paramInt2, int paramInt3) {}
}
