/*
 * Contract for requesting revenue metadata for a Web2AppData and turning that metadata into
 * string-keyed revenue floats, reporting decryption errors to a listener.
 */
package app.meta.model;

import android.content.Context;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public interface RevenueCollector {

    void collect(Context context, Web2AppData initialData, RevenueCallback callback);

    Map<String, Float> decrypt(LtvMetadata metadata, Function1<? super Throwable, Unit> errorListener);
}
