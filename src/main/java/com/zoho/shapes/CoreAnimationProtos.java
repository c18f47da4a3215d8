/*
 * Defines a protocol buffer message that holds an id string, two float timing values (delay and
 * duration) and two nested messages from CustomAnimationProtos and AnimationEasingProtos, along
 * with its builder, parser and descriptor wiring. The outer class's static initializer has to run
 * first: it builds the file descriptor, picks the message type and creates the reflection accessor
 * table that both CoreAnimation and its Builder use. Bytes come in through PARSER into a private
 * parsing constructor, or values are set on a Builder whose buildPartial copies them into a new
 * CoreAnimation. writeTo and getSerializedSize send them back out. Each field's presence is
 * tracked by one bit in bitField0_, with the same bit order in the message and the builder.
 */
package com.zoho.shapes;

import com.google.protobuf.AbstractMessage;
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
import java.util.Objects;

/**
 * Groups the file-level descriptor objects that CoreAnimation and its Builder share; both reach
 * the descriptor and the accessor table through these static fields instead of building their own.
 */
public final class CoreAnimationProtos {

   /**
    * Descriptor of the only message type in the file, taken as index 0 of the file's message
    * types.
    */
   private static final Descriptors.Descriptor internal_static_com_zoho_shapes_CoreAnimation_descriptor;
   /**
    * Reflection table that maps the five field names to accessor methods;
    * ensureFieldAccessorsInitialized binds it to the concrete classes the first time it is used.
    */
   private static GeneratedMessage.FieldAccessorTable internal_static_com_zoho_shapes_CoreAnimation_fieldAccessorTable;
   /**
    * Set by the assigner callback during static initialization and null before that, so
    * getDescriptor only gives a usable value after the static block has run.
    */
   private static Descriptors.FileDescriptor descriptor;

