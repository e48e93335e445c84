/*
 * Empties three repository tables through their DAOs, then clears the stored CynoMex timestamp and
 * saves the given base URL in preferences.
 */
package app.cynomex.data.di;

import app.prefs.AppPreferences;
import z.v.c.k;

public final class ClearCachesTask implements Runnable {
    public final CynoMexRepository repository;
    public final String apiBaseUrl;

    public ClearCachesTask(CynoMexRepository cynoMexRepository, String str) {
        this.repository = cynoMexRepository;
        this.apiBaseUrl = str;
    }

    @Override // java.lang.Runnable
    public final void run() {
        CynoMexRepository cynoMexRepository = this.repository;
        String str = this.apiBaseUrl;
        k.g(cynoMexRepository, "this$0");
        k.g(str, "$apiBaseUrl");
        // The deletes come before the preference writes, so if any delete throws, run() exits
        // early and the old timestamp and base URL stay as they were.
        cynoMexRepository.djSegmentDao.deleteAll();
        cynoMexRepository.djCategoryDao.deleteAll();
        cynoMexRepository.cynoMexDao.deleteAll();
        // Resets the stored timestamp and remembers which base URL the cache belongs to.
        AppPreferences appPreferences = cynoMexRepository.prefs;
        appPreferences.setCynoMexTimestamp(null);
        appPreferences.setCynoMexTimestampBaseUrl(str);
    }
}
