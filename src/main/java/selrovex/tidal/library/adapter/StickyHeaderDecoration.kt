/*
 * Draws the header of the section at the top of a RecyclerView as an overlay that stays pinned
 * under the top padding. onDrawOver takes the top child's adapter position and walks back with
 * isHeader to the nearest header position. It then creates, binds, measures and lays out a view
 * holder for that header outside the RecyclerView and keeps it in cachedHeader. Any adapter data
 * change or layout change of the parent clears that cache, so the next draw rebuilds it. When the
 * child crossing the header's bottom edge is itself a header, the pinned header is shifted up so
 * the incoming one pushes it off.
 */
package selrovex.tidal.library.adapter

import android.graphics.Canvas
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class StickyHeaderDecoration(parent: RecyclerView,
                             private val isHeader: (position: Int) -> Boolean) : RecyclerView.ItemDecoration() {
    /**
     * Adapter position and holder of the last header built; it is reused only when both the
     * position and the view type still match.
     */
    private var cachedHeader: Pair<Int, RecyclerView.ViewHolder>? = null

    init {
        // The observer is attached to whatever adapter the parent holds at construction; if it has
        // none, data changes never clear the cache.
        parent.adapter?.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() {
                cachedHeader = null
            }

            override fun onItemRangeChanged(positionStart: Int, itemCount: Int) {
                cachedHeader = null
            }

            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                cachedHeader = null
            }

            override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
                cachedHeader = null
            }

            override fun onItemRangeMoved(fromPosition: Int, toPosition: Int, itemCount: Int) {
                cachedHeader = null
            }
        })
        // Size or position changes of the RecyclerView also clear the cache, since the header was
        // measured against the old parent width.
        parent.addOnLayoutChangeListener { _, _, _, _, _, _, _, _, _ -> cachedHeader = null }
    }

    override fun onDrawOver(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        parent.getChildAt(0 /*first*/)
            ?.let { topChild ->
                parent.getChildAdapterPosition(topChild).takeIf { it != RecyclerView.NO_POSITION }
            }
            ?.let headerView@{ adapterPosition ->
                val header = parent.adapter?.let getHeader@{ _ ->
                    var actualHeaderPosition = adapterPosition
                    // Walks back from the top child's position until isHeader holds; e.g. top
                    // position 7 with headers at 0 and 5 stops at 5. If no position matches, the
                    // loop ends at -1.
                    do {
                        if (isHeader(actualHeaderPosition)) {
                            break
                        } else {
                            actualHeaderPosition--
                        }
                    } while (actualHeaderPosition >= 0)

                    // -1 equals RecyclerView.NO_POSITION, so the no-header case yields null and
                    // nothing is drawn.
                    actualHeaderPosition.takeIf { it != RecyclerView.NO_POSITION } ?: return@getHeader null
                    val viewType = parent.adapter?.getItemViewType(actualHeaderPosition) ?: return@getHeader null
                    val cached = cachedHeader
                    if (cached != null && cached.first == actualHeaderPosition && cached.second.itemViewType == viewType) {
                        return@getHeader cached.second.itemView
                    }

                    val view = parent.adapter?.createViewHolder(parent, viewType)
                    view?.let { holder ->
                        parent.adapter?.onBindViewHolder(holder, actualHeaderPosition)
                        val itemView = holder.itemView
                        // Width is forced to the parent's full width, while height is unbounded so
                        // the header takes its own wrap height; getChildMeasureSpec then subtracts
                        // the parent's padding and applies the item's layout params.
                        val widthSpec = View.MeasureSpec.makeMeasureSpec(parent.width,
                            View.MeasureSpec.EXACTLY)
                        val heightSpec = View.MeasureSpec.makeMeasureSpec(parent.height,
                            View.MeasureSpec.UNSPECIFIED)

                        val childWidth = ViewGroup.getChildMeasureSpec(widthSpec,
                            parent.paddingLeft + parent.paddingRight,
                            itemView.layoutParams.width)
                        val childHeight = ViewGroup.getChildMeasureSpec(heightSpec,
                            parent.paddingTop + parent.paddingBottom,
                            itemView.layoutParams.height)

                        itemView.measure(childWidth, childHeight)

                        // Laid out at the origin; where it appears on screen comes only from the
                        // canvas translation below.
                        itemView.layout(0, 0, itemView.measuredWidth, itemView.measuredHeight)

                        cachedHeader = actualHeaderPosition to holder
                    }
                    view?.itemView
                } ?: return@headerView

                // Finds the first child whose decorated bounds, margins included, contain the
                // header's bottom line measured from the parent's top padding.
                val childInContact: View? = (header.bottom + parent.paddingTop).let { headerBottom ->
                    (0 until parent.childCount)
                        .asSequence()
                        .map { parent.getChildAt(it) }
                        .firstOrNull {
                            val child = it
                            val bounds = Rect()
                            parent.getDecoratedBoundsWithMargins(child, bounds)
                            bounds.bottom > headerBottom && bounds.top <= headerBottom
                        }
                }

                childInContact?.let { contactChild ->
                    val contactPosition = parent.getChildAdapterPosition(contactChild)
                        .takeIf { it != RecyclerView.NO_POSITION } ?: return@headerView

                    when (isHeader(contactPosition)) {
                        true -> {
                            canvas.save()
                            val dx = 0f
                            // A header touching the pinned one pushes it up: with a contact top of
                            // 30 and a header height of 48, dy is -18, so the header's upper 18 px
                            // slide out of view.
                            val dy = (contactChild.top - header.height).toFloat()
                            canvas.translate(dx, dy)
                            header.draw(canvas)
                            canvas.restore()
                        }
                        false -> {
                            // Otherwise the header sits pinned just below the parent's top
                            // padding.
                            val paddingTop = parent.paddingTop
                            canvas.save()
                            canvas.translate(0f, paddingTop.toFloat())
                            header.draw(canvas)
                            canvas.restore()
                        }
                    }
                }
            }
    }
}
