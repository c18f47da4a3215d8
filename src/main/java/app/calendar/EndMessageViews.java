/*
 * Builds a full-width, centered TextView showing the end-of-results string. Its vertical margins
 * are 16dp converted to pixels, while its horizontal margins of 8 go straight to setMargins, which
 * takes pixels.
 */
package app.calendar;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.prefs.StringRes;
import com.zoho.searchsdk.util.DimensionUtils;

public class EndMessageViews {
    public static View createEndMessageView(Context context) {
        TextView endMessage = new TextView(context);
        endMessage.setText(StringRes.searchsdk_end_of_result_message);
        LinearLayout.LayoutParams layout = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        layout.gravity = Gravity.CENTER;
        int margin = DimensionUtils.dpToPxWithContext(16, context);
        layout.setMargins(8, margin, 8, margin);
        endMessage.setLayoutParams(layout);
        endMessage.setGravity(Gravity.CENTER);
        return endMessage;
    }
}
