/*
 * Captures the fragment's bottom sheet as a JPEG in the app's external files directory, then opens
 * a dialog for emailing the image. The bitmap is sized to the scroll view's first child, not to
 * the visible area, and is given an opaque base before the view is drawn onto it. Any failure
 * along the way is logged, and the click then has no further effect.
 */
package com.syvitia.quickride.androidapp.ridemgmt.ridematcher;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.format.DateFormat;
import android.util.Log;
import android.view.View;

import androidx.core.content.FileProvider;
import androidx.core.widget.NestedScrollView;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.util.QuickRideModalDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public final class ScreenshotClickListener implements View.OnClickListener {
    public final MatchedUserRideDetailViewFragment fragment;

    public ScreenshotClickListener(MatchedUserRideDetailViewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        Date now = new Date();
        // The timestamp names the file, so captures in different seconds get separate files; two
        // taps within one second write to the same file.
        CharSequence dateTime  = DateFormat.format("yyyy-MM-dd_HH-mm-ss", now);
        try {
            NestedScrollView scrollView = fragment.rootView.findViewById(R.id.bottom_sheet);
            String mPath = fragment.getContext().getExternalFilesDir(null).toString() + "/" + dateTime + ".jpg";
            int totalHeight = scrollView.getChildAt(0).getHeight();
            int totalWidth = scrollView.getChildAt(0).getWidth();
            // ARGB_8888 uses four bytes per pixel, so a 1080 by 4000 child needs about 17 MB; a
            // zero width or height makes createBitmap throw, which the catch below logs.
            Bitmap bitmap = Bitmap.createBitmap(totalWidth, totalHeight, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            Drawable background = scrollView.getBackground();
            // The background is painted first so the image has an opaque base; plain white is used
            // when the view has none.
            if (background != null) {
                background.draw(canvas);
            } else {
                canvas.drawColor(Color.WHITE);
            }
            scrollView.draw(canvas);
            File file = new File(mPath);
            Intent emailIntent = new Intent();
            // The authority must match a FileProvider configured for the app, or getUriForFile
            // throws and the capture is abandoned.
            Uri uri = FileProvider.getUriForFile(fragment.activity, "com.syvitia.quickride.fileprovider", file);
            List<ResolveInfo> resInfoList = fragment.activity.getPackageManager().queryIntentActivities(emailIntent,
                    PackageManager.MATCH_DEFAULT_ONLY);
            // Read and write access to the file's URI is granted to each package whose activity
            // resolves this intent.
            for (ResolveInfo resolveInfo : resInfoList) {
                String packageName = resolveInfo.activityInfo.packageName;
                fragment.activity.grantUriPermission(packageName, uri, Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            }
            // The stream is closed in finally so the file handle is released even if compressing
            // or flushing throws.
            FileOutputStream out = new FileOutputStream(file);
            try {
                // JPEG can't store alpha
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);

                out.flush();
            } finally {
                out.close();
            }
            ArrayList<String> filePaths = new ArrayList<String>(2);
            filePaths.add(file.toString());
            // The path list goes to the dialog listener, which attaches it to an email once an
            // address is chosen.
            QuickRideModalDialog.reportOptionReasonDisplay(fragment.activity, new ScreenshotEmailDialogListener(fragment, filePaths));
        } catch (Throwable t) {
            Log.e(MatchedUserRideDetailViewFragment.class.getName(), "failed to take screenshot", t);
        }
    }
}
