/*
 * Converts between KeywordType constants and protobuf numbers, with UNRECOGNIZED as a marker that
 * never takes part in the conversion.
 */
package com.quadalio.searchlibrary;

import com.google.protobuf.Internal;

/**
 * Protobuf enum {@code KeywordType}.
 */
public enum KeywordType implements Internal.EnumLite {
    KEYWORD_TYPE_UNKNOWN(0),
    UNRECOGNIZED(-1);

    private final int value;

    KeywordType(int value) {
        this.value = value;
    }

    @Override
    public int getNumber() {
        // Throws rather than hand out the -1 marker as a real number.
        if (this == UNRECOGNIZED) {
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }
        return value;
    }

    public static KeywordType forNumber(int value) {
        for (KeywordType type : values()) {
            // Linear scan over values(); e.g. forNumber(0) gives KEYWORD_TYPE_UNKNOWN and
            // forNumber(5) gives null.
            if (type != UNRECOGNIZED && type.value == value) {
                return type;
            }
        }
        return null;
    }
}
