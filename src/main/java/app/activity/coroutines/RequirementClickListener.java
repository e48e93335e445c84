/*
 * Opens a date picker for one required-information field. The DateSetListener that writes the
 * chosen date into the activity and the edit text is wrapped, and a DatePickerDialog is built on
 * the wrapper and stored in the activity. The dialog is then shown and tied to a window-attach
 * listener that holds the wrapper.
 */
package app.activity.coroutines;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.view.View;
import android.view.Window;
import android.widget.EditText;

import com.hyprmx.android.sdk.activity.HyprMXRequiredInformationActivity;

import ad.cache.RequiredInfo;

/**
 * Wraps the date set callback that will be called when the user interacts with the
 * date picker.  Creates the dialog and displays it.
 */
public final class RequirementClickListener implements View.OnClickListener {
    public final HyprMXRequiredInformationActivity activity;
    public final RequiredInfo requirement;
    public final EditText editText;

    public RequirementClickListener(HyprMXRequiredInformationActivity activity,
                                    RequiredInfo requirement,
                                    EditText editText) {
        this.activity = activity;
        this.requirement = requirement;
        this.editText = editText;
    }

    @Override
    public final void onClick(View view) {
        HyprMXRequiredInformationActivity activity = this.activity;
        RequiredInfo requirement = this.requirement;
        EditText editText = this.editText;
        int classInitMarker = HyprMXRequiredInformationActivity.classInitMarker;

        DateSetListener delegate = new DateSetListener(activity, editText);

        HyprMXRequiredInformationActivity.DateSetListenerWrapper dateSetListener = new HyprMXRequiredInformationActivity.DateSetListenerWrapper(delegate);

        HyprMXRequiredInformationActivity.DatePickerDate datePickerDate = activity.datePickerDate;

        // Starts on the date kept in activity.datePickerDate, which DateSetListener updates, so
        // reopening shows the previous pick; the month is zero-based, as in Calendar.
        activity.datePickerDialog = new DatePickerDialog(activity, dateSetListener, datePickerDate.year, datePickerDate.month, datePickerDate.day);
        DatePickerDialog datePickerDialog = activity.datePickerDialog;

        datePickerDialog.setTitle(requirement.getTitle());
        // When the activity is finishing, the dialog is still built and stored but not shown, and
        // the window listener below is still attached.
        if (!activity.isFinishing()) {
            DatePickerDialog datePickerDialog2 = activity.datePickerDialog;

            datePickerDialog2.show();
        }

        Dialog dialog = activity.datePickerDialog;

        Window window = dialog.getWindow();

        // The wrapper, not the delegate, is handed to WindowDetachListener, which is registered on
        // the dialog's decor view.
        window.getDecorView().getViewTreeObserver().addOnWindowAttachListener(new WindowDetachListener(dateSetListener));
    }
}
