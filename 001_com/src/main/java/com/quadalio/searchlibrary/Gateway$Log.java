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

public final class Gateway$Log extends GeneratedMessageLite<Gateway$Log, Gateway$Log.LogBuilder> implements MessageLiteOrBuilder {
    public static final int AD_COUNT_FIELD_NUMBER = 41;
    public static final int ANDROID_RELEASE_FIELD_NUMBER = 67;
    public static final int APP_NAME_FIELD_NUMBER = 70;
    public static final int BILLNAME_FIELD_NUMBER = 33;
    public static final int BRAND_FIELD_NUMBER = 66;
    public static final int DURATION_FIELD_NUMBER = 35;
    public static final int EXTRA_FIELD_NUMBER = 97;
    public static final int FROM_FIELD_NUMBER = 6;
    public static final int GUIDE_TYPE_FIELD_NUMBER = 40;
    public static final int KEYWORD_FIELD_NUMBER = 36;
    public static final int KEYWORD_TYPE_FIELD_NUMBER = 37;
    public static final int NETWORK_FIELD_NUMBER = 68;
    public static final int OAID_FIELD_NUMBER = 65;
    public static final int PAGE_TYPE_FIELD_NUMBER = 42;
    public static final int PID_FIELD_NUMBER = 3;
    public static final int RESULT_POSITION_FIELD_NUMBER = 38;
    public static final int RESULT_TYPE_FIELD_NUMBER = 39;
    public static final int SDK_VERSION_FIELD_NUMBER = 69;
    public static final int TIMESTAMP_FIELD_NUMBER = 2;
    public static final int TRACE_ID_FIELD_NUMBER = 1;
    public static final int TYPE_FIELD_NUMBER = 5;
    public static final int UID_FIELD_NUMBER = 4;
    public static final int URL_FIELD_NUMBER = 34;

    private static final Gateway$Log DEFAULT_INSTANCE;
    private static volatile Parser<Gateway$Log> PARSER;
    private int bitField0_;
    private long adCount_;
    private String androidRelease_ = "";
    private String appName_ = "";
    private String billname_ = "";
    private String brand_ = "";
    private double duration_;
    private String extra_ = "";
    private int guideType_;
    private String keyword_ = "";
    private int keywordType_;
    private String network_ = "";
    private String oaid_ = "";
    private int pageType_;
    private long resultPosition_;
    private int resultType_;
    private String sdkVersion_ = "";
    private long timestamp_;
    private int type_;
    private String url_ = "";
    private String from_ = "";
    private String pid_ = "";
    private String traceId_ = "";
    private String uid_ = "";

    private Gateway$Log() {
    }

    public static final class LogBuilder extends GeneratedMessageLite.Builder<Gateway$Log, LogBuilder> implements MessageLiteOrBuilder {
        private LogBuilder() {
            super(Gateway$Log.DEFAULT_INSTANCE);
        }

        public LogBuilder setDuration2(double d) {
            copyOnWrite();
            ((Gateway$Log) this.instance).setDuration(d);
            return this;
        }

        public LogBuilder setTimestamp2(long value) {
            copyOnWrite();
            ((Gateway$Log) this.instance).setTimestamp(value);
            return this;
        }

        public LogBuilder setGuideType2(GuideType guideType) {
            copyOnWrite();
            ((Gateway$Log) this.instance).setGuideType(guideType);
            return this;
        }

        public LogBuilder setType2(LogType logType) {
            copyOnWrite();
            ((Gateway$Log) this.instance).setType(logType);
            return this;
        }

        public LogBuilder setPageType2(PageType pageType) {
            copyOnWrite();
            ((Gateway$Log) this.instance).setPageType(pageType);
            return this;
        }

        public LogBuilder setAndroidRelease2(String value) {
            copyOnWrite();
            ((Gateway$Log) this.instance).setAndroidRelease(value);
            return this;
        }

        public String getBillname2() {
            return ((Gateway$Log) this.instance).getBillname();
        }

