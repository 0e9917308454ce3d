package com.oblelia

import android.Manifest
import android.content.ComponentName
import android.content.IntentFilter
import android.os.Bundle
import android.speech.RecognitionService
import androidx.compose.foundation.Fv.DIqmrOKtFWzH
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.performClick
import androidx.lifecycle.Lifecycle
import backend.BackendServer
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSpeechRecognizer

/**
 * Voice input: in a chat with Echo the user taps the voice button and speaks; the voice field shows
 * what was heard. Cancel closes it and sends nothing; Send sends the heard text as a message (Echo
 * answers it); the screen stopping closes the field. The device's recognizer is Robolectric's: a
 * recognition service resolves, the microphone is allowed, and the recognizer's partial results
 * are what the user says.
 */
@RunWith(RobolectricTestRunner::class)
class VoiceInputTest {

    @get:Rule(order = 0)
    val login = StubBackend.loggedIn { server }

    @get:Rule(order = 1)
    val rule = createAndroidComposeRule<MainActivity>()

    private val voiceField = hasTestTag("voiceInput")

    private fun waitFor(node: SemanticsMatcher, count: Int = 1) =
        rule.waitUntil(20_000) { rule.onAllNodes(node).fetchSemanticsNodes().size == count }

    /** The stub's messages from this test (the stub serves the class's tests). */
    private var before = 0
    private fun sent() = server.messages().drop(before)

    /** Opens the chat with Echo (a message sent from home), with speech recognition on the device. */
    private fun openChatWithRecognizer() {
        before = server.messages().size
        val service = ComponentName("com.example.speech", "com.example.speech.Recognizer")
        shadowOf(rule.activity.packageManager).apply {
            addServiceIfNotPresent(service)
            addIntentFilterForService(service, IntentFilter(RecognitionService.SERVICE_INTERFACE))
        }
        shadowOf(rule.activity.application).grantPermissions(Manifest.permission.RECORD_AUDIO)
        rule.sendFromHome("Hello bot")
        waitFor(hasText("Hello bot") and hasAnyAncestor(hasTestTag("chatMessages")), 2)
    }

    private fun recognizer() = ShadowSpeechRecognizer.getLatestSpeechRecognizer()?.let { shadowOf(it) }

    /** Taps the voice button and says [speech] (the recognizer's partial result). */
    private fun speak(speech: String) {
        waitFor(hasTestTag("chatVoiceInput"))
        rule.onNodeWithTag("chatVoiceInput").performClick()
        waitFor(voiceField)
        // The field listens: the recognizer has started.
        rule.waitUntil(10_000) { rule.waitForIdle(); recognizer()?.lastRecognizerIntent != null }
        val heard = Bundle().apply { putStringArrayList(DIqmrOKtFWzH.ULJmssfL, arrayListOf(speech)) }
        rule.runOnUiThread { recognizer()!!.triggerOnPartialResults(heard) }
        waitFor(hasText(speech) and hasAnyAncestor(voiceField))
    }

    @Test
    fun cancelSendsNothingAndSendSendsTheHeardText() {
        openChatWithRecognizer()
        speak("never mind")
        rule.onNode(hasContentDescription("Cancel") and hasAnyAncestor(voiceField)).performClick()
        waitFor(voiceField, 0)
        assertEquals(listOf("human: Hello bot", "Echo: Hello bot"), sent())

        speak("Spoken hello")
        rule.onNode(hasContentDescription("Send") and hasAnyAncestor(voiceField)).performClick()
        waitFor(voiceField, 0)
        // Echo answers with the text it was sent: the chat shows it twice, the message and the reply.
        waitFor(hasText("Spoken hello") and hasAnyAncestor(hasTestTag("chatMessages")), 2)
        assertEquals(listOf("human: Spoken hello", "Echo: Spoken hello"), sent().drop(2))
    }

    /** Partial results that each give two readings of the words so far: the field shows them once. */
    @Test
    fun alternativeReadingsShowTheWordsOnce() {
        openChatWithRecognizer()
        speak("hello")
        for (heard in listOf(arrayListOf("hello", "hollow"), arrayListOf("hello world", "hollow world"))) {
            val results = Bundle().apply { putStringArrayList(DIqmrOKtFWzH.ULJmssfL, heard) }
            rule.runOnUiThread { recognizer()!!.triggerOnPartialResults(results) }
        }
        waitFor(hasText("hello world") and hasAnyAncestor(voiceField))
    }

    @Test
    fun stoppedScreenClosesTheVoiceField() {
        openChatWithRecognizer()
        speak("half a thought")
        val listening = recognizer()!!
        rule.activityRule.scenario.moveToState(Lifecycle.State.CREATED)
        rule.activityRule.scenario.moveToState(Lifecycle.State.RESUMED)
        waitFor(voiceField, 0)
        waitFor(hasTestTag("chatVoiceInput"))
        assertTrue(listening.isDestroyed)
        assertEquals(listOf("human: Hello bot", "Echo: Hello bot"), sent())
    }

    companion object {
        private lateinit var server: BackendServer

        @BeforeClass @JvmStatic fun startServer() { server = StubBackend.start() }
        @AfterClass @JvmStatic fun stopServer() = StubBackend.stop(server)
    }
}
