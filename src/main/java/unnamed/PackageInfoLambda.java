/*
 * One-argument function that takes a Kodein NoArgBindingKodein receiver and returns a package
 * string from its Android Context. Three shared INSTANCE fields are preset to ids 0 through 2.
 */
package unnamed;

import android.content.Context;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import org.kodein.di.bindings.NoArgBindingKodein;
import org.kodein.di.bindings.WithContext;

public final class PackageInfoLambda extends Lambda implements Function1 {
  public static final PackageInfoLambda INSTANCE;
  public static final PackageInfoLambda INSTANCE$1;
  public static final PackageInfoLambda INSTANCE$2;
  public final int $id;
  
  @Override
  public final Object invoke(final Object o) {
    // Mapping by id: 0 returns getPackageCodePath, 1 getPackageName and 2 getPackageResourcePath.
    // For example, INSTANCE$1 holds id 1 and returns the package name. Other ids throw, and an
    // argument that is not a NoArgBindingKodein fails the cast.
    switch ($id) {
      default: {
        throw null;
      }
      case 2: {
        final WithContext receiver = (NoArgBindingKodein)o;
        return ((Context)receiver.getContext()).getPackageResourcePath();
      }
      case 1: {
        final WithContext receiver = (NoArgBindingKodein)o;
        return ((Context)receiver.getContext()).getPackageName();
      }
      case 0: {
        final WithContext receiver = (NoArgBindingKodein)o;
        return ((Context)receiver.getContext()).getPackageCodePath();
      }
    }
  }
  
  public PackageInfoLambda(final int id) {
    super(1);
    this.$id = id;
  }
  
  static {
    // Created once at class load, so every user of a given id shares the same object.
    INSTANCE = new PackageInfoLambda(0);
    INSTANCE$1 = new PackageInfoLambda(1);
    INSTANCE$2 = new PackageInfoLambda(2);
  }
}
