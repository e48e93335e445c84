/*
 * Converts a value to Float, and throws for null or non-numbers.
 */
package app.sampler.packs

internal object ToFloatMapper : (Any?) -> Float by { it as? Float ?: (it as Number).toFloat() }
