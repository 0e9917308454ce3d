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
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasParent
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
 * picks a photo in the host's picker, then a file from "File" (both show under the input), picks a third and removes it,
 * types a message and sends it; the stub receives the message's multipart upload with the photo and the file and stores
 * the message with them; the chat shows the sent message with both and Echo's reply, which names the attachments.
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
        val png = ByteArrayOutputStream().also { ImageIO.write(BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "png", it) }.toByteArray()
        val route = "Left at the third dune".toByteArray()
        pick("attach_PHOTO_LIBRARY", MediaStore.ACTION_PICK_IMAGES, "content://com.android.providers.media.photopicker/media/1", "dunes.png", "image/png", png)
        pick("attach_FILE", Intent.ACTION_GET_CONTENT, "content://com.android.providers.downloads.documents/document/2", "route.txt", "text/plain", route)
        pick("attach_FILE", Intent.ACTION_GET_CONTENT, "content://com.android.providers.downloads.documents/document/3", "notes.txt", "text/plain", route)
        // The third one's remove button (the clickable inside its item) takes it out again.
        rule.onNode(hasClickAction() and hasParent(hasText("notes.txt"))).performClick()
        rule.waitUntil(10_000) { rule.onAllNodes(hasText("notes.txt")).fetchSemanticsNodes().isEmpty() }

        rule.onNodeWithTag("MESSAGE_INPUT").performTextInput("Look at this")
        rule.onNodeWithTag("chatSend").performClick()
        // The message goes as a multipart POST to the upload endpoint, the two attachments as its file parts.
        rule.waitUntil(30_000) { shadowOf(Looper.getMainLooper()).idle(); server.uploadedFiles().size >= 2 }
        assertEquals(listOf("dunes.png (image/png, ${png.size} bytes)", "route.txt (text/plain, ${route.size} bytes)"), server.uploadedFiles().sorted())
        rule.waitUntil(30_000) {
            shadowOf(Looper.getMainLooper()).idle()
            rule.onAllNodes(hasText("Look at this") and !hasSetTextAction()).fetchSemanticsNodes().isNotEmpty() &&
                rule.onAllNodes(hasTestTag("messageImage")).fetchSemanticsNodes().isNotEmpty() &&
                rule.onAllNodes(hasTestTag("messageFile") and hasText("route.txt")).fetchSemanticsNodes().isNotEmpty() &&
                // Echo's reply names the attachments the stub stored with the message.
                rule.onAllNodes(hasText("dunes.png (image/png", substring = true) and hasText("route.txt (text/plain", substring = true)).fetchSemanticsNodes().isNotEmpty()
        }
    }

    /**
     * Attach, [option], and the host's picker (its intent's [action]) answers with [uri], which the
     * host's content resolver names and sizes as a media or documents provider does; the item shows under the input.
     */
    private fun pick(option: String, action: String, uri: String, name: String, mimeType: String, bytes: ByteArray) {
        rule.onNodeWithTag("chatAttach").performClick()
        rule.onNodeWithTag(option).performClick()
        val picked = Uri.parse(uri)
        val resolver = shadowOf(rule.activity.contentResolver)
        resolver.registerInputStream(picked, ByteArrayInputStream(bytes))
        resolver.setCursor(picked, RoboCursor().apply {
            setColumnNames(listOf(OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE, MediaStore.Files.FileColumns.MIME_TYPE))
            setResults(arrayOf(arrayOf<Any>(name, bytes.size.toLong(), mimeType)))
        })
        val activity = shadowOf(rule.activity)
        rule.waitUntil(10_000) { activity.peekNextStartedActivityForResult() != null }
        val picker = activity.nextStartedActivityForResult.intent
        assertEquals(action, picker.action)
        rule.runOnIdle { activity.receiveResult(picker, Activity.RESULT_OK, Intent().setData(picked)) }
        val item = (hasContentDescription(name) or hasText(name)) and hasAnyAncestor(hasTestTag("chatAttachments"))
        rule.waitUntil(10_000) { rule.onAllNodes(item).fetchSemanticsNodes().isNotEmpty() }
    }

    /** Text with quotes goes with a file as typed, and the stub stores the message. */
    @Test
    fun quotedTextGoesWithAFile() {
        // The chat takes no message while Echo's answer is still being written.
        rule.chatWithReply("Hello quotes")
        pick("attach_FILE", Intent.ACTION_GET_CONTENT, "content://com.android.providers.downloads.documents/document/4", "quote.txt", "text/plain", "q".toByteArray())
        rule.onNodeWithTag("MESSAGE_INPUT").performTextInput("Say \"cheese\"")
        rule.onNodeWithTag("chatSend").performClick()
        rule.waitUntil(30_000) { shadowOf(Looper.getMainLooper()).idle(); "human: Say \"cheese\"" in server.messages() }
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
