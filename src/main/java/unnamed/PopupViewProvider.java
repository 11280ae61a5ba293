package unnamed;

import android.content.Context;
import android.view.View;

/** Makes a popup's view and tells where and how it shows ({@link PopupViewConfig}). */
public interface PopupViewProvider<T extends View> {
    T createView(Context context);

    float getScale();

    int getXOffset();

    int getYOffset();

    int getGravity();

    float getElevation();
}
