/*
 * Reads categories by language and opens streams by relative path; both may throw IOException.
 */
package dj.catalog

import dj.catalog.model.DjCategory
import java.io.IOException
import java.io.InputStream

interface DjCatalogSource {
    @Throws(IOException::class)
    fun readCategories(lang: String): List<DjCategory>

    @Throws(IOException::class)
    fun openStream(relativePath: String): InputStream
}
