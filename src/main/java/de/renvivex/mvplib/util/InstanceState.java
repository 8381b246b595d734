package de.renvivex.mvplib.util;

import android.os.Bundle;
import android.os.Parcelable;

import de.renvivex.mvplib.annotations.MVPIncludeToState;

import java.io.Serializable;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

/**
 * Writes the {@link MVPIncludeToState} fields of an object to a Bundle and reads them back. Each
 * field is stored under its class and field name. A list field keeps its own list object, which is
 * refilled with the saved elements.
 */
public final class InstanceState {

    private static final String KEY_PREFIX = "mvplib:";

    private InstanceState() {
    }

    /**
     * Saves the annotated fields declared in the class of target and its superclasses below base.
     */
    @SuppressWarnings("unchecked")
    public static void save(Object target, Class<?> base, Bundle outState) {
        for (Field field : annotatedFields(target.getClass(), base)) {
            final Object value = read(field, target);
            final String key = key(field);
            if (value instanceof Parcelable) {
                outState.putParcelable(key, (Parcelable) value);
            } else if (value instanceof List) {
                outState.putParcelableArrayList(key, new ArrayList<>((List<Parcelable>) value));
            } else if (value instanceof Serializable) {
                outState.putSerializable(key, (Serializable) value);
            }
        }
    }

    /**
     * Restores the annotated fields that savedState holds.
     *
     * @return whether any field was restored
     */
    @SuppressWarnings("unchecked")
    public static boolean restore(Object target, Class<?> base, Bundle savedState) {
        boolean restored = false;
        savedState.setClassLoader(target.getClass().getClassLoader());
        for (Field field : annotatedFields(target.getClass(), base)) {
            final String key = key(field);
            if (!savedState.containsKey(key)) {
                continue;
            }
            final Object saved = savedState.get(key);
            final Object current = read(field, target);
            try {
                if (current instanceof List && saved instanceof List) {
                    ((List<Object>) current).clear();
                    ((List<Object>) current).addAll((List<Object>) saved);
                } else {
                    field.set(target, saved);
                }
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
            restored = true;
        }
        return restored;
    }

    private static List<Field> annotatedFields(Class<?> type, Class<?> base) {
        final List<Field> fields = new ArrayList<>();
        for (Class<?> c = type; c != null && c != base; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                if (!Modifier.isStatic(field.getModifiers()) && field.isAnnotationPresent(MVPIncludeToState.class)) {
                    field.setAccessible(true);
                    fields.add(field);
                }
            }
        }
        return fields;
    }

    private static Object read(Field field, Object target) {
        try {
            return field.get(target);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String key(Field field) {
        return KEY_PREFIX + field.getDeclaringClass().getName() + "." + field.getName();
    }
}
