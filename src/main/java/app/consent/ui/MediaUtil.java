/*
 * Static helpers with no mutable state. Most of them parse or build media container data from an
 * ExtractorInput or ParsableByteArray, and they advance the input or buffer position as they read:
 * ID3 tags, PES timestamps, FLAC seek tables, Vorbis headers, SEI caption payloads and pssh atoms.
 * handleSeiMessages drives readLacingLength and feedCeaPayload, and readVorbisCommentHeader calls
 * checkVorbisHeader. The other members set the consent screen orientation, hide system UI, log
 * with tags prefixed through getLogTag, edit spans and strings, and block on a Tasks result. For
 * the orientation, putConsentScreenOrientation writes an intent extra that
 * applyConsentScreenOrientation later reads.
 */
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

import com.google.android.exoplayer2.extractor.ExtractorInput;
import com.google.android.exoplayer2.extractor.FlacStreamMetadata;
import com.google.android.exoplayer2.extractor.TrackOutput;
import com.google.android.exoplayer2.util.Assertions;
import com.google.android.exoplayer2.util.Util;
import com.google.android.exoplayer2.util.ParsableByteArray;

import z.v.c.k;

public final class MediaUtil {
    private static final String TAG = "CctTransportBackend";

    /**
     * An EOFException becomes a false result only when allowEndOfInput is set. When it is clear,
     * the exception propagates, so callers that cannot accept a short stream still see the
     * failure. Other IOExceptions always propagate.
     */
    public static boolean readFullyOrEof(
            ExtractorInput input, byte[] target, int offset, int length, boolean allowEndOfInput)
            throws IOException {
        try {
            return input.readFully(target, offset, length, allowEndOfInput);
        } catch (EOFException e) {
            if (!allowEndOfInput) {
                throw e;
            }
            return false;
        }
    }

    /**
     * Peeks consecutive ID3 tags from the current peek position without consuming them. Only the
     * first tag is decoded and later ones are stepped over. On return, the peek position sits just
     * past every tag found. Returns null when no tag was found or when the decoded metadata has no
     * entries.
     */
    public static Metadata readId3Metadata(ExtractorInput input, boolean isFirstSegment)
            throws IOException {
        // A null predicate keeps every frame of the first segment. Other segments use
        // NO_FRAMES_PREDICATE, so the tag is still measured but none of its frames are decoded.
        com.google.android.exoplayer2.metadata.id3.Id3Decoder.FramePredicate id3FrameFilter = isFirstSegment ? null : com.google.android.exoplayer2.metadata.id3.Id3Decoder.NO_FRAMES_PREDICATE;
        Metadata metadata = null;
        int totalSize = 0;
        ParsableByteArray scratch = new ParsableByteArray(10);
        while (true) {
            try {
                // Each ID3v2 header is 10 bytes. Running out of input before a full header ends
                // the scan normally rather than failing.
                input.peekFully(scratch.getData(), /* offset= */ 0, 10);
            } catch (EOFException e) {
                break;
            }
            scratch.setPosition(0);

            int identifier = scratch.readUnsignedInt24();
            // "ID3"
            if (identifier != 4801587) {
                break;
            }
            // Skips the two version bytes and the flags byte to reach the 4-byte size. The size is
            // synchsafe (7 bits per byte) and excludes the 10-byte header.
            scratch.skipBytes(3);
            int framesLength = scratch.readSynchSafeInt();

            // Example: a size field decoding to 1000 gives a tagLength of 1010, which is also how
            // far totalSize moves.
            int tagLength = 10 + framesLength;
            if (metadata == null) {
                // The header bytes already peeked into scratch are copied in front, so the decoder
                // sees the whole tag.
                byte[] id3Data = new byte[tagLength];
                System.arraycopy(scratch.getData(), 0, id3Data, 0, 10);
                input.peekFully(id3Data, 10, framesLength);
                metadata = new com.google.android.exoplayer2.metadata.id3.Id3Decoder(id3FrameFilter).decode(id3Data, tagLength);
            } else {
                input.advancePeekPosition(framesLength);
            }
            totalSize += tagLength;
        }

        // The last header peek, the one that found no ID3 identifier, moved the peek position 10
        // bytes past the final tag. So the position is rewound and then advanced by exactly the
        // summed tag lengths.
        input.resetPeekPosition();
        input.advancePeekPosition(totalSize);

        return metadata != null && metadata.length() != 0 ? metadata : null;
    }

