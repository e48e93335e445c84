package app.id;

import android.app.Application;
import android.content.SharedPreferences;

import java.util.Iterator;
import java.util.Objects;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * {@link IdManager} class is responsible for retrieving and storing the user id shared between apps.
 * A cached id is returned as is. Otherwise the ids published by other installed apps are gathered,
 * the oldest one is used (or a new one is created) and it is saved in the local storage.
 */
public final class IdManager {
    public static Application application;
    public static LocalStorage localStorage;
    public static IdProviderScanner remoteStorages;
    public static IdFactory idFactory;
    public static CrossAppId cachedId;
    public static final IdManager INSTANCE = new IdManager();
    public static final ExecutorService executor = Executors.newCachedThreadPool();

    public final String getId() {
        synchronized (this) {
            CrossAppId cached = cachedId;
            String uuid = cached != null ? cached.uuid : null;
            if (uuid == null) {
                Iterator<CrossAppId> iterator = remoteStorages.scanProviders().iterator();
                CrossAppId oldest = null;
                if (iterator.hasNext()) {
                    oldest = iterator.next();
                    long oldestTime = oldest.timeCreatedInMillis;
                    while (iterator.hasNext()) {
                        CrossAppId candidate = iterator.next();
                        long candidateTime = candidate.timeCreatedInMillis;
                        if (oldestTime > candidateTime) {
                            oldest = candidate;
                            oldestTime = candidateTime;
                        }
                    }
                }
                CrossAppId id = oldest;
                if (id == null) {
                    Objects.requireNonNull(idFactory);
                    String newUuid = UUID.randomUUID().toString();
                    long currentTimeMillis = System.currentTimeMillis();
                    id = new CrossAppId(newUuid, currentTimeMillis);
                }
                SharedPreferences.Editor editor = localStorage.getPreferences().edit();
                editor.putString("g_uuid", id.uuid);
                editor.putLong("g_time_created", id.timeCreatedInMillis);
                editor.commit();
                cachedId = id;
                uuid = id.uuid;
            }
            return uuid;
        }
    }
}