        public LogBuilder setUrl2(String value) {
            copyOnWrite();
            ((Gateway$Log) this.instance).setUrl(value);
            return this;
        }

        public LogBuilder setBillname2(String value) {
            copyOnWrite();
            ((Gateway$Log) this.instance).setBillname(value);
            return this;
        }

        public String getOaid2() {
            return ((Gateway$Log) this.instance).getOaid();
        }

        public LogBuilder setUid2(String value) {
            copyOnWrite();
            ((Gateway$Log) this.instance).setUid(value);
            return this;
        }

        public LogBuilder setBrand2(String value) {
            copyOnWrite();
            ((Gateway$Log) this.instance).setBrand(value);
            return this;
        }

        public String getPid2() {
            return ((Gateway$Log) this.instance).getPid();
        }

        public LogBuilder setOaid2(String value) {
            copyOnWrite();
            ((Gateway$Log) this.instance).setOaid(value);
            return this;
        }

        public LogBuilder setFrom2(String value) {
            copyOnWrite();
            ((Gateway$Log) this.instance).setFrom(value);
            return this;
        }

        public String getTraceId2() {
            return ((Gateway$Log) this.instance).getTraceId();
        }

        public LogBuilder setPid2(String value) {
            copyOnWrite();
            ((Gateway$Log) this.instance).setPid(value);
            return this;
        }

        public LogBuilder setSdkVersion2(String value) {
            copyOnWrite();
            ((Gateway$Log) this.instance).setSdkVersion(value);
            return this;
        }

        public long getTimestamp2() {
            return ((Gateway$Log) this.instance).getTimestamp();
        }

        public LogBuilder setExtra2(String value) {
            copyOnWrite();
            ((Gateway$Log) this.instance).setExtra(value);
            return this;
        }

        public LogBuilder setTraceId2(String value) {
            copyOnWrite();
            ((Gateway$Log) this.instance).setTraceId(value);
            return this;
        }

        public LogBuilder setNetwork2(String value) {
            copyOnWrite();
            ((Gateway$Log) this.instance).setNetwork(value);
            return this;
        }

        public String getUid2() {
            return ((Gateway$Log) this.instance).getUid();
        }
    }

    private void clearAdCount() {
        this.bitField0_ &= -257;
        this.adCount_ = 0;
    }

    private void clearAndroidRelease() {
        this.bitField0_ &= -4097;
        this.androidRelease_ = getDefaultInstance().getAndroidRelease();
    }

    private void clearAppName() {
        this.bitField0_ &= -32769;
        this.appName_ = getDefaultInstance().getAppName();
    }

    private void clearBillname() {
        this.bitField0_ &= -2;
        this.billname_ = getDefaultInstance().getBillname();
    }

    private void clearBrand() {
        this.bitField0_ &= -2049;
        this.brand_ = getDefaultInstance().getBrand();
    }

    private void clearDuration() {
        this.bitField0_ &= -5;
        this.duration_ = 0.0d;
    }

    private void clearExtra() {
        this.bitField0_ &= -65537;
        this.extra_ = getDefaultInstance().getExtra();
    }

    private void clearFrom() {
        this.from_ = getDefaultInstance().getFrom();
    }

    private void clearGuideType() {
        this.bitField0_ &= -129;
        this.guideType_ = 0;
    }

    private void clearKeyword() {
        this.bitField0_ &= -9;
        this.keyword_ = getDefaultInstance().getKeyword();
    }

    private void clearKeywordType() {
        this.bitField0_ &= -17;
        this.keywordType_ = 0;
    }

    private void clearNetwork() {
        this.bitField0_ &= -8193;
        this.network_ = getDefaultInstance().getNetwork();
    }

    private void clearOaid() {
        this.bitField0_ &= -1025;
        this.oaid_ = getDefaultInstance().getOaid();
    }

    private void clearPageType() {
        this.bitField0_ &= -513;
        this.pageType_ = 0;
    }

