/*
 * Five logging levels, declared in the order DEBUG, VERBOSE, WARN, ERROR, SILENT.
 */
package app.promo.settings;

public enum LogLevel {
    DEBUG, VERBOSE, WARN, ERROR, SILENT
}
