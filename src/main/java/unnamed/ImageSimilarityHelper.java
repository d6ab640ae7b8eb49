/*
 * Compares two bitmaps and writes the scores into one shared ImageComparisonObj. The histogram
 * path counts each RGB channel into 256 bins and rescales the bins to 0–255. It then pairs
 * channels by index and scores each pair with a Hellinger-style distance, giving result.a, b and
 * c. The pixel path samples every eighth pixel and stores the percentage of exact matches in
 * result.d. Each step catches its own exceptions, notifies the AppConfigHolder listener if one is
 * set and logs, so callers get empty or partial results instead of exceptions. dominantColorBlocks
 * separately renders a downscaled image of pure red, green or blue blocks.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.util.Log;

import co.belrabex.hypersnapsdk.model.ImageComparisonObj;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.concurrent.atomic.AtomicBoolean;

public final class ImageSimilarityHelper {
    /**
     * Created on the first getInstance call and shared after that.
     */
    public static ImageSimilarityHelper instance;
    /**
     * Keeps scores across calls: a step that fails leaves the earlier values in place.
     */
    public final ImageComparisonObj result;
    public final AtomicBoolean busy;
    public int count;
    public byte[] signatureA;
    public byte[] signatureB;

    public ImageSimilarityHelper() {
        count = 0;
        signatureA = new byte[2500];
        signatureB = new byte[2500];
        result = new ImageComparisonObj();
        busy = new AtomicBoolean(false);
    }

    public static ImageSimilarityHelper getInstance() {
        if (instance == null) instance = new ImageSimilarityHelper();
        return instance;
    }

    /**
     * Returns 0 instead of NaN for zero or negative input. For example, safeSqrt(-4) is 0 and
     * safeSqrt(9) is 3.
     */
    public static float safeSqrt(float _val) {
        return _val > 0 ? (float) Math.sqrt(_val) : 0;
    }

    /**
     * Square-roots each bin, sums the squared differences, takes the root and scales by 1/sqrt(2).
     * Example: {4,0} vs {0,4} gives (2)^2+(2)^2=8, sqrt 8≈2.83, times 0.707 = 2.0. Identical
     * histograms give 0.
     */
    public static float histogramDistance(Integer[] _h1, Integer[] _h2) {
        float summation = 0;

        float outer =0;
        try {

            // The loop runs over _h1's length, so _h2 needs at least as many bins. If the loop
            // throws, outer stays 0 and the method returns 0.
            for (int i = 0; i < _h1.length; i++)
                summation += Math.pow(safeSqrt(_h1[i]) - safeSqrt(_h2[i]), 2);
            outer = safeSqrt(summation);

        } catch (Exception e) {
            if (AppConfigHolder.getInstance().exceptionListener != null)
                AppConfigHolder.getInstance().exceptionListener.onException();
            Log.e("ImageHelper", e.toString());
        }
        return (1.0f / safeSqrt(2.0f)) * (outer);
    }

    /**
     * Maps the smallest bin to 0 and the largest to 255 linearly. Example: min 10, max 60 and
     * value 35 give 25*255/50 = 127.5, which rounds to 128. When all bins are equal, 0/0 is NaN
     * and Math.round gives 0, so every output is 0. Empty input or more than 256 bins throws, and
     * the input comes back unchanged.
     */
    public static Integer[] normalizeHistogram(Integer[] _array) {
        Integer[] normalizedArray = null;
        try {
            normalizedArray = new Integer[256];
            Arrays.fill(normalizedArray, 0);
            float min = Float.valueOf(Collections.min(Arrays.asList(_array)));
            float max = Float.valueOf(Collections.max(Arrays.asList(_array)));
            for (int i = 0; i < _array.length; i++)
                normalizedArray[i] = Math.round(0 + (_array[i] - min) * 255 / (max - min));
        } catch (Exception e) {
            if (AppConfigHolder.getInstance().exceptionListener != null)
                AppConfigHolder.getInstance().exceptionListener.onException();
            Log.e("ImageHelper", e.toString());
            return _array;
        }
        return normalizedArray;
    }

    /**
     * Reads every pixel once and counts its red, green and blue values. Returns the red, green and
     * blue histograms in that order, each normalized. On failure the list comes back empty, which
     * computeHistogramSimilarity checks for.
     */
    public static ArrayList buildHistograms(Bitmap _src) {


        ArrayList<Integer[]> histograms = new ArrayList<>();
        try {
            Integer[] redHist = new Integer[256];
            Arrays.fill(redHist, 0);
            Integer[] greenHist = new Integer[256];
            Arrays.fill(greenHist, 0);
            Integer[] blueHist = new Integer[256];
            Arrays.fill(blueHist, 0);

            int width = _src.getWidth();
            int height = _src.getHeight();

            width = _src.getWidth();
            height = _src.getHeight();
            int[] pixels = new int[width * height];
            // The stride equals the width, so pixels are packed row by row with no gaps.
            _src.getPixels(pixels, 0, _src.getWidth(), 0, 0, _src.getWidth(), _src.getHeight());

            for (int color : pixels) {
                int Red = Color.red(color);
                int Green = Color.green(color);
                int Blue = Color.blue(color);
                redHist[Red]++;
                greenHist[Green]++;
                blueHist[Blue]++;
            }
            histograms.add(normalizeHistogram(redHist));
            histograms.add(normalizeHistogram(greenHist));
            histograms.add(normalizeHistogram(blueHist));


        } catch (Exception e) {
            if (AppConfigHolder.getInstance().exceptionListener != null)
                AppConfigHolder.getInstance().exceptionListener.onException();
            Log.e("ImageHelper", e.toString());
        }
        return histograms;
    }

    /**
     * Pairs the lists by index, using the first list's size. If the second list is shorter, the
     * exception is caught and only the distances computed so far are returned.
     */
    public static ArrayList distancesPerChannel(ArrayList<Integer[]> _histograms1, ArrayList<Integer[]> _histograms2) {
        ArrayList<Float> distances = new ArrayList<>();
        try {
            for (int i = 0; i < _histograms1.size(); i++)
                distances.add(histogramDistance(_histograms1.get(i), _histograms2.get(i)));
        } catch (Exception e) {
            if (AppConfigHolder.getInstance().exceptionListener != null)
                AppConfigHolder.getInstance().exceptionListener.onException();
            Log.e("ImageHelper", e.toString());
        }
        return distances;
    }

    /**
     * Shrinks the source to a quarter of each side using integer division. Then it paints each 8x8
     * block of the result pure red, green or blue, by whichever channel sum is largest. Ties go to
     * red, then green. Example: width 100 scales to 25, giving blocks at x 0, 8, 16 and 24, and
     * the last block is 1 pixel wide.
     */
    public static Bitmap dominantColorBlocks(Bitmap _src) {


        int width = _src.getWidth();
        getInstance();
        int height = _src.getHeight();
        getInstance();
        // Scaling runs before the try, so any failure here reaches the caller.
        Bitmap scaledSrc = Bitmap.createScaledBitmap(_src, width / 4, height / 4, false);
        Bitmap result = Bitmap.createBitmap(scaledSrc.getWidth(), scaledSrc.getHeight(), scaledSrc.getConfig());
        try {
            int blockSide = 8;
            int[] section_pixels;
            for (int x = 0; x < scaledSrc.getWidth(); x = x + blockSide) {
                for (int y = 0; y < scaledSrc.getHeight(); y = y + blockSide) {
                    // The buffer covers the whole scaled image but only the block is copied in.
                    // The remaining zeros add nothing to the sums.
                    section_pixels = new int[scaledSrc.getWidth() * scaledSrc.getHeight()];
                    // Trims the edge blocks so the reads and writes stay inside the image.
                    int blockW = Math.min(blockSide, scaledSrc.getWidth() - x);
                    int blockH = Math.min(blockSide, scaledSrc.getHeight() - y);
                    try {
                        scaledSrc.getPixels(section_pixels, 0, scaledSrc.getWidth(), x, y, blockW, blockH);
                    } catch (Exception ex) {
                        // If the read fails, the buffer stays all zeros, the sums tie at 0, and
                        // the block is painted red.
                        Log.e("exception", ex.getMessage());
                    }
                    int _r = 0, _g = 0, _b = 0, pixel;
                    for (int i = 0; i < section_pixels.length; i++) {
                        pixel = section_pixels[i];
                        _r += Color.red(pixel);
                        _g += Color.green(pixel);
                        _b += Color.blue(pixel);
                    }
                    int dominantColor;
                    if (_r >= _g && _r >= _b) {
                        dominantColor = Color.rgb(255, 0, 0);//all red
                    } else if (_g >= _r && _g >= _b) {
                        dominantColor = Color.rgb(0, 255, 0);//all green
                    } else {
                        dominantColor = Color.rgb(0, 0, 255);//all blue
                    }
                    int[] dominant = new int[scaledSrc.getWidth() * scaledSrc.getHeight()];
                    Arrays.fill(dominant, dominantColor);
                    result.setPixels(dominant, 0, result.getWidth(), x, y, blockW, blockH);
                }
            }
        } catch (Exception e) {
            if (MiscHelpers.logErrorAndFail(e, "ImageHelper").exceptionListener != null)
                AppConfigHolder.getInstance().exceptionListener.onException();
        }
        return result;
    }

    /**
     * Stores the red, green and blue distances in a, b and c. The emptiness check covers a failed
     * histogram build and leaves the earlier scores in place.
     */
    public final void computeHistogramSimilarity(Bitmap _bitmapSrc, Bitmap _bitmapDst) {
        try {
            ArrayList<Integer[]> h1 = buildHistograms(_bitmapSrc);
            ArrayList<Integer[]> h2 = buildHistograms(_bitmapDst);
            ArrayList<Float> distances = distancesPerChannel(h1, h2);
            if (!distances.isEmpty()) {
                result.a = distances.get(0);
                result.b = distances.get(1);
                result.c = distances.get(2);
            }
        } catch (Exception e) {

            if (AppConfigHolder.getInstance().exceptionListener != null)
                AppConfigHolder.getInstance().exceptionListener.onException();
            Log.e("ImageHelper", e.toString());
        }
    }

    /**
     * Compares exact ARGB values at every eighth pixel in x and y of the source. The destination
     * must be at least as large; otherwise getPixel throws and d is not updated.
     */
    public final void computePixelSimilarity(Bitmap _bitmapSrc, Bitmap _bitmapDst) {
        // This local shadows the result field, so the field is written through this.result below.
        int result = 0;
        int count = 0;
        try {
            for (int x = 0; x < _bitmapSrc.getWidth(); x += 8) {
                for (int y = 0; y < _bitmapSrc.getHeight(); y += 8) {
                    count++;
                    if (_bitmapSrc.getPixel(x, y) == _bitmapDst.getPixel(x, y))
                        result++;
                }
            }
        } catch (Exception e) {
            if (MiscHelpers.logErrorAndFail(e, "ImageHelper").exceptionListener != null)
                AppConfigHolder.getInstance().exceptionListener.onException();
            return;
        }
        // The division is done on integers before the value becomes a float. For example, 7
        // matches out of 9 gives 700/9 = 77. A source with zero width or height leaves count at 0,
        // and this division throws.
        float percent = (result * 100) / count;
        this.result.d = percent;
    }
}
