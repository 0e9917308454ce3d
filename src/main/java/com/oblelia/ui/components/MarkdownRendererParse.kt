package com.oblelia.ui.components

import android.text.Spanned
import app.graphql.schema.GenerationStatus

/**
 * The message's markdown parsed and rendered ahead of display, as the list of blocks the message
 * body lays out (ChatMessage.errorState). The text is rendered as one block, for a message still
 * being generated ([state] incomplete) as for a finished one.
 */
fun MarkdownRenderer.parse(text: String, state: GenerationStatus): List<Spanned> = listOf(render(text))
