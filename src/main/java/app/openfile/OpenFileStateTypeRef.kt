/*
 * Kodein type token for ShowNotificationStore, keeping the generic type for lookup.
 */
package app.openfile

import app.notification.state.ShowNotificationStore
import org.kodein.di.TypeReference

class OpenFileStateTypeRef : TypeReference<ShowNotificationStore>()
