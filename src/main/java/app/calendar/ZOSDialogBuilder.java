package app.calendar;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

/** The app's alert dialog builder (the theme colour confirmation of ThemeFragment). Written from its caller. */
public class ZOSDialogBuilder extends AlertDialog.Builder {

    public ZOSDialogBuilder(Context context) {
        super(context);
    }
}
