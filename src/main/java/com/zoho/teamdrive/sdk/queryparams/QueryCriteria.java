package com.zoho.teamdrive.sdk.queryparams;

import java.util.List;

/** Sort, search, filter and paging of a list request (SDKUtils.value turns it into query parameters). */
public class QueryCriteria {
    private String sortType;
    private String sortOrder;
    private String searchType;
    private String searchKey;
    public List<String> filterType;
    private List<String> filterValue;
    private int offset;
    private int limit;

    public String getSortType() { return sortType; }
    public void setSortType(String sortType) { this.sortType = sortType; }
    public String getSortOrder() { return sortOrder; }
    public void setSortOrder(String sortOrder) { this.sortOrder = sortOrder; }
    public String getSearchType() { return searchType; }
    public void setSearchType(String searchType) { this.searchType = searchType; }
    public String getSearchKey() { return searchKey; }
    public void setSearchKey(String searchKey) { this.searchKey = searchKey; }
    public List<String> getFilterType() { return filterType; }
    public void setFilterType(List<String> filterType) { this.filterType = filterType; }
    public List<String> getFilterValue() { return filterValue; }
    public void setFilterValue(List<String> filterValue) { this.filterValue = filterValue; }
    public int getOffset() { return offset; }
    public void setOffset(int offset) { this.offset = offset; }
    public int getLimit() { return limit; }
    public void setLimit(int limit) { this.limit = limit; }
}
