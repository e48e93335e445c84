/*
 * Turns video lesson URI news into changes in the selected-topic container. NoInternetConnection
 * replaces the content with an ErrorDialogFragment, and UriLoaded replaces it with an
 * AcademyVideoLessonFragment given the video URI and the topic's int code. Other news values are
 * ignored. Both changes are added to the back stack, so back restores the previous content.
 */
package academy.selectedtopic;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;

import academy.lesson.uri.GetVideoLessonUriNews;
import academy.video.lesson.AcademyVideoLessonFragment;
import app.login.error.ErrorArgsWriter;
import app.login.error.ErrorDialogFragment;
import app.util2.Helpers;

import dj.mixer.music.pro.sound.effects.R;

import java.util.Objects;

import io.reactivex.functions.Consumer;

import z.v.c.Intrinsics;

public final class ScreenContentNavigator implements Consumer {
    public final AcademySelectedTopicFragment owner;

    public ScreenContentNavigator(AcademySelectedTopicFragment academySelectedTopicFragment) {
        this.owner = academySelectedTopicFragment;
    }

    @Override
    public final void accept(Object obj) {
        AcademySelectedTopicFragment academySelectedTopicFragment = this.owner;
        GetVideoLessonUriNews getVideoLessonUriNews = (GetVideoLessonUriNews) obj;
        AcademySelectedTopicFragment.Companion companion2 = AcademySelectedTopicFragment.Companion;
        Intrinsics.checkNotNullParameter(academySelectedTopicFragment, "this$0");
        if (getVideoLessonUriNews instanceof GetVideoLessonUriNews.NoInternetConnection) {
            FragmentManager childFragmentManager = academySelectedTopicFragment.getChildFragmentManager();
            androidx.fragment.app.FragmentTransaction createFragmentTransaction = Helpers.createTransactionPair(childFragmentManager, "childFragmentManager", childFragmentManager, "beginTransaction()");
            ErrorDialogFragment errorDialogFragment = new ErrorDialogFragment();
            com.facebook.login.t_2.b(errorDialogFragment, new ErrorArgsWriter(null, false, true));
            // The error fragment is added with a null tag, so a tag lookup cannot find it; only
            // its back-stack name TAG_INTERNET_ERROR identifies the entry.
            createFragmentTransaction.replace(R.id.fcvAcademyScreen, errorDialogFragment, null);
            createFragmentTransaction.addToBackStack("TAG_INTERNET_ERROR");
            createFragmentTransaction.commit();
        } else if (getVideoLessonUriNews instanceof GetVideoLessonUriNews.UriLoaded) {
            FragmentManager childFragmentManager2 = academySelectedTopicFragment.getChildFragmentManager();
            androidx.fragment.app.FragmentTransaction createFragmentTransaction2 = Helpers.createTransactionPair(childFragmentManager2, "childFragmentManager", childFragmentManager2, "beginTransaction()");
            AcademyVideoLessonFragment.Companion companion = AcademyVideoLessonFragment.Companion;
            String str = ((GetVideoLessonUriNews.UriLoaded) getVideoLessonUriNews).getUri();
            // Only the topic's int code is passed on, not the PracticeTrack object, so the lesson
            // fragment receives just that number.
            int i = academySelectedTopicFragment.getTopicId().code;
            Objects.requireNonNull(companion);
            Intrinsics.checkNotNullParameter(str, "videoUri");
            // Bundle(2) sizes the bundle for the two keys written below; the lesson fragment must
            // read the same key names, videoUri and topicId.
            Bundle bundle = new Bundle(2);
            bundle.putString("videoUri", str);
            bundle.putInt("topicId", i);
            AcademyVideoLessonFragment academyVideoLessonFragment = new AcademyVideoLessonFragment();
            academyVideoLessonFragment.setArguments(bundle);
            // replace removes the current container content, and a tagged back-stack entry lets
            // back return to it once the lesson is popped.
            createFragmentTransaction2.replace(R.id.fcvAcademyScreen, academyVideoLessonFragment, "TAG_VIDEO_LESSON");
            createFragmentTransaction2.addToBackStack("TAG_VIDEO_LESSON");
            // The commit runs asynchronously; like the other transactions here, it must happen
            // before the host's state is saved, or it throws.
            createFragmentTransaction2.commit();
        }
    }
}
