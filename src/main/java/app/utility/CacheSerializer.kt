package app.utility

import android.content.Context
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

/**
 * A cache journal kept as one file in the app's internal storage ([InternalStorageCacheSerializer]
 * names it): written whole, read back as JSON (empty when there is none), deleted.
 */
interface CacheSerializer {
    suspend fun writeJournal(context: Context, content: String): Boolean = withContext(Dispatchers.IO) {
        CacheJournalWriter(context, this@CacheSerializer as InternalStorageCacheSerializer, content)()
    }

    suspend fun loadCacheJournal(context: Context): JSONObject = withContext(Dispatchers.IO) {
        LoadCacheJournal(context, this@CacheSerializer as InternalStorageCacheSerializer, null)()
    }

    suspend fun deleteCacheJournal(context: Context): Boolean = withContext(Dispatchers.IO) {
        DeleteCacheJournal(context, this@CacheSerializer as InternalStorageCacheSerializer, null)()
    }
}
