package app.notification3

import org.kodein.di.Kodein
import r.a.a.a_2
import r.a.a.r0.b0_2

object NotificationDataModuleHolder {
    /**
     * Binds the NotificationRepositoryToken key to a NotificationStore built by
     * NotificationStoreFactory.
     */
    val notificationDataModule = Kodein.e("notificationDataModule") {
        val binder = f(a_2.a(NotificationRepositoryToken().a), null, null)
        binder.a(b0_2(c(), a(), a_2.a(NotificationStoreToken().a), null, true, NotificationStoreFactory))
    }
}
