/*
 * Pairs GuideType constants with their protobuf numbers; UNRECOGNIZED carries -1 only as a marker
 * and is left out of lookups.
 */
package com.quadalio.searchlibrary;

import com.google.protobuf.Internal;

/**
 * Protobuf enum {@code GuideType}.
 */
public enum GuideType implements Internal.EnumLite {
    GUIDE_TYPE_UNKNOWN(0),
    UNRECOGNIZED(-1);

    private final int value;

    GuideType(int value) {
        this.value = value;
    }

    @Override
    public int getNumber() {
        // UNRECOGNIZED has no wire number, so asking it for one throws.
        if (this == UNRECOGNIZED) {
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }
        return value;
    }

    public static GuideType forNumber(int value) {
        for (GuideType type : values()) {
            // Only 0 matches; any other number, -1 included, returns null.
            if (type != UNRECOGNIZED && type.value == value) {
                return type;
            }
        }
        return null;
    }
}
