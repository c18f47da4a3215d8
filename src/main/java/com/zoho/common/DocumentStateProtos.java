/*
 * Defines two immutable protocol buffer messages, DocumentState and its nested SingleScreenView,
 * with mutable builders, the ViewMode enum and the file-level descriptor setup. Bytes come in
 * through the static parseFrom overloads or PARSER, which run the stream-reading private
 * constructors. Those constructors fill fields tag by tag, set presence bits in bitField0_, and
 * keep unrecognised input in an UnknownFieldSet. Builders collect values and presence bits, and
 * buildPartial copies both into a new message; writeTo and getSerializedSize emit only the fields
 * whose bit is set. The outer static block must run before descriptors or reflection are used.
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
import com.google.protobuf.SingleFieldBuilder;
import com.google.protobuf.UnknownFieldSet;
import com.zoho.common.LocusProtos.Locus;
import com.zoho.common.LocusProtos.LocusOrBuilder;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;

/**
 * Holds only static descriptor state. The message types are nested inside it and reach their
 * descriptors through the private static fields that the static block at the end assigns.
 */
public final class DocumentStateProtos {

  /**
   * Set by the assigner callback in the static block below. getDescriptor returns it, and both
   * message descriptors are looked up from it by position.
   */
  private static Descriptors.FileDescriptor
      fileDescriptor;

  /**
   * Read-only view shared by DocumentState and its Builder, so callers can read fields from either
   * a finished message or one still being built. Each hasX reports a presence bit, while getX
   * returns the field's default whenever that bit is clear.
   */
  public interface DocumentStateOrBuilder extends MessageOrBuilder {

    boolean hasDocumentId();
    String getDocumentId();
    ByteString getDocumentIdBytes();

    /**
     * getMode returns UNKNOWN_MODE in two cases: when the field was absent, and when the wire
     * carried a number ViewMode does not know. hasMode is false in both cases and true only for a
     * recognised value, including an explicitly sent UNKNOWN_MODE.
     */
    boolean hasMode();
    DocumentState.ViewMode getMode();

    boolean hasFullCanvasView();
    LocusProtos.Locus getFullCanvasView();
    LocusProtos.LocusOrBuilder getFullCanvasViewOrBuilder();

    boolean hasSingleScreenView();
    DocumentState.SingleScreenView getSingleScreenView();
    DocumentState.SingleScreenViewOrBuilder getSingleScreenViewOrBuilder();
  }
  /**
   * Immutable message with four optional fields tracked in bitField0_: 0x1 for the document id,
   * 0x2 for the mode, 0x4 for the full-canvas locus and 0x8 for the single-screen view. Instances
   * come from the parsing constructor, from Builder.buildPartial, or as the shared default
   * instance. After construction only caches change: the String/ByteString form of documentId_ and
   * the memoized size and initialization flags.
   */
  public static final class DocumentState extends
      GeneratedMessage implements DocumentStateOrBuilder {
  
    private int bitField0_;
    /**
     * Used by Builder.buildPartial, which then assigns each field and the presence bits directly
     * on the new instance. Unknown fields are taken over from the builder.
     */
    private DocumentState(GeneratedMessage.Builder<?> builder) {
      super(builder);
      this.unknownFields = builder.getUnknownFields();
    }
    /**
     * Used only for the default instance. It skips field setup, so initFields must be called
     * straight afterwards, as the static block at the end of this class does.
     */
    private DocumentState(boolean noInit) { this.unknownFields = UnknownFieldSet.getDefaultInstance(); }

    /**
     * Shared by every caller. Builder.mergeFrom compares against it by identity to skip a
     * pointless merge.
     */
    private static final DocumentState defaultInstance;
    public static DocumentState getDefaultInstance() {
      return defaultInstance;
    }

    public DocumentState getDefaultInstanceForType() {
      return defaultInstance;
    }

    private final UnknownFieldSet unknownFields;
    @Override
    public final UnknownFieldSet getUnknownFields() {
      return this.unknownFields;
    }
    /**
     * Reads fields until tag 0 (end of input), or until parseUnknownField returns false, which
     * happens at an end-group tag. Tags follow the protobuf wire format: field number shifted left
     * three bits, plus the wire type. So 10 is field 1 length-delimited, 16 is field 2 varint, and
     * 26 and 34 are fields 3 and 4 length-delimited. A later occurrence of a scalar field
     * overwrites an earlier one, while repeated sub-messages are merged.
     */
    private DocumentState(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      // Fields must hold their defaults before reading, because the loop assigns only fields that
      // actually appear in the input.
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
            // Java matches switch cases by value, so placing the default branch before the
            // numbered cases changes nothing. Unrecognised tags are copied into unknownFields so
            // that a later writeTo emits them again.
            default: {
              if (!parseUnknownField(input, unknownFields,
                                     extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
            case 10: {
              // The raw bytes are stored without any UTF-8 check; getDocumentId decodes them on
              // first access.
              ByteString bs = input.readBytes();
              bitField0_ |= 0x00000001;
              documentId_ = bs;
              break;
            }
            case 16: {
              // An unrecognised number, for example 5, is kept as unknown varint field 2 with
              // value 5 rather than dropped. The presence bit stays clear, so hasMode is false and
              // getMode still returns UNKNOWN_MODE, and writeTo re-emits the 5 through the unknown
              // fields.
              int rawValue = input.readEnum();
              ViewMode value = ViewMode.valueOf(rawValue);
              if (value == null) {
                unknownFields.mergeVarintField(2, rawValue);
              } else {
                bitField0_ |= 0x00000002;
                mode_ = value;
              }
              break;
            }
            case 26: {
              // If field 3 already appeared earlier in the same input, the new occurrence is
              // merged into the earlier one rather than replacing it. For example, a first Locus
              // carrying one field and a second carrying another end up as one Locus holding both.
              // The new message is parsed on its own first, then merged onto a builder seeded from
              // the old value.
              LocusProtos.Locus.Builder subBuilder = null;
              if (((bitField0_ & 0x00000004) == 0x00000004)) {
                subBuilder = fullCanvasView_.toBuilder();
              }
              fullCanvasView_ = input.readMessage(LocusProtos.Locus.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(fullCanvasView_);
                fullCanvasView_ = subBuilder.buildPartial();
              }
              // The bit is set only after the read, so the check above sees earlier occurrences
              // and not this one.
              bitField0_ |= 0x00000004;
              break;
            }
            case 34: {
              SingleScreenView.Builder subBuilder = null;
              if (((bitField0_ & 0x00000008) == 0x00000008)) {
                subBuilder = singleScreenView_.toBuilder();
              }
              // Applies the same merge-on-repeat rule as field 3 to the nested SingleScreenView.
              singleScreenView_ = input.readMessage(SingleScreenView.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(singleScreenView_);
                singleScreenView_ = subBuilder.buildPartial();
              }
              bitField0_ |= 0x00000008;
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        // Attaching this half-filled message lets Builder.mergeFrom(CodedInputStream) recover the
        // fields read before the failure.
        throw e.setUnfinishedMessage(this);
      } catch (java.io.IOException e) {
        // Any other I/O failure is rewrapped the same way, so callers see one exception type that
        // carries the partial message.
        throw new InvalidProtocolBufferException(
            e.getMessage()).setUnfinishedMessage(this);
      } finally {
        // Runs on success and failure alike, so even the partial message handed out with an
        // exception has its unknown fields built.
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }

    /**
     * Resolves through the outer class's static field, which the outer static block fills.
     * Reflection-based operations on this message depend on it.
     */
    public static final Descriptors.Descriptor
    getDescriptor() {
      return DocumentStateProtos.documentStateDescriptor;
    }

    /**
     * Binds the accessor table to this class and its Builder on first use. The table maps the
     * camel-case names listed in the outer static block to the getters and setters here.
     */
    protected GeneratedMessage.FieldAccessorTable
    internalGetFieldAccessorTable() {
      return DocumentStateProtos.documentStateFieldAccessorTable
              .ensureFieldAccessorsInitialized(
                      DocumentState.class, Builder.class);
    }
  
  /**
   * Read-only view shared by SingleScreenView and its Builder. Despite its indentation, it is
   * nested in DocumentState, which is why other signatures name it
   * DocumentState.SingleScreenViewOrBuilder.
   */
  public interface SingleScreenViewOrBuilder extends MessageOrBuilder {

      boolean hasScreenId();
      String getScreenId();
      ByteString getScreenIdBytes();

      boolean hasScreenLocus();
      LocusProtos.Locus getScreenLocus();
      LocusProtos.LocusOrBuilder getScreenLocusOrBuilder();
    }
    /**
     * Immutable nested message with two optional fields: presence bit 0x1 for the screen id and
     * 0x2 for the screen locus. Its parsing, sizing, writing and builder logic follow the same
     * pattern as DocumentState, which embeds it as field 4 and merges repeated occurrences of it.
     */
    public static final class SingleScreenView extends
          GeneratedMessage implements SingleScreenViewOrBuilder {
    
      private int bitField0_;
      private SingleScreenView(GeneratedMessage.Builder<?> builder) {
        super(builder);
        this.unknownFields = builder.getUnknownFields();
      }
      private SingleScreenView(boolean noInit) { this.unknownFields = UnknownFieldSet.getDefaultInstance(); }

      private static final SingleScreenView defaultInstance;
      public static SingleScreenView getDefaultInstance() {
        return defaultInstance;
      }

      public SingleScreenView getDefaultInstanceForType() {
        return defaultInstance;
      }

      private final UnknownFieldSet unknownFields;
      @Override
      public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
      }
      /**
       * Recognises tag 10 (field 1, length-delimited bytes) and tag 18 (field 2, length-delimited
       * message: 2 shifted left three bits is 16, plus wire type 2). Everything else goes to
       * unknown fields, including a varint sent under field 1, which arrives as tag 8.
       */
      private SingleScreenView(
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
                ByteString bs = input.readBytes();
                bitField0_ |= 0x00000001;
                screenId_ = bs;
                break;
              }
              case 18: {
                // A second screen-locus occurrence is merged onto the first, matching the rule for
                // DocumentState's sub-messages.
                Locus.Builder subBuilder = null;
                if (((bitField0_ & 0x00000002) == 0x00000002)) {
                  subBuilder = screenLocus_.toBuilder();
                }
                screenLocus_ = input.readMessage(Locus.PARSER, extensionRegistry);
                if (subBuilder != null) {
                  subBuilder.mergeFrom(screenLocus_);
                  screenLocus_ = subBuilder.buildPartial();
                }
                bitField0_ |= 0x00000002;
                break;
              }
            }
          }
        } catch (InvalidProtocolBufferException e) {
          // The partial message is attached so Builder.mergeFrom can keep the fields read before
          // the failure.
          throw e.setUnfinishedMessage(this);
        } catch (java.io.IOException e) {
          throw new InvalidProtocolBufferException(
              e.getMessage()).setUnfinishedMessage(this);
        } finally {
          // Built on both the success and the failure path.
          this.unknownFields = unknownFields.build();
          makeExtensionsImmutable();
        }
      }

      public static final Descriptors.Descriptor
      getDescriptor() {
        return DocumentStateProtos.singleScreenViewDescriptor;
      }

      protected GeneratedMessage.FieldAccessorTable
      internalGetFieldAccessorTable() {
        return DocumentStateProtos.singleScreenViewFieldAccessorTable
                .ensureFieldAccessorsInitialized(
                        SingleScreenView.class, Builder.class);
      }
    
      /**
       * Returns the shared PARSER so generic library code can parse further messages of this type.
       */
      public Parser<SingleScreenView> getParserForType() {
        return PARSER;
      }

      public static final int SCREENID_FIELD_NUMBER = 1;
      
      /**
       * Holds either a String or a ByteString. Parsing stores bytes, builders may hand over either
       * form, and the two getters below switch the cached form on demand.
       */
      private Object screenId_;
  
      public boolean hasScreenId() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      
      /**
       * Decodes stored bytes as UTF-8, and caches the String only when the bytes are valid UTF-8.
       * For invalid bytes the decoded text is returned on each call while the original bytes stay
       * stored, so writeTo still emits them unchanged.
       */
      public String getScreenId() {
        Object ref = screenId_;
        if (ref instanceof String) {
          return (String) ref;
        } else {
          ByteString bs =
                  ( ByteString) ref;
          String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            screenId_ = s;
          }
          return s;
        }
      }
      
