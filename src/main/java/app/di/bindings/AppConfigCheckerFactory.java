/*
 * Creates the AppConfigChecker from three parts: a logger from DiLogLayer, the manifest entries
 * captured at construction, and the AppMetaData resolved from the container.
 */
package app.di.bindings;

import com.smaato.sdk.core.configcheck.AppConfigChecker;
import com.smaato.sdk.core.configcheck.ExpectedManifestEntries;
import com.smaato.sdk.core.di.ClassFactory;
import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.core.log.DiLogLayer;
import com.smaato.sdk.core.util.AppMetaData;

public final class AppConfigCheckerFactory implements ClassFactory {
    public final ExpectedManifestEntries manifestEntries;

    public AppConfigCheckerFactory(ExpectedManifestEntries expectedManifestEntries) {
        this.manifestEntries = expectedManifestEntries;
    }

    /**
     * Resolving AppMetaData works only when the registry also holds an AppMetaData binding, and
     * that binding in turn needs an Application binding. DependencyRegistrar registers both.
     */
    @Override
    public final Object get(DiConstructor diConstructor) {
        ExpectedManifestEntries expectedManifestEntries = this.manifestEntries;
        return new AppConfigChecker(DiLogLayer.getLoggerFrom(diConstructor), expectedManifestEntries, diConstructor.get(AppMetaData.class));
    }
}
