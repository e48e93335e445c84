/*
 * samples stays null until a successful load, and also after an error.
 */
package app.dj.samples

import app.cyvivik.model.CyviVik

data class GetSamplesState(
        val loading: Boolean = true,
        val packId : String,
        val samples: List<CyviVik>? = null
)
