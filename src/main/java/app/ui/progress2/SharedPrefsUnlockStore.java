/*
 * Persists, for each unlocked item, the time its unlock ends, in epoch seconds. The values are
 * kept in a JSON map in private SharedPreferences, keyed by the item's key. save writes a new
 * expiry, isLocked compares the stored expiry with the current time and drops expired entries, and
 * remove deletes an entry. All three go through loadMap, which reads the JSON once and then serves
 * a single in-memory map, and saveMap, which writes that map back.
 */
package app.ui.progress2;

import app.util2.Helpers;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

import app.unlock.model.UnlockStore;
import app.unlock.model.Unlockable;

public class SharedPrefsUnlockStore<T extends Unlockable> implements UnlockStore<T> {
    /**
     * Filled on the first loadMap call and then returned by every later call, whatever item is
     * passed.
     */
    public Map<String, Long> cache;
    public SharedPreferences prefs;

    public SharedPrefsUnlockStore(Context context) {
        // Mode 0 is Context.MODE_PRIVATE.
        this.prefs = context.getSharedPreferences("ContentUnlocker2", 0);
    }

    @Override // app.unlock.model.UnlockStore
    public void save(T t) {
        Map<String, Long> loadMap = loadMap(t);
        long seconds = t.getDuration().seconds;
        // -1 marks an unlock that never expires and is stored as is
        long expiresAt = seconds != -1 ? seconds + System.currentTimeMillis() / ((long) 1000) : seconds;
        // Example: a 3600-second duration saved at 1,000,000 s stores 1,003,600.
        loadMap.put(t.getKey(), Long.valueOf(expiresAt));
        saveMap(t, loadMap);
    }

    public final Map<String, Long> loadMap(T t) {
        HashMap hashMap;
        Map<String, Long> map = this.cache;
        if (map != null) {
            return map;
        }
        // The preference key is built from the item's class through Helpers.appendSimpleClassName
        // with the suffix _collection.
        String collectionKey = Helpers.appendSimpleClassName(t.getClass(), new StringBuilder(), "_collection");
        Gson gson = new Gson();
        String string = this.prefs.getString(collectionKey, "");
        if (string.isEmpty()) {
            hashMap = new HashMap();
        } else {
            Type type = new MapTypeToken(this).getType();
            Object fromJson = gson.fromJson(string, type);
            hashMap = (HashMap) fromJson;
        }
        // A copy is cached, so later edits change the cache and not the map Gson returned.
        this.cache = new HashMap(hashMap);
        return this.cache;
    }

    public final void saveMap(T t, Map<String, Long> map) {
        if (map.isEmpty()) {
            return;
        }
        String collectionKey = Helpers.appendSimpleClassName(t.getClass(), new StringBuilder(), "_collection");
        String json = new Gson().toJson(map);
        SharedPreferences.Editor edit = this.prefs.edit();
        edit.putString(collectionKey, json);
        // apply writes asynchronously; the cached map already holds the new values.
        edit.apply();
    }

    @Override // app.unlock.model.UnlockStore
    public boolean isLocked(T t) {
        Map<String, Long> loadMap = loadMap(t);
        if (!loadMap.isEmpty()) {
            String key = t.getKey();
            if (loadMap.containsKey(key)) {
                long longValue = loadMap.get(key).longValue();
                // Unlocked while the expiry is -1 or not yet past: a stored 1,003,600 is still
                // unlocked at 1,003,600 and locked at 1,003,601.
                if (longValue == -1 || longValue >= System.currentTimeMillis() / ((long) 1000)) {
                    return false;
                }
                // The expired entry is removed, so the next check finds no key and reports locked
                // without comparing times.
                loadMap.remove(key);
                saveMap(t, loadMap);
            }
        }
        return true;
    }

    @Override // app.unlock.model.UnlockStore
    public void remove(T t) {
        Map<String, Long> loadMap = loadMap(t);
        String key = t.getKey();
        loadMap.remove(key);
        saveMap(t, loadMap);
    }
}
