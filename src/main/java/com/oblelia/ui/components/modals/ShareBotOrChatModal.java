/*
 * Defines a modal config that records whether messages exist. It has no shared instance, and
 * equality and hashing depend only on hasMessages.
 */
package com.oblelia.ui.components.modals;

public final class ShareBotOrChatModal extends ModalConfig
{
    public final boolean hasMessages;
    
    public ShareBotOrChatModal(final boolean hasMessages) {
        // Mask 123 keeps only the title resource, so every instance shares the same width, flags
        // and category.
        super(null, 2131821581, false, false, false, null, 123);
        this.hasMessages = hasMessages;
    }
    
    @Override
    public String toString() {
        return "ShareBotOrChat(hasMessages=" + this.hasMessages + ")";
    }
    
    @Override
    public int hashCode() {
        // Hashes true to 1 and false to 0, which is consistent with equals comparing only
        // hasMessages.
        final boolean hasMessages = this.hasMessages;
        boolean b;
        if ((b = hasMessages)) {
            b = true;
        }
        return b ? 1 : 0;
    }
    
    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ShareBotOrChatModal)) {
            return false;
        }
        final ShareBotOrChatModal shareBotOrChatModal = (ShareBotOrChatModal)o;
        return this.hasMessages == shareBotOrChatModal.hasMessages;
    }
}
