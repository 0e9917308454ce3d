/*
 * Defines a modal config with one shared instance. equals accepts any ChatSettingsModal, and a
 * constant hashCode keeps hashing consistent with that.
 */
package com.oblelia.ui.components.modals;

import app.graphql.schema.PageType;

public final class ChatSettingsModal extends ModalConfig
{
    public static final ChatSettingsModal instance;
    
    static {
        // Mask 51 clears widthFraction, cancelable and fullscreen. The result has no width, the
        // title resource, dismissible true and category chat_settings.
        instance = new ChatSettingsModal(null, 2131820744, true, false, false, PageType.chat_settings, 51);
    }
    
    public ChatSettingsModal(final Float n, final Integer n2, final boolean b, final boolean b2, final boolean b3, final PageType pageType, final int defaults) {
        super(n, n2, b, b2, b3, pageType, defaults);
    }
    
    @Override
    public String toString() {
        return "ChatSettings";
    }
    
    @Override
    public int hashCode() {
        return 1932732268;
    }
    
    @Override
    public boolean equals(final Object o) {
        return this == o || o instanceof ChatSettingsModal;
    }
}
