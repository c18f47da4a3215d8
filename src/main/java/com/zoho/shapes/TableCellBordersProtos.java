/*
 * Defines the TableCellBorders protocol buffer message and its nested CellBorder message.
 * TableCellBorders holds up to eight optional CellBorder fields: left, top, right, bottom, blToTr,
 * tlToBr, inHor and inVer. CellBorder holds an optional Stroke named border and an optional
 * Reference named ref. Bytes enter through the static parseFrom helpers, which hand a
 * CodedInputStream to PARSER; its parsing constructor stores each field read and records its
 * presence in bitField0_, and writeTo and getSerializedSize walk the same bits back out to bytes.
 * Builders collect values through set, merge and nested-builder calls, and buildPartial copies the
 * values and presence bits into a new immutable message. The static block at the end builds the
 * descriptors, with Stroke and Reference as dependencies, that the reflective accessors need.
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
import com.zoho.shapes.StrokeProtos.Stroke;
import com.zoho.shapes.StrokeProtos.StrokeOrBuilder;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;

/**
 * Holder for the two message types and their shared descriptor state; it has only static members
 * and nested types.
 */
public final class TableCellBordersProtos {

  /**
   * Private so the holder itself can never be instantiated.
   */
  private TableCellBordersProtos() {
  }

  /**
   * No extensions are declared for these messages, so the registry passed in is left exactly as it
   * was.
   */
  public static void registerAllExtensions(
      ExtensionRegistry registry) {
  }

  /**
   * Read-only view shared by TableCellBorders and its Builder, so code that only reads can accept
   * either. For each of the eight fields there is a has method for presence, a getter and an
   * OrBuilder getter; a builder can answer the OrBuilder getter with a live nested builder instead
   * of a built message.
   */
  public interface TableCellBordersOrBuilder extends
      MessageOrBuilder {

    boolean hasLeft();
    TableCellBorders.CellBorder getLeft();
    TableCellBorders.CellBorderOrBuilder getLeftOrBuilder();
    boolean hasTop();
    TableCellBorders.CellBorder getTop();
    TableCellBorders.CellBorderOrBuilder getTopOrBuilder();
    boolean hasRight();
    TableCellBorders.CellBorder getRight();
    TableCellBorders.CellBorderOrBuilder getRightOrBuilder();
    boolean hasBottom();
    TableCellBorders.CellBorder getBottom();
    TableCellBorders.CellBorderOrBuilder getBottomOrBuilder();
    boolean hasBlToTr();
    TableCellBorders.CellBorder getBlToTr();
    TableCellBorders.CellBorderOrBuilder getBlToTrOrBuilder();
    boolean hasTlToBr();
    TableCellBorders.CellBorder getTlToBr();
    TableCellBorders.CellBorderOrBuilder getTlToBrOrBuilder();
    boolean hasInHor();
    TableCellBorders.CellBorder getInHor();
    TableCellBorders.CellBorderOrBuilder getInHorOrBuilder();
    boolean hasInVer();
    TableCellBorders.CellBorder getInVer();
    TableCellBorders.CellBorderOrBuilder getInVerOrBuilder();
  }
  /**
   * Immutable message holding the eight optional borders. Each field slot holds a CellBorder, the
   * shared default instance when the field is absent, while presence is tracked separately in
   * bitField0_, so has methods, not getters, tell absent from present.
   */
  public static final class TableCellBorders extends
      GeneratedMessage
      implements TableCellBordersOrBuilder {

    /**
     * Used by Builder.buildPartial; the builder's unknown fields are carried into the message so
     * unrecognized tags read earlier survive a rebuild and are written out again.
     */
    private TableCellBorders(GeneratedMessage.Builder<?> builder) {
      super(builder);
      this.unknownFields = builder.getUnknownFields();
    }
    /**
     * Used only to create the default instance; the flag is ignored, and the field slots are
     * filled afterwards by initFields in the static block.
     */
    private TableCellBorders(boolean noInit) { this.unknownFields = UnknownFieldSet.getDefaultInstance(); }

    /**
     * Single shared empty instance, assigned once in the static initializer; Builder.mergeFrom
     * compares against it by reference to skip merges that would change nothing.
     */
    private static final TableCellBorders defaultInstance;
    public static TableCellBorders getDefaultInstance() {
      return defaultInstance;
    }

    public TableCellBorders getDefaultInstanceForType() {
      return defaultInstance;
    }

    /**
     * Fields whose tags this type does not know, kept so that writeTo can emit them again
     * unchanged.
     */
    private final UnknownFieldSet unknownFields;
    @Override
    public final UnknownFieldSet
        getUnknownFields() {
      return this.unknownFields;
    }
    /**
     * Parsing constructor behind PARSER. It reads one tag at a time until the input ends or an
     * end-group tag appears, stores each known field and collects everything else into the
     * unknown-field set.
     */
    private TableCellBorders(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      // Must run before the loop so that any field missing from the input still holds the default
      // CellBorder rather than null.
      initFields();
      UnknownFieldSet.Builder unknownFields =
          UnknownFieldSet.newBuilder();
      try {
        boolean done = false;
        while (!done) {
          // A tag packs field number and wire type as (number << 3) | type; every known case below
          // uses wire type 2, length-delimited. For example field 3 gives (3 << 3) | 2 = 26, which
          // is the case for right.
          int tag = input.readTag();
          switch (tag) {
            // readTag returns 0 at the end of the input, which ends the message normally.
            case 0:
              done = true;
              break;
            default: {
              // Unrecognized tags go into unknownFields so re-serializing keeps them;
              // parseUnknownField returns false on an end-group tag, which also stops the loop.
              if (!parseUnknownField(input, unknownFields,
                                     extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
            // Tag 10 is (1 << 3) | 2, field 1, left.
            case 10: {
              TableCellBorders.CellBorder.Builder subBuilder = null;
              // If left already appeared earlier in the same input, the new occurrence is merged
              // into the earlier one instead of replacing it. Example: input carrying left with
              // only border set, followed by left with only ref set, yields one left holding both.
              if (((bitField0_ & 0x00000001) == 0x00000001)) {
                subBuilder = left_.toBuilder();
              }
              // readMessage reads the length prefix and then parses exactly that many bytes with
              // CellBorder's parser.
              left_ = input.readMessage(TableCellBorders.CellBorder.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(left_);
                left_ = subBuilder.buildPartial();
              }
              // Marks left present; hasLeft, writeTo and getSerializedSize all test this bit,
              // 0x01.
              bitField0_ |= 0x00000001;
              break;
            }
            // Tag 18 is (2 << 3) | 2, field 2, top, presence bit 0x02; a repeat in the input is
            // merged just as for left.
            case 18: {
              TableCellBorders.CellBorder.Builder subBuilder = null;
              if (((bitField0_ & 0x00000002) == 0x00000002)) {
                subBuilder = top_.toBuilder();
              }
              top_ = input.readMessage(TableCellBorders.CellBorder.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(top_);
                top_ = subBuilder.buildPartial();
              }
              bitField0_ |= 0x00000002;
              break;
            }
            // Tag 26 is field 3, right, presence bit 0x04.
            case 26: {
              TableCellBorders.CellBorder.Builder subBuilder = null;
              if (((bitField0_ & 0x00000004) == 0x00000004)) {
                subBuilder = right_.toBuilder();
              }
              right_ = input.readMessage(TableCellBorders.CellBorder.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(right_);
                right_ = subBuilder.buildPartial();
              }
              bitField0_ |= 0x00000004;
              break;
            }
            // Tag 34 is (4 << 3) | 2, field 4, bottom, presence bit 0x08.
            case 34: {
              TableCellBorders.CellBorder.Builder subBuilder = null;
              if (((bitField0_ & 0x00000008) == 0x00000008)) {
                subBuilder = bottom_.toBuilder();
              }
              bottom_ = input.readMessage(TableCellBorders.CellBorder.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(bottom_);
                bottom_ = subBuilder.buildPartial();
              }
              bitField0_ |= 0x00000008;
              break;
            }
            // Tag 42 is field 5, blToTr, presence bit 0x10.
            case 42: {
              TableCellBorders.CellBorder.Builder subBuilder = null;
              if (((bitField0_ & 0x00000010) == 0x00000010)) {
                subBuilder = blToTr_.toBuilder();
              }
              blToTr_ = input.readMessage(TableCellBorders.CellBorder.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(blToTr_);
                blToTr_ = subBuilder.buildPartial();
              }
              bitField0_ |= 0x00000010;
              break;
            }
            // Tag 50 is field 6, tlToBr, presence bit 0x20.
            case 50: {
              TableCellBorders.CellBorder.Builder subBuilder = null;
              if (((bitField0_ & 0x00000020) == 0x00000020)) {
                subBuilder = tlToBr_.toBuilder();
              }
              tlToBr_ = input.readMessage(TableCellBorders.CellBorder.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(tlToBr_);
                tlToBr_ = subBuilder.buildPartial();
              }
              bitField0_ |= 0x00000020;
              break;
            }
            // Tag 58 is field 7, inHor, presence bit 0x40.
            case 58: {
              TableCellBorders.CellBorder.Builder subBuilder = null;
              if (((bitField0_ & 0x00000040) == 0x00000040)) {
                subBuilder = inHor_.toBuilder();
              }
              inHor_ = input.readMessage(TableCellBorders.CellBorder.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(inHor_);
                inHor_ = subBuilder.buildPartial();
              }
              bitField0_ |= 0x00000040;
              break;
            }
            // Tag 66 is (8 << 3) | 2, field 8, inVer, presence bit 0x80, the highest bit used in
            // bitField0_.
            case 66: {
              TableCellBorders.CellBorder.Builder subBuilder = null;
              if (((bitField0_ & 0x00000080) == 0x00000080)) {
                subBuilder = inVer_.toBuilder();
              }
              inVer_ = input.readMessage(TableCellBorders.CellBorder.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(inVer_);
                inVer_ = subBuilder.buildPartial();
              }
              bitField0_ |= 0x00000080;
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        // Attaches the partly filled message so a caller such as Builder.mergeFrom can still merge
        // what was read before the failure.
        throw e.setUnfinishedMessage(this);
      } catch (java.io.IOException e) {
        // Other I/O failures are rewrapped so callers see a single exception type, again carrying
        // the partial message.
        throw new InvalidProtocolBufferException(
            e.getMessage()).setUnfinishedMessage(this);
      } finally {
        // Runs on success and on failure alike, so the message never ends up with a null
        // unknown-field set.
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }
    /**
     * Descriptor for this message type, filled in by the holder's static initializer; reflection
     * and generic tools read field layout from it.
     */
    public static final Descriptors.Descriptor
        getDescriptor() {
      return TableCellBordersProtos.internal_static_com_zoho_shapes_TableCellBorders_descriptor;
    }

    /**
     * Binds reflective field access to this class and its Builder; ensureFieldAccessorsInitialized
     * resolves the accessors on first use so later calls reuse them.
     */
    @Override
    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      return TableCellBordersProtos.internal_static_com_zoho_shapes_TableCellBorders_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              TableCellBorders.class, TableCellBorders.Builder.class);
    }

    /**
     * Shared parser. Every parse creates a new message through the parsing constructor; the static
     * parse helpers and Builder.mergeFrom all route through it.
     */
    public static Parser<TableCellBorders> PARSER =
        new AbstractParser<TableCellBorders>() {
      public TableCellBorders parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new TableCellBorders(input, extensionRegistry);
      }
    };

    /**
     * Lets generic code obtain the parser from an instance without naming the class.
     */
    @Override
    public Parser<TableCellBorders> getParserForType() {
      return PARSER;
    }

    /**
     * Read-only view shared by CellBorder and its Builder for its two optional fields, border (a
     * Stroke) and ref (a Reference).
     */
    public interface CellBorderOrBuilder extends
        MessageOrBuilder {

      boolean hasBorder();
      Stroke getBorder();
      StrokeOrBuilder getBorderOrBuilder();
      boolean hasRef();
      ReferenceProtos.Reference getRef();
      ReferenceProtos.ReferenceOrBuilder getRefOrBuilder();
    }
    /**
     * Immutable sub-message for one border, with border at field 1 (bit 0x01) and ref at field 2
     * (bit 0x02). Each of the eight TableCellBorders fields holds one of these.
     */
    public static final class CellBorder extends
        GeneratedMessage
        implements CellBorderOrBuilder {

      /**
       * Used by CellBorder.Builder.buildPartial; the builder's unknown fields are kept on the new
       * message.
       */
      private CellBorder(GeneratedMessage.Builder<?> builder) {
        super(builder);
        this.unknownFields = builder.getUnknownFields();
      }
      /**
       * Only for the default instance; initFields fills its slots in the static block.
       */
      private CellBorder(boolean noInit) { this.unknownFields = UnknownFieldSet.getDefaultInstance(); }

      private static final CellBorder defaultInstance;
      public static CellBorder getDefaultInstance() {
        return defaultInstance;
      }

      public CellBorder getDefaultInstanceForType() {
        return defaultInstance;
      }

      private final UnknownFieldSet unknownFields;
      @Override
      public final UnknownFieldSet
          getUnknownFields() {
        return this.unknownFields;
      }
      /**
       * Parsing constructor for CellBorder, with the same loop shape as the outer message but only
       * two known tags: 10 for border (field 1) and 18 for ref (field 2).
       */
      private CellBorder(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        // Run first so an absent border or ref holds its default instance rather than null.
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
                // A second border in the same input is merged into the first through a Stroke
                // builder instead of overwriting it.
                Stroke.Builder subBuilder = null;
                if (((bitField0_ & 0x00000001) == 0x00000001)) {
                  subBuilder = border_.toBuilder();
                }
                border_ = input.readMessage(Stroke.PARSER, extensionRegistry);
                if (subBuilder != null) {
                  subBuilder.mergeFrom(border_);
                  border_ = subBuilder.buildPartial();
                }
                bitField0_ |= 0x00000001;
                break;
              }
              case 18: {
                // Tag 18 is (2 << 3) | 2; a repeated ref is merged into the earlier one through a
                // Reference builder.
                ReferenceProtos.Reference.Builder subBuilder = null;
                if (((bitField0_ & 0x00000002) == 0x00000002)) {
                  subBuilder = ref_.toBuilder();
                }
                ref_ = input.readMessage(ReferenceProtos.Reference.PARSER, extensionRegistry);
                if (subBuilder != null) {
                  subBuilder.mergeFrom(ref_);
                  ref_ = subBuilder.buildPartial();
                }
                bitField0_ |= 0x00000002;
                break;
              }
            }
          }
        } catch (InvalidProtocolBufferException e) {
          // The partial CellBorder goes with the exception so callers can merge what was parsed.
          throw e.setUnfinishedMessage(this);
        } catch (java.io.IOException e) {
          throw new InvalidProtocolBufferException(
              e.getMessage()).setUnfinishedMessage(this);
        } finally {
          // Always executed, so the unknown-field set is built even when parsing stops early.
          this.unknownFields = unknownFields.build();
          makeExtensionsImmutable();
        }
      }
      public static final Descriptors.Descriptor
          getDescriptor() {
        return TableCellBordersProtos.internal_static_com_zoho_shapes_TableCellBorders_CellBorder_descriptor;
      }

      @Override
      protected FieldAccessorTable
          internalGetFieldAccessorTable() {
        return TableCellBordersProtos.internal_static_com_zoho_shapes_TableCellBorders_CellBorder_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                CellBorder.class, CellBorder.Builder.class);
      }

      /**
       * Parser used for each of the eight fields by the TableCellBorders parsing constructor, as
       * well as by the static parse helpers below.
       */
      public static Parser<CellBorder> PARSER =
          new AbstractParser<CellBorder>() {
        public CellBorder parsePartialFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
          return new CellBorder(input, extensionRegistry);
        }
      };

