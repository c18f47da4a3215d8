package modules;

/**
 * The services a search config names, each with the modules asked for it (SearchSdk.buildServiceList,
 * ServiceRegistry). CORE always comes first.
 */
public final class ServiceType {
    public static final String[] CORE = {"search"};
    public static final String[] PEOPLE = {"people"};
    public static final String[] PERSONAL_CONTACTS = {"personalContacts"};
    public static final String[] CONTACTS = {"contacts"};
    public static final String[] PROJECTS = {"projects"};
    public static final String[] CLIQ = {"cliq"};
    public static final String[] BOOKS = {"books"};
    public static final String[] MAILS = {"mails"};
    public static final String[] SUPPORT = {"support"};
    public static final String[] DESK = {"support"};
    public static final String[] INVENTORY = {"inventory"};
    public static final String[] CRM = {"crm"};
    public static final String[] CAMPAIGNS = {"campaigns"};
    public static final String[] WIKI = {"wiki"};
    public static final String[] CONNECT = {"connect"};
    public static final String[] CREATOR = {"creator"};
    public static final String[] REPORTS = {"reports"};
    public static final String[] BIGIN = {"bigin"};
    public static final String[] MELDALOR = {"meldalor"};
    public static final String[] CALENDAR = {"calendar"};
    public static final String[] INVOICE = {"invoice"};
    public static final String[] NOTEBOOK = {"notebook"};
    public static final String[] CONNECTOR = {"connector"};

    private ServiceType() {
    }
}
