/*
 * Reads pack metadata from a bundled JSON asset and caches it in memory. It then resolves each
 * pack's samples to byte ranges inside the installed package file. getSamples goes through
 * getPacks, so getPacks parses the JSON only on its first successful call.
 */
package app.cyvivik.repository

import android.content.Context
import app.cyvivik.model.CyviVik
import com.dradario.djit.cyvivik.data.model.CyviVikPackResponse
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.jakewharton.rxrelay2.BehaviorRelay
import java.io.IOException
import java.lang.reflect.Type

class CyviVikRepository(
    @JvmField val context: Context,
    private val gson: Gson
) {

    // Holds the packs once they have been read from the assets
    private val inMemoryPacks = BehaviorRelay.create<List<CyviVikPackResponse>>()

    @Throws(IOException::class)
    fun getPacks(): List<CyviVikPackResponse> = synchronized(this) {
        if (inMemoryPacks.hasValue())
            requireNotNull(inMemoryPacks.value)
        else
            loadPacksResponse()
                .also {
                    inMemoryPacks.accept(it)
                }
    }

    @Throws(IOException::class)
    fun loadPacksResponse(): List<CyviVikPackResponse> {
        val dataString = context.resources.assets.open("djsamples/data.json")
            .bufferedReader().use { bufferedReader ->
                bufferedReader.readText()
            }
        // TypeToken keeps the List element type that erasure would drop, so Gson builds
        // CyviVikPackResponse elements.
        val type: Type = object : TypeToken<List<CyviVikPackResponse>>() {}.type
        return gson.fromJson(dataString, type)
    }

    /**
     * The samples of the pack with this id, each pointing at its uncompressed mp3 inside the
     * package file (sample 0 of pack "house" is djsamples/house/01_house.mp3).
     */
    @Throws(IOException::class)
    fun getSamples(packId: String): List<CyviVik> {
        // An unknown id throws IllegalArgumentException, not IOException.
        val pack = getPacks().firstOrNull { it.id == packId }
            ?: throw IllegalArgumentException("Can't find pack with id:$packId")
        // Path of the installed package file that the descriptor offsets below point into.
        val path = context.packageResourcePath
        return pack.samples.map { sample ->
            val number = String.format("%02d", sample.id + 1)
            // The descriptor is closed after use; its Long offset and length are narrowed to Int.
            context.resources.assets.openFd("djsamples/${pack.filename}/${number}_${pack.filename}.mp3").use { descriptor ->
                sample.toModel(path, descriptor.startOffset.toInt(), descriptor.length.toInt())
            }
        }
    }
}
