package vast.tracking.di;

/**
 * The video player slot of MacroInjector; VideoPlayerRegistrarFactory gives a new, empty one for each injector.
 */
public final class VideoPlayerHolder {
}
