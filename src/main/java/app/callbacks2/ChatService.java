package app.callbacks2;

/**
 * Told when the desk department filter changes.
 * Written from its implementer in app.search.analytics (set on app.search2.SearchServices).
 */
public interface ChatService {
    void onDeskDepartmentChanged();
}
