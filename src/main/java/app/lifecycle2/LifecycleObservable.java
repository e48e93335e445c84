/*
 * Exposes activity lifecycle steps as an RxJava Observable of LifecycleEvent. Each subscription
 * creates its own ActivityCallbacks bound to that observer, registers it on the Application, and
 * hands the observer a MainThreadDisposable that unregisters it. Created, resumed, paused and
 * destroyed steps become events; started, stopped and save-state calls emit nothing.
 */
package app.lifecycle2;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import io.reactivex.android.MainThreadDisposable;
import io.reactivex.Observable;
import io.reactivex.Observer;

/**
 * 生命周期事件 可观察者
 */
public class LifecycleObservable extends Observable<LifecycleEvent> {

    public Application application;

    /**
     * Points at the callbacks of the most recent subscription; earlier ones stay registered until
     * their own disposable is disposed.
     */
    public ActivityCallbacks listener;

    public LifecycleObservable(Application application) {
        this.application = application;
    }

    @Override
    public void subscribeActual(Observer<? super LifecycleEvent> observer) {
        final ActivityCallbacks callbacks = new ActivityCallbacks(observer);
        listener = callbacks;
        application.registerActivityLifecycleCallbacks(callbacks);
        // 取消订阅的时候，通过此方法 解除监听
        observer.onSubscribe(new MainThreadDisposable() {
            @Override
            public void onDispose() {
                application.unregisterActivityLifecycleCallbacks(callbacks);
            }
        });
    }

    public final class ActivityCallbacks extends MainThreadDisposable implements Application.ActivityLifecycleCallbacks {

        public Observer<? super LifecycleEvent> observer;

        public ActivityCallbacks(Observer<? super LifecycleEvent> observer) {
            this.observer = observer;
        }

        @Override
        public void onDispose() {
            application.unregisterActivityLifecycleCallbacks(this);
        }

        @Override
        public void onActivityCreated(Activity activity, Bundle bundle) {
            //onNext 发射数据
            if (observer != null) {
                // Each step builds a new LifecycleEvent; the null check skips delivery if the
                // public observer field has been set to null.
                observer.onNext(new LifecycleEvent(activity, LifecycleEvent.State.CREATED));
            }
        }

        @Override
        public void onActivityStarted(Activity activity) {

        }

        @Override
        public void onActivityResumed(Activity activity) {
            if (observer != null) {
                observer.onNext(new LifecycleEvent(activity, LifecycleEvent.State.RESUMED));
            }
        }

        @Override
        public void onActivityPaused(Activity activity) {
            if (observer != null) {
                observer.onNext(new LifecycleEvent(activity, LifecycleEvent.State.PAUSED));
            }
        }

        @Override
        public void onActivityStopped(Activity activity) {

        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {

        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            if (observer != null) {
                observer.onNext(new LifecycleEvent(activity, LifecycleEvent.State.DESTROYED));
            }
        }
    }
}