      @Override
      public Parser<CellBorder> getParserForType() {
        return PARSER;
      }

      /**
       * Presence bits for this message: 0x01 border, 0x02 ref. Only the parsing constructor and
       * Builder.buildPartial write it.
       */
      private int bitField0_;
      public static final int BORDER_FIELD_NUMBER = 1;
      /**
       * Holds Stroke's default instance when border is absent, so getBorder needs no null check.
       */
      private Stroke border_;
      public boolean hasBorder() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      /**
       * Returns the default Stroke when absent; call hasBorder to tell an absent border from one
       * explicitly set to a default value.
       */
      public Stroke getBorder() {
        return border_;
      }
      /**
       * The immutable message serves as its own read-only view.
       */
      public StrokeOrBuilder getBorderOrBuilder() {
        return border_;
      }

      public static final int REF_FIELD_NUMBER = 2;
      private ReferenceProtos.Reference ref_;
      public boolean hasRef() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      /**
       * Returns Reference's default instance when ref is absent; hasRef tells the two cases apart.
       */
      public ReferenceProtos.Reference getRef() {
        return ref_;
      }
      public ReferenceProtos.ReferenceOrBuilder getRefOrBuilder() {
        return ref_;
      }

      /**
       * Gives both fields their default instances; called by the parsing constructor and once for
       * the default instance.
       */
      private void initFields() {
        border_ = Stroke.getDefaultInstance();
        ref_ = ReferenceProtos.Reference.getDefaultInstance();
      }
      /**
       * Cache for isInitialized: -1 not yet computed, 0 incomplete, 1 complete. Caching holds
       * because the message never changes after construction.
       */
      private byte memoizedIsInitialized = -1;
      /**
       * A CellBorder counts as complete when each present nested message reports itself complete;
       * absent fields are not checked. The answer is computed once and remembered.
       */
      public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) return true;
        if (isInitialized == 0) return false;

        if (hasBorder()) {
          if (!getBorder().isInitialized()) {
            memoizedIsInitialized = 0;
            return false;
          }
        }
        if (hasRef()) {
          if (!getRef().isInitialized()) {
            memoizedIsInitialized = 0;
            return false;
          }
        }
        memoizedIsInitialized = 1;
        return true;
      }

      /**
       * Writes the present fields in field-number order, then the unknown fields.
       */
      public void writeTo(CodedOutputStream output)
                          throws java.io.IOException {
        // Called first so this message's size and its nested messages' sizes are computed and
        // cached; writeMessage emits each nested message's length prefix from that cached size.
        getSerializedSize();
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
          output.writeMessage(1, border_);
        }
        if (((bitField0_ & 0x00000002) == 0x00000002)) {
          output.writeMessage(2, ref_);
        }
        getUnknownFields().writeTo(output);
      }

      /**
       * -1 means not computed yet; any other value is the cached byte count.
       */
      private int memoizedSerializedSize = -1;
      /**
       * Adds each present field's tag, length prefix and body, plus the unknown fields. Example:
       * border set to a Stroke whose body is 5 bytes and ref absent gives 1 tag byte + 1 length
       * byte + 5 = 7 bytes, plus any unknown-field bytes.
       */
      public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
          size += CodedOutputStream
            .computeMessageSize(1, border_);
        }
        if (((bitField0_ & 0x00000002) == 0x00000002)) {
          size += CodedOutputStream
            .computeMessageSize(2, ref_);
        }
        size += getUnknownFields().getSerializedSize();
        memoizedSerializedSize = size;
        return size;
      }

      private static final long serialVersionUID = 0L;
      /**
       * Java serialization is handed to the superclass's replacement object rather than writing
       * these fields directly.
       */
      @Override
      protected Object writeReplace()
          throws ObjectStreamException {
        return super.writeReplace();
      }

      /**
       * Each parse helper delegates to PARSER, which throws if the parsed message is not complete.
       */
      public static CellBorder parseFrom(
          ByteString data)
          throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
      }
      public static CellBorder parseFrom(
          ByteString data,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
      }
      public static CellBorder parseFrom(byte[] data)
          throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
      }
      public static CellBorder parseFrom(
          byte[] data,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
      }
      public static CellBorder parseFrom(InputStream input)
          throws java.io.IOException {
        return PARSER.parseFrom(input);
      }
      public static CellBorder parseFrom(
          InputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        return PARSER.parseFrom(input, extensionRegistry);
      }
      /**
       * Reads a varint length prefix before the message, so several messages can be read one after
       * another from one stream.
       */
      public static CellBorder parseDelimitedFrom(InputStream input)
          throws java.io.IOException {
        return PARSER.parseDelimitedFrom(input);
      }
      public static CellBorder parseDelimitedFrom(
          InputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        return PARSER.parseDelimitedFrom(input, extensionRegistry);
      }
      public static CellBorder parseFrom(
          CodedInputStream input)
          throws java.io.IOException {
        return PARSER.parseFrom(input);
      }
      public static CellBorder parseFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        return PARSER.parseFrom(input, extensionRegistry);
      }

      /**
       * Starts an empty builder whose fields hold default instances and no presence bits.
       */
      public static Builder newBuilder() { return Builder.create(); }
      public Builder newBuilderForType() { return newBuilder(); }
      /**
       * Builder seeded from prototype through mergeFrom, so it receives only the prototype's
       * present fields and its unknown fields.
       */
      public static Builder newBuilder(CellBorder prototype) {
        return newBuilder().mergeFrom(prototype);
      }
      /**
       * Builder seeded from this message; changes to the builder never affect this message.
       */
      public Builder toBuilder() { return newBuilder(this); }

      /**
       * Builder tied to a parent builder so that its edits notify the parent; used when this
       * message is edited as a nested field of another builder.
       */
      @Override
      protected Builder newBuilderForType(
          BuilderParent parent) {
        Builder builder = new Builder(parent);
        return builder;
      }
      /**
       * Mutable builder for CellBorder. Each field lives either in its plain slot (border_, ref_)
       * or, once a nested builder has been requested, inside a SingleFieldBuilder; the plain slot
       * is nulled at that switch, so only one holder is in use per field.
       */
      public static final class Builder extends
          GeneratedMessage.Builder<Builder>
         implements CellBorderOrBuilder {
        public static final Descriptors.Descriptor
            getDescriptor() {
          return TableCellBordersProtos.internal_static_com_zoho_shapes_TableCellBorders_CellBorder_descriptor;
        }

        @Override
        protected FieldAccessorTable
            internalGetFieldAccessorTable() {
          return TableCellBordersProtos.internal_static_com_zoho_shapes_TableCellBorders_CellBorder_fieldAccessorTable
              .ensureFieldAccessorsInitialized(
                  CellBorder.class, CellBorder.Builder.class);
        }

        /**
         * Plain builder with no parent to notify.
         */
        private Builder() {
          maybeForceBuilderInitialization();
        }

        /**
         * Builder whose changes are reported to parent.
         */
        private Builder(
            BuilderParent parent) {
          super(parent);
          maybeForceBuilderInitialization();
        }
        /**
         * Creates both nested builders up front only when the library's alwaysUseFieldBuilders
         * flag is on; otherwise they are created lazily on demand.
         */
        private void maybeForceBuilderInitialization() {
          if (GeneratedMessage.alwaysUseFieldBuilders) {
            getBorderFieldBuilder();
            getRefFieldBuilder();
          }
        }
        private static Builder create() {
          return new Builder();
        }

        /**
         * Resets each field to its default in whichever holder is active and clears its presence
         * bit; super.clear drops the unknown fields.
         */
        public Builder clear() {
          super.clear();
          if (borderBuilder_ == null) {
            border_ = Stroke.getDefaultInstance();
          } else {
            borderBuilder_.clear();
          }
          bitField0_ = (bitField0_ & ~0x00000001);
          if (refBuilder_ == null) {
            ref_ = ReferenceProtos.Reference.getDefaultInstance();
          } else {
            refBuilder_.clear();
          }
          bitField0_ = (bitField0_ & ~0x00000002);
          return this;
        }

        /**
         * Copies by building a partial message and merging it into a fresh builder, so the two
         * builders share no nested builder.
         */
        public Builder clone() {
          return create().mergeFrom(buildPartial());
        }

        public Descriptors.Descriptor
            getDescriptorForType() {
          return TableCellBordersProtos.internal_static_com_zoho_shapes_TableCellBorders_CellBorder_descriptor;
        }

        public CellBorder getDefaultInstanceForType() {
          return CellBorder.getDefaultInstance();
        }

        /**
         * Like buildPartial, but throws if any present nested message is incomplete.
         */
        public CellBorder build() {
          CellBorder result = buildPartial();
          if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
          }
          return result;
        }

        /**
         * Copies each presence bit and takes each field from its active holder; values are copied
         * even when absent, so the result's slots hold defaults rather than null.
         */
        public CellBorder buildPartial() {
          CellBorder result = new CellBorder(this);
          int from_bitField0_ = bitField0_;
          int to_bitField0_ = 0;
          if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
            to_bitField0_ |= 0x00000001;
          }
          // When the nested builder exists the plain slot is null, so the value must come from
          // borderBuilder_.build().
          if (borderBuilder_ == null) {
            result.border_ = border_;
          } else {
            result.border_ = borderBuilder_.build();
          }
          if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
            to_bitField0_ |= 0x00000002;
          }
          if (refBuilder_ == null) {
            result.ref_ = ref_;
          } else {
            result.ref_ = refBuilder_.build();
          }
          result.bitField0_ = to_bitField0_;
          // Lets the base builder record that a message was built from the current state.
          onBuilt();
          return result;
        }

        /**
         * Takes the typed merge when other is a CellBorder; any other message type goes through
         * the superclass's reflective merge.
         */
        public Builder mergeFrom(Message other) {
          if (other instanceof CellBorder) {
            return mergeFrom((CellBorder)other);
          } else {
            super.mergeFrom(other);
            return this;
          }
        }

        /**
         * Merges field by field: present nested messages are merged recursively, absent ones leave
         * this builder untouched, and unknown fields are appended. Merging the default instance
         * returns at once.
         */
        public Builder mergeFrom(CellBorder other) {
          if (other == CellBorder.getDefaultInstance()) return this;
          if (other.hasBorder()) {
            mergeBorder(other.getBorder());
          }
          if (other.hasRef()) {
            mergeRef(other.getRef());
          }
          this.mergeUnknownFields(other.getUnknownFields());
          return this;
        }

        /**
         * Same completeness rule as CellBorder.isInitialized, but recomputed on every call because
         * the builder can change.
         */
        public final boolean isInitialized() {
          if (hasBorder()) {
            if (!getBorder().isInitialized()) {
              
              return false;
            }
          }
          if (hasRef()) {
            if (!getRef().isInitialized()) {
              
              return false;
            }
          }
          return true;
        }

        /**
         * Parses a message from the stream and merges it into this builder; if parsing fails, what
         * was read so far is still merged before the exception propagates.
         */
        public Builder mergeFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
          CellBorder parsedMessage = null;
          try {
            parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
          } catch (InvalidProtocolBufferException e) {
            parsedMessage = (CellBorder) e.getUnfinishedMessage();
            throw e;
          } finally {
            if (parsedMessage != null) {
              mergeFrom(parsedMessage);
            }
          }
          return this;
        }
        /**
         * The builder's own presence bits, same layout as the message's: 0x01 border, 0x02 ref.
         */
        private int bitField0_;

        /**
         * Starts as the default Stroke; becomes null once getBorderFieldBuilder moves the value
         * into borderBuilder_.
         */
        private Stroke border_ = Stroke.getDefaultInstance();
        private SingleFieldBuilder<
            Stroke, Stroke.Builder, StrokeOrBuilder> borderBuilder_;
        public boolean hasBorder() {
          return ((bitField0_ & 0x00000001) == 0x00000001);
        }
        public Stroke getBorder() {
          if (borderBuilder_ == null) {
            return border_;
          } else {
            return borderBuilder_.getMessage();
          }
        }
        /**
         * Replaces border and marks it present; on the plain-slot path a null value is rejected
         * explicitly.
         */
        public Builder setBorder(Stroke value) {
          if (borderBuilder_ == null) {
            if (value == null) {
              throw new NullPointerException();
            }
            border_ = value;
            onChanged();
          } else {
            borderBuilder_.setMessage(value);
          }
          bitField0_ |= 0x00000001;
          return this;
        }
        /**
         * Builds builderForValue immediately, so later changes to that builder do not reach this
         * one.
         */
        public Builder setBorder(
            Stroke.Builder builderForValue) {
          if (borderBuilder_ == null) {
            border_ = builderForValue.build();
            onChanged();
          } else {
            borderBuilder_.setMessage(builderForValue.build());
          }
          bitField0_ |= 0x00000001;
          return this;
        }
        /**
         * Merges value into the current border only when one is present and is not the shared
         * default; otherwise value is adopted as is. Example: with no border yet, mergeBorder(s)
         * behaves like setBorder(s).
         */
        public Builder mergeBorder(Stroke value) {
          if (borderBuilder_ == null) {
            if (((bitField0_ & 0x00000001) == 0x00000001) &&
                border_ != Stroke.getDefaultInstance()) {
              border_ =
                Stroke.newBuilder(border_).mergeFrom(value).buildPartial();
            } else {
              border_ = value;
            }
            onChanged();
          } else {
            borderBuilder_.mergeFrom(value);
          }
          bitField0_ |= 0x00000001;
          return this;
        }
        /**
         * Marks border present even before the caller edits anything, and switches border
         * permanently to its nested builder.
         */
        public Stroke.Builder getBorderBuilder() {
          bitField0_ |= 0x00000001;
          onChanged();
          return getBorderFieldBuilder().getBuilder();
        }
        /**
         * Returns the nested builder's view when it exists, so callers see edits made through
         * getBorderBuilder without a build.
         */
        public StrokeOrBuilder getBorderOrBuilder() {
          if (borderBuilder_ != null) {
            return borderBuilder_.getMessageOrBuilder();
          } else {
            return border_;
          }
        }
        /**
         * On first call, creates the nested builder seeded with the current border and this
         * builder's parent link, then nulls border_ so only the nested builder holds the value.
         */
        private SingleFieldBuilder<
            Stroke, Stroke.Builder, StrokeOrBuilder>
            getBorderFieldBuilder() {
          if (borderBuilder_ == null) {
            borderBuilder_ = new SingleFieldBuilder<
                Stroke, Stroke.Builder, StrokeOrBuilder>(
                    getBorder(),
                    getParentForChildren(),
                    isClean());
            border_ = null;
          }
          return borderBuilder_;
        }

        /**
         * Starts as the default Reference; becomes null once getRefFieldBuilder moves the value
         * into refBuilder_.
         */
        private ReferenceProtos.Reference ref_ = ReferenceProtos.Reference.getDefaultInstance();
        private SingleFieldBuilder<
            ReferenceProtos.Reference, ReferenceProtos.Reference.Builder, ReferenceProtos.ReferenceOrBuilder> refBuilder_;
        public boolean hasRef() {
          return ((bitField0_ & 0x00000002) == 0x00000002);
        }
        public ReferenceProtos.Reference getRef() {
          if (refBuilder_ == null) {
            return ref_;
          } else {
            return refBuilder_.getMessage();
          }
        }
        /**
         * Replaces ref and marks it present with bit 0x02; null is rejected on the plain-slot
         * path.
         */
        public Builder setRef(ReferenceProtos.Reference value) {
          if (refBuilder_ == null) {
            if (value == null) {
              throw new NullPointerException();
            }
            ref_ = value;
            onChanged();
          } else {
            refBuilder_.setMessage(value);
          }
          bitField0_ |= 0x00000002;
          return this;
        }
        public Builder setRef(
            ReferenceProtos.Reference.Builder builderForValue) {
          if (refBuilder_ == null) {
            ref_ = builderForValue.build();
            onChanged();
          } else {
            refBuilder_.setMessage(builderForValue.build());
          }
          bitField0_ |= 0x00000002;
          return this;
        }
        /**
         * Merges into an existing non-default ref; otherwise value replaces it. Example: ref
         * previously set to a Reference with one field, then mergeRef with another field, leaves
         * ref holding both.
         */
        public Builder mergeRef(ReferenceProtos.Reference value) {
          if (refBuilder_ == null) {
            if (((bitField0_ & 0x00000002) == 0x00000002) &&
                ref_ != ReferenceProtos.Reference.getDefaultInstance()) {
              ref_ =
                ReferenceProtos.Reference.newBuilder(ref_).mergeFrom(value).buildPartial();
            } else {
              ref_ = value;
            }
            onChanged();
          } else {
            refBuilder_.mergeFrom(value);
          }
          bitField0_ |= 0x00000002;
          return this;
        }
        /**
         * Sets bit 0x02 at once, so even an untouched nested builder makes ref count as present.
         */
        public ReferenceProtos.Reference.Builder getRefBuilder() {
          bitField0_ |= 0x00000002;
          onChanged();
          return getRefFieldBuilder().getBuilder();
        }
        public ReferenceProtos.ReferenceOrBuilder getRefOrBuilder() {
          if (refBuilder_ != null) {
            return refBuilder_.getMessageOrBuilder();
          } else {
            return ref_;
          }
        }
        /**
         * Lazily creates the nested builder for ref from the current value and drops ref_ so the
         * two holders never disagree.
         */
        private SingleFieldBuilder<
            ReferenceProtos.Reference, ReferenceProtos.Reference.Builder, ReferenceProtos.ReferenceOrBuilder>
            getRefFieldBuilder() {
          if (refBuilder_ == null) {
            refBuilder_ = new SingleFieldBuilder<
                ReferenceProtos.Reference, ReferenceProtos.Reference.Builder, ReferenceProtos.ReferenceOrBuilder>(
                    getRef(),
                    getParentForChildren(),
                    isClean());
            ref_ = null;
          }
          return refBuilder_;
        }
      }

      static {
        // Default instance built without parsing and then given default nested instances; every
        // getDefaultInstance call returns this one object.
        defaultInstance = new CellBorder(true);
        defaultInstance.initFields();
      }

    }

    /**
     * Wire field numbers run from left as 1 to inVer as 8; each matches a tag in the parsing
     * constructor through (number << 3) | 2.
     */
    public static final int LEFT_FIELD_NUMBER = 1;
    private TableCellBorders.CellBorder left_;
    /**
     * Presence test for bit 0x01; getLeft alone cannot tell absent from default.
     */
    public boolean hasLeft() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    public TableCellBorders.CellBorder getLeft() {
      return left_;
    }
    /**
     * Messages are immutable, so the message itself is returned as its read-only view.
     */
    public TableCellBorders.CellBorderOrBuilder getLeftOrBuilder() {
      return left_;
    }

    /**
     * Field 2 uses bit 0x02; each following field doubles the mask, up to 0x80 for field 8.
     */
    public static final int TOP_FIELD_NUMBER = 2;
    private TableCellBorders.CellBorder top_;
    public boolean hasTop() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    public TableCellBorders.CellBorder getTop() {
      return top_;
    }
    public TableCellBorders.CellBorderOrBuilder getTopOrBuilder() {
      return top_;
    }

    /**
     * Field 3, right, uses bit 0x04.
     */
    public static final int RIGHT_FIELD_NUMBER = 3;
    private TableCellBorders.CellBorder right_;
    public boolean hasRight() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    public TableCellBorders.CellBorder getRight() {
      return right_;
    }
    public TableCellBorders.CellBorderOrBuilder getRightOrBuilder() {
      return right_;
    }

    /**
     * Field 4, bottom, uses bit 0x08.
     */
    public static final int BOTTOM_FIELD_NUMBER = 4;
    private TableCellBorders.CellBorder bottom_;
    public boolean hasBottom() {
      return ((bitField0_ & 0x00000008) == 0x00000008);
    }
    public TableCellBorders.CellBorder getBottom() {
      return bottom_;
    }
    public TableCellBorders.CellBorderOrBuilder getBottomOrBuilder() {
      return bottom_;
    }

    /**
     * Field 5, blToTr, uses bit 0x10.
     */
    public static final int BLTOTR_FIELD_NUMBER = 5;
    private TableCellBorders.CellBorder blToTr_;
    public boolean hasBlToTr() {
      return ((bitField0_ & 0x00000010) == 0x00000010);
    }
    public TableCellBorders.CellBorder getBlToTr() {
      return blToTr_;
    }
    public TableCellBorders.CellBorderOrBuilder getBlToTrOrBuilder() {
      return blToTr_;
    }

    /**
     * Field 6, tlToBr, uses bit 0x20.
     */
    public static final int TLTOBR_FIELD_NUMBER = 6;
    private TableCellBorders.CellBorder tlToBr_;
    public boolean hasTlToBr() {
      return ((bitField0_ & 0x00000020) == 0x00000020);
    }
    public TableCellBorders.CellBorder getTlToBr() {
      return tlToBr_;
    }
    public TableCellBorders.CellBorderOrBuilder getTlToBrOrBuilder() {
      return tlToBr_;
    }

    /**
     * Field 7, inHor, uses bit 0x40.
     */
    public static final int INHOR_FIELD_NUMBER = 7;
    private TableCellBorders.CellBorder inHor_;
    public boolean hasInHor() {
      return ((bitField0_ & 0x00000040) == 0x00000040);
    }
    public TableCellBorders.CellBorder getInHor() {
      return inHor_;
    }
    public TableCellBorders.CellBorderOrBuilder getInHorOrBuilder() {
      return inHor_;
    }

    /**
     * Field 8, inVer, uses bit 0x80.
     */
    public static final int INVER_FIELD_NUMBER = 8;
    private TableCellBorders.CellBorder inVer_;
    public boolean hasInVer() {
      return ((bitField0_ & 0x00000080) == 0x00000080);
    }
    public TableCellBorders.CellBorder getInVer() {
      return inVer_;
    }
    public TableCellBorders.CellBorderOrBuilder getInVerOrBuilder() {
      return inVer_;
    }

    /**
     * Presence bits for all eight fields, bit k-1 for field k; a message with only left and bottom
     * set has 0x01 | 0x08 = 0x09.
     */
    private int bitField0_;

    /**
     * Fills all eight slots with the shared default CellBorder so getters never return null.
     */
    private void initFields() {
      left_ = TableCellBorders.CellBorder.getDefaultInstance();
      top_ = TableCellBorders.CellBorder.getDefaultInstance();
      right_ = TableCellBorders.CellBorder.getDefaultInstance();
      bottom_ = TableCellBorders.CellBorder.getDefaultInstance();
      blToTr_ = TableCellBorders.CellBorder.getDefaultInstance();
      tlToBr_ = TableCellBorders.CellBorder.getDefaultInstance();
      inHor_ = TableCellBorders.CellBorder.getDefaultInstance();
      inVer_ = TableCellBorders.CellBorder.getDefaultInstance();
    }
    /**
     * -1 unknown, 0 incomplete, 1 complete; valid to keep because the message is immutable.
     */
    private byte memoizedIsInitialized = -1;
    /**
     * Complete only when each present border is itself complete; the first call walks the fields
     * in order and stops at the first incomplete one, and the answer is cached for later calls.
     */
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      if (hasLeft()) {
        if (!getLeft().isInitialized()) {
          memoizedIsInitialized = 0;
          return false;
        }
      }
      if (hasTop()) {
        if (!getTop().isInitialized()) {
          memoizedIsInitialized = 0;
          return false;
        }
      }
      if (hasRight()) {
        if (!getRight().isInitialized()) {
          memoizedIsInitialized = 0;
          return false;
        }
      }
      if (hasBottom()) {
        if (!getBottom().isInitialized()) {
          memoizedIsInitialized = 0;
          return false;
        }
      }
      if (hasBlToTr()) {
        if (!getBlToTr().isInitialized()) {
          memoizedIsInitialized = 0;
          return false;
        }
      }
      if (hasTlToBr()) {
        if (!getTlToBr().isInitialized()) {
          memoizedIsInitialized = 0;
          return false;
        }
      }
      if (hasInHor()) {
        if (!getInHor().isInitialized()) {
          memoizedIsInitialized = 0;
          return false;
        }
      }
      if (hasInVer()) {
        if (!getInVer().isInitialized()) {
          memoizedIsInitialized = 0;
          return false;
        }
      }
      memoizedIsInitialized = 1;
      return true;
    }

    /**
     * Emits present fields in field-number order 1 to 8, then unknown fields; absent fields cost
     * no bytes.
     */
    public void writeTo(CodedOutputStream output)
                        throws java.io.IOException {
      // Ensures every nested size is cached before writeMessage needs it for the length prefixes.
      getSerializedSize();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeMessage(1, left_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeMessage(2, top_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.writeMessage(3, right_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        output.writeMessage(4, bottom_);
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        output.writeMessage(5, blToTr_);
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        output.writeMessage(6, tlToBr_);
      }
      if (((bitField0_ & 0x00000040) == 0x00000040)) {
        output.writeMessage(7, inHor_);
      }
      if (((bitField0_ & 0x00000080) == 0x00000080)) {
        output.writeMessage(8, inVer_);
      }
      getUnknownFields().writeTo(output);
    }

    /**
     * -1 marks the size as not yet computed.
     */
    private int memoizedSerializedSize = -1;
    /**
     * Example: left and top each set to an empty CellBorder cost 1 tag byte + 1 length byte + 0
     * body bytes = 2 bytes each, so the total is 4 plus any unknown-field bytes. The result is
     * cached after the first call.
     */
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += CodedOutputStream
          .computeMessageSize(1, left_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += CodedOutputStream
          .computeMessageSize(2, top_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += CodedOutputStream
          .computeMessageSize(3, right_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        size += CodedOutputStream
          .computeMessageSize(4, bottom_);
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        size += CodedOutputStream
          .computeMessageSize(5, blToTr_);
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        size += CodedOutputStream
          .computeMessageSize(6, tlToBr_);
      }
      if (((bitField0_ & 0x00000040) == 0x00000040)) {
        size += CodedOutputStream
          .computeMessageSize(7, inHor_);
      }
      if (((bitField0_ & 0x00000080) == 0x00000080)) {
        size += CodedOutputStream
          .computeMessageSize(8, inVer_);
      }
      size += getUnknownFields().getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }

    private static final long serialVersionUID = 0L;
    /**
     * Java serialization uses the superclass's replacement object instead of these fields.
     */
    @Override
    protected Object writeReplace()
        throws ObjectStreamException {
      return super.writeReplace();
    }

    /**
     * Each parse helper delegates to PARSER, which throws if the parsed message is not complete.
     */
    public static TableCellBorders parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static TableCellBorders parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static TableCellBorders parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static TableCellBorders parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static TableCellBorders parseFrom(InputStream input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static TableCellBorders parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    /**
     * Expects a varint length before the message, allowing several messages in one stream.
     */
    public static TableCellBorders parseDelimitedFrom(InputStream input)
        throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input);
    }
    public static TableCellBorders parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    public static TableCellBorders parseFrom(
        CodedInputStream input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static TableCellBorders parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }

    /**
     * Starts an empty builder with every field at its default and no presence bits.
     */
    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    /**
     * Seeds a builder from prototype through mergeFrom, copying only its present fields and
     * unknown fields.
     */
    public static Builder newBuilder(TableCellBorders prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }

    /**
     * Builder that reports changes to parent; used when this message is edited inside another
     * builder.
     */
    @Override
    protected Builder newBuilderForType(
        BuilderParent parent) {
      Builder builder = new Builder(parent);
      return builder;
    }
    /**
     * Mutable builder for TableCellBorders. Each of the eight fields follows the
     * CellBorder.Builder pattern: a plain slot, a lazily created SingleFieldBuilder that takes
     * over once requested, and a presence bit in the builder's own bitField0_.
     */
    public static final class Builder extends
        GeneratedMessage.Builder<Builder>
       implements TableCellBordersOrBuilder {
      public static final Descriptors.Descriptor
          getDescriptor() {
        return TableCellBordersProtos.internal_static_com_zoho_shapes_TableCellBorders_descriptor;
      }

      @Override
      protected FieldAccessorTable
          internalGetFieldAccessorTable() {
        return TableCellBordersProtos.internal_static_com_zoho_shapes_TableCellBorders_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                TableCellBorders.class, TableCellBorders.Builder.class);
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
       * With the library's alwaysUseFieldBuilders flag on, all eight nested builders are created
       * at construction; otherwise each is created on first demand.
       */
      private void maybeForceBuilderInitialization() {
        if (GeneratedMessage.alwaysUseFieldBuilders) {
          getLeftFieldBuilder();
          getTopFieldBuilder();
          getRightFieldBuilder();
          getBottomFieldBuilder();
          getBlToTrFieldBuilder();
          getTlToBrFieldBuilder();
          getInHorFieldBuilder();
          getInVerFieldBuilder();
        }
      }
      private static Builder create() {
        return new Builder();
      }

      /**
       * Resets every field to the default in its active holder and clears all eight presence bits;
       * super.clear drops unknown fields.
       */
      public Builder clear() {
        super.clear();
        if (leftBuilder_ == null) {
          left_ = TableCellBorders.CellBorder.getDefaultInstance();
        } else {
          leftBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00000001);
        if (topBuilder_ == null) {
          top_ = TableCellBorders.CellBorder.getDefaultInstance();
        } else {
          topBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00000002);
        if (rightBuilder_ == null) {
          right_ = TableCellBorders.CellBorder.getDefaultInstance();
        } else {
          rightBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00000004);
        if (bottomBuilder_ == null) {
          bottom_ = TableCellBorders.CellBorder.getDefaultInstance();
        } else {
          bottomBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00000008);
        if (blToTrBuilder_ == null) {
          blToTr_ = TableCellBorders.CellBorder.getDefaultInstance();
        } else {
          blToTrBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00000010);
        if (tlToBrBuilder_ == null) {
          tlToBr_ = TableCellBorders.CellBorder.getDefaultInstance();
        } else {
          tlToBrBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00000020);
        if (inHorBuilder_ == null) {
          inHor_ = TableCellBorders.CellBorder.getDefaultInstance();
        } else {
          inHorBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00000040);
        if (inVerBuilder_ == null) {
          inVer_ = TableCellBorders.CellBorder.getDefaultInstance();
        } else {
          inVerBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00000080);
        return this;
      }

      /**
       * Clones through a partial build and a merge, so the copy shares no nested builders with
       * this one.
       */
      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      public Descriptors.Descriptor
          getDescriptorForType() {
        return TableCellBordersProtos.internal_static_com_zoho_shapes_TableCellBorders_descriptor;
      }

      public TableCellBorders getDefaultInstanceForType() {
        return TableCellBorders.getDefaultInstance();
      }

      /**
       * Throws instead of returning when a present border is incomplete; use buildPartial to skip
       * that check.
       */
      public TableCellBorders build() {
        TableCellBorders result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * Copies presence bits and field values into a new message; fields are copied even when
       * absent, so the result's slots hold defaults rather than null.
       */
      public TableCellBorders buildPartial() {
        TableCellBorders result = new TableCellBorders(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        // Example: after getLeftBuilder().setBorder(s), left_ is null and leftBuilder_ holds the
        // edit, so the result's left comes from leftBuilder_.build().
        if (leftBuilder_ == null) {
          result.left_ = left_;
        } else {
          result.left_ = leftBuilder_.build();
        }
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        if (topBuilder_ == null) {
          result.top_ = top_;
        } else {
          result.top_ = topBuilder_.build();
        }
        if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
          to_bitField0_ |= 0x00000004;
        }
        if (rightBuilder_ == null) {
          result.right_ = right_;
        } else {
          result.right_ = rightBuilder_.build();
        }
        if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
          to_bitField0_ |= 0x00000008;
        }
        if (bottomBuilder_ == null) {
          result.bottom_ = bottom_;
        } else {
          result.bottom_ = bottomBuilder_.build();
        }
        if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
          to_bitField0_ |= 0x00000010;
        }
        if (blToTrBuilder_ == null) {
          result.blToTr_ = blToTr_;
        } else {
          result.blToTr_ = blToTrBuilder_.build();
        }
        if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
          to_bitField0_ |= 0x00000020;
        }
        if (tlToBrBuilder_ == null) {
          result.tlToBr_ = tlToBr_;
        } else {
          result.tlToBr_ = tlToBrBuilder_.build();
        }
        if (((from_bitField0_ & 0x00000040) == 0x00000040)) {
          to_bitField0_ |= 0x00000040;
        }
        if (inHorBuilder_ == null) {
          result.inHor_ = inHor_;
        } else {
          result.inHor_ = inHorBuilder_.build();
        }
        if (((from_bitField0_ & 0x00000080) == 0x00000080)) {
          to_bitField0_ |= 0x00000080;
        }
        if (inVerBuilder_ == null) {
          result.inVer_ = inVer_;
        } else {
          result.inVer_ = inVerBuilder_.build();
        }
        // Only bits set in the builder reach the result, so a field copied without its bit still
        // reads as absent.
        result.bitField0_ = to_bitField0_;
        onBuilt();
        return result;
      }

      /**
       * Typed merge for TableCellBorders; any other message type goes through the superclass's
       * reflective merge.
       */
      public Builder mergeFrom(Message other) {
        if (other instanceof TableCellBorders) {
          return mergeFrom((TableCellBorders)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      /**
       * For each field present in other, merges it into this builder's field; fields absent in
       * other are left alone. Example: this has left set, other has only top; afterwards both left
       * and top are present.
       */
      public Builder mergeFrom(TableCellBorders other) {
        if (other == TableCellBorders.getDefaultInstance()) return this;
        if (other.hasLeft()) {
          mergeLeft(other.getLeft());
        }
        if (other.hasTop()) {
          mergeTop(other.getTop());
        }
        if (other.hasRight()) {
          mergeRight(other.getRight());
        }
        if (other.hasBottom()) {
          mergeBottom(other.getBottom());
        }
        if (other.hasBlToTr()) {
          mergeBlToTr(other.getBlToTr());
        }
        if (other.hasTlToBr()) {
          mergeTlToBr(other.getTlToBr());
        }
        if (other.hasInHor()) {
          mergeInHor(other.getInHor());
        }
        if (other.hasInVer()) {
          mergeInVer(other.getInVer());
        }
        this.mergeUnknownFields(other.getUnknownFields());
        return this;
      }

      /**
       * Same rule as TableCellBorders.isInitialized but recomputed on every call because the
       * builder can still change.
       */
      public final boolean isInitialized() {
        if (hasLeft()) {
          if (!getLeft().isInitialized()) {
            
            return false;
          }
        }
        if (hasTop()) {
          if (!getTop().isInitialized()) {
            
            return false;
          }
        }
        if (hasRight()) {
          if (!getRight().isInitialized()) {
            
            return false;
          }
        }
        if (hasBottom()) {
          if (!getBottom().isInitialized()) {
            
            return false;
          }
        }
        if (hasBlToTr()) {
          if (!getBlToTr().isInitialized()) {
            
            return false;
          }
        }
        if (hasTlToBr()) {
          if (!getTlToBr().isInitialized()) {
            
            return false;
          }
        }
        if (hasInHor()) {
          if (!getInHor().isInitialized()) {
            
            return false;
          }
        }
        if (hasInVer()) {
          if (!getInVer().isInitialized()) {
            
            return false;
          }
        }
        return true;
      }

      /**
       * Parses and merges; on failure the partial message is merged first and the exception is
       * then rethrown.
       */
      public Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        TableCellBorders parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (TableCellBorders) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      /**
       * The builder's own presence bits, same layout as the message's: 0x01 left through 0x80
       * inVer.
       */
      private int bitField0_;

      /**
       * Starts as the default CellBorder and becomes null when getLeftFieldBuilder hands the value
       * to leftBuilder_.
       */
      private TableCellBorders.CellBorder left_ = TableCellBorders.CellBorder.getDefaultInstance();
      private SingleFieldBuilder<
          TableCellBorders.CellBorder, TableCellBorders.CellBorder.Builder, TableCellBorders.CellBorderOrBuilder> leftBuilder_;
      public boolean hasLeft() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      /**
       * Reads from the nested builder when it exists, since left_ is null then.
       */
      public TableCellBorders.CellBorder getLeft() {
        if (leftBuilder_ == null) {
          return left_;
        } else {
          return leftBuilder_.getMessage();
        }
      }
      /**
       * Replaces left and marks it present; null is rejected explicitly on the plain-slot path.
       */
      public Builder setLeft(TableCellBorders.CellBorder value) {
        if (leftBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          left_ = value;
          onChanged();
        } else {
          leftBuilder_.setMessage(value);
        }
        bitField0_ |= 0x00000001;
        return this;
      }
      /**
       * Builds builderForValue immediately, so later edits to it are not seen here.
       */
      public Builder setLeft(
          TableCellBorders.CellBorder.Builder builderForValue) {
        if (leftBuilder_ == null) {
          left_ = builderForValue.build();
          onChanged();
        } else {
          leftBuilder_.setMessage(builderForValue.build());
        }
        bitField0_ |= 0x00000001;
        return this;
      }
      /**
       * Merges into the current left only when it is present and not the shared default; otherwise
       * value is adopted. Example: left holding border s1, then mergeLeft with a CellBorder
       * holding ref r, leaves left with both s1 and r.
       */
      public Builder mergeLeft(TableCellBorders.CellBorder value) {
        if (leftBuilder_ == null) {
          if (((bitField0_ & 0x00000001) == 0x00000001) &&
              left_ != TableCellBorders.CellBorder.getDefaultInstance()) {
            left_ =
              TableCellBorders.CellBorder.newBuilder(left_).mergeFrom(value).buildPartial();
          } else {
            left_ = value;
          }
          onChanged();
        } else {
          leftBuilder_.mergeFrom(value);
        }
        bitField0_ |= 0x00000001;
        return this;
      }
      /**
       * Marks left present before any edit and switches left permanently to its nested builder.
       */
      public TableCellBorders.CellBorder.Builder getLeftBuilder() {
        bitField0_ |= 0x00000001;
        onChanged();
        return getLeftFieldBuilder().getBuilder();
      }
      /**
       * Prefers the nested builder's live view so unbuilt edits are visible.
       */
      public TableCellBorders.CellBorderOrBuilder getLeftOrBuilder() {
        if (leftBuilder_ != null) {
          return leftBuilder_.getMessageOrBuilder();
        } else {
          return left_;
        }
      }
      /**
       * Created once, seeded with the current left and this builder's parent link; left_ is nulled
       * so the nested builder is the only holder.
       */
      private SingleFieldBuilder<
          TableCellBorders.CellBorder, TableCellBorders.CellBorder.Builder, TableCellBorders.CellBorderOrBuilder>
          getLeftFieldBuilder() {
        if (leftBuilder_ == null) {
          leftBuilder_ = new SingleFieldBuilder<
              TableCellBorders.CellBorder, TableCellBorders.CellBorder.Builder, TableCellBorders.CellBorderOrBuilder>(
                  getLeft(),
                  getParentForChildren(),
                  isClean());
          left_ = null;
        }
        return leftBuilder_;
      }

      /**
       * Starts as the default CellBorder; null once topBuilder_ takes over.
       */
      private TableCellBorders.CellBorder top_ = TableCellBorders.CellBorder.getDefaultInstance();
      private SingleFieldBuilder<
          TableCellBorders.CellBorder, TableCellBorders.CellBorder.Builder, TableCellBorders.CellBorderOrBuilder> topBuilder_;
      public boolean hasTop() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      public TableCellBorders.CellBorder getTop() {
        if (topBuilder_ == null) {
          return top_;
        } else {
          return topBuilder_.getMessage();
        }
      }
      /**
       * Replaces top and sets bit 0x02.
       */
      public Builder setTop(TableCellBorders.CellBorder value) {
        if (topBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          top_ = value;
          onChanged();
        } else {
          topBuilder_.setMessage(value);
        }
        bitField0_ |= 0x00000002;
        return this;
      }
      public Builder setTop(
          TableCellBorders.CellBorder.Builder builderForValue) {
        if (topBuilder_ == null) {
          top_ = builderForValue.build();
          onChanged();
        } else {
          topBuilder_.setMessage(builderForValue.build());
        }
        bitField0_ |= 0x00000002;
        return this;
      }
      /**
       * Merges into an existing non-default top; otherwise value becomes top as is.
       */
      public Builder mergeTop(TableCellBorders.CellBorder value) {
        if (topBuilder_ == null) {
          if (((bitField0_ & 0x00000002) == 0x00000002) &&
              top_ != TableCellBorders.CellBorder.getDefaultInstance()) {
            top_ =
              TableCellBorders.CellBorder.newBuilder(top_).mergeFrom(value).buildPartial();
          } else {
            top_ = value;
          }
          onChanged();
        } else {
          topBuilder_.mergeFrom(value);
        }
        bitField0_ |= 0x00000002;
        return this;
      }
      /**
       * Sets bit 0x02 immediately, so requesting the builder alone makes top present.
       */
      public TableCellBorders.CellBorder.Builder getTopBuilder() {
        bitField0_ |= 0x00000002;
        onChanged();
        return getTopFieldBuilder().getBuilder();
      }
      public TableCellBorders.CellBorderOrBuilder getTopOrBuilder() {
        if (topBuilder_ != null) {
          return topBuilder_.getMessageOrBuilder();
        } else {
          return top_;
        }
      }
      /**
       * Lazily creates topBuilder_ from the current top and nulls top_.
       */
      private SingleFieldBuilder<
          TableCellBorders.CellBorder, TableCellBorders.CellBorder.Builder, TableCellBorders.CellBorderOrBuilder>
          getTopFieldBuilder() {
        if (topBuilder_ == null) {
          topBuilder_ = new SingleFieldBuilder<
              TableCellBorders.CellBorder, TableCellBorders.CellBorder.Builder, TableCellBorders.CellBorderOrBuilder>(
                  getTop(),
                  getParentForChildren(),
                  isClean());
          top_ = null;
        }
        return topBuilder_;
      }

      /**
       * Starts as the default CellBorder; null once rightBuilder_ takes over.
       */
      private TableCellBorders.CellBorder right_ = TableCellBorders.CellBorder.getDefaultInstance();
      private SingleFieldBuilder<
          TableCellBorders.CellBorder, TableCellBorders.CellBorder.Builder, TableCellBorders.CellBorderOrBuilder> rightBuilder_;
      public boolean hasRight() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
      }
      public TableCellBorders.CellBorder getRight() {
        if (rightBuilder_ == null) {
          return right_;
        } else {
          return rightBuilder_.getMessage();
        }
      }
      /**
       * Replaces right and sets bit 0x04.
       */
      public Builder setRight(TableCellBorders.CellBorder value) {
        if (rightBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          right_ = value;
          onChanged();
        } else {
          rightBuilder_.setMessage(value);
        }
        bitField0_ |= 0x00000004;
        return this;
      }
      public Builder setRight(
          TableCellBorders.CellBorder.Builder builderForValue) {
        if (rightBuilder_ == null) {
          right_ = builderForValue.build();
          onChanged();
        } else {
          rightBuilder_.setMessage(builderForValue.build());
        }
        bitField0_ |= 0x00000004;
        return this;
      }
      /**
       * Merges into an existing non-default right; otherwise value replaces it.
       */
      public Builder mergeRight(TableCellBorders.CellBorder value) {
        if (rightBuilder_ == null) {
          if (((bitField0_ & 0x00000004) == 0x00000004) &&
              right_ != TableCellBorders.CellBorder.getDefaultInstance()) {
            right_ =
              TableCellBorders.CellBorder.newBuilder(right_).mergeFrom(value).buildPartial();
          } else {
            right_ = value;
          }
          onChanged();
        } else {
          rightBuilder_.mergeFrom(value);
        }
        bitField0_ |= 0x00000004;
        return this;
      }
      /**
       * Sets bit 0x04 immediately and hands out the nested builder.
       */
      public TableCellBorders.CellBorder.Builder getRightBuilder() {
        bitField0_ |= 0x00000004;
        onChanged();
        return getRightFieldBuilder().getBuilder();
      }
      public TableCellBorders.CellBorderOrBuilder getRightOrBuilder() {
        if (rightBuilder_ != null) {
          return rightBuilder_.getMessageOrBuilder();
        } else {
          return right_;
        }
      }
      /**
       * Lazily creates rightBuilder_ from the current right and nulls right_.
       */
      private SingleFieldBuilder<
          TableCellBorders.CellBorder, TableCellBorders.CellBorder.Builder, TableCellBorders.CellBorderOrBuilder>
          getRightFieldBuilder() {
        if (rightBuilder_ == null) {
          rightBuilder_ = new SingleFieldBuilder<
              TableCellBorders.CellBorder, TableCellBorders.CellBorder.Builder, TableCellBorders.CellBorderOrBuilder>(
                  getRight(),
                  getParentForChildren(),
                  isClean());
          right_ = null;
        }
        return rightBuilder_;
      }

      /**
       * Starts as the default CellBorder; null once bottomBuilder_ takes over.
       */
      private TableCellBorders.CellBorder bottom_ = TableCellBorders.CellBorder.getDefaultInstance();
      private SingleFieldBuilder<
          TableCellBorders.CellBorder, TableCellBorders.CellBorder.Builder, TableCellBorders.CellBorderOrBuilder> bottomBuilder_;
      public boolean hasBottom() {
        return ((bitField0_ & 0x00000008) == 0x00000008);
      }
      public TableCellBorders.CellBorder getBottom() {
        if (bottomBuilder_ == null) {
          return bottom_;
        } else {
          return bottomBuilder_.getMessage();
        }
      }
      /**
       * Replaces bottom and sets bit 0x08.
       */
      public Builder setBottom(TableCellBorders.CellBorder value) {
        if (bottomBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          bottom_ = value;
          onChanged();
        } else {
          bottomBuilder_.setMessage(value);
        }
        bitField0_ |= 0x00000008;
        return this;
      }
      public Builder setBottom(
          TableCellBorders.CellBorder.Builder builderForValue) {
        if (bottomBuilder_ == null) {
          bottom_ = builderForValue.build();
          onChanged();
        } else {
          bottomBuilder_.setMessage(builderForValue.build());
        }
        bitField0_ |= 0x00000008;
        return this;
      }
      /**
       * Merges into an existing non-default bottom; otherwise value replaces it.
       */
      public Builder mergeBottom(TableCellBorders.CellBorder value) {
        if (bottomBuilder_ == null) {
          if (((bitField0_ & 0x00000008) == 0x00000008) &&
              bottom_ != TableCellBorders.CellBorder.getDefaultInstance()) {
            bottom_ =
              TableCellBorders.CellBorder.newBuilder(bottom_).mergeFrom(value).buildPartial();
          } else {
            bottom_ = value;
          }
          onChanged();
        } else {
          bottomBuilder_.mergeFrom(value);
        }
        bitField0_ |= 0x00000008;
        return this;
      }
      /**
       * Sets bit 0x08 immediately and hands out the nested builder.
       */
      public TableCellBorders.CellBorder.Builder getBottomBuilder() {
        bitField0_ |= 0x00000008;
        onChanged();
        return getBottomFieldBuilder().getBuilder();
      }
      public TableCellBorders.CellBorderOrBuilder getBottomOrBuilder() {
        if (bottomBuilder_ != null) {
          return bottomBuilder_.getMessageOrBuilder();
        } else {
          return bottom_;
        }
      }
      /**
       * Lazily creates bottomBuilder_ from the current bottom and nulls bottom_.
       */
      private SingleFieldBuilder<
          TableCellBorders.CellBorder, TableCellBorders.CellBorder.Builder, TableCellBorders.CellBorderOrBuilder>
          getBottomFieldBuilder() {
        if (bottomBuilder_ == null) {
          bottomBuilder_ = new SingleFieldBuilder<
              TableCellBorders.CellBorder, TableCellBorders.CellBorder.Builder, TableCellBorders.CellBorderOrBuilder>(
                  getBottom(),
                  getParentForChildren(),
                  isClean());
          bottom_ = null;
        }
        return bottomBuilder_;
      }

      /**
       * Starts as the default CellBorder; null once blToTrBuilder_ takes over.
       */
      private TableCellBorders.CellBorder blToTr_ = TableCellBorders.CellBorder.getDefaultInstance();
      private SingleFieldBuilder<
          TableCellBorders.CellBorder, TableCellBorders.CellBorder.Builder, TableCellBorders.CellBorderOrBuilder> blToTrBuilder_;
      public boolean hasBlToTr() {
        return ((bitField0_ & 0x00000010) == 0x00000010);
      }
      public TableCellBorders.CellBorder getBlToTr() {
        if (blToTrBuilder_ == null) {
          return blToTr_;
        } else {
          return blToTrBuilder_.getMessage();
        }
      }
      /**
       * Replaces blToTr and sets bit 0x10.
       */
      public Builder setBlToTr(TableCellBorders.CellBorder value) {
        if (blToTrBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          blToTr_ = value;
          onChanged();
        } else {
          blToTrBuilder_.setMessage(value);
        }
        bitField0_ |= 0x00000010;
        return this;
      }
      public Builder setBlToTr(
          TableCellBorders.CellBorder.Builder builderForValue) {
        if (blToTrBuilder_ == null) {
          blToTr_ = builderForValue.build();
          onChanged();
        } else {
          blToTrBuilder_.setMessage(builderForValue.build());
        }
        bitField0_ |= 0x00000010;
        return this;
      }
      /**
       * Merges into an existing non-default blToTr; otherwise value replaces it.
       */
      public Builder mergeBlToTr(TableCellBorders.CellBorder value) {
        if (blToTrBuilder_ == null) {
          if (((bitField0_ & 0x00000010) == 0x00000010) &&
              blToTr_ != TableCellBorders.CellBorder.getDefaultInstance()) {
            blToTr_ =
              TableCellBorders.CellBorder.newBuilder(blToTr_).mergeFrom(value).buildPartial();
          } else {
            blToTr_ = value;
          }
          onChanged();
        } else {
          blToTrBuilder_.mergeFrom(value);
        }
        bitField0_ |= 0x00000010;
        return this;
      }
      /**
       * Sets bit 0x10 immediately and hands out the nested builder.
       */
      public TableCellBorders.CellBorder.Builder getBlToTrBuilder() {
        bitField0_ |= 0x00000010;
        onChanged();
        return getBlToTrFieldBuilder().getBuilder();
      }
      public TableCellBorders.CellBorderOrBuilder getBlToTrOrBuilder() {
        if (blToTrBuilder_ != null) {
          return blToTrBuilder_.getMessageOrBuilder();
        } else {
          return blToTr_;
        }
      }
      /**
       * Lazily creates blToTrBuilder_ from the current blToTr and nulls blToTr_.
       */
      private SingleFieldBuilder<
          TableCellBorders.CellBorder, TableCellBorders.CellBorder.Builder, TableCellBorders.CellBorderOrBuilder>
          getBlToTrFieldBuilder() {
        if (blToTrBuilder_ == null) {
          blToTrBuilder_ = new SingleFieldBuilder<
              TableCellBorders.CellBorder, TableCellBorders.CellBorder.Builder, TableCellBorders.CellBorderOrBuilder>(
                  getBlToTr(),
                  getParentForChildren(),
                  isClean());
          blToTr_ = null;
        }
        return blToTrBuilder_;
      }

      /**
       * Starts as the default CellBorder; null once tlToBrBuilder_ takes over.
       */
      private TableCellBorders.CellBorder tlToBr_ = TableCellBorders.CellBorder.getDefaultInstance();
      private SingleFieldBuilder<
          TableCellBorders.CellBorder, TableCellBorders.CellBorder.Builder, TableCellBorders.CellBorderOrBuilder> tlToBrBuilder_;
      public boolean hasTlToBr() {
        return ((bitField0_ & 0x00000020) == 0x00000020);
      }
      public TableCellBorders.CellBorder getTlToBr() {
        if (tlToBrBuilder_ == null) {
          return tlToBr_;
        } else {
          return tlToBrBuilder_.getMessage();
        }
      }
      /**
       * Replaces tlToBr and sets bit 0x20.
       */
      public Builder setTlToBr(TableCellBorders.CellBorder value) {
        if (tlToBrBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          tlToBr_ = value;
          onChanged();
        } else {
          tlToBrBuilder_.setMessage(value);
        }
        bitField0_ |= 0x00000020;
        return this;
      }
      public Builder setTlToBr(
          TableCellBorders.CellBorder.Builder builderForValue) {
        if (tlToBrBuilder_ == null) {
          tlToBr_ = builderForValue.build();
          onChanged();
        } else {
          tlToBrBuilder_.setMessage(builderForValue.build());
        }
        bitField0_ |= 0x00000020;
        return this;
      }
      /**
       * Merges into an existing non-default tlToBr; otherwise value replaces it.
       */
      public Builder mergeTlToBr(TableCellBorders.CellBorder value) {
        if (tlToBrBuilder_ == null) {
          if (((bitField0_ & 0x00000020) == 0x00000020) &&
              tlToBr_ != TableCellBorders.CellBorder.getDefaultInstance()) {
            tlToBr_ =
              TableCellBorders.CellBorder.newBuilder(tlToBr_).mergeFrom(value).buildPartial();
          } else {
            tlToBr_ = value;
          }
          onChanged();
        } else {
          tlToBrBuilder_.mergeFrom(value);
        }
        bitField0_ |= 0x00000020;
        return this;
      }
      /**
       * Sets bit 0x20 immediately and hands out the nested builder.
       */
      public TableCellBorders.CellBorder.Builder getTlToBrBuilder() {
        bitField0_ |= 0x00000020;
        onChanged();
        return getTlToBrFieldBuilder().getBuilder();
      }
      public TableCellBorders.CellBorderOrBuilder getTlToBrOrBuilder() {
        if (tlToBrBuilder_ != null) {
          return tlToBrBuilder_.getMessageOrBuilder();
        } else {
          return tlToBr_;
        }
      }
      /**
       * Lazily creates tlToBrBuilder_ from the current tlToBr and nulls tlToBr_.
       */
      private SingleFieldBuilder<
          TableCellBorders.CellBorder, TableCellBorders.CellBorder.Builder, TableCellBorders.CellBorderOrBuilder>
          getTlToBrFieldBuilder() {
        if (tlToBrBuilder_ == null) {
          tlToBrBuilder_ = new SingleFieldBuilder<
              TableCellBorders.CellBorder, TableCellBorders.CellBorder.Builder, TableCellBorders.CellBorderOrBuilder>(
                  getTlToBr(),
                  getParentForChildren(),
                  isClean());
          tlToBr_ = null;
        }
        return tlToBrBuilder_;
      }

      /**
       * Starts as the default CellBorder; null once inHorBuilder_ takes over.
       */
      private TableCellBorders.CellBorder inHor_ = TableCellBorders.CellBorder.getDefaultInstance();
      private SingleFieldBuilder<
          TableCellBorders.CellBorder, TableCellBorders.CellBorder.Builder, TableCellBorders.CellBorderOrBuilder> inHorBuilder_;
      public boolean hasInHor() {
        return ((bitField0_ & 0x00000040) == 0x00000040);
      }
      public TableCellBorders.CellBorder getInHor() {
        if (inHorBuilder_ == null) {
          return inHor_;
        } else {
          return inHorBuilder_.getMessage();
        }
      }
      /**
       * Replaces inHor and sets bit 0x40.
       */
      public Builder setInHor(TableCellBorders.CellBorder value) {
        if (inHorBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          inHor_ = value;
          onChanged();
        } else {
          inHorBuilder_.setMessage(value);
        }
        bitField0_ |= 0x00000040;
        return this;
      }
      public Builder setInHor(
          TableCellBorders.CellBorder.Builder builderForValue) {
        if (inHorBuilder_ == null) {
          inHor_ = builderForValue.build();
          onChanged();
        } else {
          inHorBuilder_.setMessage(builderForValue.build());
        }
        bitField0_ |= 0x00000040;
        return this;
      }
      /**
       * Merges into an existing non-default inHor; otherwise value replaces it.
       */
      public Builder mergeInHor(TableCellBorders.CellBorder value) {
        if (inHorBuilder_ == null) {
          if (((bitField0_ & 0x00000040) == 0x00000040) &&
              inHor_ != TableCellBorders.CellBorder.getDefaultInstance()) {
            inHor_ =
              TableCellBorders.CellBorder.newBuilder(inHor_).mergeFrom(value).buildPartial();
          } else {
            inHor_ = value;
          }
          onChanged();
        } else {
          inHorBuilder_.mergeFrom(value);
        }
        bitField0_ |= 0x00000040;
        return this;
      }
      /**
       * Sets bit 0x40 immediately and hands out the nested builder.
       */
      public TableCellBorders.CellBorder.Builder getInHorBuilder() {
        bitField0_ |= 0x00000040;
        onChanged();
        return getInHorFieldBuilder().getBuilder();
      }
      public TableCellBorders.CellBorderOrBuilder getInHorOrBuilder() {
        if (inHorBuilder_ != null) {
          return inHorBuilder_.getMessageOrBuilder();
        } else {
          return inHor_;
        }
      }
      /**
       * Lazily creates inHorBuilder_ from the current inHor and nulls inHor_.
       */
      private SingleFieldBuilder<
          TableCellBorders.CellBorder, TableCellBorders.CellBorder.Builder, TableCellBorders.CellBorderOrBuilder>
          getInHorFieldBuilder() {
        if (inHorBuilder_ == null) {
          inHorBuilder_ = new SingleFieldBuilder<
              TableCellBorders.CellBorder, TableCellBorders.CellBorder.Builder, TableCellBorders.CellBorderOrBuilder>(
                  getInHor(),
                  getParentForChildren(),
                  isClean());
          inHor_ = null;
        }
        return inHorBuilder_;
      }

      /**
       * Starts as the default CellBorder; null once inVerBuilder_ takes over.
       */
      private TableCellBorders.CellBorder inVer_ = TableCellBorders.CellBorder.getDefaultInstance();
      private SingleFieldBuilder<
          TableCellBorders.CellBorder, TableCellBorders.CellBorder.Builder, TableCellBorders.CellBorderOrBuilder> inVerBuilder_;
      public boolean hasInVer() {
        return ((bitField0_ & 0x00000080) == 0x00000080);
      }
      public TableCellBorders.CellBorder getInVer() {
        if (inVerBuilder_ == null) {
          return inVer_;
        } else {
          return inVerBuilder_.getMessage();
        }
      }
      /**
       * Replaces inVer and sets bit 0x80, the last presence bit.
       */
      public Builder setInVer(TableCellBorders.CellBorder value) {
        if (inVerBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          inVer_ = value;
          onChanged();
        } else {
          inVerBuilder_.setMessage(value);
        }
        bitField0_ |= 0x00000080;
        return this;
      }
      public Builder setInVer(
          TableCellBorders.CellBorder.Builder builderForValue) {
        if (inVerBuilder_ == null) {
          inVer_ = builderForValue.build();
          onChanged();
        } else {
          inVerBuilder_.setMessage(builderForValue.build());
        }
        bitField0_ |= 0x00000080;
        return this;
      }
      /**
       * Merges into an existing non-default inVer; otherwise value replaces it.
       */
      public Builder mergeInVer(TableCellBorders.CellBorder value) {
        if (inVerBuilder_ == null) {
          if (((bitField0_ & 0x00000080) == 0x00000080) &&
              inVer_ != TableCellBorders.CellBorder.getDefaultInstance()) {
            inVer_ =
              TableCellBorders.CellBorder.newBuilder(inVer_).mergeFrom(value).buildPartial();
          } else {
            inVer_ = value;
          }
          onChanged();
        } else {
          inVerBuilder_.mergeFrom(value);
        }
        bitField0_ |= 0x00000080;
        return this;
      }
      /**
       * Sets bit 0x80 immediately and hands out the nested builder.
       */
      public TableCellBorders.CellBorder.Builder getInVerBuilder() {
        bitField0_ |= 0x00000080;
        onChanged();
        return getInVerFieldBuilder().getBuilder();
      }
      public TableCellBorders.CellBorderOrBuilder getInVerOrBuilder() {
        if (inVerBuilder_ != null) {
          return inVerBuilder_.getMessageOrBuilder();
        } else {
          return inVer_;
        }
      }
      /**
       * Lazily creates inVerBuilder_ from the current inVer and nulls inVer_.
       */
      private SingleFieldBuilder<
          TableCellBorders.CellBorder, TableCellBorders.CellBorder.Builder, TableCellBorders.CellBorderOrBuilder>
          getInVerFieldBuilder() {
        if (inVerBuilder_ == null) {
          inVerBuilder_ = new SingleFieldBuilder<
              TableCellBorders.CellBorder, TableCellBorders.CellBorder.Builder, TableCellBorders.CellBorderOrBuilder>(
                  getInVer(),
                  getParentForChildren(),
                  isClean());
          inVer_ = null;
        }
        return inVerBuilder_;
      }
    }

    static {
      // Default instance built without parsing; initFields then gives all eight slots the default
      // CellBorder.
      defaultInstance = new TableCellBorders(true);
      defaultInstance.initFields();
    }

  }

  /**
   * Descriptor and accessor-table slots for both message types, assigned once by the static block
   * below and read by the getDescriptor and internalGetFieldAccessorTable methods.
   */
  private static final Descriptors.Descriptor
    internal_static_com_zoho_shapes_TableCellBorders_descriptor;
  private static
    GeneratedMessage.FieldAccessorTable
      internal_static_com_zoho_shapes_TableCellBorders_fieldAccessorTable;
  private static final Descriptors.Descriptor
    internal_static_com_zoho_shapes_TableCellBorders_CellBorder_descriptor;
  private static
    GeneratedMessage.FieldAccessorTable
      internal_static_com_zoho_shapes_TableCellBorders_CellBorder_fieldAccessorTable;

  /**
   * File-level descriptor covering both message types; valid only after the static block has run.
   */
  public static Descriptors.FileDescriptor
      getDescriptor() {
    return descriptor;
  }
  private static Descriptors.FileDescriptor
      descriptor;
  static {
    // Encoded descriptor input handed to internalBuildGeneratedFileFrom below.
    String[] descriptorData = {
      "",
      ""
    };
    // Callback run when the file descriptor has been built; it stores the root so getDescriptor
    // can return it, and returning null means there are no extensions to register.
    Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
      new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
        public ExtensionRegistry assignDescriptors(
            Descriptors.FileDescriptor root) {
          descriptor = root;
          return null;
        }
      };
    // Builds and cross-links the file descriptor; the Stroke and Reference file descriptors are
    // passed as dependencies because CellBorder's fields use those message types.
    Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new Descriptors.FileDescriptor[] {
          StrokeProtos.getDescriptor(),
          ReferenceProtos.getDescriptor(),
        }, assigner);
    // TableCellBorders is taken as the first top-level message type in the file.
    internal_static_com_zoho_shapes_TableCellBorders_descriptor =
      getDescriptor().getMessageTypes().get(0);
    // Reflective accessor table for TableCellBorders; its name array has one entry per field,
    // eight in all.
    internal_static_com_zoho_shapes_TableCellBorders_fieldAccessorTable = new
      GeneratedMessage.FieldAccessorTable(
        internal_static_com_zoho_shapes_TableCellBorders_descriptor,
        new String[] { "", "", "", "", "", "", "", "", });
    // CellBorder is taken as the first type nested inside TableCellBorders.
    internal_static_com_zoho_shapes_TableCellBorders_CellBorder_descriptor =
      internal_static_com_zoho_shapes_TableCellBorders_descriptor.getNestedTypes().get(0);
    // The names Border and Ref are resolved to the matching get, set, has and clear methods when
    // the table is first used.
    internal_static_com_zoho_shapes_TableCellBorders_CellBorder_fieldAccessorTable = new
      GeneratedMessage.FieldAccessorTable(
        internal_static_com_zoho_shapes_TableCellBorders_CellBorder_descriptor,
        new String[] { "Border", "Ref", });
    StrokeProtos.getDescriptor();
    ReferenceProtos.getDescriptor();
  }

}
