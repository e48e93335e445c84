/*
 * A Serializable base class whose items each carry a String id.
 */
package app.core.sorting

import java.io.Serializable

abstract class SortableItem : Serializable {
    abstract val id: String
}
