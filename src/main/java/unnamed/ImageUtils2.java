/*
 * Image helpers for face capture: they orient a bitmap by an orientation code, decode a file, and
 * turn face-detection coordinates into pixels or a padded crop. The coordinates arrive as
 * percentages in a JSON string. Caught failures are logged and reported to the listener held by
 * AppConfigHolder's instance, then answered with null, an empty list or the input bitmap. The
 * remaining methods forward view, text, bundle and dialog helpers unchanged to ImageLoader, plus
 * one that makes an unmodifiable map copy.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;
import android.util.Log;

import co.belrabex.hypersnapsdk.objects.HVFaceConfig;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public final class ImageUtils2 {
    /**
     * Code 2 mirrors horizontally and 3 rotates by 180 degrees. Code 4 rotates by 180 degrees and
     * then mirrors. Codes 5 and 7 rotate by 90 or -90 degrees and then mirror, and 6 and 8 rotate
     * by 90 or -90 degrees alone.
     */
    public static Bitmap applyExifOrientation(Bitmap bitmap, int orientation) {
        Matrix matrix = new Matrix();
        switch (orientation) {
            // Code 1 and any unknown code return the same bitmap object, without recycling it.
            case 1:
                return bitmap;
            case 2:
                matrix.setScale(-1.0f, 1.0f);
                break;
            case 3:
                matrix.setRotate(180.0f);
                break;
            case 4:
                matrix.setRotate(180.0f);
                matrix.postScale(-1.0f, 1.0f);
                break;
            case 5:
                matrix.setRotate(90.0f);
                matrix.postScale(-1.0f, 1.0f);
                break;
            case 6:
                matrix.setRotate(90.0f);
                break;
            case 7:
                matrix.setRotate(-90.0f);
                matrix.postScale(-1.0f, 1.0f);
                break;
            case 8:
                matrix.setRotate(-90.0f);
                break;
            default:
                return bitmap;
        }
        try {
            // With a matrix, createBitmap produces a new bitmap whose size follows the rotation,
            // so a 90 degree turn of a 640x480 image yields 480x640; the true flag filters the
            // resampling.
            Bitmap transformed = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
            // The input is recycled on success, so afterwards the caller must use only the
            // returned bitmap.
            bitmap.recycle();
            return transformed;
        } catch (OutOfMemoryError e) {
            Log.e("co.belrabex.hypersnapsdk.c.g", e.getMessage());
            if (AppConfigHolder.getInstance().listener != null) {
                AppConfigHolder.getInstance().listener.onFailure();
            }
            // On an out of memory error the untouched input is returned, and it is still usable
            // because it was not recycled.
            return bitmap;
        }
    }

    /**
     * Worked example: a 200x100 bitmap with ltx 25, lty 20, rbx 75 and rby 80 gives a 100x60 face
     * at (50,20). Left and right padding of 0.1 add 10 pixels on each side, and top and bottom
     * padding of 0.5 add 30 each. After clamping, the crop is 120x100 starting at (40,0).
     */
    public static Bitmap cropFaceRegion(Bitmap bitmap, FaceDetectionResult faceDetectionResult, HVFaceConfig faceConfig) {
        if (bitmap == null) {
            return null;
        }
        try {
            // coordinates are percentages of the bitmap size
            JSONObject json = new JSONObject(faceDetectionResult.coordinates);
            int left = (json.getInt("ltx") * bitmap.getWidth()) / 100;
            int top = (json.getInt("lty") * bitmap.getHeight()) / 100;
            int right = (json.getInt("rbx") * bitmap.getWidth()) / 100;
            int bottom = (json.getInt("rby") * bitmap.getHeight()) / 100;
            int width = bitmap.getWidth();
            int height = bitmap.getHeight();
            int faceWidth = right - left;
            int faceHeight = bottom - top;
            // Only positive padding factors widen the box; a zero or negative factor adds nothing,
            // so padding can never cut into the detected face.
            float topPadding = faceConfig.getTopPadding() > 0.0f ? faceHeight * faceConfig.getTopPadding() : 0.0f;
            float bottomPadding = faceConfig.getBottomPadding() > 0.0f ? faceHeight * faceConfig.getBottomPadding() : 0.0f;
            int cropLeft = (int) (left - (faceConfig.getLeftPadding() > 0.0f ? faceWidth * faceConfig.getLeftPadding() : 0.0f));
            int cropRight = (int) (right + (faceConfig.getRightPadding() > 0.0f ? faceWidth * faceConfig.getRightPadding() : 0.0f));
            int cropTop = (int) (top - topPadding);
            int cropBottom = (int) (bottom + bottomPadding);
            // The left and top edges are clamped at 0 here, and the right and bottom edges are
            // clamped to the bitmap size inside the width and height calculations below.
            if (cropLeft < 0) {
                cropLeft = 0;
            }
            if (cropTop < 0) {
                cropTop = 0;
            }
            int cropWidth = (cropRight > width ? width : cropRight) - cropLeft;
            int cropHeight = (cropBottom > height ? height : cropBottom) - cropTop;
            if (cropLeft + cropWidth > width) {
                cropWidth = width;
                cropLeft = 0;
            }
            if (cropTop < 0) {
                cropTop = 0;
            }
            if (cropTop + cropHeight > height) {
                cropHeight = height;
                cropTop = 0;
            }
            return Bitmap.createBitmap(bitmap, cropLeft, cropTop, cropWidth, cropHeight);
        } catch (Exception e) {
            Log.e("co.belrabex.hypersnapsdk.c.g", String.valueOf(e.getMessage()));
            if (AppConfigHolder.getInstance().listener != null) {
                AppConfigHolder.getInstance().listener.onFailure();
            }
            return null;
        }
    }

    /**
     * BitmapFactory.decodeFile itself returns null for a missing or undecodable file. A null
     * result therefore covers that case as well as a caught exception or out of memory error.
     */
    public static Bitmap decodeBitmapFile(String path) {
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inPreferredConfig = Bitmap.Config.ARGB_8888;
            return BitmapFactory.decodeFile(path);
        } catch (Exception e) {
            Log.e("co.belrabex.hypersnapsdk.c.g", String.valueOf(e.getMessage()));
            if (AppConfigHolder.getInstance().listener != null) {
                AppConfigHolder.getInstance().listener.onFailure();
                return null;
            }
            return null;
        } catch (OutOfMemoryError error) {
            Log.e("co.belrabex.hypersnapsdk.c.g", error.getMessage());
            if (AppConfigHolder.getInstance().listener != null) {
                AppConfigHolder.getInstance().listener.onFailure();
            }
            return null;
        }
    }

    /**
     * Returns left, top, right and bottom in pixels, in that order; for example, ltx 10 on a
     * bitmap 640 pixels wide gives 64.
     */
    public static ArrayList parseFaceCoordinates(FaceDetectionResult faceDetectionResult, Bitmap bitmap) {
        ArrayList coordinates = new ArrayList();
        // All four values are read before any is added, so a JSONException yields an empty list,
        // never a partial one. Other exceptions, such as one from a null bitmap, are not caught
        // here.
        try {
            JSONObject json = new JSONObject(faceDetectionResult.coordinates);
            int left = (json.getInt("ltx") * bitmap.getWidth()) / 100;
            int top = (json.getInt("lty") * bitmap.getHeight()) / 100;
            int right = (json.getInt("rbx") * bitmap.getWidth()) / 100;
            int bottom = (json.getInt("rby") * bitmap.getHeight()) / 100;
            coordinates.add(Integer.valueOf(left));
            coordinates.add(Integer.valueOf(top));
            coordinates.add(Integer.valueOf(right));
            coordinates.add(Integer.valueOf(bottom));
        } catch (JSONException e) {
            Log.e("co.belrabex.hypersnapsdk.c.g", e.getMessage());
            if (AppConfigHolder.getInstance().listener != null) {
                AppConfigHolder.getInstance().listener.onFailure();
            }
        }
        return coordinates;
    }

    /**
     * Unlike applyExifOrientation, code 2 falls to the default and returns the input unchanged,
     * and an out of memory error returns null instead of the input.
     */
    public static Bitmap applyExifRotation(Bitmap bitmap, int orientation) {
        Matrix matrix = new Matrix();
        switch (orientation) {
            case 3:
                matrix.setRotate(180.0f);
                break;
            case 4:
                matrix.setRotate(180.0f);
                matrix.postScale(-1.0f, 1.0f);
                break;
            case 5:
                matrix.setRotate(90.0f);
                matrix.postScale(-1.0f, 1.0f);
                break;
            case 6:
                matrix.setRotate(90.0f);
                break;
            case 7:
                matrix.setRotate(-90.0f);
                matrix.postScale(-1.0f, 1.0f);
                break;
            case 8:
                matrix.setRotate(-90.0f);
                break;
            default:
                return bitmap;
        }
        try {
            Bitmap transformed = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
            // As in applyExifOrientation, the input is recycled only after the transformed copy
            // exists.
            bitmap.recycle();
            return transformed;
        } catch (OutOfMemoryError e) {
            Log.e("co.belrabex.hypersnapsdk.c.g", e.getMessage());
            if (AppConfigHolder.getInstance().listener != null) {
                AppConfigHolder.getInstance().listener.onFailure();
            }
            // The input is not recycled on this path, but the caller receives null and is left
            // with only its own reference to it.
            return null;
        }
    }

    // ---- view and text helpers the app screens call under this name; they do what ImageLoader's do ----

    public static void loadDrawable(Context context, int drawableId, ImageView view) {
        ImageLoader.loadDrawable(context, drawableId, view);
    }

    public static void setImageDrawable(Context context, int drawableId, ImageView view) {
        ImageLoader.setImageDrawable(context, drawableId, view);
    }

    public static void setImageFromResource(Context context, int drawableId, ImageView view) {
        ImageLoader.setImageFromResource(context, drawableId, view);
    }

    public static void setBackgroundFromResource(Context context, int drawableId, View view) {
        ImageLoader.setBackgroundFromResource(context, drawableId, view);
    }

    /** Appends the string resource to builder and returns the whole text. */
    public static String appendString(Context context, int stringId, StringBuilder builder) {
        return ImageLoader.appendString(context, stringId, builder);
    }

    /** Appends the string resource and then the suffix, and returns the whole text. */
    public static String appendString(Context context, int stringId, StringBuilder builder, String suffix) {
        return ImageLoader.appendResourceString(context, stringId, builder, suffix);
    }

    public static String appendStringResource(Context context, int stringId, StringBuilder builder) {
        return ImageLoader.appendStringResource(context, stringId, builder);
    }

    public static void appendAndSetText(StringBuilder builder, String text, TextView view) {
        ImageLoader.appendAndSetText(builder, text, view);
    }

    public static Bundle bundleOf(String key, boolean value) {
        return ImageLoader.bundleOf(key, value);
    }

    /** Gives the window a plain background of that colour, shows the dialog, then sizes the window. */
    public static void showDialogWithLayout(int color, Window window, Dialog dialog, int width, int height) {
        ImageLoader.setupDialogWindow(color, window, dialog, width, height);
    }

    /** An unmodifiable copy of the map. */
    public static Map copyOf(HashMap map) {
        return Collections.unmodifiableMap(new HashMap(map));
    }
}
