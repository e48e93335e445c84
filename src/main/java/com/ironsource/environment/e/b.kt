/*
 * Builds a JSON payload from a copied key list, then rewrites its md entry.
 */
package com.ironsource.environment.e

import com.ironsource.environment.j
import java.util.ArrayList
import org.json.JSONException
import org.json.JSONObject

class b {

    @JvmField
    val a: ArrayList<String> = ArrayList(a_2().a)

    init {
        j()
    }

    @Throws(JSONException::class)
    fun a(): JSONObject {
        val payload = j.a(a)

        // Update MD
        val md = payload.optJSONObject("md")
        val mdResult = com.ironsource.environment.c.b.a(md)
        // The md entry is replaced only when processing returns non-null; otherwise the original
        // value stays.
        if (mdResult != null)
            payload.put("md", mdResult)

        return payload
    }
}
