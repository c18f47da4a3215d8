/*
 * Defines a protocol-buffers message describing one chart series: its text, category, values, data
 * labels, properties, a repeated list of data points and bubble sizes, each held as a nested
 * message from another proto class. An immutable SeriesDetails message, its mutable Builder and
 * the SeriesDetailsOrBuilder read interface both implement form the public surface. The outer
 * static block builds the file descriptor from the six dependency descriptors and prepares the
 * reflection accessor table. Parsing runs from PARSER into a private stream constructor that reads
 * tags until the end of input, while serialization walks the same fields in field-number order.
 * Presence of each singular field is tracked in a bitField0_ int, and the message and Builder use
 * different bit layouts for it.
 */
package com.zoho.chart;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.AbstractMessageLite;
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
import com.google.protobuf.RepeatedFieldBuilder;
import com.google.protobuf.SingleFieldBuilder;
import com.google.protobuf.UnknownFieldSet;
import com.zoho.shapes.CategoryProtos;
import com.zoho.shapes.PropertiesProtos;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public final class SeriesDetailsProtos {
    /**
     * Returns the file descriptor that the assigner callback stores during the static block below;
     * because any use of this class runs that block first, the value is set by the time a caller
     * sees it.
     */
    public static Descriptors.FileDescriptor getDescriptor() {
        return SeriesDetailsProtos.fileDescriptor;
    }
    
    /**
     * Not final because it is assigned from inside the assigner callback rather than directly in
     * the static block.
     */
    private static Descriptors.FileDescriptor fileDescriptor;
    /**
     * Descriptor of the single message type in this file, taken as message type index 0 of the
     * file descriptor.
     */
    private static final Descriptors.Descriptor seriesDetailsDescriptor;
    /**
     * Reflection table mapping each field to its accessor methods; it is created unbound and bound
     * to the message and Builder classes only on first use through
     * ensureFieldAccessorsInitialized.
     */
    private static GeneratedMessage.FieldAccessorTable fieldAccessorTable;
    
    static {
        // Serialized descriptor pieces handed to internalBuildGeneratedFileFrom, which joins and
        // parses them into the file descriptor.
        final String[] descriptorData = {
        "",
        ""
        };
        // Callback the library invokes with the finished descriptor; returning null tells it there
        // is no extension registry to populate for this file.
        final Descriptors.FileDescriptor.InternalDescriptorAssigner assigner = new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
            @Override
            public ExtensionRegistry assignDescriptors(final Descriptors.FileDescriptor root) {
                SeriesDetailsProtos.fileDescriptor = root;
                return null;
            }
        };
        // The dependency array lists the descriptors of every imported message type; each
        // getDescriptor call forces that class to initialize first, so cross-file field types can
        // be resolved while this descriptor is built.
        Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, new Descriptors.FileDescriptor[] { CategoryProtos.getDescriptor(), SeriesTextProtos.getDescriptor(), SeriesValueProtos.getDescriptor(), PropertiesProtos.getDescriptor(), DataLabelsProtos.getDescriptor(), DataPointProtos.getDescriptor() }, assigner);
        // Relies on SeriesDetails being the first, and only, message type declared in the file
        // descriptor.
        seriesDetailsDescriptor = getDescriptor().getMessageTypes().get(0);
        // One camel-case name per field in field-number order, 1 through 7; the accessor table
        // derives the has, get and set method names it looks up by reflection from these.
        final String[] fieldNames = { "", "", "Val", "DataLabel", "Props", "DataPoint", "BubbleSize" };
        // Only stores the descriptor and names here; the actual method lookups happen later in
        // ensureFieldAccessorsInitialized.
        SeriesDetailsProtos.fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(SeriesDetailsProtos.seriesDetailsDescriptor, fieldNames);
        Object o = CategoryProtos.getDescriptor();
        o = SeriesTextProtos.getDescriptor();
        o = SeriesValueProtos.getDescriptor();
        o = PropertiesProtos.getDescriptor();
        o = DataLabelsProtos.getDescriptor();
        o = DataPointProtos.getDescriptor();
    }
    
    /**
     * Immutable message: every field is assigned once, either by the parsing constructor or by
     * Builder.buildPartial, and never changed afterwards, which is what makes the memoized size
     * and initialization flags below valid.
     */
    public static final class SeriesDetails extends GeneratedMessage implements SeriesDetailsOrBuilder
    {
        private static final long serialVersionUID = 0L;
        /**
         * Presence bits for the message: 0x1 tx, 0x2 cat, 0x4 val, 0x8 dataLabel, 0x10 props and
         * 0x20 bubbleSize. The repeated data points have no bit; their presence is just a
         * non-empty list.
         */
        private int bitField0_;
        /**
         * Field numbers used on the wire; each tag in the parser equals field number shifted left
         * by three plus wire type 2.
         */
        public static final int TX_FIELD_NUMBER = 1;
        private SeriesTextProtos.SeriesText tx_;
        public static final int CAT_FIELD_NUMBER = 2;
        private CategoryProtos.Category cat_;
        public static final int VAL_FIELD_NUMBER = 3;
        private SeriesValueProtos.SeriesValue val_;
        public static final int DATALABEL_FIELD_NUMBER = 4;
        private DataLabelsProtos.DataLabels dataLabel_;
        public static final int PROPS_FIELD_NUMBER = 5;
        private PropertiesProtos.Properties props_;
        public static final int DATAPOINT_FIELD_NUMBER = 6;
        /**
         * Holds either the shared empty list or an unmodifiable list installed at construction, so
         * callers receiving it cannot change the message.
         */
        private List<DataPointProtos.DataPoint> dataPoint_;
        public static final int BUBBLESIZE_FIELD_NUMBER = 7;
        private SeriesValueProtos.SeriesValue bubbleSize_;
        /**
         * Fields read from the wire whose numbers this message does not know; they are kept so
         * re-serializing writes them back unchanged.
         */
        private final UnknownFieldSet unknownFields;
        /**
         * Public and non-final; it is assigned in the static block of this class before the
         * default instance is created.
         */
        public static Parser<SeriesDetails> PARSER;
        /**
         * Shared empty message whose getters return defaults; Builder.mergeFrom compares against
         * it by identity to skip work.
         */
        private static final SeriesDetails defaultInstance;
        /**
         * Tri-state cache for isInitialized: -1 means not computed yet, 0 means false, 1 means
         * true.
         */
        private byte memoizedIsInitialized;
        /**
         * Cached byte size for getSerializedSize; -1 means not computed yet.
         */
        private int memoizedSerializedSize;
        
        /**
         * Used only by Builder.buildPartial, which assigns every field and the presence bits right
         * after this call; the unknown fields are taken from the builder here.
         */
        private SeriesDetails(final GeneratedMessage.Builder<?> builder) {
            super(builder);
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
            this.unknownFields = builder.getUnknownFields();
        }
        
        /**
         * Used only for the default instance; it leaves the message fields null until the static
         * block calls initFields on the new object.
         */
        private SeriesDetails(final boolean noInit) {
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
            this.unknownFields = UnknownFieldSet.getDefaultInstance();
        }
        
        public static SeriesDetails getDefaultInstance() {
            return SeriesDetails.defaultInstance;
        }
        
        @Override
        public SeriesDetails getDefaultInstanceForType() {
            return SeriesDetails.defaultInstance;
        }
        
        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }
        
        /**
         * Parses one message from the stream: initFields first installs defaults, then each tag is
         * dispatched to its field until readTag returns 0 or an end-group tag ends it. A failure
         * still leaves a consistent partial message attached to the thrown exception.
         */
        private SeriesDetails(final CodedInputStream input, final ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
            this.initFields();
            // Local flag, separate from bitField0_, recording whether dataPoint_ has been replaced
            // by a fresh ArrayList during this parse; its 0x20 bit has nothing to do with the
            // bubbleSize bit of the message.
            int mutable_bitField0_ = 0;
            final UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
            boolean done = false;
            try {
                while (!done) {
                    // readTag returns 0 at the end of the input, otherwise field number times
                    // eight plus the wire type.
                    final int tag = input.readTag();
                    // Reset on every loop pass; a sub-builder becomes non-null only when its field
                    // was already seen, so the new occurrence is merged instead of replacing it.
                    PropertiesProtos.Properties.Builder subBuilder = null;
                    DataLabelsProtos.DataLabels.Builder subBuilder2 = null;
                    CategoryProtos.Category.Builder subBuilder3 = null;
                    SeriesTextProtos.SeriesText.Builder subBuilder4 = null;
                    SeriesValueProtos.SeriesValue.Builder subBuilder5 = null;
                    switch (tag) {
                        // Tag 0 means the input is exhausted, so the loop stops with whatever
                        // fields were read.
                        case 0: {
                            done = true;
                            continue;
                        }
                        // Tag 10 is field 1 (1 times 8 = 8) plus wire type 2 for a
                        // length-delimited message, 8 + 2 = 10.
                        case 10: {
                            // A repeated occurrence of a singular message field is merged into the
                            // earlier value, so two tx entries combine their fields rather than
                            // the last one winning outright.
                            if ((this.bitField0_ & 0x1) == 0x1) {
                                subBuilder4 = this.tx_.toBuilder();
                            }
                            this.tx_ = input.readMessage(SeriesTextProtos.SeriesText.PARSER, extensionRegistry);
                            if (subBuilder4 != null) {
                                subBuilder4.mergeFrom(this.tx_);
                                this.tx_ = subBuilder4.buildPartial();
                            }
                            this.bitField0_ |= 0x1;
                            continue;
                        }
                        // Tag 18 is field 2 with wire type 2 (2 times 8 + 2); the category follows
                        // the same merge-on-repeat rule as tx.
                        case 18: {
                            if ((this.bitField0_ & 0x2) == 0x2) {
                                subBuilder3 = this.cat_.toBuilder();
                            }
                            this.cat_ = input.readMessage(CategoryProtos.Category.PARSER, extensionRegistry);
                            if (subBuilder3 != null) {
                                subBuilder3.mergeFrom(this.cat_);
                                this.cat_ = subBuilder3.buildPartial();
                            }
                            this.bitField0_ |= 0x2;
                            continue;
                        }
                        // Tag 26 is field 3 with wire type 2 (3 times 8 + 2), the series values.
                        case 26: {
                            if ((this.bitField0_ & 0x4) == 0x4) {
                                subBuilder5 = this.val_.toBuilder();
                            }
                            this.val_ = input.readMessage(SeriesValueProtos.SeriesValue.PARSER, extensionRegistry);
                            if (subBuilder5 != null) {
                                subBuilder5.mergeFrom(this.val_);
                                this.val_ = subBuilder5.buildPartial();
                            }
                            this.bitField0_ |= 0x4;
                            continue;
                        }
                        // Tag 34 is field 4 with wire type 2 (4 times 8 + 2), the data labels.
                        case 34: {
                            if ((this.bitField0_ & 0x8) == 0x8) {
                                subBuilder2 = this.dataLabel_.toBuilder();
                            }
                            this.dataLabel_ = input.readMessage(DataLabelsProtos.DataLabels.PARSER, extensionRegistry);
                            if (subBuilder2 != null) {
                                subBuilder2.mergeFrom(this.dataLabel_);
                                this.dataLabel_ = subBuilder2.buildPartial();
                            }
                            this.bitField0_ |= 0x8;
                            continue;
                        }
                        // Tag 42 is field 5 with wire type 2 (5 times 8 + 2), the properties.
                        case 42: {
                            if ((this.bitField0_ & 0x10) == 0x10) {
                                subBuilder = this.props_.toBuilder();
                            }
                            this.props_ = input.readMessage(PropertiesProtos.Properties.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(this.props_);
                                this.props_ = subBuilder.buildPartial();
                            }
                            this.bitField0_ |= 0x10;
                            continue;
                        }
                        // Tag 50 is field 6 with wire type 2 (6 times 8 + 2); every occurrence
                        // appends one data point, so order on the wire is the list order.
                        case 50: {
                            // The first data point replaces the shared empty list from initFields
                            // with a private ArrayList; later ones append to that same list.
                            if ((mutable_bitField0_ & 0x20) != 0x20) {
                                this.dataPoint_ = new ArrayList<DataPointProtos.DataPoint>();
                                mutable_bitField0_ |= 0x20;
                            }
                            this.dataPoint_.add(input.readMessage(DataPointProtos.DataPoint.PARSER, extensionRegistry));
                            continue;
                        }
                        // Tag 58 is field 7 with wire type 2 (7 times 8 + 2); it reuses the
                        // SeriesValue sub-builder variable because bubble sizes share the type of
                        // val.
                        case 58: {
                            // In the message layout bubbleSize owns bit 0x20, unlike the Builder
                            // where it uses 0x40.
                            if ((this.bitField0_ & 0x20) == 0x20) {
                                subBuilder5 = this.bubbleSize_.toBuilder();
                            }
                            this.bubbleSize_ = input.readMessage(SeriesValueProtos.SeriesValue.PARSER, extensionRegistry);
                            if (subBuilder5 != null) {
                                subBuilder5.mergeFrom(this.bubbleSize_);
                                this.bubbleSize_ = subBuilder5.buildPartial();
                            }
                            this.bitField0_ |= 0x20;
                            continue;
                        }
                        // Unrecognized tags are copied into the unknown-field set;
                        // parseUnknownField returns false on an end-group tag, which ends this
                        // message.
                        default: {
                            if (!this.parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                                done = true;
                                continue;
                            }
                            continue;
                        }
                    }
                }
            }
            catch (InvalidProtocolBufferException e) {
                // Attaches the fields read so far, letting Builder.mergeFrom keep them even though
                // parsing failed.
                throw e.setUnfinishedMessage(this);
            }
            catch (IOException e2) {
                // Plain I/O errors are turned into InvalidProtocolBufferException so callers see a
                // single exception type that also carries the partial message.
                throw new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this);
            }
            finally {
                // Runs on success and on failure alike, so even a partial message ends with a
                // frozen data-point list and built unknown fields; only a list this parse created
                // is wrapped, the shared empty list is left as is.
                if ((mutable_bitField0_ & 0x20) == 0x20) {
                    this.dataPoint_ = Collections.unmodifiableList((List<? extends DataPointProtos.DataPoint>)this.dataPoint_);
                }
                this.unknownFields = unknownFields.build();
                // Freezes any extension data collected during parsing, completing the immutability
                // of the message.
                this.makeExtensionsImmutable();
            }
        }
        
        /**
         * Same descriptor the outer class resolved in its static block.
         */
        public static final Descriptors.Descriptor getDescriptor() {
            return SeriesDetailsProtos.seriesDetailsDescriptor;
        }
        
        @Override
        protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
            // Binds the shared table to the message and Builder classes on the first call; later
            // calls get back the already bound table.
            return SeriesDetailsProtos.fieldAccessorTable.ensureFieldAccessorsInitialized(SeriesDetails.class, Builder.class);
        }
        
        @Override
        public Parser<SeriesDetails> getParserForType() {
            return SeriesDetails.PARSER;
        }
        
        @Override
        public boolean hasTx() {
            // True only when tx was read from the wire or set on the Builder before building; an
            // explicitly set default value still counts as present.
            return (this.bitField0_ & 0x1) == 0x1;
        }
        
        @Override
        public SeriesTextProtos.SeriesText getTx() {
            // Returns the SeriesText default instance rather than null when tx is absent, because
            // initFields and buildPartial always fill the field.
            return this.tx_;
        }
        
        @Override
        public SeriesTextProtos.SeriesTextOrBuilder getTxOrBuilder() {
            // The message itself serves as its read view, so this returns the same object as
            // getTx.
            return this.tx_;
        }
        
        @Override
        public boolean hasCat() {
            // Presence of the category, bit 0x2.
            return (this.bitField0_ & 0x2) == 0x2;
        }
        
        @Override
        public CategoryProtos.Category getCat() {
            // Returns the Category default instance when the field is absent.
            return this.cat_;
        }
        
        @Override
        public CategoryProtos.CategoryOrBuilder getCatOrBuilder() {
            return this.cat_;
        }
        
        @Override
        public boolean hasVal() {
            // Presence of the series values, bit 0x4.
            return (this.bitField0_ & 0x4) == 0x4;
        }
        
        @Override
        public SeriesValueProtos.SeriesValue getVal() {
            return this.val_;
        }
        
        @Override
        public SeriesValueProtos.SeriesValueOrBuilder getValOrBuilder() {
            return this.val_;
        }
        
        @Override
        public boolean hasDataLabel() {
            // Presence of the data labels, bit 0x8.
            return (this.bitField0_ & 0x8) == 0x8;
        }
        
        @Override
        public DataLabelsProtos.DataLabels getDataLabel() {
            return this.dataLabel_;
        }
        
        @Override
        public DataLabelsProtos.DataLabelsOrBuilder getDataLabelOrBuilder() {
            return this.dataLabel_;
        }
        
        @Override
        public boolean hasProps() {
            // Presence of the properties, bit 0x10.
            return (this.bitField0_ & 0x10) == 0x10;
        }
        
        @Override
        public PropertiesProtos.Properties getProps() {
            return this.props_;
        }
        
        @Override
        public PropertiesProtos.PropertiesOrBuilder getPropsOrBuilder() {
            return this.props_;
        }
        
        @Override
        public List<DataPointProtos.DataPoint> getDataPointList() {
            // Returned without another wrapper; the parsing constructor and buildPartial only ever
            // install unmodifiable or empty lists, so the caller cannot change the message through
            // it.
            return this.dataPoint_;
        }
        
        @Override
        public List<? extends DataPointProtos.DataPointOrBuilder> getDataPointOrBuilderList() {
            return this.dataPoint_;
        }
        
        @Override
        public int getDataPointCount() {
            // Zero when no data points were parsed or added, since the field then holds the empty
            // list.
            return this.dataPoint_.size();
        }
        
        @Override
        public DataPointProtos.DataPoint getDataPoint(final int index) {
            // Follows List.get, so an index outside 0 to count minus one throws
            // IndexOutOfBoundsException.
            return this.dataPoint_.get(index);
        }
        
        @Override
        public DataPointProtos.DataPointOrBuilder getDataPointOrBuilder(final int index) {
            return this.dataPoint_.get(index);
        }
        
        @Override
        public boolean hasBubbleSize() {
            // Message-side presence bit for bubbleSize is 0x20; the Builder tracks the same field
            // with 0x40.
            return (this.bitField0_ & 0x20) == 0x20;
        }
        
        @Override
        public SeriesValueProtos.SeriesValue getBubbleSize() {
            return this.bubbleSize_;
        }
        
        @Override
        public SeriesValueProtos.SeriesValueOrBuilder getBubbleSizeOrBuilder() {
            return this.bubbleSize_;
        }
        
        /**
         * Installs a default value for every field so that getters never return null and an absent
         * field reads as an empty message or empty list.
         */
        private void initFields() {
            this.tx_ = SeriesTextProtos.SeriesText.getDefaultInstance();
            this.cat_ = CategoryProtos.Category.getDefaultInstance();
            this.val_ = SeriesValueProtos.SeriesValue.getDefaultInstance();
            this.dataLabel_ = DataLabelsProtos.DataLabels.getDefaultInstance();
            this.props_ = PropertiesProtos.Properties.getDefaultInstance();
            this.dataPoint_ = Collections.emptyList();
            this.bubbleSize_ = SeriesValueProtos.SeriesValue.getDefaultInstance();
        }
        
        /**
         * Checks, once per message, that every present nested message and every data point is
         * itself initialized; this type has no required fields of its own, so a message with no
         * fields set returns true.
         */
        @Override
        public final boolean isInitialized() {
            // A cached 1 or 0 is returned directly; the computation below runs only while the
            // cache still holds -1.
            final byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            }
            if (isInitialized == 0) {
                return false;
            }
            // Absent fields are skipped, since their default instances carry nothing to validate.
            if (this.hasTx() && !this.getTx().isInitialized()) {
                this.memoizedIsInitialized = 0;
                return false;
            }
            if (this.hasCat() && !this.getCat().isInitialized()) {
                this.memoizedIsInitialized = 0;
                return false;
            }
            if (this.hasVal() && !this.getVal().isInitialized()) {
                this.memoizedIsInitialized = 0;
                return false;
            }
            if (this.hasDataLabel() && !this.getDataLabel().isInitialized()) {
                this.memoizedIsInitialized = 0;
                return false;
            }
            if (this.hasProps() && !this.getProps().isInitialized()) {
                this.memoizedIsInitialized = 0;
                return false;
            }
            // Each data point must be valid; the first failing one stops the scan and caches
            // false.
            for (int i = 0; i < this.getDataPointCount(); ++i) {
                if (!this.getDataPoint(i).isInitialized()) {
                    this.memoizedIsInitialized = 0;
                    return false;
                }
            }
            if (this.hasBubbleSize() && !this.getBubbleSize().isInitialized()) {
                this.memoizedIsInitialized = 0;
                return false;
            }
            // Caches 1 and returns true; the cast and compare always yields true here.
            return (byte)(this.memoizedIsInitialized = 1) != 0;
        }
        
        @Override
        public void writeTo(final CodedOutputStream output) throws IOException {
            // Computes and caches all sizes first, since writeMessage writes each nested message's
            // length prefix from that message's memoized size.
            this.getSerializedSize();
            // Fields go out in field-number order, and only those whose presence bit is set.
            if ((this.bitField0_ & 0x1) == 0x1) {
                output.writeMessage(1, this.tx_);
            }
            if ((this.bitField0_ & 0x2) == 0x2) {
                output.writeMessage(2, this.cat_);
            }
            if ((this.bitField0_ & 0x4) == 0x4) {
                output.writeMessage(3, this.val_);
            }
            if ((this.bitField0_ & 0x8) == 0x8) {
                output.writeMessage(4, this.dataLabel_);
            }
            if ((this.bitField0_ & 0x10) == 0x10) {
                output.writeMessage(5, this.props_);
            }
            // Each data point is written as its own field-6 entry, matching how the parser appends
            // one per tag.
            for (int i = 0; i < this.dataPoint_.size(); ++i) {
                output.writeMessage(6, this.dataPoint_.get(i));
            }
            if ((this.bitField0_ & 0x20) == 0x20) {
                output.writeMessage(7, this.bubbleSize_);
            }
            // Unknown fields are written last, after all known ones.
            this.getUnknownFields().writeTo(output);
        }
        
        /**
         * Sum of each present field's tag, length prefix and body, plus unknown fields; for
         * example only props set with a 3-byte body gives 1 tag byte, 1 length byte and 3, so 5.
         * Cached because the message never changes.
         */
        @Override
        public int getSerializedSize() {
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if ((this.bitField0_ & 0x1) == 0x1) {
                size += CodedOutputStream.computeMessageSize(1, this.tx_);
            }
            if ((this.bitField0_ & 0x2) == 0x2) {
                size += CodedOutputStream.computeMessageSize(2, this.cat_);
            }
            if ((this.bitField0_ & 0x4) == 0x4) {
                size += CodedOutputStream.computeMessageSize(3, this.val_);
            }
            if ((this.bitField0_ & 0x8) == 0x8) {
                size += CodedOutputStream.computeMessageSize(4, this.dataLabel_);
            }
            if ((this.bitField0_ & 0x10) == 0x10) {
                size += CodedOutputStream.computeMessageSize(5, this.props_);
            }
            // Every data point costs its own tag and length prefix, exactly as writeTo emits them.
            for (int i = 0; i < this.dataPoint_.size(); ++i) {
                size += CodedOutputStream.computeMessageSize(6, this.dataPoint_.get(i));
            }
            if ((this.bitField0_ & 0x20) == 0x20) {
                size += CodedOutputStream.computeMessageSize(7, this.bubbleSize_);
            }
            // Stores the total in the cache and returns it in one step.
            return this.memoizedSerializedSize = size + this.getUnknownFields().getSerializedSize();
        }
        
        @Override
        protected Object writeReplace() throws ObjectStreamException {
            // Delegates to the library, which substitutes a serialized-bytes form for standard
            // Java serialization.
            return super.writeReplace();
        }
        
        public static SeriesDetails parseFrom(final ByteString data) throws InvalidProtocolBufferException {
            // All parseFrom overloads delegate to PARSER; the parser throws if the result fails
            // isInitialized, unlike parsePartialFrom.
            return SeriesDetails.PARSER.parseFrom(data);
        }
        
        /**
         * The registry is passed through to nested message parsers for resolving extensions.
         */
        public static SeriesDetails parseFrom(final ByteString data, final ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return SeriesDetails.PARSER.parseFrom(data, extensionRegistry);
        }
        
        public static SeriesDetails parseFrom(final byte[] data) throws InvalidProtocolBufferException {
            return SeriesDetails.PARSER.parseFrom(data);
        }
        
        public static SeriesDetails parseFrom(final byte[] data, final ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return SeriesDetails.PARSER.parseFrom(data, extensionRegistry);
        }
        
        public static SeriesDetails parseFrom(final InputStream input) throws IOException {
            return SeriesDetails.PARSER.parseFrom(input);
        }
        
        public static SeriesDetails parseFrom(final InputStream input, final ExtensionRegistryLite extensionRegistry) throws IOException {
            return SeriesDetails.PARSER.parseFrom(input, extensionRegistry);
        }
        
        /**
         * Reads a varint length prefix and then exactly that many bytes, so several messages can
         * be read one after another from one stream.
         */
        public static SeriesDetails parseDelimitedFrom(final InputStream input) throws IOException {
            return SeriesDetails.PARSER.parseDelimitedFrom(input);
        }
        
        public static SeriesDetails parseDelimitedFrom(final InputStream input, final ExtensionRegistryLite extensionRegistry) throws IOException {
            return SeriesDetails.PARSER.parseDelimitedFrom(input, extensionRegistry);
        }
        
        public static SeriesDetails parseFrom(final CodedInputStream input) throws IOException {
            return SeriesDetails.PARSER.parseFrom(input);
        }
        
        public static SeriesDetails parseFrom(final CodedInputStream input, final ExtensionRegistryLite extensionRegistry) throws IOException {
            return SeriesDetails.PARSER.parseFrom(input, extensionRegistry);
        }
        
        public static Builder newBuilder() {
            // Fresh builder with every field absent.
            return Builder.create();
        }
        
        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }
        
        public static Builder newBuilder(final SeriesDetails prototype) {
            // Copies only the fields the prototype has present, through the typed mergeFrom.
            return newBuilder().mergeFrom(prototype);
        }
        
        @Override
        public Builder toBuilder() {
            // A builder seeded from this message; changes to the builder never affect this
            // message.
            return newBuilder(this);
        }
        
        @Override
        protected Builder newBuilderForType(final GeneratedMessage.BuilderParent parent) {
            // The parent receives change notifications when this builder is nested inside another
            // builder.
            return new Builder(parent);
        }
        
        static {
            // PARSER must exist before the default instance is created, since both are set in this
            // block in that order.
            SeriesDetails.PARSER = new AbstractParser<SeriesDetails>() {
                @Override
                public SeriesDetails parsePartialFrom(final CodedInputStream input, final ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                    return new SeriesDetails(input, extensionRegistry);
                }
            };
            (defaultInstance = new SeriesDetails(true)).initFields();
        }
        
        /**
         * Mutable counterpart of the message. Each singular field lives in a plain value until its
         * nested builder is requested; from then on a SingleFieldBuilder owns it and the plain
         * field is nulled, and the data-point list moves to a RepeatedFieldBuilder in the same
         * way. Bits 0x1 to 0x10 match the message, 0x20 means dataPoint_ is a private mutable
         * ArrayList, and 0x40 means bubbleSize is present.
         */
        public static final class Builder extends GeneratedMessage.Builder<Builder> implements SeriesDetailsOrBuilder
        {
            /**
             * Bit layout differs from the message: 0x20 is the data-point list ownership flag and
             * 0x40 is the bubbleSize presence bit, which buildPartial translates back to 0x20.
             */
            private int bitField0_;
            private SeriesTextProtos.SeriesText tx_;
            /**
             * Null until getTxFieldBuilder runs; while non-null, tx_ is null and every tx access
             * must go through it.
             */
            private SingleFieldBuilder<SeriesTextProtos.SeriesText, SeriesTextProtos.SeriesText.Builder, SeriesTextProtos.SeriesTextOrBuilder> txBuilder_;
            private CategoryProtos.Category cat_;
            private SingleFieldBuilder<CategoryProtos.Category, CategoryProtos.Category.Builder, CategoryProtos.CategoryOrBuilder> catBuilder_;
            private SeriesValueProtos.SeriesValue val_;
            private SingleFieldBuilder<SeriesValueProtos.SeriesValue, SeriesValueProtos.SeriesValue.Builder, SeriesValueProtos.SeriesValueOrBuilder> valBuilder_;
            private DataLabelsProtos.DataLabels dataLabel_;
            private SingleFieldBuilder<DataLabelsProtos.DataLabels, DataLabelsProtos.DataLabels.Builder, DataLabelsProtos.DataLabelsOrBuilder> dataLabelBuilder_;
            private PropertiesProtos.Properties props_;
            private SingleFieldBuilder<PropertiesProtos.Properties, PropertiesProtos.Properties.Builder, PropertiesProtos.PropertiesOrBuilder> propsBuilder_;
            /**
             * May hold an immutable list shared with a message or the empty list;
             * ensureDataPointIsMutable copies it before any in-place change.
             */
            private List<DataPointProtos.DataPoint> dataPoint_;
            /**
             * Once created, dataPoint_ is null and all list operations go through this builder.
             */
            private RepeatedFieldBuilder<DataPointProtos.DataPoint, DataPointProtos.DataPoint.Builder, DataPointProtos.DataPointOrBuilder> dataPointBuilder_;
            private SeriesValueProtos.SeriesValue bubbleSize_;
            private SingleFieldBuilder<SeriesValueProtos.SeriesValue, SeriesValueProtos.SeriesValue.Builder, SeriesValueProtos.SeriesValueOrBuilder> bubbleSizeBuilder_;
            
            public static final Descriptors.Descriptor getDescriptor() {
                return SeriesDetailsProtos.seriesDetailsDescriptor;
            }
            
            @Override
            protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
                return SeriesDetailsProtos.fieldAccessorTable.ensureFieldAccessorsInitialized(SeriesDetails.class, Builder.class);
            }
            
            /**
             * Starts every field at its default value and absent, matching an empty message.
             */
            private Builder() {
                this.tx_ = SeriesTextProtos.SeriesText.getDefaultInstance();
                this.cat_ = CategoryProtos.Category.getDefaultInstance();
                this.val_ = SeriesValueProtos.SeriesValue.getDefaultInstance();
                this.dataLabel_ = DataLabelsProtos.DataLabels.getDefaultInstance();
                this.props_ = PropertiesProtos.Properties.getDefaultInstance();
                this.dataPoint_ = Collections.emptyList();
                this.bubbleSize_ = SeriesValueProtos.SeriesValue.getDefaultInstance();
                // May switch every field to nested builders at once when the library flag asks for
                // it.
                this.maybeForceBuilderInitialization();
            }
            
            private Builder(final GeneratedMessage.BuilderParent parent) {
                // Registers the parent so that changes here can be reported upward through
                // onChanged.
                super(parent);
                this.tx_ = SeriesTextProtos.SeriesText.getDefaultInstance();
                this.cat_ = CategoryProtos.Category.getDefaultInstance();
                this.val_ = SeriesValueProtos.SeriesValue.getDefaultInstance();
                this.dataLabel_ = DataLabelsProtos.DataLabels.getDefaultInstance();
                this.props_ = PropertiesProtos.Properties.getDefaultInstance();
                this.dataPoint_ = Collections.emptyList();
                this.bubbleSize_ = SeriesValueProtos.SeriesValue.getDefaultInstance();
                this.maybeForceBuilderInitialization();
            }
            
            /**
             * When the library's alwaysUseFieldBuilders flag is on, creates all seven nested field
             * builders now so every later access uses the builder path.
             */
            private void maybeForceBuilderInitialization() {
                if (GeneratedMessage.alwaysUseFieldBuilders) {
                    this.getTxFieldBuilder();
                    this.getCatFieldBuilder();
                    this.getValFieldBuilder();
                    this.getDataLabelFieldBuilder();
                    this.getPropsFieldBuilder();
                    this.getDataPointFieldBuilder();
                    this.getBubbleSizeFieldBuilder();
                }
            }
            
            private static Builder create() {
                return new Builder();
            }
            
            /**
             * Resets every field to its default and clears its presence bit; each mask clears one
             * bit, for example 0xFFFFFFFE clears 0x1 for tx and 0xFFFFFFFD clears 0x2 for cat.
             */
            @Override
            public Builder clear() {
                super.clear();
                if (this.txBuilder_ == null) {
                    this.tx_ = SeriesTextProtos.SeriesText.getDefaultInstance();
                }
                else {
                    this.txBuilder_.clear();
                }
                this.bitField0_ &= 0xFFFFFFFE;
                if (this.catBuilder_ == null) {
                    this.cat_ = CategoryProtos.Category.getDefaultInstance();
                }
                else {
                    this.catBuilder_.clear();
                }
                this.bitField0_ &= 0xFFFFFFFD;
                if (this.valBuilder_ == null) {
                    this.val_ = SeriesValueProtos.SeriesValue.getDefaultInstance();
                }
                else {
                    this.valBuilder_.clear();
                }
                this.bitField0_ &= 0xFFFFFFFB;
                if (this.dataLabelBuilder_ == null) {
                    this.dataLabel_ = DataLabelsProtos.DataLabels.getDefaultInstance();
                }
                else {
                    this.dataLabelBuilder_.clear();
                }
                this.bitField0_ &= 0xFFFFFFF7;
                if (this.propsBuilder_ == null) {
                    this.props_ = PropertiesProtos.Properties.getDefaultInstance();
                }
                else {
                    this.propsBuilder_.clear();
                }
                this.bitField0_ &= 0xFFFFFFEF;
                // With a plain list the ownership bit 0x20 is cleared because the shared empty
                // list must be copied before any change; a list builder clears itself.
                if (this.dataPointBuilder_ == null) {
                    this.dataPoint_ = Collections.emptyList();
                    this.bitField0_ &= 0xFFFFFFDF;
                }
                else {
                    this.dataPointBuilder_.clear();
                }
                if (this.bubbleSizeBuilder_ == null) {
                    this.bubbleSize_ = SeriesValueProtos.SeriesValue.getDefaultInstance();
                }
                else {
                    this.bubbleSizeBuilder_.clear();
                }
                // Mask 0xFFFFFFBF clears 0x40, the Builder's bubbleSize presence bit.
                this.bitField0_ &= 0xFFFFFFBF;
                return this;
            }
            
            @Override
            public Builder clone() {
                // Builds a partial snapshot and merges it into a new builder, so the copy shares
                // no nested builders with this one.
                return create().mergeFrom(this.buildPartial());
            }
            
            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return SeriesDetailsProtos.seriesDetailsDescriptor;
            }
            
            @Override
            public SeriesDetails getDefaultInstanceForType() {
                return SeriesDetails.getDefaultInstance();
            }
            
            @Override
            public SeriesDetails build() {
                // Same as buildPartial but rejects the result when any present nested message or
                // data point is not initialized.
                final SeriesDetails result = this.buildPartial();
                if (!result.isInitialized()) {
                    // Throws the library's UninitializedMessageException naming the missing parts;
                    // the partial result is discarded.
                    throw AbstractMessage.Builder.newUninitializedMessageException(result);
                }
                return result;
            }
            
            /**
             * Copies the current values into a new message, taking each nested value from its
             * field builder when one exists, and translates presence bits from the Builder layout
             * to the message layout.
             */
            @Override
            public SeriesDetails buildPartial() {
                final SeriesDetails result = new SeriesDetails(this);
                // Bits 0x1 to 0x10 are copied one for one; only bubbleSize needs remapping further
                // down.
                int from_bitField0_ = this.bitField0_;
                int to_bitField0_ = 0;
                if ((from_bitField0_ & 0x1) == 0x1) {
                    to_bitField0_ |= 0x1;
                }
                result.tx_ = ((this.txBuilder_ == null) ? this.tx_ : this.txBuilder_.build());
                if ((from_bitField0_ & 0x2) == 0x2) {
                    to_bitField0_ |= 0x2;
                }
                result.cat_ = ((this.catBuilder_ == null) ? this.cat_ : this.catBuilder_.build());
                if ((from_bitField0_ & 0x4) == 0x4) {
                    to_bitField0_ |= 0x4;
                }
                result.val_ = ((this.valBuilder_ == null) ? this.val_ : this.valBuilder_.build());
                if ((from_bitField0_ & 0x8) == 0x8) {
                    to_bitField0_ |= 0x8;
                }
                result.dataLabel_ = ((this.dataLabelBuilder_ == null) ? this.dataLabel_ : this.dataLabelBuilder_.build());
                if ((from_bitField0_ & 0x10) == 0x10) {
                    to_bitField0_ |= 0x10;
                }
                result.props_ = ((this.propsBuilder_ == null) ? this.props_ : this.propsBuilder_.build());
                // In plain-list mode the list is frozen and then shared with the message; the
                // ownership bit is cleared so the next change on this builder copies it instead of
                // altering the built message.
                if (this.dataPointBuilder_ == null) {
                    if ((this.bitField0_ & 0x20) == 0x20) {
                        this.dataPoint_ = Collections.unmodifiableList((List<? extends DataPointProtos.DataPoint>)this.dataPoint_);
                        this.bitField0_ &= 0xFFFFFFDF;
                    }
                    result.dataPoint_ = this.dataPoint_;
                }
                else {
                    result.dataPoint_ = this.dataPointBuilder_.build();
                }
                // Builder bit 0x40 becomes message bit 0x20; for example a builder state of 0x41
                // (tx and bubbleSize) yields a message state of 0x21.
                if ((from_bitField0_ & 0x40) == 0x40) {
                    to_bitField0_ |= 0x20;
                }
                result.bubbleSize_ = ((this.bubbleSizeBuilder_ == null) ? this.bubbleSize_ : this.bubbleSizeBuilder_.build());
                result.bitField0_ = to_bitField0_;
                // Marks the builder as freshly built so the next change notifies its parent again.
                this.onBuilt();
                return result;
            }
            
            /**
             * Messages of this same type take the typed merge; any other Message goes to the
             * reflection-based merge in the superclass.
             */
            public Builder mergeFrom(final Message other) {
                if (other instanceof SeriesDetails) {
                    return this.mergeFrom((SeriesDetails)other);
                }
                super.mergeFrom(other);
                return this;
            }
            
            /**
             * Merges another message into this builder: present singular fields are merged
             * recursively, data points are appended after the existing ones, and unknown fields
             * are combined.
             */
            public Builder mergeFrom(final SeriesDetails other) {
                // Identity check against the default instance, which has nothing to merge.
                if (other == SeriesDetails.getDefaultInstance()) {
                    return this;
                }
                if (other.hasTx()) {
                    this.mergeTx(other.getTx());
                }
                if (other.hasCat()) {
                    this.mergeCat(other.getCat());
                }
                if (other.hasVal()) {
                    this.mergeVal(other.getVal());
                }
                if (other.hasDataLabel()) {
                    this.mergeDataLabel(other.getDataLabel());
                }
                if (other.hasProps()) {
                    this.mergeProps(other.getProps());
                }
                // Plain-list path: if this list is empty the other message's immutable list is
                // adopted without copying, with the ownership bit cleared so a later change copies
                // it first.
                if (this.dataPointBuilder_ == null) {
                    if (!other.dataPoint_.isEmpty()) {
                        if (this.dataPoint_.isEmpty()) {
                            this.dataPoint_ = other.dataPoint_;
                            this.bitField0_ &= 0xFFFFFFDF;
                        }
                        else {
                            this.ensureDataPointIsMutable();
                            this.dataPoint_.addAll(other.dataPoint_);
                        }
                        this.onChanged();
                    }
                }
                else if (!other.dataPoint_.isEmpty()) {
                    // An empty list builder is discarded so the other list can be adopted without
                    // copying; it is recreated immediately only when the library flag demands
                    // builders.
                    if (this.dataPointBuilder_.isEmpty()) {
                        this.dataPointBuilder_.dispose();
                        this.dataPointBuilder_ = null;
                        this.dataPoint_ = other.dataPoint_;
                        this.bitField0_ &= 0xFFFFFFDF;
                        this.dataPointBuilder_ = (GeneratedMessage.alwaysUseFieldBuilders ? this.getDataPointFieldBuilder() : null);
                    }
                    else {
                        // Otherwise the other data points are appended to the builder's existing
                        // entries.
                        this.dataPointBuilder_.addAllMessages(other.dataPoint_);
                    }
                }
                // Only present on the other message when its message-side bit 0x20 is set; it
                // lands in this builder under bit 0x40.
                if (other.hasBubbleSize()) {
                    this.mergeBubbleSize(other.getBubbleSize());
                }
                this.mergeUnknownFields(other.getUnknownFields());
                return this;
            }
            
            /**
             * Same checks as the message's isInitialized, without caching, because a builder's
             * contents can still change.
             */
            @Override
            public final boolean isInitialized() {
                if (this.hasTx() && !this.getTx().isInitialized()) {
                    return false;
                }
                if (this.hasCat() && !this.getCat().isInitialized()) {
                    return false;
                }
                if (this.hasVal() && !this.getVal().isInitialized()) {
                    return false;
                }
                if (this.hasDataLabel() && !this.getDataLabel().isInitialized()) {
                    return false;
                }
                if (this.hasProps() && !this.getProps().isInitialized()) {
                    return false;
                }
                for (int i = 0; i < this.getDataPointCount(); ++i) {
                    if (!this.getDataPoint(i).isInitialized()) {
                        return false;
                    }
                }
                return !this.hasBubbleSize() || this.getBubbleSize().isInitialized();
            }
            
            /**
             * Parses the stream and merges the result into this builder; on a parse error the
             * partial message attached to the exception is merged before it is rethrown, so fields
             * read before the error are kept.
             */
            @Override
            public Builder mergeFrom(final CodedInputStream input, final ExtensionRegistryLite extensionRegistry) throws IOException {
                SeriesDetails parsedMessage = null;
                try {
                    parsedMessage = SeriesDetails.PARSER.parsePartialFrom(input, extensionRegistry);
                }
                catch (InvalidProtocolBufferException e) {
                    parsedMessage = (SeriesDetails)e.getUnfinishedMessage();
                    throw e;
                }
                finally {
                    if (parsedMessage != null) {
                        this.mergeFrom(parsedMessage);
                    }
                }
                return this;
            }
            
            /**
             * Presence of tx in the Builder, bit 0x1, the same bit the message uses.
             */
            @Override
            public boolean hasTx() {
                return (this.bitField0_ & 0x1) == 0x1;
            }
            
            @Override
            public SeriesTextProtos.SeriesText getTx() {
                // Reads from the nested builder whenever one exists, because tx_ is then null.
                if (this.txBuilder_ == null) {
                    return this.tx_;
                }
                return this.txBuilder_.getMessage();
            }
            
            /**
             * Replaces any existing tx value and marks the field present; a null value is rejected
             * on the plain-value path.
             */
            public Builder setTx(final SeriesTextProtos.SeriesText value) {
                if (this.txBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    this.tx_ = value;
                    // Informs a parent builder, if any, that this builder changed.
                    this.onChanged();
                }
                else {
                    this.txBuilder_.setMessage(value);
                }
                this.bitField0_ |= 0x1;
                return this;
            }
            
            /**
             * The given builder is built now, so later changes to it do not reach this field; its
             * build call throws if it is not initialized.
             */
            public Builder setTx(final SeriesTextProtos.SeriesText.Builder builderForValue) {
                if (this.txBuilder_ == null) {
                    this.tx_ = builderForValue.build();
                    this.onChanged();
                }
                else {
                    this.txBuilder_.setMessage(builderForValue.build());
                }
                this.bitField0_ |= 0x1;
                return this;
            }
            
            /**
             * Merges the value into the current tx when one is present and not the default
             * instance; otherwise the value is stored as is. For example, with tx absent,
             * mergeTx(x) simply sets tx to x.
             */
            public Builder mergeTx(final SeriesTextProtos.SeriesText value) {
                if (this.txBuilder_ == null) {
                    this.tx_ = (((this.bitField0_ & 0x1) == 0x1 && this.tx_ != SeriesTextProtos.SeriesText.getDefaultInstance()) ? SeriesTextProtos.SeriesText.newBuilder(this.tx_).mergeFrom(value).buildPartial() : value);
                    this.onChanged();
                }
                else {
                    this.txBuilder_.mergeFrom(value);
                }
                this.bitField0_ |= 0x1;
                return this;
            }
            
            /**
             * Restores the default value and clears bit 0x1, so the built message will report tx
             * as absent.
             */
            public Builder clearTx() {
                if (this.txBuilder_ == null) {
                    this.tx_ = SeriesTextProtos.SeriesText.getDefaultInstance();
                    this.onChanged();
                }
                else {
                    this.txBuilder_.clear();
                }
                this.bitField0_ &= 0xFFFFFFFE;
                return this;
            }
            
            /**
             * Marks tx present even if nothing is set on the returned builder, and switches the
             * field to builder mode for the rest of this builder's life.
             */
            public SeriesTextProtos.SeriesText.Builder getTxBuilder() {
                this.bitField0_ |= 0x1;
                this.onChanged();
                return this.getTxFieldBuilder().getBuilder();
            }
            
            @Override
            public SeriesTextProtos.SeriesTextOrBuilder getTxOrBuilder() {
                // Returns the nested builder's live view while one exists, so the result reflects
                // later edits.
                if (this.txBuilder_ != null) {
                    return this.txBuilder_.getMessageOrBuilder();
                }
                return this.tx_;
            }
            
            /**
             * Creates the nested builder once, seeding it with the current value, and nulls tx_ so
             * the nested builder is the only place the value lives.
             */
            private SingleFieldBuilder<SeriesTextProtos.SeriesText, SeriesTextProtos.SeriesText.Builder, SeriesTextProtos.SeriesTextOrBuilder> getTxFieldBuilder() {
                if (this.txBuilder_ == null) {
                    this.txBuilder_ = new SingleFieldBuilder<SeriesTextProtos.SeriesText, SeriesTextProtos.SeriesText.Builder, SeriesTextProtos.SeriesTextOrBuilder>(this.getTx(), this.getParentForChildren(), this.isClean());
                    this.tx_ = null;
                }
                return this.txBuilder_;
            }
            
            @Override
            public boolean hasCat() {
                // Presence of the category, bit 0x2, shared with the message layout.
                return (this.bitField0_ & 0x2) == 0x2;
            }
            
            @Override
            public CategoryProtos.Category getCat() {
                // Like getTx, the value comes from the nested builder once one exists.
                if (this.catBuilder_ == null) {
                    return this.cat_;
                }
                return this.catBuilder_.getMessage();
            }
            
            /**
             * Replaces the category and sets bit 0x2; null is rejected on the plain-value path.
             */
            public Builder setCat(final CategoryProtos.Category value) {
                if (this.catBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    this.cat_ = value;
                    this.onChanged();
                }
                else {
                    this.catBuilder_.setMessage(value);
                }
                this.bitField0_ |= 0x2;
                return this;
            }
            
            /**
             * Builds the supplied category builder immediately; later edits to it are not seen
             * here.
             */
            public Builder setCat(final CategoryProtos.Category.Builder builderForValue) {
                if (this.catBuilder_ == null) {
                    this.cat_ = builderForValue.build();
                    this.onChanged();
                }
                else {
                    this.catBuilder_.setMessage(builderForValue.build());
                }
                this.bitField0_ |= 0x2;
                return this;
            }
            
            /**
             * Merges into an existing non-default category, otherwise stores the value directly,
             * and sets bit 0x2 either way.
             */
            public Builder mergeCat(final CategoryProtos.Category value) {
                if (this.catBuilder_ == null) {
                    this.cat_ = (((this.bitField0_ & 0x2) == 0x2 && this.cat_ != CategoryProtos.Category.getDefaultInstance()) ? CategoryProtos.Category.newBuilder(this.cat_).mergeFrom(value).buildPartial() : value);
                    this.onChanged();
                }
                else {
                    this.catBuilder_.mergeFrom(value);
                }
                this.bitField0_ |= 0x2;
                return this;
            }
            
            /**
             * Back to the default category with bit 0x2 cleared.
             */
            public Builder clearCat() {
                if (this.catBuilder_ == null) {
                    this.cat_ = CategoryProtos.Category.getDefaultInstance();
                    this.onChanged();
                }
                else {
                    this.catBuilder_.clear();
                }
                this.bitField0_ &= 0xFFFFFFFD;
                return this;
            }
            
            /**
             * Marks the category present and hands out its nested builder, switching the field to
             * builder mode.
             */
            public CategoryProtos.Category.Builder getCatBuilder() {
                this.bitField0_ |= 0x2;
                this.onChanged();
                return this.getCatFieldBuilder().getBuilder();
            }
            
            @Override
            public CategoryProtos.CategoryOrBuilder getCatOrBuilder() {
                if (this.catBuilder_ != null) {
                    return this.catBuilder_.getMessageOrBuilder();
                }
                return this.cat_;
            }
            
            /**
             * Seeds the nested builder from the current category and nulls cat_, after which only
             * catBuilder_ holds the value.
             */
            private SingleFieldBuilder<CategoryProtos.Category, CategoryProtos.Category.Builder, CategoryProtos.CategoryOrBuilder> getCatFieldBuilder() {
                if (this.catBuilder_ == null) {
                    this.catBuilder_ = new SingleFieldBuilder<CategoryProtos.Category, CategoryProtos.Category.Builder, CategoryProtos.CategoryOrBuilder>(this.getCat(), this.getParentForChildren(), this.isClean());
                    this.cat_ = null;
                }
                return this.catBuilder_;
            }
            
            @Override
            public boolean hasVal() {
                // Presence of the series values, bit 0x4 in both layouts.
                return (this.bitField0_ & 0x4) == 0x4;
            }
            
            @Override
            public SeriesValueProtos.SeriesValue getVal() {
                if (this.valBuilder_ == null) {
                    return this.val_;
                }
                return this.valBuilder_.getMessage();
            }
            
            /**
             * Replaces the series values and sets bit 0x4; null is rejected on the plain-value
             * path.
             */
            public Builder setVal(final SeriesValueProtos.SeriesValue value) {
                if (this.valBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    this.val_ = value;
                    this.onChanged();
                }
                else {
                    this.valBuilder_.setMessage(value);
                }
                this.bitField0_ |= 0x4;
                return this;
            }
            
            /**
             * The supplied builder is built at this point, so it must already be initialized.
             */
            public Builder setVal(final SeriesValueProtos.SeriesValue.Builder builderForValue) {
                if (this.valBuilder_ == null) {
                    this.val_ = builderForValue.build();
                    this.onChanged();
                }
                else {
                    this.valBuilder_.setMessage(builderForValue.build());
                }
                this.bitField0_ |= 0x4;
                return this;
            }
            
            /**
             * Merges into existing non-default values, otherwise stores the value directly; either
             * way bit 0x4 ends up set.
             */
            public Builder mergeVal(final SeriesValueProtos.SeriesValue value) {
                if (this.valBuilder_ == null) {
                    this.val_ = (((this.bitField0_ & 0x4) == 0x4 && this.val_ != SeriesValueProtos.SeriesValue.getDefaultInstance()) ? SeriesValueProtos.SeriesValue.newBuilder(this.val_).mergeFrom(value).buildPartial() : value);
                    this.onChanged();
                }
                else {
                    this.valBuilder_.mergeFrom(value);
                }
                this.bitField0_ |= 0x4;
                return this;
            }
            
            /**
             * Resets the series values to the default and clears bit 0x4.
             */
            public Builder clearVal() {
                if (this.valBuilder_ == null) {
                    this.val_ = SeriesValueProtos.SeriesValue.getDefaultInstance();
                    this.onChanged();
                }
                else {
                    this.valBuilder_.clear();
                }
                this.bitField0_ &= 0xFFFFFFFB;
                return this;
            }
            
            /**
             * Marks val present and switches it to builder mode permanently.
             */
            public SeriesValueProtos.SeriesValue.Builder getValBuilder() {
                this.bitField0_ |= 0x4;
                this.onChanged();
                return this.getValFieldBuilder().getBuilder();
            }
            
            @Override
            public SeriesValueProtos.SeriesValueOrBuilder getValOrBuilder() {
                if (this.valBuilder_ != null) {
                    return this.valBuilder_.getMessageOrBuilder();
                }
                return this.val_;
            }
            
            /**
             * Moves ownership of val into a new nested builder seeded with the current value.
             */
            private SingleFieldBuilder<SeriesValueProtos.SeriesValue, SeriesValueProtos.SeriesValue.Builder, SeriesValueProtos.SeriesValueOrBuilder> getValFieldBuilder() {
                if (this.valBuilder_ == null) {
                    this.valBuilder_ = new SingleFieldBuilder<SeriesValueProtos.SeriesValue, SeriesValueProtos.SeriesValue.Builder, SeriesValueProtos.SeriesValueOrBuilder>(this.getVal(), this.getParentForChildren(), this.isClean());
                    this.val_ = null;
                }
                return this.valBuilder_;
            }
            
            @Override
            public boolean hasDataLabel() {
                // Presence of the data labels, bit 0x8 in both layouts.
                return (this.bitField0_ & 0x8) == 0x8;
            }
            
            @Override
            public DataLabelsProtos.DataLabels getDataLabel() {
                if (this.dataLabelBuilder_ == null) {
                    return this.dataLabel_;
                }
                return this.dataLabelBuilder_.getMessage();
            }
            
            /**
             * Replaces the data labels and sets bit 0x8; null is rejected on the plain-value path.
             */
            public Builder setDataLabel(final DataLabelsProtos.DataLabels value) {
                if (this.dataLabelBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    this.dataLabel_ = value;
                    this.onChanged();
                }
                else {
                    this.dataLabelBuilder_.setMessage(value);
                }
                this.bitField0_ |= 0x8;
                return this;
            }
            
            public Builder setDataLabel(final DataLabelsProtos.DataLabels.Builder builderForValue) {
                if (this.dataLabelBuilder_ == null) {
                    this.dataLabel_ = builderForValue.build();
                    this.onChanged();
                }
                else {
                    this.dataLabelBuilder_.setMessage(builderForValue.build());
                }
                this.bitField0_ |= 0x8;
                return this;
            }
            
            /**
             * Merges into existing non-default data labels, otherwise stores the value directly,
             * then sets bit 0x8.
             */
            public Builder mergeDataLabel(final DataLabelsProtos.DataLabels value) {
                if (this.dataLabelBuilder_ == null) {
                    this.dataLabel_ = (((this.bitField0_ & 0x8) == 0x8 && this.dataLabel_ != DataLabelsProtos.DataLabels.getDefaultInstance()) ? DataLabelsProtos.DataLabels.newBuilder(this.dataLabel_).mergeFrom(value).buildPartial() : value);
                    this.onChanged();
                }
                else {
                    this.dataLabelBuilder_.mergeFrom(value);
                }
                this.bitField0_ |= 0x8;
                return this;
            }
            
            /**
             * Resets the data labels and clears bit 0x8 with mask 0xFFFFFFF7.
             */
            public Builder clearDataLabel() {
                if (this.dataLabelBuilder_ == null) {
                    this.dataLabel_ = DataLabelsProtos.DataLabels.getDefaultInstance();
                    this.onChanged();
                }
                else {
                    this.dataLabelBuilder_.clear();
                }
                this.bitField0_ &= 0xFFFFFFF7;
                return this;
            }
            
            /**
             * Marks the data labels present and returns their nested builder.
             */
            public DataLabelsProtos.DataLabels.Builder getDataLabelBuilder() {
                this.bitField0_ |= 0x8;
                this.onChanged();
                return this.getDataLabelFieldBuilder().getBuilder();
            }
            
            @Override
            public DataLabelsProtos.DataLabelsOrBuilder getDataLabelOrBuilder() {
                if (this.dataLabelBuilder_ != null) {
                    return this.dataLabelBuilder_.getMessageOrBuilder();
                }
                return this.dataLabel_;
            }
            
            /**
             * Moves ownership of the data labels into a nested builder seeded with the current
             * value.
             */
            private SingleFieldBuilder<DataLabelsProtos.DataLabels, DataLabelsProtos.DataLabels.Builder, DataLabelsProtos.DataLabelsOrBuilder> getDataLabelFieldBuilder() {
                if (this.dataLabelBuilder_ == null) {
                    this.dataLabelBuilder_ = new SingleFieldBuilder<DataLabelsProtos.DataLabels, DataLabelsProtos.DataLabels.Builder, DataLabelsProtos.DataLabelsOrBuilder>(this.getDataLabel(), this.getParentForChildren(), this.isClean());
                    this.dataLabel_ = null;
                }
                return this.dataLabelBuilder_;
            }
            
            @Override
            public boolean hasProps() {
                // Presence of the properties, bit 0x10 in both layouts.
                return (this.bitField0_ & 0x10) == 0x10;
            }
            
            @Override
            public PropertiesProtos.Properties getProps() {
                if (this.propsBuilder_ == null) {
                    return this.props_;
                }
                return this.propsBuilder_.getMessage();
            }
            
            /**
             * Replaces the properties and sets bit 0x10; null is rejected on the plain-value path.
             */
            public Builder setProps(final PropertiesProtos.Properties value) {
                if (this.propsBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    this.props_ = value;
                    this.onChanged();
                }
                else {
                    this.propsBuilder_.setMessage(value);
                }
                this.bitField0_ |= 0x10;
                return this;
            }
            
            public Builder setProps(final PropertiesProtos.Properties.Builder builderForValue) {
                if (this.propsBuilder_ == null) {
                    this.props_ = builderForValue.build();
                    this.onChanged();
                }
                else {
                    this.propsBuilder_.setMessage(builderForValue.build());
                }
                this.bitField0_ |= 0x10;
                return this;
            }
            
            /**
             * Merges into existing non-default properties, otherwise stores the value directly,
             * then sets bit 0x10.
             */
            public Builder mergeProps(final PropertiesProtos.Properties value) {
                if (this.propsBuilder_ == null) {
                    this.props_ = (((this.bitField0_ & 0x10) == 0x10 && this.props_ != PropertiesProtos.Properties.getDefaultInstance()) ? PropertiesProtos.Properties.newBuilder(this.props_).mergeFrom(value).buildPartial() : value);
                    this.onChanged();
                }
                else {
                    this.propsBuilder_.mergeFrom(value);
                }
                this.bitField0_ |= 0x10;
                return this;
            }
            
            /**
             * Resets the properties and clears bit 0x10 with mask 0xFFFFFFEF.
             */
            public Builder clearProps() {
                if (this.propsBuilder_ == null) {
                    this.props_ = PropertiesProtos.Properties.getDefaultInstance();
                    this.onChanged();
                }
                else {
                    this.propsBuilder_.clear();
                }
                this.bitField0_ &= 0xFFFFFFEF;
                return this;
            }
            
            /**
             * Marks the properties present and returns their nested builder.
             */
            public PropertiesProtos.Properties.Builder getPropsBuilder() {
                this.bitField0_ |= 0x10;
                this.onChanged();
                return this.getPropsFieldBuilder().getBuilder();
            }
            
            @Override
            public PropertiesProtos.PropertiesOrBuilder getPropsOrBuilder() {
                if (this.propsBuilder_ != null) {
                    return this.propsBuilder_.getMessageOrBuilder();
                }
                return this.props_;
            }
            
            /**
             * Moves ownership of the properties into a nested builder seeded with the current
             * value.
             */
            private SingleFieldBuilder<PropertiesProtos.Properties, PropertiesProtos.Properties.Builder, PropertiesProtos.PropertiesOrBuilder> getPropsFieldBuilder() {
                if (this.propsBuilder_ == null) {
                    this.propsBuilder_ = new SingleFieldBuilder<PropertiesProtos.Properties, PropertiesProtos.Properties.Builder, PropertiesProtos.PropertiesOrBuilder>(this.getProps(), this.getParentForChildren(), this.isClean());
                    this.props_ = null;
                }
                return this.propsBuilder_;
            }
            
            /**
             * Copy-on-write guard: the first change after construction, a merge or a build copies
             * the current list into a private ArrayList and sets 0x20, while later changes reuse
             * it. For example, after buildPartial shares and freezes the list, the next
             * addDataPoint copies it first, so the built message keeps its own data points.
             */
            private void ensureDataPointIsMutable() {
                if ((this.bitField0_ & 0x20) != 0x20) {
                    this.dataPoint_ = new ArrayList<DataPointProtos.DataPoint>(this.dataPoint_);
                    this.bitField0_ |= 0x20;
                }
            }
            
            @Override
            public List<DataPointProtos.DataPoint> getDataPointList() {
                if (this.dataPointBuilder_ == null) {
                    // Wrapped so that callers cannot change the builder's internal list behind its
                    // back.
                    return Collections.unmodifiableList((List<? extends DataPointProtos.DataPoint>)this.dataPoint_);
                }
                return this.dataPointBuilder_.getMessageList();
            }
            
            @Override
            public int getDataPointCount() {
                if (this.dataPointBuilder_ == null) {
                    // Counts either the plain list or the entries held by the list builder,
                    // whichever is active.
                    return this.dataPoint_.size();
                }
                return this.dataPointBuilder_.getCount();
            }
            
            @Override
            public DataPointProtos.DataPoint getDataPoint(final int index) {
                if (this.dataPointBuilder_ == null) {
                    return this.dataPoint_.get(index);
                }
                return this.dataPointBuilder_.getMessage(index);
            }
            
            /**
             * Replaces the entry at an index that must already exist, 0 to count minus one, as
             * List.set requires; null is rejected on the plain-list path.
             */
            public Builder setDataPoint(final int index, final DataPointProtos.DataPoint value) {
                if (this.dataPointBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    this.ensureDataPointIsMutable();
                    this.dataPoint_.set(index, value);
                    this.onChanged();
                }
                else {
                    this.dataPointBuilder_.setMessage(index, value);
                }
                return this;
            }
            
            /**
             * Builds the supplied data-point builder immediately and stores the result at the
             * given index.
             */
            public Builder setDataPoint(final int index, final DataPointProtos.DataPoint.Builder builderForValue) {
                if (this.dataPointBuilder_ == null) {
                    this.ensureDataPointIsMutable();
                    this.dataPoint_.set(index, builderForValue.build());
                    this.onChanged();
                }
                else {
                    this.dataPointBuilder_.setMessage(index, builderForValue.build());
                }
                return this;
            }
            
            /**
             * Appends one data point after the existing ones; null is rejected on the plain-list
             * path.
             */
            public Builder addDataPoint(final DataPointProtos.DataPoint value) {
                if (this.dataPointBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    this.ensureDataPointIsMutable();
                    this.dataPoint_.add(value);
                    this.onChanged();
                }
                else {
                    this.dataPointBuilder_.addMessage(value);
                }
                return this;
            }
            
            /**
             * Inserts at an index from 0 to count inclusive, shifting later entries up by one.
             */
            public Builder addDataPoint(final int index, final DataPointProtos.DataPoint value) {
                if (this.dataPointBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    this.ensureDataPointIsMutable();
                    this.dataPoint_.add(index, value);
                    this.onChanged();
                }
                else {
                    this.dataPointBuilder_.addMessage(index, value);
                }
                return this;
            }
            
            /**
             * Appends the built form of the given builder; later edits to that builder are not
             * seen here.
             */
            public Builder addDataPoint(final DataPointProtos.DataPoint.Builder builderForValue) {
                if (this.dataPointBuilder_ == null) {
                    this.ensureDataPointIsMutable();
                    this.dataPoint_.add(builderForValue.build());
                    this.onChanged();
                }
                else {
                    this.dataPointBuilder_.addMessage(builderForValue.build());
                }
                return this;
            }
            
            public Builder addDataPoint(final int index, final DataPointProtos.DataPoint.Builder builderForValue) {
                if (this.dataPointBuilder_ == null) {
                    this.ensureDataPointIsMutable();
                    this.dataPoint_.add(index, builderForValue.build());
                    this.onChanged();
                }
                else {
                    this.dataPointBuilder_.addMessage(index, builderForValue.build());
                }
                return this;
            }
            
            /**
             * Appends every element of the iterable in iteration order after copying the list if
             * it is still shared.
             */
            public Builder addAllDataPoint(final Iterable<? extends DataPointProtos.DataPoint> values) {
                if (this.dataPointBuilder_ == null) {
                    this.ensureDataPointIsMutable();
                    AbstractMessageLite.Builder.addAll(values, this.dataPoint_);
                    this.onChanged();
                }
                else {
                    this.dataPointBuilder_.addAllMessages(values);
                }
                return this;
            }
            
            /**
             * Back to the shared empty list; the ownership bit is cleared because that list must
             * never be changed in place.
             */
            public Builder clearDataPoint() {
                if (this.dataPointBuilder_ == null) {
                    this.dataPoint_ = Collections.emptyList();
                    this.bitField0_ &= 0xFFFFFFDF;
                    this.onChanged();
                }
                else {
                    this.dataPointBuilder_.clear();
                }
                return this;
            }
            
            /**
             * Removes the entry at the index and shifts later entries down; the list is copied
             * first if it is still shared.
             */
            public Builder removeDataPoint(final int index) {
                if (this.dataPointBuilder_ == null) {
                    this.ensureDataPointIsMutable();
                    this.dataPoint_.remove(index);
                    this.onChanged();
                }
                else {
                    this.dataPointBuilder_.remove(index);
                }
                return this;
            }
            
            /**
             * Switches the whole list to builder mode and returns a live builder for one existing
             * entry.
             */
            public DataPointProtos.DataPoint.Builder getDataPointBuilder(final int index) {
                return this.getDataPointFieldBuilder().getBuilder(index);
            }
            
            @Override
            public DataPointProtos.DataPointOrBuilder getDataPointOrBuilder(final int index) {
                if (this.dataPointBuilder_ == null) {
                    // In builder mode the result may be a live builder rather than a finished data
                    // point.
                    return this.dataPoint_.get(index);
                }
                return this.dataPointBuilder_.getMessageOrBuilder(index);
            }
            
            @Override
            public List<? extends DataPointProtos.DataPointOrBuilder> getDataPointOrBuilderList() {
                if (this.dataPointBuilder_ != null) {
                    return this.dataPointBuilder_.getMessageOrBuilderList();
                }
                return Collections.unmodifiableList((List<? extends DataPointProtos.DataPointOrBuilder>)this.dataPoint_);
            }
            
            /**
             * Appends a default data point and returns its builder, so edits through it change the
             * appended entry.
             */
            public DataPointProtos.DataPoint.Builder addDataPointBuilder() {
                return this.getDataPointFieldBuilder().addBuilder(DataPointProtos.DataPoint.getDefaultInstance());
            }
            
            public DataPointProtos.DataPoint.Builder addDataPointBuilder(final int index) {
                return this.getDataPointFieldBuilder().addBuilder(index, DataPointProtos.DataPoint.getDefaultInstance());
            }
            
            /**
             * Live builders for every entry; requesting them switches the list to builder mode.
             */
            public List<DataPointProtos.DataPoint.Builder> getDataPointBuilderList() {
                return this.getDataPointFieldBuilder().getBuilderList();
            }
            
            /**
             * Hands the current list and the ownership flag to a new RepeatedFieldBuilder, which
             * must copy the list before changing it when the flag is false, then nulls dataPoint_.
             */
            private RepeatedFieldBuilder<DataPointProtos.DataPoint, DataPointProtos.DataPoint.Builder, DataPointProtos.DataPointOrBuilder> getDataPointFieldBuilder() {
                if (this.dataPointBuilder_ == null) {
                    this.dataPointBuilder_ = new RepeatedFieldBuilder<DataPointProtos.DataPoint, DataPointProtos.DataPoint.Builder, DataPointProtos.DataPointOrBuilder>(this.dataPoint_, (this.bitField0_ & 0x20) == 0x20, this.getParentForChildren(), this.isClean());
                    this.dataPoint_ = null;
                }
                return this.dataPointBuilder_;
            }
            
            @Override
            public boolean hasBubbleSize() {
                // The Builder tracks bubbleSize with bit 0x40 because 0x20 is taken by the
                // data-point ownership flag.
                return (this.bitField0_ & 0x40) == 0x40;
            }
            
            @Override
            public SeriesValueProtos.SeriesValue getBubbleSize() {
                if (this.bubbleSizeBuilder_ == null) {
                    return this.bubbleSize_;
                }
                return this.bubbleSizeBuilder_.getMessage();
            }
            
            /**
             * Replaces the bubble sizes and sets bit 0x40; null is rejected on the plain-value
             * path.
             */
            public Builder setBubbleSize(final SeriesValueProtos.SeriesValue value) {
                if (this.bubbleSizeBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    this.bubbleSize_ = value;
                    this.onChanged();
                }
                else {
                    this.bubbleSizeBuilder_.setMessage(value);
                }
                this.bitField0_ |= 0x40;
                return this;
            }
            
            /**
             * The given builder is built right away and must already be initialized.
             */
            public Builder setBubbleSize(final SeriesValueProtos.SeriesValue.Builder builderForValue) {
                if (this.bubbleSizeBuilder_ == null) {
                    this.bubbleSize_ = builderForValue.build();
                    this.onChanged();
                }
                else {
                    this.bubbleSizeBuilder_.setMessage(builderForValue.build());
                }
                this.bitField0_ |= 0x40;
                return this;
            }
            
            /**
             * Merges into existing non-default bubble sizes, otherwise stores the value directly,
             * then sets bit 0x40.
             */
            public Builder mergeBubbleSize(final SeriesValueProtos.SeriesValue value) {
                if (this.bubbleSizeBuilder_ == null) {
                    this.bubbleSize_ = (((this.bitField0_ & 0x40) == 0x40 && this.bubbleSize_ != SeriesValueProtos.SeriesValue.getDefaultInstance()) ? SeriesValueProtos.SeriesValue.newBuilder(this.bubbleSize_).mergeFrom(value).buildPartial() : value);
                    this.onChanged();
                }
                else {
                    this.bubbleSizeBuilder_.mergeFrom(value);
                }
                this.bitField0_ |= 0x40;
                return this;
            }
            
            /**
             * Resets the bubble sizes and clears bit 0x40 with mask 0xFFFFFFBF.
             */
            public Builder clearBubbleSize() {
                if (this.bubbleSizeBuilder_ == null) {
                    this.bubbleSize_ = SeriesValueProtos.SeriesValue.getDefaultInstance();
                    this.onChanged();
                }
                else {
                    this.bubbleSizeBuilder_.clear();
                }
                this.bitField0_ &= 0xFFFFFFBF;
                return this;
            }
            
            /**
             * Marks bubble sizes present and returns their nested builder, switching the field to
             * builder mode.
             */
            public SeriesValueProtos.SeriesValue.Builder getBubbleSizeBuilder() {
                this.bitField0_ |= 0x40;
                this.onChanged();
                return this.getBubbleSizeFieldBuilder().getBuilder();
            }
            
            @Override
            public SeriesValueProtos.SeriesValueOrBuilder getBubbleSizeOrBuilder() {
                if (this.bubbleSizeBuilder_ != null) {
                    return this.bubbleSizeBuilder_.getMessageOrBuilder();
                }
                return this.bubbleSize_;
            }
            
            /**
             * Moves ownership of the bubble sizes into a nested builder seeded with the current
             * value.
             */
            private SingleFieldBuilder<SeriesValueProtos.SeriesValue, SeriesValueProtos.SeriesValue.Builder, SeriesValueProtos.SeriesValueOrBuilder> getBubbleSizeFieldBuilder() {
                if (this.bubbleSizeBuilder_ == null) {
                    this.bubbleSizeBuilder_ = new SingleFieldBuilder<SeriesValueProtos.SeriesValue, SeriesValueProtos.SeriesValue.Builder, SeriesValueProtos.SeriesValueOrBuilder>(this.getBubbleSize(), this.getParentForChildren(), this.isClean());
                    this.bubbleSize_ = null;
                }
                return this.bubbleSizeBuilder_;
            }
        }
    }
    
    /**
     * Read-only view shared by the message and the Builder, so code that only reads fields can
     * take either one. Besides the per-field accessors it restates the MessageOrBuilder reflection
     * methods, using raw List and Map types.
     */
    public interface SeriesDetailsOrBuilder extends MessageOrBuilder
    {
        List findInitializationErrors();
        
        Map getAllFields();
        
        Descriptors.Descriptor getDescriptorForType();
        
        Message getDefaultInstanceForType();
        
        Object getField(final Descriptors.FieldDescriptor p0);
        
        String getInitializationErrorString();
        
        Descriptors.FieldDescriptor getOneofFieldDescriptor(final Descriptors.OneofDescriptor p0);
        
        Object getRepeatedField(final Descriptors.FieldDescriptor p0, final int p1);
        
        int getRepeatedFieldCount(final Descriptors.FieldDescriptor p0);
        
        UnknownFieldSet getUnknownFields();
        
        boolean hasField(final Descriptors.FieldDescriptor p0);
        
        boolean hasOneof(final Descriptors.OneofDescriptor p0);
        
        boolean isInitialized();
        
        /**
         * The has methods report presence through each implementation's own bitField0_ layout, so
         * callers never depend on which bit a field uses.
         */
        boolean hasTx();
        
        SeriesTextProtos.SeriesText getTx();
        
        SeriesTextProtos.SeriesTextOrBuilder getTxOrBuilder();
        
        boolean hasCat();
        
        CategoryProtos.Category getCat();
        
        CategoryProtos.CategoryOrBuilder getCatOrBuilder();
        
        boolean hasVal();
        
        SeriesValueProtos.SeriesValue getVal();
        
        SeriesValueProtos.SeriesValueOrBuilder getValOrBuilder();
        
        boolean hasDataLabel();
        
        DataLabelsProtos.DataLabels getDataLabel();
        
        DataLabelsProtos.DataLabelsOrBuilder getDataLabelOrBuilder();
        
        boolean hasProps();
        
        PropertiesProtos.Properties getProps();
        
        PropertiesProtos.PropertiesOrBuilder getPropsOrBuilder();
        
        /**
         * Data points have no has method; an empty list is how absence shows.
         */
        List<DataPointProtos.DataPoint> getDataPointList();
        
        DataPointProtos.DataPoint getDataPoint(final int p0);
        
        int getDataPointCount();
        
        List<? extends DataPointProtos.DataPointOrBuilder> getDataPointOrBuilderList();
        
        DataPointProtos.DataPointOrBuilder getDataPointOrBuilder(final int p0);
        
        boolean hasBubbleSize();
        
        SeriesValueProtos.SeriesValue getBubbleSize();
        
        SeriesValueProtos.SeriesValueOrBuilder getBubbleSizeOrBuilder();
    }
}
