// Stand-in for the MSA OAID SDK: told whether the device supports the id, with its supplier.
package com.bun.miitmdid.interfaces;

public interface IIdentifierListener {
    void OnSupport(boolean isSupport, IdSupplier supplier);
}
