/*
 * Defines a protobuf message that carries three repeated lists: slide entries, layout entries and
 * master entries. Each entry wraps one required Slide or Master message from SlideProtos or
 * MasterProtos, and slide and layout entries also carry an optional id string. Immutable messages
 * are made either by parsing constructors, which read tag by tag from a CodedInputStream, or by
 * Builders, which keep each field as a plain value or list or as a lazily created field builder.
 * Serialization computes and caches sizes before writing fields in field-number order. The static
 * block at the end must finish before any descriptor or reflective accessor is used, because it
 * resolves every message descriptor by its index.
 */
package com.zoho.clipboard;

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
import com.zoho.show.MasterProtos;
import com.zoho.show.SlideProtos;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Outer holder that groups the message classes with the static descriptors and accessor tables
 * they use for reflection; those statics are filled when this class is initialized.
 */
public final class SlideClipsProtos {

  /**
   * Read-only view shared by the message and its Builder, so code that only reads can accept
   * either one; every repeated field has a list getter, an indexed getter, a count and OrBuilder
   * variants of the first two.
   */
  public interface SlideClipsOrBuilder extends MessageOrBuilder {
    List<SlideClips.SlideClip> 
        getSlidesList();
    SlideClips.SlideClip getSlides(int index);
    int getSlidesCount();
    List<? extends SlideClips.SlideClipOrBuilder> 
        getSlidesOrBuilderList();
    SlideClips.SlideClipOrBuilder getSlidesOrBuilder(
        int index);

    List<SlideClips.LayoutClip> 
        getLayoutsList();
    SlideClips.LayoutClip getLayouts(int index);
    int getLayoutsCount();
    List<? extends SlideClips.LayoutClipOrBuilder> 
        getLayoutsOrBuilderList();
    SlideClips.LayoutClipOrBuilder getLayoutsOrBuilder(
        int index);

    List<SlideClips.MasterClip> 
        getMastersList();
    SlideClips.MasterClip getMasters(int index);
    int getMastersCount();
    List<? extends SlideClips.MasterClipOrBuilder> 
        getMastersOrBuilderList();
    SlideClips.MasterClipOrBuilder getMastersOrBuilder(
        int index);
  }
  /**
   * Immutable top-level message; its three lists are fixed once the constructor or the Builder's
   * buildPartial has assigned them, and the OrBuilder getters return the stored lists themselves.
   */
  public static final class SlideClips extends
      GeneratedMessage implements SlideClipsOrBuilder {
    /**
     * Used by Builder.buildPartial, which assigns the three list fields right after this
     * constructor returns; only the unknown fields are taken here.
     */
    private SlideClips(GeneratedMessage.Builder<?> builder) {
      super(builder);
      this.unknownFields = builder.getUnknownFields();
    }
    /**
     * Only the static block below calls this, to make the shared default instance; it skips
     * initFields, so that block calls initFields itself before the instance is used.
     */
    private SlideClips(boolean noInit) {
      this.unknownFields = UnknownFieldSet.getDefaultInstance();
    }

    /**
     * Shared empty instance; Builder.mergeFrom compares against it by identity to skip merging an
     * empty message.
     */
    private static final SlideClips defaultInstance;
    public static SlideClips getDefaultInstance() {
      return defaultInstance;
    }

    public SlideClips getDefaultInstanceForType() {
      return defaultInstance;
    }

    /**
     * Fields whose tags this message does not handle are kept here so that writeTo and
     * getSerializedSize include them and no data is lost on a round trip.
     */
    private final UnknownFieldSet unknownFields;
    @Override
    public final UnknownFieldSet getUnknownFields() {
      return this.unknownFields;
    }
    /**
     * Reads one tag at a time until readTag returns 0 at the end of input, or until
     * parseUnknownField returns false on an end-group tag; each tag is (field number << 3) | wire
     * type, so field 1 as a length-delimited message gives (1 << 3) | 2 = 10, field 2 gives 18 and
     * field 3 gives 26.
     */
    private SlideClips(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      initFields();
      // One bit per list marks that a fresh ArrayList has replaced the shared empty list set by
      // initFields; without this check the first add would hit the immutable empty list, and the
      // finally block wraps only the lists that were actually replaced.
      int mutable_bitField0_ = 0;
      com.google.protobuf.UnknownFieldSet.Builder unknownFields =
          com.google.protobuf.UnknownFieldSet.newBuilder();
      try {
        boolean done = false;
        while (!done) {
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            // Tags with no case here, including known field numbers sent with another wire type,
            // go into the unknown-field set; the position of default among the cases does not
            // change which case matches.
            default: {
              if (!parseUnknownField(input, unknownFields,
                                     extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
            case 10: {
              // The first field-1 entry allocates the list and later entries append to it, so
              // entries keep the order they had on the wire.
              if (!((mutable_bitField0_ & 0x00000001) == 0x00000001)) {
                slides_ = new ArrayList<SlideClip>();
                mutable_bitField0_ |= 0x00000001;
              }
              slides_.add(
                  input.readMessage(SlideClip.PARSER, extensionRegistry));
              break;
            }
            case 18: {
              if (!((mutable_bitField0_ & 0x00000002) == 0x00000002)) {
                layouts_ = new ArrayList<LayoutClip>();
                mutable_bitField0_ |= 0x00000002;
              }
              layouts_.add(
                  input.readMessage(LayoutClip.PARSER, extensionRegistry));
              break;
            }
            case 26: {
              if (!((mutable_bitField0_ & 0x00000004) == 0x00000004)) {
                masters_ = new ArrayList<MasterClip>();
                mutable_bitField0_ |= 0x00000004;
              }
              masters_.add(
                  input.readMessage(MasterClip.PARSER, extensionRegistry));
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        // Attaching the partly read message lets Builder.mergeFrom still merge the entries read
        // before the error.
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        // Any other I/O failure is reported as an InvalidProtocolBufferException with the same
        // partial message attached, so callers only need to handle one exception type.
        throw new InvalidProtocolBufferException(
            e.getMessage()).setUnfinishedMessage(this);
      } finally {
        if (((mutable_bitField0_ & 0x00000001) == 0x00000001)) {
          slides_ = Collections.unmodifiableList(slides_);
        }
        if (((mutable_bitField0_ & 0x00000002) == 0x00000002)) {
          layouts_ = Collections.unmodifiableList(layouts_);
        }
        if (((mutable_bitField0_ & 0x00000004) == 0x00000004)) {
          masters_ = Collections.unmodifiableList(masters_);
        }
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }
    /**
     * Returns the descriptor that the outer static block resolved as the first message type of the
     * file.
     */
    public static final Descriptors.Descriptor
        getDescriptor() {
      return clipsDescriptor;
    }

    /**
     * Binds the field names given in the outer static block to the getters of this class and its
     * Builder; the binding is done on first reflective use rather than at class load.
     */
    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      return clipsFieldAccessors
          .ensureFieldAccessorsInitialized(
              SlideClips.class, Builder.class);
    }

    /**
     * Every static parseFrom and parseDelimitedFrom overload of this class goes through this
     * parser; parsePartialFrom does not check that nested required fields are set, while the
     * library's parseFrom variants check isInitialized and throw if a required field is missing.
     */
    public static Parser<SlideClips> PARSER =
        new AbstractParser<SlideClips>() {
      public SlideClips parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new SlideClips(input, extensionRegistry);
      }
    };

    @Override
    public Parser<SlideClips> getParserForType() {
      return PARSER;
    }

    /**
     * Field number 1, which matches tag 10 in the parsing constructor and the number written by
     * writeTo.
     */
    public static final int SLIDES_FIELD_NUMBER = 1;
    private List<SlideClip> slides_;
    /**
     * Returns the stored list without copying it; after parsing it is an unmodifiable wrapper or
     * the shared empty list.
     */
    public List<SlideClip> getSlidesList() {
      return slides_;
    }
    public List<? extends SlideClipOrBuilder> 
        getSlidesOrBuilderList() {
      return slides_;
    }
    /**
     * Counts come from the stored list; an index outside 0 to count-1 in the indexed getters
     * throws IndexOutOfBoundsException from List.get.
     */
    public int getSlidesCount() {
      return slides_.size();
    }
    public SlideClip getSlides(int index) {
      return slides_.get(index);
    }
    /**
     * A built entry is its own OrBuilder, so this returns the same object as getSlides.
     */
    public SlideClipOrBuilder getSlidesOrBuilder(
        int index) {
      return slides_.get(index);
    }

    /**
     * Field number 2, matching tag 18 when parsing and writeMessage(2, ...) when writing.
     */
    public static final int LAYOUTS_FIELD_NUMBER = 2;
    private List<LayoutClip> layouts_;
    public List<LayoutClip> getLayoutsList() {
      return layouts_;
    }
    public List<? extends LayoutClipOrBuilder> 
        getLayoutsOrBuilderList() {
      return layouts_;
    }
    public int getLayoutsCount() {
      return layouts_.size();
    }
    public LayoutClip getLayouts(int index) {
      return layouts_.get(index);
    }
    public LayoutClipOrBuilder getLayoutsOrBuilder(
        int index) {
      return layouts_.get(index);
    }

    /**
     * Field number 3, matching tag 26 when parsing and writeMessage(3, ...) when writing.
     */
    public static final int MASTERS_FIELD_NUMBER = 3;
    private List<MasterClip> masters_;
    public List<MasterClip> getMastersList() {
      return masters_;
    }
    public List<? extends MasterClipOrBuilder> 
        getMastersOrBuilderList() {
      return masters_;
    }
    public int getMastersCount() {
      return masters_.size();
    }
    public MasterClip getMasters(int index) {
      return masters_.get(index);
    }
    public MasterClipOrBuilder getMastersOrBuilder(
        int index) {
      return masters_.get(index);
    }

    /**
     * Sets every list to the shared empty list so that getters and counts work on the default
     * instance and on messages with no entries for a field.
     */
    private void initFields() {
      slides_ = Collections.emptyList();
      layouts_ = Collections.emptyList();
      masters_ = Collections.emptyList();
    }
    /**
     * Cache for isInitialized: -1 means not yet computed, 0 means false and 1 means true; caching
     * is possible because the message never changes.
     */
    private byte memoizedIsInitialized = -1;
    /**
     * The message has no required fields of its own, but it counts as initialized only if every
     * nested entry does; for example, one slide entry without its slide makes the whole message
     * uninitialized, and the scan stops at the first failing entry.
     */
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      for (int i = 0; i < getSlidesCount(); i++) {
        if (!getSlides(i).isInitialized()) {
          memoizedIsInitialized = 0;
          return false;
        }
      }
      for (int i = 0; i < getLayoutsCount(); i++) {
        if (!getLayouts(i).isInitialized()) {
          memoizedIsInitialized = 0;
          return false;
        }
      }
      for (int i = 0; i < getMastersCount(); i++) {
        if (!getMasters(i).isInitialized()) {
          memoizedIsInitialized = 0;
          return false;
        }
      }
      memoizedIsInitialized = 1;
      return true;
    }

    /**
     * The size call fills the cached sizes of nested entries, which writeMessage needs to emit
     * each entry's length prefix; entries are written by field number 1, 2, 3 and then unknown
     * fields, so unknown fields always come after the known ones whatever their input position.
     */
    public void writeTo(CodedOutputStream output)
                        throws IOException {
      getSerializedSize();
      for (int i = 0; i < slides_.size(); i++) {
        output.writeMessage(1, slides_.get(i));
      }
      for (int i = 0; i < layouts_.size(); i++) {
        output.writeMessage(2, layouts_.get(i));
      }
      for (int i = 0; i < masters_.size(); i++) {
        output.writeMessage(3, masters_.get(i));
      }
      getUnknownFields().writeTo(output);
    }

    /**
     * Cached byte size of the encoded message; -1 means not yet computed.
     */
    private int memoizedSerializedSize = -1;
    /**
     * Each entry costs its tag bytes, a varint length and its body; for example, a slide entry
     * with a 3-byte body adds 1 + 1 + 3 = 5 bytes, and a body of 128 bytes or more needs a 2-byte
     * length.
     */
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      for (int i = 0; i < slides_.size(); i++) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(1, slides_.get(i));
      }
      for (int i = 0; i < layouts_.size(); i++) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(2, layouts_.get(i));
      }
      for (int i = 0; i < masters_.size(); i++) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(3, masters_.get(i));
      }
      size += getUnknownFields().getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }

