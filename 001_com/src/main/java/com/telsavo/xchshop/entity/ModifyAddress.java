package com.telsavo.xchshop.entity;

/** Address being edited in ModifyAddressActivity (not filled yet). */
public class ModifyAddress {
}
