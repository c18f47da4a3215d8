package com.zoho.search.android.client.model.callout;

/** The task list a project task belongs to. */
public class TaskListDetails {
    private final String name;
    private final String id;

    public TaskListDetails(String name, String id) {
        this.name = name;
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public String getId() {
        return id;
    }
}
