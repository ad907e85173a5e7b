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
 * Protobuf type {@code GetSettingReply}
 */
public final class Gateway$GetSettingReply extends
        GeneratedMessageLite<Gateway$GetSettingReply, Gateway$GetSettingReply.GetSettingReplyBuilder> implements
        MessageLiteOrBuilder {
    private Gateway$GetSettingReply() {
    }

    public static final int SETTING_FIELD_NUMBER = 1;
    private static final Gateway$GetSettingReply DEFAULT_INSTANCE;
    private static volatile Parser<Gateway$GetSettingReply> PARSER;
    private Gateway$Setting setting_;

    private void clearSetting() {
        this.setting_ = null;
    }

    public static Gateway$GetSettingReply getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void mergeSetting(Gateway$Setting value) {
        if (value == null) {
            throw new NullPointerException();
        }
        if (this.setting_ != null && this.setting_ != Gateway$Setting.getDefaultInstance()) {
            this.setting_ =
                    Gateway$Setting.newBuilder(this.setting_).mergeFrom(value).buildPartial();
        } else {
            this.setting_ = value;
        }
    }

    public static Gateway$GetSettingReply.GetSettingReplyBuilder newBuilder() {
        return (DEFAULT_INSTANCE.createBuilder());
    }

    public static Gateway$GetSettingReply.GetSettingReplyBuilder newBuilder(
            Gateway$GetSettingReply prototype) {
        return (DEFAULT_INSTANCE.createBuilder(prototype));
    }

    public static Gateway$GetSettingReply parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Gateway$GetSettingReply parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Gateway$GetSettingReply parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Gateway$GetSettingReply parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Gateway$GetSettingReply parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Gateway$GetSettingReply parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Gateway$GetSettingReply parseFrom(InputStream input)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Gateway$GetSettingReply parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Gateway$GetSettingReply parseDelimitedFrom(InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static Gateway$GetSettingReply parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Gateway$GetSettingReply parseFrom(
            CodedInputStream input)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Gateway$GetSettingReply parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Parser<Gateway$GetSettingReply> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public boolean hasSetting() {
        return (this.setting_ != null);
    }

    public Gateway$Setting getSetting() {
        return ((this.setting_ == null) ? Gateway$Setting.getDefaultInstance() : this.setting_);
    }

    private void setSetting(Gateway$Setting value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.setting_ = value;
    }

    protected final Object dynamicMethod(
            GeneratedMessageLite.MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new Gateway$GetSettingReply();
            }
            case NEW_BUILDER: {
                return new Gateway$GetSettingReply.GetSettingReplyBuilder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{"setting_"};
                String info =
                        "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\t";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<Gateway$GetSettingReply> tmpPARSER = PARSER;
                if (null == tmpPARSER) {
                    synchronized (Gateway$GetSettingReply.class) {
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

    public static final class GetSettingReplyBuilder extends
            Builder<Gateway$GetSettingReply, Gateway$GetSettingReply.GetSettingReplyBuilder> implements
            MessageLiteOrBuilder {
        // Construct using Gateway.GetSettingReply.newBuilder()
        private GetSettingReplyBuilder() {
            super(DEFAULT_INSTANCE);

        }
    }

    static {
        DEFAULT_INSTANCE = new Gateway$GetSettingReply();
        GeneratedMessageLite.registerDefaultInstance(Gateway$GetSettingReply.class,
                Gateway$GetSettingReply.DEFAULT_INSTANCE);
    }
}
