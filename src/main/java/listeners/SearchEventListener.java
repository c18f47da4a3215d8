package listeners;

/**
 * Listener for search screen events. Written from its caller: SearchActivity keeps an empty one.
 */
public interface SearchEventListener {
}