    /**
     * Java serialization is handed to GeneratedMessage's writeReplace, which substitutes its own
     * replacement object for this message.
     */
    private static final long serialVersionUID = 0L;
    @Override
    protected Object writeReplace()
        throws ObjectStreamException {
      return super.writeReplace();
    }

    /**
     * Parses a complete message from bytes and fails if the data is malformed or a nested required
     * field is missing; the overloads differ only in input type and in whether an extension
     * registry is passed.
     */
    public static SlideClips parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static SlideClips parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static SlideClips parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static SlideClips parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static SlideClips parseFrom(InputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static SlideClips parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    /**
     * Reads a varint length prefix first and then exactly that many bytes, so several messages can
     * be read one after another from one stream; returns null when the stream is already at its
     * end.
     */
    public static SlideClips parseDelimitedFrom(InputStream input)
        throws IOException {
      return PARSER.parseDelimitedFrom(input);
    }
    public static SlideClips parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    public static SlideClips parseFrom(
        CodedInputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static SlideClips parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }

    /**
     * Starts a builder from empty; the prototype form copies an existing message by merging it
     * into the new builder, and toBuilder does the same with this message.
     */
    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder(SlideClips prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }

    /**
     * Creates a builder nested under a parent builder, so that changes made through it notify the
     * parent.
     */
    @Override
    protected Builder newBuilderForType(
        BuilderParent parent) {
      Builder builder = new Builder(parent);
      return builder;
    }
    /**
     * Mutable side of the message. For each list it uses either a plain list or a
     * RepeatedFieldBuilder, and once the field builder exists the plain list is null; a set bit in
     * bitField0_ means the plain list is an ArrayList owned by this builder, and a clear bit means
     * it may be shared and must be copied before it is changed.
     */
    public static final class Builder extends
        GeneratedMessage.Builder<Builder>
       implements SlideClipsOrBuilder {
      public static final Descriptors.Descriptor
          getDescriptor() {
        return clipsDescriptor;
      }

      protected FieldAccessorTable
          internalGetFieldAccessorTable() {
        return clipsFieldAccessors
            .ensureFieldAccessorsInitialized(
                SlideClips.class, Builder.class);
      }

      private Builder() {
        maybeForceBuilderInitialization();
      }

      private Builder(
          BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      /**
       * When the library flag alwaysUseFieldBuilders is set, all three field builders are created
       * up front; otherwise each is created lazily on first access that needs a nested builder.
       */
      private void maybeForceBuilderInitialization() {
        if (GeneratedMessage.alwaysUseFieldBuilders) {
          getSlidesFieldBuilder();
          getLayoutsFieldBuilder();
          getMastersFieldBuilder();
        }
      }
      private static Builder create() {
        return new Builder();
      }

      /**
       * Without a field builder the list is dropped and its ownership bit is cleared, because that
       * list may be shared with a built message; with a field builder the builder is cleared in
       * place.
       */
      public Builder clear() {
        super.clear();
        if (slidesBuilder_ == null) {
          slides_ = Collections.emptyList();
          bitField0_ = (bitField0_ & ~0x00000001);
        } else {
          slidesBuilder_.clear();
        }
        if (layoutsBuilder_ == null) {
          layouts_ = Collections.emptyList();
          bitField0_ = (bitField0_ & ~0x00000002);
        } else {
          layoutsBuilder_.clear();
        }
        if (mastersBuilder_ == null) {
          masters_ = Collections.emptyList();
          bitField0_ = (bitField0_ & ~0x00000004);
        } else {
          mastersBuilder_.clear();
        }
        return this;
      }

      /**
       * Snapshots the current state with buildPartial and merges it into a fresh builder; the
       * lists stay shared until either builder changes one, because both ownership bits end up
       * clear.
       */
      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      public Descriptors.Descriptor
          getDescriptorForType() {
        return clipsDescriptor;
      }

      public SlideClips getDefaultInstanceForType() {
        return SlideClips.getDefaultInstance();
      }

      /**
       * Throws UninitializedMessageException if any nested entry lacks its required slide, layout
       * or master; use buildPartial to skip that check.
       */
      public SlideClips build() {
        SlideClips result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * Hands the builder's own list to the message after wrapping it unmodifiable and clears the
       * ownership bit, so the next change copies the list instead of altering the one the message
       * now holds; for example, add two slides, build, then add a third, and the message still has
       * two.
       */
      public SlideClips buildPartial() {
        SlideClips result = new SlideClips(this);
        if (slidesBuilder_ == null) {
          if (((bitField0_ & 0x00000001) == 0x00000001)) {
            slides_ = Collections.unmodifiableList(slides_);
            bitField0_ = (bitField0_ & ~0x00000001);
          }
          result.slides_ = slides_;
        } else {
          result.slides_ = slidesBuilder_.build();
        }
        if (layoutsBuilder_ == null) {
          if (((bitField0_ & 0x00000002) == 0x00000002)) {
            layouts_ = Collections.unmodifiableList(layouts_);
            bitField0_ = (bitField0_ & ~0x00000002);
          }
          result.layouts_ = layouts_;
        } else {
          result.layouts_ = layoutsBuilder_.build();
        }
        if (mastersBuilder_ == null) {
          if (((bitField0_ & 0x00000004) == 0x00000004)) {
            masters_ = Collections.unmodifiableList(masters_);
            bitField0_ = (bitField0_ & ~0x00000004);
          }
          result.masters_ = masters_;
        } else {
          result.masters_ = mastersBuilder_.build();
        }
        onBuilt();
        return result;
      }

      /**
       * Takes the typed fast path when the other message is a SlideClips; any other message is
       * merged reflectively by the base class through its descriptor.
       */
      public Builder mergeFrom(Message other) {
        if (other instanceof SlideClips) {
          return mergeFrom((SlideClips)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      /**
       * Appends the other message's entries after the existing ones. If this builder's list is
       * empty it adopts the other list without copying and clears the ownership bit, so a later
       * change copies it first; otherwise it copies if needed and appends.
       */
      public Builder mergeFrom(SlideClips other) {
        if (other == SlideClips.getDefaultInstance()) return this;
        if (slidesBuilder_ == null) {
          if (!other.slides_.isEmpty()) {
            if (slides_.isEmpty()) {
              slides_ = other.slides_;
              bitField0_ = (bitField0_ & ~0x00000001);
            } else {
              ensureSlidesIsMutable();
              slides_.addAll(other.slides_);
            }
            onChanged();
          }
        } else {
          // With a field builder that holds no entries, the builder is disposed and the other list
          // is adopted as in the plain case; the field builder is recreated only when the library
          // flag forces it, and a non-empty field builder appends the messages instead.
          if (!other.slides_.isEmpty()) {
            if (slidesBuilder_.isEmpty()) {
              slidesBuilder_.dispose();
              slidesBuilder_ = null;
              slides_ = other.slides_;
              bitField0_ = (bitField0_ & ~0x00000001);
              slidesBuilder_ = 
                GeneratedMessage.alwaysUseFieldBuilders ?
                   getSlidesFieldBuilder() : null;
            } else {
              slidesBuilder_.addAllMessages(other.slides_);
            }
          }
        }
        if (layoutsBuilder_ == null) {
          if (!other.layouts_.isEmpty()) {
            if (layouts_.isEmpty()) {
              layouts_ = other.layouts_;
              bitField0_ = (bitField0_ & ~0x00000002);
            } else {
              ensureLayoutsIsMutable();
              layouts_.addAll(other.layouts_);
            }
            onChanged();
          }
        } else {
          if (!other.layouts_.isEmpty()) {
            if (layoutsBuilder_.isEmpty()) {
              layoutsBuilder_.dispose();
              layoutsBuilder_ = null;
              layouts_ = other.layouts_;
              bitField0_ = (bitField0_ & ~0x00000002);
              layoutsBuilder_ = 
                GeneratedMessage.alwaysUseFieldBuilders ?
                   getLayoutsFieldBuilder() : null;
            } else {
              layoutsBuilder_.addAllMessages(other.layouts_);
            }
          }
        }
        if (mastersBuilder_ == null) {
          if (!other.masters_.isEmpty()) {
            if (masters_.isEmpty()) {
              masters_ = other.masters_;
              bitField0_ = (bitField0_ & ~0x00000004);
            } else {
              ensureMastersIsMutable();
              masters_.addAll(other.masters_);
            }
            onChanged();
          }
        } else {
          if (!other.masters_.isEmpty()) {
            if (mastersBuilder_.isEmpty()) {
              mastersBuilder_.dispose();
              mastersBuilder_ = null;
              masters_ = other.masters_;
              bitField0_ = (bitField0_ & ~0x00000004);
              mastersBuilder_ = 
                GeneratedMessage.alwaysUseFieldBuilders ?
                   getMastersFieldBuilder() : null;
            } else {
              mastersBuilder_.addAllMessages(other.masters_);
            }
          }
        }
        // Unknown fields from the other message are merged too, so fields this code does not
        // handle survive a merge.
        this.mergeUnknownFields(other.getUnknownFields());
        return this;
      }

      /**
       * Same rule as the message's isInitialized, but it is not cached because the builder can
       * still change.
       */
      public final boolean isInitialized() {
        for (int i = 0; i < getSlidesCount(); i++) {
          if (!getSlides(i).isInitialized()) {
            
            return false;
          }
        }
        for (int i = 0; i < getLayoutsCount(); i++) {
          if (!getLayouts(i).isInitialized()) {
            
            return false;
          }
        }
        for (int i = 0; i < getMastersCount(); i++) {
          if (!getMasters(i).isInitialized()) {
            
            return false;
          }
        }
        return true;
      }

      /**
       * Parses a full message from the stream and merges it into this builder; on a parse error
       * the entries read before the error are merged in the finally block before the exception
       * leaves this method.
       */
      public Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        SlideClips parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (SlideClips) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      /**
       * Ownership bits for the plain lists: 0x1 for slides, 0x2 for layouts and 0x4 for masters.
       */
      private int bitField0_;

      /**
       * Starts as the shared immutable empty list, so the first change must go through
       * ensureSlidesIsMutable.
       */
      private List<SlideClip> slides_ =
        Collections.emptyList();
      /**
       * Copy on write: the first change copies the current, possibly shared, list into a new
       * ArrayList and sets the bit, and later calls do nothing while the bit stays set.
       */
      private void ensureSlidesIsMutable() {
        if (!((bitField0_ & 0x00000001) == 0x00000001)) {
          slides_ = new ArrayList<SlideClip>(slides_);
          bitField0_ |= 0x00000001;
         }
      }

      /**
       * Null until getSlidesFieldBuilder runs; after that every slide operation takes its else
       * branch and goes through it.
       */
      private RepeatedFieldBuilder<
          SlideClip, SlideClip.Builder, SlideClipOrBuilder> slidesBuilder_;

      /**
       * The plain branch returns an unmodifiable view rather than a copy, so callers cannot change
       * the builder's list through it.
       */
      public List<SlideClip> getSlidesList() {
        if (slidesBuilder_ == null) {
          return Collections.unmodifiableList(slides_);
        } else {
          return slidesBuilder_.getMessageList();
        }
      }
      public int getSlidesCount() {
        if (slidesBuilder_ == null) {
          return slides_.size();
        } else {
          return slidesBuilder_.getCount();
        }
      }
      public SlideClip getSlides(int index) {
        if (slidesBuilder_ == null) {
          return slides_.get(index);
        } else {
          return slidesBuilder_.getMessage(index);
        }
      }
      /**
       * The plain branch rejects null with NullPointerException before copying, so a failed call
       * leaves the list unchanged; an index outside the list throws from List.set.
       */
      public Builder setSlides(
          int index, SlideClip value) {
        if (slidesBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureSlidesIsMutable();
          slides_.set(index, value);
          onChanged();
        } else {
          slidesBuilder_.setMessage(index, value);
        }
        return this;
      }
      /**
       * Stores builderForValue.build(), so passing an entry builder whose slide is unset throws
       * UninitializedMessageException here rather than at the outer build.
       */
      public Builder setSlides(
          int index, SlideClip.Builder builderForValue) {
        if (slidesBuilder_ == null) {
          ensureSlidesIsMutable();
          slides_.set(index, builderForValue.build());
          onChanged();
        } else {
          slidesBuilder_.setMessage(index, builderForValue.build());
        }
        return this;
      }
      public Builder addSlides(SlideClip value) {
        if (slidesBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureSlidesIsMutable();
          slides_.add(value);
          onChanged();
        } else {
          slidesBuilder_.addMessage(value);
        }
        return this;
      }
      /**
       * Inserts at index and shifts later entries up; index may equal the count to append, and
       * larger values throw from List.add.
       */
      public Builder addSlides(
          int index, SlideClip value) {
        if (slidesBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureSlidesIsMutable();
          slides_.add(index, value);
          onChanged();
        } else {
          slidesBuilder_.addMessage(index, value);
        }
        return this;
      }
      public Builder addSlides(
          SlideClip.Builder builderForValue) {
        if (slidesBuilder_ == null) {
          ensureSlidesIsMutable();
          slides_.add(builderForValue.build());
          onChanged();
        } else {
          slidesBuilder_.addMessage(builderForValue.build());
        }
        return this;
      }
      public Builder addSlides(
          int index, SlideClip.Builder builderForValue) {
        if (slidesBuilder_ == null) {
          ensureSlidesIsMutable();
          slides_.add(index, builderForValue.build());
          onChanged();
        } else {
          slidesBuilder_.addMessage(index, builderForValue.build());
        }
        return this;
      }
      /**
       * Copies the list if it is shared and then appends each value in iteration order through the
       * library helper.
       */
      public Builder addAllSlides(
          Iterable<? extends SlideClip> values) {
        if (slidesBuilder_ == null) {
          ensureSlidesIsMutable();
          com.google.protobuf.AbstractMessageLite.Builder.addAll(
              values, slides_);
          onChanged();
        } else {
          slidesBuilder_.addAllMessages(values);
        }
        return this;
      }
      /**
       * Replaces the list reference instead of clearing it, because the old list may also be held
       * by a built message.
       */
      public Builder clearSlides() {
        if (slidesBuilder_ == null) {
          slides_ = Collections.emptyList();
          bitField0_ = (bitField0_ & ~0x00000001);
          onChanged();
        } else {
          slidesBuilder_.clear();
        }
        return this;
      }
      /**
       * Copies first if the list is shared, so removing an entry never changes a message that was
       * built earlier.
       */
      public Builder removeSlides(int index) {
        if (slidesBuilder_ == null) {
          ensureSlidesIsMutable();
          slides_.remove(index);
          onChanged();
        } else {
          slidesBuilder_.remove(index);
        }
        return this;
      }
      /**
       * Switches this field to field-builder mode if needed and returns the nested builder at
       * index; edits made through it appear in the next build.
       */
      public SlideClip.Builder getSlidesBuilder(
          int index) {
        return getSlidesFieldBuilder().getBuilder(index);
      }
      public SlideClipOrBuilder getSlidesOrBuilder(
          int index) {
        if (slidesBuilder_ == null) {
          return slides_.get(index);  } else {
          return slidesBuilder_.getMessageOrBuilder(index);
        }
      }
      public List<? extends SlideClipOrBuilder> 
           getSlidesOrBuilderList() {
        if (slidesBuilder_ != null) {
          return slidesBuilder_.getMessageOrBuilderList();
        } else {
          return Collections.unmodifiableList(slides_);
        }
      }
      /**
       * Appends a builder that starts from the default entry, whose slide is unset, so build fails
       * until the caller sets one.
       */
      public SlideClip.Builder addSlidesBuilder() {
        return getSlidesFieldBuilder().addBuilder(
            SlideClip.getDefaultInstance());
      }
      public SlideClip.Builder addSlidesBuilder(
          int index) {
        return getSlidesFieldBuilder().addBuilder(
            index, SlideClip.getDefaultInstance());
      }
      public List<SlideClip.Builder> 
           getSlidesBuilderList() {
        return getSlidesFieldBuilder().getBuilderList();
      }
      /**
       * Hands the current list to the field builder, with the ownership bit telling it whether the
       * list may be changed in place, and then nulls slides_; every plain-list path checks
       * slidesBuilder_ first, so the null list is never read.
       */
      private RepeatedFieldBuilder<
          SlideClip, SlideClip.Builder, SlideClipOrBuilder> 
          getSlidesFieldBuilder() {
        if (slidesBuilder_ == null) {
          slidesBuilder_ = new RepeatedFieldBuilder<
              SlideClip, SlideClip.Builder, SlideClipOrBuilder>(
                  slides_,
                  ((bitField0_ & 0x00000001) == 0x00000001),
                  getParentForChildren(),
                  isClean());
          slides_ = null;
        }
        return slidesBuilder_;
      }

      /**
       * Layouts use the same copy-on-write scheme as slides, with ownership bit 0x2.
       */
      private List<LayoutClip> layouts_ =
        Collections.emptyList();
      /**
       * The first change after a build or an adopting merge copies the shared list; later changes
       * reuse the copy while bit 0x2 stays set.
       */
      private void ensureLayoutsIsMutable() {
        if (!((bitField0_ & 0x00000002) == 0x00000002)) {
          layouts_ = new ArrayList<LayoutClip>(layouts_);
          bitField0_ |= 0x00000002;
         }
      }

      /**
       * Null until getLayoutsFieldBuilder runs; from then on layouts_ is null and every layout
       * operation goes through this builder.
       */
      private RepeatedFieldBuilder<
          LayoutClip, LayoutClip.Builder, LayoutClipOrBuilder> layoutsBuilder_;

      public List<LayoutClip> getLayoutsList() {
        if (layoutsBuilder_ == null) {
          return Collections.unmodifiableList(layouts_);
        } else {
          return layoutsBuilder_.getMessageList();
        }
      }
      public int getLayoutsCount() {
        if (layoutsBuilder_ == null) {
          return layouts_.size();
        } else {
          return layoutsBuilder_.getCount();
        }
      }
      public LayoutClip getLayouts(int index) {
        if (layoutsBuilder_ == null) {
          return layouts_.get(index);
        } else {
          return layoutsBuilder_.getMessage(index);
        }
      }
      /**
       * Null values are rejected in the plain branch before the list is copied, so a failed call
       * leaves the builder unchanged.
       */
      public Builder setLayouts(
          int index, LayoutClip value) {
        if (layoutsBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureLayoutsIsMutable();
          layouts_.set(index, value);
          onChanged();
        } else {
          layoutsBuilder_.setMessage(index, value);
        }
        return this;
      }
      /**
       * Calls build on the given builder, so a layout entry builder without its required layout
       * throws here.
       */
      public Builder setLayouts(
          int index, LayoutClip.Builder builderForValue) {
        if (layoutsBuilder_ == null) {
          ensureLayoutsIsMutable();
          layouts_.set(index, builderForValue.build());
          onChanged();
        } else {
          layoutsBuilder_.setMessage(index, builderForValue.build());
        }
        return this;
      }
      public Builder addLayouts(LayoutClip value) {
        if (layoutsBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureLayoutsIsMutable();
          layouts_.add(value);
          onChanged();
        } else {
          layoutsBuilder_.addMessage(value);
        }
        return this;
      }
      public Builder addLayouts(
          int index, LayoutClip value) {
        if (layoutsBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureLayoutsIsMutable();
          layouts_.add(index, value);
          onChanged();
        } else {
          layoutsBuilder_.addMessage(index, value);
        }
        return this;
      }
      public Builder addLayouts(
          LayoutClip.Builder builderForValue) {
        if (layoutsBuilder_ == null) {
          ensureLayoutsIsMutable();
          layouts_.add(builderForValue.build());
          onChanged();
        } else {
          layoutsBuilder_.addMessage(builderForValue.build());
        }
        return this;
      }
      public Builder addLayouts(
          int index, LayoutClip.Builder builderForValue) {
        if (layoutsBuilder_ == null) {
          ensureLayoutsIsMutable();
          layouts_.add(index, builderForValue.build());
          onChanged();
        } else {
          layoutsBuilder_.addMessage(index, builderForValue.build());
        }
        return this;
      }
      /**
       * Copies the list if it is shared and appends each value in iteration order.
       */
      public Builder addAllLayouts(
          Iterable<? extends LayoutClip> values) {
        if (layoutsBuilder_ == null) {
          ensureLayoutsIsMutable();
          com.google.protobuf.AbstractMessageLite.Builder.addAll(
              values, layouts_);
          onChanged();
        } else {
          layoutsBuilder_.addAllMessages(values);
        }
        return this;
      }
      /**
       * Drops the list reference and clears bit 0x2 instead of clearing the list, because the list
       * may be shared with a built message.
       */
      public Builder clearLayouts() {
        if (layoutsBuilder_ == null) {
          layouts_ = Collections.emptyList();
          bitField0_ = (bitField0_ & ~0x00000002);
          onChanged();
        } else {
          layoutsBuilder_.clear();
        }
        return this;
      }
      /**
       * An index outside the list throws from List.remove after the copy has been made.
       */
      public Builder removeLayouts(int index) {
        if (layoutsBuilder_ == null) {
          ensureLayoutsIsMutable();
          layouts_.remove(index);
          onChanged();
        } else {
          layoutsBuilder_.remove(index);
        }
        return this;
      }
      /**
       * Forces field-builder mode for layouts and returns the nested builder at index for in-place
       * editing.
       */
      public LayoutClip.Builder getLayoutsBuilder(
          int index) {
        return getLayoutsFieldBuilder().getBuilder(index);
      }
      public LayoutClipOrBuilder getLayoutsOrBuilder(
          int index) {
        if (layoutsBuilder_ == null) {
          return layouts_.get(index);  } else {
          return layoutsBuilder_.getMessageOrBuilder(index);
        }
      }
      public List<? extends LayoutClipOrBuilder> 
           getLayoutsOrBuilderList() {
        if (layoutsBuilder_ != null) {
          return layoutsBuilder_.getMessageOrBuilderList();
        } else {
          return Collections.unmodifiableList(layouts_);
        }
      }
      /**
       * Appends a default layout entry builder; the entry stays uninitialized until its layout is
       * set.
       */
      public LayoutClip.Builder addLayoutsBuilder() {
        return getLayoutsFieldBuilder().addBuilder(
            LayoutClip.getDefaultInstance());
      }
      public LayoutClip.Builder addLayoutsBuilder(
          int index) {
        return getLayoutsFieldBuilder().addBuilder(
            index, LayoutClip.getDefaultInstance());
      }
      public List<LayoutClip.Builder> 
           getLayoutsBuilderList() {
        return getLayoutsFieldBuilder().getBuilderList();
      }
      /**
       * Passes the list together with its ownership flag and then nulls layouts_, so no change can
       * reach the old list by the plain path.
       */
      private RepeatedFieldBuilder<
          LayoutClip, LayoutClip.Builder, LayoutClipOrBuilder> 
          getLayoutsFieldBuilder() {
        if (layoutsBuilder_ == null) {
          layoutsBuilder_ = new RepeatedFieldBuilder<
              LayoutClip, LayoutClip.Builder, LayoutClipOrBuilder>(
                  layouts_,
                  ((bitField0_ & 0x00000002) == 0x00000002),
                  getParentForChildren(),
                  isClean());
          layouts_ = null;
        }
        return layoutsBuilder_;
      }

      /**
       * Masters follow the same scheme with ownership bit 0x4.
       */
      private List<MasterClip> masters_ =
        Collections.emptyList();
      /**
       * Copies the shared list into a new ArrayList once and sets bit 0x4, so later changes reuse
       * the copy.
       */
      private void ensureMastersIsMutable() {
        if (!((bitField0_ & 0x00000004) == 0x00000004)) {
          masters_ = new ArrayList<MasterClip>(masters_);
          bitField0_ |= 0x00000004;
         }
      }

      /**
       * Null until getMastersFieldBuilder runs; after that masters_ is null and all master
       * operations go through it.
       */
      private RepeatedFieldBuilder<
          MasterClip, MasterClip.Builder, MasterClipOrBuilder> mastersBuilder_;

      public List<MasterClip> getMastersList() {
        if (mastersBuilder_ == null) {
          return Collections.unmodifiableList(masters_);
        } else {
          return mastersBuilder_.getMessageList();
        }
      }
      public int getMastersCount() {
        if (mastersBuilder_ == null) {
          return masters_.size();
        } else {
          return mastersBuilder_.getCount();
        }
      }
      public MasterClip getMasters(int index) {
        if (mastersBuilder_ == null) {
          return masters_.get(index);
        } else {
          return mastersBuilder_.getMessage(index);
        }
      }
      /**
       * Nulls are rejected before the copy; an index outside the list throws from List.set.
       */
      public Builder setMasters(
          int index, MasterClip value) {
        if (mastersBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureMastersIsMutable();
          masters_.set(index, value);
          onChanged();
        } else {
          mastersBuilder_.setMessage(index, value);
        }
        return this;
      }
      /**
       * Building the passed builder here means a master entry builder without its master throws
       * immediately.
       */
      public Builder setMasters(
          int index, MasterClip.Builder builderForValue) {
        if (mastersBuilder_ == null) {
          ensureMastersIsMutable();
          masters_.set(index, builderForValue.build());
          onChanged();
        } else {
          mastersBuilder_.setMessage(index, builderForValue.build());
        }
        return this;
      }
      public Builder addMasters(MasterClip value) {
        if (mastersBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureMastersIsMutable();
          masters_.add(value);
          onChanged();
        } else {
          mastersBuilder_.addMessage(value);
        }
        return this;
      }
      public Builder addMasters(
          int index, MasterClip value) {
        if (mastersBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureMastersIsMutable();
          masters_.add(index, value);
          onChanged();
        } else {
          mastersBuilder_.addMessage(index, value);
        }
        return this;
      }
      public Builder addMasters(
          MasterClip.Builder builderForValue) {
        if (mastersBuilder_ == null) {
          ensureMastersIsMutable();
          masters_.add(builderForValue.build());
          onChanged();
        } else {
          mastersBuilder_.addMessage(builderForValue.build());
        }
        return this;
      }
      public Builder addMasters(
          int index, MasterClip.Builder builderForValue) {
        if (mastersBuilder_ == null) {
          ensureMastersIsMutable();
          masters_.add(index, builderForValue.build());
          onChanged();
        } else {
          mastersBuilder_.addMessage(index, builderForValue.build());
        }
        return this;
      }
      /**
       * Appends each value after copying the list if it is shared.
       */
      public Builder addAllMasters(
          Iterable<? extends MasterClip> values) {
        if (mastersBuilder_ == null) {
          ensureMastersIsMutable();
          com.google.protobuf.AbstractMessageLite.Builder.addAll(
              values, masters_);
          onChanged();
        } else {
          mastersBuilder_.addAllMessages(values);
        }
        return this;
      }
      /**
       * Replaces the list with the shared empty one and clears bit 0x4, so a list already held by
       * a built message is untouched.
       */
      public Builder clearMasters() {
        if (mastersBuilder_ == null) {
          masters_ = Collections.emptyList();
          bitField0_ = (bitField0_ & ~0x00000004);
          onChanged();
        } else {
          mastersBuilder_.clear();
        }
        return this;
      }
      /**
       * The copy happens before removal, so messages built earlier keep their entries.
       */
      public Builder removeMasters(int index) {
        if (mastersBuilder_ == null) {
          ensureMastersIsMutable();
          masters_.remove(index);
          onChanged();
        } else {
          mastersBuilder_.remove(index);
        }
        return this;
      }
      /**
       * Returns the nested builder at index, switching masters to field-builder mode if needed.
       */
      public MasterClip.Builder getMastersBuilder(
          int index) {
        return getMastersFieldBuilder().getBuilder(index);
      }
      public MasterClipOrBuilder getMastersOrBuilder(
          int index) {
        if (mastersBuilder_ == null) {
          return masters_.get(index);  } else {
          return mastersBuilder_.getMessageOrBuilder(index);
        }
      }
      public List<? extends MasterClipOrBuilder> 
           getMastersOrBuilderList() {
        if (mastersBuilder_ != null) {
          return mastersBuilder_.getMessageOrBuilderList();
        } else {
          return Collections.unmodifiableList(masters_);
        }
      }
      /**
       * Appends a builder for an empty master entry, which fails build until its master is set.
       */
      public MasterClip.Builder addMastersBuilder() {
        return getMastersFieldBuilder().addBuilder(
            MasterClip.getDefaultInstance());
      }
      public MasterClip.Builder addMastersBuilder(
          int index) {
        return getMastersFieldBuilder().addBuilder(
            index, MasterClip.getDefaultInstance());
      }
      public List<MasterClip.Builder> 
           getMastersBuilderList() {
        return getMastersFieldBuilder().getBuilderList();
      }
      /**
       * Seeds the field builder with the current list and ownership flag and nulls masters_, after
       * which only the field builder is used.
       */
      private RepeatedFieldBuilder<
          MasterClip, MasterClip.Builder, MasterClipOrBuilder> 
          getMastersFieldBuilder() {
        if (mastersBuilder_ == null) {
          mastersBuilder_ = new RepeatedFieldBuilder<
              MasterClip, MasterClip.Builder, MasterClipOrBuilder>(
                  masters_,
                  ((bitField0_ & 0x00000004) == 0x00000004),
                  getParentForChildren(),
                  isClean());
          masters_ = null;
        }
        return mastersBuilder_;
      }
    }

    static {
      // Builds the shared default instance with empty lists; it runs when SlideClips is
      // initialized, before getDefaultInstance can be called.
      defaultInstance = new SlideClips(true);
      defaultInstance.initFields();
    }

    /**
     * Read view for a layout entry: presence checks plus getters, with the id available as a
     * String or as UTF-8 bytes.
     */
    public interface LayoutClipOrBuilder extends MessageOrBuilder {
      boolean hasLayout();
      SlideProtos.Slide getLayout();
      SlideProtos.SlideOrBuilder getLayoutOrBuilder();
      boolean hasMasterId();
      String getMasterId();
      ByteString getMasterIdBytes();
    }
    /**
     * Entry pairing a required Slide message in field 1 with an optional id string in field 2;
     * bitField0_ records which of the two were set.
     */
    public static final class LayoutClip extends
        GeneratedMessage implements LayoutClipOrBuilder {
      private LayoutClip(GeneratedMessage.Builder<?> builder) {
        super(builder);
        this.unknownFields = builder.getUnknownFields();
      }
      private LayoutClip(boolean noInit) {
        this.unknownFields = UnknownFieldSet.getDefaultInstance();
      }

      private static final LayoutClip defaultInstance;
      public static LayoutClip getDefaultInstance() {
        return defaultInstance;
      }

      public LayoutClip getDefaultInstanceForType() {
        return defaultInstance;
      }

      private final UnknownFieldSet unknownFields;
      @Override
      public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
      }
      /**
       * Parses one layout entry; unlike the list message, the bits here are the message's own
       * presence bits and stay set after parsing.
       */
      private LayoutClip(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        initFields();
        com.google.protobuf.UnknownFieldSet.Builder unknownFields =
            com.google.protobuf.UnknownFieldSet.newBuilder();
        try {
          boolean done = false;
          while (!done) {
            int tag = input.readTag();
            switch (tag) {
              case 0:
                done = true;
                break;
              default: {
                if (!parseUnknownField(input, unknownFields,
                                       extensionRegistry, tag)) {
                  done = true;
                }
                break;
              }
              // If field 1 appears more than once, each later occurrence is merged into the
              // earlier one rather than replacing it; for example, two chunks that set different
              // Slide fields give one layout holding both.
              case 10: {
                SlideProtos.Slide.Builder subBuilder = null;
                if (((bitField0_ & 0x00000001) == 0x00000001)) {
                  subBuilder = layout_.toBuilder();
                }
                layout_ = input.readMessage(SlideProtos.Slide.PARSER, extensionRegistry);
                if (subBuilder != null) {
                  subBuilder.mergeFrom(layout_);
                  layout_ = subBuilder.buildPartial();
                }
                bitField0_ |= 0x00000001;
                break;
              }
              // The id is kept as raw bytes and only decoded when getMasterId is called, so bytes
              // that are not valid UTF-8 do not make parsing fail.
              case 18: {
                ByteString bs = input.readBytes();
                bitField0_ |= 0x00000002;
                masterId_ = bs;
                break;
              }
            }
          }
        } catch (InvalidProtocolBufferException e) {
          // The partly read entry is attached so a builder merge can keep what was read before the
          // error.
          throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
          throw new InvalidProtocolBufferException(
              e.getMessage()).setUnfinishedMessage(this);
        } finally {
          // Runs whether or not parsing failed, so the unknown fields are always built into this
          // entry.
          this.unknownFields = unknownFields.build();
          makeExtensionsImmutable();
        }
      }
      public static final Descriptors.Descriptor
          getDescriptor() {
        return layoutClipDescriptor;
      }

      protected FieldAccessorTable
          internalGetFieldAccessorTable() {
        return layoutClipFieldAccessors
            .ensureFieldAccessorsInitialized(
                LayoutClip.class, Builder.class);
      }

      /**
       * parsePartialFrom skips the required-layout check; the library's parseFrom variants run it
       * and throw if the layout is missing.
       */
      public static Parser<LayoutClip> PARSER =
          new AbstractParser<LayoutClip>() {
        public LayoutClip parsePartialFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
          return new LayoutClip(input, extensionRegistry);
        }
      };

      @Override
      public Parser<LayoutClip> getParserForType() {
        return PARSER;
      }

      /**
       * Presence bits: 0x1 means the layout was set and 0x2 means the id was set; writeTo and
       * getSerializedSize skip any field whose bit is clear.
       */
      private int bitField0_;
      public static final int LAYOUT_FIELD_NUMBER = 1;
      private SlideProtos.Slide layout_;
      public boolean hasLayout() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      /**
       * Returns the default Slide instance rather than null when the layout is absent, so check
       * hasLayout to tell the two apart.
       */
      public SlideProtos.Slide getLayout() {
        return layout_;
      }
      public SlideProtos.SlideOrBuilder getLayoutOrBuilder() {
        return layout_;
      }

      public static final int MASTERID_FIELD_NUMBER = 2;
      /**
       * Holds either a String or a ByteString; each getter converts from the other form and caches
       * its result in this field.
       */
      private Object masterId_;
      public boolean hasMasterId() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      /**
       * Decodes the bytes as UTF-8 and caches the String only when the bytes are valid UTF-8;
       * invalid bytes are decoded again on each call, and the raw bytes stay available for
       * writing.
       */
      public String getMasterId() {
        Object ref = masterId_;
        if (ref instanceof String) {
          return (String) ref;
        } else {
          ByteString bs = 
              (ByteString) ref;
          String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            masterId_ = s;
          }
          return s;
        }
      }
      /**
       * Encodes a cached String once and replaces it with the bytes, so repeated size and write
       * calls do not encode again.
       */
      public ByteString
          getMasterIdBytes() {
        Object ref = masterId_;
        if (ref instanceof String) {
          ByteString b = 
              ByteString.copyFromUtf8(
                  (String) ref);
          masterId_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }

      /**
       * Gives getters non-null defaults, the default Slide and an empty id, for entries where the
       * fields are absent.
       */
      private void initFields() {
        layout_ = SlideProtos.Slide.getDefaultInstance();
        masterId_ = "";
      }
      private byte memoizedIsInitialized = -1;
      /**
       * The layout is required: the entry is uninitialized if the layout is absent or the nested
       * layout is itself uninitialized; the id is optional and not checked.
       */
      public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) return true;
        if (isInitialized == 0) return false;

        if (!hasLayout()) {
          memoizedIsInitialized = 0;
          return false;
        }
        if (!getLayout().isInitialized()) {
          memoizedIsInitialized = 0;
          return false;
        }
        memoizedIsInitialized = 1;
        return true;
      }

      /**
       * Writes only the present fields, with the id as length-delimited bytes under field 2, then
       * the unknown fields.
       */
      public void writeTo(CodedOutputStream output)
                          throws IOException {
        getSerializedSize();
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
          output.writeMessage(1, layout_);
        }
        if (((bitField0_ & 0x00000002) == 0x00000002)) {
          output.writeBytes(2, getMasterIdBytes());
        }
        getUnknownFields().writeTo(output);
      }

      private int memoizedSerializedSize = -1;
      /**
       * For example, an id of "m1" adds 1 tag byte + 1 length byte + 2 data bytes = 4 bytes.
       */
      public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
          size += com.google.protobuf.CodedOutputStream
            .computeMessageSize(1, layout_);
        }
        if (((bitField0_ & 0x00000002) == 0x00000002)) {
          size += com.google.protobuf.CodedOutputStream
            .computeBytesSize(2, getMasterIdBytes());
        }
        size += getUnknownFields().getSerializedSize();
        memoizedSerializedSize = size;
        return size;
      }

