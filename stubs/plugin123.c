/*
 * Stand-in for the native library plugin123, which patches the game in the real plug-in.
 * No game is here: nativeDoCheat only prints each call with its three numbers to System.err.
 */
#include <jni.h>
#include <stdio.h>

JNIEXPORT void JNICALL Java_com_lantevik_plugin_nativeutils_NativeUtils_nativeDoCheat(JNIEnv *env, jclass cls,
		jint cheatId, jint gameCheatId, jint value)
{
	char line[64];
	jclass system = (*env)->FindClass(env, "java/lang/System");
	jfieldID errField = (*env)->GetStaticFieldID(env, system, "err", "Ljava/io/PrintStream;");
	jobject err = (*env)->GetStaticObjectField(env, system, errField);
	jmethodID println = (*env)->GetMethodID(env, (*env)->GetObjectClass(env, err), "println", "(Ljava/lang/String;)V");

	snprintf(line, sizeof line, "nativeDoCheat(%d, %d, %d)", cheatId, gameCheatId, value);
	(*env)->CallVoidMethod(env, err, println, (*env)->NewStringUTF(env, line));
}
