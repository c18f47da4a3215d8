/*
 * Holds the display and behaviour settings of one search service, filled in through the nested
 * ServiceConfigBuilder. Callers chain setters and then call build(), which checks a few fields and
 * passes the builder to the constructor, and the constructor copies every value across. On a built
 * config, the only setters are for the page counters and for the selected row and item; everything
 * else is exposed through getters. Arrays and the items list are shared by reference between the
 * builder and the config, not copied.
 */
package com.zoho.searchsdk.util;

import java.util.List;

/**
 * config for a search service
 */
public class ServiceConfig {

    /**
     * contains custom settings for a particular search service
     *
     * @param serviceName service name
     * @param builder     data
     */
    public ServiceConfig(String serviceName, ServiceConfigBuilder builder) {
        // The name comes from the parameter, not from builder.serviceName; build() passes its own
        // serviceName, so the two match there, but a direct caller could pass a different one.
        this.serviceName = serviceName;
        // No checks run in the constructor; the null, -1 and filter-dialog checks live only in
        // build(), so constructing directly with a builder skips them.
        this.sortOrder = builder.sortOrder;
        this.priority = builder.priority;
        this.displayOrder = builder.displayOrder;
        this.filterDialog = builder.filterDialog;
        this.title = builder.title;
        this.emptyText = builder.emptyText;
        this.description = builder.description;
        this.subtitle = builder.subtitle;
        this.actionLabel = builder.actionLabel;
        this.tag = builder.tag;
        this.filterEnabled = builder.filterEnabled;
        this.searchable = builder.searchable;
        this.visible = builder.visible;
        this.pinned = builder.pinned;
        this.multiSelect = builder.multiSelect;
        this.selectable = builder.selectable;
        this.expandable = builder.expandable;
        this.columns = builder.columns;
        this.pageCount = builder.pageCount;
        this.pageIndex = builder.pageIndex;
        this.maxItems = builder.maxItems;
        this.minItems = builder.minItems;
        // Assignment copies the reference only, so tags, items and modules are the same objects
        // the builder holds, and changing their contents after build changes this config too.
        this.tags = builder.tags;
        this.enabled = builder.enabled;
        this.limit = builder.limit;
        this.offset = builder.offset;
        this.pageSize = builder.pageSize;
        this.items = builder.items;
        this.mode = builder.mode;
        // The int fields ending in Res hold whatever int the builder was given, and 0 when its
        // setter was never called.
        this.nameRes = builder.nameRes;
        this.recentTitleRes = builder.recentTitleRes;
        this.allPortalsRes = builder.allPortalsRes;
        this.filterTitleRes = builder.filterTitleRes;
        this.portalNameRes = builder.portalNameRes;
        this.iconRes = builder.iconRes;
        this.actionIconRes = builder.actionIconRes;
        this.aboutRes = builder.aboutRes;
        this.backgroundColorRes = builder.backgroundColorRes;
        this.textColorRes = builder.textColorRes;
        // The class names are kept as plain strings; nothing in this class loads or checks them.
        this.filterDialogClass = builder.filterDialogClass;
        this.adapterClass = builder.adapterClass;
        this.calloutActivityClass = builder.calloutActivityClass;
        this.calloutFragmentClass = builder.calloutFragmentClass;
        this.resultViewModelClass = builder.resultViewModelClass;
        this.calloutViewModelClass = builder.calloutViewModelClass;
        this.modules = builder.modules;
        this.filterSupported = builder.filterSupported;
        this.sortSupported = builder.sortSupported;
        this.multiPortal = builder.multiPortal;
        this.recentSupported = builder.recentSupported;
        this.calloutSupported = builder.calloutSupported;
        this.appLinkSupported = builder.appLinkSupported;
        this.shareSupported = builder.shareSupported;
        this.thirdParty = builder.thirdParty;

    }

    /**
     * serviceName is the value getKey returns and the name used in build()'s error message.
     */
    private String serviceName;
    private int mode;

    private String subtitle;
    private String tag;
    private String title;
    private String description;
    private String filterDialog;
    private String emptyText;
    private String actionLabel;
    private boolean pinned;

    private boolean multiSelect;
    private boolean selectable;
    private boolean expandable;
    private boolean filterEnabled;
    private boolean searchable;
    private boolean enabled;
    private boolean visible;


