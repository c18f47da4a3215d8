package com.zoho.searchsdk.cache

import com.zoho.search.android.client.model.widgetdata.project.ProjectModule
import app.search3.SearchPreferences
import search.sdk.SearchSdk
import app.search.ResponseListener
import app.search.SearchApiException
import app.search.SearchRequest
import app.search.WidgetDataResponse

/**
 * Cache to store the modules of projects
 */
class ProjectCache {

    /**
     * Accessor for the ProjectCache implementation
     */
    companion object ProjectCacheAccessor {

        /**
         * Keyed by concatKey(projectId, moduleId), so portalId is not part of the key. Entries are
         * never removed here.
         */
        private val profileModules = mutableMapOf<String, ProjectModule>()
        /**
         * Read once, when the companion is first used; later preference changes are not seen by
         * isCacheEnabled.
         */
        private var enabled = SearchPreferences().isProjectTimezoneEnabled()

        /**
         * This method concatenates two values and returns it as a String
         *
         * @param value1 : value to be concat
         * @param value2 : value to be concat
         * @return the concatenated String
         */
        private fun concatKey(value1: String, value2: String): String {
            return value1 + "_" + value2
        }

        /**
         * This method will return the map of project modules with its details
         *
         * @return map of modules
         */
        fun getModules(): MutableMap<String, ProjectModule> {
            return profileModules
        }

        /**
         * This method will fetch the project module using [portalId], [projectId] and [moduleId].
         * If the project module is already available in the cache, this method will call
         * [ProjectModuleListener.onProjectModuleSelected] immediately with an already available project module.
         * Otherwise, it will make an API call with the search request and return the fetched project
         * module in the callback.
         *
         * @param [portalId] - Portal ID
         * @param [projectId] - Project ID
         * @param [moduleId] - Module ID
         * @param [moduleCallBack] - Response callback
         *
         * @see [ProjectModuleListener], [ProjectModuleFetchCallback]
         */
        fun fetchProjectModule(
            portalId: Long,
            projectId: Long,
            moduleId: Long,
            moduleCallBack: ProjectModuleListener
        ) {
            // Digits are joined with a separator, e.g. project 12 and module 3 give "12_3".
            val key = concatKey(projectId.toString(), moduleId.toString())
            if (getModules().containsKey(key)) {
                // A cache hit calls back synchronously, before fetchProjectModule returns.
                moduleCallBack.onProjectModuleSelected(getModules()[key])
            } else {
                val projectFilterRequest = SearchRequest.ProjectRequestBuilder()
                    .setPortalId(portalId.toString())
                    .setProjectId(projectId.toString())
                    .setModuleName(moduleId.toString())
                    .setAction("getprojectsmoduledata")
                    .build()

                // moduleId is sent as the module name of the request.
                SearchSdk.getDataProvider().execute(
                    projectFilterRequest,
                    ProjectModuleFetchCallback(moduleId, key, moduleCallBack)
                )
            }
        }

        /**
         * Reports only the enabled flag; it does not check whether any module has been cached.
         */
        fun isCacheReady(): Boolean {
            return isCacheEnabled()
        }

        fun isCacheEnabled(): Boolean {
            return enabled
        }

        /**
         * ResponseListener implementation to get the project filter response from the API
         *
         * @param moduleId : ID of the selected project module
         * @param key : unique key for each project module
         * @param callback : call back to invoke when project module is fetched or when an error occurred
         */
        private class ProjectModuleFetchCallback(
            private val moduleId: Long,
            private val key: String,
            private val callback: ProjectModuleListener
        ) :
            ResponseListener {
            override fun onSuccess(response: WidgetDataResponse?) {
                val module = ProjectModule()
                module.id = moduleId.toInt()
                // A success is cached even when projectFilters is null, so that key is not fetched
                // again.
                module.projectFilterList = response?.searchResponse?.projectFilters
                ProjectCacheAccessor.getModules()[key] = module
                callback.onProjectModuleSelected(ProjectCacheAccessor.getModules()[key])
            }

            override fun onError(error: SearchApiException?) {
                // Failures are not cached, so the next fetchProjectModule for this key retries the
                // request.
                callback.onClear()
            }
        }
    }
}
