/*
 * Receives the platform flag that LoginActor also writes to the cache.
 */
package s.a.h.login.repository

interface WebAmplitudeUserPropertyRepository {

    fun sendUserPlatformProperty(isWeb: Boolean)
}
