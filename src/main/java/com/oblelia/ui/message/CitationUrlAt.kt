/*
 * Maps a list position to that citation's index as text; positions outside the list throw.
 */
package com.oblelia.ui.message

import app.chat.MessageCitationFragment

internal class CitationUrlAt(private val citationsList: List<MessageCitationFragment>) :
    (Int) -> String {
    override fun invoke(it: Int): String {
        return citationsList[it].index.toString()
    }
}
