package com.zoho.work.drive.kit.core.data.db.interfaces;

import android.database.Cursor;

import androidx.sqlite.db.SupportSQLiteStatement;

import com.google.gson.Gson;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * Row mapping of the entities whose DAOs are written by hand (teamInfo, OrganizationInfo, userInfo):
 * a column is the entity field of the same name; objects (links, capabilities, view preferences,
 * storage info) are kept as JSON text.
 */
final class EntityRows {
    private static final Gson GSON = new Gson();

    private EntityRows() {
    }

    private static Field field(Class<?> type, String name) {
        for (Class<?> c = type; c != null && c != Object.class; c = c.getSuperclass()) {
            try {
                Field f = c.getDeclaredField(name);
                f.setAccessible(true);
                return f;
            } catch (NoSuchFieldException ignored) {
                // look in the superclass
            }
        }
        return null;
    }

    static String insertSql(String table, String[] columns) {
        StringBuilder names = new StringBuilder();
        StringBuilder marks = new StringBuilder();
        for (String column : columns) {
            names.append(names.length() == 0 ? "" : ",").append('`').append(column).append('`');
            marks.append(marks.length() == 0 ? "?" : ",?");
        }
        return "INSERT OR REPLACE INTO `" + table + "` (" + names + ") VALUES (" + marks + ")";
    }

    static void bind(SupportSQLiteStatement statement, Object entity, String[] columns) {
        for (int i = 0; i < columns.length; i++) {
            Field f = field(entity.getClass(), columns[i]);
            Object value;
            try {
                value = f == null ? null : f.get(entity);
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
            int index = i + 1;
            if (value == null) {
                statement.bindNull(index);
            } else if (value instanceof String) {
                statement.bindString(index, (String) value);
            } else if (value instanceof Boolean) {
                statement.bindLong(index, ((Boolean) value) ? 1 : 0);
            } else if (value instanceof Number) {
                statement.bindLong(index, ((Number) value).longValue());
            } else {
                statement.bindString(index, GSON.toJson(value));
            }
        }
    }

    static <T> T read(Cursor cursor, Class<T> type) {
        T entity;
        try {
            entity = type.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        for (int i = 0; i < cursor.getColumnCount(); i++) {
            Field f = field(type, cursor.getColumnName(i));
            if (f == null || cursor.isNull(i)) {
                continue;
            }
            Class<?> t = f.getType();
            Object value;
            if (t == String.class) {
                value = cursor.getString(i);
            } else if (t == Boolean.class || t == boolean.class) {
                value = cursor.getInt(i) != 0;
            } else if (t == Integer.class || t == int.class) {
                value = cursor.getInt(i);
            } else if (t == Long.class || t == long.class) {
                value = cursor.getLong(i);
            } else {
                value = GSON.fromJson(cursor.getString(i), f.getGenericType());
            }
            try {
                f.set(entity, value);
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
        return entity;
    }

    static <T> List<T> readAll(Cursor cursor, Class<T> type) {
        List<T> out = new ArrayList<>(cursor.getCount());
        while (cursor.moveToNext()) {
            out.add(read(cursor, type));
        }
        return out;
    }
}
