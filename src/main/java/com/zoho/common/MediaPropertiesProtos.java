/*
 * Defines protocol-buffer message classes for media properties. The top-level MediaProperties
 * message holds a key, a name, a format enum, optional nested audio and video messages, a duration
 * string, an insert-type enum and nested record metadata. Each message class gets its data in one
 * of two ways: a private constructor parses tagged fields from a CodedInputStream, or a Builder
 * collects values and copies them into a new instance in buildPartial. writeTo and
 * getSerializedSize then emit only the fields that were set, in field-number order. Field presence
 * is held in a private bitField0_ int, one bit per field, which the has-methods, the serializer
 * and the builder copy all read. The static block at the end builds the file descriptor and
 * accessor tables that every getDescriptor and internalGetFieldAccessorTable call reads, so it
 * must finish before reflective access.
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
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.ProtocolMessageEnum;
import com.google.protobuf.SingleFieldBuilder;
import com.google.protobuf.UnknownFieldSet;
import com.zoho.shapes.DimensionProtos;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;
import java.util.List;
import java.util.Map;

/**
 * Outer holder with no instance state: it nests the message, builder and enum types and owns the
 * static descriptors and accessor tables. The nested classes look these up when they describe
 * themselves.
 */
public final class MediaPropertiesProtos {
  /**
   * Read-only view implemented both by the built MediaProperties and by its Builder, so code that
   * only reads fields can take either one without building first.
   */
  public interface MediaPropertiesOrBuilder extends
      MessageOrBuilder {

    /**
     * These methods re-declare members already inherited from MessageOrBuilder, using raw List and
     * Map types; they add no behavior, and implementations come from the protobuf base classes.
     */
    List findInitializationErrors();

    @Override
    Map getAllFields();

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

    /**
     * For each field, the has-method reports the presence bit, while the getter returns the
     * initFields default when the field is absent; hasKey is the only way to tell an unset key
     * from one set to the default.
     */
    boolean hasKey();
    String getKey();
    /**
     * Returns the UTF-8 bytes of the key; implementations cache whichever form was last requested.
     */
    ByteString
        getKeyBytes();

    boolean hasName();
    String getName();
    ByteString
        getNameBytes();

    boolean hasFormat();
    /**
     * Returns the enum constant; numbers that were not recognized during parsing are not reachable
     * here, because they go to the unknown fields.
     */
    MediaProperties.MediaFormat getFormat();

    boolean hasAudio();
    MediaProperties.AudioMedia getAudio();
    /**
     * Returns a read-only view of the audio field; on a Builder that has switched to a nested
     * field builder, this can be the live nested builder rather than a built message.
     */
    MediaProperties.AudioMediaOrBuilder getAudioOrBuilder();

    boolean hasVideo();
    MediaProperties.VideoMedia getVideo();
    MediaProperties.VideoMediaOrBuilder getVideoOrBuilder();

    /**
     * Duration is carried as a string, not a number, so any parsing of its contents happens
     * outside this class.
     */
    boolean hasDuration();
    String getDuration();
    ByteString
        getDurationBytes();

    boolean hasType();
    MediaProperties.MediaInsertType getType();

    boolean hasRecordInfo();
    MediaProperties.RecordMetadata getRecordInfo();
    MediaProperties.RecordMetadataOrBuilder getRecordInfoOrBuilder();
  }
  /**
   * Protobuf type {@code MediaProperties}
   */
  public  static final class MediaProperties extends
      GeneratedMessage implements
      MediaPropertiesOrBuilder {
    // Use MediaProperties.newBuilder() to construct.
    private MediaProperties(GeneratedMessage.Builder<?> builder) {
      // Used by Builder.buildPartial: only the unknown fields are taken here, and buildPartial
      // assigns every other field and the presence bits after this constructor returns.
      super(builder);
      this.unknownFields = builder.getUnknownFields();
    }
    /**
     * Used only by the static block to create defaultInstance; fields stay null until initFields
     * runs right after.
     */
    private MediaProperties(boolean noInit) { this.unknownFields = UnknownFieldSet.getDefaultInstance(); }

    /**
     * Shared instance with no presence bits set; Builder.mergeFrom compares against it by identity
     * to skip merging, and the getters of parent messages return it for an absent sub-message.
     */
    private static final MediaProperties defaultInstance;
    public static MediaProperties getDefaultInstance() {
      return defaultInstance;
    }

    public MediaProperties getDefaultInstanceForType() {
      return defaultInstance;
    }


    /**
     * Holds fields whose tags this class does not recognize, plus enum numbers outside the known
     * constants; writeTo appends them, so a parse-then-write round trip keeps them.
     */
    private final UnknownFieldSet unknownFields;
    @Override
    public final UnknownFieldSet
        getUnknownFields() {
      return this.unknownFields;
    }
    /**
     * Parsing constructor behind PARSER: it reads tags until end of input and fills fields and
     * presence bits directly, without a Builder.
     */
    private MediaProperties(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      // Defaults are set first so that a field absent from the input reads as its default rather
      // than null.
      initFields();
      UnknownFieldSet.Builder unknownFields =
          UnknownFieldSet.newBuilder();
      try {
        boolean done = false;
        while (!done) {
          // readTag returns 0 at end of input; otherwise the tag is fieldNumber << 3 | wireType.
          // For example, 10 is field 1 with wire type 2 (length-delimited), and 24 is field 3 with
          // wire type 0 (varint).
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            default: {
              // The default branch stores an unrecognized field in unknownFields;
              // parseUnknownField returns false on an end-group tag, which ends this message.
              if (!parseUnknownField(input, unknownFields,
                                     extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
            case 10: {
              // Field 1 bytes are kept as a ByteString and decoded to a String only when getKey is
              // first called; a repeated occurrence overwrites the earlier value.
              ByteString bs = input.readBytes();
              bitField0_ |= 0x00000001;
              key_ = bs;
              break;
            }
            // Tag 18 is field 2 (name), length-delimited.
            case 18: {
              ByteString bs = input.readBytes();
              bitField0_ |= 0x00000002;
              name_ = bs;
              break;
            }
            // Tag 24 is field 3, a varint enum.
            case 24: {
              int rawValue = input.readEnum();
              MediaFormat value = MediaFormat.valueOf(rawValue);
              // A number with no constant, for example 7, makes valueOf return null; the raw
              // number is then kept as unknown field 3 and the format presence bit stays clear.
              if (value == null) {
                unknownFields.mergeVarintField(3, rawValue);
              } else {
                bitField0_ |= 0x00000004;
                format_ = value;
              }
              break;
            }
            // Tag 34 is field 4, the nested audio message.
            case 34: {
              AudioMedia.Builder subBuilder = null;
              // A set bit means field 4 already appeared in this input. The new occurrence is
              // merged into the earlier one instead of replacing it, so a first audio with format
              // MP3 followed by an empty audio still yields MP3.
              if (((bitField0_ & 0x00000008) == 0x00000008)) {
                subBuilder = audio_.toBuilder();
              }
              audio_ = input.readMessage(AudioMedia.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(audio_);
                audio_ = subBuilder.buildPartial();
              }
              bitField0_ |= 0x00000008;
              break;
            }
            // Tag 42 is field 5 (video); repeated occurrences are merged in the same way as audio,
            // so a dim from an earlier occurrence survives a later one that carries only a format.
            case 42: {
              VideoMedia.Builder subBuilder = null;
              if (((bitField0_ & 0x00000010) == 0x00000010)) {
                subBuilder = video_.toBuilder();
              }
              video_ = input.readMessage(VideoMedia.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(video_);
                video_ = subBuilder.buildPartial();
              }
              bitField0_ |= 0x00000010;
              break;
            }
            // Tag 50 is field 6 (duration), read as raw bytes like key and name.
            case 50: {
              ByteString bs = input.readBytes();
              bitField0_ |= 0x00000020;
              duration_ = bs;
              break;
            }
            // Tag 56 is field 7 (insert type); an unrecognized number goes to unknown field 7, as
            // with format.
            case 56: {
              int rawValue = input.readEnum();
              MediaInsertType value = MediaInsertType.valueOf(rawValue);
              if (value == null) {
                unknownFields.mergeVarintField(7, rawValue);
              } else {
                bitField0_ |= 0x00000040;
                type_ = value;
              }
              break;
            }
            // Tag 66 is field 8 (record metadata), merged across repeated occurrences like the
            // other nested messages.
            case 66: {
              RecordMetadata.Builder subBuilder = null;
              if (((bitField0_ & 0x00000080) == 0x00000080)) {
                subBuilder = recordInfo_.toBuilder();
              }
              recordInfo_ = input.readMessage(RecordMetadata.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(recordInfo_);
                recordInfo_ = subBuilder.buildPartial();
              }
              bitField0_ |= 0x00000080;
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        // The partly filled message is attached to the exception, so Builder.mergeFrom can still
        // merge the fields read before the failure.
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        // Other I/O failures are rewrapped as InvalidProtocolBufferException, keeping the message
        // text and the partial result.
        throw new InvalidProtocolBufferException(
            e.getMessage()).setUnfinishedMessage(this);
      } finally {
        // Runs on success and on failure alike, so even a partial message exposes the unknown
        // fields collected so far.
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }
    /**
     * Returns the descriptor assigned by the outer static block; it is null until that block has
     * run.
     */
    public static final Descriptors.Descriptor
        getDescriptor() {
      return MediaPropertiesProtos.mediaPropertiesDescriptor;
    }

    /**
     * Binds the reflective accessors to this class and its Builder on first use; later calls reuse
     * the same table.
     */
    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      return MediaPropertiesProtos.mediaPropertiesFieldAccessorTable
          .ensureFieldAccessorsInitialized(MediaProperties.class, Builder.class);
    }

    /**
     * Each parse builds a new instance through the parsing constructor; every static parseFrom and
     * parseDelimitedFrom below delegates here.
     */
    public static Parser<MediaProperties> PARSER =
        new AbstractParser<MediaProperties>() {
      public MediaProperties parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new MediaProperties(input, extensionRegistry);
      }
    };

    @Override
    public Parser<MediaProperties> getParserForType() {
      return PARSER;
    }

    /**
     * Protobuf enum {@code MediaProperties.MediaFormat}
     */
    public enum MediaFormat
        implements ProtocolMessageEnum {
      /**
       * <code>UNKNOWN_MEDIA_FORMAT = 0;</code>
       */
      UNKNOWN_MEDIA_FORMAT(0, 0),
      /**
       * <code>AUDIO = 1;</code>
       */
      AUDIO(1, 1),
      /**
       * <code>VIDEO = 2;</code>
       */
      VIDEO(2, 2),
      ;

      /**
       * <code>UNKNOWN_MEDIA_FORMAT = 0;</code>
       */
      public static final int UNKNOWN_MEDIA_FORMAT_VALUE = 0;
      /**
       * <code>AUDIO = 1;</code>
       */
      public static final int AUDIO_VALUE = 1;
      /**
       * <code>VIDEO = 2;</code>
       */
      public static final int VIDEO_VALUE = 2;


      /**
       * Returns the wire number written by writeTo. For each constant here, the wire number equals
       * the descriptor index, for example VIDEO(2, 2).
       */
      public final int getNumber() { return value; }

      /**
       * Maps a wire number to its constant, or null for anything outside 0 to 2; the parser relies
       * on that null to send unknown numbers to the unknown fields.
       */
      public static MediaFormat valueOf(int value) {
        switch (value) {
          case 0: return UNKNOWN_MEDIA_FORMAT;
          case 1: return AUDIO;
          case 2: return VIDEO;
          default: return null;
        }
      }

      /**
       * Lookup table the protobuf runtime uses to resolve numbers; it just calls valueOf(int), so
       * unknown numbers give null here too.
       */
      public static Internal.EnumLiteMap<MediaFormat>
          internalGetValueMap() {
        return internalValueMap;
      }
      private static Internal.EnumLiteMap<MediaFormat>
          internalValueMap =
            new Internal.EnumLiteMap<MediaFormat>() {
              public MediaFormat findValueByNumber(int number) {
                return MediaFormat.valueOf(number);
              }
            };

      /**
       * Looks up the descriptor by the constant's position (index), not by its wire number.
       */
      public final Descriptors.EnumValueDescriptor
          getValueDescriptor() {
        return (Descriptors.EnumValueDescriptor) getDescriptor().getValues().get(index);
      }
      public final Descriptors.EnumDescriptor
          getDescriptorForType() {
        return getDescriptor();
      }
      public static final Descriptors.EnumDescriptor
          getDescriptor() {
        // Position 0 because MediaFormat is the first enum declared in the MediaProperties
        // descriptor; MediaInsertType uses position 1. The order must match the descriptor.
        return (Descriptors.EnumDescriptor) MediaProperties.getDescriptor().getEnumTypes().get(0);
      }

      /**
       * Cached once because values() returns a fresh array on each call.
       */
      private static final MediaFormat[] VALUES = values();

      /**
       * Reverse of getValueDescriptor: a descriptor from another enum type is rejected, and
       * otherwise its index selects the constant from VALUES.
       */
      public static MediaFormat valueOf(
          Descriptors.EnumValueDescriptor desc) {
        if (desc.getType() != getDescriptor()) {
          throw new IllegalArgumentException(
            "EnumValueDescriptor is not for this type.");
        }
        return VALUES[desc.getIndex()];
      }

      /**
       * index is the position in the descriptor and value is the wire number; getValueDescriptor
       * uses the first and getNumber the second.
       */
      private final int index;
      private final int value;

      private MediaFormat(int index, int value) {
        this.index = index;
        this.value = value;
      }
    }

    /**
     * Protobuf enum {@code MediaProperties.MediaInsertType}
     */
    public enum MediaInsertType
        implements ProtocolMessageEnum {
      /**
       * <code>UNKNOWN_TYPE = 0;</code>
       */
      UNKNOWN_TYPE(0, 0),
      /**
       * <code>UPLOADED = 1;</code>
       */
      UPLOADED(1, 1),
      /**
       * <code>RECORDED = 2;</code>
       */
      RECORDED(2, 2),
      ;

      /**
       * <code>UNKNOWN_TYPE = 0;</code>
       */
      public static final int UNKNOWN_TYPE_VALUE = 0;
      /**
       * <code>UPLOADED = 1;</code>
       */
      public static final int UPLOADED_VALUE = 1;
      /**
       * <code>RECORDED = 2;</code>
       */
      public static final int RECORDED_VALUE = 2;


      /**
       * Wire number of the insert type, written as field 7.
       */
      public final int getNumber() { return value; }

      /**
       * Returns null for numbers outside 0 to 2, which makes the parser keep such values as
       * unknown field 7.
       */
      public static MediaInsertType valueOf(int value) {
        switch (value) {
          case 0: return UNKNOWN_TYPE;
          case 1: return UPLOADED;
          case 2: return RECORDED;
          default: return null;
        }
      }

      public static Internal.EnumLiteMap<MediaInsertType>
          internalGetValueMap() {
        return internalValueMap;
      }
      private static Internal.EnumLiteMap<MediaInsertType>
          internalValueMap =
            new Internal.EnumLiteMap<MediaInsertType>() {
              public MediaInsertType findValueByNumber(int number) {
                return MediaInsertType.valueOf(number);
              }
            };

      public final Descriptors.EnumValueDescriptor
          getValueDescriptor() {
        return (Descriptors.EnumValueDescriptor) getDescriptor().getValues().get(index);
      }
      public final Descriptors.EnumDescriptor
          getDescriptorForType() {
        return getDescriptor();
      }
      public static final Descriptors.EnumDescriptor
          getDescriptor() {
        // Position 1 in the enum types of MediaProperties, right after MediaFormat.
        return (Descriptors.EnumDescriptor) MediaProperties.getDescriptor().getEnumTypes().get(1);
      }

      private static final MediaInsertType[] VALUES = values();

      public static MediaInsertType valueOf(
          Descriptors.EnumValueDescriptor desc) {
        if (desc.getType() != getDescriptor()) {
          throw new IllegalArgumentException(
            "EnumValueDescriptor is not for this type.");
        }
        // Like MediaFormat.valueOf(desc): the index of a descriptor from this enum selects the
        // constant.
        return VALUES[desc.getIndex()];
      }

      private final int index;
      private final int value;

      private MediaInsertType(int index, int value) {
        this.index = index;
        this.value = value;
      }
    }

    /**
     * Read view shared by AudioMedia and its Builder; apart from the inherited methods, it exposes
     * only the single format field.
     */
    public interface AudioMediaOrBuilder extends
        MessageOrBuilder {

      List findInitializationErrors();

      @Override
      Map getAllFields();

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

      boolean hasFormat();
      AudioMedia.AudioFormat getFormat();
    }
    /**
     * Protobuf type {@code MediaProperties.AudioMedia}
     */
    public  static final class AudioMedia extends
        GeneratedMessage implements
        AudioMediaOrBuilder {
      // Use AudioMedia.newBuilder() to construct.
      private AudioMedia(GeneratedMessage.Builder<?> builder) {
        // Builder path: buildPartial assigns format_ and the presence bits after this constructor
        // returns.
        super(builder);
        this.unknownFields = builder.getUnknownFields();
      }
      /**
       * Only for the default instance built in this class's static block.
       */
      private AudioMedia(boolean noInit) { this.unknownFields = UnknownFieldSet.getDefaultInstance(); }

      /**
       * Default AudioMedia with no format set; MediaProperties uses it for an absent audio field,
       * and mergeFrom skips it by identity.
       */
      private static final AudioMedia defaultInstance;
      public static AudioMedia getDefaultInstance() {
        return defaultInstance;
      }

      public AudioMedia getDefaultInstanceForType() {
        return defaultInstance;
      }


      private final UnknownFieldSet unknownFields;
      @Override
      public final UnknownFieldSet
          getUnknownFields() {
        return this.unknownFields;
      }
      /**
       * Parsing constructor with the same loop as the outer message, reduced to one known field.
       */
      private AudioMedia(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        initFields();
        UnknownFieldSet.Builder unknownFields =
            UnknownFieldSet.newBuilder();
        try {
          boolean done = false;
          while (!done) {
            // Only tag 8 (field 1, varint) is recognized; any other tag goes to the unknown
            // fields.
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
              case 8: {
                int rawValue = input.readEnum();
                AudioFormat value = AudioFormat.valueOf(rawValue);
                // An audio format number outside 0 to 5 is kept as unknown field 1, so hasFormat
                // stays false and getFormat returns UNKNOWN_AUDIO_FORMAT.
                if (value == null) {
                  unknownFields.mergeVarintField(1, rawValue);
                } else {
                  bitField0_ |= 0x00000001;
                  format_ = value;
                }
                break;
              }
            }
          }
        } catch (InvalidProtocolBufferException e) {
          // Hands the partial AudioMedia to the caller through the exception so that what was read
          // can still be merged.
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
        // Descriptor assigned in the outer static block as nested type 0 of MediaProperties.
        return MediaPropertiesProtos.audioMediaDescriptor;
      }

      protected FieldAccessorTable
          internalGetFieldAccessorTable() {
        return MediaPropertiesProtos.audioMediaFieldAccessorTable
            .ensureFieldAccessorsInitialized(AudioMedia.class, Builder.class);
      }

      /**
       * Used by the outer parser for field 4 and by every static parseFrom of this class.
       */
      public static Parser<AudioMedia> PARSER =
          new AbstractParser<AudioMedia>() {
        public AudioMedia parsePartialFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
          return new AudioMedia(input, extensionRegistry);
        }
      };

      @Override
      public Parser<AudioMedia> getParserForType() {
        return PARSER;
      }

      /**
       * Protobuf enum {@code MediaProperties.AudioMedia.AudioFormat}
       */
      public enum AudioFormat
          implements ProtocolMessageEnum {
        /**
         * <code>UNKNOWN_AUDIO_FORMAT = 0;</code>
         */
        UNKNOWN_AUDIO_FORMAT(0, 0),
        /**
         * <code>MP3 = 1;</code>
         */
        MP3(1, 1),
        /**
         * <code>WAV = 2;</code>
         */
        WAV(2, 2),
        /**
         * <code>WMA = 3;</code>
         */
        WMA(3, 3),
        /**
         * <code>MPEG = 4;</code>
         */
        MPEG(4, 4),
        /**
         * <code>M4A = 5;</code>
         */
        M4A(5, 5),
        ;

        /**
         * <code>UNKNOWN_AUDIO_FORMAT = 0;</code>
         */
        public static final int UNKNOWN_AUDIO_FORMAT_VALUE = 0;
        /**
         * <code>MP3 = 1;</code>
         */
        public static final int MP3_VALUE = 1;
        /**
         * <code>WAV = 2;</code>
         */
        public static final int WAV_VALUE = 2;
        /**
         * <code>WMA = 3;</code>
         */
        public static final int WMA_VALUE = 3;
        /**
         * <code>MPEG = 4;</code>
         */
        public static final int MPEG_VALUE = 4;
        /**
         * <code>M4A = 5;</code>
         */
        public static final int M4A_VALUE = 5;


        /**
         * Wire number written under field 1 of AudioMedia.
         */
        public final int getNumber() { return value; }

        /**
         * Known numbers run from 0 to 5; any other value returns null and is handled by the parser
         * as unknown.
         */
        public static AudioFormat valueOf(int value) {
          switch (value) {
            case 0: return UNKNOWN_AUDIO_FORMAT;
            case 1: return MP3;
            case 2: return WAV;
            case 3: return WMA;
            case 4: return MPEG;
            case 5: return M4A;
            default: return null;
          }
        }

        public static Internal.EnumLiteMap<AudioFormat>
            internalGetValueMap() {
          return internalValueMap;
        }
        private static Internal.EnumLiteMap<AudioFormat>
            internalValueMap =
              new Internal.EnumLiteMap<AudioFormat>() {
                public AudioFormat findValueByNumber(int number) {
                  return AudioFormat.valueOf(number);
                }
              };

        public final Descriptors.EnumValueDescriptor
            getValueDescriptor() {
          return (Descriptors.EnumValueDescriptor) getDescriptor().getValues().get(index);
        }
        public final Descriptors.EnumDescriptor
            getDescriptorForType() {
          return getDescriptor();
        }
        public static final Descriptors.EnumDescriptor
            getDescriptor() {
          // AudioFormat is the only enum declared in AudioMedia, so it sits at position 0.
          return (Descriptors.EnumDescriptor) AudioMedia.getDescriptor().getEnumTypes().get(0);
        }

        private static final AudioFormat[] VALUES = values();

        public static AudioFormat valueOf(
            Descriptors.EnumValueDescriptor desc) {
          if (desc.getType() != getDescriptor()) {
            throw new IllegalArgumentException(
              "EnumValueDescriptor is not for this type.");
          }
          return VALUES[desc.getIndex()];
        }

        private final int index;
        private final int value;

        private AudioFormat(int index, int value) {
          this.index = index;
          this.value = value;
        }
      }

      /**
       * Presence bits for AudioMedia; only bit 0x1 (format) is used.
       */
      private int bitField0_;
      public static final int FORMAT_FIELD_NUMBER = 1;
      private AudioFormat format_;
      public boolean hasFormat() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      public AudioFormat getFormat() {
        return format_;
      }

      /**
       * Sets format to UNKNOWN_AUDIO_FORMAT; the presence bit is separate, so this default does
       * not count as set.
       */
      private void initFields() {
        format_ = AudioFormat.UNKNOWN_AUDIO_FORMAT;
      }
      /**
       * Cache for isInitialized: -1 means not yet computed, 0 means false and 1 means true.
       * AudioMedia has no nested checks, so the computed result is true.
       */
      private byte memoizedIsInitialized = -1;
      public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) return true;
        if (isInitialized == 0) return false;

        memoizedIsInitialized = 1;
        return true;
      }

      public void writeTo(CodedOutputStream output)
                          throws IOException {
        // Computes and caches the size before writing; an enclosing message's writeMessage also
        // reads this cached size to write the length prefix.
        getSerializedSize();
        // Written only when the presence bit is set, so a format explicitly set to
        // UNKNOWN_AUDIO_FORMAT is still written as number 0, while an unset one is omitted.
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
          output.writeEnum(1, format_.getNumber());
        }
        getUnknownFields().writeTo(output);
      }

      /**
       * Cached byte size, -1 until first computed; this works because a built message's fields do
       * not change after it is returned.
       */
      private int memoizedSerializedSize = -1;
      public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
          // One tag byte plus the varint of the number; for example MP3 (1) takes 1 + 1 = 2 bytes.
          size += CodedOutputStream
            .computeEnumSize(1, format_.getNumber());
        }
        size += getUnknownFields().getSerializedSize();
        memoizedSerializedSize = size;
        return size;
      }

