/*
 * Holds two g_2 values created once at class load, each from a fixed number, a content singleton
 * and false.
 */
package com.oblelia.ui.chat.settings;

import androidx.compose.runtime.internal.g_2;

public abstract class SettingsComposables {

    public final static g_2 SettingsTitleContent =
            new g_2(-428419004, ChatPrivacyTextSection.INSTANCE, false);

    public final static g_2 SettingsBodyContent =
            new g_2(-11545201, ChatSettingsTooltipPreview.INSTANCE, false);
}
