/*
 * Plain public fields with Java's default values and no checks; callers fill them in before the
 * layout is written.
 */
package camera.control;

/**
 * Layout of the composited video canvas: its size, its background and one LayerParams per video
 * on it; Packets.LayoutUpdate writes it to the engine.
 */
public class LayoutParams {

    /** One user's video on the canvas. */
    public static class LayerParams {
        public int uid;
        public double x, y, width, height;
        public int layer;
        public double alpha;
        public int renderMode;
    }

    public int canvasWidth, canvasHeight;
    public String backgroundColor;
    public byte[] backgroundImage;
    public LayerParams[] layers;
}
