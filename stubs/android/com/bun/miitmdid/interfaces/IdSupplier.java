// Stand-in for the MSA OAID SDK: supplies the device's advertising id.
package com.bun.miitmdid.interfaces;

public interface IdSupplier {
    String getOAID();
}
