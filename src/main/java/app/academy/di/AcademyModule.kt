/*
 * Registers the academy and practice bindings in one Kodein module, which takes effect once
 * imported into a container. Concrete implementations are bound first, each built from
 * container-supplied repositories plus the Scheduler instances tagged "main" and "io". The
 * interfaces that screens request are bound afterwards and delegate to those implementations.
 * Topic-keyed bindings take a PracticeTrack argument, and practice-keyed ones take a Pair of
 * PracticeTrack and Int. Only the track loader and the current-step store are singletons; every
 * other binding builds a fresh object per request.
 */
package app.academy.di

import android.content.Context
import app.promo.config.AcademyStartRepository
import academy.practice.track.CancelFlag
import academy.practice.track.PlaybackControl
import academy.practice.track.PlaybackState
import academy.practice.track.PracticeCompletionRepository
import academy.practice.track.PracticeDataSource
import academy.practice.track.AssetTrackLoader
import academy.practice.track.TrackAssetLoader
import academy.practice.track.PracticeTopicRepository
import academy.practice.track.PracticeTrackInfoCache
import academy.lesson.uri.GetVideoLessonUriFeatureImpl as AcademyAvailabilityFeatureImpl
import app.practice.bestscore.GetPracticeBestScoreFeatureImpl
import app.practice.lastintopic.LastInTopicFeatureImpl
import app.practice.nextid.NextPracticeIdFeatureImpl
import app.practice.session.PracticeFeatureImpl
import app.academy.promo.start.ShouldStartAcademyWithTopicsStoreImpl as AcademyStartFeatureImpl
import app.practice.step.PracticeCurrentStepStore
import app.practice.step.PracticeCurrentStepViewModel
import app.practice.topic.GetPracticesForTopicViewModel as TopicLessonsFeatureImpl
import app.academy.videolesson.watched.VideoLessonWatchedStoreImpl as TopicOverviewFeatureImpl
import academy.lesson.markwatched.MarkVideoLessonWatchedFeatureImpl as TopicProgressFeatureImpl
import app.academy.practice.score.PracticeScoreStoreImpl
import academy.lesson.watched.GetVideoLessonIsWatchedFeatureImpl as TopicVideoLessonsFeatureImpl
import app.practice.topicacademy.GetAcademyTopicViewModel as AcademyTopicsFeatureImpl
import app.academy.welcome.shown.SetWelcomeAcademyShownActor
import app.academy.welcome.shown.SetWelcomeAcademyShownFeature
import app.practice.model.PracticeTrack
import app.core.ConnectivityObserver
import app.core.metadata.MetadataReader
import app.promo.config.PromoAcademyLessonsRepository
import io.reactivex.Scheduler
import app.academy.welcome.effect.ShouldShowWelcomeAcademyFeature
import app.academy.promo.start.ShouldStartAcademyWithTopicsStore
import app.practice.topicacademy.GetAcademyTopicStore
import app.practice.topic.GetPracticesForTopicView
import academy.lesson.watched.GetVideoLessonIsWatchedFeature
import academy.lesson.markwatched.MarkVideoLessonWatchedFeature
import app.academy.videolesson.watched.VideoLessonWatchedStore
import academy.lesson.uri.GetVideoLessonUriFeature
import app.practice.nextid.NextPracticeIdFeature
import app.practice.lastintopic.LastInTopicFeature
import app.practice.bestscore.GetPracticeBestScoreFeature
import app.academy.practice.score.PracticeScoreStore
import org.kodein.di.Kodein
import org.kodein.di.generic.bind
import app.academy.welcome.effect.ShouldShowWelcomeAcademyFeatureImpl
import org.kodein.di.generic.factory
import org.kodein.di.generic.instance
import org.kodein.di.generic.provider
import org.kodein.di.generic.singleton

/**
 * The name string identifies the module to Kodein, and the module's bindings are visible only in
 * containers that import it.
 */
