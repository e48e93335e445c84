/*
 * Creates threads whose names end in a random number from 0 to 99 and sets them to the highest
 * priority. The suffix is random rather than counted, so two threads can share a name.
 */
package app.audio.thread;

import java.util.Random;
import java.util.concurrent.ThreadFactory;

import kotlin.jvm.internal.Intrinsics;

public final class AudioThreadFactory implements ThreadFactory {
    public static final AudioThreadFactory INSTANCE = new AudioThreadFactory();

    @Override
    public final Thread newThread(Runnable runnable) {
        Thread thread = new Thread(runnable, Intrinsics.stringPlus("AudioAnalyzeThread-", Integer.valueOf(new Random().nextInt(100))));
        // 10 is the value of Thread.MAX_PRIORITY.
        thread.setPriority(10);
        return thread;
    }
}
