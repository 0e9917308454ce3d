/*
 * Wraps a nullable value; toString adds a fixed prefix and ")".
 */
package com.oblelia.ui.login

import androidx.appcompat.view.menu.Ct.PbtLRV

data class AppleOauthState(val value: String?) {
    override fun toString(): String = PbtLRV.iwoePbllSni + value + ")"
}
