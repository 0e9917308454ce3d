/*
 * Keeps a fixed, non-empty selection of tracks from one group, stored in the order
 * FormatComparator(1) sorts them, with each entry's index in the group kept alongside. Equality
 * and hashing depend on the group and these indices, and the selected track is always the first
 * sorted entry. Subclasses supply prepareSelection, which runs before each selected-format or
 * selected-index read.
 */
package app.media.track;

import java.util.Arrays;
import java.util.Objects;

import p.Assertions;
import u1.FormatComparator;
import x2.MediaSourceEntry;
import x2.TrackGroup;

public abstract class BaseTrackSelection implements TrackSelection {
  public final MediaSourceEntry[] tracks;
  public final TrackGroup group;
  public final int length;
  public final int[] indices;
  public int hashCodeCache;

  public BaseTrackSelection(TrackGroup trackGroup, int[] trackIndices) {
    Assertions.checkArgument(trackIndices.length > 0);
    Objects.requireNonNull(trackGroup);
    this.group = trackGroup;
    this.length = trackIndices.length;
    this.tracks = new MediaSourceEntry[this.length];
    // Every index must be valid for trackGroup.formats or the copy throws.
    for (int i = 0; i < trackIndices.length; i++) {
      this.tracks[i] = trackGroup.formats[trackIndices[i]];
    }
    Arrays.sort(this.tracks, new FormatComparator(1));
    this.indices = new int[this.length];
    // Indices are rebuilt after sorting rather than copied from trackIndices, so indices[k]
    // matches tracks[k]; since each entry came from the group, the search finds it.
    for (int i2 = 0;i2 < this.length;i2++) {
      // Position of the sorted entry in the group, matched by identity.
      int index = -1;
      for (int j = 0; j < trackGroup.formats.length; j++) {
        if (this.tracks[i2] == trackGroup.formats[j]) {
          index = j;
          break;
        }
      }
      this.indices[i2] = index;
    }
    long[] loads = new long[this.length];
  }

  @Override
  public void enable() {}

  @Override
  public void disable() {}

  @Override
  public final boolean equals(
      Object obj) {
    if (this
        ==
        obj) {
      return true;
    }
    if (obj
        ==
        null
        ||
        this.getClass()
            !=
            obj.getClass()) {
      return false;
    }
    BaseTrackSelection
        baseTrackSelection =
        (BaseTrackSelection) obj;
    // Both sides must be the same class, have equal groups, and list the same indices in the same
    // sorted order.
    return
        this.group.equals(
            baseTrackSelection
                .group)
            &&
            Arrays.equals(
                this.indices,
                baseTrackSelection
                    .indices);
  }

  @Override
  public final MediaSourceEntry getFormat(
      int i) {
    return
        this.tracks[i];
  }

  @Override
  public final int getIndexInTrackGroup(
      int i) {
    return
        this.indices[i];
  }

  @Override
  public final MediaSourceEntry getSelectedFormat() {
    prepareSelection();
    return
        this.tracks[0];
  }

  @Override
  public final int getSelectedIndex() {

    prepareSelection();
    return
        this.indices[0];
  }

  @Override
  public final TrackGroup getTrackGroup() {
    return
        this.group;
  }

  @Override
  public final int hashCode() {
    // Zero marks the hash as not yet computed, so a hash that works out to 0 is recomputed on
    // every call.
    if (
        this.hashCodeCache
            ==
            0) {
      this
          .hashCodeCache =
          (System.identityHashCode(
              this
                  .group)
              *
              31)
              +
              Arrays
                  .hashCode(
                      this
                          .indices);
    }
    return
        this.hashCodeCache;
  }

  @Override
  public void onPlaybackSpeed(
      float speed) {}

  @Override
  public final int indexOf(int indexInTrackGroup) {
    // Linear search over sorted positions; returns -1 when the group index is not selected.
    for (int i = 0; i < this.length; i++) {
      if (this.indices[i] == indexInTrackGroup) {
        return i;
      }
    }
    return -1;
  }

  @Override
  public final int length() {
    return
        this.indices.length;
  }
}
