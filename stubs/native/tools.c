/* Stand-in for the app's native library "tools" (com.valtaza.mobile.library.jni.NativeToolUtils), written
 * from its Java side: the folder listings in the byte format NativeToolUtils and FileListParser read
 * (big-endian, as DataInputStream reads it: long the folder's own size, long the count of its regular
 * files, int n, then per entry a writeUTF name, int dirent type (4 folder, 8 file), long length, long
 * modification time in ms), delete, size, access, chmod and a process's resident memory. The key and
 * media-rule functions (f26, f27, f100, f101) give nothing: their values are hidden. */
#include <jni.h>
#include <dirent.h>
#include <stdlib.h>
#include <string.h>
#include <stdio.h>
#include <unistd.h>
#include <sys/stat.h>

typedef struct { unsigned char *p; size_t n, cap; } buf_t;

static void put(buf_t *b, const void *src, size_t n) {
    if (b->n + n > b->cap) {
        b->cap = (b->n + n) * 2 + 256;
        b->p = realloc(b->p, b->cap);
    }
    memcpy(b->p + b->n, src, n);
    b->n += n;
}

static void put_be(buf_t *b, unsigned long long v, int bytes) {
    unsigned char t[8];
    for (int i = 0; i < bytes; i++) t[i] = (unsigned char) (v >> (8 * (bytes - 1 - i)));
    put(b, t, bytes);
}

static void put_char(buf_t *b, unsigned c) { /* one UTF-16 unit in modified UTF-8 */
    unsigned char t[3];
    if (c != 0 && c < 0x80) { t[0] = c; put(b, t, 1); }
    else if (c < 0x800) { t[0] = 0xC0 | (c >> 6); t[1] = 0x80 | (c & 0x3F); put(b, t, 2); }
    else { t[0] = 0xE0 | (c >> 12); t[1] = 0x80 | ((c >> 6) & 0x3F); t[2] = 0x80 | (c & 0x3F); put(b, t, 3); }
}

/* writeUTF: a two-byte length, then the name in modified UTF-8 (supplementary characters as surrogates) */
static void put_utf(buf_t *b, const char *s) {
    buf_t m = {0};
    const unsigned char *u = (const unsigned char *) s;
    while (*u) {
        unsigned c = *u++;
        if (c >= 0xF0 && u[0] && u[1] && u[2]) {
            c = ((c & 0x07) << 18) | ((u[0] & 0x3F) << 12) | ((u[1] & 0x3F) << 6) | (u[2] & 0x3F); u += 3;
            c -= 0x10000;
            put_char(&m, 0xD800 | (c >> 10));
            put_char(&m, 0xDC00 | (c & 0x3FF));
            continue;
        } else if (c >= 0xE0 && u[0] && u[1]) {
            c = ((c & 0x0F) << 12) | ((u[0] & 0x3F) << 6) | (u[1] & 0x3F); u += 2;
        } else if (c >= 0xC0 && u[0]) {
            c = ((c & 0x1F) << 6) | (u[0] & 0x3F); u += 1;
        }
        put_char(&m, c);
    }
    put_be(b, m.n, 2);
    if (m.n) put(b, m.p, m.n);
    free(m.p);
}

static jbyteArray listing(JNIEnv *env, jstring jpath, int max) {
    const char *path = (*env)->GetStringUTFChars(env, jpath, NULL);
    DIR *d = opendir(path);
    if (!d) { (*env)->ReleaseStringUTFChars(env, jpath, path); return NULL; }
    struct stat st;
    long long own = stat(path, &st) == 0 ? (long long) st.st_size : 0, files = 0;
    buf_t e = {0};
    int n = 0;
    struct dirent *de;
    while ((de = readdir(d)) != NULL && n < max) {
        if (!strcmp(de->d_name, ".") || !strcmp(de->d_name, "..")) continue;
        size_t len = strlen(path) + strlen(de->d_name) + 2;
        char *full = malloc(len);
        snprintf(full, len, "%s/%s", path, de->d_name);
        if (lstat(full, &st) == 0) {
            int type = S_ISDIR(st.st_mode) ? 4 : S_ISREG(st.st_mode) ? 8 : S_ISLNK(st.st_mode) ? 10 : 0;
            if (type == 8) files++;
            put_utf(&e, de->d_name);
            put_be(&e, type, 4);
            put_be(&e, (unsigned long long) st.st_size, 8);
            put_be(&e, (unsigned long long) st.st_mtim.tv_sec * 1000ULL + st.st_mtim.tv_nsec / 1000000, 8);
            n++;
        }
        free(full);
    }
    closedir(d);
    (*env)->ReleaseStringUTFChars(env, jpath, path);
    buf_t b = {0};
    put_be(&b, (unsigned long long) own, 8);
    put_be(&b, (unsigned long long) files, 8);
    put_be(&b, n, 4);
    if (e.n) put(&b, e.p, e.n);
    jbyteArray out = (*env)->NewByteArray(env, (jsize) b.n);
    (*env)->SetByteArrayRegion(env, out, 0, (jsize) b.n, (const jbyte *) b.p);
    free(b.p);
    free(e.p);
    return out;
}

