package com.adventnet.zoho.websheet.model.response.data;

/**
 * Where a cell stands for the client's view port: shown now (ACTIVE), kept for scrolling (CACHE), or
 * outside both (INACTIVE).
 */
public enum ViewPortStatus {
    ACTIVE, CACHE, INACTIVE
}
