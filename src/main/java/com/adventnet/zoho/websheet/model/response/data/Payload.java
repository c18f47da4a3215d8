/*
 * Three accessors a response payload exposes, each returned as an untyped Object.
 */
package com.adventnet.zoho.websheet.model.response.data;

public interface Payload
{
    public abstract Object getRowBounds();
    public abstract Object getColumnBounds();
    public abstract Object getActiveCells();
}
