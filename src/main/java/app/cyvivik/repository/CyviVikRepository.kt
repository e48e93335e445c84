package app.cyvivik.repository

import android.content.Context
import com.dradario.djit.cyvivik.data.model.CyviVikPackResponse
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.jakewharton.rxrelay2.BehaviorRelay
import java.io.IOException
import java.lang.reflect.Type

class CyviVikRepository(
    private val context: Context,
    private val gson: Gson
) {

    // Holds the packs once they have been read from the assets
    private val inMemoryPacks = BehaviorRelay.create<List<CyviVikPackResponse>>()

    /**
     * Synchronized so concurrent first calls read the asset once. A failed load caches nothing, so
     * the next call tries again.
     */
    @Throws(IOException::class)
    fun getPacks(): List<CyviVikPackResponse> = synchronized(this) {
        if (inMemoryPacks.hasValue())
            // The relay's value is nullable in Kotlin even after hasValue() is true.
            requireNotNull(inMemoryPacks.value)
        else
            loadPacksResponse()
                .also {
                    inMemoryPacks.accept(it)
                }
    }

    @Throws(IOException::class)
    fun loadPacksResponse(): List<CyviVikPackResponse> {
        // Reads the whole asset on every call; getPacks caches the result.
        val dataString = context.resources.assets.open("djsamples/data.json")
            .bufferedReader().use { bufferedReader ->
                bufferedReader.readText()
            }
        // TypeToken keeps the List element type that erasure would otherwise drop.
        val type: Type = object : TypeToken<List<CyviVikPackResponse>>() {}.type
        return gson.fromJson(dataString, type)
    }
}
