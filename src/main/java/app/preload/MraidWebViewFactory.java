package app.preload;

/**
 * Factory class with no members; PreloadedMraidStore creates one by default.
 */
public final class MraidWebViewFactory {
}
