/*
 * Stand-in for libas-jni, the native library that extension.Defines loads.
 * It holds none of the app's strings and decodes nothing: getStringJNI answers
 * null for every key, and encodeJNI and decodeJNI hand back the given string's
 * UTF-8 bytes unchanged.
 */
#include <jni.h>

static jbyteArray utf8_bytes(JNIEnv *env, jstring str) {
	jclass string_class = (*env)->GetObjectClass(env, str);
	jmethodID get_bytes = (*env)->GetMethodID(env, string_class, "getBytes", "(Ljava/lang/String;)[B");
	return (*env)->CallObjectMethod(env, str, get_bytes, (*env)->NewStringUTF(env, "UTF-8"));
}

JNIEXPORT jstring JNICALL Java_ro_velverex_android_clevertaxi_extension_Defines_getStringJNI(JNIEnv *env, jclass cls, jint key) {
	return NULL;
}

JNIEXPORT jbyteArray JNICALL Java_ro_velverex_android_clevertaxi_extension_Defines_encodeJNI(JNIEnv *env, jclass cls, jstring nativeStr) {
	return utf8_bytes(env, nativeStr);
}

JNIEXPORT jbyteArray JNICALL Java_ro_velverex_android_clevertaxi_extension_Defines_decodeJNI(JNIEnv *env, jclass cls, jstring encStr) {
	return utf8_bytes(env, encStr);
}
