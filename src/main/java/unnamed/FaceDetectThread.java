/*
 * Runs face detection on camera preview frames on its own background looper and hands results to
 * the main thread. A FaceDetectTask handles one frame. It may first meter brightness around a
 * stored face point or a recently tracked box and nudge exposure compensation, through either
 * Camera2 or the legacy Camera. It then detects faces and posts a FaceResultTask to the main
 * handler after clearing any pending ones. FaceResultTask turns the largest face, or every face
 * when there are several, into preview-pixel crop rectangles, records a single face as a timed
 * sample, and reports to the callback. facePosition and the static frameCount are shared across
 * tasks.
 */
package unnamed;

import android.hardware.Camera;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CaptureRequest;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.util.Log;
import android.util.Range;

import co.belrabex.facedetection.FaceDetectorApi;
import co.belrabex.hvcamera.magicfilter.camera.CameraEngine;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;

public final class FaceDetectThread extends HandlerThread {
    /**
     * Pixels added on each side of the stored face point to form the metering window.
     */
    private static final int FACE_ROI_PADDING_PX = 20;
    public static FaceDetectThread instance;
    /**
     * Shared counter that cycles 0 to 9; metering from a tracked sample happens only on frames
     * where it is 0.
     */
    public static int frameCount;
    public final Handler mainHandler;
    /**
     * Face point as fractions of the frame width and height; an x of -1 (or anything not above 0)
     * means no point is pending.
     */
    public final float[] facePosition = new float[2];
    public FaceDetectionCallback callback;
    /**
     * adjustExposure does nothing unless this is true.
     */
    public boolean enabled;

    /**
     * Preview size in pixels that computeCropRect scales into; it must be set before results
     * arrive.
     */
    public int previewWidth;
    public int previewHeight;
    public final Handler workerHandler;

    public FaceDetectThread(FaceDetectionCallback faceDetectionCallback) {
        super("FaceHandler");
        // The thread is started first because getLooper needs a running thread to return a usable
        // looper.
        this.start();
        this.callback = faceDetectionCallback;
        this.workerHandler = new Handler(this.getLooper());
        this.mainHandler = new Handler(Looper.getMainLooper());
        this.facePosition[0] = -1;
        this.facePosition[1] = -1;
    }

    /**
     * Converts maxInt from exposure units into compensation steps, moves at most about half of a
     * large jump per call, clamps to the device range and applies it. When CameraEngine.a is true
     * the Camera2 path is used, otherwise the legacy Camera parameters. Example: with step 0.5,
     * current index 2 and maxInt 1.5, d = ceil((1 + 1.5) / 0.5) = 5, so diff 3 exceeds 1 and d
     * becomes 2 + round(1.5) = 4.
     */
    public final void adjustExposure(double maxInt) {
        if (this.enabled) {
            if (CameraEngine.a) {
                try {
                    CameraCharacteristics characteristics = Camera2Holder.cameraManager.getCameraCharacteristics(Camera2Holder.cameraId);
                    Range<Integer> aeCompensationRange = characteristics.get(CameraCharacteristics.CONTROL_AE_COMPENSATION_RANGE);
                    float compensationStep = characteristics.get(CameraCharacteristics.CONTROL_AE_COMPENSATION_STEP).floatValue();
                    float currentCompensation = Camera2Holder.exposureCompensation;
                    int upper = aeCompensationRange.getUpper();
                    int lower = aeCompensationRange.getLower();
                    int d = (int) Math.ceil((currentCompensation * compensationStep + (float) maxInt) / compensationStep);

                    float diff = d - currentCompensation;
                    if (diff > 1) {
                        d = Math.round(currentCompensation) + Math.round(diff / 2);

                    } else if ((currentCompensation - d) > 1) {
                        d = Math.round(currentCompensation) + Math.round(diff / 2);
                    }

                    if (d < lower) {
                        d = lower;
                    } else if (d > upper) {
                        d = upper;
                    }

                    CaptureRequest.Builder createCaptureRequest = Camera2Holder.cameraDevice.createCaptureRequest(2);
                    createCaptureRequest.set(CaptureRequest.CONTROL_AE_EXPOSURE_COMPENSATION, d);
                    // One single capture carries the new compensation; no capture callback is
                    // attached.
                    Camera2Holder.captureSession.capture(createCaptureRequest.build(), null, Camera2Holder.backgroundHandler);

                } catch (Exception e) {
                    // Any failure leaves exposure unchanged.
                    e.getMessage();
                }
            } else {
                try {
                    Camera.Parameters parameters = CameraHolder.camera.getParameters();
                    float compensationStep = parameters.getExposureCompensationStep();
                    float currentCompensation = parameters.getExposureCompensation();
                    int max = parameters.getMaxExposureCompensation();
                    int min = parameters.getMinExposureCompensation();
                    int d = (int) Math.ceil((currentCompensation * compensationStep + (float) maxInt) / compensationStep);

                    float diff = d - currentCompensation;
                    if (diff > 1) {
                        d = Math.round(currentCompensation) + Math.round(diff / 2);

                    } else if ((currentCompensation - d) > 1) {
                        d = Math.round(currentCompensation) + Math.round(diff / 2);
                    }

                    if (d < min) {
                        d = min;
                    } else if (d > max) {
                        d = max;
                    }
                    parameters.setExposureCompensation(d);
                    // Legacy parameters are copies and only take effect once written back.
                    CameraHolder.camera.setParameters(parameters);
                } catch (Exception e) {
                    e.getMessage();
                }
            }
        }
    }

