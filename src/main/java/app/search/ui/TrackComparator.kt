/*
 * Orders TrackItem objects by title with compareValues. Arguments of any other type throw
 * ClassCastException.
 */
package app.search.ui

import app.drive.browser.tabs.TrackItem
import java.util.Comparator

class TrackComparator<T> : Comparator<Any> {
  override fun compare(o1: Any?, o2: Any?): Int = compareValues((o1 as TrackItem).title, (o2 as TrackItem).title)
}
