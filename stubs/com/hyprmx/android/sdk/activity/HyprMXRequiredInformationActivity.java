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

    public static class DateSetListenerWrapper {
    }

    public static class ReferenceHolder {
        public Object reference;
    }

    public static int classInitMarker;

    public Calendar calendar;

    public DatePickerDate datePickerDate;

    public DatePickerDialog datePickerDialog;
}
