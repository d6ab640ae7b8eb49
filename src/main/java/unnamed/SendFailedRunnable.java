/*
 * Shows a "message send failed" toast for a chat fragment. The toast is shown only while the
 * fragment's activity is not finishing, which avoids showing it on a closing screen.
 */
package unnamed;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.groupchat.display.ChatBaseFragment;

public final class SendFailedRunnable implements Runnable {

    public final ChatBaseFragment fragment;

    public SendFailedRunnable(ChatBaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        if (!fragment.activity.isFinishing()) {
            AppCompatActivity activity = fragment.activity;
            ToastUtils.showToast(activity,R.string.msg_send_failed, activity,0);
        }
    }

}
