/*
 * Implements a Room database over twelve SQLite tables: it creates and drops the schema, checks an
 * existing file against the expected columns, keys and indexes, empties every table on request and
 * hands out the data-access objects. createOpenHelper wraps an inline RoomOpenHelper.Delegate in
 * the platform open helper. SQLite lifecycle events on the file reach that delegate, which creates
 * or drops tables, validates the layout, and on open records the connection and starts
 * invalidation tracking before any builder callback runs. The three cached DAO getters each build
 * their implementation at most once under a lock on the database, while getDownloadDao returns a
 * new empty object on every call. clearAllTables deletes all rows in one transaction, then
 * checkpoints and vacuums the file.
 */
package com.zoho.meldalor.webservice.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;

import app.dao.FileDao;
import app.dao.FileDaoImpl;
import app.dao.PreviewInfoDaoBase;
import app.dao.PreviewInfoDaoImpl;
import app.dao.RemoteKeysDao;
import app.dao.RemoteKeysDaoImpl;

import dao.DownloadDao;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;

import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;


/**
 * Concrete database class behind MeldaLorDatabase. It supplies the version 14 schema, the
 * invalidation tracker, the migration and converter requirements Room asks for at startup, and the
 * DAO instances. The deprecation suppression covers deprecated library calls made inside the
 * class.
 */
@SuppressWarnings("deprecation")
public final class MeldaLorDatabase_Impl extends MeldaLorDatabase {

  /**
   * Shared FileDaoImpl returned by getOfflineFileDao, null until the first call. It is volatile
   * because getOfflineFileDao reads it without holding the lock; without volatile, a second thread
   * could see the reference before the object's fields are visible to it.
   */
  private volatile FileDao _fileDao;

  /**
   * Shared RemoteKeysDaoImpl returned by getMetadataDao. It is written only inside that method's
   * synchronized block and only while still null, so once set it keeps the same instance for the
   * life of this database object.
   */
  private volatile RemoteKeysDao _remoteKeysDao;

  /**
   * Shared PreviewInfoDaoImpl returned by getSyncDao. It is typed as PreviewInfoDaoBase, the same
   * type used as its key in getRequiredTypeConverters.
   */
  private volatile PreviewInfoDaoBase _previewInfoDao;

