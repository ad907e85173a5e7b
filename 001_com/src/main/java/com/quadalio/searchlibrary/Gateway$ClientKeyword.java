package com.quadalio.searchlibrary;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * Protobuf type {@code ClientKeyword}
 */
public final class Gateway$ClientKeyword extends
        GeneratedMessageLite<Gateway$ClientKeyword, Gateway$ClientKeyword.ClientKeywordBuilder> implements
        ClientKeywordOrBuilder {
    private Gateway$ClientKeyword() {
        this.value_ = "";
        this.url_ = "";
    }

    public static final int VALUE_FIELD_NUMBER = 1;
    public static final int TYPE_FIELD_NUMBER = 2;
    public static final int URL_FIELD_NUMBER = 3;
    private static final Gateway$ClientKeyword DEFAULT_INSTANCE;
    private static volatile Parser<Gateway$ClientKeyword> PARSER;
    private String value_;
    private int type_;
    private String url_;

    private void clearType() {
        this.type_ = 0;
    }

    private void clearUrl() {
        this.url_ = getDefaultInstance().getUrl();
    }

    private void clearValue() {
        this.value_ = getDefaultInstance().getValue();
    }

    public static Gateway$ClientKeyword getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Gateway$ClientKeyword.ClientKeywordBuilder newBuilder() {
        return (DEFAULT_INSTANCE.createBuilder());
    }

    public static Gateway$ClientKeyword.ClientKeywordBuilder newBuilder(
            Gateway$ClientKeyword prototype) {
        return (DEFAULT_INSTANCE.createBuilder(prototype));
    }

    public static Gateway$ClientKeyword parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Gateway$ClientKeyword parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Gateway$ClientKeyword parseFrom(ByteString data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Gateway$ClientKeyword parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Gateway$ClientKeyword parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Gateway$ClientKeyword parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Gateway$ClientKeyword parseFrom(InputStream input)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Gateway$ClientKeyword parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Gateway$ClientKeyword parseDelimitedFrom(
            InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static Gateway$ClientKeyword parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Gateway$ClientKeyword parseFrom(
            CodedInputStream input)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Gateway$ClientKeyword parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Parser<Gateway$ClientKeyword> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public String getValue() {
        return this.value_;
    }

    public ByteString getValueBytes() {
        return ByteString.copyFromUtf8(this.value_);
    }

    private void setValue(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.value_ = value;
    }

    private void setValueBytes(ByteString value) {
        checkByteStringIsUtf8(value);
        this.value_ = value.toStringUtf8();
    }

    public KeywordType getType() {
        KeywordType result = KeywordType.forNumber(this.type_);
        return ((result == null) ? KeywordType.UNRECOGNIZED : result);
    }

    public int getTypeValue() {
        return this.type_;
    }

    private void setType(KeywordType value) {
        this.type_ = value.getNumber();
    }

    private void setTypeValue(int value) {
        this.type_ = value;
    }

    public String getUrl() {
        return this.url_;
    }

    public ByteString getUrlBytes() {
        return ByteString.copyFromUtf8(this.url_);
    }

    private void setUrl(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.url_ = value;
    }

    private void setUrlBytes(ByteString value) {
        checkByteStringIsUtf8(value);
        this.url_ = value.toStringUtf8();
    }

    protected final Object dynamicMethod(
            GeneratedMessageLite.MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new Gateway$ClientKeyword();
            }
            case NEW_BUILDER: {
                return new Gateway$ClientKeyword.ClientKeywordBuilder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{"value_", "type_", "url_"};
                String info =
                        "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u0208\u0002\f\u0003" +
                        "\u0208";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<Gateway$ClientKeyword> tmpPARSER = PARSER;
                if (null == tmpPARSER) {
                    synchronized (Gateway$ClientKeyword.class) {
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

    public static final class ClientKeywordBuilder extends
            Builder<Gateway$ClientKeyword, Gateway$ClientKeyword.ClientKeywordBuilder> implements
            ClientKeywordOrBuilder {
        // Construct using Gateway.ClientKeyword.newBuilder()
        private ClientKeywordBuilder() {
            super(DEFAULT_INSTANCE);

        }
    }

    static {
        DEFAULT_INSTANCE = new Gateway$ClientKeyword();
        GeneratedMessageLite.registerDefaultInstance(Gateway$ClientKeyword.class,
                Gateway$ClientKeyword.DEFAULT_INSTANCE);
    }
}
