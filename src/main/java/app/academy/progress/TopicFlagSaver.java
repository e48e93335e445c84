/*
 * Reads a per-topic video flag from the academy shared preferences and pushes it into the video
 * repository's watch relay. The key is the preferences' videoTopicKeyFormat filled with the track
 * code, and a key never written reads as false. accept casts its argument to Disposable but does
 * not otherwise use it.
 */
package app.academy.progress;

import android.content.SharedPreferences;
import app.practice.model.PracticeTrack;
import app.prefs.AcademyPreferences;
import io.reactivex.functions.Consumer;
import z.v.c.Intrinsics;

import java.util.Arrays;
import java.util.Locale;
import java.util.Objects;

public final class TopicFlagSaver implements Consumer {
	public final VideoLessonRepository videoLessonRepository;
	public final PracticeTrack topicId;

	public TopicFlagSaver(VideoLessonRepository videoLessonRepository, PracticeTrack practiceTrack) {
		this.videoLessonRepository = videoLessonRepository;
		this.topicId = practiceTrack;
	}

	@Override // io.reactivex.functions.Consumer
	public final void accept(Object o) {
		VideoLessonRepository videoLessonRepository = this.videoLessonRepository;
		PracticeTrack practiceTrack = this.topicId;
		io.reactivex.disposables.Disposable cVar = (io.reactivex.disposables.Disposable) o;
		Intrinsics.g(videoLessonRepository, "this$0");
		Intrinsics.g(practiceTrack, "$topicId");
		com.jakewharton.rxrelay2.BehaviorRelay<Boolean> relay = videoLessonRepository.watchRelay;
		AcademyPreferences academyPreferences = videoLessonRepository.prefsAcademy;
		Objects.requireNonNull(academyPreferences);
		Intrinsics.g(practiceTrack, "topicId");
		SharedPreferences sharedPreferences = academyPreferences.getSharedPreferences();
		// Locale.ENGLISH keeps the formatted key independent of the device locale, so the same
		// topic always maps to the same key.
		String format = String.format(Locale.ENGLISH, academyPreferences.videoTopicKeyFormat, Arrays.copyOf(new Object[]{Integer.valueOf(practiceTrack.code)}, 1));
		Intrinsics.f(format, "java.lang.String.format(locale, this, *args)");
		// As a BehaviorRelay, watchRelay keeps this value for later subscribers.
		relay.accept(Boolean.valueOf(sharedPreferences.getBoolean(format, false)));
	}
}
