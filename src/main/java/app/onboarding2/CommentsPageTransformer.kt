package app.onboarding2

import android.view.View
import androidx.viewpager2.widget.ViewPager2

/**
 * Pulls each comment page towards the current one by offsetPx per page of distance, so the
 * neighbouring comments peek in at the sides.
 */
class CommentsPageTransformer(private val offsetPx: Int) : ViewPager2.PageTransformer {
    override fun transformPage(page: View, position: Float) {
        page.translationX = -offsetPx * position
    }
}
