/*
 * Base type that lets the adapter bind any page through one call, leaving each subclass to cast
 * the page to its own type.
 */
package app.onboarding.interactive2

import android.view.View
import androidx.recyclerview.widget.RecyclerView

abstract class PageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    abstract fun bind(page: OnboardingPage)
}
