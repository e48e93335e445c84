package app.academy.di

import android.content.Context
import app.promo.config.AcademyStartRepository
import academy.practice.track.CancelFlag
import academy.practice.track.PlaybackControl
import academy.practice.track.PlaybackState
import academy.practice.track.PracticeCompletionRepository
import app.client.main.academy.data.PracticeContentRepository
import academy.practice.track.PracticeDataSource
import app.client.main.academy.data.PracticeProgressRepository
import academy.practice.track.PracticeTopicRepository
import academy.practice.track.PracticeTrackInfoCache
import app.client.main.academy.feature.availability.online.AcademyAvailabilityFeatureImpl
import app.practice.bestscore.GetPracticeBestScoreFeatureImpl
import app.practice.lastintopic.LastInTopicFeatureImpl
import app.practice.nextid.NextPracticeIdFeatureImpl
import app.client.main.academy.feature.playback.state.PlaybackStateFeatureImpl
import app.practice.session.PracticeFeatureImpl
import app.client.main.academy.feature.start.AcademyStartFeatureImpl
import app.practice.step.PracticeCurrentStepStore
import app.client.main.academy.feature.topic.lessons.TopicLessonsFeatureImpl
import app.client.main.academy.feature.topic.overview.TopicOverviewFeatureImpl
import app.client.main.academy.feature.topic.progress.TopicProgressFeatureImpl
import app.academy.practice.score.PracticeScoreStoreImpl
import app.client.main.academy.feature.topic.videolessons.TopicVideoLessonsFeatureImpl
import app.client.main.academy.feature.topics.AcademyTopicsFeatureImpl
import app.academy.videolesson.watched.VideoLessonWatchedStoreImpl
import app.academy.welcome.shown.SetWelcomeAcademyShownActor
import app.practice.model.PracticeTrack
import app.core.ConnectivityObserver
import app.core.metadata.MetadataReader
import app.client.main.promo.config.ConfigHelperHolder
import kotlinx.coroutines.CoroutineDispatcher
import org.kodein.di.Kodein
import org.kodein.di.generic.bind
import org.kodein.di.generic.factory
import org.kodein.di.generic.instance
import org.kodein.di.generic.provider
import org.kodein.di.generic.singleton

/**
 * Provider bindings build a new instance on every retrieval, factory bindings need an argument and
 * also build anew on each call, and singleton bindings share one instance per container, created
 * on first retrieval.
 */
val academyModule = Kodein.Module("academyModule") {
    bind<SetWelcomeAcademyShownActor>() with provider { SetWelcomeAcademyShownActor() }
    bind<PlaybackStateFeatureImpl>() with provider {
        val playbackState = instance<PlaybackState>()
        val ioDispatcher = instance<CoroutineDispatcher>("io")
        val mainDispatcher = instance<CoroutineDispatcher>("main")
        // Both dispatchers share one type, so swapping them still compiles. Constructor order
        // differs per class: main before io here.
        PlaybackStateFeatureImpl(playbackState, mainDispatcher, ioDispatcher)
    }
    bind<AcademyStartFeatureImpl>() with provider {
        // Unlike the playback feature, this constructor takes io before main.
        AcademyStartFeatureImpl(
            instance<CoroutineDispatcher>("io"),
            instance<CoroutineDispatcher>("main"),
            instance<AcademyStartRepository>(),
            instance<PlaybackControl>()
        )
    }
    // Untyped instance() calls resolve by the constructor parameter's declared type, so each must
    // have exactly one untagged binding.
    bind<AcademyTopicsFeatureImpl>() with provider { AcademyTopicsFeatureImpl(instance(), instance(), instance()) }
    // Retrieval must pass the PracticeTrack argument, and every call yields a separate instance,
    // even for the same track.
    bind<TopicLessonsFeatureImpl>() with factory { topicId: PracticeTrack ->
        TopicLessonsFeatureImpl(topicId, instance(), instance(), instance())
    }
    bind<TopicVideoLessonsFeatureImpl>() with factory { topicId: PracticeTrack ->
        TopicVideoLessonsFeatureImpl(topicId, instance(), instance(), instance())
    }
    bind<TopicProgressFeatureImpl>() with factory { topicId: PracticeTrack ->
        TopicProgressFeatureImpl(topicId, instance(), instance(), instance())
    }
    bind<TopicOverviewFeatureImpl>() with factory { topicId: PracticeTrack ->
        val topicRepository = instance<PracticeTopicRepository>()
        val ioDispatcher = instance<CoroutineDispatcher>("io")
        val mainDispatcher = instance<CoroutineDispatcher>("main")
        val completionRepository = instance<PracticeCompletionRepository>()
        // Main comes before io here, after the two repositories.
        TopicOverviewFeatureImpl(topicId, completionRepository, topicRepository, mainDispatcher, ioDispatcher)
    }
    bind<AcademyAvailabilityFeatureImpl>() with provider {
        val connectivityObserver = instance<ConnectivityObserver>()
        val mainDispatcher = instance<CoroutineDispatcher>("main")
        val configHelperHolder = instance<ConfigHelperHolder>()
        AcademyAvailabilityFeatureImpl(connectivityObserver, configHelperHolder, mainDispatcher)
    }
    // The argument is a Pair<PracticeTrack, Int>, so callers must pass exactly that type for the
    // lookup to match. The Int reaches the constructor as count.
    bind<PracticeFeatureImpl>() with factory { args: Pair<PracticeTrack, Int> ->
        val track = args.first
        val count = args.second
        val ioDispatcher = instance<CoroutineDispatcher>("io")
        val mainDispatcher = instance<CoroutineDispatcher>("main")
        val contentRepository = instance<PracticeContentRepository>()
        val progressRepository = instance<PracticeProgressRepository>()
        val cancelFlag = instance<CancelFlag>()
        PracticeFeatureImpl(track, count, contentRepository, progressRepository, cancelFlag, mainDispatcher, ioDispatcher)
    }
    // Singleton, so every consumer shares one data source and one track info cache.
    bind<PracticeDataSource>() with singleton {
        PracticeDataSource(instance<Context>(), instance<MetadataReader>(), instance<PracticeTrackInfoCache>())
    }
    // Singleton, so all retrievals see the same current step.
    bind<PracticeCurrentStepStore>() with singleton { PracticeCurrentStepStore(instance<CoroutineDispatcher>("main")) }
    bind<GetPracticeBestScoreFeatureImpl>() with factory { args: Pair<PracticeTrack, Int> ->
        GetPracticeBestScoreFeatureImpl(args.first, args.second, instance<CoroutineDispatcher>("io"), instance(), instance())
    }
    bind<LastInTopicFeatureImpl>() with factory { args: Pair<PracticeTrack, Int> ->
        LastInTopicFeatureImpl(args.first, args.second, instance(), instance(), instance())
    }
    bind<NextPracticeIdFeatureImpl>() with factory { args: Pair<PracticeTrack, Int> ->
        NextPracticeIdFeatureImpl(args.first, args.second, instance(), instance(), instance())
    }
    bind<VideoLessonWatchedStoreImpl>() with singleton { VideoLessonWatchedStoreImpl() }
    // Factory, not singleton: each retrieval gets its own store, even for an equal track and
    // number.
    bind<PracticeScoreStoreImpl>() with factory { args: Pair<PracticeTrack, Int> ->
        PracticeScoreStoreImpl(args.first, args.second, instance(), instance(), instance())
    }
}
