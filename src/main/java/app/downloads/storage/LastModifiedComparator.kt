/*
 * Orders values by File.lastModified, oldest first; each value is cast to File, so any other type
 * throws ClassCastException.
 */
package app.downloads.storage

import java.io.File
import java.util.Comparator

class LastModifiedComparator<T> : Comparator<T> {
    override fun compare(t: T, t1: T): Int {
        return (t as File).lastModified().compareTo((t1 as File).lastModified())
    }
}
