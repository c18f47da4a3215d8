/*
 * Abstract binding for the consent screen layout that holds final references to its six views (a
 * frame, a button, two text views and two images), so callers reach them as fields instead of
 * looking them up by id. A subclass resolves the views and passes them to the protected
 * constructor.
 */
package app.consent.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ConsentLayoutBinding extends ViewDataBinding
{

    public final FrameLayout consentImage;
    public final Button customizeButton;
    public final TextView desc;
    public final ImageView logoImage;
    public final ImageView privacyImage;
    public final TextView title;

    /**
     * localFieldCount goes to ViewDataBinding as the number of observable fields this binding
     * tracks.
     */
    protected ConsentLayoutBinding(Object bindingComponent, View root, int localFieldCount, FrameLayout consentImage, Button customizeButton, TextView desc, ImageView logoImage, ImageView privacyImage, TextView title)
    {
        super(bindingComponent, root, localFieldCount);
        this.consentImage = consentImage;
        this.customizeButton = customizeButton;
        this.desc = desc;
        this.logoImage = logoImage;
        this.privacyImage = privacyImage;
        this.title = title;
    }
}
