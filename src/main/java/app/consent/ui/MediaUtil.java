package app.consent.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Build;
import android.os.SystemClock;
import android.text.Spannable;
import android.util.Log;
import android.view.View;
import android.view.Window;

import com.google.android.exoplayer2.ParserException;
import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.gms.tasks.Task;

import java.io.EOFException;
import java.io.IOException;
import java.net.URL;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;
import java.util.concurrent.CountDownLatch;

import org.checkerframework.dataflow.qual.Pure;

import s.a.auth.model.CompletionLatchListener;

import s.o.b.c.g2.h0.j;
import s.o.b.c.g2.i;
import s.o.b.c.g2.o;
import s.o.b.c.g2.w_2;
import s.o.b.c.m2.r.f;
import s.o.b.c.n2.g;
import s.o.b.c.o2.m;
import s.o.b.c.p2.v_2;
import s.o.b.c.q2.g0;
import s.o.b.c.q2.y_2;

import z.v.c.k;

public final class MediaUtil {
    private static final String TAG = "CctTransportBackend";

    public static boolean readFullyOrEof(
            i input, byte[] target, int offset, int length, boolean allowEndOfInput)
            throws IOException {
        try {
            return input.c(target, offset, length, allowEndOfInput);
        } catch (EOFException e) {
            if (!allowEndOfInput) {
                throw e;
            }
            return false;
        }
    }

    public static Metadata readId3Metadata(i input, boolean isFirstSegment)
            throws IOException {
        s.o.b.c.i2.k.a_2 id3FrameFilter = isFirstSegment ? null : s.o.b.c.i2.k.a_2.a;
        Metadata metadata = null;
        int totalSize = 0;
        y_2 scratch = new y_2(10);
        while (true) {
            try {
                input.m(scratch.a, /* offset= */ 0, 10);
            } catch (EOFException e) {
                break;
            }
            scratch.D(0);

            int identifier = scratch.u();
            // "ID3"
            if (identifier != 4801587) {
                break;
            }
            scratch.E(3);
            int framesLength = scratch.r();

            int tagLength = 10 + framesLength;
            if (metadata == null) {
                byte[] id3Data = new byte[tagLength];
                System.arraycopy(scratch.a, 0, id3Data, 0, 10);
                input.m(id3Data, 10, framesLength);
                metadata = new s.o.b.c.i2.k.b(id3FrameFilter).d(id3Data, tagLength);
            } else {
                input.h(framesLength);
            }
            totalSize += tagLength;
        }

        input.e();
        input.h(totalSize);

        return metadata != null && metadata.a.length != 0 ? metadata : null;
    }

    public static int readFully(i input, byte[] target, int offset, int length)
            throws IOException {
        int bytesRead = 0;
        while (bytesRead < length) {
            int read = input.k(target, offset + bytesRead, length - bytesRead);
            if (read == -1) {
                break;
            }
            bytesRead += read;
        }
        return bytesRead;
    }

    public static final Intent putConsentScreenOrientation(Intent $this$putConsentScreenOrientation, ConsentOptions.ScreenOrientation screenOrientation) {
        k.g($this$putConsentScreenOrientation, "$this$putConsentScreenOrientation");
        k.g(screenOrientation, "screenOrientation");
        if (screenOrientation instanceof ConsentOptions.ScreenOrientation.Fixed) {
            $this$putConsentScreenOrientation.putExtra("EXTRA_CONSENT_SCREEN_ORIENTATION",
                    ((ConsentOptions.ScreenOrientation.Fixed) screenOrientation).orientation);
        }
        return $this$putConsentScreenOrientation;
    }

    public static int readLacingLength(y_2 seiBuffer) {
        int value = 0;
        int b;
        do {
            if (seiBuffer.a() == 0) {
                return -1;
            }
            b = seiBuffer.s();
            value += b;
        } while (b == 255);
        return value;
    }

