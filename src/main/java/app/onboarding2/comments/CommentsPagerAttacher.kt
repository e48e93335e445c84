/*
 * Maps an endless comments pager onto a dot indicator with itemCount dots. attachToPager keeps the
 * pager and its adapter, sets the dot count, lights the current dot, and registers an adapter
 * observer and a page-change callback that both drive the indicator. detachFromPager unregisters
 * both and drops every reference, so syncIndicator does nothing before attach or after detach.
 */
package app.onboarding2.comments

import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import onlaunch.comments.CommentsPageScroller
import onlaunch.comments.PagerIndicatorObserver
import onlaunch.comments.PagerPageChangeListener
import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator

/**
 * Attaches the dots to the endless comments pager: one dot per distinct comment, and the pager's
 * position taken modulo their count.
 */
class CommentsPagerAttacher(
    override val itemCount: Int
) : ScrollingPagerIndicator.PagerAttacher<ViewPager2>, CommentsPageScroller {

    private var pager: ViewPager2? = null
    private var adapter: RecyclerView.Adapter<*>? = null
    private var dataObserver: PagerIndicatorObserver? = null
    private var pageChangeListener: PagerPageChangeListener? = null

    override fun attachToPager(indicator: ScrollingPagerIndicator, pager: ViewPager2) {
        // The adapter must be set before attaching; with none, checkNotNull throws
        // IllegalStateException carrying this message.
        val adapter = checkNotNull(pager.adapter) { "Set the comments adapter before attaching the indicator" }
        this.pager = pager
        this.adapter = adapter
        indicator.setDotCount(itemCount)
        syncIndicator(indicator)
        dataObserver = PagerIndicatorObserver(indicator).also { adapter.registerAdapterDataObserver(it) }
        pageChangeListener = PagerPageChangeListener(this, indicator).also { pager.registerOnPageChangeCallback(it) }
    }

    override fun syncIndicator(indicator: ScrollingPagerIndicator) {
        // The endless position is folded into the dot range, so with itemCount 5, page 12 lights
        // dot 2.
        pager?.let { indicator.setCurrentPosition(it.currentItem % itemCount) }
    }

    override fun detachFromPager() {
        // Unregisters from the adapter and pager kept at attach time, even if the pager has since
        // been given another adapter.
        dataObserver?.let { adapter?.unregisterAdapterDataObserver(it) }
        pageChangeListener?.let { pager?.unregisterOnPageChangeCallback(it) }
        dataObserver = null
        pageChangeListener = null
        adapter = null
        pager = null
    }
}
