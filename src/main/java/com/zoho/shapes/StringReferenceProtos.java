/*
 * Defines the StringReference protocol buffer message and its two nested messages, StrCache and
 * StringCache, each with an immutable message class, a mutable Builder and a PARSER that reads the
 * wire format. Bytes enter through the static parseFrom methods and reach the private stream
 * constructors, which loop over tags and fill fields and presence bits. Builders gather values
 * through setters and merges and hand their state to buildPartial. Output goes the other way:
 * getSerializedSize computes and memoizes the length, then writeTo emits fields in field-number
 * order. The static initializer at the end builds the file descriptor, which depends on
 * AnimateElementProtos, and fills the descriptor and accessor-table fields that every
 * getDescriptor and internalGetFieldAccessorTable call reads.
 */
package com.zoho.shapes;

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

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Outer holder with no instances: its static fields keep the file descriptor plus one descriptor
 * and one reflective accessor table per message type, all assigned once by the static block at the
 * bottom of the class.
 */
public final class StringReferenceProtos {
   /**
    * Private so the holder cannot be instantiated; everything useful here is static or nested.
    */
   private StringReferenceProtos() {
   }

   /**
    * Adds nothing to the registry, because this file declares no extensions; callers can still
    * pass their registry here so that every message file is handled the same way.
    */
   public static void registerAllExtensions(ExtensionRegistry registry) {
   }

   /**
    * Returns the root descriptor stored by the assigner in the static block; the nested
    * getDescriptor methods read the message-level descriptors that were derived from it.
    */
   public static Descriptors.FileDescriptor getDescriptor() {
      return descriptor;
   }

   /**
    * Descriptor of StringReference, taken as message type 0 of the file descriptor; the StrCache
    * and StringCache descriptors below are its nested types 0 and 1, so reordering nested types in
    * the schema would shift those indexes.
    */
   private static final Descriptors.Descriptor internal_static_com_zoho_shapes_StringReference_descriptor;
   /**
    * Accessor tables are created in the static block but bound to the concrete message and Builder
    * classes only on the first ensureFieldAccessorsInitialized call, which is why these fields are
    * not final.
    */
   private static GeneratedMessage.FieldAccessorTable internal_static_com_zoho_shapes_StringReference_fieldAccessorTable;
   private static final Descriptors.Descriptor internal_static_com_zoho_shapes_StringReference_StrCache_descriptor;
   private static GeneratedMessage.FieldAccessorTable internal_static_com_zoho_shapes_StringReference_StrCache_fieldAccessorTable;
   private static final Descriptors.Descriptor internal_static_com_zoho_shapes_StringReference_StringCache_descriptor;
   private static GeneratedMessage.FieldAccessorTable internal_static_com_zoho_shapes_StringReference_StringCache_fieldAccessorTable;
   private static Descriptors.FileDescriptor descriptor;