    public static long readPtsTimestamp(y_2 buffer, int pesStartOffset, int pesPid) {
        buffer.D(pesStartOffset);
        if (buffer.a() < 5) {
            return -9223372036854775807L;
        }
        int packetStartCode = buffer.f();
        if ((packetStartCode & 0x800000) != 0) {
            return -9223372036854775807L;
        }
        int packetPid = (packetStartCode & 0x1FFF00) >> 8;
        if (packetPid != pesPid) {
            return -9223372036854775807L;
        }
        boolean ptsFlag = (packetStartCode & 0x20) != 0;
        if (!ptsFlag) {
            return -9223372036854775807L;
        }

        if (buffer.s() >= 7 && buffer.a() >= 7
                && (buffer.s() & 0x10) == 0x10) {
            byte[] ptsBuffer = new byte[6];
            System.arraycopy(buffer.a, buffer.b, ptsBuffer, 0, 6);
            buffer.b += 6;
            return (ptsBuffer[0] & (long) 0xFF) << 25 | (ptsBuffer[1] & (long) 0xFF) << 17
                    | (ptsBuffer[2] & (long) 0xFF) << 9 | (ptsBuffer[3] & (long) 0xFF) << 1
                    | (ptsBuffer[4] & (long) 0xFF) >> 7;
        }
        return -9223372036854775807L;
    }

    public static o.a_2 readSeekTable(y_2 frame) {
        frame.E(1);
        int length = frame.u();
        long seekTableEndPosition = (long) frame.b + length;
        int seekPointCount = length / 18;

        long[] pointTimeUs = new long[seekPointCount];
        long[] pointOffset = new long[seekPointCount];

        for (int i = 0; i < seekPointCount; i++) {
            long timeUs = frame.m();
            if (timeUs == -1) {
                pointTimeUs = Arrays.copyOf(pointTimeUs, i);
                pointOffset = Arrays.copyOf(pointOffset, i);
                break;
            }
            pointTimeUs[i] = timeUs;
            pointOffset[i] = frame.m();
            frame.E(2);
        }
        frame.E((int) (seekTableEndPosition - frame.b));
        return new o.a_2(pointTimeUs, pointOffset);
    }

    public static s.o.b.c.g2.y_2 readVorbisCommentHeader(
            y_2 scratch, boolean hasMetadataHeader, boolean hasFramingBit)
            throws ParserException {
        if (hasMetadataHeader) {
            checkVorbisHeader(
                    /* headerType= */ 3, scratch, /* quiet= */ false);
        }

        long vendorLength = scratch.j();
        if (vendorLength > scratch.a()) {
            throw ParserException.a("vendor string length exceeds header size", /* cause= */ null);
        }
        String vendorString = scratch.p((int) vendorLength);
        int vendorStringLength = 11 + vendorString.length();
        long userCommentListLength = scratch.j();
        if (userCommentListLength > scratch.a() / 4) {
            throw ParserException.a("comment count exceeds header size", /* cause= */ null);
        }
        String[] comments = new String[(int) userCommentListLength];

        int commentsLength = vendorStringLength + 4;
        for (int i = 0; i < userCommentListLength; i++) {
            long rawCommentLength = scratch.j();
            if (rawCommentLength > scratch.a()) {
                throw ParserException.a("comment length exceeds header size", /* cause= */ null);
            }
            int commentLength = (int) rawCommentLength;
            commentsLength += 4;
            comments[i] = scratch.p(commentLength);
            commentsLength += comments[i].length();
        }

        if (hasFramingBit && (scratch.s() & 0x01) == 0) {
            throw ParserException.a("framing bit expected to be set", /* cause= */ null);
        }
        commentsLength += 1;

        return new s.o.b.c.g2.y_2(vendorString, comments, commentsLength);
    }

    public static List<byte[]> buildVorbisInitData(byte[] identificationHeader) {
        long durationNs = ((identificationHeader[11] & 0xFF) << 8 | (identificationHeader[10] & 0xFF))
                * 1_000_000_000L / 48000L;

        List<byte[]> initData = new ArrayList<>(3);
        initData.add(identificationHeader);
        initData.add(longToBytes(durationNs));
        initData.add(longToBytes(80_000_000L));
        return initData;
    }

