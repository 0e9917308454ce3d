/*
 * Empty final class with no members, so it holds no state.
 */
package com.oblelia.domain.usecases.subscription;

public final class SubscriptionHolder {

}
