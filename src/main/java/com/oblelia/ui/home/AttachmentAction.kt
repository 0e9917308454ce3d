/*
 * A home-screen event that carries a single chat attachment.
 */
package com.oblelia.ui.home

import com.oblelia.data.model.chat.Attachment

class AttachmentAction(val attachment: Attachment) : HomeEvent
