/*
 * Turns a playback info response into a Single that either emits a model carrying one playable URL
 * or fails with IllegalArgumentException. A response with a license security token fails at once.
 * Otherwise the Base64 manifest is decoded as UTF-8 JSON and parsed according to its MIME type.
 * The result is a Single rather than a model, so success and failure both travel as the returned
 * value.
 */
package app.tidal.remote;

import android.util.Base64;

import com.dradario.djit.data.tidal.model.playback.TidalTrackPlaybackResponse;

import explore.manifest.TidalTrackManifestEmuResponse;
import explore.manifest.TidalTrackManifestRegularResponse;
import io.reactivex.Single;
import io.reactivex.functions.Function;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.operators.single.SingleError;
import io.reactivex.internal.operators.single.SingleJust;
import kotlin.jvm.internal.Intrinsics;
import tidal.api.model.TidalTrackPlaybackModel;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class PlaybackManifestMapper implements Function {
    public final TidalRemoteRepository client;

    public PlaybackManifestMapper(TidalRemoteRepository tidalService) {
        this.client = tidalService;
    }

    @Override
    public final Object apply(Object obj) {
        TidalRemoteRepository this$0 = this.client;
        TidalTrackPlaybackResponse response = (TidalTrackPlaybackResponse) obj;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(response, "response");
        // Any non-null license security token ends the mapping with an error Single, and no
        // manifest is decoded in that case.
        if (response.getLicenseSecurityToken() != null) {
            Single<TidalTrackPlaybackModel> error = new SingleError<>(Functions.justCallable(new IllegalArgumentException()));
            Intrinsics.checkNotNullExpressionValue(error, "error(IllegalArgumentException())");
            return error;
        }
        // Flag 0 is Base64.DEFAULT. Decoding runs outside the try blocks below, so malformed
        // Base64 throws from apply instead of becoming an error Single.
        byte[] decoded = Base64.decode(response.getEncodedManifest(), 0);
        Intrinsics.checkNotNullExpressionValue(decoded, "decode(response.encodedManifest, Base64.DEFAULT)");
        Single<TidalTrackPlaybackModel> single;
        Charset charset = StandardCharsets.UTF_8;
        Intrinsics.checkNotNullExpressionValue(charset, "UTF_8");
        String decodedManifest = new String(decoded, charset);
        String mimeType = response.getManifestMimeType();
        // areEqual accepts a null MIME type, which then matches no branch and reaches the final
        // error.
        if (Intrinsics.areEqual(mimeType, "application/vnd.tidal.emu")) {
            try {
                // The emu manifest lists manifest entries, each with its own URLs, and only the
                // first URL of the first entry is used. Example: entries [{urls [u1, u2]}, {urls
                // [u3]}] give u1.
                TidalTrackPlaybackModel tidalTrackPlaybackModel = new TidalTrackPlaybackModel((String) ((TidalTrackManifestRegularResponse) this$0.gson.fromJson(decodedManifest, TidalTrackManifestEmuResponse.class).getManifestUrls().get(0)).getUrls().get(0));
                single = new SingleJust<>(tidalTrackPlaybackModel);
            } catch (Exception error) {
                single = new SingleError<>(Functions.justCallable(new IllegalArgumentException()));
            }
            Intrinsics.checkNotNullExpressionValue(single, "{\n                try {\n                    val linkedManifests = gson.fromJson(\n                        decodedManifestString,\n                        TidalTrackManifestEmuResponse::class.java\n                    )\n                    val model = TidalTrackPlaybackModel(\n                        url = linkedManifests.manifestUrls[0].urls[0]\n                    )\n                    Single.just(model)\n                } catch (ex: Exception) {\n                    Single.error(IllegalArgumentException())\n                }\n            }");
            return single;
        } else if (Intrinsics.areEqual(mimeType, "application/vnd.tidal.bts") || Intrinsics.areEqual(mimeType, "application/x-mpegurl") || Intrinsics.areEqual(mimeType, "application/vnd.apple.mpegurl") || Intrinsics.areEqual(mimeType, "application/dash+xml")) {
            try {
                TidalTrackPlaybackModel tidalTrackPlaybackModel2 = new TidalTrackPlaybackModel((String) this$0.gson.fromJson(decodedManifest, TidalTrackManifestRegularResponse.class).getUrls().get(0));
                single = new SingleJust<>(tidalTrackPlaybackModel2);
            } catch (Exception error) {
                // As in the emu branch, every parsing or indexing failure becomes an
                // IllegalArgumentException error Single.
                single = new SingleError<>(Functions.justCallable(new IllegalArgumentException()));
            }
            Intrinsics.checkNotNullExpressionValue(single, "{\n                try {\n                    val manifest = gson.fromJson(\n                        decodedManifestString,\n                        TidalTrackManifestRegularResponse::class.java\n                    )\n                    val model = TidalTrackPlaybackModel(\n                        url = manifest.urls[0]\n                    )\n                    Single.just(model)\n                } catch (ex: Exception) {\n                    Single.error(IllegalArgumentException())\n                }\n            }");
            return single;
        } else {
            // Any other MIME type, including null, yields an error without parsing the manifest.
            Single<TidalTrackPlaybackModel> error = new SingleError<>(Functions.justCallable(new IllegalArgumentException()));
            Intrinsics.checkNotNullExpressionValue(error, "error(IllegalArgumentException())");
            return error;
        }
    }
}
