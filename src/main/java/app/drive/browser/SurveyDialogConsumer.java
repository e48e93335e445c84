/*
 * Shows the survey dialog inside the owning fragment's browser container when a true flag arrives.
 * A false flag does nothing, and a survey already present under TAG_SURVEY is not added a second
 * time.
 */
package app.drive.browser;

import app.util2.Helpers;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.survey.SurveyDialogFragment;
import dj.mixer.music.pro.sound.effects.R;
import z.v.c.k;

public final class SurveyDialogConsumer implements io.reactivex.functions.Consumer {
    public final MainSelrovexFragment owner;

    public SurveyDialogConsumer(MainSelrovexFragment mainSelrovexFragment) {
        this.owner = mainSelrovexFragment;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        Fragment fragment = this.owner;
        Boolean shouldShow = (Boolean) obj;
        k.g(fragment, "this$0");
        k.f(shouldShow, "shouldShow");
        if (shouldShow) {
            // Runs queued child transactions first, so a survey added by an earlier commit that
            // has not yet run is found by the tag lookup below instead of being added again.
            fragment.getChildFragmentManager().executePendingTransactions();
            if (fragment.getChildFragmentManager().findFragmentByTag("TAG_SURVEY") == null) {
                FragmentManager childFragmentManager = fragment.getChildFragmentManager();
                androidx.fragment.app.FragmentTransaction transaction = Helpers.createTransactionPair(childFragmentManager, "childFragmentManager", childFragmentManager,
                        "beginTransaction()");
                SurveyDialogFragment surveyDialogFragment = new SurveyDialogFragment();
                transaction.setPrimaryNavigationFragment(surveyDialogFragment);
                // The same tag is used here and in the lookup above; changing one without the
                // other breaks the duplicate check.
                transaction.add(R.id.fcvDriveBrowser, surveyDialogFragment, "TAG_SURVEY");
                // Putting the transaction on the back stack lets back navigation remove the survey
                // again.
                transaction.addToBackStack("TAG_SURVEY");
                transaction.commit();
            }
        }
    }
}
