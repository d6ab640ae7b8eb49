/*
 * Click handler for the taxi chat screen: type 0 sends the typed message through the view model,
 * and any other type performs a back press on the fragment's activity.
 */
package unnamed;

import android.view.View;

import com.syvitia.quickride.androidapp.taxiconversation.TaxiChatConversationFragment;

public final class TaxiChatClickListener implements View.OnClickListener {

    public final int type;
    public final TaxiChatConversationFragment fragment;

    public TaxiChatClickListener(TaxiChatConversationFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                TaxiChatConversationFragment taxiChatConversationFragment = this.fragment;

                // Input that ViewUtils.isEmpty reports as empty sends nothing. Otherwise the text
                // goes out as a oneToOne message with status Open, and the field is cleared only
                // after the text has been read.
                if (!ViewUtils.isEmpty(taxiChatConversationFragment.binding.convEditText)) {
                    taxiChatConversationFragment.binding.getViewmodel().prepareTaxiChatConversation(taxiChatConversationFragment.binding.convEditText.getText().toString(), null, "oneToOne", "Open");
                    taxiChatConversationFragment.binding.convEditText.setText("");
                }
                break;
            default:
                this.fragment.activity.onBackPressed();
                break;
        }
    }
}
