/*
 * Downloads a file from a URL into an app-internal PrintFiles folder and tells a subscriber
 * whether it worked. create stores the resource and must come first, because every other step
 * reads the lateinit serviceResource. subscribe stores the subscriber and starts the work at once.
 * On an IO thread the old print files are deleted, then the file is downloaded with either a
 * Cookie or an Authorization header. The result is built back on the main thread and passed to
 * onComplete.
 */
package com.zoho.sheet.android.reader.service.web.print

import android.content.Context
import com.zoho.sheet.android.httpclient.IAMTokenFetchCallback
import com.zoho.sheet.android.iam.IAMOAuthController
import com.zoho.sheet.android.reader.service.AbstractBaseService
import com.zoho.sheet.android.reader.service.BaseService
import com.zoho.sheet.android.utils.ZSLogger
import java.io.BufferedInputStream
import java.io.File
import java.io.FileOutputStream
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

class PrintFileWebService :AbstractBaseService<PrintFileWebService.PrintFileWebServiceSubscription>(),BaseService<PrintFileWebService.PrintFileWebServiceResource>{

    /**
     * Set only by create; reading it before create throws UninitializedPropertyAccessException.
     */
    lateinit var serviceResource : PrintFileWebServiceResource

    /**
     * Bound to the main dispatcher, so the code after await, including onComplete, runs on the
     * main thread.
     */
    private val coroutineScope: CoroutineScope by lazy {
        CoroutineScope(Dispatchers.Main)
    }

    /**
     * A non-null cookie selects cookie auth; otherwise an OAuth token is fetched. workbookName
     * becomes the saved file's name inside PrintFiles.
     */
    abstract class PrintFileWebServiceResource :ServiceResource(){
        abstract val context : Context
        abstract val url : String
        abstract val cookie : String?
        abstract val workbookName : String
    }

    abstract class PrintFileWebServiceResult :ServiceResult(){
        /**
         * Stays false unless the download returned true.
         */
        var isSucess : Boolean = false
        abstract override fun getResultCode(): Int

    }

    abstract class PrintFileWebServiceSubscription :Subscription<PrintFileWebServiceResult>(){
        abstract override fun onComplete(serviceResult : PrintFileWebServiceResult)
    }

    /**
     * Clears only the direct entries of PrintFiles before each download, so the new file is the
     * only one left. File.delete returns false and leaves a non-empty subfolder in place, and that
     * result is not checked.
     */
    fun deleteOldPrintFiles(){
        val printDir= File(getInternalStoragePrintDir())
        if(printDir.exists() && printDir.isDirectory()){
            val fileCount = printDir.listFiles().size
            if(fileCount != 0){
                printDir.listFiles().forEach {
                    if(it.exists()){
                        it.delete()
                    }
                }
            }
        }
    }

    /**
     * Returns true only when writeToPrintFile got a 200 and wrote the body. Any exception thrown
     * here gives false.
     */
    fun downloadFile(filePath : String , fileName : String):Boolean{
        ZSLogger.LOGD("PrintView","downloadFile : " + filePath)
        var isComplete = false

        val headerMap : HashMap<String,String> = HashMap();
        try{

            // With a cookie, no token is fetched and the download runs directly on the calling
            // thread.
            if(serviceResource.cookie != null){
                headerMap["Cookie"] = serviceResource.cookie.toString()
                isComplete  = writeToPrintFile(filePath,fileName,headerMap)
            }else{
                // isComplete changes only inside this callback, so the returned value reflects the
                // download only if the callback has run before getToken returns.
                IAMOAuthController.getInstance().getToken(object : IAMTokenFetchCallback(){
                    override fun onTokenFetchComplete(iamToken : String?, expiresIn: Long) {
                        super.onTokenFetchComplete(iamToken, expiresIn)
                        val accessToken = super.token
                        headerMap["Authorization"] = "Zoho-oauthtoken $accessToken"
                        isComplete  = writeToPrintFile(filePath,fileName,headerMap)
                    }
                  }
                )
            }

        }catch (e :Exception){
            e.printStackTrace()
            isComplete = false
        }

        return isComplete
    }

