/*
 * Maps each server role id from 1 to 5 to a constant. byId searches values() linearly and throws
 * IllegalArgumentException for an unlisted id, unlike ResponseCode.fromCode, which falls back to a
 * default.
 */
package com.cyvavio.capps.api;

/**
 * An [Enum] that represents user roles in the remote server.
 */
public enum UserRole {
    Administrator(1),
    CountryHead(2),
    AreaManager(3),
    ProjectManager(4),
    DisciplineManager(5);

    private UserRole(int i) {
        this.roleId = i;
    }

    final int roleId;

    public static final class UserRoleLookup {
        private UserRoleLookup() {
        }
    }

    public static final UserRoleLookup Companion = new UserRoleLookup();

    public static UserRole byId(int id) {
        for (UserRole role : values()) {
            if (role.roleId == id) {
                return role;
            }
        }
        throw new IllegalArgumentException("Unknown user role " + id);
    }
}