      private static final long serialVersionUID = 0L;
      /**
       * Java serialization goes through the protobuf runtime's replacement object, which holds the
       * serialized bytes rather than the fields.
       */
      @Override
      protected Object writeReplace()
          throws ObjectStreamException {
        return super.writeReplace();
      }

      /**
       * Each parseFrom overload delegates to PARSER, which rejects a result whose isInitialized is
       * false; for AudioMedia that check passes.
       */
      public static AudioMedia parseFrom(
          ByteString data)
          throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
      }
      public static AudioMedia parseFrom(
          ByteString data,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
      }
      public static AudioMedia parseFrom(byte[] data)
          throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
      }
      public static AudioMedia parseFrom(
          byte[] data,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
      }
      public static AudioMedia parseFrom(InputStream input)
          throws IOException {
        return PARSER.parseFrom(input);
      }
      public static AudioMedia parseFrom(
          InputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        return PARSER.parseFrom(input, extensionRegistry);
      }
      /**
       * Reads a varint length prefix first, then exactly that many bytes as one AudioMedia, so
       * several messages can share one stream.
       */
      public static AudioMedia parseDelimitedFrom(InputStream input)
          throws IOException {
        return PARSER.parseDelimitedFrom(input);
      }
      public static AudioMedia parseDelimitedFrom(
          InputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        return PARSER.parseDelimitedFrom(input, extensionRegistry);
      }
      public static AudioMedia parseFrom(CodedInputStream input)
          throws IOException {
        return PARSER.parseFrom(input);
      }
      public static AudioMedia parseFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        return PARSER.parseFrom(input, extensionRegistry);
      }

      /**
       * A fresh builder starts with no presence bits set and the format default.
       */
      public static Builder newBuilder() { return Builder.create(); }
      public Builder newBuilderForType() { return newBuilder(); }
      /**
       * Copies a message into a new builder through mergeFrom; passing the default instance yields
       * an empty builder because of mergeFrom's identity check.
       */
      public static Builder newBuilder(AudioMedia prototype) {
        return newBuilder().mergeFrom(prototype);
      }
      /**
       * Starts a builder holding a copy of this message's set fields and unknown fields.
       */
      public Builder toBuilder() { return newBuilder(this); }



      /**
       * Used by the runtime when this message is edited as a child; the parent link lets onChanged
       * notify the enclosing builder.
       */
      @Override
      protected Builder newBuilderForType(
          GeneratedMessage.BuilderParent parent) {
        Builder builder = new Builder(parent);
        return builder;
      }
      /**
       * Protobuf type {@code MediaProperties.AudioMedia}
       */
      public static final class Builder extends
          GeneratedMessage.Builder<Builder> implements
          AudioMediaOrBuilder {
        public static final Descriptors.Descriptor
            getDescriptor() {
          return MediaPropertiesProtos.audioMediaDescriptor;
        }

        protected FieldAccessorTable
            internalGetFieldAccessorTable() {
          return MediaPropertiesProtos.audioMediaFieldAccessorTable
              .ensureFieldAccessorsInitialized(AudioMedia.class, Builder.class);
        }

        // Construct using MediaProperties.AudioMedia.newBuilder()
        private Builder() {
          // AudioMedia has no message fields, so the forced-initialization hook below has nothing
          // to set up.
          maybeForceBuilderInitialization();
        }

        private Builder(
            GeneratedMessage.BuilderParent parent) {
          super(parent);
          maybeForceBuilderInitialization();
        }
        private void maybeForceBuilderInitialization() {
          if (GeneratedMessage.alwaysUseFieldBuilders) {
          }
        }
        private static Builder create() {
          return new Builder();
        }

        /**
         * Resets format to its default and clears its presence bit, after the base class has
         * cleared the unknown fields.
         */
        public Builder clear() {
          super.clear();
          format_ = AudioFormat.UNKNOWN_AUDIO_FORMAT;
          bitField0_ = (bitField0_ & ~0x00000001);
          return this;
        }


        /**
         * Copies through a buildPartial snapshot, so the clone is independent of later edits to
         * this builder.
         */
        public Builder clone() {
          return create().mergeFrom(buildPartial());
        }


        public Descriptors.Descriptor
            getDescriptorForType() {
          return MediaPropertiesProtos.audioMediaDescriptor;
        }

        public AudioMedia getDefaultInstanceForType() {
          return AudioMedia.getDefaultInstance();
        }


        /**
         * Like buildPartial, but throws when the result fails isInitialized.
         */
        public AudioMedia build() {
          AudioMedia result = buildPartial();
          if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
          }
          return result;
        }


        /**
         * Creates the message and copies presence bits only for set fields; format_ is copied
         * either way, so an unset field carries the builder's current default.
         */
        public AudioMedia buildPartial() {
          AudioMedia result = new AudioMedia(this);
          int from_bitField0_ = bitField0_;
          int to_bitField0_ = 0;
          if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
            to_bitField0_ |= 0x00000001;
          }
          result.format_ = format_;
          result.bitField0_ = to_bitField0_;
          onBuilt();
          return result;
        }


        /**
         * Uses the typed merge for AudioMedia and falls back to the reflective merge of the base
         * class for any other Message.
         */
        public Builder mergeFrom(Message other) {
          if (other instanceof AudioMedia) {
            return mergeFrom((AudioMedia)other);
          } else {
            super.mergeFrom(other);
            return this;
          }
        }

        /**
         * A format that is set in other overwrites this builder's format; an unset one leaves it
         * unchanged. Unknown fields are appended.
         */
        public Builder mergeFrom(AudioMedia other) {
          if (other == AudioMedia.getDefaultInstance()) return this;
          if (other.hasFormat()) {
            setFormat(other.getFormat());
          }
          this.mergeUnknownFields(other.getUnknownFields());
          return this;
        }

        /**
         * No nested messages to check, so any AudioMedia builder can build.
         */
        public final boolean isInitialized() {
          return true;
        }

        /**
         * On a parse error, the partial message is merged before the exception is rethrown, so the
         * builder keeps the fields decoded before the failure.
         */
        public Builder mergeFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
          AudioMedia parsedMessage = null;
          try {
            parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
          } catch (InvalidProtocolBufferException e) {
            parsedMessage = (AudioMedia) e.getUnfinishedMessage();
            throw e;
          } finally {
            if (parsedMessage != null) {
              mergeFrom(parsedMessage);
            }
          }
          return this;
        }

        /**
         * The builder's own presence bits, separate from the message's; buildPartial translates
         * them into the message's bits.
         */
        private int bitField0_;

        private AudioFormat format_ = AudioFormat.UNKNOWN_AUDIO_FORMAT;
        public boolean hasFormat() {
          return ((bitField0_ & 0x00000001) == 0x00000001);
        }
        public AudioFormat getFormat() {
          return format_;
        }
        /**
         * Rejects null and sets the presence bit; onChanged lets a parent builder know a child
         * changed.
         */
        public Builder setFormat(AudioFormat value) {
          if (value == null) {
              throw new NullPointerException();
            }
          bitField0_ |= 0x00000001;
          format_ = value;
          onChanged();
          return this;
        }
        /**
         * Clears the presence bit and restores UNKNOWN_AUDIO_FORMAT, so buildPartial copies the
         * default without marking it set.
         */
        public Builder clearFormat() {
          bitField0_ = (bitField0_ & ~0x00000001);
          format_ = AudioFormat.UNKNOWN_AUDIO_FORMAT;
          onChanged();
          return this;
        }
      }

      static {
        // Creates the shared default AudioMedia once, when the class is loaded.
        defaultInstance = new AudioMedia(true);
        defaultInstance.initFields();
      }
    }

    /**
     * Read view for VideoMedia and its Builder: a format enum plus an optional dimension message.
     */
    public interface VideoMediaOrBuilder extends
        MessageOrBuilder {

      List findInitializationErrors();

      @Override
      Map getAllFields();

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

      boolean hasFormat();
      VideoMedia.VideoFormat getFormat();

      /**
       * hasDim reports the presence bit; getDim returns the dimension default instance when it is
       * absent, not null.
       */
      boolean hasDim();
      DimensionProtos.Dimension getDim();
      DimensionProtos.DimensionOrBuilder getDimOrBuilder();
    }
    /**
     * Protobuf type {@code MediaProperties.VideoMedia}
     */
    public  static final class VideoMedia extends
        GeneratedMessage implements
        VideoMediaOrBuilder {
      // Use VideoMedia.newBuilder() to construct.
      private VideoMedia(GeneratedMessage.Builder<?> builder) {
        // Builder path: buildPartial assigns format, dim and the presence bits afterwards.
        super(builder);
        this.unknownFields = builder.getUnknownFields();
      }
      private VideoMedia(boolean noInit) { this.unknownFields = UnknownFieldSet.getDefaultInstance(); }

      /**
       * Default VideoMedia with neither format nor dim set; it is used for an absent video field.
       */
      private static final VideoMedia defaultInstance;
      public static VideoMedia getDefaultInstance() {
        return defaultInstance;
      }

      public VideoMedia getDefaultInstanceForType() {
        return defaultInstance;
      }


      private final UnknownFieldSet unknownFields;
      @Override
      public final UnknownFieldSet
          getUnknownFields() {
        return this.unknownFields;
      }
      /**
       * Parsing constructor that recognizes field 1 (format) and field 2 (dim).
       */
      private VideoMedia(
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
              // Tag 8 is field 1 as a varint.
              case 8: {
                int rawValue = input.readEnum();
                VideoFormat value = VideoFormat.valueOf(rawValue);
                // A video format number outside 0 to 10 is kept as unknown field 1, so the
                // presence bit stays clear.
                if (value == null) {
                  unknownFields.mergeVarintField(1, rawValue);
                } else {
                  bitField0_ |= 0x00000001;
                  format_ = value;
                }
                break;
              }
              // Tag 18 is field 2, the length-delimited dimension message.
              case 18: {
                DimensionProtos.Dimension.Builder subBuilder = null;
                // A second dim occurrence is merged into the first, keeping any of the earlier
                // values that the later one does not set.
                if (((bitField0_ & 0x00000002) == 0x00000002)) {
                  subBuilder = dim_.toBuilder();
                }
                dim_ = input.readMessage(DimensionProtos.Dimension.PARSER, extensionRegistry);
                if (subBuilder != null) {
                  subBuilder.mergeFrom(dim_);
                  dim_ = subBuilder.buildPartial();
                }
                bitField0_ |= 0x00000002;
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
        // Nested type 1 of MediaProperties, assigned in the outer static block.
        return MediaPropertiesProtos.videoMediaDescriptor;
      }

      protected FieldAccessorTable
          internalGetFieldAccessorTable() {
        return MediaPropertiesProtos.videoMediaFieldAccessorTable
            .ensureFieldAccessorsInitialized(VideoMedia.class, Builder.class);
      }

      public static Parser<VideoMedia> PARSER =
          new AbstractParser<VideoMedia>() {
        public VideoMedia parsePartialFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
          return new VideoMedia(input, extensionRegistry);
        }
      };

      @Override
      public Parser<VideoMedia> getParserForType() {
        return PARSER;
      }

      /**
       * Protobuf enum {@code MediaProperties.VideoMedia.VideoFormat}
       */
      public enum VideoFormat
          implements ProtocolMessageEnum {
        /**
         * <code>UNKNOWN_VIDEO_FORMAT = 0;</code>
         */
        UNKNOWN_VIDEO_FORMAT(0, 0),
        /**
         * <code>MP4 = 1;</code>
         */
        MP4(1, 1),
        /**
         * <code>MOV = 2;</code>
         */
        MOV(2, 2),
        /**
         * <code>WMV = 3;</code>
         */
        WMV(3, 3),
        /**
         * <code>AVI = 4;</code>
         */
        AVI(4, 4),
        /**
         * <code>WEBM = 5;</code>
         */
        WEBM(5, 5),
        /**
         * <code>M4V = 6;</code>
         */
        M4V(6, 6),
        /**
         * <code>MKV = 7;</code>
         */
        MKV(7, 7),
        /**
         * <code>MPEG = 8;</code>
         */
        MPEG(8, 8),
        /**
         * <code>MWV = 9;</code>
         */
        MWV(9, 9),
        /**
         * <code>MPG = 10;</code>
         */
        MPG(10, 10),
        ;

        /**
         * <code>UNKNOWN_VIDEO_FORMAT = 0;</code>
         */
        public static final int UNKNOWN_VIDEO_FORMAT_VALUE = 0;
        /**
         * <code>MP4 = 1;</code>
         */
        public static final int MP4_VALUE = 1;
        /**
         * <code>MOV = 2;</code>
         */
        public static final int MOV_VALUE = 2;
        /**
         * <code>WMV = 3;</code>
         */
        public static final int WMV_VALUE = 3;
        /**
         * <code>AVI = 4;</code>
         */
        public static final int AVI_VALUE = 4;
        /**
         * <code>WEBM = 5;</code>
         */
        public static final int WEBM_VALUE = 5;
        /**
         * <code>M4V = 6;</code>
         */
        public static final int M4V_VALUE = 6;
        /**
         * <code>MKV = 7;</code>
         */
        public static final int MKV_VALUE = 7;
        /**
         * <code>MPEG = 8;</code>
         */
        public static final int MPEG_VALUE = 8;
        /**
         * <code>MWV = 9;</code>
         */
        public static final int MWV_VALUE = 9;
        /**
         * <code>MPG = 10;</code>
         */
        public static final int MPG_VALUE = 10;


        /**
         * Wire number written under field 1 of VideoMedia.
         */
        public final int getNumber() { return value; }

        /**
         * Known numbers run from 0 to 10; any other value returns null, which the parser treats as
         * unknown.
         */
        public static VideoFormat valueOf(int value) {
          switch (value) {
            case 0: return UNKNOWN_VIDEO_FORMAT;
            case 1: return MP4;
            case 2: return MOV;
            case 3: return WMV;
            case 4: return AVI;
            case 5: return WEBM;
            case 6: return M4V;
            case 7: return MKV;
            case 8: return MPEG;
            case 9: return MWV;
            case 10: return MPG;
            default: return null;
          }
        }

        public static Internal.EnumLiteMap<VideoFormat>
            internalGetValueMap() {
          return internalValueMap;
        }
        private static Internal.EnumLiteMap<VideoFormat>
            internalValueMap =
              new Internal.EnumLiteMap<VideoFormat>() {
                public VideoFormat findValueByNumber(int number) {
                  return VideoFormat.valueOf(number);
                }
              };

        public final Descriptors.EnumValueDescriptor
            getValueDescriptor() {
          return (Descriptors.EnumValueDescriptor) getDescriptor().getValues().get(index);
        }
        public final Descriptors.EnumDescriptor
            getDescriptorForType() {
          return getDescriptor();
        }
        public static final Descriptors.EnumDescriptor
            getDescriptor() {
          // VideoFormat is the only enum declared in VideoMedia, at position 0.
          return (Descriptors.EnumDescriptor) VideoMedia.getDescriptor().getEnumTypes().get(0);
        }

        private static final VideoFormat[] VALUES = values();

        public static VideoFormat valueOf(
            Descriptors.EnumValueDescriptor desc) {
          if (desc.getType() != getDescriptor()) {
            throw new IllegalArgumentException(
              "EnumValueDescriptor is not for this type.");
          }
          return VALUES[desc.getIndex()];
        }

        private final int index;
        private final int value;

        private VideoFormat(int index, int value) {
          this.index = index;
          this.value = value;
        }
      }

      /**
       * Presence bits for VideoMedia: 0x1 for format and 0x2 for dim.
       */
      private int bitField0_;
      public static final int FORMAT_FIELD_NUMBER = 1;
      private VideoFormat format_;
      public boolean hasFormat() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      public VideoFormat getFormat() {
        return format_;
      }

      public static final int DIM_FIELD_NUMBER = 2;
      private DimensionProtos.Dimension dim_;
      public boolean hasDim() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      /**
       * Returns the stored dimension, which is the dimension default instance when dim was never
       * set.
       */
      public DimensionProtos.Dimension getDim() {
        return dim_;
      }
      /**
       * On a built message this is the same object as getDim.
       */
      public DimensionProtos.DimensionOrBuilder getDimOrBuilder() {
        return dim_;
      }

      /**
       * Dimension defaults to its shared default instance, so getDim does not return null on an
       * unset field.
       */
      private void initFields() {
        format_ = VideoFormat.UNKNOWN_VIDEO_FORMAT;
        dim_ = DimensionProtos.Dimension.getDefaultInstance();
      }
      /**
       * Same -1/0/1 cache as AudioMedia; only 1 is ever stored, so VideoMedia does not check dim's
       * initialization.
       */
      private byte memoizedIsInitialized = -1;
      public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) return true;
        if (isInitialized == 0) return false;

        memoizedIsInitialized = 1;
        return true;
      }

      public void writeTo(CodedOutputStream output)
                          throws IOException {
        // Computing the size first also caches dim's size, which writeMessage needs for the length
        // prefix of field 2.
        getSerializedSize();
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
          output.writeEnum(1, format_.getNumber());
        }
        // dim is written only when bit 0x2 is set, even if dim_ holds a non-default value.
        if (((bitField0_ & 0x00000002) == 0x00000002)) {
          output.writeMessage(2, dim_);
        }
        getUnknownFields().writeTo(output);
      }

      private int memoizedSerializedSize = -1;
      public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
          size += CodedOutputStream
            .computeEnumSize(1, format_.getNumber());
        }
        // computeMessageSize counts the tag byte, the length varint and dim's own size.
        if (((bitField0_ & 0x00000002) == 0x00000002)) {
          size += CodedOutputStream
            .computeMessageSize(2, dim_);
        }
        // Unknown fields are counted last, matching the order in which writeTo emits them.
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

      public static VideoMedia parseFrom(
          ByteString data)
          throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
      }
      public static VideoMedia parseFrom(
          ByteString data,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
      }
      public static VideoMedia parseFrom(byte[] data)
          throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
      }
      public static VideoMedia parseFrom(
          byte[] data,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
      }
      public static VideoMedia parseFrom(InputStream input)
          throws IOException {
        return PARSER.parseFrom(input);
      }
      public static VideoMedia parseFrom(
          InputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        return PARSER.parseFrom(input, extensionRegistry);
      }
      /**
       * Length-prefixed variant of parseFrom for reading several VideoMedia messages from one
       * stream.
       */
      public static VideoMedia parseDelimitedFrom(InputStream input)
          throws IOException {
        return PARSER.parseDelimitedFrom(input);
      }
      public static VideoMedia parseDelimitedFrom(
          InputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        return PARSER.parseDelimitedFrom(input, extensionRegistry);
      }
      public static VideoMedia parseFrom(CodedInputStream input)
          throws IOException {
        return PARSER.parseFrom(input);
      }
      public static VideoMedia parseFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        return PARSER.parseFrom(input, extensionRegistry);
      }

      public static Builder newBuilder() { return Builder.create(); }
      public Builder newBuilderForType() { return newBuilder(); }
      /**
       * Copies the prototype's set fields through mergeFrom, which merges dim rather than
       * replacing it.
       */
      public static Builder newBuilder(VideoMedia prototype) {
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
       * Protobuf type {@code MediaProperties.VideoMedia}
       */
      public static final class Builder extends
          GeneratedMessage.Builder<Builder> implements
          VideoMediaOrBuilder {
        public static final Descriptors.Descriptor
            getDescriptor() {
          return MediaPropertiesProtos.videoMediaDescriptor;
        }

        protected FieldAccessorTable
            internalGetFieldAccessorTable() {
          return MediaPropertiesProtos.videoMediaFieldAccessorTable
              .ensureFieldAccessorsInitialized(VideoMedia.class, Builder.class);
        }

        // Construct using MediaProperties.VideoMedia.newBuilder()
        private Builder() {
          maybeForceBuilderInitialization();
        }

        private Builder(
            GeneratedMessage.BuilderParent parent) {
          super(parent);
          maybeForceBuilderInitialization();
        }
        /**
         * When the runtime flag alwaysUseFieldBuilders is on, the dim field builder is created
         * eagerly instead of on first getDimBuilder call.
         */
        private void maybeForceBuilderInitialization() {
          if (GeneratedMessage.alwaysUseFieldBuilders) {
            getDimFieldBuilder();
          }
        }
        private static Builder create() {
          return new Builder();
        }

        /**
         * Resets format, then either replaces dim_ or clears the field builder, since dim_ is null
         * once the field builder exists. Both presence bits are cleared.
         */
        public Builder clear() {
          super.clear();
          format_ = VideoFormat.UNKNOWN_VIDEO_FORMAT;
          bitField0_ = (bitField0_ & ~0x00000001);
          if (dimBuilder_ == null) {
            dim_ = DimensionProtos.Dimension.getDefaultInstance();
          } else {
            dimBuilder_.clear();
          }
          bitField0_ = (bitField0_ & ~0x00000002);
          return this;
        }


        /**
         * Independent copy through a buildPartial snapshot.
         */
        public Builder clone() {
          return create().mergeFrom(buildPartial());
        }


        public Descriptors.Descriptor
            getDescriptorForType() {
          return MediaPropertiesProtos.videoMediaDescriptor;
        }

        public VideoMedia getDefaultInstanceForType() {
          return VideoMedia.getDefaultInstance();
        }


        public VideoMedia build() {
          VideoMedia result = buildPartial();
          if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
          }
          return result;
        }


        /**
         * dim comes from whichever store is active: dim_ directly, or a build of the nested field
         * builder.
         */
        public VideoMedia buildPartial() {
          VideoMedia result = new VideoMedia(this);
          int from_bitField0_ = bitField0_;
          int to_bitField0_ = 0;
          if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
            to_bitField0_ |= 0x00000001;
          }
          result.format_ = format_;
          if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
            to_bitField0_ |= 0x00000002;
          }
          // Only one of dim_ and dimBuilder_ holds the value at a time, and dimBuilder_ takes over
          // for good once created.
          if (dimBuilder_ == null) {
            result.dim_ = dim_;
          } else {
            result.dim_ = dimBuilder_.build();
          }
          result.bitField0_ = to_bitField0_;
          onBuilt();
          return result;
        }


        public Builder mergeFrom(Message other) {
          if (other instanceof VideoMedia) {
            return mergeFrom((VideoMedia)other);
          } else {
            super.mergeFrom(other);
            return this;
          }
        }

        /**
         * Format is overwritten when set in other; dim is merged through mergeDim so fields
         * already present in this builder's dim are kept unless other sets them.
         */
        public Builder mergeFrom(VideoMedia other) {
          if (other == VideoMedia.getDefaultInstance()) return this;
          if (other.hasFormat()) {
            setFormat(other.getFormat());
          }
          if (other.hasDim()) {
            mergeDim(other.getDim());
          }
          this.mergeUnknownFields(other.getUnknownFields());
          return this;
        }

        /**
         * No required or nested checks apply, so this returns true.
         */
        public final boolean isInitialized() {
          return true;
        }

        /**
         * Same partial-merge-then-rethrow pattern as the other builders' stream merge.
         */
        public Builder mergeFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
          VideoMedia parsedMessage = null;
          try {
            parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
          } catch (InvalidProtocolBufferException e) {
            parsedMessage = (VideoMedia) e.getUnfinishedMessage();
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
         * Builder default for format; buildPartial copies it even when bit 0x1 is clear.
         */
        private VideoFormat format_ = VideoFormat.UNKNOWN_VIDEO_FORMAT;
        public boolean hasFormat() {
          return ((bitField0_ & 0x00000001) == 0x00000001);
        }
        public VideoFormat getFormat() {
          return format_;
        }
        /**
         * Rejects null, sets bit 0x1 and notifies any parent builder.
         */
        public Builder setFormat(VideoFormat value) {
          if (value == null) {
              throw new NullPointerException();
            }
          bitField0_ |= 0x00000001;
          format_ = value;
          onChanged();
          return this;
        }
        public Builder clearFormat() {
          bitField0_ = (bitField0_ & ~0x00000001);
          format_ = VideoFormat.UNKNOWN_VIDEO_FORMAT;
          onChanged();
          return this;
        }

        /**
         * Direct store for dim, in use until getDimFieldBuilder creates dimBuilder_ and sets this
         * to null.
         */
        private DimensionProtos.Dimension dim_ = DimensionProtos.Dimension.getDefaultInstance();
        private SingleFieldBuilder<
            DimensionProtos.Dimension, DimensionProtos.Dimension.Builder, DimensionProtos.DimensionOrBuilder> dimBuilder_;
        public boolean hasDim() {
          return ((bitField0_ & 0x00000002) == 0x00000002);
        }
        /**
         * Reads from the field builder once one exists, because dim_ is null from then on.
         */
        public DimensionProtos.Dimension getDim() {
          if (dimBuilder_ == null) {
            return dim_;
          } else {
            return dimBuilder_.getMessage();
          }
        }
        /**
         * In direct mode a null value is rejected here; in field-builder mode the value goes to
         * setMessage. Either way bit 0x2 is set.
         */
        public Builder setDim(DimensionProtos.Dimension value) {
          if (dimBuilder_ == null) {
            if (value == null) {
              throw new NullPointerException();
            }
            dim_ = value;
            onChanged();
          } else {
            dimBuilder_.setMessage(value);
          }
          bitField0_ |= 0x00000002;
          return this;
        }
        /**
         * The given builder is built at call time, so later edits to that builder do not reach
         * this field.
         */
        public Builder setDim(
            DimensionProtos.Dimension.Builder builderForValue) {
          if (dimBuilder_ == null) {
            dim_ = builderForValue.build();
            onChanged();
          } else {
            dimBuilder_.setMessage(builderForValue.build());
          }
          bitField0_ |= 0x00000002;
          return this;
        }
        /**
         * If dim is already set and is not the shared default, the incoming value is merged into a
         * copy of it; otherwise the incoming value is adopted as is. For example, an existing
         * width merged with a value that sets only a height keeps the width.
         */
        public Builder mergeDim(DimensionProtos.Dimension value) {
          if (dimBuilder_ == null) {
            if (((bitField0_ & 0x00000002) == 0x00000002) &&
                dim_ != DimensionProtos.Dimension.getDefaultInstance()) {
              dim_ =
                DimensionProtos.Dimension.newBuilder(dim_).mergeFrom(value).buildPartial();
            } else {
              dim_ = value;
            }
            onChanged();
          } else {
            dimBuilder_.mergeFrom(value);
          }
          bitField0_ |= 0x00000002;
          return this;
        }
        /**
         * Restores the default dimension (or clears the field builder) and clears bit 0x2.
         */
        public Builder clearDim() {
          if (dimBuilder_ == null) {
            dim_ = DimensionProtos.Dimension.getDefaultInstance();
            onChanged();
          } else {
            dimBuilder_.clear();
          }
          bitField0_ = (bitField0_ & ~0x00000002);
          return this;
        }
        /**
         * Marks dim as present before returning the nested builder, so hasDim is true even if the
         * caller changes nothing.
         */
        public DimensionProtos.Dimension.Builder getDimBuilder() {
          bitField0_ |= 0x00000002;
          onChanged();
          return (DimensionProtos.Dimension.Builder) getDimFieldBuilder().getBuilder();
        }
        /**
         * Returns the live nested builder's view when one exists, so reads see edits that are not
         * yet built.
         */
        public DimensionProtos.DimensionOrBuilder getDimOrBuilder() {
          if (dimBuilder_ != null) {
            return dimBuilder_.getMessageOrBuilder();
          } else {
            return dim_;
          }
        }
        /**
         * Creates the field builder lazily, seeded with the current dim, the parent link and the
         * clean state; dim_ is then nulled so the two stores never disagree.
         */
        private SingleFieldBuilder<
            DimensionProtos.Dimension, DimensionProtos.Dimension.Builder, DimensionProtos.DimensionOrBuilder>
            getDimFieldBuilder() {
          if (dimBuilder_ == null) {
            dimBuilder_ = new SingleFieldBuilder<
                DimensionProtos.Dimension, DimensionProtos.Dimension.Builder, DimensionProtos.DimensionOrBuilder>(
                    getDim(),
                    getParentForChildren(),
                    isClean());
            dim_ = null;
          }
          return dimBuilder_;
        }
      }

      static {
        // Creates the shared default VideoMedia when the class loads; initFields makes its dim the
        // dimension default instance.
        defaultInstance = new VideoMedia(true);
        defaultInstance.initFields();
      }
    }

    /**
     * Read view for RecordMetadata: two string fields, each with a bytes form, and a nested time
     * message.
     */
    public interface RecordMetadataOrBuilder extends
        MessageOrBuilder {

      List findInitializationErrors();

      @Override
      Map getAllFields();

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

      boolean hasZuid();
      String getZuid();
      ByteString
          getZuidBytes();

      boolean hasUserName();
      String getUserName();
      ByteString
          getUserNameBytes();

      /**
       * hasDate reports the presence bit; getDate returns the time default instance when it is
       * absent.
       */
      boolean hasDate();
      TimeProtos.Time getDate();
      TimeProtos.TimeOrBuilder getDateOrBuilder();
    }
    /**
     * Protobuf type {@code MediaProperties.RecordMetadata}
     */
    public  static final class RecordMetadata extends
        GeneratedMessage implements
        RecordMetadataOrBuilder {
      // Use RecordMetadata.newBuilder() to construct.
      private RecordMetadata(GeneratedMessage.Builder<?> builder) {
        // Builder path: zuid, userName, date and the presence bits are assigned in buildPartial.
        super(builder);
        this.unknownFields = builder.getUnknownFields();
      }
      private RecordMetadata(boolean noInit) { this.unknownFields = UnknownFieldSet.getDefaultInstance(); }

      /**
       * Default RecordMetadata with nothing set; MediaProperties uses it for an absent recordInfo.
       */
      private static final RecordMetadata defaultInstance;
      public static RecordMetadata getDefaultInstance() {
        return defaultInstance;
      }

      public RecordMetadata getDefaultInstanceForType() {
        return defaultInstance;
      }


      private final UnknownFieldSet unknownFields;
      @Override
      public final UnknownFieldSet
          getUnknownFields() {
        return this.unknownFields;
      }
      /**
       * Parsing constructor for fields 1 and 2 (strings kept as bytes) and field 3 (nested time).
       */
      private RecordMetadata(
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
              // Tag 10 is field 1; the bytes stay undecoded until getZuid is called.
              case 10: {
                ByteString bs = input.readBytes();
                bitField0_ |= 0x00000001;
                zuid_ = bs;
                break;
              }
              // Tag 18 is field 2 (userName), also kept as raw bytes.
              case 18: {
                ByteString bs = input.readBytes();
                bitField0_ |= 0x00000002;
                userName_ = bs;
                break;
              }
              // Tag 26 is field 3 with wire type 2; repeated occurrences are merged into the
              // earlier time value.
              case 26: {
                TimeProtos.Time.Builder subBuilder = null;
                if (((bitField0_ & 0x00000004) == 0x00000004)) {
                  subBuilder = date_.toBuilder();
                }
                date_ = input.readMessage(TimeProtos.Time.PARSER, extensionRegistry);
                if (subBuilder != null) {
                  subBuilder.mergeFrom(date_);
                  date_ = subBuilder.buildPartial();
                }
                bitField0_ |= 0x00000004;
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
        // Nested type 2 of MediaProperties, assigned in the outer static block.
        return MediaPropertiesProtos.recordMetadataDescriptor;
      }

      protected FieldAccessorTable
          internalGetFieldAccessorTable() {
        return MediaPropertiesProtos.recordMetadataFieldAccessorTable
            .ensureFieldAccessorsInitialized(RecordMetadata.class, Builder.class);
      }

      public static Parser<RecordMetadata> PARSER =
          new AbstractParser<RecordMetadata>() {
        public RecordMetadata parsePartialFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
          return new RecordMetadata(input, extensionRegistry);
        }
      };

      @Override
      public Parser<RecordMetadata> getParserForType() {
        return PARSER;
      }

      /**
       * Presence bits: 0x1 for zuid, 0x2 for userName and 0x4 for date.
       */
      private int bitField0_;
      public static final int ZUID_FIELD_NUMBER = 1;
      /**
       * Holds either a String or a ByteString; the getters convert on demand and cache the
       * converted form in this same field.
       */
      private Object zuid_;
      public boolean hasZuid() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      /**
       * Decodes stored bytes as UTF-8 and caches the String only when the bytes are valid UTF-8.
       * Invalid bytes stay stored, so they are written back unchanged, while each call returns a
       * decoding with replacement characters.
       */
      public String getZuid() {
        Object ref = zuid_;
        if (ref instanceof String) {
          return (String) ref;
        } else {
          ByteString bs = 
              (ByteString) ref;
          String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            zuid_ = s;
          }
          return s;
        }
      }
      /**
       * Encodes a stored String to UTF-8 and caches the bytes in its place; the next getZuid then
       * decodes again.
       */
      public ByteString
          getZuidBytes() {
        Object ref = zuid_;
        if (ref instanceof String) {
          ByteString b = 
              ByteString.copyFromUtf8((String) ref);
          zuid_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }

      public static final int USERNAME_FIELD_NUMBER = 2;
      private Object userName_;
      public boolean hasUserName() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      /**
       * Same lazy decode-and-cache rule as getZuid, applied to userName.
       */
      public String getUserName() {
        Object ref = userName_;
        if (ref instanceof String) {
          return (String) ref;
        } else {
          ByteString bs = 
              (ByteString) ref;
          String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            userName_ = s;
          }
          return s;
        }
      }
      /**
       * Same encode-and-cache rule as getZuidBytes.
       */
      public ByteString
          getUserNameBytes() {
        Object ref = userName_;
        if (ref instanceof String) {
          ByteString b = 
              ByteString.copyFromUtf8((String) ref);
          userName_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }

      public static final int DATE_FIELD_NUMBER = 3;
      private TimeProtos.Time date_;
      public boolean hasDate() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
      }
      /**
       * Returns the time default instance when date was never set.
       */
      public TimeProtos.Time getDate() {
        return date_;
      }
      public TimeProtos.TimeOrBuilder getDateOrBuilder() {
        return date_;
      }

      /**
       * String fields default to the empty string and date to the time default instance, so no
       * getter returns null on a fresh or parsed message.
       */
      private void initFields() {
        zuid_ = "";
        userName_ = "";
        date_ = TimeProtos.Time.getDefaultInstance();
      }
      /**
       * The only check is the nested date: if date is present and its own isInitialized fails, 0
       * is cached and false returned; otherwise 1.
       */
      private byte memoizedIsInitialized = -1;
      public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) return true;
        if (isInitialized == 0) return false;

        if (hasDate()) {
          if (!getDate().isInitialized()) {
            memoizedIsInitialized = 0;
            return false;
          }
        }
        memoizedIsInitialized = 1;
        return true;
      }

      /**
       * Strings are written through the bytes getters, which may switch the cached form of zuid_
       * and userName_ to ByteString.
       */
      public void writeTo(CodedOutputStream output)
                          throws IOException {
        getSerializedSize();
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
          output.writeBytes(1, getZuidBytes());
        }
        if (((bitField0_ & 0x00000002) == 0x00000002)) {
          output.writeBytes(2, getUserNameBytes());
        }
        if (((bitField0_ & 0x00000004) == 0x00000004)) {
          output.writeMessage(3, date_);
        }
        getUnknownFields().writeTo(output);
      }

      private int memoizedSerializedSize = -1;
      public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        // computeBytesSize counts the tag, the length varint and the bytes; zuid "abc" costs 1 + 1
        // + 3 = 5 bytes.
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
          size += CodedOutputStream
            .computeBytesSize(1, getZuidBytes());
        }
        if (((bitField0_ & 0x00000002) == 0x00000002)) {
          size += CodedOutputStream
            .computeBytesSize(2, getUserNameBytes());
        }
        // The nested date is counted with its tag and length prefix.
        if (((bitField0_ & 0x00000004) == 0x00000004)) {
          size += CodedOutputStream
            .computeMessageSize(3, date_);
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

      public static RecordMetadata parseFrom(
          ByteString data)
          throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
      }
      public static RecordMetadata parseFrom(
          ByteString data,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
      }
      public static RecordMetadata parseFrom(byte[] data)
          throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
      }
      public static RecordMetadata parseFrom(
          byte[] data,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
      }
      public static RecordMetadata parseFrom(InputStream input)
          throws IOException {
        return PARSER.parseFrom(input);
      }
      public static RecordMetadata parseFrom(
          InputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        return PARSER.parseFrom(input, extensionRegistry);
      }
      /**
       * Length-delimited variant that reads a varint size before one RecordMetadata.
       */
      public static RecordMetadata parseDelimitedFrom(InputStream input)
          throws IOException {
        return PARSER.parseDelimitedFrom(input);
      }
      public static RecordMetadata parseDelimitedFrom(
          InputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        return PARSER.parseDelimitedFrom(input, extensionRegistry);
      }
      public static RecordMetadata parseFrom(CodedInputStream input)
          throws IOException {
        return PARSER.parseFrom(input);
      }
      public static RecordMetadata parseFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        return PARSER.parseFrom(input, extensionRegistry);
      }

      public static Builder newBuilder() { return Builder.create(); }
      public Builder newBuilderForType() { return newBuilder(); }
      public static Builder newBuilder(RecordMetadata prototype) {
        return newBuilder().mergeFrom(prototype);
      }
      /**
       * Starts a builder holding a copy of this message's fields.
       */
      public Builder toBuilder() { return newBuilder(this); }



      @Override
      protected Builder newBuilderForType(
          GeneratedMessage.BuilderParent parent) {
        Builder builder = new Builder(parent);
        return builder;
      }
      /**
       * Protobuf type {@code MediaProperties.RecordMetadata}
       */
      public static final class Builder extends
          GeneratedMessage.Builder<Builder> implements
          MediaPropertiesProtos.MediaProperties.RecordMetadataOrBuilder {
        public static final Descriptors.Descriptor
            getDescriptor() {
          return MediaPropertiesProtos.recordMetadataDescriptor;
        }

        protected FieldAccessorTable
            internalGetFieldAccessorTable() {
          return MediaPropertiesProtos.recordMetadataFieldAccessorTable
              .ensureFieldAccessorsInitialized(RecordMetadata.class, Builder.class);
        }

        // Construct using MediaProperties.RecordMetadata.newBuilder()
        private Builder() {
          maybeForceBuilderInitialization();
        }

        private Builder(
            GeneratedMessage.BuilderParent parent) {
          super(parent);
          maybeForceBuilderInitialization();
        }
        private void maybeForceBuilderInitialization() {
          if (GeneratedMessage.alwaysUseFieldBuilders) {
            // In always-use-field-builders mode, the date field builder is created eagerly.
            getDateFieldBuilder();
          }
        }
        private static Builder create() {
          return new Builder();
        }

        /**
         * Resets both strings to empty and date to its default (or clears the date field builder),
         * and clears all three presence bits.
         */
        public Builder clear() {
          super.clear();
          zuid_ = "";
          bitField0_ = (bitField0_ & ~0x00000001);
          userName_ = "";
          bitField0_ = (bitField0_ & ~0x00000002);
          if (dateBuilder_ == null) {
            date_ = TimeProtos.Time.getDefaultInstance();
          } else {
            dateBuilder_.clear();
          }
          bitField0_ = (bitField0_ & ~0x00000004);
          return this;
        }


        public Builder clone() {
          return create().mergeFrom(buildPartial());
        }


        public Descriptors.Descriptor
            getDescriptorForType() {
          return MediaPropertiesProtos.recordMetadataDescriptor;
        }

        public RecordMetadata getDefaultInstanceForType() {
          return RecordMetadata.getDefaultInstance();
        }


        public RecordMetadata build() {
          RecordMetadata result = buildPartial();
          if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
          }
          return result;
        }


        /**
         * zuid_ and userName_ are handed over as the same String or ByteString object, both
         * immutable; date comes from whichever store is active.
         */
        public RecordMetadata buildPartial() {
          RecordMetadata result = new RecordMetadata(this);
          int from_bitField0_ = bitField0_;
          int to_bitField0_ = 0;
          if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
            to_bitField0_ |= 0x00000001;
          }
          result.zuid_ = zuid_;
          if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
            to_bitField0_ |= 0x00000002;
          }
          result.userName_ = userName_;
          if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
            to_bitField0_ |= 0x00000004;
          }
          if (dateBuilder_ == null) {
            result.date_ = date_;
          } else {
            result.date_ = dateBuilder_.build();
          }
          result.bitField0_ = to_bitField0_;
          onBuilt();
          return result;
        }


        public Builder mergeFrom(Message other) {
          if (other instanceof RecordMetadata) {
            return mergeFrom((RecordMetadata)other);
          } else {
            super.mergeFrom(other);
            return this;
          }
        }

        /**
         * Copies the raw zuid_ and userName_ objects without decoding them; date is merged into
         * this builder's date instead of replacing it.
         */
        public Builder mergeFrom(RecordMetadata other) {
          if (other == RecordMetadata.getDefaultInstance()) return this;
          if (other.hasZuid()) {
            bitField0_ |= 0x00000001;
            zuid_ = other.zuid_;
            onChanged();
          }
          if (other.hasUserName()) {
            bitField0_ |= 0x00000002;
            userName_ = other.userName_;
            onChanged();
          }
          if (other.hasDate()) {
            mergeDate(other.getDate());
          }
          this.mergeUnknownFields(other.getUnknownFields());
          return this;
        }

        /**
         * Not cached on the builder: the nested date's isInitialized is checked again on each
         * call.
         */
        public final boolean isInitialized() {
          if (hasDate()) {
            if (!getDate().isInitialized()) {
              return false;
            }
          }
          return true;
        }

        /**
         * Merges whatever was parsed before a failure and then rethrows the parse exception.
         */
        public Builder mergeFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
          RecordMetadata parsedMessage = null;
          try {
            parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
          } catch (InvalidProtocolBufferException e) {
            parsedMessage = (RecordMetadata) e.getUnfinishedMessage();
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
         * Builder copy of zuid, a String or a ByteString, starting as an empty String.
         */
        private Object zuid_ = "";
        public boolean hasZuid() {
          return ((bitField0_ & 0x00000001) == 0x00000001);
        }
        /**
         * Same decoding rule as the message getter: the String is cached only if the bytes are
         * valid UTF-8.
         */
        public String getZuid() {
          Object ref = zuid_;
          if (!(ref instanceof String)) {
            ByteString bs =
                (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
              zuid_ = s;
            }
            return s;
          } else {
            return (String) ref;
          }
        }
        public ByteString
            getZuidBytes() {
          Object ref = zuid_;
          if (ref instanceof String) {
            ByteString b = 
                ByteString.copyFromUtf8((String) ref);
            zuid_ = b;
            return b;
          } else {
            return (ByteString) ref;
          }
        }
        /**
         * Rejects null, sets bit 0x1 and stores the String as given.
         */
        public Builder setZuid(
            String value) {
          if (value == null) {
            throw new NullPointerException();
          }
          bitField0_ |= 0x00000001;
          zuid_ = value;
          onChanged();
          return this;
        }
        /**
         * Clears bit 0x1 and copies the default instance's zuid, so getZuid returns that default
         * afterwards.
         */
        public Builder clearZuid() {
          bitField0_ = (bitField0_ & ~0x00000001);
          zuid_ = getDefaultInstance().getZuid();
          onChanged();
          return this;
        }
        /**
         * Stores the bytes without checking UTF-8; getZuid decodes them later with replacement
         * characters if they are invalid.
         */
        public Builder setZuidBytes(
            ByteString value) {
          if (value == null) {
            throw new NullPointerException();
          }
          bitField0_ |= 0x00000001;
          zuid_ = value;
          onChanged();
          return this;
        }

        /**
         * Builder copy of userName, following the same String-or-ByteString scheme.
         */
        private Object userName_ = "";
        public boolean hasUserName() {
          return ((bitField0_ & 0x00000002) == 0x00000002);
        }
        public String getUserName() {
          Object ref = userName_;
          if (!(ref instanceof String)) {
            ByteString bs =
                (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
              userName_ = s;
            }
            return s;
          } else {
            return (String) ref;
          }
        }
        public ByteString
            getUserNameBytes() {
          Object ref = userName_;
          if (ref instanceof String) {
            ByteString b = 
                ByteString.copyFromUtf8((String) ref);
            userName_ = b;
            return b;
          } else {
            return (ByteString) ref;
          }
        }
        /**
         * Rejects null and sets bit 0x2.
         */
        public Builder setUserName(
            String value) {
          if (value == null) {
            throw new NullPointerException();
          }
          bitField0_ |= 0x00000002;
          userName_ = value;
          onChanged();
          return this;
        }
        /**
         * Clears bit 0x2 and restores the default instance's userName.
         */
        public Builder clearUserName() {
          bitField0_ = (bitField0_ & ~0x00000002);
          userName_ = getDefaultInstance().getUserName();
          onChanged();
          return this;
        }
        /**
         * Stores the bytes without checking UTF-8, as setZuidBytes does.
         */
        public Builder setUserNameBytes(
            ByteString value) {
          if (value == null) {
            throw new NullPointerException();
          }
          bitField0_ |= 0x00000002;
          userName_ = value;
          onChanged();
          return this;
        }

        /**
         * Direct store for date; it becomes null once getDateFieldBuilder takes over.
         */
        private TimeProtos.Time date_ = TimeProtos.Time.getDefaultInstance();
        private SingleFieldBuilder<
            TimeProtos.Time, TimeProtos.Time.Builder, TimeProtos.TimeOrBuilder> dateBuilder_;
        public boolean hasDate() {
          return ((bitField0_ & 0x00000004) == 0x00000004);
        }
        public TimeProtos.Time getDate() {
          if (dateBuilder_ == null) {
            return date_;
          } else {
            return dateBuilder_.getMessage();
          }
        }
        /**
         * Sets date from a built time message and marks bit 0x4; null is rejected only in direct
         * mode.
         */
        public Builder setDate(TimeProtos.Time value) {
          if (dateBuilder_ == null) {
            if (value == null) {
              throw new NullPointerException();
            }
            date_ = value;
            onChanged();
          } else {
            dateBuilder_.setMessage(value);
          }
          bitField0_ |= 0x00000004;
          return this;
        }
        /**
         * The given builder is built immediately; later edits to it are not seen here.
         */
        public Builder setDate(
            TimeProtos.Time.Builder builderForValue) {
          if (dateBuilder_ == null) {
            date_ = builderForValue.build();
            onChanged();
          } else {
            dateBuilder_.setMessage(builderForValue.build());
          }
          bitField0_ |= 0x00000004;
          return this;
        }
        /**
         * If date is already set and is not the shared default, the incoming time is merged into a
         * copy of it; otherwise the incoming value replaces it outright.
         */
        public Builder mergeDate(TimeProtos.Time value) {
          if (dateBuilder_ == null) {
            if (((bitField0_ & 0x00000004) == 0x00000004) &&
                date_ != TimeProtos.Time.getDefaultInstance()) {
              date_ =
                TimeProtos.Time.newBuilder(date_).mergeFrom(value).buildPartial();
            } else {
              date_ = value;
            }
            onChanged();
          } else {
            dateBuilder_.mergeFrom(value);
          }
          bitField0_ |= 0x00000004;
          return this;
        }
        /**
         * Restores the default time (or clears the field builder) and clears bit 0x4.
         */
        public Builder clearDate() {
          if (dateBuilder_ == null) {
            date_ = TimeProtos.Time.getDefaultInstance();
            onChanged();
          } else {
            dateBuilder_.clear();
          }
          bitField0_ = (bitField0_ & ~0x00000004);
          return this;
        }
        /**
         * Sets bit 0x4 before returning the nested builder, so hasDate reports true even if no
         * field is edited.
         */
        public TimeProtos.Time.Builder getDateBuilder() {
          bitField0_ |= 0x00000004;
          onChanged();
          return (TimeProtos.Time.Builder) getDateFieldBuilder().getBuilder();
        }
        /**
         * Prefers the live nested builder's view when one exists.
         */
        public TimeProtos.TimeOrBuilder getDateOrBuilder() {
          if (dateBuilder_ != null) {
            return dateBuilder_.getMessageOrBuilder();
          } else {
            return date_;
          }
        }
        /**
         * Creates the date field builder lazily from the current date, then nulls date_ so only
         * one store is active.
         */
        private SingleFieldBuilder<
            TimeProtos.Time, TimeProtos.Time.Builder, TimeProtos.TimeOrBuilder>
            getDateFieldBuilder() {
          if (dateBuilder_ == null) {
            dateBuilder_ = new SingleFieldBuilder<
                TimeProtos.Time, TimeProtos.Time.Builder, TimeProtos.TimeOrBuilder>(
                    getDate(),
                    getParentForChildren(),
                    isClean());
            date_ = null;
          }
          return dateBuilder_;
        }
      }

      static {
        // Creates the shared default RecordMetadata at class load.
        defaultInstance = new RecordMetadata(true);
        defaultInstance.initFields();
      }
    }

    /**
     * Presence bits of MediaProperties: 0x01 key, 0x02 name, 0x04 format, 0x08 audio, 0x10 video,
     * 0x20 duration, 0x40 type, 0x80 recordInfo.
     */
    private int bitField0_;
    public static final int KEY_FIELD_NUMBER = 1;
    /**
     * Either a String or a ByteString, converted lazily by getKey and getKeyBytes, which cache the
     * converted form here.
     */
    private Object key_;
    public boolean hasKey() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    /**
     * Decodes the bytes on first call and keeps the String only if the bytes were valid UTF-8;
     * otherwise the bytes are kept for writing back unchanged.
     */
    public String getKey() {
      Object ref = key_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = 
            (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          key_ = s;
        }
        return s;
      }
    }
    /**
     * Encodes the String form to UTF-8 and caches the result; writeTo and getSerializedSize call
     * this for field 1.
     */
    public ByteString
        getKeyBytes() {
      Object ref = key_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8((String) ref);
        key_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    public static final int NAME_FIELD_NUMBER = 2;
    /**
     * Stored and converted in the same way as key_.
     */
    private Object name_;
    public boolean hasName() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    public String getName() {
      Object ref = name_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = 
            (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          name_ = s;
        }
        return s;
      }
    }
    public ByteString
        getNameBytes() {
      Object ref = name_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8((String) ref);
        name_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    public static final int FORMAT_FIELD_NUMBER = 3;
    /**
     * Holds UNKNOWN_MEDIA_FORMAT unless the input or a builder set one of the known constants.
     */
    private MediaFormat format_;
    public boolean hasFormat() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    public MediaFormat getFormat() {
      return format_;
    }

    public static final int AUDIO_FIELD_NUMBER = 4;
    private AudioMedia audio_;
    public boolean hasAudio() {
      return ((bitField0_ & 0x00000008) == 0x00000008);
    }
    /**
     * Returns the AudioMedia default instance when audio is absent, so callers must check hasAudio
     * to tell the two cases apart.
     */
    public AudioMedia getAudio() {
      return audio_;
    }
    public AudioMediaOrBuilder getAudioOrBuilder() {
      return audio_;
    }

    public static final int VIDEO_FIELD_NUMBER = 5;
    private VideoMedia video_;
    public boolean hasVideo() {
      return ((bitField0_ & 0x00000010) == 0x00000010);
    }
    /**
     * Returns the VideoMedia default instance when video is absent.
     */
    public VideoMedia getVideo() {
      return video_;
    }
    public VideoMediaOrBuilder getVideoOrBuilder() {
      return video_;
    }

    public static final int DURATION_FIELD_NUMBER = 6;
    /**
     * Holds a String or a ByteString like key_; getDuration gives the text as stored, without
     * interpreting it.
     */
    private Object duration_;
    public boolean hasDuration() {
      return ((bitField0_ & 0x00000020) == 0x00000020);
    }
    public String getDuration() {
      Object ref = duration_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = 
            (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          duration_ = s;
        }
        return s;
      }
    }
    public ByteString
        getDurationBytes() {
      Object ref = duration_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8((String) ref);
        duration_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    public static final int TYPE_FIELD_NUMBER = 7;
    /**
     * Holds UNKNOWN_TYPE unless a known insert type was parsed or set.
     */
    private MediaInsertType type_;
    public boolean hasType() {
      return ((bitField0_ & 0x00000040) == 0x00000040);
    }
    public MediaInsertType getType() {
      return type_;
    }

    public static final int RECORDINFO_FIELD_NUMBER = 8;
    private RecordMetadata recordInfo_;
    public boolean hasRecordInfo() {
      return ((bitField0_ & 0x00000080) == 0x00000080);
    }
    /**
     * Returns the RecordMetadata default instance when recordInfo is absent.
     */
    public RecordMetadata getRecordInfo() {
      return recordInfo_;
    }
    public RecordMetadataOrBuilder getRecordInfoOrBuilder() {
      return recordInfo_;
    }

    /**
     * Every field gets a non-null default: empty strings, the first enum constants and the nested
     * default instances.
     */
    private void initFields() {
      key_ = "";
      name_ = "";
      format_ = MediaFormat.UNKNOWN_MEDIA_FORMAT;
      audio_ = AudioMedia.getDefaultInstance();
      video_ = VideoMedia.getDefaultInstance();
      duration_ = "";
      type_ = MediaInsertType.UNKNOWN_TYPE;
      recordInfo_ = RecordMetadata.getDefaultInstance();
    }
    /**
     * Only recordInfo is checked, because it is the only nested message whose own isInitialized
     * can fail (through its date); the result is cached as 0 or 1.
     */
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      if (hasRecordInfo()) {
        if (!getRecordInfo().isInitialized()) {
          memoizedIsInitialized = 0;
          return false;
        }
      }
      memoizedIsInitialized = 1;
      return true;
    }

    public void writeTo(CodedOutputStream output)
                        throws IOException {
      // Fills the size cache first, which also caches nested sizes for the length prefixes of
      // fields 4, 5 and 8.
      getSerializedSize();
      // Fields are written in ascending field-number order and each only when its presence bit is
      // set; unknown fields follow.
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeBytes(1, getKeyBytes());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeBytes(2, getNameBytes());
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        // The enum is written by wire number, so an explicitly set UNKNOWN_MEDIA_FORMAT is still
        // written, as 0.
        output.writeEnum(3, format_.getNumber());
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        output.writeMessage(4, audio_);
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        output.writeMessage(5, video_);
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        output.writeBytes(6, getDurationBytes());
      }
      if (((bitField0_ & 0x00000040) == 0x00000040)) {
        output.writeEnum(7, type_.getNumber());
      }
      if (((bitField0_ & 0x00000080) == 0x00000080)) {
        output.writeMessage(8, recordInfo_);
      }
      getUnknownFields().writeTo(output);
    }

    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      // Sums the sizes of the set fields; for example, a key of "ab" (1 + 1 + 2 = 4 bytes) plus
      // format VIDEO (1 + 1 = 2 bytes) gives 6 before unknown fields.
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += CodedOutputStream
          .computeBytesSize(1, getKeyBytes());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += CodedOutputStream
          .computeBytesSize(2, getNameBytes());
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += CodedOutputStream
          .computeEnumSize(3, format_.getNumber());
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        size += CodedOutputStream
          .computeMessageSize(4, audio_);
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        size += CodedOutputStream
          .computeMessageSize(5, video_);
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        size += CodedOutputStream
          .computeBytesSize(6, getDurationBytes());
      }
      if (((bitField0_ & 0x00000040) == 0x00000040)) {
        size += CodedOutputStream
          .computeEnumSize(7, type_.getNumber());
      }
      if (((bitField0_ & 0x00000080) == 0x00000080)) {
        size += CodedOutputStream
          .computeMessageSize(8, recordInfo_);
      }
      // Unknown fields are counted too, since writeTo emits them after the known ones.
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

    /**
     * Every static parse entry point below delegates to PARSER, which rejects a message whose
     * recordInfo date fails its initialization check.
     */
    public static MediaProperties parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static MediaProperties parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static MediaProperties parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static MediaProperties parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static MediaProperties parseFrom(InputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static MediaProperties parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    /**
     * Reads a varint byte count first and then one MediaProperties of that length.
     */
    public static MediaProperties parseDelimitedFrom(InputStream input)
        throws IOException {
      return PARSER.parseDelimitedFrom(input);
    }
    public static MediaProperties parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    public static MediaProperties parseFrom(CodedInputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static MediaProperties parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }

    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    /**
     * Copies the prototype's set fields into a new builder; nested audio, video and recordInfo are
     * merged rather than copied by reference.
     */
    public static Builder newBuilder(MediaProperties prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }



    /**
     * Builder variant tied to a parent builder, used when this message is edited as a nested
     * child.
     */
    @Override
    protected Builder newBuilderForType(
        GeneratedMessage.BuilderParent parent) {
      Builder builder = new Builder(parent);
      return builder;
    }
    /**
     * Protobuf type {@code MediaProperties}
     */
    public static final class Builder extends
        GeneratedMessage.Builder<Builder> implements
        MediaPropertiesOrBuilder {
      public static final Descriptors.Descriptor
          getDescriptor() {
        return MediaPropertiesProtos.mediaPropertiesDescriptor;
      }

      protected FieldAccessorTable
          internalGetFieldAccessorTable() {
        return MediaPropertiesProtos.mediaPropertiesFieldAccessorTable
            .ensureFieldAccessorsInitialized(MediaProperties.class, Builder.class);
      }

      // Construct using MediaProperties.newBuilder()
      private Builder() {
        // When the runtime forces field builders, all three nested field builders are created at
        // construction.
        maybeForceBuilderInitialization();
      }

      private Builder(
          GeneratedMessage.BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      private void maybeForceBuilderInitialization() {
        if (GeneratedMessage.alwaysUseFieldBuilders) {
          getAudioFieldBuilder();
          getVideoFieldBuilder();
          getRecordInfoFieldBuilder();
        }
      }
      private static Builder create() {
        return new Builder();
      }

      /**
       * Resets every field to its default and clears all eight presence bits; nested fields are
       * cleared through their field builders when those exist.
       */
      public Builder clear() {
        super.clear();
        key_ = "";
        bitField0_ = (bitField0_ & ~0x00000001);
        name_ = "";
        bitField0_ = (bitField0_ & ~0x00000002);
        format_ = MediaFormat.UNKNOWN_MEDIA_FORMAT;
        bitField0_ = (bitField0_ & ~0x00000004);
        if (audioBuilder_ == null) {
          audio_ = AudioMedia.getDefaultInstance();
        } else {
          audioBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00000008);
        if (videoBuilder_ == null) {
          video_ = VideoMedia.getDefaultInstance();
        } else {
          videoBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00000010);
        duration_ = "";
        bitField0_ = (bitField0_ & ~0x00000020);
        type_ = MediaInsertType.UNKNOWN_TYPE;
        bitField0_ = (bitField0_ & ~0x00000040);
        if (recordInfoBuilder_ == null) {
          recordInfo_ = RecordMetadata.getDefaultInstance();
        } else {
          recordInfoBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00000080);
        return this;
      }


      /**
       * The copy goes through a buildPartial snapshot, so the clone and this builder do not share
       * later edits.
       */
      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }


      public Descriptors.Descriptor
          getDescriptorForType() {
        return MediaPropertiesProtos.mediaPropertiesDescriptor;
      }

      public MediaProperties getDefaultInstanceForType() {
        return MediaProperties.getDefaultInstance();
      }


      /**
       * Throws when the built message fails isInitialized, which here can only come from
       * recordInfo's date.
       */
      public MediaProperties build() {
        MediaProperties result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }


      /**
       * Each value is copied regardless of its bit, and each bit only when set; nested fields are
       * built from their field builders when those exist.
       */
      public MediaProperties buildPartial() {
        MediaProperties result = new MediaProperties(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.key_ = key_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.name_ = name_;
        if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
          to_bitField0_ |= 0x00000004;
        }
        result.format_ = format_;
        if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
          to_bitField0_ |= 0x00000008;
        }
        if (audioBuilder_ == null) {
          result.audio_ = audio_;
        } else {
          result.audio_ = audioBuilder_.build();
        }
        if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
          to_bitField0_ |= 0x00000010;
        }
        if (videoBuilder_ == null) {
          result.video_ = video_;
        } else {
          result.video_ = videoBuilder_.build();
        }
        if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
          to_bitField0_ |= 0x00000020;
        }
        result.duration_ = duration_;
        if (((from_bitField0_ & 0x00000040) == 0x00000040)) {
          to_bitField0_ |= 0x00000040;
        }
        result.type_ = type_;
        if (((from_bitField0_ & 0x00000080) == 0x00000080)) {
          to_bitField0_ |= 0x00000080;
        }
        if (recordInfoBuilder_ == null) {
          result.recordInfo_ = recordInfo_;
        } else {
          result.recordInfo_ = recordInfoBuilder_.build();
        }
        result.bitField0_ = to_bitField0_;
        onBuilt();
        return result;
      }


      /**
       * A MediaProperties goes to the typed merge; any other Message type goes to the reflective
       * merge of the base class.
       */
      public Builder mergeFrom(Message other) {
        if (other instanceof MediaProperties) {
          return mergeFrom((MediaProperties)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      /**
       * Strings from other are copied as raw objects without decoding, enums go through the
       * setters, and set nested messages are merged into the existing ones. A field that other
       * leaves unset keeps this builder's value.
       */
      public Builder mergeFrom(MediaProperties other) {
        if (other == MediaProperties.getDefaultInstance()) return this;
        if (other.hasKey()) {
          bitField0_ |= 0x00000001;
          key_ = other.key_;
          onChanged();
        }
        if (other.hasName()) {
          bitField0_ |= 0x00000002;
          name_ = other.name_;
          onChanged();
        }
        if (other.hasFormat()) {
          setFormat(other.getFormat());
        }
        if (other.hasAudio()) {
          mergeAudio(other.getAudio());
        }
        if (other.hasVideo()) {
          mergeVideo(other.getVideo());
        }
        if (other.hasDuration()) {
          bitField0_ |= 0x00000020;
          duration_ = other.duration_;
          onChanged();
        }
        if (other.hasType()) {
          setType(other.getType());
        }
        if (other.hasRecordInfo()) {
          mergeRecordInfo(other.getRecordInfo());
        }
        this.mergeUnknownFields(other.getUnknownFields());
        return this;
      }

      /**
       * Checked fresh on each call: only a present recordInfo whose date fails its own check makes
       * this false.
       */
      public final boolean isInitialized() {
        if (hasRecordInfo()) {
          if (!getRecordInfo().isInitialized()) {
            return false;
          }
        }
        return true;
      }

      /**
       * Merges the partially parsed message before rethrowing, so fields decoded before a
       * malformed byte stay in the builder.
       */
      public Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        MediaProperties parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (MediaProperties) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }

      /**
       * Builder presence bits, with the same layout as the message's bitField0_.
       */
      private int bitField0_;

      /**
       * Builder store for key, a String or a ByteString, starting as an empty String.
       */
      private Object key_ = "";
      public boolean hasKey() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      /**
       * Decodes stored bytes as UTF-8 and caches the String only when the bytes are valid.
       */
      public String getKey() {
        Object ref = key_;
        if (!(ref instanceof String)) {
          ByteString bs =
              (ByteString) ref;
          String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            key_ = s;
          }
          return s;
        } else {
          return (String) ref;
        }
      }
      public ByteString
          getKeyBytes() {
        Object ref = key_;
        if (ref instanceof String) {
          ByteString b = 
              ByteString.copyFromUtf8((String) ref);
          key_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      /**
       * Rejects null, stores the String and sets bit 0x01.
       */
      public Builder setKey(
          String value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000001;
        key_ = value;
        onChanged();
        return this;
      }
      /**
       * Clears bit 0x01 and takes the default instance's key, so a later build omits field 1.
       */
      public Builder clearKey() {
        bitField0_ = (bitField0_ & ~0x00000001);
        key_ = getDefaultInstance().getKey();
        onChanged();
        return this;
      }
      /**
       * Stores raw bytes without a UTF-8 check; they are written back as given.
       */
      public Builder setKeyBytes(
          ByteString value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000001;
        key_ = value;
        onChanged();
        return this;
      }

      private Object name_ = "";
      public boolean hasName() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      public String getName() {
        Object ref = name_;
        if (!(ref instanceof String)) {
          ByteString bs =
              (ByteString) ref;
          String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            name_ = s;
          }
          return s;
        } else {
          return (String) ref;
        }
      }
      public ByteString
          getNameBytes() {
        Object ref = name_;
        if (ref instanceof String) {
          ByteString b = 
              ByteString.copyFromUtf8((String) ref);
          name_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      /**
       * Rejects null, stores the String and sets bit 0x02.
       */
      public Builder setName(
          String value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000002;
        name_ = value;
        onChanged();
        return this;
      }
      /**
       * Clears bit 0x02 and restores the default instance's name.
       */
      public Builder clearName() {
        bitField0_ = (bitField0_ & ~0x00000002);
        name_ = getDefaultInstance().getName();
        onChanged();
        return this;
      }
      /**
       * Stores the name bytes without checking that they are valid UTF-8.
       */
      public Builder setNameBytes(
          ByteString value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000002;
        name_ = value;
        onChanged();
        return this;
      }

      private MediaFormat format_ = MediaFormat.UNKNOWN_MEDIA_FORMAT;
      public boolean hasFormat() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
      }
      public MediaFormat getFormat() {
        return format_;
      }
      /**
       * Rejects null, sets bit 0x04 and notifies any parent builder.
       */
      public Builder setFormat(MediaFormat value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000004;
        format_ = value;
        onChanged();
        return this;
      }
      /**
       * Clears bit 0x04 and restores UNKNOWN_MEDIA_FORMAT.
       */
      public Builder clearFormat() {
        bitField0_ = (bitField0_ & ~0x00000004);
        format_ = MediaFormat.UNKNOWN_MEDIA_FORMAT;
        onChanged();
        return this;
      }

      /**
       * Direct store for audio, in use until getAudioFieldBuilder creates audioBuilder_ and nulls
       * this field.
       */
      private AudioMedia audio_ = AudioMedia.getDefaultInstance();
      private SingleFieldBuilder<
          AudioMedia, AudioMedia.Builder, AudioMediaOrBuilder> audioBuilder_;
      public boolean hasAudio() {
        return ((bitField0_ & 0x00000008) == 0x00000008);
      }
      public AudioMedia getAudio() {
        if (audioBuilder_ == null) {
          return audio_;
        } else {
          return audioBuilder_.getMessage();
        }
      }
      /**
       * Replaces audio entirely, unlike mergeAudio; null is rejected in direct mode.
       */
      public Builder setAudio(AudioMedia value) {
        if (audioBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          audio_ = value;
          onChanged();
        } else {
          audioBuilder_.setMessage(value);
        }
        bitField0_ |= 0x00000008;
        return this;
      }
      /**
       * Builds the given builder now and stores that snapshot.
       */
      public Builder setAudio(
          AudioMedia.Builder builderForValue) {
        if (audioBuilder_ == null) {
          audio_ = builderForValue.build();
          onChanged();
        } else {
          audioBuilder_.setMessage(builderForValue.build());
        }
        bitField0_ |= 0x00000008;
        return this;
      }
      /**
       * An already set, non-default audio is merged field by field: an existing format MP3 merged
       * with a value carrying WAV becomes WAV, while merging a value with no format keeps MP3.
       * Otherwise the value is adopted as is.
       */
      public Builder mergeAudio(AudioMedia value) {
        if (audioBuilder_ == null) {
          if (((bitField0_ & 0x00000008) == 0x00000008) &&
              audio_ != AudioMedia.getDefaultInstance()) {
            audio_ =
              AudioMedia.newBuilder(audio_).mergeFrom(value).buildPartial();
          } else {
            audio_ = value;
          }
          onChanged();
        } else {
          audioBuilder_.mergeFrom(value);
        }
        bitField0_ |= 0x00000008;
        return this;
      }
      /**
       * Restores the AudioMedia default (or clears the field builder) and clears bit 0x08.
       */
      public Builder clearAudio() {
        if (audioBuilder_ == null) {
          audio_ = AudioMedia.getDefaultInstance();
          onChanged();
        } else {
          audioBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00000008);
        return this;
      }
      /**
       * Sets bit 0x08 first, so hasAudio is true even if the returned builder is never edited.
       */
      public AudioMedia.Builder getAudioBuilder() {
        bitField0_ |= 0x00000008;
        onChanged();
        return (AudioMedia.Builder) getAudioFieldBuilder().getBuilder();
      }
      /**
       * Returns the live nested builder when one exists, so reads see edits that have not been
       * built yet.
       */
      public AudioMediaOrBuilder getAudioOrBuilder() {
        if (audioBuilder_ != null) {
          return audioBuilder_.getMessageOrBuilder();
        } else {
          return audio_;
        }
      }
      /**
       * Creates the audio field builder on first use from the current audio value, then nulls
       * audio_ so reads and writes go only through the field builder.
       */
      private SingleFieldBuilder<
          AudioMedia, AudioMedia.Builder, AudioMediaOrBuilder>
          getAudioFieldBuilder() {
        if (audioBuilder_ == null) {
          audioBuilder_ = new SingleFieldBuilder<
              AudioMedia, AudioMedia.Builder, AudioMediaOrBuilder>(
                  getAudio(),
                  getParentForChildren(),
                  isClean());
          audio_ = null;
        }
        return audioBuilder_;
      }

      /**
       * Direct store for video, replaced by videoBuilder_ once getVideoFieldBuilder runs.
       */
      private VideoMedia video_ = VideoMedia.getDefaultInstance();
      private SingleFieldBuilder<
          VideoMedia, VideoMedia.Builder, VideoMediaOrBuilder> videoBuilder_;
      public boolean hasVideo() {
        return ((bitField0_ & 0x00000010) == 0x00000010);
      }
      public VideoMedia getVideo() {
        if (videoBuilder_ == null) {
          return video_;
        } else {
          return videoBuilder_.getMessage();
        }
      }
      /**
       * Replaces video entirely and sets bit 0x10; null is rejected in direct mode.
       */
      public Builder setVideo(VideoMedia value) {
        if (videoBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          video_ = value;
          onChanged();
        } else {
          videoBuilder_.setMessage(value);
        }
        bitField0_ |= 0x00000010;
        return this;
      }
      public Builder setVideo(
          VideoMedia.Builder builderForValue) {
        if (videoBuilder_ == null) {
          video_ = builderForValue.build();
          onChanged();
        } else {
          videoBuilder_.setMessage(builderForValue.build());
        }
        bitField0_ |= 0x00000010;
        return this;
      }
      /**
       * Merging into an existing, non-default video keeps fields the incoming value leaves unset;
       * for example, an existing dim survives a merge of a value that sets only the format.
       */
      public Builder mergeVideo(VideoMedia value) {
        if (videoBuilder_ == null) {
          if (((bitField0_ & 0x00000010) == 0x00000010) &&
              video_ != VideoMedia.getDefaultInstance()) {
            video_ =
              VideoMedia.newBuilder(video_).mergeFrom(value).buildPartial();
          } else {
            video_ = value;
          }
          onChanged();
        } else {
          videoBuilder_.mergeFrom(value);
        }
        bitField0_ |= 0x00000010;
        return this;
      }
      /**
       * Restores the VideoMedia default (or clears the field builder) and clears bit 0x10.
       */
      public Builder clearVideo() {
        if (videoBuilder_ == null) {
          video_ = VideoMedia.getDefaultInstance();
          onChanged();
        } else {
          videoBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00000010);
        return this;
      }
      /**
       * Marks video present and hands out the nested builder, creating the field builder if
       * needed.
       */
      public VideoMedia.Builder getVideoBuilder() {
        bitField0_ |= 0x00000010;
        onChanged();
        return (VideoMedia.Builder) getVideoFieldBuilder().getBuilder();
      }
      public VideoMediaOrBuilder getVideoOrBuilder() {
        if (videoBuilder_ != null) {
          return videoBuilder_.getMessageOrBuilder();
        } else {
          return video_;
        }
      }
      /**
       * Lazily swaps video_ for a field builder seeded with the current video and linked to this
       * builder as parent.
       */
      private SingleFieldBuilder<
          VideoMedia, VideoMedia.Builder, VideoMediaOrBuilder>
          getVideoFieldBuilder() {
        if (videoBuilder_ == null) {
          videoBuilder_ = new SingleFieldBuilder<
              VideoMedia, VideoMedia.Builder, VideoMediaOrBuilder>(
                  getVideo(),
                  getParentForChildren(),
                  isClean());
          video_ = null;
        }
        return videoBuilder_;
      }

      /**
       * Builder store for duration, a String or a ByteString, starting as an empty String.
       */
      private Object duration_ = "";
      public boolean hasDuration() {
        return ((bitField0_ & 0x00000020) == 0x00000020);
      }
      public String getDuration() {
        Object ref = duration_;
        if (!(ref instanceof String)) {
          ByteString bs =
              (ByteString) ref;
          String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            duration_ = s;
          }
          return s;
        } else {
          return (String) ref;
        }
      }
      public ByteString
          getDurationBytes() {
        Object ref = duration_;
        if (ref instanceof String) {
          ByteString b = 
              ByteString.copyFromUtf8((String) ref);
          duration_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      /**
       * Rejects null and stores the duration text unchanged, setting bit 0x20.
       */
      public Builder setDuration(
          String value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000020;
        duration_ = value;
        onChanged();
        return this;
      }
      /**
       * Clears bit 0x20 and restores the default instance's duration.
       */
      public Builder clearDuration() {
        bitField0_ = (bitField0_ & ~0x00000020);
        duration_ = getDefaultInstance().getDuration();
        onChanged();
        return this;
      }
      /**
       * Stores the duration bytes with no UTF-8 check.
       */
      public Builder setDurationBytes(
          ByteString value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000020;
        duration_ = value;
        onChanged();
        return this;
      }

      private MediaInsertType type_ = MediaInsertType.UNKNOWN_TYPE;
      public boolean hasType() {
        return ((bitField0_ & 0x00000040) == 0x00000040);
      }
      public MediaInsertType getType() {
        return type_;
      }
      /**
       * Rejects null and sets bit 0x40; mergeFrom also uses this to copy the type.
       */
      public Builder setType(MediaInsertType value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000040;
        type_ = value;
        onChanged();
        return this;
      }
      /**
       * Clears bit 0x40 and restores UNKNOWN_TYPE.
       */
      public Builder clearType() {
        bitField0_ = (bitField0_ & ~0x00000040);
        type_ = MediaInsertType.UNKNOWN_TYPE;
        onChanged();
        return this;
      }

      /**
       * Direct store for recordInfo until getRecordInfoFieldBuilder takes over.
       */
      private RecordMetadata recordInfo_ = RecordMetadata.getDefaultInstance();
      private SingleFieldBuilder<
          RecordMetadata, RecordMetadata.Builder, RecordMetadataOrBuilder> recordInfoBuilder_;
      public boolean hasRecordInfo() {
        return ((bitField0_ & 0x00000080) == 0x00000080);
      }
      public RecordMetadata getRecordInfo() {
        if (recordInfoBuilder_ == null) {
          return recordInfo_;
        } else {
          return recordInfoBuilder_.getMessage();
        }
      }
      /**
       * Replaces recordInfo outright and sets bit 0x80; a value whose date fails its check makes
       * build throw later, not here.
       */
      public Builder setRecordInfo(RecordMetadata value) {
        if (recordInfoBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          recordInfo_ = value;
          onChanged();
        } else {
          recordInfoBuilder_.setMessage(value);
        }
        bitField0_ |= 0x00000080;
        return this;
      }
      public Builder setRecordInfo(
          RecordMetadata.Builder builderForValue) {
        if (recordInfoBuilder_ == null) {
          recordInfo_ = builderForValue.build();
          onChanged();
        } else {
          recordInfoBuilder_.setMessage(builderForValue.build());
        }
        bitField0_ |= 0x00000080;
        return this;
      }
      /**
       * An existing, non-default recordInfo is merged field by field, so a stored zuid is kept
       * when the incoming value sets only a date.
       */
      public Builder mergeRecordInfo(RecordMetadata value) {
        if (recordInfoBuilder_ == null) {
          if (((bitField0_ & 0x00000080) == 0x00000080) &&
              recordInfo_ != RecordMetadata.getDefaultInstance()) {
            recordInfo_ =
              RecordMetadata.newBuilder(recordInfo_).mergeFrom(value).buildPartial();
          } else {
            recordInfo_ = value;
          }
          onChanged();
        } else {
          recordInfoBuilder_.mergeFrom(value);
        }
        bitField0_ |= 0x00000080;
        return this;
      }
      /**
       * Restores the RecordMetadata default (or clears the field builder) and clears bit 0x80.
       */
      public Builder clearRecordInfo() {
        if (recordInfoBuilder_ == null) {
          recordInfo_ = RecordMetadata.getDefaultInstance();
          onChanged();
        } else {
          recordInfoBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00000080);
        return this;
      }
      /**
       * Sets bit 0x80 and returns the nested builder, creating the field builder on first call.
       */
      public RecordMetadata.Builder getRecordInfoBuilder() {
        bitField0_ |= 0x00000080;
        onChanged();
        return (RecordMetadata.Builder) getRecordInfoFieldBuilder().getBuilder();
      }
      public RecordMetadataOrBuilder getRecordInfoOrBuilder() {
        if (recordInfoBuilder_ != null) {
          return recordInfoBuilder_.getMessageOrBuilder();
        } else {
          return recordInfo_;
        }
      }
      /**
       * Creates the recordInfo field builder lazily and nulls recordInfo_, leaving the field
       * builder as the only store.
       */
      private SingleFieldBuilder<
          RecordMetadata, RecordMetadata.Builder, RecordMetadataOrBuilder>
          getRecordInfoFieldBuilder() {
        if (recordInfoBuilder_ == null) {
          recordInfoBuilder_ = new SingleFieldBuilder<
              RecordMetadata, RecordMetadata.Builder, RecordMetadataOrBuilder>(
                  getRecordInfo(),
                  getParentForChildren(),
                  isClean());
          recordInfo_ = null;
        }
        return recordInfoBuilder_;
      }
    }

    static {
      // Creates the shared default MediaProperties when the class loads; its getters return the
      // initFields defaults and its has-methods false.
      defaultInstance = new MediaProperties(true);
      defaultInstance.initFields();
    }
  }

  /**
   * Descriptor of the MediaProperties message, assigned once in the static block below and read by
   * MediaProperties.getDescriptor and its Builder.
   */
  private static final Descriptors.Descriptor
    mediaPropertiesDescriptor;
  /**
   * Reflection table for MediaProperties, built in the static block and bound to classes on first
   * internalGetFieldAccessorTable call.
   */
  private static
    GeneratedMessage.FieldAccessorTable
      mediaPropertiesFieldAccessorTable;
  private static final Descriptors.Descriptor
    audioMediaDescriptor;
  private static
    GeneratedMessage.FieldAccessorTable
      audioMediaFieldAccessorTable;
  private static final Descriptors.Descriptor
    videoMediaDescriptor;
  private static
    GeneratedMessage.FieldAccessorTable
      videoMediaFieldAccessorTable;
  private static final Descriptors.Descriptor
    recordMetadataDescriptor;
  private static
    GeneratedMessage.FieldAccessorTable
      recordMetadataFieldAccessorTable;

  /**
   * Returns the file descriptor stored by the assigner below; dependent code should only call this
   * after this class has been initialized.
   */
  public static Descriptors.FileDescriptor
      getDescriptor() {
    return fileDescriptor;
  }
  private static Descriptors.FileDescriptor
      fileDescriptor;
  static {
    // Serialized file descriptor in string chunks, passed with the dependency descriptors to
    // internalBuildGeneratedFileFrom.
    String[] descriptorData = {
      "",
      "",
      ""
    };
    // Callback that receives the built file descriptor and stores it; returning null means no
    // extension registry is supplied.
    Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
      new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
        public ExtensionRegistry
            assignDescriptors(Descriptors.FileDescriptor root) {
          fileDescriptor = root;
          return null;
        }
      };
    // The dimension and time files are passed as dependencies because VideoMedia's dim and
    // RecordMetadata's date refer to their message types.
    Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(
      descriptorData, new Descriptors.FileDescriptor[] {
        DimensionProtos.getDescriptor(),
        TimeProtos.getDescriptor(),
      }, assigner);
    // MediaProperties is message type 0 of this file; its nested types follow in declaration
    // order: 0 AudioMedia, 1 VideoMedia, 2 RecordMetadata.
    mediaPropertiesDescriptor =
      (Descriptors.Descriptor) getDescriptor().getMessageTypes().get(0);
    // Property names in field-number order; the runtime resolves each name to the matching
    // accessor methods, for example Key to getKey and setKey.
    mediaPropertiesFieldAccessorTable = new
      GeneratedMessage.FieldAccessorTable(mediaPropertiesDescriptor,
        new String[] { "Key", "Name", "Format", "Audio", "Video", "Duration", "Type", "RecordInfo", });
    // AudioMedia is nested type 0, matching AudioMedia.getDescriptor.
    audioMediaDescriptor =
      (Descriptors.Descriptor) mediaPropertiesDescriptor.getNestedTypes().get(0);
    audioMediaFieldAccessorTable = new
      GeneratedMessage.FieldAccessorTable(audioMediaDescriptor,
        new String[] { "Format", });
    videoMediaDescriptor =
      (Descriptors.Descriptor) mediaPropertiesDescriptor.getNestedTypes().get(1);
    videoMediaFieldAccessorTable = new
      GeneratedMessage.FieldAccessorTable(videoMediaDescriptor,
        new String[] { "Format", "", });
    // RecordMetadata is nested type 2, matching RecordMetadata.getDescriptor.
    recordMetadataDescriptor =
      (Descriptors.Descriptor) mediaPropertiesDescriptor.getNestedTypes().get(2);
    // Names resolve to the Zuid, UserName and Date accessors, in field order.
    recordMetadataFieldAccessorTable = new
      GeneratedMessage.FieldAccessorTable(recordMetadataDescriptor,
        new String[] { "Zuid", "UserName", "Date", });
    // Results are discarded; these calls only make sure both dependency classes have run their
    // static initializers.
    DimensionProtos.getDescriptor();
    TimeProtos.getDescriptor();
  }
}
