package convert.morph;

/**
 * MorphRegistry keys morphers by morphsTo(), so the value must not change while a morpher is
 * registered.
 */
public interface Morpher {
	/**
	 * Retrieves the target class of this Morpher.
	 *
	 * @return the class to morph to.
	 */
	Class morphsTo();

	/**
	 * Checks if this Morpher can convert the given class type.
	 *
	 * @param clazz the class to convert from
	 * @return true if this Morpher can make the conversion.
	 */
	boolean supports(Class clazz);
}
