// Stands in for the app's native core: the control service address comes from the mt.control.url setting.
#include <jni.h>

JNIEXPORT void JNICALL Java_com_mt_Core_init(JNIEnv *env, jobject self, jobject context) {}

JNIEXPORT jstring JNICALL Java_com_mt_Core_queryDomain(JNIEnv *env, jobject self, jstring value) {
    jclass system = (*env)->FindClass(env, "java/lang/System");
    jmethodID getProperty = (*env)->GetStaticMethodID(env, system, "getProperty", "(Ljava/lang/String;)Ljava/lang/String;");
    return (*env)->CallStaticObjectMethod(env, system, getProperty, (*env)->NewStringUTF(env, "mt.control.url"));
}

JNIEXPORT jstring JNICALL Java_com_mt_Core_queryPath(JNIEnv *env, jobject self, jstring value) { return value; }

JNIEXPORT jstring JNICALL Java_com_mt_Core_queryConfiguration(JNIEnv *env, jobject self, jstring value) { return value; }
