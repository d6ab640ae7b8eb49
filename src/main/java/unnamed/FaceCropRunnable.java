/*
 * Turns captured JPEG bytes into saved files and reports them through a callback. run reads the
 * EXIF orientation, decodes the bytes, and replaces bitmap with a transformed copy when needed. It
 * may then queue a similarity comparison against compareBytes on a shared executor, and writes
 * bitmap at quality 90 to outputDir/fileName. cropFace runs only after that write; it fills
 * pendingResults, which is the field the callback later receives together with the path of the
 * last file written.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.util.Log;

import co.belrabex.hvcamera.magicfilter.utils.Exif;
import co.belrabex.hypersnapsdk.d.a.a.d$a;
import co.belrabex.hypersnapsdk.model.ImageComparisonObj;
import co.belrabex.hypersnapsdk.objects.HVFaceConfig;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/*
 * Runnable task used internally. Rotates the image by its EXIF orientation, saves it and, if a face box
 * is given, also saves a resized crop of the face.
 */

public final class FaceCropRunnable implements Runnable {

    /**
     * Typed as the empty ResultCallback, but run always casts it back to d$a, so it must be the
     * d$a passed to the constructor.
     */
    public final ResultCallback callback;

    public final String outputDir;
    /**
     * After run, this holds the oriented copy, or null if decoding failed or the transform ran out
     * of memory.
     */
    public Bitmap bitmap;
    /**
     * compareBytes may be null, which skips the comparison. imageBytes must not be null, since run
     * reads its length.
     */
    public final byte[] imageBytes, compareBytes;
    /**
     * A null faceBox skips the crop. Otherwise its values list must hold at least four floats,
     * which are passed in order to setCoordinates.
     */
    public final TimedSampleQueue.TimedSample faceBox;
    public final String fileName;
    public final HVFaceConfig faceConfig;
    /**
     * Starts empty and is replaced only when both crop steps in cropFace succeed. So without a
     * face box, or after a crop failure, the callback receives an empty list.
     */
    public ArrayList pendingResults;

    public FaceCropRunnable(byte[] imageBytes,byte[] compareBytes,
                            String dir, TimedSampleQueue.TimedSample faceBox, String fileName, HVFaceConfig faceConfig, d$a callback)
    {
        this.imageBytes = imageBytes;
        this.outputDir = dir;
        this.fileName = fileName;
        this.callback = callback;
        this.faceBox = faceBox;
        this.faceConfig = faceConfig;
        pendingResults = new ArrayList<>();
        this.compareBytes = compareBytes;
    }

    /**
     * Returns null when faceBox is null or when either crop step throws. The exception is logged
     * and reported here, not rethrown, so saving the full image still counts as success.
     */
    public Bitmap cropFace(Bitmap frame)
    {
        Bitmap faceCropped = null;
        if(faceBox != null) {

            try {
                FaceDetectionResult faceResult = new FaceDetectionResult();
                List<Float> coordinates = faceBox.values;
                faceResult.setCoordinates(coordinates.get(0), coordinates.get(1), coordinates.get(2), coordinates.get(3));

                faceCropped = ImageUtils2.cropFaceRegion(frame, faceResult, faceConfig);
                pendingResults = ImageUtils2.parseFaceCoordinates(faceResult, frame);
            }

            catch (Exception e) {
                faceCropped = null;
                if (MiscHelpers.logErrorAndFail(e, "sr3").errorReporter != null)
                    HVDependencyHandler.getInstance().errorReporter.reportError();

            }
        }

            return faceCropped;
    }

    @Override
    public void run() {

        // The orientation is read from the raw bytes, because the bitmap that BitmapFactory
        // decodes carries no EXIF tag.
        int orientation = Exif.b(imageBytes);
        bitmap = BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.length);

        Matrix matrix = new Matrix();
        // orientations without a rotation or flip keep the decoded bitmap as it is
        boolean transform = true;
        switch (orientation) {
            default:
                transform = false;
                break;

            case ExifInterface.ORIENTATION_FLIP_HORIZONTAL:
                matrix.setScale(-1, 1);
                break;

            case ExifInterface.ORIENTATION_ROTATE_90:
                matrix.setRotate(90);
                break;

            case ExifInterface.ORIENTATION_ROTATE_180:
                matrix.setRotate(180);
                break;

            case ExifInterface.ORIENTATION_ROTATE_270:
                matrix.setRotate(-90);
                break;

            // A 180° rotation followed by a horizontal mirror maps (x, y) to (x, -y), which is a
            // vertical flip. TRANSPOSE and TRANSVERSE likewise combine a ±90° rotation with that
            // mirror.
            case ExifInterface.ORIENTATION_FLIP_VERTICAL:
                matrix.setRotate(180);
                matrix.postScale(-1, 1);
                break;

            case ExifInterface.ORIENTATION_TRANSPOSE:
                matrix.setRotate(90);
                matrix.postScale(-1, 1);
                break;

            case ExifInterface.ORIENTATION_TRANSVERSE:
                matrix.setRotate(-90);
                matrix.postScale(-1, 1);
                break;
        }

