// Stand-in for the Agora RTC SDK (io.agora.rtc, v2/v3 API): engine utility internals the decompiled callers reach, under their member names; with no native engine there is nothing to resume or notify.
package io.agora.rtc.internal;

import android.content.Context;

public class CommonUtility {
    public static final String TAG = "CommonUtility";

    private final Context context;

    public CommonUtility(Context context) {
        this.context = context;
    }

    /** The handler whose task resumes the engine's audio. */
    public static class a_2 {
        public final CommonUtility this$0;

        public a_2(CommonUtility utility) {
            this.this$0 = utility;
        }
    }

    public static Context b(CommonUtility utility) {
        return utility.context;
    }

    /** Resumes the engine's audio device; there is no native engine to resume. */
    public static void a(CommonUtility utility, Context context, boolean resume, int type, int delay) {
    }

    /** Network connectivity changed; there is no native engine to tell. */
    public void JI() {
    }
}
