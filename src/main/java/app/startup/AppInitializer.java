/*
 * Builds Initializer components on demand, each one only after the components its dependencies()
 * list, and caches every created result in mInitialized so later requests get the same object
 * back. initializeComponent runs the whole walk under the static LOCK and recurses depth-first
 * into dependencies. One shared initializing set is passed down the recursion to detect cycles.
 * Every create call receives the application Context captured at construction.
 */
package app.startup;

import android.content.Context;
import android.os.Trace;

import androidx.startup.Initializer;
import androidx.startup.StartupException;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import u.q.j0.a_2;

/**
 * Creates {@link Initializer} components together with their dependencies.
 */
public final class AppInitializer {

    /**
     * Static, so every AppInitializer instance serializes on the same monitor. Java monitors are
     * reentrant, which lets the recursive dependency calls re-enter it on the same thread.
     */
    public static final Object LOCK = new Object();
    public static volatile AppInitializer sInstance;

    public final Context mContext;
    public final Set<Class<? extends Initializer<?>>> mDiscovered;
    /**
     * Maps each component class to the object its create returned; a class present here as a key
     * is never created again.
     */
    public final Map<Class<?>, Object> mInitialized;

    public AppInitializer(Context context) {
        mContext = context.getApplicationContext();
        mDiscovered = new HashSet<>();
        mInitialized = new HashMap<>();
    }

    /**
     * <p>
     * Initializes the provided {@link Initializer} {@link Class} along with its
     * {@link Initializer#dependencies()}.
     *
     * @param component    The {@link Initializer} to initialize.
     * @param initializing The components currently being initialized, used to detect cycles.
     * @return The initialized component.
     */
    @SuppressWarnings("ConstantConditions")
    public <T> T initializeComponent(
            Class<? extends Initializer<?>> component,
            Set<Class<?>> initializing
    ) {
        synchronized (LOCK) {
            // The result of a_2.u() decides only whether a trace section is begun for this
            // component.
            boolean isTracingEnabled = a_2.u();
            try {
                if (isTracingEnabled) {
                    Trace.beginSection(component.getSimpleName());
                }
                // A component already in the set is an ancestor in the current recursion. For
                // example, if A lists B and B lists A, the inner call for A finds A here and
                // throws, and the enclosing catch blocks wrap that error in StartupException.
                if (initializing.contains(component)) {
                    String message = String.format("Cannot initialize %s. Cycle detected.",
                            component.getName()
                    );
                    throw new IllegalStateException(message);
                }

                Object result = null;
                if (!mInitialized.containsKey(component)) {
                    // Marked before its dependencies run, so any path leading back to it is caught
                    // by the check above.
                    initializing.add(component);

                    try {
                        // Requires a no-argument constructor; a missing or throwing constructor
                        // surfaces as a StartupException.
                        Initializer<?> initializer = component.getDeclaredConstructor()
                                .newInstance();

                        List<Class<? extends Initializer<?>>> dependencies =
                                initializer.dependencies();

                        if (!dependencies.isEmpty()) {
                            for (Class<? extends Initializer<?>> clazz : dependencies) {
                                if (!mInitialized.containsKey(clazz)) {
                                    // Example: A lists B and B lists nothing. B is created and
                                    // cached first, then A's create runs, so create can rely on
                                    // its dependencies already being in mInitialized.
                                    initializeComponent(clazz, initializing);
                                }
                            }
                        }

                        result = initializer.create(mContext);
                        // Removed only after create succeeds, so a later sibling that shares a
                        // dependency does not mistake it for a cycle.
                        initializing.remove(component);
                        mInitialized.put(component, result);
                    } catch (Throwable throwable) {
                        throw new StartupException(throwable);
                    }
                } else {
                    result = mInitialized.get(component);
                }

                return (T) result;
            } finally {
                Trace.endSection();
            }
        }
    }
}
