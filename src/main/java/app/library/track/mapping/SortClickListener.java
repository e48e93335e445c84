/*
 * Click handler that pushes the DriveSignOutState.Initial singleton into the library fragment's
 * driveSignOutEvents consumer, one emission per click.
 */
package app.library.track.mapping;

import android.view.View;

import app.drive.signout.DriveSignOutState;
import z.v.c.Intrinsics;
import kotlin.reflect.KProperty;

public final class SortClickListener implements View.OnClickListener {
    public final LibraryFragment fragment;

    public SortClickListener(LibraryFragment libraryFragment) {
        this.fragment = libraryFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        LibraryFragment libraryFragment = this.fragment;
        Intrinsics.checkNotNullParameter(libraryFragment, "this$0");
        // Nothing is checked first, so repeated clicks send repeated Initial values; whatever
        // consumes driveSignOutEvents decides what they trigger.
        libraryFragment.driveSignOutEvents.accept(DriveSignOutState.Initial.INSTANCE);
    }
}
