/*
 * Declares a method-less marker type that ClickedBackEvent, CompleteProfileClickedEvent and
 * NuxCompletedEvent implement.
 */
package com.oblelia.ui.multiplayernux;

public interface NuxEvent {
}