    private int columns;
    /**
     * pageCount and pageIndex start from the builder's values but can change later through
     * setPageCount and setPageIndex, unlike most fields here.
     */
    private int pageCount = 0;
    private int pageIndex = 0;
    private int limit;
    private int offset;
    private int pageSize;
    private int minItems;
    private int maxItems;
    private int sortOrder;
    private int priority;
    private int displayOrder;
    /**
     * The tags array and the items list may be null when their builder setters were not called.
     */
    private String[] tags;
    private List<String> items;
    private int nameRes;
    private int recentTitleRes;
    private int allPortalsRes;
    private int filterTitleRes;
    private int portalNameRes;
    private int iconRes;
    private int actionIconRes;
    private int aboutRes;
    private int backgroundColorRes;
    private int textColorRes;
    private String filterDialogClass;
    private String adapterClass;
    private String calloutActivityClass;
    private String calloutFragmentClass;
    private String resultViewModelClass;
    private String calloutViewModelClass;
    private String[] modules;
    private boolean filterSupported;
    private boolean sortSupported;
    private boolean multiPortal;
    private boolean recentSupported;
    private boolean calloutSupported;
    private boolean appLinkSupported;
    private boolean shareSupported;
    private boolean thirdParty;

    /** The service's code (ServiceRegistry's key). */
    public String getKey() {
        return serviceName;
    }

    /**
     * Like the other Res getters, this returns 0 for a config whose builder never set the value.
     */
    public int getNameRes() {
        return nameRes;
    }

    public int getRecentTitleRes() {
        return recentTitleRes;
    }

    public int getAllPortalsRes() {
        return allPortalsRes;
    }

    public int getFilterTitleRes() {
        return filterTitleRes;
    }

    public int getPortalNameRes() {
        return portalNameRes;
    }

    public int getIconRes() {
        return iconRes;
    }

    public int getActionIconRes() {
        return actionIconRes;
    }

    public int getAboutRes() {
        return aboutRes;
    }

    public int getBackgroundColorRes() {
        return backgroundColorRes;
    }

    public int getTextColorRes() {
        return textColorRes;
    }

    public String getFilterDialogClass() {
        return filterDialogClass;
    }

    public String getAdapterClass() {
        return adapterClass;
    }

    public String getCalloutActivityClass() {
        return calloutActivityClass;
    }

    public String getCalloutFragmentClass() {
        return calloutFragmentClass;
    }

    public String getResultViewModelClass() {
        return resultViewModelClass;
    }

    public String getCalloutViewModelClass() {
        return calloutViewModelClass;
    }

    /**
     * The stored array itself is returned, not a copy, so writing into it changes what later
     * callers of this getter see.
     */
    public String[] getModules() {
        return modules;
    }

    /**
     * The support flags all default to false, so a capability is off unless its builder setter was
     * called with true.
     */
    public boolean isFilterSupported() {
        return filterSupported;
    }

    public boolean isSortSupported() {
        return sortSupported;
    }

    public boolean isMultiPortal() {
        return multiPortal;
    }

    public boolean isRecentSupported() {
        return recentSupported;
    }

    public boolean isCalloutSupported() {
        return calloutSupported;
    }

    public boolean isAppLinkSupported() {
        return appLinkSupported;
    }

    public boolean isShareSupported() {
        return shareSupported;
    }

    public boolean isThirdParty() {
        return thirdParty;
    }

    /**
     * limit, offset and the other counts are returned as set, with no range checks anywhere in
     * this class.
     */
    public int getLimit() {
        return limit;
    }

    public int getSortOrder() {
        return sortOrder;
    }


    public String getDescription() {
        return description;
    }

    public String getActionLabel() {
        return actionLabel;
    }

    /**
     * For a config made through build(), this is never -1, because build() rejects that value.
     */
    public int getMaxItems() {
        return maxItems;
    }

    /**
     * For a config made through build() with filterEnabled true, this is never null.
     */
    public String getFilterDialog() {
        return filterDialog;
    }


    public int getOffset() {
        return offset;
    }

    public int getDisplayOrder() {
        return displayOrder;
    }

    public int getMinItems() {
        return minItems;
    }

