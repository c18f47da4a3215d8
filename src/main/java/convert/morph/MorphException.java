package convert.morph;

public class MorphException extends ko.d_2 {
	/**
	 * The cause.
	 */
	protected Throwable cause = null;

	/**
	 * Create a new MorphException with the given message.
	 *
	 * @param message the message.
	 */
	public MorphException(String message) {
		super(message);
	}

	/**
	 * Create a new exception from the given cause, using the cause's message.
	 *
	 * @param cause the cause.
	 */
	public MorphException(Throwable cause) {
		// cause must be non-null because its message is read; it is kept in this class's field,
		// not handed to super.
		super(cause.getMessage());
		this.cause = cause;
	}

	/**
	 * Get the cause of the Exception.
	 *
	 * @return the cause
	 */
	@Override
	public Throwable getCause() {
		return cause;
	}

}
