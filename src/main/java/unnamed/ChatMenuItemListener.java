/*
 * Handles clicks on the chat screen's popup menu. Each item's title is compared, ignoring case,
 * with the localized strings for profile, contact, clear chat and report user, and the matching
 * action runs against the owning ChatFragment's current conversation. Profile navigates with an
 * argument bundle, and contact opens a dialog. Clear chat updates the conversation cache first and
 * then the UI. Report user saves a screenshot of the whole window as a JPEG and hands its path to
 * the report dialog.
 */
package unnamed;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.format.DateFormat;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.PopupMenu;

import androidx.core.content.FileProvider;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.conversation.ConversationCache;
import com.syvitia.quickride.androidapp.groupchat.display.ChatFragment;
import com.syvitia.quickride.androidapp.usermgmt.ContactDialog;
import com.syvitia.quickride.androidapp.util.QuickRideModalDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public final class ChatMenuItemListener implements PopupMenu.OnMenuItemClickListener {

    public final ChatFragment fragment;

    @Override
    public final boolean onMenuItemClick(MenuItem it) {
        // Titles are matched against resource strings, not item ids, so changing or translating a
        // string changes which branch runs; an item matching none falls through to return true.
        if (it.getTitle().toString().equalsIgnoreCase(fragment.getResources().getString(R.string.profile))) {
            Bundle bundle = new Bundle();
            // The conversation's phone value is sent as a string under the USER_ID key, and the
            // join action is switched off.
            bundle.putString("USER_ID", String.valueOf(fragment.currentConversation.getPhone()));
            bundle.putBoolean("isJoinActionRequired", false);
            fragment.navigate(R.id.action_global_profileDisplayFragment, bundle);
        } else if (it.getTitle().toString().equalsIgnoreCase(fragment.getResources().getString(R.string.contact))) {
            new ContactDialog(fragment.currentConversation.getPhone(), null, fragment.currentConversation.getName(), true, fragment.activity, null, null, null).showDialog();
        } else if (it.getTitle().toString().equalsIgnoreCase(fragment.getResources().getString(R.string.clear_chat))) {
			// The cache is updated on the calling thread before the UI refresh is queued with
			// runOnUiThread.
			ConversationCache.getSingleInstance().handleChatClearScenario(fragment.currentConversation.getPhone());
            fragment.activity.runOnUiThread(new ClearChatUiRunnable(fragment));
        } else if (it.getTitle().toString().equalsIgnoreCase(fragment.getResources().getString(R.string.report_user))) {
            // The timestamp names the file, so two reports within the same second share one path
            // and the later write replaces the earlier file.
            CharSequence now = DateFormat.format("yyyy-MM-dd_HH-mm-ss", new Date());
            try {
                // A null from getExternalFilesDir throws here and is caught below, so no dialog
                // appears.
                String mPath = fragment.getContext().getExternalFilesDir(null).toString() + "/"+ now + ".jpg";
                // Build Bitmap from view
                View view = fragment.activity.getWindow().getDecorView().getRootView();
                // The drawing cache is turned on only long enough to copy it into a new Bitmap,
                // which is why createBitmap runs before the cache is disabled again.
                view.setDrawingCacheEnabled(true);
                Bitmap bitmap = Bitmap.createBitmap(view.getDrawingCache());
                view.setDrawingCacheEnabled(false);

                File imageFile = new File(mPath);

                Intent shareIntent = new Intent();
                // getUriForFile throws unless the authority matches a declared provider covering
                // this directory.
                Uri uri = FileProvider.getUriForFile(fragment.activity, "com.syvitia.quickride.fileprovider", imageFile);
                List<ResolveInfo> resInfoList = fragment.activity.getPackageManager().queryIntentActivities(shareIntent, PackageManager.MATCH_DEFAULT_ONLY);

                // Every activity found for the share intent gets read and write access to the
                // screenshot URI.
                for (ResolveInfo resolveInfo : resInfoList) {
                    String packageName = resolveInfo.activityInfo.packageName;
                    fragment.activity.grantUriPermission(packageName, uri, Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
                }

                // The image is written only after the URI and grants exist; a quality of 100 asks
                // for the highest JPEG quality.
                FileOutputStream fos = new FileOutputStream(imageFile);
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                fos.flush();
                fos.close();
                ArrayList<String> imagePaths = new ArrayList<>(2);
                imagePaths.add(imageFile.toString());
                // The report dialog receives only the file path, not the content URI.
                QuickRideModalDialog.displayReportUserDialog(fragment.activity, imagePaths, null);
            } catch (Throwable e) {
                // Any failure from path lookup through writing ends here: it is logged, and the
                // click still counts as handled.
                Log.e(fragment.logTag, "failed to take screenshot", e);
            }
        }
        return true;
    }

    public ChatMenuItemListener(ChatFragment fragment) {
        this.fragment = fragment;
    }

}
