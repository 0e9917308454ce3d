/*
 * Serves several roles, chosen by constructor, that reuse the same four fields under different
 * casts. With long and Object arrays it is a circular queue of timestamp and value pairs. In that
 * role the synchronized add, clear, poll and pollExpired call grow and removeHead, which are not
 * synchronized. Other constructors read layout attributes from XML or hold float arrays, and as a
 * SeekPointSearcher it scans a byte window for timestamps. Each method needs the fields to hold
 * the types its casts expect, or it throws ClassCastException.
 */
package app.media2;

import app.util.ByteArrays;
import app.util.FloatArrays;
import app.util.ParsableBytes;
import app.util.TimestampConverter;

import android.content.Context;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.util.Xml;
import android.view.LayoutInflater;

import androidx.constraintlayout.widget.ConstraintLayout;

import chatlist.ChatListComposablesKt;

import constraints.LayoutConstraints;
import constraints.StyleableAttrs;

import datasource.ConnectionException;
import datasource.OpenException;
import datasource.ReadException;
import datasource.ResponseException;
import datasource.SourceException;
import datasource.StreamException;

import java.io.EOFException;
import java.io.InterruptedIOException;
import java.util.ArrayList;
import java.util.Arrays;

import preconditions.Checks;

import queue.Entry;

import seeking.SeekPoint;
import seeking.SeekPointSearcher;
import seeking.SeekableInput;

public final class TimestampedQueue implements SeekPointSearcher {
    public Object elements;
    public int head;
    public int size;
    public Object values;

    
   /**
    * Index 0 stores a resource id in head and index 1 stores one in size; size starts at -1, which
    * stays if index 1 is absent, and a layout resource is inflated so its constraints are read
    * into values.
    */
   public TimestampedQueue(Context context, XmlResourceParser parser) {
      this.elements = new ArrayList();
      this.size = -1;
      TypedArray ta = context.obtainStyledAttributes(Xml.asAttributeSet(parser), StyleableAttrs.STATE_ATTRS);
      int count = ta.getIndexCount();

      for(int i = 0; i < count; ++i) {
         int attr = ta.getIndex(i);
         if (attr == 0) {
            this.head = ta.getResourceId(attr, this.head);
         } else if (attr == 1) {
            this.size = ta.getResourceId(attr, this.size);
            String type = context.getResources().getResourceTypeName(this.size);
            context.getResources().getResourceName(this.size);
            if ("layout".equals(type)) {
               this.values = new LayoutConstraints();
               ConstraintLayout l = (ConstraintLayout)LayoutInflater.from(context).inflate(this.size, null);
               ((LayoutConstraints)this.values).readFrom(l);
            }
         }
      }

      ta.recycle();
   }

   public TimestampedQueue() {
      this(10, 3);
   }

   public TimestampedQueue(int maxCapacity, int type) {
      // Type 6 makes an Entry array with size 0; any other type makes parallel long timestamp and
      // Object value arrays of maxCapacity, the layout that add, grow and removeHead cast to.
      switch (type) {
         case 6:
            this.elements = new Entry[maxCapacity];
            this.size = 0;
            break;
         default:
            this.elements = new long[maxCapacity];
            this.values = new Object[maxCapacity];
            break;
      }

   }

   public TimestampedQueue(int head, int size, float[] elements, float[] values) {
      this.head = head;
      // elements must hold three floats for every two in values, so lengths 9 and 6 pass because
      // 18 equals 18; the long casts keep the products from overflowing.
      Checks.checkArgument((long)elements.length * 2L == (long)values.length * 3L);
      this.elements = elements;
      this.values = values;
      this.size = size;
   }

   public TimestampedQueue(TimestampedQueue curve) {
      // head becomes the number of three-float groups, so 12 floats give 4; size is remapped so
      // that 1 becomes 5, 2 becomes 6 and anything else becomes 4.
      this.head = ((float[])curve.elements).length / 3;
      this.elements = FloatArrays.copyOf((float[])curve.elements);
      this.values = FloatArrays.copyOf((float[])curve.values);
      switch (curve.size) {
         case 1:
            this.size = 5;
            break;
         case 2:
            this.size = 6;
            break;
         default:
            this.size = 4;
      }

   }

   public final synchronized void add(long timestamp, Object value) {
      if (this.size > 0) {
         // A timestamp no later than the newest one discards the whole queue first, which keeps
         // timestamps strictly increasing from head to tail; with capacity 4, head 3 and size 2,
         // the tail is (3+2-1)%4 = 0.
         int tailIndex = (this.head + this.size - 1) % ((Object[])this.values).length;
         if (timestamp <= ((long[])this.elements)[tailIndex]) {
            clear();
         }
      }

      grow();
      int insertIndex = (this.head + this.size) % ((Object[])this.values).length;
      ((long[])this.elements)[insertIndex] = timestamp;
      ((Object[])this.values)[insertIndex] = value;
      ++this.size;
   }

   public final synchronized void clear() {
      this.head = 0;
      this.size = 0;
      Arrays.fill((Object[])this.values, (Object)null);
   }

