/*
 * Defines one protocol buffer message type: a single Document, three repeated lists (slides and
 * layouts, both holding Slide messages, and masters holding Master messages) and an optional text
 * field. It also sets up the static descriptor state that the protobuf runtime uses for
 * reflection. The outer class's first static block builds the file descriptor from the Document,
 * Slide and Master descriptors and picks out the message type. The last static block then builds
 * the field accessor table from that descriptor. Immutable DocumentData instances come either from
 * PARSER, which reads tagged fields from a stream, or from Builder. Builder keeps each message
 * field either as a plain value or list, or inside a lazily created field builder, and freezes its
 * lists when it hands them to a built message.
 */
package com.zoho.show.datahandler;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.Descriptors;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.Message;
import com.google.protobuf.Parser;
import com.google.protobuf.RepeatedFieldBuilder;
import com.google.protobuf.SingleFieldBuilder;
import com.zoho.show.DocumentProtos;
import com.zoho.show.MasterProtos;
import com.zoho.show.SlideProtos;

import java.io.ObjectStreamException;

/**
 * Holds the descriptor statics and the nested DocumentData types; each static field below is
 * assigned during class initialization.
 */
public final class DocumentDataProtos {
  /**
   * Not final because it is assigned inside the anonymous assigner callback, and Java does not
   * allow a final static field to be assigned from there.
   */
  private static com.google.protobuf.Descriptors.FileDescriptor
      fileDescriptor;
  /**
   * Assigned once at the end of the first static block, after fileDescriptor has been set by the
   * assigner.
   */
  private static final com.google.protobuf.Descriptors.Descriptor
    internal_static_com_zoho_show_datahandler_DocumentData_descriptor;
  /**
   * Assigned in the last static block; the message and the builder both read it through
   * ensureFieldAccessorsInitialized to support reflective field access.
   */
  private static com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internal_static_com_zoho_show_datahandler_DocumentData_fieldAccessorTable;

