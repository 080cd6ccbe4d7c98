// Stand-in for the CC live SDK (com.bokecc), plain: where the SDK keeps its log file.
package com.bokecc.sdk.mobile.live.logging;

import java.io.File;

public class LogEntity {

    private static final LogEntity INSTANCE = new LogEntity();

    private String logDir = new File(System.getProperty("java.io.tmpdir"), "bokecc_log").getPath();

    public static LogEntity getInstance() {
        return INSTANCE;
    }

    public String getLogDir() {
        return logDir;
    }
}
