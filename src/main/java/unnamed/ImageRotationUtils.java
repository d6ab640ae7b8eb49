/*
 * Turns an NV21 camera frame into a JPEG rotated by the given angle. The frame is first compressed
 * to JPEG at quality 90 and decoded back into a Bitmap. That bitmap is then drawn through a
 * rotation Matrix and encoded again as JPEG at quality 90.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ImageFormat;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.YuvImage;

import java.io.ByteArrayOutputStream;

public final class ImageRotationUtils {

    public static byte[] rotateNv21ToJpeg(final int width, final int height, final byte[] data, final int degrees) {

        YuvImage yuvimage;
        final ByteArrayOutputStream baos = new ByteArrayOutputStream();

        int actWidth, actHeight;
        // For 90 or 270 the dimensions are used as given; for any other angle they are swapped.
        // For example, width 640 and height 480 at 0 degrees build a 480 by 640 YuvImage.
        if (degrees == 90 || degrees == 270) {
            actWidth = width;
            actHeight = height;
        } else {
            actWidth = height;
            actHeight = width;
        }

        yuvimage = new YuvImage(data, ImageFormat.NV21, actWidth, actHeight, null);

        yuvimage.compressToJpeg(new Rect(0, 0, actWidth, actHeight), 90, baos);
        byte[] jdata = baos.toByteArray();
        Bitmap bmp = BitmapFactory.decodeByteArray(jdata, 0, jdata.length);
        ByteArrayOutputStream myOut = new ByteArrayOutputStream();
        Matrix matrix = new Matrix();
        matrix.postRotate(degrees);
        // With a rotation matrix, createBitmap returns the rotated bounds, so a 90 or 270 degree
        // turn swaps the output's width and height.
        Bitmap resizedBitmap = Bitmap.createBitmap(bmp, 0, 0, actWidth, actHeight, matrix, false);
        resizedBitmap.compress(Bitmap.CompressFormat.JPEG, 90, myOut);

        return myOut.toByteArray();

    }
}
