package unnamed;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.syvitia.quickride.androidapp.referral.MyRewardsFragment;

/**
 * Copies the referral code shown on the rewards screen, as it reads at click time, to the
 * clipboard with an empty label, and confirms with a short toast.
 */
public final class CopyTextClickListener implements View.OnClickListener {
    public final MyRewardsFragment fragment;
    public final TextView referralCodeView;

    public CopyTextClickListener(MyRewardsFragment fragment, TextView referralCodeView) {
        this.fragment = fragment;
        this.referralCodeView = referralCodeView;
    }

    @Override
    public final void onClick(View view) {
        ClipboardManager clipboard = (ClipboardManager) fragment.activity.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText("", referralCodeView.getText().toString()));
        Toast.makeText(fragment.activity, "Referral code copied", Toast.LENGTH_SHORT).show();
    }
}
