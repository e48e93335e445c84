/*
 * Wraps a loaded lesson URL in a UriLoadedEffect through one shared stateless instance; any
 * string, including an empty one, passes through unchanged, while null throws.
 */
package academy.lesson.uri;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

public final class UrlToActionMapper implements Function<String, GetVideoLessonUriEffect.UriLoadedEffect> {
    public static final UrlToActionMapper INSTANCE = new UrlToActionMapper();

    @Override
    public final GetVideoLessonUriEffect.UriLoadedEffect apply(String str) {
        Intrinsics.checkNotNullParameter(str, "url");
        return new GetVideoLessonUriEffect.UriLoadedEffect(str);
    }
}
