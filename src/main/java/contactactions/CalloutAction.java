package contactactions;

/**
 * One action offered on a search result or callout: its id (what SearchActionDialog and the callout
 * screens switch on), its title, and the value it acts on (a URL, a zuid, a number) or data (a
 * ContactInfo).
 */
public class CalloutAction {
    private final int actionId;
    private final int titleRes;
    private final String value;
    private final Object data;

    public CalloutAction(int actionId, int titleRes, String value, Object data) {
        this.actionId = actionId;
        this.titleRes = titleRes;
        this.value = value;
        this.data = data;
    }

    public int getActionId() {
        return actionId;
    }

    public int getActionType() {
        return actionId;
    }

    public int getTitleRes() {
        return titleRes;
    }

    public String getValue() {
        return value;
    }

    /** The value as the target of the action (the zuid of a chat). */
    public String getTarget() {
        return value;
    }

    public Object getData() {
        return data;
    }
}
