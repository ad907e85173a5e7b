/*
 * Maps PageType numbers: each constant except UNRECOGNIZED stands for one protobuf number, which
 * forNumber looks up.
 */
package com.quadalio.searchlibrary;

import com.google.protobuf.Internal;

/**
 * Protobuf enum {@code PageType}.
 */
public enum PageType implements Internal.EnumLite {
    PAGE_TYPE_UNKNOWN(0),
    UNRECOGNIZED(-1);

    private final int value;

    PageType(int value) {
        this.value = value;
    }

    @Override
    public int getNumber() {
        // Only UNRECOGNIZED throws; PAGE_TYPE_UNKNOWN returns 0.
        if (this == UNRECOGNIZED) {
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }
        return value;
    }

    public static PageType forNumber(int value) {
        for (PageType type : values()) {
            // No match, including -1, falls through to null, so callers must handle null.
            if (type != UNRECOGNIZED && type.value == value) {
                return type;
            }
        }
        return null;
    }
}
