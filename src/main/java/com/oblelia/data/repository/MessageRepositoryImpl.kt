package com.oblelia.data.repository

/** The message repository under the name the view model's send continuation gives it. */
typealias MessageRepositoryImpl = MessagesRepositoryImpl
