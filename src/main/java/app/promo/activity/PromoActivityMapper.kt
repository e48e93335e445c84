package app.promo.activity

import app.lifecycle2.LifecycleEvent
import com.dradario.custompromos.promos.activities.PromoActivity
import io.reactivex.functions.Function

/**
 * Maps an event of activity visibility of the application to that activity.
 * @see [PromoActivity]
 */
object PromoActivityMapper : Function<LifecycleEvent, PromoActivity> {
    /**
     * Gets activity reference from lifecycle event object.
     */
    override fun apply(activityVisibility: LifecycleEvent): PromoActivity {
        // Throws if the reference was cleared or the activity is not a PromoActivity.
        return activityVisibility.activityRef.get() as PromoActivity
    }
}
