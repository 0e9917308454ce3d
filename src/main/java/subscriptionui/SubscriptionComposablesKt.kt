package subscriptionui

import android.content.Context
import composables.MessageComposables

/** The subscription views' helpers ContextTextConsumer calls. */
object SubscriptionComposablesKt {
    /** Opens the [text] a view hands on (a link) in the app that handles it, as OpenUrlHandler does. */
    fun handleText(context: Context, text: String) = MessageComposables.openUrl(context, text)
}
