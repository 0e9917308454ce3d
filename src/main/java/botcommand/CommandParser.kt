/*
 * Turns a chat message fragment into a command object based on its command type.
 */
package botcommand

import app.chat.BaseMessageFragment
import app.graphql.schema.CommandType
import com.oblelia.data.model.logging.AppLogger
import logging.logMessage

object CommandParser {

    @JvmStatic
    fun parseCommand(messageFragment: BaseMessageFragment): CompareCommand? {
        // Only compare yields a command, built from the fragment text; no command gives null
        // silently, and any other type is logged, then gives null.
        return when (messageFragment.command?.commandType) {
            CommandType.compare -> {
                CompareCommand(messageFragment.text)
            }
            null -> null
            else -> {
                AppLogger.logMessage("Command", "Unknown command type ${messageFragment.command?.commandType} while parsing")
                null
            }
        }
    }
}
