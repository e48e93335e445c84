/*
 * Mirrors ViewPager2 scrolling onto the indicator. Each page position is reduced modulo
 * presenter.itemCount and the offset is clamped to the range 0 to 1. A page selection calls
 * syncIndicator only when the last reported scroll state was idle.
 */
package onlaunch.comments

import androidx.viewpager2.widget.ViewPager2
import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator

class PagerPageChangeListener(
    val presenter: CommentsPageScroller,
    val indicator: ScrollingPagerIndicator
) : ViewPager2.OnPageChangeCallback() {

    var isIdle = true

    override fun onPageScrollStateChanged(scrollState: Int) {
        // The value 0 is ViewPager2.SCROLL_STATE_IDLE, so the dragging and settling states set
        // isIdle to false.
        isIdle = scrollState == 0
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        // With an itemCount of 3, page 10 reaches the indicator as page 1.
        val realPosition = position % presenter.itemCount
        val safeOffset =
            if (positionOffset < 0f) 0f else if (positionOffset > 1f) 1f else positionOffset
        indicator.onPageScrolled(realPosition, safeOffset)
    }

    override fun onPageSelected(position: Int) {
        if (isIdle) {
            presenter.syncIndicator(indicator)
        }
    }
}
