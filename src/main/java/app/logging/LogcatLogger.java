/*
 * Each logging method hands the tag to k.g, prefixes it with "ST: " and calls the matching
 * android.util.Log level, so debug("ConfigManager", "x") logs "x" under "ST: ConfigManager".
 */
package app.logging;

import android.util.Log;

import z.v.c.k;

/**
 * An implementation of {@link Logger2} that routes all messages
 * to Logcat.
 */
public final class LogcatLogger implements Logger2 {

    @Override
    public void warn(String tag, String message) {
        k.g(tag, "tag");
        k.g(message, "message");

        Log.w(this.prefixTag(tag), message);
    }

    @Override
    public void logException(String tag, Throwable throwable) {
        k.g(tag, "tag");

        // A null throwable logs nothing; otherwise its message, which may be null, is logged
        // together with its stack trace.
        if (throwable != null) {
            String message = throwable.getMessage();
            Log.e(this.prefixTag(tag), message, throwable);
        }

    }

    @Override
    public void error(String tag, String message) {
        k.g(tag, "tag");
        k.g(message, "message");

        Log.e(this.prefixTag(tag), message);
    }

    @Override
    public void debug(String tag, String message) {
        k.g(tag, "tag");
        k.g(message, "message");

        String finalTag = this.prefixTag(tag);
        Log.d(finalTag, message);
    }

    @Override
    public void verbose(String tag, String message) {
        k.g(tag, "tag");
        k.g(message, "message");

        Log.v(this.prefixTag(tag), message);
    }

    /**
     * All five logging methods call this, so every entry carries the same prefix.
     */
    public final String prefixTag(String tag) {
        return "ST: " + tag;
    }

}
