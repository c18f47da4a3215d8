/*
 * Stores and reads license records in the licenseInfo table of a Room database. The constructor
 * builds one insertion adapter whose SQL uses INSERT OR REPLACE, so a row that conflicts on a
 * primary or unique key replaces the old row instead of failing. Its bind method maps each
 * LicenseDto getter to a positional parameter. insertLicense runs that adapter inside a
 * transaction, and getLicenseObjectFromId selects rows by resourceId and rebuilds a LicenseDto
 * from the first one. The self links and capabilities fields are stored as strings, converted by
 * LinksConverters and LicenseCapabilityConverter in each direction.
 */
package com.zoho.work.drive.kit.core.data.db.interfaces;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import com.github.jasminb.jsonapi.Links;
import com.zoho.teamdrive.sdk.model.LicenseCapability;
import com.zoho.work.drive.kit.core.data.db.converter.LicenseCapabilityConverter;
import com.zoho.work.drive.kit.core.data.db.converter.LinksConverters;
import com.zoho.work.drive.kit.core.data.db.dto.LicenseDto;

import java.util.Collections;
import java.util.List;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

@SuppressWarnings({"unchecked", "deprecation"})
public final class LicenseDao_Impl implements LicenseDao {
  // The database that every statement runs against; it also drives the transaction calls in
  // insertLicense and the suspending-transaction checks before each access.
  private final RoomDatabase __db;

  // Built once in the constructor and reused by every insertLicense call, so the SQL text and bind
  // logic live in one place.
  private final EntityInsertionAdapter<LicenseDto> __insertionAdapterOfLicenseDto;

