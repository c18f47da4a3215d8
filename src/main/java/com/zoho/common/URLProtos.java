/*
 * Defines two nested protocol buffer messages and the runtime descriptors that drive their
 * reflection: URL carries a scheme enum, a nested DomainName message and a path string, and
 * DomainName carries two enums and four strings. Bytes enter through the static parseFrom methods,
 * which hand a CodedInputStream to PARSER. PARSER runs the private parsing constructor, which
 * reads tags in a loop and sets one presence bit per field in bitField0_. Instances are immutable
 * once built, and a Builder collects values, tracks its own presence bits and copies them into a
 * new message in buildPartial. The static block at the bottom must finish before any descriptor or
 * accessor-table lookup, because getDescriptor and the field accessor tables read the fields it
 * assigns.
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

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;

/**
 * Holder class with no instances of its own; it owns the file-level descriptor plus the
 * per-message descriptors and accessor tables that the nested message and builder classes look up
 * by name.
 */
public final class URLProtos {
  /**
   * Read-only view shared by URL and URL.Builder, so code that only reads fields can accept either
   * a finished message or a builder still being filled in.
   */
  public interface URLOrBuilder extends
      MessageOrBuilder {

    boolean hasScheme();
    URL.ProtocolScheme getScheme();

    boolean hasDomain();
    URL.DomainName getDomain();
    URL.DomainNameOrBuilder getDomainOrBuilder();

    boolean hasPath();
    String getPath();
    ByteString
        getPathBytes();
  }
  /**
   * Immutable message with scheme (field 1), domain (field 2) and path (field 3); scheme and
   * domain must both be present for isInitialized to return true, and path is optional.
   */
  public static final class URL extends
      GeneratedMessage implements
      URLOrBuilder {
    // Use URL.newBuilder() to construct.
    private URL(com.google.protobuf.GeneratedMessage.Builder<?> builder) {
      // Used by buildPartial: the builder's unknown fields are taken over here, while the field
      // values and presence bits are copied in afterwards by the builder itself.
      super(builder);
      this.unknownFields = builder.getUnknownFields();
    }
    /**
     * Only used to create defaultInstance; the flag is ignored and fields stay null until the
     * static block calls initFields.
     */
    private URL(boolean noInit) { this.unknownFields = UnknownFieldSet.getDefaultInstance(); }

    /**
     * Shared empty message: no presence bits set, scheme NO_SCHEME, domain the DomainName default
     * and path empty; mergeFrom compares against it by identity to skip work.
     */
    private static final URL defaultInstance;
    public static URL getDefaultInstance() {
      return defaultInstance;
    }

    public URL getDefaultInstanceForType() {
      return defaultInstance;
    }

    /**
     * Holds fields whose tags this class does not know, plus enum numbers that valueOf could not
     * map, so they are written back unchanged by writeTo.
     */
    private final UnknownFieldSet unknownFields;
    @Override
    public final UnknownFieldSet
        getUnknownFields() {
      return this.unknownFields;
    }
    /**
     * Decodes one message from the stream: fields start at their defaults, each known tag
     * overwrites a field and sets its bit, and every unrecognised tag goes to unknownFields;
     * reading stops at end of input or at an end-group tag.
     */
    private URL(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      // Defaults must be in place before the loop, since any field that never appears in the input
      // keeps this value and its presence bit stays clear.
      initFields();
      UnknownFieldSet.Builder unknownFields =
          UnknownFieldSet.newBuilder();
      try {
        boolean done = false;
        while (!done) {
          // A tag is the field number shifted left by three, OR'd with the wire type; for example
          // 26 is field 3 with wire type 2 (length-delimited), and 0 means the input is used up.
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            // Unknown tags are kept rather than dropped; parseUnknownField returns false only for
            // an end-group tag, which ends this message the same way as tag 0.
            default: {
              if (!parseUnknownField(input, unknownFields,
                                     extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
            // Tag 8 is field 1 as a varint; an enum number not listed in ProtocolScheme, such as
            // 7, is kept as an unknown varint under field 1, so hasScheme stays false but the
            // value is written back on re-serialization.
            case 8: {
              int rawValue = input.readEnum();
              ProtocolScheme value = ProtocolScheme.valueOf(rawValue);
              if (value == null) {
                unknownFields.mergeVarintField(1, rawValue);
              } else {
                bitField0_ |= 0x00000001;
                scheme_ = value;
              }
              break;
            }
            // Tag 18 is field 2, length-delimited; when the field occurs more than once the
            // occurrences are merged, not replaced, so a first copy setting main and a second
            // setting sub yield a domain with both.
            case 18: {
              DomainName.Builder subBuilder = null;
              // Presence bit 0x2 tells whether an earlier occurrence of field 2 was already read
              // in this same parse; only then is there something to merge into.
              if (((bitField0_ & 0x00000002) == 0x00000002)) {
                subBuilder = domain_.toBuilder();
              }
              domain_ = input.readMessage(DomainName.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(domain_);
                domain_ = subBuilder.buildPartial();
              }
              bitField0_ |= 0x00000002;
              break;
            }
            // Tag 26 is field 3; the raw bytes are stored without UTF-8 checking, and getPath
            // decodes them on first use.
            case 26: {
              ByteString bs = input.readBytes();
              bitField0_ |= 0x00000004;
              path_ = bs;
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        // The partly filled message is attached to the exception so Builder.mergeFrom can still
        // merge whatever was read before the failure.
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        // Any other I/O failure is wrapped so callers see a single exception type, again carrying
        // the partial message.
        throw new InvalidProtocolBufferException(
            e.getMessage()).setUnfinishedMessage(this);
      } finally {
        // Runs on success and on failure alike, so even the partial message attached to an
        // exception has its unknown fields sealed.
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }
    public static final Descriptors.Descriptor
        getDescriptor() {
      return URLProtos.urlDescriptor;
    }

    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      return URLProtos.urlFieldAccessorTable
          .ensureFieldAccessorsInitialized(URL.class, Builder.class);
    }

    /**
     * Entry point used by every static parseFrom and parseDelimitedFrom overload; parsePartialFrom
     * skips the required-field check, which the library's parseFrom applies after this returns.
     */
    public static Parser<URL> PARSER =
        new AbstractParser<URL>() {
      public URL parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new URL(input, extensionRegistry);
      }
    };

    @Override
    public Parser<URL> getParserForType() {
      return PARSER;
    }

    /**
     * Scheme values stored in field 1; each constant's index (position in the descriptor) and wire
     * number happen to be equal, 0 to 2.
     */
    public enum ProtocolScheme
        implements ProtocolMessageEnum {
      NO_SCHEME(0, 0),
      HTTP(1, 1),
      HTTPS(2, 2),
      ;

      public static final int NO_SCHEME_VALUE = 0;
      public static final int HTTP_VALUE = 1;
      public static final int HTTPS_VALUE = 2;


      public final int getNumber() { return value; }

      /**
       * Maps a wire number to a constant and returns null for any number outside 0 to 2, which the
       * parsing constructor treats as an unknown value.
       */
      public static ProtocolScheme valueOf(int value) {
        switch (value) {
          case 0: return NO_SCHEME;
          case 1: return HTTP;
          case 2: return HTTPS;
          default: return null;
        }
      }

      public static Internal.EnumLiteMap<ProtocolScheme>
          internalGetValueMap() {
        return internalValueMap;
      }
      /**
       * Lets library code resolve wire numbers through the same valueOf without reflection.
       */
      private static Internal.EnumLiteMap<ProtocolScheme> internalValueMap =
          new Internal.EnumLiteMap<ProtocolScheme>() {
            public ProtocolScheme findValueByNumber(int number) {
              return ProtocolScheme.valueOf(number);
            }
          };

      /**
       * Looks up this constant's descriptor by its index, not by its wire number.
       */
      public final Descriptors.EnumValueDescriptor
          getValueDescriptor() {
        return getDescriptor().getValues().get(index);
      }
      public final Descriptors.EnumDescriptor
          getDescriptorForType() {
        return getDescriptor();
      }
      public static final Descriptors.EnumDescriptor
          getDescriptor() {
        // ProtocolScheme is the first enum type declared inside URL's descriptor, so position 0
        // must match the descriptor order.
        return URL.getDescriptor().getEnumTypes().get(0);
      }

      /**
       * Cached once because values() returns a fresh array on every call.
       */
      private static final ProtocolScheme[] VALUES = values();

      /**
       * Converts a reflection descriptor back to a constant by position; a descriptor from another
       * enum type is rejected, because its index would point at an unrelated constant.
       */
      public static ProtocolScheme valueOf(
          Descriptors.EnumValueDescriptor desc) {
        if (desc.getType() != getDescriptor()) {
          throw new IllegalArgumentException(
            "EnumValueDescriptor is not for this type.");
        }
        return VALUES[desc.getIndex()];
      }

      /**
       * index is the position in the descriptor's value list and value is the number written on
       * the wire.
       */
      private final int index;
      private final int value;

      private ProtocolScheme(int index, int value) {
        this.index = index;
        this.value = value;
      }
    }

    /**
     * Read-only view shared by DomainName and its Builder; each string field is exposed both as a
     * String and as raw ByteString.
     */
    public interface DomainNameOrBuilder extends
        MessageOrBuilder {

      boolean hasMain();
      DomainName.AllowedDomains getMain();

      boolean hasSub();
      String getSub();
      ByteString
          getSubBytes();

      boolean hasParent();
      String getParent();
      ByteString
          getParentBytes();

      boolean hasCustomDomain();
      String getCustomDomain();
      ByteString
          getCustomDomainBytes();

      boolean hasType();
      DomainName.DomainType getType();

      boolean hasDomainKey();
      String getDomainKey();
      ByteString
          getDomainKeyBytes();
    }

    /**
     * Immutable message with six optional fields: main (1), sub (2), parent (3), customDomain (4),
     * type (5) and domainKey (6); it has no required fields, so it is always initialized.
     */
    public static final class DomainName extends
        GeneratedMessage implements
        DomainNameOrBuilder {
      // Use DomainName.newBuilder() to construct.
      private DomainName(com.google.protobuf.GeneratedMessage.Builder<?> builder) {
        // The builder's unknown fields move in here; field values and bits are set by
        // Builder.buildPartial after construction.
        super(builder);
        this.unknownFields = builder.getUnknownFields();
      }
      /**
       * Used only for defaultInstance, which gets its field values from initFields in the static
       * block below.
       */
      private DomainName(boolean noInit) { this.unknownFields = UnknownFieldSet.getDefaultInstance(); }

      /**
       * Shared empty instance; URL.initFields and URL.Builder use it as the value of an absent
       * domain.
       */
      private static final DomainName defaultInstance;
      public static DomainName getDefaultInstance() {
        return defaultInstance;
      }

      public DomainName getDefaultInstanceForType() {
        return defaultInstance;
      }

      private final UnknownFieldSet unknownFields;
      @Override
      public final UnknownFieldSet
          getUnknownFields() {
        return this.unknownFields;
      }
      /**
       * Same tag loop as URL's: defaults first, then one case per known tag, unknown tags kept,
       * and the partial message attached to any exception.
       */
      private DomainName(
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
              // Tag 8 is field 1 as a varint; numbers that AllowedDomains.valueOf cannot map go to
              // unknownFields under field 1 and leave hasMain false.
              case 8: {
                int rawValue = input.readEnum();
                AllowedDomains value = AllowedDomains.valueOf(rawValue);
                if (value == null) {
                  unknownFields.mergeVarintField(1, rawValue);
                } else {
                  bitField0_ |= 0x00000001;
                  main_ = value;
                }
                break;
              }
              // Tags 18, 26, 34 and 50 are fields 2, 3, 4 and 6, all length-delimited; each stores
              // raw bytes, and a repeated occurrence simply replaces the earlier one.
              case 18: {
                ByteString bs = input.readBytes();
                bitField0_ |= 0x00000002;
                sub_ = bs;
                break;
              }
              case 26: {
                ByteString bs = input.readBytes();
                bitField0_ |= 0x00000004;
                parent_ = bs;
                break;
              }
              case 34: {
                ByteString bs = input.readBytes();
                bitField0_ |= 0x00000008;
                customDomain_ = bs;
                break;
              }
              // Tag 40 is field 5 as a varint (5 shifted left by 3 is 40); an unmapped number is
              // kept as an unknown varint under field 5.
              case 40: {
                int rawValue = input.readEnum();
                DomainType value = DomainType.valueOf(rawValue);
                if (value == null) {
                  unknownFields.mergeVarintField(5, rawValue);
                } else {
                  bitField0_ |= 0x00000010;
                  type_ = value;
                }
                break;
              }
              case 50: {
                ByteString bs = input.readBytes();
                bitField0_ |= 0x00000020;
                domainKey_ = bs;
                break;
              }
            }
          }
        } catch (InvalidProtocolBufferException e) {
          // Partial message travels with the exception so a builder can merge what was read.
          throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
          throw new InvalidProtocolBufferException(
              e.getMessage()).setUnfinishedMessage(this);
        } finally {
          // Unknown fields are sealed whether parsing finished or failed.
          this.unknownFields = unknownFields.build();
          makeExtensionsImmutable();
        }
      }
      public static final Descriptors.Descriptor
          getDescriptor() {
        return URLProtos.domainNameDescriptor;
      }

      protected FieldAccessorTable
          internalGetFieldAccessorTable() {
        return URLProtos.domainNameFieldAccessorTable
            .ensureFieldAccessorsInitialized(DomainName.class, Builder.class);
      }

      /**
       * Parser behind all DomainName.parseFrom overloads and the one URL's parsing constructor
       * uses for field 2.
       */
      public static Parser<DomainName> PARSER =
          new AbstractParser<DomainName>() {
        public DomainName parsePartialFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
          return new DomainName(input, extensionRegistry);
        }
      };

      @Override
      public Parser<DomainName> getParserForType() {
        return PARSER;
      }

      /**
       * Wire values for field main; each constant's index and number are equal and run
       * contiguously from 0 to 137, with NO_DOMAIN at 0 as the default and CUSTOM at 50.
       */
      public enum AllowedDomains
          implements ProtocolMessageEnum {
        NO_DOMAIN(0, 0),
        YOUKU_COM(1, 1),
        SCREENCAST_COM(2, 2),
        GOANIMATE_COM(3, 3),
        _24TRU_COM(4, 4),
        HISTORY_COM(5, 5),
        SOUNDCLOUD_COM(6, 6),
        REVERBNATION_COM(7, 7),
        VOCAROO_COM(8, 8),
        PREZI_COM(9, 9),
        SCHOOLTUBE_COM(10, 10),
        _4SHARED_COM(11, 11),
        YOUTUBE_COM(12, 12),
        SALESFORCE_COM(13, 13),
        TEACHERTUBE_COM(14, 14),
        ANIMOTO_COM(15, 15),
        VIDDLER_COM(16, 16),
        _360CITIES_NET(17, 17),
        VOICETHREAD_COM(18, 18),
        DOTSUB_COM(19, 19),
        LIVESTREAM_COM(20, 20),
        TED_COM(21, 21),
        BLIP_TV(22, 22),
        FLICKR_COM(23, 23),
        VIMEO_COM(24, 24),
        DAILYMOTION_COM(25, 25),
        SLIDESHARE_NET(26, 26),
        YAHOO_COM(27, 27),
        FACEBOOK_COM(28, 28),
        GOOGLE_COM(29, 29),
        ZOHO_COM(30, 30),
        YOUTU_BE(31, 31),
        MYSPACE_COM(32, 32),
        SLIDESHARECDN_COM(33, 33),
        QUALVU_COM(34, 34),
        CLICFLIC_COM(35, 35),
        YIMG_COM(36, 36),
        PHOTOBUCKET_COM(37, 37),
        TUBECHOP_COM(38, 38),
        GETLOUPE_COM(39, 39),
        MLB_COM(40, 40),
        PHOTOSYNTH_NET(41, 41),
        NDTV_COM(42, 42),
        PLANNINGCENTERONLINE_COM(43, 43),
        AMCHARTS_COM(44, 44),
        SKYDESK_JP(45, 45),
        LATERALVISION_COM(46, 46),
        ZOHOPUBLIC_COM(47, 47),
        MIXER_COM(48, 48),
        LIVE_COM(49, 49),
        CUSTOM(50, 50),
        MANAGEENGINE_COM(51, 51),
        ZOHOWEBSTATIC_COM(52, 52),
        ZOHO_EU(53, 53),
        SKETCHUP_COM(54, 54),
        ZOHOSTATIC_COM(55, 55),
        CODEPEN_IO(56, 56),
        ELFSIGHT_COM(57, 57),
        ZOHOEXTERNAL_COM(58, 58),
        ZOHOEXTERNAL_EU(59, 59),
        ZOHOEXTERNAL_IN(60, 60),
        ZOHOEXTERNAL_AU(61, 61),
        ZOHOEXTERNAL_CN(62, 62),
        QQ_COM(63, 63),
        FLAT_IO(64, 64),
        SPOTIFY_COM(65, 65),
        MOMENTO360_COM(66, 66),
        GIPHY_COM(67, 67),
        ZOHO_IN(68, 68),
        ZOHO_COM_CN(69, 69),
        ZOHO_COM_AU(70, 70),
        ZOHOPUBLIC_EU(71, 71),
        ZOHOPUBLIC_IN(72, 72),
        ZOHOPUBLIC_COM_CN(73, 73),
        ZOHOPUBLIC_COM_AU(74, 74),
        TABLEAU_COM(75, 75),
        EDUCAPLAY_COM(76, 76),
        PADLET_COM(77, 77),
        CANVA_COM(78, 78),
        WALLS_IO(79, 79),
        INVESTING_COM(80, 80),
        LOOM_COM(81, 81),
        MENTIMETER_COM(82, 82),
        WIDGETS_INVESTING_COM(83, 83),
        RENDERFOREST_COM(84, 84),
        CLIPCHAMP_COM(85, 85),
        MIRO_COM(86, 86),
        WOOCLAP_COM(87, 87),
        FLIPPINGBOOK_COM(88, 88),
        FIGMA_COM(89, 89),
        LOCALZOHO_COM(90, 90),
        ONEDRIVE_COM(91, 91),
        LINKEDIN_COM(92, 92),
        WPCOMSTAGING_COM(93, 93),
        WORDPRESS_COM(94, 94),
        BLOGSPOT_COM(95, 95),
        ARTICULATE_COM(96, 96),
        YOUTUBE__HYPHEN__NOCOOKIE_COM(97, 97),
        ZOHO_JP(98, 98),
        ZOHOPUBLIC_JP(99, 99),
        ALTOS_RE(100, 100),
        GPSGATE_COM(101, 101),
        NOTION_SO(102, 102),
        METEOFRANCE_COM(103, 103),
        VIZZLO_COM(104, 104),
        ACTIVE911_COM(105, 105),
        AIFORIA_COM(106, 106),
        BIGCOMMAND_COM(107, 107),
        COLORADO_EDU(108, 108),
        LOSTUTORES_CO(109, 109),
        EDU_BO(110, 110),
        GENIAL_LY(111, 111),
        NILA_CLOUD(112, 112),
        INSTAGRAM_COM(113, 113),
        DOMO_COM(114, 114),
        ONEEIGHTYONE_COM(115, 115),
        MINDMANAGER_COM(116, 116),
        FLATICON_ES(117, 117),
        BRITANNICA_COM(118, 118),
        TIKTOK_COM(119, 119),
        AUDIOMACK_COM(120, 120),
        INSIGHTTIMER_COM(121, 121),
        PLOT_LY(122, 122),
        WHEELDECIDE_COM(123, 123),
        RHOMBUSSYSTEMS_COM(124, 124),
        WEATHERWIDGET_IO(125, 125),
        SLIDO_COM(126, 126),
        LOTTIE_HOST(127, 127),
        KUULA_CO(128, 128),
        GAF_COM(129, 129),
        BANYANBOARD_COM(130, 130),
        DATAWRAPPER_DE(131, 131),
        WEB_MICROSOFTSTREAM_COM(132, 132),
        ZOHOCOMMERCE_COM(133, 133),
        DESIGNRR_IO(134, 134),
        FLOURISH_STUDIO(135, 135),
        VCLOCK_COM(136, 136),
        VANIHQ_COM(137, 137),
        ;

        /**
         * Plain int copies of the wire numbers, usable in switch statements and constant
         * expressions where the enum itself cannot be.
         */
        public static final int NO_DOMAIN_VALUE = 0;
        public static final int YOUKU_COM_VALUE = 1;
        public static final int SCREENCAST_COM_VALUE = 2;
        public static final int GOANIMATE_COM_VALUE = 3;
        public static final int _24TRU_COM_VALUE = 4;
        public static final int HISTORY_COM_VALUE = 5;
        public static final int SOUNDCLOUD_COM_VALUE = 6;
        public static final int REVERBNATION_COM_VALUE = 7;
        public static final int VOCAROO_COM_VALUE = 8;
        public static final int PREZI_COM_VALUE = 9;
        public static final int SCHOOLTUBE_COM_VALUE = 10;
        public static final int _4SHARED_COM_VALUE = 11;
        public static final int YOUTUBE_COM_VALUE = 12;
        public static final int SALESFORCE_COM_VALUE = 13;
        public static final int TEACHERTUBE_COM_VALUE = 14;
        public static final int ANIMOTO_COM_VALUE = 15;
        public static final int VIDDLER_COM_VALUE = 16;
        public static final int _360CITIES_NET_VALUE = 17;
        public static final int VOICETHREAD_COM_VALUE = 18;
        public static final int DOTSUB_COM_VALUE = 19;
        public static final int LIVESTREAM_COM_VALUE = 20;
        public static final int TED_COM_VALUE = 21;
        public static final int BLIP_TV_VALUE = 22;
        public static final int FLICKR_COM_VALUE = 23;
        public static final int VIMEO_COM_VALUE = 24;
        public static final int DAILYMOTION_COM_VALUE = 25;
        public static final int SLIDESHARE_NET_VALUE = 26;
        public static final int YAHOO_COM_VALUE = 27;
        public static final int FACEBOOK_COM_VALUE = 28;
        public static final int GOOGLE_COM_VALUE = 29;
        public static final int ZOHO_COM_VALUE = 30;
        public static final int YOUTU_BE_VALUE = 31;
        public static final int MYSPACE_COM_VALUE = 32;
        public static final int SLIDESHARECDN_COM_VALUE = 33;
        public static final int QUALVU_COM_VALUE = 34;
        public static final int CLICFLIC_COM_VALUE = 35;
        public static final int YIMG_COM_VALUE = 36;
        public static final int PHOTOBUCKET_COM_VALUE = 37;
        public static final int TUBECHOP_COM_VALUE = 38;
        public static final int GETLOUPE_COM_VALUE = 39;
        public static final int MLB_COM_VALUE = 40;
        public static final int PHOTOSYNTH_NET_VALUE = 41;
        public static final int NDTV_COM_VALUE = 42;
        public static final int PLANNINGCENTERONLINE_COM_VALUE = 43;
        public static final int AMCHARTS_COM_VALUE = 44;
        public static final int SKYDESK_JP_VALUE = 45;
        public static final int LATERALVISION_COM_VALUE = 46;
        public static final int ZOHOPUBLIC_COM_VALUE = 47;
        public static final int MIXER_COM_VALUE = 48;
        public static final int LIVE_COM_VALUE = 49;
        public static final int CUSTOM_VALUE = 50;
        public static final int MANAGEENGINE_COM_VALUE = 51;
        public static final int ZOHOWEBSTATIC_COM_VALUE = 52;
        public static final int ZOHO_EU_VALUE = 53;
        public static final int SKETCHUP_COM_VALUE = 54;
        public static final int ZOHOSTATIC_COM_VALUE = 55;
        public static final int CODEPEN_IO_VALUE = 56;
        public static final int ELFSIGHT_COM_VALUE = 57;
        public static final int ZOHOEXTERNAL_COM_VALUE = 58;
        public static final int ZOHOEXTERNAL_EU_VALUE = 59;
        public static final int ZOHOEXTERNAL_IN_VALUE = 60;
        public static final int ZOHOEXTERNAL_AU_VALUE = 61;
        public static final int ZOHOEXTERNAL_CN_VALUE = 62;
        public static final int QQ_COM_VALUE = 63;
        public static final int FLAT_IO_VALUE = 64;
        public static final int SPOTIFY_COM_VALUE = 65;
        public static final int MOMENTO360_COM_VALUE = 66;
        public static final int GIPHY_COM_VALUE = 67;
        public static final int ZOHO_IN_VALUE = 68;
        public static final int ZOHO_COM_CN_VALUE = 69;
        public static final int ZOHO_COM_AU_VALUE = 70;
        public static final int ZOHOPUBLIC_EU_VALUE = 71;
        public static final int ZOHOPUBLIC_IN_VALUE = 72;
        public static final int ZOHOPUBLIC_COM_CN_VALUE = 73;
        public static final int ZOHOPUBLIC_COM_AU_VALUE = 74;
        public static final int TABLEAU_COM_VALUE = 75;
        public static final int EDUCAPLAY_COM_VALUE = 76;
        public static final int PADLET_COM_VALUE = 77;
        public static final int CANVA_COM_VALUE = 78;
        public static final int WALLS_IO_VALUE = 79;
        public static final int INVESTING_COM_VALUE = 80;
        public static final int LOOM_COM_VALUE = 81;
        public static final int MENTIMETER_COM_VALUE = 82;
        public static final int WIDGETS_INVESTING_COM_VALUE = 83;
        public static final int RENDERFOREST_COM_VALUE = 84;
        public static final int CLIPCHAMP_COM_VALUE = 85;
        public static final int MIRO_COM_VALUE = 86;
        public static final int WOOCLAP_COM_VALUE = 87;
        public static final int FLIPPINGBOOK_COM_VALUE = 88;
        public static final int FIGMA_COM_VALUE = 89;
        public static final int LOCALZOHO_COM_VALUE = 90;
        public static final int ONEDRIVE_COM_VALUE = 91;
        public static final int LINKEDIN_COM_VALUE = 92;
        public static final int WPCOMSTAGING_COM_VALUE = 93;
        public static final int WORDPRESS_COM_VALUE = 94;
        public static final int BLOGSPOT_COM_VALUE = 95;
        public static final int ARTICULATE_COM_VALUE = 96;
        public static final int YOUTUBE__HYPHEN__NOCOOKIE_COM_VALUE = 97;
        public static final int ZOHO_JP_VALUE = 98;
        public static final int ZOHOPUBLIC_JP_VALUE = 99;
        public static final int ALTOS_RE_VALUE = 100;
        public static final int GPSGATE_COM_VALUE = 101;
        public static final int NOTION_SO_VALUE = 102;
        public static final int METEOFRANCE_COM_VALUE = 103;
        public static final int VIZZLO_COM_VALUE = 104;
        public static final int ACTIVE911_COM_VALUE = 105;
        public static final int AIFORIA_COM_VALUE = 106;
        public static final int BIGCOMMAND_COM_VALUE = 107;
        public static final int COLORADO_EDU_VALUE = 108;
        public static final int LOSTUTORES_CO_VALUE = 109;
        public static final int EDU_BO_VALUE = 110;
        public static final int GENIAL_LY_VALUE = 111;
        public static final int NILA_CLOUD_VALUE = 112;
        public static final int INSTAGRAM_COM_VALUE = 113;
        public static final int DOMO_COM_VALUE = 114;
        public static final int ONEEIGHTYONE_COM_VALUE = 115;
        public static final int MINDMANAGER_COM_VALUE = 116;
        public static final int FLATICON_ES_VALUE = 117;
        public static final int BRITANNICA_COM_VALUE = 118;
        public static final int TIKTOK_COM_VALUE = 119;
        public static final int AUDIOMACK_COM_VALUE = 120;
        public static final int INSIGHTTIMER_COM_VALUE = 121;
        public static final int PLOT_LY_VALUE = 122;
        public static final int WHEELDECIDE_COM_VALUE = 123;
        public static final int RHOMBUSSYSTEMS_COM_VALUE = 124;
        public static final int WEATHERWIDGET_IO_VALUE = 125;
        public static final int SLIDO_COM_VALUE = 126;
        public static final int LOTTIE_HOST_VALUE = 127;
        public static final int KUULA_CO_VALUE = 128;
        public static final int GAF_COM_VALUE = 129;
        public static final int BANYANBOARD_COM_VALUE = 130;
        public static final int DATAWRAPPER_DE_VALUE = 131;
        public static final int WEB_MICROSOFTSTREAM_COM_VALUE = 132;
        public static final int ZOHOCOMMERCE_COM_VALUE = 133;
        public static final int DESIGNRR_IO_VALUE = 134;
        public static final int FLOURISH_STUDIO_VALUE = 135;
        public static final int VCLOCK_COM_VALUE = 136;
        public static final int VANIHQ_COM_VALUE = 137;


        public final int getNumber() { return value; }

        /**
         * Switch over every listed number; anything outside 0 to 137, including negatives, falls
         * to the default and yields null.
         */
        public static AllowedDomains valueOf(int value) {
          switch (value) {
            case 0: return NO_DOMAIN;
            case 1: return YOUKU_COM;
            case 2: return SCREENCAST_COM;
            case 3: return GOANIMATE_COM;
            case 4: return _24TRU_COM;
            case 5: return HISTORY_COM;
            case 6: return SOUNDCLOUD_COM;
            case 7: return REVERBNATION_COM;
            case 8: return VOCAROO_COM;
            case 9: return PREZI_COM;
            case 10: return SCHOOLTUBE_COM;
            case 11: return _4SHARED_COM;
            case 12: return YOUTUBE_COM;
            case 13: return SALESFORCE_COM;
            case 14: return TEACHERTUBE_COM;
            case 15: return ANIMOTO_COM;
            case 16: return VIDDLER_COM;
            case 17: return _360CITIES_NET;
            case 18: return VOICETHREAD_COM;
            case 19: return DOTSUB_COM;
            case 20: return LIVESTREAM_COM;
            case 21: return TED_COM;
            case 22: return BLIP_TV;
            case 23: return FLICKR_COM;
            case 24: return VIMEO_COM;
            case 25: return DAILYMOTION_COM;
            case 26: return SLIDESHARE_NET;
            case 27: return YAHOO_COM;
            case 28: return FACEBOOK_COM;
            case 29: return GOOGLE_COM;
            case 30: return ZOHO_COM;
            case 31: return YOUTU_BE;
            case 32: return MYSPACE_COM;
            case 33: return SLIDESHARECDN_COM;
            case 34: return QUALVU_COM;
            case 35: return CLICFLIC_COM;
            case 36: return YIMG_COM;
            case 37: return PHOTOBUCKET_COM;
            case 38: return TUBECHOP_COM;
            case 39: return GETLOUPE_COM;
            case 40: return MLB_COM;
            case 41: return PHOTOSYNTH_NET;
            case 42: return NDTV_COM;
            case 43: return PLANNINGCENTERONLINE_COM;
            case 44: return AMCHARTS_COM;
            case 45: return SKYDESK_JP;
            case 46: return LATERALVISION_COM;
            case 47: return ZOHOPUBLIC_COM;
            case 48: return MIXER_COM;
            case 49: return LIVE_COM;
            case 50: return CUSTOM;
            case 51: return MANAGEENGINE_COM;
            case 52: return ZOHOWEBSTATIC_COM;
            case 53: return ZOHO_EU;
            case 54: return SKETCHUP_COM;
            case 55: return ZOHOSTATIC_COM;
            case 56: return CODEPEN_IO;
            case 57: return ELFSIGHT_COM;
            case 58: return ZOHOEXTERNAL_COM;
            case 59: return ZOHOEXTERNAL_EU;
            case 60: return ZOHOEXTERNAL_IN;
            case 61: return ZOHOEXTERNAL_AU;
            case 62: return ZOHOEXTERNAL_CN;
            case 63: return QQ_COM;
            case 64: return FLAT_IO;
            case 65: return SPOTIFY_COM;
            case 66: return MOMENTO360_COM;
            case 67: return GIPHY_COM;
            case 68: return ZOHO_IN;
            case 69: return ZOHO_COM_CN;
            case 70: return ZOHO_COM_AU;
            case 71: return ZOHOPUBLIC_EU;
            case 72: return ZOHOPUBLIC_IN;
            case 73: return ZOHOPUBLIC_COM_CN;
            case 74: return ZOHOPUBLIC_COM_AU;
            case 75: return TABLEAU_COM;
            case 76: return EDUCAPLAY_COM;
            case 77: return PADLET_COM;
            case 78: return CANVA_COM;
            case 79: return WALLS_IO;
            case 80: return INVESTING_COM;
            case 81: return LOOM_COM;
            case 82: return MENTIMETER_COM;
            case 83: return WIDGETS_INVESTING_COM;
            case 84: return RENDERFOREST_COM;
            case 85: return CLIPCHAMP_COM;
            case 86: return MIRO_COM;
            case 87: return WOOCLAP_COM;
            case 88: return FLIPPINGBOOK_COM;
            case 89: return FIGMA_COM;
            case 90: return LOCALZOHO_COM;
            case 91: return ONEDRIVE_COM;
            case 92: return LINKEDIN_COM;
            case 93: return WPCOMSTAGING_COM;
            case 94: return WORDPRESS_COM;
            case 95: return BLOGSPOT_COM;
            case 96: return ARTICULATE_COM;
            case 97: return YOUTUBE__HYPHEN__NOCOOKIE_COM;
            case 98: return ZOHO_JP;
            case 99: return ZOHOPUBLIC_JP;
            case 100: return ALTOS_RE;
            case 101: return GPSGATE_COM;
            case 102: return NOTION_SO;
            case 103: return METEOFRANCE_COM;
            case 104: return VIZZLO_COM;
            case 105: return ACTIVE911_COM;
            case 106: return AIFORIA_COM;
            case 107: return BIGCOMMAND_COM;
            case 108: return COLORADO_EDU;
            case 109: return LOSTUTORES_CO;
            case 110: return EDU_BO;
            case 111: return GENIAL_LY;
            case 112: return NILA_CLOUD;
            case 113: return INSTAGRAM_COM;
            case 114: return DOMO_COM;
            case 115: return ONEEIGHTYONE_COM;
            case 116: return MINDMANAGER_COM;
            case 117: return FLATICON_ES;
            case 118: return BRITANNICA_COM;
            case 119: return TIKTOK_COM;
            case 120: return AUDIOMACK_COM;
            case 121: return INSIGHTTIMER_COM;
            case 122: return PLOT_LY;
            case 123: return WHEELDECIDE_COM;
            case 124: return RHOMBUSSYSTEMS_COM;
            case 125: return WEATHERWIDGET_IO;
            case 126: return SLIDO_COM;
            case 127: return LOTTIE_HOST;
            case 128: return KUULA_CO;
            case 129: return GAF_COM;
            case 130: return BANYANBOARD_COM;
            case 131: return DATAWRAPPER_DE;
            case 132: return WEB_MICROSOFTSTREAM_COM;
            case 133: return ZOHOCOMMERCE_COM;
            case 134: return DESIGNRR_IO;
            case 135: return FLOURISH_STUDIO;
            case 136: return VCLOCK_COM;
            case 137: return VANIHQ_COM;
            // Returning null here is what sends unrecognised numbers into unknownFields during
            // parsing.
            default: return null;
          }
        }

        public static Internal.EnumLiteMap<AllowedDomains>
            internalGetValueMap() {
          return internalValueMap;
        }
        /**
         * Lookup hook for library code; it delegates to valueOf, so it shares the null result for
         * unknown numbers.
         */
        private static Internal.EnumLiteMap<AllowedDomains> internalValueMap =
            new Internal.EnumLiteMap<AllowedDomains>() {
              public AllowedDomains findValueByNumber(int number) {
                return AllowedDomains.valueOf(number);
              }
            };

        public final Descriptors.EnumValueDescriptor
            getValueDescriptor() {
          return getDescriptor().getValues().get(index);
        }
        public final Descriptors.EnumDescriptor
            getDescriptorForType() {
          return getDescriptor();
        }
        public static final Descriptors.EnumDescriptor
            getDescriptor() {
          // AllowedDomains is the first enum declared inside DomainName's descriptor, hence
          // position 0.
          return DomainName.getDescriptor().getEnumTypes().get(0);
        }

        private static final AllowedDomains[] VALUES = values();

        /**
         * Guards against a descriptor from DomainType or another enum, whose index would select
         * the wrong constant here.
         */
        public static AllowedDomains valueOf(
            Descriptors.EnumValueDescriptor desc) {
          if (desc.getType() != getDescriptor()) {
            throw new IllegalArgumentException(
              "EnumValueDescriptor is not for this type.");
          }
          return VALUES[desc.getIndex()];
        }

        private final int index;
        private final int value;

        private AllowedDomains(int index, int value) {
          this.index = index;
          this.value = value;
        }
      }

      /**
       * Wire values for field type; NO_DOMAIN_TYPE (0) is the default, and numbers outside 0 to 3
       * map to null.
       */
      public enum DomainType
          implements ProtocolMessageEnum {
        NO_DOMAIN_TYPE(0, 0),
        ALLOWED_DOMAIN(1, 1),
        IAM_TRUSTED_DOMAIN(2, 2),
        USER_DOMAIN(3, 3),
        ;

        public static final int NO_DOMAIN_TYPE_VALUE = 0;
        public static final int ALLOWED_DOMAIN_VALUE = 1;
        public static final int IAM_TRUSTED_DOMAIN_VALUE = 2;
        public static final int USER_DOMAIN_VALUE = 3;


        public final int getNumber() { return value; }

        public static DomainType valueOf(int value) {
          switch (value) {
            case 0: return NO_DOMAIN_TYPE;
            case 1: return ALLOWED_DOMAIN;
            case 2: return IAM_TRUSTED_DOMAIN;
            case 3: return USER_DOMAIN;
            default: return null;
          }
        }

        public static Internal.EnumLiteMap<DomainType>
            internalGetValueMap() {
          return internalValueMap;
        }
        private static Internal.EnumLiteMap<DomainType> internalValueMap =
            new Internal.EnumLiteMap<DomainType>() {
              public DomainType findValueByNumber(int number) {
                return DomainType.valueOf(number);
              }
            };

        public final Descriptors.EnumValueDescriptor
            getValueDescriptor() {
          return getDescriptor().getValues().get(index);
        }
        public final Descriptors.EnumDescriptor
            getDescriptorForType() {
          return getDescriptor();
        }
        public static final Descriptors.EnumDescriptor
            getDescriptor() {
          // DomainType is the second enum declared inside DomainName's descriptor, so this index
          // must be 1, not 0.
          return DomainName.getDescriptor().getEnumTypes().get(1);
        }

        private static final DomainType[] VALUES = values();

        public static DomainType valueOf(
            Descriptors.EnumValueDescriptor desc) {
          if (desc.getType() != getDescriptor()) {
            throw new IllegalArgumentException(
              "EnumValueDescriptor is not for this type.");
          }
          return VALUES[desc.getIndex()];
        }

        private final int index;
        private final int value;

        private DomainType(int index, int value) {
          this.index = index;
          this.value = value;
        }
      }

      /**
       * Presence bits: 0x1 main, 0x2 sub, 0x4 parent, 0x8 customDomain, 0x10 type, 0x20 domainKey;
       * has methods, writeTo and getSerializedSize all test these masks.
       */
      private int bitField0_;
      public static final int MAIN_FIELD_NUMBER = 1;
      private AllowedDomains main_;
      public boolean hasMain() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      public AllowedDomains getMain() {
        return main_;
      }

      public static final int SUB_FIELD_NUMBER = 2;
      /**
       * Holds either a String or a ByteString: parsing stores bytes, builders may store either,
       * and the getters below swap in whichever form was last requested.
       */
      private Object sub_;
      public boolean hasSub() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      /**
       * Decodes bytes as UTF-8 on first call; the String is cached only if the bytes are valid
       * UTF-8, so invalid input keeps its original bytes for getSubBytes and re-serialization.
       */
      public String getSub() {
        Object ref = sub_;
        if (ref instanceof String) {
          return (String) ref;
        } else {
          ByteString bs =
              (ByteString) ref;
          String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            sub_ = s;
          }
          return s;
        }
      }
      /**
       * Encodes a cached String back to UTF-8 and caches the ByteString, so repeated serialization
       * does not re-encode.
       */
      public ByteString
          getSubBytes() {
        Object ref = sub_;
        if (ref instanceof String) {
          ByteString b =
              ByteString.copyFromUtf8(
                  (String) ref);
          sub_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }

      public static final int PARENT_FIELD_NUMBER = 3;
      /**
       * Same String-or-ByteString holder and caching rules as sub_, guarded by presence bit 0x4.
       */
      private Object parent_;
      public boolean hasParent() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
      }
      public String getParent() {
        Object ref = parent_;
        if (ref instanceof String) {
          return (String) ref;
        } else {
          ByteString bs =
              (ByteString) ref;
          String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            parent_ = s;
          }
          return s;
        }
      }
      public ByteString
          getParentBytes() {
        Object ref = parent_;
        if (ref instanceof String) {
          ByteString b =
              ByteString.copyFromUtf8(
                  (String) ref);
          parent_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }

      public static final int CUSTOMDOMAIN_FIELD_NUMBER = 4;
      /**
       * Same String-or-ByteString holder and caching rules as sub_, guarded by presence bit 0x8.
       */
      private Object customDomain_;
      public boolean hasCustomDomain() {
        return ((bitField0_ & 0x00000008) == 0x00000008);
      }
      public String getCustomDomain() {
        Object ref = customDomain_;
        if (ref instanceof String) {
          return (String) ref;
        } else {
          ByteString bs =
              (ByteString) ref;
          String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            customDomain_ = s;
          }
          return s;
        }
      }
      public ByteString
          getCustomDomainBytes() {
        Object ref = customDomain_;
        if (ref instanceof String) {
          ByteString b =
              ByteString.copyFromUtf8(
                  (String) ref);
          customDomain_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }

      public static final int TYPE_FIELD_NUMBER = 5;
      private DomainType type_;
      public boolean hasType() {
        return ((bitField0_ & 0x00000010) == 0x00000010);
      }
      public DomainType getType() {
        return type_;
      }

      public static final int DOMAINKEY_FIELD_NUMBER = 6;
      /**
       * Same String-or-ByteString holder and caching rules as sub_, guarded by presence bit 0x20.
       */
      private Object domainKey_;
      public boolean hasDomainKey() {
        return ((bitField0_ & 0x00000020) == 0x00000020);
      }
      public String getDomainKey() {
        Object ref = domainKey_;
        if (ref instanceof String) {
          return (String) ref;
        } else {
          ByteString bs =
              (ByteString) ref;
          String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            domainKey_ = s;
          }
          return s;
        }
      }
      public ByteString
          getDomainKeyBytes() {
        Object ref = domainKey_;
        if (ref instanceof String) {
          ByteString b =
              ByteString.copyFromUtf8(
                  (String) ref);
          domainKey_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }

      /**
       * Sets field defaults without touching presence bits; getters therefore return these values
       * while the matching has method reports false.
       */
      private void initFields() {
        main_ = AllowedDomains.NO_DOMAIN;
        sub_ = "";
        parent_ = "";
        customDomain_ = "";
        type_ = DomainType.NO_DOMAIN_TYPE;
        domainKey_ = "";
      }
      /**
       * Tri-state cache: -1 not yet computed, 0 false, 1 true; with no required fields the check
       * always ends at 1.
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
       * Writes present fields in ascending field number, then the unknown fields, so re-parsing
       * sees them in the same order.
       */
      public void writeTo(CodedOutputStream output)
                          throws IOException {
        // Fills memoizedSerializedSize before writing; the value is cached because the message
        // cannot change after it is built.
        getSerializedSize();
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
          output.writeEnum(1, main_.getNumber());
        }
        if (((bitField0_ & 0x00000002) == 0x00000002)) {
          output.writeBytes(2, getSubBytes());
        }
        if (((bitField0_ & 0x00000004) == 0x00000004)) {
          output.writeBytes(3, getParentBytes());
        }
        if (((bitField0_ & 0x00000008) == 0x00000008)) {
          output.writeBytes(4, getCustomDomainBytes());
        }
        if (((bitField0_ & 0x00000010) == 0x00000010)) {
          output.writeEnum(5, type_.getNumber());
        }
        if (((bitField0_ & 0x00000020) == 0x00000020)) {
          output.writeBytes(6, getDomainKeyBytes());
        }
        // Unknown fields, including enum numbers this code could not map, go out last and
        // unchanged.
        getUnknownFields().writeTo(output);
      }

