/*
 * Builds a DiConstructor from a registry filled by the registrars the SDK's start uses, then
 * registers test versions of the logger, data collector, analytics and network client. The
 * caller's module runs after all of these registrations, so it can add its own.
 */
package app.api

import android.app.Application
import app.ad.RegistryInitializer
import app.di.bindings.DependencyRegistrar
import app.di.bindings.SdkBaseRegistrar
import com.smaato.sdk.SdkBase
import com.smaato.sdk.core.SmaatoInstance
import com.smaato.sdk.core.analytics.Analytics
import com.smaato.sdk.core.configcheck.ExpectedManifestEntries
import com.smaato.sdk.core.datacollector.DataCollector
import com.smaato.sdk.core.di.DiConstructor
import com.smaato.sdk.core.di.DiRegistry
import com.smaato.sdk.core.log.LogDomain
import com.smaato.sdk.core.log.Logger
import com.smaato.sdk.core.network.NetworkClient
import com.smaato.sdk.core.network.NetworkHttpClient
import com.smaato.sdk.core.network.execution.ErrorMapper
import com.smaato.sdk.core.network.execution.HttpTasksExecutioner
import com.smaato.sdk.core.network.execution.NetworkActions
import violation.reporter.ViolationReporterRegistrar
import java.util.concurrent.Executors

/** The in-tree ad SDK's DI container as its start registers it, with a module's own registrations added. */
object SmaatoSdkStart {

    /**
     * The default module adds nothing; SmaatoAdServerTest uses the container this way.
     */
    fun container(app: Application, module: (DiRegistry) -> Unit = {}) = DiConstructor(DiRegistry.of { registry ->
        DependencyRegistrar(SmaatoInstance(), false, false, app, false, ExpectedManifestEntries()).accept(registry)
        ApiComponentRegistrar.instance.accept(registry)
        RegistryInitializer(false).accept(registry)
        ViolationReporterRegistrar.INSTANCE.accept(registry)
        registry.registerFactory(Logger::class.java) { NoLogger }
        registry.registerFactory(DataCollector::class.java) { DataCollector() }
        SdkBaseRegistrar(SdkBase()).accept(registry)
        registry.registerFactory(Analytics::class.java) { Analytics(emptyList<Any>(), null, null, null) }
        // The client runs its HTTP tasks on a single-thread executor off the caller's thread, so
        // tests wait for results, as SmaatoAdServerTest does with its queue and polling.
        registry.registerFactory(NetworkClient::class.java) {
            NetworkHttpClient(NoLogger, HttpTasksExecutioner(NoLogger, NetworkActions(), Executors.newSingleThreadExecutor(), ErrorMapper.STANDARD))
        }
        module(registry)
    })

    /**
     * Drops every message at every level; it is used both for the container's Logger and inside
     * the network client and its executioner.
     */
    object NoLogger : Logger {
        override fun debug(domain: LogDomain, message: String, vararg args: Any?) = Unit
        override fun info(domain: LogDomain, message: String, vararg args: Any?) = Unit
        override fun warning(domain: LogDomain, message: String, vararg args: Any?) = Unit
        override fun error(domain: LogDomain, message: String, vararg args: Any?) = Unit
    }
}
