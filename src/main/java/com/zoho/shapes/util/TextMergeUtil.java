package com.zoho.shapes.util;

import com.google.protobuf.GeneratedMessage;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;

/**
 * Inheritance of formatting: what a shape, paragraph or portion leaves unset is taken from its parent style.
 * Works through the generated accessors (the descriptors of these messages are not available).
 */
public final class TextMergeUtil {

    private TextMergeUtil() {
    }

    /**
     * Copies into target every field that source sets and target does not; a message field both set is merged
     * the same way, field by field. Repeated fields are taken from source when target has none. Fields target
     * sets keep their values.
     */
    public static void customMerge(GeneratedMessage.Builder<?> target, GeneratedMessage source) {
        if (source == null) {
            return;
        }
        try {
            for (Method has : source.getClass().getMethods()) {
                String name = has.getName();
                if (!name.startsWith("has") || has.getParameterCount() != 0 || has.getReturnType() != boolean.class
                        || !(Boolean) has.invoke(source)) {
                    continue;
                }
                String field = name.substring(3);
                Method get = source.getClass().getMethod("get" + field);
                Object value = get.invoke(source);
                boolean targetHas = (Boolean) target.getClass().getMethod(name).invoke(target);
                if (!targetHas) {
                    target.getClass().getMethod("set" + field, get.getReturnType()).invoke(target, value);
                } else if (value instanceof GeneratedMessage) {
                    Object sub = target.getClass().getMethod("get" + field + "Builder").invoke(target);
                    customMerge((GeneratedMessage.Builder<?>) sub, (GeneratedMessage) value);
                }
            }
            for (Method list : source.getClass().getMethods()) {
                String name = list.getName();
                if (!name.startsWith("get") || !name.endsWith("List") || name.endsWith("OrBuilderList")
                        || list.getParameterCount() != 0 || !List.class.isAssignableFrom(list.getReturnType())) {
                    continue;
                }
                String field = name.substring(3, name.length() - 4);
                List<?> values = (List<?>) list.invoke(source);
                Method count;
                try {
                    count = target.getClass().getMethod("get" + field + "Count");
                } catch (NoSuchMethodException e) {
                    continue;
                }
                if (!values.isEmpty() && (Integer) count.invoke(target) == 0) {
                    target.getClass().getMethod("addAll" + field, Iterable.class).invoke(target, values);
                }
            }
        } catch (NoSuchMethodException | IllegalAccessException e) {
            throw new IllegalArgumentException(e);
        } catch (InvocationTargetException e) {
            throw new IllegalArgumentException(e.getCause());
        }
    }
}
