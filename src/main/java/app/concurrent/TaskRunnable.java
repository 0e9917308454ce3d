/*
 * Wraps a callback, a payload and an integer kind in one Runnable for deferred execution. Running
 * it hands the stored payload to the callback.
 */
package app.concurrent;

import model.Payload;

import callbacks.Consumer;

public final class TaskRunnable implements Runnable {
   public final int kind;
   public final Consumer callback;
   public final Payload payload;

   public TaskRunnable(Consumer callback, Payload payload, int kind) {
      this.kind = kind;
      this.callback = callback;
      this.payload = payload;
   }

   @Override
   public final void run() {
      int kind = this.kind;
      Payload payload = this.payload;
      Consumer callback = this.callback;
      // The case 0 branch and the default branch both pass the same payload to the same callback.
      switch (kind) {
         case 0:
            callback.accept(payload);
            return;
         default:
            callback.accept(payload);
      }
   }
}
