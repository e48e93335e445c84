/*
 * Calls the consumer with itself before each draw of the view's tree, and unregisters both of its
 * listener roles on detach or dispose. It keeps the last tree observer it saw, because a view's
 * observer can change when the view attaches to a window.
 */
package app.view.dispose;

import android.view.View;
import android.view.ViewTreeObserver;

import com.smaato.sdk.util.Consumer;
import com.smaato.sdk.util.Disposable;

public final class PreDrawDisposable implements ViewTreeObserver.OnPreDrawListener, View.OnAttachStateChangeListener, Disposable {

    public final View view;
    public final Consumer<Disposable> consumer;

    public ViewTreeObserver treeObserver;

    public PreDrawDisposable(View view, Consumer<Disposable> consumer) {
        this.view = view;
        this.consumer = consumer;
        this.treeObserver = view.getViewTreeObserver();
    }

    @Override
    public final void onViewAttachedToWindow(View v) {
        // Refresh the observer on attach so that a later dispose removes the listener from the
        // observer the view actually uses now.
        treeObserver = v.getViewTreeObserver();
    }

    @Override
    public final void onViewDetachedFromWindow(View v) {
        dispose();
    }

    @Override
    public final void dispose() {
        final ViewTreeObserver treeObserver = this.treeObserver;
        // The observer is null only if getViewTreeObserver returned null, and then there is
        // nothing to remove.
        if (treeObserver == null) return;

        // Removing a listener from an observer that is no longer alive throws
        // IllegalStateException, so the view's current observer is used instead.
        if (treeObserver.isAlive()) {
            treeObserver.removeOnPreDrawListener(this);
        } else {
            view.getViewTreeObserver().removeOnPreDrawListener(this);
        }

        view.removeOnAttachStateChangeListener(this);
    }

    @Override
    public final boolean onPreDraw() {
        // The consumer receives this Disposable and can stop further callbacks by calling dispose.
        consumer.accept(this);
        // Returning true lets the current draw go ahead.
        return true;
    }
}
