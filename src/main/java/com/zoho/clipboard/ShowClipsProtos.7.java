package com.zoho.clipboard;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.util.List;
import java.util.Map;

public final class ShowClipsProtos {
    private static Descriptors.FileDescriptor fileDescriptor;
    private static final Descriptors.Descriptor showClipsDescriptor;
    private static GeneratedMessage.FieldAccessorTable showClipsFieldAccessorTable;
    private static final Descriptors.Descriptor showClipDescriptor;
    private static GeneratedMessage.FieldAccessorTable showClipFieldAccessorTable;
    private static final Descriptors.Descriptor thirdMessageDescriptor;
    private static GeneratedMessage.FieldAccessorTable thirdMessageFieldAccessorTable;
    private static final Descriptors.Descriptor fourthMessageDescriptor;
    private static GeneratedMessage.FieldAccessorTable fourthMessageFieldAccessorTable;
    private static final Descriptors.Descriptor fifthMessageDescriptor;
    private static GeneratedMessage.FieldAccessorTable fifthMessageFieldAccessorTable;

    /**
     * Outer message whose entries are ShowClip messages.
     */
    public static final class ShowClips extends
            com.google.protobuf.GeneratedMessage
            implements ShowClipsOrBuilder {
        public static com.google.protobuf.Parser<ShowClips> PARSER =
                new com.google.protobuf.AbstractParser<ShowClips>() {
                    // parsePartialFrom does not check required fields, so the result may lack an
                    // id.
                    @Override
                    public ShowClips parsePartialFrom(CodedInputStream input,
                                                      ExtensionRegistryLite extensionRegistry)
                            throws InvalidProtocolBufferException {
                        return new ShowClips(input, extensionRegistry);
                    }
                };

        /**
         * Read-only view shared by ShowClip messages and their builders, so code reading a clip
         * list can accept either.
         */
        public interface ShowClipOrBuilder
                extends com.google.protobuf.MessageOrBuilder {

            boolean hasId();

            String getId();

            com.google.protobuf.ByteString
            getIdBytes();

            java.util.List<Clip>
            getClipsList();

            Clip getClips(int index);

            int getClipsCount();

            java.util.List<? extends ClipOrBuilder>
            getClipsOrBuilderList();

            ClipOrBuilder getClipsOrBuilder(
                    int index);

            List findInitializationErrors();

            @Override
            Map getAllFields();

            Message getDefaultInstanceForType();

            @Override
            Descriptors.Descriptor getDescriptorForType();

            Object getField(Descriptors.FieldDescriptor field);

            String getInitializationErrorString();

            Descriptors.FieldDescriptor getOneofFieldDescriptor(Descriptors.OneofDescriptor oneof);

            Object getRepeatedField(Descriptors.FieldDescriptor field, int index);

            int getRepeatedFieldCount(Descriptors.FieldDescriptor field);

            @Override
            UnknownFieldSet getUnknownFields();

            @Override
            boolean hasField(Descriptors.FieldDescriptor field);

            boolean hasOneof(Descriptors.OneofDescriptor oneof);

            @Override
            boolean isInitialized();
        }

        /**
         * Protobuf type {@code ShowClip}
         */
        public static final class ShowClip extends
                com.google.protobuf.GeneratedMessage
                implements ShowClipOrBuilder {
            public static com.google.protobuf.Parser<ShowClip> PARSER =
                    new com.google.protobuf.AbstractParser<ShowClip>() {
                        // parsePartialFrom does not check required fields, so the returned
                        // ShowClip may lack an id.
                        @Override
                        public ShowClip parsePartialFrom(CodedInputStream input,
                                                         ExtensionRegistryLite extensionRegistry)
                                throws InvalidProtocolBufferException {
                            return new ShowClip(input, extensionRegistry);
                        }
                    };

            /**
             * Bit 0 is the has-bit for id; the message only reads it through hasId().
             */
            private int bitField0_;
            private Object id_;
            private java.util.List<Clip> clips_;

            /**
             * Protobuf type {@code ShowClip}
             */
            public static final class Builder extends
                    com.google.protobuf.GeneratedMessage.Builder<Builder>
                    implements ShowClipOrBuilder {

                // bit 0: id is set; bit 1: clips_ is a private mutable copy
                private int bitField0_;
                private Object id_ = "";

                private Builder() {
                    maybeForceBuilderInitialization();
                }

                /**
                 * A builder made with a parent reports its changes to that parent through
                 * onChanged().
                 */
                private Builder(GeneratedMessage.BuilderParent parent) {
                    super(parent);
                    maybeForceBuilderInitialization();
                }

                private static Builder create() {
                    return new Builder();
                }

                /**
                 * With alwaysUseFieldBuilders set, the builder starts in field-builder mode
                 * instead of using the plain list.
                 */
                private void maybeForceBuilderInitialization() {
                    if (GeneratedMessage.alwaysUseFieldBuilders) {
                        getClipsFieldBuilder();
                    }
                }

                public static final Descriptors.Descriptor getDescriptor() {
                    return ShowClipsProtos.showClipDescriptor;
                }

                @Override
                protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
                    return ShowClipsProtos.showClipFieldAccessorTable.e(ShowClip.class, Builder.class);
                }

                @Override
                public Builder clear() {
                    super.clear();
                    id_ = "";
                    bitField0_ = (bitField0_ & ~0x00000001);
                    // In field-builder mode clipsBuilder_ is kept and emptied in place, not reset
                    // to the plain list.
                    if (clipsBuilder_ == null) {
                        clips_ = java.util.Collections.emptyList();
                        bitField0_ = (bitField0_ & ~0x00000002);
                    } else {
                        clipsBuilder_.h();
                    }
                    return this;
                }

                @Override
                public Builder clone() {
                    // Goes through buildPartial, so cloning works without an id, and it clears bit
                    // 1, leaving the clone and this builder sharing the clip list until either one
                    // mutates it.
                    return create().mergeFrom(buildPartial());
                }

                @Override
                public Descriptors.Descriptor getDescriptorForType() {
                    return ShowClipsProtos.showClipDescriptor;
                }

                @Override
                public ShowClip getDefaultInstanceForType() {
                    return ShowClip.getDefaultInstance();
                }

                @Override
                public ShowClip build() {
                    // Throws instead of returning when the id is missing or any clip is not
                    // initialized; buildPartial skips that check.
                    ShowClip result = buildPartial();
                    if (!result.isInitialized()) {
                        throw AbstractMessage.Builder.newUninitializedMessageException(result);
                    }
                    return result;
                }

                @Override
                public ShowClip buildPartial() {
                    ShowClip result = new ShowClip(this);
                    int fromBitField0_ = bitField0_;
                    int toBitField0_ = 0;
                    // Only bit 0 carries over to the message; bit 1 is builder-only, so a ShowClip
                    // built with no id reports hasId() false even though id_ is still copied
                    // below.
                    if ((fromBitField0_ & 0x00000001) == 0x00000001) {
                        toBitField0_ |= 0x00000001;
                    }
                    result.id_ = id_;
                    if (clipsBuilder_ == null) {
                        // The list handed to the message is wrapped read-only and bit 1 is
                        // cleared, so the message and the builder share it; the builder's next
                        // mutation goes through ensureClipsIsMutable and copies it first, leaving
                        // the built message unchanged.
                        if ((bitField0_ & 0x00000002) == 0x00000002) {
                            clips_ = java.util.Collections.unmodifiableList(clips_);
                            bitField0_ = (bitField0_ & ~0x00000002);
                        }
                        result.clips_ = clips_;
                    } else {
                        result.clips_ = clipsBuilder_.g();
                    }
                    result.bitField0_ = toBitField0_;
                    onBuilt();
                    return result;
                }

                /**
                 * Messages of other types are merged field by field through the generic path.
                 */
                @Override
                public Builder mergeFrom(Message other) {
                    if (other instanceof ShowClip) {
                        return mergeFrom((ShowClip) other);
                    }
                    super.mergeFrom(other);
                    return this;
                }

                public Builder mergeFrom(ShowClip other) {
                    // Identity check only: a different instance with default content still goes
                    // through the full merge.
                    if (other == ShowClip.getDefaultInstance()) {
                        return this;
                    }
                    // An id set in other overwrites ours; an unset id in other leaves ours in
                    // place.
                    if (other.hasId()) {
                        bitField0_ |= 0x00000001;
                        id_ = other.id_;
                        onChanged();
                    }
                    if (clipsBuilder_ == null) {
                        if (!other.clips_.isEmpty()) {
                            // With an empty local list, other's list is adopted without copying
                            // and marked shared (bit 1 cleared), so a later add copies it instead
                            // of writing into other. With a non-empty local list, the clips are
                            // copied and appended after the existing ones.
                            if (clips_.isEmpty()) {
                                clips_ = other.clips_;
                                bitField0_ = (bitField0_ & ~0x00000002);
                            } else {
                                ensureClipsIsMutable();
                                clips_.addAll(other.clips_);
                            }
                            onChanged();
                        }
                    } else if (!other.clips_.isEmpty()) {
                        // When this branch is taken the field builder is dropped and the builder
                        // returns to sharing other's list as a plain list, building a new field
                        // builder only when alwaysUseFieldBuilders is set.
                        if (clipsBuilder_.u()) {
                            clipsBuilder_.i();
                            clipsBuilder_ = null;
                            clips_ = other.clips_;
                            bitField0_ = (bitField0_ & ~0x00000002);
                            clipsBuilder_ = GeneratedMessage.alwaysUseFieldBuilders
                                    ? getClipsFieldBuilder() : null;
                        } else {
                            clipsBuilder_.b(other.clips_);
                        }
                    }
                    mergeUnknownFields(other.getUnknownFields());
                    return this;
                }

                @Override
                public final boolean isInitialized() {
                    // id is required: a builder without it fails build(). An empty clips list
                    // passes; otherwise every clip must itself be initialized.
                    if (!hasId()) {
                        return false;
                    }
                    for (int i = 0; i < getClipsCount(); i++) {
                        if (!getClips(i).isInitialized()) {
                            return false;
                        }
                    }
                    return true;
                }

                @Override
                public Builder mergeFrom(CodedInputStream input,
                                         ExtensionRegistryLite extensionRegistry)
                        throws IOException {
                    ShowClip parsedMessage = null;
                    try {
                        parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                    } catch (InvalidProtocolBufferException e) {
                        // keep whatever was read before the failure
                        parsedMessage = (ShowClip) e.a();
                        throw e;
                    } finally {
                        // The merge runs in finally, so whatever parsedMessage holds is merged
                        // even when the exception is rethrown; after a failed parse the builder
                        // may already contain part of the input.
                        if (parsedMessage != null) {
                            mergeFrom(parsedMessage);
                        }
                    }
                    return this;
                }

                public boolean hasId() {
                    return ((bitField0_ & 0x00000001) == 0x00000001);
                }

                public String getId() {
                    Object ref = id_;
                    // id_ holds either a String or a ByteString. It is replaced by the decoded
                    // String only when bs.m() is true; otherwise the ByteString is kept and each
                    // call decodes it again.
                    if (!(ref instanceof String)) {
                        com.google.protobuf.ByteString bs =
                                (com.google.protobuf.ByteString) ref;
                        String s = bs.v();
                        if (bs.m()) {
                            id_ = s;
                        }
                        return s;
                    } else {
                        return (String) ref;
                    }
                }

                public com.google.protobuf.ByteString
                getIdBytes() {
                    Object ref = id_;
                    // Converts the String once and stores the ByteString back in id_, so later
                    // getIdBytes calls return the same object; hasId() is not affected.
                    if (ref instanceof String) {
                        com.google.protobuf.ByteString b =
                                com.google.protobuf.ByteString.i((String) ref);
                        id_ = b;
                        return b;
                    } else {
                        return (com.google.protobuf.ByteString) ref;
                    }
                }

                public Builder setId(
                        String value) {
                    // null is rejected before any state changes; an empty string is accepted and
                    // still marks the id as set.
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    bitField0_ |= 0x00000001;
                    id_ = value;
                    onChanged();
                    return this;
                }

                public Builder clearId() {
                    bitField0_ = (bitField0_ & ~0x00000001);
                    // Clears the has-bit and resets the value to the default instance's id.
                    id_ = getDefaultInstance().getId();
                    onChanged();
                    return this;
                }

                public Builder setIdBytes(
                        com.google.protobuf.ByteString value) {
                    // null is rejected before any state changes; the bytes are stored as given and
                    // decoded only when getId is called.
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    bitField0_ |= 0x00000001;
                    id_ = value;
                    onChanged();
                    return this;
                }

                private java.util.List<Clip> clips_ =
                        java.util.Collections.emptyList();

                private void ensureClipsIsMutable() {
                    // Copy-on-write: bit 1 set means clips_ is a private ArrayList this builder
                    // may mutate; otherwise it may be the shared empty list or a list also held by
                    // a message, and must be copied first.
                    if ((bitField0_ & 0x00000002) != 0x00000002) {
                        clips_ = new java.util.ArrayList<Clip>(clips_);
                        bitField0_ |= 0x00000002;
                    }
                }

                private com.google.protobuf.RepeatedFieldBuilder<
                        Clip, Clip.Builder, ClipOrBuilder> clipsBuilder_;

                public java.util.List<Clip> getClipsList() {
                    if (clipsBuilder_ == null) {
                        // A read-only view, not a copy; edits made through the builder afterwards
                        // can show through it.
                        return java.util.Collections.unmodifiableList(clips_);
                    } else {
                        return clipsBuilder_.q();
                    }
                }

                public int getClipsCount() {
                    if (clipsBuilder_ == null) {
                        return clips_.size();
                    } else {
                        return clipsBuilder_.n();
                    }
                }

                public Clip getClips(int index) {
                    if (clipsBuilder_ == null) {
                        // An index outside 0..size-1 throws IndexOutOfBoundsException from the
                        // list.
                        return clips_.get(index);
                    } else {
                        return clipsBuilder_.o(index);
                    }
                }

                public Builder setClips(
                        int index, Clip value) {
                    if (clipsBuilder_ == null) {
                        if (value == null) {
                            throw new NullPointerException();
                        }
                        ensureClipsIsMutable();
                        // set replaces an existing element and cannot append; index must already
                        // be in range.
                        clips_.set(index, value);
                        onChanged();
                    } else {
                        clipsBuilder_.x(index, value);
                    }
                    return this;
                }

                public Builder setClips(
                        int index, Clip.Builder builderForValue) {
                    if (clipsBuilder_ == null) {
                        // No null check is made on builderForValue itself.
                        ensureClipsIsMutable();
                        clips_.set(index, builderForValue.build());
                        onChanged();
                    } else {
                        clipsBuilder_.x(index, builderForValue.build());
                    }
                    return this;
                }

                public Builder addClips(Clip value) {
                    if (clipsBuilder_ == null) {
                        if (value == null) {
                            throw new NullPointerException();
                        }
                        ensureClipsIsMutable();
                        clips_.add(value);
                        onChanged();
                    } else {
                        clipsBuilder_.f(value);
                    }
                    return this;
                }

                public Builder addClips(
                        int index, Clip value) {
                    if (clipsBuilder_ == null) {
                        if (value == null) {
                            throw new NullPointerException();
                        }
                        ensureClipsIsMutable();
                        clips_.add(index, value);
                        onChanged();
                    } else {
                        clipsBuilder_.e(index, value);
                    }
                    return this;
                }

                public Builder addClips(
                        Clip.Builder builderForValue) {
                    if (clipsBuilder_ == null) {
                        ensureClipsIsMutable();
                        clips_.add(builderForValue.build());
                        onChanged();
                    } else {
                        clipsBuilder_.f(builderForValue.build());
                    }
                    return this;
                }

                public Builder addClips(
                        int index, Clip.Builder builderForValue) {
                    if (clipsBuilder_ == null) {
                        ensureClipsIsMutable();
                        clips_.add(index, builderForValue.build());
                        onChanged();
                    } else {
                        clipsBuilder_.e(index, builderForValue.build());
                    }
                    return this;
                }

                public Builder addAllClips(
                        Iterable<? extends Clip> values) {
                    if (clipsBuilder_ == null) {
                        ensureClipsIsMutable();
                        AbstractMessageLite.Builder.addAll(
                                values, clips_);
                        onChanged();
                    } else {
                        clipsBuilder_.b(values);
                    }
                    return this;
                }

                public Builder clearClips() {
                    if (clipsBuilder_ == null) {
                        // Falls back to the shared empty list and clears bit 1, so the next add
                        // makes a fresh copy.
                        clips_ = java.util.Collections.emptyList();
                        bitField0_ = (bitField0_ & ~0x00000002);
                        onChanged();
                    } else {
                        clipsBuilder_.h();
                    }
                    return this;
                }

                public Builder removeClips(int index) {
                    if (clipsBuilder_ == null) {
                        ensureClipsIsMutable();
                        // Removing shifts later clips down by one; an out-of-range index throws
                        // before onChanged runs.
                        clips_.remove(index);
                        onChanged();
                    } else {
                        clipsBuilder_.w(index);
                    }
                    return this;
                }

                public Clip.Builder getClipsBuilder(
                        int index) {
                    // Any call that hands out Clip.Builder objects moves the field into
                    // field-builder mode for the rest of this builder's life.
                    return (Clip.Builder) getClipsFieldBuilder().l(index);
                }

                public ClipOrBuilder getClipsOrBuilder(
                        int index) {
                    if (clipsBuilder_ == null) {
                        return clips_.get(index);
                    } else {
                        return clipsBuilder_.r(index);
                    }
                }

                public java.util.List<? extends ClipOrBuilder>
                getClipsOrBuilderList() {
                    if (clipsBuilder_ != null) {
                        return clipsBuilder_.s();
                    } else {
                        return java.util.Collections.unmodifiableList(clips_);
                    }
                }

                public Clip.Builder addClipsBuilder() {
                    return (Clip.Builder) getClipsFieldBuilder().d(
                            Clip.getDefaultInstance());
                }

                public Clip.Builder addClipsBuilder(
                        int index) {
                    return (Clip.Builder) getClipsFieldBuilder().c(
                            index, Clip.getDefaultInstance());
                }

                public java.util.List<Clip.Builder>
                getClipsBuilderList() {
                    return getClipsFieldBuilder().m();
                }

                // switches from the plain list to a field builder on first use
                private com.google.protobuf.RepeatedFieldBuilder<
                        Clip, Clip.Builder, ClipOrBuilder>
                getClipsFieldBuilder() {
                    if (clipsBuilder_ == null) {
                        clipsBuilder_ = new com.google.protobuf.RepeatedFieldBuilder<
                                Clip, Clip.Builder, ClipOrBuilder>(
                                clips_,
                                ((bitField0_ & 0x00000002) == 0x00000002),
                                getParentForChildren(),
                                isClean());
                        // From here on clips_ is null and the field builder owns the clips, so
                        // every clip accessor must test clipsBuilder_ before touching clips_.
                        clips_ = null;
                    }
                    return clipsBuilder_;
                }
            }
        }
    }

    public interface ShowClipsOrBuilder
            extends com.google.protobuf.MessageOrBuilder {

        java.util.List<ShowClips.ShowClip>
        getShowClipsList();

        ShowClips.ShowClip getShowClips(int index);

        int getShowClipsCount();

        java.util.List<? extends ShowClips.ShowClipOrBuilder>
        getShowClipsOrBuilderList();

        ShowClips.ShowClipOrBuilder getShowClipsOrBuilder(
                int index);

        List findInitializationErrors();

        @Override
        Map getAllFields();

        Message getDefaultInstanceForType();

        @Override
        Descriptors.Descriptor getDescriptorForType();

        Object getField(Descriptors.FieldDescriptor field);

        String getInitializationErrorString();

        Descriptors.FieldDescriptor getOneofFieldDescriptor(Descriptors.OneofDescriptor oneof);

        Object getRepeatedField(Descriptors.FieldDescriptor field, int index);

        int getRepeatedFieldCount(Descriptors.FieldDescriptor field);

        @Override
        UnknownFieldSet getUnknownFields();

        @Override
        boolean hasField(Descriptors.FieldDescriptor field);

        boolean hasOneof(Descriptors.OneofDescriptor oneof);

        @Override
        boolean isInitialized();
    }
}
