package com.facebook.login;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.util.Patterns;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import app.billing2.BillingLogger;
import app.drive.tracks.TrackSource;
import app.dropbox.di.DropBoxSourceName;
import app.audio2.WaveformAnalyzer;
import app.core.metadata.MetadataReader;
import app.library.storage.model.AnalyzedTrack;
import app.library.storage.model.RawTrackInfo;
import app.library.storage.model.TrackSourceType;
import app.localtrack.LocalFilesSource;
import app.notification.NotificationType;
import app.promo.settings.ScreenOrientation;
import app.search.model.SearchedTrack;
import app.track.model2.MixerSource;
import app.track.model2.ScreenType;
import app.track.model2.TrackFile;
import app.ui.ColorPulseAnimator;
import com.dradario.djit.defaulttrack.data.model.DefaultTrack;
import dj.catalog.model.PromoType2;
import dj.mixer.music.pro.sound.effects.R;
import dj.catalog.model.CynoMex;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import player.track.PlayingHistoryState;
import tidal.api.model.TidalTrackInfo;

/**
 * The app's own small helpers that the build merged into one class of this name: colours, the
 * keyboard, the hosting activity, locale, network, links and logging. Callers from Java pass the
 * mask of defaulted parameters, as the merged class took it.
 */
public final class t_2 {
    private t_2() {
    }

    /** The colour of a colour resource. */
    public static int m(Context context, int colorRes) {
        return ContextCompat.getColor(context, colorRes);
    }

    /** The colour a theme attribute of the context's theme points at. */
    public static int z(Context context, int attr) {
        TypedValue value = new TypedValue();
        context.getTheme().resolveAttribute(attr, value, true);
        return value.resourceId != 0 ? ContextCompat.getColor(context, value.resourceId) : value.data;
    }

