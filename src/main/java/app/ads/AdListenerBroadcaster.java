/*
 * Fans each ad lifecycle event out to registered listeners. Every override runs the inherited
 * AdvtListener handler first, then hands dispatch a Function1 that repeats the same callback, with
 * the same arguments, on one listener. dispatch applies that function to every listener in a copy
 * of the set, taken in HashSet iteration order.
 */
package app.ads;

import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import z.v.c.k;

public final class AdListenerBroadcaster extends AdvtListener {
  /**
   * LinkedHashSet holds each listener once, so registering the same instance twice still yields a
   * single callback per event.
   */
  public final Set<AdvtListener> listeners = new LinkedHashSet<>();

  public AdListenerBroadcaster() {
  }

  @Override
  public void onAdClicked(final Advt advt) {
    k.h(advt, "advt");
    super.onAdClicked(advt);
    // The untyped invoke is the Function1 entry point; it casts its argument to AdvtListener and
    // forwards to the typed invoke, returning Unit. The other overrides build the same shape.
    this.dispatch(new Function1() {
      public Object invoke(Object value) {
        this.invoke((AdvtListener) value);
        return Unit.INSTANCE;
      }

      public final void invoke(AdvtListener listener) {
        listener.onAdClicked(advt);
      }
    });
  }

  @Override
  public void onAdClosed(final Advt advt) {
    k.h(advt, "advt");
    super.onAdClosed(advt);
    this.dispatch(new Function1() {
      public Object invoke(Object value) {
        this.invoke((AdvtListener) value);
        return Unit.INSTANCE;
      }

      public final void invoke(AdvtListener listener) {
        listener.onAdClosed(advt);
      }
    });
  }

  @Override
  public void onAdFailedToLoad(
      final Advt advt,
      final AdvtError error
  ) {
    k.h(advt, "advt");
    k.h(error, "error");
    super.onAdFailedToLoad(advt, error);
    // advt and error are captured as finals, so every listener receives the identical pair.
    this.dispatch(new Function1() {
      public Object invoke(Object value) {
        this.invoke((AdvtListener) value);
        return Unit.INSTANCE;
      }

      public final void invoke(AdvtListener listener) {
        listener.onAdFailedToLoad(advt, error);
      }
    });
  }

  @Override
  public void onAdFailedToShow(
      final Advt advt,
      final AdvtError error
  ) {
    k.h(advt, "advt");
    k.h(error, "error");
    super.onAdFailedToShow(advt, error);
    this.dispatch(new Function1() {
      public Object invoke(Object value) {
        this.invoke((AdvtListener) value);
        return Unit.INSTANCE;
      }

      public final void invoke(AdvtListener listener) {
        listener.onAdFailedToShow(advt, error);
      }
    });
  }

  @Override
  public void onAdLoaded(Advt advt) {
    k.h(advt, "advt");
    super.onAdLoaded(advt);
    this.dispatch(new Function1() {
      public Object invoke(Object value) {
        this.invoke((AdvtListener) value);
        return Unit.INSTANCE;
      }

      public final void invoke(AdvtListener listener) {
        listener.onAdLoaded(advt);
      }
    });
  }

  @Override
  public void onAdOpened(Advt advt) {
    k.h(advt, "advt");
    super.onAdOpened(advt);
    this.dispatch(new Function1() {
      public Object invoke(Object value) {
        this.invoke((AdvtListener) value);
        return Unit.INSTANCE;
      }

      public final void invoke(AdvtListener listener) {
        listener.onAdOpened(advt);
      }
    });
  }

  @Override
  public void onAdRequest(final Advt advt) {
    k.h(advt, "advt");
    super.onAdRequest(advt);
    this.dispatch(new Function1() {
      public Object invoke(Object value) {
        this.invoke((AdvtListener) value);
        return Unit.INSTANCE;
      }

      public final void invoke(AdvtListener listener) {
        listener.onAdRequest(advt);
      }
    });
  }

  @Override
  public void onAdStart(final Advt advt) {
    k.h(advt, "advt");
    super.onAdStart(advt);
    this.dispatch(new Function1() {
      public Object invoke(Object value) {
        this.invoke((AdvtListener) value);
        return Unit.INSTANCE;
      }

      public final void invoke(AdvtListener listener) {
        listener.onAdStart(advt);
      }
    });
  }

  public final void addListener(AdvtListener listener) {
    k.h(listener, "listener");
    listeners.add(listener);
  }

  /**
   * Calls action exactly once per listener present when the copy is made; with no listeners
   * nothing runs, and one registered mid-dispatch first hears the following event.
   */
  public final void dispatch(Function1<? super AdvtListener, Unit> action) {
    // Iterate over a copy so listeners may be added while dispatching.
    for (AdvtListener element : new HashSet<>(this.listeners)) {
      final AdvtListener advtListener = element;
      k.d(advtListener, "advtListener");
      // An exception thrown from a listener's callback leaves the loop, so listeners not yet
      // reached miss that event.
      action.invoke(advtListener);
    }
  }
}