    public static byte[] longToBytes(long value) {
        return ByteBuffer.allocate(8).order(ByteOrder.nativeOrder()).putLong(value).array();
    }

    public static byte[] buildPsshAtom(UUID systemId, byte[] data) {
        int dataLength;
        if (data != null) {
            dataLength = data.length;
        } else {
            dataLength = 0;
        }
        int atomSize = dataLength + 32;
        ByteBuffer atom = ByteBuffer.allocate(atomSize);
        atom.putInt(atomSize);
        // "pssh"
        atom.putInt(1886614376);
        atom.putInt(0);
        atom.putLong(systemId.getMostSignificantBits());
        atom.putLong(systemId.getLeastSignificantBits());
        if (data != null && data.length != 0) {
            atom.putInt(data.length);
            atom.put(data);
        }
        return atom.array();
    }

    public static boolean checkVorbisHeader(int headerType, y_2 reader, boolean quiet)
            throws ParserException {
        if (reader.a() < 7) {
            if (quiet) {
                return false;
            } else {
                throw ParserException.a("too short header: " + reader.a(), null);
            }
        }
        if (reader.s() != headerType) {
            if (quiet) {
                return false;
            } else {
                throw ParserException.a("expected header type " + Integer.toHexString(headerType),
                        /* cause= */ null);
            }
        }
        if (reader.s() != 'v'
                || reader.s() != 'o'
                || reader.s() != 'r'
                || reader.s() != 'b'
                || reader.s() != 'i'
                || reader.s() != 's') {
            if (quiet) {
                return false;
            } else {
                throw ParserException.a("expected characters 'vorbis'", /* cause= */ null);
            }
        }
        return true;
    }

    @Pure
    public static void checkParserCondition(boolean condition, String message) throws ParserException {
        if (!condition) {
            throw ParserException.a(message, /* cause= */ null);
        }
    }

    public static void checkArgumentPositive(int value, String errorMessage) {
        if (value <= 0) {
            throw new IllegalArgumentException(errorMessage);
        }
    }

    public static void checkNotNull(Object reference, String errorMessageFormat) {
        if (reference == null) {
            throw new IllegalArgumentException(errorMessageFormat);
        }
    }

    public static void handleSeiMessages(
            long pesTimeUs, y_2 seiBuffer, w_2[] closedCaptionOutputs) {
        while (seiBuffer.a() > 1) {
            int payloadType = readLacingLength(seiBuffer);
            int payloadSize = readLacingLength(seiBuffer);

            // Process the payload.
            int nextPayloadPosition = seiBuffer.b + payloadSize;
            if (payloadSize == -1 || payloadSize > seiBuffer.a()) {
                // This is not a valid SEI payload. Skip the rest of the SEI NAL unit.
                Log.w("CeaUtil", "Skipping remainder of malformed SEI NAL unit.");
                nextPayloadPosition = seiBuffer.c_3;
            } else if (payloadType == 4
                    && payloadSize >= 8) {
                int countryCode = seiBuffer.s();
                int providerCode = seiBuffer.x();
                int userIdentifier = 0;
                if (providerCode == 49) {
                    userIdentifier = seiBuffer.f();
                }
                int userDataType = seiBuffer.s();

                if (providerCode == 47) {
                    seiBuffer.E(1);
                }

                boolean processCaptionData =
                        countryCode == 181
                                && (providerCode == 49 || providerCode == 47)
                                && userDataType == 3;
                if (providerCode == 49) {
                    // "GA94"
                    processCaptionData &= userIdentifier == 1195456820;
                }
                if (processCaptionData) {
                    feedCeaPayload(pesTimeUs, seiBuffer, closedCaptionOutputs);
                }
            }
            seiBuffer.D(nextPayloadPosition);
        }
    }

