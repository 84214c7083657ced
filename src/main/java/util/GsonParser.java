/*
 * Reads a text into an instance of the Java class behind a Kotlin KClass, through one shared Gson.
 */
package util;

import com.google.gson.Gson;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;

/**
 * Turns a radio option tag such as "OPTION_1" into the constant of the given enum. An unknown tag
 * gives null.
 */
public final class GsonParser {
    private static final Gson gson = new Gson();

    public static Object parse(KClass kClass, String tag) {
        // Gson takes a Java Class, hence the conversion.
        return gson.fromJson(tag, JvmClassMappingKt.getJavaClass(kClass));
    }
}
