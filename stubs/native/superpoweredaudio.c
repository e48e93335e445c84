/* Stand-in for the native audio engine (libsuperpoweredaudio) that ZallatixAudio and ZallatixAnalyzer load: keeps each player's state, plays no sound. */
#include <jni.h>
#include <math.h>
#include <pthread.h>
#include <stdio.h>
#include <stdlib.h>
#include <string.h>
#include <time.h>

#define AUDIO(name) JNICALL Java_com_dradario_djit_zallatix_ZallatixAudio_##name
#define ANALYZER(name) JNICALL Java_com_dradario_djit_zallatix_ZallatixAnalyzer_##name

/* Player states and error codes, as ZallatixAudio.toPlaybackState reads them. */
enum { CLOSED = 0, READY = 1, OPEN_FAILED = 2 };
enum { OK = 0, CANT_OPEN = 1, EMPTY_FILE = 2, NOT_OPENED = 3 };

/* Without a WAV header a file is taken to be a 128 kbit/s stream. */
#define BYTES_PER_SECOND 16000.0
#define WAVEFORM_SAMPLES_PER_SECOND 150.0f
#define DECKS 5 /* the ScreenType ordinals */
#define SLOTS 64

static pthread_mutex_t lock = PTHREAD_MUTEX_INITIALIZER;

static const char *errorText(int code) {
    switch (code) {
        case OK: return "No error";
        case CANT_OPEN: return "The file can't be opened";
        case EMPTY_FILE: return "The file holds no audio";
        case NOT_OPENED: return "No file is open";
        default: return "Unknown error";
    }
}

static double nowMs(void) {
    struct timespec t;
    clock_gettime(CLOCK_MONOTONIC, &t);
    return t.tv_sec * 1000.0 + t.tv_nsec / 1e6;
}

static unsigned long bigEndian(const unsigned char *b, int bits) {
    return ((unsigned long) b[0] << (3 * bits)) | ((unsigned long) b[1] << (2 * bits)) | ((unsigned long) b[2] << bits) | b[3];
}

/* Duration of length bytes from offset (length 0: to the end): a WAV header's byte rate, else BYTES_PER_SECOND.
   Returns an error code. */
static int measure(const char *path, int offset, int length, double *durationMs) {
    FILE *f = fopen(path, "rb");
    if (!f) return CANT_OPEN;
    fseek(f, 0, SEEK_END);
    long size = ftell(f) - offset;
    if (length > 0 && length < size) size = length;
    unsigned char h[44];
    double rate = BYTES_PER_SECOND;
    fseek(f, offset, SEEK_SET);
    if (size > 44 && fread(h, 1, 44, f) == 44 && !memcmp(h, "RIFF", 4) && !memcmp(h + 8, "WAVE", 4)) {
        unsigned long byteRate = h[28] | h[29] << 8 | h[30] << 16 | (unsigned long) h[31] << 24;
        if (byteRate > 0) { rate = byteRate; size -= 44; }
    }
    fclose(f);
    if (size <= 0) return EMPTY_FILE;
    *durationMs = size * 1000.0 / rate;
    return OK;
}

/* The BPM of an ID3v2.3/2.4 tag's TBPM frame at offset, or 0. */
static float tagBpm(const char *path, int offset) {
    FILE *f = fopen(path, "rb");
    if (!f) return 0;
    float bpm = 0;
    unsigned char h[10];
    fseek(f, offset, SEEK_SET);
    if (fread(h, 1, 10, f) == 10 && !memcmp(h, "ID3", 3) && h[3] >= 3) {
        int version = h[3];
        long left = bigEndian(h + 6, 7);
        while (left > 10 && fread(h, 1, 10, f) == 10 && h[0]) {
            long size = bigEndian(h + 4, version >= 4 ? 7 : 8);
            left -= 10 + size;
            if (memcmp(h, "TBPM", 4)) { fseek(f, size, SEEK_CUR); continue; }
            char text[16];
            int n = 0, c;
            for (long i = 0; i < size && n < 15 && (c = fgetc(f)) != EOF; i++)
                if ((c >= '0' && c <= '9') || c == '.') text[n++] = (char) c;
            text[n] = 0;
            bpm = (float) atof(text);
            break;
        }
    }
    fclose(f);
    return bpm;
}

/* ---- decks and sample players ---- */

