package playstore

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import java.io.File
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Binds the Play Store's billing stand-in (answering from its product list, stubs/playstore/data/products.json) for the
 * billing client's intent, as the system binds the Play Store's service on a device that has it (Robolectric has no
 * Play Store). Returns the stand-in, for the test to read.
 */
fun bindPlayStore(): PlayStoreBillingStandIn {
    val store = PlayStoreBillingStandIn(listOf("stubs/playstore/data/products.json", "../stubs/playstore/data/products.json").map(::File).first { it.exists() })
    val app = RuntimeEnvironment.getApplication()
    val service = ComponentName(PlayStoreBillingStandIn.PACKAGE, "com.android.vending.billing.InAppBillingService")
    val intent = Intent(PlayStoreBillingStandIn.ACTION).setPackage(PlayStoreBillingStandIn.PACKAGE)
    shadowOf(app.packageManager).addServiceIfNotPresent(service)
    shadowOf(app.packageManager).addIntentFilterForService(service, IntentFilter(PlayStoreBillingStandIn.ACTION))
    shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(Intent(intent).setComponent(service), service, store.binder())
    return store
}

/**
 * Binds the Play Store's install referrer stand-in for the referrer client's intent, as the system binds the Play
 * Store's service on a device that installed the app from the store (a Play Store of the version the client asks for).
 */
fun bindInstallReferrer(referrer: InstallReferrerStandIn) {
    val app = RuntimeEnvironment.getApplication()
    val packages = shadowOf(app.packageManager)
    val store = PackageInfo().apply {
        packageName = PlayStoreBillingStandIn.PACKAGE
        applicationInfo = ApplicationInfo().apply { packageName = PlayStoreBillingStandIn.PACKAGE }
        @Suppress("DEPRECATION")
        versionCode = InstallReferrerStandIn.STORE_VERSION
    }
    packages.installPackage(store)
    val service = ComponentName(PlayStoreBillingStandIn.PACKAGE, InstallReferrerStandIn.SERVICE)
    packages.addServiceIfNotPresent(service)
    packages.addIntentFilterForService(service, IntentFilter(InstallReferrerStandIn.ACTION))
    shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(Intent(InstallReferrerStandIn.ACTION).setComponent(service), service, referrer)
}
