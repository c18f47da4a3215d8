package com.zoho.chart;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.SingleFieldBuilder;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;

public final class LineChartSeriesProtos {
    private static GeneratedMessage.FieldAccessorTable fieldAccessorTable;
    private static final Descriptors.Descriptor lineChartSeriesDescriptor;
    private static Descriptors.FileDescriptor descriptor;

    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

    static {
        String[] strArr = {""};
        String[] strArr2 = {"Details", "Smooth", "Marker"};
        Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(strArr, new Descriptors.FileDescriptor[]{SeriesDetailsProtos.getDescriptor(), DataMarkerProtos.getDescriptor()}, new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
            @Override
            public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor fileDescriptor) {
                LineChartSeriesProtos.descriptor = fileDescriptor;
                return null;
            }
        });
        lineChartSeriesDescriptor = (Descriptors.Descriptor) getDescriptor().getMessageTypes().get(0);
        fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(lineChartSeriesDescriptor, strArr2);
        SeriesDetailsProtos.getDescriptor();
        DataMarkerProtos.getDescriptor();
    }

    public static final class LineChartSeries extends GeneratedMessage implements LineChartSeriesOrBuilder {
        public static final int DETAILS_FIELD_NUMBER = 1;
        public static final int MARKER_FIELD_NUMBER = 3;
        public static final int SMOOTH_FIELD_NUMBER = 2;
        public static Parser<LineChartSeries> PARSER = new AbstractParser<LineChartSeries>() {
            @Override
            public LineChartSeries parsePartialFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
                return new LineChartSeries(codedInputStream, extensionRegistryLite);
            }
        };
        private static final LineChartSeries defaultInstance;
        private static final long serialVersionUID = 0;
        private int bitField0_;
        private SeriesDetailsProtos.SeriesDetails details_;
        private DataMarkerProtos.DataMarker marker_;
        private byte memoizedIsInitialized = -1;
        private int memoizedSerializedSize = -1;
        private boolean smooth_;
        private final UnknownFieldSet unknownFields;

        private LineChartSeries(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            initFields();
            UnknownFieldSet.Builder newBuilder = UnknownFieldSet.newBuilder();
            boolean z = false;
            // Tag 10 is details, 16 is smooth, 26 is marker; tag 0 ends the message.
            while (!z) {
                try {
                    try {
                        int readTag = codedInputStream.readTag();
                        if (readTag == 0) {
                            z = true;
                        } else if (readTag == 10) {
                            SeriesDetailsProtos.SeriesDetails.Builder builder = (this.bitField0_ & 1) == 1 ? this.details_.toBuilder() : null;
                            this.details_ = codedInputStream.readMessage(SeriesDetailsProtos.SeriesDetails.PARSER, extensionRegistryLite);
                            if (builder != null) {
                                builder.mergeFrom(this.details_);
                                this.details_ = builder.buildPartial();
                            }
                            this.bitField0_ |= 1;
                        } else if (readTag == 16) {
                            this.bitField0_ |= 2;
                            this.smooth_ = codedInputStream.readBool();
                        } else if (readTag == 26) {
                            DataMarkerProtos.DataMarker.Builder builder2 = (this.bitField0_ & 4) == 4 ? this.marker_.toBuilder() : null;
                            this.marker_ = codedInputStream.readMessage(DataMarkerProtos.DataMarker.PARSER, extensionRegistryLite);
                            if (builder2 != null) {
                                builder2.mergeFrom(this.marker_);
                                this.marker_ = builder2.buildPartial();
                            }
                            this.bitField0_ |= 4;
                        } else if (!parseUnknownField(codedInputStream, newBuilder, extensionRegistryLite, readTag)) {
                            z = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        throw e.setUnfinishedMessage(this);
                    } catch (IOException e2) {
                        throw new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this);
                    }
                } catch (Throwable th) {
                    this.unknownFields = newBuilder.build();
                    makeExtensionsImmutable();
                    throw th;
                }
            }
            this.unknownFields = newBuilder.build();
            makeExtensionsImmutable();
        }

        private LineChartSeries(GeneratedMessage.Builder<?> builder) {
            super(builder);
            this.unknownFields = builder.getUnknownFields();
        }

        private LineChartSeries(boolean z) {
            this.unknownFields = UnknownFieldSet.getDefaultInstance();
        }

        public static LineChartSeries getDefaultInstance() {
            return defaultInstance;
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return LineChartSeriesProtos.lineChartSeriesDescriptor;
        }

        private void initFields() {
            this.details_ = SeriesDetailsProtos.SeriesDetails.getDefaultInstance();
            this.smooth_ = false;
            this.marker_ = DataMarkerProtos.DataMarker.getDefaultInstance();
        }

        public static Builder newBuilder() {
            return Builder.create();
        }

        public static Builder newBuilder(LineChartSeries lineChartSeries) {
            return newBuilder().mergeFrom(lineChartSeries);
        }

        public static LineChartSeries parseDelimitedFrom(InputStream inputStream) throws IOException {
            return PARSER.parseDelimitedFrom(inputStream);
        }

        public static LineChartSeries parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return PARSER.parseDelimitedFrom(inputStream, extensionRegistryLite);
        }

        public static LineChartSeries parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(byteString);
        }

        public static LineChartSeries parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(byteString, extensionRegistryLite);
        }

        public static LineChartSeries parseFrom(CodedInputStream codedInputStream) throws IOException {
            return PARSER.parseFrom(codedInputStream);
        }

        public static LineChartSeries parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return PARSER.parseFrom(codedInputStream, extensionRegistryLite);
        }

        public static LineChartSeries parseFrom(InputStream inputStream) throws IOException {
            return PARSER.parseFrom(inputStream);
        }

        public static LineChartSeries parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return PARSER.parseFrom(inputStream, extensionRegistryLite);
        }

        public static LineChartSeries parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(bArr);
        }

        public static LineChartSeries parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(bArr, extensionRegistryLite);
        }

        @Override
        public LineChartSeries getDefaultInstanceForType() {
            return defaultInstance;
        }

        @Override
        public SeriesDetailsProtos.SeriesDetails getDetails() {
            return this.details_;
        }

        @Override
        public SeriesDetailsProtos.SeriesDetailsOrBuilder getDetailsOrBuilder() {
            return this.details_;
        }

        @Override
        public DataMarkerProtos.DataMarker getMarker() {
            return this.marker_;
        }

        @Override
        public DataMarkerProtos.DataMarkerOrBuilder getMarkerOrBuilder() {
            return this.marker_;
        }

        @Override
        public Parser<LineChartSeries> getParserForType() {
            return PARSER;
        }

        @Override
        public int getSerializedSize() {
            int i = this.memoizedSerializedSize;
            if (i != -1) {
                return i;
            }
            int i2 = (this.bitField0_ & 1) == 1 ? CodedOutputStream.computeMessageSize(1, this.details_) + 0 : 0;
            if ((this.bitField0_ & 2) == 2) {
                i2 += CodedOutputStream.computeBoolSize(2, this.smooth_);
            }
            if ((this.bitField0_ & 4) == 4) {
                i2 += CodedOutputStream.computeMessageSize(3, this.marker_);
            }
            int serializedSize = i2 + getUnknownFields().getSerializedSize();
            this.memoizedSerializedSize = serializedSize;
            return serializedSize;
        }

        @Override
        public boolean getSmooth() {
            return this.smooth_;
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        @Override
        public boolean hasDetails() {
            return (this.bitField0_ & 1) == 1;
        }

        @Override
        public boolean hasMarker() {
            return (this.bitField0_ & 4) == 4;
        }

        @Override
        public boolean hasSmooth() {
            return (this.bitField0_ & 2) == 2;
        }

        @Override
        protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
            return LineChartSeriesProtos.fieldAccessorTable.ensureFieldAccessorsInitialized(LineChartSeries.class, Builder.class);
        }

        @Override
        public final boolean isInitialized() {
            byte b = this.memoizedIsInitialized;
            if (b == 1) {
                return true;
            }
            if (b == 0) {
                return false;
            }
            if (hasDetails() && !getDetails().isInitialized()) {
                this.memoizedIsInitialized = 0;
                return false;
            } else if (!hasMarker() || getMarker().isInitialized()) {
                this.memoizedIsInitialized = 1;
                return true;
            } else {
                this.memoizedIsInitialized = 0;
                return false;
            }
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        @Override
        public Builder toBuilder() {
            return newBuilder(this);
        }

        @Override
        protected Builder newBuilderForType(GeneratedMessage.BuilderParent builderParent) {
            return new Builder(builderParent);
        }

        @Override
        protected Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        @Override
        public void writeTo(CodedOutputStream codedOutputStream) throws IOException {
            getSerializedSize();
            if ((this.bitField0_ & 1) == 1) {
                codedOutputStream.writeMessage(1, this.details_);
            }
            if ((this.bitField0_ & 2) == 2) {
                codedOutputStream.writeBool(2, this.smooth_);
            }
            if ((this.bitField0_ & 4) == 4) {
                codedOutputStream.writeMessage(3, this.marker_);
            }
            getUnknownFields().writeTo(codedOutputStream);
        }

        static {
            LineChartSeries lineChartSeries = new LineChartSeries(true);
            defaultInstance = lineChartSeries;
            lineChartSeries.initFields();
        }

        public static final class Builder extends GeneratedMessage.Builder<Builder> implements LineChartSeriesOrBuilder {
            private int bitField0_;
            private SingleFieldBuilder<SeriesDetailsProtos.SeriesDetails, SeriesDetailsProtos.SeriesDetails.Builder, SeriesDetailsProtos.SeriesDetailsOrBuilder> detailsBuilder_;
            private SeriesDetailsProtos.SeriesDetails details_ = SeriesDetailsProtos.SeriesDetails.getDefaultInstance();
            private SingleFieldBuilder<DataMarkerProtos.DataMarker, DataMarkerProtos.DataMarker.Builder, DataMarkerProtos.DataMarkerOrBuilder> markerBuilder_;
            private DataMarkerProtos.DataMarker marker_ = DataMarkerProtos.DataMarker.getDefaultInstance();
            private boolean smooth_;

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessage.BuilderParent builderParent) {
                super(builderParent);
                maybeForceBuilderInitialization();
            }

            private static Builder create() {
                return new Builder();
            }

            private SingleFieldBuilder<SeriesDetailsProtos.SeriesDetails, SeriesDetailsProtos.SeriesDetails.Builder, SeriesDetailsProtos.SeriesDetailsOrBuilder> getDetailsFieldBuilder() {
                if (this.detailsBuilder_ == null) {
                    this.detailsBuilder_ = new SingleFieldBuilder<>(getDetails(), getParentForChildren(), isClean());
                    this.details_ = null;
                }
                return this.detailsBuilder_;
            }

            public static final Descriptors.Descriptor getDescriptor() {
                return LineChartSeriesProtos.lineChartSeriesDescriptor;
            }

            private SingleFieldBuilder<DataMarkerProtos.DataMarker, DataMarkerProtos.DataMarker.Builder, DataMarkerProtos.DataMarkerOrBuilder> getMarkerFieldBuilder() {
                if (this.markerBuilder_ == null) {
                    this.markerBuilder_ = new SingleFieldBuilder<>(getMarker(), getParentForChildren(), isClean());
                    this.marker_ = null;
                }
                return this.markerBuilder_;
            }

            private void maybeForceBuilderInitialization() {
                if (GeneratedMessage.alwaysUseFieldBuilders) {
                    getDetailsFieldBuilder();
                    getMarkerFieldBuilder();
                }
            }

            @Override
            public Builder clear() {
                super.clear();
                SingleFieldBuilder<SeriesDetailsProtos.SeriesDetails, SeriesDetailsProtos.SeriesDetails.Builder, SeriesDetailsProtos.SeriesDetailsOrBuilder> map = this.detailsBuilder_;
                if (map == null) {
                    this.details_ = SeriesDetailsProtos.SeriesDetails.getDefaultInstance();
                } else {
                    map.clear();
                }
                int i = this.bitField0_;
                this.smooth_ = false;
                this.bitField0_ = i & -4;
                SingleFieldBuilder<DataMarkerProtos.DataMarker, DataMarkerProtos.DataMarker.Builder, DataMarkerProtos.DataMarkerOrBuilder> map2 = this.markerBuilder_;
                if (map2 == null) {
                    this.marker_ = DataMarkerProtos.DataMarker.getDefaultInstance();
                } else {
                    map2.clear();
                }
                this.bitField0_ &= -5;
                return this;
            }

            public Builder clearDetails() {
                SingleFieldBuilder<SeriesDetailsProtos.SeriesDetails, SeriesDetailsProtos.SeriesDetails.Builder, SeriesDetailsProtos.SeriesDetailsOrBuilder> map = this.detailsBuilder_;
                if (map == null) {
                    this.details_ = SeriesDetailsProtos.SeriesDetails.getDefaultInstance();
                    onChanged();
                } else {
                    map.clear();
                }
                this.bitField0_ &= -2;
                return this;
            }

            public Builder clearMarker() {
                SingleFieldBuilder<DataMarkerProtos.DataMarker, DataMarkerProtos.DataMarker.Builder, DataMarkerProtos.DataMarkerOrBuilder> map = this.markerBuilder_;
                if (map == null) {
                    this.marker_ = DataMarkerProtos.DataMarker.getDefaultInstance();
                    onChanged();
                } else {
                    map.clear();
                }
                this.bitField0_ &= -5;
                return this;
            }

            public Builder clearSmooth() {
                this.bitField0_ &= -3;
                this.smooth_ = false;
                onChanged();
                return this;
            }

            @Override
            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            @Override
            public LineChartSeries getDefaultInstanceForType() {
                return LineChartSeries.getDefaultInstance();
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return LineChartSeriesProtos.lineChartSeriesDescriptor;
            }

            @Override
            public SeriesDetailsProtos.SeriesDetails getDetails() {
                SingleFieldBuilder<SeriesDetailsProtos.SeriesDetails, SeriesDetailsProtos.SeriesDetails.Builder, SeriesDetailsProtos.SeriesDetailsOrBuilder> map = this.detailsBuilder_;
                return map == null ? this.details_ : map.getMessage();
            }

            public SeriesDetailsProtos.SeriesDetails.Builder getDetailsBuilder() {
                this.bitField0_ |= 1;
                onChanged();
                return (SeriesDetailsProtos.SeriesDetails.Builder) getDetailsFieldBuilder().getBuilder();
            }

            @Override
            public SeriesDetailsProtos.SeriesDetailsOrBuilder getDetailsOrBuilder() {
                SingleFieldBuilder<SeriesDetailsProtos.SeriesDetails, SeriesDetailsProtos.SeriesDetails.Builder, SeriesDetailsProtos.SeriesDetailsOrBuilder> map = this.detailsBuilder_;
                return map != null ? map.getMessageOrBuilder() : this.details_;
            }

            @Override
            public DataMarkerProtos.DataMarker getMarker() {
                SingleFieldBuilder<DataMarkerProtos.DataMarker, DataMarkerProtos.DataMarker.Builder, DataMarkerProtos.DataMarkerOrBuilder> map = this.markerBuilder_;
                return map == null ? this.marker_ : map.getMessage();
            }

            public DataMarkerProtos.DataMarker.Builder getMarkerBuilder() {
                this.bitField0_ |= 4;
                onChanged();
                return (DataMarkerProtos.DataMarker.Builder) getMarkerFieldBuilder().getBuilder();
            }

            @Override
            public DataMarkerProtos.DataMarkerOrBuilder getMarkerOrBuilder() {
                SingleFieldBuilder<DataMarkerProtos.DataMarker, DataMarkerProtos.DataMarker.Builder, DataMarkerProtos.DataMarkerOrBuilder> map = this.markerBuilder_;
                return map != null ? map.getMessageOrBuilder() : this.marker_;
            }

            @Override
            public boolean getSmooth() {
                return this.smooth_;
            }

            @Override
            public boolean hasDetails() {
                return (this.bitField0_ & 1) == 1;
            }

            @Override
            public boolean hasMarker() {
                return (this.bitField0_ & 4) == 4;
            }

            @Override
            public boolean hasSmooth() {
                return (this.bitField0_ & 2) == 2;
            }

            @Override
            protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
                return LineChartSeriesProtos.fieldAccessorTable.ensureFieldAccessorsInitialized(LineChartSeries.class, Builder.class);
            }

            @Override
            public final boolean isInitialized() {
                return (!hasDetails() || getDetails().isInitialized()) && (!hasMarker() || getMarker().isInitialized());
            }

            public Builder mergeDetails(SeriesDetailsProtos.SeriesDetails seriesDetails) {
                SingleFieldBuilder<SeriesDetailsProtos.SeriesDetails, SeriesDetailsProtos.SeriesDetails.Builder, SeriesDetailsProtos.SeriesDetailsOrBuilder> map = this.detailsBuilder_;
                if (map == null) {
                    SeriesDetailsProtos.SeriesDetails seriesDetails2 = this.details_;
                    if ((this.bitField0_ & 1) != 1 || seriesDetails2 == SeriesDetailsProtos.SeriesDetails.getDefaultInstance()) {
                        this.details_ = seriesDetails;
                    } else {
                        this.details_ = SeriesDetailsProtos.SeriesDetails.newBuilder(seriesDetails2).mergeFrom(seriesDetails).buildPartial();
                    }
                    onChanged();
                } else {
                    map.mergeFrom(seriesDetails);
                }
                this.bitField0_ |= 1;
                return this;
            }

            public Builder mergeFrom(LineChartSeries lineChartSeries) {
                if (lineChartSeries == LineChartSeries.getDefaultInstance()) {
                    return this;
                }
                if (lineChartSeries.hasDetails()) {
                    mergeDetails(lineChartSeries.getDetails());
                }
                if (lineChartSeries.hasSmooth()) {
                    setSmooth(lineChartSeries.getSmooth());
                }
                if (lineChartSeries.hasMarker()) {
                    mergeMarker(lineChartSeries.getMarker());
                }
                mergeUnknownFields(lineChartSeries.getUnknownFields());
                return this;
            }

            @Override
            public Builder mergeFrom(Message message) {
                if (message instanceof LineChartSeries) {
                    return mergeFrom((LineChartSeries) message);
                }
                super.mergeFrom(message);
                return this;
            }

            @Override
            public Builder mergeFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
                LineChartSeries lineChartSeries = null;
                LineChartSeries lineChartSeries2;
                try {
                    try {
                        lineChartSeries2 = LineChartSeries.PARSER.parsePartialFrom(codedInputStream, extensionRegistryLite);
                    } catch (InvalidProtocolBufferException e) {
                        lineChartSeries = (LineChartSeries) e.getUnfinishedMessage();
                        throw e;
                    }
                } catch (Throwable th) {
                    // Keep whatever was parsed before the failure.
                    if (lineChartSeries != null) {
                        mergeFrom(lineChartSeries);
                    }
                    throw th;
                }
                if (lineChartSeries2 != null) {
                    mergeFrom(lineChartSeries2);
                }
                return this;
            }

            public Builder mergeMarker(DataMarkerProtos.DataMarker dataMarker) {
                SingleFieldBuilder<DataMarkerProtos.DataMarker, DataMarkerProtos.DataMarker.Builder, DataMarkerProtos.DataMarkerOrBuilder> map = this.markerBuilder_;
                if (map == null) {
                    DataMarkerProtos.DataMarker dataMarker2 = this.marker_;
                    if ((this.bitField0_ & 4) != 4 || dataMarker2 == DataMarkerProtos.DataMarker.getDefaultInstance()) {
                        this.marker_ = dataMarker;
                    } else {
                        this.marker_ = DataMarkerProtos.DataMarker.newBuilder(dataMarker2).mergeFrom(dataMarker).buildPartial();
                    }
                    onChanged();
                } else {
                    map.mergeFrom(dataMarker);
                }
                this.bitField0_ |= 4;
                return this;
            }

            public Builder setDetails(SeriesDetailsProtos.SeriesDetails.Builder builder) {
                SingleFieldBuilder<SeriesDetailsProtos.SeriesDetails, SeriesDetailsProtos.SeriesDetails.Builder, SeriesDetailsProtos.SeriesDetailsOrBuilder> map = this.detailsBuilder_;
                SeriesDetailsProtos.SeriesDetails build = builder.build();
                if (map == null) {
                    this.details_ = build;
                    onChanged();
                } else {
                    map.setMessage(build);
                }
                this.bitField0_ |= 1;
                return this;
            }

            public Builder setDetails(SeriesDetailsProtos.SeriesDetails seriesDetails) {
                SingleFieldBuilder<SeriesDetailsProtos.SeriesDetails, SeriesDetailsProtos.SeriesDetails.Builder, SeriesDetailsProtos.SeriesDetailsOrBuilder> map = this.detailsBuilder_;
                if (map == null) {
                    seriesDetails.getClass();
                    this.details_ = seriesDetails;
                    onChanged();
                } else {
                    map.setMessage(seriesDetails);
                }
                this.bitField0_ |= 1;
                return this;
            }

            public Builder setMarker(DataMarkerProtos.DataMarker.Builder builder) {
                SingleFieldBuilder<DataMarkerProtos.DataMarker, DataMarkerProtos.DataMarker.Builder, DataMarkerProtos.DataMarkerOrBuilder> map = this.markerBuilder_;
                DataMarkerProtos.DataMarker build = builder.build();
                if (map == null) {
                    this.marker_ = build;
                    onChanged();
                } else {
                    map.setMessage(build);
                }
                this.bitField0_ |= 4;
                return this;
            }

            public Builder setMarker(DataMarkerProtos.DataMarker dataMarker) {
                SingleFieldBuilder<DataMarkerProtos.DataMarker, DataMarkerProtos.DataMarker.Builder, DataMarkerProtos.DataMarkerOrBuilder> map = this.markerBuilder_;
                if (map == null) {
                    dataMarker.getClass();
                    this.marker_ = dataMarker;
                    onChanged();
                } else {
                    map.setMessage(dataMarker);
                }
                this.bitField0_ |= 4;
                return this;
            }

            public Builder setSmooth(boolean z) {
                this.bitField0_ |= 2;
                this.smooth_ = z;
                onChanged();
                return this;
            }

            @Override
            public LineChartSeries build() {
                LineChartSeries buildPartial = buildPartial();
                if (buildPartial.isInitialized()) {
                    return buildPartial;
                }
                throw AbstractMessage.Builder.newUninitializedMessageException(buildPartial);
            }

            @Override
            public LineChartSeries buildPartial() {
                LineChartSeries lineChartSeries = new LineChartSeries(this);
                int i = this.bitField0_;
                int i2 = 1;
                if ((i & 1) != 1) {
                    i2 = 0;
                }
                SingleFieldBuilder<SeriesDetailsProtos.SeriesDetails, SeriesDetailsProtos.SeriesDetails.Builder, SeriesDetailsProtos.SeriesDetailsOrBuilder> map = this.detailsBuilder_;
                lineChartSeries.details_ = map == null ? this.details_ : map.build();
                if ((i & 2) == 2) {
                    i2 |= 2;
                }
                lineChartSeries.smooth_ = this.smooth_;
                if ((i & 4) == 4) {
                    i2 |= 4;
                }
                SingleFieldBuilder<DataMarkerProtos.DataMarker, DataMarkerProtos.DataMarker.Builder, DataMarkerProtos.DataMarkerOrBuilder> map2 = this.markerBuilder_;
                lineChartSeries.marker_ = map2 == null ? this.marker_ : map2.build();
                lineChartSeries.bitField0_ = i2;
                onBuilt();
                return lineChartSeries;
            }
        }
    }

    public interface LineChartSeriesOrBuilder extends MessageOrBuilder {
        SeriesDetailsProtos.SeriesDetails getDetails();

        SeriesDetailsProtos.SeriesDetailsOrBuilder getDetailsOrBuilder();

        DataMarkerProtos.DataMarker getMarker();

        DataMarkerProtos.DataMarkerOrBuilder getMarkerOrBuilder();

        boolean getSmooth();

        boolean hasDetails();

        boolean hasMarker();

        boolean hasSmooth();
    }
}
