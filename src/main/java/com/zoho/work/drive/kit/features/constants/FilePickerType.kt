/*
 * Declares five picker filter constants, ALL_FILES first, then WRITER through CRM.
 */
package com.zoho.work.drive.kit.features.constants

enum class FilePickerType {
    ALL_FILES, WRITER, SHEET, SHOW , CRM
}
