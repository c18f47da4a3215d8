package convert.morph;

import gn.g_2;
import gn.j_2;
import gn.k_2;

import hn.f_2;
import hn.h_2;
import hn.i_2;

import java.math.BigDecimal;
import java.math.BigInteger;

/**
 * DefaultMorphers is a utility class used to register type Morphers which
 * provide conversion to other types.
 */
public class DefaultMorphers {
	/**
	 * Scale-0 constants; ZERO is the instance handed to the BigDecimal morphers.
	 */
	public static final BigDecimal ONE = new BigDecimal("1");

	public static final BigDecimal ZERO = new BigDecimal("0");

	/**
	 * Class objects cached on first use and shared by both wrapper methods. A race on first use
	 * only assigns the same Class twice.
	 */
	static Class byteClass;

	static Class shortClass;

	static Class integerClass;

	static Class longClass;

	static Class floatClass;

	static Class doubleClass;

	static Class bigIntegerClass;

	static Class bigDecimalClass;


	/**
	 * Clears the registry and registers all default Morphers.
	 *
	 * @param registry the MorphRegistry instance that will contain the
	 *                 registered Morphers.
	 */
	public static void registerAll(MorphRegistry registry) {
		// Everything registered before is dropped first, so custom morphers must be added again
		// after this call.
		registry.clear();

		// Order matters. addMorpher appends, and for a shared target class getMorpher returns the
		// earliest entry. morph2 tries entries in this order and uses the first whose supports
		// accepts the value.
		registerPrimitiveTypesAlt(registry);

		// Each registry call locks on its own, so other threads may see the registry empty or
		// partly filled until the last step returns.
		registerPrimitiveTypes(registry);

		registerWrapperTypesDirect(registry);

		// Running a step twice without clear adds nothing for morphers equal to ones already
		// listed, since addMorpher skips those.
		registerWrapperTypes(registry);
	}

	/**
	 * Register type Morphers for wrapper types.
	 */
	public static void registerWrapperTypes(MorphRegistry registry) {
		// Boolean
		Boolean b = Boolean.FALSE;
		// Same kinds and zero values as registerWrapperTypesDirect, but every morpher is
		// registered inside a j_2 rather than on its own.
		hn.d_2 javaBooleanMorpher = new hn.d_2(b);
		registry.addMorpher(new j_2(javaBooleanMorpher));

		// Character
		Character c = new Character('\0');
		hn.e_2 javaCharMorpher = new hn.e_2(c);
		registry.addMorpher(new j_2(javaCharMorpher));

		// String
		i_2 javaStringMorpher = i_2.a();
		registry.addMorpher(new j_2(javaStringMorpher));

		// Byte
		{
			Class clazz = byteClass != null ? byteClass : (byteClass = Byte.class);
			Byte d = new Byte((byte) 0);
			h_2 javaNumberMorpher = new h_2(clazz, d);
			registry.addMorpher(new j_2(javaNumberMorpher));
		}

		// Short
		{
			Class clazz = shortClass != null ? shortClass : (shortClass = Short.class);
			Short d = new Short((short) 0);
			h_2 javaNumberMorpher = new h_2(clazz, d);
			registry.addMorpher(new j_2(javaNumberMorpher));
		}

		// Integer
		{
			Class clazz = integerClass != null ? integerClass : (integerClass = Integer.class);
			Integer i = new Integer(0);
			h_2 javaNumberMorpher = new h_2(clazz, i);
			registry.addMorpher(new j_2(javaNumberMorpher));
		}

		// Long
		{
			Class clazz = longClass != null ? longClass : (longClass = Long.class);
			Long l = new Long(0L);
			h_2 javaNumberMorpher = new h_2(clazz, l);
			registry.addMorpher(new j_2(javaNumberMorpher));
		}

		// Float
		{
			Class clazz = floatClass != null ? floatClass : (floatClass = Float.class);
			Float f = new Float(0.0F);
			h_2 javaNumberMorpher = new h_2(clazz, f);
			registry.addMorpher(new j_2(javaNumberMorpher));
		}

		// Double
		{
			Class clazz = doubleClass != null ? doubleClass : (doubleClass = Double.class);
			Double dbl = new Double(0.0);
			h_2 javaNumberMorpher = new h_2(clazz, dbl);
			registry.addMorpher(new j_2(javaNumberMorpher));
		}

		// BigInteger
		try {
			if (bigIntegerClass == null) {
				// BigInteger ships with the JDK. The catch turns the checked
				// ClassNotFoundException into an Error, so no throws clause is needed.
				bigIntegerClass = Class.forName("java.math.BigInteger");
			}
			BigInteger bgi = BigInteger.ZERO;
			h_2 bigIntegerMorpher = new h_2(bigIntegerClass, bgi);
			registry.addMorpher(new j_2(bigIntegerMorpher));
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}

		// BigDecimal
		try {
			if (bigDecimalClass == null) {
				bigDecimalClass = Class.forName("java.math.BigDecimal");
			}
			BigDecimal bgd = ZERO;
			h_2 bigDecimalMorpher = new h_2(bigDecimalClass, bgd);
			registry.addMorpher(new j_2(bigDecimalMorpher));
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}

		// Object
		f_2 javaObjectMorpher = f_2.a();
		registry.addMorpher(new j_2(javaObjectMorpher));
	}

