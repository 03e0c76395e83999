/*
 * Wraps java reflection lookups and calls so that failures yield null instead of checked
 * exceptions. classForName, findMethod and findField locate members. invokeMethod and
 * getFieldValue use those members with access forced on for the call. invokeByClassName chains the
 * class lookup, the method lookup and the call.
 */
package com.cydarex.commonlib;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import java.lang.reflect.AccessibleObject;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

/**
 * API to support conveniently reflective calls
 */
public final class Reflection {
    @Nullable
    public static Class<?> classForName(String name) {
        Class<?> clazz = null;
        try {
            clazz = Class.forName(name);
        } catch (ClassNotFoundException ignore) {
        }
        return clazz;
    }

    @Nullable
    public static Method findMethod(@NonNull Class<?> clazz, @NonNull String methodName, Class<?>... argsTypes) {
        Method method = null;
        try {
            method = clazz.getDeclaredMethod(methodName, argsTypes);
        } catch (NoSuchMethodException ignore) {
        }
        return method;
    }

    /**
     * Like findMethod, searches only fields declared on clazz itself.
     */
    public static Field findField(@NonNull Class<?> clazz, @NonNull String fieldName) {
        Field field = null;
        try {
            field = clazz.getDeclaredField(fieldName);
        } catch (NoSuchFieldException ignore) {
        }
        return field;
    }

    @SuppressWarnings("unchecked")
    public static <T> T invokeMethod(@Nullable Method method, @Nullable Object owner, Object... args) {
        T result = null;
        if (method != null && (Modifier.isStatic(method.getModifiers()) || owner != null)) {
            Object invokeResult = null;
            try {
                boolean access = forceAccess(method);
                invokeResult = method.invoke(owner, args);
                restoreAccess(method, access);
            } catch (IllegalAccessException | InvocationTargetException ignore) {
            }
            if (invokeResult != null) {
                result = (T) invokeResult;
            }
        }
        return result;
    }

    public static <T> T invokeByClassName(@NonNull String className, @Nullable Object owner, @NonNull String methodName, Class<?>[] argTypes, Object[] args) {
        Class<?> clazz = classForName(className);
        if (clazz == null) {
            return null;
        }
        Method method = findMethod(clazz, methodName, argTypes);
        return invokeMethod(method, owner, args);
    }

    @SuppressWarnings("unchecked")
    public static <T> T getFieldValue(@Nullable Field field, @Nullable Object ownerInstance) {
        Object invokeResult = null;
        T result = null;
        if (field != null) {
            try {
                boolean access = forceAccess(field);
                invokeResult = field.get(ownerInstance);
                restoreAccess(field, access);
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
            if (invokeResult != null) {
                result = (T) invokeResult;
            }
        }
        return result;
    }

    private static void restoreAccess(AccessibleObject accessibleObject, boolean access) {
        if (!access) {
            accessibleObject.setAccessible(false);
        }
    }

    /**
     * Returns the accessibility flag as found, so restoreAccess turns it off again only when this
     * call turned it on.
     */
    private static boolean forceAccess(AccessibleObject field) {
        boolean access = field.isAccessible();
        if (!access) {
            field.setAccessible(true);
        }
        return access;
    }
}
