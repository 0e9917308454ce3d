/*
 * Home event that carries a list of attachments, typed as a HomeEvent2.
 */
package com.oblelia.ui.home

import com.oblelia.data.model.chat.Attachment

internal class AttachmentsEvent(internal final val attachments: List<Attachment>) : HomeEvent2
