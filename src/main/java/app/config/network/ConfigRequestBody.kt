/*
 * Wraps a ConfigRequestEntity as a JSON HTTP body: toString encodes the entity with the given
 * parser, and writeTo sends those same characters, so logging the body shows exactly what is sent.
 */
package app.config.network

import b0.f
import com.dradario.custompromos.config.entities.data.ConfigRequestEntity
import kotlin.reflect.typeOf
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody

internal class ConfigRequestBody(
        private val jsonParser: a0.b.k.a_2,
        private val configRequestEntity: ConfigRequestEntity
) : RequestBody() {

    override fun contentType(): MediaType? = "application/json".toMediaTypeOrNull()

    override fun writeTo(sink: f) {
        // Kotlin's toByteArray defaults to UTF-8, so the body bytes match the declared JSON
        // content type.
        sink.write(toString().toByteArray())
    }

    override fun toString(): String =
        jsonParser.encodeToString(x.a.b0.b.a_2.H1(jsonParser.serializersModule, typeOf<ConfigRequestEntity>()), configRequestEntity)

}
