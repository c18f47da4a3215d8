/*
 * Defines the Paragraph protocol buffer message and its builder, with the message descriptor set
 * up once in a static block from four dependency descriptors. A Paragraph holds a list of
 * portions, an optional style, an optional animation record, a list of animation records, a list
 * of comment id strings, an optional id string and a list of reactions. Bytes enter through PARSER
 * and the stream constructor, become a message whose values no longer change, and leave through
 * writeTo, which relies on sizes memoized by getSerializedSize. Edits go through Builder, which
 * keeps copy-on-write lists or nested field builders and turns them into a message with
 * buildPartial or build. The static block must finish before any accessor table or reflection call
 * is used.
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
import com.google.protobuf.LazyStringArrayList;
import com.google.protobuf.LazyStringList;
import com.google.protobuf.Message;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.ProtocolStringList;
import com.google.protobuf.RepeatedFieldBuilder;
import com.google.protobuf.SingleFieldBuilder;
import com.google.protobuf.UnknownFieldSet;
import com.zoho.common.ReactionProtos;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public final class ParagraphProtos {
   /**
    * Set by the assigner callback in the static block and null until that callback runs, so code
    * must not read it before this class has finished initializing.
    */
   private static Descriptors.FileDescriptor descriptor;
   /**
    * The Paragraph message type taken from the file descriptor; the message and the builder both
    * use it for reflection and the accessor table.
    */
   private static final Descriptors.Descriptor internal_static_com_zoho_shapes_Paragraph_descriptor;
   /**
    * Links each descriptor field to accessor methods on Paragraph and Builder; it is bound to
    * those classes lazily through ensureFieldAccessorsInitialized.
    */
   private static GeneratedMessage.FieldAccessorTable internal_static_com_zoho_shapes_Paragraph_fieldAccessorTable;

   // Builds the file descriptor and the accessor table for Paragraph.
   static {
      String[] descriptorData = {"",
            ""};
      // The callback receives the finished file descriptor and stores it in the static field; it
      // returns no extension registry.
      Descriptors.FileDescriptor.InternalDescriptorAssigner assigner = new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
         public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor root) {
            ParagraphProtos.descriptor = root;
            return null;
         }
      };
      // The dependency descriptors are passed so that field types from the Portion, ParaStyle,
      // AnimationData and Reaction files resolve. This call runs the assigner before it returns,
      // which is why the next line can already read getDescriptor().
      Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData,
            new Descriptors.FileDescriptor[]{ParaStyleProtos.getDescriptor(), PortionProtos.getDescriptor(),
            AnimationDataProtos.getDescriptor(), ReactionProtos.getDescriptor()}, assigner);
      // Takes the first message type as the Paragraph descriptor; every reflection path in the
      // message and builder goes through this value.
      internal_static_com_zoho_shapes_Paragraph_descriptor = getDescriptor().getMessageTypes().get(0);
      // Entries follow the order of the message's fields, and the accessor table uses them to look
      // up accessor methods on both classes.
      String[] fieldNames = {"Portions", "Style", "AnimData", "AnimationDatas", "CommentIds", "", "Reactions"};
      internal_static_com_zoho_shapes_Paragraph_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(internal_static_com_zoho_shapes_Paragraph_descriptor,
            fieldNames);
      // Reading each dependency's descriptor again forces their classes to initialize before
      // Paragraph code runs.
      ParaStyleProtos.getDescriptor();
      PortionProtos.getDescriptor();
      AnimationDataProtos.getDescriptor();
      ReactionProtos.getDescriptor();
   }

   /**
    * No instances are made; the class only groups the descriptor and the message types.
    */
   private ParagraphProtos() {
   }

   /**
    * Returns the descriptor that the static block's assigner stored.
    */
   public static Descriptors.FileDescriptor getDescriptor() {
      return descriptor;
   }

   public static void registerAllExtensions(ExtensionRegistry registry) {
   }

   /**
    * Read-only view shared by Paragraph and its Builder, so code can read fields from either
    * without building a message first.
    */
   public interface ParagraphOrBuilder extends MessageOrBuilder {
      /**
       * Repeated message fields each expose the list, a single element, a count, and OrBuilder
       * forms that on a builder can return live nested builders instead of built messages.
       */
      List<PortionProtos.Portion> getPortionsList();
      PortionProtos.Portion getPortions(int index);
      int getPortionsCount();
      List<? extends PortionProtos.PortionOrBuilder> getPortionsOrBuilderList();
      PortionProtos.PortionOrBuilder getPortionsOrBuilder(int index);
      /**
       * has methods report presence separately from the value, because an absent style or animData
       * still reads as its default instance rather than null.
       */
      boolean hasStyle();
      ParaStyleProtos.ParaStyle getStyle();
      ParaStyleProtos.ParaStyleOrBuilder getStyleOrBuilder();
      boolean hasAnimData();
      AnimationDataProtos.AnimationData getAnimData();
      AnimationDataProtos.AnimationDataOrBuilder getAnimDataOrBuilder();
      List<AnimationDataProtos.AnimationData> getAnimationDatasList();
      AnimationDataProtos.AnimationData getAnimationDatas(int index);
      int getAnimationDatasCount();
      List<? extends AnimationDataProtos.AnimationDataOrBuilder> getAnimationDatasOrBuilderList();
      AnimationDataProtos.AnimationDataOrBuilder getAnimationDatasOrBuilder(int index);
      /**
       * Comment ids can be read as decoded Strings or as their raw UTF-8 bytes.
       */
      ProtocolStringList getCommentIdsList();
      int getCommentIdsCount();
      String getCommentIds(int index);
      ByteString getCommentIdsBytes(int index);
      /**
       * Presence of the id is tracked apart from its value, so an unset id and a set default id
       * can be told apart.
       */
      boolean hasId();
      String getId();
      ByteString getIdBytes();
      List<ReactionProtos.Reaction> getReactionsList();
      ReactionProtos.Reaction getReactions(int index);
      int getReactionsCount();
      List<? extends ReactionProtos.ReactionOrBuilder> getReactionsOrBuilderList();
      ReactionProtos.ReactionOrBuilder getReactionsOrBuilder(int index);
      /**
       * These repeat methods of MessageOrBuilder with raw types; the implementations come from the
       * message and builder base classes.
       */
      List findInitializationErrors();
      Map getAllFields();
      Message getDefaultInstanceForType();
      Descriptors.Descriptor getDescriptorForType();
      Object getField(Descriptors.FieldDescriptor field);
      String getInitializationErrorString();
      Descriptors.FieldDescriptor getOneofFieldDescriptor(Descriptors.OneofDescriptor oneof);
      Object getRepeatedField(Descriptors.FieldDescriptor field, int index);
      int getRepeatedFieldCount(Descriptors.FieldDescriptor field);
      UnknownFieldSet getUnknownFields();
      boolean hasField(Descriptors.FieldDescriptor field);
      boolean hasOneof(Descriptors.OneofDescriptor oneof);
      boolean isInitialized();
   }

   /**
    * Message whose reported values do not change once constructed; every list it holds is
    * unmodifiable, and getId and getIdBytes only switch the cached form of id_.
    */
   public static final class Paragraph extends GeneratedMessage implements ParagraphOrBuilder {
      private static final long serialVersionUID = 0L;
      /**
       * Presence bits of the message: 1 marks style, 2 marks animData and 4 marks id. The builder
       * uses a different layout, and buildPartial translates between the two.
       */
      private int bitField0_;
      /**
       * Field numbers match the tags read in the parser: tag = number * 8 + 2 for these
       * length-delimited fields, so field 1 is tag 10 and field 7 is tag 58.
       */
      public static final int PORTIONS_FIELD_NUMBER = 1;
      private List<PortionProtos.Portion> portions_;
      public static final int STYLE_FIELD_NUMBER = 2;
      private ParaStyleProtos.ParaStyle style_;
      public static final int ANIMDATA_FIELD_NUMBER = 3;
      private AnimationDataProtos.AnimationData animData_;
      public static final int ANIMATIONDATAS_FIELD_NUMBER = 4;
      private List<AnimationDataProtos.AnimationData> animationDatas_;
      public static final int COMMENTIDS_FIELD_NUMBER = 5;
      /**
       * Each entry may be held as a String or as bytes and is converted on access.
       */
      private LazyStringList commentIds_;
      public static final int ID_FIELD_NUMBER = 6;
      /**
       * Holds either a String or a ByteString; getId and getIdBytes convert and cache whichever
       * form was requested last.
       */
      private Object id_;
      public static final int REACTIONS_FIELD_NUMBER = 7;
      private List<ReactionProtos.Reaction> reactions_;
      /**
       * -1 means not yet computed, 0 means a nested message failed the check, 1 means all passed;
       * isInitialized fills it on the first call.
       */
      private byte memoizedIsInitialized;
      /**
       * -1 until getSerializedSize computes it; caching holds because the fields of a built
       * message do not change.
       */
      private int memoizedSerializedSize;
      /**
       * Fields with tags this class does not handle, kept so they are written back out unchanged
       * by writeTo.
       */
      private final UnknownFieldSet unknownFields;
      /**
       * Every static parseFrom goes through this parser, whose only job here is to run the stream
       * constructor; the AbstractParser base supplies the byte-array, ByteString and delimited
       * forms and throws when the result fails isInitialized.
       */
      public static Parser<Paragraph> PARSER = new AbstractParser<Paragraph>() {
         public Paragraph parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return new Paragraph(input, extensionRegistry);
         }
      };
      /**
       * Built with the no-init constructor, so its fields stay null until initFields runs in the
       * static block further down; it must not be read before class initialization ends.
       */
      private static final Paragraph defaultInstance = new Paragraph(true);

      /**
       * Used by buildPartial, which then copies each field value straight into the new instance;
       * unknown fields are taken from the builder here.
       */
      private Paragraph(GeneratedMessage.Builder<?> builder) {
         super(builder);
         this.memoizedIsInitialized = -1;
         this.memoizedSerializedSize = -1;
         this.unknownFields = builder.getUnknownFields();
      }

      /**
       * The flag is not read; this form leaves all fields null for the static block to fill.
       */
      private Paragraph(boolean noInit) {
         this.memoizedIsInitialized = -1;
         this.memoizedSerializedSize = -1;
         this.unknownFields = UnknownFieldSet.getDefaultInstance();
      }

      public static Paragraph getDefaultInstance() {
         return defaultInstance;
      }

      public Paragraph getDefaultInstanceForType() {
         return defaultInstance;
      }

      public final UnknownFieldSet getUnknownFields() {
         return this.unknownFields;
      }

      /**
       * Reads tag after tag until tag 0 or an end-group tag, filling fields as they appear; fields
       * may come in any order and any number of times.
       */
      private Paragraph(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         this.memoizedIsInitialized = -1;
         this.memoizedSerializedSize = -1;
         this.initFields();
         // Local bits record which repeated lists this constructor allocated: 1 portions, 8
         // animationDatas, 16 commentIds, 64 reactions. They tell the finally block which lists to
         // freeze.
         int mutable_bitField0_ = 0;
         UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();

         try {
            boolean done = false;

            while(!done) {
               int tag = input.readTag();
               ParaStyleProtos.ParaStyle.Builder styleSubBuilder;
               AnimationDataProtos.AnimationData.Builder animDataSubBuilder;
               ByteString bs;
               switch(tag) {
               // readTag returns 0 at the end of the input or of an enclosing length limit, which
               // ends the loop.
               case 0:
                  done = true;
                  break;
               // Field 1 (1 << 3 | 2 = 10): each occurrence appends one Portion. The list starts
               // as the shared empty list from initFields, so a real ArrayList is made on the
               // first hit only.
               case 10:
                  if ((mutable_bitField0_ & 1) != 1) {
                     this.portions_ = new ArrayList<>();
                     mutable_bitField0_ |= 1;
                  }

                  this.portions_.add(input.readMessage(PortionProtos.Portion.PARSER, extensionRegistry));
                  break;
               // Field 2 (tag 18). When a style was already read, the new one is merged into it
               // through a builder, so repeated occurrences combine field by field rather than the
               // last one replacing the first.
               case 18:
                  styleSubBuilder = null;
                  if ((this.bitField0_ & 1) == 1) {
                     styleSubBuilder = this.style_.toBuilder();
                  }

                  this.style_ = input.readMessage(ParaStyleProtos.ParaStyle.PARSER, extensionRegistry);
                  if (styleSubBuilder != null) {
                     styleSubBuilder.mergeFrom(this.style_);
                     this.style_ = styleSubBuilder.buildPartial();
                  }

                  this.bitField0_ |= 1;
                  break;
               // Field 3 (tag 26) follows the same merge-on-repeat rule as style, using message
               // bit 2 to see whether a value came earlier.
               case 26:
                  animDataSubBuilder = null;
                  if ((this.bitField0_ & 2) == 2) {
                     animDataSubBuilder = this.animData_.toBuilder();
                  }

                  this.animData_ = input.readMessage(AnimationDataProtos.AnimationData.PARSER, extensionRegistry);
                  if (animDataSubBuilder != null) {
                     animDataSubBuilder.mergeFrom(this.animData_);
                     this.animData_ = animDataSubBuilder.buildPartial();
                  }

                  this.bitField0_ |= 2;
                  break;
               // Field 4 (tag 34) appends to the animation record list, allocated on first use
               // like portions.
               case 34:
                  if ((mutable_bitField0_ & 8) != 8) {
                     this.animationDatas_ = new ArrayList<>();
                     mutable_bitField0_ |= 8;
                  }

                  this.animationDatas_.add(input.readMessage(AnimationDataProtos.AnimationData.PARSER, extensionRegistry));
                  break;
               // Field 5 (tag 42): the raw bytes are stored without UTF-8 decoding; decoding
               // happens when an entry is read as a String.
               case 42:
                  bs = input.readBytes();
                  if ((mutable_bitField0_ & 16) != 16) {
                     this.commentIds_ = new LazyStringArrayList();
                     mutable_bitField0_ |= 16;
                  }

                  this.commentIds_.add(bs);
                  break;
               // Field 6 (tag 50): a later occurrence replaces an earlier one, and the bytes stay
               // undecoded until getId.
               case 50:
                  bs = input.readBytes();
                  this.bitField0_ |= 4;
                  this.id_ = bs;
                  break;
               // Field 7 (tag 58) appends one Reaction per occurrence.
               case 58:
                  if ((mutable_bitField0_ & 64) != 64) {
                     this.reactions_ = new ArrayList<>();
                     mutable_bitField0_ |= 64;
                  }

                  this.reactions_.add(input.readMessage(ReactionProtos.Reaction.PARSER, extensionRegistry));
                  break;
               // Unhandled tags go into the unknown set; a false return from parseUnknownField
               // means an end-group tag, which ends this message.
               default:
                  if (!this.parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                     done = true;
                  }
               }
            }
         } catch (InvalidProtocolBufferException e) {
            // Attaching this partly filled object lets callers such as Builder.mergeFrom keep the
            // fields read before the error.
            throw e.setUnfinishedMessage(this);
         } catch (IOException e) {
            // Other I/O failures are wrapped so callers see one exception type, still carrying the
            // partial message.
            throw (new InvalidProtocolBufferException(e.getMessage())).setUnfinishedMessage(this);
         } finally {
            // Runs on success and on failure alike, so even a partial message attached to an
            // exception exposes only unmodifiable lists.
            if ((mutable_bitField0_ & 1) == 1) {
               this.portions_ = Collections.unmodifiableList(this.portions_);
            }

            if ((mutable_bitField0_ & 8) == 8) {
               this.animationDatas_ = Collections.unmodifiableList(this.animationDatas_);
            }

            if ((mutable_bitField0_ & 16) == 16) {
               this.commentIds_ = this.commentIds_.getUnmodifiableView();
            }

            if ((mutable_bitField0_ & 64) == 64) {
               this.reactions_ = Collections.unmodifiableList(this.reactions_);
            }

            // The unknown fields read so far become part of the message in both outcomes.
            this.unknownFields = unknownFields.build();
            this.makeExtensionsImmutable();
         }

      }

      public static final Descriptors.Descriptor getDescriptor() {
         return ParagraphProtos.internal_static_com_zoho_shapes_Paragraph_descriptor;
      }

      /**
       * ensureFieldAccessorsInitialized binds the table to the two classes on first use and
       * returns the same table afterwards.
       */
      protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
         return ParagraphProtos.internal_static_com_zoho_shapes_Paragraph_fieldAccessorTable.ensureFieldAccessorsInitialized(Paragraph.class, Paragraph.Builder.class);
      }

      public Parser<Paragraph> getParserForType() {
         return PARSER;
      }

      /**
       * Returns the internal list itself; it is an unmodifiable list from parsing, a frozen
       * builder list, or the shared empty list, so callers cannot change the message through it.
       */
      public List<PortionProtos.Portion> getPortionsList() {
         return this.portions_;
      }

      public List<? extends PortionProtos.PortionOrBuilder> getPortionsOrBuilderList() {
         return this.portions_;
      }

      public int getPortionsCount() {
         return this.portions_.size();
      }

      /**
       * Throws IndexOutOfBoundsException for any index outside 0 to getPortionsCount() - 1.
       */
      public PortionProtos.Portion getPortions(int index) {
         return (PortionProtos.Portion)this.portions_.get(index);
      }

      public PortionProtos.PortionOrBuilder getPortionsOrBuilder(int index) {
         return (PortionProtos.PortionOrBuilder)this.portions_.get(index);
      }

      /**
       * Message bit 1 marks style as present; when absent, getStyle still returns the ParaStyle
       * default instance, never null.
       */
      public boolean hasStyle() {
         return (this.bitField0_ & 1) == 1;
      }

      public ParaStyleProtos.ParaStyle getStyle() {
         return this.style_;
      }

      public ParaStyleProtos.ParaStyleOrBuilder getStyleOrBuilder() {
         return this.style_;
      }

      /**
       * Message bit 2 marks animData; when absent the AnimationData default instance is returned.
       */
      public boolean hasAnimData() {
         return (this.bitField0_ & 2) == 2;
      }

      public AnimationDataProtos.AnimationData getAnimData() {
         return this.animData_;
      }

      public AnimationDataProtos.AnimationDataOrBuilder getAnimDataOrBuilder() {
         return this.animData_;
      }

      /**
       * Same list rules as portions: unmodifiable, and indexed reads throw outside the count.
       */
      public List<AnimationDataProtos.AnimationData> getAnimationDatasList() {
         return this.animationDatas_;
      }

      public List<? extends AnimationDataProtos.AnimationDataOrBuilder> getAnimationDatasOrBuilderList() {
         return this.animationDatas_;
      }

      public int getAnimationDatasCount() {
         return this.animationDatas_.size();
      }

      public AnimationDataProtos.AnimationData getAnimationDatas(int index) {
         return (AnimationDataProtos.AnimationData)this.animationDatas_.get(index);
      }

      public AnimationDataProtos.AnimationDataOrBuilder getAnimationDatasOrBuilder(int index) {
         return (AnimationDataProtos.AnimationDataOrBuilder)this.animationDatas_.get(index);
      }

      /**
       * Entries held as bytes are decoded as UTF-8 when read through get(index).
       */
      public ProtocolStringList getCommentIdsList() {
         return this.commentIds_;
      }

      public int getCommentIdsCount() {
         return this.commentIds_.size();
      }

      public String getCommentIds(int index) {
         return this.commentIds_.get(index);
      }

      /**
       * Returns the entry as UTF-8 bytes, the form writeTo and getSerializedSize use.
       */
      public ByteString getCommentIdsBytes(int index) {
         return this.commentIds_.getByteString(index);
      }

      /**
       * Message bit 4 marks the id as present.
       */
      public boolean hasId() {
         return (this.bitField0_ & 4) == 4;
      }

      /**
       * Decodes stored bytes as UTF-8 and caches the String only when the bytes are valid UTF-8.
       * Invalid bytes are kept as they are, so they are written out unchanged, and each call
       * returns a fresh decoded copy.
       */
      public String getId() {
         Object ref = this.id_;
         if (ref instanceof String) {
            return (String)ref;
         } else {
            ByteString bs = (ByteString)ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
               this.id_ = s;
            }

            return s;
         }
      }

      /**
       * Encodes a cached String once and keeps the bytes in id_, so repeated writes and size
       * checks do not encode again.
       */
      public ByteString getIdBytes() {
         Object ref = this.id_;
         if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String)ref);
            this.id_ = b;
            return b;
         } else {
            return (ByteString)ref;
         }
      }

      /**
       * Reactions follow the same list rules as the other repeated message fields.
       */
      public List<ReactionProtos.Reaction> getReactionsList() {
         return this.reactions_;
      }

      public List<? extends ReactionProtos.ReactionOrBuilder> getReactionsOrBuilderList() {
         return this.reactions_;
      }

      public int getReactionsCount() {
         return this.reactions_.size();
      }

      public ReactionProtos.Reaction getReactions(int index) {
         return (ReactionProtos.Reaction)this.reactions_.get(index);
      }

      public ReactionProtos.ReactionOrBuilder getReactionsOrBuilder(int index) {
         return (ReactionProtos.ReactionOrBuilder)this.reactions_.get(index);
      }

      /**
       * Sets every field to its default: empty lists, the nested default instances and the default
       * id. Runs before parsing and once for the default instance.
       */
      private void initFields() {
         this.portions_ = Collections.emptyList();
         this.style_ = ParaStyleProtos.ParaStyle.getDefaultInstance();
         this.animData_ = AnimationDataProtos.AnimationData.getDefaultInstance();
         this.animationDatas_ = Collections.emptyList();
         this.commentIds_ = LazyStringArrayList.EMPTY;
         this.id_ = "";
         this.reactions_ = Collections.emptyList();
      }

      /**
       * Checks only nested messages: each portion, style and animData when present, each animation
       * record and each reaction. Comment ids and id are strings and cannot fail. The first answer
       * is cached and returned on later calls.
       */
      public final boolean isInitialized() {
         byte isInitialized = this.memoizedIsInitialized;
         if (isInitialized == 1) {
            return true;
         } else if (isInitialized == 0) {
            return false;
         } else {
            for(int i = 0; i < this.getPortionsCount(); ++i) {
               if (!this.getPortions(i).isInitialized()) {
                  this.memoizedIsInitialized = 0;
                  return false;
               }
            }

            // An absent style or animData is skipped even though its default instance is still
            // reachable through the getter.
            if (this.hasStyle() && !this.getStyle().isInitialized()) {
               this.memoizedIsInitialized = 0;
               return false;
            } else if (this.hasAnimData() && !this.getAnimData().isInitialized()) {
               this.memoizedIsInitialized = 0;
               return false;
            } else {
               for(int i = 0; i < this.getAnimationDatasCount(); ++i) {
                  if (!this.getAnimationDatas(i).isInitialized()) {
                     this.memoizedIsInitialized = 0;
                     return false;
                  }
               }

               for(int i = 0; i < this.getReactionsCount(); ++i) {
                  if (!this.getReactions(i).isInitialized()) {
                     this.memoizedIsInitialized = 0;
                     return false;
                  }
               }

               this.memoizedIsInitialized = 1;
               return true;
            }
         }
      }

      /**
       * Writes fields in field-number order and then the unknown fields. The size call comes first
       * so the sizes of this message and its nested messages are computed and cached before any
       * length prefix is written.
       */
      public void writeTo(CodedOutputStream output) throws IOException {
         this.getSerializedSize();

         int i;
         for(i = 0; i < this.portions_.size(); ++i) {
            output.writeMessage(1, (MessageLite)this.portions_.get(i));
         }

         // Style, animData and id are written only when their presence bit is set, so a field
         // never set produces no bytes.
         if ((this.bitField0_ & 1) == 1) {
            output.writeMessage(2, this.style_);
         }

         if ((this.bitField0_ & 2) == 2) {
            output.writeMessage(3, this.animData_);
         }

         for(i = 0; i < this.animationDatas_.size(); ++i) {
            output.writeMessage(4, (MessageLite)this.animationDatas_.get(i));
         }

         // Each comment id is written as its own field-5 entry with its own tag and length.
         for(i = 0; i < this.commentIds_.size(); ++i) {
            output.writeBytes(5, this.commentIds_.getByteString(i));
         }

         if ((this.bitField0_ & 4) == 4) {
            output.writeBytes(6, this.getIdBytes());
         }

         for(i = 0; i < this.reactions_.size(); ++i) {
            output.writeMessage(7, (MessageLite)this.reactions_.get(i));
         }

         this.getUnknownFields().writeTo(output);
      }

      /**
       * Adds tag, length prefix and payload for each field present, plus the unknown fields, and
       * caches the total so later calls return it at once.
       */
      public int getSerializedSize() {
         int size = this.memoizedSerializedSize;
         if (size != -1) {
            return size;
         } else {
            size = 0;

            int i;
            for(i = 0; i < this.portions_.size(); ++i) {
               size += CodedOutputStream.computeMessageSize(1, (MessageLite)this.portions_.get(i));
            }

            if ((this.bitField0_ & 1) == 1) {
               size += CodedOutputStream.computeMessageSize(2, this.style_);
            }

            if ((this.bitField0_ & 2) == 2) {
               size += CodedOutputStream.computeMessageSize(3, this.animData_);
            }

            for(i = 0; i < this.animationDatas_.size(); ++i) {
               size += CodedOutputStream.computeMessageSize(4, (MessageLite)this.animationDatas_.get(i));
            }

            // Comment ids are sized without tags first and the tags are added in one step below.
            int dataSize = 0;

            for(i = 0; i < this.commentIds_.size(); ++i) {
               dataSize += CodedOutputStream.computeBytesSizeNoTag(this.commentIds_.getByteString(i));
            }

            size += dataSize;
            // Each field-5 tag takes one byte because 42 is below 128. Example: two comment ids of
            // 3 and 5 bytes give (1 + 3) + (1 + 5) = 10 from the loop above, plus 2 tag bytes, 12
            // in total.
            size += this.getCommentIdsList().size() * 1;
            if ((this.bitField0_ & 4) == 4) {
               size += CodedOutputStream.computeBytesSize(6, this.getIdBytes());
            }

            for(i = 0; i < this.reactions_.size(); ++i) {
               size += CodedOutputStream.computeMessageSize(7, (MessageLite)this.reactions_.get(i));
            }

            size += this.getUnknownFields().getSerializedSize();
            this.memoizedSerializedSize = size;
            return size;
         }
      }

      /**
       * Java serialization goes through the base class, which replaces the object with its
       * serialized protobuf form instead of writing these fields.
       */
      protected Object writeReplace() throws ObjectStreamException {
         return super.writeReplace();
      }

      /**
       * Each parseFrom overload delegates to PARSER and throws InvalidProtocolBufferException when
       * the bytes are malformed or a nested message fails isInitialized.
       */
      public static Paragraph parseFrom(ByteString data) throws InvalidProtocolBufferException {
         return (Paragraph)PARSER.parseFrom(data);
      }

      public static Paragraph parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return (Paragraph)PARSER.parseFrom(data, extensionRegistry);
      }

      public static Paragraph parseFrom(byte[] data) throws InvalidProtocolBufferException {
         return (Paragraph)PARSER.parseFrom(data);
      }

      public static Paragraph parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return (Paragraph)PARSER.parseFrom(data, extensionRegistry);
      }

      public static Paragraph parseFrom(InputStream input) throws IOException {
         return (Paragraph)PARSER.parseFrom(input);
      }

      public static Paragraph parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         return (Paragraph)PARSER.parseFrom(input, extensionRegistry);
      }

      /**
       * Delimited forms read a varint length first and then parse exactly that many bytes, so
       * several messages can follow one another in one stream.
       */
      public static Paragraph parseDelimitedFrom(InputStream input) throws IOException {
         return (Paragraph)PARSER.parseDelimitedFrom(input);
      }

      public static Paragraph parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         return (Paragraph)PARSER.parseDelimitedFrom(input, extensionRegistry);
      }

      public static Paragraph parseFrom(CodedInputStream input) throws IOException {
         return (Paragraph)PARSER.parseFrom(input);
      }

      public static Paragraph parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         return (Paragraph)PARSER.parseFrom(input, extensionRegistry);
      }

      /**
       * New builders start from defaults.
       */
      public static Builder newBuilder() {
         return Paragraph.Builder.create();
      }

      public Builder newBuilderForType() {
         return newBuilder();
      }

      /**
       * Copies a message by merging it into a fresh builder; repeated lists are shared with the
       * prototype until the builder first changes them.
       */
      public static Builder newBuilder(Paragraph prototype) {
         return newBuilder().mergeFrom(prototype);
      }

      public Builder toBuilder() {
         return newBuilder(this);
      }

      /**
       * Used when this message is edited as a nested field of another builder; the parent is told
       * of each change.
       */
      protected Builder newBuilderForType(GeneratedMessage.BuilderParent parent) {
         Builder builder = new Builder(parent);
         return builder;
      }

      static {
         // Fills the default instance only now, after PARSER and defaultInstance above exist, so
         // the nested default instances are used as field values.
         defaultInstance.initFields();
      }

      /**
       * Mutable counterpart of Paragraph. Each repeated field is held either as a plain
       * copy-on-write list or, once a nested builder is asked for, by a RepeatedFieldBuilder;
       * style and animData likewise switch to a SingleFieldBuilder. Only one form is live per
       * field and the other is null, which is why every accessor tests the builder field first.
       */
      public static final class Builder extends GeneratedMessage.Builder<Builder> implements ParagraphOrBuilder {
         /**
          * Builder bits: 1 portions list owned, 2 style set, 4 animData set, 8 animationDatas list
          * owned, 16 commentIds list owned, 32 id set, 64 reactions list owned. For lists the bit
          * means the list may be changed in place, not that the field is present.
          */
         private int bitField0_;
         private List<PortionProtos.Portion> portions_;
         private RepeatedFieldBuilder<PortionProtos.Portion, PortionProtos.Portion.Builder, PortionProtos.PortionOrBuilder> portionsBuilder_;
         private ParaStyleProtos.ParaStyle style_;
         private SingleFieldBuilder<ParaStyleProtos.ParaStyle, ParaStyleProtos.ParaStyle.Builder, ParaStyleProtos.ParaStyleOrBuilder> styleBuilder_;
         private AnimationDataProtos.AnimationData animData_;
         private SingleFieldBuilder<AnimationDataProtos.AnimationData, AnimationDataProtos.AnimationData.Builder, AnimationDataProtos.AnimationDataOrBuilder> animDataBuilder_;
         private List<AnimationDataProtos.AnimationData> animationDatas_;
         private RepeatedFieldBuilder<AnimationDataProtos.AnimationData, AnimationDataProtos.AnimationData.Builder, AnimationDataProtos.AnimationDataOrBuilder> animationDatasBuilder_;
         private LazyStringList commentIds_;
         private Object id_;
         private List<ReactionProtos.Reaction> reactions_;
         private RepeatedFieldBuilder<ReactionProtos.Reaction, ReactionProtos.Reaction.Builder, ReactionProtos.ReactionOrBuilder> reactionsBuilder_;

         public static final Descriptors.Descriptor getDescriptor() {
            return ParagraphProtos.internal_static_com_zoho_shapes_Paragraph_descriptor;
         }

         protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
            return ParagraphProtos.internal_static_com_zoho_shapes_Paragraph_fieldAccessorTable.ensureFieldAccessorsInitialized(Paragraph.class, Builder.class);
         }

         /**
          * Starts every field from its default without allocating; lists stay shared empty lists
          * until the first edit.
          */
         private Builder() {
            this.portions_ = Collections.emptyList();
            this.style_ = ParaStyleProtos.ParaStyle.getDefaultInstance();
            this.animData_ = AnimationDataProtos.AnimationData.getDefaultInstance();
            this.animationDatas_ = Collections.emptyList();
            this.commentIds_ = LazyStringArrayList.EMPTY;
            this.id_ = "";
            this.reactions_ = Collections.emptyList();
            this.maybeForceBuilderInitialization();
         }

         /**
          * Same defaults; the parent passed here is told of changes so an enclosing builder can
          * rebuild.
          */
         private Builder(GeneratedMessage.BuilderParent parent) {
            super(parent);
            this.portions_ = Collections.emptyList();
            this.style_ = ParaStyleProtos.ParaStyle.getDefaultInstance();
            this.animData_ = AnimationDataProtos.AnimationData.getDefaultInstance();
            this.animationDatas_ = Collections.emptyList();
            this.commentIds_ = LazyStringArrayList.EMPTY;
            this.id_ = "";
            this.reactions_ = Collections.emptyList();
            this.maybeForceBuilderInitialization();
         }

         /**
          * When the library's alwaysUseFieldBuilders flag is set, every nested field switches to
          * its field builder at once; otherwise the switch happens lazily when a nested builder is
          * requested.
          */
         private void maybeForceBuilderInitialization() {
            if (Paragraph.alwaysUseFieldBuilders) {
               this.getPortionsFieldBuilder();
               this.getStyleFieldBuilder();
               this.getAnimDataFieldBuilder();
               this.getAnimationDatasFieldBuilder();
               this.getReactionsFieldBuilder();
            }

         }

         private static Builder create() {
            return new Builder();
         }

         /**
          * Resets each field to its default and clears every bit. A field builder that exists is
          * cleared in place rather than dropped, so nested builders handed out earlier stay
          * attached to this one.
          */
         public Builder clear() {
            super.clear();
            if (this.portionsBuilder_ == null) {
               this.portions_ = Collections.emptyList();
               // -2 is ~1, so only bit 1 is cleared; -3, -5, -9, -17, -33 and -65 below clear bits
               // 2, 4, 8, 16, 32 and 64 the same way.
               this.bitField0_ &= -2;
            } else {
               this.portionsBuilder_.clear();
            }

            if (this.styleBuilder_ == null) {
               this.style_ = ParaStyleProtos.ParaStyle.getDefaultInstance();
            } else {
               this.styleBuilder_.clear();
            }

            this.bitField0_ &= -3;
            if (this.animDataBuilder_ == null) {
               this.animData_ = AnimationDataProtos.AnimationData.getDefaultInstance();
            } else {
               this.animDataBuilder_.clear();
            }

            this.bitField0_ &= -5;
            if (this.animationDatasBuilder_ == null) {
               this.animationDatas_ = Collections.emptyList();
               this.bitField0_ &= -9;
            } else {
               this.animationDatasBuilder_.clear();
            }

            this.commentIds_ = LazyStringArrayList.EMPTY;
            this.bitField0_ &= -17;
            this.id_ = "";
            this.bitField0_ &= -33;
            if (this.reactionsBuilder_ == null) {
               this.reactions_ = Collections.emptyList();
               this.bitField0_ &= -65;
            } else {
               this.reactionsBuilder_.clear();
            }

            return this;
         }

         /**
          * Snapshots the current state with buildPartial and merges it into a fresh builder; lists
          * end up shared between the two until either one changes them.
          */
         public Builder clone() {
            return create().mergeFrom(this.buildPartial());
         }

         public Descriptors.Descriptor getDescriptorForType() {
            return ParagraphProtos.internal_static_com_zoho_shapes_Paragraph_descriptor;
         }

         public Paragraph getDefaultInstanceForType() {
            return Paragraph.getDefaultInstance();
         }

         /**
          * Unlike buildPartial, throws an uninitialized-message exception when any nested message
          * fails its check.
          */
         public Paragraph build() {
            Paragraph result = this.buildPartial();
            if (result.isInitialized()) {
               return result;
            } else {
               throw newUninitializedMessageException(result);
            }
         }

         /**
          * Copies state into a new message and translates presence bits: builder bit 2 becomes
          * message bit 1, 4 becomes 2, and 32 becomes 4. Example: a builder with style and id set
          * has bits 2 | 32 = 34 and produces message bits 1 | 4 = 5.
          */
         public Paragraph buildPartial() {
            Paragraph result = new Paragraph(this);
            int from_bitField0_ = this.bitField0_;
            int to_bitField0_ = 0;
            if (this.portionsBuilder_ == null) {
               // An owned list is frozen and its bit cleared, so the message and the builder now
               // share it; the next edit on the builder copies it first through
               // ensurePortionsIsMutable.
               if ((this.bitField0_ & 1) == 1) {
                  this.portions_ = Collections.unmodifiableList(this.portions_);
                  this.bitField0_ &= -2;
               }

               result.portions_ = this.portions_;
            } else {
               // The field builder returns an unmodifiable list of built messages.
               result.portions_ = this.portionsBuilder_.build();
            }

            if ((from_bitField0_ & 2) == 2) {
               // This is the first translated bit, so to_bitField0_ simply becomes 1.
               to_bitField0_ = 0 | 1;
            }

            if (this.styleBuilder_ == null) {
               result.style_ = this.style_;
            } else {
               // A field builder builds its nested style here, so edits made through
               // getStyleBuilder are included.
               result.style_ = (ParaStyleProtos.ParaStyle)this.styleBuilder_.build();
            }

            if ((from_bitField0_ & 4) == 4) {
               to_bitField0_ |= 2;
            }

            if (this.animDataBuilder_ == null) {
               result.animData_ = this.animData_;
            } else {
               result.animData_ = (AnimationDataProtos.AnimationData)this.animDataBuilder_.build();
            }

            if (this.animationDatasBuilder_ == null) {
               if ((this.bitField0_ & 8) == 8) {
                  this.animationDatas_ = Collections.unmodifiableList(this.animationDatas_);
                  this.bitField0_ &= -9;
               }

               result.animationDatas_ = this.animationDatas_;
            } else {
               result.animationDatas_ = this.animationDatasBuilder_.build();
            }

            // Comment ids are frozen the same way: the builder keeps an unmodifiable view and
            // copies again on its next change.
            if ((this.bitField0_ & 16) == 16) {
               this.commentIds_ = this.commentIds_.getUnmodifiableView();
               this.bitField0_ &= -17;
            }

            result.commentIds_ = this.commentIds_;
            if ((from_bitField0_ & 32) == 32) {
               to_bitField0_ |= 4;
            }

            result.id_ = this.id_;
            if (this.reactionsBuilder_ == null) {
               if ((this.bitField0_ & 64) == 64) {
                  this.reactions_ = Collections.unmodifiableList(this.reactions_);
                  this.bitField0_ &= -65;
               }

               result.reactions_ = this.reactions_;
            } else {
               result.reactions_ = this.reactionsBuilder_.build();
            }

            // Only the translated presence bits go to the message; the list-ownership bits have no
            // meaning there.
            result.bitField0_ = to_bitField0_;
            // onBuilt lets the base builder reset its change tracking, so the next edit notifies
            // the parent again.
            this.onBuilt();
            return result;
         }

         /**
          * A Paragraph gets the typed merge below; any other message falls back to the base
          * class's merge by reflection.
          */
         public Builder mergeFrom(Message other) {
            if (other instanceof Paragraph) {
               return this.mergeFrom((Paragraph)other);
            } else {
               super.mergeFrom(other);
               return this;
            }
         }

         /**
          * Appends other's repeated entries after this builder's, merges style and animData when
          * other has them, takes other's id when set, and merges unknown fields. Merging the
          * default instance changes nothing.
          */
         public Builder mergeFrom(Paragraph other) {
            if (other == Paragraph.getDefaultInstance()) {
               return this;
            } else {
               if (this.portionsBuilder_ == null) {
                  if (!other.portions_.isEmpty()) {
                     // When this list is empty, other's unmodifiable list is shared instead of
                     // copied and the owned bit is cleared, so a later edit copies it first.
                     if (this.portions_.isEmpty()) {
                        this.portions_ = other.portions_;
                        this.bitField0_ &= -2;
                     } else {
                        this.ensurePortionsIsMutable();
                        this.portions_.addAll(other.portions_);
                     }

                     this.onChanged();
                  }
               } else if (!other.portions_.isEmpty()) {
                  // An empty field builder is dropped in favour of the shared list, avoiding a
                  // nested builder per element; it is created again at once only under
                  // alwaysUseFieldBuilders.
                  if (this.portionsBuilder_.isEmpty()) {
                     this.portionsBuilder_.dispose();
                     this.portionsBuilder_ = null;
                     this.portions_ = other.portions_;
                     this.bitField0_ &= -2;
                     this.portionsBuilder_ = Paragraph.alwaysUseFieldBuilders ? this.getPortionsFieldBuilder() : null;
                  } else {
                     this.portionsBuilder_.addAllMessages(other.portions_);
                  }
               }

               // Style and animData merge into any value already set rather than replacing it.
               if (other.hasStyle()) {
                  this.mergeStyle(other.getStyle());
               }

               if (other.hasAnimData()) {
                  this.mergeAnimData(other.getAnimData());
               }

               if (this.animationDatasBuilder_ == null) {
                  if (!other.animationDatas_.isEmpty()) {
                     if (this.animationDatas_.isEmpty()) {
                        this.animationDatas_ = other.animationDatas_;
                        this.bitField0_ &= -9;
                     } else {
                        this.ensureAnimationDatasIsMutable();
                        this.animationDatas_.addAll(other.animationDatas_);
                     }

                     this.onChanged();
                  }
               } else if (!other.animationDatas_.isEmpty()) {
                  if (this.animationDatasBuilder_.isEmpty()) {
                     this.animationDatasBuilder_.dispose();
                     this.animationDatasBuilder_ = null;
                     this.animationDatas_ = other.animationDatas_;
                     this.bitField0_ &= -9;
                     this.animationDatasBuilder_ = Paragraph.alwaysUseFieldBuilders ? this.getAnimationDatasFieldBuilder() : null;
                  } else {
                     this.animationDatasBuilder_.addAllMessages(other.animationDatas_);
                  }
               }

               // Comment ids use the same share-when-empty, copy-then-append rule as the message
               // lists.
               if (!other.commentIds_.isEmpty()) {
                  if (this.commentIds_.isEmpty()) {
                     this.commentIds_ = other.commentIds_;
                     this.bitField0_ &= -17;
                  } else {
                     this.ensureCommentIdsIsMutable();
                     this.commentIds_.addAll(other.commentIds_);
                  }

                  this.onChanged();
               }

               // The id is replaced, not merged, and keeps whichever form, String or bytes, other
               // held.
               if (other.hasId()) {
                  this.bitField0_ |= 32;
                  this.id_ = other.id_;
                  this.onChanged();
               }

               if (this.reactionsBuilder_ == null) {
                  if (!other.reactions_.isEmpty()) {
                     if (this.reactions_.isEmpty()) {
                        this.reactions_ = other.reactions_;
                        this.bitField0_ &= -65;
                     } else {
                        this.ensureReactionsIsMutable();
                        this.reactions_.addAll(other.reactions_);
                     }

                     this.onChanged();
                  }
               } else if (!other.reactions_.isEmpty()) {
                  if (this.reactionsBuilder_.isEmpty()) {
                     this.reactionsBuilder_.dispose();
                     this.reactionsBuilder_ = null;
                     this.reactions_ = other.reactions_;
                     this.bitField0_ &= -65;
                     this.reactionsBuilder_ = Paragraph.alwaysUseFieldBuilders ? this.getReactionsFieldBuilder() : null;
                  } else {
                     this.reactionsBuilder_.addAllMessages(other.reactions_);
                  }
               }

               // Unknown fields from other are merged last, after all known fields.
               this.mergeUnknownFields(other.getUnknownFields());
               return this;
            }
         }

         /**
          * Same nested checks as the message, but not cached, because the builder can change
          * between calls.
          */
         public final boolean isInitialized() {
            int i;
            for(i = 0; i < this.getPortionsCount(); ++i) {
               if (!this.getPortions(i).isInitialized()) {
                  return false;
               }
            }

            if (this.hasStyle() && !this.getStyle().isInitialized()) {
               return false;
            } else if (this.hasAnimData() && !this.getAnimData().isInitialized()) {
               return false;
            } else {
               for(i = 0; i < this.getAnimationDatasCount(); ++i) {
                  if (!this.getAnimationDatas(i).isInitialized()) {
                     return false;
                  }
               }

               for(i = 0; i < this.getReactionsCount(); ++i) {
                  if (!this.getReactions(i).isInitialized()) {
                     return false;
                  }
               }

               return true;
            }
         }

         /**
          * Parses a whole message first and then merges it in. On a parse error the partly read
          * message is still merged in the finally block before the exception goes on, so fields
          * read before the error are kept.
          */
         public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            Paragraph parsedMessage = null;

            try {
               parsedMessage = (Paragraph)Paragraph.PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
               parsedMessage = (Paragraph)e.getUnfinishedMessage();
               throw e;
            } finally {
               if (parsedMessage != null) {
                  this.mergeFrom(parsedMessage);
               }

            }

            return this;
         }

         /**
          * Copies the list on its first change, because the current one may be the shared empty
          * list or a list shared with a built message.
          */
         private void ensurePortionsIsMutable() {
            if ((this.bitField0_ & 1) != 1) {
               this.portions_ = new ArrayList<>(this.portions_);
               this.bitField0_ |= 1;
            }

         }

         /**
          * The plain list is wrapped in an unmodifiable view so callers cannot change it without
          * onChanged being called.
          */
         public List<PortionProtos.Portion> getPortionsList() {
            return this.portionsBuilder_ == null ? Collections.unmodifiableList(this.portions_) : this.portionsBuilder_.getMessageList();
         }

         public int getPortionsCount() {
            return this.portionsBuilder_ == null ? this.portions_.size() : this.portionsBuilder_.getCount();
         }

         public PortionProtos.Portion getPortions(int index) {
            return this.portionsBuilder_ == null ? (PortionProtos.Portion)this.portions_.get(index) : (PortionProtos.Portion)this.portionsBuilder_.getMessage(index);
         }

         /**
          * Null is checked here only on the plain-list path; on the other path the value goes
          * straight to the field builder.
          */
         public Builder setPortions(int index, PortionProtos.Portion value) {
            if (this.portionsBuilder_ == null) {
               if (value == null) {
                  throw new NullPointerException();
               }

               this.ensurePortionsIsMutable();
               this.portions_.set(index, value);
               this.onChanged();
            } else {
               this.portionsBuilder_.setMessage(index, value);
            }

            return this;
         }

         /**
          * Stores a snapshot taken with build(), so later changes to the given builder do not
          * reach this list, and build() throws if that Portion is not initialized.
          */
         public Builder setPortions(int index, PortionProtos.Portion.Builder builderForValue) {
            if (this.portionsBuilder_ == null) {
               this.ensurePortionsIsMutable();
               this.portions_.set(index, builderForValue.build());
               this.onChanged();
            } else {
               this.portionsBuilder_.setMessage(index, builderForValue.build());
            }

            return this;
         }

         /**
          * Appends after the last element; the index forms below insert at a position and shift
          * later elements up.
          */
         public Builder addPortions(PortionProtos.Portion value) {
            if (this.portionsBuilder_ == null) {
               if (value == null) {
                  throw new NullPointerException();
               }

               this.ensurePortionsIsMutable();
               this.portions_.add(value);
               this.onChanged();
            } else {
               this.portionsBuilder_.addMessage(value);
            }

            return this;
         }

         public Builder addPortions(int index, PortionProtos.Portion value) {
            if (this.portionsBuilder_ == null) {
               if (value == null) {
                  throw new NullPointerException();
               }

               this.ensurePortionsIsMutable();
               this.portions_.add(index, value);
               this.onChanged();
            } else {
               this.portionsBuilder_.addMessage(index, value);
            }

            return this;
         }

         public Builder addPortions(PortionProtos.Portion.Builder builderForValue) {
            if (this.portionsBuilder_ == null) {
               this.ensurePortionsIsMutable();
               this.portions_.add(builderForValue.build());
               this.onChanged();
            } else {
               this.portionsBuilder_.addMessage(builderForValue.build());
            }

            return this;
         }

         public Builder addPortions(int index, PortionProtos.Portion.Builder builderForValue) {
            if (this.portionsBuilder_ == null) {
               this.ensurePortionsIsMutable();
               this.portions_.add(index, builderForValue.build());
               this.onChanged();
            } else {
               this.portionsBuilder_.addMessage(index, builderForValue.build());
            }

            return this;
         }

         /**
          * Makes the list owned first, then copies every value from the iterable into it.
          */
         public Builder addAllPortions(Iterable<? extends PortionProtos.Portion> values) {
            if (this.portionsBuilder_ == null) {
               this.ensurePortionsIsMutable();
               com.google.protobuf.AbstractMessageLite.Builder.addAll(values, this.portions_);
               this.onChanged();
            } else {
               this.portionsBuilder_.addAllMessages(values);
            }

            return this;
         }

         /**
          * Falls back to the shared empty list and clears bit 1 without allocating; with a field
          * builder, its contents are cleared instead.
          */
         public Builder clearPortions() {
            if (this.portionsBuilder_ == null) {
               this.portions_ = Collections.emptyList();
               this.bitField0_ &= -2;
               this.onChanged();
            } else {
               this.portionsBuilder_.clear();
            }

            return this;
         }

         /**
          * Removing shifts later elements down by one; an index outside the list throws.
          */
         public Builder removePortions(int index) {
            if (this.portionsBuilder_ == null) {
               this.ensurePortionsIsMutable();
               this.portions_.remove(index);
               this.onChanged();
            } else {
               this.portionsBuilder_.remove(index);
            }

            return this;
         }

         /**
          * Forces the switch to the field builder; from then on portions_ stays null and all
          * access goes through portionsBuilder_.
          */
         public PortionProtos.Portion.Builder getPortionsBuilder(int index) {
            return (PortionProtos.Portion.Builder)this.getPortionsFieldBuilder().getBuilder(index);
         }

         public PortionProtos.PortionOrBuilder getPortionsOrBuilder(int index) {
            return this.portionsBuilder_ == null ? (PortionProtos.PortionOrBuilder)this.portions_.get(index) : (PortionProtos.PortionOrBuilder)this.portionsBuilder_.getMessageOrBuilder(index);
         }

         public List<? extends PortionProtos.PortionOrBuilder> getPortionsOrBuilderList() {
            return this.portionsBuilder_ != null ? this.portionsBuilder_.getMessageOrBuilderList() : Collections.unmodifiableList(this.portions_);
         }

         /**
          * Appends a default Portion and returns its builder; edits made through it appear in this
          * builder's list and in the next build.
          */
         public PortionProtos.Portion.Builder addPortionsBuilder() {
            return (PortionProtos.Portion.Builder)this.getPortionsFieldBuilder().addBuilder(PortionProtos.Portion.getDefaultInstance());
         }

         public PortionProtos.Portion.Builder addPortionsBuilder(int index) {
            return (PortionProtos.Portion.Builder)this.getPortionsFieldBuilder().addBuilder(index, PortionProtos.Portion.getDefaultInstance());
         }

         public List<PortionProtos.Portion.Builder> getPortionsBuilderList() {
            return this.getPortionsFieldBuilder().getBuilderList();
         }

         /**
          * Hands the current list, and whether this builder owns it (bit 1), to a new
          * RepeatedFieldBuilder, then nulls portions_ so the list has a single holder. Only
          * mergeFrom ever drops the field builder again, and only when it is empty.
          */
         private RepeatedFieldBuilder<PortionProtos.Portion, PortionProtos.Portion.Builder, PortionProtos.PortionOrBuilder> getPortionsFieldBuilder() {
            if (this.portionsBuilder_ == null) {
               this.portionsBuilder_ = new RepeatedFieldBuilder<>(this.portions_, (this.bitField0_ & 1) == 1, this.getParentForChildren(), this.isClean());
               this.portions_ = null;
            }

            return this.portionsBuilder_;
         }

         /**
          * Builder bit 2 marks style, unlike bit 1 in the message.
          */
         public boolean hasStyle() {
            return (this.bitField0_ & 2) == 2;
         }

         public ParaStyleProtos.ParaStyle getStyle() {
            return this.styleBuilder_ == null ? this.style_ : (ParaStyleProtos.ParaStyle)this.styleBuilder_.getMessage();
         }

         /**
          * Replaces any existing style outright and marks it set; null is checked only on the
          * plain-field path.
          */
         public Builder setStyle(ParaStyleProtos.ParaStyle value) {
            if (this.styleBuilder_ == null) {
               if (value == null) {
                  throw new NullPointerException();
               }

               this.style_ = value;
               this.onChanged();
            } else {
               this.styleBuilder_.setMessage(value);
            }

            this.bitField0_ |= 2;
            return this;
         }

         /**
          * Stores a snapshot built from the given builder, so later changes to it do not carry
          * over.
          */
         public Builder setStyle(ParaStyleProtos.ParaStyle.Builder builderForValue) {
            if (this.styleBuilder_ == null) {
               this.style_ = builderForValue.build();
               this.onChanged();
            } else {
               this.styleBuilder_.setMessage(builderForValue.build());
            }

            this.bitField0_ |= 2;
            return this;
         }

         /**
          * If a style other than the default instance is already set, the values are merged field
          * by field into a new copy; otherwise value simply takes its place. Either way style
          * counts as set afterwards.
          */
         public Builder mergeStyle(ParaStyleProtos.ParaStyle value) {
            if (this.styleBuilder_ == null) {
               if ((this.bitField0_ & 2) == 2 && this.style_ != ParaStyleProtos.ParaStyle.getDefaultInstance()) {
                  this.style_ = ParaStyleProtos.ParaStyle.newBuilder(this.style_).mergeFrom(value).buildPartial();
               } else {
                  this.style_ = value;
               }

               this.onChanged();
            } else {
               this.styleBuilder_.mergeFrom(value);
            }

            this.bitField0_ |= 2;
            return this;
         }

         /**
          * Returns style to its default instance and clears bit 2, so build() leaves it absent.
          */
         public Builder clearStyle() {
            if (this.styleBuilder_ == null) {
               this.style_ = ParaStyleProtos.ParaStyle.getDefaultInstance();
               this.onChanged();
            } else {
               this.styleBuilder_.clear();
            }

            this.bitField0_ &= -3;
            return this;
         }

         /**
          * Marks style as set before returning, since the caller fills it through the returned
          * builder; the field stays set even if nothing is changed.
          */
         public ParaStyleProtos.ParaStyle.Builder getStyleBuilder() {
            this.bitField0_ |= 2;
            this.onChanged();
            return (ParaStyleProtos.ParaStyle.Builder)this.getStyleFieldBuilder().getBuilder();
         }

         public ParaStyleProtos.ParaStyleOrBuilder getStyleOrBuilder() {
            return this.styleBuilder_ != null ? (ParaStyleProtos.ParaStyleOrBuilder)this.styleBuilder_.getMessageOrBuilder() : this.style_;
         }

         /**
          * Seeds the field builder from getStyle() while style_ still holds the value, then nulls
          * style_ so only the field builder holds it.
          */
         private SingleFieldBuilder<ParaStyleProtos.ParaStyle, ParaStyleProtos.ParaStyle.Builder, ParaStyleProtos.ParaStyleOrBuilder> getStyleFieldBuilder() {
            if (this.styleBuilder_ == null) {
               this.styleBuilder_ = new SingleFieldBuilder<>(this.getStyle(), this.getParentForChildren(), this.isClean());
               this.style_ = null;
            }

            return this.styleBuilder_;
         }

         /**
          * Builder bit 4 marks animData, unlike bit 2 in the message.
          */
         public boolean hasAnimData() {
            return (this.bitField0_ & 4) == 4;
         }

         public AnimationDataProtos.AnimationData getAnimData() {
            return this.animDataBuilder_ == null ? this.animData_ : (AnimationDataProtos.AnimationData)this.animDataBuilder_.getMessage();
         }

         public Builder setAnimData(AnimationDataProtos.AnimationData value) {
            if (this.animDataBuilder_ == null) {
               if (value == null) {
                  throw new NullPointerException();
               }

               this.animData_ = value;
               this.onChanged();
            } else {
               this.animDataBuilder_.setMessage(value);
            }

            this.bitField0_ |= 4;
            return this;
         }

         public Builder setAnimData(AnimationDataProtos.AnimationData.Builder builderForValue) {
            if (this.animDataBuilder_ == null) {
               this.animData_ = builderForValue.build();
               this.onChanged();
            } else {
               this.animDataBuilder_.setMessage(builderForValue.build());
            }

            this.bitField0_ |= 4;
            return this;
         }

         /**
          * Same merge rule as mergeStyle: a non-default value already set is merged into,
          * otherwise replaced.
          */
         public Builder mergeAnimData(AnimationDataProtos.AnimationData value) {
            if (this.animDataBuilder_ == null) {
               if ((this.bitField0_ & 4) == 4 && this.animData_ != AnimationDataProtos.AnimationData.getDefaultInstance()) {
                  this.animData_ = AnimationDataProtos.AnimationData.newBuilder(this.animData_).mergeFrom(value).buildPartial();
               } else {
                  this.animData_ = value;
               }

               this.onChanged();
            } else {
               this.animDataBuilder_.mergeFrom(value);
            }

            this.bitField0_ |= 4;
            return this;
         }

         /**
          * Returns animData to its default instance and clears bit 4.
          */
         public Builder clearAnimData() {
            if (this.animDataBuilder_ == null) {
               this.animData_ = AnimationDataProtos.AnimationData.getDefaultInstance();
               this.onChanged();
            } else {
               this.animDataBuilder_.clear();
            }

            this.bitField0_ &= -5;
            return this;
         }

         /**
          * Marks animData as set before handing out its nested builder, as getStyleBuilder does.
          */
         public AnimationDataProtos.AnimationData.Builder getAnimDataBuilder() {
            this.bitField0_ |= 4;
            this.onChanged();
            return (AnimationDataProtos.AnimationData.Builder)this.getAnimDataFieldBuilder().getBuilder();
         }

         public AnimationDataProtos.AnimationDataOrBuilder getAnimDataOrBuilder() {
            return this.animDataBuilder_ != null ? (AnimationDataProtos.AnimationDataOrBuilder)this.animDataBuilder_.getMessageOrBuilder() : this.animData_;
         }

         /**
          * Seeds from getAnimData() before nulling animData_, so the current value carries over
          * into the field builder.
          */
         private SingleFieldBuilder<AnimationDataProtos.AnimationData, AnimationDataProtos.AnimationData.Builder, AnimationDataProtos.AnimationDataOrBuilder> getAnimDataFieldBuilder() {
            if (this.animDataBuilder_ == null) {
               this.animDataBuilder_ = new SingleFieldBuilder<>(this.getAnimData(), this.getParentForChildren(), this.isClean());
               this.animData_ = null;
            }

            return this.animDataBuilder_;
         }

         /**
          * Bit 8 means the animation record list is owned; otherwise a copy is made before the
          * first change.
          */
         private void ensureAnimationDatasIsMutable() {
            if ((this.bitField0_ & 8) != 8) {
               this.animationDatas_ = new ArrayList<>(this.animationDatas_);
               this.bitField0_ |= 8;
            }

         }

         public List<AnimationDataProtos.AnimationData> getAnimationDatasList() {
            return this.animationDatasBuilder_ == null ? Collections.unmodifiableList(this.animationDatas_) : this.animationDatasBuilder_.getMessageList();
         }

         public int getAnimationDatasCount() {
            return this.animationDatasBuilder_ == null ? this.animationDatas_.size() : this.animationDatasBuilder_.getCount();
         }

         public AnimationDataProtos.AnimationData getAnimationDatas(int index) {
            return this.animationDatasBuilder_ == null ? (AnimationDataProtos.AnimationData)this.animationDatas_.get(index) : (AnimationDataProtos.AnimationData)this.animationDatasBuilder_.getMessage(index);
         }

         /**
          * Replaces the element at index; null is checked only on the plain-list path.
          */
         public Builder setAnimationDatas(int index, AnimationDataProtos.AnimationData value) {
            if (this.animationDatasBuilder_ == null) {
               if (value == null) {
                  throw new NullPointerException();
               }

               this.ensureAnimationDatasIsMutable();
               this.animationDatas_.set(index, value);
               this.onChanged();
            } else {
               this.animationDatasBuilder_.setMessage(index, value);
            }

            return this;
         }

         public Builder setAnimationDatas(int index, AnimationDataProtos.AnimationData.Builder builderForValue) {
            if (this.animationDatasBuilder_ == null) {
               this.ensureAnimationDatasIsMutable();
               this.animationDatas_.set(index, builderForValue.build());
               this.onChanged();
            } else {
               this.animationDatasBuilder_.setMessage(index, builderForValue.build());
            }

            return this;
         }

         public Builder addAnimationDatas(AnimationDataProtos.AnimationData value) {
            if (this.animationDatasBuilder_ == null) {
               if (value == null) {
                  throw new NullPointerException();
               }

               this.ensureAnimationDatasIsMutable();
               this.animationDatas_.add(value);
               this.onChanged();
            } else {
               this.animationDatasBuilder_.addMessage(value);
            }

            return this;
         }

         public Builder addAnimationDatas(int index, AnimationDataProtos.AnimationData value) {
            if (this.animationDatasBuilder_ == null) {
               if (value == null) {
                  throw new NullPointerException();
               }

               this.ensureAnimationDatasIsMutable();
               this.animationDatas_.add(index, value);
               this.onChanged();
            } else {
               this.animationDatasBuilder_.addMessage(index, value);
            }

            return this;
         }

         public Builder addAnimationDatas(AnimationDataProtos.AnimationData.Builder builderForValue) {
            if (this.animationDatasBuilder_ == null) {
               this.ensureAnimationDatasIsMutable();
               this.animationDatas_.add(builderForValue.build());
               this.onChanged();
            } else {
               this.animationDatasBuilder_.addMessage(builderForValue.build());
            }

            return this;
         }

         public Builder addAnimationDatas(int index, AnimationDataProtos.AnimationData.Builder builderForValue) {
            if (this.animationDatasBuilder_ == null) {
               this.ensureAnimationDatasIsMutable();
               this.animationDatas_.add(index, builderForValue.build());
               this.onChanged();
            } else {
               this.animationDatasBuilder_.addMessage(index, builderForValue.build());
            }

            return this;
         }

         public Builder addAllAnimationDatas(Iterable<? extends AnimationDataProtos.AnimationData> values) {
            if (this.animationDatasBuilder_ == null) {
               this.ensureAnimationDatasIsMutable();
               com.google.protobuf.AbstractMessageLite.Builder.addAll(values, this.animationDatas_);
               this.onChanged();
            } else {
               this.animationDatasBuilder_.addAllMessages(values);
            }

            return this;
         }

         /**
          * Falls back to the shared empty list and clears bit 8; with a field builder, its
          * contents are cleared instead.
          */
         public Builder clearAnimationDatas() {
            if (this.animationDatasBuilder_ == null) {
               this.animationDatas_ = Collections.emptyList();
               this.bitField0_ &= -9;
               this.onChanged();
            } else {
               this.animationDatasBuilder_.clear();
            }

            return this;
         }

         public Builder removeAnimationDatas(int index) {
            if (this.animationDatasBuilder_ == null) {
               this.ensureAnimationDatasIsMutable();
               this.animationDatas_.remove(index);
               this.onChanged();
            } else {
               this.animationDatasBuilder_.remove(index);
            }

            return this;
         }

         public AnimationDataProtos.AnimationData.Builder getAnimationDatasBuilder(int index) {
            return (AnimationDataProtos.AnimationData.Builder)this.getAnimationDatasFieldBuilder().getBuilder(index);
         }

         public AnimationDataProtos.AnimationDataOrBuilder getAnimationDatasOrBuilder(int index) {
            return this.animationDatasBuilder_ == null ? (AnimationDataProtos.AnimationDataOrBuilder)this.animationDatas_.get(index) : (AnimationDataProtos.AnimationDataOrBuilder)this.animationDatasBuilder_.getMessageOrBuilder(index);
         }

         public List<? extends AnimationDataProtos.AnimationDataOrBuilder> getAnimationDatasOrBuilderList() {
            return this.animationDatasBuilder_ != null ? this.animationDatasBuilder_.getMessageOrBuilderList() : Collections.unmodifiableList(this.animationDatas_);
         }

         /**
          * Appends a default AnimationData and returns its live builder.
          */
         public AnimationDataProtos.AnimationData.Builder addAnimationDatasBuilder() {
            return (AnimationDataProtos.AnimationData.Builder)this.getAnimationDatasFieldBuilder().addBuilder(AnimationDataProtos.AnimationData.getDefaultInstance());
         }

         public AnimationDataProtos.AnimationData.Builder addAnimationDatasBuilder(int index) {
            return (AnimationDataProtos.AnimationData.Builder)this.getAnimationDatasFieldBuilder().addBuilder(index, AnimationDataProtos.AnimationData.getDefaultInstance());
         }

         public List<AnimationDataProtos.AnimationData.Builder> getAnimationDatasBuilderList() {
            return this.getAnimationDatasFieldBuilder().getBuilderList();
         }

         /**
          * Passes ownership (bit 8) to the new field builder and nulls the plain list, as for
          * portions.
          */
         private RepeatedFieldBuilder<AnimationDataProtos.AnimationData, AnimationDataProtos.AnimationData.Builder, AnimationDataProtos.AnimationDataOrBuilder> getAnimationDatasFieldBuilder() {
            if (this.animationDatasBuilder_ == null) {
               this.animationDatasBuilder_ = new RepeatedFieldBuilder<>(this.animationDatas_, (this.bitField0_ & 8) == 8, this.getParentForChildren(), this.isClean());
               this.animationDatas_ = null;
            }

            return this.animationDatasBuilder_;
         }

         /**
          * Copies into a new LazyStringArrayList, because the current one may be the shared EMPTY
          * list or one also held by a built message.
          */
         private void ensureCommentIdsIsMutable() {
            if ((this.bitField0_ & 16) != 16) {
               this.commentIds_ = new LazyStringArrayList(this.commentIds_);
               this.bitField0_ |= 16;
            }

         }

         /**
          * Returns an unmodifiable view each time, so the list cannot be changed without
          * onChanged.
          */
         public ProtocolStringList getCommentIdsList() {
            return this.commentIds_.getUnmodifiableView();
         }

         public int getCommentIdsCount() {
            return this.commentIds_.size();
         }

         public String getCommentIds(int index) {
            return this.commentIds_.get(index);
         }

         public ByteString getCommentIdsBytes(int index) {
            return this.commentIds_.getByteString(index);
         }

         /**
          * Rejects null before making the list owned, so a failed call leaves the builder
          * unchanged.
          */
         public Builder setCommentIds(int index, String value) {
            if (value == null) {
               throw new NullPointerException();
            } else {
               this.ensureCommentIdsIsMutable();
               this.commentIds_.set(index, value);
               this.onChanged();
               return this;
            }
         }

         public Builder addCommentIds(String value) {
            if (value == null) {
               throw new NullPointerException();
            } else {
               this.ensureCommentIdsIsMutable();
               this.commentIds_.add(value);
               this.onChanged();
               return this;
            }
         }

         /**
          * Makes the list owned first, then appends each value from the iterable.
          */
         public Builder addAllCommentIds(Iterable<String> values) {
            this.ensureCommentIdsIsMutable();
            com.google.protobuf.AbstractMessageLite.Builder.addAll(values, this.commentIds_);
            this.onChanged();
            return this;
         }

         /**
          * Falls back to the shared EMPTY list and clears bit 16 without allocating.
          */
         public Builder clearCommentIds() {
            this.commentIds_ = LazyStringArrayList.EMPTY;
            this.bitField0_ &= -17;
            this.onChanged();
            return this;
         }

         /**
          * Stores the bytes without a UTF-8 check; they are decoded when read as a String and
          * written out exactly as given.
          */
         public Builder addCommentIdsBytes(ByteString value) {
            if (value == null) {
               throw new NullPointerException();
            } else {
               this.ensureCommentIdsIsMutable();
               this.commentIds_.add(value);
               this.onChanged();
               return this;
            }
         }

         public boolean hasId() {
            return (this.bitField0_ & 32) == 32;
         }

         /**
          * Same decoding rule as the message: a String is cached only when the stored bytes are
          * valid UTF-8.
          */
         public String getId() {
            Object ref = this.id_;
            if (!(ref instanceof String)) {
               ByteString bs = (ByteString)ref;
               String s = bs.toStringUtf8();
               if (bs.isValidUtf8()) {
                  this.id_ = s;
               }

               return s;
            } else {
               return (String)ref;
            }
         }

         /**
          * Caches the encoded bytes in id_ so the next call returns them without encoding again.
          */
         public ByteString getIdBytes() {
            Object ref = this.id_;
            if (ref instanceof String) {
               ByteString b = ByteString.copyFromUtf8((String)ref);
               this.id_ = b;
               return b;
            } else {
               return (ByteString)ref;
            }
         }

         /**
          * Sets bit 32 so buildPartial marks the id present in the message.
          */
         public Builder setId(String value) {
            if (value == null) {
               throw new NullPointerException();
            } else {
               this.bitField0_ |= 32;
               this.id_ = value;
               this.onChanged();
               return this;
            }
         }

         /**
          * Clears bit 32 and resets the value to the default instance's id, so build() writes no
          * id.
          */
         public Builder clearId() {
            this.bitField0_ &= -33;
            this.id_ = Paragraph.getDefaultInstance().getId();
            this.onChanged();
            return this;
         }

         /**
          * Stores bytes as given, without a UTF-8 check, and marks the id set.
          */
         public Builder setIdBytes(ByteString value) {
            if (value == null) {
               throw new NullPointerException();
            } else {
               this.bitField0_ |= 32;
               this.id_ = value;
               this.onChanged();
               return this;
            }
         }

         /**
          * Bit 64 means the reaction list is owned; otherwise a copy is made before the first
          * change.
          */
         private void ensureReactionsIsMutable() {
            if ((this.bitField0_ & 64) != 64) {
               this.reactions_ = new ArrayList<>(this.reactions_);
               this.bitField0_ |= 64;
            }

         }

         public List<ReactionProtos.Reaction> getReactionsList() {
            return this.reactionsBuilder_ == null ? Collections.unmodifiableList(this.reactions_) : this.reactionsBuilder_.getMessageList();
         }

         public int getReactionsCount() {
            return this.reactionsBuilder_ == null ? this.reactions_.size() : this.reactionsBuilder_.getCount();
         }

         public ReactionProtos.Reaction getReactions(int index) {
            return this.reactionsBuilder_ == null ? (ReactionProtos.Reaction)this.reactions_.get(index) : (ReactionProtos.Reaction)this.reactionsBuilder_.getMessage(index);
         }

         /**
          * Replaces the reaction at index; null is checked only on the plain-list path.
          */
         public Builder setReactions(int index, ReactionProtos.Reaction value) {
            if (this.reactionsBuilder_ == null) {
               if (value == null) {
                  throw new NullPointerException();
               }

               this.ensureReactionsIsMutable();
               this.reactions_.set(index, value);
               this.onChanged();
            } else {
               this.reactionsBuilder_.setMessage(index, value);
            }

            return this;
         }

         public Builder setReactions(int index, ReactionProtos.Reaction.Builder builderForValue) {
            if (this.reactionsBuilder_ == null) {
               this.ensureReactionsIsMutable();
               this.reactions_.set(index, builderForValue.build());
               this.onChanged();
            } else {
               this.reactionsBuilder_.setMessage(index, builderForValue.build());
            }

            return this;
         }

         public Builder addReactions(ReactionProtos.Reaction value) {
            if (this.reactionsBuilder_ == null) {
               if (value == null) {
                  throw new NullPointerException();
               }

               this.ensureReactionsIsMutable();
               this.reactions_.add(value);
               this.onChanged();
            } else {
               this.reactionsBuilder_.addMessage(value);
            }

            return this;
         }

         public Builder addReactions(int index, ReactionProtos.Reaction value) {
            if (this.reactionsBuilder_ == null) {
               if (value == null) {
                  throw new NullPointerException();
               }

               this.ensureReactionsIsMutable();
               this.reactions_.add(index, value);
               this.onChanged();
            } else {
               this.reactionsBuilder_.addMessage(index, value);
            }

            return this;
         }

         /**
          * Stores a snapshot built from the given builder, which throws if that Reaction is not
          * initialized.
          */
         public Builder addReactions(ReactionProtos.Reaction.Builder builderForValue) {
            if (this.reactionsBuilder_ == null) {
               this.ensureReactionsIsMutable();
               this.reactions_.add(builderForValue.build());
               this.onChanged();
            } else {
               this.reactionsBuilder_.addMessage(builderForValue.build());
            }

            return this;
         }

         public Builder addReactions(int index, ReactionProtos.Reaction.Builder builderForValue) {
            if (this.reactionsBuilder_ == null) {
               this.ensureReactionsIsMutable();
               this.reactions_.add(index, builderForValue.build());
               this.onChanged();
            } else {
               this.reactionsBuilder_.addMessage(index, builderForValue.build());
            }

            return this;
         }

         public Builder addAllReactions(Iterable<? extends ReactionProtos.Reaction> values) {
            if (this.reactionsBuilder_ == null) {
               this.ensureReactionsIsMutable();
               com.google.protobuf.AbstractMessageLite.Builder.addAll(values, this.reactions_);
               this.onChanged();
            } else {
               this.reactionsBuilder_.addAllMessages(values);
            }

            return this;
         }

         /**
          * Falls back to the shared empty list and clears bit 64; with a field builder, its
          * contents are cleared instead.
          */
         public Builder clearReactions() {
            if (this.reactionsBuilder_ == null) {
               this.reactions_ = Collections.emptyList();
               this.bitField0_ &= -65;
               this.onChanged();
            } else {
               this.reactionsBuilder_.clear();
            }

            return this;
         }

         public Builder removeReactions(int index) {
            if (this.reactionsBuilder_ == null) {
               this.ensureReactionsIsMutable();
               this.reactions_.remove(index);
               this.onChanged();
            } else {
               this.reactionsBuilder_.remove(index);
            }

            return this;
         }

         public ReactionProtos.Reaction.Builder getReactionsBuilder(int index) {
            return (ReactionProtos.Reaction.Builder)this.getReactionsFieldBuilder().getBuilder(index);
         }

         public ReactionProtos.ReactionOrBuilder getReactionsOrBuilder(int index) {
            return this.reactionsBuilder_ == null ? (ReactionProtos.ReactionOrBuilder)this.reactions_.get(index) : (ReactionProtos.ReactionOrBuilder)this.reactionsBuilder_.getMessageOrBuilder(index);
         }

         public List<? extends ReactionProtos.ReactionOrBuilder> getReactionsOrBuilderList() {
            return this.reactionsBuilder_ != null ? this.reactionsBuilder_.getMessageOrBuilderList() : Collections.unmodifiableList(this.reactions_);
         }

         /**
          * Appends a default Reaction and returns its live builder; this switches reactions to the
          * field builder for good.
          */
         public ReactionProtos.Reaction.Builder addReactionsBuilder() {
            return (ReactionProtos.Reaction.Builder)this.getReactionsFieldBuilder().addBuilder(ReactionProtos.Reaction.getDefaultInstance());
         }

         public ReactionProtos.Reaction.Builder addReactionsBuilder(int index) {
            return (ReactionProtos.Reaction.Builder)this.getReactionsFieldBuilder().addBuilder(index, ReactionProtos.Reaction.getDefaultInstance());
         }

         public List<ReactionProtos.Reaction.Builder> getReactionsBuilderList() {
            return this.getReactionsFieldBuilder().getBuilderList();
         }

         /**
          * Passes the list and its ownership bit to the new RepeatedFieldBuilder, then nulls
          * reactions_ so every later access goes through reactionsBuilder_.
          */
         private RepeatedFieldBuilder<ReactionProtos.Reaction, ReactionProtos.Reaction.Builder, ReactionProtos.ReactionOrBuilder> getReactionsFieldBuilder() {
            if (this.reactionsBuilder_ == null) {
               this.reactionsBuilder_ = new RepeatedFieldBuilder<>(this.reactions_, (this.bitField0_ & 64) == 64, this.getParentForChildren(), this.isClean());
               this.reactions_ = null;
            }

            return this.reactionsBuilder_;
         }
      }
   }
}
