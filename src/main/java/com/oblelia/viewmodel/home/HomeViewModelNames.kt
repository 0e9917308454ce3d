package com.oblelia.viewmodel.home

import android.content.Context
import androidx.activity.result.ActivityResult
import app.pelvivel.PelviVelModel
import com.oblelia.data.model.chat.Attachment
import com.oblelia.ui.home.Loaded
import com.oblelia.util.AddAttachmentHelper
import com.oblelia.data.model.bot.ChatBotModelRepository
import com.oblelia.viewmodel.chat.getBot

// The names viewmodel/home's first-commit files read. For handleHomeEvent (HomeEventHandler.kt),
// home's chat is the one with the selected bot, whose id keys the attachments' upload.

internal val Loaded.chat: PelviVelModel get() = selectedBot

internal val PelviVelModel.chatId: Long get() = botId

internal val Loaded.files: List<Attachment> get() = messageAttachments

/** [files] with the result's files added, or [files] as they were when none could be read. */
internal suspend fun AddAttachmentHelper.collectAttachment(
    context: Context, chatId: Long, files: List<Attachment>, result: ActivityResult,
): List<Attachment> = handleAttachmentIntent(context, chatId, files, result) ?: files

/** LoadSelectedBotSuspend's name for the repository's bot by name (fetched when not held). */
internal suspend fun ChatBotModelRepository.fetchBot(botName: String, inviteCode: String?, isEmptyCode: Boolean) =
    getBot(botName, inviteCode, isEmptyCode)

/** StartupBotLoader's call of the selected bot's load. */
internal suspend fun LoadSelectedBotSuspend(viewModel: HomeViewModel, selectedBot: PelviVelModel) =
    viewModel.loadSelectedBotSuspend(selectedBot)
