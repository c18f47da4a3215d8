/*
 * Defines the TextAnimationCategory enum with four wire numbers, 0 to 3, and converts between
 * those numbers, the enum constants and descriptor values. valueOf(int) maps a number to a
 * constant, and internalValueMap offers the same lookup to the protobuf runtime. Descriptor
 * lookups go through the file descriptor stored by the outer static block.
 */
package com.zoho.shapes;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.Internal;
import com.google.protobuf.ProtocolMessageEnum;

public final class TextAnimationCategoryProtos
{
	private TextAnimationCategoryProtos()
	{
	}

	public static void registerAllExtensions(ExtensionRegistry registry)
	{
	}

	public enum TextAnimationCategory implements ProtocolMessageEnum
	{
		/**
		 * The first argument is the position in the descriptor's value list and the second is the
		 * wire number; here they are equal.
		 */
		PER_LETTER(0, 0), PER_WORD(1, 1), PER_LINE(2, 2), FULL_TEXT(3, 3);

		public static final int PER_LETTER_VALUE = 0;
		public static final int PER_WORD_VALUE = 1;
		public static final int PER_LINE_VALUE = 2;
		public static final int FULL_TEXT_VALUE = 3;

		public final int getNumber()
		{
			return value;
		}

		public static TextAnimationCategory valueOf(int value)
		{
			switch (value)
			{
			case 0:
				return PER_LETTER;
			case 1:
				return PER_WORD;
			case 2:
				return PER_LINE;
			case 3:
				return FULL_TEXT;
			default:
				// An unknown number yields null rather than an exception; for example, valueOf(4)
				// returns null.
				return null;
			}
		}

		public static Internal.EnumLiteMap<TextAnimationCategory> internalGetValueMap()
		{
			return internalValueMap;
		}

		private static Internal.EnumLiteMap<TextAnimationCategory> internalValueMap = new Internal.EnumLiteMap<TextAnimationCategory>() {
			public TextAnimationCategory findValueByNumber(int number)
			{
				return TextAnimationCategory.valueOf(number);
			}
		};

		public final Descriptors.EnumValueDescriptor getValueDescriptor()
		{
			return (Descriptors.EnumValueDescriptor) getDescriptor().getValues().get(index);
		}

		public final Descriptors.EnumDescriptor getDescriptorForType()
		{
			return getDescriptor();
		}

		public static final Descriptors.EnumDescriptor getDescriptor()
		{
			return (Descriptors.EnumDescriptor) TextAnimationCategoryProtos.getDescriptor().getEnumTypes().get(0);
		}

		/**
		 * Cached once because values() returns a new array on each call.
		 */
		private static final TextAnimationCategory[] VALUES = values();

		public static TextAnimationCategory valueOf(Descriptors.EnumValueDescriptor desc)
		{
			// Rejects a value descriptor from another enum type; otherwise its index selects the
			// constant in declaration order.
			if (desc.getType() != getDescriptor())
			{
				throw new IllegalArgumentException("EnumValueDescriptor is not for this type.");
			}
			return VALUES[desc.getIndex()];
		}

		private final int index;
		private final int value;

		private TextAnimationCategory(int index, int value)
		{
			this.index = index;
			this.value = value;
		}
	}

	private static Descriptors.FileDescriptor descriptor;

	static
	{
		String[] descriptorData = { "" };
		Descriptors.FileDescriptor.InternalDescriptorAssigner assigner = new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
			@Override
			public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor root)
			{
				descriptor = root;
				return null;
			}
		};
		Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, new Descriptors.FileDescriptor[] {}, assigner);
	}

	public static Descriptors.FileDescriptor getDescriptor()
	{
		return descriptor;
	}
}
