/*
 * Stateless one-argument function, shared through INSTANCE, that renders a map entry as a query
 * parameter. For example, key c with value A becomes "&c=A". Values are appended without encoding,
 * and a null value yields "&c=null".
 */
package app.lanvitec.appsflyer;

import java.util.Map;

import kotlin.jvm.functions.Function1;
import z.v.c.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class EntryFormatter extends Lambda implements Function1 {
  public static final EntryFormatter INSTANCE = new EntryFormatter();

  public EntryFormatter() {
    super(1);
  }

  @Override
  public final Object invoke(Object obj) {
    Map.Entry entry = (Map.Entry) obj;
    Intrinsics.g(entry, "it");
    StringBuilder sb = new StringBuilder();
    sb.append("&");
    sb.append((String) entry.getKey());
    sb.append("=");
    sb.append((String) entry.getValue());
    return sb.toString();
  }
}
