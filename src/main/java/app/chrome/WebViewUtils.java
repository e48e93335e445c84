package app.chrome;

/**
 * Final class with no members; it declares nothing to call.
 */
public final class WebViewUtils {
}
