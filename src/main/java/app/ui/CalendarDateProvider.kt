/*
 * Reports calendar fields through CounterSource instead of real counts: the day of month, the week
 * of year and the one-based month.
 */
package app.ui

import app.metrics.counters.CounterSource
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

class CalendarDateProvider : CounterSource {

    /**
     * Created once, so the day and month reflect construction time in UTC.
     */
    private val calendar: Calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"))

    override fun getSessionCount(): Int {
        return calendar[Calendar.DAY_OF_MONTH]
    }

    override fun getLaunchCount(): Int {
        return Calendar.getInstance(Locale.US)[Calendar.WEEK_OF_YEAR]
    }

    override fun getPurchaseCount(): Int {
        val month = calendar[Calendar.MONTH]
        // Calendar months start at zero, so March (2) returns 3.
        return month + 1
    }
}
