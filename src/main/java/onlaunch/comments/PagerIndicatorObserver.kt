/*
 * Reattaches the scrolling page indicator whenever the adapter reports that its whole data set has
 * changed.
 */
package onlaunch.comments

import androidx.recyclerview.widget.RecyclerView
import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator

class PagerIndicatorObserver(val indicator: ScrollingPagerIndicator) : RecyclerView.AdapterDataObserver() {
    override fun onChanged() {
        indicator.reattach()
    }
}