    /**
     * Processes one preview frame: optional exposure metering, face detection, then posting of the
     * result.
     */
    public final class FaceDetectTask implements Runnable {
        public final byte[] frameData;
        public final int frameWidth;
        public final int frameHeight;
        public final int rotation;
        public final int displayRotation;
        public final TimedSampleQueue.TimedSample tracker;
        public ArrayList<ArrayList<Float>> faces = new ArrayList<>();


        public FaceDetectTask(byte[] frameData, int frameWidth, int frameHeight, int rotation, int displayRotation, boolean enableMutiFace, boolean flag) {
            this.frameData = frameData;
            this.frameWidth = frameWidth;
            this.frameHeight = frameHeight;
            this.rotation = rotation;
            this.displayRotation = displayRotation;
            // The tracker's timestamp is taken at construction and later orders it within
            // TimedSampleQueue.recentSamples.
            tracker = new TimedSampleQueue.TimedSample(System.currentTimeMillis());
        }

        /**
         * Returns the face box with the greatest area, taken as (index 4 − index 0) × (index 3 −
         * index 1). Ties keep the earlier face. The list must be non-empty; run only calls this
         * after checking that. Example: [0.1, 0.2, _, 0.6, 0.5] gives (0.5 − 0.1) × (0.6 − 0.2) =
         * 0.16.
         */
        public static ArrayList findLargestFace(ArrayList faces) {
            ArrayList<Float> currentValue = (ArrayList<Float>) faces.get(0);
            float maxArea = (currentValue.get(4) - currentValue.get(0)) * (currentValue.get(3) - currentValue.get(1));

            for (Object object : faces) {
                ArrayList<Float> bbox = (ArrayList<Float>) object;
                float area = (bbox.get(4) - bbox.get(0)) * (bbox.get(3) - bbox.get(1));
                if (area > maxArea) {
                    maxArea = area;
                    currentValue = bbox;
                }
            }

            return currentValue;


        }

        /**
         * Remaps the shared facePosition in place for the display rotation; any value other than
         * 0, 90 or 180 is handled like 270. Example: at rotation 0, the point (0.3, 0.8) becomes
         * (0.8, 0.7).
         */
        public final void rotateFacePosition() {
            float x, y;

            switch (this.displayRotation) {
                case 0:
                    x = facePosition[1];
                    y = 1 - facePosition[0];
                    break;
                case 90:
                    x = facePosition[0];
                    y = 1 - facePosition[1];
                    break;
                case 180:
                    x = 1 - facePosition[1];
                    y = 1 - facePosition[0];
                    break;
                case 270:
                    x = 1 - facePosition[0];
                    y = facePosition[1];
                    break;
                default:
                    x = 1 - facePosition[0];
                    y = facePosition[1];
            }

            facePosition[0] = x;
            facePosition[1] = y;
        }

