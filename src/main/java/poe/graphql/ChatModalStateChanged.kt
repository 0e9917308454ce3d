/*
 * Holds a response object's __typename along with its fields read through ChatModalStateFragment.
 */
package poe.graphql

import app.chat.ChatModalStateFragment

data class ChatModalStateChanged(
  val __typename: String,
  val chatModalStateFragment: ChatModalStateFragment,
)