      /**
       * -1 means not yet computed; because the message is immutable, the first computed size stays
       * valid.
       */
      private int memoizedSerializedSize = -1;
      /**
       * Sums tag plus payload for each present field; for example main = 137 costs 3 bytes (1 tag
       * byte plus a 2-byte varint, since 137 exceeds 127) and sub = "ab" costs 4 (tag, length, two
       * bytes), giving 7.
       */
      public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
          size += CodedOutputStream
            .computeEnumSize(1, main_.getNumber());
        }
        if (((bitField0_ & 0x00000002) == 0x00000002)) {
          size += CodedOutputStream
            .computeBytesSize(2, getSubBytes());
        }
        if (((bitField0_ & 0x00000004) == 0x00000004)) {
          size += CodedOutputStream
            .computeBytesSize(3, getParentBytes());
        }
        if (((bitField0_ & 0x00000008) == 0x00000008)) {
          size += CodedOutputStream
            .computeBytesSize(4, getCustomDomainBytes());
        }
        if (((bitField0_ & 0x00000010) == 0x00000010)) {
          size += CodedOutputStream
            .computeEnumSize(5, type_.getNumber());
        }
        if (((bitField0_ & 0x00000020) == 0x00000020)) {
          size += CodedOutputStream
            .computeBytesSize(6, getDomainKeyBytes());
        }
        size += getUnknownFields().getSerializedSize();
        memoizedSerializedSize = size;
        return size;
      }

      private static final long serialVersionUID = 0L;
      /**
       * Delegates Java serialization to the superclass, which replaces this object with a form
       * based on its protocol buffer bytes.
       */
      @Override
      protected Object writeReplace()
          throws ObjectStreamException {
        return super.writeReplace();
      }

      /**
       * Each overload forwards to PARSER, which also fails if the parsed message is not
       * initialized; for DomainName that check always passes.
       */
      public static DomainName parseFrom(
          ByteString data)
          throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
      }
      public static DomainName parseFrom(
          ByteString data,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
      }
      public static DomainName parseFrom(byte[] data)
          throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
      }
      public static DomainName parseFrom(
          byte[] data,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
      }
      public static DomainName parseFrom(InputStream input)
          throws IOException {
        return PARSER.parseFrom(input);
      }
      public static DomainName parseFrom(
          InputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        return PARSER.parseFrom(input, extensionRegistry);
      }
      /**
       * Reads a varint length prefix first, then exactly that many bytes as one message, so
       * several messages can follow one another in a single stream.
       */
      public static DomainName parseDelimitedFrom(InputStream input)
          throws IOException {
        return PARSER.parseDelimitedFrom(input);
      }
      public static DomainName parseDelimitedFrom(
          InputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        return PARSER.parseDelimitedFrom(input, extensionRegistry);
      }
      public static DomainName parseFrom(
          CodedInputStream input)
          throws IOException {
        return PARSER.parseFrom(input);
      }
      public static DomainName parseFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        return PARSER.parseFrom(input, extensionRegistry);
      }

      /**
       * newBuilder(prototype) and toBuilder start from an empty builder and merge in the given
       * message's present fields.
       */
      public static Builder newBuilder() { return Builder.create(); }
      public Builder newBuilderForType() { return newBuilder(); }
      public static Builder newBuilder(DomainName prototype) {
        return newBuilder().mergeFrom(prototype);
      }
      public Builder toBuilder() { return newBuilder(this); }

      /**
       * Builder linked to a parent builder, used when this message is edited as a nested field
       * through SingleFieldBuilder.
       */
      @Override
      protected Builder newBuilderForType(
          BuilderParent parent) {
        Builder builder = new Builder(parent);
        return builder;
      }
      /**
       * Mutable counterpart of DomainName with its own presence bits; build and buildPartial copy
       * the current state into a new immutable message, and the builder remains usable afterwards.
       */
      public static final class Builder extends
          GeneratedMessage.Builder<Builder> implements
          DomainNameOrBuilder {
        public static final Descriptors.Descriptor
            getDescriptor() {
          return URLProtos.domainNameDescriptor;
        }

        protected FieldAccessorTable
            internalGetFieldAccessorTable() {
          return URLProtos.domainNameFieldAccessorTable
              .ensureFieldAccessorsInitialized(DomainName.class, Builder.class);
        }

        // Construct using URLProtos.URL.DomainName.newBuilder()
        private Builder() {
          maybeForceBuilderInitialization();
        }

        private Builder(
            BuilderParent parent) {
          super(parent);
          maybeForceBuilderInitialization();
        }
        /**
         * DomainName has no message-typed fields, so there are no nested field builders to create
         * even when alwaysUseFieldBuilders is set.
         */
        private void maybeForceBuilderInitialization() {
          if (GeneratedMessage.alwaysUseFieldBuilders) {
          }
        }
        private static Builder create() {
          return new Builder();
        }

        /**
         * Restores every field to its default and clears all six presence bits, after super.clear
         * resets the unknown fields.
         */
        public Builder clear() {
          super.clear();
          main_ = AllowedDomains.NO_DOMAIN;
          bitField0_ = (bitField0_ & ~0x00000001);
          sub_ = "";
          bitField0_ = (bitField0_ & ~0x00000002);
          parent_ = "";
          bitField0_ = (bitField0_ & ~0x00000004);
          customDomain_ = "";
          bitField0_ = (bitField0_ & ~0x00000008);
          type_ = DomainType.NO_DOMAIN_TYPE;
          bitField0_ = (bitField0_ & ~0x00000010);
          domainKey_ = "";
          bitField0_ = (bitField0_ & ~0x00000020);
          return this;
        }

        /**
         * Snapshots the current state with buildPartial and merges it into a fresh builder, so
         * later edits to either builder do not affect the other.
         */
        public Builder clone() {
          return create().mergeFrom(buildPartial());
        }

        public Descriptors.Descriptor
            getDescriptorForType() {
          return URLProtos.domainNameDescriptor;
        }

        public DomainName getDefaultInstanceForType() {
          return DomainName.getDefaultInstance();
        }

        /**
         * Throws if the built message is not initialized; for DomainName this never happens
         * because isInitialized is always true.
         */
        public DomainName build() {
          DomainName result = buildPartial();
          if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
          }
          return result;
        }

        /**
         * Copies each presence bit only if set but copies every value regardless, so an unset
         * field carries its default and its has method reports false.
         */
        public DomainName buildPartial() {
          DomainName result = new DomainName(this);
          int from_bitField0_ = bitField0_;
          int to_bitField0_ = 0;
          if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
            to_bitField0_ |= 0x00000001;
          }
          result.main_ = main_;
          if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
            to_bitField0_ |= 0x00000002;
          }
          result.sub_ = sub_;
          if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
            to_bitField0_ |= 0x00000004;
          }
          result.parent_ = parent_;
          if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
            to_bitField0_ |= 0x00000008;
          }
          result.customDomain_ = customDomain_;
          if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
            to_bitField0_ |= 0x00000010;
          }
          result.type_ = type_;
          if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
            to_bitField0_ |= 0x00000020;
          }
          result.domainKey_ = domainKey_;
          result.bitField0_ = to_bitField0_;
          onBuilt();
          return result;
        }

        /**
         * Takes the typed fast path for DomainName; any other Message type falls back to the
         * superclass's reflection-based merge.
         */
        public Builder mergeFrom(Message other) {
          if (other instanceof DomainName) {
            return mergeFrom((DomainName)other);
          } else {
            super.mergeFrom(other);
            return this;
          }
        }

        /**
         * Present fields in other overwrite this builder's values, absent ones are left alone, and
         * unknown fields are appended.
         */
        public Builder mergeFrom(DomainName other) {
          // Identity check: the shared default instance has no present fields, so merging it would
          // change nothing.
          if (other == DomainName.getDefaultInstance()) return this;
          if (other.hasMain()) {
            setMain(other.getMain());
          }
          if (other.hasSub()) {
            bitField0_ |= 0x00000002;
            // Copies the holder object as is, String or ByteString, which avoids decoding or
            // encoding while merging.
            sub_ = other.sub_;
            onChanged();
          }
          if (other.hasParent()) {
            bitField0_ |= 0x00000004;
            parent_ = other.parent_;
            onChanged();
          }
          if (other.hasCustomDomain()) {
            bitField0_ |= 0x00000008;
            customDomain_ = other.customDomain_;
            onChanged();
          }
          if (other.hasType()) {
            setType(other.getType());
          }
          if (other.hasDomainKey()) {
            bitField0_ |= 0x00000020;
            domainKey_ = other.domainKey_;
            onChanged();
          }
          this.mergeUnknownFields(other.getUnknownFields());
          return this;
        }

        public final boolean isInitialized() {
          return true;
        }

        /**
         * On a parse error the partial message is still merged before the exception is rethrown,
         * so the builder keeps every field read before the failure.
         */
        public Builder mergeFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
          DomainName parsedMessage = null;
          try {
            parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
          } catch (InvalidProtocolBufferException e) {
            parsedMessage = (DomainName) e.getUnfinishedMessage();
            throw e;
          } finally {
            if (parsedMessage != null) {
              mergeFrom(parsedMessage);
            }
          }
          return this;
        }
        /**
         * Same bit layout as DomainName.bitField0_; buildPartial relies on the two agreeing bit
         * for bit.
         */
        private int bitField0_;

        private AllowedDomains main_ = AllowedDomains.NO_DOMAIN;
        public boolean hasMain() {
          return ((bitField0_ & 0x00000001) == 0x00000001);
        }
        public AllowedDomains getMain() {
          return main_;
        }
        /**
         * Rejects null so main_ is never null, which getSerializedSize and writeTo depend on when
         * they call getNumber.
         */
        public Builder setMain(AllowedDomains value) {
          if (value == null) {
            throw new NullPointerException();
          }
          bitField0_ |= 0x00000001;
          main_ = value;
          onChanged();
          return this;
        }
        /**
         * Clears the presence bit and restores NO_DOMAIN, the same value initFields uses.
         */
        public Builder clearMain() {
          bitField0_ = (bitField0_ & ~0x00000001);
          main_ = AllowedDomains.NO_DOMAIN;
          onChanged();
          return this;
        }

        private Object sub_ = "";
        public boolean hasSub() {
          return ((bitField0_ & 0x00000002) == 0x00000002);
        }
        public String getSub() {
          Object ref = sub_;
          if (!(ref instanceof String)) {
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
              sub_ = s;
            }
            return s;
          } else {
            return (String) ref;
          }
        }
        public ByteString
            getSubBytes() {
          Object ref = sub_;
          if (ref instanceof String) {
            ByteString b = 
                ByteString.copyFromUtf8(
                    (String) ref);
            sub_ = b;
            return b;
          } else {
            return (ByteString) ref;
          }
        }
        /**
         * Stores the String as given; it is encoded to UTF-8 only when bytes are needed.
         */
        public Builder setSub(
            String value) {
          if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000002;
          sub_ = value;
          onChanged();
          return this;
        }
        /**
         * Resets to the default instance's sub value, which initFields set to an empty string.
         */
        public Builder clearSub() {
          bitField0_ = (bitField0_ & ~0x00000002);
          sub_ = getDefaultInstance().getSub();
          onChanged();
          return this;
        }
        /**
         * Accepts bytes without checking UTF-8; getSub later decodes them but keeps the bytes
         * cached if they are not valid UTF-8.
         */
        public Builder setSubBytes(
            ByteString value) {
          if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000002;
          sub_ = value;
          onChanged();
          return this;
        }

        /**
         * Same String-or-ByteString handling as sub_, guarded by presence bit 0x4.
         */
        private Object parent_ = "";
        public boolean hasParent() {
          return ((bitField0_ & 0x00000004) == 0x00000004);
        }
        public String getParent() {
          Object ref = parent_;
          if (!(ref instanceof String)) {
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
              parent_ = s;
            }
            return s;
          } else {
            return (String) ref;
          }
        }
        public ByteString
            getParentBytes() {
          Object ref = parent_;
          if (ref instanceof String) {
            ByteString b = 
                ByteString.copyFromUtf8(
                    (String) ref);
            parent_ = b;
            return b;
          } else {
            return (ByteString) ref;
          }
        }
        public Builder setParent(
            String value) {
          if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000004;
          parent_ = value;
          onChanged();
          return this;
        }
        public Builder clearParent() {
          bitField0_ = (bitField0_ & ~0x00000004);
          parent_ = getDefaultInstance().getParent();
          onChanged();
          return this;
        }
        public Builder setParentBytes(
            ByteString value) {
          if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000004;
          parent_ = value;
          onChanged();
          return this;
        }

        /**
         * Same String-or-ByteString handling as sub_, guarded by presence bit 0x8.
         */
        private Object customDomain_ = "";
        public boolean hasCustomDomain() {
          return ((bitField0_ & 0x00000008) == 0x00000008);
        }
        public String getCustomDomain() {
          Object ref = customDomain_;
          if (!(ref instanceof String)) {
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
              customDomain_ = s;
            }
            return s;
          } else {
            return (String) ref;
          }
        }
        public ByteString
            getCustomDomainBytes() {
          Object ref = customDomain_;
          if (ref instanceof String) {
            ByteString b = 
                ByteString.copyFromUtf8(
                    (String) ref);
            customDomain_ = b;
            return b;
          } else {
            return (ByteString) ref;
          }
        }
        public Builder setCustomDomain(
            String value) {
          if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000008;
          customDomain_ = value;
          onChanged();
          return this;
        }
        public Builder clearCustomDomain() {
          bitField0_ = (bitField0_ & ~0x00000008);
          customDomain_ = getDefaultInstance().getCustomDomain();
          onChanged();
          return this;
        }
        public Builder setCustomDomainBytes(
            ByteString value) {
          if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000008;
          customDomain_ = value;
          onChanged();
          return this;
        }

        private DomainType type_ = DomainType.NO_DOMAIN_TYPE;
        public boolean hasType() {
          return ((bitField0_ & 0x00000010) == 0x00000010);
        }
        public DomainType getType() {
          return type_;
        }
        /**
         * Rejects null for the same reason as setMain: type_ is read through getNumber during
         * serialization.
         */
        public Builder setType(DomainType value) {
          if (value == null) {
            throw new NullPointerException();
          }
          bitField0_ |= 0x00000010;
          type_ = value;
          onChanged();
          return this;
        }
        public Builder clearType() {
          bitField0_ = (bitField0_ & ~0x00000010);
          type_ = DomainType.NO_DOMAIN_TYPE;
          onChanged();
          return this;
        }

        /**
         * Same String-or-ByteString handling as sub_, guarded by presence bit 0x20.
         */
        private Object domainKey_ = "";
        public boolean hasDomainKey() {
          return ((bitField0_ & 0x00000020) == 0x00000020);
        }
        public String getDomainKey() {
          Object ref = domainKey_;
          if (!(ref instanceof String)) {
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
              domainKey_ = s;
            }
            return s;
          } else {
            return (String) ref;
          }
        }
        public ByteString
            getDomainKeyBytes() {
          Object ref = domainKey_;
          if (ref instanceof String) {
            ByteString b = 
                ByteString.copyFromUtf8(
                    (String) ref);
            domainKey_ = b;
            return b;
          } else {
            return (ByteString) ref;
          }
        }
        public Builder setDomainKey(
            String value) {
          if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000020;
          domainKey_ = value;
          onChanged();
          return this;
        }
        public Builder clearDomainKey() {
          bitField0_ = (bitField0_ & ~0x00000020);
          domainKey_ = getDefaultInstance().getDomainKey();
          onChanged();
          return this;
        }
        public Builder setDomainKeyBytes(
            ByteString value) {
          if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000020;
          domainKey_ = value;
          onChanged();
          return this;
        }
      }

      static {
        // Runs when DomainName is first loaded; the default instance gets its field values from
        // initFields, and its presence bits stay zero.
        defaultInstance = new DomainName(true);
        defaultInstance.initFields();
      }
    }

    /**
     * Presence bits: 0x1 scheme, 0x2 domain, 0x4 path.
     */
    private int bitField0_;
    public static final int SCHEME_FIELD_NUMBER = 1;
    private ProtocolScheme scheme_;
    public boolean hasScheme() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    public ProtocolScheme getScheme() {
      return scheme_;
    }

    public static final int DOMAIN_FIELD_NUMBER = 2;
    /**
     * Never null in a built message: initFields sets it to DomainName's default instance and
     * buildPartial always copies a value in.
     */
    private DomainName domain_;
    public boolean hasDomain() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    public DomainName getDomain() {
      return domain_;
    }
    /**
     * A built message has no nested builder, so the stored message itself serves as the read-only
     * view.
     */
    public DomainNameOrBuilder getDomainOrBuilder() {
      return domain_;
    }

    public static final int PATH_FIELD_NUMBER = 3;
    /**
     * Same String-or-ByteString holder as DomainName's strings: getPath caches the decoded String
     * only for valid UTF-8, and getPathBytes caches the encoded bytes.
     */
    private Object path_;
    public boolean hasPath() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    public String getPath() {
      Object ref = path_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs =
            (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          path_ = s;
        }
        return s;
      }
    }
    public ByteString
        getPathBytes() {
      Object ref = path_;
      if (ref instanceof String) {
        ByteString b =
            ByteString.copyFromUtf8(
                (String) ref);
        path_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    /**
     * Field defaults for the parsing constructor and the default instance; presence bits are not
     * touched.
     */
    private void initFields() {
      scheme_ = ProtocolScheme.NO_SCHEME;
      domain_ = DomainName.getDefaultInstance();
      path_ = "";
    }
    private byte memoizedIsInitialized = -1;
    /**
     * Requires both scheme and domain presence bits; the outcome is memoized as 1 or 0 so later
     * calls skip the checks.
     */
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      if (!hasScheme()) {
        memoizedIsInitialized = 0;
        return false;
      }
      if (!hasDomain()) {
        memoizedIsInitialized = 0;
        return false;
      }
      memoizedIsInitialized = 1;
      return true;
    }

    /**
     * Writes present fields in ascending field number, then unknown fields.
     */
    public void writeTo(CodedOutputStream output)
                        throws IOException {
      // Computes and caches this message's size first; writing the nested domain uses that
      // message's own cached size as its length prefix.
      getSerializedSize();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeEnum(1, scheme_.getNumber());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        // Written length-delimited under field 2, which is why URL's parser reads tag 18 for it.
        output.writeMessage(2, domain_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.writeBytes(3, getPathBytes());
      }
      getUnknownFields().writeTo(output);
    }

    private int memoizedSerializedSize = -1;
    /**
     * For example scheme HTTPS (2 bytes), a domain with only main = 1 (tag, length 2, then 2
     * bytes: 4 in all) and path "/a" (tag, length, 2 bytes: 4) add up to 10.
     */
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += CodedOutputStream
          .computeEnumSize(1, scheme_.getNumber());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += CodedOutputStream
          .computeMessageSize(2, domain_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += CodedOutputStream
          .computeBytesSize(3, getPathBytes());
      }
      size += getUnknownFields().getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }

    private static final long serialVersionUID = 0L;
    /**
     * Java serialization goes through the superclass's replacement form rather than this object's
     * fields.
     */
    @Override
    protected Object writeReplace()
        throws ObjectStreamException {
      return super.writeReplace();
    }

    /**
     * Each overload forwards to PARSER; parseFrom fails if the result lacks scheme or domain,
     * because URL has required fields.
     */
    public static URL parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static URL parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static URL parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static URL parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static URL parseFrom(InputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static URL parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    /**
     * Reads a varint length prefix and then one message of that length.
     */
    public static URL parseDelimitedFrom(InputStream input)
        throws IOException {
      return PARSER.parseDelimitedFrom(input);
    }
    public static URL parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    public static URL parseFrom(
        CodedInputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static URL parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }

    /**
     * newBuilder(prototype) and toBuilder merge the prototype's present fields into an empty
     * builder.
     */
    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder(URL prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }

    /**
     * Builder attached to a parent, used when a URL is edited as a field of an enclosing builder.
     */
    @Override
    protected Builder newBuilderForType(
        BuilderParent parent) {
      Builder builder = new Builder(parent);
      return builder;
    }
    /**
     * Mutable counterpart of URL; the domain lives either in domain_ or in domainBuilder_, never
     * both, and every domain accessor checks domainBuilder_ first.
     */
    public static final class Builder extends
        GeneratedMessage.Builder<Builder> implements
        URLOrBuilder {
      public static final Descriptors.Descriptor
          getDescriptor() {
        return URLProtos.urlDescriptor;
      }

      protected FieldAccessorTable
          internalGetFieldAccessorTable() {
        return URLProtos.urlFieldAccessorTable
            .ensureFieldAccessorsInitialized(URL.class, Builder.class);
      }

      // Construct using URLProtos.URL.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }

      private Builder(
          BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      /**
       * When the library flag alwaysUseFieldBuilders is set, the nested domain builder is created
       * up front instead of on the first getDomainBuilder call.
       */
      private void maybeForceBuilderInitialization() {
        if (GeneratedMessage.alwaysUseFieldBuilders) {
          getDomainFieldBuilder();
        }
      }
      private static Builder create() {
        return new Builder();
      }

      /**
       * Resets all three fields and their bits; the domain is reset inside the nested builder when
       * one exists, since domain_ is null in that state.
       */
      public Builder clear() {
        super.clear();
        scheme_ = ProtocolScheme.NO_SCHEME;
        bitField0_ = (bitField0_ & ~0x00000001);
        if (domainBuilder_ == null) {
          domain_ = DomainName.getDefaultInstance();
        } else {
          domainBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00000002);
        path_ = "";
        bitField0_ = (bitField0_ & ~0x00000004);
        return this;
      }

      /**
       * Snapshots current state and merges it into a new builder, so the copy and the original
       * evolve separately.
       */
      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      public Descriptors.Descriptor
          getDescriptorForType() {
        return URLProtos.urlDescriptor;
      }

      public URL getDefaultInstanceForType() {
        return URL.getDefaultInstance();
      }

      /**
       * Throws an uninitialized-message exception when scheme or domain has not been set.
       */
      public URL build() {
        URL result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * Copies presence bits only for set fields and values for all fields; if a nested domain
       * builder exists its current state is built into the result.
       */
      public URL buildPartial() {
        URL result = new URL(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.scheme_ = scheme_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        if (domainBuilder_ == null) {
          result.domain_ = domain_;
        } else {
          result.domain_ = domainBuilder_.build();
        }
        if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
          to_bitField0_ |= 0x00000004;
        }
        result.path_ = path_;
        result.bitField0_ = to_bitField0_;
        onBuilt();
        return result;
      }

      /**
       * Typed path for URL; other Message types go through the superclass's reflection-based
       * merge.
       */
      public Builder mergeFrom(Message other) {
        if (other instanceof URL) {
          return mergeFrom((URL)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      /**
       * Present scheme and path overwrite this builder's values, while a present domain is merged
       * field by field through mergeDomain.
       */
      public Builder mergeFrom(URL other) {
        if (other == URL.getDefaultInstance()) return this;
        if (other.hasScheme()) {
          setScheme(other.getScheme());
        }
        if (other.hasDomain()) {
          mergeDomain(other.getDomain());
        }
        if (other.hasPath()) {
          bitField0_ |= 0x00000004;
          path_ = other.path_;
          onChanged();
        }
        this.mergeUnknownFields(other.getUnknownFields());
        return this;
      }

      /**
       * Mirrors URL.isInitialized: scheme and domain must both be marked present.
       */
      public final boolean isInitialized() {
        if (!hasScheme()) {

          return false;
        }
        if (!hasDomain()) {

          return false;
        }
        return true;
      }

      /**
       * Even when parsing fails, the fields read so far are merged before the exception is
       * rethrown.
       */
      public Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        URL parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (URL) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      private int bitField0_;

      private ProtocolScheme scheme_ = ProtocolScheme.NO_SCHEME;
      public boolean hasScheme() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      public ProtocolScheme getScheme() {
        return scheme_;
      }
      public Builder setScheme(ProtocolScheme value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000001;
        scheme_ = value;
        onChanged();
        return this;
      }
      public Builder clearScheme() {
        bitField0_ = (bitField0_ & ~0x00000001);
        scheme_ = ProtocolScheme.NO_SCHEME;
        onChanged();
        return this;
      }

      /**
       * Authoritative domain while domainBuilder_ is null; getDomainFieldBuilder sets it to null
       * once the nested builder takes over.
       */
      private DomainName domain_ = DomainName.getDefaultInstance();
      private SingleFieldBuilder<
          DomainName, DomainName.Builder, DomainNameOrBuilder> domainBuilder_;
      public boolean hasDomain() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      /**
       * Reads from whichever of domain_ or domainBuilder_ currently holds the domain.
       */
      public DomainName getDomain() {
        if (domainBuilder_ == null) {
          return domain_;
        } else {
          return domainBuilder_.getMessage();
        }
      }
      /**
       * Null is rejected in the plain path; in the nested-builder path the value goes to
       * setMessage. The presence bit is set either way.
       */
      public Builder setDomain(DomainName value) {
        if (domainBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          domain_ = value;
          onChanged();
        } else {
          domainBuilder_.setMessage(value);
        }
        bitField0_ |= 0x00000002;
        return this;
      }
      /**
       * Builds the given builder immediately, so later edits to that builder do not reach this
       * one.
       */
      public Builder setDomain(
          DomainName.Builder builderForValue) {
        if (domainBuilder_ == null) {
          domain_ = builderForValue.build();
          onChanged();
        } else {
          domainBuilder_.setMessage(builderForValue.build());
        }
        bitField0_ |= 0x00000002;
        return this;
      }
      /**
       * Merges into an existing domain only when one is marked present and is not the shared
       * default; otherwise the value replaces it, e.g. merging sub = "x" into a domain with main
       * set yields both.
       */
      public Builder mergeDomain(DomainName value) {
        if (domainBuilder_ == null) {
          if (((bitField0_ & 0x00000002) == 0x00000002) &&
              domain_ != DomainName.getDefaultInstance()) {
            domain_ =
              DomainName.newBuilder(domain_).mergeFrom(value).buildPartial();
          } else {
            domain_ = value;
          }
          onChanged();
        } else {
          domainBuilder_.mergeFrom(value);
        }
        bitField0_ |= 0x00000002;
        return this;
      }
      /**
       * Resets the domain to the default instance, or clears the nested builder, and clears
       * presence bit 0x2.
       */
      public Builder clearDomain() {
        if (domainBuilder_ == null) {
          domain_ = DomainName.getDefaultInstance();
          onChanged();
        } else {
          domainBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00000002);
        return this;
      }
      /**
       * Marks the domain present before returning the nested builder, since edits made through
       * that builder do not pass through setDomain.
       */
      public DomainName.Builder getDomainBuilder() {
        bitField0_ |= 0x00000002;
        onChanged();
        return getDomainFieldBuilder().getBuilder();
      }
      /**
       * Returns the live nested builder when one exists, so callers see edits not yet built.
       */
      public DomainNameOrBuilder getDomainOrBuilder() {
        if (domainBuilder_ != null) {
          return domainBuilder_.getMessageOrBuilder();
        } else {
          return domain_;
        }
      }
      /**
       * Creates the nested builder lazily from the current domain and links it to this builder, so
       * edits to it notify this builder as its parent.
       */
      private SingleFieldBuilder<
          DomainName, DomainName.Builder, DomainNameOrBuilder> 
          getDomainFieldBuilder() {
        if (domainBuilder_ == null) {
          domainBuilder_ = new SingleFieldBuilder<
              DomainName, DomainName.Builder, DomainNameOrBuilder>(
                  getDomain(),
                  getParentForChildren(),
                  isClean());
          // From here on domainBuilder_ owns the domain; leaving domain_ set would give two
          // diverging copies.
          domain_ = null;
        }
        return domainBuilder_;
      }

      private Object path_ = "";
      public boolean hasPath() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
      }
      public String getPath() {
        Object ref = path_;
        if (!(ref instanceof String)) {
          ByteString bs = (ByteString) ref;
          String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            path_ = s;
          }
          return s;
        } else {
          return (String) ref;
        }
      }
      public ByteString
          getPathBytes() {
        Object ref = path_;
        if (ref instanceof String) {
          ByteString b = 
              ByteString.copyFromUtf8(
                  (String) ref);
          path_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      /**
       * Stores the String as given; encoding to UTF-8 happens when bytes are requested.
       */
      public Builder setPath(
          String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000004;
        path_ = value;
        onChanged();
        return this;
      }
      /**
       * Resets to the default instance's path, the empty string set in initFields.
       */
      public Builder clearPath() {
        bitField0_ = (bitField0_ & ~0x00000004);
        path_ = getDefaultInstance().getPath();
        onChanged();
        return this;
      }
      /**
       * Stores bytes without UTF-8 checking; getPath decodes them and caches the String only if
       * they are valid.
       */
      public Builder setPathBytes(
          ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000004;
        path_ = value;
        onChanged();
        return this;
      }
    }

    static {
      // URL's default instance is created at class load with initFields defaults and no presence
      // bits set.
      defaultInstance = new URL(true);
      defaultInstance.initFields();
    }
  }

  /**
   * Assigned once by the static block at the bottom; the accessor tables resolve their methods
   * lazily on the first ensureFieldAccessorsInitialized call.
   */
  private static final Descriptors.Descriptor
    urlDescriptor;
  private static
      GeneratedMessage.FieldAccessorTable
    urlFieldAccessorTable;
  private static final Descriptors.Descriptor
    domainNameDescriptor;
  private static
      GeneratedMessage.FieldAccessorTable
    domainNameFieldAccessorTable;

  /**
   * Valid only after the static block below has run, since that block assigns fileDescriptor
   * through the assigner callback.
   */
  public static Descriptors.FileDescriptor
      getDescriptor() {
    return fileDescriptor;
  }
  private static Descriptors.FileDescriptor
      fileDescriptor;
  static {
    String[] descriptorData = {
      "",
      "",
      "",
      "",
      "",
      "",
      "",
      ""
    };
    // The library calls this back with the built file descriptor; returning null means no
    // extensions need registering.
    Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
      new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
        public ExtensionRegistry assignDescriptors(
            Descriptors.FileDescriptor root) {
          fileDescriptor = root;
          return null;
        }
      };
    // Builds the file descriptor from the serialized chunks with no dependency files, then calls
    // the assigner above.
    Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new Descriptors.FileDescriptor[] {
        }, assigner);
    // URL is the file's first top-level message, so the position here must match the descriptor's
    // order.
    urlDescriptor = getDescriptor().getMessageTypes().get(0);
    // Names must follow field order; the library looks up accessors by name, e.g. "Scheme"
    // resolves to getScheme, hasScheme and setScheme.
    urlFieldAccessorTable = new
      GeneratedMessage.FieldAccessorTable(
        urlDescriptor,
        new String[] { "Scheme", "Domain", "Path", });
    // DomainName is declared inside URL as its first nested type, which is why it is looked up on
    // urlDescriptor rather than on the file.
    domainNameDescriptor =
      urlDescriptor.getNestedTypes().get(0);
    // Six names in field-number order 1 to 6; each must match a get, has and set method pair on
    // DomainName and its Builder.
    domainNameFieldAccessorTable = new
      GeneratedMessage.FieldAccessorTable(
        domainNameDescriptor,
        new String[] { "Main", "Sub", "Parent", "CustomDomain", "Type", "DomainKey", });
  }
}
