package com.quadalio.searchlibrary;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read side of {@code ClientKeyword}, shared by the message and its builder.
 */
public interface ClientKeywordOrBuilder extends MessageLiteOrBuilder {
}
