/*
 * Holds one saved search: its name, fixed by the constructor, plus id, description, service, time
 * and a jsonArray string, each with a getter and a setter. The name has no setter, and zuid has
 * neither a getter nor a setter in this class, so it keeps its default of 0 here.
 */
package com.zoho.search.android.client.model;

public class SavedSearch {
    private String id;
    private String description;
    private long time;
    private String service;
    /**
     * Protected, unlike the other fields, so subclasses and same-package classes can read or write
     * it without going through the accessors.
     */
    protected String jsonArray;
    private String name;
    private long zuid;

    public String getDescription()
    {
        return description;
    }

    public String getId()
    {
        return id;
    }

    public String getJsonArray()
    {
        return jsonArray;
    }

    public String getName()
    {
        return name;
    }

    public String getService()
    {
        return service;
    }

    public long getTime()
    {
        return time;
    }

    public void setDescription(String description)
    {
        this.description = description;
    }

    public void setId(String Id)
    {
        this.id = Id;
    }

    public void setJsonArray(String jsonArray)
    {
        this.jsonArray = jsonArray;
    }

    public void setService(String service)
    {
        this.service = service;
    }

    public void setTime(long time)
    {
        this.time = time;
    }

    public SavedSearch(String name)
    {
        this.name = name;
    }
}