val academyModule = Kodein.Module("academyModule") {
    // The provider runs this block on every retrieval, so each caller, including the
    // SetWelcomeAcademyShownFeature alias below, gets its own actor.
    bind<SetWelcomeAcademyShownActor>() with provider {
        val playbackState = instance<PlaybackState>()
        val ioDispatcher = instance<Scheduler>("io")
        val mainDispatcher = instance<Scheduler>("main")
        // Unlike the feature bindings below, this constructor takes only one repository before the
        // two schedulers.
        SetWelcomeAcademyShownActor(playbackState, mainDispatcher, ioDispatcher)
    }
    // PlaybackState and AcademyStartRepository are both pulled from the container by type, so a
    // binding must exist for each of them when this provider first runs.
    bind<ShouldShowWelcomeAcademyFeatureImpl>() with provider {
        // Repositories first, then main before io, as the actor takes them.
        ShouldShowWelcomeAcademyFeatureImpl(
            instance<PlaybackState>(),
            instance<AcademyStartRepository>(),
            instance<Scheduler>("main"),
            instance<Scheduler>("io")
        )
    }
    // The welcome popup asks for the feature by its interface.
    bind<SetWelcomeAcademyShownFeature>() with provider { instance<SetWelcomeAcademyShownActor>() }
    // Bound by its alias; the ShouldStartAcademyWithTopicsStore binding further down delegates
    // here, so each store request builds a new instance.
    bind<AcademyStartFeatureImpl>() with provider {
        // Repositories first, then main before io.
        AcademyStartFeatureImpl(
            instance<AcademyStartRepository>(),
            instance<PlaybackControl>(),
            instance<Scheduler>("main"),
            instance<Scheduler>("io")
        )
    }
    // The untagged instance() resolves its type from the constructor parameter, while the "main"
    // and "io" tags pick the two Scheduler bindings.
    bind<AcademyTopicsFeatureImpl>() with provider { AcademyTopicsFeatureImpl(instance(), instance("main"), instance("io")) }
    // As a factory, the binding receives the PracticeTrack from the caller and builds a new object
    // for each call; it is not cached per track.
    bind<TopicLessonsFeatureImpl>() with factory { topicId: PracticeTrack ->
        TopicLessonsFeatureImpl(topicId, instance(), instance("main"), instance("io"))
    }
    // Same shape as the topic lessons binding: track first, one container dependency, then main
    // and io.
    bind<TopicVideoLessonsFeatureImpl>() with factory { topicId: PracticeTrack ->
        TopicVideoLessonsFeatureImpl(topicId, instance(), instance("main"), instance("io"))
    }
    // A separate instance per call means nothing ties it to instances of other features built for
    // the same track.
    bind<TopicProgressFeatureImpl>() with factory { topicId: PracticeTrack ->
        TopicProgressFeatureImpl(topicId, instance(), instance("main"), instance("io"))
    }
    // Two repositories are fetched here, and completion is passed ahead of topic to match the
    // constructor's order.
    bind<TopicOverviewFeatureImpl>() with factory { topicId: PracticeTrack ->
        val topicRepository = instance<PracticeTopicRepository>()
        val ioDispatcher = instance<Scheduler>("io")
        val mainDispatcher = instance<Scheduler>("main")
        val completionRepository = instance<PracticeCompletionRepository>()
        TopicOverviewFeatureImpl(topicId, completionRepository, topicRepository, mainDispatcher, ioDispatcher)
    }
    // Only the main scheduler is injected, so this constructor receives no io scheduler.
    bind<AcademyAvailabilityFeatureImpl>() with provider {
        val connectivityObserver = instance<ConnectivityObserver>()
        val mainDispatcher = instance<Scheduler>("main")
        // PromoAcademyLessonsRepository is built here rather than bound, so each retrieval creates
        // a new one; its argument is resolved by type from the container.
        val configHelperHolder = PromoAcademyLessonsRepository(instance())
        AcademyAvailabilityFeatureImpl(connectivityObserver, configHelperHolder, mainDispatcher)
    }
    // The argument type must be exactly Pair<PracticeTrack, Int> for Kodein to match this factory.
    // For example, Pair(track, 3) passes track and 3 as the first two constructor arguments.
    bind<PracticeFeatureImpl>() with factory { args: Pair<PracticeTrack, Int> ->
        val track = args.first
        val count = args.second
        val ioDispatcher = instance<Scheduler>("io")
        val mainDispatcher = instance<Scheduler>("main")
        val contentRepository = instance<PracticeDataSource>()
        // This resolves to the singleton AssetTrackLoader bound next, so every practice feature
        // shares one loader.
        val progressRepository = instance<TrackAssetLoader>()
        // CancelFlag is fetched fresh for each call from whatever binding the container holds for
        // that type.
        val cancelFlag = instance<CancelFlag>()
        PracticeFeatureImpl(track, count, contentRepository, progressRepository, cancelFlag, mainDispatcher, ioDispatcher)
    }
    // Created lazily on first retrieval and reused afterwards, so Context, MetadataReader and
    // PracticeTrackInfoCache are resolved only once.
    bind<TrackAssetLoader>() with singleton {
        AssetTrackLoader(instance<Context>(), instance<MetadataReader>(), instance<PracticeTrackInfoCache>())
    }
    // As a singleton, one step store is shared by every class that asks for
    // PracticeCurrentStepStore.
    bind<PracticeCurrentStepStore>() with singleton { PracticeCurrentStepViewModel(instance<Scheduler>("main")) }
    // This and the next three factories destructure the same Pair: first is the track, second is
    // the Int, followed by one dependency and main and io.
    bind<GetPracticeBestScoreFeatureImpl>() with factory { args: Pair<PracticeTrack, Int> ->
        GetPracticeBestScoreFeatureImpl(args.first, args.second, instance(), instance("main"), instance("io"))
    }
    bind<LastInTopicFeatureImpl>() with factory { args: Pair<PracticeTrack, Int> ->
        LastInTopicFeatureImpl(args.first, args.second, instance(), instance("main"), instance("io"))
    }
    bind<NextPracticeIdFeatureImpl>() with factory { args: Pair<PracticeTrack, Int> ->
        NextPracticeIdFeatureImpl(args.first, args.second, instance(), instance("main"), instance("io"))
    }
    bind<PracticeScoreStoreImpl>() with factory { args: Pair<PracticeTrack, Int> ->
        PracticeScoreStoreImpl(args.first, args.second, instance(), instance("main"), instance("io"))
    }

    // The academy's screens ask for the features by their interfaces (the refs of their factories);
    // each is the implementation bound above, with the same argument.
    bind<ShouldShowWelcomeAcademyFeature>() with provider { ProviderModule(this) }
    // Because AcademyStartFeatureImpl is bound as a provider, each store request yields a new
    // implementation, not a shared one.
    bind<ShouldStartAcademyWithTopicsStore>() with provider { instance<AcademyStartFeatureImpl>() }
    // This is delegation only; the scheduler wiring lives in the implementation's binding above.
    bind<GetAcademyTopicStore>() with provider { instance<AcademyTopicsFeatureImpl>() }
    // This interface is served by the class imported under the AcademyAvailabilityFeatureImpl
    // alias.
    bind<GetVideoLessonUriFeature>() with provider { instance<AcademyAvailabilityFeatureImpl>() }
    // The inner factory call fetches the implementation's factory function and invokes it with the
    // same track, so both bindings must agree on the PracticeTrack argument type.
    bind<GetPracticesForTopicView>() with factory { topicId: PracticeTrack ->
        factory<PracticeTrack, TopicLessonsFeatureImpl>()(topicId)
    }
    // The caller's track is forwarded unchanged to the implementation factory.
    bind<GetVideoLessonIsWatchedFeature>() with factory { topicId: PracticeTrack ->
        factory<PracticeTrack, TopicVideoLessonsFeatureImpl>()(topicId)
    }
    // This forwards the track to the TopicProgressFeatureImpl factory.
    bind<MarkVideoLessonWatchedFeature>() with factory { topicId: PracticeTrack ->
        factory<PracticeTrack, TopicProgressFeatureImpl>()(topicId)
    }
    // This forwards the track to the TopicOverviewFeatureImpl factory, which needs two
    // repositories.
    bind<VideoLessonWatchedStore>() with factory { topicId: PracticeTrack ->
        factory<PracticeTrack, TopicOverviewFeatureImpl>()(topicId)
    }
    // The whole Pair is forwarded, so the Int reaches the implementation exactly as the caller
    // gave it.
    bind<GetPracticeBestScoreFeature>() with factory { args: Pair<PracticeTrack, Int> ->
        factory<Pair<PracticeTrack, Int>, GetPracticeBestScoreFeatureImpl>()(args)
    }
    // This forwards the Pair to the LastInTopicFeatureImpl factory.
    bind<LastInTopicFeature>() with factory { args: Pair<PracticeTrack, Int> ->
        factory<Pair<PracticeTrack, Int>, LastInTopicFeatureImpl>()(args)
    }
    // This forwards the Pair to the NextPracticeIdFeatureImpl factory.
    bind<NextPracticeIdFeature>() with factory { args: Pair<PracticeTrack, Int> ->
        factory<Pair<PracticeTrack, Int>, NextPracticeIdFeatureImpl>()(args)
    }
    // This forwards the Pair to the PracticeScoreStoreImpl factory, giving a new store per call.
    bind<PracticeScoreStore>() with factory { args: Pair<PracticeTrack, Int> ->
        factory<Pair<PracticeTrack, Int>, PracticeScoreStoreImpl>()(args)
    }
}
