package com.zoho.work.drive.kit.features.module.files.filemain

import com.zoho.work.drive.kit.core.data.db.MeldaLorDataBase

/** The main file list's store: init opens the kit's database before the list reads it. */
class FileListMainRepository {
    fun init() {
        MeldaLorDataBase.getDatabase()
    }
}