typedef struct {
    int state, error, playing, scratching, reverse, looping;
    double durationMs, position, since; /* position is 0..1 at time since */
    float rate, scratchRate, volume, loopStart, loopEnd, bpm, beatgridStartMs;
    int phaserOn, rollOn, flangerOn, echoOn, whooshOn, bitcrusherOn, reverbOn, gateOn;
    float rollBeats, phaserWet, phaserBeats, whooshWet, whooshFrequency, flangerWet, flangerDepth;
    float reverbRoomSize, reverbDamp, echoMix, echoBeats, gateBeats;
    int bitcrusherFrequency, bitcrusherBits;
    int lowFilterOn, highFilterOn, eqLowFilterOn, eqHighFilterOn;
    float lowFilterFrequency, highFilterFrequency, lowFilterResonance, highFilterResonance;
    float eqLowFilterFrequency, eqHighFilterFrequency, eqLow, eqMid, eqHigh;
    char path[1024];
} Deck;

typedef struct {
    int used, id, state, error, playing;
    double durationMs;
    char path[1024];
} Sample;

static Deck decks[DECKS + 1]; /* the last one takes ids out of range */
static Sample samples[SLOTS];
static int sampleRate, bufferSize;
static float samplerVolume = 1, crossfade[2];
static char recordCachePath[1024];

static Deck *deck(int id) { return id >= 0 && id < DECKS ? &decks[id] : &decks[DECKS]; }

static void resetDeck(Deck *d) {
    memset(d, 0, sizeof *d);
    d->rate = 1;
    d->volume = 1;
}

/* Folds the time played since the last change into the position: at rate 1 a second of the file a second. */
static Deck *settle(Deck *d) {
    double now = nowMs();
    if (d->playing && d->durationMs > 0) {
        double speed = d->scratching ? d->scratchRate : d->reverse ? -d->rate : d->rate;
        double p = d->position + (now - d->since) * speed / d->durationMs;
        if (d->looping && p >= d->loopEnd) p = d->loopStart + fmod(p - d->loopStart, d->loopEnd - d->loopStart);
        if (p >= 1) { p = 1; d->playing = 0; }
        d->position = p < 0 ? 0 : p;
    }
    d->since = now;
    return d;
}

static Sample *sample(int id) {
    Sample *empty = NULL, *found = NULL;
    pthread_mutex_lock(&lock);
    for (int i = 0; i < SLOTS && !found; i++) {
        if (samples[i].used && samples[i].id == id) found = &samples[i];
        else if (!samples[i].used && !empty) empty = &samples[i];
    }
    if (!found) {
        found = empty ? empty : &samples[id & (SLOTS - 1)];
        memset(found, 0, sizeof *found);
        found->used = 1;
        found->id = id;
    }
    pthread_mutex_unlock(&lock);
    return found;
}

/* A new file starts paused at its beginning with no loop, scratch or beatgrid; the deck's settings stay. */
static void openDeck(Deck *d, JNIEnv *env, jstring path, int offset, int length) {
    const char *p = (*env)->GetStringUTFChars(env, path, NULL);
    d->playing = d->scratching = d->looping = 0;
    d->position = d->durationMs = d->bpm = d->beatgridStartMs = 0;
    snprintf(d->path, sizeof d->path, "%s", p);
    d->error = measure(p, offset, length, &d->durationMs);
    d->state = d->error == OK ? READY : OPEN_FAILED;
    (*env)->ReleaseStringUTFChars(env, path, p);
}

/* Beat length and beatgrid start as parts of the track (0..1); 0 while no BPM is set. */
static double beatLength(Deck *d) { return d->bpm > 0 && d->durationMs > 0 ? 60000.0 / d->bpm / d->durationMs : 0; }
static double gridStart(Deck *d) { return d->durationMs > 0 ? d->beatgridStartMs / d->durationMs : 0; }

static double beatStart(Deck *d, double position) {
    double beat = beatLength(d), grid = gridStart(d);
    return beat > 0 ? grid + floor((position - grid) / beat + 1e-6) * beat : position;
}

static float moveTo(Deck *d, double position) {
    d->position = position < 0 ? 0 : position > 1 ? 1 : position;
    return (float) d->position;
}

/* The other deck of the pair: A and B, academy A and academy B. */
static Deck *partner(int id) { return id == 0 || id == 1 ? &decks[1 - id] : id == 3 || id == 4 ? &decks[7 - id] : NULL; }

