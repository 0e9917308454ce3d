/*
 * Configures the modal that edits the default message point price threshold. It carries the
 * current threshold plus cancel and save handlers, and it compares and hashes by all three, so a
 * changed threshold or a new handler instance gives a different config.
 */
package com.oblelia.ui.components.modals

import com.oblelia.R
import com.oblelia.viewmodel.settings.DismissEventHandler
import com.oblelia.viewmodel.settings.TextInputHandler

internal class EditDefaultMessagePointPriceThresholdModal(
    val pointPriceThreshold: Int,
    val onCancel: DismissEventHandler,
    val onSave: TextInputHandler
) : ModalConfig(null, R.string.edit_default_message_point_price_threshold, false, false, false, null, 0) {

    override fun toString(): String {
        return "EditDefaultMessagePointPriceThresholdModal(pointPriceThreshold=$pointPriceThreshold, onSave=$onSave, onCancel=$onCancel)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is EditDefaultMessagePointPriceThresholdModal) return false

        if (pointPriceThreshold != other.pointPriceThreshold) return false
        // Handlers compare with their own equals, which for a plain lambda is identity, so
        // rebuilding the handlers makes otherwise equal configs differ.
        if (onSave != other.onSave) return false
        if (onCancel != other.onCancel) return false

        return true
    }

    override fun hashCode(): Int {
        var result = pointPriceThreshold.hashCode()
        result = 31 * result + onSave.hashCode()
        result = 31 * result + onCancel.hashCode()
        return result
    }
}
