/*
 * Defines protocol buffer message classes for a show draft. A ShowDraft holds a repeated list of
 * SlideDraft messages. Each SlideDraft holds repeated TextDraft and PictureDraft messages and a
 * layout enum, and each PictureDraft holds an id, a name and a nested PictureDraftProperties with
 * width, height and a picture-type enum. The outer class's static block builds one file descriptor
 * and derives every message descriptor and reflection table from it by index, and all nested
 * classes read that shared static state. Each message parses itself field by field from a
 * CodedInputStream in a private constructor, memoizes its serialized size, and is changed only
 * through a nested Builder that copies lists on first write and creates a new message in
 * buildPartial.
 */
package com.zoho.show.build;

import Show.Fields;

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
import com.google.protobuf.LazyStringArrayList;
import com.google.protobuf.LazyStringList;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.ProtocolStringList;
import com.google.protobuf.RepeatedFieldBuilder;
import com.google.protobuf.SingleFieldBuilder;
import com.google.protobuf.UnknownFieldSet;
import com.zoho.common.PictureTypeProtos;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Holds only static descriptor state shared by the nested message classes. It has no instance
 * members, and every message type lives inside ShowDraft, so callers reach the types as
 * ShowDraftProtos.ShowDraft and its nested classes.
 */
public final class ShowDraftProtos {
    /**
     * Not final because it is assigned inside the anonymous assigner callback during the static
     * block rather than by a direct initializer; it stays null until
     * internalBuildGeneratedFileFrom invokes that callback.
     */
    private static Descriptors.FileDescriptor fileDescriptor;
    /**
     * Each descriptor is final and set exactly once in the static block, after the file descriptor
     * exists. The paired accessor table is built right after its descriptor and is resolved lazily
     * by ensureFieldAccessorsInitialized the first time reflection needs it.
     */
    private static final Descriptors.Descriptor showDraftDescriptor;
    private static GeneratedMessage.FieldAccessorTable showDraftFieldAccessorTable;
    private static final Descriptors.Descriptor slideDraftDescriptor;
    private static GeneratedMessage.FieldAccessorTable slideDraftFieldAccessorTable;
    private static final Descriptors.Descriptor pictureDraftDescriptor;
    private static GeneratedMessage.FieldAccessorTable pictureDraftFieldAccessorTable;
    private static final Descriptors.Descriptor pictureDraftPropertiesDescriptor;
    private static GeneratedMessage.FieldAccessorTable pictureDraftPropertiesFieldAccessorTable;
    private static final Descriptors.Descriptor textDraftDescriptor;
    private static GeneratedMessage.FieldAccessorTable textDraftFieldAccessorTable;

