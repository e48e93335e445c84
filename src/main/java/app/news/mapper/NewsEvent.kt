/*
 * Closed event type with one singleton, Initial, which EventToEffectMapper maps to Close.
 */
package app.news.mapper

internal sealed class NewsEvent {

    object Initial : NewsEvent()
}
