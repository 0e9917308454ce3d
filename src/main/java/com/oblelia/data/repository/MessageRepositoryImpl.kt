package com.oblelia.data.repository

/** The message repository under the name the view model's send continuation gives it. */
typealias MessageRepositoryImpl = MessagesRepositoryImpl

/** The message repository under the name the chat-state refresh gives it. */
typealias MessageDetails = MessagesRepositoryImpl
