/*
 * Holds beauty filter settings: a MODE_ constant plus three float strengths. The no-argument
 * constructor gives light mode with smoothness 0.7, brightness 0.5 and sharpness 0.1.
 */
package camera.control;

public class BeautyConfig {
    public static final int MODE_OFF = 0;
    public static final int MODE_LIGHT = 1;
    public static final int MODE_STRONG = 2;

    /**
     * Expected to be one of the MODE_ constants; nothing here checks the range.
     */
    public int mode;

    public float smoothness;

    public float brightness;

    public float sharpness;

    public BeautyConfig(int mode, float smoothness, float brightness, float sharpness) {
        this.mode = mode;
        this.smoothness = smoothness;
        this.brightness = brightness;
        this.sharpness = sharpness;
    }

    public BeautyConfig() {
        mode = MODE_LIGHT;
        smoothness = 0.7f;
        brightness = 0.5f;
        sharpness = 0.1f;
    }
}