  // The adapter is given the same database so it can prepare its INSERT statement against it;
  // nothing is queried at construction time.
  public LicenseDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLicenseDto = new EntityInsertionAdapter<LicenseDto>(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes the parameter positions 1 to 36 used in bind. For example,
        // selfLinks is the 29th column, so it is bound at index 29. Adding, removing or reordering
        // a column means changing this list and bind together, or values land in the wrong
        // columns.
        return "INSERT OR REPLACE INTO `licenseInfo` (`licenseId`,`profileId`,`status`,`displayStatus`,`planType`,`displayPlanType`,`payPeriod`,`displayPayPeriod`,`noOfPurchasedUsers`,`serviceType`,`displayServiceType`,`purchasedFor`,`purchasedBy`,`policyInfoId`,`startDate`,`displayStartDate`,`billingDate`,`displayBillingDate`,`allowedSpace`,`allowedSpaceBytes`,`displayAllowedSpace`,`bundleId`,`resourceId`,`remainingDaysForLicenseExpiry`,`licenseMode`,`i18nLabelPlanName`,`additionalStorage`,`remainingLicenseUsers`,`selfLinks`,`capabilities`,`servicePlan`,`integPlanType`,`allowedExternalLinkCreation`,`noOfPurchasedGuestUsers`,`remainingGuestUsers`,`display_total_purchased_addon_storage`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LicenseDto value) {
        // Object-typed getters are checked for null and bound as SQL NULL, while primitive getters
        // such as getStatus go straight to bindLong, because a primitive can never be null.
        if (value.getLicenseId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getLicenseId());
        }
        if (value.getProfileId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getProfileId());
        }
        // An int getter is widened to long by bindLong. It is read back with getInt, so the stored
        // value always fits in an int when it comes from this method.
        stmt.bindLong(3, value.getStatus());
        if (value.getDisplayStatus() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDisplayStatus());
        }
        stmt.bindLong(5, value.getPlanType());
        if (value.getDisplayPlanType() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDisplayPlanType());
        }
        stmt.bindLong(7, value.getPayPeriod());
        if (value.getDisplayPayPeriod() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getDisplayPayPeriod());
        }
        stmt.bindLong(9, value.getNoOfPurchasedUsers());
        stmt.bindLong(10, value.getServiceType());
        if (value.getDisplayServiceType() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getDisplayServiceType());
        }
        stmt.bindLong(12, value.getPurchasedFor());
        stmt.bindLong(13, value.getPurchasedBy());
        stmt.bindLong(14, value.getPolicyInfoId());
        stmt.bindLong(15, value.getStartDate());
        if (value.getDisplayStartDate() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getDisplayStartDate());
        }
        stmt.bindLong(17, value.getBillingDate());
        if (value.getDisplayBillingDate() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getDisplayBillingDate());
        }
        stmt.bindLong(19, value.getAllowedSpace());
        stmt.bindLong(20, value.getAllowedSpaceBytes());
        if (value.getDisplayAllowedSpace() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getDisplayAllowedSpace());
        }
        stmt.bindLong(22, value.getBundleId());
        if (value.getResourceId() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getResourceId());
        }
        stmt.bindLong(24, value.getRemainingDaysForLicenseExpiry());
        stmt.bindLong(25, value.getLicenseMode());
        if (value.getI18nLabelPlanName() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getI18nLabelPlanName());
        }
        stmt.bindLong(27, value.getAdditionalStorage());
        stmt.bindLong(28, value.getRemainingLicenseUsers());
        // The Links object is turned into a string by the converter before binding. If the
        // converter returns null, the column gets SQL NULL rather than a string.
        final String _tmp = LinksConverters.createLinksJsonString(value.getSelfLinks());
        if (_tmp == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, _tmp);
        }
        // Capabilities follow the same path as the self links: converted to a string first, with a
        // null result stored as SQL NULL.
        final String _tmp_1 = LicenseCapabilityConverter.createLicenseCapabilityConverter(value.getCapabilities());
        if (_tmp_1 == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, _tmp_1);
        }
        // servicePlan and integPlanType are strings, unlike the numeric planType at index 5, so
        // they take the null-checked branch.
        if (value.getServicePlan() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.getServicePlan());
        }
        if (value.getIntegPlanType() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.getIntegPlanType());
        }
        // Indices 33 to 35 are primitives bound without a null check. The last column, at index
        // 36, is a nullable string.
        stmt.bindLong(33, value.getAllowedExternalLinkCreation());
        stmt.bindLong(34, value.getNoOfPurchasedGuestUsers());
        stmt.bindLong(35, value.getRemainingGuestUsers());
        if (value.getDisplay_total_purchased_addon_storage() == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindString(36, value.getDisplay_total_purchased_addon_storage());
        }
      }
    };
  }

  // Reports no converter classes for the database to supply. The converters in this class are
  // reached only through static calls in bind and getLicenseObjectFromId.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void insertLicense(final LicenseDto license) {
    // Room throws here if the call comes from inside a suspending transaction, where this blocking
    // insert must not run.
    __db.assertNotSuspendingTransaction();
    // The transaction is begun before the insert so that a failure while binding or executing
    // leaves no partial change behind.
    __db.beginTransaction();
    try {
      __insertionAdapterOfLicenseDto.insert(license);
      // This is reached only if insert did not throw. Without it, endTransaction rolls the insert
      // back.
      __db.setTransactionSuccessful();
    } finally {
      // endTransaction sits in finally so that the transaction is closed on success and on
      // exception alike, committing only if it was marked successful.
      __db.endTransaction();
    }
  }

  @Override
  public LicenseDto getLicenseObjectFromId(final String id) {
    // The filter is on resourceId, not on the licenseId column. The query has no ORDER BY, so if
    // several rows share a resourceId, which row counts as first is not fixed.
    final String _sql = "SELECT * FROM licenseInfo WHERE resourceId=?";
    // The query object is taken from Room's shared pool with one argument slot, which is why it
    // must be released in the finally block below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id is bound as NULL. In SQL, resourceId=NULL is never true, so this case always finds
    // no row and the method returns null.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    __db.assertNotSuspendingTransaction();
    // The false flag asks Room not to copy the cursor, and null passes no cancellation signal, so
    // the query cannot be cancelled from outside.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // All column indices are looked up by name once, before any row is read.
      // getColumnIndexOrThrow throws if a column is missing, so a schema mismatch fails loudly
      // instead of reading the wrong column.
      final int _cursorIndexOfLicenseId = CursorUtil.getColumnIndexOrThrow(_cursor, "licenseId");
      final int _cursorIndexOfProfileId = CursorUtil.getColumnIndexOrThrow(_cursor, "profileId");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfDisplayStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "displayStatus");
      final int _cursorIndexOfPlanType = CursorUtil.getColumnIndexOrThrow(_cursor, "planType");
      final int _cursorIndexOfDisplayPlanType = CursorUtil.getColumnIndexOrThrow(_cursor, "displayPlanType");
      final int _cursorIndexOfPayPeriod = CursorUtil.getColumnIndexOrThrow(_cursor, "payPeriod");
      final int _cursorIndexOfDisplayPayPeriod = CursorUtil.getColumnIndexOrThrow(_cursor, "displayPayPeriod");
      final int _cursorIndexOfNoOfPurchasedUsers = CursorUtil.getColumnIndexOrThrow(_cursor, "noOfPurchasedUsers");
      final int _cursorIndexOfServiceType = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceType");
      final int _cursorIndexOfDisplayServiceType = CursorUtil.getColumnIndexOrThrow(_cursor, "displayServiceType");
      final int _cursorIndexOfPurchasedFor = CursorUtil.getColumnIndexOrThrow(_cursor, "purchasedFor");
      final int _cursorIndexOfPurchasedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "purchasedBy");
      final int _cursorIndexOfPolicyInfoId = CursorUtil.getColumnIndexOrThrow(_cursor, "policyInfoId");
      final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "startDate");
      final int _cursorIndexOfDisplayStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "displayStartDate");
      final int _cursorIndexOfBillingDate = CursorUtil.getColumnIndexOrThrow(_cursor, "billingDate");
      final int _cursorIndexOfDisplayBillingDate = CursorUtil.getColumnIndexOrThrow(_cursor, "displayBillingDate");
      final int _cursorIndexOfAllowedSpace = CursorUtil.getColumnIndexOrThrow(_cursor, "allowedSpace");
      final int _cursorIndexOfAllowedSpaceBytes = CursorUtil.getColumnIndexOrThrow(_cursor, "allowedSpaceBytes");
      final int _cursorIndexOfDisplayAllowedSpace = CursorUtil.getColumnIndexOrThrow(_cursor, "displayAllowedSpace");
      final int _cursorIndexOfBundleId = CursorUtil.getColumnIndexOrThrow(_cursor, "bundleId");
      final int _cursorIndexOfResourceId = CursorUtil.getColumnIndexOrThrow(_cursor, "resourceId");
      final int _cursorIndexOfRemainingDaysForLicenseExpiry = CursorUtil.getColumnIndexOrThrow(_cursor, "remainingDaysForLicenseExpiry");
      final int _cursorIndexOfLicenseMode = CursorUtil.getColumnIndexOrThrow(_cursor, "licenseMode");
      final int _cursorIndexOfI18nLabelPlanName = CursorUtil.getColumnIndexOrThrow(_cursor, "i18nLabelPlanName");
      final int _cursorIndexOfAdditionalStorage = CursorUtil.getColumnIndexOrThrow(_cursor, "additionalStorage");
      final int _cursorIndexOfRemainingLicenseUsers = CursorUtil.getColumnIndexOrThrow(_cursor, "remainingLicenseUsers");
      final int _cursorIndexOfSelfLinks = CursorUtil.getColumnIndexOrThrow(_cursor, "selfLinks");
      final int _cursorIndexOfCapabilities = CursorUtil.getColumnIndexOrThrow(_cursor, "capabilities");
      final int _cursorIndexOfServicePlan = CursorUtil.getColumnIndexOrThrow(_cursor, "servicePlan");
      final int _cursorIndexOfIntegPlanType = CursorUtil.getColumnIndexOrThrow(_cursor, "integPlanType");
      final int _cursorIndexOfAllowedExternalLinkCreation = CursorUtil.getColumnIndexOrThrow(_cursor, "allowedExternalLinkCreation");
      final int _cursorIndexOfNoOfPurchasedGuestUsers = CursorUtil.getColumnIndexOrThrow(_cursor, "noOfPurchasedGuestUsers");
      final int _cursorIndexOfRemainingGuestUsers = CursorUtil.getColumnIndexOrThrow(_cursor, "remainingGuestUsers");
      final int _cursorIndexOfDisplayTotalPurchasedAddonStorage = CursorUtil.getColumnIndexOrThrow(_cursor, "display_total_purchased_addon_storage");
      final LicenseDto _result;
      // Only the first row is mapped. If moveToFirst finds no row, the method returns null instead
      // of throwing.
      if(_cursor.moveToFirst()) {
        final String _tmpLicenseId;
        if (_cursor.isNull(_cursorIndexOfLicenseId)) {
          _tmpLicenseId = null;
        } else {
          _tmpLicenseId = _cursor.getString(_cursorIndexOfLicenseId);
        }
        final String _tmpProfileId;
        if (_cursor.isNull(_cursorIndexOfProfileId)) {
          _tmpProfileId = null;
        } else {
          _tmpProfileId = _cursor.getString(_cursorIndexOfProfileId);
        }
        final int _tmpStatus;
        // Primitive columns are read with getInt or getLong and have no isNull check, so the DTO
        // always gets a number for them, never null.
        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        final String _tmpDisplayStatus;
        if (_cursor.isNull(_cursorIndexOfDisplayStatus)) {
          _tmpDisplayStatus = null;
        } else {
          _tmpDisplayStatus = _cursor.getString(_cursorIndexOfDisplayStatus);
        }
        final int _tmpPlanType;
        _tmpPlanType = _cursor.getInt(_cursorIndexOfPlanType);
        final String _tmpDisplayPlanType;
        if (_cursor.isNull(_cursorIndexOfDisplayPlanType)) {
          _tmpDisplayPlanType = null;
        } else {
          _tmpDisplayPlanType = _cursor.getString(_cursorIndexOfDisplayPlanType);
        }
        final int _tmpPayPeriod;
        _tmpPayPeriod = _cursor.getInt(_cursorIndexOfPayPeriod);
        final String _tmpDisplayPayPeriod;
        if (_cursor.isNull(_cursorIndexOfDisplayPayPeriod)) {
          _tmpDisplayPayPeriod = null;
        } else {
          _tmpDisplayPayPeriod = _cursor.getString(_cursorIndexOfDisplayPayPeriod);
        }
        final int _tmpNoOfPurchasedUsers;
        _tmpNoOfPurchasedUsers = _cursor.getInt(_cursorIndexOfNoOfPurchasedUsers);
        final int _tmpServiceType;
        _tmpServiceType = _cursor.getInt(_cursorIndexOfServiceType);
        final String _tmpDisplayServiceType;
        if (_cursor.isNull(_cursorIndexOfDisplayServiceType)) {
          _tmpDisplayServiceType = null;
        } else {
          _tmpDisplayServiceType = _cursor.getString(_cursorIndexOfDisplayServiceType);
        }
        // These columns are read as long, matching the long getters bound with bindLong in the
        // adapter, so no value is truncated on the way back.
        final long _tmpPurchasedFor;
        _tmpPurchasedFor = _cursor.getLong(_cursorIndexOfPurchasedFor);
        final long _tmpPurchasedBy;
        _tmpPurchasedBy = _cursor.getLong(_cursorIndexOfPurchasedBy);
        final long _tmpPolicyInfoId;
        _tmpPolicyInfoId = _cursor.getLong(_cursorIndexOfPolicyInfoId);
        final long _tmpStartDate;
        _tmpStartDate = _cursor.getLong(_cursorIndexOfStartDate);
        final String _tmpDisplayStartDate;
        if (_cursor.isNull(_cursorIndexOfDisplayStartDate)) {
          _tmpDisplayStartDate = null;
        } else {
          _tmpDisplayStartDate = _cursor.getString(_cursorIndexOfDisplayStartDate);
        }
        final long _tmpBillingDate;
        _tmpBillingDate = _cursor.getLong(_cursorIndexOfBillingDate);
        final String _tmpDisplayBillingDate;
        if (_cursor.isNull(_cursorIndexOfDisplayBillingDate)) {
          _tmpDisplayBillingDate = null;
        } else {
          _tmpDisplayBillingDate = _cursor.getString(_cursorIndexOfDisplayBillingDate);
        }
        final long _tmpAllowedSpace;
        _tmpAllowedSpace = _cursor.getLong(_cursorIndexOfAllowedSpace);
        final long _tmpAllowedSpaceBytes;
        _tmpAllowedSpaceBytes = _cursor.getLong(_cursorIndexOfAllowedSpaceBytes);
        final String _tmpDisplayAllowedSpace;
        if (_cursor.isNull(_cursorIndexOfDisplayAllowedSpace)) {
          _tmpDisplayAllowedSpace = null;
        } else {
          _tmpDisplayAllowedSpace = _cursor.getString(_cursorIndexOfDisplayAllowedSpace);
        }
        final long _tmpBundleId;
        _tmpBundleId = _cursor.getLong(_cursorIndexOfBundleId);
        final String _tmpResourceId;
        if (_cursor.isNull(_cursorIndexOfResourceId)) {
          _tmpResourceId = null;
        } else {
          _tmpResourceId = _cursor.getString(_cursorIndexOfResourceId);
        }
        final int _tmpRemainingDaysForLicenseExpiry;
        _tmpRemainingDaysForLicenseExpiry = _cursor.getInt(_cursorIndexOfRemainingDaysForLicenseExpiry);
        final int _tmpLicenseMode;
        _tmpLicenseMode = _cursor.getInt(_cursorIndexOfLicenseMode);
        final String _tmpI18nLabelPlanName;
        if (_cursor.isNull(_cursorIndexOfI18nLabelPlanName)) {
          _tmpI18nLabelPlanName = null;
        } else {
          _tmpI18nLabelPlanName = _cursor.getString(_cursorIndexOfI18nLabelPlanName);
        }
        final int _tmpAdditionalStorage;
        _tmpAdditionalStorage = _cursor.getInt(_cursorIndexOfAdditionalStorage);
        final int _tmpRemainingLicenseUsers;
        _tmpRemainingLicenseUsers = _cursor.getInt(_cursorIndexOfRemainingLicenseUsers);
        final String _tmpSelfLinks;
        if (_cursor.isNull(_cursorIndexOfSelfLinks)) {
          _tmpSelfLinks = null;
        } else {
          _tmpSelfLinks = _cursor.getString(_cursorIndexOfSelfLinks);
        }
        final Links _tmpSelfLinks_1;
        // The stored string goes to the converter even when it is null. The converter alone
        // decides what a missing value becomes in the DTO.
        _tmpSelfLinks_1 = LinksConverters.setLinksObject(_tmpSelfLinks);
        final String _tmpCapabilities;
        if (_cursor.isNull(_cursorIndexOfCapabilities)) {
          _tmpCapabilities = null;
        } else {
          _tmpCapabilities = _cursor.getString(_cursorIndexOfCapabilities);
        }
        final LicenseCapability _tmpCapabilities_1;
        // The capabilities string is rebuilt into a LicenseCapability in the same way, and a null
        // column is handed to the converter unchanged.
        _tmpCapabilities_1 = LicenseCapabilityConverter.setLicenseCapabilitiesObject(_tmpCapabilities);
        final String _tmpServicePlan;
        if (_cursor.isNull(_cursorIndexOfServicePlan)) {
          _tmpServicePlan = null;
        } else {
          _tmpServicePlan = _cursor.getString(_cursorIndexOfServicePlan);
        }
        final String _tmpIntegPlanType;
        if (_cursor.isNull(_cursorIndexOfIntegPlanType)) {
          _tmpIntegPlanType = null;
        } else {
          _tmpIntegPlanType = _cursor.getString(_cursorIndexOfIntegPlanType);
        }
        final int _tmpAllowedExternalLinkCreation;
        _tmpAllowedExternalLinkCreation = _cursor.getInt(_cursorIndexOfAllowedExternalLinkCreation);
        final int _tmpNoOfPurchasedGuestUsers;
        _tmpNoOfPurchasedGuestUsers = _cursor.getInt(_cursorIndexOfNoOfPurchasedGuestUsers);
        final int _tmpRemainingGuestUsers;
        _tmpRemainingGuestUsers = _cursor.getInt(_cursorIndexOfRemainingGuestUsers);
        final String _tmpDisplay_total_purchased_addon_storage;
        if (_cursor.isNull(_cursorIndexOfDisplayTotalPurchasedAddonStorage)) {
          _tmpDisplay_total_purchased_addon_storage = null;
        } else {
          _tmpDisplay_total_purchased_addon_storage = _cursor.getString(_cursorIndexOfDisplayTotalPurchasedAddonStorage);
        }
        // The arguments are positional and must follow the order of the LicenseDto constructor's
        // parameters. Swapping two values of the same type, such as the ints _tmpStatus and
        // _tmpPlanType, would still compile but would mix up the fields.
        _result = new LicenseDto(_tmpLicenseId,_tmpProfileId,_tmpStatus,_tmpDisplayStatus,_tmpPlanType,_tmpDisplayPlanType,_tmpPayPeriod,_tmpDisplayPayPeriod,_tmpNoOfPurchasedUsers,_tmpServiceType,_tmpDisplayServiceType,_tmpPurchasedFor,_tmpPurchasedBy,_tmpPolicyInfoId,_tmpStartDate,_tmpDisplayStartDate,_tmpBillingDate,_tmpDisplayBillingDate,_tmpAllowedSpace,_tmpAllowedSpaceBytes,_tmpDisplayAllowedSpace,_tmpBundleId,_tmpResourceId,_tmpRemainingDaysForLicenseExpiry,_tmpLicenseMode,_tmpI18nLabelPlanName,_tmpAdditionalStorage,_tmpRemainingLicenseUsers,_tmpSelfLinks_1,_tmpCapabilities_1,_tmpServicePlan,_tmpIntegPlanType,_tmpAllowedExternalLinkCreation,_tmpNoOfPurchasedGuestUsers,_tmpRemainingGuestUsers,_tmpDisplay_total_purchased_addon_storage);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed in finally so that it does not stay open when column lookup or
      // mapping throws.
      _cursor.close();
      // Releasing returns the pooled query object taken by acquire. Skipping this would keep it
      // out of the pool for every later query.
      _statement.release();
    }
  }
}