    /**
     * Unlike readFullyOrEof, this loops over plain read calls and never throws on a short stream.
     * It stops at the first -1 and returns how many bytes arrived. Example: a length of 100 with
     * reads of 60 and then -1 returns 60, and the rest of target is left untouched.
     */
    public static int readFully(ExtractorInput input, byte[] target, int offset, int length)
            throws IOException {
        int bytesRead = 0;
        while (bytesRead < length) {
            int read = input.read(target, offset + bytesRead, length - bytesRead);
            if (read == -1) {
                break;
            }
            bytesRead += read;
        }
        return bytesRead;
    }

    /**
     * Writes the orientation extra only for a DefinedOrientation; any other ScreenOrientation
     * leaves the intent as it was. The same intent is returned for chaining, and
     * applyConsentScreenOrientation reads this key on the receiving activity.
     */
    public static final Intent putConsentScreenOrientation(Intent $this$putConsentScreenOrientation, gdpr.controller.ScreenOrientation screenOrientation) {
        k.g($this$putConsentScreenOrientation, "$this$putConsentScreenOrientation");
        k.g(screenOrientation, "screenOrientation");
        if (screenOrientation instanceof gdpr.controller.ScreenOrientation.DefinedOrientation) {
            $this$putConsentScreenOrientation.putExtra("EXTRA_CONSENT_SCREEN_ORIENTATION",
                    ((gdpr.controller.ScreenOrientation.DefinedOrientation) screenOrientation).activityOrientation);
        }
        return $this$putConsentScreenOrientation;
    }

    /**
     * Sums bytes until one is below 255, so each 255 byte adds 255 and the loop continues.
     * Example: 255, 255, 10 gives 520, and a single 7 gives 7. Returns -1 if the buffer runs out
     * before a terminating byte, discarding any partial sum.
     */
    public static int readLacingLength(ParsableByteArray seiBuffer) {
        int value = 0;
        int b;
        do {
            if (seiBuffer.bytesLeft() == 0) {
                return -1;
            }
            b = seiBuffer.readUnsignedByte();
            value += b;
        } while (b == 255);
        return value;
    }

    /**
     * Starts reading at pesStartOffset. Every rejection returns the sentinel -9223372036854775807,
     * which is one above Long.MIN_VALUE. The buffer position is left wherever reading stopped and
     * is not restored.
     */
    public static long readPtsTimestamp(ParsableByteArray buffer, int pesStartOffset, int pesPid) {
        buffer.setPosition(pesStartOffset);
        if (buffer.bytesLeft() < 5) {
            return -9223372036854775807L;
        }
        // The 4-byte word must pass three masks in turn: the 0x800000 bit clear, bits 8 to 20
        // equal to pesPid, and the 0x20 bit set. Example: 0x47010030 has bit 0x800000 clear, gives
        // a pid of 0x010000 >> 8 = 256, and has 0x20 set.
        int packetStartCode = buffer.readInt();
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

        // Short-circuit order matters here. The first byte read must be at least 7, then at least
        // 7 bytes must remain, and only then is another byte read and its 0x10 bit tested. Each
        // read advances the buffer, so a failure leaves it partly consumed.
        if (buffer.readUnsignedByte() >= 7 && buffer.bytesLeft() >= 7
                && (buffer.readUnsignedByte() & 0x10) == 0x10) {
            byte[] ptsBuffer = new byte[6];
            System.arraycopy(buffer.getData(), buffer.getPosition(), ptsBuffer, 0, 6);
            buffer.skipBytes(6);
            // Each byte is widened to long before shifting, so the shift by 25 cannot overflow an
            // int. The 33-bit result takes bits 32 down to 1 from bytes 0 to 3 and bit 0 from the
            // top bit of byte 4. Example: bytes 00 00 00 01 80 give 2 | 1 = 3.
            return (ptsBuffer[0] & (long) 0xFF) << 25 | (ptsBuffer[1] & (long) 0xFF) << 17
                    | (ptsBuffer[2] & (long) 0xFF) << 9 | (ptsBuffer[3] & (long) 0xFF) << 1
                    | (ptsBuffer[4] & (long) 0xFF) >> 7;
        }
        return -9223372036854775807L;
    }

