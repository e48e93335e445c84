/*
 * Picks two tutorial tracks from a list of DefaultTracks and returns them as a Pair with A first.
 * Each side takes the first element whose id k.c matches against the configured player track,
 * turned into a string, from the "tutorial" TutorialConfigFeature. If nothing matches, A falls
 * back to index 0 and B to index 1. The config is read again for every element checked, in both
 * loops.
 */
package app.tutorial.launch;

import com.dradario.djit.defaulttrack.data.model.DefaultTrack;
import com.dradario.djit.promobase.data.model.TutorialConfigFeature;

import app.analytics4.Keyed;
import app.config.helper.PromoManager;
import java.util.Iterator;
import java.util.List;
import io.reactivex.functions.Function;
import z.v.c.k;

public final class TutorialTrackPicker implements Function {
    public final LaunchTutorialFeatureImpl.LaunchTutorialActor owner;

    public TutorialTrackPicker(LaunchTutorialFeatureImpl.LaunchTutorialActor owner) {
        this.owner = owner;
    }

    @Override
    public final Object apply(Object obj) throws IllegalAccessException, InstantiationException {
        app.tutorial.launch.LaunchTutorialFeatureImpl.LaunchTutorialActor owner = this.owner;
        List list = (List) obj;
        k.g(owner, "this$0");
        k.g(list, "list");

        // trackAObj keeps the element just read, so a break on a match leaves that element in
        // place, while running out of elements resets it to null.
        Iterator iterator = list.iterator();
        Object trackAObj;
        while (true) {
            if (!iterator.hasNext()) {
                trackAObj = null;
                break;
            }
            trackAObj = iterator.next();
            String id = ((DefaultTrack) trackAObj).getId();
            PromoManager promoManager = owner.promoTutorialRepository.configHelper;
            Keyed feature;
            // If getFeature throws, a fresh TutorialConfigFeature is made by reflection, and a
            // failure there raises the exceptions that apply declares.
            try {
                feature = promoManager.getFeature(
                        "tutorial",
                        TutorialConfigFeature.class
                );
            } catch (Throwable e) {
                // Falls back to a default config when the feature can't be read
                feature = (Keyed) TutorialConfigFeature.class.newInstance();
            }
            if (k.c(id, String.valueOf(((TutorialConfigFeature)feature).getPlayerATrack()))) {
                break;
            }
        }
        DefaultTrack trackA = (DefaultTrack) trackAObj;
        // Example: with ids ["7", "3", "5"] and a configured A track of 5, A is the third track;
        // with no match, A is the track at index 0. An empty list throws IndexOutOfBoundsException
        // here.
        if (trackA == null) {
            trackA = (DefaultTrack) list.get(0);
        }

        Iterator iterator2 = list.iterator();
        Object trackBObj = null;
        while (true) {
            if (!iterator2.hasNext()) {
                break;
            }
            Object currentBObj = iterator2.next();
            String id2 = ((DefaultTrack) currentBObj).getId();
            PromoManager promoManager2 = owner.promoTutorialRepository.configHelper;
            Keyed feature2;
            try {
                feature2 = promoManager2.getFeature(
                        "tutorial",
                        TutorialConfigFeature.class
                );
            } catch (Throwable e) {
                feature2 = (Keyed) TutorialConfigFeature.class.newInstance();
            }
            if (k.c(id2, String.valueOf(((TutorialConfigFeature)feature2).getPlayerBTrack()))) {
                trackBObj = currentBObj;
                break;
            }
        }
        DefaultTrack trackB = (DefaultTrack) trackBObj;
        // Without a match, B takes index 1, so a one-element list throws IndexOutOfBoundsException
        // whenever no element matches the B id.
        if (trackB == null) {
            trackB = (DefaultTrack) list.get(1);
        }

        return new kotlin.Pair<>(trackA, trackB);
    }
}
