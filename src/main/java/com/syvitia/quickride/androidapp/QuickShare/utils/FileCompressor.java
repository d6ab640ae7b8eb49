/*
 * Downsizes a picture in two stages: a power-of-two sample while decoding, then an exact scale to
 * fit. The result goes into an images folder under the cache directory, where a file of the same
 * name is overwritten. The public size, format and quality fields are read on each call, so
 * changing them on an instance affects later compressions.
 */
package com.syvitia.quickride.androidapp.QuickShare.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Shrinks a picture before upload: decodes it at most 612 x 816 pixels and writes it as a JPEG
 * of quality 75 into the cache folder, under the original file's name.
 */
public class FileCompressor {
    public int maxWidth = 612;
    public int maxHeight = 816;
    public Bitmap.CompressFormat compressFormat = Bitmap.CompressFormat.JPEG;
    public int quality = 75;
    public final String destinationDirectoryPath;

    public FileCompressor(Context context) {
        // The path is fixed here; the folder itself is made on the first compression.
        this.destinationDirectoryPath = context.getCacheDir().getPath() + File.separator + "images";
    }

    public File compressToFile(File imageFile) throws IOException {
        return compressToFile(imageFile, imageFile.getName());
    }

    public File compressToFile(File imageFile, String compressedFileName) throws IOException {
        File directory = new File(destinationDirectoryPath);
        if (!directory.exists() && !directory.mkdirs()) {
            throw new IOException("Cannot create folder " + directory);
        }
        File destination = new File(directory, compressedFileName);
        Bitmap bitmap = decodeSampledBitmap(imageFile);
        // A null bitmap means the file could not be decoded; the destination file has not been
        // opened yet at this point.
        if (bitmap == null) {
            throw new IOException("Cannot decode " + imageFile);
        }
        try (FileOutputStream out = new FileOutputStream(destination)) {
            bitmap.compress(compressFormat, quality, out);
        }
        return destination;
    }

    private Bitmap decodeSampledBitmap(File imageFile) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // The first decode reads only the dimensions, without allocating pixels.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(imageFile.getAbsolutePath(), options);
        int sampleSize = 1;
        // Doubles the sample while the halved image still meets both limits. A 4000 x 3000 photo
        // stops at 2 (3000 / 4 = 750 is under 816), giving 2000 x 1500.
        while (options.outHeight / (sampleSize * 2) >= maxHeight && options.outWidth / (sampleSize * 2) >= maxWidth) {
            sampleSize *= 2;
        }
        options.inSampleSize = sampleSize;
        options.inJustDecodeBounds = false;
        Bitmap bitmap = BitmapFactory.decodeFile(imageFile.getAbsolutePath(), options);
        // Images already within both limits are returned as decoded and never enlarged.
        if (bitmap == null || (bitmap.getWidth() <= maxWidth && bitmap.getHeight() <= maxHeight)) {
            return bitmap;
        }
        // The smaller ratio keeps the aspect inside both limits: 2000 x 1500 gives min(0.306,
        // 0.544), so 612 x 459. Math.max keeps very thin images at least one pixel wide.
        float scale = Math.min((float) maxWidth / bitmap.getWidth(), (float) maxHeight / bitmap.getHeight());
        Bitmap scaled = Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(bitmap.getWidth() * scale)),
                Math.max(1, Math.round(bitmap.getHeight() * scale)), true);
        // createScaledBitmap may return the same object; recycling it then would spoil the result.
        if (scaled != bitmap) {
            bitmap.recycle();
        }
        return scaled;
    }
}
