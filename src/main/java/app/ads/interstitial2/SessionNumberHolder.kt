package app.ads.interstitial2

import session.provider.SessionNumberProvider

/**
 * Carries the session number provider under its own binding.
 */
class SessionNumberHolder(val sessionNumberProvider: SessionNumberProvider)
