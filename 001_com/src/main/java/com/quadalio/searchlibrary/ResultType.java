/*
 * Maps ResultType constants to protobuf numbers and back; the UNRECOGNIZED marker has neither a
 * readable number nor a lookup entry.
 */
package com.quadalio.searchlibrary;

import com.google.protobuf.Internal;

/**
 * Protobuf enum {@code ResultType}.
 */
public enum ResultType implements Internal.EnumLite {
    RESULT_TYPE_UNKNOWN(0),
    UNRECOGNIZED(-1);

    private final int value;

    ResultType(int value) {
        this.value = value;
    }

    @Override
    public int getNumber() {
        // Asking the marker for its number is an error.
        if (this == UNRECOGNIZED) {
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }
        return value;
    }

    public static ResultType forNumber(int value) {
        for (ResultType type : values()) {
            // Returns RESULT_TYPE_UNKNOWN for 0 and null for everything else.
            if (type != UNRECOGNIZED && type.value == value) {
                return type;
            }
        }
        return null;
    }
}