JNIEXPORT void AUDIO(nativeInit)(JNIEnv *env, jobject self, jint samplerate, jint buffersize, jstring cachePath) {
    const char *p = (*env)->GetStringUTFChars(env, cachePath, NULL);
    sampleRate = samplerate;
    bufferSize = buffersize;
    snprintf(recordCachePath, sizeof recordCachePath, "%s", p);
    (*env)->ReleaseStringUTFChars(env, cachePath, p);
    for (int i = 0; i <= DECKS; i++) resetDeck(&decks[i]);
}

JNIEXPORT void AUDIO(nativeOpenFile)(JNIEnv *env, jobject self, jint id, jstring path) { openDeck(deck(id), env, path, 0, 0); }

JNIEXPORT void AUDIO(nativeOpenFileWithOffset)(JNIEnv *env, jobject self, jint id, jstring path, jint offset, jint length) {
    openDeck(deck(id), env, path, offset, length);
}

JNIEXPORT void AUDIO(nativeOpenSampleFile)(JNIEnv *env, jobject self, jint id, jstring path, jint offset, jint length) {
    Sample *s = sample(id);
    const char *p = (*env)->GetStringUTFChars(env, path, NULL);
    snprintf(s->path, sizeof s->path, "%s", p);
    s->playing = 0;
    s->error = measure(p, offset, length, &s->durationMs);
    s->state = s->error == OK ? READY : OPEN_FAILED;
    (*env)->ReleaseStringUTFChars(env, path, p);
}

JNIEXPORT jint AUDIO(nativeGetPlayerState)(JNIEnv *env, jobject self, jint id) { return deck(id)->state; }
JNIEXPORT jint AUDIO(nativeGetOpenErrorCode)(JNIEnv *env, jobject self, jint id) { return deck(id)->error; }
JNIEXPORT jstring AUDIO(nativeErrorCodeToString)(JNIEnv *env, jobject self, jint code) { return (*env)->NewStringUTF(env, errorText(code)); }
JNIEXPORT jint AUDIO(nativeGetSamplePlayerState)(JNIEnv *env, jobject self, jint id) { return sample(id)->state; }
JNIEXPORT jint AUDIO(nativeGetSamplePlayerOpenErrorCode)(JNIEnv *env, jobject self, jint id) { return sample(id)->error; }
JNIEXPORT jboolean AUDIO(nativeIsPlaying)(JNIEnv *env, jobject self, jint id) { return settle(deck(id))->playing; }
JNIEXPORT jlong AUDIO(nativeGetDurationMs)(JNIEnv *env, jobject self, jint id) { return (jlong) deck(id)->durationMs; }

JNIEXPORT void AUDIO(nativePlayPause)(JNIEnv *env, jobject self, jint id, jboolean play) {
    Deck *d = settle(deck(id));
    d->playing = play && d->state == READY;
}

JNIEXPORT void AUDIO(nativePlaySample)(JNIEnv *env, jobject self, jint id) {
    Sample *s = sample(id);
    s->playing = s->state == READY;
}

JNIEXPORT jfloat AUDIO(nativeGetBeatStartPositionPercent)(JNIEnv *env, jobject self, jint id, jfloat position, jboolean force) {
    return (jfloat) beatStart(deck(id), position);
}

JNIEXPORT jfloat AUDIO(nativeGetBeatEndPositionPercent)(JNIEnv *env, jobject self, jint id, jfloat position, jboolean force) {
    Deck *d = deck(id);
    return (jfloat) (beatStart(d, position) + beatLength(d));
}

JNIEXPORT void AUDIO(nativeSetPositionPercent)(JNIEnv *env, jobject self, jint id, jfloat percent) { moveTo(settle(deck(id)), percent); }
JNIEXPORT jfloat AUDIO(nativeGetPositionPercent)(JNIEnv *env, jobject self, jint id) { return (jfloat) settle(deck(id))->position; }
JNIEXPORT jfloat AUDIO(nativeGetDisplayPositionPercent)(JNIEnv *env, jobject self, jint id) { return (jfloat) settle(deck(id))->position; }

JNIEXPORT jfloat AUDIO(nativeGetPeak)(JNIEnv *env, jobject self, jint id) {
    Deck *d = settle(deck(id));
    return d->playing ? d->volume : 0;
}

