/*
 * Each click sends GalleryWish.OpenPianoCrushAppWish to the gallery fragment's wishes consumer.
 * The fragment is fixed at construction, and the handling of the wish belongs to that consumer.
 */
package app.academy.level.selection;

import android.view.View;

import app.gallery.store.GalleryWish;

import z.v.c.Intrinsics;
import kotlin.reflect.KProperty;

public final class LevelOptionClickListener implements View.OnClickListener {
    public final  AppsGalleryFragment owner;

    public LevelOptionClickListener(AppsGalleryFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View temp) {
        AppsGalleryFragment fragment = owner;
        Intrinsics.g(fragment, "this$0");
        fragment.wishes.accept(GalleryWish.OpenPianoCrushAppWish.INSTANCE);
    }
}
