/*
 * Turns the app's foreground and background changes into AppState values for one RxJava emitter.
 * When subscribe is called it stores the emitter in the shared MonitorState and registers three
 * sources on the Application: activity start callbacks, trim-memory callbacks and a screen on/off
 * receiver. All three read and write MonitorState.appState, which starts as BACKGROUND, and they
 * emit only when they flip that value. Disposing the subscription unregisters the same three
 * objects and clears the emitter.
 */
package app.lifecycle2;

import android.app.Activity;
import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.ComponentCallbacks2;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;

import java.util.concurrent.atomic.AtomicBoolean;

import app.analytics4.AppState;
import app.lifecycle.ActivityLifecycleAdapter;
import app.logging.Logger2;
import io.reactivex.android.MainThreadDisposable;
import io.reactivex.internal.operators.observable.ObservableCreate;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

/**
 * app状态监测
 */
public class AppStateMonitor implements ObservableOnSubscribe<AppState> {

    /**
     * Holds the state and callback objects; every subscribe registers and later unregisters these
     * same instances.
     */
    public MonitorState monitorState;

    public AppStateMonitor(Application application, Logger2 logger2) {
        monitorState = new MonitorState(application, logger2);
    }

    @Override
    public void subscribe(ObservableEmitter<AppState> emitter) throws Exception {
        // Only one emitter is kept, so a later subscribe replaces it, and callbacks send to
        // whichever emitter is stored when they fire.
        monitorState.listener = emitter;

        Application app = monitorState.application;
        // 注册activity callback
        app.registerActivityLifecycleCallbacks(monitorState.activityCallbacks);

        // 注册组件 callback，用于监听app状态变化
        app.registerComponentCallbacks(monitorState.componentCallbacks);

        // 注册 广播，用于监听 屏幕开启/关闭 广播
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(Intent.ACTION_SCREEN_OFF);
        intentFilter.addAction(Intent.ACTION_SCREEN_ON);
        // Screen on/off broadcasts are delivered only to receivers registered in code, so this
        // receiver has to be attached at run time.
        app.registerReceiver(monitorState.screenReceiver, intentFilter);

        // a_2 的子类，取消监听的时候，做逻辑处理
        MainThreadDisposable disposable = new MainThreadDisposable() {
            // MainThreadDisposable runs onDispose on the main thread, where the lifecycle,
            // component and receiver callbacks are also delivered.
            @Override
            public void onDispose() {
                // 取消注册 activity callbacks
                app.unregisterActivityLifecycleCallbacks(monitorState.activityCallbacks);
                // 取消注册 组件 callbacks
                app.unregisterComponentCallbacks(monitorState.componentCallbacks);
                // 取消注册 屏幕receiver
                app.unregisterReceiver(monitorState.screenReceiver);
                monitorState.listener = null;
            }
        };

        ((io.reactivex.ObservableEmitter) emitter).setDisposable(disposable);
    }

    /**
     * 状态
     */
    public static class MonitorState {

        public final Application application;
        public final Logger2 logger;

        private MonitorState(Application application, Logger2 logger) {
            this.application = application;
            this.logger = logger;
        }

        /**
         * Set by subscribe and cleared on dispose; every sender checks for null, so transitions
         * while unsubscribed still change appState but emit nothing and are not replayed later.
         */
        public io.reactivex.Emitter<? super AppState> listener;

        /* 监听 activity生命周期 回调，在即 onActivityStarted 时 通知 */

        public final Application.ActivityLifecycleCallbacks activityCallbacks = new ActivityStartCallbacks();

        /* 监听 组件回调， 通过 onTrimMemory() 方法监听 app 是否在后台 */

        public final ComponentCallbacks2 componentCallbacks = new TrimMemoryCallbacks();

        /* 监听 screen 变化，接受广播*/

        public final BroadcastReceiver screenReceiver = new ScreenReceiver();

        /* 是否第一次启动app，Atomic 原子操作，CAS机制 */

        public final AtomicBoolean firstLaunch = new AtomicBoolean(true);

        /* app状态标识 */

        public AppState appState = AppState.BACKGROUND;

        /* BACKGROUND 是否由 screen off 设置 */

        private boolean backgroundByScreenOff = false;

        /** 在前台的回调 */

