/*
 * Makes the bot named in a DisplayNameEntry event the default bot through the settings repository,
 * then acts on the returned status. On success it asks the available-bots repository to sync and
 * shows NoneModal.instance. On an already-exists status, or any other status, it sends an
 * OptionItem effect built from the bot's display name.
 */
package com.oblelia.viewmodel.settings

import com.oblelia.data.repository.settings.SettingsRepositoryImpl
import com.oblelia.ui.components.modals.NoneModal
import com.oblelia.ui.settings.DisplayNameEntry
import com.oblelia.ui.settings.OptionItem
import com.oblelia.ui.settings.SettingsEvent
import app.graphql.schema.SetDefaultBotStatus

internal class ApplySettingEventCoroutine(
    private val viewModel: SettingsViewModel,
    private val settingsEvent: SettingsEvent,
) {
    suspend operator fun invoke() {
                                        // The cast is a precondition: any other SettingsEvent type
                                        // throws ClassCastException before the repository is
                                        // called.
                                        val displayNameEntry = settingsEvent as DisplayNameEntry
                                        when (
                                            (viewModel.settingsRepository as SettingsRepositoryImpl)
                                                .setDefaultBot(displayNameEntry.value)
                                        ) {
                                            // Only this status causes a bot sync and a modal
                                            // change; the other branches only send an effect.
                                            SetDefaultBotStatus.SET_DEFAULT_BOT_SUCCESS -> {
                                                viewModel.availableBotsRepository.triggerSync()
                                                viewModel.showModal(NoneModal.instance)
                                            }

                                            // The two failure branches differ only in the integer
                                            // passed first; both carry displayName, not the bot
                                            // id.
                                            SetDefaultBotStatus.SET_DEFAULT_BOT_ALREADY_EXIST -> viewModel.effectChannel.send(
                                                OptionItem(
                                                    2131821577,
                                                    displayNameEntry.displayName
                                                )
                                            )

                                            else -> viewModel.effectChannel.send(
                                                OptionItem(
                                                    2131821576,
                                                    displayNameEntry.displayName
                                                )
                                            )
                                        }
    }
}
