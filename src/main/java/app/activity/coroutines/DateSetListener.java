package app.activity.coroutines;

import android.app.DatePickerDialog;
import android.widget.DatePicker;
import android.widget.EditText;

import com.hyprmx.android.sdk.activity.HyprMXRequiredInformationActivity;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * Once we receive the callback from onClick() and construct the DatePickerDialog, we listen
 * for a user interaction.  When the user picks a new date, we will get this callback with the
 * date and update the calendar, date picker object model, and UI.
 */
public final class DateSetListener implements DatePickerDialog.OnDateSetListener {
    public final HyprMXRequiredInformationActivity activity;
    public final EditText dateEditText;

    public DateSetListener(HyprMXRequiredInformationActivity activity, EditText dateEditText) {
        this.activity = activity;
        this.dateEditText = dateEditText;
    }

    @Override
    public final void onDateSet(DatePicker datePicker, int currentYear, int currentMonth, int currentDay) {
        HyprMXRequiredInformationActivity activity = this.activity;
        EditText editText = this.dateEditText;
        int classInitMarker = HyprMXRequiredInformationActivity.classInitMarker;

        // A fixed US locale keeps the digits and the pattern the same on every device language.
        final SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);

        Calendar calendar = activity.calendar;

        // Clearing first drops leftover time fields, so the text depends only on the picked day.
        calendar.clear();
        Calendar calendar2 = activity.calendar;

        // The month is zero-based, as the picker gives it: month 0 prints as 01.
        calendar2.set(currentYear, currentMonth, currentDay);
        Calendar calendar3 = activity.calendar;

        editText.setText(simpleDateFormat.format(calendar3.getTime()));
        final HyprMXRequiredInformationActivity.DatePickerDate datePickerDate = activity.datePickerDate;

        // The picked values are stored so the next dialog opens on this date.
        datePickerDate.year = currentYear;
        datePickerDate.month = currentMonth;
        datePickerDate.day = currentDay;
    }

}
