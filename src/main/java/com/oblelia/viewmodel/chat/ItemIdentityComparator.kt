/*
 * Equality check for message point info fragments: two fragments match when their message point
 * balances are equal, and no other field is compared.
 */
package com.oblelia.viewmodel.chat

import app.chat.MessagePointInfoFragment

object ItemIdentityComparator : Function2<MessagePointInfoFragment, MessagePointInfoFragment, Boolean> {
    override fun invoke(old: MessagePointInfoFragment, new: MessagePointInfoFragment): Boolean {
        return old.messagePointBalance == new.messagePointBalance
    }
}
