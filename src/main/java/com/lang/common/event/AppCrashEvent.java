/*
 * Immutable event carrying only the path of the written crash report, set once in the constructor.
 */
package com.lang.common.event;

/** Tells that a crash report was written to a file, which the main screen then uploads. */
public class AppCrashEvent {
    private final String filePath;

    public AppCrashEvent(String filePath) {
        this.filePath = filePath;
    }

    public String getFilePath() {
        return filePath;
    }
}
