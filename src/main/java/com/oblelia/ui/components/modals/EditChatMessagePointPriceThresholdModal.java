/*
 * Defines a modal config that carries a point price threshold. Unlike the fixed modals, it has no
 * shared instance and compares by threshold.
 */
package com.oblelia.ui.components.modals;

public final class EditChatMessagePointPriceThresholdModal extends ModalConfig
{
    public final int pointPriceThreshold;
    
    public EditChatMessagePointPriceThresholdModal(final int pointPriceThreshold) {
        // Mask 123 keeps only the title resource, so width, flags and category are null or false
        // for every instance.
        super(null, 2131821272, false, false, false, null, 123);
        this.pointPriceThreshold = pointPriceThreshold;
    }
    
    @Override
    public String toString() {
        return "EditChatMessagePointPriceThresholdModal(pointPriceThreshold=" + this.pointPriceThreshold + ")";
    }
    
    @Override
    public int hashCode() {
        // The threshold itself is the hash, so 50 hashes to 50. This matches equals, which
        // compares only the threshold.
        return this.pointPriceThreshold;
    }
    
    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof EditChatMessagePointPriceThresholdModal)) {
            return false;
        }
        final EditChatMessagePointPriceThresholdModal editChatMessagePointPriceThresholdModal = (EditChatMessagePointPriceThresholdModal)o;
        return this.pointPriceThreshold == editChatMessagePointPriceThresholdModal.pointPriceThreshold;
    }
}
