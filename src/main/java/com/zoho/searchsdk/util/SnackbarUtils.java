/*
 * Static helpers that show Material snackbars with one shared look. Every public method goes
 * through createStyledSnackbar, which builds the snackbar and colours its action text, message
 * text and background. The wrapper methods differ only in how the text arrives (resource id or
 * CharSequence), in the duration (LENGTH_LONG unless given) and in the action attached: none, a
 * caller's listener, or a dismiss button. Only makeSnackbar returns the snackbar without showing
 * it.
 */
package com.zoho.searchsdk.util;

import android.view.View;
import android.widget.TextView;

import app.prefs.ViewIds;
import app.prefs.ColorRes;
import app.prefs.SearchSdk;
import app.prefs.StringRes;

import com.google.android.material.snackbar.Snackbar;

/**
 * Helper class for snackbar related things
 */
public class SnackbarUtils {

    /**
     * The snackbar is styled and set to LENGTH_LONG but not shown; the caller must call show()
     * after adding anything else.
     */
    public static Snackbar makeSnackbar(View v, CharSequence message) {
        return createStyledSnackbar(v, message, Snackbar.LENGTH_LONG);
    }

    /**
     * The message text is resolved from the view's resources, while the colours in
     * createStyledSnackbar come from the SDK context.
     */
    public static void showMessageRes(View v, int resId) {
        showMessage(v, v.getResources().getText(resId));
    }

    public static void showMessageResWithDuration(View v, int resId, int duration) {
        showMessageWithDuration(v, v.getResources().getText(resId), duration);
    }

    public static void showMessage(View v, CharSequence message) {
        showMessageWithDuration(v, message, Snackbar.LENGTH_LONG);
    }

    public static void showMessageWithDuration(View v, CharSequence message, int duration) {
        Snackbar snackbar = createStyledSnackbar(v, message, duration);
        snackbar.show();
    }

    public static void showActionMessage(View v, CharSequence message, CharSequence actionText, View.OnClickListener callback) {
        showActionMessageWithDuration(v, message, actionText, callback, Snackbar.LENGTH_LONG);
    }

    /**
     * The action is attached after styling, and its label takes the clickable colour set in
     * createStyledSnackbar; Material's Snackbar also dismisses itself after running the callback.
     */
    public static void showActionMessageWithDuration(View v, CharSequence message, CharSequence actionText, View.OnClickListener callback, int duration) {
        Snackbar snackbar = createStyledSnackbar(v, message, duration);
        snackbar.setAction(actionText, callback);
        snackbar.show();
    }

    /**
     * The message comes from the view's resources, but the dismiss label comes from
     * SearchSdk.getContext() resources.
     */
    public static void showDismissableMessageRes(View view, int textRes, int duration) {
        final Snackbar snackbar = createStyledSnackbar(view, view.getResources().getText(textRes), duration);
        // The listener captures the final snackbar so that tapping the action closes this same
        // snackbar.
        snackbar.setAction(SearchSdk.getContext().getResources().getString(StringRes.searchsdk_snackbar_dismiss), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                snackbar.dismiss();
            }
        });
        snackbar.show();
    }

    public static void showDismissableMessage(View view, CharSequence text) {
        showDismissableMessageWithDuration(view, text, Snackbar.LENGTH_LONG);
    }

    /**
     * Same as showDismissableMessageRes, except that the text is already resolved and the duration
     * is the caller's.
     */
    public static void showDismissableMessageWithDuration(View view, CharSequence text, int duration) {
        final Snackbar snackbar = createStyledSnackbar(view, text, duration);
        snackbar.setAction(SearchSdk.getContext().getResources().getString(StringRes.searchsdk_snackbar_dismiss), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                snackbar.dismiss();
            }
        });
        snackbar.show();
    }

    /**
     * All colors are read from SearchSdk.getContext() resources, not from the view's context. The
     * value passed to setActionTextColor is the theme's clickable color.
     */
    private static Snackbar createStyledSnackbar(View v, CharSequence message, int duration) {
        // Snackbar.make searches upward from v for a suitable parent and throws
        // IllegalArgumentException if none is found, so v must be attached to a window hierarchy.
        Snackbar snackbar = Snackbar.make(v, message, duration);
        snackbar.setActionTextColor(SearchSdk.getContext().getResources().getColor(ThemeColors.getClickableColor()));
        View snackbarLayout = snackbar.getView();

        // The message TextView is looked up by id inside the snackbar's own layout, not in the
        // caller's view tree.
        TextView textView = (TextView) snackbarLayout.findViewById(ViewIds.snackbar_text);
        textView.setTextColor(SearchSdk.getContext().getResources().getColor(ColorRes.searchsdk_snackBar_message_text_color));
        // The background color is set on the layout returned by getView(), not on the snackbar object.
        snackbarLayout.setBackgroundColor(SearchSdk.getContext().getResources().getColor(ColorRes.searchsdk_snackBar_background_color));

        // The snackbar is returned unshown, so every caller decides whether and when to show it.
        return snackbar;
    }
}
