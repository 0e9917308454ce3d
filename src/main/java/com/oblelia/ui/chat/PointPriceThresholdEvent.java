/*
 * Chat event carrying a point price threshold and an enabled flag. The threshold is a boxed Long
 * that may be null, and the constructor takes it before the flag. equals is not overridden, so two
 * events with the same values are still distinct.
 */
package com.oblelia.ui.chat;

public final class PointPriceThresholdEvent extends ChatEvent {
    public final boolean isEnabled;
    public final Long pointPriceThreshold;

    public PointPriceThresholdEvent(Long pointPriceThreshold, boolean isEnabled) {
        this.pointPriceThreshold = pointPriceThreshold;
        this.isEnabled = isEnabled;
    }

    public final Long getPointPriceThreshold() {
        return this.pointPriceThreshold;
    }

    public final boolean isEnabled() {
        return this.isEnabled;
    }
}
