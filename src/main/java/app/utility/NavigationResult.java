/*
 * Fixed set of navigation outcomes, each tagged with a constant name string; three outcomes are
 * shared singletons, and NavigationRedirected, the only one with data, carries a url.
 */
package app.utility;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class NavigationResult {

    public final String name;

    public static final class NavigationAllowed extends NavigationResult {

        public static final NavigationAllowed INSTANCE = new NavigationAllowed();

        public NavigationAllowed() {
            super("NAVIGATION_ALLOWED", null);
        }
    }

    public static final class NavigationBlocked extends NavigationResult {

        public static final NavigationBlocked INSTANCE = new NavigationBlocked();

        public NavigationBlocked() {
            super("NAVIGATION_BLOCKED", null);
        }
    }

    /**
     * Created anew for each redirect rather than shared, because each instance holds its own
     * target url.
     */
    public static final class NavigationRedirected extends NavigationResult {

        public final String url;

        public NavigationRedirected(String url) {
            super("NAVIGATION_REDIRECTED", null);
            this.url = url;
        }
    }

    public static final class OpenOutsideApplication extends NavigationResult {

        public static final OpenOutsideApplication INSTANCE = new OpenOutsideApplication();

        public OpenOutsideApplication() {
            super("OPEN_OUTSIDE_APPLICATION", null);
        }
    }

    /**
     * Called only by the four nested subclasses, each passing null for the marker, which is
     * ignored.
     */
    public NavigationResult(String str, DefaultConstructorMarker defaultConstructorMarker) {
        this.name = str;
    }
}
