/*
 * Accepts registrations of objects typed by the empty nested Listener marker interface.
 */
package chat.events;

public interface ListenerRegistry {

    public static interface Listener {
    }
    
	 public void register(final Listener listener);
}
