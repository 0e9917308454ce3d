package app.theme

/** The same values as theme.Dimens, under the package the chat app bar imports. */
typealias Dimens = theme.Dimens