JNIEXPORT void AUDIO(nativeStartScratch)(JNIEnv *env, jobject self, jint id) {
    Deck *d = settle(deck(id));
    d->scratching = 1;
    d->scratchRate = 0;
}

JNIEXPORT void AUDIO(nativeScratch)(JNIEnv *env, jobject self, jint id, jfloat rate) { settle(deck(id))->scratchRate = rate; }
JNIEXPORT void AUDIO(nativeEndScratch)(JNIEnv *env, jobject self, jint id) { settle(deck(id))->scratching = 0; }
JNIEXPORT void AUDIO(nativeExitLoop)(JNIEnv *env, jobject self, jint id) { settle(deck(id))->looping = 0; }

JNIEXPORT void AUDIO(nativeSetLoop)(JNIEnv *env, jobject self, jint id, jfloat start, jfloat end) {
    Deck *d = settle(deck(id));
    d->loopStart = start;
    d->loopEnd = end;
    d->looping = end > start;
}

JNIEXPORT void AUDIO(nativeSetPlaybackRate)(JNIEnv *env, jobject self, jint id, jfloat rate) { settle(deck(id))->rate = rate; }
JNIEXPORT void AUDIO(nativeSetReverse)(JNIEnv *env, jobject self, jint id, jboolean reverse) { settle(deck(id))->reverse = reverse; }

#define SET(name, type, field) \
    JNIEXPORT void AUDIO(name)(JNIEnv *env, jobject self, jint id, type value) { deck(id)->field = value; }
SET(nativeSetVolume, jfloat, volume)
SET(nativeSetPhaserEnable, jboolean, phaserOn)
SET(nativeSetRollEnable, jboolean, rollOn)
SET(nativeSetFlangerEnable, jboolean, flangerOn)
SET(nativeSetEchoEnable, jboolean, echoOn)
SET(nativeSetWhooshEnable, jboolean, whooshOn)
SET(nativeSetBitcrusherEnable, jboolean, bitcrusherOn)
SET(nativeSetReverbEnable, jboolean, reverbOn)
SET(nativeSetGateEnable, jboolean, gateOn)
SET(nativeSetRollBeats, jfloat, rollBeats)
SET(nativeSetPhaserWet, jfloat, phaserWet)
SET(nativeSetWhooshWet, jfloat, whooshWet)
SET(nativeSetFlangerWet, jfloat, flangerWet)
SET(nativeSetReverbRoomSize, jfloat, reverbRoomSize)
SET(nativeSetReverbDamp, jfloat, reverbDamp)
SET(nativeSetFlangerDepth, jfloat, flangerDepth)
SET(nativeSetEchoMix, jfloat, echoMix)
SET(nativeSetEchoBeats, jfloat, echoBeats)
SET(nativeSetPhaserBeats, jfloat, phaserBeats)
SET(nativeSetBitcrusherFrequency, jint, bitcrusherFrequency)
SET(nativeSetBitcrusherBits, jint, bitcrusherBits)
SET(nativeSetWhooshFrequency, jfloat, whooshFrequency)
SET(nativeSetGateBeats, jfloat, gateBeats)
SET(nativeSetLowFilterEnable, jboolean, lowFilterOn)
SET(nativeSetHighFilterEnable, jboolean, highFilterOn)
SET(nativeSetLowFilterFrequency, jfloat, lowFilterFrequency)
SET(nativeSetHighFilterFrequency, jfloat, highFilterFrequency)
SET(nativeSetLowFilterResonance, jfloat, lowFilterResonance)
SET(nativeSetHighFilterResonance, jfloat, highFilterResonance)
SET(nativeEqSetLowFilterEnable, jboolean, eqLowFilterOn)
SET(nativeEqSetHighFilterEnable, jboolean, eqHighFilterOn)
SET(nativeEqSetLowFilterFrequency, jfloat, eqLowFilterFrequency)
SET(nativeEqSetHighFilterFrequency, jfloat, eqHighFilterFrequency)
SET(nativeEqSetLow, jfloat, eqLow)
SET(nativeEqSetMid, jfloat, eqMid)
SET(nativeEqSetHigh, jfloat, eqHigh)

JNIEXPORT void AUDIO(nativeSetOriginalBpm)(JNIEnv *env, jobject self, jint id, jfloat beatgridStartMs, jfloat bpm) {
    Deck *d = deck(id);
    d->beatgridStartMs = beatgridStartMs;
    d->bpm = bpm;
}