        @Override
        public final void run() {
            // Stays -1 unless the tracked-box metering below ran, so later checks know whether a
            // score exists.
            int score = -1;
            try {
                // May be null when no recent tracked sample exists, which turns off the
                // tracker-based metering.
                TimedSampleQueue.TimedSample latestTrackerSample = TimedSampleQueue.getFreshSample();

                final float[] facePos = facePosition;
                // right and bottom are the frame size in pixels, used as upper bounds for the
                // metering window.
                float left = facePos[0], right = frameWidth, bottom = frameHeight;
                if (left > 0) {
                    rotateFacePosition();
                    // Meters a window of ±20 px around the point, clamped to the frame. Example:
                    // at width 640 with x 0.5 the horizontal range is 300 to 340.
                    score = FaceDetectorApi.b(frameData, frameWidth, frameHeight,
                            Math.max(0, Math.round(facePos[0] * frameWidth) - FACE_ROI_PADDING_PX),
                            Math.min((int) right, Math.round(facePos[0] * frameWidth) + FACE_ROI_PADDING_PX),
                            Math.max(0, Math.round(facePos[1] * frameHeight) - FACE_ROI_PADDING_PX),
                            Math.min((int) bottom, Math.round(facePos[1] * frameHeight) + FACE_ROI_PADDING_PX), false);
                    // The natural-log ratio raises exposure when the score is below 89 and lowers
                    // it when the score is above.
                    adjustExposure(Math.log(89) - Math.log(score));
                    // The point is used once: score, counter and position are reset, so the later
                    // tracker check cannot fire on this frame.
                    score = -1;
                    frameCount = 0;
                    facePos[0] = -1;
                    facePos[1] = -1;
                } else if (latestTrackerSample != null && frameCount % 10 == 0) {
                    // Tracker values are percentages in the order left, top, right, bottom, scaled
                    // to pixels here. Example: width 640 and left 25 give 160.
                    score = FaceDetectorApi.b(frameData, frameWidth, frameHeight,
                            Math.round(right / 100 * latestTrackerSample.values.get(0)), Math.round(right / 100 * latestTrackerSample.values.get(2)),
                            Math.round((bottom / 100) * latestTrackerSample.values.get(1)), Math.round((bottom / 100) * latestTrackerSample.values.get(3)), true);
                }

                frameCount = (++frameCount) % 10;
                // colorType is 0 for display rotations 0 and 180 and 1 for 90 and 270.
                int colorType = ((displayRotation % 180) == 0 ? 0 : 1);
                faces = FaceDetectorApi.a(frameWidth, frameHeight, frameData, colorType);
                tracker.lastUpdated = System.currentTimeMillis();
                // Pending results are dropped so that only the newest frame's result reaches the
                // main thread.
                mainHandler.removeCallbacksAndMessages(null);

                if (faces == null || faces.size() == 0) {
                    mainHandler.post(new FaceResultTask(null, rotation, tracker, null));
                } else {
                    ArrayList<Float> face = findLargestFace(faces);
                    // A positive score can only come from the tracked-box metering, since the
                    // face-point branch resets score to -1.
                    if (score > 0 && latestTrackerSample != null) {
                        // Left plus right in percent is twice the centre, as is the sample's left
                        // plus right, so dividing by 200 and scaling gives a pixel offset.
                        // Example: 0.4 and 0.6 give 100, a sample with 35 and 55 gives 90, and 10
                        // × 640 / 200 = 32 px.
                        float cX = (face.get(0) * 100 + face.get(4) * 100);
                        float cY = (face.get(1) * 100 + face.get(3) * 100);
                        double offset = Math.abs((cY - (latestTrackerSample.values.get(1) + latestTrackerSample.values.get(3)))) * frameHeight / 200;
                        double offsetX = Math.abs((cX - (latestTrackerSample.values.get(0) + latestTrackerSample.values.get(2)))) * frameWidth / 200;
                        // Exposure is adjusted only when the detected face is within 15 px of the
                        // tracked box on both axes. Setting frameCount to 1 restarts the ten-frame
                        // wait.
                        if (offsetX < 15 && offset < 15) {
                            adjustExposure(Math.log(89) - Math.log(score));
                            frameCount = 1;
                        }
                    }
                    // The full list is passed only when there are several faces; that selects the
                    // multi-face path in FaceResultTask.
                    if (faces != null && faces.size() > 1) {
                        mainHandler.post(new FaceResultTask(face, rotation, this.tracker, this.faces));
                    } else {
                        mainHandler.post(new FaceResultTask(face, rotation, this.tracker, null));
                    }
                }
            } catch (IllegalArgumentException e) {
                int frame = frameCount;
                // Only IllegalArgumentException is caught here; it is logged and the SDK error
                // listener, if set, is notified.
                Log.e("gn3", e.getMessage());
                if (AppConfigHolder.getInstance().hyperSnapSDKListeners != null) {
                    AppConfigHolder.getInstance().hyperSnapSDKListeners.onError();
                }
            }
        }
    }

