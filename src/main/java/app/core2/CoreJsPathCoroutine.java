/*
 * Resolves the path of the core script file inside the app's files directory and caches it on a
 * StorageHelper. The first run builds the directory path from context.getFilesDir(), creates the
 * directory if missing, and stores the directory plus the script file name in corePath. Later runs
 * return the cached corePath at once. invoke runs this body directly, and invokeSuspend runs it as
 * the coroutine step, so both return the same String.
 */
package app.core2;

import java.io.File;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import x.a.b0.b.a_2;

@DebugMetadata(
        c = "com.hyprmx.android.sdk.core.StorageHelper$getCoreJSFilePath$2",
        f = "StorageHelper.kt",
        l = {},
        m = "invokeSuspend"
)
public final class CoreJsPathCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    // Shared with the caller: corePath is both read as the cache and written here, and context
    // supplies the files directory.
    public final StorageHelper coreState;


    /** For a Kotlin caller that runs it with withContext(dispatcher, block). */
    public CoreJsPathCoroutine(StorageHelper storageHelper) {
        this(storageHelper, null);
    }

    // Arity 2 matches Function2 (scope and continuation); create passes the completion through
    // here.
    public CoreJsPathCoroutine(StorageHelper storageHelper, Continuation<? super CoreJsPathCoroutine> continuation) {

        super(2, (Continuation) continuation);
        this.coreState = storageHelper;
    }

    // Makes a fresh instance bound to the same helper; the value argument is ignored since the
    // block takes no input.
    @NotNull
    public final Continuation<Unit> create(@Nullable Object value, @NotNull Continuation<?> completion) {

        return (Continuation<Unit>) (Continuation) new CoreJsPathCoroutine(this.coreState, (Continuation) completion);
    }

    @Nullable
    public Object invoke(Object scope, Object continuation) {
        Continuation<?> completion = (Continuation<?>) continuation;
        if (completion != null) {
            completion.getContext();
        }
        a_2.i2(Unit.INSTANCE);

        String coreJSFilePath = coreState.corePath;

        // Example: with files directory /data/files, the directory is /data/files/hyprMX_js and
        // corePath becomes /data/files/hyprMX_js/hyprMX_sdk_core.js.
        if (coreJSFilePath == null) {
            coreJSFilePath = Intrinsics.stringPlus(coreState.context.getFilesDir().getAbsolutePath(), "/hyprMX_js");
            File file = new File(coreJSFilePath);
            if (!file.exists()) {
                file.mkdirs();
            }
            coreState.corePath = Intrinsics.stringPlus(coreJSFilePath, "/hyprMX_sdk_core.js");
            String path = coreState.corePath;

            if (path == null) {
                Intrinsics.throwUninitializedPropertyAccessException("coreJSFilePath");
                throw null;
            }
            coreJSFilePath = path;
        }


        return coreJSFilePath;
    }

    @Nullable
    public final Object invokeSuspend(@NotNull Object result) {


        a_2.i2(result);

        String coreJSFilePath = coreState.corePath;
        if (coreJSFilePath == null) {
            coreJSFilePath = Intrinsics.stringPlus(coreState.context.getFilesDir().getAbsolutePath(), "/hyprMX_js");
            File file = new File(coreJSFilePath);
            // Creates any missing parent directories too; the script file itself is not created
            // here, only its path recorded.
            if (!file.exists()) {
                file.mkdirs();
            }

            coreState.corePath = Intrinsics.stringPlus(coreJSFilePath, "/hyprMX_sdk_core.js");
            String path = coreState.corePath;

            if (path == null) {
                Intrinsics.throwUninitializedPropertyAccessException("coreJSFilePath");
                throw null;
            }
            coreJSFilePath = path;
        }

        return coreJSFilePath;
    }
}
