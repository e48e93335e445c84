/*
 * Logger2 decorator that forwards each call to the wrapped logger only when the configured
 * LogLevel allows it. Debug matches one exact level, and every other method compares the level's
 * ordinal to a fixed threshold of its own.
 */
package app.lifecycle;

import app.logging.Logger2;
import app.promo.settings.LogLevel;
import z.v.c.k;

public final class LevelFilteringLogger implements Logger2 {

  public final LogLevel logLevel;

  public final Logger2 wrappedLogger;

  public LevelFilteringLogger(LogLevel logLevel, Logger2 wrappedLogger) {
    k.g(logLevel, "logLevel");
    k.g(wrappedLogger, "wrappedLogger");
    this.logLevel = logLevel;
    this.wrappedLogger = wrappedLogger;
  }

  @Override
  public void warn(String tag, String msg) {
    k.g(tag, "tag");
    k.g(msg, "message");
    // This passes when the ordinal is 0, 1 or 2. For example, a level at ordinal 3 drops warnings
    // but still lets errors and exceptions through.
    if (logLevel.ordinal() <= 2) {
      wrappedLogger.warn(tag, msg);
    }
  }

  @Override
  public void logException(String tag, Throwable throwable) {
    k.g(tag, "tag");
    // Exceptions share the error threshold of ordinal <= 3, and the throwable itself is not
    // checked.
    if (logLevel.ordinal() <= 3) {
      wrappedLogger.logException(tag, throwable);
    }
  }

  @Override
  public void error(String tag, String msg) {
    k.g(tag, "tag");
    k.g(msg, "message");
    if (logLevel.ordinal() <= 3) {
      wrappedLogger.error(tag, msg);
    }
  }

  @Override
  public void debug(String tag, String msg) {
    k.g(tag, "tag");
    k.g(msg, "message");
    // Debug uses an exact match instead of an ordinal threshold, so only LogLevel.DEBUG passes,
    // whatever its ordinal is.
    if (logLevel == LogLevel.DEBUG) {
      wrappedLogger.debug(tag, msg);
    }
  }

  @Override
  public void verbose(String tag, String msg) {
    k.g(tag, "tag");
    k.g(msg, "message");
    // Verbose has the narrowest ordinal threshold, since only ordinals 0 and 1 pass.
    if (logLevel.ordinal() <= 1) {
      wrappedLogger.verbose(tag, msg);
    }
  }
}
