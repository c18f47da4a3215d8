package com.zoho.clipboard;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageLite;
import com.google.protobuf.Parser;
import com.google.protobuf.RepeatedFieldBuilder;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ShowClipsProtos {


	public static final class ShowClips extends
		GeneratedMessage implements ShowClipsOrBuilder {
		public static Parser<ShowClips> PARSER = new AbstractParser<ShowClips>() {
			@java.lang.Override
			public ShowClips parsePartialFrom(
				CodedInputStream input,
				ExtensionRegistryLite extensionRegistry)
				throws InvalidProtocolBufferException {
				return new ShowClips(input, extensionRegistry);
			}
		};

		/**
		 * Shared empty message. mergeFrom compares against it by identity.
		 */
		private static final ShowClips defaultInstance = new ShowClips(true);
		private final UnknownFieldSet unknownFields;
		private List<ShowClip> showClips_;

		public static final class Builder extends
			GeneratedMessage.Builder<ShowClips.Builder>
			implements ShowClipsOrBuilder {
			private int bitField0_;
			private RepeatedFieldBuilder<ShowClip, ShowClip.Builder, ShowClipOrBuilder> showClipsBuilder_;
			private List<ShowClip> showClips_ = Collections.emptyList();

			private Builder() {
				maybeForceBuilderInitialization();
			}

			public ShowClips.Builder addShowClips(int index, ShowClip.Builder builderForValue) {
				RepeatedFieldBuilder<ShowClip, ShowClip.Builder, ShowClipOrBuilder> showClipsBuilder_ = this.showClipsBuilder_;
				if (showClipsBuilder_ == null) {
					ensureShowClipsIsMutable();
					showClips_.add(index, builderForValue.build());
					onChanged();
				} else {
					showClipsBuilder_.e(index, builderForValue.build());
				}
				return this;
			}

			public ShowClip.Builder addShowClipsBuilder() {
				return (ShowClip.Builder) getShowClipsFieldBuilder().d(ShowClip.getDefaultInstance());
			}

			public ShowClips.Builder setShowClips(int index, ShowClip.Builder builderForValue) {
				RepeatedFieldBuilder<ShowClip, ShowClip.Builder, ShowClipOrBuilder> showClipsBuilder_ = this.showClipsBuilder_;
				if (showClipsBuilder_ == null) {
					ensureShowClipsIsMutable();
					showClips_.set(index, builderForValue.build());
					onChanged();
				} else {
					showClipsBuilder_.x(index, builderForValue.build());
				}
				return this;
			}

			private Builder(GeneratedMessage.BuilderParent parent) {
				super(parent);
				maybeForceBuilderInitialization();
			}

			public ShowClips.Builder addShowClips(int index, ShowClip clip) {
				RepeatedFieldBuilder<ShowClip, ShowClip.Builder, ShowClipOrBuilder> showClipsBuilder_ = this.showClipsBuilder_;
				if (showClipsBuilder_ == null) {
					// On the list path a null clip is rejected here before the list is touched.
					if (clip == null) {
						throw new NullPointerException();
					}
					ensureShowClipsIsMutable();
					showClips_.add(index, clip);
					onChanged();
				} else {
					showClipsBuilder_.e(index, clip);
				}
				return this;
			}

			public ShowClip.Builder addShowClipsBuilder(int index) {
				return (ShowClip.Builder) getShowClipsFieldBuilder().c(index, ShowClip.getDefaultInstance());
			}

			@java.lang.Override
			public MessageLite build_2() {
				return build();
			}

			@java.lang.Override
			public MessageLite buildPartial_2() {
				return buildPartial();
			}

			@java.lang.Override
			public MessageLite getDefaultInstanceForType_2() {
				return getDefaultInstanceForType();
			}

			public ShowClips.Builder setShowClips(int index, ShowClip clip) {
				RepeatedFieldBuilder<ShowClip, ShowClip.Builder, ShowClipOrBuilder> showClipsBuilder_ = this.showClipsBuilder_;
				if (showClipsBuilder_ == null) {
					if (clip == null) {
						throw new NullPointerException();
					}
					ensureShowClipsIsMutable();
					showClips_.set(index, clip);
					onChanged();
				} else {
					showClipsBuilder_.x(index, clip);
				}
				return this;
			}

			public ShowClips.Builder addShowClips(ShowClip.Builder builderForValue) {
				RepeatedFieldBuilder<ShowClip, ShowClip.Builder, ShowClipOrBuilder> showClipsBuilder_ = this.showClipsBuilder_;
				if (showClipsBuilder_ == null) {
					ensureShowClipsIsMutable();
					showClips_.add(builderForValue.build());
					onChanged();
				} else {
					showClipsBuilder_.f(builderForValue.build());
				}
				return this;
			}

			@java.lang.Override
			public ShowClips build() {
				ShowClips result = buildPartial();
				// build rejects a result whose isInitialized is false. buildPartial does not make
				// this check.
				if (!result.isInitialized()) {
					throw AbstractMessage.Builder.newUninitializedMessageException(result);
				}
				return result;
			}

			@java.lang.Override
			public ShowClips buildPartial() {
				ShowClips result = new ShowClips(this);
				int bitField0_ = this.bitField0_;
				RepeatedFieldBuilder<ShowClip, ShowClip.Builder, ShowClipOrBuilder> showClipsBuilder_ = this.showClipsBuilder_;
				List<ShowClip> showClips_;
				if (showClipsBuilder_ == null) {
					// Freeze the builder's list in place and give up ownership. The built message
					// then shares this list without copying it, and the next edit on this builder
					// makes a fresh copy first instead of changing the message.
					if ((bitField0_ & 1) == 1) {
						this.showClips_ = Collections.unmodifiableList(this.showClips_);
						this.bitField0_ &= ~1;
					}
					showClips_ = this.showClips_;
				} else {
					showClips_ = showClipsBuilder_.g();
				}
				result.showClips_ = showClips_;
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
					showClipsBuilder_.f(clip);
				}
				return this;
			}

			@java.lang.Override
			public MessageLite.Builder clear_2() {
				return clear();
			}

			@java.lang.Override
			public Message.Builder mergeFrom_2(
				CodedInputStream input,
				ExtensionRegistryLite extensionRegistry)
				throws IOException {
				return mergeFrom(input, extensionRegistry);
			}

			@java.lang.Override
			public ShowClips.Builder clear() {
				super.clear();
				RepeatedFieldBuilder<ShowClip, ShowClip.Builder, ShowClipOrBuilder> showClipsBuilder_ = this.showClipsBuilder_;
				if (showClipsBuilder_ == null) {
					// Clearing goes back to the shared empty list and gives up ownership, so the
					// next add copies before writing.
					showClips_ = Collections.emptyList();
					bitField0_ &= ~1;
				} else {
					showClipsBuilder_.h();
				}
				return this;
			}

			@java.lang.Override
			public MessageLite.Builder clone_2() {
				return clone();
			}

			@java.lang.Override
			public ShowClips.Builder clone() {
				// buildPartial freezes this builder's list, so after cloning both builders copy
				// the list before their next edit.
				return create().mergeFrom(buildPartial());
			}

			@java.lang.Override
			public ShowClips.Builder mergeFrom(
				CodedInputStream input,
				ExtensionRegistryLite extensionRegistry)
				throws IOException {
				// Only an InvalidProtocolBufferException carries a partial message. Any other
				// failure propagates without merging anything.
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
				if (other instanceof ShowClips) {
					return mergeFrom((ShowClips) other);
				}
				super.mergeFrom(other);
				return this;
			}

			public ShowClips.Builder mergeFrom(ShowClips other) {
				// Merging the shared default instance is a no-op, so it is skipped by identity.
				if (other == ShowClips.getDefaultInstance()) {
					return this;
				}
				if (showClipsBuilder_ == null) {
					if (!other.showClips_.isEmpty()) {
						// Adopt the other message's list by reference instead of copying it.
						// Ownership is cleared, so a later edit copies it before changing it.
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
					// This branch drops the current field builder and takes over the other list
					// directly. A new field builder is made at once only when
					// alwaysUseFieldBuilders is set; otherwise the plain list path is used until
					// one is needed.
					if (showClipsBuilder_.u()) {
						showClipsBuilder_.i();
						showClipsBuilder_ = null;
						showClips_ = other.showClips_;
						bitField0_ &= ~1;
						showClipsBuilder_ = GeneratedMessage.alwaysUseFieldBuilders ? getShowClipsFieldBuilder() : null;
					} else {
						showClipsBuilder_.addAllMessages(other.showClips_);
					}
				}
				// Unknown fields from the other message are kept even when it has no clips.
				mergeUnknownFields(other.getUnknownFields());
				return this;
			}

			private static ShowClips.Builder create() {
				return new ShowClips.Builder();
			}

			/**
			 * Bit 1 of bitField0_ means showClips_ is an ArrayList this builder owns. Without it
			 * the list may be the shared empty list or another message's list, so it is copied
			 * before any edit.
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
			 * Once the field builder exists, showClips_ is set to null and every access goes
			 * through the field builder. That is why each accessor checks showClipsBuilder_ before
			 * touching showClips_. The ownership bit is passed along so the field builder knows
			 * whether the list may be changed in place.
			 */
			private RepeatedFieldBuilder<ShowClip, ShowClip.Builder, ShowClipOrBuilder> getShowClipsFieldBuilder() {
				if (showClipsBuilder_ == null) {
					showClipsBuilder_ = new RepeatedFieldBuilder<>(showClips_, (bitField0_ & 1) == 1, getParentForChildren(), isClean());
					showClips_ = null;
				}
				return showClipsBuilder_;
			}

			private void maybeForceBuilderInitialization() {
				// When alwaysUseFieldBuilders is set, the field builder is created at once and the
				// plain list path is never used.
				if (GeneratedMessage.alwaysUseFieldBuilders) {
					getShowClipsFieldBuilder();
				}
			}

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

			public ShowClips.Builder clearShowClips() {
				RepeatedFieldBuilder<ShowClip, ShowClip.Builder, ShowClipOrBuilder> showClipsBuilder_ = this.showClipsBuilder_;
				if (showClipsBuilder_ == null) {
					// Same reset as clear, but it also reports the change to the parent through
					// onChanged.
					showClips_ = Collections.emptyList();
					bitField0_ &= ~1;
					onChanged();
				} else {
					showClipsBuilder_.h();
				}
				return this;
			}

			@java.lang.Override
			public Descriptors.Descriptor getDescriptorForType() {
				return ShowClipsProtos.showClipsDescriptor;
			}

			@java.lang.Override
			public ShowClip getShowClips(int index) {
				RepeatedFieldBuilder showClipsBuilder_ = this.showClipsBuilder_;
				return (ShowClip) (showClipsBuilder_ == null ? showClips_.get(index) : showClipsBuilder_.o(index));
			}

			public ShowClip.Builder getShowClipsBuilder(int index) {
				return (ShowClip.Builder) getShowClipsFieldBuilder().l(index);
			}

			public List<ShowClip.Builder> getShowClipsBuilderList() {
				return getShowClipsFieldBuilder().m();
			}

			@java.lang.Override
			public int getShowClipsCount() {
				RepeatedFieldBuilder<ShowClip, ShowClip.Builder, ShowClipOrBuilder> showClipsBuilder_ = this.showClipsBuilder_;
				if (showClipsBuilder_ == null) {
					return showClips_.size();
				}
				return showClipsBuilder_.n();
			}

			@java.lang.Override
			public List<ShowClip> getShowClipsList() {
				RepeatedFieldBuilder<ShowClip, ShowClip.Builder, ShowClipOrBuilder> showClipsBuilder_ = this.showClipsBuilder_;
				if (showClipsBuilder_ == null) {
					// Read-only view, so callers cannot change the list without going through the
					// ownership bit.
					return Collections.unmodifiableList(showClips_);
				}
				return showClipsBuilder_.q();
			}

			@java.lang.Override
			public ShowClipOrBuilder getShowClipsOrBuilder(int index) {
				RepeatedFieldBuilder showClipsBuilder_ = this.showClipsBuilder_;
				return (ShowClipOrBuilder) (showClipsBuilder_ == null ? showClips_.get(index) : showClipsBuilder_.r(index));
			}

			@java.lang.Override
			public List<? extends ShowClipOrBuilder> getShowClipsOrBuilderList() {
				RepeatedFieldBuilder<ShowClip, ShowClip.Builder, ShowClipOrBuilder> showClipsBuilder_ = this.showClipsBuilder_;
				if (showClipsBuilder_ != null) {
					return showClipsBuilder_.s();
				}
				return Collections.unmodifiableList(showClips_);
			}

			@java.lang.Override
			protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
				return ShowClipsProtos.showClipsFieldAccessorTable.ensureFieldAccessorsInitialized(ShowClips.class, ShowClips.Builder.class);
			}

			@java.lang.Override
			public final boolean isInitialized() {
				// The list is valid only if every element is initialized. One bad clip makes build
				// throw.
				for (int i = 0; i < getShowClipsCount(); i++) {
					if (!getShowClips(i).isInitialized()) {
						return false;
					}
				}
				return true;
			}

			public ShowClips.Builder removeShowClips(int index) {
				RepeatedFieldBuilder<ShowClip, ShowClip.Builder, ShowClipOrBuilder> showClipsBuilder_ = this.showClipsBuilder_;
				if (showClipsBuilder_ == null) {
					ensureShowClipsIsMutable();
					showClips_.remove(index);
					onChanged();
				} else {
					showClipsBuilder_.w(index);
				}
				return this;
			}
		}

		public static final class Clip extends
			GeneratedMessage implements ClipOrBuilder {
			// Use Clip.newBuilder() to construct.
			private Clip(GeneratedMessage.Builder<?> builder) {
				super(builder);
				this.unknownFields = builder.getUnknownFields();
			}
			/**
			 * Used only for the shared default instance. No fields are read from a builder or
			 * stream.
			 */
			private Clip(boolean noInit) { this.unknownFields = UnknownFieldSet.getDefaultInstance(); }

			private static final Clip defaultInstance = new Clip(true);
			public static Clip getDefaultInstance() {
				return defaultInstance;
			}

			static {
				// The noInit constructor leaves the fields unset, so the default instance gets its
				// defaults here.
				defaultInstance.initFields();
			}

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

			private Clip(
				CodedInputStream input,
				ExtensionRegistryLite extensionRegistry)
				throws InvalidProtocolBufferException {
				initFields();
				UnknownFieldSet.Builder unknownFieldsBuilder = UnknownFieldSet.newBuilder();
				boolean done = false;
				int mutableBitField0_ = 0;
				while (!done) {
					try {
						try {
							// A tag of 0 ends the loop. So does a field that parseUnknownField
							// does not accept.
							int tag = input.M();
							if (tag != 0) {
								// Tag 16 is field 2 with varint wire type (2 << 3 | 0).
								if (tag == 16) {
									int rawValue = input.p();
									ClipTypeProtos.ClipType value = ClipTypeProtos.ClipType.valueOf(rawValue);
									// An enum number with no ClipType constant is kept in the
									// unknown fields under field 2 instead of being dropped. type_
									// keeps its earlier value, which is PRINCIPAL if it was never
									// set.
									if (value == null) {
										unknownFieldsBuilder.mergeVarintField(2, rawValue);
										continue;
									}
									bitField0_ |= 1;
									type_ = value;
									continue;
								}
								Principal.Builder principalBuilder = null;
								ClipDetail.Builder detailBuilder = null;
								// Tag 26 is field 3 as a length-delimited message (3 << 3 | 2).
								if (tag == 26) {
									// If field 3 appears more than once, the later message is
									// merged into the earlier one rather than replacing it.
									if ((bitField0_ & 2) == 2) {
										detailBuilder = detail_.toBuilder();
									}
									ClipDetail detail = detail_ = input.readMessage(ClipDetail.PARSER, extensionRegistry);
									if (detailBuilder != null) {
										detailBuilder.mergeFrom(detail);
										detail_ = detailBuilder.buildPartial();
									}
									bitField0_ |= 2;
									continue;
								}
								// Tag 34 is field 4 (4 << 3 | 2). Repeats merge the same way as
								// field 3.
								if (tag == 34) {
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
								// Tag 42 is field 5 (5 << 3 | 2), one dependent per occurrence.
								// The list is created on the first element, so a message without
								// dependents keeps the shared empty list.
								if (tag == 42) {
									if ((mutableBitField0_ & 8) != 8) {
										dependents_ = new ArrayList<>();
										mutableBitField0_ = 8;
									}
									dependents_.add(input.readMessage(DependentProtos.Dependent.PARSER, extensionRegistry));
									continue;
								}
								if (parseUnknownField(input, unknownFieldsBuilder, extensionRegistry, tag)) {
									continue;
								}
							}
							done = true;
						} catch (InvalidProtocolBufferException e) {
							throw e.setUnfinishedMessage(this);
						} catch (IOException e) {
							throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
						}
					} catch (Throwable e) {
						// The unfinished message attached to the exception is this same object.
						// Its list and unknown fields are therefore frozen here before the
						// exception leaves.
						if ((mutableBitField0_ & 8) == 8) {
							dependents_ = Collections.unmodifiableList(dependents_);
						}
						unknownFields = unknownFieldsBuilder.build();
						makeExtensionsImmutable();
						throw e;
					}
				}
				// After a clean parse the dependents list is made read-only. Messages built from
				// this one can then share it without copying.
				if ((mutableBitField0_ & 8) == 8) {
					dependents_ = Collections.unmodifiableList(dependents_);
				}
				unknownFields = unknownFieldsBuilder.build();
				makeExtensionsImmutable();
			}

			private int bitField0_;
			/**
			 * Field numbers match the wire tags above; for example, field 2 gives tag 16.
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
			 * Defaults for an absent field: type PRINCIPAL, default detail and principal
			 * instances, and an empty dependents list.
			 */
			private void initFields() {
				type_ = ClipTypeProtos.ClipType.PRINCIPAL;
				detail_ = ClipDetail.getDefaultInstance();
				principal_ = Principal.getDefaultInstance();
				dependents_ = Collections.emptyList();
			}

			/**
			 * -1 means not computed yet.
			 */
			private byte memoizedIsInitialized = -1;

			private int memoizedSerializedSize = -1;

			private static final long serialVersionUID = 0L;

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
			public MessageLite getDefaultInstanceForType_2() {
				return getDefaultInstanceForType();
			}

			@java.lang.Override
			public MessageLite.Builder toBuilder_2() {
				return toBuilder();
			}

			@java.lang.Override
			public Clip getDefaultInstanceForType() {
				return defaultInstance;
			}

			@java.lang.Override
			public MessageLite.Builder newBuilderForType_2() {
				return newBuilderForType();
			}

			public static Builder newBuilder() { return Builder.create(); }
			@java.lang.Override
			public Builder newBuilderForType() { return newBuilder(); }
			public static Builder newBuilder(Clip prototype) {
				return newBuilder().mergeFrom(prototype);
			}
			@java.lang.Override
			public Builder toBuilder() { return newBuilder(this); }

			@java.lang.Override
			protected Builder newBuilderForType(
				GeneratedMessage.BuilderParent parent) {
				Builder builder = new Builder(parent);
				return builder;
			}
			
			public static final Descriptors.Descriptor getDescriptor() {
				return ShowClipsProtos.clipDescriptor;
			}

		}

	}
	private static Descriptors.FileDescriptor
		fileDescriptor;

	private static final Descriptors.Descriptor showClipsDescriptor;
	private static GeneratedMessage.FieldAccessorTable showClipsFieldAccessorTable;

	private static final Descriptors.Descriptor showClipDescriptor;
	private static GeneratedMessage.FieldAccessorTable showClipFieldAccessorTable;

	private static final Descriptors.Descriptor clipDescriptor;
	private static GeneratedMessage.FieldAccessorTable clipFieldAccessorTable;

	private static final Descriptors.Descriptor clipDetailDescriptor;
	private static GeneratedMessage.FieldAccessorTable clipDetailFieldAccessorTable;

	private static final Descriptors.Descriptor principalDescriptor;
	private static GeneratedMessage.FieldAccessorTable principalFieldAccessorTable;

	private static GeneratedMessage.FieldAccessorTable relatedDataFieldAccessorTable;

}
