/*
 * Builds FCMIntentService under Robolectric and hands it a data message directly. It then reads
 * the posted notification back through the shadow NotificationManager to check its title, its text
 * and the intent its tap fires. No compose rule is used: nothing here starts an activity, and only
 * the intent that would start one is examined.
 */
package com.oblelia

import android.app.NotificationManager
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import backend.BackendServer
import com.google.firebase.messaging.RemoteMessage
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * J25: a push (a data message with title, body and url) handed to FCMIntentService as Firebase
 * Cloud Messaging hands it shows a notification whose tap opens MainActivity on the url.
 */
@RunWith(RobolectricTestRunner::class)
class PushNotificationTest {

    @get:Rule
    val login = StubBackend.loggedIn(EMAIL) { server }

    @Test
    fun aPushShowsItsNotificationThatOpensTheUrl() {
        // create() runs the service's onCreate, so it is set up as the system would set it up
        // before a message arrives.
        val service = Robolectric.buildService(FCMIntentService::class.java).create().get()
        service.onMessageReceived(
            RemoteMessage.Builder("app@fcm.googleapis.com")
                .addData("title", "Shout replied")
                .addData("body", "HELLO THERE")
                .addData("url", "https://app.example/Shout")
                .build()
        )

        val context = ApplicationProvider.getApplicationContext<MainApplication>()
        // single() fails the test if the message posted no notification or more than one.
        val notification = shadowOf(context.getSystemService(NotificationManager::class.java)).allNotifications.single()
        assertEquals("Shout replied", shadowOf(notification).contentTitle)
        assertEquals("HELLO THERE", shadowOf(notification).contentText)
        val opened = shadowOf(notification.contentIntent).savedIntent
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals("https://app.example/Shout", opened.dataString)
        // Resolving through the package manager checks that the VIEW intent with this url lands on
        // MainActivity; the !! fails the test when nothing resolves it.
        assertEquals(MainActivity::class.java.name,
            context.packageManager.resolveActivity(opened, 0)!!.activityInfo.name)
    }

    companion object {
        private const val EMAIL = "ada@example.com"
        private lateinit var server: BackendServer

        @BeforeClass
        @JvmStatic
        fun startServer() {
            server = StubBackend.start()
            server.addUser(EMAIL, "ada", "Ada Lovelace")
        }

        @AfterClass
        @JvmStatic
        fun stopServer() = StubBackend.stop(server)
    }
}
