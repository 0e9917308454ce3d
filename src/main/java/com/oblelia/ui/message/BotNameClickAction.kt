/*
 * Click handler that passes its stored bot display name to onBotNameClicked each time it runs.
 */
package com.oblelia.ui.message

class BotNameClickAction(
    private val botDisplayName: String,
    private val onBotNameClicked: (String) -> Unit,
) : () -> Unit {
    override fun invoke() {
        onBotNameClicked.invoke(botDisplayName)
    }
}
