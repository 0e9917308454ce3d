/*
 * Attaches a photo through the home message bar and checks that it reaches the stub's uploads. The
 * test stubs the content resolver with both the image bytes and a metadata row, then answers the
 * image-picker intent the activity started. It waits for that row's cursor to be closed, then
 * sends a message from home. The stub must report one upload whose name, type and size match the
 * registered photo.
 */
package com.oblelia

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.provider.MediaStore
import android.provider.OpenableColumns
import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.performClick
import backend.BackendServer
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.fakes.RoboCursor
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import javax.imageio.ImageIO

/**
 * J9 from home: the message bar's attach button, "Photo library", a photo picked in the host's
 * picker (the stand-in of AttachPhotoTest); the message sent from home opens the chat, which
 * uploads it with the photo.
 */
@RunWith(RobolectricTestRunner::class)
class HomeAttachPhotoTest {

    @get:Rule(order = 0)
    val login = StubBackend.loggedIn { server }

    @get:Rule(order = 1)
    val rule = createAndroidComposeRule<MainActivity>()

    @Test
    fun photoAttachedOnHomeGoesWithTheMessage() {
        rule.waitUntil(30_000) { rule.onAllNodes(hasTestTag("homeAttach")).fetchSemanticsNodes().isNotEmpty() }
        rule.onNodeWithTag("homeAttach").performClick()
        rule.onNodeWithTag("attach_PHOTO_LIBRARY").performClick()

        val photo = Uri.parse("content://com.android.providers.media.photopicker/media/1")
        // An 8×8 PNG encoded in the JVM. Its byte count is reused below in the expected upload
        // line.
        val bytes = ByteArrayOutputStream().also { ImageIO.write(BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "png", it) }.toByteArray()
        // Opening this URI through the content resolver now yields these bytes.
        shadowOf(rule.activity.contentResolver).registerInputStream(photo, bytes.inputStream())
        // A single metadata row with name, size and MIME type, served for queries on the same URI.
        val cursor = RoboCursor().apply {
            setColumnNames(listOf(OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE, MediaStore.Files.FileColumns.MIME_TYPE))
            setResults(arrayOf(arrayOf<Any>("photo.png", bytes.size.toLong(), "image/png")))
        }
        shadowOf(rule.activity.contentResolver).setCursor(photo, cursor)
        val activity = shadowOf(rule.activity)
        rule.waitUntil(10_000) { activity.peekNextStartedActivityForResult() != null }
        val picker = activity.nextStartedActivityForResult.intent
        assertEquals(MediaStore.ACTION_PICK_IMAGES, picker.action)
        // The result is delivered on the idle UI thread with the photo URI as its data.
        rule.runOnIdle { activity.receiveResult(picker, Activity.RESULT_OK, Intent().setData(photo)) }
        // The home bar lists no attachments: the photo is in once the helper has read its row.
        rule.waitUntil(10_000) { shadowOf(Looper.getMainLooper()).idle(); cursor.isClosed }

        rule.sendFromHome("Look at this")
        // Robolectric's main looper is idled on each poll, so work queued on it can run before the
        // upload list is read.
        rule.waitUntil(30_000) { shadowOf(Looper.getMainLooper()).idle(); server.uploadedFiles().isNotEmpty() }
        // The expected line is built from the cursor row: name "photo.png", type image/png and the
        // size of the PNG bytes.
        assertEquals(listOf("photo.png (image/png, ${bytes.size} bytes)"), server.uploadedFiles())
    }

    companion object {
        private lateinit var server: BackendServer

        @BeforeClass @JvmStatic fun startServer() { server = StubBackend.start() }
        @AfterClass @JvmStatic fun stopServer() = StubBackend.stop(server)
    }
}
