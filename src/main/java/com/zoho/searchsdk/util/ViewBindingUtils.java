/*
 * Static helpers that colour a result row and attach a ResultOpener to a view. In light theme the
 * background is a pastel version of the theme's clickable colour; in dark theme it is a fixed
 * result-background resource. The two bind methods apply that colour only in multi-pane layouts,
 * and then hand the view to a new ResultOpener built from the given view model.
 */
package com.zoho.searchsdk.util;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import app.search.actions.ResultOpener;
import app.prefs.ColorRes;
import app.prefs.SearchSdk;

import com.zoho.search.android.client.model.search.metadata.MetaDataObject;
import com.zoho.searchsdk.viewmodel.callout.CalloutViewModel;
import com.zoho.searchsdk.viewmodel.search.SearchResultViewModel;

public class ViewBindingUtils {

    /**
     * Unlike the bind methods, this one colours the view whatever the pane layout, and it reads
     * colours from the passed context rather than from the SDK context.
     */
    public static void setResultBackground(Context context, View view) {
        boolean isDarkTheme = ThemeUtils.isDarkTheme(context);
        Resources resources = context.getResources();
        int resultBackgroundColor = isDarkTheme ? resources.getColor(ColorRes.searchsdk_result_background_color) : ThemeColors.toPastelColor(resources.getColor(ThemeColors.getClickableColor()));
        view.setBackgroundColor(resultBackgroundColor);
    }

    public static void openCalloutResult(Context context, CalloutViewModel calloutViewModel, View view) {
        // A new ResultOpener is created on each call, so nothing is kept between bindings.
        new ResultOpener(context, calloutViewModel).openResult(view);
    }

    public static void bindSearchResult(Context context, SearchResultViewModel searchResultViewModel, View tagView, String contentDescription, View v) {
        // The highlight is applied only in multi-pane layouts; otherwise the view's background is
        // left untouched.
        boolean isMultiPaneView = SearchSdk.isMultipaneView();
        if (isMultiPaneView) {
            boolean isDarkTheme = ThemeUtils.isDarkTheme(context);
            int resultBackgroundColor = isDarkTheme ? context.getResources().getColor(ColorRes.searchsdk_result_background_color) : ThemeColors.toPastelColor(context.getResources().getColor(ThemeColors.getClickableColor()));
            v.setBackgroundColor(resultBackgroundColor);
        }
        // This opener also receives the tag view and content description, which the other two
        // helpers do not pass.
        new ResultOpener(context, searchResultViewModel, tagView, contentDescription).openResult(v);
    }

    public static void bindMetaDataResult(Context context, SearchResultViewModel searchResultViewModel, MetaDataObject metaDataObject, View v) {

        boolean isMultiPaneView = SearchSdk.isMultipaneView();
        if (isMultiPaneView) {
            boolean isDarkTheme = ThemeUtils.isDarkTheme(context);
            int resultBackgroundColor = isDarkTheme ? context.getResources().getColor(ColorRes.searchsdk_result_background_color) : ThemeColors.toPastelColor(context.getResources().getColor(ThemeColors.getClickableColor()));
            v.setBackgroundColor(resultBackgroundColor);
        }
        // The metadata object is passed to the opener together with the result view model.
        new ResultOpener(context, searchResultViewModel, metaDataObject).openResult(v);

    }
}