    /** Hides the soft keyboard shown for the view's window. */
    public static void M(View view) {
        InputMethodManager manager = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (manager != null) {
            manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /** The activity a context belongs to, unwrapping context wrappers; null when there is none. */
    public static Activity u(Context context) {
        Context current = context;
        while (current instanceof ContextWrapper) {
            if (current instanceof Activity) {
                return (Activity) current;
            }
            current = ((ContextWrapper) current).getBaseContext();
        }
        return null;
    }

    /** True only for a non-null true. */
    public static boolean i0(Boolean value) {
        return value != null && value;
    }

    /** The app's version name. */
    public static String y(Context context) throws PackageManager.NameNotFoundException {
        return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
    }

    /** The first locale of the context's configuration. */
    public static Locale H(Context context) {
        return context.getResources().getConfiguration().getLocales().get(0);
    }

    /**
     * Whether the locale is Chinese in the given script: its script says so, or it names no
     * script and its country passes the predicate.
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static boolean V(Locale locale, String script, Function1 countryPredicate) {
        if (!"zh".equals(locale.getLanguage())) {
            return false;
        }
        String localeScript = locale.getScript();
        if (localeScript != null && !localeScript.isEmpty()) {
            return localeScript.equals(script);
        }
        return Boolean.TRUE.equals(countryPredicate.invoke(locale.getCountry()));
    }

    /** Whether a network connection is up. */
    @SuppressWarnings("deprecation")
    public static boolean U(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager != null ? manager.getActiveNetworkInfo() : null;
        return info != null && info.isConnected();
    }

    /** Whether the text is an email address. */
    public static boolean R(String email) {
        return email != null && Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    /** An intent that opens the url. */
    public static Intent r(Context context, String url) {
        return new Intent(Intent.ACTION_VIEW, Uri.parse(url));
    }

    /** Opens the url from the activity. */
    public static void h0(Activity activity, String url) {
        activity.startActivity(r(activity, url));
    }

    /** Opens the link's target from the activity with the opener. */
    public static void l0(com.promo.links.Links.Opener opener, Activity activity, com.promo.links.model.LinkTarget target) {
        opener.open(activity, target);
    }

    /** Starts the intent from the fragment. */
    public static void m0(Fragment fragment, Intent intent) {
        m0(fragment, intent, null, 2);
    }

    /** Starts the intent from the fragment with the options; mask bit 2 leaves the options out. */
    public static void m0(Fragment fragment, Intent intent, Bundle options, int mask) {
        fragment.startActivity(intent, (mask & 2) != 0 ? null : options);
    }

    /**
     * The screen orientation a promo screen asks for: portrait or landscape as set, and for
     * SENSOR the one the activity shows now.
     */
    public static int a0(Activity activity, ScreenOrientation orientation) {
        switch (orientation) {
            case PORTRAIT:
                return ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
            case LANDSCAPE:
                return ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
            default:
                return activity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT
                        ? ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                        : ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
        }
    }

    /** Logs an error; mask bit 4 leaves the throwable out. */
    public static void L0(BillingLogger logger, String tag, String message, Throwable throwable, int mask, Object unused) {
        logger.logError(tag, message, (mask & 4) != 0 ? null : throwable);
    }

    /**
     * The purchase analysts' view of a store product: a subscription is a product of that type, a
     * trial one that has a free trial period, and each purchase counts one piece.
     */
    public static app.purchase.Product b0(app.billing3.Product product) {
        app.billing3.Product.LegalityState legality = product.legalityState;
        return new app.purchase.Product(
                product.sku,
                product.productType == app.billing3.Product.ProductType.SUBSCRIPTION,
                product.freeTrialPeriod != null,
                product.priceAmount,
                product.currency != null ? product.currency : "",
                product.orderId != null ? product.orderId : "",
                product.purchaseToken != null ? product.purchaseToken : "",
                legality != null ? app.purchase.LegalityState.valueOf(legality.name()) : app.purchase.LegalityState.NOT_DETECTED,
                1);
    }

    /** Unpacks the zip file into the directory, keeping its folders. */
    public static void J0(File zipFile, File directory) throws IOException {
        try (InputStream in = new BufferedInputStream(new FileInputStream(zipFile));
             ZipInputStream zip = new ZipInputStream(in)) {
            byte[] buffer = new byte[8192];
            ZipEntry entry;
            while ((entry = zip.getNextEntry()) != null) {
                File target = new File(directory, entry.getName());
                String root = directory.getCanonicalPath();
                String targetPath = target.getCanonicalPath();
                if (!targetPath.equals(root) && !targetPath.startsWith(root + File.separator)) {
                    throw new IOException("Zip entry outside the directory: " + entry.getName());
                }
                if (entry.isDirectory()) {
                    target.mkdirs();
                    continue;
                }
                File parent = target.getParentFile();
                if (parent != null) {
                    parent.mkdirs();
                }
                try (OutputStream out = new FileOutputStream(target)) {
                    int read;
                    while ((read = zip.read(buffer)) != -1) {
                        out.write(buffer, 0, read);
                    }
                }
            }
        }
    }

    /**
     * The video info that the web download works with, from what youtube-dl printed: its streams
     * become the sources (format id as itag), the uploader the author.
     */
    public static app.download.model.VideoInfo y0(app.download.youtubedl.model.YoutubeDlInfo info) {
        java.util.LinkedHashSet<app.download.model.VideoInfo.VideoSource> sources = new java.util.LinkedHashSet<>();
        if (info.getFormats() != null) {
            for (app.download.youtubedl.model.YoutubeDlFormat format : info.getFormats()) {
                if (format.getUrl() == null) {
                    continue;
                }
                sources.add(new app.download.model.VideoInfo.VideoSource(format.getUrl(),
                        format.getFormatId() != null ? format.getFormatId() : "",
                        format.getExt() != null ? format.getExt() : "",
                        (int) format.getHeight(), (int) format.getFps(), (int) format.getAbr()));
            }
        }
        return new app.download.model.VideoInfo(
                info.getId() != null ? info.getId() : "",
                info.getTitle() != null ? info.getTitle() : "",
                info.getUploader() != null ? info.getUploader() : "",
                (int) info.getDuration(),
                info.getThumbnail() != null ? info.getThumbnail() : "",
                sources);
    }

    private static final String KEY_MIXER_SOURCE = "KEY_MIXER_SOURCE";
    private static final String KEY_TRACK_SOURCE = "KEY_TRACK_SOURCE";
    private static final String KEY_EXTRA_MODE = "KEY_EXTRA_MODE";
    /** Track sources handed to fragments in this process, by name; the known objects are found without it. */
    private static final Map<String, TrackSource> TRACK_SOURCES = new ConcurrentHashMap<>();

    /** The fragment's arguments, created empty when it has none. */
    private static Bundle arguments(Fragment fragment) {
        Bundle arguments = fragment.getArguments();
        if (arguments == null) {
            arguments = new Bundle();
            fragment.setArguments(arguments);
        }
        return arguments;
    }

    /** Writes into the fragment's arguments through the writer. */
    public static void b(Fragment fragment, Function1<? super Bundle, Unit> writer) {
        writer.invoke(arguments(fragment));
    }

    /** Hands the mixer source to the fragment through its arguments. */
    public static void O0(Fragment fragment, MixerSource source) {
        arguments(fragment).putString(KEY_MIXER_SOURCE, source.getName());
    }

    /**
     * Hands the mixer source to the fragment; with keepExisting a source it holds already stays.
     * Mask bit 2 leaves keepExisting at its default, false.
     */
    public static void P0(Fragment fragment, MixerSource source, boolean keepExisting, int mask) {
        if ((mask & 2) != 0) {
            keepExisting = false;
        }
        if (keepExisting && fragment.getArguments() != null && fragment.getArguments().containsKey(KEY_MIXER_SOURCE)) {
            return;
        }
        O0(fragment, source);
    }

    /** The mixer source that O0 or P0 handed to the fragment. */
    public static MixerSource C(Fragment fragment) {
        String name = fragment.requireArguments().getString(KEY_MIXER_SOURCE);
        if ("ControllerA".equals(name)) {
            return MixerSource.ControllerSource.ControllerA.INSTANCE;
        } else if ("ControllerB".equals(name)) {
            return MixerSource.ControllerSource.ControllerB.INSTANCE;
        } else if ("AcademyA".equals(name)) {
            return MixerSource.AcademySource.AcademyA.INSTANCE;
        } else if ("AcademyB".equals(name)) {
            return MixerSource.AcademySource.AcademyB.INSTANCE;
        }
        throw new IllegalStateException("Fragment " + fragment + " has no mixer source");
    }

    /** The controller source handed to the fragment. */
    public static MixerSource.ControllerSource B(Fragment fragment) {
        return (MixerSource.ControllerSource) C(fragment);
    }

    /** The screen a mixer source plays on. */
    public static ScreenType B0(MixerSource source) {
        if (source == MixerSource.ControllerSource.ControllerA.INSTANCE) {
            return ScreenType.CONTROLLER_A;
        } else if (source == MixerSource.ControllerSource.ControllerB.INSTANCE) {
            return ScreenType.CONTROLLER_B;
        } else if (source == MixerSource.AcademySource.AcademyA.INSTANCE) {
            return ScreenType.ACADEMY_A;
        }
        return ScreenType.ACADEMY_B;
    }

    /** The deck side a mixer source stands for, as analytics reports it: "A" or "B". */
    public static String w0(MixerSource source) {
        return source instanceof MixerSource.ControllerSource.ControllerA
                || source instanceof MixerSource.AcademySource.AcademyA ? "A" : "B";
    }

    /** Hands the track source to the fragment through its arguments. */
    public static void N0(Fragment fragment, TrackSource source) {
        TRACK_SOURCES.put(source.getName(), source);
        arguments(fragment).putString(KEY_TRACK_SOURCE, source.getName());
    }

    /** The track source that N0 handed to the fragment. */
    public static TrackSource F(Fragment fragment) {
        String name = fragment.requireArguments().getString(KEY_TRACK_SOURCE);
        TrackSource source = name != null ? TRACK_SOURCES.get(name) : null;
        if (source != null) {
            return source;
        } else if (DropBoxSourceName.INSTANCE.getName().equals(name)) {
            return DropBoxSourceName.INSTANCE;
        } else if (LocalFilesSource.INSTANCE.getName().equals(name)) {
            return LocalFilesSource.INSTANCE;
        }
        throw new IllegalStateException("Fragment " + fragment + " has no track source");
    }

    /** The stored type of a track source, found by its kind's name. */
    public static TrackSourceType p(TrackSource source) {
        String name = source.getName();
        if (TrackSource.TrackSourceKind.DROPBOX.toString().equals(name)) {
            return TrackSourceType.DROPBOX;
        } else if (TrackSource.TrackSourceKind.WEB.toString().equals(name)) {
            return TrackSourceType.WEB;
        } else if (TrackSource.TrackSourceKind.TIDAL.toString().equals(name)) {
            return TrackSourceType.TIDAL;
        }
        return TrackSourceType.LOCAL;
    }

    /** Hands the fragment the extra (two-deck) mode flag. */
    public static void M0(Fragment fragment, boolean extraMode) {
        arguments(fragment).putBoolean(KEY_EXTRA_MODE, extraMode);
    }

    /** The extra mode flag that M0 handed to the fragment; false when none was. */
    public static boolean x(Fragment fragment) {
        Bundle arguments = fragment.getArguments();
        return arguments != null && arguments.getBoolean(KEY_EXTRA_MODE, false);
    }

    /**
     * Sets a click listener that lets a click through only when intervalMs have passed since the
     * last one it let through. Mask bit 1 leaves intervalMs at its default, 500 ms.
     */
    public static void q0(View view, long intervalMs, View.OnClickListener listener, int mask) {
        p0(view, (mask & 1) != 0 ? 500L : intervalMs, listener);
    }

    /** Sets a click listener that drops clicks coming sooner than intervalMs after the last one. */
    public static void p0(View view, long intervalMs, View.OnClickListener listener) {
        view.setOnClickListener(new View.OnClickListener() {
            private long lastClickMs = -1L;

            @Override
            public void onClick(View clicked) {
                long now = SystemClock.elapsedRealtime();
                if (lastClickMs >= 0L && now - lastClickMs < intervalMs) {
                    return;
                }
                lastClickMs = now;
                listener.onClick(clicked);
            }
        });
    }

    /**
     * Keeps the connection's source subscribed through binder for binder's whole life, and returns
     * the connection from there to its consumer (on the main thread), for a shorter-lived binder to bind.
     */
    public static <Out, In> com.badoo.mvicore.binder.Connection<Out, In> j0(
            com.badoo.mvicore.binder.Connection<Out, In> connection, com.badoo.mvicore.binder.Binder binder) {
        KeepingRelay<Out> relay = new KeepingRelay<>();
        binder.bind(new kotlin.Pair<>(connection.getFrom(), relay));
        return new com.badoo.mvicore.binder.Connection<>(onMainThread(relay), connection.getTo(), connection.getTransformer());
    }

    /**
     * Hands the values of source on on the main thread, where the consumers of j0 and k0 touch views: at once
     * when they come on it, else posted to it (after the view that is being made is there), in their order.
     */
    private static <T> io.reactivex.Observable<T> onMainThread(io.reactivex.Observable<T> source) {
        return source.concatMap(value -> android.os.Looper.myLooper() == android.os.Looper.getMainLooper()
                ? io.reactivex.Observable.just(value)
                : io.reactivex.Observable.just(value).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()));
    }

    /** The same as j0, for a connection with no transformer. */
    public static <T> kotlin.Pair<io.reactivex.ObservableSource<T>, io.reactivex.functions.Consumer<? super T>> k0(
            kotlin.Pair<? extends io.reactivex.ObservableSource<? extends T>, ? extends io.reactivex.functions.Consumer<? super T>> connection,
            com.badoo.mvicore.binder.Binder binder) {
        KeepingRelay<T> relay = new KeepingRelay<>();
        binder.bind(new kotlin.Pair<>(connection.getFirst(), relay));
        return new kotlin.Pair<>(onMainThread(relay), connection.getSecond());
    }

    /**
     * The relay between the longer-lived binder of j0 and k0 and the screen: it hands each value on to the screen's
     * consumers, and keeps the latest value that came while none was subscribed (the screen's view not yet made, or
     * away) for the next one, so that a screen subscribing after its source's value (a connection state sent once)
     * still gets it.
     */
    public static final class KeepingRelay<T> extends io.reactivex.Observable<T> implements io.reactivex.functions.Consumer<T> {
        private final com.jakewharton.rxrelay2.PublishRelay<T> relay = com.jakewharton.rxrelay2.PublishRelay.create();
        private T kept;

        @Override
        public synchronized void accept(T value) {
            if (relay.hasObservers()) {
                kept = null;
                relay.accept(value);
            } else {
                kept = value;
            }
        }

        @Override
        protected synchronized void subscribeActual(io.reactivex.Observer<? super T> observer) {
            relay.subscribe(observer);
            // The kept value is posted to the main thread, so that it comes after the view that is being made (the
            // screens subscribe in onCreate); a newer value that comes first takes its place.
            if (kept != null) {
                new android.os.Handler(android.os.Looper.getMainLooper()).post(this::handOnKept);
            }
        }

        private synchronized void handOnKept() {
            T value = kept;
            kept = null;
            if (value != null) {
                accept(value);
            }
        }
    }

    /**
     * Runs onDown when the view is pressed and onUp, when given, when it is let go. The returned
     * function lets a held press go from outside, running onUp as a release would.
     */
    @SuppressLint("ClickableViewAccessibility")
    public static Function0<Unit> n0(View view, Function0<Unit> onDown, Function0<Unit> onUp) {
        view.setOnTouchListener((touched, event) -> {
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    touched.setPressed(true);
                    onDown.invoke();
                    return true;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    touched.setPressed(false);
                    if (onUp != null) {
                        onUp.invoke();
                    }
                    return true;
                default:
                    return false;
            }
        });
        return () -> {
            if (view.isPressed()) {
                view.setPressed(false);
                if (onUp != null) {
                    onUp.invoke();
                }
            }
            return Unit.INSTANCE;
        };
    }

    /**
     * Makes the range of the text run onClick when tapped, underlined when underline is set.
     * Mask bit 8 leaves underline at its default, false.
     */
    public static void o0(SpannableStringBuilder text, int start, int end, Function0<Unit> onClick, boolean underline, int mask) {
        boolean underlined = (mask & 8) == 0 && underline;
        text.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                onClick.invoke();
            }

            @Override
            public void updateDrawState(TextPaint paint) {
                paint.setUnderlineText(underlined);
            }
        }, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    /** Appends the text with the span over it. */
    public static void d(SpannableStringBuilder builder, String text, Object span) {
        builder.append(text, span, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    /** Whether the intent holds every key; the first missing one goes to onMissing. */
    public static boolean l0(Intent intent, String[] keys, Function1<? super String, Unit> onMissing) {
        for (String key : keys) {
            if (intent == null || !intent.hasExtra(key)) {
                onMissing.invoke(key);
                return false;
            }
        }
        return true;
    }

    /** Hides the window's system bars; a swipe shows them for a while. */
    @SuppressWarnings("deprecation")
    public static void O(Window window) {
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_FULLSCREEN);
    }

    /** Hides the activity's system bars. */
    public static void N(Activity activity) {
        O(activity.getWindow());
    }

    /** Whether the activity shares the screen with another one. */
    public static boolean T(Activity activity) {
        return activity.isInMultiWindowMode();
    }

    /** An arrow's bounce: the view moves down and back without end; the caller starts it. */
    public static ValueAnimator s(View view) {
        float distance = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8f, view.getResources().getDisplayMetrics());
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, View.TRANSLATION_Y, 0f, distance);
        animator.setDuration(500L);
        animator.setRepeatMode(ValueAnimator.REVERSE);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        return animator;
    }

    /** A pulse of the image's colour filter, from none to white, drawn with the mode. */
    public static ColorPulseAnimator q(ImageView image, PorterDuff.Mode mode) {
        return new ColorPulseAnimator(Color.TRANSPARENT, Color.WHITE) {
            @Override
            public void applyColor(int color) {
                image.setColorFilter(new PorterDuffColorFilter(color, mode));
            }
        };
    }

    /** The seconds formatted with the format's minutes and seconds. */
    public static String w(String format, long seconds) {
        return String.format(Locale.US, format, seconds / 60, seconds % 60);
    }

    /** The seconds formatted with the format's minutes and seconds. */
    public static String w(String format, int seconds) {
        return w(format, (long) seconds);
    }

    /** Whole seconds of the milliseconds. */
    public static long c0(long milliseconds) {
        return TimeUnit.MILLISECONDS.toSeconds(milliseconds);
    }

    /** Whether the track was played in this playing history. */
    public static boolean X(PlayingHistoryState state, String trackId) {
        return state.getTrackPlayedMap().contains(trackId);
    }

    /** The musical keys of the open keys 1d..12d (major) and 1m..12m (minor). */
    private static final String[] MAJOR_KEYS = {"C", "G", "D", "A", "E", "B", "F#", "Db", "Ab", "Eb", "Bb", "F"};
    private static final String[] MINOR_KEYS = {"Am", "Em", "Bm", "F#m", "C#m", "G#m", "Ebm", "Bbm", "Fm", "Cm", "Gm", "Dm"};

    /** The open key's wheel number and mode letter, or null when it is not one like "8m". */
    private static Object[] parseOpenKey(String openKey) {
        if (openKey == null || openKey.length() < 2) {
            return null;
        }
        char mode = Character.toLowerCase(openKey.charAt(openKey.length() - 1));
        if (mode != 'd' && mode != 'm') {
            return null;
        }
        try {
            int number = Integer.parseInt(openKey.substring(0, openKey.length() - 1).trim());
            return number >= 1 && number <= 12 ? new Object[]{number, mode} : null;
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /** The musical key an open key names ("1d" is C); null when there is none. */
    public static String z0(String openKey) {
        Object[] parsed = parseOpenKey(openKey);
        if (parsed == null) {
            return null;
        }
        int index = (Integer) parsed[0] - 1;
        return (Character) parsed[1] == 'd' ? MAJOR_KEYS[index] : MINOR_KEYS[index];
    }

    /** The open key's place in the key order, 12d first (1) and 1m last (24); null when it is none. */
    public static Integer A0(String openKey) {
        Object[] parsed = parseOpenKey(openKey);
        if (parsed == null) {
            return null;
        }
        return (12 - (Integer) parsed[0]) * 2 + ((Character) parsed[1] == 'd' ? 1 : 2);
    }

    /** The parameters as a bundle of strings. */
    public static Bundle v0(Map<String, String> parameters) {
        Bundle bundle = new Bundle();
        for (Map.Entry<String, String> entry : parameters.entrySet()) {
            bundle.putString(entry.getKey(), entry.getValue());
        }
        return bundle;
    }

    /** The cache key of a page's url. */
    public static String G(String url) {
        return "html_" + Integer.toHexString(url.hashCode());
    }

    /** Logs an exception that was caught and let go. */
    public static void Z(Throwable throwable) {
        android.util.Log.e("App", throwable.getMessage() != null ? throwable.getMessage() : "", throwable);
    }

    /** A Tidal track as a track to keep, with no path yet. */
    public static RawTrackInfo C0(TidalTrackInfo track) {
        return new RawTrackInfo(track.getId(), "", track.getTitle(), track.getArtist(), null, null, null, TrackSourceType.TIDAL);
    }

    /** A default track as a search result; its file is both its picture's and its own path. */
    public static SearchedTrack D0(DefaultTrack track) {
        return new SearchedTrack(track.getId(), track.getTitle(), track.getFilePath(), null, track.getArtist(),
                track.getLengthSec(), null, track.getBpm(), track.getKey(), track.getFilePath(), track, track.isLocked());
    }

    /** A catalogue track as a search result, with no local path. */
    public static SearchedTrack E0(CynoMex track) {
        return new SearchedTrack(track.getId(), track.getTitle(), track.getImageUrl(), null, track.getArtist(),
                track.getLengthSec(), track.getPromoType(), track.getBpm(), track.getKey(), null, track, track.isLocked());
    }

    /** An analysed track of the library as a search result. */
    public static SearchedTrack F0(AnalyzedTrack track) {
        RawTrackInfo info = track.getTrack();
        return new SearchedTrack(track.getId(), info.getTitle(), null, info.getImage(), info.getArtist(),
                info.getLengthSec() != null ? info.getLengthSec() : 0, null, track.getBpm(), track.getOpenKey(),
                info.getPath(), track, false);
    }

    /** List rows in the order of the chosen sort key (app.drive.browser.tabs.TrackItems). */
    public static java.util.List<app.drive.browser.tabs.TrackItem> r0(java.util.List<app.drive.browser.tabs.TrackItem> items,
            app.core.sorting.SortKey sortKey, boolean hasOpenKey) {
        return app.drive.browser.tabs.TrackItems.sortTrackItems(items, sortKey, hasOpenKey);
    }

    /** Whether a track can be played: unlocked, premium, or unlocked by an ad this session. */
    public static boolean W(app.purchase.premium.GetHasPremiumState hasPremiumState, app.premium.reward.RewardedAdsEnabledState rewardedAdsState,
            app.premium.set.GetSessionUnlockedTracksState sessionUnlockedState, String id, boolean isLocked) {
        return app.drive.browser.tabs.TrackItems.isTrackAccessible(hasPremiumState, rewardedAdsState, sessionUnlockedState, id, isLocked);
    }

    /** A search result as a list row. */
    public static app.drive.browser.tabs.TrackItem H0(SearchedTrack track, Context context, app.player.event.OpenFileState openFileStateA,
            app.player.event.OpenFileState openFileStateB, player.track.PlayingHistoryState playingHistoryStateA,
            player.track.PlayingHistoryState playingHistoryStateB, boolean accessible) {
        return app.drive.browser.tabs.TrackItems.searchedTrackItem(track, context, openFileStateA, openFileStateB,
                playingHistoryStateA, playingHistoryStateB, accessible);
    }

    /** The file kind that a kept track of the source type opens as. */
    public static TrackFile.TrackSource I0(TrackSourceType source) {
        switch (source) {
            case DROPBOX:
                return TrackFile.TrackSource.DROPBOX;
            case WEB:
                return TrackFile.TrackSource.WEB;
            case TIDAL:
                return TrackFile.TrackSource.TIDAL;
            default:
                return TrackFile.TrackSource.LOCAL;
        }
    }

    /**
     * Analyses the track. Mask bits 2, 4 and 8 leave minBpm, maxBpm and knownBpm at their
     * defaults: the tempo is looked for between 60 and 200 bpm, and 0 means none is known.
     */
    public static WaveformAnalyzer.AnalysisResult c(WaveformAnalyzer analyzer, String path, float minBpm, float maxBpm,
                                                    float knownBpm, int mask, Object unused) {
        return analyzer.analyze(path, (mask & 2) != 0 ? 60f : minBpm, (mask & 4) != 0 ? 200f : maxBpm,
                (mask & 8) != 0 ? 0f : knownBpm);
    }

    /**
     * Reads the fields of the file's metadata that the flags ask for. Mask bits 2 to 64 leave the
     * flags from readTitle to readGenre at their default, false.
     */
    public static MetadataReader.MetadataResult I(MetadataReader reader, String path, boolean readTitle, boolean readArtist,
                                                  boolean readLength, boolean readImage, boolean readBpm, boolean readGenre,
                                                  int mask, Object unused) throws IOException {
        return reader.readMetadata(path, (mask & 2) == 0 && readTitle, (mask & 4) == 0 && readArtist,
                (mask & 8) == 0 && readLength, (mask & 16) == 0 && readImage, (mask & 32) == 0 && readBpm,
                (mask & 64) == 0 && readGenre);
    }

    /** The title of a notification of the type. */
    public static int L(NotificationType type) {
        if (type == NotificationType.UnsubscribePushTag.INSTANCE) {
            return R.string.notification_unsubscribe_title;
        } else if (type == NotificationType.OneDayInstallTag.INSTANCE) {
            return R.string.notification_one_day_title;
        } else if (type == NotificationType.OneWeekInstallTag.INSTANCE) {
            return R.string.notification_one_week_title;
        } else if (type == NotificationType.OneMonthInstallTag.INSTANCE) {
            return R.string.notification_one_month_title;
        } else if (type == NotificationType.PurchaseCancelTag.INSTANCE) {
            return R.string.notification_purchase_cancel_title;
        } else if (type == NotificationType.AcademyHalfHourTag.INSTANCE) {
            return R.string.notification_academy_half_hour_title;
        } else if (type == NotificationType.AcademyOneDayTag.INSTANCE) {
            return R.string.notification_academy_one_day_title;
        }
        return R.string.notification_academy_three_days_title;
    }

    /** The subtitle of a notification of the type; null, as no type has one. */
    public static Integer K(NotificationType type) {
        return null;
    }

    /** The text of a notification of the type. */
    public static int A(NotificationType type) {
        if (type == NotificationType.UnsubscribePushTag.INSTANCE) {
            return R.string.notification_unsubscribe_body;
        } else if (type == NotificationType.OneDayInstallTag.INSTANCE) {
            return R.string.notification_one_day_body;
        } else if (type == NotificationType.OneWeekInstallTag.INSTANCE) {
            return R.string.notification_one_week_body;
        } else if (type == NotificationType.OneMonthInstallTag.INSTANCE) {
            return R.string.notification_one_month_body;
        } else if (type == NotificationType.PurchaseCancelTag.INSTANCE) {
            return R.string.notification_purchase_cancel_body;
        } else if (type == NotificationType.AcademyHalfHourTag.INSTANCE) {
            return R.string.notification_academy_half_hour_body;
        } else if (type == NotificationType.AcademyOneDayTag.INSTANCE) {
            return R.string.notification_academy_one_day_body;
        }
        return R.string.notification_academy_three_days_body;
    }

    /** The label a catalogue track of the promo type shows. */
    public static String G0(PromoType2 type, Context context) {
        switch (type) {
            case NEW:
                return context.getString(R.string.promo_type_new);
            case POPULAR:
                return context.getString(R.string.promo_type_popular);
            default:
                return context.getString(R.string.promo_type_editor_choice);
        }
    }

    /** The error for the entered email: null when it is an email address. */
    public static Integer K0(String email) {
        return R(email) ? null : R.string.auth_error_invalid_email;
    }

    /** The promoted app with this package name, or null when none has it. */
    public static app.exit.promo.PromoApp v(String packageName) {
        for (app.exit.promo.PromoApp app : app.exit.promo.PromoApp.values()) {
            if (app.packageName.equals(packageName)) return app;
        }
        return null;
    }

    /** Runs a Retrofit call and gives its body; a status other than 2xx throws HttpException. */
    public static <T> T t(retrofit2.Call<T> call) throws java.io.IOException {
        retrofit2.Response<T> response = call.execute();
        if (!response.isSuccessful()) {
            throw new retrofit2.HttpException(response);
        }
        return response.body();
    }

    /** Colours an effect pad's grid, border and pointer from the app's colours. */
    private static void colourEffectPad(Context context, app.ui.drawable.GridDrawable grid,
                                        app.ui.drawable.CircleDrawable pointer) {
        grid.getGridPaint().setColor(m(context, R.color.colorPrimaryLight));
        grid.getBorderPaint().setColor(m(context, R.color.borderColorLight));
        int accent = m(context, R.color.colorAccentA);
        pointer.setColor(accent);
        pointer.getCirclePaint().setColor(accent);
        pointer.getRingPaint().setColor(m(context, R.color.white));
        pointer.setGradientColor(accent);
        pointer.getHaloPaint().setShader(pointer.createGradient());
    }

    /** Colours an XY effect pad (grid and pointer). */
    public static void f(com.dradario.djit.views.effect.GridEffectView view) {
        colourEffectPad(view.getContext(), view.getGridDrawable(), view.getPointerDrawable());
        view.invalidate();
    }

    /** Colours a zones effect pad (stripes, grid and pointer). */
    public static void g(com.dradario.djit.views.effect.ZonesEffectView view) {
        Context context = view.getContext();
        colourEffectPad(context, view.getGridDrawable(), view.getPointerDrawable());
        view.getZonesDrawable().setStripeColor(m(context, R.color.colorPrimaryLight));
        view.invalidate();
    }

    /**
     * Colours a mixer seek bar's grid, background track, centre line and thumb; the caller colours
     * the progress track.
     */
    public static void e(com.dradario.djit.views.seekbar.BaseMixerSeekBar bar) {
        Context context = bar.getContext();
        bar.getGrid().getPrimaryPaint().setColor(m(context, R.color.textColorSecondary));
        bar.getGrid().getSecondaryPaint().setColor(m(context, R.color.borderColorLight));
        bar.getSecondaryTrack().getTrackPaint().setColor(m(context, R.color.black_two));
        bar.getSecondaryTrack().getBorderPaint().setColor(m(context, R.color.borderColorLight));
        if (bar.getCenterLine() != null) {
            bar.getCenterLine().getLinePaint().setColor(m(context, R.color.textColorSecondary));
        }
        bar.getThumb().getFillPaint().setColor(m(context, R.color.colorPrimaryLight));
        bar.getThumb().getStrokePaint().setColor(m(context, R.color.black));
        bar.invalidate();
    }

    /** A consumer that hands each model to a model watcher that init sets up. */
    public static <Model> io.reactivex.functions.Consumer<Model> n(
            Function1<? super com.badoo.mvicore.ModelWatcher.Builder<Model>, Unit> init) {
        com.badoo.mvicore.ModelWatcher.Builder<Model> builder = new com.badoo.mvicore.ModelWatcher.Builder<>();
        init.invoke(builder);
        return new app.ui.WatcherConsumer<>(new com.badoo.mvicore.ModelWatcher<>(builder.getWatchers(), builder.getChildWatchers()));
    }
}
