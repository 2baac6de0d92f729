// Stand-in for the Cling DLNA library, which no registry serves: a device's details.
package org.fourthline.cling.model.meta;

public class DeviceDetails {
    private final String friendlyName;

    public DeviceDetails(String friendlyName) {
        this.friendlyName = friendlyName;
    }

    public String getFriendlyName() {
        return friendlyName;
    }
}
