package app.callbacks2;

/** SearchServices' settings service; its implementations take no calls. */
public interface SettingsService {
}
