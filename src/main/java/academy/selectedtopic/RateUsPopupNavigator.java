/*
 * Shows the rate-us popup when an Opened news item arrives. It adds a RateUsDialogFragment over
 * the screen container under a fixed tag that is also its back-stack name. Closed and any other
 * news items change nothing in the fragment manager.
 */
package academy.selectedtopic;

import androidx.fragment.app.FragmentManager;

import dj.mixer.music.pro.sound.effects.R;

import app.rateus.popup.RateUsDialogFragment;
import app.rateus.popup2.RateUsPopupNews;
import app.util2.Helpers;

import io.reactivex.functions.Consumer;

import z.v.c.Intrinsics;

public final class RateUsPopupNavigator implements Consumer {
    public final AcademySelectedTopicFragment owner;

    public RateUsPopupNavigator(AcademySelectedTopicFragment academySelectedTopicFragment) {
        this.owner = academySelectedTopicFragment;
    }

    @Override
    public final void accept(Object obj) {
        AcademySelectedTopicFragment academySelectedTopicFragment = this.owner;
        RateUsPopupNews rateUsPopupNews = (RateUsPopupNews) obj;
        AcademySelectedTopicFragment.Companion companion2 = AcademySelectedTopicFragment.Companion;
        Intrinsics.checkNotNullParameter(academySelectedTopicFragment, "this$0");
        if (rateUsPopupNews instanceof RateUsPopupNews.Opened) {
            // Pending transactions are run first so that a popup committed just before is visible
            // to the tag lookup below; without this, two quick Opened items could each add a
            // popup.
            academySelectedTopicFragment.getChildFragmentManager().executePendingTransactions();
            FragmentManager childFragmentManager = academySelectedTopicFragment.getChildFragmentManager();
            Intrinsics.checkNotNullExpressionValue(childFragmentManager, "childFragmentManager");
            androidx.fragment.app.FragmentTransaction createFragmentTransaction = Helpers.createFragmentTransaction(childFragmentManager, "beginTransaction()");
            // Add the popup only once.
            if (academySelectedTopicFragment.getChildFragmentManager().findFragmentByTag("TAG_RATE_US_POPUP") == null) {
                RateUsDialogFragment rateUsDialogFragment = new RateUsDialogFragment();
                // Made the primary navigation fragment so back navigation in this child manager
                // goes to the popup first.
                createFragmentTransaction.setPrimaryNavigationFragment(rateUsDialogFragment);
                // add, unlike replace, keeps the topic content underneath; the back-stack entry
                // lets back remove just the popup.
                createFragmentTransaction.add(R.id.fcvAcademyScreen, rateUsDialogFragment, "TAG_RATE_US_POPUP");
                createFragmentTransaction.addToBackStack("TAG_RATE_US_POPUP");
                createFragmentTransaction.commit();
            }
        } else {
            boolean isClosed = rateUsPopupNews instanceof RateUsPopupNews.Closed;
        }
    }
}
