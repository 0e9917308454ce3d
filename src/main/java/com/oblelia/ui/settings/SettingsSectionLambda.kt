/*
 * Function that composes into a given composer, where the variant fixed at construction chooses
 * between a list of five titled link items and the settings preview.
 */
package com.oblelia.ui.settings

import androidx.compose.runtime.Composer
import com.oblelia.R
import com.oblelia.ui.util.compose
import settingsui.SettingsDivider
import settingsui.SettingsItem
import settingsui.SettingsPreview

class SettingsSectionLambda(
    private val variant: Int,
) : (Any, Composer?, Int) -> Unit {

    companion object {
        /**
         * Shared instance built with variant 0, so it always draws the link list.
         */
        val instance = SettingsSectionLambda(0)
    }

    /**
     * p2 must not be null, because the !! below throws a NullPointerException.
     */
    override fun invoke(
        p1: Any,
        p2: Composer?,
        p3: Int
    ) {
        // Variant 0 draws the legal and account links; any other value shows the preview. The
        // items compose into p2; p1 and p3 are not read.
        p2!!.compose { when (variant) {
            // Each item pairs a title string resource with a URL string resource, and dividers sit
            // between items: four dividers for five items, none after the last.
            0 -> {
                SettingsItem(R.string.privacy_policy, R.string.privacy_policy_url)
                SettingsDivider()
                SettingsItem(R.string.terms_of_service, R.string.terms_of_service_url)
                SettingsDivider()
                SettingsItem(R.string.refund_policy, R.string.refund_policy_url)
                SettingsDivider()
                SettingsItem(R.string.delete_account_url, R.string.delete_account_url_web)
                SettingsDivider()
                SettingsItem(R.string.pro_plan_faq, R.string.pro_plan_faq_url)
            }

            else -> {
                SettingsPreview()
            }
        } }
    }

}
