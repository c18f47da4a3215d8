/*
 * Defines two protocol buffer message types, with the descriptors needed to read and change them
 * by reflection. Locks holds a set of optional boolean flags (field numbers 1–12 and 14–25) and a
 * repeated list of LockedBy entries at field 13. LockedBy pairs a required LockProp enum value
 * with a required locker string. A static block builds the file descriptor once and sets up a
 * field accessor table for each message. Each message cannot change once made: it is either read
 * from the wire by a constructor that switches on each tag, or produced by a Builder whose
 * buildPartial copies values and presence bits across. Presence of each optional field is one bit
 * in bitField0_, and has*, writeTo, getSerializedSize and mergeFrom all read that same bit.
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
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.ProtocolMessageEnum;
import com.google.protobuf.RepeatedFieldBuilder;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Holds the descriptor state that both message types share; the private constructor keeps the
 * class from being instantiated.
 */
public final class LocksProtos {
   /**
    * Set once, by the assigner callback in the static block below; getDescriptor returns whatever
    * was stored here.
    */
   private static Descriptors.FileDescriptor descriptor;
   /**
    * Descriptor of the first message type in the file; Locks.getDescriptor and
    * Locks.Builder.getDescriptorForType both return it.
    */
   private static final Descriptors.Descriptor internal_static_com_zoho_shapes_Locks_descriptor;
   /**
    * Links the Locks descriptor's fields to accessor methods by name;
    * internalGetFieldAccessorTable binds it to the Locks and Builder classes on first use.
    */
   private static GeneratedMessage.FieldAccessorTable internal_static_com_zoho_shapes_Locks_fieldAccessorTable;
   /**
    * Descriptor of the first type nested inside Locks, used by LockedBy and its Builder.
    */
   private static final Descriptors.Descriptor internal_static_com_zoho_shapes_Locks_LockedBy_descriptor;
   private static GeneratedMessage.FieldAccessorTable internal_static_com_zoho_shapes_Locks_LockedBy_fieldAccessorTable;

   private LocksProtos() {}

   /**
    * The file declares no extensions, so there is nothing to add to the registry.
    */
   public static void registerAllExtensions(ExtensionRegistry registry) {}

   public static Descriptors.FileDescriptor getDescriptor() {
      return descriptor;
   }

