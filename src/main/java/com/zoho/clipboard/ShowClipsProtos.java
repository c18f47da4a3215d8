/*
 * Defines the protocol buffer messages for a clipboard payload. ShowClips holds a list of ShowClip
 * entries, and each ShowClip has an id and a list of Clip entries. A Clip carries a type, a
 * ClipDetail, a Principal and dependents; the Principal in turn holds file ids, raw file bytes and
 * a RelatedData of table styles, a source slide type and data links. Messages are made two ways: a
 * static PARSER reads a CodedInputStream through a private constructor that loops over wire tags,
 * or a Builder collects values and passes them to a private constructor in buildPartial. Builders
 * keep presence and list-ownership flags in bitField0_, copy shared lists before their first
 * change, and can move a field into a library field builder, after which the plain field is null.
 * The static initializer at the bottom builds the file descriptor from the imported descriptors
 * and looks up the nested message descriptors and field accessor tables used by reflective calls.
 */
package com.zoho.clipboard;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;
import com.zoho.common.DataLinkProtos;
import com.zoho.common.PageSetupProtos;
import com.zoho.shapes.TableStyleProtos;
import com.zoho.show.SlideTypeProtos;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import com.google.protobuf.AbstractMessage;
import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.Message;
import com.google.protobuf.MessageLite;
import com.google.protobuf.RepeatedFieldBuilder;
import com.google.protobuf.LazyStringArrayList;
import com.google.protobuf.LazyStringList;
import com.google.protobuf.ProtocolStringList;
import com.google.protobuf.SingleFieldBuilder;
import java.util.Map;

/**
 * Holder for the message classes, their read-only interfaces and the shared static descriptors.
 * The nested types reach the descriptors and accessor tables through its private static fields,
 * which the static initializer below fills when this class is first loaded.
 */
public final class ShowClipsProtos {

