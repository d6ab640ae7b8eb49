/*
 * Static bitmap helpers used across the app. The decoding methods first read only the image
 * bounds, pick a power-of-two sample size with calculateInSampleSize and decode again, so a large
 * picture is never loaded at full size. handleSamplingAndRotationBitmap then turns the result
 * upright through rotateImage. Views and drawables are measured, laid out and drawn into fresh
 * ARGB_8888 bitmaps, with width and height held at least 1 pixel. setImageForGivenImageUri loads
 * through Glide and reports to an ImageReceiver: it uses an asynchronous target on the main thread
 * and a blocking get elsewhere. checkPermissionAndNavigateToAddPicture opens the camera only on a
 * call made once the permission is granted.
 */
package com.syvitia.quickride.androidapp.image.store;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.exifinterface.media.ExifInterface;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;

/**
 * Bitmap helpers: decoding with sampling, round and bordered shapes, views and drawables drawn to
 * bitmaps, loading an image from its URI, and the camera capture of a new picture.
 */
public class ImageUtils {

    /**
     * Tag for the Log.e calls in setImageForGivenImageUri and
     * checkPermissionAndNavigateToAddPicture.
     */
    public static final String LOG_TAG = ImageUtils.class.getName();

    /** Size variants of a stored image, as "width_height" (see ImageDimension). */
    public static final String DIMENTION_TINY = "64_64";
    public static final String DIMENTION_SMALL = "128_128";
    public static final String DIMENTION_LARGE = "450_450";

    /** Longest side of a picture taken from the camera or the gallery after sampling. */
    public static final int MAX_SAMPLED_DIMENSION = 1024;

    /**
     * Authority passed to FileProvider.getUriForFile when a new camera picture gets its content
     * URI; if that lookup throws, checkPermissionAndNavigateToAddPicture logs it and returns null.
     */
    public static final String FILE_PROVIDER_AUTHORITY = "com.syvitia.quickride.fileprovider";

    /**
     * The URI of the stored variant of an image in the given size: the size goes before the file
     * extension ("a/b.jpg" becomes "a/b_128_128.jpg"). A null URI stays null.
     */
    public static String getReqDimImage(String imageUri, String dimension) {
        if (imageUri == null || dimension == null || dimension.isEmpty()) {
            return imageUri;
        }
        int slash = imageUri.lastIndexOf('/');
        int dot = imageUri.lastIndexOf('.');
        // A dot at or before the last slash belongs to a directory name, and with no dot at all -1
        // <= slash holds as well; in both cases the size goes at the very end, so "a.b/c" with
        // DIMENTION_TINY becomes "a.b/c_64_64".
        if (dot <= slash) {
            return imageUri + "_" + dimension;
        }
        return imageUri.substring(0, dot) + "_" + dimension + imageUri.substring(dot);
    }