    /**
     * Runs on the main thread and turns a detection result into crop rectangles for the callback.
     */
    public final class FaceResultTask implements Runnable {
        public final int rotation;
        public final TimedSampleQueue.TimedSample tracker;
        public ArrayList<Float> face = new ArrayList<>();
        public ArrayList<ArrayList<Float>> faces = new ArrayList<>();

        public FaceResultTask(ArrayList<Float> face, int rotation, TimedSampleQueue.TimedSample tracker, ArrayList<ArrayList<Float>> faces) {
            this.face = face;
            this.rotation = rotation;
            this.tracker = tracker;
            this.faces = faces;
        }

        /**
         * Picks box corners from the face's eight values according to the rotation and scales them
         * to preview pixels. It pads width by 25% and height by 35% at rotations 0 and 180, and
         * the reverse otherwise, then clamps to the preview with a 3 px margin at the right and
         * bottom. The compound assignments truncate back to int. It returns [left, top, right,
         * bottom]. Example: at rotation 0 with width 1000, x values 0.4 and 0.6 give 400 and 600,
         * padded by 50 to 350 and 650.
         */
        public final ArrayList computeCropRect(ArrayList<Float> face, int rotation) {
            int top, left, right, bottom;
            switch (rotation) {
                case 0:
                    top = (int) (face.get(1) * previewHeight);
                    left = (int) (face.get(0) * previewWidth);
                    right = (int) (face.get(4) * previewWidth);
                    bottom = (int) (face.get(5) * previewHeight);
                    break;
                case 90:
                    top = (int) ((1 - face.get(6)) * previewHeight);
                    left = (int) (face.get(7) * previewWidth);
                    right = (int) (face.get(3) * previewWidth);
                    bottom = (int) ((1 - face.get(2)) * previewHeight);
                    break;
                case 180:
                    top = (int) ((1 - face.get(5)) * previewHeight);
                    left = (int) ((1 - face.get(4)) * previewWidth);
                    right = (int) ((1 - face.get(0)) * previewWidth);
                    bottom = (int) ((1 - face.get(1)) * previewHeight);
                    break;
                default:
                    top = (int) (face.get(2) * previewHeight);
                    left = (int) ((1 - face.get(3)) * previewWidth);
                    right = (int) ((1 - face.get(7)) * previewWidth);
                    bottom = (int) (face.get(6) * previewHeight);
                    break;
            }

            double widthExpansion = (right - left) * 0.25;
            double heightExpansion = (bottom - top) * 0.35;


            if (rotation == 0) {
                heightExpansion = (bottom - top) * 0.35;
                widthExpansion = (right - left) * 0.25;
            } else if (rotation != 180) {
                heightExpansion = (bottom - top) * 0.25;
                widthExpansion = (right - left) * 0.35;
            }


            top -= heightExpansion;
            left -= widthExpansion;
            right += widthExpansion;
            bottom += heightExpansion;

            top = (top <= 0) ? 0 : top;
            left = (left <= 0) ? 0 : left;
            bottom = (bottom > previewHeight - 3) ? previewHeight - 3 : bottom;
            right = (right > previewWidth - 3) ? previewWidth - 3 : right;


            return new ArrayList<>(Arrays.asList(left, top, right, bottom));
        }


