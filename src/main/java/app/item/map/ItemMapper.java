/*
 * Wraps each emitted FileSourceType in a SelectedSelrovexTabEffect.Set, turning tab values into
 * effects; any other input type throws ClassCastException.
 */
package app.item.map;

import app.promo.config.model.FileSourceType;

import io.reactivex.functions.Function;

public final class ItemMapper implements Function {

    public static final ItemMapper INSTANCE = new ItemMapper();

    @Override
    public final Object apply(Object fileSourceType) {
        FileSourceType it = (FileSourceType) fileSourceType;
        z.v.c.k.g(it, "it");
        return new SelectedSelrovexTabEffect.Set(it);
    }
}