JNIEXPORT jfloat AUDIO(nativeJumpBeatForward)(JNIEnv *env, jobject self, jint id) {
    Deck *d = settle(deck(id));
    return moveTo(d, d->position + beatLength(d));
}

JNIEXPORT jfloat AUDIO(nativeJumpBeatBackward)(JNIEnv *env, jobject self, jint id) {
    Deck *d = settle(deck(id));
    return moveTo(d, d->position - beatLength(d));
}

JNIEXPORT jfloat AUDIO(nativeJumpToNextBeat)(JNIEnv *env, jobject self, jint id) {
    Deck *d = settle(deck(id));
    return moveTo(d, beatStart(d, d->position) + beatLength(d));
}

JNIEXPORT jfloat AUDIO(nativeJumpToPrevBeat)(JNIEnv *env, jobject self, jint id) {
    Deck *d = settle(deck(id));
    double start = beatStart(d, d->position);
    return moveTo(d, d->position - start < 1e-6 ? start - beatLength(d) : start);
}

/* Moves the deck to the nearest point, ahead or behind, at the same phase within the beat as its partner. */
JNIEXPORT void AUDIO(nativeJumpToSyncBeat)(JNIEnv *env, jobject self, jint id, jboolean forward) {
    Deck *d = settle(deck(id)), *other = partner(id);
    double beat = beatLength(d);
    if (!other || beat <= 0 || beatLength(settle(other)) <= 0) return;
    double phase = (other->position - beatStart(other, other->position)) / beatLength(other);
    double target = beatStart(d, d->position) + phase * beat;
    if (forward && target < d->position) target += beat;
    if (!forward && target > d->position) target -= beat;
    moveTo(d, target);
}

/* True when both decks of the pair have a beatgrid and stand at the same beat of a 4-beat bar, within a tenth of a beat. */
JNIEXPORT jboolean AUDIO(nativeAreStrongBeatsInSync)(JNIEnv *env, jobject self, jint id) {
    Deck *d = settle(deck(id)), *other = partner(id);
    if (!other || beatLength(d) <= 0 || beatLength(settle(other)) <= 0) return JNI_FALSE;
    double a = fmod((d->position - gridStart(d)) / beatLength(d), 4), b = fmod((other->position - gridStart(other)) / beatLength(other), 4);
    double apart = fabs(a - b);
    return apart < 0.1 || apart > 3.9;
}

JNIEXPORT void AUDIO(nativeSetSamplerVolume)(JNIEnv *env, jobject self, jfloat volume) { samplerVolume = volume; }

JNIEXPORT void AUDIO(nativeResetAcademyPlayers)(JNIEnv *env, jobject self) {
    resetDeck(&decks[3]);
    resetDeck(&decks[4]);
}

JNIEXPORT void AUDIO(nativeSetCrossfade)(JNIEnv *env, jobject self, jfloat value, jboolean academy) { crossfade[academy ? 1 : 0] = value; }

/* ---- analyzer: one instance per id between nativeInit and nativeDestroy ---- */

typedef struct {
    int used, id, opened, offset;
    double durationMs;
    float bpm;
    char path[1024];
} Analysis;

static Analysis analyses[SLOTS];

/* The instance of id; with create, a new one in a free slot. NULL when there is none. */
static Analysis *analysis(int id, int create) {
    Analysis *found = NULL;
    pthread_mutex_lock(&lock);
    for (int i = 0; i < SLOTS && !found; i++)
        if (analyses[i].used && analyses[i].id == id) found = &analyses[i];
    for (int i = 0; i < SLOTS && !found && create; i++)
        if (!analyses[i].used) {
            found = &analyses[i];
            memset(found, 0, sizeof *found);
            found->used = 1;
            found->id = id;
        }
    pthread_mutex_unlock(&lock);
    return found;
}

JNIEXPORT void ANALYZER(nativeInit)(JNIEnv *env, jobject self, jint id) { analysis(id, 1); }

JNIEXPORT void ANALYZER(nativeDestroy)(JNIEnv *env, jobject self, jint id) {
    Analysis *a = analysis(id, 0);
    if (a) a->used = 0;
}

