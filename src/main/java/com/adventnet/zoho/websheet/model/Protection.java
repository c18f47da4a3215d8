package com.adventnet.zoho.websheet.model;

import java.util.Collections;
import java.util.EnumMap;
import java.util.Map;
import java.util.Set;

/**
 * Who may edit a protected sheet or range: the users and groups allowed and refused, and the
 * edit flag. Two protections with the same permissions are equal, so ranges sharing permissions
 * are grouped under one key.
 */
public class Protection {

    public enum Permission {
        USERS_WITH_EDIT, USERS_WITHOUT_EDIT, GROUPS_WITH_EDIT, GROUPS_WITHOUT_EDIT, EDIT
    }

    private final EnumMap<Permission, Object> permissions;

    public Protection(EnumMap<Permission, Object> permissions) {
        this.permissions = permissions == null ? new EnumMap<>(Permission.class) : new EnumMap<>(permissions);
    }

    /** A permission map holding only the given (non-null) entries. */
    public static EnumMap<Permission, Object> createPermissionMap(Set<String> usersWithEdit, Set<String> usersWithoutEdit,
                                                                 Set<String> groupsWithEdit, Set<String> groupsWithoutEdit,
                                                                 Boolean edit) {
        EnumMap<Permission, Object> map = new EnumMap<>(Permission.class);
        put(map, Permission.USERS_WITH_EDIT, usersWithEdit);
        put(map, Permission.USERS_WITHOUT_EDIT, usersWithoutEdit);
        put(map, Permission.GROUPS_WITH_EDIT, groupsWithEdit);
        put(map, Permission.GROUPS_WITHOUT_EDIT, groupsWithoutEdit);
        put(map, Permission.EDIT, edit);
        return map;
    }

    private static void put(EnumMap<Permission, Object> map, Permission key, Object value) {
        if (value != null) {
            map.put(key, value);
        }
    }

    /** True when no permission is set at all. */
    public boolean isEmpty() {
        return permissions.isEmpty();
    }

    public Map<Permission, Object> getPermissions() {
        return Collections.unmodifiableMap(permissions);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Protection && permissions.equals(((Protection) o).permissions);
    }

    @Override
    public int hashCode() {
        return permissions.hashCode();
    }
}