    public static void feedCeaPayload(
            long pesTimeUs, y_2 userDataBuffer, w_2[] closedCaptionOutputs) {
        int ccDataHeader = userDataBuffer.s();
        boolean processCcData = (ccDataHeader & 0x40) != 0;
        if (!processCcData) {
            return;
        }
        userDataBuffer.E(1);
        int ccCount = ccDataHeader & 0x1F;
        int sampleLength = ccCount * 3;
        int sampleStartPosition = userDataBuffer.b;
        for (w_2 output : closedCaptionOutputs) {
            userDataBuffer.D(sampleStartPosition);
            output.c(userDataBuffer, sampleLength);
            output.e(pesTimeUs, 1, sampleLength, /* offset= */ 0, null);
        }
    }

    public static v_2.a_2 countExcludedTracks(g trackGroupArray) {
        long nowMs = SystemClock.elapsedRealtime();
        int trackCount = trackGroupArray.length();
        int excludedCount = 0;
        for (int i = 0; i < trackCount; i++) {
            if (trackGroupArray.c(i, nowMs)) {
                excludedCount++;
            }
        }
        return new v_2.a_2(1, /* unassignedRendererCount= */ 0, trackCount,
                excludedCount);
    }

    public static String buildDebugString(String value) {
        return new StringBuilder(value.length() + value.length() + 5).append(".").append(value).append(",.").append(value).append(" *").toString();
    }

    public static void logDebug(String tag, String format, Object arg) {
        tag = getLogTag(tag);
        if (Log.isLoggable(tag, Log.DEBUG)) {
            Log.d(tag, String.format(format, arg));
        }
    }

    public static void logDebugFormatted(String tag, String format, Object... args) {
        tag = getLogTag(tag);
        if (Log.isLoggable(tag, Log.DEBUG)) {
            Log.d(tag, String.format(format, args));
        }
    }

    public static void logError(String tag, String msg, Throwable tr) {
        tag = getLogTag(tag);
        if (Log.isLoggable(tag, Log.ERROR)) {
            Log.e(tag, msg, tr);
        }
    }

    public static String getLogTag(String baseTag) {
        String tag = "TRuntime." + baseTag;
        if (Build.VERSION.SDK_INT < 24 && tag.length() > 23) {
            return tag.substring(0, 23);
        }
        return tag;
    }

    public static final void hideNavigation(Activity $this$hideNavigation) {
        k.g($this$hideNavigation, "$this$hideNavigation");
        Window window = $this$hideNavigation.getWindow();
        k.f(window, "window");
        View decorView = window.getDecorView();
        k.f(decorView, "window.decorView");
        decorView.setSystemUiVisibility(4102);
    }

    public static final void hideSystemUi(Activity $this$hideSystemUi) {
        k.g($this$hideSystemUi, "$this$hideSystemUi");
        k.g($this$hideSystemUi, "$this$hideStatusBar");
        $this$hideSystemUi.requestWindowFeature(1);
        $this$hideSystemUi.getWindow().setFlags(1024, 1024);
        $this$hideSystemUi.getWindow().clearFlags(2048);
        hideNavigation($this$hideSystemUi);
    }

    public static final void hideUi(Window $this$hideUi) {
        k.g($this$hideUi, "$this$hideUi");
        View decorView = $this$hideUi.getDecorView();
        k.f(decorView, "decorView");
        decorView.setSystemUiVisibility(4871);
    }

    public static void logInfo(String tag, String format, Object arg) {
        tag = getLogTag(tag);
        if (Log.isLoggable(tag, Log.INFO)) {
            Log.i(tag, String.format(format, arg));
        }
    }

    public static int bitLength(int value) {
        int bitLength = 0;
        while (value > 0) {
            bitLength++;
            value >>>= 1;
        }
        return bitLength;
    }