JNIEXPORT jint ANALYZER(nativeOpen)(JNIEnv *env, jobject self, jint id, jstring path, jint offset, jint length) {
    Analysis *a = analysis(id, 0);
    if (!a) return NOT_OPENED;
    if (!path) return CANT_OPEN;
    const char *p = (*env)->GetStringUTFChars(env, path, NULL);
    snprintf(a->path, sizeof a->path, "%s", p);
    (*env)->ReleaseStringUTFChars(env, path, p);
    a->offset = offset;
    int error = measure(a->path, offset, length, &a->durationMs);
    a->opened = error == OK;
    return error;
}

JNIEXPORT void ANALYZER(nativeParseId3)(JNIEnv *env, jobject self, jint id, jboolean title, jboolean artist, jboolean length,
                                        jboolean image, jboolean bpm) {
    Analysis *a = analysis(id, 0);
    if (a && a->opened && bpm) a->bpm = tagBpm(a->path, a->offset);
}

JNIEXPORT jstring ANALYZER(nativeErrorCodeToString)(JNIEnv *env, jobject self, jint code) { return (*env)->NewStringUTF(env, errorText(code)); }

/* The BPM is the tag's when it lies within minBpm..maxBpm, else 0 (none found); the beatgrid starts at 0. */
JNIEXPORT jint ANALYZER(nativeAnalyze)(JNIEnv *env, jobject self, jint id, jfloat minBpm, jfloat maxBpm, jfloat knownBpm) {
    Analysis *a = analysis(id, 0);
    if (!a || !a->opened) return NOT_OPENED;
    float bpm = tagBpm(a->path, a->offset);
    a->bpm = bpm >= minBpm && bpm <= maxBpm ? bpm : 0;
    return OK;
}

/* A flat waveform, WAVEFORM_SAMPLES_PER_SECOND values a second of the file. */
JNIEXPORT jfloatArray ANALYZER(nativeGetWaveform)(JNIEnv *env, jobject self, jint id) {
    Analysis *a = analysis(id, 0);
    jsize n = a && a->opened ? (jsize) ceil(a->durationMs / 1000.0 * WAVEFORM_SAMPLES_PER_SECOND) : 0;
    jfloatArray array = (*env)->NewFloatArray(env, n);
    jfloat *values = (*env)->GetFloatArrayElements(env, array, NULL);
    for (jsize i = 0; i < n; i++) values[i] = 0.5f;
    (*env)->ReleaseFloatArrayElements(env, array, values, 0);
    return array;
}

JNIEXPORT jfloat ANALYZER(nativeGetWaveformSamplesPerSecond)(JNIEnv *env, jobject self, jint id) { return WAVEFORM_SAMPLES_PER_SECOND; }

JNIEXPORT jfloat ANALYZER(nativeGetBpm)(JNIEnv *env, jobject self, jint id) {
    Analysis *a = analysis(id, 0);
    return a ? a->bpm : 0;
}

JNIEXPORT jfloat ANALYZER(nativeGetBeatgridStartMs)(JNIEnv *env, jobject self, jint id) { return 0; }

/* No key is detected: null, which the caller passes on as a missing key. */
JNIEXPORT jstring ANALYZER(nativeGetKey)(JNIEnv *env, jobject self, jint id) { return NULL; }

JNIEXPORT jfloat ANALYZER(nativeGetLengthSec)(JNIEnv *env, jobject self, jint id) {
    Analysis *a = analysis(id, 0);
    return a && a->opened ? (jfloat) (a->durationMs / 1000.0) : 0;
}

/* A test's reader (nativeaudio.DeckState.of): the deck's EQ levels, loop and reverse as kept here. */
JNIEXPORT jfloatArray JNICALL Java_nativeaudio_DeckState_of(JNIEnv *env, jclass type, jint id) {
    Deck *d = settle(deck(id));
    jfloat state[] = {d->eqLow, d->eqMid, d->eqHigh, d->looping, d->loopStart, d->loopEnd, d->reverse};
    jfloatArray array = (*env)->NewFloatArray(env, 7);
    (*env)->SetFloatArrayRegion(env, array, 0, 7, state);
    return array;
}

/* A test's reader (nativeaudio.DeckState.samplePlaying): whether the sample player plays. */
JNIEXPORT jboolean JNICALL Java_nativeaudio_DeckState_samplePlaying(JNIEnv *env, jclass type, jint id) { return sample(id)->playing; }
