package com.telsavo.xchshop.entity;

/** Region address of BindingAddressActivity (not filled yet). */
public class AddressFourBean {
}
