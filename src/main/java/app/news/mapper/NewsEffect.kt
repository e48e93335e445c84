/*
 * Closed effect type whose single member is the singleton NoOp.
 */
package app.news.mapper

internal sealed class NewsEffect {

    object NoOp : NewsEffect()
}
