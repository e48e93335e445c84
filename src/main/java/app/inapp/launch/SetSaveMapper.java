/*
 * Builds, for each product set it receives, a stream that saves that set through SetSaveCallable,
 * with SetProductsStart also supplied to the stream.
 */
package app.inapp.launch;

import java.util.Set;

import app.purchase2.InAppProduct;
import io.reactivex.functions.Function;
import io.reactivex.internal.operators.observable.ObservableFromCallable;
import io.reactivex.Observable;

import z.v.c.k;

public final
class SetSaveMapper implements Function<Set<? extends InAppProduct>, Observable<LaunchInAppEffect>> {

  public final LaunchInAppStore.Actor owner;

  public SetSaveMapper(final LaunchInAppStore.Actor owner) {
    this.owner = owner;
  }

  @Override
  public final Observable<LaunchInAppEffect> apply(final Set<? extends InAppProduct> it) {
    final LaunchInAppStore.Actor owner = this.owner;
    k.g(owner, "this$0");
    k.g(it, "it");
    // ObservableFromCallable delays the save until subscription. Because SetSaveCallable catches
    // every throwable, the save result arrives as SetProductsSuccess or SetProductsError rather
    // than as a stream error.
    return (new ObservableFromCallable<LaunchInAppEffect>(new SetSaveCallable(owner, it)))
            .L(LaunchInAppEffect.SetProductsStart.INSTANCE) // Loading
            ;
  }
}
