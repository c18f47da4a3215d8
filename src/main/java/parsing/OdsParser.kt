package parsing

import com.adventnet.zoho.websheet.model.WorkbookContainer
import loading.LoadingListener
import java.io.InputStream

/**
 * The ODS import, with the same calls as XlsxParser. The engine's ODS content reader
 * (OdsContentParser with ODSWorkbookTransformer) is not in the build (its attribute names are
 * encoded), so parse reports an error to the loading listener: the import ends as a failed load.
 */
class OdsParser(private val container: WorkbookContainer) {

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

    fun parse(password: String?, toDecrypt: Boolean) {
        loadingListener?.error()
    }
}
