package files

import com.zoho.meldalor.webservice.database.MeldaLorDatabase

/**
 * What the drive SDK keeps in step with the server besides the file list: the preview information.
 */
object SyncRepository {
    fun clearAll() {
        MeldaLorDatabase.getInstance().syncDao.clearAll()
    }
}