        @Override
        public final void run() {
            // There are three outcomes: no face, several faces (crop each one), or a single face
            // (record a tracker sample and crop it).
            if (face == null) {
                if (callback != null) {
                    ((co.belrabex.hypersnapsdk.d.a.a.d) callback).e(null, null, null);
                }
            } else if (faces != null) {

                final ArrayList croppedFaces = new ArrayList<>();
                // Each face is cropped inside a further main-looper post, and the callback is read
                // at that moment, so it may have changed since the task was created.
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        for (ArrayList<Float> faceRough : faces) {
                            croppedFaces.add(computeCropRect(faceRough, rotation));
                        }
                        FaceDetectionCallback callback = FaceDetectThread.this.callback;
                        if (callback != null) {
                            FaceResultTask faceResultTask = FaceResultTask.this;
                            ((co.belrabex.hypersnapsdk.d.a.a.d) callback).e(null, faceResultTask.tracker, croppedFaces);
                        }
                    }
                });
            } else {
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        ArrayList<Float> croppedFace = new ArrayList<>();

                        // Face extents as fractions; the padding below is 35% of the width and 45%
                        // of the height.
                        float fWidth = face.get(4) - face.get(0);
                        float fHeight = face.get(5) - face.get(1);

                        //This value manage the gap in face width in preview
                        double offsetX = 0.35F * fWidth;

                        //This value manage the gap in face Height in preview
                        double offsetY = 0.45F * fHeight;

                        //bounds of the preview, in percent
                        float LEFT = 0, TOP = 0, RIGHT = 100, BOTTOM = 100;

                        // Each edge is padded and converted to percent, then clamped to 0–100.
                        // Example: left 0.2 with width 0.4 gives 0.2 − 0.14 = 0.06, which is 6.
                        float tempLeft =
                                (face.get(0) - (float) offsetX) * 100 < LEFT ? LEFT : (face.get(0) - (float) offsetX)
                                        * 100;
                        float tempTop =
                                (face.get(1) - (float) offsetY) * 100 < TOP ? TOP : (face.get(1) - (float) offsetY)
                                        * 100;
                        float tempRight =
                                RIGHT > (face.get(4) + (float) offsetX) * 100 ? (face.get(4) + (float) offsetX) * 100
                                        : RIGHT;
                        float tempBottom =
                                (BOTTOM > (face.get(5) + (float) offsetY) * 100) ? (face.get(5) + (float) offsetY) * 100
                                        : BOTTOM;

                        croppedFace.add(tempLeft);
                        croppedFace.add(tempTop);
                        croppedFace.add(tempRight);
                        croppedFace.add(tempBottom);

                        // These padded percent values are what FaceDetectTask.run later reads from
                        // a tracker sample for metering.
                        tracker.values = croppedFace;
                        // insert in timestamp order, dropping expired samples and the oldest one on overflow
                        synchronized (TimedSampleQueue.class) {
                            Iterator iterator = TimedSampleQueue.recentSamples.iterator();
                            int insertIndex = 0;
                            while (iterator.hasNext()) {
                                TimedSampleQueue.TimedSample sample = (TimedSampleQueue.TimedSample) iterator.next();
                                if (sample.isExpired()) {
                                    iterator.remove();
                                    continue;
                                }
                                // The scan stops at the first newer sample, so a sample with an
                                // equal timestamp is placed after the existing ones.
                                if (sample.timestamp > tracker.timestamp) {
                                    break;
                                }
                                insertIndex++;
                            }
                            ArrayList samples = TimedSampleQueue.recentSamples;
                            samples.add(insertIndex, tracker);
                            if (samples.size() > TimedSampleQueue.maxSamples) {
                                samples.remove(0);
                            }
                        }

                        // The reported crop comes from the raw face box, not from the padded
                        // percent box stored on the tracker.
                        ArrayList cropRoi = computeCropRect(face, rotation);
                        if (callback != null) {
                            ((co.belrabex.hypersnapsdk.d.a.a.d) callback).e(cropRoi, tracker, null);
                        }
                    }
                });
            }
        }
    }
}
