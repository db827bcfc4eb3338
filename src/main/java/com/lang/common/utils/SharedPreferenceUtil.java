/*
 * Every call fetches the SharedPreferences for the named file from BaseApplication's context, so
 * that context must exist before any call. Writes use apply: the in-memory values change at once,
 * the disk write happens in the background, and no result is reported. A value can be read back
 * only with the getter for the type it was written as.
 */
package com.lang.common.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.lang.common.base.BaseApplication;

import java.util.Set;

/**
 * Static access to the app's SharedPreferences. The two-argument forms use the common file
 * {@link #DEFAULT_FILE}; the forms that take a file name use that file.
 */
public class SharedPreferenceUtil {
    private static final String DEFAULT_FILE = "lang_common";

    private SharedPreferenceUtil() {
    }

    private static SharedPreferences sp(String file) {
        // MODE_PRIVATE keeps the file for this app only. Android caches one instance per file
        // name, so fetching it on every call does not reread the file.
        return BaseApplication.getContext().getSharedPreferences(file, Context.MODE_PRIVATE);
    }

    public static String getString(String key, String defValue) {
        return getString(DEFAULT_FILE, key, defValue);
    }

    public static String getString(String file, String key, String defValue) {
        return sp(file).getString(key, defValue);
    }

    public static void putString(String key, String value) {
        putString(DEFAULT_FILE, key, value);
    }

    public static void putString(String file, String key, String value) {
        sp(file).edit().putString(key, value).apply();
    }

    public static boolean getBoolean(String key, boolean defValue) {
        return getBoolean(DEFAULT_FILE, key, defValue);
    }

    public static boolean getBoolean(String file, String key, boolean defValue) {
        return sp(file).getBoolean(key, defValue);
    }

    public static void putBoolean(String key, boolean value) {
        putBoolean(DEFAULT_FILE, key, value);
    }

    public static void putBoolean(String file, String key, boolean value) {
        sp(file).edit().putBoolean(key, value).apply();
    }

    /** Stores the value under its own type, so the matching getter reads it back. */
    @SuppressWarnings("unchecked")
    public static void put(String key, Object value) {
        // Always writes to the default file; no put form takes a file name.
        SharedPreferences.Editor editor = sp(DEFAULT_FILE).edit();
        // The runtime type decides how the value is stored: put(k, 5) stores an int and put(k, 5L)
        // stores a long. Reading either one with the other type's getter throws
        // ClassCastException.
        if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else if (value instanceof Set) {
            // The cast is unchecked, so the set's elements are taken to be Strings.
            editor.putStringSet(key, (Set<String>) value);
        } else if (value == null) {
            // null removes the key, so a later read returns the caller's default.
            editor.remove(key);
        } else {
            // Any other object, Double included, is stored as its toString text and must be read
            // with getString.
            editor.putString(key, value.toString());
        }
        editor.apply();
    }

    public static void remove(String file, String key) {
        sp(file).edit().remove(key).apply();
    }
}
