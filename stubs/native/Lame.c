/* Stand-in for the native MP3 encoder (libLame) that com.dradario.lame.Lame loads: copies the input file to the output, encodes nothing. */
#include <jni.h>
#include <stdio.h>

/* 0 when the output is written; -1 when the input can't be read, -2 when the output can't be written. */
JNIEXPORT jint JNICALL Java_com_dradario_lame_Lame_nativeEncode(JNIEnv *env, jobject self, jstring inPath, jstring outPath, jstring title,
                                                               jstring author, jstring year, jstring genre, jstring comment, jint quality) {
    const char *from = (*env)->GetStringUTFChars(env, inPath, NULL), *to = (*env)->GetStringUTFChars(env, outPath, NULL);
    FILE *in = fopen(from, "rb"), *out = in ? fopen(to, "wb") : NULL;
    int result = !in ? -1 : !out ? -2 : 0;
    char buffer[65536];
    size_t n;
    while (out && (n = fread(buffer, 1, sizeof buffer, in)) > 0)
        if (fwrite(buffer, 1, n, out) != n) { result = -2; break; }
    if (out && fclose(out) != 0) result = -2;
    if (in) fclose(in);
    (*env)->ReleaseStringUTFChars(env, inPath, from);
    (*env)->ReleaseStringUTFChars(env, outPath, to);
    return result;
}
