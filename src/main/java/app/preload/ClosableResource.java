package app.preload;

import java.io.Closeable;

/**
 * A resource which can be closed.
 */
public interface ClosableResource extends Closeable, CacheManager {
}
