package com.adventnet.zoho.websheet.model.util;

import com.adventnet.zoho.websheet.model.Cell;
import com.adventnet.zoho.websheet.model.Link;

import java.util.ArrayList;
import java.util.List;

/**
 * Link details of a cell as the cell JSON sends them.
 */
public class CellLinks {

    /**
     * [0] the URL of the cell's first link ("" when none), [1] Boolean: the cell has a link.
     */
    public static List<Object> getLinkInfo(Cell cell) {
        List<Object> info = new ArrayList<>(2);
        List<Link> links = cell.getLinks();
        if (links == null || links.isEmpty()) {
            info.add("");
            info.add(Boolean.FALSE);
        } else {
            info.add(links.get(0).getUrl());
            info.add(Boolean.TRUE);
        }
        return info;
    }
}
