/*
 * Each click sends GalleryWish.OpenPianoAppWish to the wishes consumer of the gallery fragment
 * given at construction. Nothing else happens in this listener.
 */
package app.academy.level.selection;

import android.view.View;

import app.gallery.store.GalleryWish;

import z.v.c.Intrinsics;
import kotlin.reflect.KProperty;

public final class LevelPrimaryClickListener implements View.OnClickListener {
    public final  AppsGalleryFragment owner;

    public LevelPrimaryClickListener(AppsGalleryFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View temp) {
        AppsGalleryFragment temp2 = owner;
        Intrinsics.g(temp2, "this$0");
        temp2.wishes.accept(GalleryWish.OpenPianoAppWish.INSTANCE);
    }
}
