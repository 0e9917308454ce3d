package com.oblelia

import androidx.compose.ui.test.junit4.createAndroidComposeRule
import backend.BackendServer
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.ParameterizedRobolectricTestRunner

/**
 * A markdown reply on the message body's other paths, as the viewer's gates choose them: rendered
 * ahead as one text (no dynamic messages: the collapsible markdown text), or rendered as it is drawn
 * (no pre-parsing: the raw markdown text).
 */
@RunWith(ParameterizedRobolectricTestRunner::class)
class MarkdownPathsTest(private val preparse: Int, private val dynamicMessages: Int) {

    @get:Rule(order = 0)
    val login = StubBackend.loggedIn {
        server.setGate("_preparse_message_markdown", preparse)
        server.setGate("_dynamic_messages_min_build_number", dynamicMessages)
        server
    }

    @get:Rule(order = 1)
    val rule = createAndroidComposeRule<MainActivity>()

    @Test
    fun replyShowsRenderedMarkdown() = rule.checkMarkdownReply(server)

    companion object {
        private lateinit var server: BackendServer

        @JvmStatic
        @ParameterizedRobolectricTestRunner.Parameters(name = "preparse={0} dynamicMessages={1}")
        fun gates(): List<Array<Any>> = listOf(arrayOf(1, 0), arrayOf(0, 1))

        @BeforeClass @JvmStatic fun startServer() { server = StubBackend.start() }
        @AfterClass @JvmStatic fun stopServer() = StubBackend.stop(server)
    }
}