    /**
     * For a config made through build(), this is never -1.
     */
    public int getColumns() {
        return columns;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getTitle() {
        return title;
    }

    public int getPageIndex() {
        return pageIndex;
    }

    /**
     * Returns the last value passed to setPageCount, or the builder's value (0 by default) if
     * setPageCount was never called.
     */
    public int getPageCount() {
        return pageCount;
    }

    public int getMode() {
        return mode;
    }

    public int getPriority() {
        return priority;
    }

    /**
     * The same list object given to setItems is returned, so changes to it are shared with the
     * builder and with every caller.
     */
    public List<String> getItems() {
        return items;
    }

    // =========== Boolean ====================


    public boolean isSelectable() {
        return selectable;
    }

    public boolean isExpandable() {
        return expandable;
    }

    public boolean isSearchable() {
        return searchable;
    }

    /**
     * When this is true on a config made through build(), getFilterDialog is guaranteed non-null.
     */
    public boolean isFilterEnabled() {
        return filterEnabled;
    }

    public boolean isEnabled() {
        return enabled;
    }


    public boolean isVisible() {
        return visible;
    }

    /**
     * No bounds check: a negative index or one beyond pageCount is stored as given.
     */
    public void setPageIndex(int i) {
        pageIndex = i;
    }

    /**
     * Changing the count does not clamp or reset pageIndex, so the index can end up past the new
     * count.
     */
    public void setPageCount(int i) {
        pageCount = i;

    }

    /** The selected row and the selected item in it of this service's results (kept while the app runs). */
    private int selectedPosition;
    /**
     * Neither field is copied from the builder, so both start at 0 on every new config.
     */
    private int selectedIndex;

    public int getSelectedPosition() {
        return selectedPosition;
    }

    /**
     * Any int is accepted; keeping it within the result rows is left to the caller.
     */
    public void setSelectedPosition(int i) {
        selectedPosition = i;
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    /**
     * Any int is accepted; keeping it within the selected row's items is left to the caller.
     */
    public void setSelectedIndex(int i) {
        selectedIndex = i;
    }

    /**
     * ServiceConfigBuilder
     */
    public static class ServiceConfigBuilder {
        /**
         * Each builder field mirrors a config field of the same name and starts at the Java
         * default (null, 0 or false), and an option whose setter is never called is built with
         * that default.
         */
        private String serviceName;
        private int mode;

        private String subtitle;
        private String tag;
        private String title;
        private String description;
        private String filterDialog;
        private String emptyText;
        private String actionLabel;
        private boolean pinned;

        private boolean multiSelect;
        private boolean selectable;
        private boolean expandable;
        private boolean filterEnabled;
        private boolean searchable;
        private boolean enabled;
        private boolean visible;

        private int columns;
        /**
         * The explicit 0 matches the Java default, so pagination starts from zero unless
         * overridden.
         */
        private int pageCount = 0;
        private int pageIndex = 0;
        private int limit;
        private int offset;
        private int pageSize;
        private int minItems;
        private int maxItems;
        private int sortOrder;
        private int priority;
        private int displayOrder;
        private String[] tags;
        private List<String> items;
        private int nameRes;
        private int recentTitleRes;
        private int allPortalsRes;
        private int filterTitleRes;
        private int portalNameRes;
        private int iconRes;
        private int actionIconRes;
        private int aboutRes;
        private int backgroundColorRes;
        private int textColorRes;
        private String filterDialogClass;
        private String adapterClass;
        private String calloutActivityClass;
        private String calloutFragmentClass;
        private String resultViewModelClass;
        private String calloutViewModelClass;
        private String[] modules;
        private boolean filterSupported;
        private boolean sortSupported;
        private boolean multiPortal;
        private boolean recentSupported;
        private boolean calloutSupported;
        private boolean appLinkSupported;
        private boolean shareSupported;
        private boolean thirdParty;

        /** The service's code; it is the config's service name. */
        public ServiceConfigBuilder setKey(String key) {
            // setKey and setServiceName both write serviceName, so whichever of the two is called
            // last wins.
            this.serviceName = key;
            return this;
        }

        /**
         * Every setter stores its argument as given and returns this same builder for chaining;
         * nothing is checked until build().
         */
        public ServiceConfigBuilder setNameRes(int nameRes) {
            this.nameRes = nameRes;
            return this;
        }

        public ServiceConfigBuilder setRecentTitleRes(int recentTitleRes) {
            this.recentTitleRes = recentTitleRes;
            return this;
        }

        public ServiceConfigBuilder setAllPortalsRes(int allPortalsRes) {
            this.allPortalsRes = allPortalsRes;
            return this;
        }

        public ServiceConfigBuilder setFilterTitleRes(int filterTitleRes) {
            this.filterTitleRes = filterTitleRes;
            return this;
        }

        public ServiceConfigBuilder setPortalNameRes(int portalNameRes) {
            this.portalNameRes = portalNameRes;
            return this;
        }

        public ServiceConfigBuilder setIconRes(int iconRes) {
            this.iconRes = iconRes;
            return this;
        }

        public ServiceConfigBuilder setActionIconRes(int actionIconRes) {
            this.actionIconRes = actionIconRes;
            return this;
        }

        public ServiceConfigBuilder setAboutRes(int aboutRes) {
            this.aboutRes = aboutRes;
            return this;
        }

        public ServiceConfigBuilder setBackgroundColorRes(int backgroundColorRes) {
            this.backgroundColorRes = backgroundColorRes;
            return this;
        }

        public ServiceConfigBuilder setTextColorRes(int textColorRes) {
            this.textColorRes = textColorRes;
            return this;
        }

        public ServiceConfigBuilder setFilterDialogClass(String filterDialogClass) {
            this.filterDialogClass = filterDialogClass;
            return this;
        }

        public ServiceConfigBuilder setAdapterClass(String adapterClass) {
            this.adapterClass = adapterClass;
            return this;
        }

        public ServiceConfigBuilder setCalloutActivityClass(String calloutActivityClass) {
            this.calloutActivityClass = calloutActivityClass;
            return this;
        }

        public ServiceConfigBuilder setCalloutFragmentClass(String calloutFragmentClass) {
            this.calloutFragmentClass = calloutFragmentClass;
            return this;
        }

        public ServiceConfigBuilder setResultViewModelClass(String resultViewModelClass) {
            this.resultViewModelClass = resultViewModelClass;
            return this;
        }

        public ServiceConfigBuilder setCalloutViewModelClass(String calloutViewModelClass) {
            this.calloutViewModelClass = calloutViewModelClass;
            return this;
        }

        /**
         * Only the reference is kept; later writes into the caller's array show up in any config
         * built from this builder.
         */
        public ServiceConfigBuilder setModules(String[] modules) {
            this.modules = modules;
            return this;
        }

        public ServiceConfigBuilder setFilterSupported(boolean filterSupported) {
            this.filterSupported = filterSupported;
            return this;
        }

        public ServiceConfigBuilder setSortSupported(boolean sortSupported) {
            this.sortSupported = sortSupported;
            return this;
        }

        public ServiceConfigBuilder setMultiPortal(boolean multiPortal) {
            this.multiPortal = multiPortal;
            return this;
        }

        public ServiceConfigBuilder setRecentSupported(boolean recentSupported) {
            this.recentSupported = recentSupported;
            return this;
        }

        public ServiceConfigBuilder setCalloutSupported(boolean calloutSupported) {
            this.calloutSupported = calloutSupported;
            return this;
        }

        public ServiceConfigBuilder setAppLinkSupported(boolean appLinkSupported) {
            this.appLinkSupported = appLinkSupported;
            return this;
        }

        public ServiceConfigBuilder setShareSupported(boolean shareSupported) {
            this.shareSupported = shareSupported;
            return this;
        }

        public ServiceConfigBuilder setThirdParty(boolean thirdParty) {
            this.thirdParty = thirdParty;
            return this;
        }


        /**
         * The limit is stored as given; negative values are accepted.
         */
        public ServiceConfigBuilder setLimit(int limit) {
            this.limit = limit;
            return this;
        }

        public ServiceConfigBuilder setMultiSelect(boolean multiSelect) {
            this.multiSelect = multiSelect;
            return this;
        }

        public ServiceConfigBuilder setSortOrder(int sortOrder) {
            this.sortOrder = sortOrder;
            return this;
        }

        public ServiceConfigBuilder setEmptyText(String emptyText) {
            this.emptyText = emptyText;
            return this;
        }

        public ServiceConfigBuilder setDescription(String description) {
            this.description = description;
            return this;
        }

        public ServiceConfigBuilder setSelectable(boolean selectable) {
            this.selectable = selectable;
            return this;
        }

        public ServiceConfigBuilder setActionLabel(String actionLabel) {
            this.actionLabel = actionLabel;
            return this;
        }

        public ServiceConfigBuilder setPageSize(int pageSize) {
            this.pageSize = pageSize;
            return this;
        }

        public ServiceConfigBuilder setExpandable(boolean expandable) {
            this.expandable = expandable;
            return this;
        }

        /**
         * Passing -1 here makes build() throw the name/icon RuntimeException.
         */
        public ServiceConfigBuilder setMaxItems(int maxItems) {
            this.maxItems = maxItems;
            return this;
        }

        /**
         * Must be non-null before build() whenever setFilterEnabled(true) was called.
         */
        public ServiceConfigBuilder setFilterDialog(String filterDialog) {
            this.filterDialog = filterDialog;
            return this;
        }

        public ServiceConfigBuilder setSearchable(boolean searchable) {
            this.searchable = searchable;
            return this;
        }

        /**
         * Passing -1 here makes build() throw the name/icon RuntimeException.
         */
        public ServiceConfigBuilder setColumns(int columns) {
            this.columns = columns;
            return this;
        }

        public ServiceConfigBuilder setOffset(int offset) {
            this.offset = offset;
            return this;
        }

        public ServiceConfigBuilder setPinned(boolean pinned) {
            this.pinned = pinned;
            return this;
        }

        /**
         * Turning this on without also calling setFilterDialog makes build() throw.
         */
        public ServiceConfigBuilder setFilterEnabled(boolean filterEnabled) {
            this.filterEnabled = filterEnabled;
            return this;
        }

        public ServiceConfigBuilder setEnabled(boolean enabled) {
            this.enabled = enabled;
            return this;
        }

        public ServiceConfigBuilder setDisplayOrder(int displayOrder) {
            this.displayOrder = displayOrder;
            return this;
        }

        public ServiceConfigBuilder setMinItems(int minItems) {
            this.minItems = minItems;
            return this;
        }

        public ServiceConfigBuilder setSubtitle(String subtitle) {
            this.subtitle = subtitle;
            return this;
        }

        public ServiceConfigBuilder setTitle(String title) {
            this.title = title;
            return this;
        }

        public ServiceConfigBuilder setTags(String[] tags) {
            this.tags = tags;
            return this;
        }

        public ServiceConfigBuilder setMode(int mode) {
            this.mode = mode;
            return this;
        }

        /**
         * Same effect as setKey: it overwrites the service name.
         */
        public ServiceConfigBuilder setServiceName(String serviceName) {
            this.serviceName = serviceName;
            return this;
        }

        public ServiceConfigBuilder setPriority(int priority) {
            this.priority = priority;
            return this;
        }

        public ServiceConfigBuilder setVisible(boolean visible) {
            this.visible = visible;
            return this;
        }

        /**
         * The list is kept by reference, not copied.
         */
        public ServiceConfigBuilder setItems(List<String> items) {
            this.items = items;
            return this;
        }

        /**
         * build() can be called more than once, and each call returns a new ServiceConfig; later
         * setter calls do not change configs already built, except through the shared arrays and
         * items list.
         */
        public ServiceConfig build() {
            // Only an explicit -1 fails here, since columns and maxItems start at 0; for example,
            // a builder given only setKey("mail") passes, while adding setColumns(-1) makes it
            // throw.
            if (serviceName != null && columns != -1 && maxItems != -1) {
                // A service with filtering enabled must have a non-null filterDialog. searchable
                // plays no part in this check.
                if (filterEnabled && filterDialog == null) {
                    // The service name is appended to the message, so the exception identifies
                    // which service was configured wrongly.
                    throw new RuntimeException("Filter Dialog cannot be null, since filter is enabled in this service - " + serviceName);
                } else
                    return new ServiceConfig(serviceName, this);
            } else {
                // Reached when serviceName is null or when columns or maxItems equals -1; the
                // message text is the same in all three cases.
                throw new RuntimeException("Service name/Icon cannot be null");
            }
        }
    }
}
