/*
 * Loads all packs from the repository reached through the action mapper, converts each response to
 * a CyviVikPack model, and wraps the resulting list in a GetPacksEffect.Success.
 */
package app.cyvivik.presentation;

import app.cyvivik.model.CyviVikPack;

import com.dradario.djit.cyvivik.data.model.CyviVikPackResponse;

import java.io.IOException;
import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class SamplePacksCallable implements Callable {
    public final GetPacksFeatureImpl.ActionMapper actionMapper;

    public SamplePacksCallable(GetPacksFeatureImpl.ActionMapper actionMapper) {
        this.actionMapper = actionMapper;
    }

    @Override
    public final Object call() throws IOException {
        Iterable commonPacks = this.actionMapper.cyviVikRepository.getPacks();
        // The list keeps the repository's order. An empty pack list still yields Success with an
        // empty list, and an IOException from getPacks leaves call without any effect.
        ArrayList<CyviVikPack> destination = new ArrayList<>(x.a.b0.b.a_2.S(commonPacks, 10));
        for (CyviVikPackResponse item : (Iterable<CyviVikPackResponse>) commonPacks) {
            destination.add(item.toModel());
        }
        return new GetPacksEffect.Success(destination);
    }
}