      /**
       * Encodes a cached String to UTF-8 and keeps the bytes, so the back-to-back calls from
       * getSerializedSize and writeTo reuse one encoding.
       */
      public ByteString getScreenIdBytes() {
        Object ref = screenId_;
        if (ref instanceof String) {
          ByteString b = 
              ByteString.copyFromUtf8(
                  (String) ref);
          screenId_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      
      public static final int SCREENLOCUS_FIELD_NUMBER = 2;
      
      /**
       * Never null in a built or parsed message: initFields gives it the Locus default instance,
       * and buildPartial always assigns a value.
       */
      private Locus screenLocus_;
  
      public boolean hasScreenLocus() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
  
      public Locus getScreenLocus() {
        return screenLocus_;
      }
  
      public LocusOrBuilder getScreenLocusOrBuilder() {
        return screenLocus_;
      }
      
      /**
       * Puts every field at its default but leaves the presence bits clear. So hasScreenId is
       * false even though getScreenId returns an empty string.
       */
      private void initFields() {
        screenId_ = "";
        screenLocus_ = Locus.getDefaultInstance();
      }
      /**
       * -1 means not yet checked and 1 means initialized. The method below has no required fields
       * to test, so the first call stores 1 and returns true.
       */
      private byte memoizedIsInitialized = -1;
      public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) return true;
        if (isInitialized == 0) return false;
  
        memoizedIsInitialized = 1;
        return true;
      }
      
