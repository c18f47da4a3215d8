/*
 * Defines the protocol buffer message OperationFields, which declares no fields of its own, and
 * eleven nested enums that number kinds of operation (member, share, file, publish, edit, modify,
 * comment, meta, document status, catchup). The static block at the end of the outer class builds
 * the file descriptor once and stores the message descriptor and field accessor table in static
 * fields. The message, its Builder and every enum read their descriptors from that shared state;
 * each enum reaches its own descriptor by position through OperationFields.getDescriptor().
 * Parsing runs from the parseFrom overloads through PARSER into a private constructor that stores
 * every tag it reads as an unknown field. Serializing writes back only those unknown fields, and
 * Builder merges combine them.
 */
package com.zoho.common;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.ProtocolMessageEnum;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;
import java.util.List;
import java.util.Map;

/**
 * Outer holder class. Its three static descriptor fields are written once by the static block at
 * its end and then only read by the nested message, builder and enums.
 */
public final class OperationFieldsProtos {
  /**
   * Immutable message with no declared fields, so all of its content is the set of unknown fields
   * kept from parsing or merging. Build it through newBuilder() or a parseFrom overload; the
   * constructors are private.
   */
  public  static final class OperationFields extends
      GeneratedMessage
      implements OperationFieldsOrBuilder {
    // Use OperationFields.newBuilder() to construct.
    private OperationFields(GeneratedMessage.Builder<?> builder) {
      // Lets the base class take what it needs from the builder. The builder's unknown fields are
      // then stored here, and they are the only data the built message carries.
      super(builder);
      this.unknownFields = builder.getUnknownFields();
    }
    /**
     * Used only by the static block below to make the default instance, which starts with an empty
     * unknown-field set. The flag argument is not read.
     */
    private OperationFields(boolean noInit) { this.unknownFields = UnknownFieldSet.getDefaultInstance(); }

    /**
     * Shared empty instance, assigned in the static block. Builder.mergeFrom compares against it
     * by identity to skip merges that would add nothing.
     */
    private static final OperationFields defaultInstance;
    public static OperationFields getDefaultInstance() {
      return defaultInstance;
    }

    /**
     * Returns the same singleton as the static getter, so instance-level code and reflection code
     * share one default.
     */
    public OperationFields getDefaultInstanceForType() {
      return defaultInstance;
    }

    /**
     * Holds every field read from input, since the message declares none. writeTo and
     * getSerializedSize work only from this set, and the parse constructor assigns it in its
     * finally block so that even a failed parse leaves it set.
     */
    private final UnknownFieldSet unknownFields;
    @Override
    public final UnknownFieldSet
        getUnknownFields() {
      return this.unknownFields;
    }
    /**
     * Reads tag after tag until the stream reports tag 0 or parseUnknownField returns false. With
     * no declared fields, the default branch handles every tag and files the tag and its payload
     * under that field number in a local builder. The result is assigned to the final field in the
     * finally block.
     */
    private OperationFields(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      // Has nothing to set here, but is kept in the same order as the static block's call, so any
      // defaults would be in place before reading starts.
      initFields();
      UnknownFieldSet.Builder unknownFields =
          UnknownFieldSet.newBuilder();
      boolean done = false;
      try {
        while (!done) {
          int tag = input.readTag();
          switch (tag) {
            // readTag returns 0 at the end of the input or at the current length limit, which ends
            // this message.
            case 0:
              done = true;
              break;
            default: {
              // A false result means the tag was an end-group marker closing an enclosing group,
              // so this message ends there and the marker is not stored.
              if (!parseUnknownField(input, unknownFields,
                                     extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        // Attaches the partly built message to the exception, so Builder.mergeFrom can still merge
        // the fields read before the error.
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        // Wraps other I/O failures in the parser's declared exception type and attaches the
        // partial message in the same way.
        throw new InvalidProtocolBufferException(
            e.getMessage()).setUnfinishedMessage(this);
      } finally {
        // Runs on success and on failure, so the message handed out through setUnfinishedMessage
        // holds every field read up to the failure.
        this.unknownFields = unknownFields.build();
        // Freezes any extension data after parsing, so the finished message cannot be changed.
        makeExtensionsImmutable();
      }
    }
    public static final Descriptors.Descriptor
        getDescriptor() {
      // Reads the static descriptor set by the outer static block. It is only valid once that
      // block has finished.
      return OperationFieldsProtos.operationFieldsDescriptor;
    }

    @Override
    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      // Binds the shared accessor table to this class and its builder on first use. Reflective
      // access through getField and hasField goes through it.
      return OperationFieldsProtos.fieldAccessorTable
          .ensureFieldAccessorsInitialized(OperationFields.class, OperationFields.Builder.class);
    }

    /**
     * Single parsing entry point that every static parseFrom and parseDelimitedFrom overload
     * delegates to. parsePartialFrom skips the initialization check; the AbstractParser parseFrom
     * methods add that check after calling it.
     */
    public static Parser<OperationFields> PARSER =
        new AbstractParser<OperationFields>() {
      public OperationFields parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        // Each call builds a new immutable message from the stream's current position.
        return new OperationFields(input, extensionRegistry);
      }
    };

    @Override
    public Parser<OperationFields> getParserForType() {
      // Gives reflective and generic callers the same PARSER that the static helpers use.
      return PARSER;
    }

    /**
     * Empty because there are no fields to default. It is still called by the parse constructor
     * and by the static block.
     */
    private void initFields() {
    }
    /**
     * Tri-state cache: -1 means not checked yet, 1 means initialized, 0 means not initialized.
     */
    private byte memoizedIsInitialized = -1;
    @Override
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      // There are no required fields, so the check always passes. The cached 1 makes later calls
      // return at once.
      memoizedIsInitialized = 1;
      return true;
    }

    @Override
    public void writeTo(CodedOutputStream output)
                        throws IOException {
      // Computes and caches the size before writing, keeping the write path the same as for
      // messages whose nested parts need lengths known in advance.
      getSerializedSize();
      // The only output is the unknown-field set, so every field kept at parse or merge time is
      // written back.
      getUnknownFields().writeTo(output);
    }

    /**
     * -1 means not yet computed. Caching is sound because the message is immutable once built.
     */
    private int memoizedSerializedSize = -1;
    @Override
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      // The size is just that of the unknown fields; an empty message gives 0.
      size += getUnknownFields().getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }

    private static final long serialVersionUID = 0L;
    @Override
    protected Object writeReplace()
        throws ObjectStreamException {
      // Delegates to the base class, which replaces the object with its serialized protobuf form
      // for Java serialization. That keeps the serialized form independent of this class's fields.
      return super.writeReplace();
    }

    public static OperationFields parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      // Parses a whole ByteString and throws InvalidProtocolBufferException on malformed input.
      // The same is true of the byte-array overloads below.
      return PARSER.parseFrom(data);
    }
    public static OperationFields parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      // Passes the extension registry down to the constructor, where parseUnknownField receives it
      // with each tag.
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static OperationFields parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      // Byte-array form of the whole-buffer parse. The entire array must hold one message.
      return PARSER.parseFrom(data);
    }
    public static OperationFields parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    /**
     * Reads until the stream ends, so the stream must hold exactly one message. Use
     * parseDelimitedFrom to read several messages in a row.
     */
    public static OperationFields parseFrom(InputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static OperationFields parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    public static OperationFields parseDelimitedFrom(InputStream input)
        throws IOException {
      // Reads a varint length prefix and then that many bytes. At end of stream before any byte it
      // returns null rather than throwing, which is how a caller detects the end of a sequence of
      // messages.
      return PARSER.parseDelimitedFrom(input);
    }
    public static OperationFields parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      // Delimited read with an extension registry; the null-at-end behaviour is the same.
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    public static OperationFields parseFrom(
        CodedInputStream input)
        throws IOException {
      // Continues from the coded stream's current position and stops at tag 0, so the caller's
      // push of a limit decides where the message ends.
      return PARSER.parseFrom(input);
    }
    public static OperationFields parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      // Coded-stream form with an extension registry passed through to the parse constructor.
      return PARSER.parseFrom(input, extensionRegistry);
    }

