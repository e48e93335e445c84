package com.ironsource.mediationsdk.c

import com.ironsource.mediationsdk.logger.IronLog

internal object a_2 {

    /**
     * Returns true if the object is not null; otherwise logs the given message
     * as an API error and returns false.
     */
    @JvmStatic
    fun a(objectToCheck: Any?, errorMessage: String): Boolean {
        // Any non-null value passes, even an empty string or collection.
        if (objectToCheck != null) {
            return true
        }

        IronLog.API.error(errorMessage)
        return false
    }

}