    // Builds the file descriptor and the field accessor tables of all messages in this file.
    static {
        String[] descriptorData = {"",
                ""};

        // The library calls back with the fully built root descriptor, and the callback stores it
        // in fileDescriptor. Returning null supplies no extension registry back to the build,
        // which fits these messages because none of them declares extensions.
        Descriptors.FileDescriptor.InternalDescriptorAssigner assigner = new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
            public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor root) {
                fileDescriptor = root;
                return null;
            }
        };
        // Builds the file descriptor against its two dependencies, Fields and PictureTypeProtos,
        // whose own descriptors must already be loadable because the layout and picture-type enums
        // come from them. This call must finish before getDescriptor() on the next line, because
        // fileDescriptor is only filled in by the assigner callback.
        Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, new Descriptors.FileDescriptor[]{
                        Fields.getDescriptor(), PictureTypeProtos.getDescriptor(),
                },
                assigner);
        // Message types are looked up by position, so index 0 here and the nested-type indexes
        // below depend on the declaration order in the descriptor. Reordering messages in the
        // schema without updating these indexes would bind the wrong descriptor to each class.
        showDraftDescriptor = getDescriptor().getMessageTypes().get(0);

        // Each name in the array is a field's camel-case name, matched in the descriptor's field
        // order. The table uses it to find accessor methods by name, so "SlideDrafts" resolves to
        // getSlideDraftsList, addSlideDrafts and related methods when reflection first touches the
        // table.
        showDraftFieldAccessorTable = new GeneratedMessage.FieldAccessorTable(showDraftDescriptor, new String[]{"SlideDrafts",});

        slideDraftDescriptor = showDraftDescriptor.getNestedTypes().get(0);

        // The three names follow the field order in the SlideDraft descriptor: TextDrafts is field
        // 1, PictureDrafts is field 2 and Type is field 3. The accessor methods of SlideDraft and
        // its Builder must carry exactly these suffixes for reflective access to work.
        slideDraftFieldAccessorTable = new GeneratedMessage.FieldAccessorTable(slideDraftDescriptor, new String[]{"TextDrafts", "PictureDrafts", "Type",});

        // SlideDraft's nested types are taken by position: TextDraft at index 0 and PictureDraft
        // at index 1, matching the order in which the descriptor declares them.
        textDraftDescriptor = slideDraftDescriptor.getNestedTypes().get(0);

        textDraftFieldAccessorTable = new GeneratedMessage.FieldAccessorTable(textDraftDescriptor, new String[]{"Texts",});

        pictureDraftDescriptor = slideDraftDescriptor.getNestedTypes().get(1);

        pictureDraftFieldAccessorTable = new GeneratedMessage.FieldAccessorTable(pictureDraftDescriptor, new String[]{"", "Name", "Props",});

        // PictureDraftProperties is nested one level deeper, as the first nested type of
        // PictureDraft, so its descriptor is reached through pictureDraftDescriptor rather than
        // through the file.
        pictureDraftPropertiesDescriptor = pictureDraftDescriptor.getNestedTypes().get(0);

        // Width, Height and Type follow field numbers 1, 2 and 3 of PictureDraftProperties, which
        // are the numbers the parser and writer in that class use.
        pictureDraftPropertiesFieldAccessorTable = new GeneratedMessage.FieldAccessorTable(pictureDraftPropertiesDescriptor, new String[]{"Width", "Height", "Type",});

        Fields.getDescriptor();
        PictureTypeProtos.getDescriptor();
    }

    /**
     * Returns the descriptor stored by the assigner callback. Callers outside this class see a
     * non-null value because the static block runs before any static method can be called.
     */
    public static Descriptors.FileDescriptor getDescriptor() {
        return fileDescriptor;
    }

    /**
     * Read-only view shared by ShowDraft and ShowDraft.Builder, so code that only reads slide
     * drafts can accept either a finished message or a builder that is still being filled.
     */
    public interface ShowDraftOrBuilder extends MessageOrBuilder {

        List<ShowDraft.SlideDraft> getSlideDraftsList();

        ShowDraft.SlideDraft getSlideDrafts(int index);

        int getSlideDraftsCount();

        List<? extends ShowDraft.SlideDraftOrBuilder> getSlideDraftsOrBuilderList();

        ShowDraft.SlideDraftOrBuilder getSlideDraftsOrBuilder(int index);
    }

    /**
     * Top-level message: an ordered list of SlideDraft entries under field 1. Instances are
     * produced only by the parsing constructor, by Builder.buildPartial or as the default
     * instance.
     */
    public static final class ShowDraft extends GeneratedMessage implements ShowDraftOrBuilder {
        /**
         * Public, static and not final, so all parseFrom and parseDelimitedFrom overloads route
         * through whatever this field holds. parsePartialFrom runs the parsing constructor
         * directly, and the library's parseFrom adds its initialization check on top.
         */
        public static Parser<ShowDraft> PARSER = new com.google.protobuf.AbstractParser<ShowDraft>() {
            public ShowDraft parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new ShowDraft(input, extensionRegistry);
            }
        };
        /**
         * Field 1 with length-delimited wire type 2 gives the tag (1 << 3) | 2 = 10, which is the
         * case the parsing constructor matches.
         */
        public static final int SLIDEDRAFTS_FIELD_NUMBER = 1;
        private static final ShowDraft defaultInstance;
        private static final long serialVersionUID = 0L;
        /**
         * -1 means "not yet computed". Because a built message does not change, the first
         * getSerializedSize result can be cached and reused by writeTo.
         */
        private int memoizedSerializedSize = -1;
        /**
         * Holds either the shared empty list from initFields or an unmodifiable list set by
         * parsing or buildPartial, so callers receiving it from the getters cannot change the
         * message.
         */
        private List<ShowDraft.SlideDraft> slideDrafts_;
        private final UnknownFieldSet unknownFields;
        /**
         * Tri-state cache: -1 unknown, 1 initialized, 0 not initialized. Only isInitialized writes
         * it, and it writes only 1.
         */
        private byte memoizedIsInitialized = -1;

        /**
         * Used by Builder.buildPartial, which fills slideDrafts_ after this constructor returns;
         * only the unknown fields are taken from the builder here.
         */
        private ShowDraft(GeneratedMessage.Builder<?> builder) {
            super(builder);
            unknownFields = builder.getUnknownFields();
        }

        /**
         * Builds the default instance. The boolean only distinguishes this overload from the
         * others; the fields are filled afterwards by initFields in the static block.
         */
        private ShowDraft(boolean flag) {
            unknownFields = UnknownFieldSet.getDefaultInstance();
        }

        /**
         * Reads tags in a loop until readTag returns 0 at end of input or parseUnknownField
         * reports an end-group tag. Each recognized tag fills one field, and unrecognized tags are
         * kept so they are written back unchanged by writeTo.
         */
        private ShowDraft(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            initFields();
            // Bit 1 records that slideDrafts_ was replaced by a fresh ArrayList during this parse.
            // The finally block wraps only that list, leaving the shared empty list from
            // initFields untouched when no slide draft was read.
            int mutable_bitField0_ = 0;
            com.google.protobuf.UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
            boolean done = false;
            try {
                do {
                    if (done)
                        break;
                    int tag = input.readTag();
                    switch (tag) {
                        default:
                            // Unrecognized fields are copied into the unknown-field set so they
                            // are not lost on re-serialization; a false return means an end-group
                            // tag was read, which also ends this message.
                            if (!parseUnknownField(input, unknownFields, extensionRegistry, tag))
                                done = true;
                            break;

                        case 0: // '\0'
                            done = true;
                            break;

                        // Each tag-10 occurrence appends one SlideDraft, so repeated entries keep
                        // their wire order; for example three consecutive tag-10 records yield a
                        // list of three slides in that order.
                        case 10: // '\n'
                            if ((mutable_bitField0_ & 1) != 1) {
                                slideDrafts_ = new ArrayList<ShowDraft.SlideDraft>();
                                mutable_bitField0_ |= 1;
                            }
                            slideDrafts_.add(input.readMessage(ShowDraft.SlideDraft.PARSER, extensionRegistry));
                            break;
                    }
                } while (true);
            } catch (InvalidProtocolBufferException e) {
                // Attaches the partially built message to the exception so
                // Builder.mergeFrom(CodedInputStream, ...) can still merge the slides read before
                // the failure.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                // Plain I/O failures are rewrapped as InvalidProtocolBufferException with the same
                // message, so callers of the parser only have to handle one exception type and
                // still get the unfinished message.
                throw (new InvalidProtocolBufferException(e.getMessage())).setUnfinishedMessage(this);
            } finally {
                // Runs on success and on failure alike, so even the unfinished message attached to
                // an exception has an unmodifiable list and a built unknown-field set.
                if ((mutable_bitField0_ & 1) == 1)
                    slideDrafts_ = Collections.unmodifiableList(slideDrafts_);
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        public static ShowDraft getDefaultInstance() {
            return defaultInstance;
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return ShowDraftProtos.showDraftDescriptor;
        }

        /**
         * Each call creates a new, independent builder starting from default values.
         */
        public static Builder newBuilder() {
            return ShowDraft.Builder.create();
        }

        /**
         * Copies the prototype's slide drafts and unknown fields into a fresh builder through
         * mergeFrom. Because the builder starts empty, it shares the prototype's unmodifiable list
         * until its first write.
         */
        public static Builder newBuilder(ShowDraft prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        /**
         * Expects a varint length prefix before the message bytes, so several messages can be read
         * one after another from the same stream.
         */
        public static ShowDraft parseDelimitedFrom(InputStream input) throws IOException {
            return (ShowDraft) PARSER.parseDelimitedFrom(input);
        }

        public static ShowDraft parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (ShowDraft) PARSER.parseDelimitedFrom(input, extensionRegistry);
        }

        public static ShowDraft parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return (ShowDraft) PARSER.parseFrom(data);
        }

        public static ShowDraft parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (ShowDraft) PARSER.parseFrom(data, extensionRegistry);
        }

        public static ShowDraft parseFrom(CodedInputStream input) throws IOException {
            return (ShowDraft) PARSER.parseFrom(input);
        }

        public static ShowDraft parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (ShowDraft) PARSER.parseFrom(input, extensionRegistry);
        }

        public static ShowDraft parseFrom(InputStream input) throws IOException {
            return (ShowDraft) PARSER.parseFrom(input);
        }

        public static ShowDraft parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (ShowDraft) PARSER.parseFrom(input, extensionRegistry);
        }

        public static ShowDraft parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return (ShowDraft) PARSER.parseFrom(data);
        }

        public static ShowDraft parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (ShowDraft) PARSER.parseFrom(data, extensionRegistry);
        }

        /**
         * Sets the list to the immutable empty list so the getters return an empty list rather
         * than null when field 1 never appears.
         */
        private void initFields() {
            slideDrafts_ = Collections.emptyList();
        }

        protected Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        public ShowDraft getDefaultInstanceForType() {
            return defaultInstance;
        }

        public Parser<ShowDraft> getParserForType() {
            return PARSER;
        }

        /**
         * Sums, for each slide, one tag byte plus the varint length plus the slide's own size,
         * then adds the unknown fields. For example, two slides with bodies of 3 and 0 bytes give
         * (1+1+3) + (1+1+0) = 7 bytes.
         */
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            for (int i = 0; i < slideDrafts_.size(); i++)
                size += CodedOutputStream.computeMessageSize(1, slideDrafts_.get(i));

            size += getUnknownFields().getSerializedSize();
            memoizedSerializedSize = size;
            return size;

        }

        public ShowDraft.SlideDraft getSlideDrafts(int index) {
            return slideDrafts_.get(index);
        }

        public int getSlideDraftsCount() {
            return slideDrafts_.size();
        }

        /**
         * Returns the internal list itself; it is unmodifiable, so callers cannot alter this
         * message through it.
         */
        public List<ShowDraft.SlideDraft> getSlideDraftsList() {
            return slideDrafts_;
        }

        public ShowDraft.SlideDraftOrBuilder getSlideDraftsOrBuilder(int index) {
            return slideDrafts_.get(index);
        }

        public List<? extends ShowDraft.SlideDraftOrBuilder> getSlideDraftsOrBuilderList() {
            return slideDrafts_;
        }

        public final UnknownFieldSet getUnknownFields() {
            return unknownFields;
        }

        protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
            return ShowDraftProtos.showDraftFieldAccessorTable.ensureFieldAccessorsInitialized(
                    ShowDraftProtos.ShowDraft.class, ShowDraftProtos.ShowDraft.Builder.class);
        }

        /**
         * ShowDraft declares no required fields, so the check has nothing to test. The first call
         * stores 1 and every later call returns the cached value.
         */
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1)
                return true;
            if (isInitialized == 0) {
                return false;
            } else {
                memoizedIsInitialized = 1;
                return true;
            }
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        /**
         * Creates a builder tied to a parent builder so edits made through it notify that parent
         * through onChanged.
         */
        protected Builder newBuilderForType(BuilderParent parent) {
            return new Builder(parent);
        }

        public Builder toBuilder() {
            return newBuilder(this);
        }

        /**
         * getSerializedSize runs first so the size of this message and of every nested slide is
         * memoized before writeMessage emits their length prefixes. The fields are written in the
         * same order the size was computed.
         */
        public void writeTo(CodedOutputStream output) throws IOException {
            getSerializedSize();
            for (int i = 0; i < slideDrafts_.size(); i++)
                output.writeMessage(1, slideDrafts_.get(i));

            getUnknownFields().writeTo(output);
        }

        static {
            // The default instance is created once per class load and returned by
            // getDefaultInstance; mergeFrom compares against it by identity to skip merging an
            // empty message.
            defaultInstance = new ShowDraft(true);
            defaultInstance.initFields();
        }

        /**
         * Mutable counterpart of ShowDraft. Slide drafts live either in the plain list
         * slideDrafts_ or, once a nested builder is requested, in slideDraftsBuilder_. The two are
         * never both in use, and every method checks which one is active.
         */
        public static final class Builder extends GeneratedMessage.Builder<ShowDraftProtos.ShowDraft.Builder> implements ShowDraftProtos.ShowDraftOrBuilder {
            /**
             * Bit 1 set means slideDrafts_ is an ArrayList owned by this builder and safe to
             * change in place; cleared means it may be shared with a built message or another
             * message and must be copied before any write.
             */
            private int bitField0_;

            private  List<ShowDraftProtos.ShowDraft.SlideDraft> slideDrafts_ = Collections.emptyList();
            /**
             * Non-null only after getSlideDraftsFieldBuilder has moved the list into it; from then
             * on slideDrafts_ is null and all reads and writes go through this field builder.
             */
            private  RepeatedFieldBuilder<ShowDraftProtos.ShowDraft.SlideDraft,
                            ShowDraftProtos.ShowDraft.SlideDraft.Builder,
                            ShowDraftProtos.ShowDraft.SlideDraftOrBuilder> slideDraftsBuilder_;

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessage.BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            public static Descriptors.Descriptor getDescriptor() {
                return ShowDraftProtos.showDraftDescriptor;
            }

            private static ShowDraftProtos.ShowDraft.Builder create() {
                return new ShowDraftProtos.ShowDraft.Builder();
            }

            /**
             * Copy-on-write: the first change after construction, clear, merge or buildPartial
             * copies the current list into a new ArrayList. Built messages sharing the old list
             * therefore never see later edits.
             */
            private void ensureSlideDraftsIsMutable() {
                if ((bitField0_ & 1) != 1) {
                    slideDrafts_ = new ArrayList<ShowDraft.SlideDraft>(slideDrafts_);
                    bitField0_ |= 1;
                }
            }

            protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
                return showDraftFieldAccessorTable.ensureFieldAccessorsInitialized(
                        ShowDraft.class, ShowDraft.Builder.class);
            }

            public final boolean isInitialized() {
                return true;
            }

            /**
             * Moves the plain list into a RepeatedFieldBuilder on first use. The flag tells the
             * field builder whether the list is already privately owned, and the parent and clean
             * state let nested builders report changes upward. slideDrafts_ is then nulled so only
             * the field builder holds the data.
             */
            private RepeatedFieldBuilder<ShowDraft.SlideDraft, ShowDraft.SlideDraft.Builder, ShowDraft.SlideDraftOrBuilder> getSlideDraftsFieldBuilder() {
                if (slideDraftsBuilder_ == null) {
                    slideDraftsBuilder_ = new RepeatedFieldBuilder<ShowDraft.SlideDraft, ShowDraft.SlideDraft.Builder, ShowDraft.SlideDraftOrBuilder>(slideDrafts_,
                            (bitField0_ & 1) == 1, getParentForChildren(), isClean());
                    slideDrafts_ = null;
                }
                return slideDraftsBuilder_;
            }

            /**
             * alwaysUseFieldBuilders is a static flag of GeneratedMessage. When it is set, the
             * field builder is created eagerly so list mode is skipped entirely.
             */
            private void maybeForceBuilderInitialization() {
                if (alwaysUseFieldBuilders) {
                    getSlideDraftsFieldBuilder();
                }
            }

            public Descriptors.Descriptor getDescriptorForType() {
                return ShowDraftProtos.showDraftDescriptor;
            }

            public ShowDraftProtos.ShowDraft getDefaultInstanceForType() {
                return ShowDraftProtos.ShowDraft.getDefaultInstance();
            }


            /**
             * In list mode the values are appended after a copy-on-write and onChanged is
             * signalled; in field-builder mode the RepeatedFieldBuilder appends them and handles
             * change notification itself.
             */
            public ShowDraftProtos.ShowDraft.Builder addAllSlideDrafts(Iterable<? extends ShowDraftProtos.ShowDraft.SlideDraft> values) {
                RepeatedFieldBuilder<ShowDraftProtos.ShowDraft.SlideDraft
                        , ShowDraftProtos.ShowDraft.SlideDraft.Builder
                        , ShowDraftProtos.ShowDraft.SlideDraftOrBuilder> builder = slideDraftsBuilder_;
                if (builder == null) {
                    ensureSlideDraftsIsMutable();
                    AbstractMessageLite.Builder.addAll(values, slideDrafts_);
                    onChanged();
                } else {
                    builder.addAllMessages(values);
                }
                return this;
            }

            /**
             * Inserts at position i, shifting later slides right. A null value is rejected before
             * any copy is made, so a failed call leaves the list unchanged; an index outside
             * 0..size throws from the list.
             */
            public ShowDraftProtos.ShowDraft.Builder addSlideDrafts(int i, ShowDraftProtos.ShowDraft.SlideDraft value) {
                RepeatedFieldBuilder<ShowDraftProtos.ShowDraft.SlideDraft
                        , ShowDraftProtos.ShowDraft.SlideDraft.Builder
                        , ShowDraftProtos.ShowDraft.SlideDraftOrBuilder> builder = slideDraftsBuilder_;
                if (builder == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    } else {
                        ensureSlideDraftsIsMutable();
                        slideDrafts_.add(i, value);
                        onChanged();
                    }
                } else {
                    builder.addMessage(i, value);
                }
                return this;
            }

            /**
             * The given builder is built immediately, so the list stores a snapshot; later edits
             * to builderForValue do not reach this ShowDraft builder.
             */
            public ShowDraftProtos.ShowDraft.Builder addSlideDrafts(int i, ShowDraftProtos.ShowDraft.SlideDraft.Builder builderForValue) {
                RepeatedFieldBuilder<ShowDraftProtos.ShowDraft.SlideDraft
                        , ShowDraftProtos.ShowDraft.SlideDraft.Builder
                        , ShowDraftProtos.ShowDraft.SlideDraftOrBuilder> builder = slideDraftsBuilder_;
                if (builder == null) {
                    ensureSlideDraftsIsMutable();
                    slideDrafts_.add(i, builderForValue.build());
                    onChanged();
                } else {
                    builder.addMessage(i, builderForValue.build());
                }
                return this;
            }

            public ShowDraftProtos.ShowDraft.Builder addSlideDrafts(ShowDraftProtos.ShowDraft.SlideDraft value) {
                RepeatedFieldBuilder<ShowDraftProtos.ShowDraft.SlideDraft
                        , ShowDraftProtos.ShowDraft.SlideDraft.Builder
                        , ShowDraftProtos.ShowDraft.SlideDraftOrBuilder> builder = slideDraftsBuilder_;
                if (builder == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    } else {
                        ensureSlideDraftsIsMutable();
                        slideDrafts_.add(value);
                        onChanged();
                    }
                } else {
                    builder.addMessage(value);
                }
                return this;
            }

            public ShowDraftProtos.ShowDraft.Builder addSlideDrafts(ShowDraftProtos.ShowDraft.SlideDraft.Builder builderForValue) {
                RepeatedFieldBuilder<ShowDraftProtos.ShowDraft.SlideDraft
                        , ShowDraftProtos.ShowDraft.SlideDraft.Builder
                        , ShowDraftProtos.ShowDraft.SlideDraftOrBuilder> builder = slideDraftsBuilder_;
                if (builder == null) {
                    ensureSlideDraftsIsMutable();
                    slideDrafts_.add(builderForValue.build());
                    onChanged();
                } else {
                    builder.addMessage(builderForValue.build());
                }
                return this;
            }

            /**
             * Switches to field-builder mode if needed and appends a new default SlideDraft
             * builder. Edits made through the returned builder show up in this builder's later
             * build.
             */
            public ShowDraftProtos.ShowDraft.SlideDraft.Builder addSlideDraftsBuilder() {
                return getSlideDraftsFieldBuilder().addBuilder(ShowDraftProtos.ShowDraft.SlideDraft.getDefaultInstance());
            }

            public ShowDraftProtos.ShowDraft.SlideDraft.Builder addSlideDraftsBuilder(int i) {
                return getSlideDraftsFieldBuilder().addBuilder(i, ShowDraftProtos.ShowDraft.SlideDraft.getDefaultInstance());
            }

            /**
             * Resets list mode to the shared empty list and clears bit 1, so the next write copies
             * it; in field-builder mode the RepeatedFieldBuilder is emptied instead.
             */
            public ShowDraftProtos.ShowDraft.Builder clear() {
                super.clear();
                RepeatedFieldBuilder<ShowDraftProtos.ShowDraft.SlideDraft
                        , ShowDraftProtos.ShowDraft.SlideDraft.Builder
                        , ShowDraftProtos.ShowDraft.SlideDraftOrBuilder> builder = slideDraftsBuilder_;
                if (builder == null) {
                    slideDrafts_ = Collections.emptyList();
                    bitField0_ &= ~1;
                } else {
                    builder.clear();
                }
                return this;
            }

            /**
             * Builds a snapshot and merges it into a new builder. The clone starts by sharing the
             * snapshot's unmodifiable list and copies it on its first write, so changes to either
             * builder do not affect the other.
             */
            public ShowDraftProtos.ShowDraft.Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            /**
             * Throws if the built message reports itself uninitialized. ShowDraft has no required
             * fields, so in the shown code the check passes.
             */
            public ShowDraftProtos.ShowDraft build() {
                ShowDraftProtos.ShowDraft result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Hands the current list to the new message. For example, add slide A, call
             * buildPartial to get message M with [A], then add B: bit 1 is clear, so the builder
             * copies to [A, B] and M still holds [A].
             */
            public ShowDraftProtos.ShowDraft buildPartial() {
                ShowDraftProtos.ShowDraft result = new ShowDraftProtos.ShowDraft(this);
                RepeatedFieldBuilder<ShowDraftProtos.ShowDraft.SlideDraft
                        , ShowDraftProtos.ShowDraft.SlideDraft.Builder
                        , ShowDraftProtos.ShowDraft.SlideDraftOrBuilder> builder = slideDraftsBuilder_;
                int from_bitField0_ = bitField0_;
                // This local shadows the field of the same name, which is why the field is reached
                // through this.slideDrafts_ in the branch below.
                List<ShowDraft.SlideDraft> slideDrafts_;
                if (builder == null) {
                    if ((from_bitField0_ & 1) == 1) {
                        // Freezes the builder's own list before sharing it with the message, and
                        // clears bit 1 so the builder will copy rather than mutate a list the
                        // message now holds.
                        this.slideDrafts_ = Collections.unmodifiableList(this.slideDrafts_);
                        bitField0_ &= ~1;
                    }
                    slideDrafts_ = this.slideDrafts_;
                } else {
                    slideDrafts_ = builder.build();
                }
                result.slideDrafts_ = slideDrafts_;
                onBuilt();
                return result;
            }

            public ShowDraftProtos.ShowDraft.SlideDraft getSlideDrafts(int index) {
                RepeatedFieldBuilder<ShowDraftProtos.ShowDraft.SlideDraft
                        , ShowDraftProtos.ShowDraft.SlideDraft.Builder
                        , ShowDraftProtos.ShowDraft.SlideDraftOrBuilder> builder = slideDraftsBuilder_;
                // Reads from whichever store is active; an out-of-range index throws from that
                // store.
                return builder != null ? builder.getMessage(index) : slideDrafts_.get(index);
            }

            public ShowDraftProtos.ShowDraft.SlideDraft.Builder getSlideDraftsBuilder(int index) {
                return getSlideDraftsFieldBuilder().getBuilder(index);
            }

            public List<ShowDraftProtos.ShowDraft.SlideDraft.Builder> getSlideDraftsBuilderList() {
                return getSlideDraftsFieldBuilder().getBuilderList();
            }

            public int getSlideDraftsCount() {
                RepeatedFieldBuilder builder = slideDraftsBuilder_;
                return builder != null ? ((RepeatedFieldBuilder) (builder)).getCount() : slideDrafts_.size();
            }

            public List<ShowDraftProtos.ShowDraft.SlideDraft> getSlideDraftsList() {
                RepeatedFieldBuilder<ShowDraftProtos.ShowDraft.SlideDraft
                        , ShowDraftProtos.ShowDraft.SlideDraft.Builder
                        , ShowDraftProtos.ShowDraft.SlideDraftOrBuilder> builder = slideDraftsBuilder_;
                // The plain list is wrapped before returning so callers cannot add to it directly
                // and bypass the copy-on-write bookkeeping.
                return builder == null ? Collections.unmodifiableList(slideDrafts_) :
                        builder.getMessageList();
            }

            public ShowDraftProtos.ShowDraft.SlideDraftOrBuilder getSlideDraftsOrBuilder(int index) {
                RepeatedFieldBuilder<ShowDraftProtos.ShowDraft.SlideDraft
                        , ShowDraftProtos.ShowDraft.SlideDraft.Builder
                        , ShowDraftProtos.ShowDraft.SlideDraftOrBuilder> builder = slideDraftsBuilder_;
                return builder != null ? builder.getMessageOrBuilder(index) : slideDrafts_.get(index);
            }

            public List<? extends ShowDraftProtos.ShowDraft.SlideDraftOrBuilder> getSlideDraftsOrBuilderList() {
                RepeatedFieldBuilder<ShowDraftProtos.ShowDraft.SlideDraft
                        , ShowDraftProtos.ShowDraft.SlideDraft.Builder
                        , ShowDraftProtos.ShowDraft.SlideDraftOrBuilder> builder = slideDraftsBuilder_;
                return builder == null ? Collections.unmodifiableList(slideDrafts_) :
                        builder.getMessageOrBuilderList();
            }

            /**
             * A ShowDraft is merged with the typed method below; any other Message is merged by
             * the superclass using descriptors and reflection.
             */
            public Builder mergeFrom(Message other) {
                if (other instanceof ShowDraft) {
                    return mergeFrom((ShowDraft) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            /**
             * Parses a complete message and merges it. On a parse error the finally block still
             * merges the partly parsed message carried by the exception, so the slides read before
             * the error are kept, and the exception is then rethrown.
             */
            public ShowDraftProtos.ShowDraft.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                ShowDraftProtos.ShowDraft parsedMessage = null;
                try {
                    parsedMessage = (ShowDraftProtos.ShowDraft) ShowDraftProtos.ShowDraft.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (ShowDraftProtos.ShowDraft) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null)
                        mergeFrom(parsedMessage);
                }
                return this;
            }

            /**
             * Appends the other message's slides after the existing ones and merges unknown
             * fields. Merging the default instance is a no-op, detected by identity.
             */
            public ShowDraftProtos.ShowDraft.Builder mergeFrom(ShowDraftProtos.ShowDraft other) {
                if (other == ShowDraftProtos.ShowDraft.getDefaultInstance()) {
                    return this;
                }
                if (slideDraftsBuilder_ == null) {
                    if (!other.slideDrafts_.isEmpty()) {
                        // When this builder has no slides, it shares the other message's
                        // unmodifiable list instead of copying it, and clears bit 1 so the first
                        // later write makes a private copy.
                        if (slideDrafts_.isEmpty()) {
                            slideDrafts_ = other.slideDrafts_;
                            bitField0_ &= ~1;
                        } else {
                            ensureSlideDraftsIsMutable();
                            slideDrafts_.addAll(other.slideDrafts_);
                        }
                        onChanged();
                    }
                } else if (!other.slideDrafts_.isEmpty()) {
                    // An empty field builder is discarded and the builder returns to list mode
                    // sharing the other list. A field builder is recreated only when
                    // alwaysUseFieldBuilders requires one; otherwise the field builder appends the
                    // other slides.
                    if (slideDraftsBuilder_.isEmpty()) {
                        slideDraftsBuilder_.dispose();
                        slideDraftsBuilder_ = null;
                        slideDrafts_ = other.slideDrafts_;
                        bitField0_ &= ~1;
                        slideDraftsBuilder_ = !alwaysUseFieldBuilders ? null :
                                getSlideDraftsFieldBuilder();
                    } else {
                        slideDraftsBuilder_.addAllMessages(other.slideDrafts_);
                    }
                }
                // Unknown fields from the other message are combined with this builder's, so data
                // this schema does not know survives the merge.
                mergeUnknownFields(other.getUnknownFields());
                return this;
            }

            /**
             * Removes one slide and shifts later ones left; the list is copied first if it is
             * still shared.
             */
            public ShowDraftProtos.ShowDraft.Builder removeSlideDrafts(int index) {
                RepeatedFieldBuilder<ShowDraftProtos.ShowDraft.SlideDraft
                        , ShowDraftProtos.ShowDraft.SlideDraft.Builder
                        , ShowDraftProtos.ShowDraft.SlideDraftOrBuilder> builder = slideDraftsBuilder_;
                if (builder == null) {
                    ensureSlideDraftsIsMutable();
                    slideDrafts_.remove(index);
                    onChanged();
                } else {
                    builder.remove(index);
                }
                return this;
            }

            /**
             * Replaces the slide at position i; the index must already exist, and a null value
             * throws before the list is touched.
             */
            public ShowDraftProtos.ShowDraft.Builder setSlideDrafts(int i, ShowDraftProtos.ShowDraft.SlideDraft value) {
                RepeatedFieldBuilder<ShowDraftProtos.ShowDraft.SlideDraft
                        , ShowDraftProtos.ShowDraft.SlideDraft.Builder
                        , ShowDraftProtos.ShowDraft.SlideDraftOrBuilder> builder = slideDraftsBuilder_;
                if (builder == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    } else {
                        ensureSlideDraftsIsMutable();
                        slideDrafts_.set(i, value);
                        onChanged();
                    }
                } else {
                    builder.setMessage(i, value);
                }
                return this;
            }

            public ShowDraftProtos.ShowDraft.Builder setSlideDrafts(int i, ShowDraftProtos.ShowDraft.SlideDraft.Builder builderForValue) {
                RepeatedFieldBuilder<ShowDraftProtos.ShowDraft.SlideDraft
                        , ShowDraftProtos.ShowDraft.SlideDraft.Builder
                        , ShowDraftProtos.ShowDraft.SlideDraftOrBuilder> builder = slideDraftsBuilder_;
                if (builder == null) {
                    ensureSlideDraftsIsMutable();
                    slideDrafts_.set(i, builderForValue.build());
                    onChanged();
                } else {
                    builder.setMessage(i, builderForValue.build());
                }
                return this;
            }
        }

        /**
         * One slide: repeated TextDraft (field 1), repeated PictureDraft (field 2) and an optional
         * layout enum (field 3) whose values come from Fields.SlideField.LayoutType.
         */
        public static final class SlideDraft extends GeneratedMessage implements SlideDraftOrBuilder {
            public static Parser<SlideDraft> PARSER
                    =  new com.google.protobuf.AbstractParser<SlideDraft>() {
                @Override
                public SlideDraft parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                    return new SlideDraft(input, extensionRegistry);
                }
            };
            private static final SlideDraft defaultInstance;
            /**
             * Field numbers map to tags as (number << 3) | wireType: pictures are field 2,
             * length-delimited, giving tag 18; texts are 1 giving 10; type is 3 with varint wire
             * type 0 giving 24.
             */
            public static final int PICTUREDRAFTS_FIELD_NUMBER = 2;
            public static final int TEXTDRAFTS_FIELD_NUMBER = 1;
            public static final int TYPE_FIELD_NUMBER = 3;
            private static final long serialVersionUID = 0L;

            private byte memoizedIsInitialized = -1;
            private int memoizedSerializedSize = -1;
            /**
             * Only bit 1 is used in the message and it marks that type_ is present. The builder
             * keeps type presence in bit 4 instead, and buildPartial converts one to the other.
             */
            private int bitField0_;
            private List<PictureDraft> pictureDrafts_;
            private List<TextDraft> textDrafts_;
            /**
             * Defaults to BLANK from initFields, so getType returns BLANK when field 3 was absent
             * while hasType reports false.
             */
            private Fields.SlideField.LayoutType type_;
            private final UnknownFieldSet unknownFields;

            private SlideDraft(GeneratedMessage.Builder<?> builder) {
                super(builder);
                unknownFields = builder.getUnknownFields();
            }

            private SlideDraft(boolean flag) {
                unknownFields = UnknownFieldSet.getDefaultInstance();
            }

            /**
             * Same loop as ShowDraft's parser with two mutable bits: bit 1 for textDrafts_ and bit
             * 2 for pictureDrafts_. Each repeated field gets its own ArrayList only when its first
             * element arrives.
             */
            private SlideDraft(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                initFields();
                int mutable_bitField0_ = 0;
                UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
                boolean done = false;
                try {
                    do {
                        if (done)
                            break;
                        int tag = input.readTag();
                        switch (tag) {
                            default:
                                if (!parseUnknownField(input, unknownFields, extensionRegistry, tag))
                                    done = true;
                                break;

                            case 0:
                                done = true;
                                break;

                            // Tag 10 is field 1, length-delimited; each occurrence is parsed by
                            // TextDraft.PARSER and appended in wire order.
                            case 10: {
                                if ((mutable_bitField0_ & 1) != 1) {
                                    this.textDrafts_ = new ArrayList<TextDraft>();
                                    mutable_bitField0_ |= 1;
                                }
                                this.textDrafts_.add(input.readMessage(TextDraft.PARSER, extensionRegistry));
                                break;
                            }

                            // Tag 18 is (2 << 3) | 2, field 2, length-delimited; each occurrence
                            // adds one PictureDraft.
                            case 18: {
                                if ((mutable_bitField0_ & 2) != 2) {
                                    pictureDrafts_ = new ArrayList<PictureDraft>();
                                    mutable_bitField0_ |= 2;
                                }
                                pictureDrafts_.add(input.readMessage(PictureDraft.PARSER, extensionRegistry));
                                break;
                            }

                            // Tag 24 is (3 << 3) | 0, field 3 as a varint. valueOf returns null
                            // for numbers this enum does not define, which selects the
                            // unknown-field branch.
                            case 24: {
                                int rawValue = input.readEnum();
                                Fields.SlideField.LayoutType value = Fields.SlideField.LayoutType.valueOf(rawValue);
                                if (value == null) {
                                    // unrecognized enum numbers are kept as unknown fields
                                    unknownFields.mergeVarintField(3, rawValue);
                                } else {
                                    // Presence is set only for a recognized enum value, so an
                                    // unrecognized number leaves hasType false and type_ at BLANK.
                                    // A later valid occurrence of tag 24 overwrites an earlier
                                    // one.
                                    bitField0_ |= 1;
                                    type_ = value;
                                }
                                break;
                            }
                        }
                    } while (true);
                } catch (InvalidProtocolBufferException e) {
                    throw e.setUnfinishedMessage(this);

                } catch (IOException e) {
                    throw (new InvalidProtocolBufferException(e.getMessage())).setUnfinishedMessage(this);
                } finally {
                    // Each list is wrapped only if this parse created it, so the shared empty
                    // lists from initFields stay as they are.
                    if ((mutable_bitField0_ & 1) == 1)
                        textDrafts_ = Collections.unmodifiableList(textDrafts_);
                    if ((mutable_bitField0_ & 2) == 2) {
                        pictureDrafts_ = Collections.unmodifiableList(pictureDrafts_);
                    }

                    this.unknownFields = unknownFields.build();
                    makeExtensionsImmutable();
                }
            }

            public static SlideDraft getDefaultInstance() {
                return defaultInstance;
            }

            public static Descriptors.Descriptor getDescriptor() {
                return ShowDraftProtos.slideDraftDescriptor;
            }

            public static Builder newBuilder() {
                return ShowDraft.SlideDraft.Builder.create();
            }

            public static Builder newBuilder(SlideDraft prototype) {
                return newBuilder().mergeFrom(prototype);
            }

            public static SlideDraft parseDelimitedFrom(InputStream input) throws IOException {
                return PARSER.parseDelimitedFrom(input);
            }

            public static SlideDraft parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                return PARSER.parseDelimitedFrom(input, extensionRegistry);
            }

            public static SlideDraft parseFrom(ByteString data) throws InvalidProtocolBufferException {
                return PARSER.parseFrom(data);
            }

            public static SlideDraft parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return PARSER.parseFrom(data, extensionRegistry);
            }

            public static SlideDraft parseFrom(CodedInputStream input) throws IOException {
                return PARSER.parseFrom(input);
            }

            public static SlideDraft parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                return PARSER.parseFrom(input, extensionRegistry);
            }

            public static SlideDraft parseFrom(InputStream input) throws IOException {
                return PARSER.parseFrom(input);
            }

            public static SlideDraft parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                return PARSER.parseFrom(input, extensionRegistry);
            }

            public static SlideDraft parseFrom(byte[] data) throws InvalidProtocolBufferException {
                return PARSER.parseFrom(data);
            }

            public static SlideDraft parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return PARSER.parseFrom(data, extensionRegistry);
            }

            /**
             * Both lists start as the shared immutable empty list and type_ as BLANK, so a slide
             * parsed from zero bytes has no texts, no pictures and reports BLANK.
             */
            private  void initFields() {
                textDrafts_ = Collections.emptyList();
                pictureDrafts_ = Collections.emptyList();
                type_ = Fields.SlideField.LayoutType.BLANK;
            }

            @Override
            public SlideDraft getDefaultInstanceForType() {
                return defaultInstance;
            }

            @Override
            public ShowDraftProtos.ShowDraft.SlideDraft.Builder newBuilderForType() {
                return newBuilder();
            }

            @Override
            public Parser<ShowDraftProtos.ShowDraft.SlideDraft> getParserForType() {
                return PARSER;
            }

            @Override
            public PictureDraft getPictureDrafts(int index) {
                return this.pictureDrafts_.get(index);
            }

            @Override
            public int getPictureDraftsCount() {
                return this.pictureDrafts_.size();
            }

            @Override
            public List<PictureDraft> getPictureDraftsList() {
                return pictureDrafts_;
            }

            @Override
            public PictureDraftOrBuilder getPictureDraftsOrBuilder(int index) {
                return pictureDrafts_.get(index);
            }

            @Override
            public List<? extends PictureDraftOrBuilder> getPictureDraftsOrBuilderList() {
                return pictureDrafts_;
            }

            /**
             * Adds tag, length and body for every text and picture, then the enum only when
             * present. For example, one text of 4 body bytes, no pictures and a type numbered 2
             * gives (1+1+4) + (1+1) = 8 bytes, plus unknown fields.
             */
            @Override
            public int getSerializedSize() {
                int size = this.memoizedSerializedSize;
                if (size != -1) {
                    return size;
                } else {
                    size = 0;

                    int i;
                    for(i = 0; i < this.textDrafts_.size(); ++i) {
                        size += CodedOutputStream.computeMessageSize(1, this.textDrafts_.get(i));
                    }

                    for(i = 0; i < this.pictureDrafts_.size(); ++i) {
                        size += CodedOutputStream.computeMessageSize(2, this.pictureDrafts_.get(i));
                    }
                    // computeEnumSize counts one tag byte plus the varint of the number; numbers 0
                    // to 127 take one byte, so a set type adds 2 bytes.
                    if ((this.bitField0_ & 1) == 1) {
                        size += CodedOutputStream.computeEnumSize(3, this.type_.getNumber());
                    }
                    size += this.getUnknownFields().getSerializedSize();
                    this.memoizedSerializedSize = size;
                    return size;
                }
            }

            @Override
            public TextDraft getTextDrafts(int index) {
                return this.textDrafts_.get(index);
            }

            @Override
            public int getTextDraftsCount() {
                return this.textDrafts_.size();
            }

            @Override
            public List<TextDraft> getTextDraftsList() {
                return this.textDrafts_;
            }

            @Override
            public TextDraftOrBuilder getTextDraftsOrBuilder(int index) {
                return this.textDrafts_.get(index);
            }

            @Override
            public List<? extends TextDraftOrBuilder> getTextDraftsOrBuilderList() {
                return this.textDrafts_;
            }

            /**
             * Returns BLANK when the field is absent, so use hasType to tell an explicit BLANK
             * from a missing value.
             */
            @Override
            public Fields.SlideField.LayoutType getType() {
                return type_;
            }

            @Override
            public final UnknownFieldSet getUnknownFields() {
                return unknownFields;
            }

            /**
             * Bit 1 is the message's presence bit for type, set by the parser or by buildPartial
             * when the builder's bit 4 was set.
             */
            @Override
            public boolean hasType() {
                return (bitField0_ & 1) == 1;
            }

            @Override
            protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
                return slideDraftFieldAccessorTable.ensureFieldAccessorsInitialized(
                        ShowDraftProtos.ShowDraft.SlideDraft.class, ShowDraftProtos.ShowDraft.SlideDraft.Builder.class);
            }

            @Override
            public final boolean isInitialized() {
                byte isInitialized = memoizedIsInitialized;
                if (isInitialized == 1)
                    return true;
                if (isInitialized == 0) {
                    return false;
                } else {
                    memoizedIsInitialized = 1;
                    return true;
                }
            }

            @Override
            protected Builder newBuilderForType(BuilderParent parent) {
                return new Builder(parent);
            }

            @Override
            public Builder toBuilder() {
                return newBuilder(this);
            }

            @Override
            protected Object writeReplace() throws ObjectStreamException {
                return super.writeReplace();
            }

            /**
             * Writes texts, then pictures, then the type if present, then unknown fields. The
             * order matches getSerializedSize so the memoized size equals the bytes written.
             */
            @Override
            public void writeTo(CodedOutputStream output) throws IOException {
                getSerializedSize();
                for (int i = 0; i < textDrafts_.size(); i++)
                    output.writeMessage(1, textDrafts_.get(i));

                for (int i = 0; i < pictureDrafts_.size(); i++)
                    output.writeMessage(2, pictureDrafts_.get(i));

                if ((bitField0_ & 1) == 1) {
                    output.writeEnum(3, type_.getNumber());
                }
                getUnknownFields().writeTo(output);
            }

            static {
                defaultInstance = new ShowDraftProtos.ShowDraft.SlideDraft(true);
                defaultInstance.initFields();
            }

            /**
             * Builder for SlideDraft with two independent list-or-field-builder stores, one for
             * text drafts and one for picture drafts, and a plain field for the layout type.
             */
            public static final class Builder extends GeneratedMessage.Builder<ShowDraftProtos.ShowDraft.SlideDraft.Builder> implements ShowDraftProtos.ShowDraft.SlideDraftOrBuilder {
                /**
                 * Bit 1: textDrafts_ is privately owned and mutable. Bit 2: pictureDrafts_ is
                 * privately owned and mutable. Bit 4: type has been set.
                 */
                private int bitField0_;
                /**
                 * Null until getTextDraftsFieldBuilder runs; once created, textDrafts_ is nulled
                 * and text drafts are read and written only through it.
                 */
                private RepeatedFieldBuilder<TextDraft
                        , TextDraft.Builder
                        , TextDraftOrBuilder> textDraftsBuilder_;
                private  List<TextDraft> textDrafts_ = Collections.emptyList();

                private  RepeatedFieldBuilder<PictureDraft
                        , PictureDraft.Builder
                        , PictureDraftOrBuilder> pictureDraftsBuilder_;
                private  List<PictureDraft> pictureDrafts_ = Collections.emptyList();

                /**
                 * Starts at BLANK to match the message default, so a builder whose type was never
                 * set builds a message with hasType false and getType BLANK.
                 */
                private Fields.SlideField.LayoutType type_ = Fields.SlideField.LayoutType.BLANK;

                private Builder() {
                    maybeForceBuilderInitialization();
                }

                private Builder(GeneratedMessage.BuilderParent parent) {
                    super(parent);
                    maybeForceBuilderInitialization();
                }

                public static Descriptors.Descriptor
                getDescriptor() {
                    return slideDraftDescriptor;
                }

                @Override
                protected GeneratedMessage.FieldAccessorTable
                internalGetFieldAccessorTable() {
                    return slideDraftFieldAccessorTable.ensureFieldAccessorsInitialized(
                            ShowDraftProtos.ShowDraft.SlideDraft.class, ShowDraftProtos.ShowDraft.SlideDraft.Builder.class);
                }

                @Override
                public final boolean isInitialized() {
                    return true;
                }

                private static ShowDraftProtos.ShowDraft.SlideDraft.Builder create() {
                    return new ShowDraftProtos.ShowDraft.SlideDraft.Builder();
                }

                /**
                 * Moves the text list into a RepeatedFieldBuilder the first time nested builders
                 * are needed, passing whether the list is already owned so the field builder knows
                 * whether it must copy.
                 */
                private RepeatedFieldBuilder<TextDraft, TextDraft.Builder, TextDraftOrBuilder> getTextDraftsFieldBuilder() {
                    if (this.textDraftsBuilder_ == null) {
                        this.textDraftsBuilder_ = new RepeatedFieldBuilder<TextDraft, TextDraft.Builder, TextDraftOrBuilder>(this.textDrafts_, (this.bitField0_ & 1) == 1, this.getParentForChildren(), this.isClean());
                        this.textDrafts_ = null;
                    }

                    return this.textDraftsBuilder_;
                }

                /**
                 * Same move for picture drafts, but keyed on bit 2; the text and picture stores
                 * switch modes independently of each other.
                 */
                private RepeatedFieldBuilder<PictureDraft, PictureDraft.Builder, PictureDraftOrBuilder> getPictureDraftsFieldBuilder() {
                    if (this.pictureDraftsBuilder_ == null) {
                        this.pictureDraftsBuilder_ = new RepeatedFieldBuilder<PictureDraft, PictureDraft.Builder, PictureDraftOrBuilder>(this.pictureDrafts_, (this.bitField0_ & 2) == 2, this.getParentForChildren(), this.isClean());
                        this.pictureDrafts_ = null;
                    }

                    return this.pictureDraftsBuilder_;
                }

                /**
                 * With alwaysUseFieldBuilders set, both field builders are created at
                 * construction, so list mode is never used for either field.
                 */
                private void maybeForceBuilderInitialization() {
                    if (alwaysUseFieldBuilders) {
                        this.getTextDraftsFieldBuilder();
                        this.getPictureDraftsFieldBuilder();
                    }

                }

                /**
                 * Appends all values to the picture drafts through whichever store is active; in
                 * list mode the list is copied first if shared.
                 */
                public ShowDraftProtos.ShowDraft.SlideDraft.Builder addAllPictureDrafts(Iterable<? extends PictureDraft> values) {
                    RepeatedFieldBuilder<PictureDraft, PictureDraft.Builder, PictureDraftOrBuilder> builder = this.pictureDraftsBuilder_;
                    if (builder == null) {
                        this.ensurePictureDraftsIsMutable();
                        AbstractMessageLite.Builder.addAll(values, this.pictureDrafts_);
                        this.onChanged();
                    } else {
                        builder.addAllMessages(values);
                    }

                    return this;
                }

                /**
                 * Appends all values to the text drafts; in list mode the shared list is copied
                 * first and onChanged is signalled once for the whole batch.
                 */
                public ShowDraftProtos.ShowDraft.SlideDraft.Builder addAllTextDrafts(Iterable<? extends TextDraft> values) {
                    RepeatedFieldBuilder<TextDraft, TextDraft.Builder, TextDraftOrBuilder> builder = this.textDraftsBuilder_;
                    if (builder == null) {
                        this.ensureTextDraftsIsMutable();
                        AbstractMessageLite.Builder.addAll(values, this.textDrafts_);
                        this.onChanged();
                    } else {
                        builder.addAllMessages(values);
                    }

                    return this;
                }

                /**
                 * Inserts a picture draft at the index; a null value is rejected before the
                 * copy-on-write, so the list is left unchanged.
                 */
                public ShowDraftProtos.ShowDraft.SlideDraft.Builder addPictureDrafts(int index, PictureDraft value) {
                    RepeatedFieldBuilder<PictureDraft, PictureDraft.Builder, PictureDraftOrBuilder> builder = this.pictureDraftsBuilder_;
                    if (builder == null) {
                        if (value == null) {
                            throw new NullPointerException();
                        }

                        this.ensurePictureDraftsIsMutable();
                        this.pictureDrafts_.add(index, value);
                        this.onChanged();
                    } else {
                        builder.addMessage(index, value);
                    }

                    return this;
                }

                /**
                 * Builds builderForValue immediately and inserts the resulting message, so later
                 * edits to that builder are not seen here.
                 */
                public ShowDraftProtos.ShowDraft.SlideDraft.Builder addPictureDrafts(int index, PictureDraft.Builder builderForValue) {
                    RepeatedFieldBuilder<PictureDraft, PictureDraft.Builder, PictureDraftOrBuilder> builder = this.pictureDraftsBuilder_;
                    if (builder == null) {
                        this.ensurePictureDraftsIsMutable();
                        this.pictureDrafts_.add(index, builderForValue.build());
                        this.onChanged();
                    } else {
                        builder.addMessage(index, builderForValue.build());
                    }

                    return this;
                }

                /**
                 * Appends one picture draft at the end, copying the list first if it is still
                 * shared with a built message.
                 */
                public ShowDraftProtos.ShowDraft.SlideDraft.Builder addPictureDrafts(PictureDraft value) {
                    RepeatedFieldBuilder<PictureDraft, PictureDraft.Builder, PictureDraftOrBuilder> builder = this.pictureDraftsBuilder_;
                    if (builder == null) {
                        if (value == null) {
                            throw new NullPointerException();
                        }

                        this.ensurePictureDraftsIsMutable();
                        this.pictureDrafts_.add(value);
                        this.onChanged();
                    } else {
                        builder.addMessage(value);
                    }

                    return this;
                }

                public ShowDraftProtos.ShowDraft.SlideDraft.Builder addPictureDrafts(PictureDraft.Builder builderForValue) {
                    RepeatedFieldBuilder<PictureDraft, PictureDraft.Builder, PictureDraftOrBuilder> builder = this.pictureDraftsBuilder_;
                    if (builder == null) {
                        this.ensurePictureDraftsIsMutable();
                        this.pictureDrafts_.add(builderForValue.build());
                        this.onChanged();
                    } else {
                        builder.addMessage(builderForValue.build());
                    }

                    return this;
                }

                /**
                 * Forces field-builder mode for pictures and appends a builder seeded from the
                 * default PictureDraft, linked so its edits appear on the next build.
                 */
                public ShowDraft.SlideDraft.PictureDraft.Builder addPictureDraftsBuilder() {
                    return (ShowDraft.SlideDraft.PictureDraft.Builder)this.getPictureDraftsFieldBuilder().addBuilder(ShowDraft.SlideDraft.PictureDraft.getDefaultInstance());
                }

                public ShowDraft.SlideDraft.PictureDraft.Builder addPictureDraftsBuilder(int index) {
                    return (ShowDraft.SlideDraft.PictureDraft.Builder)this.getPictureDraftsFieldBuilder().addBuilder(index, ShowDraft.SlideDraft.PictureDraft.getDefaultInstance());
                }

                /**
                 * Inserts a text draft at the index; in list mode a null value throws before any
                 * state changes.
                 */
                public ShowDraftProtos.ShowDraft.SlideDraft.Builder addTextDrafts(int index, TextDraft value) {
                    RepeatedFieldBuilder<TextDraft, TextDraft.Builder, TextDraftOrBuilder> builder = this.textDraftsBuilder_;
                    if (builder == null) {
                        if (value == null) {
                            throw new NullPointerException();
                        }

                        this.ensureTextDraftsIsMutable();
                        this.textDrafts_.add(index, value);
                        this.onChanged();
                    } else {
                        builder.addMessage(index, value);
                    }

                    return this;
                }

                public ShowDraftProtos.ShowDraft.SlideDraft.Builder addTextDrafts(int index, TextDraft.Builder builderForValue) {
                    RepeatedFieldBuilder<TextDraft, TextDraft.Builder, TextDraftOrBuilder> builder = this.textDraftsBuilder_;
                    if (builder == null) {
                        this.ensureTextDraftsIsMutable();
                        this.textDrafts_.add(index, builderForValue.build());
                        this.onChanged();
                    } else {
                        builder.addMessage(index, builderForValue.build());
                    }

                    return this;
                }

                /**
                 * Appends one text draft, copying the list first if bit 1 is clear.
                 */
                public ShowDraftProtos.ShowDraft.SlideDraft.Builder addTextDrafts(TextDraft value) {
                    RepeatedFieldBuilder<TextDraft, TextDraft.Builder, TextDraftOrBuilder> builder = this.textDraftsBuilder_;
                    if (builder == null) {
                        if (value == null) {
                            throw new NullPointerException();
                        }

                        this.ensureTextDraftsIsMutable();
                        this.textDrafts_.add(value);
                        this.onChanged();
                    } else {
                        builder.addMessage(value);
                    }

                    return this;
                }

                public ShowDraftProtos.ShowDraft.SlideDraft.Builder addTextDrafts(TextDraft.Builder builderForValue) {
                    RepeatedFieldBuilder<TextDraft, TextDraft.Builder, TextDraftOrBuilder> builder = this.textDraftsBuilder_;
                    if (builder == null) {
                        this.ensureTextDraftsIsMutable();
                        this.textDrafts_.add(builderForValue.build());
                        this.onChanged();
                    } else {
                        builder.addMessage(builderForValue.build());
                    }

                    return this;
                }

                /**
                 * Forces field-builder mode for texts and appends a new default TextDraft builder
                 * whose later edits are reflected in this builder.
                 */
                public ShowDraft.SlideDraft.TextDraft.Builder addTextDraftsBuilder() {
                    return (ShowDraft.SlideDraft.TextDraft.Builder)this.getTextDraftsFieldBuilder().addBuilder(ShowDraft.SlideDraft.TextDraft.getDefaultInstance());
                }

                public ShowDraft.SlideDraft.TextDraft.Builder addTextDraftsBuilder(int index) {
                    return (ShowDraft.SlideDraft.TextDraft.Builder)this.getTextDraftsFieldBuilder().addBuilder(index, ShowDraft.SlideDraft.TextDraft.getDefaultInstance());
                }

                /**
                 * Fails only if the built slide reports itself uninitialized; SlideDraft has no
                 * required fields, so the check passes in the shown code.
                 */
                public ShowDraftProtos.ShowDraft.SlideDraft build() {
                    ShowDraftProtos.ShowDraft.SlideDraft result = this.buildPartial();
                    if (!result.isInitialized()) {
                        throw AbstractMessage.Builder.newUninitializedMessageException(result);
                    }
                    return result;
                }

                /**
                 * Freezes each list that is still in list mode and hands it to the message, or
                 * asks the active field builder for an immutable list. It then converts the
                 * builder's type bit 4 into the message's bit 1.
                 */
                public ShowDraftProtos.ShowDraft.SlideDraft buildPartial() {
                    ShowDraftProtos.ShowDraft.SlideDraft result = new ShowDraftProtos.ShowDraft.SlideDraft(this);
                    int from_bitField0_ = this.bitField0_;
                    int to_bitField0_ = 0;
                    if (this.textDraftsBuilder_ == null) {
                        if ((from_bitField0_ & 1) == 1) {
                            this.textDrafts_ = Collections.unmodifiableList(this.textDrafts_);
                            // -2 is ~1 in two's complement, clearing only bit 1 so the next text
                            // edit copies the now frozen list.
                            this.bitField0_ &= -2;
                        }
                        result.textDrafts_ = this.textDrafts_;
                    } else {
                        result.textDrafts_ = this.textDraftsBuilder_.build();
                    }
                    if (this.pictureDraftsBuilder_ == null) {
                        // Reads this.bitField0_ rather than from_bitField0_; the line above clears
                        // only bit 1, so bit 2 here is the same as in the saved copy.
                        if ((this.bitField0_ & 2) == 2) {
                            this.pictureDrafts_ = Collections.unmodifiableList(this.pictureDrafts_);
                            this.bitField0_ &= -3;
                        }
                        result.pictureDrafts_ = this.pictureDrafts_;
                    } else {
                        result.pictureDrafts_ = this.pictureDraftsBuilder_.build();
                    }
                    // Bit 4 in the builder becomes bit 1 in the message. For example, a builder
                    // with bits 7 (both lists owned, type set) yields a message with bitField0_ =
                    // 1, and the builder keeps only bit 4.
                    if ((from_bitField0_ & 4) == 4) {
                        to_bitField0_ |= 1;
                    }
                    result.type_ = this.type_;
                    result.bitField0_ = to_bitField0_;
                    this.onBuilt();
                    return result;
                }

                /**
                 * Resets both lists to empty (or empties their field builders), resets type to
                 * BLANK, and clears bits with -2, -3 and -5, which are ~1, ~2 and ~4.
                 */
                public ShowDraftProtos.ShowDraft.SlideDraft.Builder clear() {
                    super.clear();
                    RepeatedFieldBuilder<TextDraft, TextDraft.Builder, TextDraftOrBuilder> builder = this.textDraftsBuilder_;
                    if (builder == null) {
                        this.textDrafts_ = Collections.emptyList();
                        this.bitField0_ &= -2;
                    } else {
                        builder.clear();
                    }

                    RepeatedFieldBuilder<PictureDraft, PictureDraft.Builder, PictureDraftOrBuilder> pictureBuilder = this.pictureDraftsBuilder_;
                    if (pictureBuilder == null) {
                        this.pictureDrafts_ = Collections.emptyList();
                        this.bitField0_ &= -3;
                    } else {
                        pictureBuilder.clear();
                    }

                    this.type_ = Fields.SlideField.LayoutType.BLANK;
                    this.bitField0_ &= -5;
                    return this;
                }

                /**
                 * Drops all picture drafts; in list mode the list is replaced by the shared empty
                 * list rather than emptied in place, so built messages sharing it are unaffected.
                 */
                public ShowDraftProtos.ShowDraft.SlideDraft.Builder clearPictureDrafts() {
                    RepeatedFieldBuilder<PictureDraft, PictureDraft.Builder, PictureDraftOrBuilder> builder = this.pictureDraftsBuilder_;
                    if (builder == null) {
                        this.pictureDrafts_ = Collections.emptyList();
                        this.bitField0_ &= -3;
                        this.onChanged();
                    } else {
                        builder.clear();
                    }

                    return this;
                }

                public ShowDraftProtos.ShowDraft.SlideDraft.Builder clearTextDrafts() {
                    RepeatedFieldBuilder<TextDraft, TextDraft.Builder, TextDraftOrBuilder> builder = this.textDraftsBuilder_;
                    if (builder == null) {
                        this.textDrafts_ = Collections.emptyList();
                        this.bitField0_ &= -2;
                        this.onChanged();
                    } else {
                        builder.clear();
                    }

                    return this;
                }

                /**
                 * Clears the type presence bit and restores BLANK, so the next build has hasType
                 * false.
                 */
                public ShowDraftProtos.ShowDraft.SlideDraft.Builder clearType() {
                    this.bitField0_ &= -5;
                    this.type_ = Fields.SlideField.LayoutType.BLANK;
                    this.onChanged();
                    return this;
                }

                public ShowDraftProtos.ShowDraft.SlideDraft.Builder clone() {
                    return create().mergeFrom(this.buildPartial());
                }

                public ShowDraftProtos.ShowDraft.SlideDraft getDefaultInstanceForType() {
                    return ShowDraftProtos.ShowDraft.SlideDraft.getDefaultInstance();
                }

                public Descriptors.Descriptor getDescriptorForType() {
                    return ShowDraftProtos.slideDraftDescriptor;
                }

                public PictureDraft getPictureDrafts(int index) {
                    RepeatedFieldBuilder<PictureDraft, PictureDraft.Builder, PictureDraftOrBuilder> builder = this.pictureDraftsBuilder_;
                    return builder == null ? (PictureDraft)this.pictureDrafts_.get(index) : (PictureDraft)builder.getMessage(index);
                }

                public ShowDraft.SlideDraft.PictureDraft.Builder getPictureDraftsBuilder(int index) {
                    return (ShowDraft.SlideDraft.PictureDraft.Builder)this.getPictureDraftsFieldBuilder().getBuilder(index);
                }

                public List<ShowDraft.SlideDraft.PictureDraft.Builder> getPictureDraftsBuilderList() {
                    return this.getPictureDraftsFieldBuilder().getBuilderList();
                }

                public int getPictureDraftsCount() {
                    RepeatedFieldBuilder<PictureDraft, PictureDraft.Builder, PictureDraftOrBuilder> builder = this.pictureDraftsBuilder_;
                    return builder == null ? this.pictureDrafts_.size() : builder.getCount();
                }

                /**
                 * Returns an unmodifiable view in list mode so callers cannot bypass
                 * copy-on-write; in field-builder mode the field builder supplies its own list.
                 */
                public List<PictureDraft> getPictureDraftsList() {
                    RepeatedFieldBuilder<PictureDraft, PictureDraft.Builder, PictureDraftOrBuilder> builder = this.pictureDraftsBuilder_;
                    return builder == null ? Collections.unmodifiableList(this.pictureDrafts_) : builder.getMessageList();
                }

                public PictureDraftOrBuilder getPictureDraftsOrBuilder(int index) {
                    RepeatedFieldBuilder<PictureDraft, PictureDraft.Builder, PictureDraftOrBuilder> builder = this.pictureDraftsBuilder_;
                    return builder == null ? (PictureDraftOrBuilder)this.pictureDrafts_.get(index) : (PictureDraftOrBuilder)builder.getMessageOrBuilder(index);
                }

                public List<? extends PictureDraftOrBuilder> getPictureDraftsOrBuilderList() {
                    RepeatedFieldBuilder<PictureDraft, PictureDraft.Builder, PictureDraftOrBuilder> builder = this.pictureDraftsBuilder_;
                    return builder != null ? builder.getMessageOrBuilderList() : Collections.unmodifiableList(this.pictureDrafts_);
                }

                public ShowDraft.SlideDraft.TextDraft getTextDrafts(int index) {
                    RepeatedFieldBuilder<TextDraft, TextDraft.Builder, TextDraftOrBuilder> builder = this.textDraftsBuilder_;
                    return builder == null ? (ShowDraft.SlideDraft.TextDraft) this.textDrafts_.get(index) : (ShowDraft.SlideDraft.TextDraft)builder.getMessage(index);
                }

                public ShowDraft.SlideDraft.TextDraft.Builder getTextDraftsBuilder(int index) {
                    return (ShowDraft.SlideDraft.TextDraft.Builder)this.getTextDraftsFieldBuilder().getBuilder(index);
                }

                public List<ShowDraft.SlideDraft.TextDraft.Builder> getTextDraftsBuilderList() {
                    return this.getTextDraftsFieldBuilder().getBuilderList();
                }

                public int getTextDraftsCount() {
                    RepeatedFieldBuilder<TextDraft, TextDraft.Builder, TextDraftOrBuilder> builder = this.textDraftsBuilder_;
                    return builder == null ? this.textDrafts_.size() : builder.getCount();
                }

                public List<TextDraft> getTextDraftsList() {
                    RepeatedFieldBuilder<TextDraft, TextDraft.Builder, TextDraftOrBuilder> builder = this.textDraftsBuilder_;
                    return builder == null ? Collections.unmodifiableList(this.textDrafts_) : builder.getMessageList();
                }

                public ShowDraft.SlideDraft.TextDraftOrBuilder getTextDraftsOrBuilder(int index) {
                    RepeatedFieldBuilder<TextDraft, TextDraft.Builder, TextDraftOrBuilder> builder = this.textDraftsBuilder_;
                    return builder == null ? (ShowDraft.SlideDraft.TextDraftOrBuilder) this.textDrafts_.get(index) : (ShowDraft.SlideDraft.TextDraftOrBuilder)builder.getMessageOrBuilder(index);
                }

                public List<? extends ShowDraft.SlideDraft.TextDraftOrBuilder> getTextDraftsOrBuilderList() {
                    RepeatedFieldBuilder<TextDraft, TextDraft.Builder, TextDraftOrBuilder> builder = this.textDraftsBuilder_;
                    return builder != null ? builder.getMessageOrBuilderList() : Collections.unmodifiableList(this.textDrafts_);
                }

                /**
                 * Returns the current type, BLANK unless setType or a merge stored another value.
                 */
                public Fields.SlideField.LayoutType getType() {
                    return this.type_;
                }

                /**
                 * Uses bit 4, the builder's own presence bit for type, not bit 1 as in the built
                 * message.
                 */
                public boolean hasType() {
                    return (this.bitField0_ & 4) == 4;
                }

                /**
                 * A SlideDraft goes to the typed merge; any other message is merged reflectively
                 * by the superclass.
                 */
                public Builder mergeFrom(Message other) {
                    if (other instanceof ShowDraftProtos.ShowDraft.SlideDraft) {
                        return this.mergeFrom((ShowDraftProtos.ShowDraft.SlideDraft)other);
                    } else {
                        super.mergeFrom(other);
                        return this;
                    }
                }

                /**
                 * Merges whatever was parsed, even when parsing fails midway, then rethrows;
                 * fields read before the error therefore remain in this builder.
                 */
                public ShowDraftProtos.ShowDraft.SlideDraft.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                    ShowDraftProtos.ShowDraft.SlideDraft parsedMessage = null;
                    try {
                        parsedMessage = ShowDraftProtos.ShowDraft.SlideDraft.PARSER.parsePartialFrom(input, extensionRegistry);
                    } catch (InvalidProtocolBufferException e) {
                        parsedMessage = (ShowDraftProtos.ShowDraft.SlideDraft) e.getUnfinishedMessage();
                        throw e;
                    } finally {
                        if (parsedMessage != null)
                            mergeFrom(parsedMessage);
                    }
                    return this;
                }

                /**
                 * Appends the other slide's texts and pictures after the existing ones, replaces
                 * type only when the other has one, and merges unknown fields. The default
                 * instance is skipped by identity.
                 */
                public ShowDraftProtos.ShowDraft.SlideDraft.Builder mergeFrom(ShowDraftProtos.ShowDraft.SlideDraft other) {
                    Builder result = this;
                    if (other == ShowDraftProtos.ShowDraft.SlideDraft.getDefaultInstance()) {
                        return result;
                    } else {

                        RepeatedFieldBuilder<TextDraft,
                                TextDraft.Builder,
                                TextDraftOrBuilder> builder = null;
                        Object item;
                        if (this.textDraftsBuilder_ == null) {
                            if (!other.textDrafts_.isEmpty()) {
                                // An empty list simply adopts the other message's unmodifiable
                                // list and clears bit 1, so no copy is made until this builder
                                // writes to texts.
                                if (this.textDrafts_.isEmpty()) {
                                    this.textDrafts_ = other.textDrafts_;
                                    this.bitField0_ &= -2;
                                } else {
                                    this.ensureTextDraftsIsMutable();
                                    result.textDrafts_.addAll(other.textDrafts_);
                                }
                                this.onChanged();
                            }
                        } else if (!other.textDrafts_.isEmpty()) {
                            // An empty text field builder is disposed and replaced by list mode
                            // sharing the other list; it is recreated only when
                            // alwaysUseFieldBuilders is set.
                            if (this.textDraftsBuilder_.isEmpty()) {
                                this.textDraftsBuilder_.dispose();
                                this.textDraftsBuilder_ = null;
                                this.textDrafts_ = other.textDrafts_;
                                // result is this builder, so this has the same effect as clearing
                                // bit 1 in place.
                                this.bitField0_ = result.bitField0_ & -2;
                                item = alwaysUseFieldBuilders ? this.getTextDraftsFieldBuilder() : null;
                                this.textDraftsBuilder_ = (RepeatedFieldBuilder<TextDraft, TextDraft.Builder, TextDraftOrBuilder>)item;
                            } else {
                                this.textDraftsBuilder_.addAllMessages(other.textDrafts_);
                            }
                        }

                        if (this.pictureDraftsBuilder_ == null) {
                            if (!other.pictureDrafts_.isEmpty()) {
                                if (this.pictureDrafts_.isEmpty()) {
                                    this.pictureDrafts_ = other.pictureDrafts_;
                                    this.bitField0_ &= -3;
                                } else {
                                    this.ensurePictureDraftsIsMutable();
                                    this.pictureDrafts_.addAll(other.pictureDrafts_);
                                }

                                this.onChanged();
                            }
                        } else if (!other.pictureDrafts_.isEmpty()) {
                            if (this.pictureDraftsBuilder_.isEmpty()) {
                                this.pictureDraftsBuilder_.dispose();
                                this.pictureDraftsBuilder_ = null;
                                this.pictureDrafts_ = other.pictureDrafts_;
                                this.bitField0_ &= -3;
                                // builder is still null at this point, so this chooses between a
                                // new picture field builder and null, just as the text branch
                                // does.
                                item = alwaysUseFieldBuilders ? this.getPictureDraftsFieldBuilder() : builder;
                                this.pictureDraftsBuilder_ = (RepeatedFieldBuilder<PictureDraft, PictureDraft.Builder, PictureDraftOrBuilder>)item;
                            } else {
                                this.pictureDraftsBuilder_.addAllMessages(other.pictureDrafts_);
                            }
                        }
                        // Type is singular, so the incoming value overwrites any value already
                        // set, and setType sets bit 4.
                        if (other.hasType()) {
                            this.setType(other.getType());
                        }
                        this.mergeUnknownFields(other.getUnknownFields());
                        return result;
                    }
                }

                /**
                 * Removes one picture draft, shifting later ones left; the list is copied first if
                 * still shared.
                 */
                public ShowDraftProtos.ShowDraft.SlideDraft.Builder removePictureDrafts(int index) {
                    RepeatedFieldBuilder<PictureDraft, PictureDraft.Builder, PictureDraftOrBuilder> builder = this.pictureDraftsBuilder_;
                    if (builder == null) {
                        this.ensurePictureDraftsIsMutable();
                        this.pictureDrafts_.remove(index);
                        this.onChanged();
                    } else {
                        builder.remove(index);
                    }

                    return this;
                }

                public ShowDraftProtos.ShowDraft.SlideDraft.Builder removeTextDrafts(int index) {
                    RepeatedFieldBuilder<TextDraft, TextDraft.Builder, TextDraftOrBuilder> builder = this.textDraftsBuilder_;
                    if (builder == null) {
                        this.ensureTextDraftsIsMutable();
                        this.textDrafts_.remove(index);
                        this.onChanged();
                    } else {
                        builder.remove(index);
                    }

                    return this;
                }

                /**
                 * Replaces the picture draft at an existing index; null is rejected before the
                 * list is copied.
                 */
                public ShowDraftProtos.ShowDraft.SlideDraft.Builder setPictureDrafts(int index, PictureDraft value) {
                    RepeatedFieldBuilder<PictureDraft, PictureDraft.Builder, PictureDraftOrBuilder> builder = this.pictureDraftsBuilder_;
                    if (builder == null) {
                        if (value == null) {
                            throw new NullPointerException();
                        }
                        this.ensurePictureDraftsIsMutable();
                        this.pictureDrafts_.set(index, value);
                        this.onChanged();
                    } else {
                        builder.setMessage(index, value);
                    }

                    return this;
                }

                public ShowDraftProtos.ShowDraft.SlideDraft.Builder setPictureDrafts(int index, PictureDraft.Builder builderForValue) {
                    RepeatedFieldBuilder<PictureDraft, PictureDraft.Builder, PictureDraftOrBuilder> builder = this.pictureDraftsBuilder_;
                    if (builder == null) {
                        this.ensurePictureDraftsIsMutable();
                        this.pictureDrafts_.set(index, builderForValue.build());
                        this.onChanged();
                    } else {
                        builder.setMessage(index, builderForValue.build());
                    }

                    return this;
                }

                public ShowDraftProtos.ShowDraft.SlideDraft.Builder setTextDrafts(int index, TextDraft value) {
                    RepeatedFieldBuilder<TextDraft, TextDraft.Builder, TextDraftOrBuilder> builder = this.textDraftsBuilder_;
                    if (builder == null) {
                        if (value == null) {
                            throw new NullPointerException();
                        }
                        this.ensureTextDraftsIsMutable();
                        this.textDrafts_.set(index, value);
                        this.onChanged();
                    } else {
                        builder.setMessage(index, value);
                    }

                    return this;
                }

                public ShowDraftProtos.ShowDraft.SlideDraft.Builder setTextDrafts(int index, TextDraft.Builder builderForValue) {
                    RepeatedFieldBuilder<TextDraft, TextDraft.Builder, TextDraftOrBuilder> builder = this.textDraftsBuilder_;
                    if (builder == null) {
                        this.ensureTextDraftsIsMutable();
                        this.textDrafts_.set(index, builderForValue.build());
                        this.onChanged();
                    } else {
                        builder.setMessage(index, builderForValue.build());
                    }

                    return this;
                }

                /**
                 * Rejects null before changing state, then sets presence bit 4 and notifies any
                 * parent builder through onChanged.
                 */
                public ShowDraftProtos.ShowDraft.SlideDraft.Builder setType(Fields.SlideField.LayoutType value) {
                    if (value == null) {
                        throw new NullPointerException();
                    }

                    this.bitField0_ |= 4;
                    this.type_ = value;
                    this.onChanged();
                    return this;
                }

                /**
                 * Copies the text list into a new ArrayList when bit 1 is clear, so a list shared
                 * with a built message or taken from a merge is never modified.
                 */
                private void ensureTextDraftsIsMutable() {
                    if ((this.bitField0_ & 1) != 1) {
                        this.textDrafts_ = new ArrayList<TextDraft>(this.textDrafts_);
                        this.bitField0_ |= 1;
                    }
                }

                /**
                 * Same copy-on-write for picture drafts, keyed on bit 2.
                 */
                private void ensurePictureDraftsIsMutable() {
                    if ((this.bitField0_ & 2) != 2) {
                        this.pictureDrafts_ = new ArrayList<PictureDraft>(this.pictureDrafts_);
                        this.bitField0_ |= 2;
                    }
                }
            }

            /**
             * A picture entry with optional string id (field 1), optional string name (field 2)
             * and optional nested PictureDraftProperties (field 3).
             */
            public static final class PictureDraft extends GeneratedMessage implements PictureDraftOrBuilder {
                public static Parser<PictureDraft> PARSER
                        = new AbstractParser<PictureDraft>() {
                    public PictureDraft parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                        return new PictureDraft(input, extensionRegistry);
                    }
                };
                private static final PictureDraft defaultInstance;
                /**
                 * Tags: id is (1 << 3) | 2 = 10, name is (2 << 3) | 2 = 18, props is (3 << 3) | 2
                 * = 26; all three are length-delimited.
                 */
                public static final int ID_FIELD_NUMBER = 1;
                public static final int NAME_FIELD_NUMBER = 2;
                public static final int PROPS_FIELD_NUMBER = 3;
                private static final long serialVersionUID = 0L;

                /**
                 * Presence bits: 1 for id, 2 for name, 4 for props. Serialization writes only
                 * fields whose bit is set.
                 */
                private int bitField0_;
                private PictureDraftProperties props_;
                private final UnknownFieldSet unknownFields;
                private byte memoizedIsInitialized = -1;
                private int memoizedSerializedSize = -1;
                /**
                 * Holds either a String or a ByteString; the getters convert between them on
                 * demand and cache the result in this field.
                 */
                private Object name_;
                private Object id_;

                private PictureDraft(GeneratedMessage.Builder<?> builder) {
                    super(builder);
                    unknownFields = builder.getUnknownFields();
                }

                private PictureDraft(boolean flag) {
                    unknownFields = UnknownFieldSet.getDefaultInstance();
                }

                /**
                 * Parses id, name and props. Strings are stored as raw ByteString and decoded only
                 * when read, and unrecognized tags go to the unknown-field set.
                 */
                private PictureDraft(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                    initFields();
                    com.google.protobuf.UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
                    boolean done = false;
                    try {
                        do {
                            if (done)
                                break;
                            int tag = input.readTag();
                            switch (tag) {
                                default:
                                    if (!parseUnknownField(input, unknownFields, extensionRegistry, tag))
                                        done = true;
                                    break;

                                case 0: // '\0'
                                    done = true;
                                    break;

                                // readBytes keeps the raw bytes without UTF-8 checking; decoding
                                // is deferred to getId. A repeated tag 10 replaces the earlier
                                // value.
                                case 10: // '\n'
                                    bitField0_ |= 1;
                                    id_ = input.readBytes();
                                    break;

                                case 18: // '\022'
                                    bitField0_ |= 2;
                                    name_ = input.readBytes();
                                    break;

                                // A second occurrence of props is merged into the first rather
                                // than replacing it. For example, first props with width 2 and
                                // second props with height 3 yield width 2 and height 3.
                                case 26: // '\032'
                                    PictureDraftProperties.Builder subBuilder = null;
                                    if ((bitField0_ & 4) == 4)
                                        subBuilder = props_.toBuilder();
                                    props_ = input.readMessage(PictureDraftProperties.PARSER, extensionRegistry);
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom(props_);
                                        props_ = subBuilder.buildPartial();
                                    }
                                    bitField0_ |= 4;
                                    break;
                            }
                        } while (true);
                    } catch (InvalidProtocolBufferException e) {
                        throw e.setUnfinishedMessage(this);
                    } catch (IOException e) {
                        throw (new InvalidProtocolBufferException(e.getMessage())).setUnfinishedMessage(this);
                    } finally {
                        // Builds the unknown fields even on failure so the unfinished message
                        // attached to the exception is complete enough to merge.
                        this.unknownFields = unknownFields.build();
                        makeExtensionsImmutable();
                    }
                }

                public static PictureDraft getDefaultInstance() {
                    return defaultInstance;
                }

                public static Descriptors.Descriptor getDescriptor() {
                    return ShowDraftProtos.pictureDraftDescriptor;
                }

                public static ShowDraft.SlideDraft.PictureDraft.Builder newBuilder() {
                    return ShowDraft.SlideDraft.PictureDraft.Builder.create();
                }

                public static ShowDraft.SlideDraft.PictureDraft.Builder newBuilder(ShowDraft.SlideDraft.PictureDraft prototype) {
                    return newBuilder().mergeFrom(prototype);
                }

                public static ShowDraft.SlideDraft.PictureDraft parseDelimitedFrom(InputStream input) throws IOException {
                    return PARSER.parseDelimitedFrom(input);
                }

                public static ShowDraft.SlideDraft.PictureDraft parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                    return PARSER.parseDelimitedFrom(input, extensionRegistry);
                }

                public static ShowDraft.SlideDraft.PictureDraft parseFrom(ByteString data) throws InvalidProtocolBufferException {
                    return PARSER.parseFrom(data);
                }

                public static ShowDraft.SlideDraft.PictureDraft parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                    return PARSER.parseFrom(data, extensionRegistry);
                }

                public static ShowDraft.SlideDraft.PictureDraft parseFrom(CodedInputStream input) throws IOException {
                    return PARSER.parseFrom(input);
                }

                public static ShowDraft.SlideDraft.PictureDraft parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                    return PARSER.parseFrom(input, extensionRegistry);
                }

                public static ShowDraft.SlideDraft.PictureDraft parseFrom(InputStream input) throws IOException {
                    return PARSER.parseFrom(input);
                }

                public static ShowDraft.SlideDraft.PictureDraft parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                    return PARSER.parseFrom(input, extensionRegistry);
                }

                public static ShowDraft.SlideDraft.PictureDraft parseFrom(byte[] data) throws InvalidProtocolBufferException {
                    return PARSER.parseFrom(data);
                }

                public static ShowDraft.SlideDraft.PictureDraft parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                    return PARSER.parseFrom(data, extensionRegistry);
                }

                /**
                 * Id and name start as empty strings and props as the default
                 * PictureDraftProperties, so getProps does not return null when field 3 is absent.
                 */
                private void initFields() {
                    id_ = "";
                    name_ = "";
                    props_ = PictureDraftProperties.getDefaultInstance();
                }

                protected Object writeReplace() throws ObjectStreamException {
                    return super.writeReplace();
                }

                public ShowDraft.SlideDraft.PictureDraft getDefaultInstanceForType() {
                    return defaultInstance;
                }

                public Parser<ShowDraft.SlideDraft.PictureDraft> getParserForType() {
                    return PARSER;
                }

                /**
                 * Adds each present field as tag, length and body. For example, id "ab" alone
                 * gives 1 + 1 + 2 = 4 bytes, plus unknown fields.
                 */
                public int getSerializedSize() {
                    int size = memoizedSerializedSize;
                    if (size != -1) {
                        return size;
                    }
                    size = 0;
                    if ((bitField0_ & 1) == 1)
                        size += CodedOutputStream.computeBytesSize(1, getIdBytes());
                    if ((bitField0_ & 2) == 2)
                        size += CodedOutputStream.computeBytesSize(2, getNameBytes());
                    if ((bitField0_ & 4) == 4)
                        size += CodedOutputStream.computeMessageSize(3, props_);
                    size += getUnknownFields().getSerializedSize();
                    memoizedSerializedSize = size;
                    return size;
                }

                public boolean hasId() {
                    return (bitField0_ & 1) == 1;
                }

                /**
                 * Decodes stored bytes as UTF-8 and caches the String only when the bytes are
                 * valid UTF-8; invalid bytes stay cached as the original ByteString so they are
                 * written back unchanged.
                 */
                public String getId() {
                    Object ref = this.id_;
                    if (ref instanceof String) {
                        return (String) ref;
                    } else {
                        ByteString bs = (ByteString) ref;
                        String s = bs.toStringUtf8();
                        if (bs.isValidUtf8()) {
                            this.id_ = s;
                        }
                        return s;
                    }
                }

                /**
                 * Encodes a cached String to UTF-8 and caches the ByteString, so repeated sizing
                 * and writing do not encode again.
                 */
                public ByteString getIdBytes() {
                    Object ref = this.id_;
                    if (ref instanceof String) {
                        ByteString b = ByteString.copyFromUtf8((String) ref);
                        this.id_ = b;
                        return b;
                    } else {
                        return (ByteString) ref;
                    }
                }

                public boolean hasName() {
                    return (bitField0_ & 2) == 2;
                }

                /**
                 * Same lazy decoding as getId: valid UTF-8 is cached as a String, invalid bytes
                 * keep the ByteString form.
                 */
                public String getName() {
                    Object ref = this.name_;
                    if (ref instanceof String) {
                        return (String) ref;
                    } else {
                        ByteString bs = (ByteString) ref;
                        String s = bs.toStringUtf8();
                        if (bs.isValidUtf8()) {
                            this.name_ = s;
                        }

                        return s;
                    }
                }

                public ByteString getNameBytes() {
                    Object ref = this.name_;
                    if (ref instanceof String) {
                        ByteString b = ByteString.copyFromUtf8((String) ref);
                        this.name_ = b;
                        return b;
                    } else {
                        return (ByteString) ref;
                    }
                }

                /**
                 * Returns the default PictureDraftProperties when props is absent; use hasProps to
                 * tell the two cases apart.
                 */
                public PictureDraftProperties getProps() {
                    return props_;
                }

                public PictureDraftPropertiesOrBuilder getPropsOrBuilder() {
                    return props_;
                }

                public boolean hasProps() {
                    return (bitField0_ & 4) == 4;
                }

                public final UnknownFieldSet getUnknownFields() {
                    return unknownFields;
                }

                protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
                    return ShowDraftProtos.pictureDraftFieldAccessorTable.ensureFieldAccessorsInitialized(
                            ShowDraftProtos.ShowDraft.SlideDraft.PictureDraft.class, ShowDraftProtos.ShowDraft.SlideDraft.PictureDraft.Builder.class);
                }

                public final boolean isInitialized() {
                    byte isInitialized = memoizedIsInitialized;
                    if (isInitialized == 1) {
                        return true;
                    }
                    if (isInitialized == 0) {
                        return false;
                    } else {
                        memoizedIsInitialized = 1;
                        return true;
                    }
                }

                public Builder newBuilderForType() {
                    return newBuilder();
                }

                protected ShowDraft.SlideDraft.PictureDraft.Builder newBuilderForType(GeneratedMessage.BuilderParent parent) {
                    return new ShowDraft.SlideDraft.PictureDraft.Builder(parent);
                }

                public Builder toBuilder() {
                    return newBuilder(this);
                }

                /**
                 * Writes id, name and props in field order and only when their bits are set, then
                 * unknown fields, matching getSerializedSize.
                 */
                public void writeTo(CodedOutputStream output) throws IOException {
                    getSerializedSize();
                    if ((bitField0_ & 1) == 1)
                        output.writeBytes(1, getIdBytes());
                    if ((bitField0_ & 2) == 2)
                        output.writeBytes(2, getNameBytes());
                    if ((bitField0_ & 4) == 4)
                        output.writeMessage(3, props_);
                    getUnknownFields().writeTo(output);
                }

                static {
                    defaultInstance = new ShowDraft.SlideDraft.PictureDraft(true);
                    defaultInstance.initFields();
                }

                /**
                 * Builder for PictureDraft. Props are held either as a plain message in props_ or,
                 * after getPropsFieldBuilder, in propsBuilder_, and every props accessor checks
                 * which one is active.
                 */
                public static final class Builder extends GeneratedMessage.Builder<ShowDraftProtos.ShowDraft.SlideDraft.PictureDraft.Builder>
                        implements ShowDraftProtos.ShowDraft.SlideDraft.PictureDraftOrBuilder {
                    private int bitField0_;
                    /**
                     * Like the message fields, id and name hold a String or a ByteString and are
                     * converted on read.
                     */
                    private Object id_ = "";
                    private Object name_ = "";
                    /**
                     * Non-null only after getPropsFieldBuilder; once it exists, props_ is null and
                     * all props access goes through this single-field builder.
                     */
                    private SingleFieldBuilder<PictureDraftProperties,
                            PictureDraftProperties.Builder,
                            PictureDraftPropertiesOrBuilder> propsBuilder_;
                    private PictureDraftProperties props_ = PictureDraftProperties.getDefaultInstance();

                    private Builder() {
                        maybeForceBuilderInitialization();
                    }

                    private Builder(GeneratedMessage.BuilderParent parent) {
                        super(parent);
                        maybeForceBuilderInitialization();
                    }

                    public static Descriptors.Descriptor getDescriptor() {
                        return ShowDraftProtos.pictureDraftDescriptor;
                    }

                    private static ShowDraft.SlideDraft.PictureDraft.Builder create() {
                        return new ShowDraft.SlideDraft.PictureDraft.Builder();
                    }

                    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
                        return ShowDraftProtos.pictureDraftFieldAccessorTable.ensureFieldAccessorsInitialized(
                                ShowDraftProtos.ShowDraft.SlideDraft.PictureDraft.class,
                                ShowDraftProtos.ShowDraft.SlideDraft.PictureDraft.Builder.class);
                    }

                    public final boolean isInitialized() {
                        return true;
                    }

                    /**
                     * Seeds the single-field builder with the current props (the default instance
                     * if none was set), then nulls props_ so only the field builder holds the
                     * value.
                     */
                    private SingleFieldBuilder<PictureDraftProperties, PictureDraftProperties.Builder, PictureDraftPropertiesOrBuilder> getPropsFieldBuilder() {
                        if (propsBuilder_ == null) {
                            propsBuilder_ = new SingleFieldBuilder<PictureDraftProperties,
                                    PictureDraftProperties.Builder,
                                    PictureDraftPropertiesOrBuilder>(getProps(),
                                    getParentForChildren(), isClean());
                            props_ = null;
                        }
                        return propsBuilder_;
                    }

                    private void maybeForceBuilderInitialization() {
                        if (alwaysUseFieldBuilders) {
                            getPropsFieldBuilder();
                        }
                    }

                    /**
                     * Resets id, name and props and clears bits 1, 2 and 4 using -2, -3 and -5,
                     * which are ~1, ~2 and ~4.
                     */
                    public ShowDraftProtos.ShowDraft.SlideDraft.PictureDraft.Builder clear() {
                        super.clear();
                        id_ = "";
                        bitField0_ = (bitField0_ & -2);
                        name_ = "";
                        bitField0_ &= -3;
                        if (propsBuilder_ == null) {
                            props_ = PictureDraftProperties.getDefaultInstance();
                        } else {
                            propsBuilder_.clear();
                        }
                        bitField0_ &= -5;
                        return this;
                    }

                    public ShowDraftProtos.ShowDraft.SlideDraft.PictureDraft.Builder clone() {
                        return create().mergeFrom(buildPartial());
                    }

                    public ShowDraftProtos.ShowDraft.SlideDraft.PictureDraft build() {
                        ShowDraftProtos.ShowDraft.SlideDraft.PictureDraft result = this.buildPartial();
                        if (!result.isInitialized()) {
                            throw newUninitializedMessageException(result);
                        } else {
                            return result;
                        }
                    }

                    /**
                     * Copies id_ and name_ as stored, String or ByteString, and carries each
                     * presence bit over unchanged: bit 1 for id, 2 for name and 4 for props.
                     */
                    public ShowDraftProtos.ShowDraft.SlideDraft.PictureDraft buildPartial() {
                        ShowDraftProtos.ShowDraft.SlideDraft.PictureDraft result = new ShowDraftProtos.ShowDraft.SlideDraft.PictureDraft(this);
                        int from_bitField0_ = this.bitField0_;
                        int to_bitField0_ = 0;
                        if ((from_bitField0_ & 1) == 1) {
                            to_bitField0_ |= 1;
                        }

                        result.id_ = this.id_;
                        if ((from_bitField0_ & 2) == 2) {
                            to_bitField0_ |= 2;
                        }

                        result.name_ = this.name_;
                        if ((from_bitField0_ & 4) == 4) {
                            to_bitField0_ |= 4;
                        }

                        // Uses the plain props value, or builds the single-field builder's message
                        // when it is active.
                        if (this.propsBuilder_ == null) {
                            result.props_ = this.props_;
                        } else {
                            result.props_ = this.propsBuilder_.build();
                        }

                        result.bitField0_ = to_bitField0_;
                        this.onBuilt();
                        return result;
                    }

                    public Builder mergeFrom(Message other) {
                        if (other instanceof ShowDraftProtos.ShowDraft.SlideDraft.PictureDraft) {
                            return mergeFrom((ShowDraftProtos.ShowDraft.SlideDraft.PictureDraft) other);
                        } else {
                            super.mergeFrom(other);
                            return this;
                        }
                    }

                    /**
                     * Id and name from the other message overwrite this builder's values when
                     * present; props are merged field by field through mergeProps; unknown fields
                     * are combined.
                     */
                    public Builder mergeFrom(ShowDraftProtos.ShowDraft.SlideDraft.PictureDraft other) {
                        if (other == ShowDraftProtos.ShowDraft.SlideDraft.PictureDraft.getDefaultInstance()) {
                            return this;
                        }
                        if (other.hasId()) {
                            bitField0_ |= 1;
                            // Copies the stored object directly, so a ByteString stays undecoded
                            // until getId is called on this builder.
                            id_ = other.id_;
                            onChanged();
                        }
                        if (other.hasName()) {
                            bitField0_ |= 2;
                            name_ = other.name_;
                            onChanged();
                        }
                        if (other.hasProps()) {
                            mergeProps(other.getProps());
                        }
                        mergeUnknownFields(other.getUnknownFields());
                        return this;
                    }

                    public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                        ShowDraftProtos.ShowDraft.SlideDraft.PictureDraft parsedMessage = null;
                        try {
                            parsedMessage = ShowDraftProtos.ShowDraft.SlideDraft.PictureDraft.PARSER.parsePartialFrom(input, extensionRegistry);
                        } catch (InvalidProtocolBufferException e) {
                            parsedMessage = (ShowDraftProtos.ShowDraft.SlideDraft.PictureDraft) e.getUnfinishedMessage();
                            throw e;
                        } finally {
                            if (parsedMessage != null)
                                mergeFrom(parsedMessage);
                        }
                        return this;
                    }

                    /**
                     * Clears presence and restores the default instance's id, so a later build has
                     * hasId false.
                     */
                    public ShowDraftProtos.ShowDraft.SlideDraft.PictureDraft.Builder clearId() {
                        bitField0_ &= -2;
                        id_ = ShowDraftProtos.ShowDraft.SlideDraft.PictureDraft.getDefaultInstance().getId();
                        onChanged();
                        return this;
                    }

                    public ShowDraftProtos.ShowDraft.SlideDraft.PictureDraft.Builder clearName() {
                        bitField0_ &= -3;
                        name_ = ShowDraftProtos.ShowDraft.SlideDraft.PictureDraft.getDefaultInstance().getName();
                        onChanged();
                        return this;
                    }

                    public ShowDraftProtos.ShowDraft.SlideDraft.PictureDraft.Builder clearProps() {
                        if (propsBuilder_ == null) {
                            props_ = PictureDraftProperties.getDefaultInstance();
                            onChanged();
                        } else {
                            propsBuilder_.clear();
                        }
                        bitField0_ &= -5;
                        return this;
                    }


                    public ShowDraftProtos.ShowDraft.SlideDraft.PictureDraft getDefaultInstanceForType() {
                        return ShowDraftProtos.ShowDraft.SlideDraft.PictureDraft.getDefaultInstance();
                    }

                    public Descriptors.Descriptor getDescriptorForType() {
                        return ShowDraftProtos.pictureDraftDescriptor;
                    }

                    /**
                     * Same lazy UTF-8 handling as the message's getId, caching the decoded String
                     * only when the bytes are valid.
                     */
                    public String getId() {
                        Object ref = id_;
                        if (!(ref instanceof String)) {
                            ByteString bs = (ByteString) ref;
                            String s = bs.toStringUtf8();
                            if (bs.isValidUtf8())
                                id_ = s;
                            return s;
                        } else {
                            return (String) ref;
                        }

                    }

                    public ByteString getIdBytes() {
                        Object ref = id_;
                        if (ref instanceof String) {
                            ByteString b = ByteString.copyFromUtf8((String) ref);
                            id_ = b;
                            return b;
                        } else {
                            return (ByteString) ref;
                        }

                    }

                    public String getName() {
                        Object ref = name_;
                        if (!(ref instanceof String)) {
                            ByteString bs = (ByteString) ref;
                            String s = bs.toStringUtf8();
                            if (bs.isValidUtf8())
                                name_ = s;
                            return s;
                        } else {
                            return (String) ref;
                        }

                    }

                    public ByteString getNameBytes() {
                        Object ref = name_;
                        if (ref instanceof String) {
                            ByteString b = ByteString.copyFromUtf8((String) ref);
                            name_ = b;
                            return b;
                        } else {
                            return (ByteString) ref;
                        }

                    }

                    /**
                     * Returns the plain props value in plain mode, or the current message held by
                     * the field builder.
                     */
                    public PictureDraftProperties getProps() {
                        if (propsBuilder_ == null) {
                            return props_;
                        } else {
                            return (PictureDraftProperties) propsBuilder_.getMessage();
                        }
                    }

                    /**
                     * Marks props present and signals a change before returning, so hasProps is
                     * true even if nothing is then set on the returned builder; this also switches
                     * props to field-builder mode.
                     */
                    public PictureDraftProperties.Builder getPropsBuilder() {
                        bitField0_ |= 4;
                        onChanged();
                        return (PictureDraftProperties.Builder) getPropsFieldBuilder().getBuilder();
                    }

                    /**
                     * Avoids building a message: the field builder returns its live builder or
                     * message, and plain mode returns the stored props.
                     */
                    public PictureDraftPropertiesOrBuilder getPropsOrBuilder() {
                        Object buildder;
                        if (propsBuilder_ != null) {
                            buildder = propsBuilder_.getMessageOrBuilder();
                        } else {
                            buildder = (PictureDraftPropertiesOrBuilder) props_;
                        }
                        return (PictureDraftPropertiesOrBuilder) buildder;
                    }

                    public boolean hasId() {
                        return (bitField0_ & 1) == 1;
                    }

                    public boolean hasName() {
                        return (bitField0_ & 2) == 2;
                    }

                    public boolean hasProps() {
                        return (bitField0_ & 4) == 4;
                    }


                    /**
                     * If props are already present and not the default instance, the value is
                     * merged field by field into a copy; otherwise it replaces props outright.
                     * Either way bit 4 ends up set.
                     */
                    public ShowDraftProtos.ShowDraft.SlideDraft.PictureDraft.Builder mergeProps(PictureDraftProperties value) {
                        if (propsBuilder_ == null) {
                            if (((bitField0_ & 4) == 4) && (props_ != PictureDraftProperties.getDefaultInstance())) {
                                props_ = PictureDraftProperties.newBuilder(props_).mergeFrom(value).buildPartial();
                            } else {
                                props_ = value;
                            }

                            onChanged();
                        } else {
                            propsBuilder_.mergeFrom(value);
                        }

                        bitField0_ |= 4;
                        return this;
                    }

                    /**
                     * Rejects null, then stores the String and sets bit 1; the UTF-8 bytes are
                     * produced later by getIdBytes.
                     */
                    public ShowDraftProtos.ShowDraft.SlideDraft.PictureDraft.Builder setId(String value) {
                        if (value == null) {
                            throw new NullPointerException();
                        } else {
                            bitField0_ |= 1;
                            id_ = value;
                            onChanged();
                            return this;
                        }

                    }

                    /**
                     * Stores raw bytes without UTF-8 validation; getId decodes them later, keeping
                     * them as bytes if they are not valid UTF-8.
                     */
                    public ShowDraftProtos.ShowDraft.SlideDraft.PictureDraft.Builder setIdBytes(ByteString value) {
                        if (value == null) {
                            throw new NullPointerException();
                        } else {
                            bitField0_ |= 1;
                            id_ = value;
                            onChanged();
                            return this;
                        }

                    }

                    public ShowDraftProtos.ShowDraft.SlideDraft.PictureDraft.Builder setName(String value) {
                        if (value == null) {
                            throw new NullPointerException();
                        } else {
                            bitField0_ |= 2;
                            name_ = value;
                            onChanged();
                            return this;
                        }

                    }

                    public ShowDraftProtos.ShowDraft.SlideDraft.PictureDraft.Builder setNameBytes(ByteString value) {
                        if (value == null) {
                            throw new NullPointerException();
                        } else {
                            bitField0_ |= 2;
                            name_ = value;
                            onChanged();
                            return this;
                        }

                    }

                    /**
                     * Replaces props rather than merging them. In plain mode null throws before
                     * anything changes, and in field-builder mode the value goes to the field
                     * builder; bit 4 is then set.
                     */
                    public ShowDraftProtos.ShowDraft.SlideDraft.PictureDraft.Builder setProps(PictureDraftProperties value) {
                        if (propsBuilder_ == null) {
                            if (value == null) {
                                throw new NullPointerException();
                            } else {
                                props_ = value;
                                onChanged();
                            }
                        } else {
                            propsBuilder_.setMessage(value);
                        }

                        bitField0_ |= 4;
                        return this;
                    }

                    /**
                     * Builds a snapshot of builderForValue, so later edits to that builder do not
                     * change these props.
                     */
                    public ShowDraftProtos.ShowDraft.SlideDraft.PictureDraft.Builder setProps(PictureDraftProperties.Builder builderForValue) {
                        PictureDraftProperties value = builderForValue.build();
                        if (propsBuilder_ == null) {
                            props_ = value;
                            onChanged();
                        } else {
                            propsBuilder_.setMessage(value);
                        }

                        bitField0_ |= 4;
                        return this;
                    }
                }

                /**
                 * Picture properties: optional float width (field 1), optional float height (field
                 * 2) and an optional picture-type enum (field 3) from PictureTypeProtos.
                 */
                public static final class PictureDraftProperties extends GeneratedMessage implements PictureDraftPropertiesOrBuilder {
                    public static Parser<PictureDraftProperties> PARSER
                            = new AbstractParser<PictureDraftProperties>() {
                        public PictureDraftProperties parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                            return new PictureDraftProperties(input, extensionRegistry);
                        }
                    };
                    private static final PictureDraftProperties defaultInstance;
                    /**
                     * Tags: width is (1 << 3) | 5 = 13 and height is (2 << 3) | 5 = 21, both
                     * 32-bit fixed; type is (3 << 3) | 0 = 24 as a varint.
                     */
                    public static final int HEIGHT_FIELD_NUMBER = 2;
                    public static final int TYPE_FIELD_NUMBER = 3;
                    public static final int WIDTH_FIELD_NUMBER = 1;

                    private static final long serialVersionUID = 0L;

                    /**
                     * Presence bits: 1 width, 2 height, 4 type. A width of 0.0 with bit 1 set is
                     * still written, unlike an absent width.
                     */
                    private int bitField0_;
                    private final UnknownFieldSet unknownFields;
                    private float width_;
                    private float height_;
                    private PictureTypeProtos.PictureType type_;
                    private byte memoizedIsInitialized = -1;

                    private int memoizedSerializedSize = -1;

                    private PictureDraftProperties(GeneratedMessage.Builder<?> builder) {
                        super(builder);
                        unknownFields = builder.getUnknownFields();
                    }

                    private PictureDraftProperties(boolean flag) {
                        unknownFields = UnknownFieldSet.getDefaultInstance();
                    }

                    /**
                     * Reads the two floats and the enum. An unrecognized enum number is kept in
                     * the unknown fields, and its presence bit stays clear.
                     */
                    private PictureDraftProperties(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                        initFields();
                        UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
                        boolean done = false;
                        try {
                            do {
                                if (done)
                                    break;
                                int tag = input.readTag();
                                switch (tag) {
                                    default:
                                        if (!parseUnknownField(input, unknownFields, extensionRegistry, tag))
                                            done = true;
                                        break;

                                    case 0: // '\0'
                                        done = true;
                                        break;

                                    // readFloat consumes exactly four bytes; setting bit 1 records
                                    // that width was present even when its value is 0.0.
                                    case 13: // '\r'
                                        bitField0_ |= 1;
                                        width_ = input.readFloat();
                                        break;

                                    case 21: // '\025'
                                        bitField0_ |= 2;
                                        height_ = input.readFloat();
                                        break;

                                    // valueOf returns null for an enum number PictureType does not
                                    // define; in that case type_ keeps UNKNOWN_PICT and hasType
                                    // stays false.
                                    case 24: { // '\030'
                                        int rawValue = input.readEnum();
                                        PictureTypeProtos.PictureType value = PictureTypeProtos.PictureType.valueOf(rawValue);
                                        if (value == null) {
                                            unknownFields.mergeVarintField(3, rawValue);
                                        } else {
                                            bitField0_ |= 4;
                                            type_ = value;
                                        }
                                        break;
                                    }
                                }
                            } while (true);
                        } catch (InvalidProtocolBufferException e) {
                            throw e.setUnfinishedMessage(this);
                        } catch (IOException e) {
                            throw (new InvalidProtocolBufferException(e.getMessage())).setUnfinishedMessage(this);
                        } finally {
                            this.unknownFields = unknownFields.build();
                            makeExtensionsImmutable();
                        }
                    }

                    public static PictureDraftProperties getDefaultInstance() {
                        return defaultInstance;
                    }

                    public static Descriptors.Descriptor getDescriptor() {
                        return ShowDraftProtos.pictureDraftPropertiesDescriptor;
                    }

                    public static PictureDraftProperties.Builder newBuilder() {
                        return PictureDraftProperties.Builder.create();
                    }

                    public static PictureDraftProperties.Builder newBuilder(PictureDraftProperties prototype) {
                        return newBuilder().mergeFrom(prototype);
                    }

                    public static PictureDraftProperties parseDelimitedFrom(InputStream input) throws IOException {
                        return PARSER.parseDelimitedFrom(input);
                    }

                    public static PictureDraftProperties parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                        return PARSER.parseDelimitedFrom(input, extensionRegistry);
                    }

                    public static PictureDraftProperties parseFrom(ByteString data) throws InvalidProtocolBufferException {
                        return PARSER.parseFrom(data);
                    }

                    public static PictureDraftProperties parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                        return PARSER.parseFrom(data, extensionRegistry);
                    }

                    public static PictureDraftProperties parseFrom(CodedInputStream input) throws IOException {
                        return PARSER.parseFrom(input);
                    }

                    public static PictureDraftProperties parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                        return PARSER.parseFrom(input, extensionRegistry);
                    }

                    public static PictureDraftProperties parseFrom(InputStream input) throws IOException {
                        return PARSER.parseFrom(input);
                    }

                    public static PictureDraftProperties parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                        return PARSER.parseFrom(input, extensionRegistry);
                    }

                    public static PictureDraftProperties parseFrom(byte[] data) throws InvalidProtocolBufferException {
                        return PARSER.parseFrom(data);
                    }

                    public static PictureDraftProperties parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                        return PARSER.parseFrom(data, extensionRegistry);
                    }

                    /**
                     * Width and height start at 0.0 and type at UNKNOWN_PICT, the values the
                     * getters return when a field was absent.
                     */
                    private void initFields() {
                        width_ = 0.0F;
                        height_ = 0.0F;
                        type_ = PictureTypeProtos.PictureType.UNKNOWN_PICT;
                    }

                    protected Object writeReplace() throws ObjectStreamException {
                        return super.writeReplace();
                    }

                    public PictureDraftProperties getDefaultInstanceForType() {
                        return defaultInstance;
                    }

                    public Parser<PictureDraftProperties> getParserForType() {
                        return PARSER;
                    }

                    /**
                     * Each present float costs 1 tag byte plus 4 data bytes. For example, width
                     * and height set with a type numbered 2 gives 5 + 5 + 2 = 12 bytes, plus
                     * unknown fields.
                     */
                    public int getSerializedSize() {
                        int size = memoizedSerializedSize;
                        if (size != -1) {
                            return size;
                        }
                        size = 0;
                        if ((bitField0_ & 1) == 1)
                            size += CodedOutputStream.computeFloatSize(1, width_);
                        if ((bitField0_ & 2) == 2)
                            size += CodedOutputStream.computeFloatSize(2, height_);
                        if ((bitField0_ & 4) == 4)
                            size += CodedOutputStream.computeEnumSize(3, type_.getNumber());
                        size += getUnknownFields().getSerializedSize();
                        memoizedSerializedSize = size;
                        return size;
                    }

                    public float getHeight() {
                        return height_;
                    }

                    public PictureTypeProtos.PictureType getType() {
                        return type_;
                    }

                    public float getWidth() {
                        return width_;
                    }

                    public boolean hasHeight() {
                        return (bitField0_ & 2) == 2;
                    }

                    public boolean hasType() {
                        return (bitField0_ & 4) == 4;
                    }

                    public boolean hasWidth() {
                        return (bitField0_ & 1) == 1;
                    }

                    public final UnknownFieldSet getUnknownFields() {
                        return unknownFields;
                    }

                    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
                        return ShowDraftProtos.pictureDraftPropertiesFieldAccessorTable.ensureFieldAccessorsInitialized(
                                PictureDraftProperties.class, PictureDraftProperties.Builder.class);
                    }

                    public final boolean isInitialized() {
                        byte isInitialized = memoizedIsInitialized;
                        if (isInitialized == 1) {
                            return true;
                        }
                        if (isInitialized == 0) {
                            return false;
                        } else {
                            memoizedIsInitialized = 1;
                            return true;
                        }
                    }

                    public PictureDraftProperties.Builder newBuilderForType() {
                        return newBuilder();
                    }

                    protected PictureDraftProperties.Builder newBuilderForType(GeneratedMessage.BuilderParent parent) {
                        return new PictureDraftProperties.Builder(parent);
                    }

                    public PictureDraftProperties.Builder toBuilder() {
                        return newBuilder(this);
                    }

                    /**
                     * Writes only the fields whose bits are set, in field-number order, followed
                     * by unknown fields.
                     */
                    public void writeTo(CodedOutputStream output) throws IOException {
                        getSerializedSize();
                        if ((bitField0_ & 1) == 1)
                            output.writeFloat(1, width_);
                        if ((bitField0_ & 2) == 2)
                            output.writeFloat(2, height_);
                        if ((bitField0_ & 4) == 4)
                            output.writeEnum(3, type_.getNumber());
                        getUnknownFields().writeTo(output);
                    }

                    static {
                        defaultInstance = new PictureDraftProperties(true);
                        defaultInstance.initFields();
                    }

                    /**
                     * Builder with only scalar fields, so it needs no nested field builders and
                     * maybeForceBuilderInitialization has nothing to create.
                     */
                    public static final class Builder extends GeneratedMessage.Builder<PictureDraftProperties.Builder>
                            implements PictureDraftPropertiesOrBuilder {
                        private int bitField0_;
                        private float height_;
                        private float width_;
                        private PictureTypeProtos.PictureType type_ = PictureTypeProtos.PictureType.UNKNOWN_PICT;

                        private Builder() {
                            maybeForceBuilderInitialization();
                        }

                        private Builder(GeneratedMessage.BuilderParent parent) {
                            super(parent);
                            maybeForceBuilderInitialization();
                        }

                        public static Descriptors.Descriptor getDescriptor() {
                            return ShowDraftProtos.pictureDraftPropertiesDescriptor;
                        }

                        private static PictureDraftProperties.Builder create() {
                            return new PictureDraftProperties.Builder();
                        }

                        private void maybeForceBuilderInitialization() {
                            if (alwaysUseFieldBuilders) {
                            }
                        }

                        protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
                            return ShowDraftProtos.pictureDraftPropertiesFieldAccessorTable.ensureFieldAccessorsInitialized(
                                    PictureDraftProperties.class, PictureDraftProperties.Builder.class);
                        }

                        public final boolean isInitialized() {
                            return true;
                        }

                        public PictureDraftProperties build() {
                            PictureDraftProperties result = buildPartial();
                            if (!result.isInitialized()) {
                                throw AbstractMessage.Builder.newUninitializedMessageException(result);
                            }
                            return result;
                        }

                        /**
                         * Copies every value regardless of presence and carries bits 1, 2 and 4
                         * over unchanged. An unset field therefore keeps its default value and is
                         * not written.
                         */
                        public PictureDraftProperties buildPartial() {
                            PictureDraftProperties result = new PictureDraftProperties(this);
                            int from_bitField0_ = bitField0_;
                            int to_bitField0_ = 0;
                            if ((from_bitField0_ & 1) == 1) {
                                to_bitField0_ |= 1;
                            }
                            result.width_ = width_;
                            if ((from_bitField0_ & 2) == 2) {
                                to_bitField0_ |= 2;
                            }
                            result.height_ = height_;
                            if ((from_bitField0_ & 4) == 4) {
                                to_bitField0_ |= 4;
                            }
                            result.type_ = type_;
                            result.bitField0_ = to_bitField0_;
                            onBuilt();
                            return result;
                        }

                        public PictureDraftProperties getDefaultInstanceForType() {
                            return PictureDraftProperties.getDefaultInstance();
                        }

                        public Descriptors.Descriptor getDescriptorForType() {
                            return ShowDraftProtos.pictureDraftPropertiesDescriptor;
                        }

                        /**
                         * Restores the defaults and clears all three presence bits.
                         */
                        public PictureDraftProperties.Builder clear() {
                            super.clear();
                            width_ = 0.0F;
                            bitField0_ &= -2;
                            height_ = 0.0F;
                            bitField0_ &= -3;
                            type_ = PictureTypeProtos.PictureType.UNKNOWN_PICT;
                            bitField0_ &= -5;
                            return this;
                        }

                        public PictureDraftProperties.Builder clone() {
                            return create().mergeFrom(buildPartial());
                        }

                        public PictureDraftProperties.Builder mergeFrom(Message other) {
                            if (other instanceof PictureDraftProperties) {
                                return mergeFrom((PictureDraftProperties) other);
                            } else {
                                super.mergeFrom(other);
                                return this;
                            }
                        }

                        /**
                         * Copies only the fields present in the other message. For example,
                         * merging {height 3} into {width 2, height 1} gives width 2 and height 3.
                         */
                        public PictureDraftProperties.Builder mergeFrom(PictureDraftProperties other) {
                            if (other == PictureDraftProperties.getDefaultInstance()) {
                                return this;
                            }
                            if (other.hasWidth()) {
                                setWidth(other.getWidth());
                            }
                            if (other.hasHeight()) {
                                setHeight(other.getHeight());
                            }
                            if (other.hasType()) {
                                setType(other.getType());
                            }
                            mergeUnknownFields(other.getUnknownFields());
                            return this;
                        }

                        public PictureDraftProperties.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                            PictureDraftProperties parsedMessage = null;
                            try {
                                parsedMessage = PictureDraftProperties.PARSER.parsePartialFrom(input, extensionRegistry);
                            } catch (InvalidProtocolBufferException e) {
                                parsedMessage = (PictureDraftProperties) e.getUnfinishedMessage();
                                throw e;
                            } finally {
                                if (parsedMessage != null) {
                                    mergeFrom(parsedMessage);
                                }
                            }
                            return this;
                        }

                        /**
                         * Clears the height bit and restores 0.0, so a later build omits height
                         * when writing.
                         */
                        public PictureDraftProperties.Builder clearHeight() {
                            bitField0_ &= -3;
                            height_ = 0.0F;
                            onChanged();
                            return this;
                        }

                        public PictureDraftProperties.Builder clearType() {
                            bitField0_ &= -5;
                            type_ = PictureTypeProtos.PictureType.UNKNOWN_PICT;
                            onChanged();
                            return this;
                        }

                        public PictureDraftProperties.Builder clearWidth() {
                            bitField0_ &= -2;
                            width_ = 0.0F;
                            onChanged();
                            return this;
                        }

                        public float getHeight() {
                            return height_;
                        }

                        public PictureTypeProtos.PictureType getType() {
                            return type_;
                        }

                        public float getWidth() {
                            return width_;
                        }

                        public boolean hasHeight() {
                            return (bitField0_ & 2) == 2;
                        }

                        public boolean hasType() {
                            return (bitField0_ & 4) == 4;
                        }

                        public boolean hasWidth() {
                            return (bitField0_ & 1) == 1;
                        }

                        /**
                         * Accepts any float, including 0.0 and NaN, and marks height present so it
                         * is written even when it equals the default.
                         */
                        public PictureDraftProperties.Builder setHeight(float value) {
                            bitField0_ |= 2;
                            height_ = value;
                            onChanged();
                            return this;
                        }

                        /**
                         * Rejects null before touching state, then stores the type and marks it
                         * present.
                         */
                        public PictureDraftProperties.Builder setType(PictureTypeProtos.PictureType value) {
                            if (value == null) {
                                throw new NullPointerException();
                            }
                            bitField0_ |= 4;
                            type_ = value;
                            onChanged();
                            return this;
                        }

                        /**
                         * Stores width and sets bit 1, so the value is serialized even if it is
                         * 0.0.
                         */
                        public PictureDraftProperties.Builder setWidth(float value) {
                            bitField0_ |= 1;
                            width_ = value;
                            onChanged();
                            return this;
                        }
                    }
                }

                /**
                 * Read access shared by PictureDraftProperties and its builder; each getter has a
                 * has-method because the default values cannot be told apart from explicit ones.
                 */
                public interface PictureDraftPropertiesOrBuilder extends MessageOrBuilder {

                    boolean hasWidth();

                    float getWidth();

                    boolean hasHeight();

                    float getHeight();

                    boolean hasType();

                    PictureTypeProtos.PictureType getType();
                }
            }

            /**
             * Read access shared by PictureDraft and its builder. The String and ByteString
             * getters expose the same stored value in decoded and raw form.
             */
            public interface PictureDraftOrBuilder
                    extends MessageOrBuilder {

                boolean hasId();

                String getId();


                ByteString getIdBytes();


                boolean hasName();

                String getName();


                ByteString getNameBytes();


                boolean hasProps();

                PictureDraft.PictureDraftProperties getProps();


                PictureDraft.PictureDraftPropertiesOrBuilder getPropsOrBuilder();
            }

            /**
             * A list of strings under field 1. The elements are held in a LazyStringList that
             * keeps raw bytes until each string is read.
             */
            public static final class TextDraft extends GeneratedMessage
                    implements TextDraftOrBuilder {


                private static final TextDraft defaultInstance;
                public static Parser<TextDraft> PARSER
                        = new AbstractParser<TextDraft>() {
                    @Override
                    public TextDraft parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                        return new TextDraft(input, extensionRegistry);
                    }
                };

                /**
                 * repeated string Texts = 1;
                 */
                public static final int TEXTS_FIELD_NUMBER = 1;
                private static final long serialVersionUID = 0L;

                private byte memoizedIsInitialized = -1;
                private int memoizedSerializedSize = -1;
                private final UnknownFieldSet unknownFields;
                /**
                 * Each element may be held as a String or as a ByteString; get returns a decoded
                 * String, while getByteString returns the encoded bytes.
                 */
                private LazyStringList texts_;

                private TextDraft(GeneratedMessage.Builder<?> builder) {
                    super(builder);
                    unknownFields = builder.getUnknownFields();
                }

                private TextDraft(boolean flag) {
                    unknownFields = UnknownFieldSet.getDefaultInstance();
                }

                /**
                 * Collects every tag-10 record into one list in wire order; a message with no text
                 * records keeps the shared empty list.
                 */
                private TextDraft(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                    initFields();
                    int mutable_bitField0_ = 0;
                    UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
                    boolean done = false;
                    try {
                        do {
                            if (done)
                                break;
                            int tag = input.readTag();
                            switch (tag) {
                                default:
                                    if (!parseUnknownField(input, unknownFields, extensionRegistry, tag))
                                        done = true;
                                    break;

                                case 0: // '\0'
                                    done = true;
                                    break;

                                case 10: { // '\n'
                                    // Bytes are added without UTF-8 checking; decoding happens
                                    // only when an element is read as a String.
                                    ByteString bs = input.readBytes();
                                    if ((mutable_bitField0_ & 1) != 1) {
                                        texts_ = new LazyStringArrayList();
                                        mutable_bitField0_ |= 1;
                                    }
                                    texts_.add(bs);
                                    break;
                                }
                            }
                        } while (true);
                    } catch (InvalidProtocolBufferException e) {
                        throw e.setUnfinishedMessage(this);
                    } catch (IOException e) {
                        throw (new InvalidProtocolBufferException(e.getMessage())).setUnfinishedMessage(this);
                    } finally {
                        // Wraps the list only if this parse created it, so the shared empty list
                        // from initFields is left as it is.
                        if ((mutable_bitField0_ & 1) == 1)
                            texts_ = texts_.getUnmodifiableView();
                        this.unknownFields = unknownFields.build();
                        makeExtensionsImmutable();
                    }
                }

                public static TextDraft getDefaultInstance() {
                    return defaultInstance;
                }

                public static Descriptors.Descriptor getDescriptor() {
                    return ShowDraftProtos.textDraftDescriptor;
                }

                public static TextDraft.Builder newBuilder() {
                    return Builder.create();
                }

                public static TextDraft.Builder newBuilder(TextDraft textDraft) {
                    return newBuilder().mergeFrom(textDraft);
                }

                public static TextDraft parseDelimitedFrom(InputStream input) throws IOException {
                    return (TextDraft) PARSER.parseDelimitedFrom(input);
                }

                public static TextDraft parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                    return (TextDraft) PARSER.parseDelimitedFrom(input, extensionRegistry);
                }

                public static TextDraft parseFrom(ByteString data) throws InvalidProtocolBufferException {
                    return (TextDraft) PARSER.parseFrom(data);
                }

                public static TextDraft parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                    return (TextDraft) PARSER.parseFrom(data, extensionRegistry);
                }

                public static TextDraft parseFrom(CodedInputStream input) throws IOException {
                    return (TextDraft) PARSER.parseFrom(input);
                }

                public static TextDraft parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                    return (TextDraft) PARSER.parseFrom(input, extensionRegistry);
                }

                public static TextDraft parseFrom(InputStream input) throws IOException {
                    return (TextDraft) PARSER.parseFrom(input);
                }

                public static TextDraft parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                    return (TextDraft) PARSER.parseFrom(input, extensionRegistry);
                }

                public static TextDraft parseFrom(byte[] data) throws InvalidProtocolBufferException {
                    return (TextDraft) PARSER.parseFrom(data);
                }

                public static TextDraft parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                    return (TextDraft) PARSER.parseFrom(data, extensionRegistry);
                }

                /**
                 * Starts from the shared empty lazy list, which the message never writes to; the
                 * builder copies it before any change.
                 */
                private void initFields() {
                    texts_ = LazyStringArrayList.EMPTY;
                }

                protected Object writeReplace() throws ObjectStreamException {
                    return super.writeReplace();
                }

                public TextDraft getDefaultInstanceForType() {
                    return defaultInstance;
                }

                public Parser<TextDraft> getParserForType() {
                    return PARSER;
                }

                /**
                 * Counts each string's length varint plus bytes, then one tag byte per element.
                 * For example, texts "ab" and "c" give (1+2) + (1+1) = 5 data bytes plus 2 tag
                 * bytes, 7 in all.
                 */
                public int getSerializedSize() {
                    int size = memoizedSerializedSize;
                    if (size != -1) {
                        return size;
                    }
                    size = 0;

                    // Size loop over the values of type repeated string
                    {
                        int dataSize = 0;
                        for (int i = 0; i < texts_.size(); i++) {
                            dataSize += CodedOutputStream.computeBytesSizeNoTag(texts_.getByteString(i));
                        }
                        size += dataSize;
                        // Tag 10 fits in a single byte, which is why each element adds exactly 1
                        // here.
                        size += 1 * getTextsList().size();
                    }
                    size += getUnknownFields().getSerializedSize();
                    memoizedSerializedSize = size;
                    return size;
                }

                /**
                 * Returns the decoded String at the index; an index outside 0..count-1 throws from
                 * the list.
                 */
                public String getTexts(int index) {
                    return texts_.get(index);
                }

                public ByteString getTextsBytes(int index) {
                    return texts_.getByteString(index);
                }

                public int getTextsCount() {
                    return texts_.size();
                }

                /**
                 * Returns the internal list, which is the shared empty list or an unmodifiable
                 * view, so callers cannot change this message through it.
                 */
                public ProtocolStringList getTextsList() {
                    return texts_;
                }

                public final UnknownFieldSet getUnknownFields() {
                    return unknownFields;
                }

                protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
                    return ShowDraftProtos.textDraftFieldAccessorTable.ensureFieldAccessorsInitialized(
                            TextDraft.class, TextDraft.Builder.class);
                }

                public final boolean isInitialized() {
                    byte isInitialized = memoizedIsInitialized;
                    if (isInitialized == 1) return true;
                    if (isInitialized == 0) return false;

                    memoizedIsInitialized = 1;
                    return true;
                }

                public TextDraft.Builder newBuilderForType() {
                    return newBuilder();
                }

                protected TextDraft.Builder newBuilderForType(GeneratedMessage.BuilderParent parent) {
                    return new TextDraft.Builder(parent);
                }

                public TextDraft.Builder toBuilder() {
                    return newBuilder(this);
                }

                /**
                 * Writes each element as its own tag-10 record in list order, so the output parses
                 * back into the same list.
                 */
                public void writeTo(CodedOutputStream output) throws IOException {

                    getSerializedSize();
                    for (int i = 0; i < texts_.size(); i++) {
                        output.writeBytes(1, texts_.getByteString(i));
                    }
                    getUnknownFields().writeTo(output);
                }

                static {
                    defaultInstance = new TextDraft(true);
                    defaultInstance.initFields();
                }

                /**
                 * Builder for TextDraft with a single lazy string list under copy-on-write,
                 * tracked by bit 1.
                 */
                public static final class Builder extends GeneratedMessage.Builder<TextDraft.Builder> implements TextDraftOrBuilder {

                    private int bitField0_;

                    /**
                     * repeated string Texts = 1;
                     */
                    private LazyStringList texts_ = LazyStringArrayList.EMPTY;

                    private Builder() {
                        maybeForceBuilderInitialization();
                    }

                    private Builder(GeneratedMessage.BuilderParent builderParent) {
                        super(builderParent);
                        maybeForceBuilderInitialization();
                    }

                    private static TextDraft.Builder create() {
                        return new TextDraft.Builder();
                    }

                    public static Descriptors.Descriptor getDescriptor() {
                        return ShowDraftProtos.textDraftDescriptor;
                    }

                    @Override
                    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
                        return ShowDraftProtos.textDraftFieldAccessorTable.ensureFieldAccessorsInitialized(
                                ShowDraftProtos.ShowDraft.SlideDraft.TextDraft.class, TextDraft.Builder.class);
                    }

                    public final boolean isInitialized() { return true; }

                    public TextDraft getDefaultInstanceForType() {
                        return TextDraft.getDefaultInstance();
                    }

                    public Descriptors.Descriptor getDescriptorForType() {
                        return ShowDraftProtos.textDraftDescriptor;
                    }

                    private void maybeForceBuilderInitialization() {
                        if (alwaysUseFieldBuilders) {
                        }
                    }

                    /**
                     * Bit 1 clear means texts_ may be shared with a built message, the empty list
                     * or another message, so it is copied into a new LazyStringArrayList before
                     * the first change.
                     */
                    private void ensureTextsIsMutable() {
                        if ((bitField0_ & 0x00000001) != 0x00000001) {
                            texts_ = new LazyStringArrayList(texts_);
                            bitField0_ |= 0x00000001;
                        }
                    }

                    /**
                     * Returns to the shared empty list and clears bit 1, so the next add copies
                     * instead of writing into the shared list.
                     */
                    public TextDraft.Builder clear() {
                        super.clear();
                        texts_ = LazyStringArrayList.EMPTY;
                        bitField0_ = (bitField0_ & ~0x00000001);
                        return this;
                    }

                    public TextDraft.Builder clone() {
                        return create().mergeFrom(buildPartial());
                    }

                    public TextDraft build() {
                        TextDraft result = buildPartial();
                        if (!result.isInitialized()) { throw AbstractMessage.Builder.newUninitializedMessageException(result); }
                        return result;
                    }

                    /**
                     * Freezes an owned list into an unmodifiable view before giving it to the
                     * message, and clears bit 1 so later edits copy rather than change what the
                     * message holds.
                     */
                    public TextDraft buildPartial() {
                        ShowDraft.SlideDraft.TextDraft result = new ShowDraft.SlideDraft.TextDraft(this);
                        if ((bitField0_ & 0x00000001) == 0x00000001) {
                            texts_ = texts_.getUnmodifiableView();
                            bitField0_ = (bitField0_ & ~0x00000001);
                        }
                        result.texts_ = texts_;
                        onBuilt();
                        return result;
                    }

                    public TextDraft.Builder mergeFrom(Message other) {
                        if (other instanceof ShowDraft.SlideDraft.TextDraft) {
                            return mergeFrom((ShowDraft.SlideDraft.TextDraft)other);
                        }
                        else { super.mergeFrom(other);
                            return this; }
                    }

                    /**
                     * Appends the other message's strings after the existing ones; an empty
                     * builder list adopts the other list directly and copies it only on the next
                     * write.
                     */
                    public TextDraft.Builder mergeFrom(TextDraft other) {
                        if (other == TextDraft.getDefaultInstance()) return this;
                        if (!other.texts_.isEmpty()) {
                            if (texts_.isEmpty()) {
                                texts_ = other.texts_;
                                bitField0_ = (bitField0_ & ~0x00000001);
                            }
                            else {
                                ensureTextsIsMutable();
                                texts_.addAll(other.texts_);
                            }
                            onChanged();
                        }
                        this.mergeUnknownFields(other.getUnknownFields());
                        return this;
                    }

                    /**
                     * Merges the partly parsed message carried by an exception before rethrowing,
                     * so strings read before the error are kept.
                     */
                    public TextDraft.Builder mergeFrom(CodedInputStream input , ExtensionRegistryLite extensionRegistry) throws IOException {
                        TextDraft parsedMessage = null;
                        try {
                            parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                        } catch (InvalidProtocolBufferException e) {
                            parsedMessage = (ShowDraft.SlideDraft.TextDraft) e.getUnfinishedMessage();
                            throw e;
                        } finally {
                            if (parsedMessage != null) {
                                mergeFrom(parsedMessage);
                            }
                        }
                        return this;
                    }
                    /**
                     * Returns an unmodifiable view, so callers cannot add strings without going
                     * through this builder's copy-on-write methods.
                     */
                    public ProtocolStringList getTextsList() {
                        return texts_.getUnmodifiableView();
                    }

                    public int getTextsCount() {
                        return texts_.size();
                    }

                    public String getTexts(int index) {
                        return texts_.get(index);
                    }

                    public ByteString getTextsBytes(int index) {
                        return texts_.getByteString(index);
                    }

                    /**
                     * Replaces an existing element; null is rejected before the list is copied,
                     * and the index must already exist.
                     */
                    public TextDraft.Builder setTexts( int index, String value) {
                        if (value == null) { throw new NullPointerException(); }
                        ensureTextsIsMutable();
                        texts_.set(index, value);
                        onChanged();
                        return this;
                    }

                    public TextDraft.Builder addTexts( String value) {
                        if (value == null) { throw new NullPointerException(); }
                        ensureTextsIsMutable();
                        texts_.add(value);
                        onChanged();
                        return this;
                    }

                    /**
                     * Copies the list if needed, then appends every value; onChanged is signalled
                     * once for the batch.
                     */
                    public TextDraft.Builder addAllTexts(
                            Iterable<String> values) {
                        ensureTextsIsMutable();
                        AbstractMessageLite.Builder.addAll(values, texts_);
                        onChanged();
                        return this;
                    }

                    /**
                     * Drops every string by pointing back at the shared empty list rather than
                     * emptying it in place.
                     */
                    public TextDraft.Builder clearTexts() {
                        texts_ = LazyStringArrayList.EMPTY;
                        bitField0_ = (bitField0_ & ~0x00000001);
                        onChanged();
                        return this;
                    }

                    /**
                     * Appends raw bytes without UTF-8 validation; getTexts decodes them when the
                     * element is read.
                     */
                    public TextDraft.Builder addTextsBytes(ByteString value) {
                        if (value == null) { throw new NullPointerException(); }
                        ensureTextsIsMutable();
                        texts_.add(value);
                        onChanged();
                        return this;
                    }
                }
            }

            /**
             * Read access shared by TextDraft and its builder, exposing each string both decoded
             * and as raw bytes.
             */
            public interface TextDraftOrBuilder
                    extends MessageOrBuilder {

                ProtocolStringList getTextsList();

                int getTextsCount();

                String getTexts(int index);

                ByteString getTextsBytes(int index);
            }
        }

        /**
         * Read access shared by SlideDraft and its builder, covering both repeated draft lists and
         * the optional layout type.
         */
        public interface SlideDraftOrBuilder extends MessageOrBuilder {

            List<SlideDraft.TextDraft> getTextDraftsList();

            SlideDraft.TextDraft getTextDrafts(int index);

            int getTextDraftsCount();

            List<? extends SlideDraft.TextDraftOrBuilder> getTextDraftsOrBuilderList();

            SlideDraft.TextDraftOrBuilder getTextDraftsOrBuilder(int index);

            List<SlideDraft.PictureDraft> getPictureDraftsList();

            SlideDraft.PictureDraft getPictureDrafts(int index);

            int getPictureDraftsCount();

            List<? extends SlideDraft.PictureDraftOrBuilder>
            getPictureDraftsOrBuilderList();

            SlideDraft.PictureDraftOrBuilder getPictureDraftsOrBuilder(
                    int index);

            boolean hasType();

            Fields.SlideField.LayoutType getType();
        }
    }
}