    /**
     * Every builder starts empty. buildPartial copies its unknown fields into the new message.
     */
    public static Builder newBuilder() { return Builder.create(); }
    @Override
    public Builder newBuilderForType() { return newBuilder(); }
    /**
     * Starts from a copy of the prototype's unknown fields. Merging the default instance returns
     * at once, leaving the builder empty.
     */
    public static Builder newBuilder(OperationFields prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    @Override
    public Builder toBuilder() { return newBuilder(this); }

    @Override
    protected Builder newBuilderForType(
        GeneratedMessage.BuilderParent parent) {
      // The parent receives change notices when this builder is nested inside another builder.
      Builder builder = new Builder(parent);
      return builder;
    }
    /**
     * Mutable counterpart of OperationFields. With no declared fields, its only state is the
     * unknown-field set kept by the base class, and build or buildPartial copies that set into a
     * new immutable message.
     */
    public static final class Builder extends
        GeneratedMessage.Builder<Builder>
        implements OperationFieldsOrBuilder {
      public static final Descriptors.Descriptor
          getDescriptor() {
        return OperationFieldsProtos.operationFieldsDescriptor;
      }

      @Override
      protected FieldAccessorTable
          internalGetFieldAccessorTable() {
        // Binds the same shared accessor table as the message, so reflective setters and getters
        // on the builder match the message's.
        return OperationFieldsProtos.fieldAccessorTable
            .ensureFieldAccessorsInitialized(OperationFields.class, OperationFields.Builder.class);
      }


      // Construct using com.zoho.common.OperationFieldsProtos.OperationFields.newBuilder()
      private Builder() {
        // Called from both constructors so that forcing field builders behaves the same whichever
        // way the builder was made.
        maybeForceBuilderInitialization();
      }

      private Builder(
          GeneratedMessage.BuilderParent parent) {
        // Registers the parent, which is told when this builder changes so that it can rebuild.
        super(parent);
        maybeForceBuilderInitialization();
      }
      private void maybeForceBuilderInitialization() {
        // The branch is empty because there are no nested message fields that would need field
        // builders.
        if (GeneratedMessage.alwaysUseFieldBuilders) {
        }
      }
      private static Builder create() {
        return new Builder();
      }

      @Override
      public Builder clear() {
        // Resets the unknown fields held by the base class; there are no declared fields to reset.
        super.clear();
        return this;
      }

      @Override
      public Builder clone() {
        // Takes a snapshot with buildPartial and merges it into a new builder, so later changes to
        // either builder do not affect the other.
        return create().mergeFrom(buildPartial());
      }

      @Override
      public Descriptors.Descriptor
          getDescriptorForType() {
        return OperationFieldsProtos.operationFieldsDescriptor;
      }

      @Override
      public OperationFields getDefaultInstanceForType() {
        return OperationFields.getDefaultInstance();
      }

      @Override
      public OperationFields build() {
        // Builds, then checks initialization. Since isInitialized always returns true here, the
        // exception branch is not reached with this message as shown.
        OperationFields result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      @Override
      public OperationFields buildPartial() {
        // Copies the builder's current unknown fields into a new immutable message.
        OperationFields result = new OperationFields(this);
        // Lets the base builder update its state after building, for its change tracking with a
        // parent builder.
        onBuilt();
        return result;
      }

      @Override
      public Builder mergeFrom(Message other) {
        // Same-type input takes the direct path. Any other message goes to the base class's
        // reflective merge, which rejects a message with a different descriptor.
        if (other instanceof OperationFields) {
          return mergeFrom((OperationFields)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      public Builder mergeFrom(OperationFields other) {
        // Identity test with the shared empty instance. Merging it would add nothing, so the
        // builder is returned unchanged.
        if (other == OperationFields.getDefaultInstance()) return this;
        // Combines the other message's unknown fields with this builder's. Values under the same
        // field number are added to what is already held rather than replacing it.
        this.mergeUnknownFields(other.getUnknownFields());
        return this;
      }

      @Override
      public final boolean isInitialized() {
        // Always true because no field is required, so build() never rejects this builder's
        // content.
        return true;
      }

      @Override
      public Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        // Parses into a separate message first, so the builder changes only through the merge in
        // the finally block.
        OperationFields parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          // Recovers what was read before the failure, so the finally block merges it before the
          // exception reaches the caller. For example, if the input breaks after two complete
          // fields, those two fields are merged and the exception is still thrown.
          parsedMessage = (OperationFields) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            // Runs for full and partial parses alike. A null result means the parse failed before
            // building anything, and the builder is left unchanged.
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
    }

    static {
      // Creates the singleton returned by getDefaultInstance through the constructor that reads no
      // input.
      defaultInstance = new OperationFields(true);
      // Called after creation so the default instance passes through the same field setup as
      // parsed messages.
      defaultInstance.initFields();
    }

    /**
     * Top-level kind of operation. Each constant stores two numbers: index, its position in the
     * descriptor's value list, and value, the number used on the wire. In every constant here the
     * two numbers are the same.
     */
    public enum OperationFieldType
        implements ProtocolMessageEnum {
      /**
       * <code>UNKNOWN_OPERATION = 0;</code>
       */
      UNKNOWN_OPERATION(0, 0),
      /**
       * <code>MEMBER = 1;</code>
       */
      MEMBER(1, 1),
      /**
       * <code>SHARE = 2;</code>
       */
      SHARE(2, 2),
      /**
       * <code>FILE = 3;</code>
       */
      FILE(3, 3),
      /**
       * <code>PUBLISH = 4;</code>
       */
      PUBLISH(4, 4),
      /**
       * <code>EDIT = 5;</code>
       */
      EDIT(5, 5),
      /**
       * Ends the constant list. The int constants that follow repeat each number as a compile-time
       * constant, usable as switch case labels, which getNumber() is not.
       */
      ;

      /**
       * <code>UNKNOWN_OPERATION = 0;</code>
       */
      public static final int UNKNOWN_OPERATION_VALUE = 0;
      /**
       * <code>MEMBER = 1;</code>
       */
      public static final int MEMBER_VALUE = 1;
      /**
       * <code>SHARE = 2;</code>
       */
      public static final int SHARE_VALUE = 2;
      /**
       * <code>FILE = 3;</code>
       */
      public static final int FILE_VALUE = 3;
      /**
       * <code>PUBLISH = 4;</code>
       */
      public static final int PUBLISH_VALUE = 4;
      /**
       * <code>EDIT = 5;</code>
       */
      public static final int EDIT_VALUE = 5;


      /**
       * Returns the wire number, not the ordinal or the descriptor index, although all three match
       * for this enum.
       */
      public final int getNumber() { return value; }

      /**
       * Maps a wire number back to a constant, giving null for any number without one. For
       * example, 5 gives EDIT but 6 gives null, so callers reading stored numbers must handle
       * null.
       */
      public static OperationFieldType valueOf(int value) {
        switch (value) {
          case 0: return UNKNOWN_OPERATION;
          case 1: return MEMBER;
          case 2: return SHARE;
          case 3: return FILE;
          case 4: return PUBLISH;
          case 5: return EDIT;
          default: return null;
        }
      }

      public static Internal.EnumLiteMap<OperationFieldType>
          internalGetValueMap() {
        // Exposes the number-to-constant lookup to code that works through the lite enum
        // interface.
        return internalValueMap;
      }
      private static Internal.EnumLiteMap<OperationFieldType>
          internalValueMap =
            new Internal.EnumLiteMap<OperationFieldType>() {
              // Delegates to valueOf(int), so unknown numbers give null here too.
              public OperationFieldType findValueByNumber(int number) {
                return OperationFieldType.valueOf(number);
              }
            };

      public final Descriptors.EnumValueDescriptor
          getValueDescriptor() {
        // Uses index rather than value to pick the descriptor entry, which relies on the
        // declaration order matching the descriptor's value list.
        return getDescriptor().getValues().get(index);
      }
      public final Descriptors.EnumDescriptor
          getDescriptorForType() {
        return getDescriptor();
      }
      public static final Descriptors.EnumDescriptor
          getDescriptor() {
        // Takes the first enum type of the message descriptor. The position passed to get must
        // match where this enum sits among the message's enum types.
        return OperationFields.getDescriptor().getEnumTypes().get(0);
      }

      /**
       * Cached once because values() returns a new array on every call.
       */
      private static final OperationFieldType[] VALUES = values();

      public static OperationFieldType valueOf(
          Descriptors.EnumValueDescriptor desc) {
        // Rejects a value descriptor that belongs to another enum type, so an index from another
        // enum cannot pick a constant here.
        if (desc.getType() != getDescriptor()) {
          throw new IllegalArgumentException(
            "EnumValueDescriptor is not for this type.");
        }
        // Indexes by descriptor position. This works because the constants are declared in the
        // same order as the descriptor's values.
        return VALUES[desc.getIndex()];
      }

      /**
       * Position in the descriptor's value list. getValueDescriptor uses it.
       */
      private final int index;
      /**
       * Wire number, returned by getNumber and matched by valueOf(int).
       */
      private final int value;

      private OperationFieldType(int index, int value) {
        this.index = index;
        this.value = value;
      }
    }

    /**
     * Steps in adding or removing a member, numbered 0 to 7. Like the other enums here, each
     * constant keeps a descriptor index and a wire number, and the two are equal.
     */
    public enum MemberOperationType
        implements ProtocolMessageEnum {
      /**
       * <code>UNKNOWN_MEMBER = 0;</code>
       */
      UNKNOWN_MEMBER(0, 0),
      /**
       * <code>REQUEST_TO_ADD = 1;</code>
       */
      REQUEST_TO_ADD(1, 1),
      /**
       * <code>REQUEST_TO_ADD_INITIATED = 2;</code>
       */
      REQUEST_TO_ADD_INITIATED(2, 2),
      /**
       * <code>ADDED = 3;</code>
       */
      ADDED(3, 3),
      /**
       * <code>REMOVED = 4;</code>
       */
      REMOVED(4, 4),
      /**
       * <code>REQUEST_APPROVED = 5;</code>
       */
      REQUEST_APPROVED(5, 5),
      /**
       * <code>REQUEST_DENIED = 6;</code>
       */
      REQUEST_DENIED(6, 6),
      /**
       * <code>USER_INVITE_SENT = 7;</code>
       */
      USER_INVITE_SENT(7, 7),
      /**
       * Closes the eight constants. The matching *_VALUE ints below hold the same numbers 0 to 7.
       */
      ;

      /**
       * <code>UNKNOWN_MEMBER = 0;</code>
       */
      public static final int UNKNOWN_MEMBER_VALUE = 0;
      /**
       * <code>REQUEST_TO_ADD = 1;</code>
       */
      public static final int REQUEST_TO_ADD_VALUE = 1;
      /**
       * <code>REQUEST_TO_ADD_INITIATED = 2;</code>
       */
      public static final int REQUEST_TO_ADD_INITIATED_VALUE = 2;
      /**
       * <code>ADDED = 3;</code>
       */
      public static final int ADDED_VALUE = 3;
      /**
       * <code>REMOVED = 4;</code>
       */
      public static final int REMOVED_VALUE = 4;
      /**
       * <code>REQUEST_APPROVED = 5;</code>
       */
      public static final int REQUEST_APPROVED_VALUE = 5;
      /**
       * <code>REQUEST_DENIED = 6;</code>
       */
      public static final int REQUEST_DENIED_VALUE = 6;
      /**
       * <code>USER_INVITE_SENT = 7;</code>
       */
      public static final int USER_INVITE_SENT_VALUE = 7;


      /**
       * Wire number of the constant; REMOVED, for instance, gives 4.
       */
      public final int getNumber() { return value; }

      /**
       * Any number outside 0 to 7 gives null. For example, 8 gives null while 7 gives
       * USER_INVITE_SENT.
       */
      public static MemberOperationType valueOf(int value) {
        switch (value) {
          case 0: return UNKNOWN_MEMBER;
          case 1: return REQUEST_TO_ADD;
          case 2: return REQUEST_TO_ADD_INITIATED;
          case 3: return ADDED;
          case 4: return REMOVED;
          case 5: return REQUEST_APPROVED;
          case 6: return REQUEST_DENIED;
          case 7: return USER_INVITE_SENT;
          default: return null;
        }
      }

      public static Internal.EnumLiteMap<MemberOperationType>
          internalGetValueMap() {
        return internalValueMap;
      }
      /**
       * Lookup object handed out by internalGetValueMap. It uses the same switch, so it also gives
       * null for unmapped numbers.
       */
      private static Internal.EnumLiteMap<MemberOperationType>
          internalValueMap =
            new Internal.EnumLiteMap<MemberOperationType>() {
              public MemberOperationType findValueByNumber(int number) {
                return MemberOperationType.valueOf(number);
              }
            };

      public final Descriptors.EnumValueDescriptor
          getValueDescriptor() {
        // Finds the descriptor entry by stored index in this enum's value list.
        return getDescriptor().getValues().get(index);
      }
      public final Descriptors.EnumDescriptor
          getDescriptorForType() {
        return getDescriptor();
      }
      public static final Descriptors.EnumDescriptor
          getDescriptor() {
        // Second enum type of the message descriptor (position 1). It must stay in step with the
        // declaration order there.
        return OperationFields.getDescriptor().getEnumTypes().get(1);
      }

      /**
       * One shared copy of the constants for the descriptor-based valueOf.
       */
      private static final MemberOperationType[] VALUES = values();

      public static MemberOperationType valueOf(
          Descriptors.EnumValueDescriptor desc) {
        // Descriptors of any other enum type are refused with IllegalArgumentException.
        if (desc.getType() != getDescriptor()) {
          throw new IllegalArgumentException(
            "EnumValueDescriptor is not for this type.");
        }
        // The descriptor's position selects the constant, so declaration order and descriptor
        // order must agree.
        return VALUES[desc.getIndex()];
      }

      private final int index;
      private final int value;

      /**
       * Both arguments are stored unchanged; the constants list passes equal numbers for each.
       */
      private MemberOperationType(int index, int value) {
        this.index = index;
        this.value = value;
      }
    }

    /**
     * Share permission or share action, numbered 0 to 6, with 0 for an unknown value.
     */
    public enum ShareOperationType
        implements ProtocolMessageEnum {
      /**
       * <code>UNKNOWN_SHARE_PERMISSION = 0;</code>
       */
      UNKNOWN_SHARE_PERMISSION(0, 0),
      /**
       * <code>VIEW = 1;</code>
       */
      VIEW(1, 1),
      /**
       * <code>COMMENT_SHARE = 2;</code>
       */
      COMMENT_SHARE(2, 2),
      /**
       * <code>EDIT_SHARE = 3;</code>
       */
      EDIT_SHARE(3, 3),
      /**
       * <code>CO_OWNER = 4;</code>
       */
      CO_OWNER(4, 4),
      /**
       * <code>REMOVE_SHARE = 5;</code>
       */
      REMOVE_SHARE(5, 5),
      /**
       * <code>REQUEST_ACCESS = 6;</code>
       */
      REQUEST_ACCESS(6, 6),
      /**
       * Ends the seven constants; the ints that follow repeat 0 to 6 as constants.
       */
      ;

      /**
       * <code>UNKNOWN_SHARE_PERMISSION = 0;</code>
       */
      public static final int UNKNOWN_SHARE_PERMISSION_VALUE = 0;
      /**
       * <code>VIEW = 1;</code>
       */
      public static final int VIEW_VALUE = 1;
      /**
       * <code>COMMENT_SHARE = 2;</code>
       */
      public static final int COMMENT_SHARE_VALUE = 2;
      /**
       * <code>EDIT_SHARE = 3;</code>
       */
      public static final int EDIT_SHARE_VALUE = 3;
      /**
       * <code>CO_OWNER = 4;</code>
       */
      public static final int CO_OWNER_VALUE = 4;
      /**
       * <code>REMOVE_SHARE = 5;</code>
       */
      public static final int REMOVE_SHARE_VALUE = 5;
      /**
       * <code>REQUEST_ACCESS = 6;</code>
       */
      public static final int REQUEST_ACCESS_VALUE = 6;


      /**
       * Wire number; CO_OWNER, for example, gives 4.
       */
      public final int getNumber() { return value; }

      /**
       * Numbers above 6 or below 0 give null. For example, -1 gives null and 3 gives EDIT_SHARE.
       */
      public static ShareOperationType valueOf(int value) {
        switch (value) {
          case 0: return UNKNOWN_SHARE_PERMISSION;
          case 1: return VIEW;
          case 2: return COMMENT_SHARE;
          case 3: return EDIT_SHARE;
          case 4: return CO_OWNER;
          case 5: return REMOVE_SHARE;
          case 6: return REQUEST_ACCESS;
          default: return null;
        }
      }

      public static Internal.EnumLiteMap<ShareOperationType>
          internalGetValueMap() {
        return internalValueMap;
      }
      /**
       * Number-to-constant map built on valueOf(int), with the same null result for unmapped
       * numbers.
       */
      private static Internal.EnumLiteMap<ShareOperationType>
          internalValueMap =
            new Internal.EnumLiteMap<ShareOperationType>() {
              public ShareOperationType findValueByNumber(int number) {
                return ShareOperationType.valueOf(number);
              }
            };

      public final Descriptors.EnumValueDescriptor
          getValueDescriptor() {
        // Value descriptor chosen by index within this enum's descriptor.
        return getDescriptor().getValues().get(index);
      }
      public final Descriptors.EnumDescriptor
          getDescriptorForType() {
        return getDescriptor();
      }
      public static final Descriptors.EnumDescriptor
          getDescriptor() {
        // Third enum type of the message descriptor (position 2).
        return OperationFields.getDescriptor().getEnumTypes().get(2);
      }

      /**
       * Snapshot of the constants in declaration order for the descriptor lookup below.
       */
      private static final ShareOperationType[] VALUES = values();

      public static ShareOperationType valueOf(
          Descriptors.EnumValueDescriptor desc) {
        // Guards against a value descriptor from another enum type before indexing.
        if (desc.getType() != getDescriptor()) {
          throw new IllegalArgumentException(
            "EnumValueDescriptor is not for this type.");
        }
        // Relies on descriptor index order matching constant order.
        return VALUES[desc.getIndex()];
      }

      private final int index;
      private final int value;

      /**
       * index and value are set once and never change.
       */
      private ShareOperationType(int index, int value) {
        this.index = index;
        this.value = value;
      }
    }

    /**
     * File-level actions numbered 0 to 5, from UNKNOWN_FILE to RESTORE.
     */
    public enum FileOperationType
        implements ProtocolMessageEnum {
      /**
       * <code>UNKNOWN_FILE = 0;</code>
       */
      UNKNOWN_FILE(0, 0),
      /**
       * <code>CREATE = 1;</code>
       */
      CREATE(1, 1),
      /**
       * <code>UPLOAD = 2;</code>
       */
      UPLOAD(2, 2),
      /**
       * <code>COPY = 3;</code>
       */
      COPY(3, 3),
      /**
       * <code>TRASH = 4;</code>
       */
      TRASH(4, 4),
      /**
       * <code>RESTORE = 5;</code>
       */
      RESTORE(5, 5),
      /**
       * Ends the six constants; the *_VALUE ints give their numbers as constants.
       */
      ;

      /**
       * <code>UNKNOWN_FILE = 0;</code>
       */
      public static final int UNKNOWN_FILE_VALUE = 0;
      /**
       * <code>CREATE = 1;</code>
       */
      public static final int CREATE_VALUE = 1;
      /**
       * <code>UPLOAD = 2;</code>
       */
      public static final int UPLOAD_VALUE = 2;
      /**
       * <code>COPY = 3;</code>
       */
      public static final int COPY_VALUE = 3;
      /**
       * <code>TRASH = 4;</code>
       */
      public static final int TRASH_VALUE = 4;
      /**
       * <code>RESTORE = 5;</code>
       */
      public static final int RESTORE_VALUE = 5;


      /**
       * Wire number; TRASH, for example, gives 4.
       */
      public final int getNumber() { return value; }

      /**
       * Only 0 to 5 map to constants. For example, 6 gives null and 2 gives UPLOAD.
       */
      public static FileOperationType valueOf(int value) {
        switch (value) {
          case 0: return UNKNOWN_FILE;
          case 1: return CREATE;
          case 2: return UPLOAD;
          case 3: return COPY;
          case 4: return TRASH;
          case 5: return RESTORE;
          default: return null;
        }
      }

      public static Internal.EnumLiteMap<FileOperationType>
          internalGetValueMap() {
        return internalValueMap;
      }
      /**
       * Lite lookup that returns whatever valueOf(int) gives, including null.
       */
      private static Internal.EnumLiteMap<FileOperationType>
          internalValueMap =
            new Internal.EnumLiteMap<FileOperationType>() {
              public FileOperationType findValueByNumber(int number) {
                return FileOperationType.valueOf(number);
              }
            };

      public final Descriptors.EnumValueDescriptor
          getValueDescriptor() {
        // Picks this constant's entry from the descriptor's values by index.
        return getDescriptor().getValues().get(index);
      }
      public final Descriptors.EnumDescriptor
          getDescriptorForType() {
        return getDescriptor();
      }
      public static final Descriptors.EnumDescriptor
          getDescriptor() {
        // Fourth enum type of the message descriptor (position 3).
        return OperationFields.getDescriptor().getEnumTypes().get(3);
      }

      /**
       * Cached constants array, indexed by descriptor position.
       */
      private static final FileOperationType[] VALUES = values();

      public static FileOperationType valueOf(
          Descriptors.EnumValueDescriptor desc) {
        // A descriptor from another enum is refused before the array lookup.
        if (desc.getType() != getDescriptor()) {
          throw new IllegalArgumentException(
            "EnumValueDescriptor is not for this type.");
        }
        // The descriptor's index selects the constant directly.
        return VALUES[desc.getIndex()];
      }

      private final int index;
      private final int value;

      /**
       * Each constant passes equal index and value.
       */
      private FileOperationType(int index, int value) {
        this.index = index;
        this.value = value;
      }
    }

    /**
     * Publish scope, numbered 0 to 4, with 0 for an unknown value.
     */
    public enum PublishOperationType
        implements ProtocolMessageEnum {
      /**
       * <code>UNKNOWN_PUBLISH = 0;</code>
       */
      UNKNOWN_PUBLISH(0, 0),
      /**
       * <code>BASE = 1;</code>
       */
      BASE(1, 1),
      /**
       * <code>TEAM = 2;</code>
       */
      TEAM(2, 2),
      /**
       * <code>ORG = 3;</code>
       */
      ORG(3, 3),
      /**
       * <code>WORLD = 4;</code>
       */
      WORLD(4, 4),
      /**
       * Ends the five constants; the int constants below mirror their numbers.
       */
      ;

      /**
       * <code>UNKNOWN_PUBLISH = 0;</code>
       */
      public static final int UNKNOWN_PUBLISH_VALUE = 0;
      /**
       * <code>BASE = 1;</code>
       */
      public static final int BASE_VALUE = 1;
      /**
       * <code>TEAM = 2;</code>
       */
      public static final int TEAM_VALUE = 2;
      /**
       * <code>ORG = 3;</code>
       */
      public static final int ORG_VALUE = 3;
      /**
       * <code>WORLD = 4;</code>
       */
      public static final int WORLD_VALUE = 4;


      /**
       * Wire number; ORG, for example, gives 3.
       */
      public final int getNumber() { return value; }

      /**
       * Numbers outside 0 to 4 give null. For example, 4 gives WORLD but 5 gives null.
       */
      public static PublishOperationType valueOf(int value) {
        switch (value) {
          case 0: return UNKNOWN_PUBLISH;
          case 1: return BASE;
          case 2: return TEAM;
          case 3: return ORG;
          case 4: return WORLD;
          default: return null;
        }
      }

      public static Internal.EnumLiteMap<PublishOperationType>
          internalGetValueMap() {
        return internalValueMap;
      }
      /**
       * Map form of valueOf(int) for the lite enum interface.
       */
      private static Internal.EnumLiteMap<PublishOperationType>
          internalValueMap =
            new Internal.EnumLiteMap<PublishOperationType>() {
              public PublishOperationType findValueByNumber(int number) {
                return PublishOperationType.valueOf(number);
              }
            };

      public final Descriptors.EnumValueDescriptor
          getValueDescriptor() {
        // Descriptor value found by the stored index.
        return getDescriptor().getValues().get(index);
      }
      public final Descriptors.EnumDescriptor
          getDescriptorForType() {
        return getDescriptor();
      }
      public static final Descriptors.EnumDescriptor
          getDescriptor() {
        // Fifth enum type of the message descriptor (position 4).
        return OperationFields.getDescriptor().getEnumTypes().get(4);
      }

      /**
       * Array of constants, used by the descriptor-based valueOf.
       */
      private static final PublishOperationType[] VALUES = values();

      public static PublishOperationType valueOf(
          Descriptors.EnumValueDescriptor desc) {
        // Throws IllegalArgumentException for value descriptors from other enum types.
        if (desc.getType() != getDescriptor()) {
          throw new IllegalArgumentException(
            "EnumValueDescriptor is not for this type.");
        }
        // The array position equals the descriptor index because both follow declaration order.
        return VALUES[desc.getIndex()];
      }

      private final int index;
      private final int value;

      /**
       * Stores the descriptor index and the wire number.
       */
      private PublishOperationType(int index, int value) {
        this.index = index;
        this.value = value;
      }
    }

    /**
     * Edit actions numbered 0 to 3.
     */
    public enum EditOperationType
        implements ProtocolMessageEnum {
      /**
       * <code>UNKNOWN_EDIT = 0;</code>
       */
      UNKNOWN_EDIT(0, 0),
      /**
       * <code>MODIFY = 1;</code>
       */
      MODIFY(1, 1),
      /**
       * <code>COMMENT = 2;</code>
       */
      COMMENT(2, 2),
      /**
       * <code>MENTION = 3;</code>
       */
      MENTION(3, 3),
      /**
       * Ends the four constants; the *_VALUE ints follow.
       */
      ;

      /**
       * <code>UNKNOWN_EDIT = 0;</code>
       */
      public static final int UNKNOWN_EDIT_VALUE = 0;
      /**
       * <code>MODIFY = 1;</code>
       */
      public static final int MODIFY_VALUE = 1;
      /**
       * <code>COMMENT = 2;</code>
       */
      public static final int COMMENT_VALUE = 2;
      /**
       * <code>MENTION = 3;</code>
       */
      public static final int MENTION_VALUE = 3;


      /**
       * Wire number; COMMENT, for example, gives 2.
       */
      public final int getNumber() { return value; }

      /**
       * Numbers from 0 to 3 map to constants; anything else, such as 4, gives null.
       */
      public static EditOperationType valueOf(int value) {
        switch (value) {
          case 0: return UNKNOWN_EDIT;
          case 1: return MODIFY;
          case 2: return COMMENT;
          case 3: return MENTION;
          default: return null;
        }
      }

      public static Internal.EnumLiteMap<EditOperationType>
          internalGetValueMap() {
        return internalValueMap;
      }
      /**
       * Lookup object built on valueOf(int).
       */
      private static Internal.EnumLiteMap<EditOperationType>
          internalValueMap =
            new Internal.EnumLiteMap<EditOperationType>() {
              public EditOperationType findValueByNumber(int number) {
                return EditOperationType.valueOf(number);
              }
            };

      public final Descriptors.EnumValueDescriptor
          getValueDescriptor() {
        // Gets the value descriptor by index.
        return getDescriptor().getValues().get(index);
      }
      public final Descriptors.EnumDescriptor
          getDescriptorForType() {
        return getDescriptor();
      }
      public static final Descriptors.EnumDescriptor
          getDescriptor() {
        // Sixth enum type of the message descriptor (position 5).
        return OperationFields.getDescriptor().getEnumTypes().get(5);
      }

      /**
       * Constants in declaration order.
       */
      private static final EditOperationType[] VALUES = values();

      public static EditOperationType valueOf(
          Descriptors.EnumValueDescriptor desc) {
        // Refuses descriptors from other enum types.
        if (desc.getType() != getDescriptor()) {
          throw new IllegalArgumentException(
            "EnumValueDescriptor is not for this type.");
        }
        // Indexes the cached array by descriptor position.
        return VALUES[desc.getIndex()];
      }

      private final int index;
      private final int value;

      /**
       * Sets the two numbers, which are equal for each constant.
       */
      private EditOperationType(int index, int value) {
        this.index = index;
        this.value = value;
      }
    }

    /**
     * Kind of modification, numbered 0 to 2: unknown, META or CONTENT.
     */
    public enum ModifyOperationType
        implements ProtocolMessageEnum {
      /**
       * <code>UNKNOWN_MODIFY = 0;</code>
       */
      UNKNOWN_MODIFY(0, 0),
      /**
       * <code>META = 1;</code>
       */
      META(1, 1),
      /**
       * <code>CONTENT = 2;</code>
       */
      CONTENT(2, 2),
      /**
       * Ends the three constants.
       */
      ;

      /**
       * <code>UNKNOWN_MODIFY = 0;</code>
       */
      public static final int UNKNOWN_MODIFY_VALUE = 0;
      /**
       * <code>META = 1;</code>
       */
      public static final int META_VALUE = 1;
      /**
       * <code>CONTENT = 2;</code>
       */
      public static final int CONTENT_VALUE = 2;


      /**
       * Wire number; CONTENT, for example, gives 2.
       */
      public final int getNumber() { return value; }

      /**
       * Only 0, 1 and 2 map to constants; 3 and above give null.
       */
      public static ModifyOperationType valueOf(int value) {
        switch (value) {
          case 0: return UNKNOWN_MODIFY;
          case 1: return META;
          case 2: return CONTENT;
          default: return null;
        }
      }

      public static Internal.EnumLiteMap<ModifyOperationType>
          internalGetValueMap() {
        return internalValueMap;
      }
      /**
       * Lite lookup with the same null result for unmapped numbers.
       */
      private static Internal.EnumLiteMap<ModifyOperationType>
          internalValueMap =
            new Internal.EnumLiteMap<ModifyOperationType>() {
              public ModifyOperationType findValueByNumber(int number) {
                return ModifyOperationType.valueOf(number);
              }
            };

      public final Descriptors.EnumValueDescriptor
          getValueDescriptor() {
        // Value descriptor picked by index.
        return getDescriptor().getValues().get(index);
      }
      public final Descriptors.EnumDescriptor
          getDescriptorForType() {
        return getDescriptor();
      }
      public static final Descriptors.EnumDescriptor
          getDescriptor() {
        // Seventh enum type of the message descriptor (position 6).
        return OperationFields.getDescriptor().getEnumTypes().get(6);
      }

      /**
       * Cached constants for the descriptor lookup.
       */
      private static final ModifyOperationType[] VALUES = values();

      public static ModifyOperationType valueOf(
          Descriptors.EnumValueDescriptor desc) {
        // Checks that the descriptor belongs to this enum before indexing.
        if (desc.getType() != getDescriptor()) {
          throw new IllegalArgumentException(
            "EnumValueDescriptor is not for this type.");
        }
        // Descriptor index maps straight to the constant.
        return VALUES[desc.getIndex()];
      }

      private final int index;
      private final int value;

      /**
       * Keeps the index and the wire number.
       */
      private ModifyOperationType(int index, int value) {
        this.index = index;
        this.value = value;
      }
    }

    /**
     * Comment activity kinds numbered 0 to 4. Note that MENTION_COMMENT is 1 here, while
     * EditOperationType uses 3 for MENTION.
     */
    public enum CommentOperationType
        implements ProtocolMessageEnum {
      /**
       * <code>UNKNOWN_COMMENT = 0;</code>
       */
      UNKNOWN_COMMENT(0, 0),
      /**
       * <code>MENTION_COMMENT = 1;</code>
       */
      MENTION_COMMENT(1, 1),
      /**
       * <code>REPLY = 2;</code>
       */
      REPLY(2, 2),
      /**
       * <code>NEW = 3;</code>
       */
      NEW(3, 3),
      /**
       * <code>REACTION = 4;</code>
       */
      REACTION(4, 4),
      /**
       * Ends the five constants.
       */
      ;

      /**
       * <code>UNKNOWN_COMMENT = 0;</code>
       */
      public static final int UNKNOWN_COMMENT_VALUE = 0;
      /**
       * <code>MENTION_COMMENT = 1;</code>
       */
      public static final int MENTION_COMMENT_VALUE = 1;
      /**
       * <code>REPLY = 2;</code>
       */
      public static final int REPLY_VALUE = 2;
      /**
       * <code>NEW = 3;</code>
       */
      public static final int NEW_VALUE = 3;
      /**
       * <code>REACTION = 4;</code>
       */
      public static final int REACTION_VALUE = 4;


      /**
       * Wire number; REPLY, for example, gives 2.
       */
      public final int getNumber() { return value; }

      /**
       * Numbers 0 to 4 map to constants; others give null. For example, 4 gives REACTION and 5
       * gives null.
       */
      public static CommentOperationType valueOf(int value) {
        switch (value) {
          case 0: return UNKNOWN_COMMENT;
          case 1: return MENTION_COMMENT;
          case 2: return REPLY;
          case 3: return NEW;
          case 4: return REACTION;
          default: return null;
        }
      }

      public static Internal.EnumLiteMap<CommentOperationType>
          internalGetValueMap() {
        return internalValueMap;
      }
      /**
       * Map built on valueOf(int).
       */
      private static Internal.EnumLiteMap<CommentOperationType>
          internalValueMap =
            new Internal.EnumLiteMap<CommentOperationType>() {
              public CommentOperationType findValueByNumber(int number) {
                return CommentOperationType.valueOf(number);
              }
            };

      public final Descriptors.EnumValueDescriptor
          getValueDescriptor() {
        // Entry from this enum's descriptor values, chosen by index.
        return getDescriptor().getValues().get(index);
      }
      public final Descriptors.EnumDescriptor
          getDescriptorForType() {
        return getDescriptor();
      }
      public static final Descriptors.EnumDescriptor
          getDescriptor() {
        // Eighth enum type of the message descriptor (position 7).
        return OperationFields.getDescriptor().getEnumTypes().get(7);
      }

      /**
       * Constants array in declaration order.
       */
      private static final CommentOperationType[] VALUES = values();

      public static CommentOperationType valueOf(
          Descriptors.EnumValueDescriptor desc) {
        // Rejects value descriptors from other enum types.
        if (desc.getType() != getDescriptor()) {
          throw new IllegalArgumentException(
            "EnumValueDescriptor is not for this type.");
        }
        // Uses the descriptor index as the array position.
        return VALUES[desc.getIndex()];
      }

      private final int index;
      private final int value;

      /**
       * Stores the pair given in each constant's declaration.
       */
      private CommentOperationType(int index, int value) {
        this.index = index;
        this.value = value;
      }
    }

    /**
     * Metadata change kinds numbered 0 to 2: unknown, RENAME or STATUS.
     */
    public enum MetaOperationType
        implements ProtocolMessageEnum {
      /**
       * <code>UNKNOWN_META_TYPE = 0;</code>
       */
      UNKNOWN_META_TYPE(0, 0),
      /**
       * <code>RENAME = 1;</code>
       */
      RENAME(1, 1),
      /**
       * <code>STATUS = 2;</code>
       */
      STATUS(2, 2),
      /**
       * Ends the three constants.
       */
      ;

      /**
       * <code>UNKNOWN_META_TYPE = 0;</code>
       */
      public static final int UNKNOWN_META_TYPE_VALUE = 0;
      /**
       * <code>RENAME = 1;</code>
       */
      public static final int RENAME_VALUE = 1;
      /**
       * <code>STATUS = 2;</code>
       */
      public static final int STATUS_VALUE = 2;


      /**
       * Wire number; STATUS, for example, gives 2.
       */
      public final int getNumber() { return value; }

      /**
       * Anything other than 0, 1 or 2 gives null.
       */
      public static MetaOperationType valueOf(int value) {
        switch (value) {
          case 0: return UNKNOWN_META_TYPE;
          case 1: return RENAME;
          case 2: return STATUS;
          default: return null;
        }
      }

      public static Internal.EnumLiteMap<MetaOperationType>
          internalGetValueMap() {
        return internalValueMap;
      }
      /**
       * Number-to-constant map using the same switch.
       */
      private static Internal.EnumLiteMap<MetaOperationType>
          internalValueMap =
            new Internal.EnumLiteMap<MetaOperationType>() {
              public MetaOperationType findValueByNumber(int number) {
                return MetaOperationType.valueOf(number);
              }
            };

      public final Descriptors.EnumValueDescriptor
          getValueDescriptor() {
        // Value descriptor looked up by index.
        return getDescriptor().getValues().get(index);
      }
      public final Descriptors.EnumDescriptor
          getDescriptorForType() {
        return getDescriptor();
      }
      public static final Descriptors.EnumDescriptor
          getDescriptor() {
        // Ninth enum type of the message descriptor (position 8).
        return OperationFields.getDescriptor().getEnumTypes().get(8);
      }

      /**
       * Cached constants for descriptor-based lookup.
       */
      private static final MetaOperationType[] VALUES = values();

      public static MetaOperationType valueOf(
          Descriptors.EnumValueDescriptor desc) {
        // Refuses a descriptor of another enum type.
        if (desc.getType() != getDescriptor()) {
          throw new IllegalArgumentException(
            "EnumValueDescriptor is not for this type.");
        }
        // The descriptor index selects the constant.
        return VALUES[desc.getIndex()];
      }

      private final int index;
      private final int value;

      /**
       * index and value are set once.
       */
      private MetaOperationType(int index, int value) {
        this.index = index;
        this.value = value;
      }
    }

    /**
     * Document status values numbered 0 to 4, with CUSTOM as the last number.
     */
    public enum DocumentStatusOperationType
        implements ProtocolMessageEnum {
      /**
       * <code>UNKNOWN_STATUS = 0;</code>
       */
      UNKNOWN_STATUS(0, 0),
      /**
       * <code>IN_PROGRESS = 1;</code>
       */
      IN_PROGRESS(1, 1),
      /**
       * <code>ON_DISCUSSION = 2;</code>
       */
      ON_DISCUSSION(2, 2),
      /**
       * <code>READY_FOR_DEVELOPEMENT = 3;</code>
       */
      READY_FOR_DEVELOPEMENT(3, 3),
      /**
       * <code>CUSTOM = 4;</code>
       */
      CUSTOM(4, 4),
      /**
       * Ends the five constants.
       */
      ;

      /**
       * <code>UNKNOWN_STATUS = 0;</code>
       */
      public static final int UNKNOWN_STATUS_VALUE = 0;
      /**
       * <code>IN_PROGRESS = 1;</code>
       */
      public static final int IN_PROGRESS_VALUE = 1;
      /**
       * <code>ON_DISCUSSION = 2;</code>
       */
      public static final int ON_DISCUSSION_VALUE = 2;
      /**
       * <code>READY_FOR_DEVELOPEMENT = 3;</code>
       */
      public static final int READY_FOR_DEVELOPEMENT_VALUE = 3;
      /**
       * <code>CUSTOM = 4;</code>
       */
      public static final int CUSTOM_VALUE = 4;


      /**
       * Wire number; READY_FOR_DEVELOPEMENT, for example, gives 3.
       */
      public final int getNumber() { return value; }

      /**
       * Numbers 0 to 4 map to constants; others give null. For example, 2 gives ON_DISCUSSION.
       */
      public static DocumentStatusOperationType valueOf(int value) {
        switch (value) {
          case 0: return UNKNOWN_STATUS;
          case 1: return IN_PROGRESS;
          case 2: return ON_DISCUSSION;
          case 3: return READY_FOR_DEVELOPEMENT;
          case 4: return CUSTOM;
          default: return null;
        }
      }

      public static Internal.EnumLiteMap<DocumentStatusOperationType>
          internalGetValueMap() {
        return internalValueMap;
      }
      /**
       * Lookup that forwards to valueOf(int).
       */
      private static Internal.EnumLiteMap<DocumentStatusOperationType>
          internalValueMap =
            new Internal.EnumLiteMap<DocumentStatusOperationType>() {
              public DocumentStatusOperationType findValueByNumber(int number) {
                return DocumentStatusOperationType.valueOf(number);
              }
            };

      public final Descriptors.EnumValueDescriptor
          getValueDescriptor() {
        // Value descriptor by stored index.
        return getDescriptor().getValues().get(index);
      }
      public final Descriptors.EnumDescriptor
          getDescriptorForType() {
        return getDescriptor();
      }
      public static final Descriptors.EnumDescriptor
          getDescriptor() {
        // Tenth enum type of the message descriptor (position 9).
        return OperationFields.getDescriptor().getEnumTypes().get(9);
      }

      /**
       * Constants kept in declaration order for indexing.
       */
      private static final DocumentStatusOperationType[] VALUES = values();

      public static DocumentStatusOperationType valueOf(
          Descriptors.EnumValueDescriptor desc) {
        // Descriptor type check before indexing.
        if (desc.getType() != getDescriptor()) {
          throw new IllegalArgumentException(
            "EnumValueDescriptor is not for this type.");
        }
        // Maps the descriptor index to the constant.
        return VALUES[desc.getIndex()];
      }

      private final int index;
      private final int value;

      /**
       * Keeps both numbers for each constant.
       */
      private DocumentStatusOperationType(int index, int value) {
        this.index = index;
        this.value = value;
      }
    }

    /**
     * Catchup states numbered 0 to 3, ending with DONE.
     */
    public enum CatchupOperationType
        implements ProtocolMessageEnum {
      /**
       * <code>UNKNOWN_CATCHUP = 0;</code>
       */
      UNKNOWN_CATCHUP(0, 0),
      /**
       * <code>CATCHUP_IN_PROGRESS = 1;</code>
       */
      CATCHUP_IN_PROGRESS(1, 1),
      /**
       * <code>SCHEDULED = 2;</code>
       */
      SCHEDULED(2, 2),
      /**
       * <code>DONE = 3;</code>
       */
      DONE(3, 3),
      /**
       * Ends the four constants.
       */
      ;

      /**
       * <code>UNKNOWN_CATCHUP = 0;</code>
       */
      public static final int UNKNOWN_CATCHUP_VALUE = 0;
      /**
       * <code>CATCHUP_IN_PROGRESS = 1;</code>
       */
      public static final int CATCHUP_IN_PROGRESS_VALUE = 1;
      /**
       * <code>SCHEDULED = 2;</code>
       */
      public static final int SCHEDULED_VALUE = 2;
      /**
       * <code>DONE = 3;</code>
       */
      public static final int DONE_VALUE = 3;


      /**
       * Wire number; SCHEDULED, for example, gives 2.
       */
      public final int getNumber() { return value; }

      /**
       * Numbers 0 to 3 map to constants; for example, 4 gives null.
       */
      public static CatchupOperationType valueOf(int value) {
        switch (value) {
          case 0: return UNKNOWN_CATCHUP;
          case 1: return CATCHUP_IN_PROGRESS;
          case 2: return SCHEDULED;
          case 3: return DONE;
          default: return null;
        }
      }

      public static Internal.EnumLiteMap<CatchupOperationType>
          internalGetValueMap() {
        return internalValueMap;
      }
      /**
       * Lite map forwarding to valueOf(int).
       */
      private static Internal.EnumLiteMap<CatchupOperationType>
          internalValueMap =
            new Internal.EnumLiteMap<CatchupOperationType>() {
              public CatchupOperationType findValueByNumber(int number) {
                return CatchupOperationType.valueOf(number);
              }
            };

      public final Descriptors.EnumValueDescriptor
          getValueDescriptor() {
        // Value descriptor found by index.
        return getDescriptor().getValues().get(index);
      }
      public final Descriptors.EnumDescriptor
          getDescriptorForType() {
        return getDescriptor();
      }
      public static final Descriptors.EnumDescriptor
          getDescriptor() {
        // Eleventh and last enum type of the message descriptor (position 10).
        return OperationFields.getDescriptor().getEnumTypes().get(10);
      }

      /**
       * Constants array for descriptor lookups.
       */
      private static final CatchupOperationType[] VALUES = values();

      public static CatchupOperationType valueOf(
          Descriptors.EnumValueDescriptor desc) {
        // Refuses value descriptors from other enum types.
        if (desc.getType() != getDescriptor()) {
          throw new IllegalArgumentException(
            "EnumValueDescriptor is not for this type.");
        }
        // Picks the constant at the descriptor's index.
        return VALUES[desc.getIndex()];
      }

      private final int index;
      private final int value;

      /**
       * Each constant passes equal index and wire number.
       */
      private CatchupOperationType(int index, int value) {
        this.index = index;
        this.value = value;
      }
    }
  }

  /**
   * Read-only view shared by OperationFields and its Builder. It adds no field accessors, because
   * the message has no declared fields; it only restates the reflective and unknown-field methods
   * of MessageOrBuilder.
   */
  public interface OperationFieldsOrBuilder extends MessageOrBuilder {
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
   * Message descriptor taken from the built file descriptor in the static block; every
   * getDescriptor in the nested types leads back here.
   */
  private static final Descriptors.Descriptor
    operationFieldsDescriptor;
  /**
   * Accessor table created in the static block with no field names. Each class binds it lazily
   * through ensureFieldAccessorsInitialized.
   */
  private static
      GeneratedMessage.FieldAccessorTable fieldAccessorTable;
  /**
   * Set inside the assigner callback while the file descriptor is being built.
   */
  private static Descriptors.FileDescriptor fileDescriptor;

  public static Descriptors.FileDescriptor
      getDescriptor() {
    // Returns the file descriptor stored by the assigner during static initialization.
    return fileDescriptor;
  }

  static {
    // Descriptor source strings passed to the file-descriptor builder below.
    java.lang.String[] descriptorData = {
      "",
      "",
      "",
      ""
    };
    // Callback that the descriptor builder runs with the finished file descriptor. It stores the
    // root and returns null, meaning no extension registry has to be filled in.
    Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
        new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
          public ExtensionRegistry assignDescriptors(
              Descriptors.FileDescriptor root) {
            fileDescriptor = root;
            return null;
          }
        };
    // Builds the file descriptor with no dependency files and runs the assigner. This must finish
    // before the two assignments below read getDescriptor().
    Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new Descriptors.FileDescriptor[] {
        }, assigner);
    // Takes the first message type of the file as the OperationFields descriptor; the enum
    // getDescriptor methods index into this descriptor's enum types.
    operationFieldsDescriptor =
      getDescriptor().getMessageTypes().get(0);
    // The field-name array is empty, matching a message with no declared fields.
    fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(
        operationFieldsDescriptor,
        new java.lang.String[] { });
  }
}
