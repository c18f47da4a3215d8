package com.zoho.sheet.android.reader.model

/**
 * What the reader's document state handler holds to hear that a response has been parsed into
 * the workbook (ReaderViewModule provides ReaderInteractorImpl for it).
 */
interface OnParsingCompleteListener