    /**
     * Deleting and downloading both run on Dispatchers.IO. await suspends the main-thread
     * coroutine without blocking it, and it resumes with the Boolean from downloadFile.
     */
    private  fun executePrintFileAction(){
        coroutineScope.launch{
            val isDownloadSucess = async(Dispatchers.IO) {

                val fileName = serviceResource.workbookName
                deleteOldPrintFiles()

                downloadFile(serviceResource.url,fileName)

            }.await()

            val result = object : PrintFileWebServiceResult() {
                // The result code is always 200 (the code PrintView's observer acts on), so callers
                // read isSucess to learn the outcome.
                override fun getResultCode(): Int = 200
            }
            result.isSucess = isDownloadSucess

            (subscriber!! as PrintFileWebServiceSubscription).onComplete(result)
        }
    }

    /**
     * For a fileName of Report this gives <filesDir>/PrintFiles/Report.
     */
    private fun  getInternalStorageDirOfFile(fileName : String):String{
            return getInternalStoragePrintDir()+"/"+fileName
    }

    /**
     * mkdir creates one level only, which works because filesDir is the parent. Its return value
     * is ignored.
     */
    private fun getInternalStoragePrintDir():String{
        val path = serviceResource.context.filesDir.absolutePath+"/"+"PrintFiles"

        val file = File(path)
        if(!file.exists()){
            file.mkdir()
        }
        return file.absolutePath
    }

    /**
     * Gives false for any response other than exactly 200, and for any exception. A failure
     * partway through the copy can leave a partial file on disk.
     */
    fun writeToPrintFile(urlPath : String ,fileName : String, headerMap : Map<String,String>):Boolean{

        try {
            val url = URL(urlPath)
            val urlConnection = url.openConnection() as HttpURLConnection
            try {

            for(key in headerMap.keys){
                urlConnection.setRequestProperty(key,headerMap[key]);
            }
            // Reading content sends the request, so every header must be set in the loop above
            // first.
            urlConnection.content
            val fileLengthKey = urlConnection.responseCode
            ZSLogger.LOGD("PrintView","writeToPrintFile : " + fileLengthKey)
            if(urlConnection.responseCode == 200){

                val stream = urlConnection.inputStream


                val buffer = BufferedInputStream(stream,5*1024)

                val fs = File(   getInternalStorageDirOfFile(fileName))
                // Removes an older copy with the same name, so the written file holds only this
                // response.
                if(fs.exists()){
                    fs.delete()
                }
                fs.createNewFile()

                ZSLogger.LOGD("PrintView","writeToPrintFile : createdNewFile >" + fs.exists() + " ")
                val fileOutPutStream = FileOutputStream(fs)
                try {
                val data = ByteArray(5*1024)

                var count = -1

                // Each read returns up to 5120 bytes, or -1 at end of stream. A 12,288-byte body
                // takes at least three writes, for example 5120, 5120 and 2048.
                do{
                    count = buffer.read(data)
                    if (count != -1){
                        fileOutPutStream.write(data, 0, count)
                    }
                }while(count != -1)



                fileOutPutStream.flush()
                } finally {
                // Closed in finally, so the file handle and the network stream are released even
                // if a read or write throws.
                fileOutPutStream.close()
                buffer.close()
                }
                return true


            }else{
                return false
            }


            } finally {
                // Runs after every return path, including the 200 path, once the streams above are
                // closed.
                urlConnection.disconnect()
            }
        }catch (e : Exception){
            ZSLogger.LOGD("PrintView","writeToPrintFile : error >" + e + " ")
            e.printStackTrace()
            return  false
        }
    }


    /**
     * Must be called before subscribe, because the work started by subscribe reads
     * serviceResource.
     */
    override fun create(data: PrintFileWebServiceResource): PrintFileWebService {
        serviceResource = data;
        return this
    }

    /**
     * Each call replaces the subscriber and starts a new download straight away.
     */
    override fun subscribe(subscription : PrintFileWebServiceSubscription): PrintFileWebService {
        subscriber = subscription
        executePrintFileAction()
        return this
    }
}
