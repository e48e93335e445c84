// Stand-in for HyprMX SDK type com.hyprmx.android.sdk.activity.HyprMXRequiredInformationActivity (ad service, not rebuilt): only the members the app calls.
package com.hyprmx.android.sdk.activity;

import android.app.Activity;
import android.app.DatePickerDialog;
import java.util.Calendar;

public class HyprMXRequiredInformationActivity extends Activity {

    public static class DatePickerDate {
        public int year;

        public int month;

        public int day;
    }

    /** Hands a picked date on to the listener it holds, until the dialog's window goes and clears it. */
    public static class DateSetListenerWrapper extends ReferenceHolder implements DatePickerDialog.OnDateSetListener {
        public DateSetListenerWrapper(DatePickerDialog.OnDateSetListener delegate) {
            this.reference = delegate;
        }

        @Override
        public void onDateSet(android.widget.DatePicker view, int year, int month, int dayOfMonth) {
            if (reference != null) {
                ((DatePickerDialog.OnDateSetListener) reference).onDateSet(view, year, month, dayOfMonth);
            }
        }
    }

    public static class ReferenceHolder {
        public Object reference;
    }

    public static int classInitMarker;

    public Calendar calendar;

    public DatePickerDate datePickerDate;

    public DatePickerDialog datePickerDialog;
}
