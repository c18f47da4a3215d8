package convert.morph;

/**
 * A morpher that converts a value directly.
 */
public interface SimpleMorpher extends Morpher {

	/**
	 * Morphs the provided value to the morphsTo class.
	 */
	Object morph(Object value);
}
