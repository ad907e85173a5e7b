/*
 * Holds LogType constants with their protobuf numbers; forNumber maps a number back, and getNumber
 * refuses the UNRECOGNIZED marker.
 */
package com.quadalio.searchlibrary;

import com.google.protobuf.Internal;

/**
 * Protobuf enum {@code LogType}.
 */
public enum LogType implements Internal.EnumLite {
    LOG_TYPE_UNKNOWN(0),
    UNRECOGNIZED(-1);

    private final int value;

    LogType(int value) {
        this.value = value;
    }

    @Override
    public int getNumber() {
        // Keeps the -1 marker from being returned as a number.
        if (this == UNRECOGNIZED) {
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }
        return value;
    }

    public static LogType forNumber(int value) {
        for (LogType type : values()) {
            // The marker is skipped, so forNumber(-1) returns null like any unlisted number.
            if (type != UNRECOGNIZED && type.value == value) {
                return type;
            }
        }
        return null;
    }
}
