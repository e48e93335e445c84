/*
 * Builds the sample list for one pack. It finds the pack whose id matches the handler's packId,
 * then locates the matching mp3 asset for each of that pack's samples. Each model records the
 * package resource path together with the asset's start offset and length, and the models are
 * returned in a GetSamplesEffect.Success.
 */
package app.dj.samples;

import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;

import app.cyvivik.model.CyviVik;
import app.cyvivik.repository.CyviVikRepository;

import com.dradario.djit.cyvivik.data.model.CyviVikPackResponse;
import com.dradario.djit.cyvivik.data.model.CyviVikResponse;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Objects;
import java.util.concurrent.Callable;

public final class SampleLoaderCallable implements Callable {
    public final GetSamplesFeatureImpl.SamplesActionHandler dJSamplesActor;

    public SampleLoaderCallable(GetSamplesFeatureImpl.SamplesActionHandler dJSamplesActor) {
        this.dJSamplesActor = dJSamplesActor;
    }

    @Override
    public final Object call() throws IOException {
        CyviVikRepository repository = this.dJSamplesActor.cyviVikRepository;
        String packId = this.dJSamplesActor.packId;
        // This is a linear search that stops at the first match, and Objects.equals also lets a
        // null id match a null packId.
        Iterator<CyviVikPackResponse> iterator = repository.getPacks().iterator();
        CyviVikPackResponse pack = null;
        while (iterator.hasNext()) {
            CyviVikPackResponse candidate = iterator.next();
            if (Objects.equals(candidate.getId(), packId)) {
                pack = candidate;
                break;
            }
        }
        // No match, including an empty pack list, throws instead of giving an empty result.
        if (pack == null) {
            throw new IllegalArgumentException("Can't find pack with id:" + packId);
        }
        Iterable samples = pack.getSamples();
        ArrayList<CyviVik> destination = new ArrayList<>(x.a.b0.b.a_2.S(samples, 10));
        for (CyviVikResponse sample : (Iterable<CyviVikResponse>) samples) {
            String path = repository.context.getPackageResourcePath();
            AssetManager assets = repository.context.getResources().getAssets();
            String filename = pack.getFilename();
            // Sample files in a pack folder are numbered from 01
            String number = String.format("%02d", sample.getId() + 1);
            int startOffset;
            int length;
            // try-with-resources closes the descriptor once offset and length are read. The offset
            // and length locate the asset bytes inside the package file named by path, and both
            // longs are cast to int. If openFd fails, the IOException aborts the whole list.
            try (AssetFileDescriptor descriptor = assets.openFd("djsamples/" + filename + "/" + number + "_" + filename + ".mp3")) {
                startOffset = (int) descriptor.getStartOffset();
                length = (int) descriptor.getLength();
            }
            destination.add(sample.toModel(path, startOffset, length));
        }
        return new GetSamplesEffect.Success(destination);
    }
}
