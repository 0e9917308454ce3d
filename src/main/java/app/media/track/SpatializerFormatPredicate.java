/*
 * Decides, under the selector's lock, whether an audio format may be chosen given spatialization.
 * Formats with two or fewer channels, and any format when the config has spatializerEnabled off or
 * the selector is tunneling, pass.
 */
package app.media.track;

import app.util.UnitConstants;

import android.media.Spatializer;

import g3.Matrices;

import x2.MediaSourceEntry;

public final class SpatializerFormatPredicate
    implements
    com.google.common.base.k_2 {
  public final TrackSelector context;

  public SpatializerFormatPredicate(
      TrackSelector selector) {
    this.context =
        selector;
  }

  @Override
  public final boolean apply(Object obj) {
    boolean accepted;
    TrackSelector selector = this.context;
    MediaSourceEntry format = (MediaSourceEntry) obj;
    synchronized (selector.lock) {
      accepted = true;
      if (selector.config.spatializerEnabled && !selector.tunneling && format.channelCount > 2) {
        String mimeType = format.mimeType;
        boolean dolbyFormat = false;
        if (mimeType != null) {
          switch (mimeType) {
            case "audio/eac3-joc":
            case "audio/ac3":
            case "audio/ac4":
            case "audio/eac3":
              dolbyFormat = true;
              break;
            default:
              break;
          }
        }
        Matrices spatializer = selector.spatializer;
        // These formats pass unless spatialization is available on this device.
        boolean dolbyAccepted =
            dolbyFormat && (UnitConstants.SDK_INT < 32 || spatializer == null || !spatializer.available);
        // A format outside the Dolby list, or a Dolby one when spatialization is available, passes
        // only on SDK 32 or later with a Spatializer that is available, enabled and able to
        // spatialize it under the current audio attributes; for example a six-channel format
        // outside the list on SDK 30 is rejected.
        if (!dolbyAccepted
            && (UnitConstants.SDK_INT < 32 || spatializer == null || !spatializer.available
                || !((Spatializer) spatializer.spatializer).isAvailable()
                || !((Spatializer) spatializer.spatializer).isEnabled()
                || !spatializer.canBeSpatialized(selector.audioAttributes, format))) {
          accepted = false;
        }
      }
    }
    return accepted;
  }
}
