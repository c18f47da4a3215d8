package com.zoho.search.android.client.model.widgetdata.meldalor;

import java.util.List;

/**
 * A MeldaLorWidgetData is the top-most class in MeldaLor module which contains
 * meldaLorTeamList, orgFolderList and edition.
 *
 * @see MeldaLorTeam
 * @see MeldaLorFolder
 */
public class MeldaLorWidgetData {
    /**
     * Team folders live inside each MeldaLorTeam, while orgFolderList holds folders at this
     * level. Both lists are null until set.
     */
    private List<MeldaLorTeam> meldaLorTeamList;
    private List<MeldaLorFolder> orgFolderList;
    /**
     * Kept as a plain string; no value is checked or mapped here.
     */
    private String edition;

    public String getEdition() {
        return edition;
    }

    public List<MeldaLorFolder> getOrgFolderList() {
        return orgFolderList;
    }

    public List<MeldaLorTeam> getMeldaLorTeamList() {
        return meldaLorTeamList;
    }

    public void setEdition(String edition) {
        this.edition = edition;
    }

    public void setOrgFolderList(List<MeldaLorFolder> orgFolderList) {
        this.orgFolderList = orgFolderList;
    }

    public void setMeldaLorTeamList(List<MeldaLorTeam> meldaLorTeamList) {
        this.meldaLorTeamList = meldaLorTeamList;
    }
}