   public final void grow() {
      int capacity = ((Object[])this.values).length;
      // When the queue is full, capacity doubles and the ring is unrolled. With capacity 4 and
      // head 2, slots 2 and 3 are copied to 0 and 1, slots 0 and 1 go to 2 and 3, and head resets
      // to 0.
      if (this.size >= capacity) {
         int newCapacity = capacity * 2;
         long[] newTimestamps = new long[newCapacity];
         Object[] newValues = new Object[newCapacity];
         int tailPartLen = capacity - this.head;
         System.arraycopy((long[])this.elements, this.head, newTimestamps, 0, tailPartLen);
         System.arraycopy((Object[])this.values, this.head, newValues, 0, tailPartLen);
         if (this.head > 0) {
            System.arraycopy((long[])this.elements, 0, newTimestamps, tailPartLen, this.head);
            System.arraycopy((Object[])this.values, 0, newValues, tailPartLen, this.head);
         }

         this.elements = newTimestamps;
         this.values = newValues;
         this.head = 0;
      }

   }

   public final synchronized Object pollExpired(boolean keepLatest, long currentTimeUs) {
      Object lastExpiredValue = null;

      long minimumTimeDiffUs = Long.MAX_VALUE;
      while (this.size > 0) {
         long timeDiffUs = currentTimeUs - ((long[])this.elements)[this.head];
         // Removes entries up to now; when keepLatest is false it also removes one upcoming entry
         // that is closer to now than the last removed one. For now 100 and timestamps 70, 95 and
         // 103, 70 (diff 30) and 95 (diff 5) go, then 103 is 3 ahead and 3 < 5, so it goes and its
         // value is returned. With keepLatest true the loop stops at 103 and returns 95's value;
         // if nothing is removed the result is null.
         if (timeDiffUs < 0L && (keepLatest || -timeDiffUs >= minimumTimeDiffUs)) {
            break;
         }

         lastExpiredValue = this.removeHead();
         minimumTimeDiffUs = timeDiffUs;
      }

      return lastExpiredValue;
   }

   public final synchronized Object poll() {
      return this.size == 0 ? null : this.removeHead();
   }

   public final Object removeHead() {
      Checks.checkState(this.size > 0);
      Object[] valuesArray = (Object[])this.values;
      Object headValue = valuesArray[this.head];
      valuesArray[this.head] = null;
      this.head = (this.head + 1) % ((Object[])this.values).length;
      --this.size;
      return headValue;
   }

   @Override
   public final SeekPoint obtainSeekPoint(SeekableInput input, long timeUs) throws ReadException, SourceException, StreamException, ResponseException, ConnectionException, OpenException, EOFException, InterruptedIOException {
      long startPosition = input.getPosition();
      // In this role, size caps the bytes examined, values is the ParsableBytes buffer, elements
      // converts readPts results to the time scale of timeUs, and head is passed to readPts.
      int bytesToSearch = (int)Math.min((long)this.size, input.getLength() - startPosition);
      ((ParsableBytes)this.values).resetTo(bytesToSearch);
      input.peekFully(((ParsableBytes)this.values).data, 0, bytesToSearch);
      ParsableBytes buffer = (ParsableBytes)this.values;
      int limit = buffer.limit;
      long result = -1L;
      long positionAtFirstPts = -1L;
      long timeUsAtFirstPts = -9223372036854775807L;
      while (buffer.bytesLeft() >= 188) {
         byte[] data = buffer.data;

         // skip to the next sync byte (0x47)
         int searchStart;
         for (searchStart = buffer.position; searchStart < limit && data[searchStart] != 71; ++searchStart) {
         }

         // The scan steps through 188-byte packets; a partial packet at the end of the window, or
         // no sync byte at all, ends the loop.
         int endOfPacket = searchStart + 188;
         if (endOfPacket > limit) {
            break;
         }

         long pts = ChatListComposablesKt.readPts(searchStart, this.head, buffer);
         if (pts != -9223372036854775807L) {
            long ptsTimeUs = ((TimestampConverter)this.elements).convert(pts);
            // Once a timestamp passes the target: if it is the first found, kind -1 returns its
            // time; otherwise the seek goes to the packet holding the earlier timestamp.
            if (ptsTimeUs > timeUs) {
               if (timeUsAtFirstPts == -9223372036854775807L) {
                  return new SeekPoint(-1, ptsTimeUs, startPosition);
               }

               return new SeekPoint(0, -9223372036854775807L, startPosition + positionAtFirstPts);
            }

            // A timestamp less than 100000 below the target seeks straight to its packet, as with
            // target 5000000 and packet time 4950000.
            if (100000L + ptsTimeUs > timeUs) {
               return new SeekPoint(0, -9223372036854775807L, startPosition + searchStart);
            }

            timeUsAtFirstPts = ptsTimeUs;
            positionAtFirstPts = (long)searchStart;
         }

         buffer.setPosition(endOfPacket);
         result = (long)endOfPacket;
      }

      // Every timestamp found was too early, so kind -2 carries the last one's time and the
      // position just after the last scanned packet; with no timestamp the result is
      // SeekPoint.NONE.
      if (timeUsAtFirstPts != -9223372036854775807L) {
         return new SeekPoint(-2, timeUsAtFirstPts, startPosition + result);
      }

      return SeekPoint.NONE;
   }

   @Override
   public final void release() {
      byte[] dummy = ByteArrays.EMPTY;
      ((ParsableBytes)this.values).resetWith(dummy.length, dummy);
   }

   public TimestampedQueue(int i) {
   }
}
