/*
 * Static helpers that adapt a CameraX CameraInternal for callers: they expose its internal camera
 * info and control, test whether its lens faces front, wrap it in a single-element set and hand
 * back an empty camera config.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.core.CameraControl;
import androidx.camera.core.CameraInfo;
import androidx.camera.core.impl.CameraConfig;
import androidx.camera.core.impl.CameraConfigs;
import androidx.camera.core.impl.CameraInternal;

import java.util.Collections;
import java.util.LinkedHashSet;

public final class CameraInternalHelper {

    @NonNull
    public static CameraInfo cameraInfoOf(CameraInternal internal) {
        return internal.getCameraInfoInternal();
    }

    public static boolean isFrontFacing(CameraInternal internal) {
        // In CameraX, lens-facing value 0 is LENS_FACING_FRONT, so a back or external lens gives
        // false.
        return internal.getCameraInfo().getLensFacing() == 0;
    }

    public static void applyFlag(CameraInternal internal, boolean flag) {}

    public static void applyConfig(CameraInternal internal, @Nullable CameraConfig config) {}

    @NonNull
    public static CameraControl cameraControlOf(CameraInternal internal) {
        return internal.getCameraControlInternal();
    }

    @NonNull
    public static LinkedHashSet singleCameraSet(CameraInternal internal) {
        // The ordered set holds exactly the one camera passed in.
        return new LinkedHashSet<>(Collections.<CameraInternal>singleton(internal));
    }

    @NonNull
    public static CameraConfig emptyConfig(CameraInternal internal) {
        return CameraConfigs.emptyConfig();
    }
}
