/*
 * Handles popup-menu clicks for four different screens, picking the branch by the kind code and
 * casting the stored target to that screen's type. Most items are recognised by comparing the
 * clicked title with string resources through ViewUtils.matchesTitle, so menu titles must match
 * those strings. Each branch returns true, marking the click as consumed even when no title
 * matched.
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
import android.widget.PopupMenu;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.QuickRideHomeActivity;
import com.syvitia.quickride.androidapp.conversation.ChatConversationFragment;
import com.syvitia.quickride.androidapp.conversation.ConversationCache;
import com.syvitia.quickride.androidapp.groupchat.chat.globalchat.info.GlobalChatFragment;
import com.syvitia.quickride.androidapp.ridemgmt.TaxiRouteSelectionFragment;
import com.syvitia.quickride.androidapp.usermgmt.ContactDialog;
import com.syvitia.quickride.androidapp.util.QuickRideModalDialog;
import com.syvitia.quickride.androidapp.util.ServicesAndFeaturesAvailabilityChecker;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;

public final class MenuItemClickHandler implements PopupMenu.OnMenuItemClickListener {
    public final int kind;

    public final Object target;

    public MenuItemClickHandler(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // android.widget.PopupMenu.OnMenuItemClickListener
    public final boolean onMenuItemClick(MenuItem menuItem) {
        Object obj = this.target;
        switch (this.kind) {
            case 0:
                AppCompatActivity appCompatActivity = (AppCompatActivity) obj;
                // Transactions and redemptions both need a data connection; without one a toast is
                // shown unless the activity is finishing. The monthly-report item navigates
                // without any connectivity check.
                if (ViewUtils.matchesTitle(appCompatActivity, R.string.viewtransactions, menuItem.getTitle().toString())) {
                    if (ServicesAndFeaturesAvailabilityChecker.isDataConnectionAvailable(appCompatActivity)) {
                        ((QuickRideHomeActivity) appCompatActivity).navigate(R.id.action_global_viewTransactionFragment);
                    } else if (!appCompatActivity.isFinishing()) {
                        MiscHelpers.showToast(appCompatActivity, R.string.data_not_found_transaction, appCompatActivity, Toast.LENGTH_SHORT);
                    }
                } else if (ViewUtils.matchesTitle(appCompatActivity, R.string.past_redemptions, menuItem.getTitle().toString())) {
                    if (ServicesAndFeaturesAvailabilityChecker.isDataConnectionAvailable(appCompatActivity)) {
                        ((QuickRideHomeActivity) appCompatActivity).navigate(R.id.action_global_viewRedemptionFragment);
                    } else if (!appCompatActivity.isFinishing()) {
                        MiscHelpers.showToast(appCompatActivity, R.string.data_not_found_transaction, appCompatActivity, Toast.LENGTH_SHORT);
                    }
                } else if (ViewUtils.matchesTitle(appCompatActivity, R.string.past_month_transaction, menuItem.getTitle().toString())) {
                    ((QuickRideHomeActivity) appCompatActivity).navigate(R.id.action_global_monthlyReportFragment);
                }
                return true;
            case 1:
                ChatConversationFragment chatConversationFragment = (ChatConversationFragment) obj;
                // getClass() serves only as a null check, so a null fragment throws here.
                chatConversationFragment.getClass();
                if (ViewUtils.matchesTitle(chatConversationFragment.activity, R.string.profile, menuItem.getTitle().toString())) {
                    Bundle bundle = new Bundle();
                    // The conversation's phone value is passed as the USER_ID string, with the
                    // join action and contact layout turned off on the profile screen.
                    bundle.putString("USER_ID", String.valueOf(chatConversationFragment.conversation.getPhone()));
                    bundle.putBoolean("isJoinActionRequired", false);
                    bundle.putBoolean("isContactLayoutRequired", false);
                    chatConversationFragment.navigate(R.id.action_global_profileDisplayFragment, bundle);
                } else if (ViewUtils.matchesTitle(chatConversationFragment.activity, R.string.contact, menuItem.getTitle().toString())) {
                    new ContactDialog(chatConversationFragment.conversation.getPhone(), null, chatConversationFragment.conversation.getName(), chatConversationFragment.showCallAndMessageView, chatConversationFragment.activity, null, null, null).showDialog();
                } else if (ViewUtils.matchesTitle(chatConversationFragment.activity, R.string.clear_chat, menuItem.getTitle().toString())) {
                    // The cache is cleared first, then the in-memory message list, and the adapter
                    // is notified last so the on-screen list empties.
                    ConversationCache.getSingleInstance().handleChatClearScenario(chatConversationFragment.conversation.getPhone());
                    chatConversationFragment.conversation.getConversationMsgs().clear();
                    chatConversationFragment.conversationAdapter.notifyDataSetChanged();
                } else if (menuItem.getTitle().toString().equalsIgnoreCase(chatConversationFragment.activity.getString(R.string.report_user))) {
                    // The per-second timestamp names the screenshot file, so two reports within
                    // the same second produce the same path.
                    String timestamp = DateFormat.format("yyyy-MM-dd_HH-mm-ss", new Date()).toString();
                    try {
                        String screenshotPath = chatConversationFragment.activity.getExternalFilesDir(null).toString() + "/" + timestamp + ".jpg";
                        // The drawing cache is enabled only long enough to copy the root view into
                        // a separate bitmap, which stays usable after the cache is turned off.
                        chatConversationFragment.rootView.setDrawingCacheEnabled(true);
                        Bitmap screenshot = Bitmap.createBitmap(chatConversationFragment.rootView.getDrawingCache());
                        chatConversationFragment.rootView.setDrawingCacheEnabled(false);
                        File file = new File(screenshotPath);
                        Intent intent = new Intent();
                        // The file URI comes from FileProvider under the app's authority, and that
                        // URI is what gets shared with other packages.
                        Uri fileUri = FileProvider.getUriForFile(chatConversationFragment.activity, "com.syvitia.quickride.fileprovider", file);
                        // Grants both read and write on the file URI to each resolved package.
                        Iterator<ResolveInfo> it = chatConversationFragment.activity.getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY).iterator();
                        while (it.hasNext()) {
                            chatConversationFragment.activity.grantUriPermission(it.next().activityInfo.packageName, fileUri, Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                        }
                        // The bitmap is written as a JPEG at quality 100, after the permission
                        // grants have been made.
                        FileOutputStream fileOutputStream = new FileOutputStream(file);
                        screenshot.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);
                        fileOutputStream.flush();
                        fileOutputStream.close();
                        // The list holds the single screenshot path that is handed to the report
                        // dialog.
                        ArrayList arrayList = new ArrayList(2);
                        arrayList.add(file.toString());
                        QuickRideModalDialog.displayReportUserDialog(chatConversationFragment.activity, arrayList, null);
                    } catch (Throwable th) {
                        Log.e("com.syvitia.quickride.androidapp.conversation.ChatConversationFragment", "failed to take screenshot", th);
                    }
                }
                return true;
            case 2:
                GlobalChatFragment globalChatFragment = (GlobalChatFragment) obj;
                globalChatFragment.getClass();
                if (ViewUtils.matchesTitle(globalChatFragment.activity, R.string.call_history, menuItem.getTitle().toString())) {
                    // Call history opens with no arguments.
                    globalChatFragment.navigate(R.id.action_global_callHistoryFragment, null, 0);
                }
                return true;
            default:
                // Any other kind treats the target as a TaxiRouteSelectionFragment and passes it
                // the clicked item.
                TaxiRouteSelectionFragment.openMyRoutes((TaxiRouteSelectionFragment) obj, menuItem);
                return true;
        }
    }
}
