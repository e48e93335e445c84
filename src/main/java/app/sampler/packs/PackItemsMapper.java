/*
 * Turns the current pack list into FxItem rows for the pack picker, marking which row is the
 * opened pack and which rows are locked.
 */
package app.sampler.packs;

import app.deck.fx.FxItem;
import app.cyvivik.model.CyviVikPack;
import app.cyvivik.presentation.GetPacksState;
import app.purchase.premium.GetHasPremiumState;
import io.reactivex.functions.Function3;
import java.util.ArrayList;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class PackItemsMapper implements Function3<GetPacksState, CyviVikPack, GetHasPremiumState, List<FxItem<CyviVikPack>>> {

    public static final PackItemsMapper INSTANCE = new PackItemsMapper();

    @Override
    public final List<FxItem<CyviVikPack>> apply(GetPacksState packsState, CyviVikPack openedPack, GetHasPremiumState hasPremiumState) {
        List<CyviVikPack> packs = packsState.packs;
        // A null pack list yields an empty item list instead of failing.
        if (packs == null) {
            packs = CollectionsKt.emptyList();
        }

        List<FxItem<CyviVikPack>> items = new ArrayList<>(x.a.b0.b.a_2.S(packs, 10));

        for (CyviVikPack pack : packs) {
            // A row is selected when its pack id equals the opened pack's id, so openedPack must
            // not be null. It is locked when hasPremium is anything but TRUE (null included) and
            // the pack is not free.
            FxItem<CyviVikPack> it = new FxItem<>(
                    pack.id,
                    pack.name,
                    Intrinsics.areEqual(pack.id, openedPack.id),
                    !Intrinsics.areEqual(hasPremiumState.hasPremium, Boolean.TRUE) && !pack.isFree,
                    pack);
            items.add(it);
        }
        return items;
    }
}
