/*
 * One-argument function that takes a Kodein NoArgBindingKodein receiver and returns a directory
 * from its Android Context. Four shared INSTANCE fields are preset to ids 0 through 3.
 */
package unnamed;

import android.content.Context;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import org.kodein.di.bindings.NoArgBindingKodein;
import org.kodein.di.bindings.WithContext;

public final class ContextDirLambda extends Lambda implements Function1 {
  public static final ContextDirLambda INSTANCE;
  public static final ContextDirLambda INSTANCE$1;
  public static final ContextDirLambda INSTANCE$2;
  public static final ContextDirLambda INSTANCE$3;
  public final int $id;
  
  @Override
  public final Object invoke(final Object o) {
    // Mapping by id: 0 calls getCacheDir, 1 getExternalCacheDir, 2 getFilesDir and 3 getObbDir.
    // For example, INSTANCE$2 holds id 2 and returns the files directory. Ids outside 0 to 3
    // throw.
    switch ($id) {
      default: {
        throw null;
      }
      case 3: {
        // The argument must be a NoArgBindingKodein whose context is a Context, or a cast fails.
        final WithContext receiver = (NoArgBindingKodein)o;
        return ((Context)receiver.getContext()).getObbDir();
      }
      case 2: {
        final WithContext receiver = (NoArgBindingKodein)o;
        return ((Context)receiver.getContext()).getFilesDir();
      }
      case 1: {
        final WithContext receiver = (NoArgBindingKodein)o;
        return ((Context)receiver.getContext()).getExternalCacheDir();
      }
      case 0: {
        final WithContext receiver = (NoArgBindingKodein)o;
        return ((Context)receiver.getContext()).getCacheDir();
      }
    }
  }
  
  public ContextDirLambda(final int id) {
    super(1);
    this.$id = id;
  }
  
  static {
    // Built once when the class loads, so callers share these four objects instead of allocating
    // new ones.
    INSTANCE = new ContextDirLambda(0);
    INSTANCE$1 = new ContextDirLambda(1);
    INSTANCE$2 = new ContextDirLambda(2);
    INSTANCE$3 = new ContextDirLambda(3);
  }
}
