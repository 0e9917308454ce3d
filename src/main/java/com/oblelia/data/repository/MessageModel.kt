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

// The checks above in call form, as the repository and the loggers call them.
fun MessageModel.isHuman(): Boolean = isHuman

fun MessageModel.isFromHuman(): Boolean = isHuman

fun MessageModel.isCommand(): Boolean = isCommand

fun MessageModel.isBotMessage(): Boolean = isBotMessage

fun MessageModel.isOptimistic(): Boolean = isOptimistic

fun MessageModel.isIncomplete(): Boolean = isIncomplete

/** Done generating: no longer incomplete. */
fun MessageModel.isComplete(): Boolean = !isIncomplete

/** A bot reply shown before the server answered. */
fun MessageModel.isPlaceholder(): Boolean = isBotMessage && isOptimistic

fun MessageModel.isPending(): Boolean = isPlaceholder()
