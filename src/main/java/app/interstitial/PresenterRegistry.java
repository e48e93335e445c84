/*
 * Holds presenters keyed by ad UUID in a HashMap that has no synchronization of its own.
 */
package app.interstitial;

import com.smaato.sdk.core.ad.InterstitialAdPresenter;

import java.util.HashMap;
import java.util.UUID;

public final class PresenterRegistry {

    public HashMap<UUID, InterstitialAdPresenter> presenters = new HashMap<>();
}
