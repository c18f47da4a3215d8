package com.zoho.work.drive.kit.features

import android.app.Application
import android.os.storage.StorageManager
import androidx.work.Configuration
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.zoho.work.drive.kit.DriveKitTestSupport
import driveserver.DriveServer
import java.io.File
import java.util.UUID
import javax.net.ssl.HttpsURLConnection
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.LooperMode
import org.robolectric.shadows.ShadowStorageManager

/**
 * FeaturesModule.downloadFile: the kit looks the file up on the drive server, queues the download worker, and the
 * worker saves the file's content from the server's download link into the Downloads folder.
 */
@RunWith(RobolectricTestRunner::class)
// A sandbox of its own: the WorkManager it sets up stays set up for the sandbox (a later test would find it there)
@Config(application = Application::class, shadows = [DownloadFileTest.DeviceStorage::class], instrumentedPackages = ["com.zoho.work.drive.kit.download"])
@LooperMode(LooperMode.Mode.PAUSED)
class DownloadFileTest {
    /** The device's storage: Robolectric keeps no storage volumes, so shared storage is the default volume, with the free space of the disk under it. */
    @Implements(StorageManager::class)
    class DeviceStorage : ShadowStorageManager() {
        @Implementation fun getUuidForPath(path: File): UUID = StorageManager.UUID_DEFAULT
        @Implementation fun getAllocatableBytes(uuid: UUID): Long = File(System.getProperty("java.io.tmpdir")).usableSpace
    }

    private val server = DriveServer(0).start()
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        DriveKitTestSupport.online()
        DriveKitTestSupport.connect(server)
    }

    @After
    fun tearDown() = server.stop()

    @Test
    fun downloadFileSavesTheFilesContentInDownloads() {
        val file = server.addFile(server.addTeamFolder("Projects"), "Notes.txt", false)
        val content = "minutes of the meeting".toByteArray()
        server.setContent(file, content)
        // the device trusts the download server's certificate; WorkManager runs (on a phone its provider starts it)
        HttpsURLConnection.setDefaultSSLSocketFactory(server.downloadSslContext().socketFactory)
        runCatching { WorkManager.initialize(app, Configuration.Builder().build()) }

        val queued = runBlocking { FeaturesModule.downloadFile(file) }
        assertTrue("queued: $queued", queued.isSuccess)

        var found: WorkInfo? = null
        DriveKitTestSupport.await("the download's work finished") {
            found = WorkManager.getInstance(app).getWorkInfosByTag(file + "_download").get().firstOrNull()
            found?.state?.isFinished == true
        }
        val work = found!!
        assertEquals("worker says: " + work.outputData.getString("message"), WorkInfo.State.SUCCEEDED, work.state)
        val saved = File(work.outputData.getString("download_absolute_path")!!)
        assertArrayEquals(content, saved.readBytes())
    }
}