    /**
     * The largest power of two that keeps both sampled sides at or above the request, tested on
     * the halves. For 4000x3000 and 1024x1024 the halves 2000x1500 pass at 1, so the size becomes
     * 2. Then 1000 < 1024 stops it at 2, and the decode is about 2000x1500. An image already
     * within the request, or one whose bounds came back as -1 after a failed read, keeps 1.
     */
    public static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        int height = options.outHeight;
        int width = options.outWidth;
        int inSampleSize = 1;
        if (height > reqHeight || width > reqWidth) {
            int halfHeight = height / 2;
            int halfWidth = width / 2;
            while ((halfHeight / inSampleSize) >= reqHeight && (halfWidth / inSampleSize) >= reqWidth) {
                inSampleSize *= 2;
            }
        }
        return inSampleSize;
    }

    /**
     * Decodes a bitmap resource sampled down to about the requested size; a drawable that is no
     * bitmap (a shape or a vector) is drawn at the requested size instead.
     */
    public static Bitmap decodeBitmapFromResource(int resId, Context context, int reqWidth, int reqHeight) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // Bounds pass: only outWidth and outHeight are filled, and no pixels are allocated.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeResource(context.getResources(), resId, options);
        // BitmapFactory reads only raster images, so a vector or shape resource leaves the bounds
        // non-positive and is drawn by the drawable path below at reqWidth x reqHeight; a second
        // decode that returns null falls through the same way.
        if (options.outWidth > 0 && options.outHeight > 0) {
            options.inSampleSize = calculateInSampleSize(options, reqWidth, reqHeight);
            options.inJustDecodeBounds = false;
            Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), resId, options);
            if (bitmap != null) {
                return bitmap;
            }
        }
        Drawable drawable = ContextCompat.getDrawable(context, resId);
        return drawable == null ? null : drawableToBitmap(drawable, reqWidth, reqHeight);
    }

    public static Bitmap decodeBitmapByteStream(byte[] bytes, int reqWidth, int reqHeight) {
        if (bytes == null) {
            return null;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        // Bytes that are no image leave the bounds unread, the sample size stays 1 and the second
        // decode returns null.
        BitmapFactory.decodeByteArray(bytes, 0, bytes.length, options);
        options.inSampleSize = calculateInSampleSize(options, reqWidth, reqHeight);
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length, options);
    }

    /** The bitmap cropped to the circle inscribed in it. */
    public static Bitmap getRoundedShape(Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }
        // The crop is the centred square of the shorter side: a 200x100 bitmap gives size 100,
        // left 50, top 0.
        int size = Math.min(bitmap.getWidth(), bitmap.getHeight());
        Bitmap output = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(output);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        canvas.drawARGB(0, 0, 0, 0);
        canvas.drawCircle(size / 2f, size / 2f, size / 2f, paint);
        // The circle drawn above is the destination; SRC_IN keeps source pixels only where that
        // circle is opaque, so everything outside it stays transparent.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        int left = (bitmap.getWidth() - size) / 2;
        int top = (bitmap.getHeight() - size) / 2;
        canvas.drawBitmap(bitmap, new Rect(left, top, left + size, top + size), new Rect(0, 0, size, size), paint);
        return output;
    }

    /** A round border of the given width and colour around a (round) bitmap. */
    public static Bitmap addBorderToBitmap(Bitmap bitmap, int borderSize, int borderColor) {
        if (bitmap == null) {
            return null;
        }
        // The output grows by the border on each side: a 100x100 bitmap with borderSize 4 becomes
        // 108x108. The oval is filled with the colour and the bitmap is drawn over it at (4, 4).
        // The oval shows as a ring only where the bitmap is transparent, as outside the circle
        // made by getRoundedShape.
        int width = bitmap.getWidth() + borderSize * 2;
        int height = bitmap.getHeight() + borderSize * 2;
        Bitmap output = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(output);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(borderColor);
        canvas.drawOval(new RectF(0, 0, width, height), paint);
        canvas.drawBitmap(bitmap, borderSize, borderSize, null);
        return output;
    }

    /** The compressed bytes of the bitmap at full quality; a null format means PNG. */
    public static byte[] getBytes(Bitmap bitmap, Bitmap.CompressFormat format) {
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        // PNG is lossless and ignores the quality value; the 100 only matters for lossy formats
        // such as JPEG.
        bitmap.compress(format == null ? Bitmap.CompressFormat.PNG : format, 100, stream);
        return stream.toByteArray();
    }

    /** Scales the bitmap down, keeping its proportions, so that its longer side is at most maxDimension. */
    public static Bitmap getScaledBitmap(Bitmap bitmap, int maxDimension) {
        if (bitmap == null) {
            return null;
        }
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        // Already small enough: the same instance comes back, not a scaled copy.
        if (width <= maxDimension && height <= maxDimension) {
            return bitmap;
        }
        // Worked example: 2048x1536 with maxDimension 1024 gives ratio 1.33, so width 1024 and
        // height 768. A square image takes the else branch and gets maxDimension on both sides.
        // Math.max keeps a very thin image at least 1 pixel wide or high.
        float ratio = (float) width / (float) height;
        if (ratio > 1) {
            width = maxDimension;
            height = Math.max(1, (int) (maxDimension / ratio));
        } else {
            height = maxDimension;
            width = Math.max(1, (int) (maxDimension * ratio));
        }
        return Bitmap.createScaledBitmap(bitmap, width, height, true);
    }

    /**
     * Decodes a picture from its URI sampled down to MAX_SAMPLED_DIMENSION and turned upright as
     * its EXIF orientation says.
     */
    public static Bitmap handleSamplingAndRotationBitmap(Context context, Uri imageUri) throws java.io.IOException {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        // Each pass opens the URI afresh because decoding consumes the stream; try-with-resources
        // closes every stream even when a read throws.
        try (InputStream boundsStream = context.getContentResolver().openInputStream(imageUri)) {
            BitmapFactory.decodeStream(boundsStream, null, options);
        }
        // With MAX_SAMPLED_DIMENSION on both sides, a 4000x3000 photo gets sample size 2 and
        // decodes at about 2000x1500.
        options.inSampleSize = calculateInSampleSize(options, MAX_SAMPLED_DIMENSION, MAX_SAMPLED_DIMENSION);
        options.inJustDecodeBounds = false;
        Bitmap bitmap;
        try (InputStream imageStream = context.getContentResolver().openInputStream(imageUri)) {
            bitmap = BitmapFactory.decodeStream(imageStream, null, options);
        }
        // A stream that cannot be decoded gives null, and the EXIF read is then skipped.
        if (bitmap == null) {
            return null;
        }
        int orientation;
        try (InputStream exifStream = context.getContentResolver().openInputStream(imageUri)) {
            orientation = new ExifInterface(exifStream).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
        }
        // Only the three plain rotations are applied. Mirrored or transposed orientations, and
        // ORIENTATION_NORMAL, which is the default when the tag is missing, return the bitmap as
        // decoded.
        switch (orientation) {
            case ExifInterface.ORIENTATION_ROTATE_90:
                return rotateImage(bitmap, 90);
            case ExifInterface.ORIENTATION_ROTATE_180:
                return rotateImage(bitmap, 180);
            case ExifInterface.ORIENTATION_ROTATE_270:
                return rotateImage(bitmap, 270);
            default:
                return bitmap;
        }
    }

    /**
     * Rotates into a new, filtered bitmap; 90 and 270 swap the sides, so a 2000x1500 bitmap comes
     * back 1500x2000.
     */
    public static Bitmap rotateImage(Bitmap bitmap, int degree) {
        Matrix matrix = new Matrix();
        matrix.postRotate(degree);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    /** Draws a view (a map marker layout) at its wrapped size into a bitmap. */
    public static Bitmap makeIcon(View view, Activity activity) {
        // UNSPECIFIED lets the view take its wrapped content size without a limit; layout has to
        // follow measure before draw so the view and its children have bounds to draw into.
        int unspecified = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        view.measure(unspecified, unspecified);
        // createBitmap rejects a zero width or height, so an empty view is kept at 1x1.
        int width = Math.max(1, view.getMeasuredWidth());
        int height = Math.max(1, view.getMeasuredHeight());
        view.layout(0, 0, width, height);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    /** Draws a view laid out in the activity's screen size into a bitmap. */
    public static Bitmap createDrawableFromView(Activity activity, View view) {
        DisplayMetrics displayMetrics = activity.getResources().getDisplayMetrics();
        // WRAP_CONTENT parameters replace whatever the view had, and AT_MOST with the screen size
        // lets it wrap its content without growing past the display.
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        view.measure(View.MeasureSpec.makeMeasureSpec(displayMetrics.widthPixels, View.MeasureSpec.AT_MOST),
                View.MeasureSpec.makeMeasureSpec(displayMetrics.heightPixels, View.MeasureSpec.AT_MOST));
        int width = Math.max(1, view.getMeasuredWidth());
        int height = Math.max(1, view.getMeasuredHeight());
        view.layout(0, 0, width, height);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    public static Bitmap getBitMapFromShapeDrawable(Context context, int drawableRes) {
        Drawable drawable = ContextCompat.getDrawable(context, drawableRes);
        if (drawable == null) {
            return null;
        }
        // A drawable with no size of its own reports a non-positive intrinsic size and falls back
        // to 24 dp, for example 72 px at density 3.
        float density = context.getResources().getDisplayMetrics().density;
        int defaultSize = (int) (24 * density);
        int width = drawable.getIntrinsicWidth() > 0 ? drawable.getIntrinsicWidth() : defaultSize;
        int height = drawable.getIntrinsicHeight() > 0 ? drawable.getIntrinsicHeight() : defaultSize;
        return drawableToBitmap(drawable, width, height);
    }

    public static Bitmap drawableToBitmap(Drawable drawable, int width, int height) {
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, width), Math.max(1, height), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // A drawable paints only inside its bounds, so they are set to the whole bitmap; setBounds
        // changes the passed drawable itself.
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);
        return bitmap;
    }

    /** Glide can load into a context only while its activity is alive. */
    public static boolean isValidContextForGlide(Context context) {
        if (context == null) {
            return false;
        }
        // Contexts that are not activities, such as the application context, always pass.
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            return !activity.isDestroyed() && !activity.isFinishing();
        }
        return true;
    }

    public static void setBackgroundDrawable(Context context, int drawableRes, View view) {
        view.setBackground(ContextCompat.getDrawable(context, drawableRes));
    }

    public static void setImageDrawable(Context context, int drawableRes, ImageView imageView) {
        imageView.setImageDrawable(ContextCompat.getDrawable(context, drawableRes));
    }

    /**
     * Loads the image at imageUri in the given size, puts it into imageView (when given) and
     * reports it to the receiver under imageKey. Off the main thread the load finishes before
     * this returns; on the main thread it completes later.
     */
    public static void setImageForGivenImageUri(String imageUri, Context context, int width, int height, ImageView imageView,
                                                ImageReceiver receiver, int imageType, String imageKey) {
        if (imageUri == null || !isValidContextForGlide(context)) {
            if (receiver != null) {
                receiver.imageRetrievalFailed(imageKey, "No image to load", imageType);
            }
            return;
        }
        // On the main thread the load must not block, so a CustomTarget gets the result later.
        // Glide.with(context) ties the request to the context's lifecycle, and Glide calls the
        // target back on the main thread, which lets deliverImage set the view directly.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Glide.with(context).asBitmap().load(imageUri).override(width, height).into(new CustomTarget<Bitmap>() {
                @Override
                public void onResourceReady(@NonNull Bitmap bitmap, @Nullable Transition<? super Bitmap> transition) {
                    deliverImage(bitmap, imageView, receiver, imageType, imageKey);
                }

                @Override
                public void onLoadFailed(@Nullable Drawable errorDrawable) {
                    // The failure text here is fixed; the background path below passes the
                    // exception message instead, which may be null.
                    if (receiver != null) {
                        receiver.imageRetrievalFailed(imageKey, "Image load failed", imageType);
                    }
                }

                @Override
                public void onLoadCleared(@Nullable Drawable placeholder) {
                }
            });
            return;
        }
        try {
            // Off the main thread, get() blocks until Glide finishes, and the application context
            // keeps the load apart from any activity lifecycle. The receiver is called on this
            // same background thread, while the view update is posted to the view's UI thread.
            Bitmap bitmap = Glide.with(context.getApplicationContext()).asBitmap().load(imageUri).submit(width, height).get();
            if (imageView != null) {
                imageView.post(() -> imageView.setImageBitmap(bitmap));
            }
            if (receiver != null) {
                receiver.imageRetrievalSuccess(imageKey, bitmap, imageType);
            }
        } catch (Throwable throwable) {
            // Any failure, including an interrupted or failed wait on get(), is logged and
            // reported to the receiver.
            Log.e(LOG_TAG, "setImageForGivenImageUri failed for " + imageUri, throwable);
            if (receiver != null) {
                receiver.imageRetrievalFailed(imageKey, throwable.getMessage(), imageType);
            }
        }
    }

    /**
     * Main-thread delivery: the view is set first, then the receiver gets the same bitmap
     * instance.
     */
    private static void deliverImage(Bitmap bitmap, ImageView imageView, ImageReceiver receiver, int imageType, String imageKey) {
        if (imageView != null) {
            imageView.setImageBitmap(bitmap);
        }
        if (receiver != null) {
            receiver.imageRetrievalSuccess(imageKey, bitmap, imageType);
        }
    }

    /**
     * Without the camera permission, asks for it and returns null. With it, opens the camera to
     * take a picture into a new file and returns that file's URI; the result comes back to the
     * activity under requestCode.
     */
    public static Uri checkPermissionAndNavigateToAddPicture(Activity activity, int requestCode) {
        // Without the permission nothing opens. The answer arrives in the activity's
        // onRequestPermissionsResult under the same requestCode, and this method must be called
        // again to take the picture.
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.CAMERA}, requestCode);
            return null;
        }
        try {
            // The file goes into a "pictures" folder of the app cache and is named by the current
            // time in milliseconds; it is not created here, because the camera app writes it
            // through the URI.
            File pictureDir = new File(activity.getCacheDir(), "pictures");
            if (!pictureDir.exists()) {
                pictureDir.mkdirs();
            }
            File pictureFile = new File(pictureDir, "picture_" + System.currentTimeMillis() + ".jpg");
            Uri imageUri = FileProvider.getUriForFile(activity, FILE_PROVIDER_AUTHORITY, pictureFile);
            // EXTRA_OUTPUT makes the camera write the full picture to the URI, and the grant flags
            // let the camera app read and write it. The caller keeps the returned URI to read the
            // picture once the result arrives, for example with handleSamplingAndRotationBitmap.
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
            activity.startActivityForResult(intent, requestCode);
            return imageUri;
        } catch (Throwable throwable) {
            Log.e(LOG_TAG, "checkPermissionAndNavigateToAddPicture failed", throwable);
            return null;
        }
    }
}
