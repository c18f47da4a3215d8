/*
 * Holds parsed results of one response: mail tags and folders, Outlook folders, people
 * departments, desk modules, project filters, a status text and colour, and a user-availability
 * flag, matching the values ResponseParser produces. It extends TimestampHolder. Setters store the
 * given references directly, so a list passed in stays shared with the caller.
 */
package app.search;

import com.zoho.search.android.client.model.widgetdata.desk.DeskModule;
import com.zoho.search.android.client.model.widgetdata.mail.MailFolder;
import com.zoho.search.android.client.model.widgetdata.mail.MailTag;
import com.zoho.search.android.client.model.widgetdata.outlook.OutLookFolder;
import com.zoho.search.android.client.model.widgetdata.people.PeopleDepartment;
import com.zoho.search.android.client.model.widgetdata.project.ProjectFilterClass;

import java.util.List;

import search.sdk.TimestampHolder;

public class SearchResponse extends TimestampHolder{

    private List<MailTag> mailTags;

    private List<MailFolder> mailFolders;

    private List<OutLookFolder> outlookFolders;

    private List<PeopleDepartment> peopleDepartments;

    /**
     * Both status strings are null until set; ResponseParser's getters return an empty string
     * instead when the field is missing.
     */
    private String status;

    private String statusColor;

    private List <DeskModule> deskModules;

    private List<ProjectFilterClass> projectFilters;

    /**
     * Defaults to false until setUserAvailable is called, the same as a missing flag in the parsed
     * response.
     */
    private boolean userAvailable;

    public List<PeopleDepartment> getPeopleDepartments() {
        return peopleDepartments;
    }

    public String getStatusColor() {
        return statusColor;
    }

    public String getStatus() {
        return status;
    }

    /**
     * Returns the stored list itself, which may be the immutable empty list from
     * parseProjectFilters.
     */
    public List<ProjectFilterClass> getProjectFilters() {
        return projectFilters;
    }

    public boolean getUserAvailable() {
        return userAvailable;
    }

    public void setDeskModules(List<DeskModule> deskModules) {
        this.deskModules = deskModules;
    }

    public void setMailFolders(List<MailFolder> mailFolders) {
        this.mailFolders = mailFolders;
    }

    public void setMailTags(List<MailTag> mailTags) {
        this.mailTags = mailTags;
    }

    public void setOutlookFolders(List<OutLookFolder> outlookFolders) {
        this.outlookFolders = outlookFolders;
    }

    public void setPeopleDepartments(List<PeopleDepartment> peopleDepartments) {
        this.peopleDepartments = peopleDepartments;
    }

    public void setStatusColor(String statusColor) {
        this.statusColor = statusColor;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setUserAvailable(boolean userAvailable) {
        this.userAvailable = userAvailable;
    }

    public void setProjectFilters(List<ProjectFilterClass> projectFilters) {
        this.projectFilters = projectFilters;
    }
}
