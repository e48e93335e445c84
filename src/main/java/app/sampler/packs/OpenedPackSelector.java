/*
 * Picks the pack the sampler should show from the pack list, the last opened pack id and the
 * premium flag, and emits either one pack or nothing.
 */
package app.sampler.packs;

import app.cyvivik.model.CyviVikPack;
import io.reactivex.Observable;
import io.reactivex.functions.Function;
import io.reactivex.internal.operators.observable.ObservableJust;
import java.util.List;
import kotlin.Triple;
import kotlin.jvm.internal.Intrinsics;

public final class OpenedPackSelector implements Function<Triple<? extends List<CyviVikPack>, String, ? extends Boolean>, Observable<CyviVikPack>> {

    public static final OpenedPackSelector INSTANCE = new OpenedPackSelector();

    /**
     * Emits nothing while the pack list or the premium flag is still null. A paid opened pack is
     * kept when hasPremium is TRUE and is dropped only when it is exactly FALSE. An id that
     * matches no pack also takes the fallback. Example: with packs [paid p1, free p2, free p3],
     * opened id p1 and premium FALSE, the result is p2.
     */
    @Override
    public final Observable<CyviVikPack> apply(Triple<? extends List<CyviVikPack>, String, ? extends Boolean> triple) {
        final List<CyviVikPack> packs = triple.getFirst();
        final String openedPackId = triple.getSecond();
        final Boolean hasPremium = triple.getThird();
        if (packs != null && hasPremium != null) {
            CyviVikPack openedPack = null;

            for (CyviVikPack pack : packs) {
                if (Intrinsics.areEqual(pack.id, openedPackId)) {
                    openedPack = pack;
                    break;
                }
            }
            // Fall back to the first free pack when the opened one is missing or locked
            if (openedPack == null || !openedPack.isFree && Intrinsics.areEqual(hasPremium, Boolean.FALSE)) {
                CyviVikPack freePack = null;
                for (CyviVikPack pack : packs) {
                    if (pack.isFree) {
                        freePack = pack;
                        break;
                    }
                }
                // At least one free pack must exist whenever the fallback runs, or this throws.
                Intrinsics.checkNotNull(freePack);
                openedPack = freePack;
            }
            return new ObservableJust<>(openedPack);
        }
        else {
            return Observable.empty();
        }
    }
}
