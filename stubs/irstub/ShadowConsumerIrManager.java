// Stand-in for the phone's IR emitter (Robolectric publishes no consumer_ir service): reports an emitter
// and keeps every transmit in TRANSMITS for a run or test to read.
package irstub;

import android.content.Context;
import android.hardware.ConsumerIrManager;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;

import java.util.ArrayList;
import java.util.List;

@Implements(ConsumerIrManager.class)
public class ShadowConsumerIrManager {
    public static final List<Transmit> TRANSMITS = new ArrayList<>();

    public static class Transmit {
        public final int frequency;
        public final int[] pattern;

        Transmit(int frequency, int[] pattern) {
            this.frequency = frequency;
            this.pattern = pattern;
        }
    }

    @Implementation
    protected void __constructor__(Context context) {
    }

    @Implementation
    protected boolean hasIrEmitter() {
        return true;
    }

    @Implementation
    protected void transmit(int frequency, int[] pattern) {
        synchronized (TRANSMITS) {
            TRANSMITS.add(new Transmit(frequency, pattern.clone()));
        }
    }

    @Resetter
    public static void reset() {
        synchronized (TRANSMITS) {
            TRANSMITS.clear();
        }
    }
}
