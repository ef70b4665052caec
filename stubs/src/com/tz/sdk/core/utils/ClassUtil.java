// Stand-in for the TZ SDK's reflection helper (com.tz.sdk.core.utils.ClassUtil).
package com.tz.sdk.core.utils;

import java.lang.reflect.Field;

public final class ClassUtil {
    /**
     * Returns the value of the first field of target (its class first, then its superclasses) whose type is
     * the given type, or null when there is none.
     */
    public static <T> T getFieldObjectByClass(Object target, Class<T> type) {
        for (Class<?> c = target.getClass(); c != null; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                if (type.isAssignableFrom(field.getType())) {
                    try {
                        field.setAccessible(true);
                        return type.cast(field.get(target));
                    } catch (IllegalAccessException e) {
                        return null;
                    }
                }
            }
        }
        return null;
    }
}
