package com.zoho.search.android.client.model.widgetdata.books;


/** Model of the search client (members as its callers use them). */
public class BooksModule {
    private String name;

    public BooksModule() {
    }

    public BooksModule(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

}