	/**
	 * Register type Morphers for wrapper types.
	 */
	public static void registerWrapperTypesDirect(MorphRegistry registry) {
		// Boolean
		Boolean b = Boolean.FALSE;
		// Each morpher is built with its type's zero value; the Number morphers also take the
		// target class, cached in the static fields.
		hn.d_2 javaBooleanMorpher = new hn.d_2(b);
		registry.addMorpher(javaBooleanMorpher);

		// Character
		Character c = new Character('\0');
		hn.e_2 javaCharMorpher = new hn.e_2(c);
		registry.addMorpher(javaCharMorpher);

		// String
		i_2 javaStringMorpher = i_2.a();
		registry.addMorpher(javaStringMorpher);

		// Byte
		{
			Class clazz = byteClass != null ? byteClass : (byteClass = Byte.class);
			Byte d = new Byte((byte) 0);
			h_2 javaNumberMorpher = new h_2(clazz, d);
			registry.addMorpher(javaNumberMorpher);
		}

		// Short
		{
			Class clazz = shortClass != null ? shortClass : (shortClass = Short.class);
			Short d = new Short((short) 0);
			h_2 javaNumberMorpher = new h_2(clazz, d);
			registry.addMorpher(javaNumberMorpher);
		}

		// Integer
		{
			Class clazz = integerClass != null ? integerClass : (integerClass = Integer.class);
			Integer i = new Integer(0);
			h_2 javaNumberMorpher = new h_2(clazz, i);
			registry.addMorpher(javaNumberMorpher);
		}

		// Long
		{
			Class clazz = longClass != null ? longClass : (longClass = Long.class);
			Long l = new Long(0L);
			h_2 javaNumberMorpher = new h_2(clazz, l);
			registry.addMorpher(javaNumberMorpher);
		}

		// Float
		{
			Class clazz = floatClass != null ? floatClass : (floatClass = Float.class);
			Float f = new Float(0.0F);
			h_2 javaNumberMorpher = new h_2(clazz, f);
			registry.addMorpher(javaNumberMorpher);
		}

		// Double
		{
			Class clazz = doubleClass != null ? doubleClass : (doubleClass = Double.class);
			Double dbl = new Double(0.0);
			h_2 javaNumberMorpher = new h_2(clazz, dbl);
			registry.addMorpher(javaNumberMorpher);
		}

		// BigInteger
		try {
			if (bigIntegerClass == null) {
				bigIntegerClass = Class.forName("java.math.BigInteger");
			}
			BigInteger bgi = BigInteger.ZERO;
			h_2 bigIntegerMorpher = new h_2(bigIntegerClass, bgi);
			registry.addMorpher(bigIntegerMorpher);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}

		// BigDecimal
		try {
			if (bigDecimalClass == null) {
				bigDecimalClass = Class.forName("java.math.BigDecimal");
			}
			BigDecimal bgd = ZERO;
			h_2 bigDecimalMorpher = new h_2(bigDecimalClass, bgd);
			registry.addMorpher(bigDecimalMorpher);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}

		// Object
		f_2 javaObjectMorpher = f_2.a();
		registry.addMorpher(javaObjectMorpher);
	}

	/**
	 * Register type Morphers for primitive types.
	 */
	public static void registerPrimitiveTypes(MorphRegistry registry) {
		// boolean
		gn.b_2 primitiveBooleanMorpher = new gn.b_2(false);
		// Each takes the zero of its type. registerAll adds these after the in.* set, so where
		// targets match they sit behind it.
		registry.addMorpher(primitiveBooleanMorpher);

		// char
		gn.d_2 primitiveCharMorpher = new gn.d_2('\0');
		registry.addMorpher(primitiveCharMorpher);

		// byte
		gn.c_2 primitiveByteMorpher = new gn.c_2((byte) 0);
		registry.addMorpher(primitiveByteMorpher);

		// short
		k_2 primitiveShortMorpher = new k_2((short) 0);
		registry.addMorpher(primitiveShortMorpher);

		// int
		gn.h_2 primitiveIntegerMorpher = new gn.h_2(0);
		registry.addMorpher(primitiveIntegerMorpher);

		// long
		gn.i_2 primitiveLongMorpher = new gn.i_2(0L);
		registry.addMorpher(primitiveLongMorpher);

		// float
		g_2 primitiveFloatMorpher = new g_2(0.0F);
		registry.addMorpher(primitiveFloatMorpher);

		// double
		gn.f_2 primitiveDoubleMorpher = new gn.f_2(0.0);
		registry.addMorpher(primitiveDoubleMorpher);
	}

	/**
	 * Register type Morphers for primitive types.
	 */
	public static void registerPrimitiveTypesAlt(MorphRegistry registry) {
		// boolean
		in.d_2 primitiveBooleanMorpher = new in.d_2(false);
		// Runs first in registerAll, so where these share a target class with later morphers,
		// getMorpher returns these.
		registry.addMorpher(primitiveBooleanMorpher);

		// char
		in.f_2 primitiveCharMorpher = new in.f_2('\0');
		registry.addMorpher(primitiveCharMorpher);

		// byte
		in.e_2 primitiveByteMorpher = new in.e_2((byte) 0);
		registry.addMorpher(primitiveByteMorpher);

		// short
		in.k_2 primitiveShortMorpher = new in.k_2((short) 0);
		registry.addMorpher(primitiveShortMorpher);

		// int
		in.i_2 primitiveIntegerMorpher = new in.i_2(0);
		registry.addMorpher(primitiveIntegerMorpher);

		// long
		in.j_2 primitiveLongMorpher = new in.j_2(0L);
		registry.addMorpher(primitiveLongMorpher);

		// float
		in.h_2 primitiveFloatMorpher = new in.h_2(0.0F);
		registry.addMorpher(primitiveFloatMorpher);

		// double
		in.g_2 primitiveDoubleMorpher = new in.g_2(0.0);
		registry.addMorpher(primitiveDoubleMorpher);
	}


}