    /**
     * Skips one byte, reads a 24-bit block length and treats the block as a run of 18-byte seek
     * points. Example: a length of 54 gives 3 points. A length of 60 also gives 3, and the extra 6
     * bytes are skipped at the end.
     */
    public static FlacStreamMetadata.SeekTable readSeekTable(ParsableByteArray frame) {
        frame.skipBytes(1);
        int length = frame.readUnsignedInt24();
        long seekTableEndPosition = (long) frame.getPosition() + length;
        int seekPointCount = length / 18;

        long[] pointTimeUs = new long[seekPointCount];
        long[] pointOffset = new long[seekPointCount];

        for (int i = 0; i < seekPointCount; i++) {
            long timeUs = frame.readLong();
            // A first value of -1 (all bits set) stops parsing. The arrays are cut down to the
            // points already read.
            if (timeUs == -1) {
                pointTimeUs = Arrays.copyOf(pointTimeUs, i);
                pointOffset = Arrays.copyOf(pointOffset, i);
                break;
            }
            pointTimeUs[i] = timeUs;
            pointOffset[i] = frame.readLong();
            // Skips the last 2 bytes of the 18-byte point (8 + 8 + 2).
            frame.skipBytes(2);
        }
        // Jumps to the end of the block whatever happened in the loop. An early stop, or a length
        // that is not a multiple of 18, still leaves the frame just after this block.
        frame.skipBytes((int) (seekTableEndPosition - frame.getPosition()));
        return new FlacStreamMetadata.SeekTable(pointTimeUs, pointOffset);
    }

    /**
     * Reads a vendor string and then a counted list of comment strings, each preceded by a 4-byte
     * little-endian length. Every count and length is checked against the bytes left before use,
     * so corrupt values raise ParserException instead of allocating or reading past the data.
     */
    public static com.google.android.exoplayer2.extractor.VorbisUtil.CommentHeader readVorbisCommentHeader(
            ParsableByteArray scratch, boolean hasMetadataHeader, boolean hasFramingBit)
            throws ParserException {
        // When hasMetadataHeader is set, a 7-byte prefix of header type 3 followed by the letters
        // 'vorbis' must be present; otherwise checkVorbisHeader throws.
        if (hasMetadataHeader) {
            checkVorbisHeader(
                    /* headerType= */ 3, scratch, /* quiet= */ false);
        }

        long vendorLength = scratch.readLittleEndianUnsignedInt();
        if (vendorLength > scratch.bytesLeft()) {
            throw new ParserException("vendor string length exceeds header size", /* cause= */ null);
        }
        String vendorString = scratch.readString((int) vendorLength);
        // commentsLength adds up the header size. It starts at 11 for the 7-byte prefix plus the
        // 4-byte vendor length, then adds 4 for the count, 4 plus the string length for each
        // comment, and 1 for the framing byte. Example: vendor 'abc' with one comment 'x=1' gives
        // 14 + 4 + 7 + 1 = 26.
        int vendorStringLength = 11 + vendorString.length();
        long userCommentListLength = scratch.readLittleEndianUnsignedInt();
        // Each comment needs at least its 4-byte length field, so a count above bytesLeft / 4
        // cannot fit. Example: 20 bytes left allows at most 5 comments.
        if (userCommentListLength > scratch.bytesLeft() / 4) {
            throw new ParserException("comment count exceeds header size", /* cause= */ null);
        }
        String[] comments = new String[(int) userCommentListLength];

        int commentsLength = vendorStringLength + 4;
        for (int i = 0; i < userCommentListLength; i++) {
            long rawCommentLength = scratch.readLittleEndianUnsignedInt();
            if (rawCommentLength > scratch.bytesLeft()) {
                throw new ParserException("comment length exceeds header size", /* cause= */ null);
            }
            int commentLength = (int) rawCommentLength;
            commentsLength += 4;
            comments[i] = scratch.readString(commentLength);
            commentsLength += comments[i].length();
        }

        // The framing byte is read and its low bit checked only when hasFramingBit is set. Its 1
        // byte is added to commentsLength either way.
        if (hasFramingBit && (scratch.readUnsignedByte() & 0x01) == 0) {
            throw new ParserException("framing bit expected to be set", /* cause= */ null);
        }
        commentsLength += 1;

        return new com.google.android.exoplayer2.extractor.VorbisUtil.CommentHeader(vendorString, comments, commentsLength);
    }

