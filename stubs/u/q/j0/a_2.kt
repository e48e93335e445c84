// Forwarding class for the R8-merged u.q.j0.a_2 (MVICore's using/watch, Room's CursorUtil, androidx.tracing's Trace).
package u.q.j0

import android.database.Cursor
import com.badoo.mvicore.DiffStrategy
import com.badoo.mvicore.ModelWatcher
import com.badoo.mvicore.binder.Connection
import com.badoo.mvicore.binder.using
import io.reactivex.ObservableSource
import io.reactivex.functions.Consumer

object a_2 {
    /** MVICore's `pair using transformer`. */
    @JvmStatic
    fun <Out, In> F(pair: Pair<ObservableSource<out Out>, Consumer<in In>>, transformer: (Out) -> In?): Connection<Out, In> =
        pair using transformer

    /** MVICore's ModelWatcher.Builder.watch with its defaults (a null [diff] compares by value). */
    @JvmStatic
    fun <Model, Field> G(builder: ModelWatcher.Builder<Model>, selector: (Model) -> Field, diff: DiffStrategy<Field>?,
                         callback: (Field) -> Unit, mask: Int, marker: Any?) {
        if (diff == null) builder.watch(selector, callback = callback) else builder.watch(selector, diff, callback)
    }

    /** Room's CursorUtil.getColumnIndexOrThrow. */
    @JvmStatic
    fun l(cursor: Cursor, name: String): Int = androidx.room.util.getColumnIndexOrThrow(cursor, name)

    /** androidx.tracing's Trace.isEnabled. */
    @JvmStatic
    fun u(): Boolean = androidx.tracing.Trace.isEnabled()
}

/** MVICore's ModelWatcher.Builder.watch, under its merged name. */
fun <Model, Field> ModelWatcher.Builder<Model>.G(selector: (Model) -> Field, diff: DiffStrategy<Field>? = null, callback: (Field) -> Unit) =
    a_2.G(this, selector, diff, callback, 0, null)
