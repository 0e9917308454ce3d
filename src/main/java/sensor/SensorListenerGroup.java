/*
 * Holds the fixed array of timestamped queues supplied at construction.
 */
package sensor;

import app.media2.TimestampedQueue;

public final class SensorListenerGroup {
    public final TimestampedQueue[] sensors;

    public SensorListenerGroup(TimestampedQueue... sensors) {
        this.sensors = sensors;
    }
}