  /**
   * Room calls this while setting up the database to get the helper that will open the file. The
   * work is split between two layers: the platform SupportSQLiteOpenHelper decides whether the
   * file is new, older or current, and the RoomOpenHelper callback turns each case into calls on
   * the delegate defined inline here. Building the helper does not open the file; that happens on
   * the first request for a readable or writable database.
   */
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 14 is the schema version RoomOpenHelper compares with the version stored in the file. A
    // file at a lower version goes through the migrations supplied to the builder, or through
    // dropAllTables and then createAllTables when destructive migration is allowed; if neither
    // applies, opening throws. Changing a CREATE statement or a validation entry without raising
    // this number and providing a migration leaves files already on disk failing validation or the
    // identity check.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(14) {
      // Builds the full schema on a new file, and again after dropAllTables during a destructive
      // migration. Every statement uses IF NOT EXISTS, so a table or index that already exists is
      // left as it is, with its rows and its current columns, instead of raising an error. The
      // room_master_table row is written last, so if any earlier statement throws, the identity
      // hash is not stored by this method.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // resourceId is the primary key and is declared NOT NULL explicitly, since SQLite
        // otherwise lets a non-integer primary key hold NULL. is_thumb_generated is the only other
        // NOT NULL column and carries DEFAULT 0, so an insert that leaves it out still succeeds.
        // Every remaining column accepts NULL. A second row with the same resourceId conflicts
        // with the key. The column list must agree name for name and type for type with
        // _columnsFile in onValidateSchema.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `file` (`resourceId` TEXT NOT NULL, `type` TEXT, `filteredLabelId` TEXT, `offset` INTEGER, `isLabeled` INTEGER, `is_thumb_generated` INTEGER NOT NULL DEFAULT 0, `modifiedByZuid` TEXT, `isLocked` INTEGER, `convEngineType` INTEGER, `isPublished` INTEGER, `file_type` TEXT, `createdTimeI18` TEXT, `collaboratorId` TEXT, `modifiedTimeInMillisecond` INTEGER, `userAccessTimeInMillisecond` INTEGER, `openedTime` TEXT, `statusChangeTime` TEXT, `downloadUrl` TEXT, `commentBadgeCount` INTEGER, `createdTime` TEXT, `lockStatus` INTEGER, `isFolder` INTEGER, `resourceType` INTEGER, `isEmailInUpload` INTEGER, `displayAttrName` TEXT, `createdBy` TEXT, `displayHtmlName` TEXT, `fileLabel` TEXT, `orgId` TEXT, `parentId` TEXT, `name` TEXT, `statusChangeTimeInMillisecond` INTEGER, `permalink` TEXT, `favorite` INTEGER, `newBadgeCount` INTEGER, `status` INTEGER, `modifiedTimeI18` TEXT, `openedTimeI18` TEXT, `extn` TEXT, `statusChangeTimeI18` TEXT, `description` TEXT, `uploadedTimeInMillisecond` INTEGER, `thumbnailUrl` TEXT, `title` TEXT, `modifiedTime` TEXT, `libraryId` TEXT, `iconClass` TEXT, `createdTimeInMillisecond` INTEGER, `owner` TEXT, `creator` TEXT, `uploadedTimeI18` TEXT, `isExternalUpload` INTEGER, `openedTimeInMillisecond` INTEGER, `editBadgeCount` INTEGER, `uploadedTime` TEXT, `hasFolders` INTEGER, `serviceType` TEXT, `displayUrlName` TEXT, `isUnread` INTEGER, `modifiedBy` TEXT, `recentAction` TEXT, `isFillableResource` INTEGER, `isAppAssociated` INTEGER, `destinationId` TEXT, `shortcut_link` TEXT, `isUploadFile` INTEGER, `size` TEXT, `storageUsed` TEXT, `filesCount` INTEGER, `foldersCount` INTEGER, `sizeInBytes` INTEGER, `storageUsedInBytes` INTEGER, `sourceFileType` INTEGER, `canRead` INTEGER, `canShare` INTEGER, `canRemoveShare` INTEGER, `canCreateFiles` INTEGER, `canCreateComment` INTEGER, `canReadComment` INTEGER, `canDownload` INTEGER, `canEmailAttach` INTEGER, `canPublish` INTEGER, `canCreateShortcut` INTEGER, `canCreateTask` INTEGER, `canShareSupport` INTEGER, `canLabel` INTEGER, `canCheckout` INTEGER, `canCancelCheckout` INTEGER, `canDiscardCheckout` INTEGER, `canCheckIn` INTEGER, `canMove` INTEGER, `canZip` INTEGER, `canCopy` INTEGER, `canDelete` INTEGER, `canEdit` INTEGER, `canUploadFiles` INTEGER, `canTrash` INTEGER, `canTrashFiles` INTEGER, `canRename` INTEGER, `canRestore` INTEGER, `canAddMember` INTEGER, `canCreateWorkspace` INTEGER, `canCreatePublicWorkspace` INTEGER, `canCreateGroup` INTEGER, `canListTeamFolders` INTEGER, `canCreateTeamFolders` INTEGER, `canBrowseTeamFolders` INTEGER, `canInviteUserToTeam` INTEGER, `canUseDesktopSync` INTEGER, `canShareWithPasswordProtected` INTEGER, `canShareLinkExternally` INTEGER, `canViewFileActivity` INTEGER, `canViewUnreadNotifications` INTEGER, `canViewAdminDashboard` INTEGER, `canViewAdminConsole` INTEGER, `canDoCustomBranding` INTEGER, `canViewFileAccessStats` INTEGER, `canViewTeamFolderActivity` INTEGER, `canEnableZohoDirectory` INTEGER, `canDoAdminGovernance` INTEGER, `canViewAuditReports` INTEGER, `canViewZipPreview` INTEGER, `canExtractZip` INTEGER, `canLockFile` INTEGER, `canDoSaml` INTEGER, `canViewGroups` INTEGER, `canShowPendingInvitationStats` INTEGER, `canShowAdminChangeTfTypeSettings` INTEGER, `canShowAdminDiscoverableTeam` INTEGER, `canShowAdminTeamFolderTab` INTEGER, `canCreateZip` INTEGER, `canShowCustomFields` INTEGER, `canShowWorkFlow` INTEGER, `hasAppPermissionAlone` INTEGER, `allowedStorage` INTEGER, `maxFileSizeForUpload` INTEGER, `maxFileSizeForUploadInBytes` INTEGER, `displayMaxFileSizeForUpload` TEXT, `watch` INTEGER, `notifyemail` INTEGER, `notifybell` INTEGER, `files_view_prefsortBy` TEXT, `files_view_prefsortOrder` TEXT, `files_view_preffilteredBy` TEXT, `files_view_preflayout` TEXT, `view_prefsortBy` TEXT, `view_prefsortOrder` TEXT, `view_preffilteredBy` TEXT, `view_preflayout` TEXT, `upload_data_upload_id` TEXT, `upload_data_file_name` TEXT, `upload_data_file_path` TEXT, `upload_data_file_uri` TEXT, `upload_data_completed_ratio` INTEGER, `upload_data_upload_status` INTEGER, `upload_data_parent_id` TEXT, `upload_data_new_name` TEXT, `upload_data_event_id` TEXT, `upload_data_content_length` TEXT, `upload_data_content_type` TEXT, `upload_data_update_existing` INTEGER, `upload_data_batch_id` TEXT, `upload_data_notification_uniqueId` INTEGER, `upload_data_retry_count` INTEGER, `upload_data_external_upload_url` TEXT, `upload_data_external_share_cookie` TEXT, `upload_data_external_upload_audit_info_url` TEXT, `upload_data_external_user_id` TEXT, `upload_data_external_guest_name` TEXT, `privatespace_self` TEXT, `privatespace_related` TEXT, `teams_self` TEXT, `teams_related` TEXT, `devices_self` TEXT, `devices_related` TEXT, `records_self` TEXT, `records_related` TEXT, `enterprise_self` TEXT, `enterprise_related` TEXT, `libraries_self` TEXT, `libraries_related` TEXT, `favoritedfiles_self` TEXT, `favoritedfiles_related` TEXT, `groups_self` TEXT, `groups_related` TEXT, `recentfiles_self` TEXT, `recentfiles_related` TEXT, `license_self` TEXT, `license_related` TEXT, `recordsuggestions_self` TEXT, `recordsuggestions_related` TEXT, `organization_self` TEXT, `organization_related` TEXT, `collaborators_self` TEXT, `collaborators_related` TEXT, `unreadfiles_self` TEXT, `unreadfiles_related` TEXT, `notifications_self` TEXT, `notifications_related` TEXT, `contacts_self` TEXT, `contacts_related` TEXT, `apps_self` TEXT, `apps_related` TEXT, `folders_self` TEXT, `folders_related` TEXT, `workspaces_self` TEXT, `workspaces_related` TEXT, `users_self` TEXT, `users_related` TEXT, `events_self` TEXT, `events_related` TEXT, `currentuser_self` TEXT, `currentuser_related` TEXT, `settings_self` TEXT, `settings_related` TEXT, `deletedfiles_self` TEXT, `deletedfiles_related` TEXT, `incomingfiles_self` TEXT, `incomingfiles_related` TEXT, `files_self` TEXT, `files_related` TEXT, `links_self` TEXT, `links_related` TEXT, `trashedfiles_self` TEXT, `trashedfiles_related` TEXT, `incomingfolders_self` TEXT, `incomingfolders_related` TEXT, `copy_self` TEXT, `copy_related` TEXT, `outgoingfiles_self` TEXT, `outgoingfiles_related` TEXT, `unzip_self` TEXT, `unzip_related` TEXT, `accesschartdata_self` TEXT, `accesschartdata_related` TEXT, `resourceproperty_self` TEXT, `resourceproperty_related` TEXT, `shortcut_self` TEXT, `shortcut_related` TEXT, `importfile_self` TEXT, `importfile_related` TEXT, `previewzip_self` TEXT, `previewzip_related` TEXT, `tasks_self` TEXT, `tasks_related` TEXT, `custommetadata_self` TEXT, `custommetadata_related` TEXT, `comments_self` TEXT, `comments_related` TEXT, `previewinfo_self` TEXT, `previewinfo_related` TEXT, `publiclink_self` TEXT, `publiclink_related` TEXT, `parentfolders_self` TEXT, `parentfolders_related` TEXT, `versions_self` TEXT, `versions_related` TEXT, `supportshare_self` TEXT, `supportshare_related` TEXT, `timeline_self` TEXT, `timeline_related` TEXT, `accessdata_self` TEXT, `accessdata_related` TEXT, `breadcrumbs_self` TEXT, `breadcrumbs_related` TEXT, `entity_self` TEXT, `entity_related` TEXT, `statistics_self` TEXT, `statistics_related` TEXT, `appdata_self` TEXT, `appdata_related` TEXT, `permissions_self` TEXT, `permissions_related` TEXT, `saveastemplate_self` TEXT, `saveastemplate_related` TEXT, `submissions_self` TEXT, `submissions_related` TEXT, `self` TEXT, `related` TEXT, `isOffline` INTEGER, `offlineStatus` INTEGER, `isOfflineParentFolder` INTEGER, `downloadPath` TEXT, `downloadPercentage` INTEGER, `offlineTime` INTEGER, `rootParentID` TEXT, `folderDownloadStatus` TEXT, `sharedBy` TEXT, `sharedTime` TEXT, `sharedTimeI18` TEXT, `sharedTimeInMillis` INTEGER, `sharedTo` TEXT, `sharedById` TEXT, PRIMARY KEY(`resourceId`))");
        // A UNIQUE index over upload_data_upload_id and then resourceId. Because resourceId alone
        // is already the primary key, any two rows already differ in the second column. Its
        // leading upload_data_upload_id column lets a lookup by upload id use the index instead of
        // scanning the whole table.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_file_upload_data_upload_id_resourceId` ON `file` (`upload_data_upload_id`, `resourceId`)");
        // A plain index over parentId, libraryId and isFolder in that order. SQLite can use it for
        // a filter on parentId, on parentId and libraryId, or on all three, but not for a filter
        // on libraryId or isFolder alone, because only a leading prefix of the column list is
        // searchable. Reordering the columns also changes the index onValidateSchema expects.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_file_parentId_libraryId_isFolder` ON `file` (`parentId`, `libraryId`, `isFolder`)");
        // remote_keys holds one row per text id with two required integers. Neither integer has a
        // default, so every insert must supply lastLoadedCount and nextIndex or SQLite rejects the
        // row.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `remote_keys` (`id` TEXT NOT NULL, `lastLoadedCount` INTEGER NOT NULL, `nextIndex` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // label requires only id. labelAttributesindex and labelAttributestype are its only
        // INTEGER columns, the other labelAttributes fields being TEXT. It repeats the same
        // _self/_related column pairs as file, but each table is created and validated on its own,
        // so changing the pairs in one table does not carry over to the other.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `label` (`id` TEXT NOT NULL, `type` TEXT, `labelAttributeslabelId` TEXT, `labelAttributesname` TEXT, `labelAttributesteamId` TEXT, `labelAttributesindex` INTEGER, `labelAttributescolor` TEXT, `labelAttributestype` INTEGER, `privatespace_self` TEXT, `privatespace_related` TEXT, `teams_self` TEXT, `teams_related` TEXT, `devices_self` TEXT, `devices_related` TEXT, `records_self` TEXT, `records_related` TEXT, `enterprise_self` TEXT, `enterprise_related` TEXT, `libraries_self` TEXT, `libraries_related` TEXT, `favoritedfiles_self` TEXT, `favoritedfiles_related` TEXT, `groups_self` TEXT, `groups_related` TEXT, `recentfiles_self` TEXT, `recentfiles_related` TEXT, `license_self` TEXT, `license_related` TEXT, `recordsuggestions_self` TEXT, `recordsuggestions_related` TEXT, `organization_self` TEXT, `organization_related` TEXT, `collaborators_self` TEXT, `collaborators_related` TEXT, `unreadfiles_self` TEXT, `unreadfiles_related` TEXT, `notifications_self` TEXT, `notifications_related` TEXT, `contacts_self` TEXT, `contacts_related` TEXT, `apps_self` TEXT, `apps_related` TEXT, `folders_self` TEXT, `folders_related` TEXT, `workspaces_self` TEXT, `workspaces_related` TEXT, `users_self` TEXT, `users_related` TEXT, `events_self` TEXT, `events_related` TEXT, `currentuser_self` TEXT, `currentuser_related` TEXT, `settings_self` TEXT, `settings_related` TEXT, `deletedfiles_self` TEXT, `deletedfiles_related` TEXT, `incomingfiles_self` TEXT, `incomingfiles_related` TEXT, `files_self` TEXT, `files_related` TEXT, `links_self` TEXT, `links_related` TEXT, `trashedfiles_self` TEXT, `trashedfiles_related` TEXT, `incomingfolders_self` TEXT, `incomingfolders_related` TEXT, `copy_self` TEXT, `copy_related` TEXT, `outgoingfiles_self` TEXT, `outgoingfiles_related` TEXT, `unzip_self` TEXT, `unzip_related` TEXT, `accesschartdata_self` TEXT, `accesschartdata_related` TEXT, `resourceproperty_self` TEXT, `resourceproperty_related` TEXT, `shortcut_self` TEXT, `shortcut_related` TEXT, `importfile_self` TEXT, `importfile_related` TEXT, `previewzip_self` TEXT, `previewzip_related` TEXT, `tasks_self` TEXT, `tasks_related` TEXT, `custommetadata_self` TEXT, `custommetadata_related` TEXT, `comments_self` TEXT, `comments_related` TEXT, `previewinfo_self` TEXT, `previewinfo_related` TEXT, `publiclink_self` TEXT, `publiclink_related` TEXT, `parentfolders_self` TEXT, `parentfolders_related` TEXT, `versions_self` TEXT, `versions_related` TEXT, `supportshare_self` TEXT, `supportshare_related` TEXT, `timeline_self` TEXT, `timeline_related` TEXT, `accessdata_self` TEXT, `accessdata_related` TEXT, `breadcrumbs_self` TEXT, `breadcrumbs_related` TEXT, `entity_self` TEXT, `entity_related` TEXT, `statistics_self` TEXT, `statistics_related` TEXT, `appdata_self` TEXT, `appdata_related` TEXT, `permissions_self` TEXT, `permissions_related` TEXT, `saveastemplate_self` TEXT, `saveastemplate_related` TEXT, `submissions_self` TEXT, `submissions_related` TEXT, `self` TEXT, `related` TEXT, PRIMARY KEY(`id`))");
        // comment requires commentID, version and resolved. resolved has no default, so an insert
        // that omits it fails instead of storing 0. Creation and modification times are kept
        // twice, as TEXT and as INTEGER milliseconds.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `comment` (`commentID` TEXT NOT NULL, `parentCommentID` TEXT, `commentedBy` TEXT, `modifiedByZuid` TEXT, `createdTime` TEXT, `modifiedEmailID` TEXT, `commentedEmailID` TEXT, `commentHTML` TEXT, `version` TEXT NOT NULL, `modifiedTime` TEXT, `commentedByZuid` TEXT, `modifiedBy` TEXT, `contactsURL` TEXT, `resourceID` TEXT, `createdTimeInMillis` INTEGER, `modifiedTimeInMillis` INTEGER, `resolved` INTEGER NOT NULL, `topVersion` INTEGER, `canDeleteComment` INTEGER, `canEditComment` INTEGER, `canReplytoComment` INTEGER, `canResolveComment` INTEGER, PRIMARY KEY(`commentID`))");
        // GroupMember gives memberID REAL affinity, so its values read back as floating-point
        // numbers; only groupMemberID, the key, is required.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `GroupMember` (`groupMemberID` TEXT NOT NULL, `memberID` REAL, `emailID` TEXT, `addedTime` TEXT, `displayName` TEXT, `modifiedTime` TEXT, `avatarURL` TEXT, `groupID` TEXT, `roleID` INTEGER, `addedBy` TEXT, `modifiedBy` TEXT, `memberZuid` TEXT, `status` INTEGER, `canRead` INTEGER, `canDelete` INTEGER, `canEdit` INTEGER, `canRename` INTEGER, `canAddMembers` INTEGER, PRIMARY KEY(`groupMemberID`))");
        // notification requires notificationId, its key, and teamId; every other field may be
        // NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `notification` (`notificationId` TEXT NOT NULL, `teamId` TEXT NOT NULL, `notificationType` INTEGER, `actionType` TEXT, `actionTypeInt` INTEGER, `messageParams` TEXT, `notificationStatus` INTEGER, `eventByUserType` INTEGER, `eventBy` TEXT, `isRead` INTEGER, `userType` INTEGER, `actionTime` TEXT, `extraInfo` TEXT, `actionTimeI18` TEXT, `eventByUser` TEXT, `actionTimeInMillisecond` INTEGER, `messageKey` TEXT, `spaceID` TEXT, PRIMARY KEY(`notificationId`))");
        // notification_event has its own key id and a required notificationId, but no foreign key
        // to notification. SQLite therefore neither checks that the notification exists nor
        // removes events when their notification row is deleted. eventID is a required REAL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `notification_event` (`id` TEXT NOT NULL, `notificationId` TEXT NOT NULL, `eventID` REAL NOT NULL, `actionType` INTEGER, `eventBy` TEXT, `resourceID` TEXT, `resourceType` INTEGER, `resourceName` TEXT, `time` INTEGER, `eventInfo` TEXT, `parentID` TEXT, `iconClass` TEXT, `actionID` TEXT, `isSupportAccessed` INTEGER, PRIMARY KEY(`id`))");
        // PreviewInfo stores size and sizeInBytes both as TEXT, unlike file, where sizeInBytes is
        // INTEGER; a number written into this table's sizeInBytes is kept as text because of the
        // column's TEXT affinity.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `PreviewInfo` (`id` TEXT NOT NULL, `type` TEXT, `isDownloadServerFile` INTEGER, `previewDataOriginalUrl` TEXT, `isdeveloperFile` INTEGER, `previewStatus` INTEGER, `printUrl` TEXT, `size` TEXT, `previewDataUrl` TEXT, `previewUrl` TEXT, `sizeInBytes` TEXT, `resourceTypeModified` INTEGER, `conversionSizeLimit` TEXT, `self` TEXT, `related` TEXT, PRIMARY KEY(`id`))");
        // events is keyed by resourceId, so it holds at most one row per resource. All five
        // columns are NOT NULL without defaults, and openedTime is an INTEGER here although file
        // keeps its openedTime as TEXT.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `events` (`resourceId` TEXT NOT NULL, `actionStatus` TEXT NOT NULL, `openedTime` INTEGER NOT NULL, `parentId` TEXT NOT NULL, `userId` TEXT NOT NULL, PRIMARY KEY(`resourceId`))");
        // contact requires id, org_user_id, entity_id and type. type is a required INTEGER, while
        // the e-mail, avatar, photo, display name and link columns may be NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `contact` (`id` TEXT NOT NULL, `org_user_id` TEXT NOT NULL, `email_id` TEXT, `avatar_url` TEXT, `photo_url` TEXT, `display_name` TEXT, `entity_id` TEXT NOT NULL, `type` INTEGER NOT NULL, `link_self` TEXT, `link_related` TEXT, PRIMARY KEY(`id`))");
        // A plain index over org_user_id, email_id and display_name. Lookups by org_user_id, or by
        // org_user_id plus email_id, can use it; a filter that starts at email_id cannot.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_contact_org_user_id_email_id_display_name` ON `contact` (`org_user_id`, `email_id`, `display_name`)");
        // offline_file uses snake_case names. resource_id is the key and has a default, while
        // child_downloaded_count, child_download_failed_count and is_folder are NOT NULL without
        // defaults, so inserts must give them values. Nothing in the schema links this table to
        // file.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `offline_file` (`resource_id` TEXT NOT NULL DEFAULT '', `organisation_id` TEXT, `library_id` TEXT, `parent_id` TEXT, `offline_status` INTEGER, `is_offline_parent_folder` INTEGER, `download_path` TEXT, `download_percentage` INTEGER, `offline_time` INTEGER, `root_parent_id` TEXT, `folder_download_status` TEXT, `child_downloaded_count` INTEGER NOT NULL, `child_download_failed_count` INTEGER NOT NULL, `is_folder` INTEGER NOT NULL, `offline_file_size` TEXT, `offline_file_storageUsed` TEXT, `offline_file_filesCount` INTEGER, `offline_file_foldersCount` INTEGER, `offline_file_sizeInBytes` INTEGER, `offline_file_storageUsedInBytes` INTEGER, PRIMARY KEY(`resource_id`))");
        // FileAnnotation has a two-column primary key, commentId then refId, so one comment can
        // own several rows that differ in refId, while repeating a pair conflicts. Every column is
        // NOT NULL, and the position and size values are REAL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `FileAnnotation` (`commentId` TEXT NOT NULL, `refId` INTEGER NOT NULL, `type` TEXT NOT NULL, `fileType` TEXT NOT NULL, `page` INTEGER NOT NULL, `x` REAL NOT NULL, `y` REAL NOT NULL, `width` REAL NOT NULL, `height` REAL NOT NULL, PRIMARY KEY(`commentId`, `refId`))");
        // room_master_table is Room's own bookkeeping table rather than an entity table. It is
        // missing from dropAllTables, clearAllTables and the tracker's table list, so its row
        // outlives a clear, and a destructive rebuild overwrites it instead of creating a second
        // one.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE against the fixed id keeps a single row however often this runs. The
        // stored string is the identity hash also passed to RoomOpenHelper along with a legacy
        // hash; on later opens RoomOpenHelper reads this row back and throws if it equals neither,
        // so the string here and the first hash argument must stay identical.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '244d2ea2316196162704822fb248ec91')");
      }

      // RoomOpenHelper calls this during a destructive migration, right before createAllTables, so
      // all rows in the twelve entity tables are lost. Each table's indexes go with it, so no DROP
      // INDEX is needed. Since no table has a foreign key, the order of the drops has no effect.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // IF EXISTS keeps a file that lacks some of these tables from failing partway through the
        // drops.
        _db.execSQL("DROP TABLE IF EXISTS `file`");
        _db.execSQL("DROP TABLE IF EXISTS `remote_keys`");
        _db.execSQL("DROP TABLE IF EXISTS `label`");
        _db.execSQL("DROP TABLE IF EXISTS `comment`");
        _db.execSQL("DROP TABLE IF EXISTS `GroupMember`");
        _db.execSQL("DROP TABLE IF EXISTS `notification`");
        _db.execSQL("DROP TABLE IF EXISTS `notification_event`");
        _db.execSQL("DROP TABLE IF EXISTS `PreviewInfo`");
        _db.execSQL("DROP TABLE IF EXISTS `events`");
        _db.execSQL("DROP TABLE IF EXISTS `contact`");
        _db.execSQL("DROP TABLE IF EXISTS `offline_file`");
        _db.execSQL("DROP TABLE IF EXISTS `FileAnnotation`");
        // mCallbacks is the RoomDatabase.Callback list given to the builder and is null when none
        // was added, hence the check before looping.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            // Each callback gets onDestructiveMigration in list order on the same connection,
            // after all drops and before createAllTables runs, so a callback that queries an
            // entity table at this point finds it gone.
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // RoomOpenHelper calls this once the tables of a new file are in place, letting builder
      // callbacks seed data; for a file that already existed it is not called.
      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        // Same null guard as in dropAllTables, since the builder may supply no callbacks.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // Runs each time the file is opened, after creation, migration or the identity check has
      // finished. The order of the three steps matters: the connection is recorded, invalidation
      // tracking is prepared on it, and only then do builder callbacks run, so callback code meets
      // a database that is ready to track changes.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase keeps this connection; RoomDatabase uses it, for example, to report whether
        // the database is open.
        mDatabase = _db;
        // Prepares the invalidation tracker on this connection; the tracker needs this before it
        // can record changes to the tables named in createInvalidationTracker and notify
        // observers.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            // Builder callbacks run last, in list order.
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // RoomOpenHelper calls this before any migration statement runs.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Removes the triggers Room uses to keep FTS content tables in sync, so none of them fire
        // while migrations change tables.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Called after migration steps and a successful validation; the empty body means nothing is
      // rebuilt at that point.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // Checks, table by table, that the file's actual layout matches what the entities expect.
      // For each table it fills a map of expected columns and sets of expected foreign keys and
      // indexes, wraps them in a TableInfo, reads the live description with TableInfo.read and
      // compares the two with equals. The first mismatch returns an invalid result whose message
      // names the table and its mapped entity class and prints both descriptions; later tables are
      // not checked in that call. RoomOpenHelper calls this after migrations and when opening a
      // file without room_master_table, and throws on an invalid result.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // The argument is only the map's starting capacity, so it has no effect on which columns
        // are expected. The keys are matched against the column names SQLite reports, so each key
        // must be spelled exactly as in the CREATE TABLE statement.
        final HashMap<String, TableInfo.Column> _columnsFile = new HashMap<String, TableInfo.Column>(293);
        // Column arguments are name, declared type, NOT NULL, position in the primary key and
        // default. resourceId has position 1 as the only key column; 0 means a column is not part
        // of the key. CREATED_FROM_ENTITY marks this as the expected side of the comparison, which
        // decides how defaults are compared against the live side.
        _columnsFile.put("resourceId", new TableInfo.Column("resourceId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFile.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFile.put("filteredLabelId", new TableInfo.Column("filteredLabelId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFile.put("offset", new TableInfo.Column("offset", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFile.put("isLabeled", new TableInfo.Column("isLabeled", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // is_thumb_generated is the one column in this map with a default. Its text "0" is
        // compared with the default SQLite reports for the live column, so it must match the
        // DEFAULT 0 clause in the CREATE statement.
        _columnsFile.put("is_thumb_generated", new TableInfo.Column("is_thumb_generated", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsFile.put("modifiedByZuid", new TableInfo.Column("modifiedByZuid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFile.put("isLocked", new TableInfo.Column("isLocked", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFile.put("convEngineType", new TableInfo.Column("convEngineType", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFile.put("isPublished", new TableInfo.Column("isPublished", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFile.put("file_type", new TableInfo.Column("file_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFile.put("createdTimeI18", new TableInfo.Column("createdTimeI18", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFile.put("collaboratorId", new TableInfo.Column("collaboratorId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Times appear in three forms in this table: TEXT such as modifiedTime, TEXT with an I18
        // suffix, and INTEGER with an InMillisecond suffix. Only the INTEGER columns sort and
        // compare as numbers; the TEXT ones compare as strings.
        _columnsFile.put("modifiedTimeInMillisecond", new TableInfo.Column("modifiedTimeInMillisecond", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFile.put("userAccessTimeInMillisecond", new TableInfo.Column("userAccessTimeInMillisecond", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFile.put("openedTime", new TableInfo.Column("openedTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFile.put("statusChangeTime", new TableInfo.Column("statusChangeTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFile.put("downloadUrl", new TableInfo.Column("downloadUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFile.put("commentBadgeCount", new TableInfo.Column("commentBadgeCount", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFile.put("createdTime", new TableInfo.Column("createdTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFile.put("lockStatus", new TableInfo.Column("lockStatus", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // isFolder is a nullable INTEGER like the other is- columns, and it is the third column of
        // the parentId, libraryId, isFolder index expected further down.
        _columnsFile.put("isFolder", new TableInfo.Column("isFolder", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFile.put("resourceType", new TableInfo.Column("resourceType", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFile.put("isEmailInUpload", new TableInfo.Column("isEmailInUpload", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFile.put("displayAttrName", new TableInfo.Column("displayAttrName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFile.put("createdBy", new TableInfo.Column("createdBy", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFile.put("displayHtmlName", new TableInfo.Column("displayHtmlName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFile.put("fileLabel", new TableInfo.Column("fileLabel", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFile.put("orgId", new TableInfo.Column("orgId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // parentId leads the composite index, so a query has to filter on it for that index to
        // help.
        _columnsFile.put("parentId", new TableInfo.Column("parentId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFile.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFile.put("statusChangeTimeInMillisecond", new TableInfo.Column("statusChangeTimeInMillisecond", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFile.put("permalink", new TableInfo.Column("permalink", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFile.put("favorite", new TableInfo.Column("favorite", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFile.put("newBadgeCount", new TableInfo.Column("newBadgeCount", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFile.put("status", new TableInfo.Column("status", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFile.put("modifiedTimeI18", new TableInfo.Column("modifiedTimeI18", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFile.put("openedTimeI18", new TableInfo.Column("openedTimeI18", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFile.put("extn", new TableInfo.Column("extn", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFile.put("statusChangeTimeI18", new TableInfo.Column("statusChangeTimeI18", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFile.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFile.put("uploadedTimeInMillisecond", new TableInfo.Column("uploadedTimeInMillisecond", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFile.put("thumbnailUrl", new TableInfo.Column("thumbnailUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFile.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFile.put("modifiedTime", new TableInfo.Column("modifiedTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // libraryId is the second column of that composite index.
        _columnsFile.put("libraryId", new TableInfo.Column("libraryId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFile.put("iconClass", new TableInfo.Column("iconClass", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFile.put("createdTimeInMillisecond", new TableInfo.Column("createdTimeInMillisecond", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFile.put("owner", new TableInfo.Column("owner", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFile.put("creator", new TableInfo.Column("creator", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFile.put("uploadedTimeI18", new TableInfo.Column("uploadedTimeI18", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFile.put("isExternalUpload", new TableInfo.Column("isExternalUpload", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFile.put("openedTimeInMillisecond", new TableInfo.Column("openedTimeInMillisecond", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFile.put("editBadgeCount", new TableInfo.Column("editBadgeCount", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFile.put("uploadedTime", new TableInfo.Column("uploadedTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFile.put("hasFolders", new TableInfo.Column("hasFolders", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFile.put("serviceType", new TableInfo.Column("serviceType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFile.put("displayUrlName", new TableInfo.Column("displayUrlName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFile.put("isUnread", new TableInfo.Column("isUnread", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFile.put("modifiedBy", new TableInfo.Column("modifiedBy", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFile.put("recentAction", new TableInfo.Column("recentAction", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFile.put("isFillableResource", new TableInfo.Column("isFillableResource", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFile.put("isAppAssociated", new TableInfo.Column("isAppAssociated", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFile.put("destinationId", new TableInfo.Column("destinationId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFile.put("shortcut_link", new TableInfo.Column("shortcut_link", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFile.put("isUploadFile", new TableInfo.Column("isUploadFile", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Sizes are stored twice: size and storageUsed as TEXT, sizeInBytes and storageUsedInBytes
        // as INTEGER, and only the INTEGER pair compares numerically.
        _columnsFile.put("size", new TableInfo.Column("size", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFile.put("storageUsed", new TableInfo.Column("storageUsed", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFile.put("filesCount", new TableInfo.Column("filesCount", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFile.put("foldersCount", new TableInfo.Column("foldersCount", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFile.put("sizeInBytes", new TableInfo.Column("sizeInBytes", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFile.put("storageUsedInBytes", new TableInfo.Column("storageUsedInBytes", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFile.put("sourceFileType", new TableInfo.Column("sourceFileType", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The can- columns that start here are all nullable INTEGER. Adding or removing one needs
        // the same change in the CREATE statement and in this map, plus a migration for files
        // already on disk, or validation fails on open.
        _columnsFile.put("canRead", new TableInfo.Column("canRead", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFile.put("canShare", new TableInfo.Column("canShare", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFile.put("canRemoveShare", new TableInfo.Column("canRemoveShare", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFile.put("canCreateFiles", new TableInfo.Column("canCreateFiles", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFile.put("canCreateComment", new TableInfo.Column("canCreateComment", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFile.put("canReadComment", new TableInfo.Column("canReadComment", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFile.put("canDownload", new TableInfo.Column("canDownload", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFile.put("canEmailAttach", new TableInfo.Column("canEmailAttach", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFile.put("canPublish", new TableInfo.Column("canPublish", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFile.put("canCreateShortcut", new TableInfo.Column("canCreateShortcut", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFile.put("canCreateTask", new TableInfo.Column("canCreateTask", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFile.put("canShareSupport", new TableInfo.Column("canShareSupport", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFile.put("canLabel", new TableInfo.Column("canLabel", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFile.put("canCheckout", new TableInfo.Column("canCheckout", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFile.put("canCancelCheckout", new TableInfo.Column("canCancelCheckout", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFile.put("canDiscardCheckout", new TableInfo.Column("canDiscardCheckout", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFile.put("canCheckIn", new TableInfo.Column("canCheckIn", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFile.put("canMove", new TableInfo.Column("canMove", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFile.put("canZip", new TableInfo.Column("canZip", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFile.put("canCopy", new TableInfo.Column("canCopy", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFile.put("canDelete", new TableInfo.Column("canDelete", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFile.put("canEdit", new TableInfo.Column("canEdit", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFile.put("canUploadFiles", new TableInfo.Column("canUploadFiles", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFile.put("canTrash", new TableInfo.Column("canTrash", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFile.put("canTrashFiles", new TableInfo.Column("canTrashFiles", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFile.put("canRename", new TableInfo.Column("canRename", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFile.put("canRestore", new TableInfo.Column("canRestore", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFile.put("canAddMember", new TableInfo.Column("canAddMember", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFile.put("canCreateWorkspace", new TableInfo.Column("canCreateWorkspace", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFile.put("canCreatePublicWorkspace", new TableInfo.Column("canCreatePublicWorkspace", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFile.put("canCreateGroup", new TableInfo.Column("canCreateGroup", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFile.put("canListTeamFolders", new TableInfo.Column("canListTeamFolders", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFile.put("canCreateTeamFolders", new TableInfo.Column("canCreateTeamFolders", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFile.put("canBrowseTeamFolders", new TableInfo.Column("canBrowseTeamFolders", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFile.put("canInviteUserToTeam", new TableInfo.Column("canInviteUserToTeam", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFile.put("canUseDesktopSync", new TableInfo.Column("canUseDesktopSync", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFile.put("canShareWithPasswordProtected", new TableInfo.Column("canShareWithPasswordProtected", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFile.put("canShareLinkExternally", new TableInfo.Column("canShareLinkExternally", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFile.put("canViewFileActivity", new TableInfo.Column("canViewFileActivity", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFile.put("canViewUnreadNotifications", new TableInfo.Column("canViewUnreadNotifications", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFile.put("canViewAdminDashboard", new TableInfo.Column("canViewAdminDashboard", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFile.put("canViewAdminConsole", new TableInfo.Column("canViewAdminConsole", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFile.put("canDoCustomBranding", new TableInfo.Column("canDoCustomBranding", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFile.put("canViewFileAccessStats", new TableInfo.Column("canViewFileAccessStats", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFile.put("canViewTeamFolderActivity", new TableInfo.Column("canViewTeamFolderActivity", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFile.put("canEnableZohoDirectory", new TableInfo.Column("canEnableZohoDirectory", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFile.put("canDoAdminGovernance", new TableInfo.Column("canDoAdminGovernance", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFile.put("canViewAuditReports", new TableInfo.Column("canViewAuditReports", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFile.put("canViewZipPreview", new TableInfo.Column("canViewZipPreview", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFile.put("canExtractZip", new TableInfo.Column("canExtractZip", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFile.put("canLockFile", new TableInfo.Column("canLockFile", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFile.put("canDoSaml", new TableInfo.Column("canDoSaml", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFile.put("canViewGroups", new TableInfo.Column("canViewGroups", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFile.put("canShowPendingInvitationStats", new TableInfo.Column("canShowPendingInvitationStats", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFile.put("canShowAdminChangeTfTypeSettings", new TableInfo.Column("canShowAdminChangeTfTypeSettings", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFile.put("canShowAdminDiscoverableTeam", new TableInfo.Column("canShowAdminDiscoverableTeam", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFile.put("canShowAdminTeamFolderTab", new TableInfo.Column("canShowAdminTeamFolderTab", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFile.put("canCreateZip", new TableInfo.Column("canCreateZip", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFile.put("canShowCustomFields", new TableInfo.Column("canShowCustomFields", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFile.put("canShowWorkFlow", new TableInfo.Column("canShowWorkFlow", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFile.put("hasAppPermissionAlone", new TableInfo.Column("hasAppPermissionAlone", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // allowedStorage and the two maxFileSizeForUpload columns are INTEGER, while
        // displayMaxFileSizeForUpload keeps a TEXT form next to them.
        _columnsFile.put("allowedStorage", new TableInfo.Column("allowedStorage", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFile.put("maxFileSizeForUpload", new TableInfo.Column("maxFileSizeForUpload", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFile.put("maxFileSizeForUploadInBytes", new TableInfo.Column("maxFileSizeForUploadInBytes", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFile.put("displayMaxFileSizeForUpload", new TableInfo.Column("displayMaxFileSizeForUpload", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFile.put("watch", new TableInfo.Column("watch", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFile.put("notifyemail", new TableInfo.Column("notifyemail", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFile.put("notifybell", new TableInfo.Column("notifybell", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Two groups of four TEXT columns follow, prefixed files_view_pref and view_pref, each
        // with sortBy, sortOrder, filteredBy and layout.
        _columnsFile.put("files_view_prefsortBy", new TableInfo.Column("files_view_prefsortBy", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFile.put("files_view_prefsortOrder", new TableInfo.Column("files_view_prefsortOrder", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFile.put("files_view_preffilteredBy", new TableInfo.Column("files_view_preffilteredBy", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFile.put("files_view_preflayout", new TableInfo.Column("files_view_preflayout", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFile.put("view_prefsortBy", new TableInfo.Column("view_prefsortBy", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFile.put("view_prefsortOrder", new TableInfo.Column("view_prefsortOrder", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFile.put("view_preffilteredBy", new TableInfo.Column("view_preffilteredBy", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFile.put("view_preflayout", new TableInfo.Column("view_preflayout", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // upload_data_upload_id opens the block of upload_data_ columns and is the leading column
        // of the unique index expected further down.
        _columnsFile.put("upload_data_upload_id", new TableInfo.Column("upload_data_upload_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFile.put("upload_data_file_name", new TableInfo.Column("upload_data_file_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFile.put("upload_data_file_path", new TableInfo.Column("upload_data_file_path", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFile.put("upload_data_file_uri", new TableInfo.Column("upload_data_file_uri", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFile.put("upload_data_completed_ratio", new TableInfo.Column("upload_data_completed_ratio", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFile.put("upload_data_upload_status", new TableInfo.Column("upload_data_upload_status", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFile.put("upload_data_parent_id", new TableInfo.Column("upload_data_parent_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFile.put("upload_data_new_name", new TableInfo.Column("upload_data_new_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFile.put("upload_data_event_id", new TableInfo.Column("upload_data_event_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFile.put("upload_data_content_length", new TableInfo.Column("upload_data_content_length", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFile.put("upload_data_content_type", new TableInfo.Column("upload_data_content_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFile.put("upload_data_update_existing", new TableInfo.Column("upload_data_update_existing", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFile.put("upload_data_batch_id", new TableInfo.Column("upload_data_batch_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFile.put("upload_data_notification_uniqueId", new TableInfo.Column("upload_data_notification_uniqueId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFile.put("upload_data_retry_count", new TableInfo.Column("upload_data_retry_count", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFile.put("upload_data_external_upload_url", new TableInfo.Column("upload_data_external_upload_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFile.put("upload_data_external_share_cookie", new TableInfo.Column("upload_data_external_share_cookie", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFile.put("upload_data_external_upload_audit_info_url", new TableInfo.Column("upload_data_external_upload_audit_info_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFile.put("upload_data_external_user_id", new TableInfo.Column("upload_data_external_user_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFile.put("upload_data_external_guest_name", new TableInfo.Column("upload_data_external_guest_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // From here the columns come in pairs, a name with _self and the same name with _related,
        // all nullable TEXT; the label map repeats the same pairs.
        _columnsFile.put("privatespace_self", new TableInfo.Column("privatespace_self", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFile.put("privatespace_related", new TableInfo.Column("privatespace_related", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFile.put("teams_self", new TableInfo.Column("teams_self", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFile.put("teams_related", new TableInfo.Column("teams_related", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFile.put("devices_self", new TableInfo.Column("devices_self", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFile.put("devices_related", new TableInfo.Column("devices_related", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFile.put("records_self", new TableInfo.Column("records_self", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFile.put("records_related", new TableInfo.Column("records_related", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFile.put("enterprise_self", new TableInfo.Column("enterprise_self", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFile.put("enterprise_related", new TableInfo.Column("enterprise_related", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFile.put("libraries_self", new TableInfo.Column("libraries_self", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFile.put("libraries_related", new TableInfo.Column("libraries_related", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFile.put("favoritedfiles_self", new TableInfo.Column("favoritedfiles_self", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFile.put("favoritedfiles_related", new TableInfo.Column("favoritedfiles_related", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFile.put("groups_self", new TableInfo.Column("groups_self", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFile.put("groups_related", new TableInfo.Column("groups_related", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFile.put("recentfiles_self", new TableInfo.Column("recentfiles_self", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFile.put("recentfiles_related", new TableInfo.Column("recentfiles_related", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFile.put("license_self", new TableInfo.Column("license_self", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFile.put("license_related", new TableInfo.Column("license_related", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFile.put("recordsuggestions_self", new TableInfo.Column("recordsuggestions_self", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFile.put("recordsuggestions_related", new TableInfo.Column("recordsuggestions_related", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFile.put("organization_self", new TableInfo.Column("organization_self", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFile.put("organization_related", new TableInfo.Column("organization_related", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFile.put("collaborators_self", new TableInfo.Column("collaborators_self", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFile.put("collaborators_related", new TableInfo.Column("collaborators_related", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFile.put("unreadfiles_self", new TableInfo.Column("unreadfiles_self", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFile.put("unreadfiles_related", new TableInfo.Column("unreadfiles_related", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFile.put("notifications_self", new TableInfo.Column("notifications_self", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFile.put("notifications_related", new TableInfo.Column("notifications_related", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFile.put("contacts_self", new TableInfo.Column("contacts_self", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFile.put("contacts_related", new TableInfo.Column("contacts_related", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFile.put("apps_self", new TableInfo.Column("apps_self", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFile.put("apps_related", new TableInfo.Column("apps_related", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFile.put("folders_self", new TableInfo.Column("folders_self", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFile.put("folders_related", new TableInfo.Column("folders_related", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFile.put("workspaces_self", new TableInfo.Column("workspaces_self", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFile.put("workspaces_related", new TableInfo.Column("workspaces_related", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFile.put("users_self", new TableInfo.Column("users_self", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFile.put("users_related", new TableInfo.Column("users_related", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFile.put("events_self", new TableInfo.Column("events_self", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFile.put("events_related", new TableInfo.Column("events_related", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFile.put("currentuser_self", new TableInfo.Column("currentuser_self", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFile.put("currentuser_related", new TableInfo.Column("currentuser_related", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFile.put("settings_self", new TableInfo.Column("settings_self", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFile.put("settings_related", new TableInfo.Column("settings_related", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFile.put("deletedfiles_self", new TableInfo.Column("deletedfiles_self", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFile.put("deletedfiles_related", new TableInfo.Column("deletedfiles_related", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFile.put("incomingfiles_self", new TableInfo.Column("incomingfiles_self", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFile.put("incomingfiles_related", new TableInfo.Column("incomingfiles_related", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFile.put("files_self", new TableInfo.Column("files_self", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFile.put("files_related", new TableInfo.Column("files_related", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFile.put("links_self", new TableInfo.Column("links_self", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFile.put("links_related", new TableInfo.Column("links_related", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFile.put("trashedfiles_self", new TableInfo.Column("trashedfiles_self", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFile.put("trashedfiles_related", new TableInfo.Column("trashedfiles_related", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFile.put("incomingfolders_self", new TableInfo.Column("incomingfolders_self", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFile.put("incomingfolders_related", new TableInfo.Column("incomingfolders_related", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFile.put("copy_self", new TableInfo.Column("copy_self", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFile.put("copy_related", new TableInfo.Column("copy_related", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFile.put("outgoingfiles_self", new TableInfo.Column("outgoingfiles_self", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFile.put("outgoingfiles_related", new TableInfo.Column("outgoingfiles_related", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFile.put("unzip_self", new TableInfo.Column("unzip_self", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFile.put("unzip_related", new TableInfo.Column("unzip_related", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFile.put("accesschartdata_self", new TableInfo.Column("accesschartdata_self", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFile.put("accesschartdata_related", new TableInfo.Column("accesschartdata_related", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFile.put("resourceproperty_self", new TableInfo.Column("resourceproperty_self", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFile.put("resourceproperty_related", new TableInfo.Column("resourceproperty_related", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFile.put("shortcut_self", new TableInfo.Column("shortcut_self", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFile.put("shortcut_related", new TableInfo.Column("shortcut_related", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFile.put("importfile_self", new TableInfo.Column("importfile_self", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFile.put("importfile_related", new TableInfo.Column("importfile_related", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFile.put("previewzip_self", new TableInfo.Column("previewzip_self", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFile.put("previewzip_related", new TableInfo.Column("previewzip_related", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFile.put("tasks_self", new TableInfo.Column("tasks_self", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFile.put("tasks_related", new TableInfo.Column("tasks_related", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFile.put("custommetadata_self", new TableInfo.Column("custommetadata_self", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFile.put("custommetadata_related", new TableInfo.Column("custommetadata_related", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFile.put("comments_self", new TableInfo.Column("comments_self", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFile.put("comments_related", new TableInfo.Column("comments_related", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFile.put("previewinfo_self", new TableInfo.Column("previewinfo_self", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFile.put("previewinfo_related", new TableInfo.Column("previewinfo_related", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFile.put("publiclink_self", new TableInfo.Column("publiclink_self", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFile.put("publiclink_related", new TableInfo.Column("publiclink_related", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFile.put("parentfolders_self", new TableInfo.Column("parentfolders_self", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFile.put("parentfolders_related", new TableInfo.Column("parentfolders_related", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFile.put("versions_self", new TableInfo.Column("versions_self", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFile.put("versions_related", new TableInfo.Column("versions_related", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFile.put("supportshare_self", new TableInfo.Column("supportshare_self", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFile.put("supportshare_related", new TableInfo.Column("supportshare_related", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFile.put("timeline_self", new TableInfo.Column("timeline_self", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFile.put("timeline_related", new TableInfo.Column("timeline_related", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFile.put("accessdata_self", new TableInfo.Column("accessdata_self", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFile.put("accessdata_related", new TableInfo.Column("accessdata_related", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFile.put("breadcrumbs_self", new TableInfo.Column("breadcrumbs_self", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFile.put("breadcrumbs_related", new TableInfo.Column("breadcrumbs_related", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFile.put("entity_self", new TableInfo.Column("entity_self", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFile.put("entity_related", new TableInfo.Column("entity_related", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFile.put("statistics_self", new TableInfo.Column("statistics_self", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFile.put("statistics_related", new TableInfo.Column("statistics_related", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFile.put("appdata_self", new TableInfo.Column("appdata_self", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFile.put("appdata_related", new TableInfo.Column("appdata_related", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFile.put("permissions_self", new TableInfo.Column("permissions_self", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFile.put("permissions_related", new TableInfo.Column("permissions_related", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFile.put("saveastemplate_self", new TableInfo.Column("saveastemplate_self", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFile.put("saveastemplate_related", new TableInfo.Column("saveastemplate_related", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFile.put("submissions_self", new TableInfo.Column("submissions_self", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFile.put("submissions_related", new TableInfo.Column("submissions_related", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The unprefixed self and related columns close the list of pairs.
        _columnsFile.put("self", new TableInfo.Column("self", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFile.put("related", new TableInfo.Column("related", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The offline columns here use camelCase names, while offline_file keeps similar fields
        // under snake_case names; they are separate columns in separate tables, and nothing in the
        // schema keeps the two in step.
        _columnsFile.put("isOffline", new TableInfo.Column("isOffline", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFile.put("offlineStatus", new TableInfo.Column("offlineStatus", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFile.put("isOfflineParentFolder", new TableInfo.Column("isOfflineParentFolder", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFile.put("downloadPath", new TableInfo.Column("downloadPath", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFile.put("downloadPercentage", new TableInfo.Column("downloadPercentage", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFile.put("offlineTime", new TableInfo.Column("offlineTime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFile.put("rootParentID", new TableInfo.Column("rootParentID", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFile.put("folderDownloadStatus", new TableInfo.Column("folderDownloadStatus", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The shared- columns are all TEXT except sharedTimeInMillis, which is INTEGER.
        _columnsFile.put("sharedBy", new TableInfo.Column("sharedBy", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFile.put("sharedTime", new TableInfo.Column("sharedTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFile.put("sharedTimeI18", new TableInfo.Column("sharedTimeI18", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFile.put("sharedTimeInMillis", new TableInfo.Column("sharedTimeInMillis", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFile.put("sharedTo", new TableInfo.Column("sharedTo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFile.put("sharedById", new TableInfo.Column("sharedById", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The set is empty, but it still takes part in the comparison: a live table that reports
        // any foreign key fails validation.
        final HashSet<TableInfo.ForeignKey> _foreignKeysFile = new HashSet<TableInfo.ForeignKey>(0);
        // Both indexes created for this table in createAllTables must appear here with the same
        // uniqueness, columns and sort orders, or the comparison fails.
        final HashSet<TableInfo.Index> _indicesFile = new HashSet<TableInfo.Index>(2);
        // The boolean marks the index unique; the two lists give the indexed columns in order and
        // each column's sort direction. Uniqueness, column order and directions all have to match
        // what SQLite reports.
        _indicesFile.add(new TableInfo.Index("index_file_upload_data_upload_id_resourceId", true, Arrays.asList("upload_data_upload_id", "resourceId"), Arrays.asList("ASC", "ASC")));
        // The second index is non-unique, with its three columns ascending in the same order as
        // its CREATE INDEX statement.
        _indicesFile.add(new TableInfo.Index("index_file_parentId_libraryId_isFolder", false, Arrays.asList("parentId", "libraryId", "isFolder"), Arrays.asList("ASC", "ASC", "ASC")));
        // Pairs the table name with the expected columns, foreign keys and indexes.
        final TableInfo _infoFile = new TableInfo("file", _columnsFile, _foreignKeysFile, _indicesFile);
        final TableInfo _existingFile = TableInfo.read(_db, "file");
        if (!_infoFile.equals(_existingFile)) {
          // The message begins with the table and its mapped entity class and then prints both
          // descriptions; it is what appears in the exception raised on open. Returning here skips
          // the remaining tables.
          return new RoomOpenHelper.ValidationResult(false, "file(com.zoho.meldalor.webservice.data.model.FileInfo).\n"
                  + " Expected:\n" + _infoFile + "\n"
                  + " Found:\n" + _existingFile);
        }
        // remote_keys expects three NOT NULL columns with id as the single key column, no foreign
        // keys and no indexes.
        final HashMap<String, TableInfo.Column> _columnsRemoteKeys = new HashMap<String, TableInfo.Column>(3);
        _columnsRemoteKeys.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        // lastLoadedCount and nextIndex are expected as NOT NULL INTEGER with no default, matching
        // the CREATE statement.
        _columnsRemoteKeys.put("lastLoadedCount", new TableInfo.Column("lastLoadedCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRemoteKeys.put("nextIndex", new TableInfo.Column("nextIndex", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRemoteKeys = new HashSet<TableInfo.ForeignKey>(0);
        // No indexes are expected; lookups by id go through the primary key.
        final HashSet<TableInfo.Index> _indicesRemoteKeys = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRemoteKeys = new TableInfo("remote_keys", _columnsRemoteKeys, _foreignKeysRemoteKeys, _indicesRemoteKeys);
        final TableInfo _existingRemoteKeys = TableInfo.read(_db, "remote_keys");
        if (!_infoRemoteKeys.equals(_existingRemoteKeys)) {
          return new RoomOpenHelper.ValidationResult(false, "remote_keys(com.zoho.meldalor.webservice.data.RemoteKeys).\n"
                  + " Expected:\n" + _infoRemoteKeys + "\n"
                  + " Found:\n" + _existingRemoteKeys);
        }
        // The label map follows the same pattern; its entries must line up with the label CREATE
        // statement, including the _self/_related pairs it shares with file.
        final HashMap<String, TableInfo.Column> _columnsLabel = new HashMap<String, TableInfo.Column>(118);
        _columnsLabel.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLabel.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The labelAttributes fields join the prefix to the field name without a separator, unlike
        // the underscore-separated prefixes in file, so the keys must keep that exact spelling.
        _columnsLabel.put("labelAttributeslabelId", new TableInfo.Column("labelAttributeslabelId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLabel.put("labelAttributesname", new TableInfo.Column("labelAttributesname", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLabel.put("labelAttributesteamId", new TableInfo.Column("labelAttributesteamId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLabel.put("labelAttributesindex", new TableInfo.Column("labelAttributesindex", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLabel.put("labelAttributescolor", new TableInfo.Column("labelAttributescolor", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLabel.put("labelAttributestype", new TableInfo.Column("labelAttributestype", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLabel.put("privatespace_self", new TableInfo.Column("privatespace_self", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLabel.put("privatespace_related", new TableInfo.Column("privatespace_related", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLabel.put("teams_self", new TableInfo.Column("teams_self", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLabel.put("teams_related", new TableInfo.Column("teams_related", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLabel.put("devices_self", new TableInfo.Column("devices_self", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLabel.put("devices_related", new TableInfo.Column("devices_related", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLabel.put("records_self", new TableInfo.Column("records_self", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLabel.put("records_related", new TableInfo.Column("records_related", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLabel.put("enterprise_self", new TableInfo.Column("enterprise_self", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLabel.put("enterprise_related", new TableInfo.Column("enterprise_related", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLabel.put("libraries_self", new TableInfo.Column("libraries_self", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLabel.put("libraries_related", new TableInfo.Column("libraries_related", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLabel.put("favoritedfiles_self", new TableInfo.Column("favoritedfiles_self", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLabel.put("favoritedfiles_related", new TableInfo.Column("favoritedfiles_related", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLabel.put("groups_self", new TableInfo.Column("groups_self", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLabel.put("groups_related", new TableInfo.Column("groups_related", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLabel.put("recentfiles_self", new TableInfo.Column("recentfiles_self", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLabel.put("recentfiles_related", new TableInfo.Column("recentfiles_related", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLabel.put("license_self", new TableInfo.Column("license_self", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLabel.put("license_related", new TableInfo.Column("license_related", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLabel.put("recordsuggestions_self", new TableInfo.Column("recordsuggestions_self", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLabel.put("recordsuggestions_related", new TableInfo.Column("recordsuggestions_related", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLabel.put("organization_self", new TableInfo.Column("organization_self", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLabel.put("organization_related", new TableInfo.Column("organization_related", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLabel.put("collaborators_self", new TableInfo.Column("collaborators_self", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLabel.put("collaborators_related", new TableInfo.Column("collaborators_related", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLabel.put("unreadfiles_self", new TableInfo.Column("unreadfiles_self", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLabel.put("unreadfiles_related", new TableInfo.Column("unreadfiles_related", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLabel.put("notifications_self", new TableInfo.Column("notifications_self", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLabel.put("notifications_related", new TableInfo.Column("notifications_related", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLabel.put("contacts_self", new TableInfo.Column("contacts_self", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLabel.put("contacts_related", new TableInfo.Column("contacts_related", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLabel.put("apps_self", new TableInfo.Column("apps_self", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLabel.put("apps_related", new TableInfo.Column("apps_related", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLabel.put("folders_self", new TableInfo.Column("folders_self", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLabel.put("folders_related", new TableInfo.Column("folders_related", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLabel.put("workspaces_self", new TableInfo.Column("workspaces_self", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLabel.put("workspaces_related", new TableInfo.Column("workspaces_related", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLabel.put("users_self", new TableInfo.Column("users_self", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLabel.put("users_related", new TableInfo.Column("users_related", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLabel.put("events_self", new TableInfo.Column("events_self", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLabel.put("events_related", new TableInfo.Column("events_related", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLabel.put("currentuser_self", new TableInfo.Column("currentuser_self", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLabel.put("currentuser_related", new TableInfo.Column("currentuser_related", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLabel.put("settings_self", new TableInfo.Column("settings_self", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLabel.put("settings_related", new TableInfo.Column("settings_related", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLabel.put("deletedfiles_self", new TableInfo.Column("deletedfiles_self", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLabel.put("deletedfiles_related", new TableInfo.Column("deletedfiles_related", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLabel.put("incomingfiles_self", new TableInfo.Column("incomingfiles_self", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLabel.put("incomingfiles_related", new TableInfo.Column("incomingfiles_related", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLabel.put("files_self", new TableInfo.Column("files_self", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLabel.put("files_related", new TableInfo.Column("files_related", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLabel.put("links_self", new TableInfo.Column("links_self", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLabel.put("links_related", new TableInfo.Column("links_related", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLabel.put("trashedfiles_self", new TableInfo.Column("trashedfiles_self", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLabel.put("trashedfiles_related", new TableInfo.Column("trashedfiles_related", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLabel.put("incomingfolders_self", new TableInfo.Column("incomingfolders_self", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLabel.put("incomingfolders_related", new TableInfo.Column("incomingfolders_related", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLabel.put("copy_self", new TableInfo.Column("copy_self", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLabel.put("copy_related", new TableInfo.Column("copy_related", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLabel.put("outgoingfiles_self", new TableInfo.Column("outgoingfiles_self", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLabel.put("outgoingfiles_related", new TableInfo.Column("outgoingfiles_related", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLabel.put("unzip_self", new TableInfo.Column("unzip_self", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLabel.put("unzip_related", new TableInfo.Column("unzip_related", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLabel.put("accesschartdata_self", new TableInfo.Column("accesschartdata_self", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLabel.put("accesschartdata_related", new TableInfo.Column("accesschartdata_related", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLabel.put("resourceproperty_self", new TableInfo.Column("resourceproperty_self", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLabel.put("resourceproperty_related", new TableInfo.Column("resourceproperty_related", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLabel.put("shortcut_self", new TableInfo.Column("shortcut_self", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLabel.put("shortcut_related", new TableInfo.Column("shortcut_related", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLabel.put("importfile_self", new TableInfo.Column("importfile_self", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLabel.put("importfile_related", new TableInfo.Column("importfile_related", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLabel.put("previewzip_self", new TableInfo.Column("previewzip_self", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLabel.put("previewzip_related", new TableInfo.Column("previewzip_related", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLabel.put("tasks_self", new TableInfo.Column("tasks_self", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLabel.put("tasks_related", new TableInfo.Column("tasks_related", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLabel.put("custommetadata_self", new TableInfo.Column("custommetadata_self", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLabel.put("custommetadata_related", new TableInfo.Column("custommetadata_related", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLabel.put("comments_self", new TableInfo.Column("comments_self", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLabel.put("comments_related", new TableInfo.Column("comments_related", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLabel.put("previewinfo_self", new TableInfo.Column("previewinfo_self", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLabel.put("previewinfo_related", new TableInfo.Column("previewinfo_related", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLabel.put("publiclink_self", new TableInfo.Column("publiclink_self", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLabel.put("publiclink_related", new TableInfo.Column("publiclink_related", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLabel.put("parentfolders_self", new TableInfo.Column("parentfolders_self", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLabel.put("parentfolders_related", new TableInfo.Column("parentfolders_related", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLabel.put("versions_self", new TableInfo.Column("versions_self", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLabel.put("versions_related", new TableInfo.Column("versions_related", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLabel.put("supportshare_self", new TableInfo.Column("supportshare_self", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLabel.put("supportshare_related", new TableInfo.Column("supportshare_related", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLabel.put("timeline_self", new TableInfo.Column("timeline_self", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLabel.put("timeline_related", new TableInfo.Column("timeline_related", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLabel.put("accessdata_self", new TableInfo.Column("accessdata_self", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLabel.put("accessdata_related", new TableInfo.Column("accessdata_related", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLabel.put("breadcrumbs_self", new TableInfo.Column("breadcrumbs_self", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLabel.put("breadcrumbs_related", new TableInfo.Column("breadcrumbs_related", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLabel.put("entity_self", new TableInfo.Column("entity_self", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLabel.put("entity_related", new TableInfo.Column("entity_related", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLabel.put("statistics_self", new TableInfo.Column("statistics_self", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLabel.put("statistics_related", new TableInfo.Column("statistics_related", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLabel.put("appdata_self", new TableInfo.Column("appdata_self", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLabel.put("appdata_related", new TableInfo.Column("appdata_related", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLabel.put("permissions_self", new TableInfo.Column("permissions_self", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLabel.put("permissions_related", new TableInfo.Column("permissions_related", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLabel.put("saveastemplate_self", new TableInfo.Column("saveastemplate_self", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLabel.put("saveastemplate_related", new TableInfo.Column("saveastemplate_related", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLabel.put("submissions_self", new TableInfo.Column("submissions_self", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLabel.put("submissions_related", new TableInfo.Column("submissions_related", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLabel.put("self", new TableInfo.Column("self", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLabel.put("related", new TableInfo.Column("related", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Like remote_keys, label expects no foreign keys and no indexes.
        final HashSet<TableInfo.ForeignKey> _foreignKeysLabel = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLabel = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLabel = new TableInfo("label", _columnsLabel, _foreignKeysLabel, _indicesLabel);
        final TableInfo _existingLabel = TableInfo.read(_db, "label");
        // A mismatch in label is reported only if file and remote_keys matched, because each
        // earlier mismatch returns first.
        if (!_infoLabel.equals(_existingLabel)) {
          return new RoomOpenHelper.ValidationResult(false, "label(com.zoho.meldalor.webservice.data.model.Label).\n"
                  + " Expected:\n" + _infoLabel + "\n"
                  + " Found:\n" + _existingLabel);
        }
        // Only commentID, version and resolved are expected NOT NULL here; a live column whose NOT
        // NULL flag differs fails validation.
        final HashMap<String, TableInfo.Column> _columnsComment = new HashMap<String, TableInfo.Column>(22);
        _columnsComment.put("commentID", new TableInfo.Column("commentID", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsComment.put("parentCommentID", new TableInfo.Column("parentCommentID", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsComment.put("commentedBy", new TableInfo.Column("commentedBy", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsComment.put("modifiedByZuid", new TableInfo.Column("modifiedByZuid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsComment.put("createdTime", new TableInfo.Column("createdTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsComment.put("modifiedEmailID", new TableInfo.Column("modifiedEmailID", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsComment.put("commentedEmailID", new TableInfo.Column("commentedEmailID", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsComment.put("commentHTML", new TableInfo.Column("commentHTML", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // version is expected as TEXT NOT NULL, unlike topVersion, which is a nullable INTEGER.
        _columnsComment.put("version", new TableInfo.Column("version", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsComment.put("modifiedTime", new TableInfo.Column("modifiedTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsComment.put("commentedByZuid", new TableInfo.Column("commentedByZuid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsComment.put("modifiedBy", new TableInfo.Column("modifiedBy", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsComment.put("contactsURL", new TableInfo.Column("contactsURL", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsComment.put("resourceID", new TableInfo.Column("resourceID", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsComment.put("createdTimeInMillis", new TableInfo.Column("createdTimeInMillis", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsComment.put("modifiedTimeInMillis", new TableInfo.Column("modifiedTimeInMillis", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // resolved is expected NOT NULL with no default, matching the CREATE statement, where it
        // has none either.
        _columnsComment.put("resolved", new TableInfo.Column("resolved", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsComment.put("topVersion", new TableInfo.Column("topVersion", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsComment.put("canDeleteComment", new TableInfo.Column("canDeleteComment", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsComment.put("canEditComment", new TableInfo.Column("canEditComment", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsComment.put("canReplytoComment", new TableInfo.Column("canReplytoComment", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsComment.put("canResolveComment", new TableInfo.Column("canResolveComment", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysComment = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesComment = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoComment = new TableInfo("comment", _columnsComment, _foreignKeysComment, _indicesComment);
        final TableInfo _existingComment = TableInfo.read(_db, "comment");
        if (!_infoComment.equals(_existingComment)) {
          return new RoomOpenHelper.ValidationResult(false, "comment(com.zoho.meldalor.webservice.data.model.Comment).\n"
                  + " Expected:\n" + _infoComment + "\n"
                  + " Found:\n" + _existingComment);
        }
        // GroupMember expects only groupMemberID as NOT NULL, and that column is its single key.
        final HashMap<String, TableInfo.Column> _columnsGroupMember = new HashMap<String, TableInfo.Column>(18);
        _columnsGroupMember.put("groupMemberID", new TableInfo.Column("groupMemberID", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        // memberID is expected as REAL, matching its CREATE statement; changing it to INTEGER on
        // only one side fails validation.
        _columnsGroupMember.put("memberID", new TableInfo.Column("memberID", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroupMember.put("emailID", new TableInfo.Column("emailID", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroupMember.put("addedTime", new TableInfo.Column("addedTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroupMember.put("displayName", new TableInfo.Column("displayName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroupMember.put("modifiedTime", new TableInfo.Column("modifiedTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroupMember.put("avatarURL", new TableInfo.Column("avatarURL", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroupMember.put("groupID", new TableInfo.Column("groupID", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroupMember.put("roleID", new TableInfo.Column("roleID", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroupMember.put("addedBy", new TableInfo.Column("addedBy", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroupMember.put("modifiedBy", new TableInfo.Column("modifiedBy", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroupMember.put("memberZuid", new TableInfo.Column("memberZuid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroupMember.put("status", new TableInfo.Column("status", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroupMember.put("canRead", new TableInfo.Column("canRead", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroupMember.put("canDelete", new TableInfo.Column("canDelete", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroupMember.put("canEdit", new TableInfo.Column("canEdit", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroupMember.put("canRename", new TableInfo.Column("canRename", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroupMember.put("canAddMembers", new TableInfo.Column("canAddMembers", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysGroupMember = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesGroupMember = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoGroupMember = new TableInfo("GroupMember", _columnsGroupMember, _foreignKeysGroupMember, _indicesGroupMember);
        final TableInfo _existingGroupMember = TableInfo.read(_db, "GroupMember");
        if (!_infoGroupMember.equals(_existingGroupMember)) {
          return new RoomOpenHelper.ValidationResult(false, "GroupMember(com.zoho.meldalor.webservice.data.model.GroupMember).\n"
                  + " Expected:\n" + _infoGroupMember + "\n"
                  + " Found:\n" + _existingGroupMember);
        }
        final HashMap<String, TableInfo.Column> _columnsNotification = new HashMap<String, TableInfo.Column>(18);
        _columnsNotification.put("notificationId", new TableInfo.Column("notificationId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        // teamId is required even though it is not part of the key, which is notificationId alone.
        _columnsNotification.put("teamId", new TableInfo.Column("teamId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotification.put("notificationType", new TableInfo.Column("notificationType", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotification.put("actionType", new TableInfo.Column("actionType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotification.put("actionTypeInt", new TableInfo.Column("actionTypeInt", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotification.put("messageParams", new TableInfo.Column("messageParams", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotification.put("notificationStatus", new TableInfo.Column("notificationStatus", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotification.put("eventByUserType", new TableInfo.Column("eventByUserType", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotification.put("eventBy", new TableInfo.Column("eventBy", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotification.put("isRead", new TableInfo.Column("isRead", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotification.put("userType", new TableInfo.Column("userType", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotification.put("actionTime", new TableInfo.Column("actionTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotification.put("extraInfo", new TableInfo.Column("extraInfo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotification.put("actionTimeI18", new TableInfo.Column("actionTimeI18", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotification.put("eventByUser", new TableInfo.Column("eventByUser", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotification.put("actionTimeInMillisecond", new TableInfo.Column("actionTimeInMillisecond", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotification.put("messageKey", new TableInfo.Column("messageKey", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotification.put("spaceID", new TableInfo.Column("spaceID", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysNotification = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesNotification = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoNotification = new TableInfo("notification", _columnsNotification, _foreignKeysNotification, _indicesNotification);
        final TableInfo _existingNotification = TableInfo.read(_db, "notification");
        if (!_infoNotification.equals(_existingNotification)) {
          return new RoomOpenHelper.ValidationResult(false, "notification(com.zoho.meldalor.webservice.data.model.Notification).\n"
                  + " Expected:\n" + _infoNotification + "\n"
                  + " Found:\n" + _existingNotification);
        }
        // notification_event expects its key id plus two other NOT NULL columns, notificationId
        // and eventID, and no foreign keys, matching the absence of any REFERENCES clause.
        final HashMap<String, TableInfo.Column> _columnsNotificationEvent = new HashMap<String, TableInfo.Column>(14);
        _columnsNotificationEvent.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotificationEvent.put("notificationId", new TableInfo.Column("notificationId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // eventID is expected as a required REAL.
        _columnsNotificationEvent.put("eventID", new TableInfo.Column("eventID", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotificationEvent.put("actionType", new TableInfo.Column("actionType", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotificationEvent.put("eventBy", new TableInfo.Column("eventBy", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotificationEvent.put("resourceID", new TableInfo.Column("resourceID", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotificationEvent.put("resourceType", new TableInfo.Column("resourceType", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotificationEvent.put("resourceName", new TableInfo.Column("resourceName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotificationEvent.put("time", new TableInfo.Column("time", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotificationEvent.put("eventInfo", new TableInfo.Column("eventInfo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotificationEvent.put("parentID", new TableInfo.Column("parentID", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotificationEvent.put("iconClass", new TableInfo.Column("iconClass", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotificationEvent.put("actionID", new TableInfo.Column("actionID", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotificationEvent.put("isSupportAccessed", new TableInfo.Column("isSupportAccessed", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysNotificationEvent = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesNotificationEvent = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoNotificationEvent = new TableInfo("notification_event", _columnsNotificationEvent, _foreignKeysNotificationEvent, _indicesNotificationEvent);
        final TableInfo _existingNotificationEvent = TableInfo.read(_db, "notification_event");
        if (!_infoNotificationEvent.equals(_existingNotificationEvent)) {
          return new RoomOpenHelper.ValidationResult(false, "notification_event(com.zoho.meldalor.webservice.data.model.NotificationEvent).\n"
                  + " Expected:\n" + _infoNotificationEvent + "\n"
                  + " Found:\n" + _existingNotificationEvent);
        }
        // PreviewInfo's map uses plain self and related columns without the prefixed pairs found
        // in file and label.
        final HashMap<String, TableInfo.Column> _columnsPreviewInfo = new HashMap<String, TableInfo.Column>(15);
        _columnsPreviewInfo.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPreviewInfo.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPreviewInfo.put("isDownloadServerFile", new TableInfo.Column("isDownloadServerFile", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPreviewInfo.put("previewDataOriginalUrl", new TableInfo.Column("previewDataOriginalUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPreviewInfo.put("isdeveloperFile", new TableInfo.Column("isdeveloperFile", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPreviewInfo.put("previewStatus", new TableInfo.Column("previewStatus", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPreviewInfo.put("printUrl", new TableInfo.Column("printUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPreviewInfo.put("size", new TableInfo.Column("size", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPreviewInfo.put("previewDataUrl", new TableInfo.Column("previewDataUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPreviewInfo.put("previewUrl", new TableInfo.Column("previewUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // sizeInBytes is expected as TEXT here, so it must stay TEXT in this table's CREATE
        // statement even though file uses INTEGER for its column of the same name.
        _columnsPreviewInfo.put("sizeInBytes", new TableInfo.Column("sizeInBytes", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPreviewInfo.put("resourceTypeModified", new TableInfo.Column("resourceTypeModified", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPreviewInfo.put("conversionSizeLimit", new TableInfo.Column("conversionSizeLimit", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPreviewInfo.put("self", new TableInfo.Column("self", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPreviewInfo.put("related", new TableInfo.Column("related", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPreviewInfo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPreviewInfo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPreviewInfo = new TableInfo("PreviewInfo", _columnsPreviewInfo, _foreignKeysPreviewInfo, _indicesPreviewInfo);
        final TableInfo _existingPreviewInfo = TableInfo.read(_db, "PreviewInfo");
        if (!_infoPreviewInfo.equals(_existingPreviewInfo)) {
          return new RoomOpenHelper.ValidationResult(false, "PreviewInfo(com.zoho.meldalor.webservice.data.model.PreviewInfo).\n"
                  + " Expected:\n" + _infoPreviewInfo + "\n"
                  + " Found:\n" + _existingPreviewInfo);
        }
        // events expects all five columns NOT NULL, with resourceId as the only key column.
        final HashMap<String, TableInfo.Column> _columnsEvents = new HashMap<String, TableInfo.Column>(5);
        _columnsEvents.put("resourceId", new TableInfo.Column("resourceId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvents.put("actionStatus", new TableInfo.Column("actionStatus", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // openedTime is expected as INTEGER in this table.
        _columnsEvents.put("openedTime", new TableInfo.Column("openedTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvents.put("parentId", new TableInfo.Column("parentId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvents.put("userId", new TableInfo.Column("userId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysEvents = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesEvents = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoEvents = new TableInfo("events", _columnsEvents, _foreignKeysEvents, _indicesEvents);
        final TableInfo _existingEvents = TableInfo.read(_db, "events");
        if (!_infoEvents.equals(_existingEvents)) {
          return new RoomOpenHelper.ValidationResult(false, "events(com.zoho.meldalor.webservice.data.model.Events).\n"
                  + " Expected:\n" + _infoEvents + "\n"
                  + " Found:\n" + _existingEvents);
        }
        final HashMap<String, TableInfo.Column> _columnsContact = new HashMap<String, TableInfo.Column>(10);
        _columnsContact.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        // org_user_id is required and is the leading column of the contact index.
        _columnsContact.put("org_user_id", new TableInfo.Column("org_user_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContact.put("email_id", new TableInfo.Column("email_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContact.put("avatar_url", new TableInfo.Column("avatar_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContact.put("photo_url", new TableInfo.Column("photo_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContact.put("display_name", new TableInfo.Column("display_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContact.put("entity_id", new TableInfo.Column("entity_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // type is a required INTEGER here, while file and label declare their type columns as
        // nullable TEXT.
        _columnsContact.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContact.put("link_self", new TableInfo.Column("link_self", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContact.put("link_related", new TableInfo.Column("link_related", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysContact = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesContact = new HashSet<TableInfo.Index>(1);
        // The contact index is expected non-unique, with org_user_id, email_id and display_name
        // ascending, the same order as its CREATE INDEX statement.
        _indicesContact.add(new TableInfo.Index("index_contact_org_user_id_email_id_display_name", false, Arrays.asList("org_user_id", "email_id", "display_name"), Arrays.asList("ASC", "ASC", "ASC")));
        final TableInfo _infoContact = new TableInfo("contact", _columnsContact, _foreignKeysContact, _indicesContact);
        final TableInfo _existingContact = TableInfo.read(_db, "contact");
        if (!_infoContact.equals(_existingContact)) {
          return new RoomOpenHelper.ValidationResult(false, "contact(com.zoho.meldalor.webservice.data.model.Contact).\n"
                  + " Expected:\n" + _infoContact + "\n"
                  + " Found:\n" + _existingContact);
        }
        // offline_file expects twenty columns under snake_case names, none of them shared by name
        // with file.
        final HashMap<String, TableInfo.Column> _columnsOfflineFile = new HashMap<String, TableInfo.Column>(20);
        // resource_id's expected default is written as the SQL literal from the CREATE statement,
        // quotes included, because that is the form in which SQLite reports a column default.
        _columnsOfflineFile.put("resource_id", new TableInfo.Column("resource_id", "TEXT", true, 1, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsOfflineFile.put("organisation_id", new TableInfo.Column("organisation_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfflineFile.put("library_id", new TableInfo.Column("library_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfflineFile.put("parent_id", new TableInfo.Column("parent_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfflineFile.put("offline_status", new TableInfo.Column("offline_status", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfflineFile.put("is_offline_parent_folder", new TableInfo.Column("is_offline_parent_folder", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfflineFile.put("download_path", new TableInfo.Column("download_path", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfflineFile.put("download_percentage", new TableInfo.Column("download_percentage", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfflineFile.put("offline_time", new TableInfo.Column("offline_time", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfflineFile.put("root_parent_id", new TableInfo.Column("root_parent_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfflineFile.put("folder_download_status", new TableInfo.Column("folder_download_status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The two child counters and is_folder are the only NOT NULL columns besides the key, and
        // none of them has a default.
        _columnsOfflineFile.put("child_downloaded_count", new TableInfo.Column("child_downloaded_count", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfflineFile.put("child_download_failed_count", new TableInfo.Column("child_download_failed_count", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfflineFile.put("is_folder", new TableInfo.Column("is_folder", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfflineFile.put("offline_file_size", new TableInfo.Column("offline_file_size", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfflineFile.put("offline_file_storageUsed", new TableInfo.Column("offline_file_storageUsed", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfflineFile.put("offline_file_filesCount", new TableInfo.Column("offline_file_filesCount", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfflineFile.put("offline_file_foldersCount", new TableInfo.Column("offline_file_foldersCount", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfflineFile.put("offline_file_sizeInBytes", new TableInfo.Column("offline_file_sizeInBytes", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfflineFile.put("offline_file_storageUsedInBytes", new TableInfo.Column("offline_file_storageUsedInBytes", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysOfflineFile = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesOfflineFile = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoOfflineFile = new TableInfo("offline_file", _columnsOfflineFile, _foreignKeysOfflineFile, _indicesOfflineFile);
        final TableInfo _existingOfflineFile = TableInfo.read(_db, "offline_file");
        if (!_infoOfflineFile.equals(_existingOfflineFile)) {
          return new RoomOpenHelper.ValidationResult(false, "offline_file(com.zoho.meldalor.webservice.data.model.OfflineInfo).\n"
                  + " Expected:\n" + _infoOfflineFile + "\n"
                  + " Found:\n" + _existingOfflineFile);
        }
        // FileAnnotation expects every one of its nine columns NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsFileAnnotation = new HashMap<String, TableInfo.Column>(9);
        _columnsFileAnnotation.put("commentId", new TableInfo.Column("commentId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        // refId has key position 2 and commentId position 1; swapping the positions would no
        // longer match PRIMARY KEY(commentId, refId).
        _columnsFileAnnotation.put("refId", new TableInfo.Column("refId", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFileAnnotation.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFileAnnotation.put("fileType", new TableInfo.Column("fileType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFileAnnotation.put("page", new TableInfo.Column("page", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // x, y, width and height are all required REAL values, so every annotation row must carry
        // all four together with its page.
        _columnsFileAnnotation.put("x", new TableInfo.Column("x", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFileAnnotation.put("y", new TableInfo.Column("y", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFileAnnotation.put("width", new TableInfo.Column("width", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFileAnnotation.put("height", new TableInfo.Column("height", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFileAnnotation = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFileAnnotation = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFileAnnotation = new TableInfo("FileAnnotation", _columnsFileAnnotation, _foreignKeysFileAnnotation, _indicesFileAnnotation);
        final TableInfo _existingFileAnnotation = TableInfo.read(_db, "FileAnnotation");
        if (!_infoFileAnnotation.equals(_existingFileAnnotation)) {
          return new RoomOpenHelper.ValidationResult(false, "FileAnnotation(com.zoho.meldalor.webservice.data.model.FileAnnotation).\n"
                  + " Expected:\n" + _infoFileAnnotation + "\n"
                  + " Found:\n" + _existingFileAnnotation);
        }
        // Reached only when all twelve tables matched; a valid result carries no message.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "244d2ea2316196162704822fb248ec91", "76629be6b2b1d6dfcd2661a30e1eb2a0");
    // The platform configuration takes the context, the file name and the callback; when
    // configuration.name is null, the platform helper opens an in-memory database instead of a
    // file.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(_openCallback).build();
    // The factory comes from the builder, so whichever helper implementation it creates receives
    // this callback and drives the delegate.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  /**
   * Deletes every row from the twelve entity tables while keeping the tables, their indexes and
   * room_master_table. It must not be called on the main thread, and the deletes run as one
   * transaction, so either every table is emptied or, if a statement throws, none is.
   */
  @Override
  public void clearAllTables() {
    // Throws when called on the main thread unless the builder allowed main-thread queries.
    super.assertNotMainThread();
    // Opens the file if it is not yet open; the DELETE statements run on this writable connection.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Uses RoomDatabase's beginTransaction rather than the connection's own, so Room's
      // invalidation tracking takes part and observers of these tables learn of the change once
      // the transaction ends.
      super.beginTransaction();
      // No table has a foreign key, so the order of the DELETE statements does not matter.
      _db.execSQL("DELETE FROM `file`");
      _db.execSQL("DELETE FROM `remote_keys`");
      _db.execSQL("DELETE FROM `label`");
      _db.execSQL("DELETE FROM `comment`");
      _db.execSQL("DELETE FROM `GroupMember`");
      _db.execSQL("DELETE FROM `notification`");
      _db.execSQL("DELETE FROM `notification_event`");
      _db.execSQL("DELETE FROM `PreviewInfo`");
      _db.execSQL("DELETE FROM `events`");
      _db.execSQL("DELETE FROM `contact`");
      _db.execSQL("DELETE FROM `offline_file`");
      _db.execSQL("DELETE FROM `FileAnnotation`");
      // Marks success only after the last DELETE; if any DELETE throws, this is skipped and
      // endTransaction rolls every table back.
      super.setTransactionSuccessful();
    } finally {
      // Ends the transaction, committing or rolling back, before the checkpoint. The finally block
      // runs either way, so the checkpoint and vacuum also run after a failed clear.
      super.endTransaction();
      // A full WAL checkpoint copies the write-ahead log into the main file; query returns a
      // cursor, which is closed at once because only the side effect is needed.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM fails inside a transaction, and inTransaction is still true here when the caller
      // had an outer transaction open, because ending the inner one leaves the outer active; in
      // that case the file is not compacted.
      if (!_db.inTransaction()) {
        // VACUUM rebuilds the file so that the space freed by the deletes is given back.
        _db.execSQL("VACUUM");
      }
    }
  }

  /**
   * Builds the tracker that watches the twelve entity tables named here; a table left out of this
   * list never notifies observers about changes to it.
   */
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Maps an FTS table to its content table so that changes to one notify observers of the other;
    // empty here, so no such pairs are tracked.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    // Maps a view to the tables it reads so that observers of a view hear about writes to those
    // tables; empty here, so no views are tracked.
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Each name must be a table created in createAllTables, or the tracker cannot find it when
    // observers register.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "file","remote_keys","label","comment","GroupMember","notification","notification_event","PreviewInfo","events","contact","offline_file","FileAnnotation");
  }

  /**
   * Room calls this during initialization with the spec instances it built for the classes from
   * getRequiredAutoMigrationSpecs; the map argument is not read here.
   */
  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // No automatic migration steps: the database falls back to a destructive migration, and
    // the empty set from getRequiredAutoMigrationSpecs matches.
    return Collections.emptyList();
  }

  /**
   * Returns a new empty set on each call, so Room has no auto-migration spec classes to create or
   * look up.
   */
  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final Set<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  /**
   * Tells Room which converter classes each DAO implementation needs, keyed by the DAO type; Room
   * checks this map during initialization against the converters supplied to the builder.
   * DownloadDao has no entry.
   */
  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Each list comes from the matching implementation class, so key and implementation must stay
    // paired: FileDao with FileDaoImpl, PreviewInfoDaoBase with PreviewInfoDaoImpl, RemoteKeysDao
    // with RemoteKeysDaoImpl.
    _typeConvertersMap.put(FileDao.class, FileDaoImpl.getRequiredConverters());
    // The key is PreviewInfoDaoBase, the same type that getSyncDao returns and _previewInfoDao
    // holds.
    _typeConvertersMap.put(PreviewInfoDaoBase.class, PreviewInfoDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(RemoteKeysDao.class, RemoteKeysDaoImpl.getRequiredConverters());
    return _typeConvertersMap;
  }

  /**
   * Returns the shared FileDaoImpl, creating it on the first call with double-checked locking: the
   * unlocked read is the fast path once the field is set, and the second null check inside the
   * lock stops two threads that both saw null from each building an instance.
   */
  @Override
  public FileDao getOfflineFileDao() {
    // Fast path after the first call: a plain read of the volatile field without locking.
    if (_fileDao != null) {
      return _fileDao;
    } else {
      // Locks on the database object itself, the same lock the other cached DAO getters take.
      synchronized(this) {
        // Rechecks under the lock because another thread may have set the field between the first
        // check and acquiring the lock.
        if(_fileDao == null) {
          // The implementation receives this database, so its queries run through the connection
          // managed here.
          _fileDao = new FileDaoImpl(this);
        }
        // Returns from inside the lock the instance this thread created or the one another thread
        // set first.
        return _fileDao;
      }
    }
  }

  /**
   * Returns the shared RemoteKeysDaoImpl, created with this database on the first call and reused
   * on every later one.
   */
  @Override
  public RemoteKeysDao getMetadataDao() {
    // Same lazy pattern as getOfflineFileDao. All getters lock on this database object, so creating
    // one DAO briefly blocks creating another.
    if (_remoteKeysDao != null) {
      return _remoteKeysDao;
    } else {
      synchronized(this) {
        // The second check under the lock ensures only one RemoteKeysDaoImpl is ever built, even
        // when several threads arrive at once.
        if(_remoteKeysDao == null) {
          _remoteKeysDao = new RemoteKeysDaoImpl(this);
        }
        return _remoteKeysDao;
      }
    }
  }

  /**
   * Returns the shared PreviewInfoDaoImpl, typed as PreviewInfoDaoBase, built with this database
   * on the first call by the same two-check scheme as the other cached getters.
   */
  @Override
  public PreviewInfoDaoBase getSyncDao() {
    if (_previewInfoDao != null) {
      return _previewInfoDao;
    } else {
      synchronized(this) {
        // Rechecked under the lock so that threads racing on the first call end up sharing one
        // PreviewInfoDaoImpl.
        if(_previewInfoDao == null) {
          _previewInfoDao = new PreviewInfoDaoImpl(this);
        }
        return _previewInfoDao;
      }
    }
  }

  /**
   * Returns a new anonymous DownloadDao on every call instead of a cached one, so two calls never
   * yield the same object. Its body is empty, so DownloadDao declares no abstract methods, and
   * nothing here touches the database.
   */
  @Override
  public DownloadDao getDownloadDao() {
    // DownloadDao has no queries; the schema keeps no download table.
    return new DownloadDao() {
    };
  }
}
