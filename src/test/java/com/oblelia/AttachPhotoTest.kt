package com.oblelia

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.provider.MediaStore
import android.provider.OpenableColumns
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasAnyDescendant
import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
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
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import javax.imageio.ImageIO

/**
 * J9: in a chat (opened from the chat history) the user presses attach, picks "Photo library",
 * picks a photo in the host's picker (it shows under the input), types a message and sends it; the stub receives the
 * message's multipart upload with the photo and stores the message with it; the chat shows the sent message with its photo
 * and Echo's reply, which names the attachment.
 */
@RunWith(RobolectricTestRunner::class)
class AttachPhotoTest {

    @get:Rule(order = 0)
    val login = StubBackend.loggedIn(EMAIL) { server }

    @get:Rule(order = 1)
    val rule = createAndroidComposeRule<MainActivity>()

    @Test
    fun sentMessageCarriesThePickedPhoto() {
        server.addChat(EMAIL, "Echo", "Echo chat", "Hello echo")
        rule.waitUntil(10_000) { rule.onAllNodes(hasTestTag("homeMenu")).fetchSemanticsNodes().isNotEmpty() }
        rule.onNodeWithTag("homeMenu").performClick()
        rule.waitUntil(10_000) { rule.onAllNodes(hasText("All chats")).fetchSemanticsNodes().isNotEmpty() }
        rule.onNodeWithText("All chats").performClick()
        val chatRow = hasTestTag("chatItem") and hasAnyDescendant(hasText("Hello echo"))
        rule.waitUntil(10_000) { rule.onAllNodes(chatRow).fetchSemanticsNodes().isNotEmpty() }
        rule.onNode(chatRow).performClick()
        rule.waitUntil(20_000) { rule.onAllNodes(hasTestTag("chatAttach")).fetchSemanticsNodes().isNotEmpty() }
        rule.onNodeWithTag("chatAttach").performClick()
        rule.onNodeWithTag("attach_PHOTO_LIBRARY").performClick()

        // The host's photo picker answers with a content Uri to a PNG, which the host's content
        // resolver names and sizes as the media provider does.
        val photo = Uri.parse("content://com.android.providers.media.photopicker/media/1")
        val png = ByteArrayOutputStream().also { ImageIO.write(BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "png", it) }.toByteArray()
        val resolver = shadowOf(rule.activity.contentResolver)
        resolver.registerInputStream(photo, ByteArrayInputStream(png))
        resolver.setCursor(photo, RoboCursor().apply {
            setColumnNames(listOf(OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE, MediaStore.Files.FileColumns.MIME_TYPE))
            setResults(arrayOf(arrayOf<Any>("photo.png", png.size.toLong(), "image/png")))
        })
        val activity = shadowOf(rule.activity)
        rule.waitUntil(10_000) { activity.peekNextStartedActivityForResult() != null }
        val picker = activity.nextStartedActivityForResult.intent
        assertEquals(MediaStore.ACTION_PICK_IMAGES, picker.action)
        rule.runOnIdle { activity.receiveResult(picker, Activity.RESULT_OK, Intent().setData(photo)) }
        rule.waitUntil(10_000) { rule.onAllNodes(hasContentDescription("photo.png") and hasAnyAncestor(hasTestTag("chatAttachments"))).fetchSemanticsNodes().isNotEmpty() }

        rule.onNodeWithTag("MESSAGE_INPUT").performTextInput("Look at this")
        rule.onNodeWithTag("chatSend").performClick()
        // The message goes as a multipart POST to the upload endpoint, the photo as its file part.
        rule.waitUntil(30_000) { shadowOf(Looper.getMainLooper()).idle(); server.uploadedFiles().isNotEmpty() }
        assertEquals(listOf("photo.png (image/png, ${png.size} bytes)"), server.uploadedFiles())
        rule.waitUntil(30_000) {
            shadowOf(Looper.getMainLooper()).idle()
            rule.onAllNodes(hasText("Look at this") and !hasSetTextAction()).fetchSemanticsNodes().isNotEmpty() &&
                rule.onAllNodes(hasTestTag("messageImage")).fetchSemanticsNodes().isNotEmpty() &&
                // Echo's reply names the attachment the stub stored with the message.
                rule.onAllNodes(hasText("Attached: photo.png (image/png", substring = true)).fetchSemanticsNodes().isNotEmpty()
        }
    }

    /** A refused camera permission is told by a dialog, which OK closes. */
    @Test
    fun refusedCameraPermissionIsTold() {
        rule.sendFromHome("Hello camera")
        rule.waitUntil(20_000) { rule.onAllNodes(hasTestTag("chatAttach")).fetchSemanticsNodes().isNotEmpty() }
        rule.onNodeWithTag("chatAttach").performClick()
        rule.onNodeWithTag("attach_CAMERA_PHOTO").performClick()
        val activity = shadowOf(rule.activity)
        rule.waitUntil(10_000) { activity.lastRequestedPermission != null }
        val request = activity.lastRequestedPermission
        assertEquals(listOf(Manifest.permission.CAMERA), request.requestedPermissions.toList())
        rule.runOnIdle { rule.activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED)) }
        val told = hasText(rule.activity.getString(R.string.chat_permission_denied_camera))
        rule.waitUntil(10_000) { rule.onAllNodes(told).fetchSemanticsNodes().isNotEmpty() }
        rule.onNodeWithText(rule.activity.getString(R.string.chat_permission_denied_ok)).performClick()
        rule.waitUntil(10_000) { rule.onAllNodes(told).fetchSemanticsNodes().isEmpty() }
    }

    companion object {
        private const val EMAIL = "attach@example.com"
        private lateinit var server: BackendServer

        @BeforeClass @JvmStatic fun startServer() { server = StubBackend.start() }
        @AfterClass @JvmStatic fun stopServer() = StubBackend.stop(server)
    }
}
