/*
 * Receives Firebase Cloud Messaging pushes and new registration tokens. A data message with both a
 * title and a body becomes a notification that opens a URL or MainActivity. A new token goes to
 * sendToken only when the viewer has a uid. The scope and repository come from the Hilt singleton
 * component in onCreate, and onNewToken checks that they are set before using them.
 */
package com.oblelia

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.oblelia.data.model.logging.AppLogger
import com.oblelia.data.repository.ViewerStateRepository
import com.oblelia.ui.message.inputfield.constants.InputFieldConstants
import com.oblelia.util.toUriOrNull
import dagger.hilt.android.internal.managers.ServiceComponentManager
import dagger.hilt.internal.GeneratedComponentManagerHolder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import logutil.log

class FCMIntentService : FirebaseMessagingService(), GeneratedComponentManagerHolder {

    @Volatile
    @JvmField
    var serviceComponentManager: ServiceComponentManager? = null
    lateinit var scope: CoroutineScope
    lateinit var viewerStateRepository: ViewerStateRepository
    @JvmField
    val componentManagerLock = Any()
    /**
     * Set before the first injection in onCreate, so repeated calls keep the existing scope and
     * repository.
     */
    @JvmField
    var injected = false

    companion object {
        private const val TAG = "FCMIntentService"
    }

    override fun generatedComponent(): Any {
        return componentManager().generatedComponent()
    }

    override fun onMessageReceived(message: RemoteMessage) {
        val data = message.data
        val title = data["title"]
        val body = data["body"]
        val url = data["url"]

        // A message without a title or a body is dropped with no notification and no log.
        if (title == null || body == null) return
        val uri = url?.toUriOrNull()
        // When url is absent or toUriOrNull yields null, a tap opens MainActivity instead of an
        // ACTION_VIEW intent.
        val intent = if (uri == null) {
            Intent(this, MainActivity::class.java)
        } else {
            Intent(Intent.ACTION_VIEW, uri)
        }
        intent.addFlags(
            Intent.FLAG_ACTIVITY_CLEAR_TOP
        )
        val pendingIntent = PendingIntent.getActivity(
            this, 0, intent,
            PendingIntent.FLAG_IMMUTABLE
        ) ?: return
        val channelId = getString(R.string.notification_channel_id)
        val notificationBuilder = NotificationCompat.Builder(this, channelId)
            .setContentTitle(title)
            .setContentText(body)
            .setSmallIcon(R.drawable.ic_notification)
            .setColor(Color.Black.toArgb())
            .setAutoCancel(true)
            .setContentIntent(pendingIntent)
        val notificationManager = ContextCompat.getSystemService(this, NotificationManager::class.java)
            ?: return
        // Registering the channel on every message does no harm, because creating a channel with
        // an existing id does not make a duplicate.
        notificationManager.createNotificationChannel(
            NotificationChannel(channelId, InputFieldConstants.notificationChannelName, NotificationManager.IMPORTANCE_DEFAULT)
        )
        // A random id between 1 and Int.MAX_VALUE keeps each notification from replacing earlier
        // ones, though two messages can still draw the same id.
        notificationManager.notify((1..Int.MAX_VALUE).random(), notificationBuilder.build())
    }

    override fun onNewToken(token: String) {
        AppLogger.log(TAG) { "Received a new FCM token" }
        // Reading a lateinit field before onCreate assigns it would throw, so the token is ignored
        // in that case. It is also ignored when the viewer has no uid.
        if (!::viewerStateRepository.isInitialized) return
        viewerStateRepository.getState().uid ?: return
        AppLogger.log(TAG) { "Viewer is non-null, sending token to server" }
        scope.launch { sendToken(this@FCMIntentService, token) }
    }

    override fun componentManager(): ServiceComponentManager {
        if (serviceComponentManager == null) {
            synchronized(componentManagerLock) {
                if (serviceComponentManager == null) {
                    serviceComponentManager = ServiceComponentManager(this)
                }
            }
        }
        return serviceComponentManager!!
    }

    override fun onCreate() {
        // Injects the fields from the singleton component once.
        if (!injected) {
            injected = true
            val singletonComponent =
                ((generatedComponent() as FCMIntentService_GeneratedInjector) as ServiceComponentImpl).singletonComponent
            scope = singletonComponent.coroutineScopeProvider.get()
            viewerStateRepository = singletonComponent.viewerStateRepositoryProvider.get()
        }
        super.onCreate()
    }
}
