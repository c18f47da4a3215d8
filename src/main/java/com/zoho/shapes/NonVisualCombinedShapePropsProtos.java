/*
 * Defines an immutable protocol-buffer message with three submessage fields and the Builder that
 * assembles it. Field 1 holds a NonVisualDrawingProps and is required. Field 2 holds a nested
 * message whose only field is a Locks. Field 3 holds a NonVisualProps. Parsing goes through PARSER
 * into a private constructor that reads tags from a CodedInputStream and records each field's
 * presence in bitField0_. Builders keep their own presence bits and either a plain value or a
 * lazily created SingleFieldBuilder per field, and buildPartial copies both into a new message.
 * The static block at the end builds the file descriptor from its three dependencies, then fills
 * the descriptor and accessor-table statics that getDescriptor and the reflection accessors read.
 */
package com.zoho.shapes;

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
import java.util.List;
import java.util.Map;

/**
 * Holder for the message types and their descriptor statics; the private constructor below means
 * it is never instantiated.
 */
public final class NonVisualCombinedShapePropsProtos {
  private NonVisualCombinedShapePropsProtos() {}
  
  /**
   * The body is empty, so calling this leaves the given registry unchanged; this file registers no
   * extensions.
   */
  public static void registerAllExtensions(ExtensionRegistry registry) {
  }
  /**
   * Read-only view shared by the message and its Builder, so callers can take either one and read
   * fields without building first.
   */
  public interface NonVisualCombinedShapePropsOrBuilder extends
      MessageOrBuilder {

    /**
     * required .com.zoho.shapes.NonVisualDrawingProps NvDProps = 1;
     */
    boolean hasNvDProps();
    /**
     * required .com.zoho.shapes.NonVisualDrawingProps NvDProps = 1;
     */
    NonVisualDrawingPropsProtos.NonVisualDrawingProps getNvDProps();
    /**
     * required .com.zoho.shapes.NonVisualDrawingProps NvDProps = 1;
     */
    NonVisualDrawingPropsProtos.NonVisualDrawingPropsOrBuilder getNvDPropsOrBuilder();

    /**
     * optional .com.zoho.shapes.NonVisualCombinedShapeProps.NonVisualCombinedShapeDrawingProps NvODProps = 2;
     */
    boolean hasNvODProps();
    /**
     * optional .com.zoho.shapes.NonVisualCombinedShapeProps.NonVisualCombinedShapeDrawingProps NvODProps = 2;
     */
    NonVisualCombinedShapeProps.NonVisualCombinedShapeDrawingProps getNvODProps();
    /**
     * optional .com.zoho.shapes.NonVisualCombinedShapeProps.NonVisualCombinedShapeDrawingProps NvODProps = 2;
     */
    NonVisualCombinedShapeProps.NonVisualCombinedShapeDrawingPropsOrBuilder getNvODPropsOrBuilder();

    /**
     * optional .com.zoho.shapes.NonVisualProps NvProps = 3;
     */
    boolean hasNvProps();
    /**
     * optional .com.zoho.shapes.NonVisualProps NvProps = 3;
     */
    NonVisualPropsProtos.NonVisualProps getNvProps();
    /**
     * optional .com.zoho.shapes.NonVisualProps NvProps = 3;
     */
    NonVisualPropsProtos.NonVisualPropsOrBuilder getNvPropsOrBuilder();

    /**
     * This member and the ones after it repeat methods already inherited from MessageOrBuilder;
     * they add no behavior and exist only to be visible on this interface.
     */
    List<String> findInitializationErrors();

    @Override
    Map<Descriptors.FieldDescriptor, Object> getAllFields();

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
   * Protobuf type {@code com.zoho.shapes.NonVisualCombinedShapeProps}
   */
  public static final class NonVisualCombinedShapeProps extends
      GeneratedMessage implements
      NonVisualCombinedShapePropsOrBuilder {
    /**
     * Called by Builder.buildPartial, which assigns the field values and presence bits right after
     * this returns; only the builder's unknown fields are taken here.
     */
    private NonVisualCombinedShapeProps(GeneratedMessage.Builder<?> builder) {
      super(builder);
      this.unknownFields = builder.getUnknownFields();
    }
    /**
     * Used by the static initializer to create the default instance; fields stay null until
     * initFields is called on it, and the flag argument is ignored.
     */
    private NonVisualCombinedShapeProps(boolean noInit) {
      this.unknownFields = UnknownFieldSet.getDefaultInstance();
    }

    /**
     * Shared empty instance, set once in the static block; Builder.mergeFrom compares against it
     * by identity to skip merging an empty message.
     */
    private static final NonVisualCombinedShapeProps defaultInstance;
    public static NonVisualCombinedShapeProps getDefaultInstance() {
      return defaultInstance;
    }

    public NonVisualCombinedShapeProps getDefaultInstanceForType() {
      return defaultInstance;
    }

    /**
     * Final, but the parsing constructor assigns it in its finally block, so a partly parsed
     * message still carries the unknown fields read so far.
     */
    private final UnknownFieldSet unknownFields;
    @Override
    public final UnknownFieldSet
        getUnknownFields() {
      return this.unknownFields;
    }
    /**
     * Reads fields until tag 0 (end of input) or an end-group tag. Each tag is (field number << 3)
     * | wire type, so 10, 18 and 26 are fields 1, 2 and 3 with wire type 2 (length-delimited).
     * Unrecognized tags are kept in unknownFields rather than dropped.
     */
    private NonVisualCombinedShapeProps(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      // Runs first so that a field absent from the input reads back as its type's default instance
      // rather than null.
      initFields();
      UnknownFieldSet.Builder unknownFields =
          UnknownFieldSet.newBuilder();
      try {
        boolean done = false;
        while (!done) {
          // readTag returns 0 when the input is exhausted, which the first case treats as a normal
          // end.
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            default: {
              // parseUnknownField stores the field in unknownFields and returns false only on an
              // end-group tag, which also stops this loop.
              if (!parseUnknownField(input, unknownFields,
                                     extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
            // Tag 10 = (1 << 3) | 2, the NvDProps field.
            case 10: {
              NonVisualDrawingPropsProtos.NonVisualDrawingProps.Builder subBuilder = null;
              // If field 1 already appeared earlier in the same input, the new occurrence is
              // merged into the earlier value instead of replacing it, as protobuf requires for
              // repeated singular message fields.
              if (((bitField0_ & 0x00000001) == 0x00000001)) {
                subBuilder = nvDProps_.toBuilder();
              }
              nvDProps_ = input.readMessage(NonVisualDrawingPropsProtos.NonVisualDrawingProps.PARSER, extensionRegistry);
              if (subBuilder != null) {
                // Merges the freshly read message onto a builder of the earlier value;
                // buildPartial is used because required fields are checked later by isInitialized,
                // not here.
                subBuilder.mergeFrom(nvDProps_);
                nvDProps_ = subBuilder.buildPartial();
              }
              // Marks field 1 present; hasNvDProps and serialization both read this bit.
              bitField0_ |= 0x00000001;
              break;
            }
            // Tag 18 = (2 << 3) | 2, the NvODProps field, handled with the same merge-on-repeat
            // rule as field 1.
            case 18: {
              NonVisualCombinedShapeDrawingProps.Builder subBuilder = null;
              if (((bitField0_ & 0x00000002) == 0x00000002)) {
                subBuilder = nvODProps_.toBuilder();
              }
              nvODProps_ = input.readMessage(NonVisualCombinedShapeDrawingProps.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(nvODProps_);
                nvODProps_ = subBuilder.buildPartial();
              }
              bitField0_ |= 0x00000002;
              break;
            }
            // Tag 26 = (3 << 3) | 2, the NvProps field.
            case 26: {
              NonVisualPropsProtos.NonVisualProps.Builder subBuilder = null;
              if (((bitField0_ & 0x00000004) == 0x00000004)) {
                subBuilder = nvProps_.toBuilder();
              }
              nvProps_ = input.readMessage(NonVisualPropsProtos.NonVisualProps.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(nvProps_);
                nvProps_ = subBuilder.buildPartial();
              }
              bitField0_ |= 0x00000004;
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        // Attaches the partly built message so a caller such as Builder.mergeFrom can recover the
        // fields read before the failure.
        throw e.setUnfinishedMessage(this);
      } catch (java.io.IOException e) {
        // Any other I/O failure is rethrown as InvalidProtocolBufferException carrying the same
        // unfinished message.
        throw new InvalidProtocolBufferException(
            e.getMessage()).setUnfinishedMessage(this);
      } finally {
        // Runs on success and failure alike, so unknown fields gathered before an error are kept
        // on the unfinished message.
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }
    public static final Descriptors.Descriptor
        getDescriptor() {
      return NonVisualCombinedShapePropsProtos.internal_static_com_zoho_shapes_NonVisualCombinedShapeProps_descriptor;
    }

    /**
     * Reflection entry point behind getField, hasField and similar calls; accessor methods are
     * looked up on first use by ensureFieldAccessorsInitialized.
     */
    protected GeneratedMessage.FieldAccessorTable
        internalGetFieldAccessorTable() {
      return NonVisualCombinedShapePropsProtos.internal_static_com_zoho_shapes_NonVisualCombinedShapeProps_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              NonVisualCombinedShapeProps.class, NonVisualCombinedShapeProps.Builder.class);
    }

    /**
     * Each parsePartialFrom call creates a new message through the parsing constructor. The
     * inherited parseFrom variants also check isInitialized afterwards and throw if the required
     * field 1 is missing.
     */
    public static Parser<NonVisualCombinedShapeProps> PARSER =
        new AbstractParser<NonVisualCombinedShapeProps>() {
      public NonVisualCombinedShapeProps parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new NonVisualCombinedShapeProps(input, extensionRegistry);
      }
    };

    @Override
    public Parser<NonVisualCombinedShapeProps> getParserForType() {
      return PARSER;
    }

    /**
     * Read-only view of the nested message, shared by it and its Builder.
     */
    public interface NonVisualCombinedShapeDrawingPropsOrBuilder extends
        MessageOrBuilder {

      /**
       * optional .com.zoho.shapes.Locks locks = 1;
       */
      boolean hasLocks();
      /**
       * optional .com.zoho.shapes.Locks locks = 1;
       */
      LocksProtos.Locks getLocks();
      /**
       * optional .com.zoho.shapes.Locks locks = 1;
       */
      LocksProtos.LocksOrBuilder getLocksOrBuilder();

      /**
       * These members repeat methods already inherited from MessageOrBuilder and add no behavior.
       */
      List<String> findInitializationErrors();

      @Override
      Map<Descriptors.FieldDescriptor, Object> getAllFields();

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
     * Protobuf type {@code com.zoho.shapes.NonVisualCombinedShapeProps.NonVisualCombinedShapeDrawingProps}
     */
    public static final class NonVisualCombinedShapeDrawingProps extends
        GeneratedMessage implements
        NonVisualCombinedShapeDrawingPropsOrBuilder {
      /**
       * Called from the nested Builder.buildPartial, which sets locks_ and the presence bits
       * afterwards.
       */
      private NonVisualCombinedShapeDrawingProps(GeneratedMessage.Builder<?> builder) {
        super(builder);
        this.unknownFields = builder.getUnknownFields();
      }
      /**
       * Only for the static default instance; locks_ stays null until initFields runs.
       */
      private NonVisualCombinedShapeDrawingProps(boolean noInit) {
        this.unknownFields = UnknownFieldSet.getDefaultInstance();
      }

      /**
       * Shared empty instance, compared by identity in the nested Builder.mergeFrom to skip an
       * empty merge.
       */
      private static final NonVisualCombinedShapeDrawingProps defaultInstance;
      public static NonVisualCombinedShapeDrawingProps getDefaultInstance() {
        return defaultInstance;
      }

      public NonVisualCombinedShapeDrawingProps getDefaultInstanceForType() {
        return defaultInstance;
      }

      private final UnknownFieldSet unknownFields;
      @Override
      public final UnknownFieldSet
          getUnknownFields() {
        return this.unknownFields;
      }
      /**
       * Same loop as the outer parser, but only tag 10 (field 1, locks) is recognized; everything
       * else lands in unknownFields.
       */
      private NonVisualCombinedShapeDrawingProps(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        initFields();
        UnknownFieldSet.Builder unknownFields =
            UnknownFieldSet.newBuilder();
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
              case 10: {
                LocksProtos.Locks.Builder subBuilder = null;
                // A second occurrence of field 1 is merged onto the first rather than replacing
                // it.
                if (((bitField0_ & 0x00000001) == 0x00000001)) {
                  subBuilder = locks_.toBuilder();
                }
                locks_ = input.readMessage(LocksProtos.Locks.PARSER, extensionRegistry);
                if (subBuilder != null) {
                  subBuilder.mergeFrom(locks_);
                  locks_ = subBuilder.buildPartial();
                }
                bitField0_ |= 0x00000001;
                break;
              }
            }
          }
        } catch (InvalidProtocolBufferException e) {
          // Keeps the partial message on the exception so a builder can merge what was read.
          throw e.setUnfinishedMessage(this);
        } catch (java.io.IOException e) {
          throw new InvalidProtocolBufferException(
              e.getMessage()).setUnfinishedMessage(this);
        } finally {
          // Built even on failure, so an unfinished message still holds the unknown fields read so
          // far.
          this.unknownFields = unknownFields.build();
          makeExtensionsImmutable();
        }
      }
      public static final Descriptors.Descriptor
          getDescriptor() {
        return NonVisualCombinedShapePropsProtos.internal_static_com_zoho_shapes_NonVisualCombinedShapeProps_NonVisualCombinedShapeDrawingProps_descriptor;
      }

      protected GeneratedMessage.FieldAccessorTable
          internalGetFieldAccessorTable() {
        return NonVisualCombinedShapePropsProtos.internal_static_com_zoho_shapes_NonVisualCombinedShapeProps_NonVisualCombinedShapeDrawingProps_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                NonVisualCombinedShapeDrawingProps.class, NonVisualCombinedShapeDrawingProps.Builder.class);
      }

      /**
       * Each parse creates a new message; the inherited parseFrom variants reject a result whose
       * isInitialized is false.
       */
      public static Parser<NonVisualCombinedShapeDrawingProps> PARSER =
          new AbstractParser<NonVisualCombinedShapeDrawingProps>() {
        public NonVisualCombinedShapeDrawingProps parsePartialFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
          return new NonVisualCombinedShapeDrawingProps(input, extensionRegistry);
        }
      };

      @Override
      public Parser<NonVisualCombinedShapeDrawingProps> getParserForType() {
        return PARSER;
      }

      /**
       * Bit 0x1 records whether locks was present; other bits are unused in this class.
       */
      private int bitField0_;
      public static final int LOCKS_FIELD_NUMBER = 1;
      private LocksProtos.Locks locks_;
      /**
       * optional .com.zoho.shapes.Locks locks = 1;
       */
      public boolean hasLocks() {
        // Reports presence from the bit, not from locks_, which holds a default instance when the
        // field is unset.
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      /**
       * optional .com.zoho.shapes.Locks locks = 1;
       */
      public LocksProtos.Locks getLocks() {
        // Returns the Locks default instance, never null, when the field was not set, because
        // initFields fills locks_.
        return locks_;
      }
      /**
       * optional .com.zoho.shapes.Locks locks = 1;
       */
      public LocksProtos.LocksOrBuilder getLocksOrBuilder() {
        return locks_;
      }

      /**
       * Fills locks_ with the default instance so getters never return null on an unset field.
       */
      private void initFields() {
        locks_ = LocksProtos.Locks.getDefaultInstance();
      }
      /**
       * Cache for isInitialized: -1 means not yet computed, 0 false, 1 true. Caching is valid
       * because the message cannot change after it is built.
       */
      private byte memoizedIsInitialized = -1;
      @Override
      public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) return true;
        if (isInitialized == 0) return false;

        // Locks is optional here, so it is checked only when present; an absent field never makes
        // this message uninitialized.
        if (hasLocks()) {
          if (!getLocks().isInitialized()) {
            memoizedIsInitialized = 0;
            return false;
          }
        }
        memoizedIsInitialized = 1;
        return true;
      }

      @Override
      public void writeTo(CodedOutputStream output)
                          throws IOException {
        // Computes and caches sizes before writing; writeMessage writes each submessage's length
        // prefix from its cached getSerializedSize.
        getSerializedSize();
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
          output.writeMessage(1, locks_);
        }
        // Unknown fields are written after known ones, so data this code does not recognize
        // survives a parse-and-write round trip.
        getUnknownFields().writeTo(output);
      }

      /**
       * -1 means not yet computed; after the first call the total is reused, which is correct only
       * because the message is immutable.
       */
      private int memoizedSerializedSize = -1;
      @Override
      public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
          // computeMessageSize counts the tag, the varint length and the body: a Locks encoding to
          // 5 bytes adds 1 + 1 + 5 = 7 bytes.
          size += CodedOutputStream
            .computeMessageSize(1, locks_);
        }
        size += getUnknownFields().getSerializedSize();
        memoizedSerializedSize = size;
        return size;
      }

      private static final long serialVersionUID = 0L;
      /**
       * Java serialization goes through GeneratedMessage's replacement object rather than these
       * fields directly.
       */
      @Override
      protected Object writeReplace() throws ObjectStreamException {
        return super.writeReplace();
      }

      /**
       * All parseFrom overloads delegate to PARSER. They throw InvalidProtocolBufferException on
       * malformed input or when the parsed message fails isInitialized.
       */
      public static NonVisualCombinedShapeDrawingProps parseFrom(
          ByteString data)
          throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
      }
      public static NonVisualCombinedShapeDrawingProps parseFrom(
          ByteString data,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
      }
      public static NonVisualCombinedShapeDrawingProps parseFrom(byte[] data)
          throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
      }
      public static NonVisualCombinedShapeDrawingProps parseFrom(
          byte[] data,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
      }
      public static NonVisualCombinedShapeDrawingProps parseFrom(InputStream input)
          throws IOException {
        return PARSER.parseFrom(input);
      }
      public static NonVisualCombinedShapeDrawingProps parseFrom(
          InputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        return PARSER.parseFrom(input, extensionRegistry);
      }
      /**
       * Reads a varint length prefix first and then exactly that many bytes, so several messages
       * can be read one after another from one stream.
       */
      public static NonVisualCombinedShapeDrawingProps parseDelimitedFrom(InputStream input)
          throws IOException {
        return PARSER.parseDelimitedFrom(input);
      }
      public static NonVisualCombinedShapeDrawingProps parseDelimitedFrom(
          InputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        return PARSER.parseDelimitedFrom(input, extensionRegistry);
      }
      public static NonVisualCombinedShapeDrawingProps parseFrom(
          CodedInputStream input)
          throws IOException {
        return PARSER.parseFrom(input);
      }
      public static NonVisualCombinedShapeDrawingProps parseFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        return PARSER.parseFrom(input, extensionRegistry);
      }

      /**
       * Each call returns a new, independent builder with no fields set.
       */
      public static Builder newBuilder() { return Builder.create(); }
      public Builder newBuilderForType() { return newBuilder(); }
      /**
       * Copies the prototype's set fields and unknown fields into a new builder through mergeFrom.
       */
      public static Builder newBuilder(NonVisualCombinedShapeDrawingProps prototype) {
        return newBuilder().mergeFrom(prototype);
      }
      public Builder toBuilder() { return newBuilder(this); }

      /**
       * Builder tied to a parent builder, so edits made through it are reported to that parent via
       * onChanged.
       */
      @Override
      protected Builder newBuilderForType(
          GeneratedMessage.BuilderParent parent) {
        Builder builder = new Builder(parent);
        return builder;
      }
      /**
       * Protobuf type {@code com.zoho.shapes.NonVisualCombinedShapeProps.NonVisualCombinedShapeDrawingProps}
       */
      public static final class Builder extends
          GeneratedMessage.Builder
          implements NonVisualCombinedShapeDrawingPropsOrBuilder {
        public static final Descriptors.Descriptor
            getDescriptor() {
          // Returns the same descriptor as the message class, so reflection on a builder and on
          // its message agree.
          return NonVisualCombinedShapePropsProtos.internal_static_com_zoho_shapes_NonVisualCombinedShapeProps_NonVisualCombinedShapeDrawingProps_descriptor;
        }

        protected GeneratedMessage.FieldAccessorTable
            internalGetFieldAccessorTable() {
          return NonVisualCombinedShapePropsProtos.internal_static_com_zoho_shapes_NonVisualCombinedShapeProps_NonVisualCombinedShapeDrawingProps_fieldAccessorTable
              .ensureFieldAccessorsInitialized(
                  NonVisualCombinedShapeDrawingProps.class, NonVisualCombinedShapeDrawingProps.Builder.class);
        }

        // Construct using com.zoho.shapes.NonVisualCombinedShapePropsProtos.NonVisualCombinedShapeProps.NonVisualCombinedShapeDrawingProps.newBuilder()
        private Builder() {
          maybeForceBuilderInitialization();
        }

        private Builder(
            GeneratedMessage.BuilderParent parent) {
          super(parent);
          maybeForceBuilderInitialization();
        }
        /**
         * When GeneratedMessage.alwaysUseFieldBuilders is set, the field builder is created at
         * once instead of on first getLocksBuilder call.
         */
        private void maybeForceBuilderInitialization() {
          if (GeneratedMessage.alwaysUseFieldBuilders) {
            getLocksFieldBuilder();
          }
        }
        private static Builder create() {
          return new Builder();
        }

        /**
         * Resets the field through whichever holder is active, the plain value or the field
         * builder, then clears its presence bit.
         */
        public Builder clear() {
          super.clear();
          if (locksBuilder_ == null) {
            locks_ = LocksProtos.Locks.getDefaultInstance();
          } else {
            locksBuilder_.clear();
          }
          bitField0_ = (bitField0_ & ~0x00000001);
          return this;
        }

        /**
         * Snapshots the current state with buildPartial and merges it into a fresh builder, so the
         * clone shares no mutable state with this one.
         */
        public Builder clone() {
          return create().mergeFrom(buildPartial());
        }

        public Descriptors.Descriptor
            getDescriptorForType() {
          return NonVisualCombinedShapePropsProtos.internal_static_com_zoho_shapes_NonVisualCombinedShapeProps_NonVisualCombinedShapeDrawingProps_descriptor;
        }

        public NonVisualCombinedShapeDrawingProps getDefaultInstanceForType() {
          return NonVisualCombinedShapeDrawingProps.getDefaultInstance();
        }

        /**
         * Throws UninitializedMessageException when the built message fails isInitialized;
         * buildPartial skips that check.
         */
        public NonVisualCombinedShapeDrawingProps build() {
          NonVisualCombinedShapeDrawingProps result = buildPartial();
          if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
          }
          return result;
        }

        /**
         * The new message gets a presence bit only for a field set on this builder, and its value
         * from the field builder when one exists, otherwise from locks_.
         */
        public NonVisualCombinedShapeDrawingProps buildPartial() {
          NonVisualCombinedShapeDrawingProps result = new NonVisualCombinedShapeDrawingProps(this);
          int from_bitField0_ = bitField0_;
          int to_bitField0_ = 0;
          if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
            to_bitField0_ |= 0x00000001;
          }
          if (locksBuilder_ == null) {
            result.locks_ = locks_;
          } else {
            result.locks_ = locksBuilder_.build();
          }
          result.bitField0_ = to_bitField0_;
          // Notifies the base builder that a message was produced, so later edits are reported to
          // any parent again.
          onBuilt();
          return result;
        }

        /**
         * A message of this exact type takes the typed merge below; any other Message goes through
         * the reflective merge in the base class.
         */
        @Override
        public Builder mergeFrom(Message other) {
          if (other instanceof NonVisualCombinedShapeDrawingProps) {
            return mergeFrom((NonVisualCombinedShapeDrawingProps)other);
          } else {
            super.mergeFrom(other);
            return this;
          }
        }

        public Builder mergeFrom(NonVisualCombinedShapeDrawingProps other) {
          // Identity check against the shared empty instance; merging it would change nothing.
          if (other == NonVisualCombinedShapeDrawingProps.getDefaultInstance()) return this;
          if (other.hasLocks()) {
            // Only fields set on the other message are merged, so unset fields there never clear
            // values here.
            mergeLocks(other.getLocks());
          }
          this.mergeUnknownFields(other.getUnknownFields());
          return this;
        }

        /**
         * Not memoized, unlike the message version, because a builder's fields can still change
         * between calls.
         */
        public final boolean isInitialized() {
          if (hasLocks()) {
            if (!getLocks().isInitialized()) {
              
              return false;
            }
          }
          return true;
        }

        /**
         * On a parse error the partly read message is still merged in the finally block before the
         * exception propagates, so this builder keeps every field read before the failure.
         */
        public Builder mergeFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
          NonVisualCombinedShapeDrawingProps parsedMessage = null;
          try {
            parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
          } catch (InvalidProtocolBufferException e) {
            parsedMessage = (NonVisualCombinedShapeDrawingProps) e.getUnfinishedMessage();
            throw e;
          } finally {
            if (parsedMessage != null) {
              mergeFrom(parsedMessage);
            }
          }
          return this;
        }
        /**
         * Builder presence bits, bit 0x1 for locks; buildPartial copies them to the message.
         */
        private int bitField0_;

        /**
         * Holds the value while no field builder exists; getLocksFieldBuilder sets it to null and
         * from then on locksBuilder_ holds the value.
         */
        private LocksProtos.Locks locks_ = LocksProtos.Locks.getDefaultInstance();
        private SingleFieldBuilder<
            LocksProtos.Locks, LocksProtos.Locks.Builder, LocksProtos.LocksOrBuilder> locksBuilder_;
        /**
         * optional .com.zoho.shapes.Locks locks = 1;
         */
        public boolean hasLocks() {
          return ((bitField0_ & 0x00000001) == 0x00000001);
        }
        /**
         * optional .com.zoho.shapes.Locks locks = 1;
         */
        public LocksProtos.Locks getLocks() {
          // Reads from whichever holder is active, so the result reflects edits made through
          // getLocksBuilder.
          if (locksBuilder_ == null) {
            return locks_;
          } else {
            return locksBuilder_.getMessage();
          }
        }
        /**
         * optional .com.zoho.shapes.Locks locks = 1;
         */
        public Builder setLocks(LocksProtos.Locks value) {
          // On the plain path null is rejected here; otherwise the value is handed to the field
          // builder.
          if (locksBuilder_ == null) {
            if (value == null) {
              throw new NullPointerException();
            }
            locks_ = value;
            onChanged();
          } else {
            locksBuilder_.setMessage(value);
          }
          bitField0_ |= 0x00000001;
          return this;
        }
        /**
         * optional .com.zoho.shapes.Locks locks = 1;
         */
        public Builder setLocks(
            LocksProtos.Locks.Builder builderForValue) {
          // Builds the given builder at once, so later edits to that builder do not reach this
          // one; build throws if the value is not initialized.
          if (locksBuilder_ == null) {
            locks_ = builderForValue.build();
            onChanged();
          } else {
            locksBuilder_.setMessage(builderForValue.build());
          }
          bitField0_ |= 0x00000001;
          return this;
        }
        /**
         * optional .com.zoho.shapes.Locks locks = 1;
         */
        public Builder mergeLocks(LocksProtos.Locks value) {
          // When locks is already set to something other than the default instance, the fields of
          // value are merged into it; otherwise value simply replaces it. For example, existing
          // locks with field A set merged with value having field B set yields both A and B.
          if (locksBuilder_ == null) {
            if (((bitField0_ & 0x00000001) == 0x00000001) &&
                locks_ != LocksProtos.Locks.getDefaultInstance()) {
              locks_ =
                LocksProtos.Locks.newBuilder(locks_).mergeFrom(value).buildPartial();
            } else {
              locks_ = value;
            }
            onChanged();
          } else {
            locksBuilder_.mergeFrom(value);
          }
          bitField0_ |= 0x00000001;
          return this;
        }
        /**
         * optional .com.zoho.shapes.Locks locks = 1;
         */
        public Builder clearLocks() {
          // Restores the default instance and clears the presence bit, so hasLocks returns false
          // afterwards.
          if (locksBuilder_ == null) {
            locks_ = LocksProtos.Locks.getDefaultInstance();
            onChanged();
          } else {
            locksBuilder_.clear();
          }
          bitField0_ = (bitField0_ & ~0x00000001);
          return this;
        }
        /**
         * optional .com.zoho.shapes.Locks locks = 1;
         */
        public LocksProtos.Locks.Builder getLocksBuilder() {
          // Sets the presence bit before any edit, so hasLocks is true even if the returned
          // builder is never changed.
          bitField0_ |= 0x00000001;
          onChanged();
          return getLocksFieldBuilder().getBuilder();
        }
        /**
         * optional .com.zoho.shapes.Locks locks = 1;
         */
        public LocksProtos.LocksOrBuilder getLocksOrBuilder() {
          if (locksBuilder_ != null) {
            return locksBuilder_.getMessageOrBuilder();
          } else {
            return locks_;
          }
        }
        /**
         * optional .com.zoho.shapes.Locks locks = 1;
         */
        private SingleFieldBuilder<
            LocksProtos.Locks, LocksProtos.Locks.Builder, LocksProtos.LocksOrBuilder> 
            getLocksFieldBuilder() {
          // Created on first use from the current value; getParentForChildren lets the child
          // report changes upward, and isClean passes the current clean state. After this, locks_
          // is null and all access goes through locksBuilder_.
          if (locksBuilder_ == null) {
            locksBuilder_ = new SingleFieldBuilder<
                LocksProtos.Locks, LocksProtos.Locks.Builder, LocksProtos.LocksOrBuilder>(
                    getLocks(),
                    getParentForChildren(),
                    isClean());
            locks_ = null;
          }
          return locksBuilder_;
        }
      }

      static {
        // Built with the flag constructor and then given default field values; it has no presence
        // bits set.
        defaultInstance = new NonVisualCombinedShapeDrawingProps(true);
        defaultInstance.initFields();
      }
    }

    /**
     * Presence bits: 0x1 for NvDProps, 0x2 for NvODProps, 0x4 for NvProps.
     */
    private int bitField0_;
    public static final int NVDPROPS_FIELD_NUMBER = 1;
    private NonVisualDrawingPropsProtos.NonVisualDrawingProps nvDProps_;
    /**
     * required .com.zoho.shapes.NonVisualDrawingProps NvDProps = 1;
     */
    public boolean hasNvDProps() {
      // Presence comes from the bit, since nvDProps_ holds a default instance rather than null
      // when unset.
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    /**
     * required .com.zoho.shapes.NonVisualDrawingProps NvDProps = 1;
     */
    public NonVisualDrawingPropsProtos.NonVisualDrawingProps getNvDProps() {
      // Returns a default instance, never null, when the field was not set; use hasNvDProps to
      // tell the two apart.
      return nvDProps_;
    }
    /**
     * required .com.zoho.shapes.NonVisualDrawingProps NvDProps = 1;
     */
    public NonVisualDrawingPropsProtos.NonVisualDrawingPropsOrBuilder getNvDPropsOrBuilder() {
      return nvDProps_;
    }

    public static final int NVODPROPS_FIELD_NUMBER = 2;
    private NonVisualCombinedShapeDrawingProps nvODProps_;
    /**
     * optional .com.zoho.shapes.NonVisualCombinedShapeProps.NonVisualCombinedShapeDrawingProps NvODProps = 2;
     */
    public boolean hasNvODProps() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    /**
     * optional .com.zoho.shapes.NonVisualCombinedShapeProps.NonVisualCombinedShapeDrawingProps NvODProps = 2;
     */
    public NonVisualCombinedShapeDrawingProps getNvODProps() {
      // Returns the nested message's default instance when field 2 is absent.
      return nvODProps_;
    }
    /**
     * optional .com.zoho.shapes.NonVisualCombinedShapeProps.NonVisualCombinedShapeDrawingProps NvODProps = 2;
     */
    public NonVisualCombinedShapeDrawingPropsOrBuilder getNvODPropsOrBuilder() {
      return nvODProps_;
    }

    public static final int NVPROPS_FIELD_NUMBER = 3;
    private NonVisualPropsProtos.NonVisualProps nvProps_;
    /**
     * optional .com.zoho.shapes.NonVisualProps NvProps = 3;
     */
    public boolean hasNvProps() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    /**
     * optional .com.zoho.shapes.NonVisualProps NvProps = 3;
     */
    public NonVisualPropsProtos.NonVisualProps getNvProps() {
      return nvProps_;
    }
    /**
     * optional .com.zoho.shapes.NonVisualProps NvProps = 3;
     */
    public NonVisualPropsProtos.NonVisualPropsOrBuilder getNvPropsOrBuilder() {
      return nvProps_;
    }

    /**
     * Gives each field its type's default instance so getters work on unset fields and on the
     * default instance.
     */
    private void initFields() {
      nvDProps_ = NonVisualDrawingPropsProtos.NonVisualDrawingProps.getDefaultInstance();
      nvODProps_ = NonVisualCombinedShapeDrawingProps.getDefaultInstance();
      nvProps_ = NonVisualPropsProtos.NonVisualProps.getDefaultInstance();
    }
    /**
     * -1 not computed, 0 false, 1 true; the cached answer stays valid because the message is
     * immutable.
     */
    private byte memoizedIsInitialized = -1;
    @Override
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      // Field 1 is required: a message without it is uninitialized, and build or parseFrom reject
      // it.
      if (!hasNvDProps()) {
        memoizedIsInitialized = 0;
        return false;
      }
      if (!getNvDProps().isInitialized()) {
        memoizedIsInitialized = 0;
        return false;
      }
      // Optional submessages are checked only when present, but a present one must itself be
      // initialized.
      if (hasNvODProps()) {
        if (!getNvODProps().isInitialized()) {
          memoizedIsInitialized = 0;
          return false;
        }
      }
      if (hasNvProps()) {
        if (!getNvProps().isInitialized()) {
          memoizedIsInitialized = 0;
          return false;
        }
      }
      memoizedIsInitialized = 1;
      return true;
    }

    @Override
    public void writeTo(CodedOutputStream output)
                        throws IOException {
      // Caches all sizes first so each writeMessage can emit its length prefix without
      // recomputing.
      getSerializedSize();
      // Fields are written in field-number order, and only those whose presence bit is set.
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeMessage(1, nvDProps_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeMessage(2, nvODProps_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.writeMessage(3, nvProps_);
      }
      getUnknownFields().writeTo(output);
    }

    private int memoizedSerializedSize = -1;
    @Override
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      // Each present field adds its tag, length varint and body; for example, a 20-byte NvDProps
      // adds 1 + 1 + 20 = 22 bytes.
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += CodedOutputStream
          .computeMessageSize(1, nvDProps_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += CodedOutputStream
          .computeMessageSize(2, nvODProps_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += CodedOutputStream
          .computeMessageSize(3, nvProps_);
      }
      // Unknown fields count toward the size because writeTo emits them too.
      size += getUnknownFields().getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }

    private static final long serialVersionUID = 0L;
    @Override
    protected Object writeReplace() throws ObjectStreamException {
      return super.writeReplace();
    }

    /**
     * Every parseFrom overload delegates to PARSER, which throws if the input is malformed or the
     * result lacks the required field 1.
     */
    public static NonVisualCombinedShapeProps parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static NonVisualCombinedShapeProps parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static NonVisualCombinedShapeProps parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static NonVisualCombinedShapeProps parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static NonVisualCombinedShapeProps parseFrom(InputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static NonVisualCombinedShapeProps parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    /**
     * Expects a varint length prefix before the message bytes, allowing several messages in one
     * stream.
     */
    public static NonVisualCombinedShapeProps parseDelimitedFrom(InputStream input)
        throws IOException {
      return PARSER.parseDelimitedFrom(input);
    }
    public static NonVisualCombinedShapeProps parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    public static NonVisualCombinedShapeProps parseFrom(
        CodedInputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static NonVisualCombinedShapeProps parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }

    /**
     * Returns a fresh builder with no fields set; build on it fails until NvDProps is set.
     */
    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    /**
     * Starts a builder holding a copy of the prototype's set fields and unknown fields.
     */
    public static Builder newBuilder(NonVisualCombinedShapeProps prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }

    @Override
    protected Builder newBuilderForType(
        GeneratedMessage.BuilderParent parent) {
      // Builder attached to a parent so its edits are reported upward through onChanged.
      Builder builder = new Builder(parent);
      return builder;
    }
    /**
     * Protobuf type {@code com.zoho.shapes.NonVisualCombinedShapeProps}
     */
    public static final class Builder extends
        GeneratedMessage.Builder
        implements NonVisualCombinedShapePropsOrBuilder {
      public static final Descriptors.Descriptor
          getDescriptor() {
        return NonVisualCombinedShapePropsProtos.internal_static_com_zoho_shapes_NonVisualCombinedShapeProps_descriptor;
      }

      protected GeneratedMessage.FieldAccessorTable
          internalGetFieldAccessorTable() {
        return NonVisualCombinedShapePropsProtos.internal_static_com_zoho_shapes_NonVisualCombinedShapeProps_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                NonVisualCombinedShapeProps.class, NonVisualCombinedShapeProps.Builder.class);
      }

      // Construct using com.zoho.shapes.NonVisualCombinedShapePropsProtos.NonVisualCombinedShapeProps.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }

      private Builder(
          GeneratedMessage.BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      /**
       * When alwaysUseFieldBuilders is set, all three field builders are created eagerly instead
       * of on first use.
       */
      private void maybeForceBuilderInitialization() {
        if (GeneratedMessage.alwaysUseFieldBuilders) {
          getNvDPropsFieldBuilder();
          getNvODPropsFieldBuilder();
          getNvPropsFieldBuilder();
        }
      }
      private static Builder create() {
        return new Builder();
      }

      /**
       * Each field is reset through its active holder, then its presence bit is cleared;
       * afterwards isInitialized is false because field 1 is missing.
       */
      public Builder clear() {
        super.clear();
        if (nvDPropsBuilder_ == null) {
          nvDProps_ = NonVisualDrawingPropsProtos.NonVisualDrawingProps.getDefaultInstance();
        } else {
          nvDPropsBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00000001);
        if (nvODPropsBuilder_ == null) {
          nvODProps_ = NonVisualCombinedShapeDrawingProps.getDefaultInstance();
        } else {
          nvODPropsBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00000002);
        if (nvPropsBuilder_ == null) {
          nvProps_ = NonVisualPropsProtos.NonVisualProps.getDefaultInstance();
        } else {
          nvPropsBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00000004);
        return this;
      }

      /**
       * Copies the current state through buildPartial into a new builder, so edits to the clone do
       * not affect this one.
       */
      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      public Descriptors.Descriptor
          getDescriptorForType() {
        return NonVisualCombinedShapePropsProtos.internal_static_com_zoho_shapes_NonVisualCombinedShapeProps_descriptor;
      }

      public NonVisualCombinedShapeProps getDefaultInstanceForType() {
        return NonVisualCombinedShapeProps.getDefaultInstance();
      }

      /**
       * Throws UninitializedMessageException if NvDProps is unset or any present submessage is
       * uninitialized.
       */
      public NonVisualCombinedShapeProps build() {
        NonVisualCombinedShapeProps result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * Copies presence bits only for fields set here. Each value comes from its field builder
       * when that exists, otherwise from the plain field, which still holds a default instance
       * when unset.
       */
      public NonVisualCombinedShapeProps buildPartial() {
        NonVisualCombinedShapeProps result = new NonVisualCombinedShapeProps(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        if (nvDPropsBuilder_ == null) {
          result.nvDProps_ = nvDProps_;
        } else {
          result.nvDProps_ = nvDPropsBuilder_.build();
        }
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        if (nvODPropsBuilder_ == null) {
          result.nvODProps_ = nvODProps_;
        } else {
          result.nvODProps_ = nvODPropsBuilder_.build();
        }
        if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
          to_bitField0_ |= 0x00000004;
        }
        if (nvPropsBuilder_ == null) {
          result.nvProps_ = nvProps_;
        } else {
          result.nvProps_ = nvPropsBuilder_.build();
        }
        result.bitField0_ = to_bitField0_;
        // Tells the base builder a message was produced, so later edits notify any parent again.
        onBuilt();
        return result;
      }

      /**
       * Typed merge for this exact message class; other Message types fall back to the reflective
       * merge in the base class.
       */
      @Override
      public Builder mergeFrom(Message other) {
        if (other instanceof NonVisualCombinedShapeProps) {
          return mergeFrom((NonVisualCombinedShapeProps)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      public Builder mergeFrom(NonVisualCombinedShapeProps other) {
        // Identity check against the shared empty instance, which has nothing to merge.
        if (other == NonVisualCombinedShapeProps.getDefaultInstance()) return this;
        // Each set field is merged with the matching mergeX method, which combines submessage
        // fields rather than replacing the whole value.
        if (other.hasNvDProps()) {
          mergeNvDProps(other.getNvDProps());
        }
        if (other.hasNvODProps()) {
          mergeNvODProps(other.getNvODProps());
        }
        if (other.hasNvProps()) {
          mergeNvProps(other.getNvProps());
        }
        // Unknown fields from the other message are merged too, so round-tripped data is kept.
        this.mergeUnknownFields(other.getUnknownFields());
        return this;
      }

      /**
       * Recomputed on each call because builder fields can change; it requires field 1 and checks
       * the optional fields only when present.
       */
      public final boolean isInitialized() {
        if (!hasNvDProps()) {
          
          return false;
        }
        if (!getNvDProps().isInitialized()) {
          
          return false;
        }
        if (hasNvODProps()) {
          if (!getNvODProps().isInitialized()) {
            
            return false;
          }
        }
        if (hasNvProps()) {
          if (!getNvProps().isInitialized()) {
            
            return false;
          }
        }
        return true;
      }

      /**
       * If parsing fails, the partly read message is still merged in the finally block before the
       * exception propagates, so fields read before the error stay in this builder.
       */
      public Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        NonVisualCombinedShapeProps parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (NonVisualCombinedShapeProps) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      /**
       * Builder presence bits, with the same layout as the message: 0x1, 0x2 and 0x4 for fields 1,
       * 2 and 3.
       */
      private int bitField0_;

      /**
       * Plain holder for field 1 until getNvDPropsFieldBuilder runs; after that it is null and
       * nvDPropsBuilder_ holds the value.
       */
      private NonVisualDrawingPropsProtos.NonVisualDrawingProps nvDProps_ = NonVisualDrawingPropsProtos.NonVisualDrawingProps.getDefaultInstance();
      private SingleFieldBuilder<
          NonVisualDrawingPropsProtos.NonVisualDrawingProps, NonVisualDrawingPropsProtos.NonVisualDrawingProps.Builder, NonVisualDrawingPropsProtos.NonVisualDrawingPropsOrBuilder> nvDPropsBuilder_;
      /**
       * required .com.zoho.shapes.NonVisualDrawingProps NvDProps = 1;
       */
      public boolean hasNvDProps() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      /**
       * required .com.zoho.shapes.NonVisualDrawingProps NvDProps = 1;
       */
      public NonVisualDrawingPropsProtos.NonVisualDrawingProps getNvDProps() {
        // Reads whichever holder is active, so edits made through getNvDPropsBuilder are visible
        // here.
        if (nvDPropsBuilder_ == null) {
          return nvDProps_;
        } else {
          return nvDPropsBuilder_.getMessage();
        }
      }
      /**
       * required .com.zoho.shapes.NonVisualDrawingProps NvDProps = 1;
       */
      public Builder setNvDProps(NonVisualDrawingPropsProtos.NonVisualDrawingProps value) {
        // Null is rejected on the plain path; with a field builder active the value is passed to
        // setMessage.
        if (nvDPropsBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          nvDProps_ = value;
          onChanged();
        } else {
          nvDPropsBuilder_.setMessage(value);
        }
        bitField0_ |= 0x00000001;
        return this;
      }
      /**
       * required .com.zoho.shapes.NonVisualDrawingProps NvDProps = 1;
       */
      public Builder setNvDProps(
          NonVisualDrawingPropsProtos.NonVisualDrawingProps.Builder builderForValue) {
        // Builds the passed builder immediately, so later edits to it are not seen here; build
        // throws if that value is uninitialized.
        if (nvDPropsBuilder_ == null) {
          nvDProps_ = builderForValue.build();
          onChanged();
        } else {
          nvDPropsBuilder_.setMessage(builderForValue.build());
        }
        bitField0_ |= 0x00000001;
        return this;
      }
      /**
       * required .com.zoho.shapes.NonVisualDrawingProps NvDProps = 1;
       */
      public Builder mergeNvDProps(NonVisualDrawingPropsProtos.NonVisualDrawingProps value) {
        // When field 1 is already set to a non-default value, value's set fields are merged into
        // it; otherwise value replaces it outright. Merging a message with only field X set into
        // one with only field Y set gives both.
        if (nvDPropsBuilder_ == null) {
          if (((bitField0_ & 0x00000001) == 0x00000001) &&
              nvDProps_ != NonVisualDrawingPropsProtos.NonVisualDrawingProps.getDefaultInstance()) {
            nvDProps_ =
              NonVisualDrawingPropsProtos.NonVisualDrawingProps.newBuilder(nvDProps_).mergeFrom(value).buildPartial();
          } else {
            nvDProps_ = value;
          }
          onChanged();
        } else {
          nvDPropsBuilder_.mergeFrom(value);
        }
        bitField0_ |= 0x00000001;
        return this;
      }
      /**
       * required .com.zoho.shapes.NonVisualDrawingProps NvDProps = 1;
       */
      public Builder clearNvDProps() {
        // Restores the default instance and clears bit 0x1, so build fails until field 1 is set
        // again.
        if (nvDPropsBuilder_ == null) {
          nvDProps_ = NonVisualDrawingPropsProtos.NonVisualDrawingProps.getDefaultInstance();
          onChanged();
        } else {
          nvDPropsBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00000001);
        return this;
      }
      /**
       * required .com.zoho.shapes.NonVisualDrawingProps NvDProps = 1;
       */
      public NonVisualDrawingPropsProtos.NonVisualDrawingProps.Builder getNvDPropsBuilder() {
        // Marks field 1 present before returning the child builder, so even an unedited builder
        // counts as set and satisfies the presence check in isInitialized.
        bitField0_ |= 0x00000001;
        onChanged();
        return getNvDPropsFieldBuilder().getBuilder();
      }
      /**
       * required .com.zoho.shapes.NonVisualDrawingProps NvDProps = 1;
       */
      public NonVisualDrawingPropsProtos.NonVisualDrawingPropsOrBuilder getNvDPropsOrBuilder() {
        // Returns the live child builder when one exists, so reads reflect unbuilt edits.
        if (nvDPropsBuilder_ != null) {
          return nvDPropsBuilder_.getMessageOrBuilder();
        } else {
          return nvDProps_;
        }
      }
      /**
       * required .com.zoho.shapes.NonVisualDrawingProps NvDProps = 1;
       */
      private SingleFieldBuilder<
          NonVisualDrawingPropsProtos.NonVisualDrawingProps, NonVisualDrawingPropsProtos.NonVisualDrawingProps.Builder, NonVisualDrawingPropsProtos.NonVisualDrawingPropsOrBuilder> 
          getNvDPropsFieldBuilder() {
        // Created lazily from the current value and linked to this builder as parent; nvDProps_ is
        // then set to null so there is only one source of truth.
        if (nvDPropsBuilder_ == null) {
          nvDPropsBuilder_ = new SingleFieldBuilder<
              NonVisualDrawingPropsProtos.NonVisualDrawingProps, NonVisualDrawingPropsProtos.NonVisualDrawingProps.Builder, NonVisualDrawingPropsProtos.NonVisualDrawingPropsOrBuilder>(
                  getNvDProps(),
                  getParentForChildren(),
                  isClean());
          nvDProps_ = null;
        }
        return nvDPropsBuilder_;
      }

      /**
       * Plain holder for field 2 until its field builder is created, after which it is null.
       */
      private NonVisualCombinedShapeDrawingProps nvODProps_ = NonVisualCombinedShapeDrawingProps.getDefaultInstance();
      private SingleFieldBuilder<
          NonVisualCombinedShapeDrawingProps, NonVisualCombinedShapeDrawingProps.Builder, NonVisualCombinedShapeDrawingPropsOrBuilder> nvODPropsBuilder_;
      /**
       * optional .com.zoho.shapes.NonVisualCombinedShapeProps.NonVisualCombinedShapeDrawingProps NvODProps = 2;
       */
      public boolean hasNvODProps() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      /**
       * optional .com.zoho.shapes.NonVisualCombinedShapeProps.NonVisualCombinedShapeDrawingProps NvODProps = 2;
       */
      public NonVisualCombinedShapeDrawingProps getNvODProps() {
        // Returns the active holder's value, a default instance when field 2 was never set.
        if (nvODPropsBuilder_ == null) {
          return nvODProps_;
        } else {
          return nvODPropsBuilder_.getMessage();
        }
      }
      /**
       * optional .com.zoho.shapes.NonVisualCombinedShapeProps.NonVisualCombinedShapeDrawingProps NvODProps = 2;
       */
      public Builder setNvODProps(NonVisualCombinedShapeDrawingProps value) {
        // Null is rejected on the plain path; with a field builder active, setMessage receives the
        // value.
        if (nvODPropsBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          nvODProps_ = value;
          onChanged();
        } else {
          nvODPropsBuilder_.setMessage(value);
        }
        bitField0_ |= 0x00000002;
        return this;
      }
      /**
       * optional .com.zoho.shapes.NonVisualCombinedShapeProps.NonVisualCombinedShapeDrawingProps NvODProps = 2;
       */
      public Builder setNvODProps(
          NonVisualCombinedShapeDrawingProps.Builder builderForValue) {
        // Builds the given builder now; later edits to it do not reach this builder.
        if (nvODPropsBuilder_ == null) {
          nvODProps_ = builderForValue.build();
          onChanged();
        } else {
          nvODPropsBuilder_.setMessage(builderForValue.build());
        }
        bitField0_ |= 0x00000002;
        return this;
      }
      /**
       * optional .com.zoho.shapes.NonVisualCombinedShapeProps.NonVisualCombinedShapeDrawingProps NvODProps = 2;
       */
      public Builder mergeNvODProps(NonVisualCombinedShapeDrawingProps value) {
        // Merges into an existing non-default value, or replaces it when field 2 is unset or holds
        // the default instance; the nested message's merge then combines their locks fields.
        if (nvODPropsBuilder_ == null) {
          if (((bitField0_ & 0x00000002) == 0x00000002) &&
              nvODProps_ != NonVisualCombinedShapeDrawingProps.getDefaultInstance()) {
            nvODProps_ =
              NonVisualCombinedShapeDrawingProps.newBuilder(nvODProps_).mergeFrom(value).buildPartial();
          } else {
            nvODProps_ = value;
          }
          onChanged();
        } else {
          nvODPropsBuilder_.mergeFrom(value);
        }
        bitField0_ |= 0x00000002;
        return this;
      }
      /**
       * optional .com.zoho.shapes.NonVisualCombinedShapeProps.NonVisualCombinedShapeDrawingProps NvODProps = 2;
       */
      public Builder clearNvODProps() {
        // Resets field 2 to the default instance and clears bit 0x2.
        if (nvODPropsBuilder_ == null) {
          nvODProps_ = NonVisualCombinedShapeDrawingProps.getDefaultInstance();
          onChanged();
        } else {
          nvODPropsBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00000002);
        return this;
      }
      /**
       * optional .com.zoho.shapes.NonVisualCombinedShapeProps.NonVisualCombinedShapeDrawingProps NvODProps = 2;
       */
      public NonVisualCombinedShapeDrawingProps.Builder getNvODPropsBuilder() {
        // Sets bit 0x2 before handing out the child builder, so hasNvODProps is true from this
        // call on.
        bitField0_ |= 0x00000002;
        onChanged();
        return getNvODPropsFieldBuilder().getBuilder();
      }
      /**
       * optional .com.zoho.shapes.NonVisualCombinedShapeProps.NonVisualCombinedShapeDrawingProps NvODProps = 2;
       */
      public NonVisualCombinedShapeDrawingPropsOrBuilder getNvODPropsOrBuilder() {
        if (nvODPropsBuilder_ != null) {
          return nvODPropsBuilder_.getMessageOrBuilder();
        } else {
          return nvODProps_;
        }
      }
      /**
       * optional .com.zoho.shapes.NonVisualCombinedShapeProps.NonVisualCombinedShapeDrawingProps NvODProps = 2;
       */
      private SingleFieldBuilder<
          NonVisualCombinedShapeDrawingProps, NonVisualCombinedShapeDrawingProps.Builder, NonVisualCombinedShapeDrawingPropsOrBuilder> 
          getNvODPropsFieldBuilder() {
        // Lazily creates the field builder from the current value and nulls nvODProps_; all later
        // access goes through nvODPropsBuilder_.
        if (nvODPropsBuilder_ == null) {
          nvODPropsBuilder_ = new SingleFieldBuilder<
              NonVisualCombinedShapeDrawingProps, NonVisualCombinedShapeDrawingProps.Builder, NonVisualCombinedShapeDrawingPropsOrBuilder>(
                  getNvODProps(),
                  getParentForChildren(),
                  isClean());
          nvODProps_ = null;
        }
        return nvODPropsBuilder_;
      }

      /**
       * Plain holder for field 3 until getNvPropsFieldBuilder replaces it with a field builder and
       * sets it to null.
       */
      private NonVisualPropsProtos.NonVisualProps nvProps_ = NonVisualPropsProtos.NonVisualProps.getDefaultInstance();
      private SingleFieldBuilder<
          NonVisualPropsProtos.NonVisualProps, NonVisualPropsProtos.NonVisualProps.Builder, NonVisualPropsProtos.NonVisualPropsOrBuilder> nvPropsBuilder_;
      /**
       * optional .com.zoho.shapes.NonVisualProps NvProps = 3;
       */
      public boolean hasNvProps() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
      }
      /**
       * optional .com.zoho.shapes.NonVisualProps NvProps = 3;
       */
      public NonVisualPropsProtos.NonVisualProps getNvProps() {
        // Returns from the active holder; a default instance when unset.
        if (nvPropsBuilder_ == null) {
          return nvProps_;
        } else {
          return nvPropsBuilder_.getMessage();
        }
      }
      /**
       * optional .com.zoho.shapes.NonVisualProps NvProps = 3;
       */
      public Builder setNvProps(NonVisualPropsProtos.NonVisualProps value) {
        // Null is rejected on the plain path before assignment.
        if (nvPropsBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          nvProps_ = value;
          onChanged();
        } else {
          nvPropsBuilder_.setMessage(value);
        }
        bitField0_ |= 0x00000004;
        return this;
      }
      /**
       * optional .com.zoho.shapes.NonVisualProps NvProps = 3;
       */
      public Builder setNvProps(
          NonVisualPropsProtos.NonVisualProps.Builder builderForValue) {
        // The passed builder is built immediately and later edits to it are ignored.
        if (nvPropsBuilder_ == null) {
          nvProps_ = builderForValue.build();
          onChanged();
        } else {
          nvPropsBuilder_.setMessage(builderForValue.build());
        }
        bitField0_ |= 0x00000004;
        return this;
      }
      /**
       * optional .com.zoho.shapes.NonVisualProps NvProps = 3;
       */
      public Builder mergeNvProps(NonVisualPropsProtos.NonVisualProps value) {
        // Field-wise merge when field 3 already holds a non-default value; otherwise value
        // replaces the field.
        if (nvPropsBuilder_ == null) {
          if (((bitField0_ & 0x00000004) == 0x00000004) &&
              nvProps_ != NonVisualPropsProtos.NonVisualProps.getDefaultInstance()) {
            nvProps_ =
              NonVisualPropsProtos.NonVisualProps.newBuilder(nvProps_).mergeFrom(value).buildPartial();
          } else {
            nvProps_ = value;
          }
          onChanged();
        } else {
          nvPropsBuilder_.mergeFrom(value);
        }
        bitField0_ |= 0x00000004;
        return this;
      }
      /**
       * optional .com.zoho.shapes.NonVisualProps NvProps = 3;
       */
      public Builder clearNvProps() {
        // Resets field 3 to its default instance and clears bit 0x4.
        if (nvPropsBuilder_ == null) {
          nvProps_ = NonVisualPropsProtos.NonVisualProps.getDefaultInstance();
          onChanged();
        } else {
          nvPropsBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00000004);
        return this;
      }
      /**
       * optional .com.zoho.shapes.NonVisualProps NvProps = 3;
       */
      public NonVisualPropsProtos.NonVisualProps.Builder getNvPropsBuilder() {
        // Marks field 3 present before returning its child builder.
        bitField0_ |= 0x00000004;
        onChanged();
        return getNvPropsFieldBuilder().getBuilder();
      }
      /**
       * optional .com.zoho.shapes.NonVisualProps NvProps = 3;
       */
      public NonVisualPropsProtos.NonVisualPropsOrBuilder getNvPropsOrBuilder() {
        if (nvPropsBuilder_ != null) {
          return nvPropsBuilder_.getMessageOrBuilder();
        } else {
          return nvProps_;
        }
      }
      /**
       * optional .com.zoho.shapes.NonVisualProps NvProps = 3;
       */
      private SingleFieldBuilder<
          NonVisualPropsProtos.NonVisualProps, NonVisualPropsProtos.NonVisualProps.Builder, NonVisualPropsProtos.NonVisualPropsOrBuilder> 
          getNvPropsFieldBuilder() {
        // Creates the field builder on first use from the current value and moves ownership to it
        // by nulling nvProps_.
        if (nvPropsBuilder_ == null) {
          nvPropsBuilder_ = new SingleFieldBuilder<
              NonVisualPropsProtos.NonVisualProps, NonVisualPropsProtos.NonVisualProps.Builder, NonVisualPropsProtos.NonVisualPropsOrBuilder>(
                  getNvProps(),
                  getParentForChildren(),
                  isClean());
          nvProps_ = null;
        }
        return nvPropsBuilder_;
      }
    }

    static {
      // Runs when the class is initialized; initFields gives the shared empty instance default
      // submessages instead of nulls.
      defaultInstance = new NonVisualCombinedShapeProps(true);
      defaultInstance.initFields();
    }
  }

  /**
   * Assigned once in the static block below; both the message and Builder getDescriptor methods
   * return it.
   */
  private static final Descriptors.Descriptor
    internal_static_com_zoho_shapes_NonVisualCombinedShapeProps_descriptor;
  /**
   * Reflection table for the outer message; accessor lookup is deferred until
   * ensureFieldAccessorsInitialized is first called.
   */
  private static 
      GeneratedMessage.FieldAccessorTable internal_static_com_zoho_shapes_NonVisualCombinedShapeProps_fieldAccessorTable;
  private static final Descriptors.Descriptor
    internal_static_com_zoho_shapes_NonVisualCombinedShapeProps_NonVisualCombinedShapeDrawingProps_descriptor;
  private static 
      GeneratedMessage.FieldAccessorTable internal_static_com_zoho_shapes_NonVisualCombinedShapeProps_NonVisualCombinedShapeDrawingProps_fieldAccessorTable;

  /**
   * Returns the file-level descriptor set by the assigner callback during static initialization.
   */
  public static Descriptors.FileDescriptor
      getDescriptor() {
    return descriptor;
  }
  private static Descriptors.FileDescriptor
      descriptor;
  static {
    // Encoded descriptor data that internalBuildGeneratedFileFrom parses together with the
    // dependency descriptors listed below.
    String[] descriptorData = {
      "",
      ""
    };
    // Callback invoked with the built FileDescriptor; it stores it in descriptor, and returning
    // null means no extension registry needs filling.
    Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
        new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
          public ExtensionRegistry assignDescriptors(
              Descriptors.FileDescriptor root) {
            descriptor = root;
            return null;
          }
        };
    // The three dependency descriptors are built first, through their getDescriptor calls, so
    // types they declare can be resolved by this file.
    Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new Descriptors.FileDescriptor[] {
          NonVisualDrawingPropsProtos.getDescriptor(),
          NonVisualPropsProtos.getDescriptor(),
          LocksProtos.getDescriptor(),
        }, assigner);
    // Index 0 of the file's top-level message types is the outer message; the lookup order here
    // must match its position in the descriptor.
    internal_static_com_zoho_shapes_NonVisualCombinedShapeProps_descriptor =
      (Descriptors.Descriptor) getDescriptor().getMessageTypes().get(0);
    // The string array lists field names in field-number order; the table resolves them into has,
    // get and set accessor methods by reflection.
    internal_static_com_zoho_shapes_NonVisualCombinedShapeProps_fieldAccessorTable = new
      GeneratedMessage.FieldAccessorTable(
        internal_static_com_zoho_shapes_NonVisualCombinedShapeProps_descriptor,
        new String[] { "NvDProps", "", "NvProps", });
    // The nested message is the first nested type of the outer message's descriptor.
    internal_static_com_zoho_shapes_NonVisualCombinedShapeProps_NonVisualCombinedShapeDrawingProps_descriptor =
      (Descriptors.Descriptor) internal_static_com_zoho_shapes_NonVisualCombinedShapeProps_descriptor.getNestedTypes().get(0);
    // Reflection table for the nested message, with one name for its single field.
    internal_static_com_zoho_shapes_NonVisualCombinedShapeProps_NonVisualCombinedShapeDrawingProps_fieldAccessorTable = new
      GeneratedMessage.FieldAccessorTable(
        internal_static_com_zoho_shapes_NonVisualCombinedShapeProps_NonVisualCombinedShapeDrawingProps_descriptor,
        new String[] { "Locks", });
    // Each call returns a dependency's file descriptor; the results are discarded.
    NonVisualDrawingPropsProtos.getDescriptor();
    NonVisualPropsProtos.getDescriptor();
    LocksProtos.getDescriptor();
  }
}
