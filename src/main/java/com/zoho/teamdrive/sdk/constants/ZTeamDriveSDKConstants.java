package com.zoho.teamdrive.sdk.constants;

/** Role, status and content-type constants of the drive API (ids as the kit's own tables use them). */
public final class ZTeamDriveSDKConstants {
    private ZTeamDriveSDKConstants() {
    }

    public enum FileRoles implements ZTeamDriveRoles {
        SHARE(4), EDIT(5), VIEWANDCOMMENT(6), VIEWANDFILL(33), VIEW(34);
        private final int roleId;
        FileRoles(int roleId) { this.roleId = roleId; }
        @Override public int getRoleId() { return roleId; }
    }

    public enum FolderRoles implements ZTeamDriveRoles {
        ORGANIZE(3), EDIT(5), VIEWANDCOMMENT(6), UPLOAD(7), VIEW(34);
        private final int roleId;
        FolderRoles(int roleId) { this.roleId = roleId; }
        @Override public int getRoleId() { return roleId; }
    }

    public enum WorkspaceRoles implements ZTeamDriveRoles {
        ORGANIZER(3), EDITOR(5), COMMENTER(6), VIEWER(34);
        private final int roleId;
        WorkspaceRoles(int roleId) { this.roleId = roleId; }
        @Override public int getRoleId() { return roleId; }
    }

    public enum FileStatus {
        ACTIVE(1), TRASHED(51), DELETED(61), DRAFT(101);
        private final int statusId;
        FileStatus(int statusId) { this.statusId = statusId; }
        public int getStatusId() { return statusId; }
    }

    public enum ContentType {
        JSON("application/vnd.api+json"), FORM_DATA("application/x-www-form-urlencoded");
        private final String value;
        ContentType(String value) { this.value = value; }
        public String getValue() { return value; }
    }
}