  /**
   * Top-level message with one repeated field, number 1, of ShowClip entries. An instance does not
   * change once the parsing constructor or Builder.buildPartial has finished, and that is what
   * lets isInitialized and getSerializedSize cache their results.
   */
  public static final class ShowClips extends
          GeneratedMessage implements ShowClipsOrBuilder {
    /**
     * Fields read from the wire whose tags this message doesn't recognise. Keeping them lets
     * writeTo emit them again after the known field, so data written under a newer schema survives
     * a read-and-write round trip.
     */
    private final UnknownFieldSet unknownFields;
    /**
     * Parses one message by reading tags until tag 0 or a tag that parseUnknownField refuses. Tag
     * 10 is field 1 with wire type 2 (1 << 3 | 2 = 10), so each such tag adds one nested ShowClip.
     * Any other tag goes to parseUnknownField. On failure the partly filled object travels with
     * the thrown exception.
     */
    private ShowClips(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
      // Defaults are set before the loop, so a stream with no field 1 leaves the shared empty list
      // in place rather than null.
      initFields();
      // Local flag whose bit 1 is set once showClips_ has been replaced by a private ArrayList. It
      // prevents reallocation on later occurrences and tells the finally block whether the list
      // must be wrapped as unmodifiable.
      int mutable_bitField0_ = 0;
      UnknownFieldSet.Builder unknownFields =
              UnknownFieldSet.newBuilder();
      try {
        boolean done = false;
        while (!done) {
          int tag = input.readTag();
          switch (tag) {
            // readTag returns 0 at the end of the input, which ends a top-level message.
            case 0:
              done = true;
              break;
            default: {
              // parseUnknownField stores the field in the local unknown-field builder and returns
              // true; a false return, as for an end-group tag, stops the loop.
              if (!parseUnknownField(input, unknownFields,
                      extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
            case 10: {
              // The first occurrence swaps the immutable empty list from initFields for a growable
              // ArrayList, and later occurrences reuse it, so elements keep wire order. Example:
              // three field-1 records give a list of size 3 in the order read.
              if (!((mutable_bitField0_ & 0x00000001) == 0x00000001)) {
                showClips_ = new ArrayList<ShowClip>();
                mutable_bitField0_ |= 0x00000001;
              }
              showClips_.add(input.readMessage(ShowClip.PARSER, extensionRegistry));
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        // Attaching this half-built object lets a caller such as Builder.mergeFrom merge whatever
        // was read before the error.
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        // Plain I/O failures are rewrapped, so this constructor throws only
        // InvalidProtocolBufferException, again carrying the partial object.
        throw new InvalidProtocolBufferException(
                e.getMessage()).setUnfinishedMessage(this);
      } finally {
        // Runs on success and on failure, so even the partial message attached to an exception
        // holds an unmodifiable list and a built unknown-field set.
        if (((mutable_bitField0_ & 0x00000001) == 0x00000001)) {
          showClips_ = Collections.unmodifiableList(showClips_);
        }
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }
    /**
     * Used by Builder.buildPartial. Only the unknown fields come from the builder here;
     * buildPartial assigns showClips_ itself right after.
     */
    private ShowClips(GeneratedMessage.Builder<?> builder) {
      super(builder);
      this.unknownFields = builder.getUnknownFields();
    }
    // Constructor for the default instance only.
    private ShowClips(boolean noInit) {
      // The default instance gets the shared empty unknown-field set. Its showClips_ is set
      // afterwards by initFields in the static block.
      this.unknownFields = UnknownFieldSet.getDefaultInstance();
    }

    /**
     * Shared empty instance. Builder.mergeFrom compares against it by identity to skip merging a
     * message with nothing set.
     */
    public static ShowClips getDefaultInstance() {
      return defaultInstance;
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
      return this.unknownFields;
    }

    /**
     * The delimited form reads a varint byte length first and then that many bytes, so several
     * messages can be read one after another from one stream.
     */
    public static ShowClips parseDelimitedFrom(InputStream input) throws IOException {
      return PARSER.parseDelimitedFrom(input);
    }
    public static ShowClips parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    /**
     * The parseFrom overloads all delegate to PARSER. Unlike parsePartialFrom, the parser's
     * parseFrom also throws when the parsed message fails isInitialized.
     */
    public static ShowClips parseFrom(
            ByteString input)
            throws InvalidProtocolBufferException {
      return PARSER.parseFrom(input);
    }
    public static ShowClips parseFrom(
            ByteString input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    public static ShowClips parseFrom(InputStream input)
            throws IOException {
      return PARSER.parseFrom(input);
    }
    public static ShowClips parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    public static ShowClips parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static ShowClips parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static ShowClips parseFrom(CodedInputStream input)
            throws IOException {
      return PARSER.parseFrom(input);
    }
    public static ShowClips parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    public ShowClips getDefaultInstanceForType() {
      return defaultInstance;
    }

    public static final Descriptors.Descriptor
    getDescriptor() {
      return ShowClipsProtos.showClipsDescriptor;
    }

    /**
     * Field number 1, the same number behind tag 10 in parsing and used by writeTo and
     * getSerializedSize.
     */
    public static final int SHOWCLIPS_FIELD_NUMBER = 1;
    private List<ShowClip> showClips_;
    /**
     * Returns the internal list without wrapping it. After parsing it is either the shared empty
     * list or the unmodifiable wrapper set in the constructor's finally block.
     */
    public List<ShowClip> getShowClipsList() {
      return showClips_;
    }
    /**
     * The same list typed as the read-only interface, for callers that accept either messages or
     * builders.
     */
    public List<? extends ShowClipOrBuilder>
    getShowClipsOrBuilderList() {
      return showClips_;
    }
    public int getShowClipsCount() {
      return showClips_.size();
    }
    /**
     * An index outside 0 to count - 1 throws IndexOutOfBoundsException from the list.
     */
    public ShowClip getShowClips(int index) {
      return showClips_.get(index);
    }
    public ShowClipOrBuilder getShowClipsOrBuilder(
            int index) {
      return showClips_.get(index);
    }

    /**
     * Sets the default for the single field. The parsing constructor calls it before reading, and
     * the static block calls it for the default instance.
     */
    private void initFields() {
      showClips_ = Collections.emptyList();
    }
    /**
     * Cache for isInitialized: -1 not yet computed, 0 known false, 1 known true.
     */
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      // The message counts as initialized only if every nested ShowClip does. Example: with three
      // entries where the second fails, the loop stops at index 1, stores 0 and returns false; the
      // next call returns false from the cache without checking again.
      for (int i = 0; i < getShowClipsCount(); i++) {
        if (!getShowClips(i).isInitialized()) {
          memoizedIsInitialized = 0;
          return false;
        }
      }
      memoizedIsInitialized = 1;
      return true;
    }

    /**
     * Writes each ShowClip as field 1 in list order and then the unknown fields, the same order
     * that getSerializedSize sums.
     */
    public void writeTo(CodedOutputStream output)
            throws IOException {
      // Computing the size first fills the memoized sizes of this message and its nested messages,
      // which writeMessage then reads when it writes each length prefix.
      getSerializedSize();
      for (int i = 0; i < showClips_.size(); i++) {
        output.writeMessage(1, showClips_.get(i));
      }
      getUnknownFields().writeTo(output);
    }
    /**
     * Cache for getSerializedSize, -1 meaning not yet computed. It stays valid because the message
     * does not change after construction.
     */
    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      // computeMessageSize for field 1 counts each entry's tag, its length varint and its own
      // size; the unknown fields' size is added last.
      for (int i = 0; i < showClips_.size(); i++) {
        size += CodedOutputStream
                .computeMessageSize(1, showClips_.get(i));
      }
      size += getUnknownFields().getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }

    private static final long serialVersionUID = 0L;
    /**
     * Java serialization goes through the superclass's replacement object rather than writing
     * these fields directly.
     */
    @Override
    protected Object writeReplace()
            throws ObjectStreamException {
      return super.writeReplace();
    }

    /**
     * Entry point for the parseFrom overloads. parsePartialFrom builds the message through the
     * stream constructor and does not check isInitialized.
     */
    public static Parser<ShowClips> PARSER =
            new AbstractParser<ShowClips>() {
              public ShowClips parsePartialFrom(
                      CodedInputStream input,
                      ExtensionRegistryLite extensionRegistry)
                      throws InvalidProtocolBufferException {
                return new ShowClips(input, extensionRegistry);
              }
            };

    public Parser<ShowClips> getParserForType() {
      return PARSER;
    }

    /**
     * Created without parsing and then given an empty list by initFields. The static block runs
     * when ShowClips is first loaded, before getDefaultInstance can return the instance.
     */
    private static final ShowClips defaultInstance;
    static {
      defaultInstance = new ShowClips(true);
      defaultInstance.initFields();
    }
    /**
     * The accessor table is shared with the Builder and resolved lazily on first reflective
     * access, by matching the names given in the outer static initializer.
     */
    protected FieldAccessorTable internalGetFieldAccessorTable() {
      return ShowClipsProtos.showClipsFieldAccessorTable
              .ensureFieldAccessorsInitialized(ShowClips.class, Builder.class);
    }

    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    /**
     * Starts from an empty builder and merges the prototype in, so the builder shares the
     * prototype's unmodifiable list until the builder is changed.
     */
    public static Builder newBuilder(ShowClips prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }

    /**
     * A builder created with a parent reports its changes to that parent, which is how a nested
     * builder marks the enclosing builder as changed.
     */
    @Override
    protected Builder newBuilderForType(
            BuilderParent parent) {
      Builder builder = new Builder(parent);
      return builder;
    }

		/**
		 * Mutable counterpart of ShowClips. The repeated field lives in showClips_ until
		 * getShowClipsFieldBuilder runs, and in showClipsBuilder_ after that; the accessors check
		 * showClipsBuilder_ first and use the matching store.
		 */
		public static final class Builder extends
			GeneratedMessage.Builder<ShowClips.Builder>
			implements ShowClipsOrBuilder {
			/**
			 * Bit 1 set means showClips_ is a private ArrayList this builder may change in place.
			 * When it is clear, the list may be shared with a built or merged message and must be
			 * copied before any change.
			 */
			private int bitField0_;
			/**
			 * Once created, this holds the list and showClips_ is null, so code must check this
			 * for null before touching showClips_.
			 */
			private RepeatedFieldBuilder<ShowClip, ShowClip.Builder, ShowClipOrBuilder> showClipsBuilder_;
			private List<ShowClip> showClips_ = Collections.emptyList();

			private Builder() {
				maybeForceBuilderInitialization();
			}

			/**
			 * The given builder is built at call time, so later edits to builderForValue are not
			 * seen in this list. In the plain-list branch, an index outside 0 to count throws from
			 * the list's add.
			 */
			public ShowClips.Builder addShowClips(int index, ShowClip.Builder builderForValue) {
				RepeatedFieldBuilder<ShowClip, ShowClip.Builder, ShowClipOrBuilder> showClipsBuilder_ = this.showClipsBuilder_;
				if (showClipsBuilder_ == null) {
					ensureShowClipsIsMutable();
					showClips_.add(index, builderForValue.build());
					// onChanged notifies a parent builder, if there is one, that this builder's
					// content changed.
					onChanged();
				} else {
					showClipsBuilder_.addMessage(index, builderForValue.build());
				}
				return this;
			}

			/**
			 * Moves the field into field-builder mode through getShowClipsFieldBuilder, then
			 * passes the default ShowClip to that builder's d call and returns its result cast to
			 * ShowClip.Builder.
			 */
			public ShowClip.Builder addShowClipsBuilder() {
				return (ShowClip.Builder) getShowClipsFieldBuilder().d(ShowClip.getDefaultInstance());
			}

			/**
			 * Replaces the element at index with a newly built ShowClip; the index must already
			 * exist.
			 */
			public ShowClips.Builder setShowClips(int index, ShowClip.Builder builderForValue) {
				RepeatedFieldBuilder<ShowClip, ShowClip.Builder, ShowClipOrBuilder> showClipsBuilder_ = this.showClipsBuilder_;
				if (showClipsBuilder_ == null) {
					ensureShowClipsIsMutable();
					showClips_.set(index, builderForValue.build());
					onChanged();
				} else {
					showClipsBuilder_.setMessage(index, builderForValue.build());
				}
				return this;
			}

			private Builder(GeneratedMessage.BuilderParent parent) {
				super(parent);
				maybeForceBuilderInitialization();
			}

			/**
			 * In the plain-list branch a null clip is rejected before the list is copied or
			 * changed, so a failed call leaves the builder as it was.
			 */
			public ShowClips.Builder addShowClips(int index, ShowClip clip) {
				RepeatedFieldBuilder<ShowClip, ShowClip.Builder, ShowClipOrBuilder> showClipsBuilder_ = this.showClipsBuilder_;
				if (showClipsBuilder_ == null) {
					if (clip == null) {
						throw new NullPointerException();
					}
					ensureShowClipsIsMutable();
					showClips_.add(index, clip);
					onChanged();
				} else {
					showClipsBuilder_.addMessage(index, clip);
				}
				return this;
			}

			/**
			 * Inserts at index through the field builder after moving the field into field-builder
			 * mode.
			 */
			public ShowClip.Builder addShowClipsBuilder(int index) {
				return (ShowClip.Builder) getShowClipsFieldBuilder().c(index, ShowClip.getDefaultInstance());
			}

			@java.lang.Override

			@java.lang.Override

			@java.lang.Override

			public ShowClips.Builder setShowClips(int index, ShowClip clip) {
				// Setting does not change the count, so in the plain-list branch an index equal to
				// the count is out of range here, although addShowClips accepts it.
				RepeatedFieldBuilder<ShowClip, ShowClip.Builder, ShowClipOrBuilder> showClipsBuilder_ = this.showClipsBuilder_;
				if (showClipsBuilder_ == null) {
					if (clip == null) {
						throw new NullPointerException();
					}
					ensureShowClipsIsMutable();
					showClips_.set(index, clip);
					onChanged();
				} else {
					showClipsBuilder_.setMessage(index, clip);
				}
				return this;
			}

			/**
			 * Appends after the last element. As with the indexed form, builderForValue is built
			 * at call time.
			 */
			public ShowClips.Builder addShowClips(ShowClip.Builder builderForValue) {
				RepeatedFieldBuilder<ShowClip, ShowClip.Builder, ShowClipOrBuilder> showClipsBuilder_ = this.showClipsBuilder_;
				if (showClipsBuilder_ == null) {
					ensureShowClipsIsMutable();
					showClips_.add(builderForValue.build());
					onChanged();
				} else {
					showClipsBuilder_.addMessage(builderForValue.build());
				}
				return this;
			}

			/**
			 * Unlike buildPartial, this fails when the result does not pass isInitialized,
			 * throwing the library's UninitializedMessageException.
			 */
			@java.lang.Override
			public ShowClips build() {
				ShowClips result = buildPartial();
				if (!result.isInitialized()) {
					throw AbstractMessage.Builder.newUninitializedMessageException(result);
				}
				return result;
			}

			@java.lang.Override
			public ShowClips buildPartial() {
				ShowClips result = new ShowClips(this);
				// The bit test reads this local copy, while the clearing step writes to
				// this.bitField0_ directly.
				int bitField0_ = this.bitField0_;
				RepeatedFieldBuilder<ShowClip, ShowClip.Builder, ShowClipOrBuilder> showClipsBuilder_ = this.showClipsBuilder_;
				List<ShowClip> showClips_;
				if (showClipsBuilder_ == null) {
					if ((bitField0_ & 1) == 1) {
						this.showClips_ = Collections.unmodifiableList(this.showClips_);
						this.bitField0_ &= ~1;
					}
					showClips_ = this.showClips_;
				} else {
					// In field-builder mode the field builder's build produces the list handed to
					// the message.
					showClips_ = showClipsBuilder_.build();
				}
				result.showClips_ = showClips_;
				// onBuilt lets the library's parent-notification logic know that a message was
				// produced from this builder.
				onBuilt();
				return result;
			}

			@java.lang.Override
			public ShowClips getDefaultInstanceForType() {
				return ShowClips.getDefaultInstance();
			}

			public ShowClips.Builder addShowClips(ShowClip clip) {
				RepeatedFieldBuilder<ShowClip, ShowClip.Builder, ShowClipOrBuilder> showClipsBuilder_ = this.showClipsBuilder_;
				if (showClipsBuilder_ == null) {
					if (clip == null) {
						throw new NullPointerException();
					}
					ensureShowClipsIsMutable();
					showClips_.add(clip);
					onChanged();
				} else {
					showClipsBuilder_.addMessage(clip);
				}
				return this;
			}

			@java.lang.Override

			@java.lang.Override

			@java.lang.Override
			public ShowClips.Builder clear() {
				super.clear();
				RepeatedFieldBuilder<ShowClip, ShowClip.Builder, ShowClipOrBuilder> showClipsBuilder_ = this.showClipsBuilder_;
				if (showClipsBuilder_ == null) {
					showClips_ = Collections.emptyList();
					bitField0_ &= ~1;
				} else {
					showClipsBuilder_.clear();
				}
				return this;
			}

			@java.lang.Override

			@java.lang.Override
			public ShowClips.Builder clone() {
				// Copies by building a partial message and merging it into a fresh builder.
				// Because buildPartial freezes the list, the clone and this builder share it until
				// one of them changes it.
				return create().mergeFrom(buildPartial());
			}

			/**
			 * Parses a ShowClips from the stream and merges it in. If parsing fails with
			 * InvalidProtocolBufferException, the part read before the error is merged before the
			 * exception is rethrown, so the builder keeps those entries. Other throwables pass
			 * through with nothing merged.
			 */
			@java.lang.Override
			public ShowClips.Builder mergeFrom(
				CodedInputStream input,
				ExtensionRegistryLite extensionRegistry)
				throws IOException {
				ShowClips partialMessage = null;
				ShowClips parsedMessage;
				try {
					try {
						parsedMessage = ShowClips.PARSER.parsePartialFrom(input, extensionRegistry);
					} catch (InvalidProtocolBufferException e) {
						partialMessage = (ShowClips) e.getUnfinishedMessage();
						throw e;
					}
				} catch (Throwable e) {
					// Keep whatever was read before the failure.
					if (partialMessage != null) {
						mergeFrom(partialMessage);
					}
					throw e;
				}
				if (parsedMessage != null) {
					mergeFrom(parsedMessage);
				}
				return this;
			}

			@java.lang.Override
			public ShowClips.Builder mergeFrom(Message other) {
				// A ShowClips is merged field by field below. Any other message type falls back to
				// the superclass's reflective merge, which works through the descriptors.
				if (other instanceof ShowClips) {
					return mergeFrom((ShowClips) other);
				}
				super.mergeFrom(other);
				return this;
			}

			/**
			 * Appends other's entries after this builder's. Example: this holds [a] and other
			 * holds [b, c], giving [a, b, c]. If this builder's list is empty, other's
			 * unmodifiable list is adopted as it is and bit 1 cleared, so a later change copies
			 * it.
			 */
			public ShowClips.Builder mergeFrom(ShowClips other) {
				// Identity check against the shared default: merging it would change nothing.
				if (other == ShowClips.getDefaultInstance()) {
					return this;
				}
				if (showClipsBuilder_ == null) {
					if (!other.showClips_.isEmpty()) {
						if (showClips_.isEmpty()) {
							showClips_ = other.showClips_;
							bitField0_ &= ~1;
						} else {
							ensureShowClipsIsMutable();
							showClips_.addAll(other.showClips_);
						}
						onChanged();
					}
				} else if (!other.showClips_.isEmpty()) {
					// When the field builder is still empty, it is disposed and other's list
					// adopted as in the plain branch. A new field builder is then created only if
					// the library flag forces field builders.
					if (showClipsBuilder_.isEmpty()) {
						showClipsBuilder_.dispose();
						showClipsBuilder_ = null;
						showClips_ = other.showClips_;
						bitField0_ &= ~1;
						showClipsBuilder_ = GeneratedMessage.alwaysUseFieldBuilders ? getShowClipsFieldBuilder() : null;
					} else {
						showClipsBuilder_.addAllMessages(other.showClips_);
					}
				}
				// Other's unknown fields are merged after the known field, so merging loses none
				// of them.
				mergeUnknownFields(other.getUnknownFields());
				return this;
			}

			private static ShowClips.Builder create() {
				return new ShowClips.Builder();
			}

			/**
			 * Copy-on-write: only while bit 1 is clear is the current list, possibly shared with a
			 * built message, copied into a private ArrayList.
			 */
			private void ensureShowClipsIsMutable() {
				if ((bitField0_ & 1) != 1) {
					showClips_ = new ArrayList<>(showClips_);
					bitField0_ |= 1;
				}
			}

			public static final Descriptors.Descriptor getDescriptor() {
				return ShowClipsProtos.showClipsDescriptor;
			}

			/**
			 * Moves the repeated field into field-builder mode on its first call. The current list
			 * goes in together with whether it is owned (bit 1), so the field builder knows
			 * whether it may change that list or must copy it. showClips_ is then set to null so
			 * no code reads a stale list.
			 */
			private RepeatedFieldBuilder<ShowClip, ShowClip.Builder, ShowClipOrBuilder> getShowClipsFieldBuilder() {
				if (showClipsBuilder_ == null) {
					showClipsBuilder_ = new RepeatedFieldBuilder<>(showClips_, (bitField0_ & 1) == 1, getParentForChildren(), isClean());
					showClips_ = null;
				}
				return showClipsBuilder_;
			}

			/**
			 * When the library's alwaysUseFieldBuilders flag is set, the field builder is created
			 * at construction and the plain-list branches are bypassed.
			 */
			private void maybeForceBuilderInitialization() {
				if (GeneratedMessage.alwaysUseFieldBuilders) {
					getShowClipsFieldBuilder();
				}
			}

			/**
			 * Appends the iterable's elements to the private list in iteration order. An empty
			 * iterable still makes the list private and still calls onChanged.
			 */
			public ShowClips.Builder addAllShowClips(Iterable<? extends ShowClip> values) {
				RepeatedFieldBuilder<ShowClip, ShowClip.Builder, ShowClipOrBuilder> showClipsBuilder_ = this.showClipsBuilder_;
				if (showClipsBuilder_ == null) {
					ensureShowClipsIsMutable();
					AbstractMessageLite.Builder.addAll(values, showClips_);
					onChanged();
				} else {
					showClipsBuilder_.addAllMessages(values);
				}
				return this;
			}

			/**
			 * Unlike clear, this calls onChanged in the plain-list branch, so a parent builder is
			 * notified.
			 */
			public ShowClips.Builder clearShowClips() {
				RepeatedFieldBuilder<ShowClip, ShowClip.Builder, ShowClipOrBuilder> showClipsBuilder_ = this.showClipsBuilder_;
				if (showClipsBuilder_ == null) {
					showClips_ = Collections.emptyList();
					bitField0_ &= ~1;
					onChanged();
				} else {
					showClipsBuilder_.clear();
				}
				return this;
			}

			@java.lang.Override
			public Descriptors.Descriptor getDescriptorForType() {
				return ShowClipsProtos.showClipsDescriptor;
			}

			/**
			 * Reads from whichever store is active. The field builder is held through a raw type
			 * here, which is why the result is cast.
			 */
			@java.lang.Override
			public ShowClip getShowClips(int index) {
				RepeatedFieldBuilder showClipsBuilder_ = this.showClipsBuilder_;
				return (ShowClip) (showClipsBuilder_ == null ? showClips_.get(index) : showClipsBuilder_.getMessage(index));
			}

			/**
			 * Asking for an element builder moves the field into field-builder mode, which the
			 * plain-list accessors then bypass.
			 */
			public ShowClip.Builder getShowClipsBuilder(int index) {
				return (ShowClip.Builder) getShowClipsFieldBuilder().getBuilder(index);
			}

			public List<ShowClip.Builder> getShowClipsBuilderList() {
				return getShowClipsFieldBuilder().getBuilderList();
			}

			@java.lang.Override
			public int getShowClipsCount() {
				RepeatedFieldBuilder<ShowClip, ShowClip.Builder, ShowClipOrBuilder> showClipsBuilder_ = this.showClipsBuilder_;
				if (showClipsBuilder_ == null) {
					return showClips_.size();
				}
				return showClipsBuilder_.getCount();
			}

			@java.lang.Override
			public List<ShowClip> getShowClipsList() {
				RepeatedFieldBuilder<ShowClip, ShowClip.Builder, ShowClipOrBuilder> showClipsBuilder_ = this.showClipsBuilder_;
				if (showClipsBuilder_ == null) {
					// Wraps the plain list so callers cannot change the builder through it. The
					// view still reflects later in-place changes to an owned list.
					return Collections.unmodifiableList(showClips_);
				}
				return showClipsBuilder_.getMessageList();
			}

			@java.lang.Override
			public ShowClipOrBuilder getShowClipsOrBuilder(int index) {
				RepeatedFieldBuilder showClipsBuilder_ = this.showClipsBuilder_;
				return (ShowClipOrBuilder) (showClipsBuilder_ == null ? showClips_.get(index) : showClipsBuilder_.getMessageOrBuilder(index));
			}

			@java.lang.Override
			public List<? extends ShowClipOrBuilder> getShowClipsOrBuilderList() {
				RepeatedFieldBuilder<ShowClip, ShowClip.Builder, ShowClipOrBuilder> showClipsBuilder_ = this.showClipsBuilder_;
				if (showClipsBuilder_ != null) {
					return showClipsBuilder_.getMessageOrBuilderList();
				}
				return Collections.unmodifiableList(showClips_);
			}

			@java.lang.Override
			protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
				return ShowClipsProtos.showClipsFieldAccessorTable.ensureFieldAccessorsInitialized(ShowClips.class, ShowClips.Builder.class);
			}

			/**
			 * Same rule as ShowClips.isInitialized, but recomputed on every call, since a builder
			 * can change between calls.
			 */
			@java.lang.Override
			public final boolean isInitialized() {
				for (int i = 0; i < getShowClipsCount(); i++) {
					if (!getShowClips(i).isInitialized()) {
						return false;
					}
				}
				return true;
			}

			/**
			 * The list is made private before removal, so removing from a list shared with a built
			 * message leaves that message unchanged.
			 */
			public ShowClips.Builder removeShowClips(int index) {
				RepeatedFieldBuilder<ShowClip, ShowClip.Builder, ShowClipOrBuilder> showClipsBuilder_ = this.showClipsBuilder_;
				if (showClipsBuilder_ == null) {
					ensureShowClipsIsMutable();
					showClips_.remove(index);
					onChanged();
				} else {
					showClipsBuilder_.remove(index);
				}
				return this;
			}
		}

		/**
		 * Message for one clip: a ClipType (field 2), a ClipDetail (field 3), a Principal (field
		 * 4) and a repeated list of DependentProtos.Dependent (field 5). Presence of the three
		 * singular fields is tracked in bitField0_.
		 */
		public static final class Clip extends
			GeneratedMessage implements ClipOrBuilder {
			// Use Clip.newBuilder() to construct.
			private Clip(GeneratedMessage.Builder<?> builder) {
				// Builder-based construction takes only the unknown fields here; the field values
				// are assigned by the builder afterwards.
				super(builder);
				this.unknownFields = builder.getUnknownFields();
			}
			/**
			 * Constructor for the shared default instance. It does no parsing; the fields are set
			 * by initFields in the static block.
			 */
			private Clip(boolean noInit) { this.unknownFields = UnknownFieldSet.getDefaultInstance(); }

			/**
			 * The field initializer creates the instance first, and the static block below then
			 * fills in its defaults; this relies on Java running static initializers in source
			 * order.
			 */
			private static final Clip defaultInstance = new Clip(true);
			public static Clip getDefaultInstance() {
				return defaultInstance;
			}

			static {
				defaultInstance.initFields();
			}

			/**
			 * Builds each Clip through the stream constructor below, without checking
			 * isInitialized.
			 */
			public static Parser<Clip> PARSER = new AbstractParser<Clip>() {
				@java.lang.Override
				public Clip parsePartialFrom(
					CodedInputStream input,
					ExtensionRegistryLite extensionRegistry)
					throws InvalidProtocolBufferException {
					return new Clip(input, extensionRegistry);
				}
			};

			private final UnknownFieldSet unknownFields;

			/**
			 * Reads tags until tag 0 or a tag that parseUnknownField refuses. Tag 16 is field 2 as
			 * a varint (2 << 3 | 0). Tags 26 and 34 are fields 3 and 4 as length-delimited
			 * messages (3 << 3 | 2, 4 << 3 | 2). Tag 42 is field 5 (5 << 3 | 2) and adds one
			 * Dependent per occurrence.
			 */
			private Clip(
				CodedInputStream input,
				ExtensionRegistryLite extensionRegistry)
				throws InvalidProtocolBufferException {
				initFields();
				// Collects unrecognised fields, including enum numbers that have no matching
				// ClipType constant.
				UnknownFieldSet.Builder unknownFieldsBuilder = UnknownFieldSet.newBuilder();
				boolean done = false;
				// Bit 8 marks that dependents_ has been replaced by a private ArrayList. Both exit
				// paths test it to decide whether to wrap the list as unmodifiable.
				int mutableBitField0_ = 0;
				while (!done) {
					try {
						try {
							int tag = input.readTag();
							if (tag != 0) {
								if (tag == 16) {
									// When ClipType.valueOf does not know the number, it returns
									// null. The number is then kept as a varint under field 2 in
									// the unknown fields so it is written back, and type_ keeps
									// its earlier value.
									int rawValue = input.readEnum();
									ClipTypeProtos.ClipType value = ClipTypeProtos.ClipType.valueOf(rawValue);
									if (value == null) {
										unknownFieldsBuilder.mergeVarintField(2, rawValue);
										continue;
									}
									// A recognised value sets presence bit 1 and replaces any
									// value read earlier, so when field 2 occurs twice the last
									// occurrence wins.
									bitField0_ |= 1;
									type_ = value;
									continue;
								}
								Principal.Builder principalBuilder = null;
								ClipDetail.Builder detailBuilder = null;
								if (tag == 26) {
									// If a detail was already read, the new occurrence is merged
									// into the old one instead of replacing it: fields set in the
									// later copy override. Example: a first copy with docId x and
									// a second with owner y give a detail holding both.
									if ((bitField0_ & 2) == 2) {
										detailBuilder = detail_.toBuilder();
									}
									// detail_ briefly holds only the new occurrence.
									// detailBuilder, already seeded with the earlier value, then
									// merges it in, and buildPartial stores the combined result.
									ClipDetail detail = detail_ = input.readMessage(ClipDetail.PARSER, extensionRegistry);
									if (detailBuilder != null) {
										detailBuilder.mergeFrom(detail);
										detail_ = detailBuilder.buildPartial();
									}
									bitField0_ |= 2;
									continue;
								}
								if (tag == 34) {
									// Same merge rule as field 3: a second Principal is merged
									// into the first, so its type overrides when set and its file
									// lists are appended.
									if ((bitField0_ & 4) == 4) {
										principalBuilder = principal_.toBuilder();
									}
									Principal principal = principal_ = input.readMessage(Principal.PARSER, extensionRegistry);
									if (principalBuilder != null) {
										principalBuilder.mergeFrom(principal);
										principal_ = principalBuilder.buildPartial();
									}
									bitField0_ |= 4;
									continue;
								}
								if (tag == 42) {
									// The first occurrence replaces the empty list with an
									// ArrayList, and each occurrence appends one Dependent in wire
									// order.
									if ((mutableBitField0_ & 8) != 8) {
										dependents_ = new ArrayList<>();
										mutableBitField0_ = 8;
									}
									dependents_.add(input.readMessage(DependentProtos.Dependent.PARSER, extensionRegistry));
									continue;
								}
								// True means the field was stored as unknown and reading goes on.
								// False, like tag 0, falls through and ends the loop.
								if (parseUnknownField(input, unknownFieldsBuilder, extensionRegistry, tag)) {
									continue;
								}
							}
							done = true;
						} catch (InvalidProtocolBufferException e) {
							// Attaches the partial Clip to the exception; the enclosing catch then
							// finishes it before rethrowing.
							throw e.setUnfinishedMessage(this);
						} catch (IOException e) {
							throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
						}
					} catch (Throwable e) {
						// Failure path: the partial object gets the same finishing steps as a
						// successful parse, so an attached partial message has an unmodifiable
						// dependents list and built unknown fields.
						if ((mutableBitField0_ & 8) == 8) {
							dependents_ = Collections.unmodifiableList(dependents_);
						}
						unknownFields = unknownFieldsBuilder.build();
						makeExtensionsImmutable();
						throw e;
					}
				}
				// Normal completion: freeze the dependents list if one was allocated, then build
				// the unknown fields.
				if ((mutableBitField0_ & 8) == 8) {
					dependents_ = Collections.unmodifiableList(dependents_);
				}
				unknownFields = unknownFieldsBuilder.build();
				makeExtensionsImmutable();
			}

			/**
			 * Message presence bits: 1 type, 2 detail, 4 principal. Dependents are repeated and
			 * have no bit.
			 */
			private int bitField0_;
			/**
			 * Field number 2; the parser's tag 16 is this number shifted left three bits, with
			 * wire type 0.
			 */
			public static final int TYPE_FIELD_NUMBER = 2;
			private ClipTypeProtos.ClipType type_;

			public static final int DETAIL_FIELD_NUMBER = 3;
			private ClipDetail detail_;

			public static final int PRINCIPAL_FIELD_NUMBER = 4;
			private Principal principal_;

			public static final int DEPENDENTS_FIELD_NUMBER = 5;
			private List<DependentProtos.Dependent> dependents_;

			/**
			 * Defaults for absent fields: type PRINCIPAL, the shared default ClipDetail and
			 * Principal, and an empty dependents list, so these fields are non-null even when
			 * their presence bits are clear.
			 */
			private void initFields() {
				type_ = ClipTypeProtos.ClipType.PRINCIPAL;
				detail_ = ClipDetail.getDefaultInstance();
				principal_ = Principal.getDefaultInstance();
				dependents_ = Collections.emptyList();
			}

			/**
			 * Cache for the initialization check: -1 not computed, 0 false, 1 true.
			 */
			private byte memoizedIsInitialized = -1;

			/**
			 * Cache for the serialized size, -1 until computed.
			 */
			private int memoizedSerializedSize = -1;

			private static final long serialVersionUID = 0L;

			/**
			 * The parseFrom overloads delegate to PARSER. They throw
			 * InvalidProtocolBufferException on malformed input and, through the parser, when the
			 * result fails isInitialized.
			 */
			public static Clip parseFrom(
				ByteString data)
				throws InvalidProtocolBufferException {
				return PARSER.parseFrom(data);
			}
			public static Clip parseFrom(
				ByteString data,
				ExtensionRegistryLite extensionRegistry)
				throws InvalidProtocolBufferException {
				return PARSER.parseFrom(data, extensionRegistry);
			}
			public static Clip parseFrom(byte[] data)
				throws InvalidProtocolBufferException {
				return PARSER.parseFrom(data);
			}
			public static Clip parseFrom(
				byte[] data,
				ExtensionRegistryLite extensionRegistry)
				throws InvalidProtocolBufferException {
				return PARSER.parseFrom(data, extensionRegistry);
			}
			public static Clip parseFrom(InputStream input)
				throws IOException {
				return PARSER.parseFrom(input);
			}
			public static Clip parseFrom(
				InputStream input,
				ExtensionRegistryLite extensionRegistry)
				throws IOException {
				return PARSER.parseFrom(input, extensionRegistry);
			}
			public static Clip parseDelimitedFrom(InputStream input)
				throws IOException {
				return PARSER.parseDelimitedFrom(input);
			}
			public static Clip parseDelimitedFrom(
				InputStream input,
				ExtensionRegistryLite extensionRegistry)
				throws IOException {
				return PARSER.parseDelimitedFrom(input, extensionRegistry);
			}
			public static Clip parseFrom(CodedInputStream input)
				throws IOException {
				return PARSER.parseFrom(input);
			}
			public static Clip parseFrom(
				CodedInputStream input,
				ExtensionRegistryLite extensionRegistry)
				throws IOException {
				return PARSER.parseFrom(input, extensionRegistry);
			}

			@java.lang.Override

			@java.lang.Override

			@java.lang.Override
			public Clip getDefaultInstanceForType() {
				return defaultInstance;
			}

			@java.lang.Override

			public static Builder newBuilder() { return Builder.create(); }
			@java.lang.Override
			public Builder newBuilderForType() { return newBuilder(); }
			/**
			 * Starts a builder and merges the prototype into it, so the builder begins with the
			 * prototype's content.
			 */
			public static Builder newBuilder(Clip prototype) {
				return newBuilder().mergeFrom(prototype);
			}
			@java.lang.Override
			public Builder toBuilder() { return newBuilder(this); }

			/**
			 * A builder attached to a parent, so edits propagate upward when a Clip is edited as a
			 * nested field.
			 */
			@java.lang.Override
			protected Builder newBuilderForType(
				GeneratedMessage.BuilderParent parent) {
				Builder builder = new Builder(parent);
				return builder;
			}
			
			/**
			 * Descriptor for this message, filled by the outer static initializer as nested type 1
			 * of the ShowClips descriptor.
			 */
			public static final Descriptors.Descriptor getDescriptor() {
				return ShowClipsProtos.clipDescriptor;
			}

      /**
       * Message describing what a clip contains: a required PrincipalType (field 1), repeated
       * string file ids (field 2), an optional RelatedData (field 3) and repeated raw byte blobs
       * (field 4).
       */
      public static final class Principal extends
          GeneratedMessage implements PrincipalOrBuilder {
        public static Parser<Principal> PARSER =
            new AbstractParser<Principal>() {
          @Override
          public Principal parsePartialFrom(
              CodedInputStream input,
              ExtensionRegistryLite extensionRegistry)
              throws InvalidProtocolBufferException {
            return new Principal(input, extensionRegistry);
          }
        };

        /**
         * Shared empty Principal, used for default values and for the identity check in
         * Builder.mergeFrom.
         */
        private static final Principal defaultInstance = new Principal(true);

        /**
         * Message presence bits as set by Builder.buildPartial: 1 type, 2 related. The builder
         * uses a different, four-bit layout.
         */
        private int bitField0_;
        // required PrincipalType type = 1;
        private PrincipalType type_;

        // repeated string fileIds = 2;
        private LazyStringList fileIds_;

        // optional RelatedData related = 3;
        private RelatedData related_;

        // repeated bytes filesInBytes = 4;
        private List<ByteString> filesInBytes_;

        /**
         * Cached result of isInitialized: -1 unknown, 0 false, 1 true.
         */
        private byte memoizedIsInitialized = -1;
        @Override
        public final boolean isInitialized() {
          byte isInitialized = memoizedIsInitialized;
          if (isInitialized == 1) return true;
          if (isInitialized == 0) return false;

          // type is required. A Principal without it is uninitialized, so Builder.build and the
          // parser's parseFrom reject it.
          if (!hasType()) {
            memoizedIsInitialized = 0;
            return false;
          }
          // related is optional, but when present it must itself be initialized. An absent one is
          // not checked.
          if (hasRelated()) {
            if (!getRelated().isInitialized()) {
              memoizedIsInitialized = 0;
              return false;
            }
          }
          memoizedIsInitialized = 1;
          return true;
        }

        @Override
        protected Object writeReplace()
            throws ObjectStreamException {
          return super.writeReplace();
        }

        /**
         * Writes the fields in number order 1 to 4 and then the unknown fields. The enum goes out
         * by number and file ids in their byte form from getByteString, so stored bytes go out
         * unchanged. related goes out only when present, and each byte blob as its own field-4
         * record.
         */
        @Override
        public void writeTo(CodedOutputStream output)
                            throws IOException {
          // The size is computed first so the memoized sizes are ready before nested messages are
          // written.
          getSerializedSize();
          if (((bitField0_ & 0x00000001) == 0x00000001)) {
            output.writeEnum(1, type_.getNumber());
          }
          for (int i = 0; i < fileIds_.size(); i++) {
            output.writeBytes(2, fileIds_.getByteString(i));
          }
          if (((bitField0_ & 0x00000002) == 0x00000002)) {
            output.writeMessage(3, related_);
          }
          for (int i = 0; i < filesInBytes_.size(); i++) {
            output.writeBytes(4, filesInBytes_.get(i));
          }
          getUnknownFields().writeTo(output);
        }

        /**
         * Builder for Principal. buildPartial maps its four bits onto the message's two presence
         * bits and drops the ownership bits.
         */
        public static final class Builder extends
            GeneratedMessage.Builder<Builder>
           implements PrincipalOrBuilder {
          public static final Descriptors.Descriptor
              getDescriptor() {
            return ShowClipsProtos.principalDescriptor;
          }

          protected FieldAccessorTable
              internalGetFieldAccessorTable() {
            // Accessor table shared with the Principal message, resolved lazily by matching the
            // names given in the outer static initializer.
            return ShowClipsProtos.principalFieldAccessorTable
                .ensureFieldAccessorsInitialized(
                    ShowClipsProtos.ShowClips.Clip.Principal.class, ShowClipsProtos.ShowClips.Clip.Principal.Builder.class);
          }

          // Construct using ShowClipsProtos.ShowClips.Clip.Principal.newBuilder()
          private Builder() {
            maybeForceBuilderInitialization();
          }

          private Builder(
              BuilderParent parent) {
            super(parent);
            maybeForceBuilderInitialization();
          }
          /**
           * Creates the related field builder at construction when the library flag forces field
           * builders.
           */
          private void maybeForceBuilderInitialization() {
            if (ShowClipsProtos.ShowClips.Clip.Principal.alwaysUseFieldBuilders) {
              getRelatedFieldBuilder();
            }
          }
          private static Builder create() {
            return new Builder();
          }

          /**
           * Returns each of the four fields to its default and clears all four bits. related is
           * reset in whichever store is active.
           */
          public Builder clear() {
            super.clear();
            type_ = PrincipalType.SHAPE;
            bitField0_ = (bitField0_ & ~0x00000001);
            fileIds_ = LazyStringArrayList.EMPTY;
            bitField0_ = (bitField0_ & ~0x00000002);
            if (relatedBuilder_ == null) {
              related_ = RelatedData.getDefaultInstance();
            } else {
              relatedBuilder_.clear();
            }
            bitField0_ = (bitField0_ & ~0x00000004);
            filesInBytes_ = Collections.emptyList();
            bitField0_ = (bitField0_ & ~0x00000008);
            return this;
          }

          /**
           * Copies by building a partial Principal and merging it into a new builder; the lists
           * end up shared and frozen until one side changes them.
           */
          public Builder clone() {
            return create().mergeFrom(buildPartial());
          }

          public Descriptors.Descriptor
              getDescriptorForType() {
            return ShowClipsProtos.principalDescriptor;
          }

          public ShowClipsProtos.ShowClips.Clip.Principal getDefaultInstanceForType() {
            return ShowClipsProtos.ShowClips.Clip.Principal.getDefaultInstance();
          }

          /**
           * Throws when the partial result is uninitialized, for example when setType was never
           * called.
           */
          public ShowClipsProtos.ShowClips.Clip.Principal build() {
            ShowClipsProtos.ShowClips.Clip.Principal result = buildPartial();
            if (!result.isInitialized()) {
              throw newUninitializedMessageException(result);
            }
            return result;
          }

          /**
           * Builds without the initialization check. Example: builder bits 0b0101 (5: type set,
           * related set) become message bits 0b11 (3), while bits 2 and 8 only track list
           * ownership and are dropped.
           */
          public ShowClipsProtos.ShowClips.Clip.Principal buildPartial() {
            ShowClipsProtos.ShowClips.Clip.Principal result = new ShowClipsProtos.ShowClips.Clip.Principal(this);
            int from_bitField0_ = bitField0_;
            // Builder bits: type 1, fileIds 2, related 4, filesInBytes 8; message bits: type 1, related 2.
            int to_bitField0_ = 0;
            if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
              to_bitField0_ |= 0x00000001;
            }
            // type_ is copied even when unset, so an absent type reads as the default SHAPE.
            result.type_ = type_;
            // The builder's own list is frozen into an unmodifiable view and handed over. Clearing
            // bit 2 makes the next builder change copy it, which leaves the message untouched.
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
              fileIds_ = fileIds_.getUnmodifiableView();
              bitField0_ = (bitField0_ & ~0x00000002);
            }
            result.fileIds_ = fileIds_;
            if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
              to_bitField0_ |= 0x00000002;
            }
            // related is copied whether or not it is set; the message's bit 2 decides whether it
            // counts as present.
            if (relatedBuilder_ == null) {
              result.related_ = related_;
            } else {
              result.related_ = relatedBuilder_.build();
            }
            // Same hand-over for the byte blobs: wrap the list, clear bit 8, share it.
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
              filesInBytes_ = Collections.unmodifiableList(filesInBytes_);
              bitField0_ = (bitField0_ & ~0x00000008);
            }
            result.filesInBytes_ = filesInBytes_;
            result.bitField0_ = to_bitField0_;
            onBuilt();
            return result;
          }

          public Builder mergeFrom(Message other) {
            if (other instanceof ShowClipsProtos.ShowClips.Clip.Principal) {
              return mergeFrom((ShowClipsProtos.ShowClips.Clip.Principal)other);
            } else {
              super.mergeFrom(other);
              return this;
            }
          }

          /**
           * Merges field by field. A set type overwrites; file ids and byte blobs are appended, or
           * adopted without copying when this builder's list is empty; related is merged
           * recursively; unknown fields are combined. Example: this has fileIds [a] and other has
           * [b], giving [a, b].
           */
          public Builder mergeFrom(ShowClipsProtos.ShowClips.Clip.Principal other) {
            if (other == ShowClipsProtos.ShowClips.Clip.Principal.getDefaultInstance()) return this;
            if (other.hasType()) {
              setType(other.getType());
            }
            if (!other.fileIds_.isEmpty()) {
              if (fileIds_.isEmpty()) {
                fileIds_ = other.fileIds_;
                bitField0_ = (bitField0_ & ~0x00000002);
              } else {
                ensureFileIdsIsMutable();
                fileIds_.addAll(other.fileIds_);
              }
              onChanged();
            }
            if (other.hasRelated()) {
              mergeRelated(other.getRelated());
            }
            if (!other.filesInBytes_.isEmpty()) {
              if (filesInBytes_.isEmpty()) {
                filesInBytes_ = other.filesInBytes_;
                bitField0_ = (bitField0_ & ~0x00000008);
              } else {
                ensureFilesInBytesIsMutable();
                filesInBytes_.addAll(other.filesInBytes_);
              }
              onChanged();
            }
            mergeUnknownFields(other.getUnknownFields());
            return this;
          }

          /**
           * Same rules as the message's isInitialized, recomputed on each call because the builder
           * can change.
           */
          public final boolean isInitialized() {
            if (!hasType()) {
              return false;
            }
            if (hasRelated()) {
              if (!getRelated().isInitialized()) {
                return false;
              }
            }
            return true;
          }

          /**
           * Merges a parsed Principal. The finally block merges either the full result or, after
           * an InvalidProtocolBufferException, the partial one attached to the exception, before
           * the exception leaves the method.
           */
          public Builder mergeFrom(
              CodedInputStream input,
              ExtensionRegistryLite extensionRegistry)
              throws IOException {
            ShowClipsProtos.ShowClips.Clip.Principal parsedMessage = null;
            try {
              parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
              parsedMessage = (ShowClipsProtos.ShowClips.Clip.Principal) e.getUnfinishedMessage();
              throw e;
            } finally {
              if (parsedMessage != null) {
                mergeFrom(parsedMessage);
              }
            }
            return this;
          }
          /**
           * Holds the four builder bits (type, fileIds ownership, related presence, filesInBytes
           * ownership).
           */
          private int bitField0_;

          // required PrincipalType type = 1;
          private PrincipalType type_ = PrincipalType.SHAPE;
          /**
           * <code>required PrincipalType type = 1;</code>
           */
          public boolean hasType() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
          }
          /**
           * <code>required PrincipalType type = 1;</code>
           */
          public PrincipalType getType() {
            return type_;
          }
          /**
           * <code>required PrincipalType type = 1;</code>
           */
          public Builder setType(PrincipalType value) {
            if (value == null) {
              throw new NullPointerException();
            }
            bitField0_ |= 0x00000001;
            type_ = value;
            onChanged();
            return this;
          }
          /**
           * <code>required PrincipalType type = 1;</code>
           */
          public Builder clearType() {
            bitField0_ = (bitField0_ & ~0x00000001);
            type_ = PrincipalType.SHAPE;
            onChanged();
            return this;
          }

          // repeated string fileIds = 2;
          private LazyStringList fileIds_ = LazyStringArrayList.EMPTY;
          /**
           * Copy-on-write guard keyed on bit 2. The first change copies whatever list is held,
           * whether the shared empty one or one adopted from a merged or built Principal.
           */
          private void ensureFileIdsIsMutable() {
            if (!((bitField0_ & 0x00000002) == 0x00000002)) {
              fileIds_ = new LazyStringArrayList(fileIds_);
              bitField0_ |= 0x00000002;
            }
          }
          /**
           * <code>repeated string fileIds = 2;</code>
           */
          public ProtocolStringList
              getFileIdsList() {
            // Returns a read-only view of the builder's list: callers see later changes but cannot
            // make them.
            return fileIds_.getUnmodifiableView();
          }
          /**
           * <code>repeated string fileIds = 2;</code>
           */
          public int getFileIdsCount() {
            return fileIds_.size();
          }
          /**
           * <code>repeated string fileIds = 2;</code>
           */
          public String getFileIds(int index) {
            // Returns the entry as a String; the lazy string list converts a byte entry to text on
            // access.
            return fileIds_.get(index);
          }
          /**
           * <code>repeated string fileIds = 2;</code>
           */
          public ByteString
              getFileIdsBytes(int index) {
            // Returns the UTF-8 byte form, converting from a String entry when needed; writeTo
            // uses the same byte form.
            return fileIds_.getByteString(index);
          }
          /**
           * <code>repeated string fileIds = 2;</code>
           */
          public Builder setFileIds(
              int index, String value) {
            if (value == null) {
              throw new NullPointerException();
            }
            ensureFileIdsIsMutable();
            fileIds_.set(index, value);
            onChanged();
            return this;
          }
          /**
           * <code>repeated string fileIds = 2;</code>
           */
          public Builder addFileIds(
              String value) {
            if (value == null) {
              throw new NullPointerException();
            }
            ensureFileIdsIsMutable();
            fileIds_.add(value);
            onChanged();
            return this;
          }
          /**
           * <code>repeated string fileIds = 2;</code>
           */
          public Builder addAllFileIds(
              Iterable<String> values) {
            // The list is made private first, then the values are appended in iteration order.
            ensureFileIdsIsMutable();
            AbstractMessageLite.Builder.addAll(
                values, fileIds_);
            onChanged();
            return this;
          }
          /**
           * <code>repeated string fileIds = 2;</code>
           */
          public Builder clearFileIds() {
            // Goes back to the shared empty list and clears ownership bit 2, rather than clearing
            // the current list, which may be shared.
            fileIds_ = LazyStringArrayList.EMPTY;
            bitField0_ = (bitField0_ & ~0x00000002);
            onChanged();
            return this;
          }
          /**
           * <code>repeated string fileIds = 2;</code>
           */
          public Builder addFileIdsBytes(
              ByteString value) {
            if (value == null) {
              throw new NullPointerException();
            }
            ensureFileIdsIsMutable();
            fileIds_.add(value);
            onChanged();
            return this;
          }

          // optional RelatedData related = 3;
          private RelatedData related_ = RelatedData.getDefaultInstance();
          private SingleFieldBuilder<
              RelatedData, RelatedData.Builder, RelatedDataOrBuilder> relatedBuilder_;
          /**
           * <code>optional RelatedData related = 3;</code>
           */
          public boolean hasRelated() {
            return ((bitField0_ & 0x00000004) == 0x00000004);
          }
          /**
           * <code>optional RelatedData related = 3;</code>
           */
          public RelatedData getRelated() {
            if (relatedBuilder_ == null) {
              return related_;
            } else {
              return relatedBuilder_.getMessage();
            }
          }
          /**
           * <code>optional RelatedData related = 3;</code>
           */
          public Builder setRelated(RelatedData value) {
            if (relatedBuilder_ == null) {
              if (value == null) {
                throw new NullPointerException();
              }
              related_ = value;
              onChanged();
            } else {
              relatedBuilder_.setMessage(value);
            }
            bitField0_ |= 0x00000004;
            return this;
          }
          /**
           * <code>optional RelatedData related = 3;</code>
           */
          public Builder setRelated(
              RelatedData.Builder builderForValue) {
            if (relatedBuilder_ == null) {
              related_ = builderForValue.build();
              onChanged();
            } else {
              relatedBuilder_.setMessage(builderForValue.build());
            }
            bitField0_ |= 0x00000004;
            return this;
          }
          /**
           * <code>optional RelatedData related = 3;</code>
           */
          public Builder mergeRelated(RelatedData value) {
            if (relatedBuilder_ == null) {
              if (((bitField0_ & 0x00000004) == 0x00000004) &&
                  related_ != RelatedData.getDefaultInstance()) {
                related_ =
                  RelatedData.newBuilder(related_).mergeFrom(value).buildPartial();
              } else {
                related_ = value;
              }
              onChanged();
            } else {
              relatedBuilder_.mergeFrom(value);
            }
            bitField0_ |= 0x00000004;
            return this;
          }
          /**
           * <code>optional RelatedData related = 3;</code>
           */
          public Builder clearRelated() {
            if (relatedBuilder_ == null) {
              related_ = RelatedData.getDefaultInstance();
              onChanged();
            } else {
              relatedBuilder_.clear();
            }
            bitField0_ = (bitField0_ & ~0x00000004);
            return this;
          }
          /**
           * <code>optional RelatedData related = 3;</code>
           */
          public RelatedData.Builder getRelatedBuilder() {
            bitField0_ |= 0x00000004;
            onChanged();
            return getRelatedFieldBuilder().getBuilder();
          }
          /**
           * <code>optional RelatedData related = 3;</code>
           */
          public RelatedDataOrBuilder getRelatedOrBuilder() {
            if (relatedBuilder_ != null) {
              return relatedBuilder_.getMessageOrBuilder();
            } else {
              return related_;
            }
          }
          /**
           * <code>optional RelatedData related = 3;</code>
           */
          private SingleFieldBuilder<
              RelatedData, RelatedData.Builder, RelatedDataOrBuilder> 
              getRelatedFieldBuilder() {
            if (relatedBuilder_ == null) {
              relatedBuilder_ = new SingleFieldBuilder<
                  RelatedData, RelatedData.Builder, RelatedDataOrBuilder>(
                      getRelated(),
                      getParentForChildren(),
                      isClean());
              related_ = null;
            }
            return relatedBuilder_;
          }

          // repeated bytes filesInBytes = 4;
          private List<ByteString> filesInBytes_ = Collections.emptyList();
          /**
           * Copy-on-write keyed on bit 8, so a list shared with a built Principal is not changed
           * in place.
           */
          private void ensureFilesInBytesIsMutable() {
            if (!((bitField0_ & 0x00000008) == 0x00000008)) {
              filesInBytes_ = new ArrayList<ByteString>(filesInBytes_);
              bitField0_ |= 0x00000008;
            }
          }
          /**
           * <code>repeated bytes filesInBytes = 4;</code>
           */
          public List<ByteString>
              getFilesInBytesList() {
            // Read-only view of the current list.
            return Collections.unmodifiableList(filesInBytes_);
          }
          /**
           * <code>repeated bytes filesInBytes = 4;</code>
           */
          public int getFilesInBytesCount() {
            return filesInBytes_.size();
          }
          /**
           * <code>repeated bytes filesInBytes = 4;</code>
           */
          public ByteString getFilesInBytes(int index) {
            return filesInBytes_.get(index);
          }
          /**
           * <code>repeated bytes filesInBytes = 4;</code>
           */
          public Builder setFilesInBytes(
              int index, ByteString value) {
            // Null blobs are rejected before the list is copied.
            if (value == null) {
              throw new NullPointerException();
            }
            ensureFilesInBytesIsMutable();
            filesInBytes_.set(index, value);
            onChanged();
            return this;
          }
          /**
           * <code>repeated bytes filesInBytes = 4;</code>
           */
          public Builder addFilesInBytes(ByteString value) {
            if (value == null) {
              throw new NullPointerException();
            }
            ensureFilesInBytesIsMutable();
            filesInBytes_.add(value);
            onChanged();
            return this;
          }
          /**
           * <code>repeated bytes filesInBytes = 4;</code>
           */
          public Builder addAllFilesInBytes(
              Iterable<? extends ByteString> values) {
            // The list is made private first, then the elements are appended in iteration order.
            ensureFilesInBytesIsMutable();
            AbstractMessageLite.Builder.addAll(
                values, filesInBytes_);
            onChanged();
            return this;
          }
          /**
           * <code>repeated bytes filesInBytes = 4;</code>
           */
          public Builder clearFilesInBytes() {
            // Drops back to the shared empty list and clears bit 8 instead of emptying a list that
            // may be shared.
            filesInBytes_ = Collections.emptyList();
            bitField0_ = (bitField0_ & ~0x00000008);
            onChanged();
            return this;
          }
        }

        /**
         * Message holding extra data for a Principal: repeated TableStyle (field 1), an optional
         * SlideType (field 2) and repeated DataLink (field 3).
         */
        public static final class RelatedData extends
            GeneratedMessage implements RelatedDataOrBuilder {
          /**
           * The parser's tags 10, 16 and 26 are these field numbers shifted left three bits and
           * combined with wire types 2, 0 and 2.
           */
          public static final int DATALINK_FIELD_NUMBER = 3;
          public static final int SOURCESLIDETYPE_FIELD_NUMBER = 2;
          public static final int TABLESTYLES_FIELD_NUMBER = 1;
          private static final long serialVersionUID = 0L;

          public static Parser<RelatedData> PARSER =
              new AbstractParser<RelatedData>() {
            @Override
            public RelatedData parsePartialFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
              return new RelatedData(input, extensionRegistry);
            }
          };

          /**
           * Created without parsing; the static block below gives it its defaults.
           */
          private static final RelatedData defaultInstance = new RelatedData(true);
          /**
           * Cache for isInitialized: -1 unknown, 0 false, 1 true.
           */
          private byte memoizedIsInitialized = -1;
          /**
           * Cache for getSerializedSize, -1 until computed.
           */
          private int memoizedSerializedSize = -1;
          private final UnknownFieldSet unknownFields;
          private List<DataLinkProtos.DataLink> dataLink_;
          /**
           * Message presence bit 1 marks sourceSlideType as set; the repeated fields need no bit.
           */
          private int bitField0_;
          private SlideTypeProtos.SlideType sourceSlideType_;
          private List<TableStyleProtos.TableStyle> tableStyles_;

          static {
            defaultInstance.initFields();
          }

          /**
           * Reads tags until tag 0 or a tag that parseUnknownField refuses. Each tag 10 adds one
           * TableStyle, tag 16 supplies the slide type and each tag 26 adds one DataLink; anything
           * else goes to the unknown fields.
           */
          private RelatedData(
              CodedInputStream input,
              ExtensionRegistryLite extensionRegistry)
              throws InvalidProtocolBufferException {
            initFields();
            // Local bits: 1 once tableStyles_ is a private ArrayList, 4 once dataLink_ is. They
            // decide which lists the finally block wraps.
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
                  case 10: {
                    if (!((mutable_bitField0_ & 0x00000001) == 0x00000001)) {
                      tableStyles_ = new ArrayList<TableStyleProtos.TableStyle>();
                      mutable_bitField0_ |= 0x00000001;
                    }
                    tableStyles_.add(input.readMessage(TableStyleProtos.TableStyle.PARSER, extensionRegistry));
                    break;
                  }
                  case 16: {
                    int rawValue = input.readEnum();
                    SlideTypeProtos.SlideType value = SlideTypeProtos.SlideType.valueOf(rawValue);
                    // An unknown SlideType number is kept as an unknown varint under field 2, and
                    // sourceSlideType_ and its presence bit stay as they were.
                    if (value == null) {
                      unknownFields.mergeVarintField(2, rawValue);
                    } else {
                      bitField0_ |= 0x00000001;
                      sourceSlideType_ = value;
                    }
                    break;
                  }
                  case 26: {
                    if (!((mutable_bitField0_ & 0x00000004) == 0x00000004)) {
                      dataLink_ = new ArrayList<DataLinkProtos.DataLink>();
                      mutable_bitField0_ |= 0x00000004;
                    }
                    dataLink_.add(input.readMessage(DataLinkProtos.DataLink.PARSER, extensionRegistry));
                    break;
                  }
                  default: {
                    if (!parseUnknownField(input, unknownFields,
                        extensionRegistry, tag)) {
                      done = true;
                    }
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
              // Runs on success and on failure, so the partial message attached to an exception
              // also holds unmodifiable lists.
              if (((mutable_bitField0_ & 0x00000001) == 0x00000001)) {
                tableStyles_ = Collections.unmodifiableList(tableStyles_);
              }
              if (((mutable_bitField0_ & 0x00000004) == 0x00000004)) {
                dataLink_ = Collections.unmodifiableList(dataLink_);
              }
              this.unknownFields = unknownFields.build();
              makeExtensionsImmutable();
            }
          }

          public static Builder newBuilder() {
            return Builder.create();
          }

          public static RelatedData parseDelimitedFrom(InputStream input)
              throws IOException {
            return PARSER.parseDelimitedFrom(input);
          }

          public static RelatedData parseFrom(ByteString data)
              throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
          }

          /**
           * A builder seeded by merging the prototype, so its lists are shared with the prototype
           * until they are changed.
           */
          public static Builder newBuilder(RelatedData prototype) {
            return newBuilder().mergeFrom(prototype);
          }

          public static RelatedData parseDelimitedFrom(
              InputStream input,
              ExtensionRegistryLite extensionRegistry)
              throws IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
          }

          public static RelatedData parseFrom(
              ByteString data,
              ExtensionRegistryLite extensionRegistry)
              throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
          }

