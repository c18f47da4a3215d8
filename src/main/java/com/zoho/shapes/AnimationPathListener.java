package com.zoho.shapes;

import android.graphics.Path;

/**
 * A view that an animation can cut by a path.
 */
public interface AnimationPathListener {
    void setAnimationPath(Path animationPath);

    void setAnimationAvailable(boolean isAnimationAvailable);
}