   static {
      // The file descriptor is built first; the message descriptors are looked up from it afterwards.
      String[] descriptorData = new String[]{"", "", ""};
      // internalBuildGeneratedFileFrom calls this back with the built root; it only stores the
      // root and returns null, so no extension registry is supplied for re-reading options.
      Descriptors.FileDescriptor.InternalDescriptorAssigner assigner = new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
         public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor root) {
            LocksProtos.descriptor = root;
            return null;
         }
      };
      // The empty dependency array means this descriptor references no other proto files; the root
      // is built and handed to the assigner before this call returns.
      Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, new Descriptors.FileDescriptor[0], assigner);
      // Must follow the build step, because getDescriptor() returns the field that only the
      // assigner sets.
      internal_static_com_zoho_shapes_Locks_descriptor = (Descriptors.Descriptor)getDescriptor().getMessageTypes().get(0);
      // Each entry names the accessors (hasX, getX, setX and so on) for the descriptor field at
      // the same position, so entries are matched by position, not by field number.
      String[] internal_static_com_zoho_shapes_Locks_descriptor_fields = new String[]{"NoHandles", "NoAspectChange", "NoArrowHeadChange", "NoRotation", "NoResize", "NoMove", "NoShapeTypeChange", "NoCrop", "NoGroup", "", "NoSelect", "NoModify", "NoFill", "NoStroke", "NoEffects", "NoStyle", "NoTextProps", "NoParaProps", "NoPortionProps", "NoTextBodyProps", "NoShapePropsModify", "NoTextInput", "NoShapePropsModifySansTextOp", "NoBbox", "Lockers"};
      internal_static_com_zoho_shapes_Locks_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(internal_static_com_zoho_shapes_Locks_descriptor, internal_static_com_zoho_shapes_Locks_descriptor_fields);
      // LockedBy is nested inside Locks, so its descriptor comes from the Locks descriptor's
      // nested types rather than from the file.
      internal_static_com_zoho_shapes_Locks_LockedBy_descriptor = (Descriptors.Descriptor)internal_static_com_zoho_shapes_Locks_descriptor.getNestedTypes().get(0);
      // Two entries, for the prop and locker fields, give the accessor names that reflection uses
      // on LockedBy.
      String[] internal_static_com_zoho_shapes_Locks_LockedBy_descriptor_fields = new String[]{"Prop", "Locker"};
      internal_static_com_zoho_shapes_Locks_LockedBy_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(internal_static_com_zoho_shapes_Locks_LockedBy_descriptor, internal_static_com_zoho_shapes_Locks_LockedBy_descriptor_fields);
   }

   /**
    * Message that does not change after construction. Presence bits follow field numbers with a
    * gap at 13, because the lockers list has no presence bit. Field n from 1 to 12 uses bit
    * 1<<(n-1), and field n from 14 to 25 uses bit 1<<(n-2). For example, NoBbox is field 25, so it
    * uses 1<<23 = 8388608.
    */
   public static final class Locks extends GeneratedMessage implements LocksOrBuilder {
      public static final int NOHANDLES_FIELD_NUMBER = 1;
      private boolean noHandles_;
      public static final int NOASPECTCHANGE_FIELD_NUMBER = 2;
      private boolean noAspectChange_;
      public static final int NOARROWHEADCHANGE_FIELD_NUMBER = 3;
      private boolean noArrowHeadChange_;
      public static final int NOROTATION_FIELD_NUMBER = 4;
      private boolean noRotation_;
      public static final int NORESIZE_FIELD_NUMBER = 5;
      private boolean noResize_;
      public static final int NOMOVE_FIELD_NUMBER = 6;
      private boolean noMove_;
      public static final int NOSHAPETYPECHANGE_FIELD_NUMBER = 7;
      private boolean noShapeTypeChange_;
      public static final int NOCROP_FIELD_NUMBER = 8;
      private boolean noCrop_;
      public static final int NOGROUP_FIELD_NUMBER = 9;
      private boolean noGroup_;
      public static final int NOUNGROUP_FIELD_NUMBER = 10;
      private boolean noUnGroup_;
      public static final int NOSELECT_FIELD_NUMBER = 11;
      private boolean noSelect_;
      public static final int NOMODIFY_FIELD_NUMBER = 12;
      private boolean noModify_;
      public static final int NOFILL_FIELD_NUMBER = 14;
      private boolean noFill_;
      public static final int NOSTROKE_FIELD_NUMBER = 15;
      private boolean noStroke_;
      public static final int NOEFFECTS_FIELD_NUMBER = 16;
      private boolean noEffects_;
      public static final int NOSTYLE_FIELD_NUMBER = 17;
      private boolean noStyle_;
      public static final int NOTEXTPROPS_FIELD_NUMBER = 18;
      private boolean noTextProps_;
      public static final int NOPARAPROPS_FIELD_NUMBER = 19;
      private boolean noParaProps_;
      public static final int NOPORTIONPROPS_FIELD_NUMBER = 20;
      private boolean noPortionProps_;
      public static final int NOTEXTBODYPROPS_FIELD_NUMBER = 21;
      private boolean noTextBodyProps_;
      public static final int NOSHAPEPROPSMODIFY_FIELD_NUMBER = 22;
      private boolean noShapePropsModify_;
      public static final int NOTEXTINPUT_FIELD_NUMBER = 23;
      private boolean noTextInput_;
      public static final int NOSHAPEPROPSMODIFYSANSTEXTOP_FIELD_NUMBER = 24;
      private boolean noShapePropsModifySansTextOp_;
      public static final int NOBBOX_FIELD_NUMBER = 25;
      private boolean noBbox_;
      /**
       * Field 13 lies between NoModify (12) and NoFill (14) on the wire, so writeTo emits the
       * lockers between those two flags.
       */
      public static final int LOCKERS_FIELD_NUMBER = 13;
      /**
       * Either the empty list from initFields, a list frozen as unmodifiable by the parsing
       * constructor, or the list handed over by Builder.buildPartial.
       */
      private List<LockedBy> lockers_;
      /**
       * Presence bits for the 24 boolean flags; bit 16777216 is never set on a message.
       */
      private int bitField0_;
      /**
       * Fields with tags this class does not recognise; they are kept so that writeTo emits them
       * again.
       */
      private final UnknownFieldSet unknownFields;
      /**
       * Cache for isInitialized: -1 means not yet computed, 0 means false, and 1 means true.
       */
      private byte memoizedIsInitialized;
      /**
       * Cache for getSerializedSize, where -1 means not yet computed; caching is valid because the
       * message never changes.
       */
      private int memoizedSerializedSize;
      private static final long serialVersionUID = 0L;
      /**
       * All static parseFrom methods go through this parser. parsePartialFrom does not check
       * required fields, but AbstractParser's parseFrom methods call isInitialized afterwards and
       * throw if a LockedBy is incomplete.
       */
      public static Parser<Locks> PARSER = new AbstractParser<Locks>() {
         public Locks parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return new Locks(input, extensionRegistry);
         }
      };
      /**
       * Shared empty instance, created with the constructor that skips initialisation; the static
       * block further down fills in its defaults.
       */
      private static final Locks defaultInstance = new Locks(true);

      /**
       * Used only by Builder.buildPartial, which then assigns every field directly; the unknown
       * fields come from the builder.
       */
      private Locks(GeneratedMessage.Builder<?> builder) {
         super(builder);
         this.memoizedIsInitialized = -1;
         this.memoizedSerializedSize = -1;
         this.unknownFields = builder.getUnknownFields();
      }

      /**
       * Used only for defaultInstance; leaves the fields at their Java defaults (lockers_ is null)
       * until initFields runs.
       */
      private Locks(boolean noInit) {
         this.memoizedIsInitialized = -1;
         this.memoizedSerializedSize = -1;
         this.unknownFields = UnknownFieldSet.getDefaultInstance();
      }

      // Reads tag by tag until the end of input; unrecognised tags are kept as unknown fields.
      private Locks(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         // initFields runs first, so any field absent from the input reads as false and the
         // lockers list reads as empty.
         this.memoizedIsInitialized = -1;
         this.memoizedSerializedSize = -1;
         this.initFields();
         // Local bit 16777216 records whether this parse replaced the shared empty list with its
         // own ArrayList; it is kept apart from bitField0_ because lockers has no presence bit.
         int mutable_bitField0_ = 0;
         UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
         try {
            boolean done = false;
            while (!done) {
               // A tag is the field number shifted left by 3, ORed with the wire type. For
               // example, 8 is field 1 as a varint, 106 = (13<<3)|2 is field 13 length-delimited,
               // and 200 = (25<<3)|0 is field 25 as a varint.
               int tag = input.readTag();
               switch (tag) {
                  // readTag returns 0 when the input is exhausted, which ends the loop.
                  case 0:
                     done = true;
                     break;
                  // Each boolean case sets its presence bit and then reads the value; if the same
                  // tag appears again, its value overwrites the earlier one, so the last
                  // occurrence wins.
                  case 8:
                     this.bitField0_ |= 1;
                     this.noHandles_ = input.readBool();
                     break;
                  case 16:
                     this.bitField0_ |= 2;
                     this.noAspectChange_ = input.readBool();
                     break;
                  case 24:
                     this.bitField0_ |= 4;
                     this.noArrowHeadChange_ = input.readBool();
                     break;
                  case 32:
                     this.bitField0_ |= 8;
                     this.noRotation_ = input.readBool();
                     break;
                  case 40:
                     this.bitField0_ |= 16;
                     this.noResize_ = input.readBool();
                     break;
                  case 48:
                     this.bitField0_ |= 32;
                     this.noMove_ = input.readBool();
                     break;
                  case 56:
                     this.bitField0_ |= 64;
                     this.noShapeTypeChange_ = input.readBool();
                     break;
                  case 64:
                     this.bitField0_ |= 128;
                     this.noCrop_ = input.readBool();
                     break;
                  case 72:
                     this.bitField0_ |= 256;
                     this.noGroup_ = input.readBool();
                     break;
                  case 80:
                     this.bitField0_ |= 512;
                     this.noUnGroup_ = input.readBool();
                     break;
                  case 88:
                     this.bitField0_ |= 1024;
                     this.noSelect_ = input.readBool();
                     break;
                  case 96:
                     this.bitField0_ |= 2048;
                     this.noModify_ = input.readBool();
                     break;
                  // On the first tag 106 the shared empty list is replaced with a new ArrayList;
                  // later entries are appended in wire order. readMessage parses each entry with
                  // LockedBy.PARSER within its length prefix, without checking that entry's
                  // required fields.
                  case 106:
                     if ((mutable_bitField0_ & 16777216) != 16777216) {
                        this.lockers_ = new ArrayList<LockedBy>();
                        mutable_bitField0_ |= 16777216;
                     }
                     this.lockers_.add(input.readMessage(LockedBy.PARSER, extensionRegistry));
                     break;
                  case 112:
                     this.bitField0_ |= 4096;
                     this.noFill_ = input.readBool();
                     break;
                  case 120:
                     this.bitField0_ |= 8192;
                     this.noStroke_ = input.readBool();
                     break;
                  // Field numbers 16 and above have tags of 128 or more, which take two varint
                  // bytes; readTag decodes them like any other tag.
                  case 128:
                     this.bitField0_ |= 16384;
                     this.noEffects_ = input.readBool();
                     break;
                  case 136:
                     this.bitField0_ |= 32768;
                     this.noStyle_ = input.readBool();
                     break;
                  case 144:
                     this.bitField0_ |= 65536;
                     this.noTextProps_ = input.readBool();
                     break;
                  case 152:
                     this.bitField0_ |= 131072;
                     this.noParaProps_ = input.readBool();
                     break;
                  case 160:
                     this.bitField0_ |= 262144;
                     this.noPortionProps_ = input.readBool();
                     break;
                  case 168:
                     this.bitField0_ |= 524288;
                     this.noTextBodyProps_ = input.readBool();
                     break;
                  case 176:
                     this.bitField0_ |= 1048576;
                     this.noShapePropsModify_ = input.readBool();
                     break;
                  case 184:
                     this.bitField0_ |= 2097152;
                     this.noTextInput_ = input.readBool();
                     break;
                  case 192:
                     this.bitField0_ |= 4194304;
                     this.noShapePropsModifySansTextOp_ = input.readBool();
                     break;
                  case 200:
                     this.bitField0_ |= 8388608;
                     this.noBbox_ = input.readBool();
                     break;
                  // parseUnknownField copies any unrecognised field into the unknown-field
                  // builder; it returns false on an end-group tag, which also stops the loop.
                  default:
                     if (!this.parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                        done = true;
                     }
                     break;
               }
            }
         } catch (InvalidProtocolBufferException e) {
            throw e.setUnfinishedMessage(this);
         } catch (IOException e) {
            // Other I/O failures are rewrapped the same way, so callers only ever see
            // InvalidProtocolBufferException.
            throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
         } finally {
            // The finally block runs on success and on failure alike. It freezes the list only if
            // this parse allocated it; otherwise lockers_ is still the shared empty list from
            // initFields.
            if ((mutable_bitField0_ & 16777216) == 16777216) {
               this.lockers_ = Collections.unmodifiableList(this.lockers_);
            }
            // unknownFields is final and is assigned only here, even when the parse fails part
            // way.
            this.unknownFields = unknownFields.build();
            this.makeExtensionsImmutable();
         }
      }

      /**
       * Shared instance with no flags set and no lockers; Builder.mergeFrom compares against it by
       * identity and skips the merge.
       */
      public static Locks getDefaultInstance() {
         return defaultInstance;
      }

      public Locks getDefaultInstanceForType() {
         return defaultInstance;
      }

      public final UnknownFieldSet getUnknownFields() {
         return this.unknownFields;
      }

      public static final Descriptors.Descriptor getDescriptor() {
         return LocksProtos.internal_static_com_zoho_shapes_Locks_descriptor;
      }

      protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
         // ensureFieldAccessorsInitialized binds the table to the Locks and Builder classes on its
         // first call and returns the same table afterwards.
         return LocksProtos.internal_static_com_zoho_shapes_Locks_fieldAccessorTable.ensureFieldAccessorsInitialized(Locks.class, Builder.class);
      }

      public Parser<Locks> getParserForType() {
         return PARSER;
      }

      /**
       * getNoHandles returns false both when the field is unset and when it is set to false; only
       * this bit test tells the two apart.
       */
      public boolean hasNoHandles() {
         return (this.bitField0_ & 1) == 1;
      }

      public boolean getNoHandles() {
         return this.noHandles_;
      }

      public boolean hasNoAspectChange() {
         return (this.bitField0_ & 2) == 2;
      }

      public boolean getNoAspectChange() {
         return this.noAspectChange_;
      }

      public boolean hasNoArrowHeadChange() {
         return (this.bitField0_ & 4) == 4;
      }

      public boolean getNoArrowHeadChange() {
         return this.noArrowHeadChange_;
      }

      public boolean hasNoRotation() {
         return (this.bitField0_ & 8) == 8;
      }

      public boolean getNoRotation() {
         return this.noRotation_;
      }

      public boolean hasNoResize() {
         return (this.bitField0_ & 16) == 16;
      }

      public boolean getNoResize() {
         return this.noResize_;
      }

      public boolean hasNoMove() {
         return (this.bitField0_ & 32) == 32;
      }

      public boolean getNoMove() {
         return this.noMove_;
      }

      public boolean hasNoShapeTypeChange() {
         return (this.bitField0_ & 64) == 64;
      }

      public boolean getNoShapeTypeChange() {
         return this.noShapeTypeChange_;
      }

      public boolean hasNoCrop() {
         return (this.bitField0_ & 128) == 128;
      }

      public boolean getNoCrop() {
         return this.noCrop_;
      }

      public boolean hasNoGroup() {
         return (this.bitField0_ & 256) == 256;
      }

      public boolean getNoGroup() {
         return this.noGroup_;
      }

      public boolean hasNoUnGroup() {
         return (this.bitField0_ & 512) == 512;
      }

      public boolean getNoUnGroup() {
         return this.noUnGroup_;
      }

      public boolean hasNoSelect() {
         return (this.bitField0_ & 1024) == 1024;
      }

      public boolean getNoSelect() {
         return this.noSelect_;
      }

      public boolean hasNoModify() {
         return (this.bitField0_ & 2048) == 2048;
      }

      public boolean getNoModify() {
         return this.noModify_;
      }

      /**
       * Returns the stored list itself, not a copy; parsing, initFields and the non-builder path
       * of buildPartial each store an unmodifiable list here.
       */
      public List<LockedBy> getLockersList() {
         return this.lockers_;
      }

      /**
       * The same list, seen through the read interface; each LockedBy element implements
       * LockedByOrBuilder.
       */
      public List<? extends LockedByOrBuilder> getLockersOrBuilderList() {
         return this.lockers_;
      }

      /**
       * Zero for a message with no lockers, because initFields stores the empty list rather than
       * null.
       */
      public int getLockersCount() {
         return this.lockers_.size();
      }

      /**
       * An index outside 0..count-1 makes List.get throw IndexOutOfBoundsException.
       */
      public LockedBy getLockers(int index) {
         return (LockedBy)this.lockers_.get(index);
      }

      public LockedByOrBuilder getLockersOrBuilder(int index) {
         return (LockedByOrBuilder)this.lockers_.get(index);
      }

      public boolean hasNoFill() {
         return (this.bitField0_ & 4096) == 4096;
      }

      public boolean getNoFill() {
         return this.noFill_;
      }

      public boolean hasNoStroke() {
         return (this.bitField0_ & 8192) == 8192;
      }

      public boolean getNoStroke() {
         return this.noStroke_;
      }

      public boolean hasNoEffects() {
         return (this.bitField0_ & 16384) == 16384;
      }

      public boolean getNoEffects() {
         return this.noEffects_;
      }

      public boolean hasNoStyle() {
         return (this.bitField0_ & '耀') == 32768;
      }

      public boolean getNoStyle() {
         return this.noStyle_;
      }

      public boolean hasNoTextProps() {
         return (this.bitField0_ & 65536) == 65536;
      }

      public boolean getNoTextProps() {
         return this.noTextProps_;
      }

      public boolean hasNoParaProps() {
         return (this.bitField0_ & 131072) == 131072;
      }

      public boolean getNoParaProps() {
         return this.noParaProps_;
      }

      public boolean hasNoPortionProps() {
         return (this.bitField0_ & 262144) == 262144;
      }

      public boolean getNoPortionProps() {
         return this.noPortionProps_;
      }

      public boolean hasNoTextBodyProps() {
         return (this.bitField0_ & 524288) == 524288;
      }

      public boolean getNoTextBodyProps() {
         return this.noTextBodyProps_;
      }

      public boolean hasNoShapePropsModify() {
         return (this.bitField0_ & 1048576) == 1048576;
      }

      public boolean getNoShapePropsModify() {
         return this.noShapePropsModify_;
      }

      public boolean hasNoTextInput() {
         return (this.bitField0_ & 2097152) == 2097152;
      }

      public boolean getNoTextInput() {
         return this.noTextInput_;
      }

      public boolean hasNoShapePropsModifySansTextOp() {
         return (this.bitField0_ & 4194304) == 4194304;
      }

      public boolean getNoShapePropsModifySansTextOp() {
         return this.noShapePropsModifySansTextOp_;
      }

      /**
       * Bit 8388608 is 1<<23, the highest presence bit in use, belonging to field 25.
       */
      public boolean hasNoBbox() {
         return (this.bitField0_ & 8388608) == 8388608;
      }

      public boolean getNoBbox() {
         return this.noBbox_;
      }

      /**
       * Defaults for the parsing constructor and for the default instance. The lockers list is the
       * shared immutable empty list, so a message with no lockers allocates no list.
       */
      private void initFields() {
         this.noHandles_ = false;
         this.noAspectChange_ = false;
         this.noArrowHeadChange_ = false;
         this.noRotation_ = false;
         this.noResize_ = false;
         this.noMove_ = false;
         this.noShapeTypeChange_ = false;
         this.noCrop_ = false;
         this.noGroup_ = false;
         this.noUnGroup_ = false;
         this.noSelect_ = false;
         this.noModify_ = false;
         this.noFill_ = false;
         this.noStroke_ = false;
         this.noEffects_ = false;
         this.noStyle_ = false;
         this.noTextProps_ = false;
         this.noParaProps_ = false;
         this.noPortionProps_ = false;
         this.noTextBodyProps_ = false;
         this.noShapePropsModify_ = false;
         this.noTextInput_ = false;
         this.noShapePropsModifySansTextOp_ = false;
         this.noBbox_ = false;
         this.lockers_ = Collections.emptyList();
      }

      /**
       * Locks has no required fields of its own; it is complete only if every LockedBy has both
       * prop and locker. For example, one entry made with buildPartial and no locker gives false,
       * and 0 is cached.
       */
      public final boolean isInitialized() {
         byte isInitialized = this.memoizedIsInitialized;
         if (isInitialized == 1) {
            return true;
         } else if (isInitialized == 0) {
            return false;
         } else {
            // With an empty lockers list the loop does not run, and the result is true.
            for(int i = 0; i < this.getLockersCount(); ++i) {
               if (!this.getLockers(i).isInitialized()) {
                  this.memoizedIsInitialized = 0;
                  return false;
               }
            }

            this.memoizedIsInitialized = 1;
            return true;
         }
      }

      /**
       * getSerializedSize runs first so that this message and each LockedBy have cached sizes,
       * which writeMessage needs for the length prefixes. Fields are then written in ascending
       * field-number order, and only those whose presence bit is set.
       */
      public void writeTo(CodedOutputStream output) throws IOException {
         this.getSerializedSize();
         if ((this.bitField0_ & 1) == 1) {
            output.writeBool(1, this.noHandles_);
         }

         if ((this.bitField0_ & 2) == 2) {
            output.writeBool(2, this.noAspectChange_);
         }

         if ((this.bitField0_ & 4) == 4) {
            output.writeBool(3, this.noArrowHeadChange_);
         }

         if ((this.bitField0_ & 8) == 8) {
            output.writeBool(4, this.noRotation_);
         }

         if ((this.bitField0_ & 16) == 16) {
            output.writeBool(5, this.noResize_);
         }

         if ((this.bitField0_ & 32) == 32) {
            output.writeBool(6, this.noMove_);
         }

         if ((this.bitField0_ & 64) == 64) {
            output.writeBool(7, this.noShapeTypeChange_);
         }

         if ((this.bitField0_ & 128) == 128) {
            output.writeBool(8, this.noCrop_);
         }

         if ((this.bitField0_ & 256) == 256) {
            output.writeBool(9, this.noGroup_);
         }

         if ((this.bitField0_ & 512) == 512) {
            output.writeBool(10, this.noUnGroup_);
         }

         if ((this.bitField0_ & 1024) == 1024) {
            output.writeBool(11, this.noSelect_);
         }

         if ((this.bitField0_ & 2048) == 2048) {
            output.writeBool(12, this.noModify_);
         }

         // Each LockedBy is written as its own length-delimited field 13 record, in list order.
         for(int i = 0; i < this.lockers_.size(); ++i) {
            output.writeMessage(13, (MessageLite)this.lockers_.get(i));
         }

         if ((this.bitField0_ & 4096) == 4096) {
            output.writeBool(14, this.noFill_);
         }

         if ((this.bitField0_ & 8192) == 8192) {
            output.writeBool(15, this.noStroke_);
         }

         if ((this.bitField0_ & 16384) == 16384) {
            output.writeBool(16, this.noEffects_);
         }

         if ((this.bitField0_ & '耀') == 32768) {
            output.writeBool(17, this.noStyle_);
         }

         if ((this.bitField0_ & 65536) == 65536) {
            output.writeBool(18, this.noTextProps_);
         }

         if ((this.bitField0_ & 131072) == 131072) {
            output.writeBool(19, this.noParaProps_);
         }

         if ((this.bitField0_ & 262144) == 262144) {
            output.writeBool(20, this.noPortionProps_);
         }

         if ((this.bitField0_ & 524288) == 524288) {
            output.writeBool(21, this.noTextBodyProps_);
         }

         if ((this.bitField0_ & 1048576) == 1048576) {
            output.writeBool(22, this.noShapePropsModify_);
         }

         if ((this.bitField0_ & 2097152) == 2097152) {
            output.writeBool(23, this.noTextInput_);
         }

         if ((this.bitField0_ & 4194304) == 4194304) {
            output.writeBool(24, this.noShapePropsModifySansTextOp_);
         }

         if ((this.bitField0_ & 8388608) == 8388608) {
            output.writeBool(25, this.noBbox_);
         }

         // Unknown fields go last, so unrecognised data from a parse is written out again.
         this.getUnknownFields().writeTo(output);
      }

      /**
       * A set boolean costs its tag plus one value byte. Tags for fields 1–15 fit in one byte, so
       * those fields cost 2 bytes; fields 16–25 need two tag bytes, so they cost 3. For example,
       * NoHandles plus NoEffects gives 2 + 3 = 5 bytes, before lockers and unknown fields.
       */
      public int getSerializedSize() {
         int size = this.memoizedSerializedSize;
         if (size != -1) {
            return size;
         } else {
            size = 0;
            if ((this.bitField0_ & 1) == 1) {
               size += CodedOutputStream.computeBoolSize(1, this.noHandles_);
            }

            if ((this.bitField0_ & 2) == 2) {
               size += CodedOutputStream.computeBoolSize(2, this.noAspectChange_);
            }

            if ((this.bitField0_ & 4) == 4) {
               size += CodedOutputStream.computeBoolSize(3, this.noArrowHeadChange_);
            }

            if ((this.bitField0_ & 8) == 8) {
               size += CodedOutputStream.computeBoolSize(4, this.noRotation_);
            }

            if ((this.bitField0_ & 16) == 16) {
               size += CodedOutputStream.computeBoolSize(5, this.noResize_);
            }

            if ((this.bitField0_ & 32) == 32) {
               size += CodedOutputStream.computeBoolSize(6, this.noMove_);
            }

            if ((this.bitField0_ & 64) == 64) {
               size += CodedOutputStream.computeBoolSize(7, this.noShapeTypeChange_);
            }

            if ((this.bitField0_ & 128) == 128) {
               size += CodedOutputStream.computeBoolSize(8, this.noCrop_);
            }

            if ((this.bitField0_ & 256) == 256) {
               size += CodedOutputStream.computeBoolSize(9, this.noGroup_);
            }

            if ((this.bitField0_ & 512) == 512) {
               size += CodedOutputStream.computeBoolSize(10, this.noUnGroup_);
            }

            if ((this.bitField0_ & 1024) == 1024) {
               size += CodedOutputStream.computeBoolSize(11, this.noSelect_);
            }

            if ((this.bitField0_ & 2048) == 2048) {
               size += CodedOutputStream.computeBoolSize(12, this.noModify_);
            }

            // computeMessageSize counts the tag, the length varint and the entry's own size; for
            // example, an entry whose body is 10 bytes costs 1 + 1 + 10 = 12.
            for(int i = 0; i < this.lockers_.size(); ++i) {
               size += CodedOutputStream.computeMessageSize(13, (MessageLite)this.lockers_.get(i));
            }

            if ((this.bitField0_ & 4096) == 4096) {
               size += CodedOutputStream.computeBoolSize(14, this.noFill_);
            }

            if ((this.bitField0_ & 8192) == 8192) {
               size += CodedOutputStream.computeBoolSize(15, this.noStroke_);
            }

            if ((this.bitField0_ & 16384) == 16384) {
               size += CodedOutputStream.computeBoolSize(16, this.noEffects_);
            }

            if ((this.bitField0_ & '耀') == 32768) {
               size += CodedOutputStream.computeBoolSize(17, this.noStyle_);
            }

            if ((this.bitField0_ & 65536) == 65536) {
               size += CodedOutputStream.computeBoolSize(18, this.noTextProps_);
            }

            if ((this.bitField0_ & 131072) == 131072) {
               size += CodedOutputStream.computeBoolSize(19, this.noParaProps_);
            }

            if ((this.bitField0_ & 262144) == 262144) {
               size += CodedOutputStream.computeBoolSize(20, this.noPortionProps_);
            }

            if ((this.bitField0_ & 524288) == 524288) {
               size += CodedOutputStream.computeBoolSize(21, this.noTextBodyProps_);
            }

            if ((this.bitField0_ & 1048576) == 1048576) {
               size += CodedOutputStream.computeBoolSize(22, this.noShapePropsModify_);
            }

            if ((this.bitField0_ & 2097152) == 2097152) {
               size += CodedOutputStream.computeBoolSize(23, this.noTextInput_);
            }

            if ((this.bitField0_ & 4194304) == 4194304) {
               size += CodedOutputStream.computeBoolSize(24, this.noShapePropsModifySansTextOp_);
            }

            if ((this.bitField0_ & 8388608) == 8388608) {
               size += CodedOutputStream.computeBoolSize(25, this.noBbox_);
            }

            size += this.getUnknownFields().getSerializedSize();
            this.memoizedSerializedSize = size;
            return size;
         }
      }

      /**
       * Delegates Java serialization to GeneratedMessage, which replaces the object with a form
       * that holds its encoded bytes.
       */
      protected Object writeReplace() throws ObjectStreamException {
         return super.writeReplace();
      }

      /**
       * Every parseFrom overload delegates to PARSER, so each one also rejects input where any
       * LockedBy lacks prop or locker.
       */
      public static Locks parseFrom(ByteString data) throws InvalidProtocolBufferException {
         return (Locks)PARSER.parseFrom(data);
      }

      public static Locks parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return (Locks)PARSER.parseFrom(data, extensionRegistry);
      }

      public static Locks parseFrom(byte[] data) throws InvalidProtocolBufferException {
         return (Locks)PARSER.parseFrom(data);
      }

      public static Locks parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return (Locks)PARSER.parseFrom(data, extensionRegistry);
      }

      public static Locks parseFrom(InputStream input) throws IOException {
         return (Locks)PARSER.parseFrom(input);
      }

      public static Locks parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         return (Locks)PARSER.parseFrom(input, extensionRegistry);
      }

      /**
       * Reads a varint length prefix and then that many bytes; AbstractParser returns null if the
       * stream is already at its end.
       */
      public static Locks parseDelimitedFrom(InputStream input) throws IOException {
         return (Locks)PARSER.parseDelimitedFrom(input);
      }

      public static Locks parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         return (Locks)PARSER.parseDelimitedFrom(input, extensionRegistry);
      }

      public static Locks parseFrom(CodedInputStream input) throws IOException {
         return (Locks)PARSER.parseFrom(input);
      }

      public static Locks parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         return (Locks)PARSER.parseFrom(input, extensionRegistry);
      }

      /**
       * Fresh builder with every flag unset and no lockers.
       */
      public static Builder newBuilder() {
         return Builder.create();
      }

      public Builder newBuilderForType() {
         return newBuilder();
      }

      /**
       * Copies only the fields the prototype has set. The lockers list is shared with the
       * prototype until the builder first changes it.
       */
      public static Builder newBuilder(Locks prototype) {
         return newBuilder().mergeFrom(prototype);
      }

      /**
       * The result starts equal to this message but is separate from it; changing the builder
       * leaves this message as it is.
       */
      public Builder toBuilder() {
         return newBuilder(this);
      }

      /**
       * The builder reports its changes to the given parent through onChanged, for use when Locks
       * is nested in another builder.
       */
      protected Builder newBuilderForType(BuilderParent parent) {
         Builder builder = new Builder(parent);
         return builder;
      }

      static {
         // Static initialisers run in source order, so defaultInstance already exists here; this
         // gives it its default field values.
         defaultInstance.initFields();
      }

      /**
       * Mutable counterpart of Locks, using the same presence bits plus bit 16777216, which means
       * lockers_ is this builder's own ArrayList and may be edited. The lockers live either in
       * lockers_ or in lockersBuilder_, never in both.
       */
      public static final class Builder extends GeneratedMessage.Builder<Builder> implements LocksOrBuilder {
         private int bitField0_;
         private boolean noHandles_;
         private boolean noAspectChange_;
         private boolean noArrowHeadChange_;
         private boolean noRotation_;
         private boolean noResize_;
         private boolean noMove_;
         private boolean noShapeTypeChange_;
         private boolean noCrop_;
         private boolean noGroup_;
         private boolean noUnGroup_;
         private boolean noSelect_;
         private boolean noModify_;
         private boolean noFill_;
         private boolean noStroke_;
         private boolean noEffects_;
         private boolean noStyle_;
         private boolean noTextProps_;
         private boolean noParaProps_;
         private boolean noPortionProps_;
         private boolean noTextBodyProps_;
         private boolean noShapePropsModify_;
         private boolean noTextInput_;
         private boolean noShapePropsModifySansTextOp_;
         private boolean noBbox_;
         /**
          * Starts as the shared empty list; ensureLockersIsMutable copies it before the first
          * change.
          */
         private List<LockedBy> lockers_ = Collections.emptyList();
         /**
          * Null until a method that needs nested builders calls getLockersFieldBuilder; after that
          * it owns the list and lockers_ is null.
          */
         private RepeatedFieldBuilder<LockedBy, LockedBy.Builder, LockedByOrBuilder> lockersBuilder_;

         public static final Descriptors.Descriptor getDescriptor() {
            return LocksProtos.internal_static_com_zoho_shapes_Locks_descriptor;
         }

         protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
            return LocksProtos.internal_static_com_zoho_shapes_Locks_fieldAccessorTable.ensureFieldAccessorsInitialized(Locks.class, Builder.class);
         }

         private Builder() {
            this.maybeForceBuilderInitialization();
         }

         private Builder(BuilderParent parent) {
            super(parent);
            this.maybeForceBuilderInitialization();
         }

         /**
          * alwaysUseFieldBuilders is a library-wide switch. When it is true, the lockers field
          * builder is created eagerly; otherwise only on demand.
          */
         private void maybeForceBuilderInitialization() {
            if (GeneratedMessage.alwaysUseFieldBuilders) {
               this.getLockersFieldBuilder();
            }

         }

         private static Builder create() {
            return new Builder();
         }

         /**
          * Each mask is the complement of one presence bit; for example, -2 is ~1 and -8388609 is
          * ~8388608. Lockers are reset to the shared empty list, which clears the own-list bit so
          * the next add copies; if a field builder exists, it is cleared in place instead.
          */
         public Builder clear() {
            super.clear();
            this.noHandles_ = false;
            this.bitField0_ &= -2;
            this.noAspectChange_ = false;
            this.bitField0_ &= -3;
            this.noArrowHeadChange_ = false;
            this.bitField0_ &= -5;
            this.noRotation_ = false;
            this.bitField0_ &= -9;
            this.noResize_ = false;
            this.bitField0_ &= -17;
            this.noMove_ = false;
            this.bitField0_ &= -33;
            this.noShapeTypeChange_ = false;
            this.bitField0_ &= -65;
            this.noCrop_ = false;
            this.bitField0_ &= -129;
            this.noGroup_ = false;
            this.bitField0_ &= -257;
            this.noUnGroup_ = false;
            this.bitField0_ &= -513;
            this.noSelect_ = false;
            this.bitField0_ &= -1025;
            this.noModify_ = false;
            this.bitField0_ &= -2049;
            this.noFill_ = false;
            this.bitField0_ &= -4097;
            this.noStroke_ = false;
            this.bitField0_ &= -8193;
            this.noEffects_ = false;
            this.bitField0_ &= -16385;
            this.noStyle_ = false;
            this.bitField0_ &= -32769;
            this.noTextProps_ = false;
            this.bitField0_ &= -65537;
            this.noParaProps_ = false;
            this.bitField0_ &= -131073;
            this.noPortionProps_ = false;
            this.bitField0_ &= -262145;
            this.noTextBodyProps_ = false;
            this.bitField0_ &= -524289;
            this.noShapePropsModify_ = false;
            this.bitField0_ &= -1048577;
            this.noTextInput_ = false;
            this.bitField0_ &= -2097153;
            this.noShapePropsModifySansTextOp_ = false;
            this.bitField0_ &= -4194305;
            this.noBbox_ = false;
            this.bitField0_ &= -8388609;
            if (this.lockersBuilder_ == null) {
               this.lockers_ = Collections.emptyList();
               this.bitField0_ &= -16777217;
            } else {
               this.lockersBuilder_.clear();
            }

            return this;
         }

         /**
          * Goes through buildPartial, so an incomplete builder can be cloned. The clone and this
          * builder then share the frozen lockers list until one of them changes it.
          */
         public Builder clone() {
            return create().mergeFrom(this.buildPartial());
         }

         public Descriptors.Descriptor getDescriptorForType() {
            return LocksProtos.internal_static_com_zoho_shapes_Locks_descriptor;
         }

         public Locks getDefaultInstanceForType() {
            return Locks.getDefaultInstance();
         }

         /**
          * Throws the unchecked UninitializedMessageException if any LockedBy lacks prop or
          * locker; buildPartial returns the message without that check.
          */
         public Locks build() {
            Locks result = this.buildPartial();
            if (!result.isInitialized()) {
               throw newUninitializedMessageException(result);
            } else {
               return result;
            }
         }

         /**
          * Each flag value is copied whether or not its bit is set, and the bit is copied
          * separately. An unset flag therefore carries its default false, and its has* still
          * returns false.
          */
         public Locks buildPartial() {
            Locks result = new Locks(this);
            int from_bitField0_ = this.bitField0_;
            int to_bitField0_ = 0;
            if ((from_bitField0_ & 1) == 1) {
               to_bitField0_ |= 1;
            }

            result.noHandles_ = this.noHandles_;
            if ((from_bitField0_ & 2) == 2) {
               to_bitField0_ |= 2;
            }

            result.noAspectChange_ = this.noAspectChange_;
            if ((from_bitField0_ & 4) == 4) {
               to_bitField0_ |= 4;
            }

            result.noArrowHeadChange_ = this.noArrowHeadChange_;
            if ((from_bitField0_ & 8) == 8) {
               to_bitField0_ |= 8;
            }

            result.noRotation_ = this.noRotation_;
            if ((from_bitField0_ & 16) == 16) {
               to_bitField0_ |= 16;
            }

            result.noResize_ = this.noResize_;
            if ((from_bitField0_ & 32) == 32) {
               to_bitField0_ |= 32;
            }

            result.noMove_ = this.noMove_;
            if ((from_bitField0_ & 64) == 64) {
               to_bitField0_ |= 64;
            }

            result.noShapeTypeChange_ = this.noShapeTypeChange_;
            if ((from_bitField0_ & 128) == 128) {
               to_bitField0_ |= 128;
            }

            result.noCrop_ = this.noCrop_;
            if ((from_bitField0_ & 256) == 256) {
               to_bitField0_ |= 256;
            }

            result.noGroup_ = this.noGroup_;
            if ((from_bitField0_ & 512) == 512) {
               to_bitField0_ |= 512;
            }

            result.noUnGroup_ = this.noUnGroup_;
            if ((from_bitField0_ & 1024) == 1024) {
               to_bitField0_ |= 1024;
            }

            result.noSelect_ = this.noSelect_;
            if ((from_bitField0_ & 2048) == 2048) {
               to_bitField0_ |= 2048;
            }

            result.noModify_ = this.noModify_;
            if ((from_bitField0_ & 4096) == 4096) {
               to_bitField0_ |= 4096;
            }

            result.noFill_ = this.noFill_;
            if ((from_bitField0_ & 8192) == 8192) {
               to_bitField0_ |= 8192;
            }

            result.noStroke_ = this.noStroke_;
            if ((from_bitField0_ & 16384) == 16384) {
               to_bitField0_ |= 16384;
            }

            result.noEffects_ = this.noEffects_;
            if ((from_bitField0_ & '耀') == 32768) {
               to_bitField0_ |= '耀';
            }

            result.noStyle_ = this.noStyle_;
            if ((from_bitField0_ & 65536) == 65536) {
               to_bitField0_ |= 65536;
            }

            result.noTextProps_ = this.noTextProps_;
            if ((from_bitField0_ & 131072) == 131072) {
               to_bitField0_ |= 131072;
            }

            result.noParaProps_ = this.noParaProps_;
            if ((from_bitField0_ & 262144) == 262144) {
               to_bitField0_ |= 262144;
            }

            result.noPortionProps_ = this.noPortionProps_;
            if ((from_bitField0_ & 524288) == 524288) {
               to_bitField0_ |= 524288;
            }

            result.noTextBodyProps_ = this.noTextBodyProps_;
            if ((from_bitField0_ & 1048576) == 1048576) {
               to_bitField0_ |= 1048576;
            }

            result.noShapePropsModify_ = this.noShapePropsModify_;
            if ((from_bitField0_ & 2097152) == 2097152) {
               to_bitField0_ |= 2097152;
            }

            result.noTextInput_ = this.noTextInput_;
            if ((from_bitField0_ & 4194304) == 4194304) {
               to_bitField0_ |= 4194304;
            }

            result.noShapePropsModifySansTextOp_ = this.noShapePropsModifySansTextOp_;
            if ((from_bitField0_ & 8388608) == 8388608) {
               to_bitField0_ |= 8388608;
            }

            result.noBbox_ = this.noBbox_;
            // With no field builder, the list is frozen and its own-list bit cleared. The built
            // message and this builder then share one list, and ensureLockersIsMutable copies it
            // before the next edit instead of altering the built message.
            if (this.lockersBuilder_ == null) {
               if ((this.bitField0_ & 16777216) == 16777216) {
                  this.lockers_ = Collections.unmodifiableList(this.lockers_);
                  this.bitField0_ &= -16777217;
               }

               result.lockers_ = this.lockers_;
            } else {
               // With a field builder, the list of built LockedBy messages comes from
               // RepeatedFieldBuilder.build.
               result.lockers_ = this.lockersBuilder_.build();
            }

            // Only bits 1 through 8388608 can reach the message; the builder's own-list bit is
            // never copied.
            result.bitField0_ = to_bitField0_;
            // onBuilt marks the builder as clean, so that later changes are reported to a parent
            // builder again.
            this.onBuilt();
            return result;
         }

         /**
          * Messages of other types go to the superclass's reflection-based merge, which rejects a
          * message whose descriptor differs from this one.
          */
         public Builder mergeFrom(Message other) {
            if (other instanceof Locks) {
               return this.mergeFrom((Locks)other);
            } else {
               super.mergeFrom(other);
               return this;
            }
         }

         /**
          * Flags set in other overwrite ours; flags unset in other leave ours alone. Lockers are
          * appended and unknown fields merged. For example, with ours NoMove=true and other having
          * only NoCrop=false, the result has NoMove=true and NoCrop=false, and both are marked
          * present.
          */
         public Builder mergeFrom(Locks other) {
            if (other == Locks.getDefaultInstance()) {
               return this;
            } else {
               if (other.hasNoHandles()) {
                  this.setNoHandles(other.getNoHandles());
               }

               if (other.hasNoAspectChange()) {
                  this.setNoAspectChange(other.getNoAspectChange());
               }

               if (other.hasNoArrowHeadChange()) {
                  this.setNoArrowHeadChange(other.getNoArrowHeadChange());
               }

               if (other.hasNoRotation()) {
                  this.setNoRotation(other.getNoRotation());
               }

               if (other.hasNoResize()) {
                  this.setNoResize(other.getNoResize());
               }

               if (other.hasNoMove()) {
                  this.setNoMove(other.getNoMove());
               }

               if (other.hasNoShapeTypeChange()) {
                  this.setNoShapeTypeChange(other.getNoShapeTypeChange());
               }

               if (other.hasNoCrop()) {
                  this.setNoCrop(other.getNoCrop());
               }

               if (other.hasNoGroup()) {
                  this.setNoGroup(other.getNoGroup());
               }

               if (other.hasNoUnGroup()) {
                  this.setNoUnGroup(other.getNoUnGroup());
               }

               if (other.hasNoSelect()) {
                  this.setNoSelect(other.getNoSelect());
               }

               if (other.hasNoModify()) {
                  this.setNoModify(other.getNoModify());
               }

               if (other.hasNoFill()) {
                  this.setNoFill(other.getNoFill());
               }

               if (other.hasNoStroke()) {
                  this.setNoStroke(other.getNoStroke());
               }

               if (other.hasNoEffects()) {
                  this.setNoEffects(other.getNoEffects());
               }

               if (other.hasNoStyle()) {
                  this.setNoStyle(other.getNoStyle());
               }

               if (other.hasNoTextProps()) {
                  this.setNoTextProps(other.getNoTextProps());
               }

               if (other.hasNoParaProps()) {
                  this.setNoParaProps(other.getNoParaProps());
               }

               if (other.hasNoPortionProps()) {
                  this.setNoPortionProps(other.getNoPortionProps());
               }

               if (other.hasNoTextBodyProps()) {
                  this.setNoTextBodyProps(other.getNoTextBodyProps());
               }

               if (other.hasNoShapePropsModify()) {
                  this.setNoShapePropsModify(other.getNoShapePropsModify());
               }

               if (other.hasNoTextInput()) {
                  this.setNoTextInput(other.getNoTextInput());
               }

               if (other.hasNoShapePropsModifySansTextOp()) {
                  this.setNoShapePropsModifySansTextOp(other.getNoShapePropsModifySansTextOp());
               }

               if (other.hasNoBbox()) {
                  this.setNoBbox(other.getNoBbox());
               }

               if (this.lockersBuilder_ == null) {
                  // If our list is empty, we take other's list by reference and clear the own-list
                  // bit, so a later add copies it first. Otherwise our list is made our own and
                  // other's entries are appended.
                  if (!other.lockers_.isEmpty()) {
                     if (this.lockers_.isEmpty()) {
                        this.lockers_ = other.lockers_;
                        this.bitField0_ &= -16777217;
                     } else {
                        this.ensureLockersIsMutable();
                        this.lockers_.addAll(other.lockers_);
                     }

                     this.onChanged();
                  }
               } else if (!other.lockers_.isEmpty()) {
                  // An empty field builder is disposed of and other's list taken directly; the
                  // builder is recreated only when alwaysUseFieldBuilders is on. A non-empty field
                  // builder has other's messages appended to it.
                  if (this.lockersBuilder_.isEmpty()) {
                     this.lockersBuilder_.dispose();
                     this.lockersBuilder_ = null;
                     this.lockers_ = other.lockers_;
                     this.bitField0_ &= -16777217;
                     this.lockersBuilder_ = GeneratedMessage.alwaysUseFieldBuilders ? this.getLockersFieldBuilder() : null;
                  } else {
                     this.lockersBuilder_.addAllMessages(other.lockers_);
                  }
               }

               // Unknown fields from other are merged into this builder's own unknown fields
               // rather than replacing them.
               this.mergeUnknownFields(other.getUnknownFields());
               return this;
            }
         }

         /**
          * Not cached, unlike the message's version, because the builder can change between calls.
          */
         public final boolean isInitialized() {
            for(int i = 0; i < this.getLockersCount(); ++i) {
               if (!this.getLockers(i).isInitialized()) {
                  return false;
               }
            }

            return true;
         }

         /**
          * parsePartialFrom skips the required-field check. If parsing fails, the finally block
          * still merges the part read before the exception propagates, so this builder keeps that
          * partial content.
          */
         public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            Locks parsedMessage = null;

            try {
               parsedMessage = (Locks)Locks.PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
               parsedMessage = (Locks)e.getUnfinishedMessage();
               throw e;
            } finally {
               if (parsedMessage != null) {
                  this.mergeFrom(parsedMessage);
               }

            }

            return this;
         }

         public boolean hasNoHandles() {
            return (this.bitField0_ & 1) == 1;
         }

         public boolean getNoHandles() {
            return this.noHandles_;
         }

         /**
          * Setting false still sets the presence bit, so writeTo emits the field with value false.
          */
         public Builder setNoHandles(boolean value) {
            this.bitField0_ |= 1;
            this.noHandles_ = value;
            this.onChanged();
            return this;
         }

         /**
          * Clearing removes presence, so writeTo omits the field and merging this builder's result
          * into another leaves that builder's flag unchanged.
          */
         public Builder clearNoHandles() {
            this.bitField0_ &= -2;
            this.noHandles_ = false;
            this.onChanged();
            return this;
         }

         public boolean hasNoAspectChange() {
            return (this.bitField0_ & 2) == 2;
         }

         public boolean getNoAspectChange() {
            return this.noAspectChange_;
         }

         public Builder setNoAspectChange(boolean value) {
            this.bitField0_ |= 2;
            this.noAspectChange_ = value;
            this.onChanged();
            return this;
         }

         public Builder clearNoAspectChange() {
            this.bitField0_ &= -3;
            this.noAspectChange_ = false;
            this.onChanged();
            return this;
         }

         public boolean hasNoArrowHeadChange() {
            return (this.bitField0_ & 4) == 4;
         }

         public boolean getNoArrowHeadChange() {
            return this.noArrowHeadChange_;
         }

         public Builder setNoArrowHeadChange(boolean value) {
            this.bitField0_ |= 4;
            this.noArrowHeadChange_ = value;
            this.onChanged();
            return this;
         }

         public Builder clearNoArrowHeadChange() {
            this.bitField0_ &= -5;
            this.noArrowHeadChange_ = false;
            this.onChanged();
            return this;
         }

         public boolean hasNoRotation() {
            return (this.bitField0_ & 8) == 8;
         }

         public boolean getNoRotation() {
            return this.noRotation_;
         }

         public Builder setNoRotation(boolean value) {
            this.bitField0_ |= 8;
            this.noRotation_ = value;
            this.onChanged();
            return this;
         }

         public Builder clearNoRotation() {
            this.bitField0_ &= -9;
            this.noRotation_ = false;
            this.onChanged();
            return this;
         }

         public boolean hasNoResize() {
            return (this.bitField0_ & 16) == 16;
         }

         public boolean getNoResize() {
            return this.noResize_;
         }

         public Builder setNoResize(boolean value) {
            this.bitField0_ |= 16;
            this.noResize_ = value;
            this.onChanged();
            return this;
         }

         public Builder clearNoResize() {
            this.bitField0_ &= -17;
            this.noResize_ = false;
            this.onChanged();
            return this;
         }

         public boolean hasNoMove() {
            return (this.bitField0_ & 32) == 32;
         }

         public boolean getNoMove() {
            return this.noMove_;
         }

         public Builder setNoMove(boolean value) {
            this.bitField0_ |= 32;
            this.noMove_ = value;
            this.onChanged();
            return this;
         }

         public Builder clearNoMove() {
            this.bitField0_ &= -33;
            this.noMove_ = false;
            this.onChanged();
            return this;
         }

         public boolean hasNoShapeTypeChange() {
            return (this.bitField0_ & 64) == 64;
         }

         public boolean getNoShapeTypeChange() {
            return this.noShapeTypeChange_;
         }

         public Builder setNoShapeTypeChange(boolean value) {
            this.bitField0_ |= 64;
            this.noShapeTypeChange_ = value;
            this.onChanged();
            return this;
         }

         public Builder clearNoShapeTypeChange() {
            this.bitField0_ &= -65;
            this.noShapeTypeChange_ = false;
            this.onChanged();
            return this;
         }

         public boolean hasNoCrop() {
            return (this.bitField0_ & 128) == 128;
         }

         public boolean getNoCrop() {
            return this.noCrop_;
         }

         public Builder setNoCrop(boolean value) {
            this.bitField0_ |= 128;
            this.noCrop_ = value;
            this.onChanged();
            return this;
         }

         public Builder clearNoCrop() {
            this.bitField0_ &= -129;
            this.noCrop_ = false;
            this.onChanged();
            return this;
         }

         public boolean hasNoGroup() {
            return (this.bitField0_ & 256) == 256;
         }

         public boolean getNoGroup() {
            return this.noGroup_;
         }

         public Builder setNoGroup(boolean value) {
            this.bitField0_ |= 256;
            this.noGroup_ = value;
            this.onChanged();
            return this;
         }

         public Builder clearNoGroup() {
            this.bitField0_ &= -257;
            this.noGroup_ = false;
            this.onChanged();
            return this;
         }

         public boolean hasNoUnGroup() {
            return (this.bitField0_ & 512) == 512;
         }

         public boolean getNoUnGroup() {
            return this.noUnGroup_;
         }

         public Builder setNoUnGroup(boolean value) {
            this.bitField0_ |= 512;
            this.noUnGroup_ = value;
            this.onChanged();
            return this;
         }

         public Builder clearNoUnGroup() {
            this.bitField0_ &= -513;
            this.noUnGroup_ = false;
            this.onChanged();
            return this;
         }

         public boolean hasNoSelect() {
            return (this.bitField0_ & 1024) == 1024;
         }

         public boolean getNoSelect() {
            return this.noSelect_;
         }

         public Builder setNoSelect(boolean value) {
            this.bitField0_ |= 1024;
            this.noSelect_ = value;
            this.onChanged();
            return this;
         }

         public Builder clearNoSelect() {
            this.bitField0_ &= -1025;
            this.noSelect_ = false;
            this.onChanged();
            return this;
         }

         public boolean hasNoModify() {
            return (this.bitField0_ & 2048) == 2048;
         }

         public boolean getNoModify() {
            return this.noModify_;
         }

         public Builder setNoModify(boolean value) {
            this.bitField0_ |= 2048;
            this.noModify_ = value;
            this.onChanged();
            return this;
         }

         public Builder clearNoModify() {
            this.bitField0_ &= -2049;
            this.noModify_ = false;
            this.onChanged();
            return this;
         }

         /**
          * Copies only while the own-list bit is clear, that is, while lockers_ is the shared
          * empty list, a list taken from another message, or a list frozen by buildPartial. The
          * bit then stays set until the next freeze or clear.
          */
         private void ensureLockersIsMutable() {
            if ((this.bitField0_ & 16777216) != 16777216) {
               this.lockers_ = new ArrayList<LockedBy>(this.lockers_);
               this.bitField0_ |= 16777216;
            }

         }

         public List<LockedBy> getLockersList() {
            // Without a field builder, returns a read-only view of lockers_; with one, returns the
            // field builder's list of messages.
            return this.lockersBuilder_ == null ? Collections.unmodifiableList(this.lockers_) : this.lockersBuilder_.getMessageList();
         }

         public int getLockersCount() {
            return this.lockersBuilder_ == null ? this.lockers_.size() : this.lockersBuilder_.getCount();
         }

         public LockedBy getLockers(int index) {
            return this.lockersBuilder_ == null ? (LockedBy)this.lockers_.get(index) : (LockedBy)this.lockersBuilder_.getMessage(index);
         }

         /**
          * Null is rejected here only on the plain-list path; on the field-builder path,
          * setMessage receives the value as given. An index out of range makes List.set throw.
          */
         public Builder setLockers(int index, LockedBy value) {
            if (this.lockersBuilder_ == null) {
               if (value == null) {
                  throw new NullPointerException();
               }

               this.ensureLockersIsMutable();
               this.lockers_.set(index, value);
               this.onChanged();
            } else {
               this.lockersBuilder_.setMessage(index, value);
            }

            return this;
         }

         /**
          * builderForValue.build() runs before the list changes and throws if that builder lacks
          * prop or locker, leaving this list untouched.
          */
         public Builder setLockers(int index, LockedBy.Builder builderForValue) {
            if (this.lockersBuilder_ == null) {
               this.ensureLockersIsMutable();
               this.lockers_.set(index, builderForValue.build());
               this.onChanged();
            } else {
               this.lockersBuilder_.setMessage(index, builderForValue.build());
            }

            return this;
         }

         /**
          * Appends at the end; because lockers_ is copied first when it is not the builder's own
          * list, a message already built from this builder keeps its entries.
          */
         public Builder addLockers(LockedBy value) {
            if (this.lockersBuilder_ == null) {
               if (value == null) {
                  throw new NullPointerException();
               }

               this.ensureLockersIsMutable();
               this.lockers_.add(value);
               this.onChanged();
            } else {
               this.lockersBuilder_.addMessage(value);
            }

            return this;
         }

         public Builder addLockers(int index, LockedBy value) {
            if (this.lockersBuilder_ == null) {
               if (value == null) {
                  throw new NullPointerException();
               }

               this.ensureLockersIsMutable();
               this.lockers_.add(index, value);
               this.onChanged();
            } else {
               this.lockersBuilder_.addMessage(index, value);
            }

            return this;
         }

         public Builder addLockers(LockedBy.Builder builderForValue) {
            if (this.lockersBuilder_ == null) {
               this.ensureLockersIsMutable();
               this.lockers_.add(builderForValue.build());
               this.onChanged();
            } else {
               this.lockersBuilder_.addMessage(builderForValue.build());
            }

            return this;
         }

         public Builder addLockers(int index, LockedBy.Builder builderForValue) {
            if (this.lockersBuilder_ == null) {
               this.ensureLockersIsMutable();
               this.lockers_.add(index, builderForValue.build());
               this.onChanged();
            } else {
               this.lockersBuilder_.addMessage(index, builderForValue.build());
            }

            return this;
         }

         /**
          * Makes the list the builder's own first, then appends every element of values in
          * iteration order.
          */
         public Builder addAllLockers(Iterable<? extends LockedBy> values) {
            if (this.lockersBuilder_ == null) {
               this.ensureLockersIsMutable();
               AbstractMessageLite.Builder.addAll(values, this.lockers_);
               this.onChanged();
            } else {
               this.lockersBuilder_.addAllMessages(values);
            }

            return this;
         }

         public Builder clearLockers() {
            // Replaces the list instead of emptying it, since the current list may be shared with
            // a built message or with another message.
            if (this.lockersBuilder_ == null) {
               this.lockers_ = Collections.emptyList();
               this.bitField0_ &= -16777217;
               this.onChanged();
            } else {
               this.lockersBuilder_.clear();
            }

            return this;
         }

         /**
          * Copies the list before removing, so a built message that shares the old list keeps the
          * removed element.
          */
         public Builder removeLockers(int index) {
            if (this.lockersBuilder_ == null) {
               this.ensureLockersIsMutable();
               this.lockers_.remove(index);
               this.onChanged();
            } else {
               this.lockersBuilder_.remove(index);
            }

            return this;
         }

         /**
          * Forces the switch to a field builder. Changes made through the returned nested builder
          * appear in the next build, and an index out of range fails in the field builder.
          */
         public LockedBy.Builder getLockersBuilder(int index) {
            return (LockedBy.Builder)this.getLockersFieldBuilder().getBuilder(index);
         }

         public LockedByOrBuilder getLockersOrBuilder(int index) {
            return (LockedByOrBuilder)(this.lockersBuilder_ == null ? (LockedByOrBuilder)this.lockers_.get(index) : (LockedByOrBuilder)this.lockersBuilder_.getMessageOrBuilder(index));
         }

         public List<? extends LockedByOrBuilder> getLockersOrBuilderList() {
            return this.lockersBuilder_ != null ? this.lockersBuilder_.getMessageOrBuilderList() : Collections.unmodifiableList(this.lockers_);
         }

         /**
          * The new entry starts from the default LockedBy, with neither prop nor locker present,
          * so build fails until both are set.
          */
         public LockedBy.Builder addLockersBuilder() {
            return (LockedBy.Builder)this.getLockersFieldBuilder().addBuilder(LockedBy.getDefaultInstance());
         }

         public LockedBy.Builder addLockersBuilder(int index) {
            return (LockedBy.Builder)this.getLockersFieldBuilder().addBuilder(index, LockedBy.getDefaultInstance());
         }

         public List<LockedBy.Builder> getLockersBuilderList() {
            return this.getLockersFieldBuilder().getBuilderList();
         }

         /**
          * On first use, passes the current list and whether it is the builder's own (the 16777216
          * bit) to RepeatedFieldBuilder. lockers_ is then set to null, so every later list access
          * must go through lockersBuilder_. isClean tells it whether the parent still needs change
          * notices.
          */
         private RepeatedFieldBuilder<LockedBy, LockedBy.Builder, LockedByOrBuilder> getLockersFieldBuilder() {
            if (this.lockersBuilder_ == null) {
               this.lockersBuilder_ = new RepeatedFieldBuilder<LockedBy, LockedBy.Builder, LockedByOrBuilder>(this.lockers_, (this.bitField0_ & 16777216) == 16777216, this.getParentForChildren(), this.isClean());
               this.lockers_ = null;
            }

            return this.lockersBuilder_;
         }

         /**
          * Field 14 is the first flag after the lockers gap, so it uses bit 1<<12 = 4096 rather
          * than 1<<13.
          */
         public boolean hasNoFill() {
            return (this.bitField0_ & 4096) == 4096;
         }

         public boolean getNoFill() {
            return this.noFill_;
         }

         public Builder setNoFill(boolean value) {
            this.bitField0_ |= 4096;
            this.noFill_ = value;
            this.onChanged();
            return this;
         }

         public Builder clearNoFill() {
            this.bitField0_ &= -4097;
            this.noFill_ = false;
            this.onChanged();
            return this;
         }

         public boolean hasNoStroke() {
            return (this.bitField0_ & 8192) == 8192;
         }

         public boolean getNoStroke() {
            return this.noStroke_;
         }

         public Builder setNoStroke(boolean value) {
            this.bitField0_ |= 8192;
            this.noStroke_ = value;
            this.onChanged();
            return this;
         }

         public Builder clearNoStroke() {
            this.bitField0_ &= -8193;
            this.noStroke_ = false;
            this.onChanged();
            return this;
         }

         public boolean hasNoEffects() {
            return (this.bitField0_ & 16384) == 16384;
         }

         public boolean getNoEffects() {
            return this.noEffects_;
         }

         public Builder setNoEffects(boolean value) {
            this.bitField0_ |= 16384;
            this.noEffects_ = value;
            this.onChanged();
            return this;
         }

         public Builder clearNoEffects() {
            this.bitField0_ &= -16385;
            this.noEffects_ = false;
            this.onChanged();
            return this;
         }

         public boolean hasNoStyle() {
            return (this.bitField0_ & '耀') == 32768;
         }

         public boolean getNoStyle() {
            return this.noStyle_;
         }

         public Builder setNoStyle(boolean value) {
            this.bitField0_ |= '耀';
            this.noStyle_ = value;
            this.onChanged();
            return this;
         }

         public Builder clearNoStyle() {
            this.bitField0_ &= -32769;
            this.noStyle_ = false;
            this.onChanged();
            return this;
         }

         public boolean hasNoTextProps() {
            return (this.bitField0_ & 65536) == 65536;
         }

         public boolean getNoTextProps() {
            return this.noTextProps_;
         }

         public Builder setNoTextProps(boolean value) {
            this.bitField0_ |= 65536;
            this.noTextProps_ = value;
            this.onChanged();
            return this;
         }

         public Builder clearNoTextProps() {
            this.bitField0_ &= -65537;
            this.noTextProps_ = false;
            this.onChanged();
            return this;
         }

         public boolean hasNoParaProps() {
            return (this.bitField0_ & 131072) == 131072;
         }

         public boolean getNoParaProps() {
            return this.noParaProps_;
         }

         public Builder setNoParaProps(boolean value) {
            this.bitField0_ |= 131072;
            this.noParaProps_ = value;
            this.onChanged();
            return this;
         }

         public Builder clearNoParaProps() {
            this.bitField0_ &= -131073;
            this.noParaProps_ = false;
            this.onChanged();
            return this;
         }

         public boolean hasNoPortionProps() {
            return (this.bitField0_ & 262144) == 262144;
         }

         public boolean getNoPortionProps() {
            return this.noPortionProps_;
         }

         public Builder setNoPortionProps(boolean value) {
            this.bitField0_ |= 262144;
            this.noPortionProps_ = value;
            this.onChanged();
            return this;
         }

         public Builder clearNoPortionProps() {
            this.bitField0_ &= -262145;
            this.noPortionProps_ = false;
            this.onChanged();
            return this;
         }

         public boolean hasNoTextBodyProps() {
            return (this.bitField0_ & 524288) == 524288;
         }

         public boolean getNoTextBodyProps() {
            return this.noTextBodyProps_;
         }

         public Builder setNoTextBodyProps(boolean value) {
            this.bitField0_ |= 524288;
            this.noTextBodyProps_ = value;
            this.onChanged();
            return this;
         }

         public Builder clearNoTextBodyProps() {
            this.bitField0_ &= -524289;
            this.noTextBodyProps_ = false;
            this.onChanged();
            return this;
         }

         public boolean hasNoShapePropsModify() {
            return (this.bitField0_ & 1048576) == 1048576;
         }

         public boolean getNoShapePropsModify() {
            return this.noShapePropsModify_;
         }

         public Builder setNoShapePropsModify(boolean value) {
            this.bitField0_ |= 1048576;
            this.noShapePropsModify_ = value;
            this.onChanged();
            return this;
         }

         public Builder clearNoShapePropsModify() {
            this.bitField0_ &= -1048577;
            this.noShapePropsModify_ = false;
            this.onChanged();
            return this;
         }

         public boolean hasNoTextInput() {
            return (this.bitField0_ & 2097152) == 2097152;
         }

         public boolean getNoTextInput() {
            return this.noTextInput_;
         }

         public Builder setNoTextInput(boolean value) {
            this.bitField0_ |= 2097152;
            this.noTextInput_ = value;
            this.onChanged();
            return this;
         }

         public Builder clearNoTextInput() {
            this.bitField0_ &= -2097153;
            this.noTextInput_ = false;
            this.onChanged();
            return this;
         }

         public boolean hasNoShapePropsModifySansTextOp() {
            return (this.bitField0_ & 4194304) == 4194304;
         }

         public boolean getNoShapePropsModifySansTextOp() {
            return this.noShapePropsModifySansTextOp_;
         }

         public Builder setNoShapePropsModifySansTextOp(boolean value) {
            this.bitField0_ |= 4194304;
            this.noShapePropsModifySansTextOp_ = value;
            this.onChanged();
            return this;
         }

         public Builder clearNoShapePropsModifySansTextOp() {
            this.bitField0_ &= -4194305;
            this.noShapePropsModifySansTextOp_ = false;
            this.onChanged();
            return this;
         }

         public boolean hasNoBbox() {
            return (this.bitField0_ & 8388608) == 8388608;
         }

         public boolean getNoBbox() {
            return this.noBbox_;
         }

         public Builder setNoBbox(boolean value) {
            this.bitField0_ |= 8388608;
            this.noBbox_ = value;
            this.onChanged();
            return this;
         }

         public Builder clearNoBbox() {
            this.bitField0_ &= -8388609;
            this.noBbox_ = false;
            this.onChanged();
            return this;
         }
      }

      /**
       * Message with two required fields: prop (field 1, bit 1) and locker (field 2, bit 2). The
       * locker is held as either a String or a ByteString and converted between the two on demand,
       * with the result cached.
       */
      public static final class LockedBy extends GeneratedMessage implements LockedByOrBuilder {
         public static final int PROP_FIELD_NUMBER = 1;
         /**
          * Defaults to HANDLES, whose number is 0; hasProp tells an unset value apart from an
          * explicit HANDLES.
          */
         private LockProp prop_;
         public static final int LOCKER_FIELD_NUMBER = 2;
         /**
          * Holds a String or a ByteString; the two getters convert lazily and store the converted
          * form back.
          */
         private Object locker_;
         private int bitField0_;
         private final UnknownFieldSet unknownFields;
         private byte memoizedIsInitialized;
         private int memoizedSerializedSize;
         private static final long serialVersionUID = 0L;
         /**
          * Every static parseFrom routes through this parser; the non-partial forms reject a
          * result that lacks prop or locker.
          */
         public static Parser<LockedBy> PARSER = new AbstractParser<LockedBy>() {
            public LockedBy parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
               return new LockedBy(input, extensionRegistry);
            }
         };
         /**
          * Shared instance with neither field present; the static block below sets its default
          * values.
          */
         private static final LockedBy defaultInstance = new LockedBy(true);

         /**
          * Used only by Builder.buildPartial, which assigns both fields and the presence bits
          * directly.
          */
         private LockedBy(GeneratedMessage.Builder<?> builder) {
            super(builder);
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
            this.unknownFields = builder.getUnknownFields();
         }

         private LockedBy(boolean noInit) {
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
            this.unknownFields = UnknownFieldSet.getDefaultInstance();
         }

         private LockedBy(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            // Defaults are set first, so a missing prop reads as HANDLES and a missing locker
            // reads as the default value.
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
            this.initFields();
            UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
            try {
               boolean done = false;
               while (!done) {
                  int tag = input.readTag();
                  switch (tag) {
                     case 0:
                        done = true;
                        break;
                     case 8: {
                        // readEnum returns the raw number, and valueOf maps it; any number outside
                        // 0–21 gives null.
                        int rawValue = input.readEnum();
                        LockProp value = LockProp.valueOf(rawValue);
                        if (value == null) {
                           // Numbers this build does not know are kept as unknown fields.
                           unknownFields.mergeVarintField(1, rawValue);
                        } else {
                           this.bitField0_ |= 1;
                           this.prop_ = value;
                        }
                        break;
                     }
                     case 18: {
                        // Tag 18 is (2<<3)|2, field 2 length-delimited. The bytes are stored
                        // without a UTF-8 check; decoding waits until getLocker is called.
                        ByteString bs = input.readBytes();
                        this.bitField0_ |= 2;
                        this.locker_ = bs;
                        break;
                     }
                     default:
                        // Unrecognised tags are kept as unknown fields, and an end-group tag stops
                        // the loop.
                        if (!this.parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                           done = true;
                        }
                        break;
                  }
               }
            } catch (InvalidProtocolBufferException e) {
               // Exposes the partly read message to callers, as the Locks constructor does.
               throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
               throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
            } finally {
               // Runs even on failure, so unknownFields, which is final, is always assigned.
               this.unknownFields = unknownFields.build();
               this.makeExtensionsImmutable();
            }
         }

         public static LockedBy getDefaultInstance() {
            return defaultInstance;
         }

         public LockedBy getDefaultInstanceForType() {
            return defaultInstance;
         }

         public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
         }

         public static final Descriptors.Descriptor getDescriptor() {
            return LocksProtos.internal_static_com_zoho_shapes_Locks_LockedBy_descriptor;
         }

         protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
            return LocksProtos.internal_static_com_zoho_shapes_Locks_LockedBy_fieldAccessorTable.ensureFieldAccessorsInitialized(LockedBy.class, Builder.class);
         }

         public Parser<LockedBy> getParserForType() {
            return PARSER;
         }

         public boolean hasProp() {
            return (this.bitField0_ & 1) == 1;
         }

         /**
          * Returns HANDLES when the field is unset, so hasProp is needed to tell the two apart.
          */
         public LockProp getProp() {
            return this.prop_;
         }

         public boolean hasLocker() {
            return (this.bitField0_ & 2) == 2;
         }

         /**
          * Decodes the stored bytes on demand and caches the String only when the bytes are valid
          * UTF-8. Invalid bytes are decoded again on each call, and getLockerBytes keeps returning
          * the original bytes unchanged.
          */
         public String getLocker() {
            Object ref = this.locker_;
            if (ref instanceof String) {
               return (String)ref;
            } else {
               ByteString bs = (ByteString)ref;
               String s = bs.toStringUtf8();
               if (bs.isValidUtf8()) {
                  this.locker_ = s;
               }

               return s;
            }
         }

         /**
          * Encodes a stored String once and caches the bytes; writeTo and getSerializedSize both
          * go through here, so they measure and write the same encoding.
          */
         public ByteString getLockerBytes() {
            Object ref = this.locker_;
            if (ref instanceof String) {
               ByteString b = ByteString.copyFromUtf8((String)ref);
               this.locker_ = b;
               return b;
            } else {
               return (ByteString)ref;
            }
         }

         /**
          * The defaults are what getters return for absent fields; they are not marked present.
          */
         private void initFields() {
            this.prop_ = Locks.LockedBy.LockProp.HANDLES;
            this.locker_ = "";
         }

         /**
          * Requires both prop and locker; the result is cached in memoizedIsInitialized. For
          * example, a message with prop set but no locker caches 0 and returns false.
          */
         public final boolean isInitialized() {
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized == 1) {
               return true;
            } else if (isInitialized == 0) {
               return false;
            } else if (!this.hasProp()) {
               this.memoizedIsInitialized = 0;
               return false;
            } else if (!this.hasLocker()) {
               this.memoizedIsInitialized = 0;
               return false;
            } else {
               this.memoizedIsInitialized = 1;
               return true;
            }
         }

         /**
          * Size is computed first so it is cached. prop is written as its enum number and locker
          * as the raw bytes from getLockerBytes.
          */
         public void writeTo(CodedOutputStream output) throws IOException {
            this.getSerializedSize();
            if ((this.bitField0_ & 1) == 1) {
               output.writeEnum(1, this.prop_.getNumber());
            }

            if ((this.bitField0_ & 2) == 2) {
               output.writeBytes(2, this.getLockerBytes());
            }

            this.getUnknownFields().writeTo(output);
         }

         /**
          * For example, prop HANDLES costs 2 bytes (a one-byte tag plus a one-byte 0), and a
          * 5-byte locker costs 1 + 1 + 5 = 7, giving 9 before unknown fields.
          */
         public int getSerializedSize() {
            int size = this.memoizedSerializedSize;
            if (size != -1) {
               return size;
            } else {
               size = 0;
               if ((this.bitField0_ & 1) == 1) {
                  size += CodedOutputStream.computeEnumSize(1, this.prop_.getNumber());
               }

               if ((this.bitField0_ & 2) == 2) {
                  size += CodedOutputStream.computeBytesSize(2, this.getLockerBytes());
               }

               size += this.getUnknownFields().getSerializedSize();
               this.memoizedSerializedSize = size;
               return size;
            }
         }

         /**
          * Delegates Java serialization to GeneratedMessage, which writes the message as its
          * encoded bytes.
          */
         protected Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
         }

         public static LockedBy parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return (LockedBy)PARSER.parseFrom(data);
         }

         public static LockedBy parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (LockedBy)PARSER.parseFrom(data, extensionRegistry);
         }

         public static LockedBy parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return (LockedBy)PARSER.parseFrom(data);
         }

         public static LockedBy parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (LockedBy)PARSER.parseFrom(data, extensionRegistry);
         }

         public static LockedBy parseFrom(InputStream input) throws IOException {
            return (LockedBy)PARSER.parseFrom(input);
         }

         public static LockedBy parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (LockedBy)PARSER.parseFrom(input, extensionRegistry);
         }

         public static LockedBy parseDelimitedFrom(InputStream input) throws IOException {
            return (LockedBy)PARSER.parseDelimitedFrom(input);
         }

         public static LockedBy parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (LockedBy)PARSER.parseDelimitedFrom(input, extensionRegistry);
         }

         public static LockedBy parseFrom(CodedInputStream input) throws IOException {
            return (LockedBy)PARSER.parseFrom(input);
         }

         public static LockedBy parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (LockedBy)PARSER.parseFrom(input, extensionRegistry);
         }

         /**
          * Fresh builder with both fields unset, so build fails until both setProp and setLocker
          * are called.
          */
         public static Builder newBuilder() {
            return Builder.create();
         }

         public Builder newBuilderForType() {
            return newBuilder();
         }

         public static Builder newBuilder(LockedBy prototype) {
            return newBuilder().mergeFrom(prototype);
         }

         public Builder toBuilder() {
            return newBuilder(this);
         }

         protected Builder newBuilderForType(BuilderParent parent) {
            Builder builder = new Builder(parent);
            return builder;
         }

         static {
            // Runs after defaultInstance is created, because static initialisers run in source
            // order.
            defaultInstance.initFields();
         }

         /**
          * Each constant carries index, its position among the descriptor's values, and value, its
          * wire number; the two are equal for all 22 constants here.
          */
         public static enum LockProp implements ProtocolMessageEnum {
            HANDLES(0, 0),
            ASPECT_CHANGE(1, 1),
            ARROW_HEAD_CHANGE(2, 2),
            ROTATION(3, 3),
            RESIZE(4, 4),
            MOVE(5, 5),
            SHAPE_TYPE_CHANGE(6, 6),
            CROP(7, 7),
            GROUP(8, 8),
            UNGROUP(9, 9),
            SELECT(10, 10),
            MODIFY(11, 11),
            FILL(12, 12),
            STROKE(13, 13),
            EFFECTS(14, 14),
            STYLE(15, 15),
            TEXT_PROPS(16, 16),
            PARA_PROPS(17, 17),
            PORTION_PROPS(18, 18),
            TEXTBODY_PROPS(19, 19),
            SHAPE_PROPS(20, 20),
            TEXT_INPUT(21, 21);

            public static final int HANDLES_VALUE = 0;
            public static final int ASPECT_CHANGE_VALUE = 1;
            public static final int ARROW_HEAD_CHANGE_VALUE = 2;
            public static final int ROTATION_VALUE = 3;
            public static final int RESIZE_VALUE = 4;
            public static final int MOVE_VALUE = 5;
            public static final int SHAPE_TYPE_CHANGE_VALUE = 6;
            public static final int CROP_VALUE = 7;
            public static final int GROUP_VALUE = 8;
            public static final int UNGROUP_VALUE = 9;
            public static final int SELECT_VALUE = 10;
            public static final int MODIFY_VALUE = 11;
            public static final int FILL_VALUE = 12;
            public static final int STROKE_VALUE = 13;
            public static final int EFFECTS_VALUE = 14;
            public static final int STYLE_VALUE = 15;
            public static final int TEXT_PROPS_VALUE = 16;
            public static final int PARA_PROPS_VALUE = 17;
            public static final int PORTION_PROPS_VALUE = 18;
            public static final int TEXTBODY_PROPS_VALUE = 19;
            public static final int SHAPE_PROPS_VALUE = 20;
            public static final int TEXT_INPUT_VALUE = 21;
            /**
             * Number-to-constant lookup exposed through internalGetValueMap; it delegates to
             * valueOf(int), so unknown numbers give null.
             */
            private static Internal.EnumLiteMap<LockProp> internalValueMap = new Internal.EnumLiteMap<LockProp>() {
               public LockProp findValueByNumber(int number) {
                  return Locks.LockedBy.LockProp.valueOf(number);
               }
            };
            /**
             * Kept once so that valueOf(EnumValueDescriptor) can index into it without copying
             * values() on each call.
             */
            private static final LockProp[] VALUES = values();
            private final int index;
            private final int value;

            public final int getNumber() {
               return this.value;
            }

            /**
             * Returns null for any number outside 0–21, for example 22 or -1; the parsing
             * constructor checks for that null and keeps such numbers as unknown fields.
             */
            public static LockProp valueOf(int value) {
               switch (value) {
                  case 0:
                     return HANDLES;
                  case 1:
                     return ASPECT_CHANGE;
                  case 2:
                     return ARROW_HEAD_CHANGE;
                  case 3:
                     return ROTATION;
                  case 4:
                     return RESIZE;
                  case 5:
                     return MOVE;
                  case 6:
                     return SHAPE_TYPE_CHANGE;
                  case 7:
                     return CROP;
                  case 8:
                     return GROUP;
                  case 9:
                     return UNGROUP;
                  case 10:
                     return SELECT;
                  case 11:
                     return MODIFY;
                  case 12:
                     return FILL;
                  case 13:
                     return STROKE;
                  case 14:
                     return EFFECTS;
                  case 15:
                     return STYLE;
                  case 16:
                     return TEXT_PROPS;
                  case 17:
                     return PARA_PROPS;
                  case 18:
                     return PORTION_PROPS;
                  case 19:
                     return TEXTBODY_PROPS;
                  case 20:
                     return SHAPE_PROPS;
                  case 21:
                     return TEXT_INPUT;
                  default:
                     return null;
               }
            }

            public static Internal.EnumLiteMap<LockProp> internalGetValueMap() {
               return internalValueMap;
            }

            public final Descriptors.EnumValueDescriptor getValueDescriptor() {
               // Looks up the descriptor value by index, not by wire number.
               return (Descriptors.EnumValueDescriptor)getDescriptor().getValues().get(this.index);
            }

            public final Descriptors.EnumDescriptor getDescriptorForType() {
               return getDescriptor();
            }

            public static final Descriptors.EnumDescriptor getDescriptor() {
               // The first enum type declared inside LockedBy's descriptor.
               return (Descriptors.EnumDescriptor)LockedBy.getDescriptor().getEnumTypes().get(0);
            }

            public static LockProp valueOf(Descriptors.EnumValueDescriptor desc) {
               // Rejects a value descriptor from any other enum type; otherwise its index selects
               // the constant from VALUES.
               if (desc.getType() != getDescriptor()) {
                  throw new IllegalArgumentException("EnumValueDescriptor is not for this type.");
               } else {
                  return VALUES[desc.getIndex()];
               }
            }

            private LockProp(int index, int value) {
               this.index = index;
               this.value = value;
            }
         }

         /**
          * Mutable counterpart of LockedBy; bits 1 and 2 mark prop and locker as present, as in
          * the message.
          */
         public static final class Builder extends GeneratedMessage.Builder<Builder> implements LockedByOrBuilder {
            private int bitField0_;
            private LockProp prop_;
            private Object locker_;

            public static final Descriptors.Descriptor getDescriptor() {
               return LocksProtos.internal_static_com_zoho_shapes_Locks_LockedBy_descriptor;
            }

            protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
               return LocksProtos.internal_static_com_zoho_shapes_Locks_LockedBy_fieldAccessorTable.ensureFieldAccessorsInitialized(LockedBy.class, Builder.class);
            }

            /**
             * Both fields start at their defaults, so getters return HANDLES and the default
             * locker before anything is set.
             */
            private Builder() {
               this.prop_ = Locks.LockedBy.LockProp.HANDLES;
               this.locker_ = "";
               this.maybeForceBuilderInitialization();
            }

            private Builder(BuilderParent parent) {
               super(parent);
               this.prop_ = Locks.LockedBy.LockProp.HANDLES;
               this.locker_ = "";
               this.maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
               // LockedBy has no message-typed fields, so there is no field builder to create.
               if (GeneratedMessage.alwaysUseFieldBuilders) {
               }

            }

            private static Builder create() {
               return new Builder();
            }

            /**
             * Restores both defaults and clears both presence bits, leaving a builder that build
             * would reject.
             */
            public Builder clear() {
               super.clear();
               this.prop_ = Locks.LockedBy.LockProp.HANDLES;
               this.bitField0_ &= -2;
               this.locker_ = "";
               this.bitField0_ &= -3;
               return this;
            }

            /**
             * Goes through buildPartial, so a builder missing either required field can still be
             * cloned.
             */
            public Builder clone() {
               return create().mergeFrom(this.buildPartial());
            }

            public Descriptors.Descriptor getDescriptorForType() {
               return LocksProtos.internal_static_com_zoho_shapes_Locks_LockedBy_descriptor;
            }

            public LockedBy getDefaultInstanceForType() {
               return LockedBy.getDefaultInstance();
            }

            /**
             * Throws UninitializedMessageException if prop or locker is missing; Locks.Builder
             * methods that take a LockedBy.Builder call this.
             */
            public LockedBy build() {
               LockedBy result = this.buildPartial();
               if (!result.isInitialized()) {
                  throw newUninitializedMessageException(result);
               } else {
                  return result;
               }
            }

            /**
             * The locker reference is passed on unchanged, whether it is a String or a ByteString.
             * Neither type can change, so sharing it does not link the builder to the message.
             */
            public LockedBy buildPartial() {
               LockedBy result = new LockedBy(this);
               int from_bitField0_ = this.bitField0_;
               int to_bitField0_ = 0;
               if ((from_bitField0_ & 1) == 1) {
                  to_bitField0_ |= 1;
               }

               result.prop_ = this.prop_;
               if ((from_bitField0_ & 2) == 2) {
                  to_bitField0_ |= 2;
               }

               result.locker_ = this.locker_;
               result.bitField0_ = to_bitField0_;
               this.onBuilt();
               return result;
            }

            public Builder mergeFrom(Message other) {
               if (other instanceof LockedBy) {
                  return this.mergeFrom((LockedBy)other);
               } else {
                  super.mergeFrom(other);
                  return this;
               }
            }

            /**
             * The locker reference is copied as is, without decoding, rather than through
             * setLocker, which would need a String.
             */
            public Builder mergeFrom(LockedBy other) {
               if (other == LockedBy.getDefaultInstance()) {
                  return this;
               } else {
                  if (other.hasProp()) {
                     this.setProp(other.getProp());
                  }

                  if (other.hasLocker()) {
                     this.bitField0_ |= 2;
                     this.locker_ = other.locker_;
                     this.onChanged();
                  }

                  this.mergeUnknownFields(other.getUnknownFields());
                  return this;
               }
            }

            public final boolean isInitialized() {
               // Checks the same two bits as LockedBy.isInitialized, but without caching, since
               // the builder can change.
               if (!this.hasProp()) {
                  return false;
               } else if (!this.hasLocker()) {
                  return false;
               } else {
                  return true;
               }
            }

            /**
             * A failed parse still merges the part read before the exception propagates.
             */
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
               LockedBy parsedMessage = null;

               try {
                  parsedMessage = (LockedBy)LockedBy.PARSER.parsePartialFrom(input, extensionRegistry);
               } catch (InvalidProtocolBufferException e) {
                  parsedMessage = (LockedBy)e.getUnfinishedMessage();
                  throw e;
               } finally {
                  if (parsedMessage != null) {
                     this.mergeFrom(parsedMessage);
                  }

               }

               return this;
            }

            public boolean hasProp() {
               return (this.bitField0_ & 1) == 1;
            }

            public LockProp getProp() {
               return this.prop_;
            }

            /**
             * Null is rejected, and only the declared constants can be passed, so a builder cannot
             * hold an unknown enum number.
             */
            public Builder setProp(LockProp value) {
               if (value == null) {
                  throw new NullPointerException();
               } else {
                  this.bitField0_ |= 1;
                  this.prop_ = value;
                  this.onChanged();
                  return this;
               }
            }

            /**
             * Resets to HANDLES and clears presence, so build fails until a prop is set again.
             */
            public Builder clearProp() {
               this.bitField0_ &= -2;
               this.prop_ = Locks.LockedBy.LockProp.HANDLES;
               this.onChanged();
               return this;
            }

            public boolean hasLocker() {
               return (this.bitField0_ & 2) == 2;
            }

            /**
             * Same lazy decoding as LockedBy.getLocker: the decoded String is cached only when the
             * stored bytes are valid UTF-8.
             */
            public String getLocker() {
               Object ref = this.locker_;
               if (!(ref instanceof String)) {
                  ByteString bs = (ByteString)ref;
                  String s = bs.toStringUtf8();
                  if (bs.isValidUtf8()) {
                     this.locker_ = s;
                  }

                  return s;
               } else {
                  return (String)ref;
               }
            }

            /**
             * Null is rejected; the String is stored as is and encoded only when getLockerBytes is
             * called.
             */
            public Builder setLocker(String value) {
               if (value == null) {
                  throw new NullPointerException();
               } else {
                  this.bitField0_ |= 2;
                  this.locker_ = value;
                  this.onChanged();
                  return this;
               }
            }

            public Builder clearLocker() {
               this.bitField0_ &= -3;
               // Takes the default instance's locker value, which is the same default that the
               // constructors set.
               this.locker_ = LockedBy.getDefaultInstance().getLocker();
               this.onChanged();
               return this;
            }

            /**
             * Encodes a stored String once and caches the bytes, as the message's version does.
             */
            public ByteString getLockerBytes() {
               Object ref = this.locker_;
               if (ref instanceof String) {
                  ByteString b = ByteString.copyFromUtf8((String)ref);
                  this.locker_ = b;
                  return b;
               } else {
                  return (ByteString)ref;
               }
            }

            /**
             * Stores the bytes without checking UTF-8, so invalid input is accepted; getLocker
             * then decodes it on every call without caching.
             */
            public Builder setLockerBytes(ByteString value) {
               if (value == null) {
                  throw new NullPointerException();
               } else {
                  this.bitField0_ |= 2;
                  this.locker_ = value;
                  this.onChanged();
                  return this;
               }
            }
         }
      }

      /**
       * Read accessors shared by LockedBy and LockedBy.Builder, so code can read from either.
       */
      public static interface LockedByOrBuilder extends MessageOrBuilder {
         boolean hasProp();

         LockedBy.LockProp getProp();

         boolean hasLocker();

         String getLocker();

         ByteString getLockerBytes();
      }
   }

   /**
    * Read accessors shared by Locks and Locks.Builder; reads on a builder show its current
    * contents.
    */
   public interface LocksOrBuilder extends MessageOrBuilder {
      boolean hasNoHandles();

      boolean getNoHandles();

      boolean hasNoAspectChange();

      boolean getNoAspectChange();

      boolean hasNoArrowHeadChange();

      boolean getNoArrowHeadChange();

      boolean hasNoRotation();

      boolean getNoRotation();

      boolean hasNoResize();

      boolean getNoResize();

      boolean hasNoMove();

      boolean getNoMove();

      boolean hasNoShapeTypeChange();

      boolean getNoShapeTypeChange();

      boolean hasNoCrop();

      boolean getNoCrop();

      boolean hasNoGroup();

      boolean getNoGroup();

      boolean hasNoUnGroup();

      boolean getNoUnGroup();

      boolean hasNoSelect();

      boolean getNoSelect();

      boolean hasNoModify();

      boolean getNoModify();

      List<Locks.LockedBy> getLockersList();

      Locks.LockedBy getLockers(int index);

      int getLockersCount();

      List<? extends Locks.LockedByOrBuilder> getLockersOrBuilderList();

      Locks.LockedByOrBuilder getLockersOrBuilder(int index);

      boolean hasNoFill();

      boolean getNoFill();

      boolean hasNoStroke();

      boolean getNoStroke();

      boolean hasNoEffects();

      boolean getNoEffects();

      boolean hasNoStyle();

      boolean getNoStyle();

      boolean hasNoTextProps();

      boolean getNoTextProps();

      boolean hasNoParaProps();

      boolean getNoParaProps();

      boolean hasNoPortionProps();

      boolean getNoPortionProps();

      boolean hasNoTextBodyProps();

      boolean getNoTextBodyProps();

      boolean hasNoShapePropsModify();

      boolean getNoShapePropsModify();

      boolean hasNoTextInput();

      boolean getNoTextInput();

      boolean hasNoShapePropsModifySansTextOp();

      boolean getNoShapePropsModifySansTextOp();

      boolean hasNoBbox();

      boolean getNoBbox();
   }
}
