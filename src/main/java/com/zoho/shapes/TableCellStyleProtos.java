/*
 * Holds a table cell's style as a protocol buffer message with three optional sub-messages: a
 * fill, a fill reference and borders. An immutable TableCellStyle comes either from its Builder or
 * from the private stream constructor, which PARSER and every static parseFrom method reach. Both
 * paths keep presence in a bit mask where 0x1, 0x2 and 0x4 stand for fields 1, 2 and 3, and those
 * bits alone decide what isInitialized checks, what writeTo emits and what getSerializedSize
 * counts. The outer class's static block builds the file descriptor on top of the three dependency
 * descriptors, along with the field accessor table that reflective access uses.
 */
package com.zoho.shapes;

import com.google.protobuf.AbstractParser;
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
import java.io.ObjectStreamException;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * Container for the message type and the static descriptor state; the private constructor keeps it
 * from being instantiated.
 */
public final class TableCellStyleProtos {
  private TableCellStyleProtos() {}
  /**
   * Leaves the given registry unchanged, because the body is empty.
   */
  public static void registerAllExtensions(
      ExtensionRegistry registry) {
  }
  /**
   * Read-only view shared by the message and its Builder, so callers can read fields from either
   * without building first.
   */
  public interface TableCellStyleOrBuilder extends
      MessageOrBuilder {

    /**
     * Reports the presence bit rather than comparing with a default, so a fill explicitly set to
     * the default instance still counts as present.
     */
    boolean hasFill();
    FillProtos.Fill getFill();
    FillProtos.FillOrBuilder getFillOrBuilder();

    boolean hasFillRef();
    ReferenceProtos.Reference getFillRef();
    ReferenceProtos.ReferenceOrBuilder getFillRefOrBuilder();

    boolean hasBorders();
    TableCellBordersProtos.TableCellBorders getBorders();
    TableCellBordersProtos.TableCellBordersOrBuilder getBordersOrBuilder();

    List<String> findInitializationErrors();

    String getInitializationErrorString();

    boolean isInitialized();

    Descriptors.Descriptor getDescriptorForType();

    Map<Descriptors.FieldDescriptor, Object> getAllFields();

    boolean hasOneof(Descriptors.OneofDescriptor p0);

    Descriptors.FieldDescriptor getOneofFieldDescriptor(Descriptors.OneofDescriptor p0);

    boolean hasField(Descriptors.FieldDescriptor p0);

    Object getField(Descriptors.FieldDescriptor p0);

    int getRepeatedFieldCount(Descriptors.FieldDescriptor p0);

    Object getRepeatedField(Descriptors.FieldDescriptor p0, int p1);

    UnknownFieldSet getUnknownFields();

    Message getDefaultInstanceForType();
  }
  /**
   * Protobuf type {@code com.zoho.shapes.TableCellStyle}
   */
  public static final class TableCellStyle extends GeneratedMessage implements TableCellStyleOrBuilder {
    // Use TableCellStyle.newBuilder() to construct.
    private TableCellStyle(GeneratedMessage.Builder<?> builder) {
      // The field values and presence bits are not copied here; buildPartial assigns them right
      // after this constructor returns.
      super(builder);
      // Takes over the builder's unknown fields so that fields unrecognized during parsing survive
      // a rebuild and are written back out.
      unknownFields = builder.getUnknownFields();
    }
    /**
     * Used only for the shared default instance; its message fields stay null until the static
     * block below calls initFields.
     */
    private TableCellStyle(boolean noInit) { unknownFields = UnknownFieldSet.getDefaultInstance(); }

    private static final TableCellStyle defaultInstance = new TableCellStyle(true);
    /**
     * Cache for isInitialized: -1 means not yet computed, 0 means false and 1 means true. Caching
     * is valid because the message never changes after construction.
     */
    private byte memoizedIsInitialized = -1;
    /**
     * Cache for getSerializedSize, where -1 means not yet computed.
     */
    private int memoizedSerializedSize = -1;
    private final UnknownFieldSet unknownFields;
    /**
     * Each parse builds a message through the private stream constructor. The library's parseFrom
     * wrappers call parsePartialFrom and then reject a result whose present sub-messages are not
     * initialized.
     */
    public static Parser<TableCellStyle> PARSER =
        new AbstractParser<TableCellStyle>() {
      @Override
      public TableCellStyle parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new TableCellStyle(input, extensionRegistry);
      }
    };

