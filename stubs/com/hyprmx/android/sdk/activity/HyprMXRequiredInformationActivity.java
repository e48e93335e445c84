// Stand-in for HyprMX SDK type com.hyprmx.android.sdk.activity.HyprMXRequiredInformationActivity (ad service, not rebuilt): only the members the app calls.
package com.hyprmx.android.sdk.activity;

import android.app.DatePickerDialog;
import java.util.Calendar;

public class HyprMXRequiredInformationActivity {

    public static class DatePickerDate {
        public Object year;

        public Object month;

        public Object day;
    }

    public static class DateSetListenerWrapper {
    }

    public static class ReferenceHolder {
        public Object reference;
    }

    public static int classInitMarker;

    public Calendar calendar;

    public Object datePickerDate;

    public DatePickerDialog datePickerDialog;

    public boolean isFinishing() {
        return false;
    }
}
