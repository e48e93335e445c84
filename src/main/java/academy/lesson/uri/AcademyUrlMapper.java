/*
 * Turns a connectivity flag into a stream of video-lesson URI effects. When connected, it reads
 * the topic code from the Get wish, takes the first value of the academy video feature config,
 * maps it to that topic's URL through AcademyVideoUrlMapper, and wraps the URL in a
 * UriLoadedEffect. When offline it emits one NoInternetConnectionEffect instead. The returned
 * Observable is assembled here but nothing is fetched until it is subscribed.
 */
package academy.lesson.uri;

import com.dradario.djit.promobase.data.model.AcademyVideoFeature;

import app.promo.config.AcademyVideoUrlMapper;
import app.promo.config.PromoAcademyLessonsRepository;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.functions.Function;
import io.reactivex.internal.operators.observable.ObservableJust;

import kotlin.jvm.internal.Intrinsics;

public final class AcademyUrlMapper implements Function<Boolean, Observable> {
    public final GetVideoLessonUriFeatureImpl.LoadUriActor actor;
    public final GetVideoLessonUriWish action;

    public AcademyUrlMapper(GetVideoLessonUriFeatureImpl.LoadUriActor loadUriActor, GetVideoLessonUriWish getVideoLessonUriWish) {
        this.actor = loadUriActor;
        this.action = getVideoLessonUriWish;
    }

    @Override
    public Observable apply(Boolean bool) {
        Observable s;
        GetVideoLessonUriFeatureImpl.LoadUriActor loadUriActor = this.actor;
        GetVideoLessonUriWish getVideoLessonUriWish = this.action;
        Intrinsics.checkNotNullParameter(loadUriActor, "this$0");
        Intrinsics.checkNotNullParameter(getVideoLessonUriWish, "$action");
        Intrinsics.checkNotNullParameter(bool, "connected");
        // A null flag has already thrown in the check above, so only two outcomes remain: a config
        // lookup or the offline effect.
        if (bool.booleanValue()) {
            PromoAcademyLessonsRepository promoAcademyLessonsRepository = loadUriActor.promoAcademyLessonsRepository;
            // The wish is cast to Get unconditionally, so any other GetVideoLessonUriWish subtype
            // here throws ClassCastException.
            int topicId = ((GetVideoLessonUriWish.Get) getVideoLessonUriWish).topicId.code;
            // Falls back to an empty feature config when the remote config fails
            Single single = promoAcademyLessonsRepository.configHelper.observeFeature("academy_video_lessons", AcademyVideoFeature.class).firstOrError()
                    .onErrorReturnItem(new AcademyVideoFeature()).map(new AcademyVideoUrlMapper(topicId));
            Intrinsics.checkNotNullExpressionValue(single, "configHelper.onFeature(AcademyVideoFeature.KEY, AcademyVideoFeature::class.java)\n            .firstOrError()\n            .onErrorReturnItem(AcademyVideoFeature())\n            .map { feature ->\n                feature.academyVideoList\n                    ?.asList()\n                    ?.find { it.topicId == topicId }\n                    ?.videoLessonUrl\n                    ?: \"\"\n            }");
            // The Single becomes an Observable so that both branches return the same type; it
            // emits exactly one effect and then completes.
            s = single.map(UrlToActionMapper.INSTANCE).toObservable();
        } else {
            // Emits one offline effect and completes without touching the repository or the wish's
            // topic.
            s = new ObservableJust<>(new GetVideoLessonUriEffect.NoInternetConnectionEffect());
        }
        return s;
    }
}
