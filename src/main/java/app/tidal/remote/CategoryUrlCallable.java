/*
 * Builds, when called, the URL string for one explore category. It appends a path segment chosen
 * from the ExploreSection's ordinal to the fixed API base, then adds a countryCode query
 * parameter.
 */
package app.tidal.remote;

import android.net.Uri;

import java.util.concurrent.Callable;

import explore.featured.ExploreSection;
import kotlin.NoWhenBranchMatchedException;

public final class CategoryUrlCallable implements Callable<String> {
    public final ExploreSection category;
    public final String countryCode;

    public CategoryUrlCallable(ExploreSection exploreSection, String countryCode) {
        this.category = exploreSection;
        this.countryCode = countryCode;
    }

    @Override // java.util.concurrent.Callable
    public final String call() {
        String pathSegment;
        ExploreSection exploreSection = this.category;
        String countryCode = this.countryCode;
        z.v.c.k.g(exploreSection, "$category");
        Uri.Builder buildUpon = Uri.parse("https://api.tidal.com/v1").buildUpon();
        // The choice follows declaration order, not constant names. Ordinal 0 gives "featured", 1
        // gives "genres" and 2 gives "moods"; any other ordinal throws
        // NoWhenBranchMatchedException. Reordering or adding ExploreSection constants therefore
        // changes or breaks the URL.
        int ordinal = exploreSection.ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal == 2) {
                    pathSegment = "moods";
                } else {
                    throw new NoWhenBranchMatchedException();
                }
            } else {
                pathSegment = "genres";
            }
        } else {
            pathSegment = "featured";
        }
        Uri.Builder appendPath = buildUpon.appendPath(pathSegment);
        // A null country code falls back to "NO", so the countryCode parameter is always present;
        // for example, ordinal 1 with null gives /genres?countryCode=NO.
        if (countryCode == null) {
            countryCode = "NO";
        }
        return appendPath.appendQueryParameter("countryCode", countryCode).build().toString();
    }
}
