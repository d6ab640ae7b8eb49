package com.syvitia.quickride.androidapp.QuickShare.utils;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.Log;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.QuickShare.cache.QuickShareCache;
import com.syvitia.quickride.androidapp.util.GlideApp;
import com.syvitia.quickride.product.modal.CategoryDTO;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

/**
 * Product pictures: showing a product's picture, taking or picking a new one, reading one back.
 */
public final class ImageUtil {
    private static final String TAG = ImageUtil.class.getName();
    public static final String FILE_PROVIDER_AUTHORITY = "com.syvitia.quickride.fileprovider";

    private ImageUtil() {
    }

    /**
     * Shows the product's picture; a product without one shows its category's picture, and the
     * category placeholder stands while loading and on failure.
     */
    public static void setProductImage(String imageUrl, ImageView imageView, String categoryCode, AppCompatActivity activity) {
        String url = imageUrl;
        if (url == null || url.trim().isEmpty()) {
            url = null;
            for (CategoryDTO category : QuickShareCache.getSingleInstance(activity).getAllCategories()) {
                if (categoryCode != null && categoryCode.equals(category.getCode())) {
                    url = category.getImageURL();
                    break;
                }
            }
        }
        if (url == null) {
            imageView.setImageResource(R.drawable.ic_round_category_24);
            return;
        }
        GlideApp.with(activity)
                .load(url)
                .placeholder(R.drawable.ic_round_category_24)
                .error(R.drawable.ic_round_category_24)
                .into(imageView);
    }

    /**
     * Asks for the camera permission when it is missing (and returns null: the user taps again
     * once granted); otherwise opens a chooser of the camera, writing into a new file, and the
     * gallery, with requestCode. Returns the new file's URI, where the camera puts the picture.
     */
    public static Uri checkPermissionAndNavigateToAddPicture(AppCompatActivity activity, int requestCode) {
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.CAMERA}, requestCode);
            return null;
        }
        File photoFile;
        try {
            photoFile = ImageFunctions.createImageFile(activity);
        } catch (IOException e) {
            Log.e(TAG, "checkPermissionAndNavigateToAddPicture failed to create the picture file", e);
            return null;
        }
        Uri photoUri = FileProvider.getUriForFile(activity, FILE_PROVIDER_AUTHORITY, photoFile);
        Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
        cameraIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        Intent galleryIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        Intent chooser = Intent.createChooser(galleryIntent, "Select picture");
        chooser.putExtra(Intent.EXTRA_INITIAL_INTENTS, new Intent[]{cameraIntent});
        activity.startActivityForResult(chooser, requestCode);
        return photoUri;
    }

    /**
     * Decodes the picture behind the URI; null when it can't be read.
     */
    public static Bitmap getBitmapFromURI(Uri uri, AppCompatActivity activity) {
        try (InputStream in = activity.getContentResolver().openInputStream(uri)) {
            return in == null ? null : BitmapFactory.decodeStream(in);
        } catch (IOException e) {
            Log.e(TAG, "getBitmapFromURI failed for " + uri, e);
            return null;
        }
    }
}
