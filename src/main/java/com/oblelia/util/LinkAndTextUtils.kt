package com.oblelia.util

import android.content.Context
import android.content.Intent
import android.net.Uri
import composables.MessageComposables
import extensions.startActivitySafely

/**
 * Opens [url] in the app that handles it.
 */
fun Context.openUrl(url: String) = MessageComposables.openUrl(this, url)

/**
 * Shares [text] as plain text through the system chooser.
 */
fun Context.shareText(text: String) {
    val intent = Intent(Intent.ACTION_SEND)
    intent.type = "text/plain"
    intent.putExtra(Intent.EXTRA_TEXT, text)
    startActivitySafely(Intent.createChooser(intent, null))
}

/**
 * The parsed link, or null when the text is blank or has no scheme.
 */
fun String.toUriOrNull(): Uri? =
    if (isBlank()) null else Uri.parse(this).takeIf { it.scheme != null }

/**
 * A link that names a citation of a message.
 */
fun String.isCitationLink(): Boolean =
    toUriOrNull()?.getQueryParameter("citation") != null

/**
 * The text without a leading "@handle" mention and the blanks after it.
 */
fun String.withoutLeadingMention(): String =
    if (startsWith("@")) replaceFirst(Regex("^@\\S*\\s*"), "") else this
