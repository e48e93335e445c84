/*
 * Builds the per-category track lists for the DJ tracks screen from one combined TrackSourceModel.
 * Catalog categories are used whenever getDjTracksState.tracks is non-empty. Otherwise default
 * tracks are grouped by genre, and if neither source yields anything the z.p.q.a value is
 * returned. Each track becomes a TrackItem that carries both controllers' open file and history
 * states, a match key from the opposite controller, and a locked flag. Each group then passes
 * through t_2.r0 with the current sorting, while the loading flag is copied unchanged into the
 * DjTracksSourceModel.
 */
package app.selrovex.djtracks.ui;

import android.content.Context;

import app.core.sorting.SortKey;
import app.dj.tracks2.GetDjTracksState;
import app.drive.browser.tabs.TrackItem;
import app.player.event.OpenFileState;
import app.premium.reward.RewardedAdsEnabledState;
import app.premium.set.GetSessionUnlockedTracksState;
import app.purchase.premium.GetHasPremiumState;
import app.track.model2.MixerSource;
import player.track.PlayingHistoryState;
import dj.catalog.model.DjCategory;
import dj.catalog.model.CynoMex;
import dj.catalog.model.PromoType2;

import com.dradario.djit.defaulttrack.data.model.DefaultTrack;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.NoWhenBranchMatchedException;

/**
 * This class maps the combined DJ tracks state to a DjTracksSourceModel.
 *
 * The model contains a list of categories, each of which contains a list of TrackItem objects.
 * When no catalog tracks are available, the default tracks are grouped by their genre instead.
 *
 * The open file state of the other controller, the playing history states, the premium status,
 * the rewarded ads state and the session unlocked tracks are used to build each TrackItem.
 */
