/*
 * Chooses the app that the exit dialog promotes. It walks the configured exit apps in order and
 * stops at the first package that cannot be found, then copies the dialog's positive, negative and
 * neutral texts onto that app's title, subtitle and description. In three cases
 * PromoApp.BEATMAKER_GO is returned without those texts: the list is null, every app is installed,
 * or the lookup for that first app gives null.
 */
package app.promo.config

import android.content.Context
import android.content.pm.PackageManager
import app.config.helper.PromoManager
import app.exit.promo.PromoApp
import com.dradario.exitdialog.ExitDialogFeature

class ExitAppFinder(
    val context: Context,
    val configHelper: PromoManager
) {

    fun findInstalledExitApp(): PromoApp {
        val exitDialogFeature = configHelper.getFeature("exit_dialog", ExitDialogFeature::class.java)
        var exitApp: PromoApp? = null
        val exitApps = exitDialogFeature.exitApps
        if (exitApps != null) {
            for (item in exitApps) {
                val isInstalled = try {
                    context.packageManager.getPackageInfo(item.appId ?: "", 1)
                    true
                } catch (e: PackageManager.NameNotFoundException) {
                    false
                }
                // The first exit app that is not installed yet is the one to promote
                if (!isInstalled) {
                    val app = com.facebook.login.t_2.v(item.appId)
                    if (app != null) {
                        exitDialogFeature.description
                        exitDialogFeature.headerUrl
                        app.title = exitDialogFeature.positiveText
                        app.subtitle = exitDialogFeature.negativeText
                        app.description = exitDialogFeature.neutralText
                        exitApp = app
                    }
                    break
                }
            }
        }
        return exitApp ?: PromoApp.BEATMAKER_GO
    }
}
