package app.settings;

/** One choice of the theme or font pickers: the stored value, its night mode (themes only) and its label. */
public class ThemeChoice {

    private final String value;
    private final int nightMode;
    private final String label;

    public ThemeChoice(String value, int nightMode, String label) {
        this.value = value;
        this.nightMode = nightMode;
        this.label = label;
    }

    public ThemeChoice(String value, String label) {
        this(value, -1, label);
    }

    public String getValue() {
        return value;
    }

    public int getNightMode() {
        return nightMode;
    }

    public String getLabel() {
        return label;
    }
}
