/*
 * Builds once, at class load, a table from AttachmentSource ordinals to case numbers 1 to 4, in
 * the order camera photo, camera video, photo library and file.
 */
package com.oblelia.ui.message;

// Ordinal-to-case lookup table for switches over AttachmentSource.
public abstract class AttachmentSourceSwitchMap {
    public static final int[] $SwitchMap$com$poe$ui$message$AttachmentSource;

    static {
        // The table has one slot per constant, and any ordinal not assigned below keeps the
        // default 0, which matches none of the cases.
        int[] is = new int[AttachmentSource.values().length];
        try {
            is[AttachmentSource.CAMERA_PHOTO.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[AttachmentSource.CAMERA_VIDEO.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[AttachmentSource.PHOTO_LIBRARY.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is[AttachmentSource.FILE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$poe$ui$message$AttachmentSource = is;
    }
}
