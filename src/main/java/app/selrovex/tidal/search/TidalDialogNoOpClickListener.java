/*
 * A shared dialog click listener whose onClick does nothing. TidalPlaybackObserver passes its
 * single instance as the handler for the OK button.
 */
package app.selrovex.tidal.search;

import android.content.DialogInterface;

import kotlin.reflect.KProperty;

public final class TidalDialogNoOpClickListener implements DialogInterface.OnClickListener {
    public static final TidalDialogNoOpClickListener instance = new TidalDialogNoOpClickListener();

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
    }
}
