package com.quadalio.searchlibrary;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * Protobuf type {@code CallbackResult}
 */
public final class Gateway$CallbackResult extends
        GeneratedMessageLite<Gateway$CallbackResult, Gateway$CallbackResult.CallbackResultBuilder> implements
        MessageLiteOrBuilder {
    private Gateway$CallbackResult() {
    }

    public static final int DONE_FIELD_NUMBER = 1;
    public static final int SUCCESS_FIELD_NUMBER = 2;
    public static final int COUNT_FIELD_NUMBER = 3;
    public static final int LIMIT_FIELD_NUMBER = 4;
    private static final Gateway$CallbackResult DEFAULT_INSTANCE;
    private static volatile Parser<Gateway$CallbackResult> PARSER;
    private int bitField0_;
    private boolean done_;
    private boolean success_;
    private long count_;
    private long limit_;

    private void clearCount() {
        this.bitField0_ &= -3;
        this.count_ = 0L;
    }

    private void clearDone() {
        this.done_ = false;
    }

    private void clearLimit() {
        this.bitField0_ &= -5;
        this.limit_ = 0L;
    }

    private void clearSuccess() {
        this.bitField0_ &= -2;
        this.success_ = false;
    }

    public static Gateway$CallbackResult getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Gateway$CallbackResult.CallbackResultBuilder newBuilder() {
        return (DEFAULT_INSTANCE.createBuilder());
    }

    public static Gateway$CallbackResult.CallbackResultBuilder newBuilder(
            Gateway$CallbackResult prototype) {
        return (DEFAULT_INSTANCE.createBuilder(prototype));
    }

    public static Gateway$CallbackResult parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Gateway$CallbackResult parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Gateway$CallbackResult parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Gateway$CallbackResult parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Gateway$CallbackResult parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Gateway$CallbackResult parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Gateway$CallbackResult parseFrom(InputStream input)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Gateway$CallbackResult parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Gateway$CallbackResult parseDelimitedFrom(InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static Gateway$CallbackResult parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Gateway$CallbackResult parseFrom(
            CodedInputStream input)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Gateway$CallbackResult parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Parser<Gateway$CallbackResult> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public boolean getDone() {
        return this.done_;
    }

    private void setDone(boolean value) {

        this.done_ = value;
    }

    public boolean getSuccess() {
        return this.success_;
    }

    private void setSuccess(boolean value) {
        this.bitField0_ |= 1;
        this.success_ = value;
    }

    public boolean hasSuccess() {
        return ((this.bitField0_ & 1) != 0);
    }

    public long getCount() {
        return this.count_;
    }

    private void setCount(long value) {
        this.bitField0_ |= 2;
        this.count_ = value;
    }

    public boolean hasCount() {
        return ((this.bitField0_ & 2) != 0);
    }

    public long getLimit() {
        return this.limit_;
    }

    private void setLimit(long value) {
        this.bitField0_ |= 4;
        this.limit_ = value;
    }

    public boolean hasLimit() {
        return ((this.bitField0_ & 4) != 0);
    }

    protected final Object dynamicMethod(
            GeneratedMessageLite.MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new Gateway$CallbackResult();
            }
            case NEW_BUILDER: {
                return new Gateway$CallbackResult.CallbackResultBuilder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{"bitField0_", "done_", "success_", "count_", "limit_"};
                String info =
                        "\u0000\u0004\u0000\u0001\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u0007\u0002\u1007\u0000\u0003\u1002\u0001" +
                        "\u0004\u1002\u0002";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<Gateway$CallbackResult> tmpPARSER = PARSER;
                if (null == tmpPARSER) {
                    synchronized (Gateway$CallbackResult.class) {
                        tmpPARSER = PARSER;
                        if (null == tmpPARSER) {
                            PARSER = tmpPARSER =
                                    new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                        }
                    }
                }
                return tmpPARSER;
            }
            case GET_MEMOIZED_IS_INITIALIZED: {
                return Byte.valueOf((byte) 1);
            }
            case SET_MEMOIZED_IS_INITIALIZED: {
                return null;
            }
        }
        throw new UnsupportedOperationException();
    }

    public static final class CallbackResultBuilder extends
            Builder<Gateway$CallbackResult, Gateway$CallbackResult.CallbackResultBuilder> implements
            MessageLiteOrBuilder {
        // Construct using Gateway.CallbackResult.newBuilder()
        private CallbackResultBuilder() {
            super(DEFAULT_INSTANCE);

        }
    }

    static {
        DEFAULT_INSTANCE = new Gateway$CallbackResult();
        GeneratedMessageLite.registerDefaultInstance(Gateway$CallbackResult.class,
                Gateway$CallbackResult.DEFAULT_INSTANCE);
    }
}
