package com.oblelia.ui.settings

/** The toast effect (ShowMessage3) under the name ShowMessageAction2 builds it by. */
typealias SuccessResult = ShowMessage3
