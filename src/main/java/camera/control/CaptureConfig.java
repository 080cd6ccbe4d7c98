/*
 * Wraps one output preference. Each enum constant carries an int code (0 auto, 1 performance, 2
 * preview), readable through getValue or the public field.
 */
package camera.control;

public class CaptureConfig {

    public enum OutputPreference {
        CAPTURER_OUTPUT_PREFERENCE_AUTO(0),

        CAPTURER_OUTPUT_PREFERENCE_PERFORMANCE(1),

        CAPTURER_OUTPUT_PREFERENCE_PREVIEW(2);

        public int value;

        OutputPreference(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    public OutputPreference preference;

    public CaptureConfig(OutputPreference preference) {
        this.preference = preference;
    }
}
