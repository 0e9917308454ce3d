package com.oblelia.ui.login

import com.oblelia.data.repository.ViewerStateModel
import com.oblelia.data.repository.ViewerStateModelImpl

/** The viewer's Apple sign-in state (MappedFlow reads it through the interface; ViewerStateModelImpl holds it). */
val ViewerStateModel.appleOauthState: String?
    get() = (this as? ViewerStateModelImpl)?.appleOauthState