      private static final long serialVersionUID = 0L;
      @Override
      protected Object writeReplace()
          throws ObjectStreamException {
        return super.writeReplace();
      }

      public static LayoutClip parseFrom(
          ByteString data)
          throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
      }
      public static LayoutClip parseFrom(
          ByteString data,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
      }
      public static LayoutClip parseFrom(byte[] data)
          throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
      }
      public static LayoutClip parseFrom(
          byte[] data,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
      }
      public static LayoutClip parseFrom(InputStream input)
          throws IOException {
        return PARSER.parseFrom(input);
      }
      public static LayoutClip parseFrom(
          InputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        return PARSER.parseFrom(input, extensionRegistry);
      }
      public static LayoutClip parseDelimitedFrom(InputStream input)
          throws IOException {
        return PARSER.parseDelimitedFrom(input);
      }
      public static LayoutClip parseDelimitedFrom(
          InputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        return PARSER.parseDelimitedFrom(input, extensionRegistry);
      }
      public static LayoutClip parseFrom(
          CodedInputStream input)
          throws IOException {
        return PARSER.parseFrom(input);
      }
      public static LayoutClip parseFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        return PARSER.parseFrom(input, extensionRegistry);
      }

      /**
       * newBuilder(prototype) and toBuilder copy an entry by merging it into a fresh builder.
       */
      public static Builder newBuilder() { return Builder.create(); }
      public Builder newBuilderForType() { return newBuilder(); }
      public static Builder newBuilder(LayoutClip prototype) {
        return newBuilder().mergeFrom(prototype);
      }
      public Builder toBuilder() { return newBuilder(this); }

      @Override
      protected Builder newBuilderForType(
          BuilderParent parent) {
        Builder builder = new Builder(parent);
        return builder;
      }
      /**
       * Mutable layout entry: the layout is a plain value until a nested builder is requested, and
       * then a SingleFieldBuilder takes it over.
       */
      public static final class Builder extends
          GeneratedMessage.Builder<Builder>
         implements LayoutClipOrBuilder {
        public static final Descriptors.Descriptor
            getDescriptor() {
          return layoutClipDescriptor;
        }

        protected FieldAccessorTable
            internalGetFieldAccessorTable() {
          return layoutClipFieldAccessors
              .ensureFieldAccessorsInitialized(
                  LayoutClip.class, Builder.class);
        }

        private Builder() {
          maybeForceBuilderInitialization();
        }

        private Builder(
            BuilderParent parent) {
          super(parent);
          maybeForceBuilderInitialization();
        }
        /**
         * Creates the layout field builder up front only when the library flag forces it.
         */
        private void maybeForceBuilderInitialization() {
          if (GeneratedMessage.alwaysUseFieldBuilders) {
            getLayoutFieldBuilder();
          }
        }
        private static Builder create() {
          return new Builder();
        }

        /**
         * Resets both fields and clears both presence bits; a layout field builder is cleared in
         * place rather than dropped.
         */
        public Builder clear() {
          super.clear();
          if (layoutBuilder_ == null) {
            layout_ = SlideProtos.Slide.getDefaultInstance();
          } else {
            layoutBuilder_.clear();
          }
          bitField0_ = (bitField0_ & ~0x00000001);
          masterId_ = "";
          bitField0_ = (bitField0_ & ~0x00000002);
          return this;
        }

        /**
         * Snapshots with buildPartial and merges the snapshot into a new builder.
         */
        public Builder clone() {
          return create().mergeFrom(buildPartial());
        }

        public Descriptors.Descriptor
            getDescriptorForType() {
          return layoutClipDescriptor;
        }

        public LayoutClip getDefaultInstanceForType() {
          return LayoutClip.getDefaultInstance();
        }

        /**
         * Throws if the layout is missing or not itself initialized.
         */
        public LayoutClip build() {
          LayoutClip result = buildPartial();
          if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
          }
          return result;
        }

        /**
         * The builder's presence bits map one to one onto the message's (0x1 layout, 0x2 id); the
         * id object is shared with the message, and both of its possible types are immutable.
         */
        public LayoutClip buildPartial() {
          LayoutClip result = new LayoutClip(this);
          int from_bitField0_ = bitField0_;
          int to_bitField0_ = 0;
          if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
            to_bitField0_ |= 0x00000001;
          }
          if (layoutBuilder_ == null) {
            result.layout_ = layout_;
          } else {
            result.layout_ = layoutBuilder_.build();
          }
          if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
            to_bitField0_ |= 0x00000002;
          }
          result.masterId_ = masterId_;
          result.bitField0_ = to_bitField0_;
          onBuilt();
          return result;
        }

        public Builder mergeFrom(Message other) {
          if (other instanceof LayoutClip) {
            return mergeFrom((LayoutClip)other);
          } else {
            super.mergeFrom(other);
            return this;
          }
        }

        /**
         * A present layout is merged field by field through mergeLayout, while a present id
         * replaces the current id; absent fields in the other entry leave this builder unchanged.
         */
        public Builder mergeFrom(LayoutClip other) {
          if (other == LayoutClip.getDefaultInstance()) return this;
          if (other.hasLayout()) {
            mergeLayout(other.getLayout());
          }
          if (other.hasMasterId()) {
            bitField0_ |= 0x00000002;
            masterId_ = other.masterId_;
            onChanged();
          }
          this.mergeUnknownFields(other.getUnknownFields());
          return this;
        }

        /**
         * Not cached, because the builder can change between calls.
         */
        public final boolean isInitialized() {
          if (!hasLayout()) {
            
            return false;
          }
          if (!getLayout().isInitialized()) {
            
            return false;
          }
          return true;
        }

        /**
         * Entries read before a parse error are still merged into this builder before the
         * exception is rethrown.
         */
        public Builder mergeFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
          LayoutClip parsedMessage = null;
          try {
            parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
          } catch (InvalidProtocolBufferException e) {
            parsedMessage = (LayoutClip) e.getUnfinishedMessage();
            throw e;
          } finally {
            if (parsedMessage != null) {
              mergeFrom(parsedMessage);
            }
          }
          return this;
        }
        /**
         * Presence bits for the builder: 0x1 for the layout and 0x2 for the id.
         */
        private int bitField0_;

        /**
         * Starts as the default Slide; hasLayout stays false until the layout is set, merged or
         * its builder is requested.
         */
        private SlideProtos.Slide layout_ = SlideProtos.Slide.getDefaultInstance();
        private SingleFieldBuilder<
            SlideProtos.Slide, SlideProtos.Slide.Builder, SlideProtos.SlideOrBuilder> layoutBuilder_;
        public boolean hasLayout() {
          return ((bitField0_ & 0x00000001) == 0x00000001);
        }
        public SlideProtos.Slide getLayout() {
          if (layoutBuilder_ == null) {
            return layout_;
          } else {
            return layoutBuilder_.getMessage();
          }
        }
        /**
         * Rejects null in the plain branch and always marks the layout present.
         */
        public Builder setLayout(SlideProtos.Slide value) {
          if (layoutBuilder_ == null) {
            if (value == null) {
              throw new NullPointerException();
            }
            layout_ = value;
            onChanged();
          } else {
            layoutBuilder_.setMessage(value);
          }
          bitField0_ |= 0x00000001;
          return this;
        }
        /**
         * Calls build on the passed Slide builder, so a Slide builder that fails its own checks
         * throws here.
         */
        public Builder setLayout(
            SlideProtos.Slide.Builder builderForValue) {
          if (layoutBuilder_ == null) {
            layout_ = builderForValue.build();
            onChanged();
          } else {
            layoutBuilder_.setMessage(builderForValue.build());
          }
          bitField0_ |= 0x00000001;
          return this;
        }
        /**
         * If a layout other than the default instance is already present, the value is merged into
         * it through a new Slide builder; otherwise the value is simply adopted, which matches
         * merging into an empty layout.
         */
        public Builder mergeLayout(SlideProtos.Slide value) {
          if (layoutBuilder_ == null) {
            if (((bitField0_ & 0x00000001) == 0x00000001) &&
                layout_ != SlideProtos.Slide.getDefaultInstance()) {
              layout_ =
                SlideProtos.Slide.newBuilder(layout_).mergeFrom(value).buildPartial();
            } else {
              layout_ = value;
            }
            onChanged();
          } else {
            layoutBuilder_.mergeFrom(value);
          }
          bitField0_ |= 0x00000001;
          return this;
        }
        /**
         * Puts back the default Slide and clears the presence bit so the layout is neither written
         * nor counted as set.
         */
        public Builder clearLayout() {
          if (layoutBuilder_ == null) {
            layout_ = SlideProtos.Slide.getDefaultInstance();
            onChanged();
          } else {
            layoutBuilder_.clear();
          }
          bitField0_ = (bitField0_ & ~0x00000001);
          return this;
        }
        /**
         * Marks the layout present even before anything is edited, so build treats it as set from
         * this call on.
         */
        public SlideProtos.Slide.Builder getLayoutBuilder() {
          bitField0_ |= 0x00000001;
          onChanged();
          return getLayoutFieldBuilder().getBuilder();
        }
        /**
         * Returns the field builder's view when one exists, so callers see edits that have not
         * been built yet.
         */
        public SlideProtos.SlideOrBuilder getLayoutOrBuilder() {
          if (layoutBuilder_ != null) {
            return layoutBuilder_.getMessageOrBuilder();
          } else {
            return layout_;
          }
        }
        /**
         * Seeds the field builder with the current layout and nulls layout_; getLayout and the
         * other getters then read through the field builder.
         */
        private SingleFieldBuilder<
            SlideProtos.Slide, SlideProtos.Slide.Builder, SlideProtos.SlideOrBuilder> 
            getLayoutFieldBuilder() {
          if (layoutBuilder_ == null) {
            layoutBuilder_ = new SingleFieldBuilder<
                SlideProtos.Slide, SlideProtos.Slide.Builder, SlideProtos.SlideOrBuilder>(
                    getLayout(),
                    getParentForChildren(),
                    isClean());
            layout_ = null;
          }
          return layoutBuilder_;
        }

        /**
         * Starts as the empty string, matching the message default.
         */
        private Object masterId_ = "";
        public boolean hasMasterId() {
          return ((bitField0_ & 0x00000002) == 0x00000002);
        }
        /**
         * Same decode-and-cache rule as the message: the String is cached only when the bytes are
         * valid UTF-8.
         */
        public String getMasterId() {
          Object ref = masterId_;
          if (!(ref instanceof String)) {
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
              masterId_ = s;
            }
            return s;
          } else {
            return (String) ref;
          }
        }
        public ByteString
            getMasterIdBytes() {
          Object ref = masterId_;
          if (ref instanceof String) {
            ByteString b = 
                ByteString.copyFromUtf8(
                    (String) ref);
            masterId_ = b;
            return b;
          } else {
            return (ByteString) ref;
          }
        }
        /**
         * Stores the String as given and defers UTF-8 encoding to the first size or write call.
         */
        public Builder setMasterId(
            String value) {
          if (value == null) {
      throw new NullPointerException();
    }
    bitField0_ |= 0x00000002;
          masterId_ = value;
          onChanged();
          return this;
        }
        /**
         * Clears the presence bit and restores the default instance's id, which is the empty
         * string from initFields.
         */
        public Builder clearMasterId() {
          bitField0_ = (bitField0_ & ~0x00000002);
          masterId_ = getDefaultInstance().getMasterId();
          onChanged();
          return this;
        }
        /**
         * Stores the bytes without checking that they are valid UTF-8; writeTo later emits them
         * unchanged.
         */
        public Builder setMasterIdBytes(
            ByteString value) {
          if (value == null) {
      throw new NullPointerException();
    }
    bitField0_ |= 0x00000002;
          masterId_ = value;
          onChanged();
          return this;
        }
      }

      static {
        // Creates the shared default layout entry with a default layout and an empty id.
        defaultInstance = new LayoutClip(true);
        defaultInstance.initFields();
      }
    }

    /**
     * Read view for a master entry, which has a single Master field.
     */
    public interface MasterClipOrBuilder extends MessageOrBuilder {
      boolean hasMaster();
      MasterProtos.Master getMaster();
      MasterProtos.MasterOrBuilder getMasterOrBuilder();
    }
    /**
     * Entry holding one required Master message in field 1; bit 0x1 of bitField0_ records whether
     * it was set.
     */
    public static final class MasterClip extends
        GeneratedMessage implements MasterClipOrBuilder {
      private MasterClip(GeneratedMessage.Builder<?> builder) {
        super(builder);
        this.unknownFields = builder.getUnknownFields();
      }
      private MasterClip(boolean noInit) {
        this.unknownFields = UnknownFieldSet.getDefaultInstance();
      }

      private static final MasterClip defaultInstance;
      public static MasterClip getDefaultInstance() {
        return defaultInstance;
      }

      public MasterClip getDefaultInstanceForType() {
        return defaultInstance;
      }

      private final UnknownFieldSet unknownFields;
      @Override
      public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
      }
      private MasterClip(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        initFields();
        com.google.protobuf.UnknownFieldSet.Builder unknownFields =
            com.google.protobuf.UnknownFieldSet.newBuilder();
        try {
          boolean done = false;
          while (!done) {
            int tag = input.readTag();
            switch (tag) {
              case 0:
                done = true;
                break;
              default: {
                if (!parseUnknownField(input, unknownFields,
                                       extensionRegistry, tag)) {
                  done = true;
                }
                break;
              }
              // Repeated occurrences of field 1 are merged into the earlier Master rather than
              // replacing it, in the same way as the layout entry's field 1.
              case 10: {
                MasterProtos.Master.Builder subBuilder = null;
                if (((bitField0_ & 0x00000001) == 0x00000001)) {
                  subBuilder = master_.toBuilder();
                }
                master_ = input.readMessage(MasterProtos.Master.PARSER, extensionRegistry);
                if (subBuilder != null) {
                  subBuilder.mergeFrom(master_);
                  master_ = subBuilder.buildPartial();
                }
                bitField0_ |= 0x00000001;
                break;
              }
            }
          }
        } catch (InvalidProtocolBufferException e) {
          // The partial entry is attached to the exception so a builder merge can keep what was
          // read.
          throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
          throw new InvalidProtocolBufferException(
              e.getMessage()).setUnfinishedMessage(this);
        } finally {
          this.unknownFields = unknownFields.build();
          makeExtensionsImmutable();
        }
      }
      public static final Descriptors.Descriptor
          getDescriptor() {
        return masterClipDescriptor;
      }

      protected FieldAccessorTable
          internalGetFieldAccessorTable() {
        return masterClipFieldAccessors
            .ensureFieldAccessorsInitialized(
                MasterClip.class, Builder.class);
      }

      public static Parser<MasterClip> PARSER =
          new AbstractParser<MasterClip>() {
        public MasterClip parsePartialFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
          return new MasterClip(input, extensionRegistry);
        }
      };

      @Override
      public Parser<MasterClip> getParserForType() {
        return PARSER;
      }

      private int bitField0_;
      public static final int MASTER_FIELD_NUMBER = 1;
      private MasterProtos.Master master_;
      public boolean hasMaster() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      /**
       * Returns the default Master instead of null when the field is absent; use hasMaster to tell
       * the two apart.
       */
      public MasterProtos.Master getMaster() {
        return master_;
      }
      public MasterProtos.MasterOrBuilder getMasterOrBuilder() {
        return master_;
      }

      private void initFields() {
        master_ = MasterProtos.Master.getDefaultInstance();
      }
      private byte memoizedIsInitialized = -1;
      /**
       * Uninitialized if the Master is absent or not itself initialized; the result is cached in
       * memoizedIsInitialized.
       */
      public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) return true;
        if (isInitialized == 0) return false;

        if (!hasMaster()) {
          memoizedIsInitialized = 0;
          return false;
        }
        if (!getMaster().isInitialized()) {
          memoizedIsInitialized = 0;
          return false;
        }
        memoizedIsInitialized = 1;
        return true;
      }

      /**
       * Writes field 1 only when it is present, then any unknown fields.
       */
      public void writeTo(CodedOutputStream output)
                          throws IOException {
        getSerializedSize();
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
          output.writeMessage(1, master_);
        }
        getUnknownFields().writeTo(output);
      }

      private int memoizedSerializedSize = -1;
      /**
       * The size is the Master's tag, length prefix and body plus the unknown fields, cached after
       * the first call.
       */
      public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
          size += com.google.protobuf.CodedOutputStream
            .computeMessageSize(1, master_);
        }
        size += getUnknownFields().getSerializedSize();
        memoizedSerializedSize = size;
        return size;
      }

      private static final long serialVersionUID = 0L;
      @Override
      protected Object writeReplace()
          throws ObjectStreamException {
        return super.writeReplace();
      }

      public static MasterClip parseFrom(
          ByteString data)
          throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
      }
      public static MasterClip parseFrom(
          ByteString data,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
      }
      public static MasterClip parseFrom(byte[] data)
          throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
      }
      public static MasterClip parseFrom(
          byte[] data,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
      }
      public static MasterClip parseFrom(InputStream input)
          throws IOException {
        return PARSER.parseFrom(input);
      }
      public static MasterClip parseFrom(
          InputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        return PARSER.parseFrom(input, extensionRegistry);
      }
      public static MasterClip parseDelimitedFrom(InputStream input)
          throws IOException {
        return PARSER.parseDelimitedFrom(input);
      }
      public static MasterClip parseDelimitedFrom(
          InputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        return PARSER.parseDelimitedFrom(input, extensionRegistry);
      }
      public static MasterClip parseFrom(
          CodedInputStream input)
          throws IOException {
        return PARSER.parseFrom(input);
      }
      public static MasterClip parseFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        return PARSER.parseFrom(input, extensionRegistry);
      }

      public static Builder newBuilder() { return Builder.create(); }
      public Builder newBuilderForType() { return newBuilder(); }
      public static Builder newBuilder(MasterClip prototype) {
        return newBuilder().mergeFrom(prototype);
      }
      public Builder toBuilder() { return newBuilder(this); }

      @Override
      protected Builder newBuilderForType(
          BuilderParent parent) {
        Builder builder = new Builder(parent);
        return builder;
      }
      /**
       * Mutable master entry: a plain Master value until getMasterBuilder switches it to a
       * SingleFieldBuilder.
       */
      public static final class Builder extends
          GeneratedMessage.Builder<Builder>
         implements MasterClipOrBuilder {
        public static final Descriptors.Descriptor
            getDescriptor() {
          return masterClipDescriptor;
        }

        protected FieldAccessorTable
            internalGetFieldAccessorTable() {
          return masterClipFieldAccessors
              .ensureFieldAccessorsInitialized(
                  MasterClip.class, Builder.class);
        }

        private Builder() {
          maybeForceBuilderInitialization();
        }

        private Builder(
            BuilderParent parent) {
          super(parent);
          maybeForceBuilderInitialization();
        }
        private void maybeForceBuilderInitialization() {
          if (GeneratedMessage.alwaysUseFieldBuilders) {
            getMasterFieldBuilder();
          }
        }
        private static Builder create() {
          return new Builder();
        }

        /**
         * Clears the Master value or its field builder and clears the presence bit.
         */
        public Builder clear() {
          super.clear();
          if (masterBuilder_ == null) {
            master_ = MasterProtos.Master.getDefaultInstance();
          } else {
            masterBuilder_.clear();
          }
          bitField0_ = (bitField0_ & ~0x00000001);
          return this;
        }

        public Builder clone() {
          return create().mergeFrom(buildPartial());
        }

        public Descriptors.Descriptor
            getDescriptorForType() {
          return masterClipDescriptor;
        }

        public MasterClip getDefaultInstanceForType() {
          return MasterClip.getDefaultInstance();
        }

        public MasterClip build() {
          MasterClip result = buildPartial();
          if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
          }
          return result;
        }

        /**
         * Copies presence bit 0x1 to the message and takes the Master from the field builder when
         * one exists.
         */
        public MasterClip buildPartial() {
          MasterClip result = new MasterClip(this);
          int from_bitField0_ = bitField0_;
          int to_bitField0_ = 0;
          if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
            to_bitField0_ |= 0x00000001;
          }
          if (masterBuilder_ == null) {
            result.master_ = master_;
          } else {
            result.master_ = masterBuilder_.build();
          }
          result.bitField0_ = to_bitField0_;
          onBuilt();
          return result;
        }

        public Builder mergeFrom(Message other) {
          if (other instanceof MasterClip) {
            return mergeFrom((MasterClip)other);
          } else {
            super.mergeFrom(other);
            return this;
          }
        }

        /**
         * Merges the other entry's Master into the current one and copies its unknown fields; the
         * default instance is skipped by identity.
         */
        public Builder mergeFrom(MasterClip other) {
          if (other == MasterClip.getDefaultInstance()) return this;
          if (other.hasMaster()) {
            mergeMaster(other.getMaster());
          }
          this.mergeUnknownFields(other.getUnknownFields());
          return this;
        }

        public final boolean isInitialized() {
          if (!hasMaster()) {
            
            return false;
          }
          if (!getMaster().isInitialized()) {
            
            return false;
          }
          return true;
        }

        /**
         * Whatever was parsed before an error is merged before the exception propagates.
         */
        public Builder mergeFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
          MasterClip parsedMessage = null;
          try {
            parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
          } catch (InvalidProtocolBufferException e) {
            parsedMessage = (MasterClip) e.getUnfinishedMessage();
            throw e;
          } finally {
            if (parsedMessage != null) {
              mergeFrom(parsedMessage);
            }
          }
          return this;
        }
        private int bitField0_;

        private MasterProtos.Master master_ = MasterProtos.Master.getDefaultInstance();
        private SingleFieldBuilder<
            MasterProtos.Master, MasterProtos.Master.Builder, MasterProtos.MasterOrBuilder> masterBuilder_;
        public boolean hasMaster() {
          return ((bitField0_ & 0x00000001) == 0x00000001);
        }
        public MasterProtos.Master getMaster() {
          if (masterBuilder_ == null) {
            return master_;
          } else {
            return masterBuilder_.getMessage();
          }
        }
        /**
         * Null is rejected in the plain branch, and the presence bit is set in both branches.
         */
        public Builder setMaster(MasterProtos.Master value) {
          if (masterBuilder_ == null) {
            if (value == null) {
              throw new NullPointerException();
            }
            master_ = value;
            onChanged();
          } else {
            masterBuilder_.setMessage(value);
          }
          bitField0_ |= 0x00000001;
          return this;
        }
        public Builder setMaster(
            MasterProtos.Master.Builder builderForValue) {
          if (masterBuilder_ == null) {
            master_ = builderForValue.build();
            onChanged();
          } else {
            masterBuilder_.setMessage(builderForValue.build());
          }
          bitField0_ |= 0x00000001;
          return this;
        }
        /**
         * A present, non-default Master is merged field by field with the value; an absent or
         * default one is replaced by the value.
         */
        public Builder mergeMaster(MasterProtos.Master value) {
          if (masterBuilder_ == null) {
            if (((bitField0_ & 0x00000001) == 0x00000001) &&
                master_ != MasterProtos.Master.getDefaultInstance()) {
              master_ =
                MasterProtos.Master.newBuilder(master_).mergeFrom(value).buildPartial();
            } else {
              master_ = value;
            }
            onChanged();
          } else {
            masterBuilder_.mergeFrom(value);
          }
          bitField0_ |= 0x00000001;
          return this;
        }
        /**
         * Restores the default Master and clears presence, so the field is not written.
         */
        public Builder clearMaster() {
          if (masterBuilder_ == null) {
            master_ = MasterProtos.Master.getDefaultInstance();
            onChanged();
          } else {
            masterBuilder_.clear();
          }
          bitField0_ = (bitField0_ & ~0x00000001);
          return this;
        }
        /**
         * Marks the Master present and returns a nested builder whose edits appear in the next
         * build.
         */
        public MasterProtos.Master.Builder getMasterBuilder() {
          bitField0_ |= 0x00000001;
          onChanged();
          return getMasterFieldBuilder().getBuilder();
        }
        public MasterProtos.MasterOrBuilder getMasterOrBuilder() {
          if (masterBuilder_ != null) {
            return masterBuilder_.getMessageOrBuilder();
          } else {
            return master_;
          }
        }
        /**
         * Seeds the field builder with the current Master and nulls master_, after which reads go
         * through the field builder.
         */
        private SingleFieldBuilder<
            MasterProtos.Master, MasterProtos.Master.Builder, MasterProtos.MasterOrBuilder> 
            getMasterFieldBuilder() {
          if (masterBuilder_ == null) {
            masterBuilder_ = new SingleFieldBuilder<
                MasterProtos.Master, MasterProtos.Master.Builder, MasterProtos.MasterOrBuilder>(
                    getMaster(),
                    getParentForChildren(),
                    isClean());
            master_ = null;
          }
          return masterBuilder_;
        }
      }

      static {
        // Builds the shared default master entry holding the default Master.
        defaultInstance = new MasterClip(true);
        defaultInstance.initFields();
      }
    }

    /**
     * Read view for a slide entry: a Slide message plus an optional id, readable as a String or as
     * bytes.
     */
    public interface SlideClipOrBuilder extends MessageOrBuilder {
      boolean hasSlide();
      SlideProtos.Slide getSlide();
      SlideProtos.SlideOrBuilder getSlideOrBuilder();
      boolean hasLayoutId();
      String getLayoutId();
      ByteString getLayoutIdBytes();
    }
    /**
     * Entry pairing a required Slide in field 1 with an optional id string in field 2; this is the
     * type stored in the top-level slides list.
     */
    public static final class SlideClip extends
        GeneratedMessage implements SlideClipOrBuilder {
      private SlideClip(GeneratedMessage.Builder<?> builder) {
        super(builder);
        this.unknownFields = builder.getUnknownFields();
      }
      private SlideClip(boolean noInit) {
        this.unknownFields = UnknownFieldSet.getDefaultInstance();
      }

      private static final SlideClip defaultInstance;
      public static SlideClip getDefaultInstance() {
        return defaultInstance;
      }

      public SlideClip getDefaultInstanceForType() {
        return defaultInstance;
      }

      private final UnknownFieldSet unknownFields;
      @Override
      public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
      }
      private SlideClip(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        initFields();
        com.google.protobuf.UnknownFieldSet.Builder unknownFields =
            com.google.protobuf.UnknownFieldSet.newBuilder();
        try {
          boolean done = false;
          while (!done) {
            int tag = input.readTag();
            switch (tag) {
              case 0:
                done = true;
                break;
              default: {
                if (!parseUnknownField(input, unknownFields,
                                       extensionRegistry, tag)) {
                  done = true;
                }
                break;
              }
              // A second field-1 occurrence is merged into the Slide read earlier, as protobuf
              // does for a singular embedded message.
              case 10: {
                SlideProtos.Slide.Builder subBuilder = null;
                if (((bitField0_ & 0x00000001) == 0x00000001)) {
                  subBuilder = slide_.toBuilder();
                }
                slide_ = input.readMessage(SlideProtos.Slide.PARSER, extensionRegistry);
                if (subBuilder != null) {
                  subBuilder.mergeFrom(slide_);
                  slide_ = subBuilder.buildPartial();
                }
                bitField0_ |= 0x00000001;
                break;
              }
              // The id is stored as undecoded bytes and decoded only when getLayoutId is called,
              // so invalid UTF-8 does not fail the parse.
              case 18: {
                ByteString bs = input.readBytes();
                bitField0_ |= 0x00000002;
                layoutId_ = bs;
                break;
              }
            }
          }
        } catch (InvalidProtocolBufferException e) {
          // The partly parsed entry is attached so the builder can merge what was read.
          throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
          throw new InvalidProtocolBufferException(
              e.getMessage()).setUnfinishedMessage(this);
        } finally {
          this.unknownFields = unknownFields.build();
          makeExtensionsImmutable();
        }
      }
      public static final Descriptors.Descriptor
          getDescriptor() {
        return slideClipDescriptor;
      }

      protected FieldAccessorTable
          internalGetFieldAccessorTable() {
        return slideClipFieldAccessors
            .ensureFieldAccessorsInitialized(
                SlideClip.class, Builder.class);
      }

      public static Parser<SlideClip> PARSER =
          new AbstractParser<SlideClip>() {
        public SlideClip parsePartialFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
          return new SlideClip(input, extensionRegistry);
        }
      };

      @Override
      public Parser<SlideClip> getParserForType() {
        return PARSER;
      }

      /**
       * Presence bits: 0x1 for the slide and 0x2 for the id; fields without a bit are not written.
       */
      private int bitField0_;
      public static final int SLIDE_FIELD_NUMBER = 1;
      private SlideProtos.Slide slide_;
      public boolean hasSlide() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      public SlideProtos.Slide getSlide() {
        return slide_;
      }
      public SlideProtos.SlideOrBuilder getSlideOrBuilder() {
        return slide_;
      }

      public static final int LAYOUTID_FIELD_NUMBER = 2;
      /**
       * Holds a String or a ByteString, each converted on demand and cached in this field.
       */
      private Object layoutId_;
      public boolean hasLayoutId() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      /**
       * Caches the decoded String only for valid UTF-8, so invalid bytes keep their original form
       * for re-encoding and writing.
       */
      public String getLayoutId() {
        Object ref = layoutId_;
        if (ref instanceof String) {
          return (String) ref;
        } else {
          ByteString bs = 
              (ByteString) ref;
          String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            layoutId_ = s;
          }
          return s;
        }
      }
      /**
       * Encodes the String once and caches the bytes for later size and write calls.
       */
      public ByteString
          getLayoutIdBytes() {
        Object ref = layoutId_;
        if (ref instanceof String) {
          ByteString b = 
              ByteString.copyFromUtf8(
                  (String) ref);
          layoutId_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }

      /**
       * Defaults that let getters return a Slide and an empty id when the fields are absent.
       */
      private void initFields() {
        slide_ = SlideProtos.Slide.getDefaultInstance();
        layoutId_ = "";
      }
      private byte memoizedIsInitialized = -1;
      /**
       * Uninitialized when the slide is absent or the nested slide is not initialized, which also
       * makes any SlideClips containing this entry uninitialized.
       */
      public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) return true;
        if (isInitialized == 0) return false;

        if (!hasSlide()) {
          memoizedIsInitialized = 0;
          return false;
        }
        if (!getSlide().isInitialized()) {
          memoizedIsInitialized = 0;
          return false;
        }
        memoizedIsInitialized = 1;
        return true;
      }

      /**
       * Writes the slide under field 1 and the id bytes under field 2, each only when present,
       * followed by unknown fields.
       */
      public void writeTo(CodedOutputStream output)
                          throws IOException {
        getSerializedSize();
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
          output.writeMessage(1, slide_);
        }
        if (((bitField0_ & 0x00000002) == 0x00000002)) {
          output.writeBytes(2, getLayoutIdBytes());
        }
        getUnknownFields().writeTo(output);
      }

      private int memoizedSerializedSize = -1;
      /**
       * For example, a 5-byte slide body and a 3-character ASCII id give (1 + 1 + 5) + (1 + 1 + 3)
       * = 12 bytes plus any unknown fields.
       */
      public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
          size += com.google.protobuf.CodedOutputStream
            .computeMessageSize(1, slide_);
        }
        if (((bitField0_ & 0x00000002) == 0x00000002)) {
          size += com.google.protobuf.CodedOutputStream
            .computeBytesSize(2, getLayoutIdBytes());
        }
        size += getUnknownFields().getSerializedSize();
        memoizedSerializedSize = size;
        return size;
      }

      private static final long serialVersionUID = 0L;
      @Override
      protected Object writeReplace()
          throws ObjectStreamException {
        return super.writeReplace();
      }

      public static SlideClip parseFrom(
          ByteString data)
          throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
      }
      public static SlideClip parseFrom(
          ByteString data,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
      }
      public static SlideClip parseFrom(byte[] data)
          throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
      }
      public static SlideClip parseFrom(
          byte[] data,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
      }
      public static SlideClip parseFrom(InputStream input)
          throws IOException {
        return PARSER.parseFrom(input);
      }
      public static SlideClip parseFrom(
          InputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        return PARSER.parseFrom(input, extensionRegistry);
      }
      public static SlideClip parseDelimitedFrom(InputStream input)
          throws IOException {
        return PARSER.parseDelimitedFrom(input);
      }
      public static SlideClip parseDelimitedFrom(
          InputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        return PARSER.parseDelimitedFrom(input, extensionRegistry);
      }
      public static SlideClip parseFrom(
          CodedInputStream input)
          throws IOException {
        return PARSER.parseFrom(input);
      }
      public static SlideClip parseFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        return PARSER.parseFrom(input, extensionRegistry);
      }

      public static Builder newBuilder() { return Builder.create(); }
      public Builder newBuilderForType() { return newBuilder(); }
      public static Builder newBuilder(SlideClip prototype) {
        return newBuilder().mergeFrom(prototype);
      }
      public Builder toBuilder() { return newBuilder(this); }

      @Override
      protected Builder newBuilderForType(
          BuilderParent parent) {
        Builder builder = new Builder(parent);
        return builder;
      }
      /**
       * Mutable slide entry, with the slide kept as a plain value or in a lazily created
       * SingleFieldBuilder.
       */
      public static final class Builder extends
          GeneratedMessage.Builder<Builder>
         implements SlideClipOrBuilder {
        public static final Descriptors.Descriptor
            getDescriptor() {
          return slideClipDescriptor;
        }

        protected FieldAccessorTable
            internalGetFieldAccessorTable() {
          return slideClipFieldAccessors
              .ensureFieldAccessorsInitialized(
                  SlideClip.class, Builder.class);
        }

        private Builder() {
          maybeForceBuilderInitialization();
        }

        private Builder(
            BuilderParent parent) {
          super(parent);
          maybeForceBuilderInitialization();
        }
        private void maybeForceBuilderInitialization() {
          if (GeneratedMessage.alwaysUseFieldBuilders) {
            getSlideFieldBuilder();
          }
        }
        private static Builder create() {
          return new Builder();
        }

        /**
         * Clears both fields and both presence bits; an existing slide field builder is cleared in
         * place.
         */
        public Builder clear() {
          super.clear();
          if (slideBuilder_ == null) {
            slide_ = SlideProtos.Slide.getDefaultInstance();
          } else {
            slideBuilder_.clear();
          }
          bitField0_ = (bitField0_ & ~0x00000001);
          layoutId_ = "";
          bitField0_ = (bitField0_ & ~0x00000002);
          return this;
        }

        public Builder clone() {
          return create().mergeFrom(buildPartial());
        }

        public Descriptors.Descriptor
            getDescriptorForType() {
          return slideClipDescriptor;
        }

        public SlideClip getDefaultInstanceForType() {
          return SlideClip.getDefaultInstance();
        }

        /**
         * Throws if the slide is absent or not itself initialized.
         */
        public SlideClip build() {
          SlideClip result = buildPartial();
          if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
          }
          return result;
        }

        /**
         * The presence bits carry over one to one, and the id object is shared with the message
         * because both of its possible types are immutable.
         */
        public SlideClip buildPartial() {
          SlideClip result = new SlideClip(this);
          int from_bitField0_ = bitField0_;
          int to_bitField0_ = 0;
          if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
            to_bitField0_ |= 0x00000001;
          }
          if (slideBuilder_ == null) {
            result.slide_ = slide_;
          } else {
            result.slide_ = slideBuilder_.build();
          }
          if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
            to_bitField0_ |= 0x00000002;
          }
          result.layoutId_ = layoutId_;
          result.bitField0_ = to_bitField0_;
          onBuilt();
          return result;
        }

        public Builder mergeFrom(Message other) {
          if (other instanceof SlideClip) {
            return mergeFrom((SlideClip)other);
          } else {
            super.mergeFrom(other);
            return this;
          }
        }

        /**
         * A present slide is merged into the current one, a present id replaces the current one,
         * and fields absent in the other entry are left alone.
         */
        public Builder mergeFrom(SlideClip other) {
          if (other == SlideClip.getDefaultInstance()) return this;
          if (other.hasSlide()) {
            mergeSlide(other.getSlide());
          }
          if (other.hasLayoutId()) {
            bitField0_ |= 0x00000002;
            layoutId_ = other.layoutId_;
            onChanged();
          }
          this.mergeUnknownFields(other.getUnknownFields());
          return this;
        }

        public final boolean isInitialized() {
          if (!hasSlide()) {
            
            return false;
          }
          if (!getSlide().isInitialized()) {
            
            return false;
          }
          return true;
        }

        /**
         * Entries read before a parse error are merged into this builder before the exception
         * propagates.
         */
        public Builder mergeFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
          SlideClip parsedMessage = null;
          try {
            parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
          } catch (InvalidProtocolBufferException e) {
            parsedMessage = (SlideClip) e.getUnfinishedMessage();
            throw e;
          } finally {
            if (parsedMessage != null) {
              mergeFrom(parsedMessage);
            }
          }
          return this;
        }
        private int bitField0_;

        private SlideProtos.Slide slide_ = SlideProtos.Slide.getDefaultInstance();
        private SingleFieldBuilder<
            SlideProtos.Slide, SlideProtos.Slide.Builder, SlideProtos.SlideOrBuilder> slideBuilder_;
        public boolean hasSlide() {
          return ((bitField0_ & 0x00000001) == 0x00000001);
        }
        public SlideProtos.Slide getSlide() {
          if (slideBuilder_ == null) {
            return slide_;
          } else {
            return slideBuilder_.getMessage();
          }
        }
        /**
         * Rejects null in the plain branch and marks the slide present.
         */
        public Builder setSlide(SlideProtos.Slide value) {
          if (slideBuilder_ == null) {
            if (value == null) {
              throw new NullPointerException();
            }
            slide_ = value;
            onChanged();
          } else {
            slideBuilder_.setMessage(value);
          }
          bitField0_ |= 0x00000001;
          return this;
        }
        public Builder setSlide(
            SlideProtos.Slide.Builder builderForValue) {
          if (slideBuilder_ == null) {
            slide_ = builderForValue.build();
            onChanged();
          } else {
            slideBuilder_.setMessage(builderForValue.build());
          }
          bitField0_ |= 0x00000001;
          return this;
        }
        /**
         * Merges into an existing non-default slide through a new Slide builder; otherwise the
         * value is simply adopted.
         */
        public Builder mergeSlide(SlideProtos.Slide value) {
          if (slideBuilder_ == null) {
            if (((bitField0_ & 0x00000001) == 0x00000001) &&
                slide_ != SlideProtos.Slide.getDefaultInstance()) {
              slide_ =
                SlideProtos.Slide.newBuilder(slide_).mergeFrom(value).buildPartial();
            } else {
              slide_ = value;
            }
            onChanged();
          } else {
            slideBuilder_.mergeFrom(value);
          }
          bitField0_ |= 0x00000001;
          return this;
        }
        /**
         * Restores the default Slide and clears presence, so the slide is not written.
         */
        public Builder clearSlide() {
          if (slideBuilder_ == null) {
            slide_ = SlideProtos.Slide.getDefaultInstance();
            onChanged();
          } else {
            slideBuilder_.clear();
          }
          bitField0_ = (bitField0_ & ~0x00000001);
          return this;
        }
        /**
         * Marks the slide present before returning the nested builder, so build treats the slide
         * as set even if nothing is edited.
         */
        public SlideProtos.Slide.Builder getSlideBuilder() {
          bitField0_ |= 0x00000001;
          onChanged();
          return getSlideFieldBuilder().getBuilder();
        }
        public SlideProtos.SlideOrBuilder getSlideOrBuilder() {
          if (slideBuilder_ != null) {
            return slideBuilder_.getMessageOrBuilder();
          } else {
            return slide_;
          }
        }
        /**
         * Seeds the field builder with the current slide and nulls slide_, after which all slide
         * reads go through the field builder.
         */
        private SingleFieldBuilder<
            SlideProtos.Slide, SlideProtos.Slide.Builder, SlideProtos.SlideOrBuilder> 
            getSlideFieldBuilder() {
          if (slideBuilder_ == null) {
            slideBuilder_ = new SingleFieldBuilder<
                SlideProtos.Slide, SlideProtos.Slide.Builder, SlideProtos.SlideOrBuilder>(
                    getSlide(),
                    getParentForChildren(),
                    isClean());
            slide_ = null;
          }
          return slideBuilder_;
        }

        private Object layoutId_ = "";
        public boolean hasLayoutId() {
          return ((bitField0_ & 0x00000002) == 0x00000002);
        }
        public String getLayoutId() {
          Object ref = layoutId_;
          if (!(ref instanceof String)) {
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
              layoutId_ = s;
            }
            return s;
          } else {
            return (String) ref;
          }
        }
        public ByteString
            getLayoutIdBytes() {
          Object ref = layoutId_;
          if (ref instanceof String) {
            ByteString b = 
                ByteString.copyFromUtf8(
                    (String) ref);
            layoutId_ = b;
            return b;
          } else {
            return (ByteString) ref;
          }
        }
        /**
         * Stores the String as given; encoding to bytes waits for the first size or write call.
         */
        public Builder setLayoutId(
            String value) {
          if (value == null) {
      throw new NullPointerException();
    }
    bitField0_ |= 0x00000002;
          layoutId_ = value;
          onChanged();
          return this;
        }
        /**
         * Clears presence and restores the default id, the empty string.
         */
        public Builder clearLayoutId() {
          bitField0_ = (bitField0_ & ~0x00000002);
          layoutId_ = getDefaultInstance().getLayoutId();
          onChanged();
          return this;
        }
        /**
         * Stores the bytes without checking UTF-8; they are written unchanged, and getLayoutId
         * decodes them on each call while they stay invalid.
         */
        public Builder setLayoutIdBytes(
            ByteString value) {
          if (value == null) {
      throw new NullPointerException();
    }
    bitField0_ |= 0x00000002;
          layoutId_ = value;
          onChanged();
          return this;
        }
      }

      static {
        // Creates the shared default slide entry with a default slide and an empty id.
        defaultInstance = new SlideClip(true);
        defaultInstance.initFields();
      }
    }
  }

  /**
   * Descriptors and accessor tables for the four messages; each is assigned once in the static
   * block below.
   */
  private static final Descriptors.Descriptor
    clipsDescriptor;
  private static GeneratedMessage.FieldAccessorTable
    clipsFieldAccessors;
  private static final Descriptors.Descriptor
    slideClipDescriptor;
  private static GeneratedMessage.FieldAccessorTable
    slideClipFieldAccessors;
  private static final Descriptors.Descriptor
    layoutClipDescriptor;
  private static GeneratedMessage.FieldAccessorTable
    layoutClipFieldAccessors;
  private static final Descriptors.Descriptor
    masterClipDescriptor;
  private static GeneratedMessage.FieldAccessorTable
    masterClipFieldAccessors;

  /**
   * Returns the file descriptor that the assigner callback stored while the static block built it.
   */
  public static Descriptors.FileDescriptor
      getDescriptor() {
    return fileDescriptor;
  }
  private static Descriptors.FileDescriptor
      fileDescriptor;
  // Builds the file descriptor, then the descriptors and accessor tables of each message.
  static {
    // Serialized form of this file's descriptor, split into string pieces that the library joins
    // and parses.
    java.lang.String[] descriptorData = {
      "",
      ""
    };
    // Callback run by the library once the file descriptor is built; it stores the root, and
    // returning null means no extension registry is requested.
    Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
      new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
        public ExtensionRegistry assignDescriptors(
            Descriptors.FileDescriptor root) {
          fileDescriptor = root;
          return null;
        }
      };
    // The Slide and Master file descriptors are passed as dependencies so that fields typed as
    // those messages can be resolved while this file is built.
    Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new Descriptors.FileDescriptor[] {
          SlideProtos.getDescriptor(),
          MasterProtos.getDescriptor(),
        }, assigner);
    // Index 0 of the file's message types is the top-level message, and nested types 0, 1 and 2
    // are the slide, layout and master entries; these indices must follow the declaration order in
    // the descriptor.
    clipsDescriptor =
      getDescriptor().getMessageTypes().get(0);
    // The name order must match the field order, and each name is joined with get, set and similar
    // prefixes to find methods, so renaming a getter without changing the name here breaks
    // reflection.
    clipsFieldAccessors = new
      GeneratedMessage.FieldAccessorTable(
        clipsDescriptor,
        new java.lang.String[] { "Slides", "Layouts", "Masters", });
    slideClipDescriptor =
      clipsDescriptor.getNestedTypes().get(0);
    slideClipFieldAccessors = new
      GeneratedMessage.FieldAccessorTable(
        slideClipDescriptor,
        new java.lang.String[] { "Slide", "LayoutId", });
    layoutClipDescriptor =
      clipsDescriptor.getNestedTypes().get(1);
    layoutClipFieldAccessors = new
      GeneratedMessage.FieldAccessorTable(
        layoutClipDescriptor,
        new java.lang.String[] { "Layout", "MasterId", });
    masterClipDescriptor =
      clipsDescriptor.getNestedTypes().get(2);
    masterClipFieldAccessors = new
      GeneratedMessage.FieldAccessorTable(
        masterClipDescriptor,
        new java.lang.String[] { "Master", });
    // Touches both dependency descriptors again after this file's descriptors and tables are
    // assigned.
    SlideProtos.getDescriptor();
    MasterProtos.getDescriptor();
  }

}
