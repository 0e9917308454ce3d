/*
 * Holds a citation's id and text; toString joins them with XqHTdwrM.MDJQCRrJamvvp.
 */
package app.chat

import androidx.work.impl.background.systemjob.mMs.XqHTdwrM

data class OnMessageSearchCitation(
  val id: String,
  val text: String
) {
  override fun toString(): String = "OnMessageSearchCitation(id=$id${XqHTdwrM.MDJQCRrJamvvp}$text)"
}
