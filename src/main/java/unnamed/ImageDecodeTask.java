package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.ExifInterface;
import android.os.AsyncTask;

import co.belrabex.hvcamera.magicfilter.utils.Exif;

import java.io.File;

/**
 * Decodes the captured image bytes in the background and hands the bitmap, its flip flags
 * and EXIF orientation to the renderer.
 */
public class ImageDecodeTask extends AsyncTask<Boolean, Void, String> {

    public final File imageFile;
    public final byte[] imageBytes;
    public boolean flipHorizontal, flipVertical,decoded = false;
    public int exifOrientation;
    public Bitmap decodedBitmap;

    public final Renderer listener;


    public ImageDecodeTask(File imageFile, byte[] imageBytes, DecodedImageRenderer listener)
    {
        this.imageFile = imageFile;
        this.imageBytes = imageBytes;
        this.listener = listener;

    }

    @Override
    public void onPreExecute() {

        super.onPreExecute();
    }

    /**
     * Needs at least two flags in boo when imageFile is set. Returns "true" in that case when a bitmap
     * was decoded and null otherwise; without a file nothing is decoded, even when bytes are given.
     */
    @Override
    public String doInBackground(Boolean... boo) {

        String result = null;

        if(imageFile != null)
        {
            // Orientation comes from the bytes, not the file, so the file is never read here.
            int orientation = Exif.b(imageBytes);
            try {
                decodedBitmap = BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.length);
            }
            catch (OutOfMemoryError e)
            {
                e.getMessage();
                // One retry after a collection request; if it also runs out of memory,
                // decodedBitmap stays null.
                System.gc();
                decoded = false;

                try {
                    decodedBitmap = BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.length);
                    decoded = true;
                }
                catch (OutOfMemoryError error)
                {
                    error.getMessage();
                }

            }

            // Flips are set only when both flags are true; otherwise both are cleared.
            if(boo[0] && boo[1]) {

                switch (orientation) {
                    case ExifInterface.ORIENTATION_UNDEFINED:
                    case ExifInterface.ORIENTATION_NORMAL:
                    case ExifInterface.ORIENTATION_ROTATE_180:
                        flipHorizontal = true;
                        flipVertical = false;

                        break;

                    // For quarter turns the stored axes are swapped against the displayed ones, so
                    // the flip moves to the vertical axis.
                    case ExifInterface.ORIENTATION_ROTATE_90:
                    case ExifInterface.ORIENTATION_ROTATE_270:
                        flipVertical = true;
                        flipHorizontal = false;

                        break;

                    // With both flags true, other orientations leave the flags at their previous
                    // values, false on a new task.
                    default:
                        // other orientations keep the current flags
                        break;

                }
            }

            else
            {
                flipHorizontal = false;
                flipVertical = false;
            }

            exifOrientation = orientation;
            decoded = decodedBitmap != null;
            result = decoded ? "true" : null;


        }

        return result;
    }

    @Override
    public void onPostExecute(String decoded)
    {
        if(this.decoded && decodedBitmap != null)
        {
                listener.onImageDecoded(decodedBitmap, imageFile, flipHorizontal, flipVertical, exifOrientation);
        }
    }



}