    public static String interleaveStrings(String first, String second) {
        int diff = first.length() - second.length();
        if (diff < 0 || diff > 1) {
            throw new IllegalArgumentException("Invalid input received");
        }
        StringBuilder sb = new StringBuilder(first.length() + second.length());
        for (int i = 0; i < first.length(); i++) {
            sb.append(first.charAt(i));
            if (second.length() > i) {
                sb.append(second.charAt(i));
            }
        }
        return sb.toString();
    }

    public static final PackageInfo getPackageInfoOrNull(Context context) {
        try {
            PackageManager packageManager;
            if (context != null && (packageManager = context.getPackageManager()) != null) {
                return packageManager.getPackageInfo(context.getPackageName(), 0);
            }
        } catch (PackageManager.NameNotFoundException ignored) {
        }
        return null;
    }

    public static j parsePsshAtom(byte[] atom) {
        y_2 atomData = new y_2(atom);
        if (atomData.c_3 < 32) {
            return null;
        }

        atomData.D(0);

        // Size must match the remaining data and the type must be "pssh".
        if (atomData.f() != atomData.a() + 4 || atomData.f() != 1886614376) {
            return null;
        }

        int atomVersion = atomData.f() >> 24 & 0xFF;
        if (atomVersion > 1) {
            Log.w("PsshAtomUtil", "Unsupported pssh version: " + atomVersion);
            return null;
        }

        UUID uuid = new UUID(atomData.m(), atomData.m());
        if (atomVersion == 1) {
            atomData.E(atomData.v() * 16);
        }

        int dataSize = atomData.v();
        if (dataSize != atomData.a()) {
            return null;
        }

        byte[] data = new byte[dataSize];
        System.arraycopy(atomData.a, atomData.b, data, 0, dataSize);
        atomData.b += dataSize;
        return new j(uuid, atomVersion, data);
    }

    public static byte[] getPsshData(byte[] schemeData, UUID uuid) {
        j pssh = parsePsshAtom(schemeData);
        if (pssh == null) {
            return null;
        }
        UUID psshUuid = pssh.a;
        if (!uuid.equals(psshUuid)) {
            String valueOf = String.valueOf(uuid);
            String valueOf2 = String.valueOf(pssh.a);
            Log.w("PsshAtomUtil", "UUID mismatch. Expected: " + valueOf + ", got: " + valueOf2 + ".");
            return null;
        }
        return pssh.c;
    }

    public static s.o.b.c.g2.k0.c parseWavHeader(i input) throws IOException {
        Objects.requireNonNull(input);
        y_2 scratch = new y_2(16);
        // Make sure the input begins with a RIFF header.
        int chunkType = s.o.b.c.g2.k0.d.a(input, scratch).a;
        if (chunkType != 1380533830) {
            return null;
        }
        input.m(scratch.a, /* offset= */ 0, /* length= */ 4);
        scratch.D(0);
        int formatType = scratch.f();
        if (formatType != 1463899717) {
            Log.e("WavHeaderReader", "Unsupported RIFF format: " + formatType);
            return null;
        }

        // Skip chunks until we find the format chunk.
        s.o.b.c.g2.k0.d chunkHeader;
        for (chunkHeader = s.o.b.c.g2.k0.d.a(input, scratch); chunkHeader.a != 1718449184;
                chunkHeader = s.o.b.c.g2.k0.d.a(input, scratch)) {
            input.h((int) chunkHeader.b);
        }

        m.g(chunkHeader.b >= 16L);
        input.m(scratch.a, /* offset= */ 0, /* length= */ 16);
        scratch.D(0);

        int format = scratch.l();
        int numChannels = scratch.l();
        int sampleRate = scratch.k();
        int averageBytesPerSecond = scratch.k();
        int bytesPerFrame = scratch.l();
        int bitsPerSample = scratch.l();
        int fmtChunkBytesRead = 16;

        byte[] extraData;
        int extraDataSize = (int) chunkHeader.b - fmtChunkBytesRead;
        if (extraDataSize > 0) {
            extraData = new byte[extraDataSize];
            input.m(extraData, /* offset= */ 0, extraDataSize);
        } else {
            extraData = g0.f;
        }

        return new s.o.b.c.g2.k0.c(format, numChannels, sampleRate, averageBytesPerSecond, bytesPerFrame,
                bitsPerSample, extraData);
    }

