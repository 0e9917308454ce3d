package app.media.track;

import com.google.common.collect.l0_2;
import com.google.common.collect.o0_2;
import com.google.common.collect.o1_2;
import com.google.common.collect.r1_2;
import com.google.common.collect.s0_2;
import com.google.common.collect.t1_2;
import com.google.common.collect.v1_2;

import java.util.ArrayList;
import java.util.Arrays;

import x2.TrackGroup;

/**
 * Records bandwidth checkpoints for several track definitions as their allocations step up.
 * createSelections sorts each group's bitrates, starts every group at its lowest, then raises one
 * group at a time in the order of log-scale switch points, recording the total and each group's
 * share after each change through distributeLoad. Per-group checkpoint lists come back in
 * definition order.
 */
public final class BandwidthTrackSelection
    extends BaseTrackSelection {

  @Override
  public final void enable() {}

  public static v1_2 createSelections(
      SelectionDefinition[] definitions) {
    long[] currentBitrates;
    ArrayList builders = new ArrayList();
    for (int i = 0;
         i < definitions.length;
         i++) {
      o0_2 builder;
      SelectionDefinition definition = definitions[i];
      // Only definitions with two or more tracks get a builder, seeded with a zero checkpoint;
      // others still add a null so builder positions match definition positions.
      if (definition == null || definition.tracks.length <= 1) {
        builder = null;
      } else {
        builder = s0_2.y();
        builder.Y(new BandwidthCheckpoint(0L, 0L));
      }
      builders.add(builder);
    }
    int length = definitions.length;
    long[][] bitrates =
        new long[length][];
    for (int i2 = 0;
         i2 < definitions.length;
         i2++) {
      SelectionDefinition definition2 = definitions[i2];
      if (definition2 == null) {
        bitrates[i2] = new long[0];
      } else {
        bitrates[i2] = new long[definition2.tracks.length];
        for (int i3 = 0;
             i3 < definition2.tracks.length;
             i3++) {
          long bitrate = definition2.group.formats[definition2.tracks[i3]].bitrate;
          long[] trackBitrates = bitrates[i2];
          // An unknown bitrate of -1 counts as 0 before the sort.
          if (
              bitrate
                  ==
                  -1) {
            bitrate = 0;
          }
          trackBitrates[i3] = bitrate;
        }
        Arrays.sort(bitrates[i2]);
      }
    }
    int[] positions = new int[length];
    long[] allocations = new long[length];
    for (int i4 = 0;
         i4 < length;
         i4++) {
      long[] sortedBitrates = bitrates[i4];
      // Each group starts at its lowest bitrate, or 0 when it has none.
      allocations[i4] =
          sortedBitrates.length == 0 ? 0 : sortedBitrates[0];
    }
    distributeLoad(builders, allocations);
    t1_2 ordering = t1_2.a;
    ordering.getClass();
    r1_2 switchPoints =
        new o1_2(ordering).d().u();
    for (int i5 = 0;
         i5 < length;
         i5++) {
      long[] groupBitrates = bitrates[i5];
      if (groupBitrates.length > 1) {
        double[] logBitrates = new double[groupBitrates.length];
        int i6 = 0;
        while (true) {
          currentBitrates = bitrates[i5];
          if (i6 >= currentBitrates.length) {
            break;
          }
          long bitrate2 = currentBitrates[i6];
          logBitrates[i6] = bitrate2 == -1 ? 0.0 : Math.log(bitrate2);
          i6++;
        }
        int lastIndex = logBitrates.length - 1;
        double totalRange = logBitrates[lastIndex] - logBitrates[0];
        for (int i7 = 0; i7 < lastIndex; i7++) {
          // Each gap between neighbouring bitrates yields a switch point: the log-scale midpoint
          // as a fraction of the group's log range, or 1.0 when all bitrates are equal. For 100,
          // 200 and 400 the logs are about 4.61, 5.30 and 5.99, giving points 0.25 and 0.75.
          double midpoint =
              (logBitrates[i7] + logBitrates[i7 + 1]) *
                  0.5;
          switchPoints.j(
              totalRange == 0.0
                  ? 1.0
                  : (midpoint
                  -
                  logBitrates[0])
                  / totalRange,
              i5);
        }
      }
    }
    s0_2 switchOrder =
        s0_2.z(
            switchPoints.i());
    for (int i8 = 0;
         i8 < switchOrder.size();
         i8++) {
      // Each entry names a group to raise by one bitrate; a group with n bitrates was recorded n -
      // 1 times, so its position climbs at most to its last index.
      int intValue =
          ((Integer)
              switchOrder.get(
                  i8))
              .intValue();
      int i9 = positions[intValue] + 1;
      positions[intValue] =
          i9;
      allocations[intValue] =
          bitrates[intValue][
              i9];
      distributeLoad(builders, allocations);
    }
    for (int i10 = 0;
         i10 < definitions.length;
         i10++) {
      if (builders.get(i10)
          !=
          null) {
        allocations[i10] =
            allocations[i10] * 2;
      }
    }
    distributeLoad(builders, allocations);
    o0_2 result = s0_2.y();
    for (int i11 = 0;
         i11 < builders.size();
         i11++) {
      o0_2 groupBuilder =
          (o0_2) builders.get(i11);
      // Groups without a builder contribute s0_2.C() so the result keeps one entry per definition.
      result.Y(
          groupBuilder == null
              ? s0_2.C()
              : groupBuilder.c0());
    }
    return result.c0();
  }

  /**
   * Sums every allocation, including groups without a builder, and appends a checkpoint of that
   * total and the group's own share to each non-null builder; allocations 100 and 300 give
   * checkpoints (400, 100) and (400, 300).
   */
  public static void distributeLoad(
      ArrayList builders,
      long[] allocations) {
    int length = allocations.length;
    long total = 0;
    for (int i = 0; i < length; i++) {
      total += allocations[i];
    }
    for (int i2 = 0;
         i2 < builders.size();
         i2++) {
      l0_2 builder =
          (o0_2) builders.get(i2);
      if (builder != null) {
        builder.W(
            new BandwidthCheckpoint(
                total,
                allocations[i2]));
      }
    }
  }

  @Override
  public final void disable() {}

  @Override
  public final void prepareSelection() {}

  @Override
  public final void onPlaybackSpeed(
      float speed) {}

  public BandwidthTrackSelection(TrackGroup group, int[] trackIndices) {
    super(group, trackIndices);
  }
}
