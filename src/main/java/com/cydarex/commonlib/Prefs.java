/*
 * Wraps one SharedPreferences instance in typed, keyed accessors. Each accessor is an inner class,
 * so it is created from a Prefs subclass instance and reads and writes that instance's prefs.
 * Writers call apply, which updates the in-memory values at once and writes to disk in the
 * background. CachedPref sits in front of another TypedPref and holds the last value seen.
 */
package com.cydarex.commonlib;

import android.content.SharedPreferences;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

/**
 * Utility class for access SharedPreferences
 */
public abstract class Prefs {

    protected final SharedPreferences prefs;

    protected Prefs(SharedPreferences sharedPrefs) {
        prefs = sharedPrefs;
    }

    /**
     * 偏好键
     */
    public abstract class KeyedPref {
        /**
         * The SharedPreferences key. Two accessors built with the same key share one stored value.
         */
        protected final String key;

        protected KeyedPref(@NonNull String key) {
            this.key = key;
        }
    }

    /**
     * 抽象类型偏好，一般要被继承使用
     */
    public abstract class TypedPref<T> extends KeyedPref {
        /**
         * Subclasses use this as the fallback when the key has no stored value. It may be null, as
         * with StringPref(String).
         */
        protected final T defaultValue;

        public TypedPref(@NonNull String key, T defaultValue) {
            super(key);
            this.defaultValue = defaultValue;
        }

        @Nullable
        public abstract T get();

        public abstract void set(T newVal);
    }

    /**
     * 缓存了数据的TypePref
     */
    public class CachedPref<T> extends TypedPref<T> {

        /**
         * Null means not loaded yet, so if source returns null it is asked again on every get.
         */
        private T cachedValue;
        private final TypedPref<T> source;

        public CachedPref(TypedPref<T> source) {
            super(source.key, source.defaultValue);
            this.source = source;
            // The source is read here, once per construction.
            cachedValue = source.get();
        }

        @Override
        public T get() {
            if (cachedValue == null) {
                cachedValue = source.get();
            }
            return cachedValue;
        }

        @Override
        public void set(T newVal) {
            updateCache(newVal);
        }

        public void updateCache(T newValue) {
            // Null is never written through, and a value equal to the cached one skips the write.
            // Example: with "a" cached, set("a") does nothing, while set("b") updates the cache
            // and calls source.set("b").
            if (newValue != null && !newValue.equals(cachedValue)) {
                this.cachedValue = newValue;
                source.set(newValue);
            }
        }
    }

    public class BooleanPref extends KeyedPref {
        private final boolean defaultValue;

        public BooleanPref(@NonNull String key, boolean defVal) {
            super(key);
            defaultValue = defVal;
        }

        public boolean getBoolean() {
            // A missing key gives defaultValue. A key stored with a different type makes
            // SharedPreferences throw ClassCastException.
            return prefs.getBoolean(key, defaultValue);
        }

        public void setBoolean(boolean newVal) {
            prefs.edit().putBoolean(key, newVal).apply();
        }
    }

    /**
     * Preference for int value
     */
    public class IntPref extends KeyedPref {

        private final int defaultValue;

        public IntPref(String key, int defaultValue) {
            super(key);
            this.defaultValue = defaultValue;
        }

        public int getInt() {
            return prefs.getInt(key, defaultValue);
        }

        public void setInt(int newVal) {
            prefs.edit().putInt(key, newVal).apply();
        }
    }

    /**
     * Preference for long value
     */
    public class LongPref extends KeyedPref {

        private final long defaultValue;

        public LongPref(String key, long defaultValue) {
            super(key);
            this.defaultValue = defaultValue;
        }

        public long getLong() {
            return prefs.getLong(key, defaultValue);
        }

        public void setLong(long newVal) {
            prefs.edit().putLong(key, newVal).apply();
        }
    }

    /**
     * Preference for String value
     */
    public class StringPref extends TypedPref<String> {

        public StringPref(String key) {
            // No default, so getString returns null for an unset key.
            super(key, null);
        }

        public StringPref(String key, String defaultValue) {
            super(key, defaultValue);
        }

        @Override
        public String get() {
            return getString();
        }

        @Override
        public void set(String newVal) {
            setString(newVal);
        }

        public String getString() {
            return prefs.getString(key, defaultValue);
        }

        public void setString(String newVal) {
            prefs.edit().putString(key, newVal).apply();
        }

    }

    public enum OpType {
        DELETE_VALUE,
        SET_OR_ADD,
    }
}