    public static <TInput, TResult, TException extends Throwable> TResult executeWithRedirects(
            int maxRedirects,
            TInput input,
            com.google.android.datatransport.runtime.retries.Function<TInput, TResult, TException> requestExecutor,
            com.google.android.datatransport.runtime.retries.RetryStrategy<TInput, TResult> redirectPolicy)
            throws TException {
        // The redirect policy gives the next request (the redirect target) or null to stop.
        return com.google.android.datatransport.runtime.retries.Retries.retry(maxRedirects, input, requestExecutor, redirectPolicy);
    }

    public static final void setConsentScreenOrientation(Activity $this$setConsentScreenOrientation) {
        k.g($this$setConsentScreenOrientation, "$this$setConsentScreenOrientation");
        Intent intent = $this$setConsentScreenOrientation.getIntent();
        k.f(intent, "intent");
        android.os.Bundle bundle = intent.getExtras();
        if (!(bundle == null || !bundle.containsKey("EXTRA_CONSENT_SCREEN_ORIENTATION"))) {
            $this$setConsentScreenOrientation.setRequestedOrientation($this$setConsentScreenOrientation.getIntent().getIntExtra("EXTRA_CONSENT_SCREEN_ORIENTATION", -1));
        }
    }

    public static String colorToRgbaString(int $this$toRgbaString) {
        return g0.n("rgba(%d,%d,%d,%.3f)", Color.red($this$toRgbaString), Color.green($this$toRgbaString), Color.blue($this$toRgbaString), ((double) Color.alpha($this$toRgbaString)) / 255.0d);
    }

    public static void replaceSpan(Spannable $this$replace, Object span, int start, int end, int flags) {
        Object[] spans = $this$replace.getSpans(start, end, span.getClass());
        for (Object oneSpan : spans) {
            if (($this$replace.getSpanStart(oneSpan) == start && $this$replace.getSpanEnd(oneSpan) == end) && $this$replace.getSpanFlags(oneSpan) == flags) {
                $this$replace.removeSpan(oneSpan);
            }
        }
        $this$replace.setSpan(span, start, end, flags);
    }

    public static final <T> T await(Task<T> $this$await) {
        try {
            k.g($this$await, "$this$await");
            CountDownLatch latch = new CountDownLatch(1);
            $this$await.addOnCompleteListener(new CompletionLatchListener(latch));
            latch.await();
            if ($this$await.getException() != null) {
                Exception exception = $this$await.getException();
                k.e(exception);
                throw exception;
            }
            T result = $this$await.getResult();
            k.f(result, "result");
            return result;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static f buildMergedSelection(f defaultSelectionBuilder, String[] mergedBranches, Map<String, f> selectionBuilders) {
        if (defaultSelectionBuilder == null) {
            if (mergedBranches == null) {
                return null;
            }
            if (mergedBranches.length == 1) {
                return selectionBuilders.get(mergedBranches[0]);
            }
            if (mergedBranches.length > 1) {
                f combinedSelectionBuilder = new f();
                for (String branch : mergedBranches) {
                    combinedSelectionBuilder.a(selectionBuilders.get(branch));
                }
                return combinedSelectionBuilder;
            }
            return defaultSelectionBuilder;
        } else if (mergedBranches != null && mergedBranches.length == 1) {
            defaultSelectionBuilder.a(selectionBuilders.get(mergedBranches[0]));
            return defaultSelectionBuilder;
        } else if (mergedBranches == null || mergedBranches.length <= 1) {
            return defaultSelectionBuilder;
        } else {
            for (String branch : mergedBranches) {
                defaultSelectionBuilder.a(selectionBuilders.get(branch));
            }
            return defaultSelectionBuilder;
        }
    }

    // Rethrows any throwable without declaring it, as the Kotlin caller expects.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