        public static void notifyForeground(MonitorState state) {
            state.logger.debug("AppStateMonitor", "onAppDidEnterForeground");
            AppState appState = AppState.FOREGROUND;
            state.appState = appState;
            // Resets the flag so it only ever describes the latest BACKGROUND transition.
            state.backgroundByScreenOff = false;
            io.reactivex.Emitter<? super AppState> listener = state.listener;
            if (listener != null) {
                listener.onNext(appState);
            }
        }

        /**
         * 监听 Activity 的变化
         */
        public class ActivityStartCallbacks extends ActivityLifecycleAdapter {

            @Override
            public void onActivityStarted(Activity activity) {
                logger.debug("AppStateMonitor", "onActivityStarted");
                // compareAndSet flips firstLaunch from true to false once, so only the first
                // onActivityStarted takes this branch; later starts emit only from BACKGROUND, so
                // starting a second activity while FOREGROUND emits nothing.
                if (firstLaunch.compareAndSet(true, false)) {
                    // 第一次启动
                    notifyForeground(MonitorState.this);
                } else {
                    // 非第一次启动
                    logger.debug("AppStateMonitor", "activityStarted, notFirstLaunch");
                    if (appState == AppState.BACKGROUND) {
                        // 如果是后台切至前台
                        notifyForeground(MonitorState.this);
                    }
                }
            }

            /**
             * Stopping an activity does not change appState; leaving the foreground is detected by
             * onTrimMemory or screen off.
             */
            @Override
            public void onActivityStopped(Activity activity) {
                logger.debug("AppStateMonitor", "onActivityStopped");
            }
        }

        /**
         * 监听 app 是否在 后台，通过 onTrimMemory() 方法
         */
        public class TrimMemoryCallbacks implements ComponentCallbacks2 {

            @Override
            public void onConfigurationChanged(Configuration newConfig) {

            }

            @Override
            public void onLowMemory() {

            }

            @Override
            public void onTrimMemory(int level) {
                logger.debug("AppStateMonitor", "onTrimMemory");
                // TRIM_MEMORY_UI_HIDDEN (20) and the higher levels 40, 60 and 80 count as the UI
                // having left the screen; the running levels 5, 10 and 15 are below it and
                // ignored. Example: level 40 while FOREGROUND sets BACKGROUND and emits it, while
                // level 15 changes nothing.
                if (level >= TRIM_MEMORY_UI_HIDDEN) {
                    // 当前处于前台
                    if (appState == AppState.FOREGROUND) {
                        // 后台的回调
                        logger.debug("AppStateMonitor", "onAppDidEnterBackground");
                        appState = AppState.BACKGROUND;
                        io.reactivex.Emitter<? super AppState> listener = MonitorState.this.listener;
                        if (listener != null) {
                            listener.onNext(AppState.BACKGROUND);
                        }
                    }
                }
            }
        }

        public class ScreenReceiver extends BroadcastReceiver {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (Intent.ACTION_SCREEN_OFF.equals(intent.getAction())) {
                    logger.debug("AppStateMonitor", "onReceive screenOff");
                    if (appState == AppState.FOREGROUND) {
                        logger.debug("AppStateMonitor", "onAppDidEnterBackground");
                        appState = AppState.BACKGROUND;
                        // The flag is true only during this screen-off BACKGROUND;
                        // notifyForeground clears it, and onTrimMemory acts only from FOREGROUND,
                        // where the flag is always false.
                        backgroundByScreenOff = true;
                        io.reactivex.Emitter<? super AppState> listener = MonitorState.this.listener;
                        if (listener != null) {
                            listener.onNext(AppState.BACKGROUND);
                        }
                    }
                } else if (Intent.ACTION_SCREEN_ON.equals(intent.getAction())) {
                    logger.debug("AppStateMonitor", "onReceive screenOn");
                    // Screen on returns to FOREGROUND only from a BACKGROUND state set by screen
                    // off, not from one set by onTrimMemory.
                    if (appState == AppState.BACKGROUND && backgroundByScreenOff) {
                        // Example: FOREGROUND, screen off gives BACKGROUND with the flag set;
                        // screen on then emits FOREGROUND again without waiting for an activity
                        // start.
                        notifyForeground(MonitorState.this);
                    }
                }
            }
        }
    }
}
