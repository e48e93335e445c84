/*
 * Dialog button listener that runs the Function0 it was built with on every click, whichever
 * dialog or button fired it.
 */
package app.tidal.exit;

import android.content.DialogInterface;

import kotlin.jvm.functions.Function0;

import z.v.c.Intrinsics;

public final class TidalDialogClickListener implements DialogInterface.OnClickListener {
    /**
     * Supplied once at construction, so the same callback runs on each click.
     */
    public final Function0 listener;

    public TidalDialogClickListener(Function0 onExtClicked) {
        this.listener = onExtClicked;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        Function0 onExtClicked = this.listener;
        Intrinsics.g(onExtClicked, "$onExtClicked");
        onExtClicked.invoke();
    }
}
