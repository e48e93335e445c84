package app.drive.browser

import session.provider.SessionNumberProvider

/**
 * This is the type key the factory passes in to resolve sessionNumberProvider.
 */
class SelrovexAudioTypeRef : r.a.a.i0<SessionNumberProvider>()
