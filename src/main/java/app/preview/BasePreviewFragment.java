/*
 * Shows either a loading spinner or a "preview not supported" notice, chosen by the boolean
 * "preview" argument. onCreateView inflates the layout and binds its views by id. It then either
 * starts the rotation animation on the loading image, or fills the message layout with a fixed
 * image and text and hides the info and retry views.
 */
package app.preview;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import com.zoho.searchsdk.view.ZOSTextView;

import app.prefs.AnimResources;
import app.prefs.DrawableRes;
import app.prefs.LayoutRes;
import app.prefs.SearchSdk;
import app.prefs.StringRes;
import app.prefs.ViewIds;

public class BasePreviewFragment extends Fragment {
    /**
     * Read once, when the class loads, from SearchSdk.getContext(); it is used only to load the
     * rotation animation.
     */
    private static Context appContext = SearchSdk.getContext();
    ImageView loadingImage;
    LinearLayout progressBarLayout;
    LinearLayout messageLayout;
    ImageView image;
    ZOSTextView message;
    ZOSTextView messageInfo;
    ZOSTextView retry;
    /**
     * Defaults to true, so a fragment created without arguments, as PreviewLauncher creates it,
     * shows the spinner.
     */
    Boolean preview = Boolean.valueOf(true);

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View view = layoutInflater.inflate(LayoutRes.searchsdk_fragment_base_preview, viewGroup, false);
        if (getArguments() != null) {
            // Bundle.getBoolean returns false for a missing key, so arguments that lack "preview"
            // select the not-supported notice rather than the default.
            this.preview = Boolean.valueOf(getArguments().getBoolean("preview"));
        }
        this.loadingImage = (ImageView) view.findViewById(ViewIds.loading_image);
        this.progressBarLayout = (LinearLayout) view.findViewById(ViewIds.progress_bar_layout);
        this.messageLayout = (LinearLayout) view.findViewById(ViewIds.message_layout);
        this.image = (ImageView) view.findViewById(ViewIds.image);
        this.message = (ZOSTextView) view.findViewById(ViewIds.message);
        this.messageInfo = (ZOSTextView) view.findViewById(ViewIds.message_info);
        this.retry = (ZOSTextView) view.findViewById(ViewIds.retry);
        if (this.preview.booleanValue()) {
            // Exactly one of the two layouts is shown.
            this.messageLayout.setVisibility(View.GONE);
            this.progressBarLayout.setVisibility(View.VISIBLE);
            this.loadingImage.startAnimation(AnimationUtils.loadAnimation(appContext, AnimResources.searchsdk_rotation));
        } else {
            this.messageLayout.setVisibility(View.VISIBLE);
            this.progressBarLayout.setVisibility(View.GONE);
            this.image.setImageResource(DrawableRes.searchsdk_preview_not_supported);
            this.message.setText(StringRes.searchsdk_error_sorry_preview_not_supported);
            // The notice carries no detail text and no retry action.
            this.messageInfo.setVisibility(View.GONE);
            this.retry.setVisibility(View.GONE);
        }
        return view;
    }
}
