/*
 * Stand-in for the native library "shadow" behind com.velvidex.shadowlib.ShadowEncryptionLib
 * (the vendor's path cipher, not served by any registry).
 * Scheme: setPubKey takes the server's RSA public key (Base64 X.509 SubjectPublicKeyInfo, PEM
 * armour allowed); enUrl encrypts the UTF-8 path with RSA/ECB/PKCS1Padding through the JVM's
 * javax.crypto and returns the cipher text as URL-safe Base64 without padding in ret.retbytes.
 * Without a usable key (or on any error) the path is passed through without its leading "/".
 */
#include <jni.h>
#include <stdlib.h>
#include <string.h>

static jobject pubKey; /* global ref to java.security.PublicKey */

static int clearException(JNIEnv *env) {
    if ((*env)->ExceptionCheck(env)) {
        (*env)->ExceptionClear(env);
        return 1;
    }
    return 0;
}

/* NULL (and the exception cleared) if the last call threw. */
static jobject checked(JNIEnv *env, jobject result) {
    return clearException(env) ? NULL : result;
}

/* Calls a static method returning an object. */
static jobject callStatic(JNIEnv *env, const char *cls, const char *name, const char *sig, jobject arg) {
    jclass c = (*env)->FindClass(env, cls);
    if (checked(env, c) == NULL) return NULL;
    jmethodID m = (*env)->GetStaticMethodID(env, c, name, sig);
    if (clearException(env) || m == NULL) return NULL;
    return checked(env, arg == NULL ? (*env)->CallStaticObjectMethod(env, c, m)
                                    : (*env)->CallStaticObjectMethod(env, c, m, arg));
}

/* Calls an instance method returning an object (one optional object argument). */
static jobject callObject(JNIEnv *env, jobject obj, const char *name, const char *sig, jobject arg) {
    if (obj == NULL) return NULL;
    jmethodID m = (*env)->GetMethodID(env, (*env)->GetObjectClass(env, obj), name, sig);
    if (clearException(env) || m == NULL) return NULL;
    return checked(env, (*env)->CallObjectMethod(env, obj, m, arg));
}

JNIEXPORT jint JNICALL
Java_com_velvidex_shadowlib_ShadowEncryptionLib_setPubKey(JNIEnv *env, jclass clazz, jstring strKey, jint nSize) {
    if (strKey == NULL) return -1;
    const char *text = (*env)->GetStringUTFChars(env, strKey, NULL);
    if (text == NULL) return -1;
    size_t len = strlen(text);
    if (nSize > 0 && (size_t) nSize < len) len = (size_t) nSize;
    /* Keep the Base64 body: drop "-----..." armour lines and all whitespace. */
    char *b64 = malloc(len + 1);
    size_t n = 0;
    int lineStart = 1, skip = 0;
    for (size_t i = 0; i < len; i++) {
        char ch = text[i];
        if (lineStart) skip = (ch == '-');
        lineStart = (ch == '\n');
        if (!skip && ch != '\n' && ch != '\r' && ch != ' ' && ch != '\t') b64[n++] = ch;
    }
    b64[n] = 0;
    (*env)->ReleaseStringUTFChars(env, strKey, text);

    jstring jb64 = (*env)->NewStringUTF(env, b64);
    free(b64);
    jobject decoder = callStatic(env, "java/util/Base64", "getDecoder", "()Ljava/util/Base64$Decoder;", NULL);
    jobject der = callObject(env, decoder, "decode", "(Ljava/lang/String;)[B", jb64);
    jobject key = NULL;
    if (der != NULL) {
        jclass specCls = (*env)->FindClass(env, "java/security/spec/X509EncodedKeySpec");
        jobject spec = checked(env, (*env)->NewObject(env, specCls, (*env)->GetMethodID(env, specCls, "<init>", "([B)V"), der));
        jobject kf = callStatic(env, "java/security/KeyFactory", "getInstance",
                                "(Ljava/lang/String;)Ljava/security/KeyFactory;", (*env)->NewStringUTF(env, "RSA"));
        key = callObject(env, kf, "generatePublic",
                         "(Ljava/security/spec/KeySpec;)Ljava/security/PublicKey;", spec);
    }
    if (key == NULL) return -1;
    if (pubKey != NULL) (*env)->DeleteGlobalRef(env, pubKey);
    pubKey = (*env)->NewGlobalRef(env, key);
    return 0;
}

/* Stores bytes into ret.retbytes / ret.retLength. */
static void setRet(JNIEnv *env, jobject ret, jbyteArray bytes) {
    jclass c = (*env)->GetObjectClass(env, ret);
    (*env)->SetObjectField(env, ret, (*env)->GetFieldID(env, c, "retbytes", "[B"), bytes);
    (*env)->SetIntField(env, ret, (*env)->GetFieldID(env, c, "retLength", "I"),
                        bytes == NULL ? 0 : (*env)->GetArrayLength(env, bytes));
}

JNIEXPORT jint JNICALL
Java_com_velvidex_shadowlib_ShadowEncryptionLib_enUrl(JNIEnv *env, jclass clazz, jstring url, jstring data, jobject ret) {
    if (url == NULL || ret == NULL) return -1;
    jbyteArray out = NULL;
    if (pubKey != NULL) {
        jstring utf8 = (*env)->NewStringUTF(env, "UTF-8");
        jobject plain = callObject(env, url, "getBytes", "(Ljava/lang/String;)[B", utf8);
        jobject cipher = callStatic(env, "javax/crypto/Cipher", "getInstance",
                                    "(Ljava/lang/String;)Ljavax/crypto/Cipher;",
                                    (*env)->NewStringUTF(env, "RSA/ECB/PKCS1Padding"));
        if (cipher != NULL && plain != NULL) {
            jmethodID init = (*env)->GetMethodID(env, (*env)->GetObjectClass(env, cipher), "init", "(ILjava/security/Key;)V");
            (*env)->CallVoidMethod(env, cipher, init, 1 /* ENCRYPT_MODE */, pubKey);
            jobject enc = clearException(env) ? NULL : callObject(env, cipher, "doFinal", "([B)[B", plain);
            jobject encoder = enc == NULL ? NULL :
                              callStatic(env, "java/util/Base64", "getUrlEncoder", "()Ljava/util/Base64$Encoder;", NULL);
            encoder = callObject(env, encoder, "withoutPadding", "()Ljava/util/Base64$Encoder;", NULL);
            jobject text = callObject(env, encoder, "encodeToString", "([B)Ljava/lang/String;", enc);
            out = callObject(env, text, "getBytes", "(Ljava/lang/String;)[B", utf8);
        }
    }
    if (out != NULL) {
        setRet(env, ret, out);
        return 0;
    }
    /* Pass-through: the caller prefixes "/" again. */
    const char *p = (*env)->GetStringUTFChars(env, url, NULL);
    if (p == NULL) return -1;
    const char *s = p[0] == '/' ? p + 1 : p;
    jsize n = (jsize) strlen(s);
    jbyteArray plainOut = (*env)->NewByteArray(env, n);
    (*env)->SetByteArrayRegion(env, plainOut, 0, n, (const jbyte *) s);
    (*env)->ReleaseStringUTFChars(env, url, p);
    setRet(env, ret, plainOut);
    return 1;
}
