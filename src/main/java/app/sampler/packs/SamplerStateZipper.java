/*
 * Gathers the pack list, the opened pack id and the premium flag from three state objects into one
 * Triple, which is the input shape OpenedPackSelector takes. Each part is passed on as is and may
 * be null; OpenedPackSelector checks the packs and premium parts for null.
 */
package app.sampler.packs;

import app.cyvivik.model.CyviVikPack;
import app.cyvivik.presentation.GetPacksState;
import app.player.opensamples.OpenSamplesState;
import app.purchase.premium.GetHasPremiumState;
import io.reactivex.functions.Function3;
import java.util.List;
import kotlin.Triple;

public final class SamplerStateZipper implements Function3<GetPacksState, OpenSamplesState, GetHasPremiumState, Triple<List<CyviVikPack>, String, Boolean>> {

    public static final SamplerStateZipper INSTANCE = new SamplerStateZipper();

    @Override
    public final Triple<List<CyviVikPack>, String, Boolean> apply(GetPacksState getPacksState, OpenSamplesState openSamplesState, GetHasPremiumState hasPremiumState) {
        return new Triple<>(getPacksState.packs, openSamplesState.packId, hasPremiumState.hasPremium);
    }
}
