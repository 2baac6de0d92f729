// Stand-in for the DLNA cast library and its renderers, which no registry serves: a renderer is a device, not rebuilt.
package com.android.cast.dlna.dmc;

import com.android.cast.dlna.dmc.control.ICastInterface;

import org.fourthline.cling.model.meta.Device;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DLNACastManager {
    private static final DLNACastManager INSTANCE = new DLNACastManager();

    /** The stand-in network: renderers that search() finds. */
    public final List<Device<?, ?, ?>> renderers = new ArrayList<>();
    /** What each renderer was last sent. */
    public final Map<Device<?, ?, ?>, Object> received = new HashMap<>();
    /** The renderer that play() was last asked for. */
    public Device<?, ?, ?> played;
    public final List<Object> mediaServers = new ArrayList<>();
    private final List<OnDeviceRegistryListener> listeners = new ArrayList<>();
    private ICastInterface.CastEventListener castListener;
    private Device<?, ?, ?> target;

    public static DLNACastManager getInstance() {
        return INSTANCE;
    }

    public void addRenderer(Device<?, ?, ?> device) {
        renderers.add(device);
        for (OnDeviceRegistryListener l : new ArrayList<>(listeners)) {
            l.onDeviceAdded(device);
        }
    }

    public void removeRenderer(Device<?, ?, ?> device) {
        renderers.remove(device);
        for (OnDeviceRegistryListener l : new ArrayList<>(listeners)) {
            l.onDeviceRemoved(device);
        }
    }

    public void registerDeviceListener(OnDeviceRegistryListener listener) {
        listeners.add(listener);
        for (Device<?, ?, ?> d : new ArrayList<>(renderers)) {
            listener.onDeviceAdded(d);
        }
    }

    /**
     * Ignores type and maxSeconds and searches no network, unlike the library: it re-announces
     * every listed renderer to each listener at once.
     */
    public void search(Object type, int maxSeconds) {
        for (OnDeviceRegistryListener l : new ArrayList<>(listeners)) {
            for (Device<?, ?, ?> d : new ArrayList<>(renderers)) {
                l.onDeviceAdded(d);
            }
        }
    }

    public void registerActionCallbacks(ICastInterface.CastEventListener listener) {
        castListener = listener;
    }

    public void cast(Device<?, ?, ?> device, Object castObject) {
        if (device == null || !renderers.contains(device)) {
            if (castListener != null) {
                castListener.onFailed("设备不在网络中");
            }
            return;
        }
        // Records the object and sends nothing, where the library sends it to the renderer over
        // the network.
        received.put(device, castObject);
        target = device;
        if (castListener != null) {
            castListener.onSuccess("cast ok");
        }
    }

    public void play() {
        played = target;
    }

    public void addMediaServer(Object device) {
        mediaServers.add(device);
    }

    public void removeMediaServer(Object device) {
        mediaServers.remove(device);
    }
}
