package camera.control;

import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;

/**
* Utilities for android.graphics.Rect/RectF
*/
public class CoordinateUtils {

    /**
     * Maps a rect in focus-area range -1000..1000 into normalized 0..1 space after mirroring and
     * rotating.
     */
    public static RectF toRectF(Rect rect, int rotation, boolean mirror) {
        Matrix matrix = new Matrix();
        configureMatrix(matrix, mirror, rotation);

        RectF result = new RectF(rect);
        matrix.mapRect(result);
        return result;
    }

    /**
    * Mirrors and rotates the matrix, then maps the range -1000..1000 to 0..1.
    */
    public static void configureMatrix(Matrix matrix, boolean mirror, int rotation) {

        // Mirroring comes first so the rotation applies to the flipped coordinates.
        matrix.setScale(mirror ? -1 : 1, 1);
        matrix.postRotate(rotation);
        // Example: -1000 scales to -0.5 and the translate below moves it to 0.
        matrix.postScale(1/2000.0f, 1/2000.0f);
        matrix.postTranslate(0.5f, 0.5f);
    }


    /**
    * Convert the display rect to the camera focus area range (-1000..1000)
    * @param src        The rectangle in view coordinates
    * @param width      The frame width; used for the aspect ratio
    * @param height     The frame height; used for the aspect ratio
    * @param visibleRect The bounds of the view
    * @return           The mapped rect in focus area coordinates
    */
    public static Rect toFocusRect(Rect src, int width, int height, Rect visibleRect) {

        // Ratio is always long side over short, so it is at least 1 whatever the orientation; a
        // zero side divides by zero.
        double ratio = 1.0 * (width > height ? width : height) / (width > height ? height : width);
        double viewRatio = 1.0 * visibleRect.width() / visibleRect.height();

        int wd, ht;
        // Fits the frame into the view; the shorter fitted side leaves a margin split evenly on
        // both sides.
        if (ratio > viewRatio) {
            wd = visibleRect.width();
            ht = (int)(wd / ratio);
        } else {
            ht = visibleRect.height();
            wd = (int)(ht * ratio);
        }

        // the margin for the view
        int marginW = Math.abs(wd - visibleRect.width());
        int marginH = Math.abs(ht - visibleRect.height());

        // Step 1: Copy the src rectangle
        RectF result = new RectF(src);
        // Step 2: Move the origin to the center and scale to the focus range
        Matrix matrix = new Matrix();
        // Example: view 1080x1920 with ratio 16/9 gives wd 1080, ht 1920, no margin; center point
        // 540,960 maps to 0,0.
        matrix.postTranslate(-visibleRect.left - marginW / 2, -visibleRect.top - marginH / 2);
        matrix.postTranslate(-wd / 2, -ht / 2);
        // Each axis scales independently, so the fitted frame spans exactly -1000..1000.
        matrix.postScale(2000f / wd, 2000f / ht);
        matrix.mapRect(result);

        Rect rect = new Rect();
        result.round(rect);

        return rect;
    }

}