/* removes a file, or a folder with all it holds; the bytes of the files it held, or -1 when one stayed */
static long long walk(const char *path, int remove) {
    struct stat st;
    if (lstat(path, &st) != 0) return -1;
    long long total = S_ISDIR(st.st_mode) ? 0 : st.st_size;
    if (S_ISDIR(st.st_mode)) {
        DIR *d = opendir(path);
        struct dirent *de;
        while (d && (de = readdir(d)) != NULL) {
            if (!strcmp(de->d_name, ".") || !strcmp(de->d_name, "..")) continue;
            size_t len = strlen(path) + strlen(de->d_name) + 2;
            char *full = malloc(len);
            snprintf(full, len, "%s/%s", path, de->d_name);
            long long s = walk(full, remove);
            free(full);
            if (s < 0 && remove) { closedir(d); return -1; }
            if (s > 0) total += s;
        }
        if (d) closedir(d);
        if (remove && rmdir(path) != 0) return -1;
    } else if (remove && unlink(path) != 0) {
        return -1;
    }
    return total;
}

#define PATH_CALL(expr) const char *p = (*env)->GetStringUTFChars(env, jpath, NULL); jlong r = (expr); \
    (*env)->ReleaseStringUTFChars(env, jpath, p); return r;

JNIEXPORT jbyteArray JNICALL Java_com_valtaza_mobile_library_jni_NativeToolUtils_f16(JNIEnv *env, jclass c, jstring jpath, jint max) {
    return listing(env, jpath, max > 0 ? max : 0x7fffffff);
}

JNIEXPORT jbyteArray JNICALL Java_com_valtaza_mobile_library_jni_NativeToolUtils_f17(JNIEnv *env, jclass c, jstring jpath) {
    return listing(env, jpath, 0x7fffffff);
}

JNIEXPORT jboolean JNICALL Java_com_valtaza_mobile_library_jni_NativeToolUtils_f18(JNIEnv *env, jclass c, jstring jpath) {
    PATH_CALL(walk(p, 1) >= 0)
}

JNIEXPORT jlong JNICALL Java_com_valtaza_mobile_library_jni_NativeToolUtils_f19(JNIEnv *env, jclass c, jstring jpath) {
    PATH_CALL(walk(p, 0))
}

/* resident memory of the process in KB (/proc/<pid>/statm), 0 when unknown */
JNIEXPORT jint JNICALL Java_com_valtaza_mobile_library_jni_NativeToolUtils_f25(JNIEnv *env, jclass c, jint pid) {
    char name[64];
    long size = 0, rss = 0;
    snprintf(name, sizeof name, "/proc/%d/statm", pid);
    FILE *f = fopen(name, "r");
    if (!f) return 0;
    if (fscanf(f, "%ld %ld", &size, &rss) != 2) rss = 0;
    fclose(f);
    return (jint) (rss * (sysconf(_SC_PAGESIZE) / 1024));
}

JNIEXPORT jstring JNICALL Java_com_valtaza_mobile_library_jni_NativeToolUtils_f26(JNIEnv *env, jclass c, jlong t) {
    return NULL;
}

JNIEXPORT jstring JNICALL Java_com_valtaza_mobile_library_jni_NativeToolUtils_f27(JNIEnv *env, jclass c, jlong t) {
    return NULL;
}

JNIEXPORT jint JNICALL Java_com_valtaza_mobile_library_jni_NativeToolUtils_f28(JNIEnv *env, jclass c, jstring jpath, jint mode) {
    PATH_CALL(chmod(p, (mode_t) mode))
}

JNIEXPORT jint JNICALL Java_com_valtaza_mobile_library_jni_NativeToolUtils_f29(JNIEnv *env, jclass c, jstring jpath, jint mode) {
    PATH_CALL(access(p, mode))
}

JNIEXPORT jint JNICALL Java_com_valtaza_mobile_library_jni_NativeToolUtils_f100(JNIEnv *env, jclass c, jstring s) {
    return 0;
}

JNIEXPORT jstring JNICALL Java_com_valtaza_mobile_library_jni_NativeToolUtils_f101(JNIEnv *env, jclass c, jstring s, jint v) {
    return NULL;
}