  // Builds the file descriptor and resolves the DocumentData message type from it.
  static {
    String[] descriptorData = { "" };
    // The runtime calls this back with the finished root descriptor; storing it is what makes
    // getDescriptor return a value, and returning null means no extension registry is supplied for
    // re-parsing.
    com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
        new com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner() {
      @Override
      public com.google.protobuf.ExtensionRegistry assignDescriptors(
          com.google.protobuf.Descriptors.FileDescriptor root) {
        fileDescriptor = root;
        return null;
      }
    };
    // Links the new file descriptor to the three dependency descriptors, so the Document, Slide
    // and Master field types can resolve. Calling their getDescriptor methods here also makes sure
    // those classes are initialized first.
    com.google.protobuf.Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new com.google.protobuf.Descriptors.FileDescriptor[] {
          DocumentProtos.getDescriptor(),
          SlideProtos.getDescriptor(),
          MasterProtos.getDescriptor(),
        }, assigner);
    // This must run after the build call above, because getDescriptor returns the field the
    // assigner set; DocumentData is taken as message type index 0 of the file.
    internal_static_com_zoho_show_datahandler_DocumentData_descriptor =
      getDescriptor().getMessageTypes().get(0);
  }

  /**
   * Returns the file descriptor stored by the assigner callback; the per-message descriptor is
   * derived from it.
   */
  public static  com.google.protobuf.Descriptors.FileDescriptor
      getDescriptor() {
    return fileDescriptor;
  }

  /**
   * Read-only view shared by DocumentData and its Builder, so code that only reads fields can
   * accept either one.
   */
  public interface DocumentDataOrBuilder extends com.google.protobuf.MessageOrBuilder {

    /**
     * Presence test for field 1; getDoc alone cannot tell absence apart, because it returns a
     * default Document when the field is unset.
     */
    boolean hasDoc();

    DocumentProtos.Document getDoc();

    DocumentProtos.DocumentOrBuilder getDocOrBuilder();

    /**
     * Slides in the order they were added or parsed; field 2 on the wire.
     */
    java.util.List<SlideProtos.Slide>
        getSlidesList();

    SlideProtos.Slide getSlides(int index);

    int getSlidesCount();

    java.util.List<? extends SlideProtos.SlideOrBuilder> 
        getSlidesOrBuilderList();

    SlideProtos.SlideOrBuilder getSlidesOrBuilder(
        int index);

    /**
     * Layouts use the same Slide message type as slides but are a separate list, stored as field
     * 3.
     */
    java.util.List<SlideProtos.Slide>
        getLayoutsList();

    SlideProtos.Slide getLayouts(int index);

    int getLayoutsCount();

    java.util.List<? extends SlideProtos.SlideOrBuilder> 
        getLayoutsOrBuilderList();

    SlideProtos.SlideOrBuilder getLayoutsOrBuilder(
        int index);

    /**
     * Masters, stored as field 4 on the wire.
     */
    java.util.List<MasterProtos.Master>
        getMastersList();

    MasterProtos.Master getMasters(int index);

    int getMastersCount();

    java.util.List<? extends MasterProtos.MasterOrBuilder> 
        getMastersOrBuilderList();

    MasterProtos.MasterOrBuilder getMastersOrBuilder(
        int index);

    /**
     * Presence test for field 5; getDocInfo returns an empty string when the field is unset, so it
     * cannot be used for this.
     */
    boolean hasDocInfo();

    String getDocInfo();

    /**
     * Raw UTF-8 form of docInfo, as written to the wire.
     */
    com.google.protobuf.ByteString
        getDocInfoBytes();
  }

  /**
   * Immutable message; once a constructor or buildPartial finishes, its lists are unmodifiable and
   * its fields are not reassigned, apart from the cached String/ByteString form of docInfo_.
   */
  public  static final class DocumentData extends
      com.google.protobuf.GeneratedMessage
      implements DocumentDataOrBuilder {
    // Use DocumentData.newBuilder() to construct.
    private DocumentData(com.google.protobuf.GeneratedMessage.Builder<?> builder) {
      // Only the unknown fields come from the builder here; buildPartial assigns every declared
      // field directly afterwards.
      super(builder);
      this.unknownFields = builder.getUnknownFields();
    }
    /**
     * Used only for the default instance; the fields stay null until the static block at the end
     * of this class calls initFields.
     */
    private DocumentData(boolean noInit) { this.unknownFields = com.google.protobuf.UnknownFieldSet.getDefaultInstance(); }

    /**
     * Shared empty message; Builder.mergeFrom compares against it by identity to skip merging.
     */
    private static final DocumentData defaultInstance;
    public static DocumentData getDefaultInstance() {
      return defaultInstance;
    }

    public DocumentData getDefaultInstanceForType() {
      return defaultInstance;
    }

    /**
     * Holds fields whose tags this parser does not recognize, so they survive a parse/serialize
     * round trip through writeTo and getSerializedSize.
     */
    private final com.google.protobuf.UnknownFieldSet unknownFields;
    @Override
    public final com.google.protobuf.UnknownFieldSet
        getUnknownFields() {
      return this.unknownFields;
    }
    /**
     * Reads tags until end of input. Each tag is field number times 8 plus wire type, and all five
     * fields are length-delimited (wire type 2): field 1 gives 1*8+2 = 10, field 2 gives 18, field
     * 3 gives 26, field 4 gives 34, field 5 gives 42. Any other tag goes to the unknown-field set.
     */
    private DocumentData(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      // Sets defaults first, so fields absent from the stream read as the default Document, empty
      // lists or an empty string, never null.
      initFields();
      // Local bits (0x2 slides, 0x4 layouts, 0x8 masters) record which lists were replaced by a
      // fresh ArrayList during this parse. They are separate from the presence bits in bitField0_.
      int mutable_bitField0_ = 0;
      com.google.protobuf.UnknownFieldSet.Builder unknownFields =
          com.google.protobuf.UnknownFieldSet.newBuilder();
      try {
        boolean done = false;
        while (!done) {
          // readTag returns 0 at the end of the input, which ends the loop through case 0.
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            // The position of default among the cases has no effect in Java. A false return from
            // parseUnknownField signals an end-group tag and stops parsing.
            default: {
              if (!parseUnknownField(input, unknownFields,
                                     extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
            // If field 1 appears more than once in the stream, the later Document is merged into
            // the earlier one rather than replacing it. For example, two occurrences that each set
            // different subfields end up combined.
            case 10: {
              DocumentProtos.Document.Builder  subBuilder = null;
              if (((bitField0_ & 0x00000001) == 0x00000001)) {
                subBuilder = doc_.toBuilder();
              }
              doc_ = input.readMessage(DocumentProtos.Document.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(doc_);
                doc_ = subBuilder.buildPartial();
              }
              bitField0_ |= 0x00000001;
              break;
            }
            case 18: {
              // The first slide seen replaces the shared empty list from initFields with a private
              // ArrayList; later occurrences append to it, so stream order is kept.
              if (!((mutable_bitField0_ & 0x00000002) == 0x00000002)) {
                slides_ = new java.util.ArrayList<SlideProtos.Slide>();
                mutable_bitField0_ |= 0x00000002;
              }
              slides_.add(input.readMessage(SlideProtos.Slide.PARSER, extensionRegistry));
              break;
            }
            case 26: {
              // Same first-occurrence list swap as for slides, using the local 0x4 bit for
              // layouts.
              if (!((mutable_bitField0_ & 0x00000004) == 0x00000004)) {
                layouts_ = new java.util.ArrayList<SlideProtos.Slide>();
                mutable_bitField0_ |= 0x00000004;
              }
              layouts_.add(input.readMessage(SlideProtos.Slide.PARSER, extensionRegistry));
              break;
            }
            case 34: {
              // Same first-occurrence list swap, using the local 0x8 bit for masters.
              if (!((mutable_bitField0_ & 0x00000008) == 0x00000008)) {
                masters_ = new java.util.ArrayList<MasterProtos.Master>();
                mutable_bitField0_ |= 0x00000008;
              }
              masters_.add(input.readMessage(MasterProtos.Master.PARSER, extensionRegistry));
              break;
            }
            case 42: {
              // Stored as raw bytes without UTF-8 decoding; getDocInfo decodes them later on first
              // access. Bit 0x2 is the docInfo presence bit in the message's layout.
              com.google.protobuf.ByteString bs = input.readBytes();
              bitField0_ |= 0x00000002;
              docInfo_ = bs;
              break;
            }
          }
        }
      } catch (com.google.protobuf.InvalidProtocolBufferException e) {
        // Attaches the partly filled message, so a caller such as Builder.mergeFrom can still
        // merge the fields read before the failure.
        throw e.setUnfinishedMessage(this);
      } catch (java.io.IOException e) {
        // Any other I/O error is rethrown as InvalidProtocolBufferException with the partial
        // message attached, so callers see a single exception type.
        throw new com.google.protobuf.InvalidProtocolBufferException(
            e.getMessage()).setUnfinishedMessage(this);
      } finally {
        // The finally block runs on failure as well, so even an unfinished message gets
        // unmodifiable lists and its unknown fields.
        if (((mutable_bitField0_ & 0x00000002) == 0x00000002)) {
          slides_ = java.util.Collections.unmodifiableList(slides_);
        }
        if (((mutable_bitField0_ & 0x00000004) == 0x00000004)) {
          layouts_ = java.util.Collections.unmodifiableList(layouts_);
        }
        if (((mutable_bitField0_ & 0x00000008) == 0x00000008)) {
          masters_ = java.util.Collections.unmodifiableList(masters_);
        }
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }
    public static final com.google.protobuf.Descriptors.Descriptor
        getDescriptor() {
      return internal_static_com_zoho_show_datahandler_DocumentData_descriptor;
    }

    /**
     * Backs reflective access such as getField; the table resolves its accessors lazily on first
     * use.
     */
    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      return internal_static_com_zoho_show_datahandler_DocumentData_fieldAccessorTable
          .ensureFieldAccessorsInitialized(DocumentData.class, Builder.class);
    }

    /**
     * parsePartialFrom does not check isInitialized; the AbstractParser parseFrom methods add that
     * check on top of it.
     */
    public static Parser<DocumentData> PARSER =
        new com.google.protobuf.AbstractParser<DocumentData>() {
      public DocumentData parsePartialFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return new DocumentData(input, extensionRegistry);
      }
    };

    @Override
    public Parser<DocumentData> getParserForType() {
      return PARSER;
    }

    /**
     * Presence bits: 0x1 for doc and 0x2 for docInfo. Repeated fields have no bit, because an
     * empty list means absent.
     */
    private int bitField0_;
    public static final int DOC_FIELD_NUMBER = 1;
    private DocumentProtos.Document doc_;
    public boolean hasDoc() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    /**
     * Returns the default Document when unset; use hasDoc to test for presence.
     */
    public DocumentProtos.Document getDoc() {
      return doc_;
    }
    public DocumentProtos.DocumentOrBuilder getDocOrBuilder() {
      return doc_;
    }

    public static final int SLIDES_FIELD_NUMBER = 2;
    private java.util.List<SlideProtos.Slide> slides_;
    /**
     * Returns the internal unmodifiable list itself, without copying.
     */
    public java.util.List<SlideProtos.Slide> getSlidesList() {
      return slides_;
    }
    /**
     * Same list as getSlidesList, typed as the read-only view.
     */
    public java.util.List<? extends SlideProtos.SlideOrBuilder>
        getSlidesOrBuilderList() {
      return slides_;
    }
    public int getSlidesCount() {
      return slides_.size();
    }
    /**
     * Throws IndexOutOfBoundsException for an index outside 0 to getSlidesCount()-1.
     */
    public SlideProtos.Slide getSlides(int index) {
      return slides_.get(index);
    }
    public SlideProtos.SlideOrBuilder getSlidesOrBuilder(
        int index) {
      return slides_.get(index);
    }

    public static final int LAYOUTS_FIELD_NUMBER = 3;
    private java.util.List<SlideProtos.Slide> layouts_;
    /**
     * Returns the internal unmodifiable list of layouts directly.
     */
    public java.util.List<SlideProtos.Slide> getLayoutsList() {
      return layouts_;
    }
    public java.util.List<? extends SlideProtos.SlideOrBuilder>
        getLayoutsOrBuilderList() {
      return layouts_;
    }
    public int getLayoutsCount() {
      return layouts_.size();
    }
    /**
     * Index must be in 0 to getLayoutsCount()-1.
     */
    public SlideProtos.Slide getLayouts(int index) {
      return layouts_.get(index);
    }
    public SlideProtos.SlideOrBuilder getLayoutsOrBuilder(
        int index) {
      return layouts_.get(index);
    }

    public static final int MASTERS_FIELD_NUMBER = 4;
    private java.util.List<MasterProtos.Master> masters_;
    /**
     * Returns the internal unmodifiable list of masters directly.
     */
    public java.util.List<MasterProtos.Master> getMastersList() {
      return masters_;
    }
    public java.util.List<? extends MasterProtos.MasterOrBuilder>
        getMastersOrBuilderList() {
      return masters_;
    }
    public int getMastersCount() {
      return masters_.size();
    }
    /**
     * Index must be in 0 to getMastersCount()-1.
     */
    public MasterProtos.Master getMasters(int index) {
      return masters_.get(index);
    }
    public MasterProtos.MasterOrBuilder getMastersOrBuilder(
        int index) {
      return masters_.get(index);
    }

    public static final int DOCINFO_FIELD_NUMBER = 5;
    /**
     * Holds either a String or a ByteString; the two getters convert between them on demand and
     * cache the result.
     */
    private Object docInfo_;
    public boolean hasDocInfo() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    /**
     * Decodes cached bytes as UTF-8. The decoded String replaces the bytes only when they are
     * valid UTF-8, so invalid input keeps its original bytes for re-serialization, while the
     * caller still receives a best-effort String.
     */
    public String getDocInfo() {
      Object ref = docInfo_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        com.google.protobuf.ByteString bs = 
            (com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          docInfo_ = s;
        }
        return s;
      }
    }
    /**
     * Encodes a cached String once and keeps the bytes, so repeated writeTo and getSerializedSize
     * calls do not re-encode.
     */
    public com.google.protobuf.ByteString
        getDocInfoBytes() {
      Object ref = docInfo_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8((String) ref);
        docInfo_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    /**
     * Gives every field its empty default; the empty lists are shared immutable instances, which
     * the parser replaces before it adds anything.
     */
    private void initFields() {
      doc_ = DocumentProtos.Document.getDefaultInstance();
      slides_ = java.util.Collections.emptyList();
      layouts_ = java.util.Collections.emptyList();
      masters_ = java.util.Collections.emptyList();
      docInfo_ = "";
    }
    /**
     * Cache for isInitialized: -1 means not computed yet, 0 means false, 1 means true. Caching is
     * sound because the message does not change.
     */
    private byte memoizedIsInitialized = -1;
    @Override
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      // The result depends only on nested messages: doc when present, and every element of the
      // three lists.
      if (hasDoc()) {
        if (!getDoc().isInitialized()) {
          memoizedIsInitialized = 0;
          return false;
        }
      }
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

    @Override
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      // Computes and memoizes sizes across the whole tree before writing, since each writeMessage
      // call needs the nested message's length prefix.
      getSerializedSize();
      // Writes fields in number order 1 to 5, then the unknown fields. Each list element gets its
      // own tag, so three slides produce three field-2 records.
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeMessage(1, doc_);
      }
      for (int i = 0; i < slides_.size(); i++) {
        output.writeMessage(2, slides_.get(i));
      }
      for (int i = 0; i < layouts_.size(); i++) {
        output.writeMessage(3, layouts_.get(i));
      }
      for (int i = 0; i < masters_.size(); i++) {
        output.writeMessage(4, masters_.get(i));
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeBytes(5, getDocInfoBytes());
      }
      getUnknownFields().writeTo(output);
    }

    /**
     * -1 means the size has not been computed; the cached value stays valid because the message is
     * immutable.
     */
    private int memoizedSerializedSize = -1;
    @Override
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        // computeMessageSize counts the tag, the length varint and the body. For example, a
        // Document whose body is 5 bytes costs 1 + 1 + 5 = 7 bytes.
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(1, doc_);
      }
      for (int i = 0; i < slides_.size(); i++) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(2, slides_.get(i));
      }
      for (int i = 0; i < layouts_.size(); i++) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(3, layouts_.get(i));
      }
      for (int i = 0; i < masters_.size(); i++) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(4, masters_.get(i));
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        // Uses the byte form, so the size matches what writeTo emits for docInfo.
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(5, getDocInfoBytes());
      }
      size += getUnknownFields().getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }

    private static final long serialVersionUID = 0L;
    /**
     * Java serialization is routed through the superclass's replacement object rather than writing
     * these fields directly.
     */
    @Override
    protected Object writeReplace()
        throws ObjectStreamException {
      return super.writeReplace();
    }

    /**
     * All parseFrom overloads delegate to PARSER, and they fail if a present nested message lacks
     * its required fields.
     */
    public static DocumentData parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static DocumentData parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static DocumentData parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static DocumentData parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static DocumentData parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static DocumentData parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    /**
     * Reads a varint length prefix before the message, so several messages can be read one after
     * another from a single stream.
     */
    public static DocumentData parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input);
    }
    public static DocumentData parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    public static DocumentData parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static DocumentData parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }

    public static Builder newBuilder() { return DocumentData.Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    /**
     * Starts from an empty builder and merges the prototype in, so the new builder begins with the
     * prototype's frozen lists and copies them on first write.
     */
    public static Builder newBuilder(DocumentData prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }

    /**
     * Used by the runtime when this message is edited as a child of another builder; the parent is
     * notified of changes through onChanged.
     */
    @Override
    protected Builder newBuilderForType(
        BuilderParent parent) {
      Builder builder = new Builder(parent);
      return builder;
    }
    /**
     * Mutable counterpart of DocumentData. Each message field is held either as a plain value or
     * list, or, once a nested builder is requested, in a SingleFieldBuilder or
     * RepeatedFieldBuilder. Every accessor checks which of the two modes is active before reading
     * or writing.
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessage.Builder<Builder>
       implements DocumentDataOrBuilder {
      public static final Descriptors.Descriptor
          getDescriptor() {
        return internal_static_com_zoho_show_datahandler_DocumentData_descriptor;
      }

      protected FieldAccessorTable
          internalGetFieldAccessorTable() {
        return internal_static_com_zoho_show_datahandler_DocumentData_fieldAccessorTable
            .ensureFieldAccessorsInitialized(DocumentData.class, Builder.class);
      }

      // Construct using com.zoho.show.datahandler.DocumentDataProtos.DocumentData.newBuilder()
      private Builder() {
        // When the runtime flag alwaysUseFieldBuilders is set, every message field is switched to
        // field-builder mode up front instead of on demand.
        maybeForceBuilderInitialization();
      }

      private Builder(
          BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      private void maybeForceBuilderInitialization() {
        if (com.google.protobuf.GeneratedMessage.alwaysUseFieldBuilders) {
          getDocFieldBuilder();
          getSlidesFieldBuilder();
          getLayoutsFieldBuilder();
          getMastersFieldBuilder();
        }
      }
      private static Builder create() {
        return new Builder();
      }

      /**
       * Resets each field in whichever mode it is in. Clearing the list bits makes the next add
       * copy the shared empty list instead of writing into it.
       */
      public Builder clear() {
        super.clear();
        if (docBuilder_ == null) {
          doc_ = DocumentProtos.Document.getDefaultInstance();
        } else {
          docBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00000001);
        if (slidesBuilder_ == null) {
          slides_ = java.util.Collections.emptyList();
          bitField0_ = (bitField0_ & ~0x00000002);
        } else {
          slidesBuilder_.clear();
        }
        if (layoutsBuilder_ == null) {
          layouts_ = java.util.Collections.emptyList();
          bitField0_ = (bitField0_ & ~0x00000004);
        } else {
          layoutsBuilder_.clear();
        }
        if (mastersBuilder_ == null) {
          masters_ = java.util.Collections.emptyList();
          bitField0_ = (bitField0_ & ~0x00000008);
        } else {
          mastersBuilder_.clear();
        }
        docInfo_ = "";
        // Bit 0x10 is this builder's presence bit for docInfo; buildPartial maps it to bit 0x2 in
        // the message.
        bitField0_ = (bitField0_ & ~0x00000010);
        return this;
      }

      public Builder clone() {
        // Round-trips through buildPartial, so the copy does not share a mutable list with this
        // builder; both end up holding frozen lists that each copies on write.
        return create().mergeFrom(buildPartial());
      }

      public Descriptors.Descriptor
          getDescriptorForType() {
        return internal_static_com_zoho_show_datahandler_DocumentData_descriptor;
      }

      public DocumentData getDefaultInstanceForType() {
        return DocumentData.getDefaultInstance();
      }

      public DocumentData build() {
        // Unlike buildPartial, this throws when a nested message is missing required fields.
        DocumentData result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * Copies the state into a new message. Builder bit 0x1 becomes message bit 0x1, and builder
       * bit 0x10 becomes message bit 0x2. For example, with doc and docInfo set, 0x11 becomes 0x3.
       */
      public DocumentData buildPartial() {
        DocumentData result = new DocumentData(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        if (docBuilder_ == null) {
          result.doc_ = doc_;
        } else {
          result.doc_ = docBuilder_.build();
        }
        if (slidesBuilder_ == null) {
          // Wraps the list and clears the mutable bit, so the built message and this builder share
          // a list that neither can change. The next builder edit goes through
          // ensureSlidesIsMutable and copies it first.
          if (((bitField0_ & 0x00000002) == 0x00000002)) {
            slides_ = java.util.Collections.unmodifiableList(slides_);
            bitField0_ = (bitField0_ & ~0x00000002);
          }
          result.slides_ = slides_;
        } else {
          result.slides_ = slidesBuilder_.build();
        }
        if (layoutsBuilder_ == null) {
          // Same freeze-and-share step for layouts, using bit 0x4.
          if (((bitField0_ & 0x00000004) == 0x00000004)) {
            layouts_ = java.util.Collections.unmodifiableList(layouts_);
            bitField0_ = (bitField0_ & ~0x00000004);
          }
          result.layouts_ = layouts_;
        } else {
          result.layouts_ = layoutsBuilder_.build();
        }
        if (mastersBuilder_ == null) {
          // Same freeze-and-share step for masters, using bit 0x8.
          if (((bitField0_ & 0x00000008) == 0x00000008)) {
            masters_ = java.util.Collections.unmodifiableList(masters_);
            bitField0_ = (bitField0_ & ~0x00000008);
          }
          result.masters_ = masters_;
        } else {
          result.masters_ = mastersBuilder_.build();
        }
        if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
          to_bitField0_ |= 0x00000002;
        }
        result.docInfo_ = docInfo_;
        result.bitField0_ = to_bitField0_;
        onBuilt();
        return result;
      }

      /**
       * Uses the typed fast path for DocumentData and falls back to the descriptor-based merge for
       * any other message.
       */
      public Builder mergeFrom(Message other) {
        if (other instanceof DocumentData) {
          return mergeFrom((DocumentData)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      /**
       * Merge rules: doc is merged recursively, the lists are appended after existing elements,
       * docInfo is replaced when the other message has it, and unknown fields are combined.
       */
      public Builder mergeFrom(DocumentData other) {
        if (other == DocumentData.getDefaultInstance()) return this;
        if (other.hasDoc()) {
          mergeDoc(other.getDoc());
        }
        if (slidesBuilder_ == null) {
          if (!other.slides_.isEmpty()) {
            // An empty list here adopts the other message's immutable list without copying;
            // clearing the mutable bit makes a later add copy it first.
            if (slides_.isEmpty()) {
              slides_ = other.slides_;
              bitField0_ = (bitField0_ & ~0x00000002);
            } else {
              ensureSlidesIsMutable();
              slides_.addAll(other.slides_);
            }
            onChanged();
          }
        } else {
          if (!other.slides_.isEmpty()) {
            // An empty field builder is discarded in favour of the other list. It is recreated
            // only when the flag forces builder mode.
            if (slidesBuilder_.isEmpty()) {
              slidesBuilder_.dispose();
              slidesBuilder_ = null;
              slides_ = other.slides_;
              bitField0_ = (bitField0_ & ~0x00000002);
              slidesBuilder_ = 
                com.google.protobuf.GeneratedMessage.alwaysUseFieldBuilders ?
                   getSlidesFieldBuilder() : null;
            } else {
              // A non-empty field builder gets copies of the other message's elements appended
              // after its own.
              slidesBuilder_.addAllMessages(other.slides_);
            }
          }
        }
        if (layoutsBuilder_ == null) {
          if (!other.layouts_.isEmpty()) {
            // Same adopt-or-append logic as slides, for layouts.
            if (layouts_.isEmpty()) {
              layouts_ = other.layouts_;
              bitField0_ = (bitField0_ & ~0x00000004);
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
              bitField0_ = (bitField0_ & ~0x00000004);
              layoutsBuilder_ = 
                com.google.protobuf.GeneratedMessage.alwaysUseFieldBuilders ?
                   getLayoutsFieldBuilder() : null;
            } else {
              layoutsBuilder_.addAllMessages(other.layouts_);
            }
          }
        }
        if (mastersBuilder_ == null) {
          if (!other.masters_.isEmpty()) {
            // Same adopt-or-append logic as slides, for masters.
            if (masters_.isEmpty()) {
              masters_ = other.masters_;
              bitField0_ = (bitField0_ & ~0x00000008);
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
              bitField0_ = (bitField0_ & ~0x00000008);
              mastersBuilder_ = 
                com.google.protobuf.GeneratedMessage.alwaysUseFieldBuilders ?
                   getMastersFieldBuilder() : null;
            } else {
              mastersBuilder_.addAllMessages(other.masters_);
            }
          }
        }
        if (other.hasDocInfo()) {
          // Copies the stored reference, String or ByteString, as it is; no conversion happens
          // here.
          bitField0_ |= 0x00000010;
          docInfo_ = other.docInfo_;
          onChanged();
        }
        this.mergeUnknownFields(other.getUnknownFields());
        return this;
      }

      /**
       * Not memoized, because the builder's contents can change between calls.
       */
      public final boolean isInitialized() {
        if (hasDoc()) {
          if (!getDoc().isInitialized()) {
            
            return false;
          }
        }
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

      public Builder mergeFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        // If parsing fails partway, the finally block still merges whatever was read before the
        // exception reaches the caller.
        DocumentData parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
          parsedMessage = (DocumentData) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      /**
       * Builder bits: 0x1 doc set; 0x2, 0x4 and 0x8 mean the slides, layouts and masters list is a
       * private ArrayList safe to modify in place; 0x10 docInfo set.
       */
      private int bitField0_;

      private DocumentProtos.Document doc_ = DocumentProtos.Document.getDefaultInstance();
      /**
       * Stays null until getDocFieldBuilder runs; after that doc_ is null and this builder holds
       * the value.
       */
      private SingleFieldBuilder<
          DocumentProtos.Document, DocumentProtos.Document.Builder, DocumentProtos.DocumentOrBuilder> docBuilder_;
      public boolean hasDoc() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      public DocumentProtos.Document getDoc() {
        if (docBuilder_ == null) {
          return doc_;
        } else {
          return docBuilder_.getMessage();
        }
      }
      /**
       * In plain mode a null value is rejected before storing; either way the presence bit is set.
       */
      public Builder setDoc(DocumentProtos.Document value) {
        if (docBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          doc_ = value;
          onChanged();
        } else {
          docBuilder_.setMessage(value);
        }
        bitField0_ |= 0x00000001;
        return this;
      }
      public Builder setDoc(
          DocumentProtos.Document.Builder builderForValue) {
        if (docBuilder_ == null) {
          // Builds the given builder immediately, so later changes to that builder do not affect
          // this field.
          doc_ = builderForValue.build();
          onChanged();
        } else {
          docBuilder_.setMessage(builderForValue.build());
        }
        bitField0_ |= 0x00000001;
        return this;
      }
      /**
       * Merges field by field only when a non-default Document is already set; otherwise the value
       * simply replaces it. For example, merging into an unset field just stores the value.
       */
      public Builder mergeDoc(DocumentProtos.Document value) {
        if (docBuilder_ == null) {
          if (((bitField0_ & 0x00000001) == 0x00000001) &&
              doc_ != DocumentProtos.Document.getDefaultInstance()) {
            doc_ =
              DocumentProtos.Document.newBuilder(doc_).mergeFrom(value).buildPartial();
          } else {
            doc_ = value;
          }
          onChanged();
        } else {
          docBuilder_.mergeFrom(value);
        }
        bitField0_ |= 0x00000001;
        return this;
      }
      public Builder clearDoc() {
        if (docBuilder_ == null) {
          doc_ = DocumentProtos.Document.getDefaultInstance();
          onChanged();
        } else {
          docBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00000001);
        return this;
      }
      /**
       * Marks doc as present and switches it permanently to builder mode; edits made on the
       * returned builder show up in this builder.
       */
      public DocumentProtos.Document.Builder getDocBuilder() {
        bitField0_ |= 0x00000001;
        onChanged();
        return getDocFieldBuilder().getBuilder();
      }
      public DocumentProtos.DocumentOrBuilder getDocOrBuilder() {
        if (docBuilder_ != null) {
          return docBuilder_.getMessageOrBuilder();
        } else {
          return doc_;
        }
      }
      private SingleFieldBuilder<
          DocumentProtos.Document, DocumentProtos.Document.Builder, DocumentProtos.DocumentOrBuilder> 
          getDocFieldBuilder() {
        // Hands the current value and the parent link to the new field builder, then nulls doc_ so
        // only one copy of the value exists.
        if (docBuilder_ == null) {
          docBuilder_ = new SingleFieldBuilder<
              DocumentProtos.Document, DocumentProtos.Document.Builder, DocumentProtos.DocumentOrBuilder>(
                  getDoc(),
                  getParentForChildren(),
                  isClean());
          doc_ = null;
        }
        return docBuilder_;
      }

      /**
       * Starts as the shared immutable empty list; bit 0x2 says when it has been replaced by a
       * private ArrayList.
       */
      private java.util.List<SlideProtos.Slide> slides_ =
        java.util.Collections.emptyList();
      /**
       * Copy on write. For example, after buildPartial shares a three-slide list, an addSlides
       * call copies those three slides into a new ArrayList before adding the fourth, so the built
       * message keeps three.
       */
      private void ensureSlidesIsMutable() {
        if (!((bitField0_ & 0x00000002) == 0x00000002)) {
          slides_ = new java.util.ArrayList<SlideProtos.Slide>(slides_);
          bitField0_ |= 0x00000002;
         }
      }

      private RepeatedFieldBuilder<
          SlideProtos.Slide, SlideProtos.Slide.Builder, SlideProtos.SlideOrBuilder> slidesBuilder_;

      public java.util.List<SlideProtos.Slide> getSlidesList() {
        if (slidesBuilder_ == null) {
          // Read-only wrapper, so callers cannot change the builder's list through it.
          return java.util.Collections.unmodifiableList(slides_);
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
      public SlideProtos.Slide getSlides(int index) {
        if (slidesBuilder_ == null) {
          return slides_.get(index);
        } else {
          return slidesBuilder_.getMessage(index);
        }
      }
      /**
       * The index must already exist (0 to count-1); List.set does not grow the list.
       */
      public Builder setSlides(
          int index, SlideProtos.Slide value) {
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
      public Builder setSlides(
          int index, SlideProtos.Slide.Builder builderForValue) {
        if (slidesBuilder_ == null) {
          ensureSlidesIsMutable();
          slides_.set(index, builderForValue.build());
          onChanged();
        } else {
          slidesBuilder_.setMessage(index, builderForValue.build());
        }
        return this;
      }
      /**
       * Appends at the end; in builder mode the field builder stores and tracks the value.
       */
      public Builder addSlides(SlideProtos.Slide value) {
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
       * Inserts at the index and shifts later slides right; an index equal to the count appends.
       */
      public Builder addSlides(
          int index, SlideProtos.Slide value) {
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
          SlideProtos.Slide.Builder builderForValue) {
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
          int index, SlideProtos.Slide.Builder builderForValue) {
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
       * Copies the list first if needed, then appends every element of values in iteration order.
       */
      public Builder addAllSlides(
          Iterable<? extends SlideProtos.Slide> values) {
        if (slidesBuilder_ == null) {
          ensureSlidesIsMutable();
          AbstractMessageLite.Builder.addAll(
              values, slides_);
          onChanged();
        } else {
          slidesBuilder_.addAllMessages(values);
        }
        return this;
      }
      /**
       * Returns to the shared empty list and clears the mutable bit, so the next add makes a fresh
       * copy.
       */
      public Builder clearSlides() {
        if (slidesBuilder_ == null) {
          slides_ = java.util.Collections.emptyList();
          bitField0_ = (bitField0_ & ~0x00000002);
          onChanged();
        } else {
          slidesBuilder_.clear();
        }
        return this;
      }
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
       * Switches slides to builder mode; the returned builder edits the element at that index in
       * place.
       */
      public SlideProtos.Slide.Builder getSlidesBuilder(
          int index) {
        return getSlidesFieldBuilder().getBuilder(index);
      }
      public SlideProtos.SlideOrBuilder getSlidesOrBuilder(
          int index) {
        if (slidesBuilder_ == null) {
          return slides_.get(index);  } else {
          return slidesBuilder_.getMessageOrBuilder(index);
        }
      }
      public java.util.List<? extends SlideProtos.SlideOrBuilder>
           getSlidesOrBuilderList() {
        if (slidesBuilder_ != null) {
          return slidesBuilder_.getMessageOrBuilderList();
        } else {
          return java.util.Collections.unmodifiableList(slides_);
        }
      }
      /**
       * Appends a default Slide and returns its builder, so the new element can be filled in
       * afterwards.
       */
      public SlideProtos.Slide.Builder addSlidesBuilder() {
        return getSlidesFieldBuilder().addBuilder(
            SlideProtos.Slide.getDefaultInstance());
      }
      public SlideProtos.Slide.Builder addSlidesBuilder(
          int index) {
        return getSlidesFieldBuilder().addBuilder(
            index, SlideProtos.Slide.getDefaultInstance());
      }
      public java.util.List<SlideProtos.Slide.Builder>
           getSlidesBuilderList() {
        return getSlidesFieldBuilder().getBuilderList();
      }
      private RepeatedFieldBuilder<
          SlideProtos.Slide, SlideProtos.Slide.Builder, SlideProtos.SlideOrBuilder>
          getSlidesFieldBuilder() {
        if (slidesBuilder_ == null) {
          // Passes whether the current list is privately owned (bit 0x2), so the field builder
          // knows whether it may modify the list in place or must copy it first.
          slidesBuilder_ = new RepeatedFieldBuilder<
              SlideProtos.Slide, SlideProtos.Slide.Builder, SlideProtos.SlideOrBuilder>(
                  slides_,
                  ((bitField0_ & 0x00000002) == 0x00000002),
                  getParentForChildren(),
                  isClean());
          // Once the field builder owns the elements, slides_ is nulled and every accessor reads
          // through slidesBuilder_.
          slides_ = null;
        }
        return slidesBuilder_;
      }

      /**
       * Same copy-on-write scheme as slides, tracked by bit 0x4.
       */
      private java.util.List<SlideProtos.Slide> layouts_ =
        java.util.Collections.emptyList();
      /**
       * Copies a shared or frozen layouts list into a private ArrayList before the first change.
       */
      private void ensureLayoutsIsMutable() {
        if (!((bitField0_ & 0x00000004) == 0x00000004)) {
          layouts_ = new java.util.ArrayList<SlideProtos.Slide>(layouts_);
          bitField0_ |= 0x00000004;
         }
      }

      private RepeatedFieldBuilder<
          SlideProtos.Slide, SlideProtos.Slide.Builder, SlideProtos.SlideOrBuilder> layoutsBuilder_;

      public java.util.List<SlideProtos.Slide> getLayoutsList() {
        if (layoutsBuilder_ == null) {
          return java.util.Collections.unmodifiableList(layouts_);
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
      public SlideProtos.Slide getLayouts(int index) {
        if (layoutsBuilder_ == null) {
          return layouts_.get(index);
        } else {
          return layoutsBuilder_.getMessage(index);
        }
      }
      /**
       * The index must be in 0 to count-1; a null value is rejected in plain mode.
       */
      public Builder setLayouts(
          int index, SlideProtos.Slide value) {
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
      public Builder setLayouts(
          int index, SlideProtos.Slide.Builder builderForValue) {
        if (layoutsBuilder_ == null) {
          ensureLayoutsIsMutable();
          layouts_.set(index, builderForValue.build());
          onChanged();
        } else {
          layoutsBuilder_.setMessage(index, builderForValue.build());
        }
        return this;
      }
      public Builder addLayouts(SlideProtos.Slide value) {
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
          int index, SlideProtos.Slide value) {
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
          SlideProtos.Slide.Builder builderForValue) {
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
          int index, SlideProtos.Slide.Builder builderForValue) {
        if (layoutsBuilder_ == null) {
          ensureLayoutsIsMutable();
          layouts_.add(index, builderForValue.build());
          onChanged();
        } else {
          layoutsBuilder_.addMessage(index, builderForValue.build());
        }
        return this;
      }
      public Builder addAllLayouts(
          Iterable<? extends SlideProtos.Slide> values) {
        if (layoutsBuilder_ == null) {
          ensureLayoutsIsMutable();
          AbstractMessageLite.Builder.addAll(
              values, layouts_);
          onChanged();
        } else {
          layoutsBuilder_.addAllMessages(values);
        }
        return this;
      }
      /**
       * Restores the shared empty list and clears bit 0x4.
       */
      public Builder clearLayouts() {
        if (layoutsBuilder_ == null) {
          layouts_ = java.util.Collections.emptyList();
          bitField0_ = (bitField0_ & ~0x00000004);
          onChanged();
        } else {
          layoutsBuilder_.clear();
        }
        return this;
      }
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
      public SlideProtos.Slide.Builder getLayoutsBuilder(
          int index) {
        return getLayoutsFieldBuilder().getBuilder(index);
      }
      public SlideProtos.SlideOrBuilder getLayoutsOrBuilder(
          int index) {
        if (layoutsBuilder_ == null) {
          return layouts_.get(index);  } else {
          return layoutsBuilder_.getMessageOrBuilder(index);
        }
      }
      public java.util.List<? extends SlideProtos.SlideOrBuilder>
           getLayoutsOrBuilderList() {
        if (layoutsBuilder_ != null) {
          return layoutsBuilder_.getMessageOrBuilderList();
        } else {
          return java.util.Collections.unmodifiableList(layouts_);
        }
      }
      public SlideProtos.Slide.Builder addLayoutsBuilder() {
        return getLayoutsFieldBuilder().addBuilder(
            SlideProtos.Slide.getDefaultInstance());
      }
      public SlideProtos.Slide.Builder addLayoutsBuilder(
          int index) {
        return getLayoutsFieldBuilder().addBuilder(
            index, SlideProtos.Slide.getDefaultInstance());
      }
      public java.util.List<SlideProtos.Slide.Builder>
           getLayoutsBuilderList() {
        return getLayoutsFieldBuilder().getBuilderList();
      }
      private RepeatedFieldBuilder<
          SlideProtos.Slide, SlideProtos.Slide.Builder, SlideProtos.SlideOrBuilder>
          getLayoutsFieldBuilder() {
        if (layoutsBuilder_ == null) {
          // Passes the ownership bit 0x4 so the field builder copies a shared list before it
          // writes, then nulls layouts_.
          layoutsBuilder_ = new RepeatedFieldBuilder<
              SlideProtos.Slide, SlideProtos.Slide.Builder, SlideProtos.SlideOrBuilder>(
                  layouts_,
                  ((bitField0_ & 0x00000004) == 0x00000004),
                  getParentForChildren(),
                  isClean());
          layouts_ = null;
        }
        return layoutsBuilder_;
      }

      /**
       * Masters follow the same copy-on-write scheme, tracked by bit 0x8.
       */
      private java.util.List<MasterProtos.Master> masters_ =
        java.util.Collections.emptyList();
      /**
       * Copies a shared or frozen masters list before the first change.
       */
      private void ensureMastersIsMutable() {
        if (!((bitField0_ & 0x00000008) == 0x00000008)) {
          masters_ = new java.util.ArrayList<MasterProtos.Master>(masters_);
          bitField0_ |= 0x00000008;
         }
      }

      private RepeatedFieldBuilder<
          MasterProtos.Master, MasterProtos.Master.Builder, MasterProtos.MasterOrBuilder> mastersBuilder_;

      public java.util.List<MasterProtos.Master> getMastersList() {
        if (mastersBuilder_ == null) {
          return java.util.Collections.unmodifiableList(masters_);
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
      public MasterProtos.Master getMasters(int index) {
        if (mastersBuilder_ == null) {
          return masters_.get(index);
        } else {
          return mastersBuilder_.getMessage(index);
        }
      }
      /**
       * The index must be in 0 to count-1; a null value is rejected in plain mode.
       */
      public Builder setMasters(
          int index, MasterProtos.Master value) {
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
      public Builder setMasters(
          int index, MasterProtos.Master.Builder builderForValue) {
        if (mastersBuilder_ == null) {
          ensureMastersIsMutable();
          masters_.set(index, builderForValue.build());
          onChanged();
        } else {
          mastersBuilder_.setMessage(index, builderForValue.build());
        }
        return this;
      }
      public Builder addMasters(MasterProtos.Master value) {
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
          int index, MasterProtos.Master value) {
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
          MasterProtos.Master.Builder builderForValue) {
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
          int index, MasterProtos.Master.Builder builderForValue) {
        if (mastersBuilder_ == null) {
          ensureMastersIsMutable();
          masters_.add(index, builderForValue.build());
          onChanged();
        } else {
          mastersBuilder_.addMessage(index, builderForValue.build());
        }
        return this;
      }
      public Builder addAllMasters(
          Iterable<? extends MasterProtos.Master> values) {
        if (mastersBuilder_ == null) {
          ensureMastersIsMutable();
          AbstractMessageLite.Builder.addAll(
              values, masters_);
          onChanged();
        } else {
          mastersBuilder_.addAllMessages(values);
        }
        return this;
      }
      /**
       * Restores the shared empty list and clears bit 0x8.
       */
      public Builder clearMasters() {
        if (mastersBuilder_ == null) {
          masters_ = java.util.Collections.emptyList();
          bitField0_ = (bitField0_ & ~0x00000008);
          onChanged();
        } else {
          mastersBuilder_.clear();
        }
        return this;
      }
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
      public MasterProtos.Master.Builder getMastersBuilder(
          int index) {
        return getMastersFieldBuilder().getBuilder(index);
      }
      public MasterProtos.MasterOrBuilder getMastersOrBuilder(
          int index) {
        if (mastersBuilder_ == null) {
          return masters_.get(index);  } else {
          return mastersBuilder_.getMessageOrBuilder(index);
        }
      }
      public java.util.List<? extends MasterProtos.MasterOrBuilder>
           getMastersOrBuilderList() {
        if (mastersBuilder_ != null) {
          return mastersBuilder_.getMessageOrBuilderList();
        } else {
          return java.util.Collections.unmodifiableList(masters_);
        }
      }
      public MasterProtos.Master.Builder addMastersBuilder() {
        return getMastersFieldBuilder().addBuilder(
            MasterProtos.Master.getDefaultInstance());
      }
      public MasterProtos.Master.Builder addMastersBuilder(
          int index) {
        return getMastersFieldBuilder().addBuilder(
            index, MasterProtos.Master.getDefaultInstance());
      }
      public java.util.List<MasterProtos.Master.Builder>
           getMastersBuilderList() {
        return getMastersFieldBuilder().getBuilderList();
      }
      private RepeatedFieldBuilder<
          MasterProtos.Master, MasterProtos.Master.Builder, MasterProtos.MasterOrBuilder>
          getMastersFieldBuilder() {
        if (mastersBuilder_ == null) {
          // Passes the ownership bit 0x8 so the field builder copies a shared list before it
          // writes, then nulls masters_.
          mastersBuilder_ = new RepeatedFieldBuilder<
              MasterProtos.Master, MasterProtos.Master.Builder, MasterProtos.MasterOrBuilder>(
                  masters_,
                  ((bitField0_ & 0x00000008) == 0x00000008),
                  getParentForChildren(),
                  isClean());
          masters_ = null;
        }
        return mastersBuilder_;
      }

      /**
       * Holds a String or a ByteString, like the message field; presence is tracked separately by
       * bit 0x10.
       */
      private Object docInfo_ = "";
      public boolean hasDocInfo() {
        return ((bitField0_ & 0x00000010) == 0x00000010);
      }
      /**
       * Caches the decoded String only when the bytes are valid UTF-8, so invalid bytes are kept
       * unchanged for build.
       */
      public String getDocInfo() {
        Object ref = docInfo_;
        if (!(ref instanceof String)) {
          com.google.protobuf.ByteString bs =
              (com.google.protobuf.ByteString) ref;
          String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            docInfo_ = s;
          }
          return s;
        } else {
          return (String) ref;
        }
      }
      public com.google.protobuf.ByteString
          getDocInfoBytes() {
        Object ref = docInfo_;
        if (ref instanceof String) {
          com.google.protobuf.ByteString b = 
              com.google.protobuf.ByteString.copyFromUtf8((String) ref);
          docInfo_ = b;
          return b;
        } else {
          return (com.google.protobuf.ByteString) ref;
        }
      }
      /**
       * Rejects null; the String is encoded only later, when bytes are requested.
       */
      public Builder setDocInfo(
          String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000010;
        docInfo_ = value;
        onChanged();
        return this;
      }
      /**
       * Clears the presence bit and resets the value to the default instance's docInfo.
       */
      public Builder clearDocInfo() {
        bitField0_ = (bitField0_ & ~0x00000010);
        docInfo_ = getDefaultInstance().getDocInfo();
        onChanged();
        return this;
      }
      /**
       * Stores the bytes without validating UTF-8; getDocInfo decodes them later.
       */
      public Builder setDocInfoBytes(
          com.google.protobuf.ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000010;
        docInfo_ = value;
        onChanged();
        return this;
      }
    }

    static {
      // Runs when DocumentData is initialized: it uses the no-init constructor and then fills in
      // the defaults, and getDefaultInstance returns this same object every time.
      defaultInstance = new DocumentData(true);
      defaultInstance.initFields();
    }
  }

  static {
    // The names map in order to fields 1 to 5 and are matched against accessor methods such as
    // getDoc and getSlidesList when the table is first used.
    internal_static_com_zoho_show_datahandler_DocumentData_fieldAccessorTable = new
      GeneratedMessage.FieldAccessorTable(
        internal_static_com_zoho_show_datahandler_DocumentData_descriptor,
        new String[] { "Doc", "Slides", "Layouts", "Masters", "DocInfo", });
      DocumentProtos.getDescriptor();
      SlideProtos.getDescriptor();
      MasterProtos.getDescriptor();
  }
}
