/*
 * Outcome of one samples load: either the CyviVik list or the thrown Throwable.
 */
package app.dj.samples

import app.cyvivik.model.CyviVik

internal sealed class GetSamplesEffect {

    data class Success(val samples: List<CyviVik>) : GetSamplesEffect()

    data class Error(val error: Throwable) : GetSamplesEffect()
}
