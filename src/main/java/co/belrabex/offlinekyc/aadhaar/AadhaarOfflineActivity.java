/*
 * Hosts the offline Aadhaar flow. launch stores the config and both callbacks in static fields,
 * then starts this activity. onCreate places a NewUploadFragment built from those statics and
 * shows or hides the toolbar as the config says. Results come back through OfflineKycCallback:
 * onSuccess and onError forward to verificationListener and finish the activity, while back or the
 * close icon reports error code 3. Only the config is saved and restored across recreation. It
 * must be set before onCreate, since it is read there without a null check.
 */
package co.belrabex.offlinekyc.aadhaar;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.appbar.AppBarLayout;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

import unnamed.OfflineKycDrawableIds;
import unnamed.LastModifiedComparator;
import unnamed.LaunchGuard;
import unnamed.MenuIds;
import unnamed.OfflineKycService;
import unnamed.OfflineKycViewIds;
import unnamed.OfflineKycLayoutIds;

public class AadhaarOfflineActivity extends AppCompatActivity implements OfflineKycService.OfflineKycCallback {

    /**
     * These statics carry data from launch to the new instance, and each launch overwrites them
     * for every instance.
     */
    public static boolean fromCache = false;
    public static HVAadhaarOfflineConfig config = null;
    public static HVAadhaarOfflineManager.OfflineCallback verificationListener = null;
    public static HVAadhaarOfflineManager.UploadListener uploadListener = null;
    /**
     * Set when request 901 returns. It is the cut-off for which downloaded zip files are listed.
     */
    public long startTime;

    public Toolbar toolbar;


    /**
     * The statics are assigned before the key check, so a rejected call still replaces them.
     */
    public static void launch(Context context, HVAadhaarOfflineConfig config, HVAadhaarOfflineManager.OfflineCallback verificationListener,
                              HVAadhaarOfflineManager.UploadListener uploadListener, String call, boolean fromCache) {
        AadhaarOfflineActivity.fromCache = fromCache;
        AadhaarOfflineActivity.config = config;
        AadhaarOfflineActivity.verificationListener = verificationListener;
        AadhaarOfflineActivity.uploadListener = uploadListener;


        // A null key or any value other than LaunchGuard.callerKey throws before an intent is
        // built.
        if(call == null || !call.equals(LaunchGuard.callerKey)) {
            throw new UnsupportedOperationException("Please use the right ways to call this activity");
        }

        Intent intent = new Intent(context, AadhaarOfflineActivity.class);
        // Clears any activities above an existing instance of this activity in the task.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);

    }


    @Override
    public void onError(HVAadhaarOfflineError error) {
        // Copies only the code and message into a new error before forwarding it. The activity
        // finishes even when no listener is set.
        HVAadhaarOfflineError err = new HVAadhaarOfflineError();
        err.errorCode = error.errorCode;
        err.errorMessage = error.errorMessage;
        if(verificationListener != null) {
            verificationListener.onError(err);
        }
        AadhaarOfflineActivity.this.finish();

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 901) {
            HashMap<File, Long> hashMap = null;
            // Only files modified strictly before this moment count.
            startTime = System.currentTimeMillis();
            // Lists the public Downloads folder when this request code returns; an unreadable or
            // missing folder lists nothing.
            File[] downloads = new File(Environment.getExternalStorageDirectory() + File
                    .separator + Environment.DIRECTORY_DOWNLOADS).listFiles();
            List<File> files = downloads == null ? new ArrayList<File>() : Arrays.asList(downloads);
            ArrayList<File> fileList = new ArrayList<>();
            for (File aFile : files) {
                // Example: with startTime 5000, "aadhaar.zip" modified at 1000 is kept, while
                // "a.ZIP" is not, because endsWith is case-sensitive. A file whose lastModified is
                // 0 is dropped.
                if (0 < aFile.lastModified() && startTime > aFile.lastModified() && aFile.getPath().endsWith(".zip")) {
                    fileList.add(aFile);
                }

            }
            // Each kept file maps to its timestamp, which the comparator receives to order the
            // list.
            hashMap = new HashMap<>();
            for (File fileName : fileList)
                hashMap.put(fileName, fileName.lastModified());
            Collections.sort(fileList, new LastModifiedComparator(hashMap));

        }

    }


    @Override
    public void onBackPressed() {

        HVAadhaarOfflineError err = new HVAadhaarOfflineError();
        // cancelled by the user
        err.errorCode = 3;
        if(verificationListener != null) {
            verificationListener.onError(err);
        }
        // The listener is told first, then the default back handling finishes the activity.
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(OfflineKycLayoutIds.activity_aadhaar_offline);
        toolbar = findViewById(OfflineKycViewIds.toolbar);
        AppBarLayout appBarLayout = findViewById(OfflineKycViewIds.appbar);

        // The fragment is added only on first creation. On recreation the FragmentManager restores
        // it, and the config comes back from the bundle.
        if (savedInstanceState == null) {
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction transaction = fragmentManager.beginTransaction();


            NewUploadFragment newUploadFragment = new NewUploadFragment(AadhaarOfflineActivity.this, uploadListener,
                    verificationListener, config, fromCache);
            transaction.replace(OfflineKycViewIds.frame_layout, newUploadFragment);

            transaction.commit();

        } else {
            // Reads the value that onSaveInstanceState stored under "config". The listener statics
            // are not restored from the bundle.
            config = (HVAadhaarOfflineConfig) savedInstanceState.getSerializable("config");
        }

        if (config.isShouldShowUploadToolBar()) {
            toolbar.setVisibility(View.VISIBLE);
            appBarLayout.setVisibility(View.VISIBLE);
            toolbar.setNavigationIcon(OfflineKycDrawableIds.ic_close);
            // With an empty or null title, the toolbar keeps whatever title it already had.
            if (!TextUtils.isEmpty(config.getUploadToolbarTitle()))
                toolbar.setTitle(config.getUploadToolbarTitle());
            setSupportActionBar(toolbar);
            if (getSupportActionBar() != null) {
                // Showing the up button routes the close icon to android.R.id.home in
                // onOptionsItemSelected.
                getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            }
        } else {
            toolbar.setVisibility(View.GONE);
            appBarLayout.setVisibility(View.GONE);
        }
    }



    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(MenuIds.aadhaar_offline_menu, menu);
        // The help item follows config.showTutorial each time the menu is created.
        if (config.showTutorial == true) {
            MenuItem item = menu.findItem(OfflineKycViewIds.menu_help);
            item.setVisible(true);
        } else {
            MenuItem item = menu.findItem(OfflineKycViewIds.menu_help);
            item.setVisible(false);
        }


        return true;
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The close icon acts as back, so it also reports error code 3 before finishing.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }

        if (item.getItemId() == OfflineKycViewIds.menu_help) {
            FragmentManager fragmentManager = getSupportFragmentManager();
            // Opens the tutorial at config.tutorialUrl. Execution then falls through to the
            // superclass, whose result is returned.
            TutorialDialogFragment dialogFragment = TutorialDialogFragment.newInstance(config.tutorialUrl);
            dialogFragment.show(fragmentManager, "alert");
        }

        return super.onOptionsItemSelected(item);
    }
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The key matches the one onCreate reads back on recreation.
        outState.putSerializable("config", config);
    }

    @Override
    public void onSuccess(JSONObject xmlJSON) {
        if (verificationListener != null) {
            // Passes the JSON on unchanged, then finishes even when no listener is set.
            verificationListener.onSuccess(xmlJSON);
        }
        AadhaarOfflineActivity.this.finish();
    }
}
