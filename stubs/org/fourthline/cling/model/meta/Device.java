// Stand-in for the Cling DLNA library, which no registry serves: a device with a name and a UDN.
package org.fourthline.cling.model.meta;

import org.fourthline.cling.model.types.UDN;

public class Device<DI, D, S> {
    private final DeviceDetails details;
    private final DeviceIdentity identity;

    public Device(String udn, String friendlyName) {
        identity = new DeviceIdentity(new UDN(udn));
        details = new DeviceDetails(friendlyName);
    }

    public DeviceDetails getDetails() {
        return details;
    }

    public DeviceIdentity getIdentity() {
        return identity;
    }
}