      /**
       * Calls getSerializedSize first, so the size is computed and cached before any bytes are
       * written. Fields go out in field-number order, and only those whose presence bit is set,
       * followed by any preserved unknown fields.
       */
      public void writeTo(CodedOutputStream output)
                          throws java.io.IOException {
        getSerializedSize();
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
          output.writeBytes(1, getScreenIdBytes());
        }
        if (((bitField0_ & 0x00000002) == 0x00000002)) {
          output.writeMessage(2, screenLocus_);
        }
        getUnknownFields().writeTo(output);
      }
      
      /**
       * -1 marks a size not yet computed. Caching holds because the message's fields do not change
       * after construction.
       */
      private int memoizedSerializedSize = -1;
      /**
       * Example: a screen id of three ASCII characters costs 1 tag byte, 1 length byte and 3 data
       * bytes, 5 bytes in total, before the locus and unknown fields are added.
       */
      public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) return size;
  
        size = 0;
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
          size += CodedOutputStream
            .computeBytesSize(1, getScreenIdBytes());
        }
        if (((bitField0_ & 0x00000002) == 0x00000002)) {
          size += CodedOutputStream
            .computeMessageSize(2, screenLocus_);
        }
        size += getUnknownFields().getSerializedSize();
        memoizedSerializedSize = size;
        return size;
      }
      
      /**
       * Java serialization writes whatever replacement object the superclass writeReplace
       * produces, not these fields directly.
       */
      private static final long serialVersionUID = 0L;
      @Override
      protected Object writeReplace()
              throws ObjectStreamException {
        return super.writeReplace();
      }
      
      
      /**
       * Every parseFrom overload delegates to PARSER, which runs the stream constructor. The
       * overloads taking an ExtensionRegistryLite pass it on to the unknown-field handling during
       * the read.
       */
      public static SingleScreenView parseFrom(
              ByteString data)
              throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
      }
      public static SingleScreenView parseFrom(
              ByteString data,
              ExtensionRegistryLite extensionRegistry)
              throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
      }
      public static SingleScreenView parseFrom(byte[] data)
              throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
      }
      public static SingleScreenView parseFrom(
              byte[] data,
              ExtensionRegistryLite extensionRegistry)
              throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
      }
      public static SingleScreenView parseFrom(InputStream input)
              throws java.io.IOException {
        return PARSER.parseFrom(input);
      }
      public static SingleScreenView parseFrom(
              InputStream input,
              ExtensionRegistryLite extensionRegistry)
              throws java.io.IOException {
        return PARSER.parseFrom(input, extensionRegistry);
      }
      /**
       * Reads a varint length prefix and then exactly that many bytes, so several messages can be
       * read one after another from the same stream.
       */
      public static SingleScreenView parseDelimitedFrom(InputStream input)
              throws java.io.IOException {
        return PARSER.parseDelimitedFrom(input);
      }
      public static SingleScreenView parseDelimitedFrom(
              InputStream input,
              ExtensionRegistryLite extensionRegistry)
              throws java.io.IOException {
        return PARSER.parseDelimitedFrom(input, extensionRegistry);
      }
      public static SingleScreenView parseFrom(CodedInputStream input)
              throws java.io.IOException {
        return PARSER.parseFrom(input);
      }
      public static SingleScreenView parseFrom(
              CodedInputStream input,
              ExtensionRegistryLite extensionRegistry)
              throws java.io.IOException {
        return PARSER.parseFrom(input, extensionRegistry);
      }
      
      /**
       * newBuilder(prototype) and toBuilder start from an empty builder and merge the message in,
       * so only fields whose presence bit is set are copied.
       */
      public static Builder newBuilder() { return Builder.create(); }
      public Builder newBuilderForType() { return newBuilder(); }
      public static Builder newBuilder(SingleScreenView prototype) {
        return newBuilder().mergeFrom(prototype);
      }
      public Builder toBuilder() { return newBuilder(this); }
  
      /**
       * Used when this message sits inside a parent builder; the parent link lets nested edits
       * mark the parent as changed.
       */
      @Override
      protected Builder newBuilderForType(
          BuilderParent parent) {
        Builder builder = new Builder(parent);
        return builder;
      }
      /**
       * Mutable counterpart of SingleScreenView. The screen id is a plain field. The screen locus
       * lives in screenLocus_ until a nested builder is requested; after that it lives in
       * screenLocusBuilder_ and screenLocus_ is null, which is why every locus accessor checks
       * which of the two is active.
       */
      public static final class Builder extends
              GeneratedMessage.Builder<Builder>
              implements SingleScreenViewOrBuilder {
      
              public static final Descriptors.Descriptor
              getDescriptor() {
                return DocumentStateProtos.singleScreenViewDescriptor;
              }
      
              protected FieldAccessorTable
              internalGetFieldAccessorTable() {
                return DocumentStateProtos.singleScreenViewFieldAccessorTable
                        .ensureFieldAccessorsInitialized(
                                SingleScreenView.class, Builder.class);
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
               * When the library flag alwaysUseFieldBuilders is on, this creates the locus field
               * builder up front, so every later locus access goes through it.
               */
              private void maybeForceBuilderInitialization() {
                if (GeneratedMessage.alwaysUseFieldBuilders) {
                  getScreenLocusFieldBuilder();
                }
              }
              private static Builder create() {
                return new Builder();
              }
      
              /**
               * Resets values and presence bits together. When a field builder exists it is
               * cleared instead of screenLocus_ being replaced, because screenLocus_ is null in
               * that state.
               */
              public Builder clear() {
                super.clear();
                screenId_ = "";
                bitField0_ = (bitField0_ & ~0x00000001);
                if (screenLocusBuilder_ == null) {
                  screenLocus_ = Locus.getDefaultInstance();
                } else {
                  screenLocusBuilder_.clear();
                }
                bitField0_ = (bitField0_ & ~0x00000002);
                return this;
              }
      
              /**
               * Copies by building a partial message and merging it into a fresh builder, so only
               * set fields and unknown fields carry over.
               */
              public Builder clone() {
                return create().mergeFrom(buildPartial());
              }
      
              public Descriptors.Descriptor
              getDescriptorForType() {
                return DocumentStateProtos.singleScreenViewDescriptor;
              }
      
              public SingleScreenView getDefaultInstanceForType() {
                return SingleScreenView.getDefaultInstance();
              }
      
              /**
               * isInitialized has nothing to reject here, so build returns the same result as
               * buildPartial.
               */
              public SingleScreenView build() {
                SingleScreenView result = buildPartial();
                if (!result.isInitialized()) {
                  throw newUninitializedMessageException(result);
                }
                return result;
              }
      
              /**
               * Copies the screen id object as it is, String or ByteString, and takes the locus
               * from screenLocus_ or from the field builder's build. Presence bits are rebuilt one
               * by one into to_bitField0_. For example, a builder with only the locus set (0x2)
               * yields a message whose hasScreenId is false and whose getScreenId returns the
               * empty default.
               */
              public SingleScreenView buildPartial() {
                SingleScreenView result = new SingleScreenView(this);
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                  to_bitField0_ |= 0x00000001;
                }
                result.screenId_ = screenId_;
                if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
                  to_bitField0_ |= 0x00000002;
                }
                if (screenLocusBuilder_ == null) {
                  result.screenLocus_ = screenLocus_;
                } else {
                  result.screenLocus_ = screenLocusBuilder_.build();
                }
                result.bitField0_ = to_bitField0_;
                onBuilt();
                return result;
              }
      
              /**
               * Takes the typed path for a SingleScreenView; any other message falls back to the
               * base class's descriptor-driven merge.
               */
              public Builder mergeFrom(Message other) {
                if (other instanceof SingleScreenView) {
                  return mergeFrom((SingleScreenView)other);
                } else {
                  super.mergeFrom(other);
                  return this;
                }
              }
      
              /**
               * Copies only fields that are set in other. A set screen id replaces the current
               * one, while a set locus is merged field by field through mergeScreenLocus. Merging
               * the shared default instance is skipped by an identity check.
               */
              public Builder mergeFrom(SingleScreenView other) {
                if (other == SingleScreenView.getDefaultInstance()) return this;
                if (other.hasScreenId()) {
                  bitField0_ |= 0x00000001;
                  screenId_ = other.screenId_;
                  onChanged();
                }
                if (other.hasScreenLocus()) {
                  mergeScreenLocus(other.getScreenLocus());
                }
                this.mergeUnknownFields(other.getUnknownFields());
                return this;
              }
      
              public final boolean isInitialized() {
                return true;
              }
      
              /**
               * On a parse failure, the half-read message is still merged in the finally block
               * before the exception propagates, so this builder keeps every field read up to the
               * error.
               */
              public Builder mergeFrom(
                      CodedInputStream input,
                      ExtensionRegistryLite extensionRegistry)
                      throws java.io.IOException {
                SingleScreenView parsedMessage = null;
                try {
                  parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                  parsedMessage = (SingleScreenView) e.getUnfinishedMessage();
                  throw e;
                } finally {
                  if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                  }
                }
                return this;
              }
              /**
               * The builder's own presence bits, in the same layout as the message's: 0x1 for the
               * screen id and 0x2 for the screen locus.
               */
              private int bitField0_;
      
              private Object screenId_ = "";
              
              public boolean hasScreenId() {
                return ((bitField0_ & 0x00000001) == 0x00000001);
              }
              
              public String getScreenId() {
                Object ref = screenId_;
                if (!(ref instanceof String)) {
                  ByteString bs = (ByteString) ref;
                  String s = bs.toStringUtf8();
                  if (bs.isValidUtf8()) {
                    screenId_ = s;
                  }
                  return s;
                } else {
                  return (String) ref;
                }
              }
              
              public ByteString getScreenIdBytes() {
                Object ref = screenId_;
                if (ref instanceof String) {
                  ByteString b =
                          ByteString.copyFromUtf8((String) ref);
                  screenId_ = b;
                  return b;
                } else {
                  return (ByteString) ref;
                }
              }
              
              /**
               * Rejects null with a NullPointerException. An empty string is accepted and marks
               * the field present, unlike clearScreenId.
               */
              public Builder setScreenId(
                      String value) {
                if (value == null) {
                  throw new NullPointerException();
                }
                bitField0_ |= 0x00000001;
                screenId_ = value;
                onChanged();
                return this;
              }
              
              /**
               * Takes the default from the shared default instance, which initFields set to the
               * empty string, and clears the presence bit.
               */
              public Builder clearScreenId() {
                bitField0_ = (bitField0_ & ~0x00000001);
                screenId_ = getDefaultInstance().getScreenId();
                onChanged();
                return this;
              }
              
              /**
               * Stores the bytes without a UTF-8 check; getScreenId decodes them later.
               */
              public Builder setScreenIdBytes(
                      ByteString value) {
                if (value == null) {
                  throw new NullPointerException();
                }
                bitField0_ |= 0x00000001;
                screenId_ = value;
                onChanged();
                return this;
              }
      
              /**
               * Active only while screenLocusBuilder_ is null. getScreenLocusFieldBuilder moves
               * this value into the field builder and sets it to null.
               */
              private Locus screenLocus_ = Locus.getDefaultInstance();
              private SingleFieldBuilder<
                      Locus, Locus.Builder, LocusOrBuilder> screenLocusBuilder_;
              
              public boolean hasScreenLocus() {
                return ((bitField0_ & 0x00000002) == 0x00000002);
              }
      
              public Locus getScreenLocus() {
                if (screenLocusBuilder_ == null) {
                  return screenLocus_;
                } else {
                  return screenLocusBuilder_.getMessage();
                }
              }
                            
              /**
               * The null check runs only on the direct path. With a field builder active, the
               * value goes to SingleFieldBuilder.setMessage instead.
               */
              public Builder setScreenLocus(Locus value) {
                if (screenLocusBuilder_ == null) {
                  if (value == null) {
                    throw new NullPointerException();
                  }
                  screenLocus_ = value;
                  onChanged();
                } else {
                  screenLocusBuilder_.setMessage(value);
                }
                bitField0_ |= 0x00000002;
                return this;
              }
              
              /**
               * Builds the passed builder immediately, so later edits to builderForValue do not
               * reach this field.
               */
              public Builder setScreenLocus(Locus.Builder builderForValue) {
                if (screenLocusBuilder_ == null) {
                  screenLocus_ = builderForValue.build();
                  onChanged();
                } else {
                  screenLocusBuilder_.setMessage(builderForValue.build());
                }
                bitField0_ |= 0x00000002;
                return this;
              }
              
              /**
               * Stores value outright when the field is unset or still holds the Locus default
               * instance; otherwise merges value onto the current locus. Example: with no locus
               * set, merging L simply stores L. With locus A set, the result is A with the fields
               * that L sets applied on top.
               */
              public Builder mergeScreenLocus(Locus value) {
                if (screenLocusBuilder_ == null) {
                  if (((bitField0_ & 0x00000002) == 0x00000002) &&
                      screenLocus_ != Locus.getDefaultInstance()) {
                    screenLocus_ =
                      Locus.newBuilder(screenLocus_).mergeFrom(value).buildPartial();
                  } else {
                    screenLocus_ = value;
                  }
                  onChanged();
                } else {
                  screenLocusBuilder_.mergeFrom(value);
                }
                bitField0_ |= 0x00000002;
                return this;
              }
              
              /**
               * Restores the default locus, either directly or through the active field builder,
               * and clears bit 0x2.
               */
              public Builder clearScreenLocus() {
                if (screenLocusBuilder_ == null) {
                  screenLocus_ = Locus.getDefaultInstance();
                  onChanged();
                } else {
                  screenLocusBuilder_.clear();
                }
                bitField0_ = (bitField0_ & ~0x00000002);
                return this;
              }
  
              /**
               * Marks the locus present even if the caller never edits the returned builder. It
               * also switches to the field builder for good, since no code here sets
               * screenLocusBuilder_ back to null; buildPartial then reads the locus from that
               * builder.
               */
              public Locus.Builder getScreenLocusBuilder() {
                bitField0_ |= 0x00000002;
                onChanged();
                return getScreenLocusFieldBuilder().getBuilder();
              }
  
              /**
               * Returns the field builder's live view when one is active, so no message has to be
               * built just to read.
               */
              public LocusOrBuilder getScreenLocusOrBuilder() {
                if (screenLocusBuilder_ != null) {
                  return screenLocusBuilder_.getMessageOrBuilder();
                } else {
                  return screenLocus_;
                }
              }
      
              /**
               * Created lazily and seeded with the current locus, the parent link for change
               * notification, and the current clean state. After this, screenLocus_ is null and
               * only the field builder holds the value.
               */
              private SingleFieldBuilder<
                  Locus, Locus.Builder, LocusOrBuilder> 
                  getScreenLocusFieldBuilder() {
                if (screenLocusBuilder_ == null) {
                  screenLocusBuilder_ = new SingleFieldBuilder<
                      Locus, Locus.Builder, LocusOrBuilder>(
                              getScreenLocus(),
                              getParentForChildren(),
                              isClean());
                  screenLocus_ = null;
                }
                return screenLocusBuilder_;
              }
            }
  
    
      static {
        // The default instance is made with the no-init constructor and then given default field
        // values, before getDefaultInstance can hand it out.
        defaultInstance = new SingleScreenView(true);
        defaultInstance.initFields();
      }
        
      /**
       * Each parse builds a fresh message through the stream constructor. The AbstractParser base
       * supplies the byte-array, ByteString, stream and length-delimited entry points used above.
       */
      public static Parser<SingleScreenView> PARSER =
              new AbstractParser<SingleScreenView>() {
        public SingleScreenView parsePartialFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
          return new SingleScreenView(input, extensionRegistry);
        }
      };
      
    }
    
    /**
     * Field numbers are what the tags encode: field 1 with wire type 2 gives tag 10 in the parsing
     * constructor.
     */
    public static final int DOCUMENTID_FIELD_NUMBER = 1;
    
    /**
     * Holds either a String or a ByteString, as screenId_ does in SingleScreenView; the getters
     * below switch the cached form.
     */
    private Object documentId_;
    
    public boolean hasDocumentId() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    
    /**
     * Decodes stored bytes and caches the String only for valid UTF-8. Invalid bytes stay stored
     * as bytes, so they are written back out unchanged.
     */
    public String getDocumentId() {
      Object ref = documentId_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs =
            (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          documentId_ = s;
        }
        return s;
      }
    }
    
    /**
     * Caches the UTF-8 encoding, so the calls from getSerializedSize and writeTo reuse one
     * ByteString.
     */
    public ByteString getDocumentIdBytes() {
      Object ref = documentId_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        documentId_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    
    /**
     * Field 2 is a varint, so its tag is 2 shifted left three bits plus wire type 0, which is 16.
     */
    public static final int MODE_FIELD_NUMBER = 2;
    
    /**
     * Never null: initFields sets UNKNOWN_MODE, and parsing assigns only values that
     * ViewMode.valueOf recognised.
     */
    private DocumentState.ViewMode mode_;
    
    public boolean hasMode() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    
    public DocumentState.ViewMode getMode() {
      return mode_;
    }
    
    public static final int FULLCANVASVIEW_FIELD_NUMBER = 3;
    
    /**
     * Never null in a built or parsed message; it holds the Locus default instance until a value
     * is set.
     */
    private LocusProtos.Locus fullCanvasView_;

    public boolean hasFullCanvasView() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }

    public LocusProtos.Locus getFullCanvasView() {
      return fullCanvasView_;
    }

    public LocusProtos.LocusOrBuilder getFullCanvasViewOrBuilder() {
      return fullCanvasView_;
    }
  
    public static final int SINGLESCREENVIEW_FIELD_NUMBER = 4;
    
    /**
     * Never null, for the same reason; an unset view is the SingleScreenView default instance.
     */
    private SingleScreenView singleScreenView_;
    
    public boolean hasSingleScreenView() {
      return ((bitField0_ & 0x00000008) == 0x00000008);
    }
    
    public SingleScreenView getSingleScreenView() {
      return singleScreenView_;
    }
    
    public SingleScreenViewOrBuilder getSingleScreenViewOrBuilder() {
      return singleScreenView_;
    }
    
    /**
     * Gives every field its default without touching the presence bits. The parsing constructor
     * and the default instance both rely on this.
     */
    private void initFields() {
      documentId_ = "";
      mode_ = ViewMode.UNKNOWN_MODE;
      fullCanvasView_ = LocusProtos.Locus.getDefaultInstance();
      singleScreenView_ = SingleScreenView.getDefaultInstance();
    }
    /**
     * -1 means not yet checked and 1 means initialized. There are no required fields, so the first
     * call stores 1 and returns true.
     */
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;
  
      memoizedIsInitialized = 1;
      return true;
    }
    
    /**
     * Calls getSerializedSize first, so the size is computed and cached before writing. Enums are
     * written by number, so FULL_CANVAS goes out as tag 16 followed by varint 1.
     */
    public void writeTo(CodedOutputStream output)
                        throws java.io.IOException {
      getSerializedSize();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeBytes(1, getDocumentIdBytes());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeEnum(2, mode_.getNumber());
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.writeMessage(3, fullCanvasView_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        output.writeMessage(4, singleScreenView_);
      }
      getUnknownFields().writeTo(output);
    }
    
    /**
     * -1 marks a size not yet computed. Caching holds because the message's fields do not change
     * after construction.
     */
    private int memoizedSerializedSize = -1;
    /**
     * Example: a message with only mode set to SINGLE_SCREEN costs 1 tag byte plus 1 varint byte,
     * 2 bytes in total, plus any unknown fields.
     */
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += CodedOutputStream
          .computeBytesSize(1, getDocumentIdBytes());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += CodedOutputStream
          .computeEnumSize(2, mode_.getNumber());
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += CodedOutputStream
          .computeMessageSize(3, fullCanvasView_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        size += CodedOutputStream
          .computeMessageSize(4, singleScreenView_);
      }
      size += getUnknownFields().getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }
    
    /**
     * Java serialization goes through the superclass writeReplace, so the replacement object it
     * returns is what gets written.
     */
    private static final long serialVersionUID = 0L;
    @Override
    protected Object writeReplace()
            throws ObjectStreamException {
      return super.writeReplace();
    }
    
    
    /**
     * Each constant carries its position in the descriptor (index) and its wire number (value).
     * The two are equal here, but getValueDescriptor uses index and getNumber uses value, so keep
     * them separate when editing the constants.
     */
    public enum ViewMode implements ProtocolMessageEnum {
      UNKNOWN_MODE(0, 0),
      FULL_CANVAS(1, 1),
      SINGLE_SCREEN(2, 2),
      ;
      
      public static final int UNKNOWN_MODE_VALUE = 0;
      public static final int FULL_CANVAS_VALUE = 1;
      public static final int SINGLE_SCREEN_VALUE = 2;
      
      public final int getNumber() { return value; }
  
      /**
       * Returns null instead of throwing for any number other than 0, 1 or 2. The parsing
       * constructor relies on that null to move unknown numbers into the unknown fields.
       */
      public static ViewMode valueOf(int value) {
        switch (value) {
          case 0: return UNKNOWN_MODE;
          case 1: return FULL_CANVAS;
          case 2: return SINGLE_SCREEN;
          default: return null;
        }
      }
  
      /**
       * Lets library code map wire numbers to constants through the same valueOf lookup.
       */
      public static Internal.EnumLiteMap<ViewMode>
      internalGetValueMap() {
        return internalValueMap;
      }
      private static Internal.EnumLiteMap<ViewMode> internalValueMap =
              new Internal.EnumLiteMap<ViewMode>() {
                public ViewMode findValueByNumber(int number) {
                  return ViewMode.valueOf(number);
                }
              };
  
      /**
       * Looks up the value descriptor by the constant's index, not by its wire number.
       */
      public final Descriptors.EnumValueDescriptor                             getValueDescriptor() {
        return getDescriptor().getValues().get(index);
      }
      public final Descriptors.EnumDescriptor                             getDescriptorForType() {
        return getDescriptor();
      }
      /**
       * The enum is the first enum type declared in DocumentState's descriptor.
       */
      public static final Descriptors.EnumDescriptor
      getDescriptor() {
        return DocumentState.getDescriptor().getEnumTypes().get(0);
      }
  
      /**
       * Cached once because values() returns a new array on every call.
       */
      private static final ViewMode[] VALUES = values();
  
      /**
       * Rejects descriptors that belong to another enum type, then indexes VALUES by the
       * descriptor's position. This relies on the constant order matching the descriptor order.
       */
      public static ViewMode valueOf(
              Descriptors.EnumValueDescriptor desc) {
        if (desc.getType() != getDescriptor()) {
          throw new IllegalArgumentException(
                  "EnumValueDescriptor is not for this type.");
        }
        return VALUES[desc.getIndex()];
      }
  
      private final int index;
      private final int value;
  
      private ViewMode(int index, int value) {
        this.index = index;
        this.value = value;
      }
  
    }
    
    /**
     * Each parse builds a fresh DocumentState through the stream constructor; AbstractParser
     * supplies the other entry points.
     */
    public static Parser<DocumentState> PARSER =
            new AbstractParser<DocumentState>() {
      public DocumentState parsePartialFrom(
              CodedInputStream input,
              ExtensionRegistryLite extensionRegistry)
              throws InvalidProtocolBufferException {
        return new DocumentState(input, extensionRegistry);
      }
    };
    
    /**
     * Returns the shared PARSER so generic library code can parse more messages of this type.
     */
    public Parser<DocumentState> getParserForType() {
      return PARSER;
    }
    
    /**
     * Every parseFrom overload delegates to PARSER. The registry overloads pass the
     * ExtensionRegistryLite through to the unknown-field handling.
     */
    public static DocumentState parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static DocumentState parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static DocumentState parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static DocumentState parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static DocumentState parseFrom(InputStream input)
            throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static DocumentState parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    /**
     * Reads a varint length prefix and then exactly that many bytes, so several states can be read
     * in turn from one stream.
     */
    public static DocumentState parseDelimitedFrom(InputStream input)
            throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input);
    }
    public static DocumentState parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    public static DocumentState parseFrom(CodedInputStream input)
            throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static DocumentState parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    
    /**
     * newBuilder(prototype) and toBuilder merge the message into an empty builder, so only fields
     * whose presence bit is set are copied.
     */
    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder(DocumentState prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }
  
    /**
     * Used when this message is nested in a parent builder; the parent link lets nested edits mark
     * the parent as changed.
     */
    @Override
    protected Builder newBuilderForType(
        BuilderParent parent) {
      Builder builder = new Builder(parent);
      return builder;
    }
    /**
     * Mutable counterpart of DocumentState. The document id and mode are plain fields. Each of the
     * two sub-messages lives in its plain field until a nested builder is requested, and from then
     * on in its SingleFieldBuilder with the plain field set to null. Presence bits use the
     * message's layout, and buildPartial copies them across.
     */
    public static final class Builder extends
            GeneratedMessage.Builder<Builder>
            implements DocumentStateOrBuilder {
    
            public static final Descriptors.Descriptor
            getDescriptor() {
              return DocumentStateProtos.documentStateDescriptor;
            }
    
            protected FieldAccessorTable
            internalGetFieldAccessorTable() {
              return DocumentStateProtos.documentStateFieldAccessorTable
                      .ensureFieldAccessorsInitialized(
                              DocumentState.class, Builder.class);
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
             * When the library flag alwaysUseFieldBuilders is on, this creates both sub-message
             * field builders up front.
             */
            private void maybeForceBuilderInitialization() {
              if (GeneratedMessage.alwaysUseFieldBuilders) {
                getFullCanvasViewFieldBuilder();
                getSingleScreenViewFieldBuilder();
              }
            }
            private static Builder create() {
              return new Builder();
            }
    
            /**
             * Resets each value and its presence bit together. Active field builders are cleared
             * rather than replaced, because the plain field is null while a field builder is in
             * use.
             */
            public Builder clear() {
              super.clear();
              documentId_ = "";
              bitField0_ = (bitField0_ & ~0x00000001);
              mode_ = ViewMode.UNKNOWN_MODE;
              bitField0_ = (bitField0_ & ~0x00000002);
              if (fullCanvasViewBuilder_ == null) {
                fullCanvasView_ = LocusProtos.Locus.getDefaultInstance();
              } else {
                fullCanvasViewBuilder_.clear();
              }
              bitField0_ = (bitField0_ & ~0x00000004);
              if (singleScreenViewBuilder_ == null) {
                singleScreenView_ = SingleScreenView.getDefaultInstance();
              } else {
                singleScreenViewBuilder_.clear();
              }
              bitField0_ = (bitField0_ & ~0x00000008);
              return this;
            }
    
            /**
             * Copies by building a partial message and merging it into a fresh builder, so only
             * set fields and unknown fields carry over.
             */
            public Builder clone() {
              return create().mergeFrom(buildPartial());
            }
    
            public Descriptors.Descriptor
            getDescriptorForType() {
              return DocumentStateProtos.documentStateDescriptor;
            }
    
            public DocumentState getDefaultInstanceForType() {
              return DocumentState.getDefaultInstance();
            }
    
            /**
             * isInitialized has nothing to reject here, so build returns the same result as
             * buildPartial.
             */
            public DocumentState build() {
              DocumentState result = buildPartial();
              if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
              }
              return result;
            }
    
            /**
             * Copies documentId_ and mode_ whatever their bits say. A clear bit means the value is
             * still the default, because only the setters and merges change these fields and they
             * also set the bit. Example: a builder with bits 0x1 and 0x4 yields a message where
             * hasDocumentId and hasFullCanvasView are true, hasMode is false and getMode returns
             * UNKNOWN_MODE.
             */
            public DocumentState buildPartial() {
              DocumentState result = new DocumentState(this);
              int from_bitField0_ = bitField0_;
              int to_bitField0_ = 0;
              if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                to_bitField0_ |= 0x00000001;
              }
              result.documentId_ = documentId_;
              if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
                to_bitField0_ |= 0x00000002;
              }
              result.mode_ = mode_;
              if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
                to_bitField0_ |= 0x00000004;
              }
              if (fullCanvasViewBuilder_ == null) {
                result.fullCanvasView_ = fullCanvasView_;
              } else {
                result.fullCanvasView_ = fullCanvasViewBuilder_.build();
              }
              if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
                to_bitField0_ |= 0x00000008;
              }
              if (singleScreenViewBuilder_ == null) {
                result.singleScreenView_ = singleScreenView_;
              } else {
                result.singleScreenView_ = singleScreenViewBuilder_.build();
              }
              result.bitField0_ = to_bitField0_;
              onBuilt();
              return result;
            }
    
            /**
             * Takes the typed path for a DocumentState; any other message falls back to the base
             * class's descriptor-driven merge.
             */
            public Builder mergeFrom(Message other) {
              if (other instanceof DocumentState) {
                return mergeFrom((DocumentState)other);
              } else {
                super.mergeFrom(other);
                return this;
              }
            }
    
            /**
             * Applies only fields that are set in other. Scalars replace current values, and
             * sub-messages are merged. So merging a state whose single-screen view has only a
             * screen id into a builder whose view already has a screen locus keeps both.
             */
            public Builder mergeFrom(DocumentState other) {
              if (other == DocumentState.getDefaultInstance()) return this;
              if (other.hasDocumentId()) {
                bitField0_ |= 0x00000001;
                // Copies the stored object as it is, String or ByteString, without converting it.
                documentId_ = other.documentId_;
                onChanged();
              }
              if (other.hasMode()) {
                setMode(other.getMode());
              }
              if (other.hasFullCanvasView()) {
                mergeFullCanvasView(other.getFullCanvasView());
              }
              if (other.hasSingleScreenView()) {
                mergeSingleScreenView(other.getSingleScreenView());
              }
              this.mergeUnknownFields(other.getUnknownFields());
              return this;
            }
    
            public final boolean isInitialized() {
              return true;
            }
    
            /**
             * On a parse failure, the half-read message is still merged in the finally block
             * before the exception is rethrown, so the builder keeps the fields read up to the
             * error.
             */
            public Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws java.io.IOException {
              DocumentState parsedMessage = null;
              try {
                parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
              } catch (InvalidProtocolBufferException e) {
                parsedMessage = (DocumentState) e.getUnfinishedMessage();
                throw e;
              } finally {
                if (parsedMessage != null) {
                  mergeFrom(parsedMessage);
                }
              }
              return this;
            }
            /**
             * The builder's presence bits: 0x1 document id, 0x2 mode, 0x4 full-canvas locus, 0x8
             * single-screen view.
             */
            private int bitField0_;
    
            /**
             * May hold a String or a ByteString, like the message field; the two getters switch
             * the cached form.
             */
            private Object documentId_ = "";
            
            public boolean hasDocumentId() {
              return ((bitField0_ & 0x00000001) == 0x00000001);
            }
            
            /**
             * Decodes bytes and caches the String only when they are valid UTF-8; otherwise the
             * bytes stay stored.
             */
            public String getDocumentId() {
              Object ref = documentId_;
              if (!(ref instanceof String)) {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                  documentId_ = s;
                }
                return s;
              } else {
                return (String) ref;
              }
            }
            
            public ByteString getDocumentIdBytes() {
              Object ref = documentId_;
              if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8((String) ref);
                documentId_ = b;
                return b;
              } else {
                return (ByteString) ref;
              }
            }
            
            /**
             * Rejects null. An empty string is accepted and marks the field present, unlike
             * clearDocumentId.
             */
            public Builder setDocumentId(
                    String value) {
              if (value == null) {
                throw new NullPointerException();
              }
              bitField0_ |= 0x00000001;
              documentId_ = value;
              onChanged();
              return this;
            }
            
            /**
             * Takes the empty-string default from the shared default instance and clears bit 0x1.
             */
            public Builder clearDocumentId() {
              bitField0_ = (bitField0_ & ~0x00000001);
              documentId_ = getDefaultInstance().getDocumentId();
              onChanged();
              return this;
            }
            
            /**
             * Stores bytes without a UTF-8 check; getDocumentId decodes them later.
             */
            public Builder setDocumentIdBytes(
                    ByteString value) {
              if (value == null) {
                throw new NullPointerException();
              }
              bitField0_ |= 0x00000001;
              documentId_ = value;
              onChanged();
              return this;
            }
    
            /**
             * Starts at UNKNOWN_MODE, the same default the message uses.
             */
            private ViewMode mode_ = ViewMode.UNKNOWN_MODE;
            
            public boolean hasMode() {
              return ((bitField0_ & 0x00000002) == 0x00000002);
            }
            
            public ViewMode getMode() {
              return mode_;
            }
            
            /**
             * Rejects null. Only ViewMode constants can be stored here, so unrecognised mode
             * numbers survive a round trip only through the unknown fields.
             */
            public Builder setMode(ViewMode value) {
              if (value == null) {
                throw new NullPointerException();
              }
              bitField0_ |= 0x00000002;
              mode_ = value;
              onChanged();
              return this;
            }
            
            /**
             * Restores UNKNOWN_MODE and clears bit 0x2, so a later buildPartial reports hasMode
             * false.
             */
            public Builder clearMode() {
              bitField0_ = (bitField0_ & ~0x00000002);
              mode_ = ViewMode.UNKNOWN_MODE;
              onChanged();
              return this;
            }
    
            /**
             * Active only while fullCanvasViewBuilder_ is null; getFullCanvasViewFieldBuilder
             * moves the value into the field builder and nulls this field.
             */
            private LocusProtos.Locus fullCanvasView_ = LocusProtos.Locus.getDefaultInstance();
            private com.google.protobuf.SingleFieldBuilder<
                    LocusProtos.Locus, LocusProtos.Locus.Builder, LocusProtos.LocusOrBuilder> fullCanvasViewBuilder_;

            public boolean hasFullCanvasView() {
              return ((bitField0_ & 0x00000004) == 0x00000004);
            }

            /**
             * Reads from the field builder once one exists, because the plain field is null from
             * then on.
             */
            public LocusProtos.Locus getFullCanvasView() {
              if (fullCanvasViewBuilder_ == null) {
                return fullCanvasView_;
              } else {
                return fullCanvasViewBuilder_.getMessage();
              }
            }

            /**
             * The null check runs only on the direct path; with a field builder active, the value
             * goes to SingleFieldBuilder.setMessage instead.
             */
            public Builder setFullCanvasView(LocusProtos.Locus value) {
              if (fullCanvasViewBuilder_ == null) {
                if (value == null) {
                  throw new NullPointerException();
                }
                fullCanvasView_ = value;
                onChanged();
              } else {
                fullCanvasViewBuilder_.setMessage(value);
              }
              bitField0_ |= 0x00000004;
              return this;
            }

            /**
             * Builds the passed builder at once, so later changes to builderForValue do not reach
             * this field.
             */
            public Builder setFullCanvasView(LocusProtos.Locus.Builder builderForValue) {
              if (fullCanvasViewBuilder_ == null) {
                fullCanvasView_ = builderForValue.build();
                onChanged();
              } else {
                fullCanvasViewBuilder_.setMessage(builderForValue.build());
              }
              bitField0_ |= 0x00000004;
              return this;
            }

            /**
             * Stores value outright when the field is unset or still holds the Locus default
             * instance; otherwise merges value onto the current locus. Example: with bit 0x4
             * clear, merging L stores L as it is. With locus A set, the result is A with L's set
             * fields applied on top.
             */
            public Builder mergeFullCanvasView(LocusProtos.Locus value) {
              if (fullCanvasViewBuilder_ == null) {
                if (((bitField0_ & 0x00000004) == 0x00000004) &&
                        fullCanvasView_ != LocusProtos.Locus.getDefaultInstance()) {
                  fullCanvasView_ =
                          LocusProtos.Locus.newBuilder(fullCanvasView_).mergeFrom(value).buildPartial();
                } else {
                  fullCanvasView_ = value;
                }
                onChanged();
              } else {
                fullCanvasViewBuilder_.mergeFrom(value);
              }
              bitField0_ |= 0x00000004;
              return this;
            }

            /**
             * Restores the default locus, directly or through the active field builder, and clears
             * bit 0x4.
             */
            public Builder clearFullCanvasView() {
              if (fullCanvasViewBuilder_ == null) {
                fullCanvasView_ = LocusProtos.Locus.getDefaultInstance();
                onChanged();
              } else {
                fullCanvasViewBuilder_.clear();
              }
              bitField0_ = (bitField0_ & ~0x00000004);
              return this;
            }

            /**
             * Marks the locus present even if the caller never edits the returned builder. From
             * then on the field builder holds the value, since nothing here switches back.
             */
            public LocusProtos.Locus.Builder getFullCanvasViewBuilder() {
              bitField0_ |= 0x00000004;
              onChanged();
              return getFullCanvasViewFieldBuilder().getBuilder();
            }

            /**
             * Returns the field builder's live view when one is active, so reading does not force
             * a build.
             */
            public LocusProtos.LocusOrBuilder getFullCanvasViewOrBuilder() {
              if (fullCanvasViewBuilder_ != null) {
                return fullCanvasViewBuilder_.getMessageOrBuilder();
              } else {
                return fullCanvasView_;
              }
            }

            /**
             * Created lazily and seeded with the current locus, the parent link for change
             * notification, and the current clean state. After this, fullCanvasView_ is null.
             */
            private com.google.protobuf.SingleFieldBuilder<
                    LocusProtos.Locus, LocusProtos.Locus.Builder, LocusProtos.LocusOrBuilder>
            getFullCanvasViewFieldBuilder() {
              if (fullCanvasViewBuilder_ == null) {
                fullCanvasViewBuilder_ = new com.google.protobuf.SingleFieldBuilder<
                        LocusProtos.Locus, LocusProtos.Locus.Builder, LocusProtos.LocusOrBuilder>(
                        getFullCanvasView(),
                        getParentForChildren(),
                        isClean());
                fullCanvasView_ = null;
              }
              return fullCanvasViewBuilder_;
            }
    
            /**
             * Active only while singleScreenViewBuilder_ is null, following the same hand-over as
             * the full-canvas field.
             */
            private SingleScreenView singleScreenView_ = SingleScreenView.getDefaultInstance();
            private SingleFieldBuilder<
                SingleScreenView, SingleScreenView.Builder, SingleScreenViewOrBuilder> singleScreenViewBuilder_;
            
            public boolean hasSingleScreenView() {
              return ((bitField0_ & 0x00000008) == 0x00000008);
            }
            
            /**
             * Reads from the field builder once one exists, because the plain field is null from
             * then on.
             */
            public SingleScreenView getSingleScreenView() {
              if (singleScreenViewBuilder_ == null) {
                return singleScreenView_;
              } else {
                return singleScreenViewBuilder_.getMessage();
              }
            }
              
            /**
             * The null check guards only the direct path; with a field builder active, the value
             * goes to its setMessage.
             */
            public Builder setSingleScreenView(SingleScreenView value) {
              if (singleScreenViewBuilder_ == null) {
                if (value == null) {
                  throw new NullPointerException();
                }
                singleScreenView_ = value;
                onChanged();
              } else {
                singleScreenViewBuilder_.setMessage(value);
              }
              bitField0_ |= 0x00000008;
              return this;
            }
            
            /**
             * Builds the passed builder immediately, so later edits to builderForValue are not
             * seen here.
             */
            public Builder setSingleScreenView(
                SingleScreenView.Builder builderForValue) {
              if (singleScreenViewBuilder_ == null) {
                singleScreenView_ = builderForValue.build();
                onChanged();
              } else {
                singleScreenViewBuilder_.setMessage(builderForValue.build());
              }
              bitField0_ |= 0x00000008;
              return this;
            }
            
            /**
             * Replaces when the view is unset or still the SingleScreenView default instance;
             * otherwise combines the two. In that case a screen id in value replaces the current
             * one, and its screen locus is merged into the current locus.
             */
            public Builder mergeSingleScreenView(SingleScreenView value) {
              if (singleScreenViewBuilder_ == null) {
                if (((bitField0_ & 0x00000008) == 0x00000008) &&
                    singleScreenView_ != SingleScreenView.getDefaultInstance()) {
                  singleScreenView_ =
                    SingleScreenView.newBuilder(singleScreenView_).mergeFrom(value).buildPartial();
                } else {
                  singleScreenView_ = value;
                }
                onChanged();
              } else {
                singleScreenViewBuilder_.mergeFrom(value);
              }
              bitField0_ |= 0x00000008;
              return this;
            }
            
            /**
             * Restores the default view, directly or through the active field builder, and clears
             * bit 0x8.
             */
            public Builder clearSingleScreenView() {
              if (singleScreenViewBuilder_ == null) {
                singleScreenView_ = SingleScreenView.getDefaultInstance();
                onChanged();
              } else {
                singleScreenViewBuilder_.clear();
              }
              bitField0_ = (bitField0_ & ~0x00000008);
              return this;
            }

            /**
             * Marks the view present and hands out the nested builder. Edits made to it show up in
             * the next buildPartial.
             */
            public SingleScreenView.Builder getSingleScreenViewBuilder() {
              bitField0_ |= 0x00000008;
              onChanged();
              return getSingleScreenViewFieldBuilder().getBuilder();
            }
            
            /**
             * Returns the field builder's live view when one is active, so reading does not force
             * a build.
             */
            public SingleScreenViewOrBuilder getSingleScreenViewOrBuilder() {
              if (singleScreenViewBuilder_ != null) {
                return singleScreenViewBuilder_.getMessageOrBuilder();
              } else {
                return singleScreenView_;
              }
            }
    
            /**
             * Created lazily, seeded with the current view, the parent link and the current clean
             * state. After this, singleScreenView_ is null.
             */
            private SingleFieldBuilder<
                SingleScreenView, SingleScreenView.Builder, SingleScreenViewOrBuilder> 
                getSingleScreenViewFieldBuilder() {
              if (singleScreenViewBuilder_ == null) {
                singleScreenViewBuilder_ = new SingleFieldBuilder<
                    SingleScreenView, SingleScreenView.Builder, SingleScreenViewOrBuilder>(
                            getSingleScreenView(),
                            getParentForChildren(),
                            isClean());
                singleScreenView_ = null;
              }
              return singleScreenViewBuilder_;
            }
          }

  
    static {
      // Creates the shared default instance with the no-init constructor and then fills in the
      // default field values.
      defaultInstance = new DocumentState(true);
      defaultInstance.initFields();
    }
  }
  

  /**
   * Filled by the static block below; getDescriptor and internalGetFieldAccessorTable of both
   * messages read these fields.
   */
  private static final Descriptors.Descriptor
    documentStateDescriptor;
  /**
   * Built in the static block from the descriptor and the camel-case field names. The message
   * classes complete it on first use through ensureFieldAccessorsInitialized.
   */
  private static
    GeneratedMessage.FieldAccessorTable
      documentStateFieldAccessorTable;
  private static final Descriptors.Descriptor
    singleScreenViewDescriptor;
  private static
    GeneratedMessage.FieldAccessorTable
      singleScreenViewFieldAccessorTable;

  /**
   * Returns the file descriptor that the assigner stored during static initialization.
   */
  public static Descriptors.FileDescriptor
      getDescriptor() {
    return fileDescriptor;
  }
  static {
    // Serialized file descriptor handed to the library. The library builds the FileDescriptor
    // against the LocusProtos descriptor it depends on.
    java.lang.String[] descriptorData = {
      "",
      ""
    };
    // Stores the built root descriptor in fileDescriptor. Returning null means this file supplies
    // no extension registry.
    Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
      new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
        public ExtensionRegistry assignDescriptors(
            Descriptors.FileDescriptor root) {
          fileDescriptor = root;
          return null;
        }
      };
    // Builds the file descriptor from the serialized data and the dependency list, then calls the
    // assigner, so getDescriptor works from the next statement on.
    Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new Descriptors.FileDescriptor[] {
          LocusProtos.getDescriptor()
        }, assigner);
    // Message types are found by position: DocumentState is the first top-level message and
    // SingleScreenView the first type nested in it. Reordering the declarations in the schema
    // would require changing these indexes.
    documentStateDescriptor =
      getDescriptor().getMessageTypes().get(0);
    // The library pairs each name with the field at the same position and derives accessor names
    // such as getDocumentId and hasDocumentId from it. So the list must follow the field order.
    documentStateFieldAccessorTable = new
      GeneratedMessage.FieldAccessorTable(
        documentStateDescriptor,
      new String[] { "DocumentId", "Mode", "FullCanvasView", "SingleScreenView", });
    singleScreenViewDescriptor =
      documentStateDescriptor.getNestedTypes().get(0);
    singleScreenViewFieldAccessorTable = new
      GeneratedMessage.FieldAccessorTable(
        singleScreenViewDescriptor,
      new String[] { "ScreenId", "ScreenLocus", });
    // Touching the dependency's descriptor ensures LocusProtos is initialized as well.
    LocusProtos.getDescriptor();
  }
  
}
