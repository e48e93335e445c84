package s.a.h.login.repository

interface CacheUserPropertyRepository {

    fun getCachedUserPlatformProperty(): Boolean

    /**
     * LoginFeature writes false here whenever a user is found logged out or logs out.
     */
    fun setUserPlatformProperty(isWeb: Boolean)

    /** The cached platform flag, under the name the login mappers read it by. */
    fun getUserPlatformProperty(): Boolean = getCachedUserPlatformProperty()
}