        if (transform && bitmap != null) {
            Bitmap rotatedBitmap = null;
            try {
                // The matrix result is sized to the transformed bounds, so a 640×480 image becomes
                // 480×640 after a 90° turn. The source is recycled only once the copy exists.
                rotatedBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
                bitmap.recycle();

            } catch (OutOfMemoryError ex) {
                Log.e("co.belrabex.hypersnapsdk.f.g", ex.getMessage());
                if(HVDependencyHandler.getInstance().errorReporter != null) {
                    HVDependencyHandler.getInstance().errorReporter.reportError();
                }
            }
            // On OutOfMemoryError, rotatedBitmap is still null here, so bitmap becomes null and
            // run skips saving and reports a null path.
            bitmap = rotatedBitmap;
        }

        if (bitmap != null) {
            // The shared ImageComparisonObj gets the oriented image's height and width even when
            // there are no reference bytes to compare against.
            if (HVDependencyHandler.getInstance() != null && HVDependencyHandler.getInstance().isImageComparisonEnabled())
            {
                ImageComparisonObj comparisonObj = ImageSimilarityHelper.getInstance().comparisonObj;
                comparisonObj.i = bitmap.getHeight();
                comparisonObj.j = bitmap.getWidth();
                if (compareBytes != null) {
                    Bitmap frame1 = bitmap;
                    try {
                        Bitmap refImage = BitmapFactory.decodeByteArray(compareBytes, 0, compareBytes.length);
                        // The frame is stretched to the reference's exact size, ignoring aspect
                        // ratio, so both bitmaps match in size. A failed decode or scale is only
                        // reported, and saving continues.
                        Bitmap frame2 = Bitmap.createScaledBitmap(frame1, refImage.getWidth(), refImage.getHeight(), false);
                        ThreadPoolHolder.getInstance().executor.submit(new DocsErrorRunnable(2, ImageSimilarityHelper.getInstance(), refImage, frame2));
                    } catch (Exception e) {
                        if (MiscHelpers.logErrorAndFail(e, "sr3").errorReporter != null)
                            HVDependencyHandler.getInstance().errorReporter.reportError();
                    }
                }
            }
            File savedPath = null;

            try {

                // compress the image to jpg format
                savedPath = new File(outputDir, fileName);
                // The full image is written before any crop, so fileName can already exist on disk
                // even when a later IOException makes the callback receive null.
                FileOutputStream fos = new FileOutputStream(savedPath);
                bitmap.compress(Bitmap.CompressFormat.JPEG, 90, fos);
                fos.close();

                // crop the face region, if a face box is given
                Bitmap faceCropped  = cropFace(bitmap);
                if (faceCropped != null) {
                    // Reassigning savedPath means the callback reports the crop's path, not the
                    // full image's, whenever a crop was made. The millisecond timestamp keeps the
                    // crop names apart.
                    savedPath = new File(outputDir, "FD_crop" + "_" + System.currentTimeMillis() + ".jpg");
                    FileOutputStream cropFos = new FileOutputStream(savedPath);
                    int iWidth = faceCropped.getWidth();
                    int iHeight = faceCropped.getHeight();
                    int newHeight = iHeight;
                    int newWidth = iWidth;
                    // Only the width is capped, keeping the aspect ratio. For example, a 600×400
                    // crop becomes 300×200 (400*300/600), while a crop 300 or fewer pixels wide
                    // keeps its size.
                    int finalCropWidth = 300;
                    if (iWidth > finalCropWidth) {
                        newHeight = iHeight * 300 / iWidth;
                        newWidth = 300;
                    }
                    // reduce the bitmap and compress to jpg format

                    BitmapFactory.Options options = new BitmapFactory.Options();

                    int inSampleSize = 1;

                    if (iHeight > newHeight || iWidth > newWidth) {

                        final int halfHeight = iHeight / 2;
                        final int halfWidth = iWidth / 2;

                        while ((halfHeight / inSampleSize) > newHeight
                                && (halfWidth / inSampleSize) > newWidth) {
                            inSampleSize *= 2;
                        }
                    }

                    options.inSampleSize = inSampleSize;

                    try {
                        // Scaling runs only when the width was capped. If scaling throws, the
                        // unscaled crop is compressed instead.
                        if(newWidth < faceCropped.getWidth()) {
                            faceCropped = Bitmap.createScaledBitmap(faceCropped, newWidth, newHeight, true);
                        }
                    } catch (Exception e) {
                        Log.e("sr3", e.getMessage());
                        if(HVDependencyHandler.getInstance().errorReporter != null) {
                            HVDependencyHandler.getInstance().errorReporter.reportError();
                        }
                    }
                    faceCropped.compress(Bitmap.CompressFormat.JPEG, 90, cropFos);

                    cropFos.close();
                }

                ((d$a) callback).a(savedPath.getAbsolutePath(), pendingResults);

            } catch (FileNotFoundException e) {
                ((d$a) callback).a(null,pendingResults);
                // The callback has already received a null path here. FileNotFoundException,
                // raised when the target file cannot be opened, must be caught before its
                // superclass IOException.
                Log.e("sr3", e.getMessage());
                if(HVDependencyHandler.getInstance().errorReporter != null) {
                    HVDependencyHandler.getInstance().errorReporter.reportError();
                }
            } catch (IOException e) {
                ((d$a) callback).a(null,pendingResults);
                Log.e("sr3", e.getMessage());
                if(HVDependencyHandler.getInstance().errorReporter != null) {
                    HVDependencyHandler.getInstance().errorReporter.reportError();
                }
            }


        }
        else
        {
            ((d$a) callback).a(null,pendingResults);
        }

    }

    /**
     * Type of the callback that receives the saved image path and the face coordinates.
     */
    public interface ResultCallback
    {
    }


}
