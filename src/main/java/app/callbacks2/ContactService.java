package app.callbacks2;

/** SearchServices' contact service; its implementations take no calls. */
public interface ContactService {
}
