/*
 * Handles each emitted list of drawer items for one MainSelrovexFragment. The list is first shown
 * in the fragment's adapter, then the first item marked selected decides which track screen fills
 * the fcvTracks container. A screen is created only when no child fragment is tagged with that
 * source's name, so re-emitting the same selection leaves the current screen and its state in
 * place. Switching to another source replaces the container's content with a new screen tagged
 * with that source name, without a back-stack entry.
 */
package app.drive.browser;

import app.util2.Helpers;

import androidx.fragment.app.FragmentManager;

import app.academy.practice.BaseFragment;
import s.a.h.k1.r.donate.DonateUkraineFragment;
import app.library.track.adapter.SelrovexDrawerItem;
import app.login.ui.TidalTracksFragment;
import app.promo.config.model.FileSourceType;
import app.selrovex.djtracks.ui.DjTracksFragment;
import app.library.track.mapping.LibraryFragment;
import app.selrovex.web.download.WebTracksFragment;
import app.dropbox.di.DropBoxSourceName;
import app.selrovex.downloadtracks.select.SelectDownloadTrackFragment;
import app.localtrack.LocalFilesSource;

import com.facebook.login.t_2;

import dj.mixer.music.pro.sound.effects.R;

import java.util.Iterator;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;

import z.v.c.Intrinsics;
import kotlin.reflect.KProperty;

public final class TrackListConsumer implements io.reactivex.functions.Consumer {
    public final MainSelrovexFragment fragment;

    @Override
    public final void accept(Object obj) {
        List list = (List) obj;
        MainSelrovexFragment mainSelrovexFragment = this.fragment;
        Intrinsics.g(mainSelrovexFragment, "this$0");
        // The adapter is updated before the selection check, so the drawer reflects every emission
        // even when no item is selected and the screen does not change.
        mainSelrovexFragment.adapter.submitList(list, null);
        Intrinsics.f(list, "items");
        SelrovexDrawerItem selrovexDrawerItem = null;
        Iterator it = list.iterator();
        // Finds the first selected item and ignores any later selected items. A list with none
        // selected leaves the track pane as it is.
        while (true) {
            if (it.hasNext()) {
                Object next = it.next();
                if (((SelrovexDrawerItem) next).getSelected()) {
                    selrovexDrawerItem = (SelrovexDrawerItem) next;
                    break;
                }
            } else {
                break;
            }
        }
        SelrovexDrawerItem selectedItem = selrovexDrawerItem;
        if (selectedItem != null) {
            FileSourceType sourceType = selectedItem.getTab();
            if (sourceType != null) {
                // Running pending transactions first makes a screen committed for an earlier
                // emission visible to the tag lookup, so quick repeated emissions do not create a
                // duplicate.
                mainSelrovexFragment.getChildFragmentManager().executePendingTransactions();
                if (mainSelrovexFragment.getChildFragmentManager().findFragmentByTag(sourceType.getSourceName()) == null) {
                    FragmentManager childFragmentManager = mainSelrovexFragment.getChildFragmentManager();
                    androidx.fragment.app.FragmentTransaction transaction = Helpers.createTransactionPair(childFragmentManager, "childFragmentManager", childFragmentManager, "beginTransaction()");
                    BaseFragment baseFragment;
                    if (Intrinsics.areEqual(sourceType, FileSourceType.DjItSource.INSTANCE)) {
                        baseFragment = new DjTracksFragment();
                    } else if (Intrinsics.areEqual(sourceType, FileSourceType.DropboxSource.INSTANCE)) {
                        // Dropbox's pane signs in first, then shows its LibraryFragment as local
                        // files do; they differ only in the source passed to it.
                        baseFragment = new SelectDownloadTrackFragment();
                        t_2.N0(baseFragment, DropBoxSourceName.INSTANCE);
                    } else if (Intrinsics.areEqual(sourceType, FileSourceType.FilesSource.INSTANCE)) {
                        baseFragment = new LibraryFragment();
                        t_2.N0(baseFragment, LocalFilesSource.INSTANCE);
                    } else if (Intrinsics.areEqual(sourceType, FileSourceType.WebSource.INSTANCE)) {
                        baseFragment = new WebTracksFragment();
                    } else if (Intrinsics.areEqual(sourceType, FileSourceType.DonateUkrSource.INSTANCE)) {
                        baseFragment = new DonateUkraineFragment();
                    } else {
                        // An unlisted source type throws NoWhenBranchMatchedException, so each new
                        // FileSourceType needs its own branch here.
                        if (!Intrinsics.areEqual(sourceType, FileSourceType.TidalSource.INSTANCE)) {
                            throw new NoWhenBranchMatchedException();
                        }
                        baseFragment = new TidalTracksFragment();
                    }
                    transaction.setPrimaryNavigationFragment(baseFragment);
                    // Every track screen gets the selrovex's player, whichever branch created it.
                    t_2.O0(baseFragment, mainSelrovexFragment.getPlayer());
                    // replace removes whatever is in fcvTracks, and the getSourceName() tag is
                    // what the lookup above matches on the next emission. Example: Files selected
                    // twice creates one LibraryFragment, and selecting Web next swaps it for a
                    // WebTracksFragment.
                    transaction.replace(R.id.fcvTracks, baseFragment, sourceType.getSourceName());
                    // There is no addToBackStack, so pressing back does not return to the previous
                    // source's screen.
                    transaction.commit();
                }
            }
        }
    }

    public TrackListConsumer(MainSelrovexFragment mainSelrovexFragment) {
        this.fragment = mainSelrovexFragment;
    }
}
