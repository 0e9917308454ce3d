/*
 * Turns one track group into a list of audio track records, one per track, sharing the selection
 * parameters, mixed-format flag and a single spatializer predicate fixed at construction. The
 * caller's index i picks the entry of groupIndices passed to each record.
 */
package app.media.track;

import com.google.android.gms.internal.measurement.f5_2;
import com.google.common.collect.p0_2;
import com.google.common.collect.s0_2;
import com.google.common.collect.v1_2;

import java.util.Arrays;

import x2.TrackGroup;
import y7.CollectionChecks;

public final class AdaptiveTrackFactory implements TrackInfoFactory {

  public final TrackSelector
      selectionContext;

  public final SelectionParameters trackFilter;

  public final boolean
      allowMixedFormats;

  public final int[] groupIndices;

  public AdaptiveTrackFactory(
      TrackSelector selector,
      SelectionParameters parameters,
      boolean allowMixed,
      int[] indices) {
    this
        .selectionContext =
        selector;
    this.trackFilter =
        parameters;
    this
        .allowMixedFormats =
        allowMixed;
    this
        .groupIndices =
        indices;
  }

  @Override
  public final v1_2 createTracks(
      int i,
      TrackGroup group,
      int[] support) {
    SelectionParameters parameters =
        this.trackFilter;
    boolean allowMixed =
        this
            .allowMixedFormats;
    TrackSelector selector =
        this
            .selectionContext;
    // getClass on a null selector throws, so a missing selector fails here before any record is
    // built.
    selector.getClass();
    SpatializerFormatPredicate predicate =
        new SpatializerFormatPredicate(selector);
    int groupIndex =
        this.groupIndices[i];
    // Reads a static field so the list class is initialized.
    p0_2 emptyIterator =
        s0_2.b;
    CollectionChecks.checkNonnegative(4, "initialCapacity");
    Object[] items = new Object[4];
    int size = 0;
    // support must have at least group.length entries, one per track, or the read below goes out
    // of bounds.
    for (int trackIndex = 0; trackIndex < group.length; trackIndex++) {
      AudioTrackInfo info =
          new AudioTrackInfo(
              i,
              group,
              trackIndex,
              parameters,
              support[trackIndex],
              allowMixed,
              predicate,
              groupIndex);
      int newSize = size + 1;
      // The array starts at four slots and is copied to the length f5_2.w returns only when the
      // next record would not fit, for example on the fifth track.
      if (items.length < newSize) {
        items = Arrays.copyOf(items, f5_2.w(items.length, newSize));
      } else if (0 != 0) {
        items = (Object[]) items.clone();
      }
      items[size] = info;
      size = newSize;
    }
    return s0_2.x(size, items);
  }
}