    /**
     * Returns three entries: the identification header itself and two 8-byte values from
     * longToBytes. The first value is the 16-bit little-endian number in bytes 10 and 11, times
     * 1e9, divided by 48000, computed in long arithmetic. Example: 3840 gives 80,000,000. The
     * header must have at least 12 bytes.
     */
    public static List<byte[]> buildVorbisInitData(byte[] identificationHeader) {
        long durationNs = ((identificationHeader[11] & 0xFF) << 8 | (identificationHeader[10] & 0xFF))
                * 1_000_000_000L / 48000L;

        List<byte[]> initData = new ArrayList<>(3);
        initData.add(identificationHeader);
        initData.add(longToBytes(durationNs));
        initData.add(longToBytes(80_000_000L));
        return initData;
    }

    /**
     * Uses the platform's native byte order, so the 8 bytes differ between little-endian and
     * big-endian hosts.
     */
    public static byte[] longToBytes(long value) {
        return ByteBuffer.allocate(8).order(ByteOrder.nativeOrder()).putLong(value).array();
    }

    /**
     * Layout: a 4-byte size, a 4-byte type, 4 zero bytes, the 16-byte system UUID, then a 4-byte
     * data length and the data. Example: 10 data bytes give an atomSize of 42. With null or empty
     * data the buffer is still 32 bytes, and its unwritten last 4 bytes stay zero because
     * ByteBuffer.allocate zero-fills.
     */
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

    /**
     * Needs 7 bytes: the type byte plus the six letters. With quiet set, each failure returns
     * false instead of throwing. Reads advance the reader and the letter check stops at the first
     * mismatch, so after a failure the position is somewhere inside the prefix.
     */
    public static boolean checkVorbisHeader(int headerType, ParsableByteArray reader, boolean quiet)
            throws ParserException {
        if (reader.bytesLeft() < 7) {
            if (quiet) {
                return false;
            } else {
                throw new ParserException("too short header: " + reader.bytesLeft(), null);
            }
        }
        if (reader.readUnsignedByte() != headerType) {
            if (quiet) {
                return false;
            } else {
                throw new ParserException("expected header type " + Integer.toHexString(headerType),
                        /* cause= */ null);
            }
        }
        if (reader.readUnsignedByte() != 'v'
                || reader.readUnsignedByte() != 'o'
                || reader.readUnsignedByte() != 'r'
                || reader.readUnsignedByte() != 'b'
                || reader.readUnsignedByte() != 'i'
                || reader.readUnsignedByte() != 's') {
            if (quiet) {
                return false;
            } else {
                throw new ParserException("expected characters 'vorbis'", /* cause= */ null);
            }
        }
        return true;
    }

    /**
     * Throws a ParserException with the given message and no cause when condition is false, and
     * returns normally otherwise.
     */
    @Pure
    public static void checkParserCondition(boolean condition, String message) throws ParserException {
        if (!condition) {
            throw new ParserException(message, /* cause= */ null);
        }
    }

    /**
     * Zero is rejected as well as negative values.
     */
    public static void checkArgumentPositive(int value, String errorMessage) {
        if (value <= 0) {
            throw new IllegalArgumentException(errorMessage);
        }
    }

    /**
     * The message is used as given, without formatting. The failure is an
     * IllegalArgumentException, not a NullPointerException.
     */
    public static void checkNotNull(Object reference, String errorMessageFormat) {
        if (reference == null) {
            throw new IllegalArgumentException(errorMessageFormat);
        }
    }

