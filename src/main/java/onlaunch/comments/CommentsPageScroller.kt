package onlaunch.comments

import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator

/**
 * What the comments page listener asks of the pager: how many distinct comments there are, and
 * putting the indicator on the comment the pager shows.
 */
interface CommentsPageScroller {
    val itemCount: Int

    fun syncIndicator(indicator: ScrollingPagerIndicator)
}
