/*
 * Abstract holder that binds a page, then receives page and opening progress.
 */
package app.onboarding.pager

abstract class PageViewHolder<Page> {

    abstract fun bindPage(page: Page, nearLast: Boolean, last: Boolean)

    abstract fun onPageProgress(progress: Float, duration: Long)

    abstract fun onOpeningProgress(progress: Float)
}