          // Use RelatedData.newBuilder() to construct.
          private RelatedData(GeneratedMessage.Builder<?> builder) {
            super(builder);
            this.unknownFields = builder.getUnknownFields();
          }

          public static RelatedData parseFrom(CodedInputStream input)
              throws IOException {
            return PARSER.parseFrom(input);
          }

          @Override
          public RelatedData getDefaultInstanceForType() {
            return defaultInstance;
          }

          @Override
          public Builder toBuilder() {
            return newBuilder(this);
          }

          public static RelatedData parseFrom(
              CodedInputStream input,
              ExtensionRegistryLite extensionRegistry)
              throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
          }

          @Override
          public Builder newBuilderForType() {
            return newBuilder();
          }

          /**
           * Constructor for the default instance; the fields come from initFields in the static
           * block.
           */
          private RelatedData(boolean noInit) {
            this.unknownFields = UnknownFieldSet.getDefaultInstance();
          }

          public static RelatedData parseFrom(InputStream input)
              throws IOException {
            return PARSER.parseFrom(input);
          }

          /**
           * A builder with a parent, so edits report upward when RelatedData is edited as a nested
           * field.
           */
          @Override
          protected Builder newBuilderForType(
              GeneratedMessage.BuilderParent parent) {
            return new Builder(parent);
          }

          public static RelatedData parseFrom(
              InputStream input,
              ExtensionRegistryLite extensionRegistry)
              throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
          }

          public static RelatedData parseFrom(byte[] data)
              throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
          }

          public static RelatedData parseFrom(
              byte[] data,
              ExtensionRegistryLite extensionRegistry)
              throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
          }

          public static RelatedData getDefaultInstance() {
            return defaultInstance;
          }

          public static final Descriptors.Descriptor
          getDescriptor() {
            return ShowClipsProtos.relatedDataDescriptor;
          }

          /**
           * Defaults: empty lists and MASTER for the slide type, so a parsed message without field
           * 2 reports MASTER while hasSourceSlideType is false.
           */
          private void initFields() {
            tableStyles_ = Collections.emptyList();
            sourceSlideType_ = SlideTypeProtos.SlideType.MASTER;
            dataLink_ = Collections.emptyList();
          }

          @Override
          public DataLinkProtos.DataLink getDataLink(int index) {
            return dataLink_.get(index);
          }

          @Override
          public int getDataLinkCount() {
            return dataLink_.size();
          }

          /**
           * Returns the internal list directly. After parsing it is the unmodifiable wrapper or
           * the shared empty list.
           */
          @Override
          public List<DataLinkProtos.DataLink> getDataLinkList() {
            return dataLink_;
          }

          @Override
          public DataLinkProtos.DataLinkOrBuilder getDataLinkOrBuilder(
              int index) {
            return dataLink_.get(index);
          }

          @Override
          public List<? extends DataLinkProtos.DataLinkOrBuilder>
          getDataLinkOrBuilderList() {
            return dataLink_;
          }

          @Override
          public Parser<RelatedData> getParserForType() {
            return PARSER;
          }

          /**
           * Sums the encoded sizes in the same order writeTo writes them. Example: two table
           * styles of 5 bytes each cost 2 × (1 tag byte + 1 length byte + 5) = 14, and a slide
           * type whose number is below 128 adds 2 more, giving 16 before data links and unknown
           * fields.
           */
          @Override
          public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            for (int i = 0; i < tableStyles_.size(); i++) {
              size += CodedOutputStream
                  .computeMessageSize(1, tableStyles_.get(i));
            }
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
              size += CodedOutputStream
                  .computeEnumSize(2, sourceSlideType_.getNumber());
            }
            for (int i = 0; i < dataLink_.size(); i++) {
              size += CodedOutputStream
                  .computeMessageSize(3, dataLink_.get(i));
            }
            size += getUnknownFields().getSerializedSize();
            memoizedSerializedSize = size;
            return size;
          }

          /**
           * Returns MASTER when unset; use hasSourceSlideType to tell an explicit MASTER from an
           * absent field.
           */
          @Override
          public SlideTypeProtos.SlideType getSourceSlideType() {
            return sourceSlideType_;
          }

          @Override
          public TableStyleProtos.TableStyle getTableStyles(int index) {
            return tableStyles_.get(index);
          }

          @Override
          public int getTableStylesCount() {
            return tableStyles_.size();
          }

          @Override
          public List<TableStyleProtos.TableStyle> getTableStylesList() {
            return tableStyles_;
          }

          @Override
          public TableStyleProtos.TableStyleOrBuilder getTableStylesOrBuilder(
              int index) {
            return tableStyles_.get(index);
          }

          @Override
          public List<? extends TableStyleProtos.TableStyleOrBuilder>
          getTableStylesOrBuilderList() {
            return tableStyles_;
          }

          @Override
          public final UnknownFieldSet
          getUnknownFields() {
            return this.unknownFields;
          }

          @Override
          public boolean hasSourceSlideType() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
          }

          @Override
          protected GeneratedMessage.FieldAccessorTable
          internalGetFieldAccessorTable() {
            return ShowClipsProtos.relatedDataFieldAccessorTable
                .ensureFieldAccessorsInitialized(
                    RelatedData.class, Builder.class);
          }

          /**
           * Checks every table style and then every data link; the slide type is optional and not
           * checked. The first failure is cached as 0.
           */
          @Override
          public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) return true;
            if (isInitialized == 0) return false;

            for (int i = 0; i < getTableStylesCount(); i++) {
              if (!getTableStyles(i).isInitialized()) {
                memoizedIsInitialized = 0;
                return false;
              }
            }
            for (int i = 0; i < getDataLinkCount(); i++) {
              if (!getDataLink(i).isInitialized()) {
                memoizedIsInitialized = 0;
                return false;
              }
            }
            memoizedIsInitialized = 1;
            return true;
          }

          @Override
          protected Object writeReplace()
              throws ObjectStreamException {
            return super.writeReplace();
          }

          /**
           * Writes table styles as field 1, the slide type as field 2 only when present, data
           * links as field 3, and the unknown fields last.
           */
          @Override
          public void writeTo(CodedOutputStream output)
              throws IOException {
            getSerializedSize();
            for (int i = 0; i < tableStyles_.size(); i++) {
              output.writeMessage(1, tableStyles_.get(i));
            }
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
              output.writeEnum(2, sourceSlideType_.getNumber());
            }
            for (int i = 0; i < dataLink_.size(); i++) {
              output.writeMessage(3, dataLink_.get(i));
            }
            getUnknownFields().writeTo(output);
          }

          /**
           * Builder for RelatedData. Its two repeated fields each move from a plain list to a
           * field builder on their own.
           */
          public static final class Builder extends
              GeneratedMessage.Builder<Builder>
              implements RelatedDataOrBuilder {
            /**
             * Builder bits: 1 tableStyles_ owned, 2 sourceSlideType set, 4 dataLink_ owned.
             * buildPartial maps bit 2 to the message's bit 1.
             */
            private int bitField0_;

            private RepeatedFieldBuilder<
                DataLinkProtos.DataLink, DataLinkProtos.DataLink.Builder, DataLinkProtos.DataLinkOrBuilder> dataLinkBuilder_;

            private RepeatedFieldBuilder<
                TableStyleProtos.TableStyle, TableStyleProtos.TableStyle.Builder, TableStyleProtos.TableStyleOrBuilder> tableStylesBuilder_;

            private List<TableStyleProtos.TableStyle> tableStyles_ =
                Collections.emptyList();

            /**
             * Default MASTER, the same default used by initFields, clear and clearSourceSlideType.
             */
            private SlideTypeProtos.SlideType sourceSlideType_ = SlideTypeProtos.SlideType.MASTER;

            private List<DataLinkProtos.DataLink> dataLink_ =
                Collections.emptyList();

            private Builder() {
              maybeForceBuilderInitialization();
            }

            /**
             * Inserts at index; builderForValue is built at call time.
             */
            public Builder addDataLink(
                int index, DataLinkProtos.DataLink.Builder builderForValue) {
              if (dataLinkBuilder_ == null) {
                ensureDataLinkIsMutable();
                dataLink_.add(index, builderForValue.build());
                onChanged();
              } else {
                dataLinkBuilder_.addMessage(index, builderForValue.build());
              }
              return this;
            }

            /**
             * Moves data links into field-builder mode and adds an element builder seeded with the
             * default DataLink, returning that builder for in-place editing.
             */
            public DataLinkProtos.DataLink.Builder addDataLinkBuilder() {
              return getDataLinkFieldBuilder().addBuilder(
                  DataLinkProtos.DataLink.getDefaultInstance());
            }

            /**
             * Inserts a table style at index; builderForValue is built at call time, so later
             * edits to it are not seen.
             */
            public Builder addTableStyles(
                int index, TableStyleProtos.TableStyle.Builder builderForValue) {
              if (tableStylesBuilder_ == null) {
                ensureTableStylesIsMutable();
                tableStyles_.add(index, builderForValue.build());
                onChanged();
              } else {
                tableStylesBuilder_.addMessage(index, builderForValue.build());
              }
              return this;
            }

            public TableStyleProtos.TableStyle.Builder addTableStylesBuilder() {
              return getTableStylesFieldBuilder().addBuilder(
                  TableStyleProtos.TableStyle.getDefaultInstance());
            }

            /**
             * Replaces an existing data link; the index must already refer to an element.
             */
            public Builder setDataLink(
                int index, DataLinkProtos.DataLink.Builder builderForValue) {
              if (dataLinkBuilder_ == null) {
                ensureDataLinkIsMutable();
                dataLink_.set(index, builderForValue.build());
                onChanged();
              } else {
                dataLinkBuilder_.setMessage(index, builderForValue.build());
              }
              return this;
            }

            public Builder setTableStyles(
                int index, TableStyleProtos.TableStyle.Builder builderForValue) {
              if (tableStylesBuilder_ == null) {
                ensureTableStylesIsMutable();
                tableStyles_.set(index, builderForValue.build());
                onChanged();
              } else {
                tableStylesBuilder_.setMessage(index, builderForValue.build());
              }
              return this;
            }

            private Builder(
                GeneratedMessage.BuilderParent parent) {
              super(parent);
              maybeForceBuilderInitialization();
            }

            public Builder addDataLink(
                int index, DataLinkProtos.DataLink value) {
              if (dataLinkBuilder_ == null) {
                if (value == null) {
                  throw new NullPointerException();
                }
                ensureDataLinkIsMutable();
                dataLink_.add(index, value);
                onChanged();
              } else {
                dataLinkBuilder_.addMessage(index, value);
              }
              return this;
            }

            public DataLinkProtos.DataLink.Builder addDataLinkBuilder(
                int index) {
              return getDataLinkFieldBuilder().addBuilder(
                  index, DataLinkProtos.DataLink.getDefaultInstance());
            }

            public Builder addTableStyles(
                int index, TableStyleProtos.TableStyle value) {
              if (tableStylesBuilder_ == null) {
                if (value == null) {
                  throw new NullPointerException();
                }
                ensureTableStylesIsMutable();
                tableStyles_.add(index, value);
                onChanged();
              } else {
                tableStylesBuilder_.addMessage(index, value);
              }
              return this;
            }

            public TableStyleProtos.TableStyle.Builder addTableStylesBuilder(
                int index) {
              return getTableStylesFieldBuilder().addBuilder(
                  index, TableStyleProtos.TableStyle.getDefaultInstance());
            }

            public Builder setDataLink(
                int index, DataLinkProtos.DataLink value) {
              if (dataLinkBuilder_ == null) {
                if (value == null) {
                  throw new NullPointerException();
                }
                ensureDataLinkIsMutable();
                dataLink_.set(index, value);
                onChanged();
              } else {
                dataLinkBuilder_.setMessage(index, value);
              }
              return this;
            }

            public Builder setTableStyles(
                int index, TableStyleProtos.TableStyle value) {
              if (tableStylesBuilder_ == null) {
                if (value == null) {
                  throw new NullPointerException();
                }
                ensureTableStylesIsMutable();
                tableStyles_.set(index, value);
                onChanged();
              } else {
                tableStylesBuilder_.setMessage(index, value);
              }
              return this;
            }

            /**
             * When RelatedData.access$3700() returns true, both field builders are created at
             * construction, so the plain-list branches are bypassed from the start.
             */
            private void maybeForceBuilderInitialization() {
              if (RelatedData.access$3700()) {
                getTableStylesFieldBuilder();
                getDataLinkFieldBuilder();
              }
            }

            private static RelatedData.Builder create() {
              return new RelatedData.Builder();
            }

            public static final Descriptors.Descriptor getDescriptor() {
              return ShowClipsProtos.relatedDataDescriptor;
            }

            /**
             * Copy-on-write for table styles, keyed on bit 1.
             */
            private void ensureTableStylesIsMutable() {
              if (!((bitField0_ & 0x00000001)
                == 0x00000001)) {
                tableStyles_ = new ArrayList<>(tableStyles_);
                bitField0_ |= 0x00000001;
              }
            }

            @Override
            public TableStyleProtos.TableStyle getTableStyles(int index) {
              if (tableStylesBuilder_ == null) {
                return tableStyles_.get(index);
              } else {
                return tableStylesBuilder_.getMessage(index);
              }
            }

            @Override
            public int getTableStylesCount() {
              if (tableStylesBuilder_ == null) {
                return tableStyles_.size();
              } else {
                return tableStylesBuilder_.getCount();
              }
            }

            @Override
            public RelatedData.Builder clone() {
              return create().mergeFrom(buildPartial());
            }

            /**
             * In plain-list mode null is rejected before the list is touched.
             */
            public RelatedData.Builder addTableStyles(TableStyleProtos.TableStyle value) {
              if (tableStylesBuilder_ == null) {
                if (value == null) {
                  throw new NullPointerException();
                }
                ensureTableStylesIsMutable();
                tableStyles_.add(value);
                onChanged();
              } else {
                tableStylesBuilder_.addMessage(value);
              }
              return this;
            }

            public RelatedData.Builder addTableStyles(TableStyleProtos.TableStyle.Builder builderForValue) {
              if (tableStylesBuilder_ == null) {
                ensureTableStylesIsMutable();
                tableStyles_.add(builderForValue.build());
                onChanged();
              } else {
                tableStylesBuilder_.addMessage(builderForValue.build());
              }
              return this;
            }

            /**
             * Appends the values in iteration order after the list is made private.
             */
            public RelatedData.Builder addAllTableStyles(Iterable<? extends TableStyleProtos.TableStyle> values) {
              if (tableStylesBuilder_ == null) {
                ensureTableStylesIsMutable();
                AbstractMessageLite.Builder.addAll(values, tableStyles_);
                onChanged();
              } else {
                tableStylesBuilder_.addAllMessages(values);
              }
              return this;
            }

            /**
             * Fails when any table style or data link in the result is uninitialized.
             */
            @Override
            public RelatedData build() {
              RelatedData result = buildPartial();
              if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
              }
              return result;
            }

            /**
             * Hands the lists over after freezing them and maps presence. Example in plain-list
             * mode: builder bits 0b111 (7: both lists owned, slide type set) give message bits 0b1
             * (1), and the builder's bits drop to 0b010 (2) because both ownership bits are
             * cleared.
             */
            @Override
            public RelatedData buildPartial() {
              RelatedData result = new RelatedData(this);
              int from_bitField0_ = bitField0_;
              int to_bitField0_ = 0;
              if (tableStylesBuilder_ == null) {
                if (((bitField0_ & 0x00000001) == 0x00000001)) {
                  tableStyles_ = Collections.unmodifiableList(tableStyles_);
                  bitField0_ = (bitField0_ & ~0x00000001);
                }
                result.tableStyles_ = tableStyles_;
              } else {
                result.tableStyles_ = tableStylesBuilder_.build();
              }
              if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
                to_bitField0_ |= 0x00000001;
              }
              // The slide type is copied even when unset; the message's bit 1 decides whether it
              // counts as present.
              result.sourceSlideType_ = sourceSlideType_;
              if (dataLinkBuilder_ == null) {
                if (((bitField0_ & 0x00000004) == 0x00000004)) {
                  dataLink_ = Collections.unmodifiableList(dataLink_);
                  bitField0_ = (bitField0_ & ~0x00000004);
                }
                result.dataLink_ = dataLink_;
              } else {
                result.dataLink_ = dataLinkBuilder_.build();
              }
              result.bitField0_ = to_bitField0_;
              onBuilt();
              return result;
            }

            /**
             * Resets both lists in whichever store is active, sets the slide type to MASTER and
             * clears the matching bits.
             */
            @Override
            public RelatedData.Builder clear() {
              super.clear();
              if (tableStylesBuilder_ == null) {
                tableStyles_ = Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000001);
              } else {
                tableStylesBuilder_.clear();
              }
              sourceSlideType_ = SlideTypeProtos.SlideType.MASTER;
              bitField0_ = (bitField0_ & ~0x00000002);
              if (dataLinkBuilder_ == null) {
                dataLink_ = Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000004);
              } else {
                dataLinkBuilder_.clear();
              }
              return this;
            }

            /**
             * Copy-on-write for data links, keyed on bit 4.
             */
            private void ensureDataLinkIsMutable() {
              if (!((bitField0_ & 0x00000004)
                == 0x00000004)) {
                dataLink_ = new ArrayList<DataLinkProtos.DataLink>(dataLink_);
                bitField0_ |= 0x00000004;
              }
            }

            @Override
            public RelatedData getDefaultInstanceForType() {
              return RelatedData.getDefaultInstance();
            }

            /**
             * On a parse error, the partial RelatedData is merged in the finally block before the
             * exception propagates; on success the full one is merged.
             */
            @Override
            public RelatedData.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
              RelatedData parsedMessage = null;
              try {
                parsedMessage = RelatedData.PARSER.parsePartialFrom(input, extensionRegistry);
              } catch (InvalidProtocolBufferException invalidProtocolBufferException) {
                // keep whatever was read before the failure
                parsedMessage = (RelatedData) invalidProtocolBufferException.getUnfinishedMessage();
                throw invalidProtocolBufferException;
              } finally {
                if (parsedMessage != null)
                  mergeFrom(parsedMessage);
              }
              return this;
            }

            /**
             * Appends other's table styles and data links, adopting other's list without copying
             * when this builder's list is empty, and takes other's slide type when set. Example:
             * this has data links [d1] and other has [d2, d3], giving [d1, d2, d3].
             */
            public RelatedData.Builder mergeFrom(RelatedData other) {
              if (other == RelatedData.getDefaultInstance())
                return this;
              if (tableStylesBuilder_ == null) {
                if (!other.tableStyles_.isEmpty()) {
                  if (tableStyles_.isEmpty()) {
                    tableStyles_ = other.tableStyles_;
                    bitField0_ = (bitField0_ & ~0x00000001);
                  } else {
                    ensureTableStylesIsMutable();
                    tableStyles_.addAll(other.tableStyles_);
                  }
                  onChanged();
                }
              } else {
                if (!other.tableStyles_.isEmpty()) {
                  // An empty field builder is disposed and other's list adopted directly. A field
                  // builder is rebuilt only when RelatedData.access$4300() returns true.
                  if (tableStylesBuilder_.isEmpty()) {
                    tableStylesBuilder_.dispose();
                    tableStylesBuilder_ = null;
                    tableStyles_ = other.tableStyles_;
                    bitField0_ = (bitField0_ & ~0x00000001);
                    tableStylesBuilder_ =
                      RelatedData.access$4300() ? getTableStylesFieldBuilder() : null;
                  } else {
                    tableStylesBuilder_.addAllMessages(other.tableStyles_);
                  }
                }
              }
              // A set slide type in other replaces this builder's value, whatever this builder
              // held.
              if (other.hasSourceSlideType()) {
                setSourceSlideType(other.getSourceSlideType());
              }
              if (dataLinkBuilder_ == null) {
                if (!other.dataLink_.isEmpty()) {
                  if (dataLink_.isEmpty()) {
                    dataLink_ = other.dataLink_;
                    bitField0_ = (bitField0_ & ~0x00000004);
                  } else {
                    ensureDataLinkIsMutable();
                    dataLink_.addAll(other.dataLink_);
                  }
                  onChanged();
                }
              } else {
                if (!other.dataLink_.isEmpty()) {
                  if (dataLinkBuilder_.isEmpty()) {
                    dataLinkBuilder_.dispose();
                    dataLinkBuilder_ = null;
                    dataLink_ = other.dataLink_;
                    bitField0_ = (bitField0_ & ~0x00000004);
                    dataLinkBuilder_ =
                      RelatedData.access$4400() ? getDataLinkFieldBuilder() : null;
                  } else {
                    dataLinkBuilder_.addAllMessages(other.dataLink_);
                  }
                }
              }
              this.mergeUnknownFields(other.getUnknownFields());
              return this;
            }

            /**
             * Moves the data links into a field builder on its first call, passing whether the
             * list is owned (bit 4), then sets dataLink_ to null so only the field builder holds
             * them.
             */
            private RepeatedFieldBuilder<DataLinkProtos.DataLink, DataLinkProtos.DataLink.Builder, DataLinkProtos.DataLinkOrBuilder> getDataLinkFieldBuilder() {
              if (dataLinkBuilder_ == null) {
                dataLinkBuilder_ = new RepeatedFieldBuilder<DataLinkProtos.DataLink, DataLinkProtos.DataLink.Builder, DataLinkProtos.DataLinkOrBuilder>(dataLink_, ((bitField0_ & 0x00000004) == 0x00000004), getParentForChildren(), isClean());
                dataLink_ = null;
              }
              return dataLinkBuilder_;
            }

            @Override
            public RelatedData.Builder mergeFrom(Message other) {
              if (other instanceof RelatedData) {
                return mergeFrom((RelatedData) other);
              }
              super.mergeFrom(other);
              return this;
            }

            @Override
            public DataLinkProtos.DataLinkOrBuilder getDataLinkOrBuilder(int index) {
              if (dataLinkBuilder_ == null) {
                return dataLink_.get(index);
              } else {
                return dataLinkBuilder_.getMessageOrBuilder(index);
              }
            }

            @Override
            public List<? extends DataLinkProtos.DataLinkOrBuilder> getDataLinkOrBuilderList() {
              if (dataLinkBuilder_ != null) {
                return dataLinkBuilder_.getMessageOrBuilderList();
              } else {
                return Collections.unmodifiableList(dataLink_);
              }
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
              return ShowClipsProtos.relatedDataDescriptor;
            }

            public RelatedData.Builder addDataLink(DataLinkProtos.DataLink value) {
              if (dataLinkBuilder_ == null) {
                if (value == null) {
                  throw new NullPointerException();
                }
                ensureDataLinkIsMutable();
                dataLink_.add(value);
                onChanged();
              } else {
                dataLinkBuilder_.addMessage(value);
              }
              return this;
            }

            @Override
            public SlideTypeProtos.SlideType getSourceSlideType() {
              return sourceSlideType_;
            }

            public RelatedData.Builder addDataLink(DataLinkProtos.DataLink.Builder builderForValue) {
              if (dataLinkBuilder_ == null) {
                ensureDataLinkIsMutable();
                dataLink_.add(builderForValue.build());
                onChanged();
              } else {
                dataLinkBuilder_.addMessage(builderForValue.build());
              }
              return this;
            }

            public TableStyleProtos.TableStyle.Builder getTableStylesBuilder(int index) {
              return getTableStylesFieldBuilder().getBuilder(index);
            }

            public List<TableStyleProtos.TableStyle.Builder> getTableStylesBuilderList() {
              return getTableStylesFieldBuilder().getBuilderList();
            }

            @Override
            public DataLinkProtos.DataLink getDataLink(int index) {
              if (dataLinkBuilder_ == null) {
                return dataLink_.get(index);
              } else {
                return dataLinkBuilder_.getMessage(index);
              }
            }

            /**
             * Read-only list in either mode; in plain-list mode it is a view of the builder's own
             * list.
             */
            @Override
            public List<DataLinkProtos.DataLink> getDataLinkList() {
              if (dataLinkBuilder_ == null) {
                return Collections.unmodifiableList(dataLink_);
              } else {
                return dataLinkBuilder_.getMessageList();
              }
            }

            /**
             * Appends the values in iteration order after the list is made private.
             */
            public RelatedData.Builder addAllDataLink(Iterable<? extends DataLinkProtos.DataLink> values) {
              if (dataLinkBuilder_ == null) {
                ensureDataLinkIsMutable();
                AbstractMessageLite.Builder.addAll(values, dataLink_);
                onChanged();
              } else {
                dataLinkBuilder_.addAllMessages(values);
              }
              return this;
            }

            @Override
            public int getDataLinkCount() {
              if (dataLinkBuilder_ == null) {
                return dataLink_.size();
              } else {
                return dataLinkBuilder_.getCount();
              }
            }

            public DataLinkProtos.DataLink.Builder getDataLinkBuilder(int index) {
              return getDataLinkFieldBuilder().getBuilder(index);
            }

            public List<DataLinkProtos.DataLink.Builder> getDataLinkBuilderList() {
              return getDataLinkFieldBuilder().getBuilderList();
            }

            public RelatedData.Builder clearTableStyles() {
              if (tableStylesBuilder_ == null) {
                tableStyles_ = Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000001);
                onChanged();
              } else {
                tableStylesBuilder_.clear();
              }
              return this;
            }

            /**
             * Clears bit 2 and restores MASTER, so the built message reports hasSourceSlideType as
             * false.
             */
            public RelatedData.Builder clearSourceSlideType() {
              bitField0_ = (bitField0_ & ~0x00000002);
              sourceSlideType_ = SlideTypeProtos.SlideType.MASTER;
              onChanged();
              return this;
            }

            /**
             * Drops back to the shared empty list and clears bit 4 rather than emptying a list
             * that may be shared.
             */
            public RelatedData.Builder clearDataLink() {
              if (dataLinkBuilder_ == null) {
                dataLink_ = Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000004);
                onChanged();
              } else {
                dataLinkBuilder_.clear();
              }
              return this;
            }

            /**
             * Same switch for table styles, passing ownership bit 1 and then setting tableStyles_
             * to null.
             */
            private RepeatedFieldBuilder<TableStyleProtos.TableStyle, TableStyleProtos.TableStyle.Builder, TableStyleProtos.TableStyleOrBuilder> getTableStylesFieldBuilder() {
              if (tableStylesBuilder_ == null) {
                tableStylesBuilder_ = new RepeatedFieldBuilder<TableStyleProtos.TableStyle, TableStyleProtos.TableStyle.Builder, TableStyleProtos.TableStyleOrBuilder>(tableStyles_, ((bitField0_ & 0x00000001) == 0x00000001), getParentForChildren(), isClean());
                tableStyles_ = null;
              }
              return tableStylesBuilder_;
            }
          
}
        
}
        /**
         * Cached serialized size of a Principal, -1 until computed.
         */
        private int memoizedSerializedSize = -1;

        /**
         * Unrecognised fields kept from parsing, so writeTo can emit them after field 4.
         */
        private final UnknownFieldSet unknownFields;
      
}

      /**
       * Message with descriptive data for a clip: three strings (fields 1 to 3, each stored as a
       * String or a ByteString) and an optional PageSetup (field 4).
       */
      public static final class ClipDetail extends GeneratedMessage implements ClipDetailOrBuilder {

        /**
         * A string is stored in whichever form was last needed. A ByteString is decoded on each
         * call and cached as a String only if it is valid UTF-8, so invalid bytes stay as read and
         * writeTo writes them back unchanged.
         */
        @Override
        public String getSlideId() {
          Object ref = slideId_;
          if (ref instanceof String) {
            return (String) ref;
          }
          ByteString bs = (ByteString) ref;
          String s = bs.toStringUtf8();
          // Keep the decoded string only when the bytes are valid UTF-8
          if (bs.isValidUtf8()) {
            slideId_ = s;
          }
          return s;
        }
        /**
         * Encodes and caches the UTF-8 bytes the first time a String value is asked for as bytes;
         * writeTo depends on this getter.
         */
        @Override
        public ByteString getSlideIdBytes() {
          Object ref = slideId_;
          if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            slideId_ = b;
            return b;
          }
          return (ByteString) ref;
        }
        @Override
        public PageSetupProtos.PageSetup getSlideSetup() {
          return slideSetup_;
        }
        @Override
        public PageSetupProtos.PageSetupOrBuilder getSlideSetupOrBuilder() {
          return slideSetup_;
        }
        @Override
        public final UnknownFieldSet getUnknownFields() {
          return unknownFields;
        }

        @Override
        protected FieldAccessorTable internalGetFieldAccessorTable() {
          return clipDetailFieldAccessorTable
              .ensureFieldAccessorsInitialized(
                  ClipDetail.class, Builder.class);
        }

        public static Parser<ClipDetail> PARSER =
            new AbstractParser<ClipDetail>() {
          @Override
          public ClipDetail parsePartialFrom(
              CodedInputStream input,
              ExtensionRegistryLite extensionRegistry)
              throws InvalidProtocolBufferException {
            return new ClipDetail(input, extensionRegistry);
          }
        };

        /**
         * Message presence bits: 1 docId, 2 owner, 4 slideId, 8 slideSetup.
         */
        private int bitField0_;
        public boolean hasDocId() {
          return ((bitField0_ & 0x00000001) == 0x00000001);
        }
        @Override
        public boolean hasOwner() {
          return ((bitField0_ & 0x00000002) == 0x00000002);
        }
        @Override
        public boolean hasSlideId() {
          return ((bitField0_ & 0x00000004) == 0x00000004);
        }
        @Override
        public boolean hasSlideSetup() {
          return ((bitField0_ & 0x00000008) == 0x00000008);
        }
        private byte memoizedIsInitialized = -1;
        /**
         * Only slideSetup can make a ClipDetail uninitialized, and only when it is present; the
         * three strings are optional.
         */
        @Override
        public final boolean isInitialized() {
          byte isInitialized = memoizedIsInitialized;
          if (isInitialized == 1) return true;
          if (isInitialized == 0) return false;

          if (hasSlideSetup()) {
            if (!getSlideSetup().isInitialized()) {
              memoizedIsInitialized = 0;
              return false;
            }
          }
          memoizedIsInitialized = 1;
          return true;
        }
        @Override
        protected Object writeReplace()
            throws ObjectStreamException {
          return super.writeReplace();
        }
        /**
         * Writes each present string as its UTF-8 bytes and slideSetup as a nested message, in
         * field order 1 to 4, then the unknown fields.
         */
        public void writeTo(com.google.protobuf.CodedOutputStream output)
                            throws java.io.IOException {
          getSerializedSize();
          if (((bitField0_ & 0x00000001) == 0x00000001)) {
            output.writeBytes(1, getDocIdBytes());
          }
          if (((bitField0_ & 0x00000002) == 0x00000002)) {
            output.writeBytes(2, getOwnerBytes());
          }
          if (((bitField0_ & 0x00000004) == 0x00000004)) {
            output.writeBytes(3, getSlideIdBytes());
          }
          if (((bitField0_ & 0x00000008) == 0x00000008)) {
            output.writeMessage(4, slideSetup_);
          }
          getUnknownFields().writeTo(output);
        }
        /**
         * Builder for ClipDetail. Its bits match the message's one for one, so buildPartial copies
         * them unchanged.
         */
        public static final class Builder extends GeneratedMessage.Builder<Builder>
           implements ClipDetailOrBuilder {

          private int bitField0_;
          private Builder() {
            maybeForceBuilderInitialization();
          }
          private Builder(BuilderParent parent) {
            super(parent);
            maybeForceBuilderInitialization();
          }
          public static final Descriptors.Descriptor
              getDescriptor() {
            return clipDetailDescriptor;
          }

          @Override
          protected FieldAccessorTable internalGetFieldAccessorTable() {
            return clipDetailFieldAccessorTable
                .ensureFieldAccessorsInitialized(
                    ClipDetail.class, Builder.class);
          }

          /**
           * Holds a String or a ByteString; the getters convert between the two and cache the
           * result.
           */
          private Object docId_ = "";

          /**
           * Restores the default instance's docId and clears bit 1.
           */
          public Builder clearDocId() {
            bitField0_ = (bitField0_ & ~0x00000001);
            docId_ = getDefaultInstance().getDocId();
            onChanged();
            return this;
          }
          @Override
          public boolean hasDocId() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
          }
          @Override
          public boolean hasOwner() {
            return ((bitField0_ & 0x00000002) == 0x00000002);
          }
          @Override
          public boolean hasSlideId() {
            return ((bitField0_ & 0x00000004) == 0x00000004);
          }
          @Override
          public boolean hasSlideSetup() {
            return ((bitField0_ & 0x00000008) == 0x00000008);
          }
          /**
           * Same lazy decoding as the message getter: valid UTF-8 bytes are replaced by their
           * String, invalid ones are decoded again on each call.
           */
          @Override
          public String getDocId() {
            Object ref = docId_;
            if (!(ref instanceof String)) {
              ByteString bs = (ByteString) ref;
              String s = bs.toStringUtf8();
              if (bs.isValidUtf8()) {
                docId_ = s;
              }
              return s;
            }
            return (String) ref;
          }
          @Override
          public ByteString getDocIdBytes() {
            Object ref = docId_;
            if (ref instanceof String) {
              ByteString b = ByteString.copyFromUtf8((String) ref);
              docId_ = b;
              return b;
            }
            return (ByteString) ref;
          }
          @Override
          public String getOwner() {
            Object ref = owner_;
            if (!(ref instanceof String)) {
              ByteString bs = (ByteString) ref;
              String s = bs.toStringUtf8();
              if (bs.isValidUtf8()) {
                owner_ = s;
              }
              return s;
            }
            return (String) ref;
          }
          @Override
          public ByteString getOwnerBytes() {
            Object ref = owner_;
            if (ref instanceof String) {
              ByteString b = ByteString.copyFromUtf8((String) ref);
              owner_ = b;
              return b;
            }
            return (ByteString) ref;
          }
          @Override
          public String getSlideId() {
            Object ref = slideId_;
            if (!(ref instanceof String)) {
              ByteString bs = (ByteString) ref;
              String s = bs.toStringUtf8();
              if (bs.isValidUtf8()) {
                slideId_ = s;
              }
              return s;
            }
            return (String) ref;
          }
          @Override
          public ByteString getSlideIdBytes() {
            Object ref = slideId_;
            if (ref instanceof String) {
              ByteString b = ByteString.copyFromUtf8((String) ref);
              slideId_ = b;
              return b;
            }
            return (ByteString) ref;
          }
          /**
           * Field builder for slideSetup, created only when getSlideSetupFieldBuilder runs; from
           * then on slideSetup_ is null.
           */
          private SingleFieldBuilder<
              PageSetupProtos.PageSetup, PageSetupProtos.PageSetup.Builder, PageSetupProtos.PageSetupOrBuilder>
              slideSetupBuilder_;
          @Override
          public PageSetupProtos.PageSetup getSlideSetup() {
            if (slideSetupBuilder_ == null) {
              return slideSetup_;
            } else {
              return slideSetupBuilder_.getMessage();
            }
          }

          /**
           * Sets presence bit 8 in both branches; null is rejected in the plain branch.
           */
          public Builder setSlideSetup(PageSetupProtos.PageSetup value) {
            if (slideSetupBuilder_ == null) {
              if (value == null) {
                throw new NullPointerException();
              }
              slideSetup_ = value;
              onChanged();
            } else {
              slideSetupBuilder_.setMessage(value);
            }
            bitField0_ |= 0x00000008;
            return this;
          }
          public Builder setSlideSetup(
              PageSetupProtos.PageSetup.Builder builderForValue) {
            if (slideSetupBuilder_ == null) {
              slideSetup_ = builderForValue.build();
              onChanged();
            } else {
              slideSetupBuilder_.setMessage(builderForValue.build());
            }
            bitField0_ |= 0x00000008;
            return this;
          }
          /**
           * Merges value into a copy of the present, non-default value, or otherwise takes value
           * as it is; bit 8 is set either way.
           */
          public Builder mergeSlideSetup(PageSetupProtos.PageSetup value) {
            if (slideSetupBuilder_ == null) {
              if (((bitField0_ & 0x00000008) == 0x00000008) &&
                  slideSetup_ != PageSetupProtos.PageSetup.getDefaultInstance()) {
                slideSetup_ =
                  PageSetupProtos.PageSetup.newBuilder(slideSetup_).mergeFrom(value).buildPartial();
              } else {
                slideSetup_ = value;
              }
              onChanged();
            } else {
              slideSetupBuilder_.mergeFrom(value);
            }
            bitField0_ |= 0x00000008;
            return this;
          }
          /**
           * Seeds the field builder from getSlideSetup while slideSetupBuilder_ is still null,
           * then sets the plain field to null.
           */
          private SingleFieldBuilder<
              PageSetupProtos.PageSetup, PageSetupProtos.PageSetup.Builder, PageSetupProtos.PageSetupOrBuilder>
              getSlideSetupFieldBuilder() {
            if (slideSetupBuilder_ == null) {
              slideSetupBuilder_ = new SingleFieldBuilder<
                  PageSetupProtos.PageSetup, PageSetupProtos.PageSetup.Builder, PageSetupProtos.PageSetupOrBuilder>(
                      getSlideSetup(),
                      getParentForChildren(),
                      isClean());
              slideSetup_ = null;
            }
            return slideSetupBuilder_;
          }

          private Object owner_ = "";

          public Builder clearOwner() {
            bitField0_ = (bitField0_ & ~0x00000002);
            owner_ = getDefaultInstance().getOwner();
            onChanged();
            return this;
          }

          private Object slideId_ = "";

          public Builder clearSlideId() {
            bitField0_ = (bitField0_ & ~0x00000004);
            slideId_ = getDefaultInstance().getSlideId();
            onChanged();
            return this;
          }

          private PageSetupProtos.PageSetup slideSetup_ = PageSetupProtos.PageSetup.getDefaultInstance();

          public Builder clearSlideSetup() {
            if (slideSetupBuilder_ == null) {
              slideSetup_ = PageSetupProtos.PageSetup.getDefaultInstance();
              onChanged();
            } else {
              slideSetupBuilder_.clear();
            }
            bitField0_ = (bitField0_ & ~0x00000008);
            return this;
          }
          /**
           * Marks slideSetup present before handing out its builder, so it is written even if
           * never edited.
           */
          public PageSetupProtos.PageSetup.Builder getSlideSetupBuilder() {
            bitField0_ |= 0x00000008;
            onChanged();
            return getSlideSetupFieldBuilder().getBuilder();
          }
          @Override
          public PageSetupProtos.PageSetupOrBuilder getSlideSetupOrBuilder() {
            if (slideSetupBuilder_ != null) {
              return slideSetupBuilder_.getMessageOrBuilder();
            } else {
              return slideSetup_;
            }
          }

          private void maybeForceBuilderInitialization() {
            if (GeneratedMessage.alwaysUseFieldBuilders) {
              getSlideSetupFieldBuilder();
            }
          }
          private static Builder create() {
            return new Builder();
          }

          /**
           * Returns all four fields to their defaults and clears bits 1, 2, 4 and 8.
           */
          public Builder clear() {
            super.clear();
            docId_ = "";
            bitField0_ = (bitField0_ & ~0x00000001);
            owner_ = "";
            bitField0_ = (bitField0_ & ~0x00000002);
            slideId_ = "";
            bitField0_ = (bitField0_ & ~0x00000004);
            if (slideSetupBuilder_ == null) {
              slideSetup_ = PageSetupProtos.PageSetup.getDefaultInstance();
            } else {
              slideSetupBuilder_.clear();
            }
            bitField0_ = (bitField0_ & ~0x00000008);
            return this;
          }

          public Builder clone() {
            return create().mergeFrom(buildPartial());
          }

          public Descriptors.Descriptor
              getDescriptorForType() {
            return clipDetailDescriptor;
          }

          @Override
          public ClipDetail getDefaultInstanceForType() {
            return ClipDetail.getDefaultInstance();
          }

          public ClipDetail build() {
            ClipDetail result = buildPartial();
            if (!result.isInitialized()) {
              throw newUninitializedMessageException(result);
            }
            return result;
          }

          /**
           * Copies each string in its current form, String or ByteString, and maps the four
           * presence bits one to one. slideSetup comes from the field builder when one exists.
           */
          public ClipDetail buildPartial() {
            ClipDetail result = new ClipDetail(this);
            int from_bitField0_ = bitField0_;
            int to_bitField0_ = 0;
            if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
              to_bitField0_ |= 0x00000001;
            }
            result.docId_ = docId_;
            if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
              to_bitField0_ |= 0x00000002;
            }
            result.owner_ = owner_;
            if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
              to_bitField0_ |= 0x00000004;
            }
            result.slideId_ = slideId_;
            if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
              to_bitField0_ |= 0x00000008;
            }
            if (slideSetupBuilder_ == null) {
              result.slideSetup_ = slideSetup_;
            } else {
              result.slideSetup_ = slideSetupBuilder_.build();
            }
            result.bitField0_ = to_bitField0_;
            onBuilt();
            return result;
          }

          public Builder mergeFrom(Message other) {
            if (other instanceof ClipDetail) {
              return mergeFrom((ClipDetail)other);
            } else {
              super.mergeFrom(other);
              return this;
            }
          }

          /**
           * Copies the stored form of each set string without decoding it, then merges slideSetup
           * recursively and combines the unknown fields.
           */
          public Builder mergeFrom(ClipDetail other) {
            if (other == ClipDetail.getDefaultInstance()) return this;
            if (other.hasDocId()) {
              bitField0_ |= 0x00000001;
              docId_ = other.docId_;
              onChanged();
            }
            if (other.hasOwner()) {
              bitField0_ |= 0x00000002;
              owner_ = other.owner_;
              onChanged();
            }
            if (other.hasSlideId()) {
              bitField0_ |= 0x00000004;
              slideId_ = other.slideId_;
              onChanged();
            }
            if (other.hasSlideSetup()) {
              mergeSlideSetup(other.getSlideSetup());
            }
            this.mergeUnknownFields(other.getUnknownFields());
            return this;
          }

          public final boolean isInitialized() {
            if (hasSlideSetup()) {
              if (!getSlideSetup().isInitialized()) {
                return false;
              }
            }
            return true;
          }

          /**
           * The finally block merges either the full result or the partial message recovered from
           * an InvalidProtocolBufferException.
           */
          public Builder mergeFrom(
              CodedInputStream input,
              ExtensionRegistryLite extensionRegistry)
              throws IOException {
            ClipDetail parsedMessage = null;
            try {
              parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
              parsedMessage = (ClipDetail) e.getUnfinishedMessage();
              throw e;
            } finally {
              if (parsedMessage != null) {
                mergeFrom(parsedMessage);
              }
            }
            return this;
          }

          /**
           * Null values are rejected before presence bit 1 is set.
           */
          public Builder setDocId(String value) {
            if (value == null) {
              throw new NullPointerException();
            }
            bitField0_ |= 0x00000001;
            docId_ = value;
            onChanged();
            return this;
          }
          /**
           * Stores the bytes without a UTF-8 check; if they are invalid, getDocId returns decoded
           * text without caching it.
           */
          public Builder setDocIdBytes(
              ByteString value) {
            if (value == null) {
              throw new NullPointerException();
            }
            bitField0_ |= 0x00000001;
            docId_ = value;
            onChanged();
            return this;
          }
          public Builder setOwner(String value) {
            if (value == null) {
              throw new NullPointerException();
            }
            bitField0_ |= 0x00000002;
            owner_ = value;
            onChanged();
            return this;
          }
          public Builder setOwnerBytes(
              ByteString value) {
            if (value == null) {
              throw new NullPointerException();
            }
            bitField0_ |= 0x00000002;
            owner_ = value;
            onChanged();
            return this;
          }
          public Builder setSlideId(String value) {
            if (value == null) {
              throw new NullPointerException();
            }
            bitField0_ |= 0x00000004;
            slideId_ = value;
            onChanged();
            return this;
          }
          public Builder setSlideIdBytes(
              ByteString value) {
            if (value == null) {
              throw new NullPointerException();
            }
            bitField0_ |= 0x00000004;
            slideId_ = value;
            onChanged();
            return this;
          }
        }

        /**
         * Each holds a String or a ByteString, converted lazily by the getters.
         */
        private Object docId_;
        private Object owner_;
        private Object slideId_;
        private PageSetupProtos.PageSetup slideSetup_;
        private final UnknownFieldSet unknownFields;
      }

		
}

        /**
         * Read-only view shared by ShowClip and its Builder, giving the id and the clips list; the
         * methods after getClipsOrBuilder restate MessageOrBuilder methods.
         */
        public interface ShowClipOrBuilder
                extends com.google.protobuf.MessageOrBuilder {

            boolean hasId();

            String getId();

            com.google.protobuf.ByteString
            getIdBytes();

            java.util.List<Clip>
            getClipsList();

            Clip getClips(int index);

            int getClipsCount();

            java.util.List<? extends ClipOrBuilder>
            getClipsOrBuilderList();

            ClipOrBuilder getClipsOrBuilder(
                    int index);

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
        }

        /**
         * Protobuf type {@code ShowClip}
         */
        public static final class ShowClip extends
                com.google.protobuf.GeneratedMessage
                implements ShowClipOrBuilder {
            /**
             * Builds each ShowClip through its stream constructor, without checking isInitialized.
             */
            public static com.google.protobuf.Parser<ShowClip> PARSER =
                    new com.google.protobuf.AbstractParser<ShowClip>() {
                        @Override
                        public ShowClip parsePartialFrom(CodedInputStream input,
                                                         ExtensionRegistryLite extensionRegistry)
                                throws InvalidProtocolBufferException {
                            return new ShowClip(input, extensionRegistry);
                        }
                    };

            /**
             * Message presence bit 1 marks id as set.
             */
            private int bitField0_;
            private Object id_;
            private java.util.List<Clip> clips_;

            /**
             * Protobuf type {@code ShowClip}
             */
            public static final class Builder extends
                    com.google.protobuf.GeneratedMessage.Builder<Builder>
                    implements ShowClipOrBuilder {

                // bit 0: id is set; bit 1: clips_ is a private mutable copy
                private int bitField0_;
                /**
                 * Holds a String or a ByteString; getId and getIdBytes convert between the two and
                 * cache the result.
                 */
                private Object id_ = "";

                private Builder() {
                    maybeForceBuilderInitialization();
                }

                private Builder(GeneratedMessage.BuilderParent parent) {
                    super(parent);
                    maybeForceBuilderInitialization();
                }

                private static Builder create() {
                    return new Builder();
                }

                /**
                 * When the library flag forces field builders, the clips field builder is created
                 * at construction.
                 */
                private void maybeForceBuilderInitialization() {
                    if (GeneratedMessage.alwaysUseFieldBuilders) {
                        getClipsFieldBuilder();
                    }
                }

                public static final Descriptors.Descriptor getDescriptor() {
                    return ShowClipsProtos.showClipDescriptor;
                }

                @Override
                protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
                    return ShowClipsProtos.showClipFieldAccessorTable.ensureFieldAccessorsInitialized(ShowClip.class, Builder.class);
                }

                @Override
                public Builder clear() {
                    super.clear();
                    // Clears id and its bit; the clips list is reset in whichever store is active.
                    id_ = "";
                    bitField0_ = (bitField0_ & ~0x00000001);
                    if (clipsBuilder_ == null) {
                        // The shared empty list plus a cleared ownership bit means the next change
                        // copies into a fresh ArrayList.
                        clips_ = java.util.Collections.emptyList();
                        bitField0_ = (bitField0_ & ~0x00000002);
                    } else {
                        clipsBuilder_.h();
                    }
                    return this;
                }

                @Override
                public Builder clone() {
                    return create().mergeFrom(buildPartial());
                }

                @Override
                public Descriptors.Descriptor getDescriptorForType() {
                    return ShowClipsProtos.showClipDescriptor;
                }

                @Override
                public ShowClip getDefaultInstanceForType() {
                    return ShowClip.getDefaultInstance();
                }

                @Override
                public ShowClip build() {
                    ShowClip result = buildPartial();
                    if (!result.isInitialized()) {
                        throw AbstractMessage.Builder.newUninitializedMessageException(result);
                    }
                    return result;
                }

                /**
                 * Copies id in its stored form and maps bit 1 to bit 1. In plain-list mode the
                 * clips list is frozen and its ownership bit cleared, so message and builder share
                 * it until the builder changes again; in field-builder mode the list comes from
                 * clipsBuilder_.g().
                 */
                @Override
                public ShowClip buildPartial() {
                    ShowClip result = new ShowClip(this);
                    int fromBitField0_ = bitField0_;
                    int toBitField0_ = 0;
                    if ((fromBitField0_ & 0x00000001) == 0x00000001) {
                        toBitField0_ |= 0x00000001;
                    }
                    result.id_ = id_;
                    if (clipsBuilder_ == null) {
                        if ((bitField0_ & 0x00000002) == 0x00000002) {
                            clips_ = java.util.Collections.unmodifiableList(clips_);
                            bitField0_ = (bitField0_ & ~0x00000002);
                        }
                        result.clips_ = clips_;
                    } else {
                        result.clips_ = clipsBuilder_.g();
                    }
                    result.bitField0_ = toBitField0_;
                    onBuilt();
                    return result;
                }

                @Override
                public Builder mergeFrom(Message other) {
                    if (other instanceof ShowClip) {
                        return mergeFrom((ShowClip) other);
                    }
                    super.mergeFrom(other);
                    return this;
                }

                /**
                 * id is taken from other when set, in its stored form. Clips are appended, or
                 * other's list is adopted without copying when this builder's list is empty;
                 * unknown fields are combined last.
                 */
                public Builder mergeFrom(ShowClip other) {
                    if (other == ShowClip.getDefaultInstance()) {
                        return this;
                    }
                    if (other.hasId()) {
                        bitField0_ |= 0x00000001;
                        id_ = other.id_;
                        onChanged();
                    }
                    if (clipsBuilder_ == null) {
                        if (!other.clips_.isEmpty()) {
                            if (clips_.isEmpty()) {
                                clips_ = other.clips_;
                                bitField0_ = (bitField0_ & ~0x00000002);
                            } else {
                                ensureClipsIsMutable();
                                clips_.addAll(other.clips_);
                            }
                            onChanged();
                        }
                    } else if (!other.clips_.isEmpty()) {
                        // With a field builder active and other non-empty, the result of
                        // clipsBuilder_.u() picks the path. When it is true, the field builder is
                        // dropped after clipsBuilder_.i() and other's list adopted, with a field
                        // builder rebuilt only if the library flag forces one; otherwise other's
                        // clips go to clipsBuilder_.b.
                        if (clipsBuilder_.u()) {
                            clipsBuilder_.i();
                            clipsBuilder_ = null;
                            clips_ = other.clips_;
                            bitField0_ = (bitField0_ & ~0x00000002);
                            clipsBuilder_ = GeneratedMessage.alwaysUseFieldBuilders
                                    ? getClipsFieldBuilder() : null;
                        } else {
                            clipsBuilder_.b(other.clips_);
                        }
                    }
                    mergeUnknownFields(other.getUnknownFields());
                    return this;
                }

                /**
                 * id is required and every clip must itself be initialized; the check runs fresh
                 * on each call.
                 */
                @Override
                public final boolean isInitialized() {
                    if (!hasId()) {
                        return false;
                    }
                    for (int i = 0; i < getClipsCount(); i++) {
                        if (!getClips(i).isInitialized()) {
                            return false;
                        }
                    }
                    return true;
                }

                @Override
                public Builder mergeFrom(CodedInputStream input,
                                         ExtensionRegistryLite extensionRegistry)
                        throws IOException {
                    ShowClip parsedMessage = null;
                    try {
                        parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                    } catch (InvalidProtocolBufferException e) {
                        // keep whatever was read before the failure
                        parsedMessage = (ShowClip) e.getUnfinishedMessage();
                        throw e;
                    } finally {
                        if (parsedMessage != null) {
                            mergeFrom(parsedMessage);
                        }
                    }
                    return this;
                }

                public boolean hasId() {
                    return ((bitField0_ & 0x00000001) == 0x00000001);
                }

                /**
                 * Decodes a ByteString id and caches the String only for valid UTF-8, so an
                 * invalid id keeps its original bytes.
                 */
                public String getId() {
                    Object ref = id_;
                    if (!(ref instanceof String)) {
                        com.google.protobuf.ByteString bs =
                                (com.google.protobuf.ByteString) ref;
                        String s = bs.toStringUtf8();
                        if (bs.isValidUtf8()) {
                            id_ = s;
                        }
                        return s;
                    } else {
                        return (String) ref;
                    }
                }

                /**
                 * Encodes a String id once and caches the bytes for later calls.
                 */
                public com.google.protobuf.ByteString
                getIdBytes() {
                    Object ref = id_;
                    if (ref instanceof String) {
                        com.google.protobuf.ByteString b =
                                com.google.protobuf.ByteString.copyFromUtf8((String) ref);
                        id_ = b;
                        return b;
                    } else {
                        return (com.google.protobuf.ByteString) ref;
                    }
                }

                public Builder setId(
                        String value) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    bitField0_ |= 0x00000001;
                    id_ = value;
                    onChanged();
                    return this;
                }

                /**
                 * Takes the default instance's id and clears bit 1, so isInitialized fails again
                 * until setId is called.
                 */
                public Builder clearId() {
                    bitField0_ = (bitField0_ & ~0x00000001);
                    id_ = getDefaultInstance().getId();
                    onChanged();
                    return this;
                }

                /**
                 * Accepts raw bytes without a UTF-8 check; getId decides later whether they can be
                 * cached as text.
                 */
                public Builder setIdBytes(
                        com.google.protobuf.ByteString value) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    bitField0_ |= 0x00000001;
                    id_ = value;
                    onChanged();
                    return this;
                }

                private java.util.List<Clip> clips_ =
                        java.util.Collections.emptyList();

                /**
                 * Copy-on-write keyed on bit 2, so a list shared with a built ShowClip is copied
                 * before its first change.
                 */
                private void ensureClipsIsMutable() {
                    if ((bitField0_ & 0x00000002) != 0x00000002) {
                        clips_ = new java.util.ArrayList<Clip>(clips_);
                        bitField0_ |= 0x00000002;
                    }
                }

                private com.google.protobuf.RepeatedFieldBuilder<
                        Clip, Clip.Builder, ClipOrBuilder> clipsBuilder_;

                public java.util.List<Clip> getClipsList() {
                    if (clipsBuilder_ == null) {
                        return java.util.Collections.unmodifiableList(clips_);
                    } else {
                        return clipsBuilder_.q();
                    }
                }

                public int getClipsCount() {
                    if (clipsBuilder_ == null) {
                        return clips_.size();
                    } else {
                        return clipsBuilder_.n();
                    }
                }

                public Clip getClips(int index) {
                    if (clipsBuilder_ == null) {
                        return clips_.get(index);
                    } else {
                        return clipsBuilder_.o(index);
                    }
                }

                /**
                 * In plain-list mode null is rejected before the list is copied, and the index
                 * must refer to an existing element.
                 */
                public Builder setClips(
                        int index, Clip value) {
                    if (clipsBuilder_ == null) {
                        if (value == null) {
                            throw new NullPointerException();
                        }
                        ensureClipsIsMutable();
                        clips_.set(index, value);
                        onChanged();
                    } else {
                        clipsBuilder_.x(index, value);
                    }
                    return this;
                }

                public Builder setClips(
                        int index, Clip.Builder builderForValue) {
                    if (clipsBuilder_ == null) {
                        ensureClipsIsMutable();
                        clips_.set(index, builderForValue.build());
                        onChanged();
                    } else {
                        clipsBuilder_.x(index, builderForValue.build());
                    }
                    return this;
                }

                public Builder addClips(Clip value) {
                    if (clipsBuilder_ == null) {
                        if (value == null) {
                            throw new NullPointerException();
                        }
                        ensureClipsIsMutable();
                        clips_.add(value);
                        onChanged();
                    } else {
                        clipsBuilder_.f(value);
                    }
                    return this;
                }

                public Builder addClips(
                        int index, Clip value) {
                    if (clipsBuilder_ == null) {
                        if (value == null) {
                            throw new NullPointerException();
                        }
                        ensureClipsIsMutable();
                        clips_.add(index, value);
                        onChanged();
                    } else {
                        clipsBuilder_.e(index, value);
                    }
                    return this;
                }

                public Builder addClips(
                        Clip.Builder builderForValue) {
                    if (clipsBuilder_ == null) {
                        ensureClipsIsMutable();
                        clips_.add(builderForValue.build());
                        onChanged();
                    } else {
                        clipsBuilder_.f(builderForValue.build());
                    }
                    return this;
                }

                public Builder addClips(
                        int index, Clip.Builder builderForValue) {
                    if (clipsBuilder_ == null) {
                        ensureClipsIsMutable();
                        clips_.add(index, builderForValue.build());
                        onChanged();
                    } else {
                        clipsBuilder_.e(index, builderForValue.build());
                    }
                    return this;
                }

                /**
                 * Appends the values to the private list in iteration order.
                 */
                public Builder addAllClips(
                        Iterable<? extends Clip> values) {
                    if (clipsBuilder_ == null) {
                        ensureClipsIsMutable();
                        AbstractMessageLite.Builder.addAll(
                                values, clips_);
                        onChanged();
                    } else {
                        clipsBuilder_.b(values);
                    }
                    return this;
                }

                /**
                 * In plain-list mode, drops back to the shared empty list and clears bit 2 rather
                 * than emptying a list that might be shared.
                 */
                public Builder clearClips() {
                    if (clipsBuilder_ == null) {
                        clips_ = java.util.Collections.emptyList();
                        bitField0_ = (bitField0_ & ~0x00000002);
                        onChanged();
                    } else {
                        clipsBuilder_.h();
                    }
                    return this;
                }

                /**
                 * The list is made private before removal, so a built ShowClip that shares the old
                 * list keeps the element.
                 */
                public Builder removeClips(int index) {
                    if (clipsBuilder_ == null) {
                        ensureClipsIsMutable();
                        clips_.remove(index);
                        onChanged();
                    } else {
                        clipsBuilder_.w(index);
                    }
                    return this;
                }

                /**
                 * Forces field-builder mode through getClipsFieldBuilder before asking it for the
                 * element at index.
                 */
                public Clip.Builder getClipsBuilder(
                        int index) {
                    return (Clip.Builder) getClipsFieldBuilder().l(index);
                }

                public ClipOrBuilder getClipsOrBuilder(
                        int index) {
                    if (clipsBuilder_ == null) {
                        return clips_.get(index);
                    } else {
                        return clipsBuilder_.r(index);
                    }
                }

                public java.util.List<? extends ClipOrBuilder>
                getClipsOrBuilderList() {
                    if (clipsBuilder_ != null) {
                        return clipsBuilder_.s();
                    } else {
                        return java.util.Collections.unmodifiableList(clips_);
                    }
                }

                public Clip.Builder addClipsBuilder() {
                    return (Clip.Builder) getClipsFieldBuilder().d(
                            Clip.getDefaultInstance());
                }

                public Clip.Builder addClipsBuilder(
                        int index) {
                    return (Clip.Builder) getClipsFieldBuilder().c(
                            index, Clip.getDefaultInstance());
                }

                public java.util.List<Clip.Builder>
                getClipsBuilderList() {
                    return getClipsFieldBuilder().m();
                }

                // switches from the plain list to a field builder on first use
                private com.google.protobuf.RepeatedFieldBuilder<
                        Clip, Clip.Builder, ClipOrBuilder>
                getClipsFieldBuilder() {
                    // Seeds the field builder with the current list and whether that list is owned
                    // (bit 2), then sets clips_ to null so the plain-list branches cannot read a
                    // stale list.
                    if (clipsBuilder_ == null) {
                        clipsBuilder_ = new com.google.protobuf.RepeatedFieldBuilder<
                                Clip, Clip.Builder, ClipOrBuilder>(
                                clips_,
                                ((bitField0_ & 0x00000002) == 0x00000002),
                                getParentForChildren(),
                                isClean());
                        clips_ = null;
                    }
                    return clipsBuilder_;
                }
            }
        }
  
}

  /**
   * Descriptor and accessor-table pairs for the messages, assigned by the static initializer below
   * and read by the nested classes' descriptor and reflection methods.
   */
  private static final Descriptors.Descriptor
          showClipsDescriptor;
  private static
  GeneratedMessage.FieldAccessorTable
          showClipsFieldAccessorTable;
  private static final Descriptors.Descriptor
          showClipsDescriptor2;
  private static
  GeneratedMessage.FieldAccessorTable
          clipsFieldAccessorTable;
  private static final Descriptors.Descriptor
          clipDescriptor;
  private static
  GeneratedMessage.FieldAccessorTable
          clipFieldAccessorTable;
  private static final Descriptors.Descriptor
          clipDetailDescriptor;
  private static
  GeneratedMessage.FieldAccessorTable
          clipDetailFieldAccessorTable;
  private static final Descriptors.Descriptor
          principalDescriptor;
  private static
  GeneratedMessage.FieldAccessorTable
          principalFieldAccessorTable;
  private static final Descriptors.Descriptor
          relatedDataDescriptor;
  private static
  GeneratedMessage.FieldAccessorTable
          relatedDataFieldAccessorTable;

  /**
   * File-level descriptor, set by the assigner callback while the static initializer runs.
   */
  public static Descriptors.FileDescriptor
  getDescriptor() {
    return descriptor;
  }
  private static Descriptors.FileDescriptor
          descriptor;
  static {
    String[] descriptorData = {
            "",
            "",
            ""
    };
    // Callback the library calls with the built FileDescriptor. It stores the root, and returning
    // null tells the library there are no extensions to register.
    Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
            new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
              public ExtensionRegistry
              assignDescriptors(
                      Descriptors.FileDescriptor root) {
                descriptor = root;
                return null;
              }
            };
    // Builds the file descriptor from the data above. The dependency descriptors have to be
    // resolved first, which evaluating each getDescriptor in the array does.
    Descriptors.FileDescriptor
            .internalBuildGeneratedFileFrom(descriptorData,
                    new Descriptors.FileDescriptor[] {
                            TableStyleProtos.getDescriptor(),
                            PageSetupProtos.getDescriptor(),
                            ClipTypeProtos.getDescriptor(),
                            DependentProtos.getDescriptor(),
                            SlideTypeProtos.getDescriptor(),
                            DataLinkProtos.getDescriptor(),
                    }, assigner);
    // The top-level message descriptor is the first message type of the file; the nested lookups
    // below depend on this index order.
    showClipsDescriptor =
            getDescriptor().getMessageTypes().get(0);
    // The accessor table maps each field to accessor methods by the camel-case name given here;
    // the lookup happens lazily on the first ensureFieldAccessorsInitialized call.
    showClipsFieldAccessorTable = new
            GeneratedMessage.FieldAccessorTable(
            showClipsDescriptor,
            new String[] { "ShowClips", });
    showClipsDescriptor2 =
            showClipsDescriptor.getNestedTypes().get(0);
    clipsFieldAccessorTable = new
            GeneratedMessage.FieldAccessorTable(
            showClipsDescriptor2,
            new String[] { "", "Clips", });
    // Clip is nested type 1 of the top-level message. Its names list Type, Detail, Principal and
    // Dependents in field order, matching its accessor methods.
    clipDescriptor =
            showClipsDescriptor.getNestedTypes().get(1);
    clipFieldAccessorTable = new
            GeneratedMessage.FieldAccessorTable(
            clipDescriptor,
            new String[] { "Type", "Detail", "Principal", "Dependents", });
    // ClipDetail is nested type 0 of Clip, and its four names follow field numbers 1 to 4.
    clipDetailDescriptor =
            clipDescriptor.getNestedTypes().get(0);
    clipDetailFieldAccessorTable = new
            GeneratedMessage.FieldAccessorTable(
            clipDetailDescriptor,
            new String[] { "DocId", "Owner", "SlideId", "SlideSetup", });
    // Principal is nested type 1 of Clip, and its names follow its four fields in order.
    principalDescriptor =
            clipDescriptor.getNestedTypes().get(1);
    principalFieldAccessorTable = new
            GeneratedMessage.FieldAccessorTable(
            principalDescriptor,
            new String[] { "Type", "FileIds", "Related", "FilesInBytes", });
    // RelatedData is nested type 0 of Principal.
    relatedDataDescriptor =
            principalDescriptor.getNestedTypes().get(0);
    relatedDataFieldAccessorTable = new
            GeneratedMessage.FieldAccessorTable(
            relatedDataDescriptor,
            new String[] { "TableStyles", "SourceSlideType", "DataLink", });
    // Touches each dependency's descriptor after setup, which makes sure those classes have been
    // initialized.
    TableStyleProtos.getDescriptor();
    PageSetupProtos.getDescriptor();
    ClipTypeProtos.getDescriptor();
    DependentProtos.getDescriptor();
    SlideTypeProtos.getDescriptor();
    DataLinkProtos.getDescriptor();
  }
	private static Descriptors.FileDescriptor
		fileDescriptor;

	private static final Descriptors.Descriptor showClipDescriptor;
	private static GeneratedMessage.FieldAccessorTable showClipFieldAccessorTable;

  private static final Descriptors.Descriptor firstMessageDescriptor;
  private static GeneratedMessage.FieldAccessorTable firstMessageFieldAccessorTable;
  private static final Descriptors.Descriptor secondMessageDescriptor;
  private static final Descriptors.Descriptor thirdMessageDescriptor;
  private static GeneratedMessage.FieldAccessorTable thirdMessageFieldAccessorTable;
  private static final Descriptors.Descriptor fourthMessageDescriptor;
  private static GeneratedMessage.FieldAccessorTable fourthMessageFieldAccessorTable;
  private static GeneratedMessage.FieldAccessorTable principalFieldAccessorTable2;
  private static final Descriptors.Descriptor nestedDescriptor;
  private static GeneratedMessage.FieldAccessorTable nestedFieldAccessorTable;
  private static final Descriptors.Descriptor additionalDescriptor;
  private static GeneratedMessage.FieldAccessorTable additionalFieldAccessorTable;
    private static final Descriptors.Descriptor fifthMessageDescriptor;
    private static GeneratedMessage.FieldAccessorTable fifthMessageFieldAccessorTable;

    /**
     * Read-only view shared by ShowClips and its Builder, giving list access to the ShowClip
     * entries; the remaining methods restate MessageOrBuilder methods.
     */
    public interface ShowClipsOrBuilder
            extends com.google.protobuf.MessageOrBuilder {

        java.util.List<ShowClips.ShowClip>
        getShowClipsList();

        ShowClips.ShowClip getShowClips(int index);

        int getShowClipsCount();

        java.util.List<? extends ShowClips.ShowClipOrBuilder>
        getShowClipsOrBuilderList();

        ShowClips.ShowClipOrBuilder getShowClipsOrBuilder(
                int index);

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
    }

}
