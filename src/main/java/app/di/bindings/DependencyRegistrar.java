/*
 * Fills a DiRegistry with the core bindings of one SDK instance. The constructor captures the
 * settings, and accept() receives the registry. It registers the flag and URL values under string
 * names, then the Application, then a set of services through registerSingletonFactory. Several of
 * these factories read each other through the container: AppConfigChecker needs AppMetaData, and
 * AppMetaData needs Application. For that reason all of these bindings are meant to sit in the
 * same registry.
 */
package app.di.bindings;

import android.app.Application;

import com.smaato.sdk.core.SdkConfiguration;
import com.smaato.sdk.core.SmaatoInstance;
import com.smaato.sdk.core.appbgdetection.AppBackgroundDetector;
import com.smaato.sdk.core.configcheck.AppConfigChecker;
import com.smaato.sdk.core.configcheck.ExpectedManifestEntries;
import com.smaato.sdk.core.di.DiRegistry;
import com.smaato.sdk.core.util.AppMetaData;
import com.smaato.sdk.core.util.HeaderUtils;
import com.smaato.sdk.core.util.SdkConfigHintBuilder;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.util.Schedulers;

import java.util.Objects;

public final class DependencyRegistrar implements Consumer {
    public final Application application;
    public final boolean httpsOnly;
    public final SmaatoInstance instance;
    public final boolean indiaApi;
    public final boolean loggingEnabled;
    public final ExpectedManifestEntries manifestEntries;

    public DependencyRegistrar(SmaatoInstance smaatoInstance, boolean httpsOnly, boolean loggingEnabled, Application application, boolean indiaApi, ExpectedManifestEntries expectedManifestEntries) {
        this.instance = smaatoInstance;
        this.httpsOnly = httpsOnly;
        this.loggingEnabled = loggingEnabled;
        this.application = application;
        this.indiaApi = indiaApi;
        this.manifestEntries = expectedManifestEntries;
    }

    @Override
    public final void accept(Object obj) {
        SmaatoInstance smaatoInstance = this.instance;
        boolean httpsOnly = this.httpsOnly;
        boolean loggingEnabled = this.loggingEnabled;
        Application application = this.application;
        boolean indiaApi = this.indiaApi;
        ExpectedManifestEntries expectedManifestEntries = this.manifestEntries;
        DiRegistry diRegistry = (DiRegistry) obj;
        // The null check runs before any registration. A null instance therefore throws
        // NullPointerException while the registry is still untouched, instead of SchedulersFactory
        // failing later when Schedulers is resolved.
        Objects.requireNonNull(smaatoInstance);
        // Consumers look these values up by name and type, so the names "https_only",
        // "name_is_logging_enabled" and "SOMA_API_URL" must match their lookups exactly.
        diRegistry.registerFactory("https_only", Boolean.class, new HttpsOnlyFactory(httpsOnly));
        diRegistry.registerFactory("name_is_logging_enabled", Boolean.class, new LoggingEnabledFactory(loggingEnabled));
        diRegistry.registerFactory(Application.class, new ApplicationFactory(application));
        // The URL choice is fixed here by indiaApi. ApiUrlProvider differs: it rereads the
        // instance flag on each call.
        diRegistry.registerFactory("SOMA_API_URL", String.class, new ApiUrlFactory(indiaApi));
        diRegistry.registerSingletonFactory(AppMetaData.class, AppMetaDataFactory.INSTANCE);
        diRegistry.registerSingletonFactory(SdkConfigHintBuilder.class, SdkConfigHintBuilderFactory.INSTANCE);
        diRegistry.registerSingletonFactory(AppConfigChecker.class, new AppConfigCheckerFactory(expectedManifestEntries));
        diRegistry.registerSingletonFactory(AppBackgroundDetector.class, AppBackgroundDetectorFactory.INSTANCE);
        diRegistry.registerSingletonFactory(HeaderUtils.class, HeaderUtilsFactory.INSTANCE);
        diRegistry.registerSingletonFactory(Schedulers.class, new SchedulersFactory(smaatoInstance));
        diRegistry.registerSingletonFactory(SdkConfiguration.class, SdkConfigurationFactory.INSTANCE);
    }
}