   static {
      String[] descriptorData = {""};
      // The callback receives the built file descriptor and stores it; returning null means no
      // extension registry is supplied for re-parsing options.
      Descriptors.FileDescriptor.InternalDescriptorAssigner assigner = new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
         @Override
         public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor root) {
            CoreAnimationProtos.descriptor = root;
            return null;
         }
      };
      // Builds the file descriptor against the two dependency files, whose descriptors must exist
      // first because the custom and easing fields refer to their message types.
      Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, new Descriptors.FileDescriptor[]{CustomAnimationProtos.getDescriptor(), AnimationEasingProtos.getDescriptor()}, assigner);
      // getDescriptor() returns non-null here only because the assigner already ran inside the
      // previous call.
      internal_static_com_zoho_shapes_CoreAnimation_descriptor = (Descriptors.Descriptor)getDescriptor().getMessageTypes().get(0);
      // The order matches field numbers 1 to 5, and the accessor table derives method names such
      // as getId and hasId from these strings, so a wrong name breaks reflective access to that
      // field.
      String[] fieldNames = new String[]{"Id", "Delay", "Duration", "Custom", "Easing"};
      internal_static_com_zoho_shapes_CoreAnimation_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(internal_static_com_zoho_shapes_CoreAnimation_descriptor, fieldNames);
      CustomAnimationProtos.getDescriptor();
      AnimationEasingProtos.getDescriptor();
   }

   private CoreAnimationProtos() {
   }

   public static Descriptors.FileDescriptor getDescriptor() {
      return descriptor;
   }

   /**
    * The file declares no extensions, so nothing is added to the registry.
    */
   public static void registerAllExtensions(ExtensionRegistry extensionRegistry) {
   }

   /**
    * Read-only view that CoreAnimation and its Builder both implement, so a caller can read a
    * finished message or a builder in progress through one type.
    */
   public interface CoreAnimationOrBuilder extends MessageOrBuilder {
      List<String> findInitializationErrors();

      @Override
      Map<Descriptors.FieldDescriptor, Object> getAllFields();

      CustomAnimationProtos.CustomAnimation getCustom();

      CustomAnimationProtos.CustomAnimationOrBuilder getCustomOrBuilder();

      Message getDefaultInstanceForType();

      float getDelay();

      @Override
      Descriptors.Descriptor getDescriptorForType();

      float getDuration();

      AnimationEasingProtos.AnimationEasing getEasing();

      AnimationEasingProtos.AnimationEasingOrBuilder getEasingOrBuilder();

      Object getField(Descriptors.FieldDescriptor field);

      String getId();

      ByteString getIdBytes();

      String getInitializationErrorString();

      Descriptors.FieldDescriptor getOneofFieldDescriptor(Descriptors.OneofDescriptor oneof);

      Object getRepeatedField(Descriptors.FieldDescriptor field, int index);

      int getRepeatedFieldCount(Descriptors.FieldDescriptor field);

      @Override
      UnknownFieldSet getUnknownFields();

      boolean hasCustom();

      boolean hasDelay();

      boolean hasDuration();

      boolean hasEasing();

      @Override
      boolean hasField(Descriptors.FieldDescriptor field);

      boolean hasId();

      boolean hasOneof(Descriptors.OneofDescriptor oneof);

      @Override
      boolean isInitialized();
   }

   /**
    * Message with five optional fields. Each has-method tests a bit in bitField0_ rather than
    * comparing with the default, so a field explicitly set to 0.0F or "" still counts as present
    * and is serialized.
    */
   public static final class CoreAnimation extends GeneratedMessage implements CoreAnimationOrBuilder {

      /**
       * Field numbers used on the wire; each tag the parsing constructor compares against is the
       * field number shifted left three bits plus the wire type.
       */
      public static final int CUSTOM_FIELD_NUMBER = 4;
      public static final int DELAY_FIELD_NUMBER = 2;
      public static final int DURATION_FIELD_NUMBER = 3;
      public static final int EASING_FIELD_NUMBER = 5;
      public static final int ID_FIELD_NUMBER = 1;
      private static final long serialVersionUID = 0L;
      /**
       * parsePartialFrom does no required-field check; the parseFrom helpers that AbstractParser
       * adds call isInitialized afterwards and throw if it fails.
       */
      public static Parser<CoreAnimation> PARSER = new AbstractParser<CoreAnimation>() {
         @Override
         public CoreAnimation parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return new CoreAnimation(input, extensionRegistry);
         }
      };
      private static final CoreAnimation defaultInstance;


      static {
         // The single default instance is made with the no-init constructor and then filled by
         // initFields; getDefaultInstance, clearId and the merge shortcuts all compare against or
         // read from this one object.
         CoreAnimation instance = new CoreAnimation(true);
         defaultInstance = instance;
         instance.initFields();
      }

      /**
       * Cache for isInitialized: -1 means not yet computed, 0 means false and 1 means true.
       */
      private byte memoizedIsInitialized = -1;
      /**
       * Cache for getSerializedSize, where -1 means not yet computed.
       */
      private int memoizedSerializedSize = -1;
      /**
       * Fields that this type does not recognize, kept so that writeTo emits them again unchanged.
       */
      private final UnknownFieldSet unknownFields;
      private AnimationEasingProtos.AnimationEasing easing_;
      /**
       * Presence bits: 1 is id, 2 is delay, 4 is duration, 8 is custom and 16 is easing.
       */
      private int bitField0_;
      private CustomAnimationProtos.CustomAnimation custom_;
      private float duration_;
      private float delay_;
      /**
       * Holds either a String or a ByteString; getId and getIdBytes switch it to whichever form
       * was last requested, so other code must not cast it directly.
       */
      private Object id_;

      /**
       * Used by buildPartial, which copies the field values in afterwards; only the unknown fields
       * are taken from the builder here.
       */
      private CoreAnimation(GeneratedMessage.Builder<?> builder) {
         super(builder);
         this.unknownFields = builder.getUnknownFields();
      }

      // Reads the message field by field until the end tag or an unparsable tag.
      private CoreAnimation(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         // Defaults are set first, so a field missing from the input reads as "" or 0.0F or as the
         // nested default instance rather than null.
         this.initFields();
         UnknownFieldSet.Builder unknownFieldsBuilder = UnknownFieldSet.newBuilder();
         boolean done = false;

         while (!done) {
            try {
               try {
                  // readTag returns 0 at the end of input, which ends the loop normally.
                  int tag = input.readTag();
                  if (tag == 0) {
                     done = true;
                  } else if (tag == 10) {
                     // Tag 10 is field 1 with wire type 2 (1 << 3 | 2), length-delimited; the raw
                     // bytes are kept and are only decoded to a String when getId is called.
                     ByteString bytes = input.readBytes();
                     this.bitField0_ |= 1;
                     this.id_ = bytes;
                  } else if (tag == 21) {
                     // Tag 21 is field 2 with wire type 5 (2 << 3 | 5), a 4-byte float; tag 29
                     // below is field 3 read the same way (3 << 3 | 5).
                     this.bitField0_ |= 2;
                     this.delay_ = input.readFloat();
                  } else if (tag == 29) {
                     this.bitField0_ |= 4;
                     this.duration_ = input.readFloat();
                  } else if (tag == 34) {
                     // Tag 34 is field 4, length-delimited (4 << 3 | 2). If this field already
                     // appeared earlier in the same input, the new occurrence is merged into the
                     // earlier one instead of replacing it.
                     CustomAnimationProtos.CustomAnimation.Builder customBuilder = null;
                     if ((this.bitField0_ & 8) == 8) {
                        customBuilder = this.custom_.toBuilder();
                     }

                     CustomAnimationProtos.CustomAnimation custom = input.readMessage(CustomAnimationProtos.CustomAnimation.PARSER, extensionRegistry);
                     this.custom_ = custom;
                     if (customBuilder != null) {
                        customBuilder.mergeFrom(custom);
                        this.custom_ = customBuilder.buildPartial();
                     }

                     this.bitField0_ |= 8;
                  } else if (tag == 42) {
                     // Tag 42 is field 5 (5 << 3 | 2) and follows the same merge-on-repeat rule as
                     // the custom field.
                     AnimationEasingProtos.AnimationEasing.Builder easingBuilder = null;
                     if ((this.bitField0_ & 16) == 16) {
                        easingBuilder = this.easing_.toBuilder();
                     }

                     AnimationEasingProtos.AnimationEasing easing = input.readMessage(AnimationEasingProtos.AnimationEasing.PARSER, extensionRegistry);
                     this.easing_ = easing;
                     if (easingBuilder != null) {
                        easingBuilder.mergeFrom(easing);
                        this.easing_ = easingBuilder.buildPartial();
                     }

                     this.bitField0_ |= 16;
                  } else if (!this.parseUnknownField(input, unknownFieldsBuilder, extensionRegistry, tag)) {
                     // parseUnknownField stores any other tag in unknownFieldsBuilder and returns
                     // false only for an end-group tag, which ends this message.
                     done = true;
                  }
               } catch (InvalidProtocolBufferException e) {
                  // Attaching this partly filled message lets Builder.mergeFrom keep whatever was
                  // read before the failure.
                  throw e.setUnfinishedMessage(this);
               } catch (IOException e) {
                  // Other I/O errors are rewrapped, so the caller only ever sees
                  // InvalidProtocolBufferException, still carrying the partial message.
                  throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
               }
            } catch (Throwable e) {
               // The unknown fields read so far are frozen even on failure, so the unfinished
               // message attached above has a usable unknownFields value.
               this.unknownFields = unknownFieldsBuilder.build();
               this.makeExtensionsImmutable();
               throw e;
            }
         }

         this.unknownFields = unknownFieldsBuilder.build();
         this.makeExtensionsImmutable();
      }

      /**
       * Leaves id_ and the nested fields null until initFields runs; only the static default
       * instance is created this way.
       */
      private CoreAnimation(boolean noInit) {
         this.unknownFields = UnknownFieldSet.getDefaultInstance();
      }

      public static CoreAnimation getDefaultInstance() {
         return defaultInstance;
      }

      public static final Descriptors.Descriptor getDescriptor() {
         return CoreAnimationProtos.internal_static_com_zoho_shapes_CoreAnimation_descriptor;
      }

      /**
       * Shared by the parsing constructor and the default instance. The nested fields point at the
       * dependency types' default instances, so getCustom and getEasing return those default
       * instances when the fields are unset.
       */
      private void initFields() {
         this.id_ = "";
         this.delay_ = 0.0F;
         this.duration_ = 0.0F;
         this.custom_ = CustomAnimationProtos.CustomAnimation.getDefaultInstance();
         this.easing_ = AnimationEasingProtos.AnimationEasing.getDefaultInstance();
      }

      public static Builder newBuilder() {
         return Builder.create();
      }

      /**
       * Copies only the fields that are present in prototype, through Builder.mergeFrom.
       */
      public static Builder newBuilder(CoreAnimation prototype) {
         return newBuilder().mergeFrom(prototype);
      }

      /**
       * Reads a varint length prefix and then that many bytes, so several messages can be read one
       * after another from one stream.
       */
      public static CoreAnimation parseDelimitedFrom(InputStream input) throws IOException {
         return PARSER.parseDelimitedFrom(input);
      }

      public static CoreAnimation parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         return PARSER.parseDelimitedFrom(input, extensionRegistry);
      }

      /**
       * Like every parseFrom overload, this delegates to PARSER and throws if the custom field is
       * present but not initialized.
       */
      public static CoreAnimation parseFrom(ByteString data) throws InvalidProtocolBufferException {
         return PARSER.parseFrom(data);
      }

      public static CoreAnimation parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return PARSER.parseFrom(data, extensionRegistry);
      }

      public static CoreAnimation parseFrom(CodedInputStream input) throws IOException {
         return PARSER.parseFrom(input);
      }

      public static CoreAnimation parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         return PARSER.parseFrom(input, extensionRegistry);
      }

      public static CoreAnimation parseFrom(InputStream input) throws IOException {
         return PARSER.parseFrom(input);
      }

      public static CoreAnimation parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         return PARSER.parseFrom(input, extensionRegistry);
      }

      public static CoreAnimation parseFrom(byte[] data) throws InvalidProtocolBufferException {
         return PARSER.parseFrom(data);
      }

      public static CoreAnimation parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return PARSER.parseFrom(data, extensionRegistry);
      }

      @Override
      public CustomAnimationProtos.CustomAnimation getCustom() {
         return this.custom_;
      }

      /**
       * Returns the same object as getCustom, because the message itself holds no nested builder.
       */
      @Override
      public CustomAnimationProtos.CustomAnimationOrBuilder getCustomOrBuilder() {
         return this.custom_;
      }

      @Override
      public CoreAnimation getDefaultInstanceForType() {
         return defaultInstance;
      }

      @Override
      public float getDelay() {
         return this.delay_;
      }

      @Override
      public float getDuration() {
         return this.duration_;
      }

      @Override
      public AnimationEasingProtos.AnimationEasing getEasing() {
         return this.easing_;
      }

      @Override
      public AnimationEasingProtos.AnimationEasingOrBuilder getEasingOrBuilder() {
         return this.easing_;
      }

      @Override
      public String getId() {
         // When id_ holds bytes they are decoded, and the String replaces the bytes only when they
         // are valid UTF-8; invalid input is therefore decoded again on every call, and getIdBytes
         // still returns the original bytes.
         Object ref = this.id_;
         if (ref instanceof String) {
            return (String)ref;
         } else {
            ByteString bytes = (ByteString)ref;
            String value = bytes.toStringUtf8();
            if (bytes.isValidUtf8()) {
               this.id_ = value;
            }

            return value;
         }
      }

      @Override
      public ByteString getIdBytes() {
         // Converts a cached String back to UTF-8 bytes and caches them, so alternating calls to
         // getId and getIdBytes switch the stored form each time without changing the value.
         Object ref = this.id_;
         if (ref instanceof String) {
            ByteString bytes = ByteString.copyFromUtf8((String)ref);
            this.id_ = bytes;
            return bytes;
         } else {
            return (ByteString)ref;
         }
      }

      @Override
      public Parser<CoreAnimation> getParserForType() {
         return PARSER;
      }

      @Override
      public int getSerializedSize() {
         // Worked example: with id "ab" and delay set, id costs 1 tag byte + 1 length byte + 2
         // data bytes = 4 and delay costs 1 tag byte + 4 float bytes = 5, a total of 9 before
         // unknown fields. The result is cached because the field values are fixed once the
         // message is built.
         int size = this.memoizedSerializedSize;
         if (size != -1) {
            return size;
         } else {
            size = 0;
            // Only fields whose presence bit is set are counted, matching exactly what writeTo
            // emits.
            if ((this.bitField0_ & 1) == 1) {
               size += CodedOutputStream.computeBytesSize(1, this.getIdBytes());
            }

            if ((this.bitField0_ & 2) == 2) {
               size += CodedOutputStream.computeFloatSize(2, this.delay_);
            }

            if ((this.bitField0_ & 4) == 4) {
               size += CodedOutputStream.computeFloatSize(3, this.duration_);
            }

            if ((this.bitField0_ & 8) == 8) {
               size += CodedOutputStream.computeMessageSize(4, this.custom_);
            }

            if ((this.bitField0_ & 16) == 16) {
               size += CodedOutputStream.computeMessageSize(5, this.easing_);
            }

            // Unknown fields are written back out, so their bytes count as well.
            size += this.getUnknownFields().getSerializedSize();
            this.memoizedSerializedSize = size;
            return size;
         }
      }

      @Override
      public final UnknownFieldSet getUnknownFields() {
         return this.unknownFields;
      }

      @Override
      public boolean hasCustom() {
         boolean result;
         // Bit 8 is set by parsing tag 34, or in the builder by setCustom, mergeCustom or
         // getCustomBuilder.
         if ((this.bitField0_ & 8) == 8) {
            result = true;
         } else {
            result = false;
         }

         return result;
      }

      @Override
      public boolean hasDelay() {
         boolean result;
         if ((this.bitField0_ & 2) == 2) {
            result = true;
         } else {
            result = false;
         }

         return result;
      }

      @Override
      public boolean hasDuration() {
         boolean result;
         if ((this.bitField0_ & 4) == 4) {
            result = true;
         } else {
            result = false;
         }

         return result;
      }

      @Override
      public boolean hasEasing() {
         boolean result;
         if ((this.bitField0_ & 16) == 16) {
            result = true;
         } else {
            result = false;
         }

         return result;
      }

      @Override
      public boolean hasId() {
         boolean result;
         // Bit 1 records presence even when the id is the empty string.
         if ((this.bitField0_ & 1) == 1) {
            result = true;
         } else {
            result = false;
         }

         return result;
      }

      @Override
      protected FieldAccessorTable internalGetFieldAccessorTable() {
         // The first call binds the table's method lookups to these two classes; later calls reuse
         // the same table.
         return CoreAnimationProtos.internal_static_com_zoho_shapes_CoreAnimation_fieldAccessorTable.ensureFieldAccessorsInitialized(CoreAnimation.class, Builder.class);
      }

      @Override
      public final boolean isInitialized() {
         // Only the custom field is checked: a present custom message that reports itself
         // uninitialized makes this message uninitialized too. The answer is cached in
         // memoizedIsInitialized after the first call.
         byte isInitialized = this.memoizedIsInitialized;
         if (isInitialized == 1) {
            return true;
         } else if (isInitialized == 0) {
            return false;
         } else if (this.hasCustom() && !this.getCustom().isInitialized()) {
            this.memoizedIsInitialized = 0;
            return false;
         } else {
            this.memoizedIsInitialized = 1;
            return true;
         }
      }

      @Override
      public Builder newBuilderForType() {
         return newBuilder();
      }

      @Override
      protected Builder newBuilderForType(BuilderParent parent) {
         // Used when this message is nested inside another builder, so changes made here are
         // reported to that parent.
         return new Builder(parent);
      }

      @Override
      public Builder toBuilder() {
         return newBuilder(this);
      }

      /**
       * Java serialization goes through the superclass's replacement object instead of writing
       * these fields directly.
       */
      @Override
      protected Object writeReplace() throws ObjectStreamException {
         return super.writeReplace();
      }

      @Override
      public void writeTo(CodedOutputStream output) throws IOException {
         // Called for its side effect: it fills memoizedSerializedSize here and in the nested
         // messages, whose sizes writeMessage needs for the length prefixes.
         this.getSerializedSize();
         if ((this.bitField0_ & 1) == 1) {
            // Fields are written in field-number order from 1 to 5, each only when its presence
            // bit is set.
            output.writeBytes(1, this.getIdBytes());
         }

         if ((this.bitField0_ & 2) == 2) {
            output.writeFloat(2, this.delay_);
         }

         if ((this.bitField0_ & 4) == 4) {
            output.writeFloat(3, this.duration_);
         }

         if ((this.bitField0_ & 8) == 8) {
            output.writeMessage(4, this.custom_);
         }

         if ((this.bitField0_ & 16) == 16) {
            output.writeMessage(5, this.easing_);
         }

         // Unknown fields go last, after all known fields.
         this.getUnknownFields().writeTo(output);
      }

      /**
       * Mutable builder that uses the same presence bits as the message. Each nested value lives
       * either in the plain custom_ or easing_ field or, once a nested builder is requested,
       * inside a SingleFieldBuilder, and the plain field is then null; every accessor checks the
       * SingleFieldBuilder first.
       */
      public static final class Builder extends GeneratedMessage.Builder implements CoreAnimationProtos.CoreAnimationOrBuilder {

         private int bitField0_;
         /**
          * Null until getCustomFieldBuilder runs; after that it owns the custom value and custom_
          * is null.
          */
         private SingleFieldBuilder<CustomAnimationProtos.CustomAnimation, CustomAnimationProtos.CustomAnimation.Builder, CustomAnimationProtos.CustomAnimationOrBuilder> customBuilder_;
         private CustomAnimationProtos.CustomAnimation custom_;
         private float delay_;
         private float duration_;
         private SingleFieldBuilder<AnimationEasingProtos.AnimationEasing, AnimationEasingProtos.AnimationEasing.Builder, AnimationEasingProtos.AnimationEasingOrBuilder> easingBuilder_;
         private AnimationEasingProtos.AnimationEasing easing_;
         /**
          * Holds a String or a ByteString, converted on demand just as in the message.
          */
         private Object id_;

         private Builder() {
            this.id_ = "";
            this.custom_ = CustomAnimationProtos.CustomAnimation.getDefaultInstance();
            this.easing_ = AnimationEasingProtos.AnimationEasing.getDefaultInstance();
            this.maybeForceBuilderInitialization();
         }

         /**
          * Builder created for a parent builder, which is notified when this one changes.
          */
         private Builder(BuilderParent parent) {
            super(parent);
            this.id_ = "";
            this.custom_ = CustomAnimationProtos.CustomAnimation.getDefaultInstance();
            this.easing_ = AnimationEasingProtos.AnimationEasing.getDefaultInstance();
            this.maybeForceBuilderInitialization();
         }

         private static Builder create() {
            return new Builder();
         }

         /**
          * Wraps the current value in a nested builder that is clean or dirty to match this
          * builder, then nulls custom_ so the value has only one owner.
          */
         private SingleFieldBuilder<CustomAnimationProtos.CustomAnimation, CustomAnimationProtos.CustomAnimation.Builder, CustomAnimationProtos.CustomAnimationOrBuilder> getCustomFieldBuilder() {
            if (this.customBuilder_ == null) {
               this.customBuilder_ = new SingleFieldBuilder<>(this.getCustom(), this.getParentForChildren(), this.isClean());
               this.custom_ = null;
            }

            return this.customBuilder_;
         }

         public static final Descriptors.Descriptor getDescriptor() {
            return CoreAnimationProtos.internal_static_com_zoho_shapes_CoreAnimation_descriptor;
         }

         private SingleFieldBuilder<AnimationEasingProtos.AnimationEasing, AnimationEasingProtos.AnimationEasing.Builder, AnimationEasingProtos.AnimationEasingOrBuilder> getEasingFieldBuilder() {
            if (this.easingBuilder_ == null) {
               this.easingBuilder_ = new SingleFieldBuilder<>(this.getEasing(), this.getParentForChildren(), this.isClean());
               this.easing_ = null;
            }

            return this.easingBuilder_;
         }

         private void maybeForceBuilderInitialization() {
            // The library flag forces the nested builders to exist from the start, so every later
            // access takes the SingleFieldBuilder branch.
            if (GeneratedMessage.alwaysUseFieldBuilders) {
               this.getCustomFieldBuilder();
               this.getEasingFieldBuilder();
            }

         }

         @Override
         public CoreAnimation build() {
            // Differs from buildPartial only by the initialization check: a builder holding an
            // uninitialized custom value throws here but gets a result from buildPartial.
            CoreAnimation result = this.buildPartial();
            if (result.isInitialized()) {
               return result;
            } else {
               throw AbstractMessage.Builder.newUninitializedMessageException(result);
            }
         }

         @Override
         public CoreAnimation buildPartial() {
            CoreAnimation result = new CoreAnimation(this);
            // Every value is copied into result, but only the bits that are set here are copied,
            // so an unset field carries the builder's current default value while its has-method
            // reports false.
            int fromBitField0 = this.bitField0_;
            int toBitField0 = 0;
            if ((fromBitField0 & 1) == 1) {
               toBitField0 |= 1;
            }

            result.id_ = this.id_;
            if ((fromBitField0 & 2) == 2) {
               toBitField0 |= 2;
            }

            result.delay_ = this.delay_;
            if ((fromBitField0 & 4) == 4) {
               toBitField0 |= 4;
            }

            result.duration_ = this.duration_;
            if ((fromBitField0 & 8) == 8) {
               toBitField0 |= 8;
            }

            SingleFieldBuilder<CustomAnimationProtos.CustomAnimation, CustomAnimationProtos.CustomAnimation.Builder, CustomAnimationProtos.CustomAnimationOrBuilder> customBuilder = this.customBuilder_;
            if (customBuilder == null) {
               result.custom_ = this.custom_;
            } else {
               // Takes the current message out of the nested builder instead of reading custom_,
               // which is null once that builder exists.
               result.custom_ = customBuilder.build();
            }

            if ((fromBitField0 & 16) == 16) {
               toBitField0 |= 16;
            }

            SingleFieldBuilder<AnimationEasingProtos.AnimationEasing, AnimationEasingProtos.AnimationEasing.Builder, AnimationEasingProtos.AnimationEasingOrBuilder> easingBuilder = this.easingBuilder_;
            if (easingBuilder == null) {
               result.easing_ = this.easing_;
            } else {
               result.easing_ = easingBuilder.build();
            }

            result.bitField0_ = toBitField0;
            // onBuilt marks this builder clean, so later changes are reported to a parent builder
            // again.
            this.onBuilt();
            return result;
         }

         @Override
         public Builder clear() {
            super.clear();
            this.id_ = "";
            // Each mask clears one presence bit: -2 is ~1, -3 is ~2, -5 is ~4, -9 is ~8 and -17 is
            // ~16.
            this.bitField0_ &= -2;
            this.delay_ = 0.0F;
            this.duration_ = 0.0F;
            this.bitField0_ &= -3;
            this.bitField0_ &= -5;
            SingleFieldBuilder<CustomAnimationProtos.CustomAnimation, CustomAnimationProtos.CustomAnimation.Builder, CustomAnimationProtos.CustomAnimationOrBuilder> customBuilder = this.customBuilder_;
            // An existing nested builder is cleared in place rather than dropped, so a builder
            // already handed out by getCustomBuilder stays attached.
            if (customBuilder == null) {
               this.custom_ = CustomAnimationProtos.CustomAnimation.getDefaultInstance();
            } else {
               customBuilder.clear();
            }

            this.bitField0_ &= -9;
            SingleFieldBuilder<AnimationEasingProtos.AnimationEasing, AnimationEasingProtos.AnimationEasing.Builder, AnimationEasingProtos.AnimationEasingOrBuilder> easingBuilder = this.easingBuilder_;
            if (easingBuilder == null) {
               this.easing_ = AnimationEasingProtos.AnimationEasing.getDefaultInstance();
            } else {
               easingBuilder.clear();
            }

            this.bitField0_ &= -17;
            return this;
         }

         public Builder clearCustom() {
            SingleFieldBuilder<CustomAnimationProtos.CustomAnimation, CustomAnimationProtos.CustomAnimation.Builder, CustomAnimationProtos.CustomAnimationOrBuilder> customBuilder = this.customBuilder_;
            if (customBuilder == null) {
               this.custom_ = CustomAnimationProtos.CustomAnimation.getDefaultInstance();
               this.onChanged();
            } else {
               customBuilder.clear();
            }

            this.bitField0_ &= -9;
            return this;
         }

         public Builder clearDelay() {
            this.bitField0_ &= -3;
            this.delay_ = 0.0F;
            this.onChanged();
            return this;
         }

         public Builder clearDuration() {
            this.bitField0_ &= -5;
            this.duration_ = 0.0F;
            this.onChanged();
            return this;
         }

         public Builder clearEasing() {
            SingleFieldBuilder<AnimationEasingProtos.AnimationEasing, AnimationEasingProtos.AnimationEasing.Builder, AnimationEasingProtos.AnimationEasingOrBuilder> easingBuilder = this.easingBuilder_;
            if (easingBuilder == null) {
               this.easing_ = AnimationEasingProtos.AnimationEasing.getDefaultInstance();
               this.onChanged();
            } else {
               easingBuilder.clear();
            }

            this.bitField0_ &= -17;
            return this;
         }

         public Builder clearId() {
            this.bitField0_ &= -2;
            // The default instance's id is the empty string set by initFields.
            this.id_ = CoreAnimation.getDefaultInstance().getId();
            this.onChanged();
            return this;
         }

         @Override
         public Builder clone() {
            // Copies through a partial build, so even a builder with an uninitialized custom value
            // can be cloned without throwing.
            return create().mergeFrom(this.buildPartial());
         }

         @Override
         public CustomAnimationProtos.CustomAnimation getCustom() {
            SingleFieldBuilder<CustomAnimationProtos.CustomAnimation, CustomAnimationProtos.CustomAnimation.Builder, CustomAnimationProtos.CustomAnimationOrBuilder> customBuilder = this.customBuilder_;
            CustomAnimationProtos.CustomAnimation custom;
            if (customBuilder == null) {
               custom = this.custom_;
            } else {
               custom = customBuilder.getMessage();
            }

            return custom;
         }

         /**
          * Marks custom as present even if the returned builder is never changed, so the field is
          * then written with its default content.
          */
         public CustomAnimationProtos.CustomAnimation.Builder getCustomBuilder() {
            this.bitField0_ |= 8;
            this.onChanged();
            return (CustomAnimationProtos.CustomAnimation.Builder)this.getCustomFieldBuilder().getBuilder();
         }

         @Override
         public CustomAnimationProtos.CustomAnimationOrBuilder getCustomOrBuilder() {
            SingleFieldBuilder<CustomAnimationProtos.CustomAnimation, CustomAnimationProtos.CustomAnimation.Builder, CustomAnimationProtos.CustomAnimationOrBuilder> customBuilder = this.customBuilder_;
            if (customBuilder != null) {
               return customBuilder.getMessageOrBuilder();
            } else {
               return this.custom_;
            }
         }

         @Override
         public CoreAnimation getDefaultInstanceForType() {
            return CoreAnimation.getDefaultInstance();
         }

         @Override
         public float getDelay() {
            return this.delay_;
         }

         @Override
         public Descriptors.Descriptor getDescriptorForType() {
            return CoreAnimationProtos.internal_static_com_zoho_shapes_CoreAnimation_descriptor;
         }

         @Override
         public float getDuration() {
            return this.duration_;
         }

         @Override
         public AnimationEasingProtos.AnimationEasing getEasing() {
            SingleFieldBuilder<AnimationEasingProtos.AnimationEasing, AnimationEasingProtos.AnimationEasing.Builder, AnimationEasingProtos.AnimationEasingOrBuilder> easingBuilder = this.easingBuilder_;
            return easingBuilder == null ? this.easing_ : easingBuilder.getMessage();
         }

         public AnimationEasingProtos.AnimationEasing.Builder getEasingBuilder() {
            this.bitField0_ |= 16;
            this.onChanged();
            return (AnimationEasingProtos.AnimationEasing.Builder)this.getEasingFieldBuilder().getBuilder();
         }

         @Override
         public AnimationEasingProtos.AnimationEasingOrBuilder getEasingOrBuilder() {
            SingleFieldBuilder<AnimationEasingProtos.AnimationEasing, AnimationEasingProtos.AnimationEasing.Builder, AnimationEasingProtos.AnimationEasingOrBuilder> easingBuilder = this.easingBuilder_;
            if (easingBuilder != null) {
               return easingBuilder.getMessageOrBuilder();
            } else {
               return this.easing_;
            }
         }

         @Override
         public String getId() {
            Object ref = this.id_;
            if (!(ref instanceof String)) {
               ByteString bytes = (ByteString)ref;
               String value = bytes.toStringUtf8();
               if (bytes.isValidUtf8()) {
                  this.id_ = value;
               }

               return value;
            } else {
               return (String)ref;
            }
         }

         @Override
         public ByteString getIdBytes() {
            Object ref = this.id_;
            if (ref instanceof String) {
               ByteString bytes = ByteString.copyFromUtf8((String)ref);
               this.id_ = bytes;
               return bytes;
            } else {
               return (ByteString)ref;
            }
         }

         @Override
         public boolean hasCustom() {
            boolean result;
            if ((this.bitField0_ & 8) == 8) {
               result = true;
            } else {
               result = false;
            }

            return result;
         }

         @Override
         public boolean hasDelay() {
            boolean result;
            if ((this.bitField0_ & 2) == 2) {
               result = true;
            } else {
               result = false;
            }

            return result;
         }

         @Override
         public boolean hasDuration() {
            boolean result;
            if ((this.bitField0_ & 4) == 4) {
               result = true;
            } else {
               result = false;
            }

            return result;
         }

         @Override
         public boolean hasEasing() {
            boolean result;
            if ((this.bitField0_ & 16) == 16) {
               result = true;
            } else {
               result = false;
            }

            return result;
         }

         @Override
         public boolean hasId() {
            boolean result;
            if ((this.bitField0_ & 1) == 1) {
               result = true;
            } else {
               result = false;
            }

            return result;
         }

         @Override
         protected FieldAccessorTable internalGetFieldAccessorTable() {
            return CoreAnimationProtos.internal_static_com_zoho_shapes_CoreAnimation_fieldAccessorTable.ensureFieldAccessorsInitialized(CoreAnimation.class, Builder.class);
         }

         @Override
         public final boolean isInitialized() {
            // Same rule as the message's isInitialized, but recomputed on each call because the
            // builder's values can change.
            return !this.hasCustom() || this.getCustom().isInitialized();
         }

         public Builder mergeCustom(CustomAnimationProtos.CustomAnimation value) {
            SingleFieldBuilder<CustomAnimationProtos.CustomAnimation, CustomAnimationProtos.CustomAnimation.Builder, CustomAnimationProtos.CustomAnimationOrBuilder> customBuilder = this.customBuilder_;
            if (customBuilder == null) {
               CustomAnimationProtos.CustomAnimation current = this.custom_;
               // If custom was set earlier to something other than the default instance, the
               // incoming value is merged field by field into it; otherwise the incoming value
               // simply replaces it.
               if ((this.bitField0_ & 8) == 8 && current != CustomAnimationProtos.CustomAnimation.getDefaultInstance()) {
                  value = CustomAnimationProtos.CustomAnimation.newBuilder(this.custom_).mergeFrom(value).buildPartial();
               }

               this.custom_ = value;
               this.onChanged();
            } else {
               customBuilder.mergeFrom(value);
            }

            this.bitField0_ |= 8;
            return this;
         }

         public Builder mergeEasing(AnimationEasingProtos.AnimationEasing value) {
            SingleFieldBuilder<AnimationEasingProtos.AnimationEasing, AnimationEasingProtos.AnimationEasing.Builder, AnimationEasingProtos.AnimationEasingOrBuilder> easingBuilder = this.easingBuilder_;
            if (easingBuilder == null) {
               AnimationEasingProtos.AnimationEasing current = this.easing_;
               // Same merge-or-replace rule as mergeCustom, applied to the easing field.
               if ((this.bitField0_ & 16) == 16 && current != AnimationEasingProtos.AnimationEasing.getDefaultInstance()) {
                  value = AnimationEasingProtos.AnimationEasing.newBuilder(this.easing_).mergeFrom(value).buildPartial();
               }

               this.easing_ = value;
               this.onChanged();
            } else {
               easingBuilder.mergeFrom(value);
            }

            this.bitField0_ |= 16;
            return this;
         }

         @Override
         public Builder mergeFrom(Message other) {
            // A CoreAnimation takes the typed path below; any other message type goes through the
            // superclass's descriptor-based merge.
            if (other instanceof CoreAnimation) {
               return this.mergeFrom((CoreAnimation)other);
            } else {
               super.mergeFrom(other);
               return this;
            }
         }

         // On a parse failure the partially read message is still merged before rethrowing.
         @Override
         public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            CoreAnimation unfinished = null;
            CoreAnimation parsed;
            try {
               try {
                  // parsePartialFrom does not check initialization, so a builder can take in a
                  // message with an uninitialized custom value and the check waits for build.
                  parsed = CoreAnimation.PARSER.parsePartialFrom(input, extensionRegistry);
               } catch (InvalidProtocolBufferException e) {
                  unfinished = (CoreAnimation)e.getUnfinishedMessage();
                  throw e;
               }
            } catch (Throwable e) {
               // Only an InvalidProtocolBufferException carries a partial message; any other
               // failure is rethrown without merging anything.
               if (unfinished != null) {
                  this.mergeFrom(unfinished);
               }

               throw e;
            }

            if (parsed != null) {
               this.mergeFrom(parsed);
            }

            return this;
         }

         public Builder mergeFrom(CoreAnimation other) {
            // The identity test against the default instance skips all work, because that instance
            // has no present fields to copy.
            if (other == CoreAnimation.getDefaultInstance()) {
               return this;
            } else {
               if (other.hasId()) {
                  this.bitField0_ |= 1;
                  // The id is copied in whatever form the other message holds, String or
                  // ByteString, without conversion.
                  this.id_ = other.id_;
                  this.onChanged();
               }

               if (other.hasDelay()) {
                  // Scalar fields overwrite the builder's values, while the nested messages below
                  // are merged into what the builder already holds.
                  this.setDelay(other.getDelay());
               }

               if (other.hasDuration()) {
                  this.setDuration(other.getDuration());
               }

               if (other.hasCustom()) {
                  this.mergeCustom(other.getCustom());
               }

               if (other.hasEasing()) {
                  this.mergeEasing(other.getEasing());
               }

               // Unknown fields from the other message are added to this builder's own.
               this.mergeUnknownFields(other.getUnknownFields());
               return this;
            }
         }

         public Builder setCustom(CustomAnimationProtos.CustomAnimation.Builder builderForValue) {
            SingleFieldBuilder<CustomAnimationProtos.CustomAnimation, CustomAnimationProtos.CustomAnimation.Builder, CustomAnimationProtos.CustomAnimationOrBuilder> customBuilder = this.customBuilder_;
            // build() on the given builder checks initialization, so an uninitialized nested value
            // throws before anything here changes.
            CustomAnimationProtos.CustomAnimation value = builderForValue.build();
            if (customBuilder == null) {
               this.custom_ = value;
               this.onChanged();
            } else {
               customBuilder.setMessage(value);
            }

            this.bitField0_ |= 8;
            return this;
         }

         public Builder setCustom(CustomAnimationProtos.CustomAnimation value) {
            SingleFieldBuilder<CustomAnimationProtos.CustomAnimation, CustomAnimationProtos.CustomAnimation.Builder, CustomAnimationProtos.CustomAnimationOrBuilder> customBuilder = this.customBuilder_;
            if (customBuilder == null) {
               // A null value is rejected before any state changes, leaving the presence bit as it
               // was.
               Objects.requireNonNull(value);
               this.custom_ = value;
               this.onChanged();
            } else {
               customBuilder.setMessage(value);
            }

            this.bitField0_ |= 8;
            return this;
         }

         public Builder setDelay(float value) {
            this.bitField0_ |= 2;
            this.delay_ = value;
            this.onChanged();
            return this;
         }

         public Builder setDuration(float value) {
            this.bitField0_ |= 4;
            this.duration_ = value;
            this.onChanged();
            return this;
         }

         public Builder setEasing(AnimationEasingProtos.AnimationEasing.Builder builderForValue) {
            SingleFieldBuilder<AnimationEasingProtos.AnimationEasing, AnimationEasingProtos.AnimationEasing.Builder, AnimationEasingProtos.AnimationEasingOrBuilder> easingBuilder = this.easingBuilder_;
            AnimationEasingProtos.AnimationEasing value = builderForValue.build();
            if (easingBuilder == null) {
               this.easing_ = value;
               this.onChanged();
            } else {
               easingBuilder.setMessage(value);
            }

            this.bitField0_ |= 16;
            return this;
         }

         public Builder setEasing(AnimationEasingProtos.AnimationEasing value) {
            SingleFieldBuilder<AnimationEasingProtos.AnimationEasing, AnimationEasingProtos.AnimationEasing.Builder, AnimationEasingProtos.AnimationEasingOrBuilder> easingBuilder = this.easingBuilder_;
            if (easingBuilder == null) {
               Objects.requireNonNull(value);
               this.easing_ = value;
               this.onChanged();
            } else {
               easingBuilder.setMessage(value);
            }

            this.bitField0_ |= 16;
            return this;
         }

         /**
          * Stores the String as given; it becomes bytes only when getIdBytes or serialization asks
          * for them.
          */
         public Builder setId(String value) {
            Objects.requireNonNull(value);
            this.bitField0_ |= 1;
            this.id_ = value;
            this.onChanged();
            return this;
         }

         /**
          * Stores the bytes without checking UTF-8; getId decodes them later and caches the String
          * only if they are valid.
          */
         public Builder setIdBytes(ByteString value) {
            Objects.requireNonNull(value);
            this.bitField0_ |= 1;
            this.id_ = value;
            this.onChanged();
            return this;
         }
      }
   }
}
