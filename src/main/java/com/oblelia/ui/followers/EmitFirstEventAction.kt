/*
 * A callable that, when invoked, sends the back-click event to its handler.
 */
package com.oblelia.ui.followers

class EmitFirstEventAction(private val onEvent: (FollowersEvent) -> Unit): () -> Unit
{
   override fun invoke()
   {
      onEvent(FollowersClickedBackEvent.instance)
   }
}
