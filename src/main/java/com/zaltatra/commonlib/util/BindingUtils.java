/*
 * Unwraps a reflected Type to its Class; for List<String> the parameterized branch yields
 * List.class.
 */
package com.zaltatra.commonlib.util;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * ViewBinding 泛型工具
 */
public class BindingUtils {

    /**
     * The class behind a type argument: the class itself, or the raw type of a parameterized type.
     */
    public static Class<?> getRawClass(Type type) {
        if (type instanceof Class) {
            return (Class<?>) type;
        }
        if (type instanceof ParameterizedType) {
            return getRawClass(((ParameterizedType) type).getRawType());
        }
        // Type variables, wildcards and generic array types have no single class here and are
        // rejected.
        throw new IllegalArgumentException("No class for type " + type);
    }
}
