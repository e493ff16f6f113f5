/*
 * Helpers for choosing camera settings from android.hardware.Camera parameters.
 * findBestPreviewSize picks a preview size that fits the screen's shape, findFirstContained picks
 * the first wanted value that the camera lists, and logFocusAreas walks a focus-area list.
 */
package unnamed;

import android.graphics.Point;
import android.hardware.Camera;
import android.util.Log;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.regex.Pattern;

public abstract class CameraConfigUtil {
    public static final int NO_INDEX;

    static {
        NO_INDEX = 0;
        Pattern.compile(";");
    }

    /**
     * Returns the first exact screen match among the filtered sizes, else the first size left
     * after filtering, else the current preview size, else null after a warning.
     */
    public static Point findBestPreviewSize(Camera.Parameters parameters, Point screenResolution) {

        List<Camera.Size> rawSupportedSizes = parameters.getSupportedPreviewSizes();

        if (rawSupportedSizes == null) {
            Camera.Size defaultSize = parameters.getPreviewSize();
            if (defaultSize == null) {
                Logs.warn("Parameters contained no preview size!");
                return null;
            }
            return new Point(defaultSize.width, defaultSize.height);
        }

        // Sorting a copy leaves the parameters' own list untouched.
        List<Camera.Size> supportedPreviewSizes = new ArrayList<>(rawSupportedSizes);
        Collections.sort(supportedPreviewSizes, new EntryComparator(10));

        if (Log.isLoggable("CameraConfiguration", 4)) {
            StringBuilder previewSizesString = new StringBuilder();
            for (Camera.Size size : supportedPreviewSizes) {
                previewSizesString.append(size.width).append('x').append(size.height).append(' ');
            }
        }

        double screenAspectRatio = (double) screenResolution.x / (double) screenResolution.y;

        // Remove sizes that are unsuitable
        Iterator<Camera.Size> it = supportedPreviewSizes.iterator();
        while (it.hasNext()) {
            Camera.Size supportedPreviewSize = it.next();
            int realWidth = supportedPreviewSize.width;
            int realHeight = supportedPreviewSize.height;
            // Sizes under 153600 pixels are dropped; 320x480 is exactly 153600 and stays, while
            // 320x240 (76800) goes.
            if (realWidth * realHeight < 153600) { // Too small
                it.remove();
                continue;
            }

            // Portrait sizes are compared as if rotated, so 480x640 is tested as 640x480.
            boolean isCandidatePortrait = realWidth < realHeight;
            int maybeFlippedWidth = isCandidatePortrait ? realHeight : realWidth;
            int maybeFlippedHeight = isCandidatePortrait ? realWidth : realHeight;

            double aspectRatio = (double) maybeFlippedWidth / (double) maybeFlippedHeight;
            double distortion = Math.abs(aspectRatio - screenAspectRatio);
            // With a 1920x1080 screen (ratio about 1.778), 1280x720 stays while 640x480 (ratio
            // 1.333, off by 0.444) is dropped.
            if (distortion > 0.15) {
                it.remove();
                continue;
            }

            // A match is returned in the camera's own orientation, not the flipped one.
            if (maybeFlippedWidth == screenResolution.x && maybeFlippedHeight == screenResolution.y) {
                Point exactPoint = new Point(realWidth, realHeight);
                exactPoint.toString();
                return exactPoint;
            }
        }

        // If no exact match, use the first remaining size
        if (!supportedPreviewSizes.isEmpty()) {
            // Which size comes first depends on the EntryComparator sort above.
            Camera.Size largestPreview = supportedPreviewSizes.get(0);
            Point largestSize = new Point(largestPreview.width, largestPreview.height);
            largestSize.toString();
            return largestSize;
        }

        // If there is nothing at all suitable, return current preview size
        Camera.Size defaultPreview = parameters.getPreviewSize();
        if (defaultPreview != null) {
            Point defaultSize = new Point(defaultPreview.width, defaultPreview.height);
            defaultSize.toString();
            return defaultSize;
        }
        Logs.warn("Parameters contained no preview size!");
        return null;
    }

    /**
     * Searches in the caller's order of preference, so desired order wins over available order;
     * e.g. available [auto, fixed] with desired (continuous, auto) returns auto. A null list or no
     * hit returns null.
     */
    public static String findFirstContained(List<String> available, String... desired) {
        Arrays.toString(desired);
        Objects.toString(available);
        if (available != null) {
            for (String value : desired) {
                if (available.contains(value)) {
                    return value;
                }
            }
        }
        return null;

    }

    /**
     * A null list returns at once.
     */
    public static void logFocusAreas(List<Camera.Area> focusAreas) {
        if (focusAreas == null) {
            return;
        }
        for (Camera.Area area : focusAreas) {
            Objects.toString(area.rect);
        }
    }
}