    /**
     * Walks an SEI buffer one message at a time. Each message starts with a type and a size, both
     * coded with readLacingLength, and the loop needs more than one byte left to read them. After
     * each message the position jumps to the precomputed end of its payload, so bytes that
     * feedCeaPayload leaves unread are skipped and the next message stays aligned.
     */
    public static void handleSeiMessages(
            long pesTimeUs, ParsableByteArray seiBuffer, TrackOutput[] closedCaptionOutputs) {
        while (seiBuffer.bytesLeft() > 1) {
            int payloadType = readLacingLength(seiBuffer);
            int payloadSize = readLacingLength(seiBuffer);

            // Process the payload.
            int nextPayloadPosition = seiBuffer.getPosition() + payloadSize;
            // A size of -1 means readLacingLength ran out of bytes, which makes the precomputed
            // position meaningless. Moving to the limit also ends the loop, because no bytes are
            // left.
            if (payloadSize == -1 || payloadSize > seiBuffer.bytesLeft()) {
                // This is not a valid SEI payload. Skip the rest of the SEI NAL unit.
                Log.w("CeaUtil", "Skipping remainder of malformed SEI NAL unit.");
                nextPayloadPosition = seiBuffer.limit();
            } else if (payloadType == 4
                    && payloadSize >= 8) {
                // Only payloads of type 4 with at least 8 bytes reach here. Fields are read in
                // this order: a 1-byte country code, a 2-byte provider code, a 4-byte identifier
                // for provider 49 only, and a 1-byte user data type. For provider 47, one more
                // byte is skipped.
                int countryCode = seiBuffer.readUnsignedByte();
                int providerCode = seiBuffer.readUnsignedShort();
                int userIdentifier = 0;
                if (providerCode == 49) {
                    userIdentifier = seiBuffer.readInt();
                }
                int userDataType = seiBuffer.readUnsignedByte();

                if (providerCode == 47) {
                    seiBuffer.skipBytes(1);
                }

                // Caption data is fed only for country 181 with provider 49 or 47 and user data
                // type 3. Provider 49 also needs the matching 4-byte identifier.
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
            seiBuffer.setPosition(nextPayloadPosition);
        }
    }

    /**
     * Reads a header byte whose 0x40 bit gates processing and whose low 5 bits count the 3-byte
     * entries. It skips one byte, then writes the same sampleLength bytes to every output at
     * pesTimeUs. Example: header 0x45 gives a count of 5 and 15 bytes.
     */
    public static void feedCeaPayload(
            long pesTimeUs, ParsableByteArray userDataBuffer, TrackOutput[] closedCaptionOutputs) {
        int ccDataHeader = userDataBuffer.readUnsignedByte();
        boolean processCcData = (ccDataHeader & 0x40) != 0;
        if (!processCcData) {
            return;
        }
        userDataBuffer.skipBytes(1);
        int ccCount = ccDataHeader & 0x1F;
        int sampleLength = ccCount * 3;
        int sampleStartPosition = userDataBuffer.getPosition();
        for (TrackOutput output : closedCaptionOutputs) {
            // Rewinds before each output because sampleData advances the buffer. Without this,
            // only the first output would receive the entries.
            userDataBuffer.setPosition(sampleStartPosition);
            output.sampleData(userDataBuffer, sampleLength);
            output.sampleMetadata(pesTimeUs, 1, sampleLength, /* offset= */ 0, null);
        }
    }

    /**
     * Example: 'ab' becomes '.ab,.ab *'. The builder capacity of 2 * length + 5 is exactly the
     * length of the result.
     */
    public static String buildDebugString(String value) {
        return new StringBuilder(value.length() + value.length() + 5).append(".").append(value).append(",.").append(value).append(" *").toString();
    }

    /**
     * Formats only when the prefixed tag is loggable at DEBUG, so disabled logging costs no
     * String.format call.
     */
    public static void logDebug(String tag, String format, Object arg) {
        tag = getLogTag(tag);
        if (Log.isLoggable(tag, Log.DEBUG)) {
            Log.d(tag, String.format(format, arg));
        }
    }

    /**
     * Varargs form of logDebug, with the same tag prefix and level check.
     */
    public static void logDebugFormatted(String tag, String format, Object... args) {
        tag = getLogTag(tag);
        if (Log.isLoggable(tag, Log.DEBUG)) {
            Log.d(tag, String.format(format, args));
        }
    }

    /**
     * Nothing is formatted here. msg and the throwable go straight to Log.e when ERROR is loggable
     * for the prefixed tag.
     */
    public static void logError(String tag, String msg, Throwable tr) {
        tag = getLogTag(tag);
        if (Log.isLoggable(tag, Log.ERROR)) {
            Log.e(tag, msg, tr);
        }
    }

    /**
     * Adds the 'TRuntime.' prefix (9 characters). Below SDK 26 the tag is cut to 23 characters,
     * because Log.isLoggable on those releases throws for longer tags. Example: a 16-character
     * base gives 25 characters, which become the first 23.
     */
    public static String getLogTag(String baseTag) {
        String tag = "TRuntime." + baseTag;
        if (Build.VERSION.SDK_INT < 26 && tag.length() > 23) {
            return tag.substring(0, 23);
        }
        return tag;
    }

    /**
     * Replaces the decor view's whole system UI visibility mask with the fixed value 4102 rather
     * than adding to the flags already set.
     */
    public static final void hideNavigation(Activity $this$hideNavigation) {
        k.g($this$hideNavigation, "$this$hideNavigation");
        Window window = $this$hideNavigation.getWindow();
        k.f(window, "window");
        View decorView = window.getDecorView();
        k.f(decorView, "window.decorView");
        decorView.setSystemUiVisibility(4102);
    }

    /**
     * requestWindowFeature must run before the activity's content is set, so this must be called
     * before setContentView. After that the window flags are changed, and the navigation mask is
     * applied last through hideNavigation.
     */
    public static final void hideSystemUi(Activity $this$hideSystemUi) {
        k.g($this$hideSystemUi, "$this$hideSystemUi");
        k.g($this$hideSystemUi, "$this$hideStatusBar");
        $this$hideSystemUi.requestWindowFeature(1);
        $this$hideSystemUi.getWindow().setFlags(1024, 1024);
        $this$hideSystemUi.getWindow().clearFlags(2048);
        hideNavigation($this$hideSystemUi);
    }

    /**
     * Same approach as hideNavigation, but on a Window and with a different fixed mask; it also
     * overwrites any flags set earlier.
     */
    public static final void hideUi(Window $this$hideUi) {
        k.g($this$hideUi, "$this$hideUi");
        View decorView = $this$hideUi.getDecorView();
        k.f(decorView, "decorView");
        decorView.setSystemUiVisibility(4871);
    }

    /**
     * Same pattern as logDebug, at INFO level.
     */
    public static void logInfo(String tag, String format, Object arg) {
        tag = getLogTag(tag);
        if (Log.isLoggable(tag, Log.INFO)) {
            Log.i(tag, String.format(format, arg));
        }
    }

    /**
     * Counts right shifts until the value reaches 0, which gives the bit length of a positive
     * number. Example: 5 gives 3 and 8 gives 4. Zero and every negative value give 0 because the
     * loop never runs.
     */
    public static int bitLength(int value) {
        int bitLength = 0;
        while (value > 0) {
            bitLength++;
            value >>>= 1;
        }
        return bitLength;
    }

    /**
     * first must be as long as second or exactly one character longer; otherwise
     * IllegalArgumentException is thrown. Characters alternate, starting with first. Example:
     * 'ace' and 'bd' give 'abcde', and two empty strings give ''.
     */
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

    /**
     * Returns null for a null context, for a null PackageManager, or when the context's own
     * package name is not found. The lookup uses flags 0.
     */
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

    /**
     * Returns the scheme-specific data only when schemeData parses as a pssh atom whose UUID
     * equals uuid. An atom that cannot be parsed gives null silently, and a UUID mismatch gives
     * null after a warning.
     */
    public static byte[] getPsshData(byte[] schemeData, UUID uuid) {
        UUID psshUuid = com.google.android.exoplayer2.extractor.mp4.PsshAtomUtil.parseUuid(schemeData);
        if (psshUuid == null) {
            return null;
        }
        if (!uuid.equals(psshUuid)) {
            String valueOf = String.valueOf(uuid);
            String valueOf2 = String.valueOf(psshUuid);
            Log.w("PsshAtomUtil", "UUID mismatch. Expected: " + valueOf + ", got: " + valueOf2 + ".");
            return null;
        }
        return com.google.android.exoplayer2.extractor.mp4.PsshAtomUtil.parseSchemeSpecificData(schemeData, uuid);
    }

    /**
     * Delegates entirely to Retries.retry. maxRedirects becomes its attempt limit, and
     * requestExecutor is the function run for each request.
     */
    public static <TInput, TResult, TException extends Throwable> TResult executeWithRedirects(
            int maxRedirects,
            TInput input,
            com.google.android.datatransport.runtime.retries.Function<TInput, TResult, TException> requestExecutor,
            com.google.android.datatransport.runtime.retries.RetryStrategy<TInput, TResult> redirectPolicy)
            throws TException {
        // The redirect policy gives the next request (the redirect target) or null to stop.
        return com.google.android.datatransport.runtime.retries.Retries.retry(maxRedirects, input, requestExecutor, redirectPolicy);
    }

    /**
     * Applies the orientation stored by putConsentScreenOrientation only when the launching intent
     * has extras containing that key. Otherwise the activity's requested orientation is left
     * unchanged.
     */
    public static final void applyConsentScreenOrientation(Activity $this$setConsentScreenOrientation) {
        k.g($this$setConsentScreenOrientation, "$this$setConsentScreenOrientation");
        Intent intent = $this$setConsentScreenOrientation.getIntent();
        k.f(intent, "intent");
        android.os.Bundle bundle = intent.getExtras();
        if (!(bundle == null || !bundle.containsKey("EXTRA_CONSENT_SCREEN_ORIENTATION"))) {
            $this$setConsentScreenOrientation.setRequestedOrientation($this$setConsentScreenOrientation.getIntent().getIntExtra("EXTRA_CONSENT_SCREEN_ORIENTATION", -1));
        }
    }

    /**
     * Alpha is scaled to the range 0 to 1 with three decimals. Example: 0x80FF0000 gives
     * 'rgba(255,0,0,0.502)'. formatInvariant fixes the locale, so the decimal separator is a dot
     * on every device.
     */
    public static String colorToRgbaString(int $this$toRgbaString) {
        return Util.formatInvariant("rgba(%d,%d,%d,%.3f)", Color.red($this$toRgbaString), Color.green($this$toRgbaString), Color.blue($this$toRgbaString), ((double) Color.alpha($this$toRgbaString)) / 255.0d);
    }

    /**
     * First removes spans of the same class as span that have exactly the given start, end and
     * flags, then sets span, so reapplying a style does not stack duplicates. Spans of that class
     * in the range with other bounds or flags are kept.
     */
    public static void replaceSpan(Spannable $this$replace, Object span, int start, int end, int flags) {
        Object[] spans = $this$replace.getSpans(start, end, span.getClass());
        for (Object oneSpan : spans) {
            if (($this$replace.getSpanStart(oneSpan) == start && $this$replace.getSpanEnd(oneSpan) == end) && $this$replace.getSpanFlags(oneSpan) == flags) {
                $this$replace.removeSpan(oneSpan);
            }
        }
        $this$replace.setSpan(span, start, end, flags);
    }

    /**
     * Blocks the calling thread on a latch until the task completes, then rethrows the task's
     * exception or returns its result. Listeners added without an executor run on the main thread,
     * so calling this on the main thread would wait forever.
     */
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
            // Every throwable leaves through sneakyThrow, including the task's checked exception
            // and InterruptedException, so callers receive it without it being declared.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it, as the Kotlin caller expects.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable is thrown as it is. The
        // RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
