/*
 * Keeps the application and, behind a Kotlin Lazy, the SharedPreferences file SellatorLocalStorage
 * opened in mode 0 (private). The file is opened by the inner PreferencesProvider.
 */
package app.sellator;

import android.app.Application;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import z.v.c.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LocalStorage {
  public final Application application;
  public final Lazy preferences;

  public LocalStorage(Application application) {
    Intrinsics.g(application, "application");
    this.application = application;
    preferences = x.a.b0.b.a_2.i1(new PreferencesProvider());
  }

  /**
   * An inner class rather than a static one, so that invoke can read the outer application field.
   */
  final class PreferencesProvider extends Lambda implements Function0 {
    PreferencesProvider() {
      super(0);
    }

    @Override
    public final Object invoke() {
      return application.getSharedPreferences("SellatorLocalStorage", 0);
    }
  }
}
