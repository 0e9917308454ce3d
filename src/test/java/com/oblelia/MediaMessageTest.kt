package com.oblelia

import android.app.DownloadManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.provider.MediaStore
import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.longClick
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import backend.BackendServer
import coil.imageLoader
import org.junit.AfterClass
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import java.awt.Color
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.net.URL
import javax.imageio.ImageIO

/**
 * J10: Echo's replies carry a picture and a text file (the stub's test setup). In the chat the
 * reply's picture shows; a tap opens the image viewer, whose Save writes the picture to the host's
 * MediaStore and whose Share offers it to other apps (read through the app's image provider); the file's menu (a long press) saves it through the host's
 * DownloadManager; a tap on the reply's video opens media3's player on it. Native graphics: the host decodes the picture (its type read from the image cache).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MediaMessageTest {

    @get:Rule(order = 0)
    val login = StubBackend.loggedIn { server }

    @get:Rule(order = 1)
    val rule = createAndroidComposeRule<MainActivity>()

    private fun sendAndWaitFor(tag: String) {
        rule.sendFromHome("Show me")
        rule.waitUntil(20_000) { rule.onAllNodes(hasTestTag(tag)).fetchSemanticsNodes().isNotEmpty() }
    }

    private fun openPicture() {
        sendAndWaitFor("messageImage")
        // The picture has loaded (the app's image cache holds it) before the user taps it.
        rule.waitUntil(20_000) { rule.activity.imageLoader.diskCache?.openSnapshot(pictureUrl)?.use { true } == true }
        rule.onAllNodes(hasTestTag("messageImage")).onFirst().performClick()
        rule.waitUntil(10_000) { rule.onAllNodes(hasTestTag("imageViewer")).fetchSemanticsNodes().isNotEmpty() }
    }

    @Test
    fun pictureShowsAndIsSaved() {
        // The host's MediaStore: the next row it makes is images/1, written to this stream.
        val resolver = shadowOf(rule.activity.application.contentResolver)
        resolver.setNextDatabaseIdForInserts(1)
        val saved = ByteArrayOutputStream()
        resolver.registerOutputStream(Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "1"), saved)
        openPicture()
        rule.onNodeWithTag("imageSave").performClick()
        rule.waitUntil(20_000) { shadowOf(Looper.getMainLooper()).idle(); ShadowToast.getTextOfLatestToast() == "Saved" }
        assertEquals("image/png", resolver.insertStatements.single().contentValues.getAsString(MediaStore.Images.Media.MIME_TYPE))
        assertArrayEquals(png, saved.toByteArray())
    }

    @Test
    fun pictureIsShared() {
        openPicture()
        rule.onNodeWithTag("imageShare").performClick()
        val activity = shadowOf(rule.activity)
        rule.waitUntil(10_000) { shadowOf(Looper.getMainLooper()).idle(); activity.peekNextStartedActivity() != null }
        val chooser = activity.nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        val stream = send.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java)!!
        assertEquals(pictureUrl, stream.getQueryParameter("path"))
        // The app that receives it reads the picture through the app's image provider.
        assertArrayEquals(png, rule.activity.contentResolver.openInputStream(stream)!!.use { it.readBytes() })
    }

    @Test
    fun fileIsDownloaded() {
        sendAndWaitFor("messageFile")
        // The file's menu (a long press) saves it.
        rule.onNode(hasTestTag("messageFile") and hasText("notes.txt")).performTouchInput { longClick() }
        rule.waitUntil(10_000) { rule.onAllNodes(hasText("Save")).fetchSemanticsNodes().isNotEmpty() }
        rule.onNode(hasText("Save")).performClick()
        // The host's DownloadManager gets the file's request; as the host it fetches the file (with
        // the request's headers) and announces the download complete.
        val manager = rule.activity.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
        val downloads = shadowOf(manager)
        rule.waitUntil(10_000) { shadowOf(Looper.getMainLooper()).idle(); downloads.requestCount == 1 }
        val id = manager.query(DownloadManager.Query()).use { it.moveToFirst(); it.getLong(it.getColumnIndex(DownloadManager.COLUMN_ID)) }
        val request = shadowOf(downloads.getRequest(id))
        assertEquals(fileUrl, request.uri.toString())
        assertEquals("notes.txt", request.title)
        val connection = URL(fileUrl).openConnection()
        request.requestHeaders.forEach { connection.setRequestProperty(it.first, it.second) }
        assertArrayEquals(notes, connection.getInputStream().use { it.readBytes() })
        request.status = DownloadManager.STATUS_SUCCESSFUL
        rule.activity.application.sendBroadcast(Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id))
        rule.waitUntil(10_000) { shadowOf(Looper.getMainLooper()).idle(); ShadowToast.getTextOfLatestToast() == "Media saved. Open it from your files." }
    }

    @Test
    fun videoIsSaved() {
        sendAndWaitFor("messageFile")
        rule.onNode(hasTestTag("messageFile") and hasText("clip.mp4")).performScrollTo().performTouchInput { longClick() }
        rule.waitUntil(10_000) { rule.onAllNodes(hasText("Save")).fetchSemanticsNodes().isNotEmpty() }
        rule.onNode(hasText("Save")).performClick()
        // As the host, the DownloadManager completes the video's download.
        val manager = rule.activity.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
        val downloads = shadowOf(manager)
        rule.waitUntil(10_000) { shadowOf(Looper.getMainLooper()).idle(); downloads.requestCount == 1 }
        val id = manager.query(DownloadManager.Query()).use { it.moveToFirst(); it.getLong(it.getColumnIndex(DownloadManager.COLUMN_ID)) }
        shadowOf(downloads.getRequest(id)).status = DownloadManager.STATUS_SUCCESSFUL
        rule.activity.application.sendBroadcast(Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id))
        rule.waitUntil(10_000) { shadowOf(Looper.getMainLooper()).idle(); ShadowToast.getTextOfLatestToast() == "Video saved" }
    }

    @Test
    fun videoOpensInThePlayer() {
        sendAndWaitFor("messageFile")
        // The chat's header scrolls with the messages: the reply's file may sit below the fold.
        rule.onNode(hasTestTag("messageFile") and hasText("clip.mp4")).performScrollTo().performClick()
        rule.waitUntil(10_000) { rule.onAllNodes(hasTestTag("videoPlayer")).fetchSemanticsNodes().isNotEmpty() }
        // The media3 player loads the message's video from the stub.
        rule.waitUntil(20_000) { shadowOf(Looper.getMainLooper()).idle(); "clip.mp4" in server.servedFiles() }
    }

    companion object {
        private lateinit var server: BackendServer
        private lateinit var pictureUrl: String
        private lateinit var fileUrl: String
        private val png = ByteArrayOutputStream().also { out ->
            val image = BufferedImage(32, 32, BufferedImage.TYPE_INT_RGB)
            for (y in 0 until 32) for (x in 0 until 32) image.setRGB(x, y, if (x < 16) Color.ORANGE.rgb else Color.BLUE.rgb)
            ImageIO.write(image, "png", out)
        }.toByteArray()
        private val notes = "Meeting notes\n".toByteArray()

        @BeforeClass @JvmStatic fun startServer() {
            server = StubBackend.start()
            pictureUrl = server.replyWithFile("Echo", "picture.png", "image/png", png)
            fileUrl = server.replyWithFile("Echo", "notes.txt", "text/plain", notes)
            server.replyWithFile("Echo", "clip.mp4", "video/mp4", ByteArray(64) { it.toByte() })
        }
        @AfterClass @JvmStatic fun stopServer() = StubBackend.stop(server)
    }
}
