/*
 * Publishes this app's saved cross-app id to other apps through a read-only provider. When the
 * process starts, it also fills IdManager's shared static fields: the application, a LocalStorage,
 * an IdProviderScanner for other apps' providers, an IdFactory and the cached id. query reads
 * IdManager.localStorage, which is set in onCreate, and the platform calls onCreate before it
 * serves any query.
 */
package app.id;

import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;

/**
 * Starts {@link IdManager} with the app: its storages, and the id saved by an earlier run as the cached one. Other apps
 * find this app's id here, under an authority that starts with "com.dradario.id.provider", as
 * {@link IdProviderScanner} finds theirs.
 */
public final class IdContentProvider extends ContentProvider {

    @Override
    public boolean onCreate() {
        // The platform runs a provider's onCreate during process start, before
        // Application.onCreate, so IdManager is set up early.
        Application application = (Application) getContext().getApplicationContext();
        IdManager.application = application;
        IdManager.localStorage = new LocalStorage(application);
        IdManager.remoteStorages = new IdProviderScanner(application);
        IdManager.idFactory = new IdFactory();
        SharedPreferences preferences = IdManager.localStorage.getPreferences();
        // With no saved uuid, cachedId stays unset. A uuid saved without a time gets 0 as its
        // creation time.
        String uuid = preferences.getString("g_uuid", null);
        if (uuid != null) {
            IdManager.cachedId = new CrossAppId(uuid, preferences.getLong("g_time_created", 0L));
        }
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        // Every uri, projection and selection gets the same two columns, named like the preference
        // keys. The cursor has one row once an id is saved, and none before that.
        MatrixCursor cursor = new MatrixCursor(new String[]{"g_uuid", "g_time_created"});
        SharedPreferences preferences = IdManager.localStorage.getPreferences();
        String uuid = preferences.getString("g_uuid", null);
        if (uuid != null) {
            cursor.addRow(new Object[]{uuid, preferences.getLong("g_time_created", 0L)});
        }
        return cursor;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    /**
     * Writes are ignored: insert returns null, and delete and update report 0 rows.
     */
    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
