package app.callbacks2;

/** Told when the desk department filter changes (SearchServices' chat service). */
public interface ChatService {
    void onDeskDepartmentChanged();
}