public final class TracksStateMapper
implements io.reactivex.functions.Function {
    /**
     * Decides which deck the list is for. The opposite controller's open file supplies the match
     * key.
     */
    public final MixerSource.ControllerSource controllerPlayer;
    /**
     * Used only in the catalog branch, to turn a track's promo type into a label.
     */
    public final Context context;

    public TracksStateMapper(MixerSource.ControllerSource controllerSource, Context context) {
        this.controllerPlayer = controllerSource;
        this.context = context;
    }

    @Override
    public final Object apply(Object object) {
        MixerSource.ControllerSource controllerSource = this.controllerPlayer;
        Context context = this.context;
        TrackSourceModel trackSourceModel = (TrackSourceModel)object;
        // Kept in a local so that both branches compare the current sorting against BEST_MATCH.
        SortKey bestMatch = SortKey.BEST_MATCH;
        z.v.c.k.g((Object)controllerSource, (String)"$controllerPlayer");
        z.v.c.k.g((Object)context, (String)"$context");
        z.v.c.k.g((Object)trackSourceModel, (String)"$dstr$cynoMexState$openStateA$openStateB$historyStateA$historyStateB$hasPremiumState$rewardedAdsEnabledState$sessionUnlockedTracksState");
        GetDjTracksState getDjTracksState = trackSourceModel.cynoMexState;
        OpenFileState openStateA = trackSourceModel.openStateA;
        OpenFileState openStateB = trackSourceModel.openStateB;
        PlayingHistoryState historyStateA = trackSourceModel.historyStateA;
        PlayingHistoryState historyStateB = trackSourceModel.historyStateB;
        GetHasPremiumState getHasPremiumState = trackSourceModel.getHasPremiumState;
        RewardedAdsEnabledState rewardedAdsState = trackSourceModel.rewardedAdsEnabledState;
        GetSessionUnlockedTracksState getSessionUnlockedTracksState = trackSourceModel.getSessionUnlockedTracksState;
        // the open file of the opposite controller
        OpenFileState openFileState;
        // ControllerA reads openStateB and ControllerB reads openStateA. Any other
        // ControllerSource value throws NoWhenBranchMatchedException, so a new source kind must be
        // handled here.
        if (z.v.c.k.c(controllerSource, MixerSource.ControllerSource.ControllerA.INSTANCE)) {
            openFileState = openStateB;
        } else {
            if (!z.v.c.k.c(controllerSource, MixerSource.ControllerSource.ControllerB.INSTANCE)) {
                throw new NoWhenBranchMatchedException();
            }
            openFileState = openStateA;
        }
        // loading is read before either branch and returned as is, so it does not depend on which
        // track source is used.
        boolean loading = getDjTracksState.loading;
        Collection tracks = getDjTracksState.tracks;
        // noTracks is 1 when the catalog list is null or empty. For example, tracks == [] selects
        // the default-track branch even while loading is true.
        int noTracks = tracks != null && !tracks.isEmpty() ? 0 : 1;
        List list = null;
        if (noTracks != 0) {
            Iterable defaultTracks = getDjTracksState.defaultTracks;
            if (defaultTracks != null) {
                SortKey sorting = getDjTracksState.sorting;
                // LinkedHashMap keeps genres in the order they first appear. Default tracks with
                // genres House, Techno, House become House -> [first, third] and Techno ->
                // [second].
                LinkedHashMap tracksByGenre = new LinkedHashMap<>();
                for (Object track : defaultTracks) {
                    String genre = ((DefaultTrack)track).getGenre();
                    Object genreTracks = tracksByGenre.get(genre);
                    // The first track of a genre creates that genre's list, and later tracks with
                    // an equal genre string append to it. Genres that differ only in letter case
                    // stay separate.
                    if (genreTracks == null) {
                        ArrayList newGenreTracks = new ArrayList<>();
                        tracksByGenre.put(genre, newGenreTracks);
                        genreTracks = newGenreTracks;
                    }
                    ((List)genreTracks).add(track);
                }
                LinkedHashMap itemsByGenre = new LinkedHashMap<>(x.a.b0.b.a_2.k1(tracksByGenre.size()));
                for (Map.Entry entry : (Set<Map.Entry>)tracksByGenre.entrySet()) {
                    Object genre = entry.getKey();
                    Iterable genreTracks = (Iterable)entry.getValue();
                    ArrayList<TrackItem> trackItems = new ArrayList<>(x.a.b0.b.a_2.S(genreTracks, 10));
                    for (DefaultTrack track : (Iterable<DefaultTrack>)genreTracks) {
                        // The match key is the opposite controller's openKey only under BEST_MATCH
                        // sorting, and null for every other sort. It is also null under BEST_MATCH
                        // when that controller has nothing open.
                        String matchKey = sorting == bestMatch ? openFileState.openKey : null;
                        // accessible comes from t_2.W, given the premium, rewarded-ads and
                        // session-unlock states plus the track's id and its own locked flag. The
                        // TrackItem stores the negation of accessible as its last argument.
                        boolean accessible = com.facebook.login.t_2.W(getHasPremiumState, rewardedAdsState, getSessionUnlockedTracksState, track.getId(), track.isLocked());
                        z.v.c.k.g((Object)track, (String)"<this>");
                        z.v.c.k.g((Object)openStateA, (String)"openFileStateA");
                        z.v.c.k.g((Object)openStateB, (String)"openFileStateB");
                        z.v.c.k.g((Object)historyStateA, (String)"playingHistoryStateA");
                        z.v.c.k.g((Object)historyStateB, (String)"playingHistoryStateB");
                        String id = track.getId();
                        String title = track.getTitle();
                        // A default track's file path goes both into the slot where catalog tracks
                        // pass getImageUrl and into the local file path slot. The promo label slot
                        // is null.
                        String filePath = track.getFilePath();
                        String artist = track.getArtist();
                        int lengthSec = track.getLengthSec();
                        Float bpm = track.getBpm();
                        String key = track.getKey();
                        String localFilePath = track.getFilePath();
                        TrackItem trackItem = new TrackItem(id, title, filePath, null, artist, lengthSec, null, bpm, key, localFilePath, openStateA, openStateB, historyStateA, historyStateB, track, matchKey, !accessible);
                        trackItems.add(trackItem);
                    }
                    // Each genre's items pass through t_2.r0 with the sorting and a flag for
                    // whether the opposite controller has an openKey. The result is stored under
                    // that genre.
                    itemsByGenre.put(genre, com.facebook.login.t_2.r0(trackItems, sorting, openFileState.openKey != null));
                }
                z.v.c.k.g((Object)itemsByGenre, (String)"$this$toList");
                // Copies the map into a list of (genre, items) pairs in insertion order. No
                // entries gives z.p.q.a, exactly one gives the a_2.j1 result for that single pair,
                // and two or more fill an ArrayList sized to the map.
                if (itemsByGenre.size() == 0) {
                    list = z.p.q.a;
                } else {
                    Iterator iterator = itemsByGenre.entrySet().iterator();
                    if (!iterator.hasNext()) {
                        list = z.p.q.a;
                    } else {
                        Map.Entry firstEntry = (Map.Entry)iterator.next();
                        if (!iterator.hasNext()) {
                            Object firstKey = firstEntry.getKey();
                            Object firstValue = firstEntry.getValue();
                            list = x.a.b0.b.a_2.j1(new kotlin.Pair<>(firstKey, firstValue));
                        } else {
                            ArrayList pairs = new ArrayList<>(itemsByGenre.size());
                            Object firstKey = firstEntry.getKey();
                            Object firstValue = firstEntry.getValue();
                            pairs.add(new kotlin.Pair(firstKey, firstValue));
                            do {
                                Map.Entry nextEntry = (Map.Entry)iterator.next();
                                Object nextKey = nextEntry.getKey();
                                Object nextValue = nextEntry.getValue();
                                pairs.add(new kotlin.Pair(nextKey, nextValue));
                            } while (iterator.hasNext());
                            list = pairs;
                        }
                    }
                }
            }
            // list is still null here only when defaultTracks is null, so both missing sources end
            // with z.p.q.a rather than null.
            if (list == null) {
                list = z.p.q.a;
            }
        } else {
            // In this branch tracks is already known to be non-null and non-empty. Each
            // DjCategory, in its given order, yields one (name, sorted items) pair.
            Iterable categories = getDjTracksState.tracks;
            if (categories != null) {
                SortKey sorting = getDjTracksState.sorting;
                ArrayList categoryItems = new ArrayList<>(x.a.b0.b.a_2.S(categories, 10));
                for (DjCategory category : (Iterable<DjCategory>)categories) {
                    String categoryName = category.name;
                    Iterable categoryTracks = category.tracks;
                    ArrayList<TrackItem> trackItems = new ArrayList<>(x.a.b0.b.a_2.S(categoryTracks, 10));
                    for (CynoMex track : (Iterable<CynoMex>)categoryTracks) {
                        String matchKey = sorting == bestMatch ? openFileState.openKey : null;
                        boolean accessible = com.facebook.login.t_2.W(getHasPremiumState, rewardedAdsState, getSessionUnlockedTracksState, track.getId(), track.isLocked());
                        z.v.c.k.g((Object)track, (String)"<this>");
                        z.v.c.k.g((Object)context, (String)"context");
                        z.v.c.k.g((Object)openStateA, (String)"openFileStateA");
                        z.v.c.k.g((Object)openStateB, (String)"openFileStateB");
                        z.v.c.k.g((Object)historyStateA, (String)"playingHistoryStateA");
                        z.v.c.k.g((Object)historyStateB, (String)"playingHistoryStateB");
                        String id = track.getId();
                        String title = track.getTitle();
                        // Catalog tracks put the image URL in the slot that default tracks fill
                        // with a file path, and they leave the local file path null.
                        String filePath = track.getImageUrl();
                        String artist = track.getArtist();
                        int lengthSec = track.getLengthSec();
                        PromoType2 promoType = track.getPromoType();
                        // A promo label is built through t_2.G0 with the context only when the
                        // track has a promo type; otherwise it is null.
                        String promoLabel = promoType == null ? null : com.facebook.login.t_2.G0(promoType, context);
                        Float bpm = track.getBpm();
                        String key = track.getKey();
                        TrackItem trackItem = new TrackItem(id, title, filePath, null, artist, lengthSec, promoLabel, bpm, key, null, openStateA, openStateB, historyStateA, historyStateB, track, matchKey, !accessible);
                        trackItems.add(trackItem);
                    }
                    boolean hasOpenKey;
                    // This is the same open-key flag as in the default branch. It is recomputed
                    // for each category but depends only on the opposite controller, so every
                    // category gets the same value.
                    if (openFileState.openKey != null) {
                        hasOpenKey = true;
                    } else {
                        hasOpenKey = false;
                    }
                    List sortedItems = com.facebook.login.t_2.r0(trackItems, sorting, hasOpenKey);
                    categoryItems.add(new kotlin.Pair(categoryName, sortedItems));
                }
                list = categoryItems;
            }
            if (list == null) {
                list = z.p.q.a;
            }
        }
        // For example, one catalog category with loading true gives a model of (true, [(name,
        // sorted items)]).
        return new DjTracksSourceModel(loading, list);
    }
}
