/*
 * Builds an AmplitudeTracker from the Application bound under ApplicationKey, whose amplitude_key
 * string resource supplies the key.
 */
package app.analytics6

import org.kodein.di.TT
import android.app.Application
import app.analytics.amplitude.AmplitudeTracker
import app.analytics.amplitude2.DefaultEventFilter
import dj.mixer.music.pro.sound.effects.R
import r.a.a.r0.p

object AmplitudeConfigProvider: Function1<p, AmplitudeTracker> {
    override fun invoke(receiver: p): AmplitudeTracker {
        val application = receiver.dkodein.Instance(TT(ApplicationKey()), null) as Application
        val amplitudeKey = application.getString(R.string.amplitude_key)

        // A new filter is made on each invoke, so separately built trackers never share one filter
        // instance.
        val eventFilter = DefaultEventFilter()
        // The third constructor parameter keeps its default value
        return AmplitudeTracker(application, amplitudeKey, false, eventFilter, false, 4)
    }
}
