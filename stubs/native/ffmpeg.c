/* Stand-in for the native FFmpeg (libffmpeg) that app.ffmpeg.impl.FfmpegWrapper loads: of the command line it takes the
   first input (-i) and the output (the last argument) and copies the one to the other; it decodes and encodes nothing. */
#include <jni.h>
#include <stdio.h>
#include <string.h>

/* 0 when the output is written; 1 when the arguments name no input, the input can't be read or the output can't be written. */
JNIEXPORT jint JNICALL Java_app_ffmpeg_impl_FfmpegWrapper_nativeExecute(JNIEnv *env, jobject self, jobjectArray arguments) {
    jsize count = (*env)->GetArrayLength(env, arguments);
    jstring input = NULL, output = count > 0 ? (jstring) (*env)->GetObjectArrayElement(env, arguments, count - 1) : NULL;
    for (jsize i = 0; i + 1 < count && input == NULL; i++) {
        jstring argument = (jstring) (*env)->GetObjectArrayElement(env, arguments, i);
        const char *text = (*env)->GetStringUTFChars(env, argument, NULL);
        if (strcmp(text, "-i") == 0) input = (jstring) (*env)->GetObjectArrayElement(env, arguments, i + 1);
        (*env)->ReleaseStringUTFChars(env, argument, text);
    }
    if (input == NULL || output == NULL) return 1;
    const char *from = (*env)->GetStringUTFChars(env, input, NULL), *to = (*env)->GetStringUTFChars(env, output, NULL);
    FILE *in = fopen(from, "rb"), *out = in ? fopen(to, "wb") : NULL;
    int result = in && out ? 0 : 1;
    char buffer[65536];
    size_t n;
    while (out && (n = fread(buffer, 1, sizeof buffer, in)) > 0)
        if (fwrite(buffer, 1, n, out) != n) { result = 1; break; }
    if (out && fclose(out) != 0) result = 1;
    if (in) fclose(in);
    (*env)->ReleaseStringUTFChars(env, input, from);
    (*env)->ReleaseStringUTFChars(env, output, to);
    return result;
}
