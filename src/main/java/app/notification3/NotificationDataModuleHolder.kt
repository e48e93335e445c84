/*
 * Defines the Kodein module "notificationDataModule", which binds the NotificationDataRepository
 * key to a b0_2 built from the NotificationStore key and NotificationStoreFactory.
 */
package app.notification3

import org.kodein.di.TT
import org.kodein.di.Kodein
import r.a.a.r0.b0_2

object NotificationDataModuleHolder {
    val notificationDataModule = Kodein.Module("notificationDataModule") {
        val binder = Bind(TT(NotificationRepositoryToken()), null, null)
        binder.with(b0_2(scope, contextType, TT(NotificationStoreToken()), null, true, NotificationStoreFactory))
    }
}