   /**
    * Read-only view shared by StringReference and its Builder, so code can read the fields without
    * caring whether it holds a finished message or one still under construction.
    */
   public interface StringReferenceOrBuilder
           extends MessageOrBuilder
   {

      /**
       * <code>optional string Formula = 1;</code>
       */
      boolean hasFormula();
      /**
       * <code>optional string Formula = 1;</code>
       */
      String getFormula();
      /**
       * <code>optional string Formula = 1;</code>
       */
      ByteString
      getFormulaBytes();

      /**
       * <code>optional .com.zoho.shapes.StringReference.StrCache StrCache = 2;</code>
       */
      boolean hasStrCache();
      /**
       * <code>optional .com.zoho.shapes.StringReference.StrCache StrCache = 2;</code>
       */
      StringReferenceProtos.StringReference.StrCache getStrCache();
      /**
       * <code>optional .com.zoho.shapes.StringReference.StrCache StrCache = 2;</code>
       */
      StringReferenceProtos.StringReference.StrCacheOrBuilder getStrCacheOrBuilder();

      /**
       * <code>repeated .com.zoho.shapes.StringReference.StringCache StringCache = 3;</code>
       */
      List<StringReferenceProtos.StringReference.StringCache>
      getStringCacheList();
      /**
       * <code>repeated .com.zoho.shapes.StringReference.StringCache StringCache = 3;</code>
       */
      StringReferenceProtos.StringReference.StringCache getStringCache(int index);
      /**
       * <code>repeated .com.zoho.shapes.StringReference.StringCache StringCache = 3;</code>
       */
      int getStringCacheCount();
      /**
       * <code>repeated .com.zoho.shapes.StringReference.StringCache StringCache = 3;</code>
       */
      List<? extends StringReferenceProtos.StringReference.StringCacheOrBuilder>
      getStringCacheOrBuilderList();
      /**
       * <code>repeated .com.zoho.shapes.StringReference.StringCache StringCache = 3;</code>
       */
      StringReferenceProtos.StringReference.StringCacheOrBuilder getStringCacheOrBuilder(
              int index);

      /**
       * <code>optional string DatafieldId = 4;</code>
       */
      boolean hasDatafieldId();
      /**
       * <code>optional string DatafieldId = 4;</code>
       */
      String getDatafieldId();
      /**
       * <code>optional string DatafieldId = 4;</code>
       */
      ByteString
      getDatafieldIdBytes();
   }
   /**
    * Protobuf type {@code com.zoho.shapes.StringReference}
    */
   public static final class StringReference extends
           GeneratedMessage implements
           StringReferenceOrBuilder {
      // Use StringReference.newBuilder() to construct.
      private StringReference(GeneratedMessage.Builder<?> builder) {
         // Takes the unknown fields from the builder; the known field values and presence bits are
         // copied in afterwards by the builder's buildPartial, which calls this constructor first.
         super(builder);
         this.unknownFields = builder.getUnknownFields();
      }
      /**
       * Used only to create the default instance; the field values stay null until the static
       * block calls initFields, so no other code should reach this constructor.
       */
      private StringReference(boolean noInit) { this.unknownFields = UnknownFieldSet.getDefaultInstance(); }

      /**
       * Shared empty message returned by getDefaultInstance; Builder.mergeFrom compares against it
       * by identity to skip merging a message that carries no data.
       */
      private static final StringReference defaultInstance;
      public static StringReference getDefaultInstance() {
         return defaultInstance;
      }

      public StringReference getDefaultInstanceForType() {
         return defaultInstance;
      }

      /**
       * Holds tags this class does not recognise, so that writeTo and getSerializedSize carry them
       * through unchanged when the message is written again.
       */
      private final UnknownFieldSet unknownFields;
      @Override
      public final UnknownFieldSet
      getUnknownFields() {
         return this.unknownFields;
      }
      /**
       * Parses one StringReference from the stream. Each tag is the field number shifted left by
       * three, or-ed with wire type 2 (length-delimited), so 10, 18, 26 and 34 are fields 1 to 4.
       * A tag of 0 means end of input and ends the loop.
       */
      private StringReference(
              CodedInputStream input,
              ExtensionRegistryLite extensionRegistry)
              throws InvalidProtocolBufferException {
         // Defaults go in first, so a field absent from the input still reads as an empty string,
         // the StrCache default instance or an empty list rather than null.
         initFields();
         // Local flag recording whether StringCache_ has already been swapped for a fresh
         // ArrayList; it is separate from bitField0_, so bit 0x4 here means list ownership while
         // bit 0x4 in bitField0_ means DatafieldId is present.
         int mutable_bitField0_ = 0;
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
                  // Tags for fields not handled below are stored in unknownFields by
                  // parseUnknownField; a false result means an end-group tag was read, which also
                  // ends this message.
                  default: {
                     if (!parseUnknownField(input, unknownFields,
                             extensionRegistry, tag)) {
                        done = true;
                     }
                     break;
                  }
                  // Formula is kept as the raw ByteString and decoded only when getFormula is
                  // first called, so parsing never fails on text that is not valid UTF-8.
                  case 10: {
                     ByteString bs = input.readBytes();
                     bitField0_ |= 0x00000001;
                     Formula_ = bs;
                     break;
                  }
                  // A second occurrence of field 2 is merged into the first rather than replacing
                  // it. For example, a StrCache holding ["a"] followed by one holding ["b"] ends
                  // as ["a","b"], because merging StrCache appends its lists.
                  case 18: {
                     StrCache.Builder subBuilder = null;
                     if (((bitField0_ & 0x00000002) == 0x00000002)) {
                        subBuilder = StrCache_.toBuilder();
                     }
                     StrCache_ = input.readMessage(StrCache.PARSER, extensionRegistry);
                     if (subBuilder != null) {
                        subBuilder.mergeFrom(StrCache_);
                        StrCache_ = subBuilder.buildPartial();
                     }
                     bitField0_ |= 0x00000002;
                     break;
                  }
                  // The first StringCache entry replaces the shared empty list with a private
                  // ArrayList; later entries are appended, so the list keeps the order in which
                  // entries appear on the wire.
                  case 26: {
                     if (!((mutable_bitField0_ & 0x00000004) == 0x00000004)) {
                        StringCache_ = new ArrayList<StringCache>();
                        mutable_bitField0_ |= 0x00000004;
                     }
                     StringCache_.add(input.readMessage(StringCache.PARSER, extensionRegistry));
                     break;
                  }
                  // Sets presence bit 0x4 for DatafieldId; the Builder stores the same field under
                  // 0x8 and buildPartial maps it back to 0x4.
                  case 34: {
                     ByteString bs = input.readBytes();
                     bitField0_ |= 0x00000004;
                     DatafieldId_ = bs;
                     break;
                  }
               }
            }
         } catch (InvalidProtocolBufferException e) {
            // The partially filled message travels with the exception, so Builder.mergeFrom can
            // merge whatever was read before the failure.
            throw e.setUnfinishedMessage(this);
         } catch (IOException e) {
            // Plain I/O errors are rewrapped so that callers only need to handle
            // InvalidProtocolBufferException, still with the partial message attached.
            throw new InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this);
         } finally {
            // This finally block runs on success and on failure, so even an unfinished message
            // handed out with an exception has a read-only list and built unknown fields.
            if (((mutable_bitField0_ & 0x00000004) == 0x00000004)) {
               StringCache_ = Collections.unmodifiableList(StringCache_);
            }
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
         }
      }
      public static final Descriptors.Descriptor
      getDescriptor() {
         return StringReferenceProtos.internal_static_com_zoho_shapes_StringReference_descriptor;
      }

      protected GeneratedMessage.FieldAccessorTable
      internalGetFieldAccessorTable() {
         return StringReferenceProtos.internal_static_com_zoho_shapes_StringReference_fieldAccessorTable
                 .ensureFieldAccessorsInitialized(
                         StringReferenceProtos.StringReference.class, StringReferenceProtos.StringReference.Builder.class);
      }

      /**
       * Every static parseFrom and parseDelimitedFrom below goes through this parser.
       * parsePartialFrom itself does not check isInitialized; the library's parseFrom does that
       * after parsing and throws if a nested animation fails the check.
       */
      public static Parser<StringReference> PARSER =
              new AbstractParser<StringReference>() {
                 public StringReference parsePartialFrom(
                         CodedInputStream input,
                         ExtensionRegistryLite extensionRegistry)
                         throws InvalidProtocolBufferException {
                    return new StringReference(input, extensionRegistry);
                 }
              };

      @Override
      public Parser<StringReference> getParserForType() {
         return PARSER;
      }

      /**
       * Read-only view of StrCache, a message with a single repeated string field T (number 1) and
       * no presence bits; StrCache itself follows with the same message, Builder and parser layout
       * as StringReference.
       */
      public interface StrCacheOrBuilder
              extends MessageOrBuilder
      {

         ProtocolStringList
         getTList();

         int getTCount();

         String getT(int index);

         ByteString
         getTBytes(int index);
      }
      /**
       * Protobuf type {@code com.zoho.shapes.StringReference.StrCache}
       */
      public static final class StrCache extends
              GeneratedMessage implements
              StrCacheOrBuilder {
         // Use StrCache.newBuilder() to construct.
         private StrCache(GeneratedMessage.Builder<?> builder) {
            super(builder);
            this.unknownFields = builder.getUnknownFields();
         }
         private StrCache(boolean noInit) { this.unknownFields = UnknownFieldSet.getDefaultInstance(); }

         private static final StrCache defaultInstance;
         public static StrCache getDefaultInstance() {
            return defaultInstance;
         }

         public StrCache getDefaultInstanceForType() {
            return defaultInstance;
         }

         private final UnknownFieldSet unknownFields;
         @Override
         public final UnknownFieldSet
         getUnknownFields() {
            return this.unknownFields;
         }
         /**
          * Parses a StrCache: each tag 10 appends one length-delimited entry as raw bytes, so T
          * keeps the order and duplicates found in the input; decoding to String happens lazily in
          * LazyStringArrayList.
          */
         private StrCache(
                 CodedInputStream input,
                 ExtensionRegistryLite extensionRegistry)
                 throws InvalidProtocolBufferException {
            initFields();
            int mutable_bitField0_ = 0;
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
                        // The first entry swaps the shared empty list for a private
                        // LazyStringArrayList; without this check every entry would start a new
                        // list and only the last would survive.
                        if (!((mutable_bitField0_ & 0x00000001) == 0x00000001)) {
                           t_ = new LazyStringArrayList();
                           mutable_bitField0_ |= 0x00000001;
                        }
                        t_.add(bs);
                        break;
                     }
                  }
               }
            } catch (InvalidProtocolBufferException e) {
               throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
               throw new InvalidProtocolBufferException(
                       e.getMessage()).setUnfinishedMessage(this);
            } finally {
               if (((mutable_bitField0_ & 0x00000001) == 0x00000001)) {
                  // Freezes the list so the finished message cannot be changed through getTList;
                  // the shared empty default is only reassigned when entries were read.
                  t_ = t_.getUnmodifiableView();
               }
               this.unknownFields = unknownFields.build();
               makeExtensionsImmutable();
            }
         }
         public static final Descriptors.Descriptor
         getDescriptor() {
            return StringReferenceProtos.internal_static_com_zoho_shapes_StringReference_StrCache_descriptor;
         }

         protected GeneratedMessage.FieldAccessorTable
         internalGetFieldAccessorTable() {
            return StringReferenceProtos.internal_static_com_zoho_shapes_StringReference_StrCache_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            StringReferenceProtos.StringReference.StrCache.class, StringReferenceProtos.StringReference.StrCache.Builder.class);
         }

         public static Parser<StrCache> PARSER =
                 new AbstractParser<StrCache>() {
                    public StrCache parsePartialFrom(
                            CodedInputStream input,
                            ExtensionRegistryLite extensionRegistry)
                            throws InvalidProtocolBufferException {
                       return new StrCache(input, extensionRegistry);
                    }
                 };

         @Override
         public Parser<StrCache> getParserForType() {
            return PARSER;
         }

         /**
          * Wire field number of T, matching the tag 10 handled by the parser and the field 1
          * written by writeTo.
          */
         public static final int T_FIELD_NUMBER = 1;
         /**
          * Holds either the initFields default or a frozen list set by the parsing constructor or
          * by Builder.buildPartial.
          */
         private LazyStringList t_;

         /**
          * Returns the stored list itself, without copying, which is why the constructors and
          * buildPartial freeze it before it is exposed.
          */
         public ProtocolStringList
         getTList() {
            return t_;
         }

         public int getTCount() {
            return t_.size();
         }

         /**
          * Index must lie in 0 to getTCount() minus one; the list throws IndexOutOfBoundsException
          * otherwise.
          */
         public String getT(int index) {
            return t_.get(index);
         }

         public ByteString
         getTBytes(int index) {
            return t_.getByteString(index);
         }

         /**
          * Called by the parsing constructor and by the static block for the default instance, so
          * T starts as an empty list.
          */
         private void initFields() {
            t_ = LazyStringArrayList.EMPTY;
         }
         /**
          * Tri-state cache: -1 means not yet checked, 0 false, 1 true. StrCache has no required
          * fields or nested messages, so isInitialized sets 1 on the first call and returns true
          * from then on.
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
          * Computes the size first so the memoized value is ready, then writes every entry as
          * field 1 in list order, followed by unknown fields; an empty list writes nothing for T.
          */
         public void writeTo(CodedOutputStream output)
                 throws IOException {
            getSerializedSize();
            for (int i = 0; i < t_.size(); i++) {
               output.writeBytes(1, t_.getByteString(i));
            }
            getUnknownFields().writeTo(output);
         }

         /**
          * -1 marks size not yet computed; a message does not change after it is built, so the
          * first result is reused.
          */
         private int memoizedSerializedSize = -1;
         public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            {
               // Sums each entry's length-prefixed byte size, then adds one tag byte per entry
               // because tag 10 fits in one byte. For ["ab",""]: (1+2)+(1+0)=4 data bytes plus 2
               // tag bytes gives 6.
               int dataSize = 0;
               for (int i = 0; i < t_.size(); i++) {
                  dataSize += CodedOutputStream
                          .computeBytesSizeNoTag(t_.getByteString(i));
               }
               size += dataSize;
               size += 1 * getTList().size();
            }
            size += getUnknownFields().getSerializedSize();
            memoizedSerializedSize = size;
            return size;
         }

         @Override
         protected Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
         }
         /**
          * All parseFrom overloads delegate to PARSER; the delimited variants below first read a
          * varint length and return null when the stream is already at its end.
          */
         public static StrCache parseFrom(
                 ByteString data)
                 throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
         }
         public static StrCache parseFrom(
                 ByteString data,
                 ExtensionRegistryLite extensionRegistry)
                 throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
         }

         public static StrCache parseFrom(byte[] data)
                 throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
         }
         public static StrCache parseFrom(
                 byte[] data,
                 ExtensionRegistryLite extensionRegistry)
                 throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
         }
         public static StrCache parseFrom(InputStream input)
                 throws IOException {
            return PARSER.parseFrom(input);
         }
         public static StrCache parseFrom(
                 InputStream input,
                 ExtensionRegistryLite extensionRegistry)
                 throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
         }
         public static StrCache parseDelimitedFrom(InputStream input)
                 throws IOException {
            return PARSER.parseDelimitedFrom(input);
         }
         public static StrCache parseDelimitedFrom(
                 InputStream input,
                 ExtensionRegistryLite extensionRegistry)
                 throws IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
         }

         public static StrCache parseFrom(
                 CodedInputStream input)
                 throws IOException {
            return PARSER.parseFrom(input);
         }
         public static StrCache parseFrom(
                 CodedInputStream input,
                 ExtensionRegistryLite extensionRegistry)
                 throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
         }

         /**
          * newBuilder(prototype) starts from an empty builder and merges the prototype into it, so
          * toBuilder gives a builder pre-filled with this message's values.
          */
         public static Builder newBuilder() { return Builder.create(); }
         public Builder newBuilderForType() { return newBuilder(); }
         public static Builder newBuilder(StringReferenceProtos.StringReference.StrCache prototype) {
            return newBuilder().mergeFrom(prototype);
         }
         public Builder toBuilder() { return newBuilder(this); }

         @Override
         protected Builder newBuilderForType(
                 GeneratedMessage.BuilderParent parent) {
            Builder builder = new Builder(parent);
            return builder;
         }
         /**
          * Protobuf type {@code com.zoho.shapes.StringReference.StrCache}
          */
         public static final class Builder extends
                 GeneratedMessage.Builder<Builder>
                 implements StringReferenceProtos.StringReference.StrCacheOrBuilder
         {
            public static final Descriptors.Descriptor
            getDescriptor() {
               return StringReferenceProtos.internal_static_com_zoho_shapes_StringReference_StrCache_descriptor;
            }

            protected GeneratedMessage.FieldAccessorTable
            internalGetFieldAccessorTable() {
               return StringReferenceProtos.internal_static_com_zoho_shapes_StringReference_StrCache_fieldAccessorTable
                       .ensureFieldAccessorsInitialized(
                               StringReferenceProtos.StringReference.StrCache.class, StringReferenceProtos.StringReference.StrCache.Builder.class);
            }

            // Construct using StringReferenceProtos.StringReference.StrCache.newBuilder()
            private Builder() {
               // Private; builders are obtained through newBuilder, toBuilder or a parent's field
               // builder.
               maybeForceBuilderInitialization();
            }

            private Builder(
                    BuilderParent parent) {
               super(parent);
               maybeForceBuilderInitialization();
            }
            /**
             * StrCache has no message-typed fields, so even with the library flag set there is no
             * field builder to create here.
             */
            private void maybeForceBuilderInitialization() {
               if (GeneratedMessage.alwaysUseFieldBuilders) {
               }
            }
            private static Builder create() {
               return new Builder();
            }

            /**
             * Restores the shared empty list and clears bit 0x1, so the next add makes a fresh
             * private copy instead of writing into the shared default.
             */
            public Builder clear() {
               super.clear();
               t_ = LazyStringArrayList.EMPTY;
               bitField0_ = (bitField0_ & ~0x00000001);
               return this;
            }

            public Builder clone() {
               // Copies by building a partial message and merging it into a new builder; since
               // buildPartial freezes the list, both builders copy before their next edit and
               // never share a mutable list.
               return create().mergeFrom(buildPartial());
            }

            public Descriptors.Descriptor
            getDescriptorForType() {
               return StringReferenceProtos.internal_static_com_zoho_shapes_StringReference_StrCache_descriptor;
            }

            public StringReferenceProtos.StringReference.StrCache getDefaultInstanceForType() {
               return StringReferenceProtos.StringReference.StrCache.getDefaultInstance();
            }

            /**
             * Same as buildPartial plus the isInitialized check; for StrCache the check passes
             * every time, so the two differ only in intent.
             */
            public StringReferenceProtos.StringReference.StrCache build() {
               StringReferenceProtos.StringReference.StrCache result = buildPartial();
               if (!result.isInitialized()) {
                  throw newUninitializedMessageException(result);
               }
               return result;
            }

            /**
             * Freezes the builder's list if the builder owns it, clears bit 0x1 and hands the same
             * list to the message. The builder's next edit then copies the list first, so the
             * built message is never changed afterwards.
             */
            public StringReferenceProtos.StringReference.StrCache buildPartial() {
               StringReferenceProtos.StringReference.StrCache result = new StringReferenceProtos.StringReference.StrCache(this);
               if (((bitField0_ & 0x00000001) == 0x00000001)) {
                  t_ = t_.getUnmodifiableView();
                  bitField0_ = (bitField0_ & ~0x00000001);
               }
               result.t_ = t_;
               onBuilt();
               return result;
            }

            /**
             * Takes the typed path for StrCache values and otherwise falls back to the library's
             * field-by-field merge through reflection.
             */
            public Builder mergeFrom(Message other) {
               if (other instanceof StringReferenceProtos.StringReference.StrCache) {
                  return mergeFrom((StringReferenceProtos.StringReference.StrCache)other);
               } else {
                  super.mergeFrom(other);
                  return this;
               }
            }

            /**
             * Appends the other message's T entries after this builder's. If this builder's list
             * is empty it adopts the other's frozen list without copying and clears bit 0x1, so a
             * later edit copies first. Example: ["a"] merged with ["b","c"] gives ["a","b","c"].
             */
            public Builder mergeFrom(StringReferenceProtos.StringReference.StrCache other) {
               if (other == StringReferenceProtos.StringReference.StrCache.getDefaultInstance()) return this;
               if (!other.t_.isEmpty()) {
                  if (t_.isEmpty()) {
                     t_ = other.t_;
                     bitField0_ = (bitField0_ & ~0x00000001);
                  } else {
                     ensureTIsMutable();
                     t_.addAll(other.t_);
                  }
                  onChanged();
               }
               this.mergeUnknownFields(other.getUnknownFields());
               return this;
            }

            /**
             * Nothing in StrCache can be missing, so a builder is always ready to build.
             */
            public final boolean isInitialized() {
               return true;
            }

            /**
             * Parses a whole message and merges it into this builder. On a parse error the partly
             * read message is still merged in the finally block before the exception propagates,
             * so the builder keeps what was read.
             */
            public Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
               StringReferenceProtos.StringReference.StrCache parsedMessage = null;
               try {
                  parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
               } catch (InvalidProtocolBufferException e) {
                  parsedMessage = (StringReferenceProtos.StringReference.StrCache) e.getUnfinishedMessage();
                  throw e;
               } finally {
                  if (parsedMessage != null) {
                     mergeFrom(parsedMessage);
                  }
               }
               return this;
            }
            /**
             * Bit 0x1 means t_ is a private mutable copy owned by this builder; when clear, t_ is
             * the shared empty list or a list shared with a built or merged message.
             */
            private int bitField0_;

            private LazyStringList t_ = LazyStringArrayList.EMPTY;
            /**
             * Copy-on-write: before the first edit the current list is copied into a new
             * LazyStringArrayList and bit 0x1 is set, so lists shared with built messages are
             * never modified.
             */
            private void ensureTIsMutable() {
               if (!((bitField0_ & 0x00000001) == 0x00000001)) {
                  t_ = new LazyStringArrayList(t_);
                  bitField0_ |= 0x00000001;
               }
            }

            public ProtocolStringList
            getTList() {
               // Returns an unmodifiable view, so callers cannot change the builder's list except
               // through the setters below.
               return t_.getUnmodifiableView();
            }

            public int getTCount() {
               return t_.size();
            }

            public String getT(int index) {
               return t_.get(index);
            }

            public ByteString
            getTBytes(int index) {
               return t_.getByteString(index);
            }

            /**
             * Rejects null with NullPointerException before copying the list; the index must
             * already exist, since set does not grow the list.
             */
            public Builder setT(
                    int index, String value) {
               if (value == null) {
                  throw new NullPointerException();
               }
               ensureTIsMutable();
               t_.set(index, value);
               onChanged();
               return this;
            }

            public Builder addT(
                    String value) {
               // Rejects null before changing anything, so a failed add leaves both the list and
               // its ownership bit as they were.
               if (value == null) {
                  throw new NullPointerException();
               }
               ensureTIsMutable();
               t_.add(value);
               onChanged();
               return this;
            }

            public Builder addAllT(
                    Iterable<String> values) {
               // Takes ownership of the list before appending every value from the iterable in
               // iteration order.
               ensureTIsMutable();
               AbstractMessageLite.Builder.addAll(
                       values, t_);
               onChanged();
               return this;
            }

            public Builder clearT() {
               // Drops the builder's list rather than emptying it in place, since that list may be
               // shared with a message built earlier.
               t_ = LazyStringArrayList.EMPTY;
               bitField0_ = (bitField0_ & ~0x00000001);
               onChanged();
               return this;
            }

            /**
             * Appends the bytes as given without checking that they are valid UTF-8; getT decodes
             * them later.
             */
            public Builder addTBytes(
                    ByteString value) {
               if (value == null) {
                  throw new NullPointerException();
               }
               ensureTIsMutable();
               t_.add(value);
               onChanged();
               return this;
            }
         }

         static {
            // Builds the shared default with the no-init constructor and then fills its defaults,
            // before any caller can reach getDefaultInstance.
            defaultInstance = new StrCache(true);
            defaultInstance.initFields();
         }
      }

      /**
       * Read-only view of StringCache, which has three optional fields: string T (1), an
       * AnimateElement message named Animation (2) and string DatafieldId (3), each with its own
       * presence bit.
       */
      public interface StringCacheOrBuilder
              extends MessageOrBuilder
      {

         boolean hasT();

         String getT();

         ByteString
         getTBytes();

         boolean hasAnimation();

         AnimateElementProtos.AnimateElement getAnimation();

         AnimateElementProtos.AnimateElementOrBuilder getAnimationOrBuilder();

         /**
          * <code>optional string DatafieldId = 3;</code>
          */
         boolean hasDatafieldId();
         /**
          * <code>optional string DatafieldId = 3;</code>
          */
         String getDatafieldId();
         /**
          * <code>optional string DatafieldId = 3;</code>
          */
         ByteString
         getDatafieldIdBytes();
      }
      /**
       * Protobuf type {@code com.zoho.shapes.StringReference.StringCache}
       */
      public static final class StringCache extends
              GeneratedMessage implements
              StringCacheOrBuilder {
         // Use StringCache.newBuilder() to construct.
         private StringCache(GeneratedMessage.Builder<?> builder) {
            super(builder);
            this.unknownFields = builder.getUnknownFields();
         }
         private StringCache(boolean noInit) { this.unknownFields = UnknownFieldSet.getDefaultInstance(); }

         private static final StringCache defaultInstance;
         public static StringCache getDefaultInstance() {
            return defaultInstance;
         }

         public StringCache getDefaultInstanceForType() {
            return defaultInstance;
         }

         private final UnknownFieldSet unknownFields;
         @Override
         public final UnknownFieldSet
         getUnknownFields() {
            return this.unknownFields;
         }
         /**
          * Parses a StringCache: tag 10 is T, 18 is Animation and 26 is DatafieldId; strings are
          * kept as raw bytes and the loop ends at tag 0 or an end-group tag.
          */
         private StringCache(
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
                        t_ = bs;
                        break;
                     }
                     case 18: {
                        // A repeated Animation occurrence is merged into the one already read, so
                        // fields set in the first and absent from the second survive; a later
                        // value for T or DatafieldId simply replaces the earlier one.
                        AnimateElementProtos.AnimateElement.Builder subBuilder = null;
                        if (((bitField0_ & 0x00000002) == 0x00000002)) {
                           subBuilder = animation_.toBuilder();
                        }
                        animation_ = input.readMessage(AnimateElementProtos.AnimateElement.PARSER, extensionRegistry);
                        if (subBuilder != null) {
                           subBuilder.mergeFrom(animation_);
                           animation_ = subBuilder.buildPartial();
                        }
                        bitField0_ |= 0x00000002;
                        break;
                     }
                     case 26: {
                        ByteString bs = input.readBytes();
                        bitField0_ |= 0x00000004;
                        DatafieldId_ = bs;
                        break;
                     }
                  }
               }
            } catch (InvalidProtocolBufferException e) {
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
            return StringReferenceProtos.internal_static_com_zoho_shapes_StringReference_StringCache_descriptor;
         }

         protected GeneratedMessage.FieldAccessorTable
         internalGetFieldAccessorTable() {
            return StringReferenceProtos.internal_static_com_zoho_shapes_StringReference_StringCache_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            StringReferenceProtos.StringReference.StringCache.class, StringReferenceProtos.StringReference.StringCache.Builder.class);
         }

         public static Parser<StringCache> PARSER =
                 new AbstractParser<StringCache>() {
                    public StringCache parsePartialFrom(
                            CodedInputStream input,
                            ExtensionRegistryLite extensionRegistry)
                            throws InvalidProtocolBufferException {
                       return new StringCache(input, extensionRegistry);
                    }
                 };

         @Override
         public Parser<StringCache> getParserForType() {
            return PARSER;
         }

         /**
          * Presence bits: 0x1 for T, 0x2 for Animation, 0x4 for DatafieldId; writeTo and
          * getSerializedSize emit only fields whose bit is set.
          */
         private int bitField0_;
         public static final int T_FIELD_NUMBER = 1;
         /**
          * Holds either a String or a ByteString; the getters below switch it between the two
          * forms as needed.
          */
         private Object t_;

         public boolean hasT() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
         }

         /**
          * Decodes stored bytes as UTF-8 and caches the String only if the bytes are valid UTF-8.
          * Invalid bytes are decoded again on each call, and the original bytes stay available to
          * getTBytes and writeTo.
          */
         public String getT() {
            Object ref = t_;
            if (ref instanceof String) {
               return (String) ref;
            } else {
               ByteString bs =
                       (ByteString) ref;
               String s = bs.toStringUtf8();
               if (bs.isValidUtf8()) {
                  t_ = s;
               }
               return s;
            }
         }

         /**
          * Encodes a cached String once and keeps the ByteString in its place, so the size
          * computation and the write that follows reuse the same bytes.
          */
         public ByteString
         getTBytes() {
            Object ref = t_;
            if (ref instanceof String) {
               ByteString b =
                       ByteString.copyFromUtf8(
                               (String) ref);
               t_ = b;
               return b;
            } else {
               return (ByteString) ref;
            }
         }

         public static final int ANIMATION_FIELD_NUMBER = 2;
         private AnimateElementProtos.AnimateElement animation_;

         public boolean hasAnimation() {
            return ((bitField0_ & 0x00000002) == 0x00000002);
         }

         /**
          * Never null: returns the AnimateElement default instance when the field is unset, so
          * check hasAnimation to tell an unset field from an empty one.
          */
         public AnimateElementProtos.AnimateElement getAnimation() {
            return animation_;
         }

         public AnimateElementProtos.AnimateElementOrBuilder getAnimationOrBuilder() {
            return animation_;
         }

         public static final int DATAFIELDID_FIELD_NUMBER = 3;
         private Object DatafieldId_;
         /**
          * <code>optional string DatafieldId = 3;</code>
          */
         public boolean hasDatafieldId() {
            return ((bitField0_ & 0x00000004) == 0x00000004);
         }
         /**
          * <code>optional string DatafieldId = 3;</code>
          */
         public String getDatafieldId() {
            // Same lazy UTF-8 decoding and caching as getT: the String is kept only when the bytes
            // are valid UTF-8.
            Object ref = DatafieldId_;
            if (ref instanceof String) {
               return (String) ref;
            } else {
               ByteString bs =
                       (ByteString) ref;
               String s = bs.toStringUtf8();
               if (bs.isValidUtf8()) {
                  DatafieldId_ = s;
               }
               return s;
            }
         }
         /**
          * <code>optional string DatafieldId = 3;</code>
          */
         public ByteString
         getDatafieldIdBytes() {
            Object ref = DatafieldId_;
            if (ref instanceof String) {
               ByteString b =
                       ByteString.copyFromUtf8(
                               (String) ref);
               DatafieldId_ = b;
               return b;
            } else {
               return (ByteString) ref;
            }
         }

         /**
          * Default values: empty strings and the AnimateElement default instance, so getters never
          * return null when a field is absent.
          */
         private void initFields() {
            t_ = "";
            animation_ = AnimateElementProtos.AnimateElement.getDefaultInstance();
            DatafieldId_ = "";
         }
         private byte memoizedIsInitialized = -1;
         /**
          * Only a present Animation can make a StringCache invalid, and then only if that
          * AnimateElement reports itself uninitialized; the result is cached in
          * memoizedIsInitialized.
          */
         public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) return true;
            if (isInitialized == 0) return false;

            if (hasAnimation()) {
               if (!getAnimation().isInitialized()) {
                  memoizedIsInitialized = 0;
                  return false;
               }
            }
            memoizedIsInitialized = 1;
            return true;
         }

         /**
          * Writes the present fields in field-number order, then the unknown fields; the size is
          * computed first so nested message lengths are already memoized.
          */
         public void writeTo(CodedOutputStream output)
                 throws IOException {
            getSerializedSize();
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
               output.writeBytes(1, getTBytes());
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
               output.writeMessage(2, animation_);
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
               output.writeBytes(3, getDatafieldIdBytes());
            }
            getUnknownFields().writeTo(output);
         }

         private int memoizedSerializedSize = -1;
         /**
          * Adds the tag and length-prefixed size of each present field plus unknown fields, then
          * caches the total. For T = "abc" alone the result is 1 tag byte + 1 length byte + 3 = 5.
          */
         public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
               size += CodedOutputStream
                       .computeBytesSize(1, getTBytes());
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
               size += CodedOutputStream
                       .computeMessageSize(2, animation_);
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
               size += CodedOutputStream
                       .computeBytesSize(3, getDatafieldIdBytes());
            }
            size += getUnknownFields().getSerializedSize();
            memoizedSerializedSize = size;
            return size;
         }

         @Override
         protected Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
         }
         public static StringCache parseFrom(
                 ByteString data)
                 throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
         }
         public static StringCache parseFrom(
                 ByteString data,
                 ExtensionRegistryLite extensionRegistry)
                 throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
         }
         public static StringCache parseFrom(byte[] data)
                 throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
         }
         public static StringCache parseFrom(
                 byte[] data,
                 ExtensionRegistryLite extensionRegistry)
                 throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
         }
         public static StringCache parseFrom(InputStream input)
                 throws IOException {
            return PARSER.parseFrom(input);
         }
         public static StringCache parseFrom(
                 InputStream input,
                 ExtensionRegistryLite extensionRegistry)
                 throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
         }
         public static StringCache parseDelimitedFrom(InputStream input)
                 throws IOException {
            return PARSER.parseDelimitedFrom(input);
         }
         public static StringCache parseDelimitedFrom(
                 InputStream input,
                 ExtensionRegistryLite extensionRegistry)
                 throws IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
         }
         public static StringCache parseFrom(
                 CodedInputStream input)
                 throws IOException {
            return PARSER.parseFrom(input);
         }
         public static StringCache parseFrom(
                 CodedInputStream input,
                 ExtensionRegistryLite extensionRegistry)
                 throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
         }

         public static Builder newBuilder() { return Builder.create(); }
         public Builder newBuilderForType() { return newBuilder(); }
         public static Builder newBuilder(StringReferenceProtos.StringReference.StringCache prototype) {
            return newBuilder().mergeFrom(prototype);
         }
         public Builder toBuilder() { return newBuilder(this); }

         /**
          * Builder nested under a parent builder; edits made through it notify the parent through
          * onChanged.
          */
         @Override
         protected Builder newBuilderForType(
                 GeneratedMessage.BuilderParent parent) {
            Builder builder = new Builder(parent);
            return builder;
         }
         /**
          * Protobuf type {@code com.zoho.shapes.StringReference.StringCache}
          */
         public static final class Builder extends
                 GeneratedMessage.Builder<Builder>
                 implements StringReferenceProtos.StringReference.StringCacheOrBuilder
         {


            public static final Descriptors.Descriptor
            getDescriptor() {
               return StringReferenceProtos.internal_static_com_zoho_shapes_StringReference_StringCache_descriptor;
            }

            protected GeneratedMessage.FieldAccessorTable
            internalGetFieldAccessorTable() {
               return StringReferenceProtos.internal_static_com_zoho_shapes_StringReference_StringCache_fieldAccessorTable
                       .ensureFieldAccessorsInitialized(
                               StringReferenceProtos.StringReference.StringCache.class, StringReferenceProtos.StringReference.StringCache.Builder.class);
            }

            // Construct using StringReferenceProtos.StringReference.StringCache.newBuilder()
            private Builder() {
               maybeForceBuilderInitialization();
            }

            private Builder(
                    BuilderParent parent) {
               super(parent);
               maybeForceBuilderInitialization();
            }
            /**
             * When the library flag asks for field builders up front, the Animation field builder
             * is created at once instead of on first use.
             */
            private void maybeForceBuilderInitialization() {
               if (GeneratedMessage.alwaysUseFieldBuilders) {
                  getAnimationFieldBuilder();
               }
            }
            private static Builder create() {
               return new Builder();
            }

            /**
             * Resets all three fields and their bits; Animation is reset through its field builder
             * when one exists, since animation_ is null in that mode.
             */
            public Builder clear() {
               super.clear();
               t_ = "";
               bitField0_ = (bitField0_ & ~0x00000001);
               if (animationBuilder_ == null) {
                  animation_ = AnimateElementProtos.AnimateElement.getDefaultInstance();
               } else {
                  animationBuilder_.clear();
               }
               bitField0_ = (bitField0_ & ~0x00000002);
               DatafieldId_ = "";
               bitField0_ = (bitField0_ & ~0x00000004);
               return this;
            }

            public Builder clone() {
               return create().mergeFrom(buildPartial());
            }

            public Descriptors.Descriptor
            getDescriptorForType() {
               return StringReferenceProtos.internal_static_com_zoho_shapes_StringReference_StringCache_descriptor;
            }

            public StringReferenceProtos.StringReference.StringCache getDefaultInstanceForType() {
               return StringReferenceProtos.StringReference.StringCache.getDefaultInstance();
            }

            public StringReferenceProtos.StringReference.StringCache build() {
               StringReferenceProtos.StringReference.StringCache result = buildPartial();
               if (!result.isInitialized()) {
                  throw newUninitializedMessageException(result);
               }
               return result;
            }

            /**
             * Copies presence bits one by one into a fresh mask for the message. Animation comes
             * from the field builder when one exists, because animation_ is null then. Strings are
             * shared as is, in either String or ByteString form.
             */
            public StringReferenceProtos.StringReference.StringCache buildPartial() {
               StringReferenceProtos.StringReference.StringCache result = new StringReferenceProtos.StringReference.StringCache(this);
               int from_bitField0_ = bitField0_;
               int to_bitField0_ = 0;
               if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                  to_bitField0_ |= 0x00000001;
               }
               result.t_ = t_;
               if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
                  to_bitField0_ |= 0x00000002;
               }
               if (animationBuilder_ == null) {
                  result.animation_ = animation_;
               } else {
                  result.animation_ = animationBuilder_.build();
               }
               if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
                  to_bitField0_ |= 0x00000004;
               }
               result.DatafieldId_ = DatafieldId_;
               result.bitField0_ = to_bitField0_;
               onBuilt();
               return result;
            }

            public Builder mergeFrom(Message other) {
               if (other instanceof StringReferenceProtos.StringReference.StringCache) {
                  return mergeFrom((StringReferenceProtos.StringReference.StringCache)other);
               } else {
                  super.mergeFrom(other);
                  return this;
               }
            }

            public Builder mergeFrom(StringReferenceProtos.StringReference.StringCache other) {
               // T and DatafieldId from the other message replace this builder's values when
               // present, while Animation is merged field by field through mergeAnimation; the
               // default instance is skipped outright.
               if (other == StringReferenceProtos.StringReference.StringCache.getDefaultInstance()) return this;
               if (other.hasT()) {
                  bitField0_ |= 0x00000001;
                  t_ = other.t_;
                  onChanged();
               }
               if (other.hasAnimation()) {
                  mergeAnimation(other.getAnimation());
               }
               if (other.hasDatafieldId()) {
                  bitField0_ |= 0x00000004;
                  DatafieldId_ = other.DatafieldId_;
                  onChanged();
               }
               this.mergeUnknownFields(other.getUnknownFields());
               return this;
            }

            /**
             * Mirrors the message's rule: only a present, uninitialized Animation blocks build.
             */
            public final boolean isInitialized() {
               if (hasAnimation()) {
                  if (!getAnimation().isInitialized()) {

                     return false;
                  }
               }
               return true;
            }

            public Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
               StringReferenceProtos.StringReference.StringCache parsedMessage = null;
               try {
                  parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
               } catch (InvalidProtocolBufferException e) {
                  parsedMessage = (StringReferenceProtos.StringReference.StringCache) e.getUnfinishedMessage();
                  throw e;
               } finally {
                  if (parsedMessage != null) {
                     mergeFrom(parsedMessage);
                  }
               }
               return this;
            }
            /**
             * Same bit layout as the message (0x1 T, 0x2 Animation, 0x4 DatafieldId), so
             * buildPartial copies the bits without remapping.
             */
            private int bitField0_;

            private Object t_ = "";

            public boolean hasT() {
               return ((bitField0_ & 0x00000001) == 0x00000001);
            }

            /**
             * Same lazy decoding as the message getter, applied to the builder's own copy of the
             * value.
             */
            public String getT() {
               Object ref = t_;
               if (!(ref instanceof String)) {
                  ByteString bs = (ByteString) ref;
                  String s = bs.toStringUtf8();
                  if (bs.isValidUtf8()) {
                     t_ = s;
                  }
                  return s;
               } else {
                  return (String) ref;
               }
            }

            public ByteString
            getTBytes() {
               Object ref = t_;
               if (ref instanceof String) {
                  ByteString b = 
                          ByteString.copyFromUtf8((String) ref);
                  t_ = b;
                  return b;
               } else {
                  return (ByteString) ref;
               }
            }

            /**
             * Null is rejected; any String, including an empty one, marks T present.
             */
            public Builder setT(
                    String value) {
               if (value == null) {
                  throw new NullPointerException();
               }
               bitField0_ |= 0x00000001;
               t_ = value;
               onChanged();
               return this;
            }

            public Builder clearT() {
               // Clears the bit and restores the default instance's value, which initFields set to
               // an empty string.
               bitField0_ = (bitField0_ & ~0x00000001);
               t_ = getDefaultInstance().getT();
               onChanged();
               return this;
            }

            /**
             * Stores the bytes without checking UTF-8; getT decodes them later and caches the
             * String only when they are valid.
             */
            public Builder setTBytes(
                    ByteString value) {
               if (value == null) {
                  throw new NullPointerException();
               }
               bitField0_ |= 0x00000001;
               t_ = value;
               onChanged();
               return this;
            }

            /**
             * Exactly one of animation_ and animationBuilder_ is in use: once
             * getAnimationFieldBuilder runs, animation_ becomes null and every access goes through
             * the field builder.
             */
            private AnimateElementProtos.AnimateElement animation_ = AnimateElementProtos.AnimateElement.getDefaultInstance();
            private SingleFieldBuilder<
                    AnimateElementProtos.AnimateElement, AnimateElementProtos.AnimateElement.Builder, AnimateElementProtos.AnimateElementOrBuilder> animationBuilder_;

            public boolean hasAnimation() {
               return ((bitField0_ & 0x00000002) == 0x00000002);
            }

            public AnimateElementProtos.AnimateElement getAnimation() {
               if (animationBuilder_ == null) {
                  return animation_;
               } else {
                  return animationBuilder_.getMessage();
               }
            }

            /**
             * In direct mode null is rejected here; in field-builder mode the value is passed to
             * the field builder. Either way bit 0x2 is set.
             */
            public Builder setAnimation(AnimateElementProtos.AnimateElement value) {
               if (animationBuilder_ == null) {
                  if (value == null) {
                     throw new NullPointerException();
                  }
                  animation_ = value;
                  onChanged();
               } else {
                  animationBuilder_.setMessage(value);
               }
               bitField0_ |= 0x00000002;
               return this;
            }

            /**
             * Builds the given builder right away, so later edits to builderForValue do not reach
             * this field; build throws if that value is not initialized.
             */
            public Builder setAnimation(
                    AnimateElementProtos.AnimateElement.Builder builderForValue) {
               if (animationBuilder_ == null) {
                  animation_ = builderForValue.build();
                  onChanged();
               } else {
                  animationBuilder_.setMessage(builderForValue.build());
               }
               bitField0_ |= 0x00000002;
               return this;
            }

            /**
             * Merges into the current value only when it is present and not the default instance;
             * otherwise the given value is stored directly. Example: current Animation with two
             * fields set, merged with one that sets a third, ends with all three.
             */
            public Builder mergeAnimation(AnimateElementProtos.AnimateElement value) {
               if (animationBuilder_ == null) {
                  if (((bitField0_ & 0x00000002) == 0x00000002) &&
                          animation_ != AnimateElementProtos.AnimateElement.getDefaultInstance()) {
                     animation_ =
                             AnimateElementProtos.AnimateElement.newBuilder(animation_).mergeFrom(value).buildPartial();
                  } else {
                     animation_ = value;
                  }
                  onChanged();
               } else {
                  animationBuilder_.mergeFrom(value);
               }
               bitField0_ |= 0x00000002;
               return this;
            }

            /**
             * Returns Animation to the default instance, or clears the field builder, and drops
             * bit 0x2.
             */
            public Builder clearAnimation() {
               if (animationBuilder_ == null) {
                  animation_ = AnimateElementProtos.AnimateElement.getDefaultInstance();
                  onChanged();
               } else {
                  animationBuilder_.clear();
               }
               bitField0_ = (bitField0_ & ~0x00000002);
               return this;
            }

            /**
             * Marks Animation present before returning a live builder, so edits made through that
             * builder are included in the next build.
             */
            public AnimateElementProtos.AnimateElement.Builder getAnimationBuilder() {
               bitField0_ |= 0x00000002;
               onChanged();
               return getAnimationFieldBuilder().getBuilder();
            }

            public AnimateElementProtos.AnimateElementOrBuilder getAnimationOrBuilder() {
               if (animationBuilder_ != null) {
                  return animationBuilder_.getMessageOrBuilder();
               } else {
                  return animation_;
               }
            }

            /**
             * Creates the field builder lazily from the current value, the parent hook and whether
             * this builder is clean, then nulls animation_ so the two cannot go out of step.
             */
            private SingleFieldBuilder<
                    AnimateElementProtos.AnimateElement, AnimateElementProtos.AnimateElement.Builder, AnimateElementProtos.AnimateElementOrBuilder>
            getAnimationFieldBuilder() {
               if (animationBuilder_ == null) {
                  animationBuilder_ = new SingleFieldBuilder<
                          AnimateElementProtos.AnimateElement, AnimateElementProtos.AnimateElement.Builder, AnimateElementProtos.AnimateElementOrBuilder>(
                          getAnimation(),
                          getParentForChildren(),
                          isClean());
                  animation_ = null;
               }
               return animationBuilder_;
            }

            /**
             * String or ByteString holding DatafieldId, converted on demand by the two getters
             * below.
             */
            private Object DatafieldId_ = "";
            /**
             * <code>optional string DatafieldId = 3;</code>
             */
            public boolean hasDatafieldId() {
               return ((bitField0_ & 0x00000004) == 0x00000004);
            }
            /**
             * <code>optional string DatafieldId = 3;</code>
             */
            public String getDatafieldId() {
               Object ref = DatafieldId_;
               if (!(ref instanceof String)) {
                  ByteString bs = (ByteString) ref;
                  String s = bs.toStringUtf8();
                  if (bs.isValidUtf8()) {
                     DatafieldId_ = s;
                  }
                  return s;
               } else {
                  return (String) ref;
               }
            }
            /**
             * <code>optional string DatafieldId = 3;</code>
             */
            public ByteString
            getDatafieldIdBytes() {
               Object ref = DatafieldId_;
               if (ref instanceof String) {
                  ByteString b = 
                          ByteString.copyFromUtf8((String) ref);
                  DatafieldId_ = b;
                  return b;
               } else {
                  return (ByteString) ref;
               }
            }
            /**
             * <code>optional string DatafieldId = 3;</code>
             */
            public Builder setDatafieldId(
                    String value) {
               if (value == null) {
                  throw new NullPointerException();
               }
               bitField0_ |= 0x00000004;
               DatafieldId_ = value;
               onChanged();
               return this;
            }
            /**
             * <code>optional string DatafieldId = 3;</code>
             */
            public Builder clearDatafieldId() {
               // Clears the bit and resets to the default instance's value, an empty string.
               bitField0_ = (bitField0_ & ~0x00000004);
               DatafieldId_ = getDefaultInstance().getDatafieldId();
               onChanged();
               return this;
            }
            /**
             * <code>optional string DatafieldId = 3;</code>
             */
            public Builder setDatafieldIdBytes(
                    ByteString value) {
               // Stores raw bytes without checking UTF-8, as setTBytes does.
               if (value == null) {
                  throw new NullPointerException();
               }
               bitField0_ |= 0x00000004;
               DatafieldId_ = value;
               onChanged();
               return this;
            }
         }

         static {
            // Default instance set up with the no-init constructor and initFields before any
            // caller can reach it.
            defaultInstance = new StringCache(true);
            defaultInstance.initFields();
         }
      }

      /**
       * Presence bits: 0x1 Formula, 0x2 StrCache, 0x4 DatafieldId. StringCache is repeated and has
       * no presence bit; its emptiness shows whether it was set.
       */
      private int bitField0_;
      public static final int FORMULA_FIELD_NUMBER = 1;
      private Object Formula_;
      /**
       * <code>optional string Formula = 1;</code>
       */
      public boolean hasFormula() {
         return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      /**
       * <code>optional string Formula = 1;</code>
       */
      public String getFormula() {
         // Lazy UTF-8 decoding: the decoded String replaces the stored bytes only when they are
         // valid UTF-8, so invalid bytes are decoded on each call and kept intact for writing.
         Object ref = Formula_;
         if (ref instanceof String) {
            return (String) ref;
         } else {
            ByteString bs =
                    (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
               Formula_ = s;
            }
            return s;
         }
      }
      /**
       * <code>optional string Formula = 1;</code>
       */
      public ByteString
      getFormulaBytes() {
         // Encodes a String once and caches the ByteString, which getSerializedSize and writeTo
         // then reuse for field 1.
         Object ref = Formula_;
         if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8(
                            (String) ref);
            Formula_ = b;
            return b;
         } else {
            return (ByteString) ref;
         }
      }

      public static final int STRCACHE_FIELD_NUMBER = 2;
      /**
       * Never null: holds the StrCache default instance when unset, so hasStrCache is the only way
       * to tell unset from empty.
       */
      private StrCache StrCache_;
      /**
       * <code>optional .com.zoho.shapes.StringReference.StrCache StrCache = 2;</code>
       */
      public boolean hasStrCache() {
         return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      /**
       * <code>optional .com.zoho.shapes.StringReference.StrCache StrCache = 2;</code>
       */
      public StringReferenceProtos.StringReference.StrCache getStrCache() {
         return StrCache_;
      }
      /**
       * <code>optional .com.zoho.shapes.StringReference.StrCache StrCache = 2;</code>
       */
      public StringReferenceProtos.StringReference.StrCacheOrBuilder getStrCacheOrBuilder() {
         return StrCache_;
      }

      public static final int STRINGCACHE_FIELD_NUMBER = 3;
      /**
       * Frozen list: the empty default, the list frozen by the parsing constructor, or one handed
       * over by Builder.buildPartial; the getters return it without copying.
       */
      private List<StringCache> StringCache_;
      /**
       * <code>repeated .com.zoho.shapes.StringReference.StringCache StringCache = 3;</code>
       */
      public List<StringCache> getStringCacheList() {
         return StringCache_;
      }
      /**
       * <code>repeated .com.zoho.shapes.StringReference.StringCache StringCache = 3;</code>
       */
      public List<? extends StringReferenceProtos.StringReference.StringCacheOrBuilder>
      getStringCacheOrBuilderList() {
         return StringCache_;
      }
      /**
       * <code>repeated .com.zoho.shapes.StringReference.StringCache StringCache = 3;</code>
       */
      public int getStringCacheCount() {
         return StringCache_.size();
      }
      /**
       * <code>repeated .com.zoho.shapes.StringReference.StringCache StringCache = 3;</code>
       */
      public StringCache getStringCache(int index) {
         // Index must be within 0 to getStringCacheCount() minus one; otherwise the list throws
         // IndexOutOfBoundsException.
         return StringCache_.get(index);
      }
      /**
       * <code>repeated .com.zoho.shapes.StringReference.StringCache StringCache = 3;</code>
       */
      public StringReferenceProtos.StringReference.StringCacheOrBuilder getStringCacheOrBuilder(
              int index) {
         return StringCache_.get(index);
      }

      public static final int DATAFIELDID_FIELD_NUMBER = 4;
      private Object DatafieldId_;
      /**
       * <code>optional string DatafieldId = 4;</code>
       */
      public boolean hasDatafieldId() {
         return ((bitField0_ & 0x00000004) == 0x00000004);
      }
      /**
       * <code>optional string DatafieldId = 4;</code>
       */
      public String getDatafieldId() {
         Object ref = DatafieldId_;
         if (ref instanceof String) {
            return (String) ref;
         } else {
            ByteString bs =
                    (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
               DatafieldId_ = s;
            }
            return s;
         }
      }
      /**
       * <code>optional string DatafieldId = 4;</code>
       */
      public ByteString
      getDatafieldIdBytes() {
         Object ref = DatafieldId_;
         if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8(
                            (String) ref);
            DatafieldId_ = b;
            return b;
         } else {
            return (ByteString) ref;
         }
      }

      /**
       * Empty string, default StrCache, empty list and empty string; called before parsing and
       * once for the default instance.
       */
      private void initFields() {
         Formula_ = "";
         StrCache_ = StrCache.getDefaultInstance();
         StringCache_ = Collections.emptyList();
         DatafieldId_ = "";
      }
      private byte memoizedIsInitialized = -1;
      /**
       * A StringReference is valid only if every StringCache entry is; StrCache needs no check
       * since it is valid in every case. One entry whose Animation is uninitialized makes this
       * return false and caches 0.
       */
      public final boolean isInitialized() {
         byte isInitialized = memoizedIsInitialized;
         if (isInitialized == 1) return true;
         if (isInitialized == 0) return false;

         for (int i = 0; i < getStringCacheCount(); i++) {
            if (!getStringCache(i).isInitialized()) {
               memoizedIsInitialized = 0;
               return false;
            }
         }
         memoizedIsInitialized = 1;
         return true;
      }

      /**
       * Output order is Formula, StrCache, every StringCache entry in list order, DatafieldId,
       * then unknown fields; a field is written only when its bit is set, or when the list has
       * entries.
       */
      public void writeTo(CodedOutputStream output)
              throws IOException {
         getSerializedSize();
         if (((bitField0_ & 0x00000001) == 0x00000001)) {
            output.writeBytes(1, getFormulaBytes());
         }
         if (((bitField0_ & 0x00000002) == 0x00000002)) {
            output.writeMessage(2, StrCache_);
         }
         for (int i = 0; i < StringCache_.size(); i++) {
            output.writeMessage(3, StringCache_.get(i));
         }
         if (((bitField0_ & 0x00000004) == 0x00000004)) {
            output.writeBytes(4, getDatafieldIdBytes());
         }
         getUnknownFields().writeTo(output);
      }

      private int memoizedSerializedSize = -1;
      /**
       * Sums the tag and length-prefixed size of each present field and of each list entry, adds
       * unknown fields and caches the total. Example: Formula "x" (3 bytes) plus one empty
       * StringCache entry (2 bytes) gives 5.
       */
      public int getSerializedSize() {
         int size = memoizedSerializedSize;
         if (size != -1) return size;

         size = 0;
         if (((bitField0_ & 0x00000001) == 0x00000001)) {
            size += CodedOutputStream
                    .computeBytesSize(1, getFormulaBytes());
         }
         if (((bitField0_ & 0x00000002) == 0x00000002)) {
            size += CodedOutputStream
                    .computeMessageSize(2, StrCache_);
         }
         for (int i = 0; i < StringCache_.size(); i++) {
            size += CodedOutputStream
                    .computeMessageSize(3, StringCache_.get(i));
         }
         if (((bitField0_ & 0x00000004) == 0x00000004)) {
            size += CodedOutputStream
                    .computeBytesSize(4, getDatafieldIdBytes());
         }
         size += getUnknownFields().getSerializedSize();
         memoizedSerializedSize = size;
         return size;
      }

      @Override
      protected Object writeReplace() throws ObjectStreamException {
         return super.writeReplace();
      }
      public static StringReference parseFrom(
              ByteString data)
              throws InvalidProtocolBufferException {
         return PARSER.parseFrom(data);
      }
      public static StringReference parseFrom(
              ByteString data,
              ExtensionRegistryLite extensionRegistry)
              throws InvalidProtocolBufferException {
         return PARSER.parseFrom(data, extensionRegistry);
      }
      public static StringReference parseFrom(byte[] data)
              throws InvalidProtocolBufferException {
         return PARSER.parseFrom(data);
      }
      public static StringReference parseFrom(
              byte[] data,
              ExtensionRegistryLite extensionRegistry)
              throws InvalidProtocolBufferException {
         return PARSER.parseFrom(data, extensionRegistry);
      }
      public static StringReference parseFrom(InputStream input)
              throws IOException {
         return PARSER.parseFrom(input);
      }
      public static StringReference parseFrom(
              InputStream input,
              ExtensionRegistryLite extensionRegistry)
              throws IOException {
         return PARSER.parseFrom(input, extensionRegistry);
      }
      public static StringReference parseDelimitedFrom(InputStream input)
              throws IOException {
         return PARSER.parseDelimitedFrom(input);
      }
      public static StringReference parseDelimitedFrom(
              InputStream input,
              ExtensionRegistryLite extensionRegistry)
              throws IOException {
         return PARSER.parseDelimitedFrom(input, extensionRegistry);
      }
      public static StringReference parseFrom(
              CodedInputStream input)
              throws IOException {
         return PARSER.parseFrom(input);
      }
      public static StringReference parseFrom(
              CodedInputStream input,
              ExtensionRegistryLite extensionRegistry)
              throws IOException {
         return PARSER.parseFrom(input, extensionRegistry);
      }

      /**
       * newBuilder(prototype) merges the prototype into an empty builder; toBuilder uses it to
       * start a builder from this message's values.
       */
      public static Builder newBuilder() { return Builder.create(); }
      public Builder newBuilderForType() { return newBuilder(); }
      public static Builder newBuilder(StringReferenceProtos.StringReference prototype) {
         return newBuilder().mergeFrom(prototype);
      }
      public Builder toBuilder() { return newBuilder(this); }

      @Override
      protected Builder newBuilderForType(
              GeneratedMessage.BuilderParent parent) {
         Builder builder = new Builder(parent);
         return builder;
      }
      /**
       * Protobuf type {@code com.zoho.shapes.StringReference}
       */
      public static final class Builder extends
              GeneratedMessage.Builder<Builder>
              implements StringReferenceProtos.StringReferenceOrBuilder
      {
         /**
          * Builder bits: 0x1 Formula, 0x2 StrCache, 0x4 meaning StringCache_ is a private mutable
          * list, 0x8 DatafieldId. buildPartial remaps 0x8 to the message's 0x4.
          */
         public static final Descriptors.Descriptor
         getDescriptor() {
            return StringReferenceProtos.internal_static_com_zoho_shapes_StringReference_descriptor;
         }

         protected GeneratedMessage.FieldAccessorTable
         internalGetFieldAccessorTable() {
            return StringReferenceProtos.internal_static_com_zoho_shapes_StringReference_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            StringReferenceProtos.StringReference.class, StringReferenceProtos.StringReference.Builder.class);
         }

         // Construct using StringReferenceProtos.StringReference.newBuilder()
         private Builder() {
            maybeForceBuilderInitialization();
         }

         private Builder(
                 BuilderParent parent) {
            super(parent);
            maybeForceBuilderInitialization();
         }
         /**
          * When the library flag asks for it, both field builders are created at once, switching
          * the StrCache and StringCache fields to builder mode from the start.
          */
         private void maybeForceBuilderInitialization() {
            if (GeneratedMessage.alwaysUseFieldBuilders) {
               getStrCacheFieldBuilder();
               getStringCacheFieldBuilder();
            }
         }
         private static Builder create() {
            return new Builder();
         }

         /**
          * Resets every field; the list bit 0x4 is cleared only in direct mode, since in builder
          * mode the RepeatedFieldBuilder tracks its own list.
          */
         public Builder clear() {
            super.clear();
            Formula_ = "";
            bitField0_ = (bitField0_ & ~0x00000001);
            if (StrCacheBuilder_ == null) {
               StrCache_ = StrCache.getDefaultInstance();
            } else {
               StrCacheBuilder_.clear();
            }
            bitField0_ = (bitField0_ & ~0x00000002);
            if (StringCacheBuilder_ == null) {
               StringCache_ = Collections.emptyList();
               bitField0_ = (bitField0_ & ~0x00000004);
            } else {
               StringCacheBuilder_.clear();
            }
            DatafieldId_ = "";
            bitField0_ = (bitField0_ & ~0x00000008);
            return this;
         }

         public Builder clone() {
            // Copies through buildPartial, which freezes the shared list, so the clone and this
            // builder each copy before their next list edit.
            return create().mergeFrom(buildPartial());
         }

         public Descriptors.Descriptor
         getDescriptorForType() {
            return StringReferenceProtos.internal_static_com_zoho_shapes_StringReference_descriptor;
         }

         public StringReferenceProtos.StringReference getDefaultInstanceForType() {
            return StringReferenceProtos.StringReference.getDefaultInstance();
         }

         /**
          * buildPartial plus the isInitialized check, which throws when any StringCache entry has
          * an uninitialized Animation.
          */
         public StringReferenceProtos.StringReference build() {
            StringReferenceProtos.StringReference result = buildPartial();
            if (!result.isInitialized()) {
               throw newUninitializedMessageException(result);
            }
            return result;
         }

         /**
          * Remaps builder bits to message bits. Builder 0x9 (Formula and DatafieldId set) becomes
          * message 0x5, because DatafieldId moves from 0x8 to 0x4 and list ownership 0x4 is not a
          * presence bit.
          */
         public StringReferenceProtos.StringReference buildPartial() {
            StringReferenceProtos.StringReference result = new StringReferenceProtos.StringReference(this);
            int from_bitField0_ = bitField0_;
            int to_bitField0_ = 0;
            if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
               to_bitField0_ |= 0x00000001;
            }
            result.Formula_ = Formula_;
            if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
               to_bitField0_ |= 0x00000002;
            }
            if (StrCacheBuilder_ == null) {
               result.StrCache_ = StrCache_;
            } else {
               result.StrCache_ = StrCacheBuilder_.build();
            }
            // In direct mode an owned list is frozen and the ownership bit cleared, so later
            // builder edits copy the list instead of changing the message just built.
            if (StringCacheBuilder_ == null) {
               if (((bitField0_ & 0x00000004) == 0x00000004)) {
                  StringCache_ = Collections.unmodifiableList(StringCache_);
                  bitField0_ = (bitField0_ & ~0x00000004);
               }
               result.StringCache_ = StringCache_;
            } else {
               result.StringCache_ = StringCacheBuilder_.build();
            }
            if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
               to_bitField0_ |= 0x00000004;
            }
            result.DatafieldId_ = DatafieldId_;
            result.bitField0_ = to_bitField0_;
            onBuilt();
            return result;
         }

         public Builder mergeFrom(Message other) {
            if (other instanceof StringReferenceProtos.StringReference) {
               return mergeFrom((StringReferenceProtos.StringReference)other);
            } else {
               super.mergeFrom(other);
               return this;
            }
         }

         /**
          * Formula and DatafieldId from the other message replace this builder's values when
          * present, StrCache is merged field by field, and StringCache entries are appended after
          * the existing ones.
          */
         public Builder mergeFrom(StringReferenceProtos.StringReference other) {
            if (other == StringReferenceProtos.StringReference.getDefaultInstance()) return this;
            if (other.hasFormula()) {
               bitField0_ |= 0x00000001;
               Formula_ = other.Formula_;
               onChanged();
            }
            if (other.hasStrCache()) {
               mergeStrCache(other.getStrCache());
            }
            // Direct mode: an empty builder list adopts the other message's frozen list without
            // copying and clears the ownership bit; otherwise the list is made private and the
            // entries appended.
            if (StringCacheBuilder_ == null) {
               if (!other.StringCache_.isEmpty()) {
                  if (StringCache_.isEmpty()) {
                     StringCache_ = other.StringCache_;
                     bitField0_ = (bitField0_ & ~0x00000004);
                  } else {
                     ensureStringCacheIsMutable();
                     StringCache_.addAll(other.StringCache_);
                  }
                  onChanged();
               }
            } else {
               // Builder mode: if the field builder is empty it is disposed and the other list
               // adopted as in direct mode, and a field builder is rebuilt only when the library
               // flag demands one; otherwise the messages are appended to it.
               if (!other.StringCache_.isEmpty()) {
                  if (StringCacheBuilder_.isEmpty()) {
                     StringCacheBuilder_.dispose();
                     StringCacheBuilder_ = null;
                     StringCache_ = other.StringCache_;
                     bitField0_ = (bitField0_ & ~0x00000004);
                     StringCacheBuilder_ = 
                             GeneratedMessage.alwaysUseFieldBuilders ?
                                     getStringCacheFieldBuilder() : null;
                  } else {
                     StringCacheBuilder_.addAllMessages(other.StringCache_);
                  }
               }
            }
            if (other.hasDatafieldId()) {
               bitField0_ |= 0x00000008;
               DatafieldId_ = other.DatafieldId_;
               onChanged();
            }
            this.mergeUnknownFields(other.getUnknownFields());
            return this;
         }

         /**
          * Asks each StringCache entry, whether held directly or in the field builder, and refuses
          * to build if any one is not initialized.
          */
         public final boolean isInitialized() {
            for (int i = 0; i < getStringCacheCount(); i++) {
               if (!getStringCache(i).isInitialized()) {

                  return false;
               }
            }
            return true;
         }

         /**
          * Merges the parsed message into this builder; on a parse error the partial message is
          * merged in the finally block before the exception is rethrown.
          */
         public Builder mergeFrom(
                 CodedInputStream input,
                 ExtensionRegistryLite extensionRegistry)
                 throws IOException {
            StringReferenceProtos.StringReference parsedMessage = null;
            try {
               parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
               parsedMessage = (StringReferenceProtos.StringReference) e.getUnfinishedMessage();
               throw e;
            } finally {
               if (parsedMessage != null) {
                  mergeFrom(parsedMessage);
               }
            }
            return this;
         }
         private int bitField0_;

         /**
          * String or ByteString form of Formula, converted on demand by the getters; it starts as
          * an empty string.
          */
         private Object Formula_ = "";
         /**
          * <code>optional string Formula = 1;</code>
          */
         public boolean hasFormula() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
         }
         /**
          * <code>optional string Formula = 1;</code>
          */
         public String getFormula() {
            Object ref = Formula_;
            if (!(ref instanceof String)) {
               ByteString bs = (ByteString) ref;
               String s = bs.toStringUtf8();
               if (bs.isValidUtf8()) {
                  Formula_ = s;
               }
               return s;
            } else {
               return (String) ref;
            }
         }
         /**
          * <code>optional string Formula = 1;</code>
          */
         public ByteString
         getFormulaBytes() {
            Object ref = Formula_;
            if (ref instanceof String) {
               ByteString b = 
                       ByteString.copyFromUtf8((String) ref);
               Formula_ = b;
               return b;
            } else {
               return (ByteString) ref;
            }
         }
         /**
          * <code>optional string Formula = 1;</code>
          */
         public Builder setFormula(
                 String value) {
            // Null is rejected before any state changes; an empty string still marks Formula
            // present.
            if (value == null) {
               throw new NullPointerException();
            }
            bitField0_ |= 0x00000001;
            Formula_ = value;
            onChanged();
            return this;
         }
         /**
          * <code>optional string Formula = 1;</code>
          */
         public Builder clearFormula() {
            bitField0_ = (bitField0_ & ~0x00000001);
            // Clears the bit and puts back the default instance's empty string.
            Formula_ = getDefaultInstance().getFormula();
            onChanged();
            return this;
         }
         /**
          * <code>optional string Formula = 1;</code>
          */
         public Builder setFormulaBytes(
                 ByteString value) {
            // Raw bytes are stored without a UTF-8 check and decoded on the next getFormula.
            if (value == null) {
               throw new NullPointerException();
            }
            bitField0_ |= 0x00000001;
            Formula_ = value;
            onChanged();
            return this;
         }

         /**
          * Used only in direct mode; once getStrCacheFieldBuilder has run this becomes null and
          * StrCacheBuilder_ holds the value.
          */
         private StrCache StrCache_ = StrCache.getDefaultInstance();
         private SingleFieldBuilder<
                 StrCache, StrCache.Builder, StrCacheOrBuilder> StrCacheBuilder_;
         /**
          * <code>optional .com.zoho.shapes.StringReference.StrCache StrCache = 2;</code>
          */
         public boolean hasStrCache() {
            return ((bitField0_ & 0x00000002) == 0x00000002);
         }
         /**
          * <code>optional .com.zoho.shapes.StringReference.StrCache StrCache = 2;</code>
          */
         public StringReferenceProtos.StringReference.StrCache getStrCache() {
            if (StrCacheBuilder_ == null) {
               return StrCache_;
            } else {
               return StrCacheBuilder_.getMessage();
            }
         }
         /**
          * <code>optional .com.zoho.shapes.StringReference.StrCache StrCache = 2;</code>
          */
         public Builder setStrCache(StringReferenceProtos.StringReference.StrCache value) {
            // Replaces StrCache entirely rather than merging; null is rejected in direct mode and
            // bit 0x2 is set in both modes.
            if (StrCacheBuilder_ == null) {
               if (value == null) {
                  throw new NullPointerException();
               }
               StrCache_ = value;
               onChanged();
            } else {
               StrCacheBuilder_.setMessage(value);
            }
            bitField0_ |= 0x00000002;
            return this;
         }
         /**
          * <code>optional .com.zoho.shapes.StringReference.StrCache StrCache = 2;</code>
          */
         public Builder setStrCache(
                 StringReferenceProtos.StringReference.StrCache.Builder builderForValue) {
            // Builds the given StrCache builder right away, so later changes to it do not reach
            // this field.
            if (StrCacheBuilder_ == null) {
               StrCache_ = builderForValue.build();
               onChanged();
            } else {
               StrCacheBuilder_.setMessage(builderForValue.build());
            }
            bitField0_ |= 0x00000002;
            return this;
         }
         /**
          * <code>optional .com.zoho.shapes.StringReference.StrCache StrCache = 2;</code>
          */
         public Builder mergeStrCache(StringReferenceProtos.StringReference.StrCache value) {
            // Merges only into a present, non-default value; otherwise the given StrCache is
            // stored as is. Example: current T ["a"] merged with ["b"] gives ["a","b"], because
            // StrCache merging appends.
            if (StrCacheBuilder_ == null) {
               if (((bitField0_ & 0x00000002) == 0x00000002) &&
                       StrCache_ != StringReferenceProtos.StringReference.StrCache.getDefaultInstance()) {
                  StrCache_ =
                          StringReferenceProtos.StringReference.StrCache.newBuilder(StrCache_).mergeFrom(value).buildPartial();
               } else {
                  StrCache_ = value;
               }
               onChanged();
            } else {
               StrCacheBuilder_.mergeFrom(value);
            }
            bitField0_ |= 0x00000002;
            return this;
         }
         /**
          * <code>optional .com.zoho.shapes.StringReference.StrCache StrCache = 2;</code>
          */
         public Builder clearStrCache() {
            // Resets to the default StrCache, through the field builder when one exists, and drops
            // bit 0x2.
            if (StrCacheBuilder_ == null) {
               StrCache_ = StrCache.getDefaultInstance();
               onChanged();
            } else {
               StrCacheBuilder_.clear();
            }
            bitField0_ = (bitField0_ & ~0x00000002);
            return this;
         }
         /**
          * <code>optional .com.zoho.shapes.StringReference.StrCache StrCache = 2;</code>
          */
         public StringReferenceProtos.StringReference.StrCache.Builder getStrCacheBuilder() {
            // Marks StrCache present and switches the field to builder mode, so edits made on the
            // returned builder show up in the next build.
            bitField0_ |= 0x00000002;
            onChanged();
            return getStrCacheFieldBuilder().getBuilder();
         }
         /**
          * <code>optional .com.zoho.shapes.StringReference.StrCache StrCache = 2;</code>
          */
         public StringReferenceProtos.StringReference.StrCacheOrBuilder getStrCacheOrBuilder() {
            if (StrCacheBuilder_ != null) {
               return StrCacheBuilder_.getMessageOrBuilder();
            } else {
               return StrCache_;
            }
         }
         /**
          * <code>optional .com.zoho.shapes.StringReference.StrCache StrCache = 2;</code>
          */
         private SingleFieldBuilder<
                 StrCache, StrCache.Builder, StrCacheOrBuilder>
         getStrCacheFieldBuilder() {
            // Lazily creates the single-field builder seeded with the current value, then nulls
            // StrCache_ so only the field builder holds it from now on.
            if (StrCacheBuilder_ == null) {
               StrCacheBuilder_ = new SingleFieldBuilder<
                       StrCache, StrCache.Builder, StrCacheOrBuilder>(
                       getStrCache(),
                       getParentForChildren(),
                       isClean());
               StrCache_ = null;
            }
            return StrCacheBuilder_;
         }

         private List<StringCache> StringCache_ =
                 Collections.emptyList();
         /**
          * Copy-on-write for the list in direct mode: before the first edit the current list is
          * copied into a new ArrayList and bit 0x4 set, so lists shared with built or merged
          * messages stay untouched.
          */
         private void ensureStringCacheIsMutable() {
            if (!((bitField0_ & 0x00000004) == 0x00000004)) {
               StringCache_ = new ArrayList<StringCache>(StringCache_);
               bitField0_ |= 0x00000004;
            }
         }

         /**
          * Null until builder-style access is used; once set, it holds the list and StringCache_
          * is null.
          */
         private RepeatedFieldBuilder<
                 StringCache, StringCache.Builder, StringCacheOrBuilder> StringCacheBuilder_;

         /**
          * <code>repeated .com.zoho.shapes.StringReference.StringCache StringCache = 3;</code>
          */
         public List<StringCache> getStringCacheList() {
            // Direct mode wraps the list as unmodifiable so callers must go through the builder
            // methods to change it.
            if (StringCacheBuilder_ == null) {
               return Collections.unmodifiableList(StringCache_);
            } else {
               return StringCacheBuilder_.getMessageList();
            }
         }
         /**
          * <code>repeated .com.zoho.shapes.StringReference.StringCache StringCache = 3;</code>
          */
         public int getStringCacheCount() {
            if (StringCacheBuilder_ == null) {
               return StringCache_.size();
            } else {
               return StringCacheBuilder_.getCount();
            }
         }
         /**
          * <code>repeated .com.zoho.shapes.StringReference.StringCache StringCache = 3;</code>
          */
         public StringCache getStringCache(int index) {
            if (StringCacheBuilder_ == null) {
               return StringCache_.get(index);
            } else {
               return StringCacheBuilder_.getMessage(index);
            }
         }
         /**
          * <code>repeated .com.zoho.shapes.StringReference.StringCache StringCache = 3;</code>
          */
         public Builder setStringCache(
                 int index, StringCache value) {
            // Replaces the entry at an existing index; null is rejected in direct mode and the
            // list is made private first.
            if (StringCacheBuilder_ == null) {
               if (value == null) {
                  throw new NullPointerException();
               }
               ensureStringCacheIsMutable();
               StringCache_.set(index, value);
               onChanged();
            } else {
               StringCacheBuilder_.setMessage(index, value);
            }
            return this;
         }
         /**
          * <code>repeated .com.zoho.shapes.StringReference.StringCache StringCache = 3;</code>
          */
         public Builder setStringCache(
                 int index, StringCache.Builder builderForValue) {
            // Stores a built copy of the given builder, so later changes to that builder do not
            // reach the list.
            if (StringCacheBuilder_ == null) {
               ensureStringCacheIsMutable();
               StringCache_.set(index, builderForValue.build());
               onChanged();
            } else {
               StringCacheBuilder_.setMessage(index, builderForValue.build());
            }
            return this;
         }
         /**
          * <code>repeated .com.zoho.shapes.StringReference.StringCache StringCache = 3;</code>
          */
         public Builder addStringCache(StringCache value) {
            // Appends one entry at the end; null is rejected before the list is copied.
            if (StringCacheBuilder_ == null) {
               if (value == null) {
                  throw new NullPointerException();
               }
               ensureStringCacheIsMutable();
               StringCache_.add(value);
               onChanged();
            } else {
               StringCacheBuilder_.addMessage(value);
            }
            return this;
         }
         /**
          * <code>repeated .com.zoho.shapes.StringReference.StringCache StringCache = 3;</code>
          */
         public Builder addStringCache(
                 int index, StringCache value) {
            // Inserts at index, shifting later entries right; the index may equal the current
            // count to append.
            if (StringCacheBuilder_ == null) {
               if (value == null) {
                  throw new NullPointerException();
               }
               ensureStringCacheIsMutable();
               StringCache_.add(index, value);
               onChanged();
            } else {
               StringCacheBuilder_.addMessage(index, value);
            }
            return this;
         }
         /**
          * <code>repeated .com.zoho.shapes.StringReference.StringCache StringCache = 3;</code>
          */
         public Builder addStringCache(
                 StringCache.Builder builderForValue) {
            if (StringCacheBuilder_ == null) {
               ensureStringCacheIsMutable();
               StringCache_.add(builderForValue.build());
               onChanged();
            } else {
               StringCacheBuilder_.addMessage(builderForValue.build());
            }
            return this;
         }
         /**
          * <code>repeated .com.zoho.shapes.StringReference.StringCache StringCache = 3;</code>
          */
         public Builder addStringCache(
                 int index, StringCache.Builder builderForValue) {
            if (StringCacheBuilder_ == null) {
               ensureStringCacheIsMutable();
               StringCache_.add(index, builderForValue.build());
               onChanged();
            } else {
               StringCacheBuilder_.addMessage(index, builderForValue.build());
            }
            return this;
         }
         /**
          * <code>repeated .com.zoho.shapes.StringReference.StringCache StringCache = 3;</code>
          */
         public Builder addAllStringCache(
                 Iterable<? extends StringCache> values) {
            // Appends every value in iteration order, through the private list in direct mode or
            // the field builder in builder mode.
            if (StringCacheBuilder_ == null) {
               ensureStringCacheIsMutable();
               AbstractMessageLite.Builder.addAll(
                       values, StringCache_);
               onChanged();
            } else {
               StringCacheBuilder_.addAllMessages(values);
            }
            return this;
         }
         /**
          * <code>repeated .com.zoho.shapes.StringReference.StringCache StringCache = 3;</code>
          */
         public Builder clearStringCache() {
            // In direct mode the list is swapped for the shared empty list rather than emptied in
            // place, since it may be shared with a message built earlier.
            if (StringCacheBuilder_ == null) {
               StringCache_ = Collections.emptyList();
               bitField0_ = (bitField0_ & ~0x00000004);
               onChanged();
            } else {
               StringCacheBuilder_.clear();
            }
            return this;
         }
         /**
          * <code>repeated .com.zoho.shapes.StringReference.StringCache StringCache = 3;</code>
          */
         public Builder removeStringCache(int index) {
            // Removes the entry at index, shifting later entries left; the list is made private
            // first in direct mode.
            if (StringCacheBuilder_ == null) {
               ensureStringCacheIsMutable();
               StringCache_.remove(index);
               onChanged();
            } else {
               StringCacheBuilder_.remove(index);
            }
            return this;
         }
         /**
          * <code>repeated .com.zoho.shapes.StringReference.StringCache StringCache = 3;</code>
          */
         public StringCache.Builder getStringCacheBuilder(
                 int index) {
            // Switches the list to builder mode and returns a live builder for one entry, so its
            // edits appear in the next build.
            return getStringCacheFieldBuilder().getBuilder(index);
         }
         /**
          * <code>repeated .com.zoho.shapes.StringReference.StringCache StringCache = 3;</code>
          */
         public StringReferenceProtos.StringReference.StringCacheOrBuilder getStringCacheOrBuilder(
                 int index) {
            if (StringCacheBuilder_ == null) {
               return StringCache_.get(index);  } else {
               return StringCacheBuilder_.getMessageOrBuilder(index);
            }
         }
         /**
          * <code>repeated .com.zoho.shapes.StringReference.StringCache StringCache = 3;</code>
          */
         public List<? extends StringReferenceProtos.StringReference.StringCacheOrBuilder>
         getStringCacheOrBuilderList() {
            if (StringCacheBuilder_ != null) {
               return StringCacheBuilder_.getMessageOrBuilderList();
            } else {
               return Collections.unmodifiableList(StringCache_);
            }
         }
         /**
          * <code>repeated .com.zoho.shapes.StringReference.StringCache StringCache = 3;</code>
          */
         public StringCache.Builder addStringCacheBuilder() {
            // Appends a default StringCache and returns its live builder; the entry stays in the
            // list even if the builder is never edited.
            return getStringCacheFieldBuilder().addBuilder(
                    StringCache.getDefaultInstance());
         }
         /**
          * <code>repeated .com.zoho.shapes.StringReference.StringCache StringCache = 3;</code>
          */
         public StringCache.Builder addStringCacheBuilder(
                 int index) {
            return getStringCacheFieldBuilder().addBuilder(
                    index, StringCache.getDefaultInstance());
         }
         /**
          * <code>repeated .com.zoho.shapes.StringReference.StringCache StringCache = 3;</code>
          */
         public List<StringCache.Builder>
         getStringCacheBuilderList() {
            return getStringCacheFieldBuilder().getBuilderList();
         }
         private RepeatedFieldBuilder<
                 StringCache, StringCache.Builder, StringCacheOrBuilder>
         getStringCacheFieldBuilder() {
            // Seeds the repeated field builder with the current list and whether this builder
            // already owns it, which decides whether the list must be copied before changes, then
            // nulls StringCache_.
            if (StringCacheBuilder_ == null) {
               StringCacheBuilder_ = new RepeatedFieldBuilder<
                       StringCache, StringCache.Builder, StringCacheOrBuilder>(
                       StringCache_,
                       ((bitField0_ & 0x00000004) == 0x00000004),
                       getParentForChildren(),
                       isClean());
               StringCache_ = null;
            }
            return StringCacheBuilder_;
         }

         /**
          * String or ByteString holding DatafieldId; its presence bit in this builder is 0x8,
          * because 0x4 is taken by list ownership.
          */
         private Object DatafieldId_ = "";
         /**
          * <code>optional string DatafieldId = 4;</code>
          */
         public boolean hasDatafieldId() {
            return ((bitField0_ & 0x00000008) == 0x00000008);
         }
         /**
          * <code>optional string DatafieldId = 4;</code>
          */
         public String getDatafieldId() {
            Object ref = DatafieldId_;
            if (!(ref instanceof String)) {
               ByteString bs = (ByteString) ref;
               String s = bs.toStringUtf8();
               if (bs.isValidUtf8()) {
                  DatafieldId_ = s;
               }
               return s;
            } else {
               return (String) ref;
            }
         }
         /**
          * <code>optional string DatafieldId = 4;</code>
          */
         public ByteString
         getDatafieldIdBytes() {
            Object ref = DatafieldId_;
            if (ref instanceof String) {
               ByteString b = 
                       ByteString.copyFromUtf8((String) ref);
               DatafieldId_ = b;
               return b;
            } else {
               return (ByteString) ref;
            }
         }
         /**
          * <code>optional string DatafieldId = 4;</code>
          */
         public Builder setDatafieldId(
                 String value) {
            if (value == null) {
               throw new NullPointerException();
            }
            bitField0_ |= 0x00000008;
            DatafieldId_ = value;
            onChanged();
            return this;
         }
         /**
          * <code>optional string DatafieldId = 4;</code>
          */
         public Builder clearDatafieldId() {
            // Clears bit 0x8 and restores the default instance's empty string.
            bitField0_ = (bitField0_ & ~0x00000008);
            DatafieldId_ = getDefaultInstance().getDatafieldId();
            onChanged();
            return this;
         }
         /**
          * <code>optional string DatafieldId = 4;</code>
          */
         public Builder setDatafieldIdBytes(
                 ByteString value) {
            // Raw bytes are stored without a UTF-8 check, as setFormulaBytes does.
            if (value == null) {
               throw new NullPointerException();
            }
            bitField0_ |= 0x00000008;
            DatafieldId_ = value;
            onChanged();
            return this;
         }
      }

      static {
         // Shared default created with the no-init constructor and then given its field defaults
         // in this static block.
         defaultInstance = new StringReference(true);
         defaultInstance.initFields();
      }
   }

   static {
      // The string array is passed, with AnimateElementProtos' descriptor as the one dependency,
      // to internalBuildGeneratedFileFrom, whose assigner stores the resulting root in the
      // descriptor field before the lines below read it.
      String[] descriptorData = {
              "",
              "erenceProtos"
      };
      Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
              new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
                 public ExtensionRegistry assignDescriptors(
                         Descriptors.FileDescriptor root) {
                    descriptor = root;
                    return null;
                 }
              };
      Descriptors.FileDescriptor
              .internalBuildGeneratedFileFrom(descriptorData,
                      new Descriptors.FileDescriptor[] {
                              AnimateElementProtos.getDescriptor(),
                      }, assigner);
      // Message type 0 of the root is StringReference; its descriptor must be set before the
      // nested descriptors are derived from it below.
      internal_static_com_zoho_shapes_StringReference_descriptor =
              getDescriptor().getMessageTypes().get(0);
      // Binds the field names Formula, StrCache, StringCache and DatafieldId, in field-number
      // order, to reflective accessors used by the library's reflection-based methods.
      internal_static_com_zoho_shapes_StringReference_fieldAccessorTable = new
              GeneratedMessage.FieldAccessorTable(
              internal_static_com_zoho_shapes_StringReference_descriptor,
              new String[] { "Formula", "StrCache", "StringCache", "DatafieldId", });
      // StrCache and StringCache are nested types 0 and 1 of StringReference, in that order.
      internal_static_com_zoho_shapes_StringReference_StrCache_descriptor =
              internal_static_com_zoho_shapes_StringReference_descriptor.getNestedTypes().get(0);
      internal_static_com_zoho_shapes_StringReference_StrCache_fieldAccessorTable = new
              GeneratedMessage.FieldAccessorTable(
              internal_static_com_zoho_shapes_StringReference_StrCache_descriptor,
              new String[] { "", });
      internal_static_com_zoho_shapes_StringReference_StringCache_descriptor =
              internal_static_com_zoho_shapes_StringReference_descriptor.getNestedTypes().get(1);
      internal_static_com_zoho_shapes_StringReference_StringCache_fieldAccessorTable = new
              GeneratedMessage.FieldAccessorTable(
              internal_static_com_zoho_shapes_StringReference_StringCache_descriptor,
              new String[] { "", "Animation", "DatafieldId", });
      AnimateElementProtos.getDescriptor();
   }
}
