package network;

/**
 * Per-screen session helper of the search screen. Written from its caller, which only creates it.
 */
public class SessionHelper {
}
