package com.oblelia.data.repository

import app.graphql.schema.GenerationStatus

/**
 * One message of a chat as the screens and the repositories see it.
 */
interface MessageModel {
    val messageId: Long
    val sender: String
    val isHuman: Boolean
    val isCommand: Boolean
    val isChatBreak: Boolean
    val isBotMessage: Boolean
    val isOptimistic: Boolean
    val isIncomplete: Boolean

    fun getText(): String

    fun getPreview(): String

    fun getState(): GenerationStatus

    fun setState(state: GenerationStatus)
}
