package app.actions;

/** One row of an action sheet: its title and icon. */
public class Action {
    private final int titleRes;
    private final int iconRes;

    public Action(int titleRes, int iconRes) {
        this.titleRes = titleRes;
        this.iconRes = iconRes;
    }

    public int getTitleRes() {
        return titleRes;
    }

    public int getIconRes() {
        return iconRes;
    }
}