    public static TableCellStyle getDefaultInstance() {
      return defaultInstance;
    }

    @Override
    public Parser<TableCellStyle> getParserForType() {
      return PARSER;
    }

    /**
     * Protobuf type {@code com.zoho.shapes.TableCellStyle}
     */
    public static final class Builder extends GeneratedMessage.Builder<Builder> implements TableCellStyleOrBuilder {
      public static final Descriptors.Descriptor getDescriptor() {
        return TableCellStyleProtos.internal_static_com_zoho_shapes_TableCellStyle_descriptor;
      }

      /**
       * Resolves the reflective accessors for the named fields on first use and reuses them
       * afterwards.
       */
      @Override
      protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return TableCellStyleProtos.internal_static_com_zoho_shapes_TableCellStyle_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                TableCellStyle.class, Builder.class);
      }

      // Construct using com.zoho.shapes.TableCellStyleProtos.TableCellStyle.newBuilder()
      private Builder() {
        // Every construction path runs this step, so the library's eager-builder setting is
        // honoured on both constructors.
        maybeForceBuilderInitialization();
      }

      private Builder(
          GeneratedMessage.BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      private void maybeForceBuilderInitialization() {
        // When the library flag is set, all three nested field builders are created up front and
        // the plain fields are retired at once, instead of lazily on the first getXBuilder call.
        if (GeneratedMessage.alwaysUseFieldBuilders) {
          getFillFieldBuilder();
          getFillRefFieldBuilder();
          getBordersFieldBuilder();
        }
      }
      private static Builder create() {
        return new Builder();
      }

      /**
       * Returns every field to its default, either by resetting the plain field or by clearing the
       * nested builder when one exists, and clears the matching presence bit.
       */
      public Builder clear() {
        super.clear();
        if (fillBuilder_ == null) {
          fill_ = FillProtos.Fill.getDefaultInstance();
        } else {
          fillBuilder_.clear();
        }
        // The mask clears only bit 0: a mask of 0b111 becomes 0b110, and fillRef and borders stay
        // marked present.
        bitField0_ = (bitField0_ & ~0x00000001);
        if (fillRefBuilder_ == null) {
          fillRef_ = ReferenceProtos.Reference.getDefaultInstance();
        } else {
          fillRefBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00000002);
        if (bordersBuilder_ == null) {
          borders_ = TableCellBordersProtos.TableCellBorders.getDefaultInstance();
        } else {
          bordersBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00000004);
        return this;
      }

      public Builder clone() {
        // Goes through buildPartial rather than build, so a copy can be made even while a
        // sub-message is not yet initialized.
        return create().mergeFrom(buildPartial());
      }

      public Descriptors.Descriptor getDescriptorForType() {
        return TableCellStyleProtos.internal_static_com_zoho_shapes_TableCellStyle_descriptor;
      }

      public TableCellStyle getDefaultInstanceForType() {
        return TableCellStyle.getDefaultInstance();
      }

      /**
       * Throws an UninitializedMessageException when a present sub-message is not initialized; use
       * buildPartial to skip that check.
       */
      public TableCellStyle build() {
        TableCellStyle result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      public TableCellStyle buildPartial() {
        // Each value is copied whether or not its bit is set. A cleared field therefore carries
        // the default instance, and the built message's getters do not return null.
        TableCellStyle result = new TableCellStyle(this);
        // Only the bits set here are carried over. For example, a builder with only borders set
        // yields a message mask of 0x4.
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        if (fillBuilder_ == null) {
          result.fill_ = fill_;
        } else {
          result.fill_ = fillBuilder_.build();
        }
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        if (fillRefBuilder_ == null) {
          result.fillRef_ = fillRef_;
        } else {
          result.fillRef_ = fillRefBuilder_.build();
        }
        if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
          to_bitField0_ |= 0x00000004;
        }
        if (bordersBuilder_ == null) {
          result.borders_ = borders_;
        } else {
          result.borders_ = bordersBuilder_.build();
        }
        result.bitField0_ = to_bitField0_;
        // Tells the base builder that a build has happened, so later changes raise onChanged
        // notifications again.
        onBuilt();
        return result;
      }

      /**
       * A message of this same type is merged field by field; any other message goes through the
       * base class's descriptor-driven merge.
       */
      public Builder mergeFrom(Message other) {
        if (other instanceof TableCellStyle) {
          return mergeFrom((TableCellStyle)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      public Builder mergeFrom(TableCellStyle other) {
        // Identity check against the shared default: it has no fields set and no unknown fields,
        // so nothing would change.
        if (other == TableCellStyle.getDefaultInstance()) return this;
        // Merges into any existing fill instead of replacing it. Two fills that each set different
        // sub-fields end up combined.
        if (other.hasFill()) {
          mergeFill(other.getFill());
        }
        if (other.hasFillRef()) {
          mergeFillRef(other.getFillRef());
        }
        if (other.hasBorders()) {
          mergeBorders(other.getBorders());
        }
        this.mergeUnknownFields(other.getUnknownFields());
        return this;
      }

      /**
       * Not memoized, because the builder can still change. Only present sub-messages are checked,
       * and an absent field never makes this false.
       */
      public final boolean isInitialized() {
        if (hasFill()) {
          if (!getFill().isInitialized()) {
            
            return false;
          }
        }
        if (hasFillRef()) {
          if (!getFillRef().isInitialized()) {
            
            return false;
          }
        }
        if (hasBorders()) {
          if (!getBorders().isInitialized()) {
            
            return false;
          }
        }
        return true;
      }

      /**
       * Parses into a fresh message and then merges it in. If parsing fails, the finally block
       * still merges whatever was decoded before the error, and the exception is rethrown
       * afterwards, so the builder keeps the fields read up to that point.
       */
      public Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        TableCellStyle parsedMessage = null;
        try {
          parsedMessage = TableCellStyle.PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (TableCellStyle) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      /**
       * Presence bits for the three fields, using the same layout as the message's mask.
       */
      private int bitField0_;

      // Field 1: Fill
      private FillProtos.Fill fill_ = FillProtos.Fill.getDefaultInstance();
      /**
       * Stays null until a nested builder is requested. From then on it owns the value and fill_
       * is nulled, which is why every accessor below first branches on whether this is null.
       */
      private SingleFieldBuilder<
          FillProtos.Fill, FillProtos.Fill.Builder, FillProtos.FillOrBuilder> fillBuilder_;
      public boolean hasFill() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      public FillProtos.Fill getFill() {
        if (fillBuilder_ == null) {
          return fill_;
        } else {
          return fillBuilder_.getMessage();
        }
      }
      /**
       * Only the plain path checks for null here; in nested-builder mode the value goes straight
       * to the field builder.
       */
      public Builder setFill(FillProtos.Fill value) {
        if (fillBuilder_ == null) {
          Objects.requireNonNull(value);
          fill_ = value;
          // Notifies a parent builder, if any, that this builder changed.
          onChanged();
        } else {
          fillBuilder_.setMessage(value);
        }
        bitField0_ |= 0x00000001;
        return this;
      }
      /**
       * The given builder is built immediately, so later edits to it do not reach this field.
       */
      public Builder setFill(
          FillProtos.Fill.Builder builderForValue) {
        if (fillBuilder_ == null) {
          fill_ = builderForValue.build();
          onChanged();
        } else {
          fillBuilder_.setMessage(builderForValue.build());
        }
        bitField0_ |= 0x00000001;
        return this;
      }
      /**
       * When a non-default fill is already present, the two are merged into a new partial message;
       * otherwise the incoming value is taken as is. For example, with no fill set, mergeFill(x)
       * behaves like setFill(x).
       */
      public Builder mergeFill(FillProtos.Fill value) {
        if (fillBuilder_ == null) {
          if (((bitField0_ & 0x00000001) == 0x00000001) &&
              fill_ != FillProtos.Fill.getDefaultInstance()) {
            fill_ =
              FillProtos.Fill.newBuilder(fill_).mergeFrom(value).buildPartial();
          } else {
            fill_ = value;
          }
          onChanged();
        } else {
          fillBuilder_.mergeFrom(value);
        }
        bitField0_ |= 0x00000001;
        return this;
      }
      /**
       * Resets the value and clears bit 0, so hasFill becomes false and the fill is left out of
       * the next build's encoding.
       */
      public Builder clearFill() {
        if (fillBuilder_ == null) {
          fill_ = FillProtos.Fill.getDefaultInstance();
          onChanged();
        } else {
          fillBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00000001);
        return this;
      }
      /**
       * Sets the presence bit before returning, so the fill counts as present even if nothing is
       * changed through the returned builder. The call also moves this field into nested-builder
       * mode for the rest of the builder's life.
       */
      public FillProtos.Fill.Builder getFillBuilder() {
        bitField0_ |= 0x00000001;
        onChanged();
        return getFillFieldBuilder().getBuilder();
      }
      /**
       * Returns a live view without building, either the nested builder or the stored message.
       */
      public FillProtos.FillOrBuilder getFillOrBuilder() {
        if (fillBuilder_ != null) {
          return fillBuilder_.getMessageOrBuilder();
        } else {
          return fill_;
        }
      }
      /**
       * Creates the nested builder lazily, seeded with the current value and linked to this
       * builder so that changes made inside it mark this builder as changed.
       */
      private SingleFieldBuilder<
          FillProtos.Fill, FillProtos.Fill.Builder, FillProtos.FillOrBuilder> 
          getFillFieldBuilder() {
        if (fillBuilder_ == null) {
          fillBuilder_ = new SingleFieldBuilder<
              FillProtos.Fill, FillProtos.Fill.Builder, FillProtos.FillOrBuilder>(
                  getFill(),
                  getParentForChildren(),
                  isClean());
          // Dropping the plain reference leaves the nested builder as the only holder of the
          // value.
          fill_ = null;
        }
        return fillBuilder_;
      }

      // Field 2: FillRef
      private ReferenceProtos.Reference fillRef_ = ReferenceProtos.Reference.getDefaultInstance();
      /**
       * Same scheme as the fill, using presence bit 0x2.
       */
      private SingleFieldBuilder<
          ReferenceProtos.Reference, ReferenceProtos.Reference.Builder, ReferenceProtos.ReferenceOrBuilder> fillRefBuilder_;
      public boolean hasFillRef() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      public ReferenceProtos.Reference getFillRef() {
        if (fillRefBuilder_ == null) {
          return fillRef_;
        } else {
          return fillRefBuilder_.getMessage();
        }
      }
      public Builder setFillRef(ReferenceProtos.Reference value) {
        if (fillRefBuilder_ == null) {
          Objects.requireNonNull(value);
          fillRef_ = value;
          onChanged();
        } else {
          fillRefBuilder_.setMessage(value);
        }
        bitField0_ |= 0x00000002;
        return this;
      }
      public Builder setFillRef(
          ReferenceProtos.Reference.Builder builderForValue) {
        if (fillRefBuilder_ == null) {
          fillRef_ = builderForValue.build();
          onChanged();
        } else {
          fillRefBuilder_.setMessage(builderForValue.build());
        }
        bitField0_ |= 0x00000002;
        return this;
      }
      /**
       * Merges into a present non-default reference, or else replaces it, exactly as mergeFill
       * does.
       */
      public Builder mergeFillRef(ReferenceProtos.Reference value) {
        if (fillRefBuilder_ == null) {
          if (((bitField0_ & 0x00000002) == 0x00000002) &&
              fillRef_ != ReferenceProtos.Reference.getDefaultInstance()) {
            fillRef_ =
              ReferenceProtos.Reference.newBuilder(fillRef_).mergeFrom(value).buildPartial();
          } else {
            fillRef_ = value;
          }
          onChanged();
        } else {
          fillRefBuilder_.mergeFrom(value);
        }
        bitField0_ |= 0x00000002;
        return this;
      }
      public Builder clearFillRef() {
        if (fillRefBuilder_ == null) {
          fillRef_ = ReferenceProtos.Reference.getDefaultInstance();
          onChanged();
        } else {
          fillRefBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00000002);
        return this;
      }
      /**
       * Marks the reference present and switches to nested-builder mode, as getFillBuilder does.
       */
      public ReferenceProtos.Reference.Builder getFillRefBuilder() {
        bitField0_ |= 0x00000002;
        onChanged();
        return getFillRefFieldBuilder().getBuilder();
      }
      public ReferenceProtos.ReferenceOrBuilder getFillRefOrBuilder() {
        if (fillRefBuilder_ != null) {
          return fillRefBuilder_.getMessageOrBuilder();
        } else {
          return fillRef_;
        }
      }
      /**
       * Lazy creation of the reference builder, after which fillRef_ is nulled.
       */
      private SingleFieldBuilder<
          ReferenceProtos.Reference, ReferenceProtos.Reference.Builder, ReferenceProtos.ReferenceOrBuilder> 
          getFillRefFieldBuilder() {
        if (fillRefBuilder_ == null) {
          fillRefBuilder_ = new SingleFieldBuilder<
              ReferenceProtos.Reference, ReferenceProtos.Reference.Builder, ReferenceProtos.ReferenceOrBuilder>(
                  getFillRef(),
                  getParentForChildren(),
                  isClean());
          fillRef_ = null;
        }
        return fillRefBuilder_;
      }

      // Field 3: Borders
      private TableCellBordersProtos.TableCellBorders borders_ = TableCellBordersProtos.TableCellBorders.getDefaultInstance();
      /**
       * Same scheme as the fill, using presence bit 0x4.
       */
      private SingleFieldBuilder<
          TableCellBordersProtos.TableCellBorders, TableCellBordersProtos.TableCellBorders.Builder, TableCellBordersProtos.TableCellBordersOrBuilder> bordersBuilder_;
      public boolean hasBorders() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
      }
      public TableCellBordersProtos.TableCellBorders getBorders() {
        if (bordersBuilder_ == null) {
          return borders_;
        } else {
          return bordersBuilder_.getMessage();
        }
      }
      public Builder setBorders(TableCellBordersProtos.TableCellBorders value) {
        if (bordersBuilder_ == null) {
          Objects.requireNonNull(value);
          borders_ = value;
          onChanged();
        } else {
          bordersBuilder_.setMessage(value);
        }
        bitField0_ |= 0x00000004;
        return this;
      }
      public Builder setBorders(
          TableCellBordersProtos.TableCellBorders.Builder builderForValue) {
        if (bordersBuilder_ == null) {
          borders_ = builderForValue.build();
          onChanged();
        } else {
          bordersBuilder_.setMessage(builderForValue.build());
        }
        bitField0_ |= 0x00000004;
        return this;
      }
      /**
       * Merges into present non-default borders, or else replaces them, exactly as mergeFill does.
       */
      public Builder mergeBorders(TableCellBordersProtos.TableCellBorders value) {
        if (bordersBuilder_ == null) {
          if (((bitField0_ & 0x00000004) == 0x00000004) &&
              borders_ != TableCellBordersProtos.TableCellBorders.getDefaultInstance()) {
            borders_ =
              TableCellBordersProtos.TableCellBorders.newBuilder(borders_).mergeFrom(value).buildPartial();
          } else {
            borders_ = value;
          }
          onChanged();
        } else {
          bordersBuilder_.mergeFrom(value);
        }
        bitField0_ |= 0x00000004;
        return this;
      }
      public Builder clearBorders() {
        if (bordersBuilder_ == null) {
          borders_ = TableCellBordersProtos.TableCellBorders.getDefaultInstance();
          onChanged();
        } else {
          bordersBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00000004);
        return this;
      }
      /**
       * Marks the borders present even if the returned builder is never changed.
       */
      public TableCellBordersProtos.TableCellBorders.Builder getBordersBuilder() {
        bitField0_ |= 0x00000004;
        onChanged();
        return getBordersFieldBuilder().getBuilder();
      }
      public TableCellBordersProtos.TableCellBordersOrBuilder getBordersOrBuilder() {
        if (bordersBuilder_ != null) {
          return bordersBuilder_.getMessageOrBuilder();
        } else {
          return borders_;
        }
      }
      /**
       * Lazy creation of the borders builder, after which borders_ is nulled.
       */
      private SingleFieldBuilder<
          TableCellBordersProtos.TableCellBorders, TableCellBordersProtos.TableCellBorders.Builder, TableCellBordersProtos.TableCellBordersOrBuilder> 
          getBordersFieldBuilder() {
        if (bordersBuilder_ == null) {
          bordersBuilder_ = new SingleFieldBuilder<
              TableCellBordersProtos.TableCellBorders, TableCellBordersProtos.TableCellBorders.Builder, TableCellBordersProtos.TableCellBordersOrBuilder>(
                  getBorders(),
                  getParentForChildren(),
                  isClean());
          borders_ = null;
        }
        return bordersBuilder_;
      }
    }

    static {
      // Runs after the default instance is constructed and replaces its null fields with the
      // sub-messages' defaults, so getters on the default never return null.
      defaultInstance.initFields();
    }

    /**
     * Written only by buildPartial and the parsing constructor; bits 0x1, 0x2 and 0x4 mark fill,
     * fillRef and borders.
     */
    private int bitField0_;
    /**
     * Field 1 with the length-delimited wire type gives tag (1 << 3) | 2 = 10, the case the parser
     * matches.
     */
    public static final int FILL_FIELD_NUMBER = 1;
    private FillProtos.Fill fill_;
    public boolean hasFill() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    /**
     * Returns the default fill when absent; use hasFill to tell an absent fill from one that is
     * set.
     */
    public FillProtos.Fill getFill() {
      return fill_;
    }
    /**
     * The stored message itself serves as the read-only view, since it cannot change.
     */
    public FillProtos.FillOrBuilder getFillOrBuilder() {
      return fill_;
    }

    /**
     * Tag (2 << 3) | 2 = 18 in the parser.
     */
    public static final int FILLREF_FIELD_NUMBER = 2;
    private ReferenceProtos.Reference fillRef_;
    public boolean hasFillRef() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    public ReferenceProtos.Reference getFillRef() {
      return fillRef_;
    }
    public ReferenceProtos.ReferenceOrBuilder getFillRefOrBuilder() {
      return fillRef_;
    }

    /**
     * Tag (3 << 3) | 2 = 26 in the parser.
     */
    public static final int BORDERS_FIELD_NUMBER = 3;
    private TableCellBordersProtos.TableCellBorders borders_;
    public boolean hasBorders() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    public TableCellBordersProtos.TableCellBorders getBorders() {
      return borders_;
    }
    public TableCellBordersProtos.TableCellBordersOrBuilder getBordersOrBuilder() {
      return borders_;
    }

    /**
     * Gives every field a non-null default before parsing begins, or before the default instance
     * is first used.
     */
    private void initFields() {
      fill_ = FillProtos.Fill.getDefaultInstance();
      fillRef_ = ReferenceProtos.Reference.getDefaultInstance();
      borders_ = TableCellBordersProtos.TableCellBorders.getDefaultInstance();
    }

    public static final Descriptors.Descriptor getDescriptor() {
      return TableCellStyleProtos.internal_static_com_zoho_shapes_TableCellStyle_descriptor;
    }

    @Override
    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
      return TableCellStyleProtos.internal_static_com_zoho_shapes_TableCellStyle_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              TableCellStyle.class, Builder.class);
    }


    public TableCellStyle getDefaultInstanceForType() {
      return TableCellStyle.getDefaultInstance();
    }

    public final UnknownFieldSet getUnknownFields() {
      return unknownFields;
    }

    /**
     * Answers from the cache after the first call. The first failing present sub-message stores 0;
     * if none fails, 1 is stored.
     */
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      if (hasFill()) {
        if (!getFill().isInitialized()) {
          
          memoizedIsInitialized = 0;
          return false;
        }
      }
      if (hasFillRef()) {
        if (!getFillRef().isInitialized()) {
          
          memoizedIsInitialized = 0;
          return false;
        }
      }
      if (hasBorders()) {
        if (!getBorders().isInitialized()) {
          
          memoizedIsInitialized = 0;
          return false;
        }
      }
      memoizedIsInitialized = 1;
      return true;
    }

    /**
     * Computes and caches the sizes before writing, because each length-prefixed sub-message write
     * needs its body size.
     */
    public void writeTo(CodedOutputStream output)
                        throws IOException {
      getSerializedSize();
      // Fields are written in field-number order and only when their bit is set, so an absent
      // field adds no bytes.
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeMessage(1, fill_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeMessage(2, fillRef_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.writeMessage(3, borders_);
      }
      // Unknown fields go out last, unchanged, so data this type does not model survives a round
      // trip.
      getUnknownFields().writeTo(output);
    }

    /**
     * Each present field costs its tag, its length varint and its body. For example, a fill whose
     * body is 5 bytes adds 1 + 1 + 5 = 7 bytes.
     */
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += CodedOutputStream
          .computeMessageSize(1, fill_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += CodedOutputStream
          .computeMessageSize(2, fillRef_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += CodedOutputStream
          .computeMessageSize(3, borders_);
      }
      size += getUnknownFields().getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }

    private static final long serialVersionUID = 0L;
    /**
     * Java serialization is routed to the base class's replacement object, which carries the
     * encoded bytes rather than these fields.
     */
    protected Object writeReplace()
        throws ObjectStreamException {
      return super.writeReplace();
    }


    /**
     * Every parseFrom overload delegates to PARSER, which throws InvalidProtocolBufferException on
     * malformed input or when a present sub-message is not initialized.
     */
    public static TableCellStyle parseFrom(
        com.google.protobuf.ByteString data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static TableCellStyle parseFrom(
        com.google.protobuf.ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static TableCellStyle parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static TableCellStyle parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static TableCellStyle parseFrom(java.io.InputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static TableCellStyle parseFrom(
        java.io.InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    /**
     * Reads a varint length prefix and then exactly that many bytes, so several messages can be
     * read in turn from one stream; returns null when the stream is already at its end.
     */
    public static TableCellStyle parseDelimitedFrom(java.io.InputStream input)
        throws IOException {
      return PARSER.parseDelimitedFrom(input);
    }
    public static TableCellStyle parseDelimitedFrom(
        java.io.InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    public static TableCellStyle parseFrom(
        CodedInputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static TableCellStyle parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }

    /**
     * Builders start empty, with all presence bits clear.
     */
    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    /**
     * Copies the prototype by merging it into an empty builder, so only its present fields and its
     * unknown fields are set.
     */
    public static Builder newBuilder(TableCellStyle prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }

    /**
     * Used when this message is edited inside a parent's builder, so that changes here notify the
     * parent.
     */
    @Override
    protected Builder newBuilderForType(
        BuilderParent parent) {
      Builder builder = new Builder(parent);
      return builder;
    }

    /**
     * Reads tag after tag until the end of input or an end-group tag. Known tags fill the three
     * fields, and everything else is kept in the unknown-field set.
     */
    private TableCellStyle(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      initFields();
      UnknownFieldSet.Builder unknownFields =
          UnknownFieldSet.newBuilder();
      try {
        boolean done = false;
        while (!done) {
          // A tag of 0 means the input is exhausted, which ends the loop normally.
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            default: {
              // parseUnknownField returns false on an end-group tag, which ends this message.
              if (!parseUnknownField(input, unknownFields,
                                     extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
            // When field 1 appears more than once, the new fill is merged into the earlier one
            // instead of replacing it. A first occurrence that sets one sub-field and a second
            // that sets another yield a fill with both.
            case 10: {
              FillProtos.Fill.Builder subBuilder = null;
              if (((bitField0_ & 0x00000001) == 0x00000001)) {
                subBuilder = fill_.toBuilder();
              }
              fill_ = input.readMessage(FillProtos.Fill.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(fill_);
                fill_ = subBuilder.buildPartial();
              }
              bitField0_ |= 0x00000001;
              break;
            }
            // Field 2, the reference, is merged across repeats in the same way.
            case 18: {
              ReferenceProtos.Reference.Builder subBuilder = null;
              if (((bitField0_ & 0x00000002) == 0x00000002)) {
                subBuilder = fillRef_.toBuilder();
              }
              fillRef_ = input.readMessage(ReferenceProtos.Reference.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(fillRef_);
                fillRef_ = subBuilder.buildPartial();
              }
              bitField0_ |= 0x00000002;
              break;
            }
            // Field 3, the borders, is merged across repeats in the same way.
            case 26: {
              TableCellBordersProtos.TableCellBorders.Builder subBuilder = null;
              if (((bitField0_ & 0x00000004) == 0x00000004)) {
                subBuilder = borders_.toBuilder();
              }
              borders_ = input.readMessage(TableCellBordersProtos.TableCellBorders.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(borders_);
                borders_ = subBuilder.buildPartial();
              }
              bitField0_ |= 0x00000004;
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        // Attaches the partly read message, so the builder's stream mergeFrom can still merge what
        // was decoded.
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        // Other I/O errors are rewrapped as protocol errors that also carry the partial message.
        throw new InvalidProtocolBufferException(
            e.getMessage()).setUnfinishedMessage(this);
      } finally {
        // Runs even on failure, so the final unknownFields field is always assigned before the
        // object escapes through the exception.
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }
  }

  /**
   * Set once in the static block below; both the message and its Builder return it from
   * getDescriptor.
   */
  private static final Descriptors.Descriptor
    internal_static_com_zoho_shapes_TableCellStyle_descriptor;
  private static
    GeneratedMessage.FieldAccessorTable internal_static_com_zoho_shapes_TableCellStyle_fieldAccessorTable;

  public static Descriptors.FileDescriptor
      getDescriptor() {
    return descriptor;
  }
  private static Descriptors.FileDescriptor
      descriptor;
  static {
    String[] descriptorData = {
      ""
    };
    // Captures the built root descriptor. Returning null means no extension registry has to be
    // filled in.
    Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
        new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
      public ExtensionRegistry assignDescriptors(
          Descriptors.FileDescriptor root) {
        descriptor = root;
        return null;
      }
    };
    // The dependency descriptors are passed in so that the three sub-message types resolve against
    // them.
    Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new Descriptors.FileDescriptor[] {
          FillProtos.getDescriptor(),
          ReferenceProtos.getDescriptor(),
          TableCellBordersProtos.getDescriptor(),
        }, assigner);
    // TableCellStyle is taken as the first message type in this file's descriptor.
    internal_static_com_zoho_shapes_TableCellStyle_descriptor =
      getDescriptor().getMessageTypes().get(0);
    // The names map to the getX, setX and hasX methods found by reflection, in field order 1, 2
    // and 3.
    internal_static_com_zoho_shapes_TableCellStyle_fieldAccessorTable = new
      GeneratedMessage.FieldAccessorTable(
        internal_static_com_zoho_shapes_TableCellStyle_descriptor,
        new String[] { "Fill", "FillRef", "Borders", });
    // Touching each dependency's descriptor ensures its class has finished static initialization.
    FillProtos.getDescriptor();
    ReferenceProtos.getDescriptor();
    TableCellBordersProtos.getDescriptor();
  }
}
