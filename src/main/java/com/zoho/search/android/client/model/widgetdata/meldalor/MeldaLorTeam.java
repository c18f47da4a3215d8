package com.zoho.search.android.client.model.widgetdata.meldalor;

import java.util.List;

/**
 * A MeldaLorTeam class represents a single team in MeldaLor which contains unique team id,
 * team name, isDefault to indicate whether this team is default, and list of MeldaLor
 * folders present in this team.
 *
 * @see MeldaLorFolder
 */
public class MeldaLorTeam {
    private String teamId;
    private String teamName;
    /**
     * Starts false. Unlike the portals and accounts, a team has no enabled flag.
     */
    private boolean isDefault = false;
    /**
     * Null until setFolderList runs. The list is held by reference, so changes made through
     * getFolderList affect this team.
     */
    private List<MeldaLorFolder> folderList;

    public List<MeldaLorFolder> getFolderList() {
        return folderList;
    }

    public String getTeamId() {
        return teamId;
    }

    public String getTeamName() {
        return teamName;
    }

    public boolean isDefault() {
        return isDefault;
    }

    public void setDefault(boolean aDefault) {
        isDefault = aDefault;
    }

    public void setFolderList(List<MeldaLorFolder> folderList) {
        this.folderList = folderList;
    }

    public void setTeamId(String teamId) {
        this.teamId = teamId;
    }

    public void setTeamName(String teamName) {
        this.teamName = teamName;
    }
}
