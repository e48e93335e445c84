/*
 * Opens the chosen practice inside the selected-topic screen. For each practice id it receives, it
 * hides the banner, builds an AcademyPracticeFragment set up with an ArgsInitializer holding the
 * id and the fragment's topic, and swaps it into the screen container through a child fragment
 * transaction.
 */
package academy.selectedtopic;

import app.academy.practice2.AcademyPracticeFragment;
import app.academy.practice2.ArgsInitializer;
import app.practice.model.PracticeTrack;
import app.util2.Helpers;

import androidx.fragment.app.FragmentManager;

import dj.mixer.music.pro.sound.effects.R;

import java.util.Objects;

import io.reactivex.functions.Consumer;

import z.v.c.Intrinsics;

public final class PracticeSelectedNavigator implements Consumer {
    public final AcademySelectedTopicFragment owner;

    public PracticeSelectedNavigator(AcademySelectedTopicFragment academySelectedTopicFragment) {
        this.owner = academySelectedTopicFragment;
    }

    @Override
    public final void accept(Object obj) {
        AcademySelectedTopicFragment academySelectedTopicFragment = this.owner;
        int practiceId = (Integer) obj;
        AcademySelectedTopicFragment.Companion companion2 = AcademySelectedTopicFragment.Companion;
        academySelectedTopicFragment.onBannerHidden();
        FragmentManager childFragmentManager = academySelectedTopicFragment.getChildFragmentManager();
        Intrinsics.checkNotNullExpressionValue(childFragmentManager, "childFragmentManager");
        androidx.fragment.app.FragmentTransaction createFragmentTransaction = Helpers.createFragmentTransaction(childFragmentManager, "beginTransaction()");
        AcademyPracticeFragment.Companion companion = AcademyPracticeFragment.Companion;
        PracticeTrack topicId = academySelectedTopicFragment.getTopicId();
        Objects.requireNonNull(companion);
        Intrinsics.checkNotNullParameter(topicId, "topicId");
        AcademyPracticeFragment academyPracticeFragment = new AcademyPracticeFragment();
        // The practice id and topic are attached before the fragment is placed in the transaction,
        // so they are in place when the fragment is created.
        com.facebook.login.t_2.b(academyPracticeFragment, new ArgsInitializer(practiceId, topicId));
        // As the primary navigation fragment, the practice gets back navigation within this child
        // manager ahead of its siblings.
        createFragmentTransaction.setPrimaryNavigationFragment(academyPracticeFragment);
        // replace removes whatever fcvAcademyScreen currently holds; the back-stack entry with the
        // same tag lets back restore that content, and each selection adds one more entry.
        createFragmentTransaction.replace(R.id.fcvAcademyScreen, academyPracticeFragment, "TAG_PRACTICE_SELECTED");
        createFragmentTransaction.addToBackStack("TAG_PRACTICE_SELECTED");
        // commit schedules the change to run later on the main thread, and it throws if called
        // after the host's state has been saved.
        createFragmentTransaction.commit();
    }
}
