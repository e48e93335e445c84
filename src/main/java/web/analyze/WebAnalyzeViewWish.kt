/*
 * Has no defaults, so every wish must supply both values that the reducer copies.
 */
package web.analyze

data class WebAnalyzeViewWish(
    val analyzing: Boolean,
    val tracksToAnalyze: Int
)
