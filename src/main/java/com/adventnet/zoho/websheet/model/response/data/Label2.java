/*
 * Wraps a single text string, fixed at construction and read through getText.
 */
package com.adventnet.zoho.websheet.model.response.data;

public class Label2
{
    private String text;
    public Label2(String text)
    {
        this.text = text;
    }

    public String getText()
    {
        return text;
    }
}
