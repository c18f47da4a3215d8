package parsing

import com.adventnet.zoho.websheet.model.WorkbookContainer
import com.adventnet.zoho.websheet.model.WorkbookLoader
import loading.LoadingListener
import sheet.json.SheetJsonUtils
import java.io.InputStream

/**
 * Reads an XLSX file from its stream into the container's workbook (the engine's WorkbookLoader)
 * and hands the workbook's first response to the loading listener, then each further sheet's
 * entry. Set the listener, stream and file details before parse.
 */
class XlsxParser(private val container: WorkbookContainer) {

    private var loadingListener: LoadingListener? = null

    private var inputStream: InputStream? = null

    private var fileName: String? = null

    private var filePath: String? = null

    private var extension: String? = null

    fun setLoadingListener(loadingListener: LoadingListener) {
        this.loadingListener = loadingListener
    }

    fun setInputStream(inputStream: InputStream?) {
        this.inputStream = inputStream
    }

    fun setFileInfo(fileName: String, filePath: String, extension: String) {
        this.fileName = fileName
        this.filePath = filePath
        this.extension = extension
    }

    /** password and toDecrypt go to the loader (it opens unprotected files only). */
    fun parse(password: String?, toDecrypt: Boolean) {
        val listener = loadingListener ?: return
        val loader = WorkbookLoader()
        loader.setOverrideStream(inputStream)
        val workbook = loader.openWorkbook(container, password, toDecrypt)
        val sheets = workbook.sheets
        val response = SheetJsonUtils.getInitialResponse(container, sheets)
        if (response == null) {
            listener.error()
            return
        }
        val resourceId = container.workbookName
        if (!listener.initWorkbook(workbook, resourceId, fileName ?: "", filePath ?: "", extension ?: "", response)) {
            return
        }
        // As the CSV import ends with initWorkbook: the callbacks come in one burst on the IO thread, and a
        // following onComplete (task status 1) replaced the posted status 2 that shows the workbook.
        for (i in 1 until sheets.size) {
            listener.insertSheet(SheetJsonUtils.getSheetMetaJson(resourceId, sheets[i]))
        }
    }
}
