/*
 * Stand-in for the app's native library "tacobell" (System.loadLibrary("tacobell") in
 * com.torvenex.tacobell.utils.Keys). Keys.apiKey() returns a placeholder taken from the
 * environment variable TACOBELL_PLACES_KEY, or "stand-in-places-key" when it is unset.
 * It holds and decodes no key.
 */
#include <jni.h>
#include <stdlib.h>

JNIEXPORT jstring JNICALL
Java_com_torvenex_tacobell_utils_Keys_apiKey(JNIEnv *env, jclass clazz)
{
    const char *key = getenv("TACOBELL_PLACES_KEY");
    (void) clazz;
    if (key == NULL || key[0] == '\0') {
        key = "stand-in-places-key";
    }
    return (*env)->NewStringUTF(env, key);
}
