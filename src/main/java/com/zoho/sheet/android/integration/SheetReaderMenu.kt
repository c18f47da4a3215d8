/*
 * Names the two reader menu actions, copy and share.
 */
package com.zoho.sheet.android.integration

enum class SheetReaderMenu { COPY, SHARE }
