package contactactions;

/** One row of a chat message's action sheet: its title and icon. */
public class ActionItem {
    private final int titleRes;
    private final int iconRes;

    public ActionItem(int titleRes, int iconRes) {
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
