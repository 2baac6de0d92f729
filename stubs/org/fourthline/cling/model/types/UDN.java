// Stand-in for the Cling DLNA library, which no registry serves: a unique device name.
package org.fourthline.cling.model.types;

public class UDN {
    private final String id;

    public UDN(String id) {
        this.id = id;
    }

    public String getIdentifierString() {
        return id;
    }
}
