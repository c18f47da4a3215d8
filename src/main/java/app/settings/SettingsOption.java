package app.settings;

/** One entry of the settings list: its icon, its title, its kind (0 an entry that opens, 1 a switch) and its id. */
public class SettingsOption {

    private final int icon;
    private final int title;
    private final int type;
    private final int id;

    public SettingsOption(int icon, int title, int type, int id) {
        this.icon = icon;
        this.title = title;
        this.type = type;
        this.id = id;
    }

    public int getIcon() {
        return icon;
    }

    public int getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }

    public int getId() {
        return id;
    }
}
