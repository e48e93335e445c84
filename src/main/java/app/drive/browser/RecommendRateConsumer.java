/*
 * Routes rate-us popup news for one MainSelrovexFragment. Closed calls its onRecommendRateUsDone,
 * and Opened adds a RecommendRateUsDialogFragment to the fcvDriveBrowser container of its child
 * FragmentManager. Any other news is ignored. TAG_RECOMMEND_RATE_US is both the dialog's tag and
 * the name of its back-stack entry.
 */
package app.drive.browser;

import app.util2.Helpers;

import androidx.fragment.app.FragmentManager;

import app.rateus.card.RecommendRateUsPopupNews;
import app.rateus.recommend.RecommendRateUsDialogFragment;

import dj.mixer.music.pro.sound.effects.R;

import z.v.c.Intrinsics;
import kotlin.reflect.KProperty;

public final class RecommendRateConsumer implements io.reactivex.functions.Consumer {
    public final MainSelrovexFragment fragment;

    @Override
    public final void accept(Object obj) {
        RecommendRateUsPopupNews recommendRateUsPopupNews = (RecommendRateUsPopupNews) obj;
        MainSelrovexFragment mainSelrovexFragment = this.fragment;
        Intrinsics.g(mainSelrovexFragment, "this$0");
        if (Intrinsics.areEqual(recommendRateUsPopupNews, RecommendRateUsPopupNews.Closed.INSTANCE)) {
            mainSelrovexFragment.onRecommendRateUsDone();
        } else if (Intrinsics.areEqual(recommendRateUsPopupNews, RecommendRateUsPopupNews.Opened.INSTANCE)) {
            // Flushing pending transactions first makes a dialog committed by an earlier Opened
            // event visible to the findFragmentByTag check below.
            mainSelrovexFragment.getChildFragmentManager().executePendingTransactions();
            FragmentManager childFragmentManager = mainSelrovexFragment.getChildFragmentManager();
            Intrinsics.f(childFragmentManager, "childFragmentManager");
            androidx.fragment.app.FragmentTransaction transaction = Helpers.createFragmentTransaction(childFragmentManager, "beginTransaction()");
            // The dialog is added only when the lookup for "TAG_RECOMMEND_RATE_US" returns null,
            // so repeated Opened events show one dialog.
            if (mainSelrovexFragment.getChildFragmentManager().findFragmentByTag("TAG_RECOMMEND_RATE_US") == null) {
                RecommendRateUsDialogFragment dialogFragment = new RecommendRateUsDialogFragment();
                transaction.setPrimaryNavigationFragment(dialogFragment);
                transaction.add(R.id.fcvDriveBrowser, dialogFragment, "TAG_RECOMMEND_RATE_US");
                // The back-stack entry means popping the child back stack removes the dialog
                // again.
                transaction.addToBackStack("TAG_RECOMMEND_RATE_US");
                // commit() is asynchronous, which is why each Opened event flushes pending
                // transactions before its lookup.
                transaction.commit();
            }
        }
    }

    public RecommendRateConsumer(MainSelrovexFragment mainSelrovexFragment) {
        this.fragment = mainSelrovexFragment;
    }
}