    private void clearPid() {
        this.pid_ = getDefaultInstance().getPid();
    }

    private void clearResultPosition() {
        this.bitField0_ &= -33;
        this.resultPosition_ = 0;
    }

    private void clearResultType() {
        this.bitField0_ &= -65;
        this.resultType_ = 0;
    }

    private void clearSdkVersion() {
        this.bitField0_ &= -16385;
        this.sdkVersion_ = getDefaultInstance().getSdkVersion();
    }

    private void clearTimestamp() {
        this.timestamp_ = 0;
    }

    private void clearTraceId() {
        this.traceId_ = getDefaultInstance().getTraceId();
    }

    private void clearType() {
        this.type_ = 0;
    }

    private void clearUid() {
        this.uid_ = getDefaultInstance().getUid();
    }

    private void clearUrl() {
        this.bitField0_ &= -3;
        this.url_ = getDefaultInstance().getUrl();
    }

    public static Gateway$Log getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static LogBuilder newBuilder() {
        return (LogBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static LogBuilder newBuilder(Gateway$Log log) {
        return (LogBuilder) DEFAULT_INSTANCE.createBuilder(log);
    }

    public static Gateway$Log parseDelimitedFrom(InputStream inputStream) throws IOException {
        return (Gateway$Log) parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static Gateway$Log parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (Gateway$Log) parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static Gateway$Log parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return (Gateway$Log) parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static Gateway$Log parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (Gateway$Log) parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static Gateway$Log parseFrom(CodedInputStream codedInputStream) throws IOException {
        return (Gateway$Log) parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static Gateway$Log parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (Gateway$Log) parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    public static Gateway$Log parseFrom(InputStream inputStream) throws IOException {
        return (Gateway$Log) parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static Gateway$Log parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (Gateway$Log) parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static Gateway$Log parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return (Gateway$Log) parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static Gateway$Log parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (Gateway$Log) parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static Gateway$Log parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return (Gateway$Log) parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static Gateway$Log parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (Gateway$Log) parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistryLite);
    }

    public static Parser<Gateway$Log> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setAdCount(long j) {
        this.bitField0_ |= 256;
        this.adCount_ = j;
    }

    private void setAndroidRelease(String str) {
        if (str != null) {
            this.bitField0_ |= 4096;
            this.androidRelease_ = str;
            return;
        }
        throw new NullPointerException();
    }

    private void setAndroidReleaseBytes(ByteString byteString) {
        checkByteStringIsUtf8(byteString);
        this.androidRelease_ = byteString.toStringUtf8();
        this.bitField0_ |= 4096;
    }

    private void setAppName(String str) {
        if (str != null) {
            this.bitField0_ |= 32768;
            this.appName_ = str;
            return;
        }
        throw new NullPointerException();
    }

    private void setAppNameBytes(ByteString byteString) {
        checkByteStringIsUtf8(byteString);
        this.appName_ = byteString.toStringUtf8();
        this.bitField0_ |= 32768;
    }

    private void setBillname(String str) {
        if (str != null) {
            this.bitField0_ |= 1;
            this.billname_ = str;
            return;
        }
        throw new NullPointerException();
    }

    private void setBillnameBytes(ByteString byteString) {
        checkByteStringIsUtf8(byteString);
        this.billname_ = byteString.toStringUtf8();
        this.bitField0_ |= 1;
    }

    private void setBrand(String str) {
        if (str != null) {
            this.bitField0_ |= 2048;
            this.brand_ = str;
            return;
        }
        throw new NullPointerException();
    }

    private void setBrandBytes(ByteString byteString) {
        checkByteStringIsUtf8(byteString);
        this.brand_ = byteString.toStringUtf8();
        this.bitField0_ |= 2048;
    }

    private void setDuration(double d) {
        this.bitField0_ |= 4;
        this.duration_ = d;
    }

    private void setExtra(String str) {
        if (str != null) {
            this.bitField0_ |= 65536;
            this.extra_ = str;
            return;
        }
        throw new NullPointerException();
    }

    private void setExtraBytes(ByteString byteString) {
        checkByteStringIsUtf8(byteString);
        this.extra_ = byteString.toStringUtf8();
        this.bitField0_ |= 65536;
    }

    private void setFrom(String str) {
        if (str != null) {
            this.from_ = str;
            return;
        }
        throw new NullPointerException();
    }

    private void setFromBytes(ByteString byteString) {
        checkByteStringIsUtf8(byteString);
        this.from_ = byteString.toStringUtf8();
    }

    private void setGuideType(GuideType guideType) {
        this.guideType_ = guideType.getNumber();
        this.bitField0_ |= 128;
    }

    private void setGuideTypeValue(int i) {
        this.bitField0_ |= 128;
        this.guideType_ = i;
    }

    private void setKeyword(String str) {
        if (str != null) {
            this.bitField0_ |= 8;
            this.keyword_ = str;
            return;
        }
        throw new NullPointerException();
    }

    private void setKeywordBytes(ByteString byteString) {
        checkByteStringIsUtf8(byteString);
        this.keyword_ = byteString.toStringUtf8();
        this.bitField0_ |= 8;
    }

    private void setKeywordType(KeywordType keywordType) {
        this.keywordType_ = keywordType.getNumber();
        this.bitField0_ |= 16;
    }

    private void setKeywordTypeValue(int i) {
        this.bitField0_ |= 16;
        this.keywordType_ = i;
    }

    private void setNetwork(String str) {
        if (str != null) {
            this.bitField0_ |= 8192;
            this.network_ = str;
            return;
        }
        throw new NullPointerException();
    }

    private void setNetworkBytes(ByteString byteString) {
        checkByteStringIsUtf8(byteString);
        this.network_ = byteString.toStringUtf8();
        this.bitField0_ |= 8192;
    }

    private void setOaid(String str) {
        if (str != null) {
            this.bitField0_ |= 1024;
            this.oaid_ = str;
            return;
        }
        throw new NullPointerException();
    }

    private void setOaidBytes(ByteString byteString) {
        checkByteStringIsUtf8(byteString);
        this.oaid_ = byteString.toStringUtf8();
        this.bitField0_ |= 1024;
    }

    private void setPageType(PageType pageType) {
        this.pageType_ = pageType.getNumber();
        this.bitField0_ |= 512;
    }

    private void setPageTypeValue(int i) {
        this.bitField0_ |= 512;
        this.pageType_ = i;
    }

    private void setPid(String str) {
        if (str != null) {
            this.pid_ = str;
            return;
        }
        throw new NullPointerException();
    }

    private void setPidBytes(ByteString byteString) {
        checkByteStringIsUtf8(byteString);
        this.pid_ = byteString.toStringUtf8();
    }

    private void setResultPosition(long j) {
        this.bitField0_ |= 32;
        this.resultPosition_ = j;
    }

    private void setResultType(ResultType resultType) {
        this.resultType_ = resultType.getNumber();
        this.bitField0_ |= 64;
    }

    private void setResultTypeValue(int i) {
        this.bitField0_ |= 64;
        this.resultType_ = i;
    }

    private void setSdkVersion(String str) {
        if (str != null) {
            this.bitField0_ |= 16384;
            this.sdkVersion_ = str;
            return;
        }
        throw new NullPointerException();
    }

    private void setSdkVersionBytes(ByteString byteString) {
        checkByteStringIsUtf8(byteString);
        this.sdkVersion_ = byteString.toStringUtf8();
        this.bitField0_ |= 16384;
    }

    private void setTimestamp(long j) {
        this.timestamp_ = j;
    }

    private void setTraceId(String str) {
        if (str != null) {
            this.traceId_ = str;
            return;
        }
        throw new NullPointerException();
    }

    private void setTraceIdBytes(ByteString byteString) {
        checkByteStringIsUtf8(byteString);
        this.traceId_ = byteString.toStringUtf8();
    }

    private void setType(LogType logType) {
        this.type_ = logType.getNumber();
    }

    private void setTypeValue(int i) {
        this.type_ = i;
    }

    private void setUid(String str) {
        if (str != null) {
            this.uid_ = str;
            return;
        }
        throw new NullPointerException();
    }

    private void setUidBytes(ByteString byteString) {
        checkByteStringIsUtf8(byteString);
        this.uid_ = byteString.toStringUtf8();
    }

    private void setUrl(String str) {
        if (str != null) {
            this.bitField0_ |= 2;
            this.url_ = str;
            return;
        }
        throw new NullPointerException();
    }

    private void setUrlBytes(ByteString byteString) {
        checkByteStringIsUtf8(byteString);
        this.url_ = byteString.toStringUtf8();
        this.bitField0_ |= 2;
    }

    protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new Gateway$Log();
            case NEW_BUILDER:
                return new LogBuilder();
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\0\u0017\0\u0001\u0001a\u0017\0\0\0\u0001\u0208\u0002\u0002\u0003\u0208\u0004\u0208\u0005\f\u0006\u0208!\u1208\0\"\u1208\u0001#\u1000\u0002$\u1208\u0003%\u100c\u0004&\u1002\u0005'\u100c\u0006(\u100c\u0007)\u1002\b*\u100c\tA\u1208\nB\u1208\u000bC\u1208\fD\u1208\rE\u1208\u000eF\u1208\u000fa\u1208\u0010", new Object[]{"bitField0_", "traceId_", "timestamp_", "pid_", "uid_", "type_", "from_", "billname_", "url_", "duration_", "keyword_", "keywordType_", "resultPosition_", "resultType_", "guideType_", "adCount_", "pageType_", "oaid_", "brand_", "androidRelease_", "network_", "sdkVersion_", "appName_", "extra_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<Gateway$Log> parser = PARSER;
                if (parser == null) {
                    synchronized (Gateway$Log.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return Byte.valueOf((byte) 1);
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public long getAdCount() {
        return this.adCount_;
    }

    public String getAndroidRelease() {
        return this.androidRelease_;
    }

    public ByteString getAndroidReleaseBytes() {
        return ByteString.copyFromUtf8(this.androidRelease_);
    }

    public String getAppName() {
        return this.appName_;
    }

    public ByteString getAppNameBytes() {
        return ByteString.copyFromUtf8(this.appName_);
    }

    public String getBillname() {
        return this.billname_;
    }

    public ByteString getBillnameBytes() {
        return ByteString.copyFromUtf8(this.billname_);
    }

    public String getBrand() {
        return this.brand_;
    }

    public ByteString getBrandBytes() {
        return ByteString.copyFromUtf8(this.brand_);
    }

    public double getDuration() {
        return this.duration_;
    }

    public String getExtra() {
        return this.extra_;
    }

    public ByteString getExtraBytes() {
        return ByteString.copyFromUtf8(this.extra_);
    }

    public String getFrom() {
        return this.from_;
    }

    public ByteString getFromBytes() {
        return ByteString.copyFromUtf8(this.from_);
    }

    public GuideType getGuideType() {
        GuideType forNumber = GuideType.forNumber(this.guideType_);
        return forNumber == null ? GuideType.UNRECOGNIZED : forNumber;
    }

    public int getGuideTypeValue() {
        return this.guideType_;
    }

    public String getKeyword() {
        return this.keyword_;
    }

    public ByteString getKeywordBytes() {
        return ByteString.copyFromUtf8(this.keyword_);
    }

    public KeywordType getKeywordType() {
        KeywordType forNumber = KeywordType.forNumber(this.keywordType_);
        return forNumber == null ? KeywordType.UNRECOGNIZED : forNumber;
    }

    public int getKeywordTypeValue() {
        return this.keywordType_;
    }

    public String getNetwork() {
        return this.network_;
    }

    public ByteString getNetworkBytes() {
        return ByteString.copyFromUtf8(this.network_);
    }

    public String getOaid() {
        return this.oaid_;
    }

    public ByteString getOaidBytes() {
        return ByteString.copyFromUtf8(this.oaid_);
    }

    public PageType getPageType() {
        PageType forNumber = PageType.forNumber(this.pageType_);
        return forNumber == null ? PageType.UNRECOGNIZED : forNumber;
    }

    public int getPageTypeValue() {
        return this.pageType_;
    }

    public String getPid() {
        return this.pid_;
    }

    public ByteString getPidBytes() {
        return ByteString.copyFromUtf8(this.pid_);
    }

    public long getResultPosition() {
        return this.resultPosition_;
    }

    public ResultType getResultType() {
        ResultType forNumber = ResultType.forNumber(this.resultType_);
        return forNumber == null ? ResultType.UNRECOGNIZED : forNumber;
    }

    public int getResultTypeValue() {
        return this.resultType_;
    }

    public String getSdkVersion() {
        return this.sdkVersion_;
    }

    public ByteString getSdkVersionBytes() {
        return ByteString.copyFromUtf8(this.sdkVersion_);
    }

    public long getTimestamp() {
        return this.timestamp_;
    }

    public String getTraceId() {
        return this.traceId_;
    }

    public ByteString getTraceIdBytes() {
        return ByteString.copyFromUtf8(this.traceId_);
    }

    public LogType getType() {
        LogType forNumber = LogType.forNumber(this.type_);
        return forNumber == null ? LogType.UNRECOGNIZED : forNumber;
    }

    public int getTypeValue() {
        return this.type_;
    }

    public String getUid() {
        return this.uid_;
    }

    public ByteString getUidBytes() {
        return ByteString.copyFromUtf8(this.uid_);
    }

    public String getUrl() {
        return this.url_;
    }

    public ByteString getUrlBytes() {
        return ByteString.copyFromUtf8(this.url_);
    }

    public boolean hasAdCount() {
        return (this.bitField0_ & 256) != 0;
    }

    public boolean hasAndroidRelease() {
        return (this.bitField0_ & 4096) != 0;
    }

    public boolean hasAppName() {
        return (this.bitField0_ & 32768) != 0;
    }

    public boolean hasBillname() {
        return (this.bitField0_ & 1) != 0;
    }

    public boolean hasBrand() {
        return (this.bitField0_ & 2048) != 0;
    }

    public boolean hasDuration() {
        return (this.bitField0_ & 4) != 0;
    }

    public boolean hasExtra() {
        return (this.bitField0_ & 65536) != 0;
    }

    public boolean hasGuideType() {
        return (this.bitField0_ & 128) != 0;
    }

    public boolean hasKeyword() {
        return (this.bitField0_ & 8) != 0;
    }

    public boolean hasKeywordType() {
        return (this.bitField0_ & 16) != 0;
    }

    public boolean hasNetwork() {
        return (this.bitField0_ & 8192) != 0;
    }

    public boolean hasOaid() {
        return (this.bitField0_ & 1024) != 0;
    }

    public boolean hasPageType() {
        return (this.bitField0_ & 512) != 0;
    }

    public boolean hasResultPosition() {
        return (this.bitField0_ & 32) != 0;
    }

    public boolean hasResultType() {
        return (this.bitField0_ & 64) != 0;
    }

    public boolean hasSdkVersion() {
        return (this.bitField0_ & 16384) != 0;
    }

    public boolean hasUrl() {
        return (this.bitField0_ & 2) != 0;
    }

    static {
        Gateway$Log gateway$Log = new Gateway$Log();
        DEFAULT_INSTANCE = gateway$Log;
        GeneratedMessageLite.registerDefaultInstance(Gateway$Log.class, gateway$Log);
    }
}
