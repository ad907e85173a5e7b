package com.quadalio.searchlibrary;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

public final class Gateway$Setting extends GeneratedMessageLite<Gateway$Setting, Gateway$Setting.SettingBuilder>
        implements MessageLiteOrBuilder {
    public static final int BILLNAME_FIELD_NUMBER = 2;
    public static final int CUSTOM_KEYWORD_URL_FIELD_NUMBER = 11;
    public static final int DEEP_READING_DISPLAY_COUNTDOWN_FIELD_NUMBER = 70;
    public static final int DISABLE_UNFINISH_NOTICE_FIELD_NUMBER = 6;
    public static final int DOWNLOAD_VIA_BROWSER_FIELD_NUMBER = 42;
    public static final int ENABLE_JS_INJECT_FIELD_NUMBER = 3;
    public static final int ENABLE_REPORT_ABUSE_FIELD_NUMBER = 39;
    public static final int FINISHED_TASK_FIELD_NUMBER = 12;
    public static final int GUIDE_TYPES_FIELD_NUMBER = 4;
    public static final int KEYWORDS_FIELD_NUMBER = 10;
    private static volatile Parser<Gateway$Setting> PARSER;
    public static final int REOPEN_SEARCH_DURATION_FIELD_NUMBER = 69;
    public static final int REOPEN_SEARCH_ORDINAL_FIELD_NUMBER = 68;
    public static final int RESULT_STAY_GUIDE_DURATION_FIELD_NUMBER = 9;
    public static final int RETURN_TO_KEYWORD_PAGE_FIELD_NUMBER = 40;
    public static final int REWARD_NUM_DISPLAY_FIELD_NUMBER = 36;
    public static final int REWARD_NUM_FIELD_NUMBER = 35;
    public static final int SEARCH_MATCH_REGEXP_FIELD_NUMBER = 41;
    public static final int SIMPLE_GUIDE_FIELD_NUMBER = 7;
    public static final int SLIDE_DURATIONS_FIELD_NUMBER = 67;
    public static final int SLIDE_GUIDE_DURATION_FIELD_NUMBER = 8;
    public static final int TARGET_TIMES_FIELD_NUMBER = 65;
    public static final int TARGET_TIMES_TOTAL_FIELD_NUMBER = 66;
    public static final int TASK_DETAIL_FIELD_NUMBER = 37;
    public static final int TASK_LIMIT_FIELD_NUMBER = 33;
    public static final int TASK_PER_REWARD_FIELD_NUMBER = 34;
    public static final int TRACE_ID_FIELD_NUMBER = 1;
    public static final int WITH_CLOSE_ICON_FIELD_NUMBER = 38;
    public static final int WITH_SIMPLE_GUIDE_FIELD_NUMBER = 5;
    private static final Internal.ListAdapter.Converter<Integer, GuideType> guideTypes_converter_ = (Internal.ListAdapter.Converter<Integer, GuideType>) new Internal.ListAdapter.Converter<Integer, GuideType>() {
        @Override
        public GuideType convert(Integer from) {
            GuideType result = GuideType.forNumber(from);
            return (result == null) ? GuideType.UNRECOGNIZED : result;
        }
    };
    private static final Gateway$Setting DEFAULT_INSTANCE = new Gateway$Setting();
    private boolean deepReadingDisplayCountdown_;

    static {
        GeneratedMessageLite.registerDefaultInstance(Gateway$Setting.class, DEFAULT_INSTANCE);
    }

    private boolean disableUnfinishNotice_;
    private boolean downloadViaBrowser_;
    private boolean enableJsInject_;
    private boolean enableReportAbuse_;
    private long finishedTask_;
    private int guideTypesMemoizedSerializedSize;
    private double reopenSearchDuration_;
    private long resultStayGuideDuration_;
    private boolean returnToKeywordPage_;
    private long rewardNum_;
    private long slideGuideDuration_;
    private long targetTimesTotal_;
    private long targetTimes_;
    private long taskLimit_;
    private long taskPerReward_;
    private boolean withCloseIcon_;
    private boolean withSimpleGuide_;
    private int slideDurationsMemoizedSerializedSize = -1;
    private int reopenSearchOrdinalMemoizedSerializedSize = -1;
    private String traceId_ = "";
    private String billname_ = "";
    private Internal.IntList guideTypes_ = emptyIntList();
    private String simpleGuide_ = "";
    private Internal.ProtobufList<Gateway$ClientKeyword> keywords_ = emptyProtobufList();
    private String customKeywordUrl_ = "";
    private String rewardNumDisplay_ = "";
    private String taskDetail_ = "";
    private Internal.ProtobufList<String> searchMatchRegexp_ = emptyProtobufList();
    private Internal.DoubleList slideDurations_ = emptyDoubleList();
    private Internal.LongList reopenSearchOrdinal_ = emptyLongList();

    private Gateway$Setting() {}

    public static Gateway$Setting getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static SettingBuilder newBuilder() {
        return (SettingBuilder) DEFAULT_INSTANCE.createBuilder();
    }


    public static SettingBuilder newBuilder(Gateway$Setting prototype) {
        return (SettingBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }


    public static Gateway$Setting parseDelimitedFrom(InputStream input) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }


    public static Gateway$Setting parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (Gateway$Setting) parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }


    public static Gateway$Setting parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (Gateway$Setting) parseFrom(DEFAULT_INSTANCE, data);
    }


    public static Gateway$Setting parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (Gateway$Setting) parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }


    public static Gateway$Setting parseFrom(CodedInputStream input) throws IOException {
        return (Gateway$Setting) parseFrom(DEFAULT_INSTANCE, input);
    }


    public static Gateway$Setting parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (Gateway$Setting) parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }


    public static Gateway$Setting parseFrom(InputStream input) throws IOException {
        return (Gateway$Setting) parseFrom(DEFAULT_INSTANCE, input);
    }


    public static Gateway$Setting parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (Gateway$Setting) parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }


    public static Gateway$Setting parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return (Gateway$Setting) parseFrom(DEFAULT_INSTANCE, data);
    }


    public static Gateway$Setting parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (Gateway$Setting) parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }


    public static Gateway$Setting parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (Gateway$Setting) parseFrom(DEFAULT_INSTANCE, data);
    }


    public static Gateway$Setting parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (Gateway$Setting) parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Parser<Gateway$Setting> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public String getTraceId() {
        return this.traceId_;
    }

    private void setTraceId(String value) {
        if (value == null) throw new NullPointerException();
        this.traceId_ = value;
    }

    public ByteString getTraceIdBytes() {
        return ByteString.copyFromUtf8(this.traceId_);
    }

    private void setTraceIdBytes(ByteString value) {
        checkByteStringIsUtf8(value);
        this.traceId_ = value.toStringUtf8();
    }

    private void clearTraceId() {
        this.traceId_ = getDefaultInstance().getTraceId();
    }

    public String getBillname() {
        return this.billname_;
    }

    private void setBillname(String value) {
        if (value == null) throw new NullPointerException();
        this.billname_ = value;
    }

    public ByteString getBillnameBytes() {
        return ByteString.copyFromUtf8(this.billname_);
    }

    private void setBillnameBytes(ByteString value) {
        checkByteStringIsUtf8(value);
        this.billname_ = value.toStringUtf8();
    }

    private void clearBillname() {
        this.billname_ = getDefaultInstance().getBillname();
    }

    public boolean getEnableJsInject() {
        return this.enableJsInject_;
    }

    private void setEnableJsInject(boolean value) {
        this.enableJsInject_ = value;
    }

    private void clearEnableJsInject() {
        this.enableJsInject_ = false;
    }

    public List<GuideType> getGuideTypesList() {
        return new Internal.ListAdapter(this.guideTypes_, guideTypes_converter_);
    }

    public int getGuideTypesCount() {
        return this.guideTypes_.size();
    }

    public GuideType getGuideTypes(int index) {
        GuideType result = GuideType.forNumber(this.guideTypes_.getInt(index));
        return (result == null) ? GuideType.UNRECOGNIZED : result;
    }

    private void ensureGuideTypesIsMutable() {
        Internal.IntList tmp = this.guideTypes_;
        if (!tmp.isModifiable()) {
            this.guideTypes_ = GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    private void setGuideTypes(int index, GuideType value) {
        if (value == null) throw new NullPointerException();
        ensureGuideTypesIsMutable();
        this.guideTypes_.setInt(index, value.getNumber());
    }

    private void addGuideTypes(GuideType value) {
        if (value == null) throw new NullPointerException();
        ensureGuideTypesIsMutable();
        this.guideTypes_.addInt(value.getNumber());
    }

    private void addAllGuideTypes(Iterable<? extends GuideType> values) {
        ensureGuideTypesIsMutable();
        for (GuideType value : values) {
            this.guideTypes_.addInt(value.getNumber());
        }
    }

    private void clearGuideTypes() {
        this.guideTypes_ = emptyIntList();
    }

    public List<Integer> getGuideTypesValueList() {
        return this.guideTypes_;
    }

    public int getGuideTypesValue(int index) {
        return this.guideTypes_.getInt(index);
    }

    private void setGuideTypesValue(int index, int value) {
        ensureGuideTypesIsMutable();
        this.guideTypes_.setInt(index, value);
    }

    private void addGuideTypesValue(int value) {
        ensureGuideTypesIsMutable();
        this.guideTypes_.addInt(value);
    }

    private void addAllGuideTypesValue(Iterable<Integer> values) {
        ensureGuideTypesIsMutable();
        for (int value : values) {
            this.guideTypes_.addInt(value);
        }
    }

    public boolean getWithSimpleGuide() {
        return this.withSimpleGuide_;
    }

    private void setWithSimpleGuide(boolean value) {
        this.withSimpleGuide_ = value;
    }

    private void clearWithSimpleGuide() {
        this.withSimpleGuide_ = false;
    }

    public boolean getDisableUnfinishNotice() {
        return this.disableUnfinishNotice_;
    }

    private void setDisableUnfinishNotice(boolean value) {
        this.disableUnfinishNotice_ = value;
    }

    private void clearDisableUnfinishNotice() {
        this.disableUnfinishNotice_ = false;
    }

    public String getSimpleGuide() {
        return this.simpleGuide_;
    }

    private void setSimpleGuide(String value) {
        if (value == null) throw new NullPointerException();
        this.simpleGuide_ = value;
    }

    public ByteString getSimpleGuideBytes() {
        return ByteString.copyFromUtf8(this.simpleGuide_);
    }

    private void setSimpleGuideBytes(ByteString value) {
        checkByteStringIsUtf8(value);
        this.simpleGuide_ = value.toStringUtf8();
    }

    private void clearSimpleGuide() {
        this.simpleGuide_ = getDefaultInstance().getSimpleGuide();
    }

    public long getSlideGuideDuration() {
        return this.slideGuideDuration_;
    }

    private void setSlideGuideDuration(long value) {
        this.slideGuideDuration_ = value;
    }

    private void clearSlideGuideDuration() {
        this.slideGuideDuration_ = 0L;
    }

    public long getResultStayGuideDuration() {
        return this.resultStayGuideDuration_;
    }

    private void setResultStayGuideDuration(long value) {
        this.resultStayGuideDuration_ = value;
    }

    private void clearResultStayGuideDuration() {
        this.resultStayGuideDuration_ = 0L;
    }

    public List<Gateway$ClientKeyword> getKeywordsList() {
        return (List) this.keywords_;
    }

    public List<? extends ClientKeywordOrBuilder> getKeywordsOrBuilderList() {
        return (List) this.keywords_;
    }

    public int getKeywordsCount() {
        return this.keywords_.size();
    }

    public Gateway$ClientKeyword getKeywords(int index) {
        return (Gateway$ClientKeyword) this.keywords_.get(index);
    }

    public ClientKeywordOrBuilder getKeywordsOrBuilder(int index) {
        return (ClientKeywordOrBuilder) this.keywords_.get(index);
    }

    private void ensureKeywordsIsMutable() {
        Internal.ProtobufList<Gateway$ClientKeyword> tmp = this.keywords_;
        if (!tmp.isModifiable()) {
            this.keywords_ = GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    private void setKeywords(int index, Gateway$ClientKeyword value) {
        if (value == null) throw new NullPointerException();
        ensureKeywordsIsMutable();
        this.keywords_.set(index, value);
    }

    private void addKeywords(Gateway$ClientKeyword value) {
        if (value == null) throw new NullPointerException();
        ensureKeywordsIsMutable();
        this.keywords_.add(value);
    }

    private void addKeywords(int index, Gateway$ClientKeyword value) {
        if (value == null) throw new NullPointerException();
        ensureKeywordsIsMutable();
        this.keywords_.add(index, value);
    }

    private void addAllKeywords(Iterable<? extends Gateway$ClientKeyword> values) {
        ensureKeywordsIsMutable();
        AbstractMessageLite.addAll(values, this.keywords_);
    }

    private void clearKeywords() {
        this.keywords_ = emptyProtobufList();
    }

    private void removeKeywords(int index) {
        ensureKeywordsIsMutable();
        this.keywords_.remove(index);
    }

    public String getCustomKeywordUrl() {
        return this.customKeywordUrl_;
    }

    private void setCustomKeywordUrl(String value) {
        if (value == null) throw new NullPointerException();
        this.customKeywordUrl_ = value;
    }

    public ByteString getCustomKeywordUrlBytes() {
        return ByteString.copyFromUtf8(this.customKeywordUrl_);
    }

    private void setCustomKeywordUrlBytes(ByteString value) {
        checkByteStringIsUtf8(value);
        this.customKeywordUrl_ = value.toStringUtf8();
    }

    private void clearCustomKeywordUrl() {
        this.customKeywordUrl_ = getDefaultInstance().getCustomKeywordUrl();
    }

    public long getFinishedTask() {
        return this.finishedTask_;
    }

    private void setFinishedTask(long value) {
        this.finishedTask_ = value;
    }

    private void clearFinishedTask() {
        this.finishedTask_ = 0L;
    }

    public long getTaskLimit() {
        return this.taskLimit_;
    }

    private void setTaskLimit(long value) {
        this.taskLimit_ = value;
    }

    private void clearTaskLimit() {
        this.taskLimit_ = 0L;
    }

    public long getTaskPerReward() {
        return this.taskPerReward_;
    }

    private void setTaskPerReward(long value) {
        this.taskPerReward_ = value;
    }

    private void clearTaskPerReward() {
        this.taskPerReward_ = 0L;
    }

    public long getRewardNum() {
        return this.rewardNum_;
    }

    private void setRewardNum(long value) {
        this.rewardNum_ = value;
    }

    private void clearRewardNum() {
        this.rewardNum_ = 0L;
    }

    public String getRewardNumDisplay() {
        return this.rewardNumDisplay_;
    }

    private void setRewardNumDisplay(String value) {
        if (value == null) throw new NullPointerException();
        this.rewardNumDisplay_ = value;
    }

    public ByteString getRewardNumDisplayBytes() {
        return ByteString.copyFromUtf8(this.rewardNumDisplay_);
    }

    private void setRewardNumDisplayBytes(ByteString value) {
        checkByteStringIsUtf8(value);
        this.rewardNumDisplay_ = value.toStringUtf8();
    }

    private void clearRewardNumDisplay() {
        this.rewardNumDisplay_ = getDefaultInstance().getRewardNumDisplay();
    }

    public String getTaskDetail() {
        return this.taskDetail_;
    }

    private void setTaskDetail(String value) {
        if (value == null) throw new NullPointerException();
        this.taskDetail_ = value;
    }

    public ByteString getTaskDetailBytes() {
        return ByteString.copyFromUtf8(this.taskDetail_);
    }

    private void setTaskDetailBytes(ByteString value) {
        checkByteStringIsUtf8(value);
        this.taskDetail_ = value.toStringUtf8();
    }

    private void clearTaskDetail() {
        this.taskDetail_ = getDefaultInstance().getTaskDetail();
    }

    public boolean getWithCloseIcon() {
        return this.withCloseIcon_;
    }

    private void setWithCloseIcon(boolean value) {
        this.withCloseIcon_ = value;
    }

    private void clearWithCloseIcon() {
        this.withCloseIcon_ = false;
    }

    public boolean getEnableReportAbuse() {
        return this.enableReportAbuse_;
    }

    private void setEnableReportAbuse(boolean value) {
        this.enableReportAbuse_ = value;
    }

    private void clearEnableReportAbuse() {
        this.enableReportAbuse_ = false;
    }

    public boolean getReturnToKeywordPage() {
        return this.returnToKeywordPage_;
    }

    private void setReturnToKeywordPage(boolean value) {
        this.returnToKeywordPage_ = value;
    }

    private void clearReturnToKeywordPage() {
        this.returnToKeywordPage_ = false;
    }

    public List<String> getSearchMatchRegexpList() {
        return (List) this.searchMatchRegexp_;
    }

    public int getSearchMatchRegexpCount() {
        return this.searchMatchRegexp_.size();
    }

    public String getSearchMatchRegexp(int index) {
        return (String) this.searchMatchRegexp_.get(index);
    }

    public ByteString getSearchMatchRegexpBytes(int index) {
        return ByteString.copyFromUtf8((String) this.searchMatchRegexp_.get(index));
    }

    private void ensureSearchMatchRegexpIsMutable() {
        Internal.ProtobufList<String> tmp = this.searchMatchRegexp_;
        if (!tmp.isModifiable()) {
            this.searchMatchRegexp_ = GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    private void setSearchMatchRegexp(int index, String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        ensureSearchMatchRegexpIsMutable();
        this.searchMatchRegexp_.set(index, value);
    }

    private void addSearchMatchRegexp(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        ensureSearchMatchRegexpIsMutable();
        this.searchMatchRegexp_.add(value);
    }

    private void addAllSearchMatchRegexp(Iterable<String> values) {
        ensureSearchMatchRegexpIsMutable();
        AbstractMessageLite.addAll(values, this.searchMatchRegexp_);
    }

    private void clearSearchMatchRegexp() {
        this.searchMatchRegexp_ = emptyProtobufList();
    }

    private void addSearchMatchRegexpBytes(ByteString value) {
        checkByteStringIsUtf8(value);
        ensureSearchMatchRegexpIsMutable();
        this.searchMatchRegexp_.add(value.toStringUtf8());
    }

    public boolean getDownloadViaBrowser() {
        return this.downloadViaBrowser_;
    }

    private void setDownloadViaBrowser(boolean value) {
        this.downloadViaBrowser_ = value;
    }

    private void clearDownloadViaBrowser() {
        this.downloadViaBrowser_ = false;
    }

    public long getTargetTimes() {
        return this.targetTimes_;
    }

    private void setTargetTimes(long value) {
        this.targetTimes_ = value;
    }

    private void clearTargetTimes() {
        this.targetTimes_ = 0L;
    }

    public long getTargetTimesTotal() {
        return this.targetTimesTotal_;
    }

    private void setTargetTimesTotal(long value) {
        this.targetTimesTotal_ = value;
    }

    private void clearTargetTimesTotal() {
        this.targetTimesTotal_ = 0L;
    }

    public List<Double> getSlideDurationsList() {
        return this.slideDurations_;
    }

    public int getSlideDurationsCount() {
        return this.slideDurations_.size();
    }

    public double getSlideDurations(int index) {
        return this.slideDurations_.getDouble(index);
    }

    private void ensureSlideDurationsIsMutable() {
        Internal.DoubleList tmp = this.slideDurations_;
        if (!tmp.isModifiable()) {
            this.slideDurations_ = GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    private void setSlideDurations(int index, double value) {
        ensureSlideDurationsIsMutable();
        this.slideDurations_.setDouble(index, value);
    }

    private void addSlideDurations(double value) {
        ensureSlideDurationsIsMutable();
        this.slideDurations_.addDouble(value);
    }

    private void addAllSlideDurations(Iterable<? extends Double> values) {
        ensureSlideDurationsIsMutable();
        AbstractMessageLite.addAll(values, (List) this.slideDurations_);
    }

    private void clearSlideDurations() {
        this.slideDurations_ = emptyDoubleList();
    }

    public List<Long> getReopenSearchOrdinalList() {
        return this.reopenSearchOrdinal_;
    }

    public int getReopenSearchOrdinalCount() {
        return this.reopenSearchOrdinal_.size();
    }

    public long getReopenSearchOrdinal(int index) {
        return this.reopenSearchOrdinal_.getLong(index);
    }

    private void ensureReopenSearchOrdinalIsMutable() {
        Internal.LongList tmp = this.reopenSearchOrdinal_;
        if (!tmp.isModifiable()) {
            this.reopenSearchOrdinal_ = GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    private void setReopenSearchOrdinal(int index, long value) {
        ensureReopenSearchOrdinalIsMutable();
        this.reopenSearchOrdinal_.setLong(index, value);
    }

    private void addReopenSearchOrdinal(long value) {
        ensureReopenSearchOrdinalIsMutable();
        this.reopenSearchOrdinal_.addLong(value);
    }

    private void addAllReopenSearchOrdinal(Iterable<? extends Long> values) {
        ensureReopenSearchOrdinalIsMutable();
        AbstractMessageLite.addAll(values, (List) this.reopenSearchOrdinal_);
    }

    private void clearReopenSearchOrdinal() {
        this.reopenSearchOrdinal_ = emptyLongList();
    }

    public double getReopenSearchDuration() {
        return this.reopenSearchDuration_;
    }

    private void setReopenSearchDuration(double value) {
        this.reopenSearchDuration_ = value;
    }

    private void clearReopenSearchDuration() {
        this.reopenSearchDuration_ = 0.0D;
    }

    public boolean getDeepReadingDisplayCountdown() {
        return this.deepReadingDisplayCountdown_;
    }

    private void setDeepReadingDisplayCountdown(boolean value) {
        this.deepReadingDisplayCountdown_ = value;
    }

    private void clearDeepReadingDisplayCountdown() {
        this.deepReadingDisplayCountdown_ = false;
    }

    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new Gateway$Setting();
            case NEW_BUILDER:
                return new SettingBuilder();
            case BUILD_MESSAGE_INFO:
                Object[] objects = new Object[]{"traceId_", "billname_", "enableJsInject_", "guideTypes_", "withSimpleGuide_", "disableUnfinishNotice_", "simpleGuide_", "slideGuideDuration_", "resultStayGuideDuration_", "keywords_", Gateway$ClientKeyword.class, "customKeywordUrl_", "finishedTask_", "taskLimit_", "taskPerReward_", "rewardNum_", "rewardNumDisplay_", "taskDetail_", "withCloseIcon_", "enableReportAbuse_", "returnToKeywordPage_", "searchMatchRegexp_", "downloadViaBrowser_", "targetTimes_", "targetTimesTotal_", "slideDurations_", "reopenSearchOrdinal_", "reopenSearchDuration_", "deepReadingDisplayCountdown_"};
                // encoded field layout read by the protobuf-lite runtime
                String info = "\0\u001c\0\0\u0001F\u001c\0\u0005\0\u0001\u0208\u0002\u0208\u0003\u0007\u0004,\u0005\u0007\u0006\u0007\u0007\u0208\b\u0002\t\u0002\n\u001b\u000b\u0208\f\u0002!\u0002\"\u0002#\u0002$\u0208%\u0208&\u0007'\u0007(\u0007)\u021a*\u0007A\u0002B\u0002C#D%E\0F\u0007";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<Gateway$Setting> parser = PARSER;
                if (parser == null) synchronized (Gateway$Setting.class) {
                    parser = PARSER;
                    if (parser == null) {
                        parser = new GeneratedMessageLite.DefaultInstanceBasedParser<Gateway$Setting>(DEFAULT_INSTANCE);
                        PARSER = parser;
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
        }
        throw new UnsupportedOperationException();
    }

    public static final class SettingBuilder
            extends GeneratedMessageLite.Builder<Gateway$Setting, SettingBuilder>
            implements MessageLiteOrBuilder {
        private SettingBuilder() {
            super(Gateway$Setting.DEFAULT_INSTANCE);
        }

        public SettingBuilder clearSlideGuideDuration2() {
            copyOnWrite();
            ((Gateway$Setting) this.instance).clearSlideGuideDuration();
            return this;
        }

        public SettingBuilder clearResultStayGuideDuration2() {
            copyOnWrite();
            ((Gateway$Setting) this.instance).clearResultStayGuideDuration();
            return this;
        }

        public SettingBuilder clearEnableJsInject2() {
            copyOnWrite();
            ((Gateway$Setting) this.instance).clearEnableJsInject();
            return this;
        }

        public SettingBuilder clearGuideTypes2() {
            copyOnWrite();
            ((Gateway$Setting) this.instance).clearGuideTypes();
            return this;
        }

        public SettingBuilder clearWithSimpleGuide2() {
            copyOnWrite();
            ((Gateway$Setting) this.instance).clearWithSimpleGuide();
            return this;
        }

        public SettingBuilder clearDisableUnfinishNotice2() {
            copyOnWrite();
            ((Gateway$Setting) this.instance).clearDisableUnfinishNotice();
            return this;
        }

        public SettingBuilder clearSimpleGuide2() {
            copyOnWrite();
            ((Gateway$Setting) this.instance).clearSimpleGuide();
            return this;
        }

        public SettingBuilder clearReturnToKeywordPage2() {
            copyOnWrite();
            ((Gateway$Setting) this.instance).clearReturnToKeywordPage();
            return this;
        }

        public SettingBuilder clearSearchMatchRegexp2() {
            copyOnWrite();
            ((Gateway$Setting) this.instance).clearSearchMatchRegexp();
            return this;
        }

        public SettingBuilder clearTargetTimes2() {
            copyOnWrite();
            ((Gateway$Setting) this.instance).clearTargetTimes();
            return this;
        }

        public SettingBuilder clearTargetTimesTotal2() {
            copyOnWrite();
            ((Gateway$Setting) this.instance).clearTargetTimesTotal();
            return this;
        }

        public SettingBuilder clearSlideDurations2() {
            copyOnWrite();
            ((Gateway$Setting) this.instance).clearSlideDurations();
            return this;
        }

        public SettingBuilder clearReopenSearchOrdinal2() {
            copyOnWrite();
            ((Gateway$Setting) this.instance).clearReopenSearchOrdinal();
            return this;
        }

        public SettingBuilder clearReopenSearchDuration2() {
            copyOnWrite();
            ((Gateway$Setting) this.instance).clearReopenSearchDuration();
            return this;
        }
    }
}
