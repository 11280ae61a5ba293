package unnamed;

import android.util.Pair;
import android.util.Size;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.core.ResolutionSelector;
import androidx.camera.core.impl.ImageOutputConfig;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class ImageConfigOptions {

    private static final int INVALID_ROTATION = ImageOutputConfig.INVALID_ROTATION;

    /**
     * Reports only whether the option is present. Check this before calling getTargetAspectRatio,
     * which has no fallback.
     */
    public static boolean hasTargetAspectRatioOption(@NonNull ImageOutputConfig imageOutputConfig) {
        return imageOutputConfig.containsOption(
                ImageOutputConfig.OPTION_TARGET_ASPECT_RATIO);
    }

    /**
     * Gets the target aspect ratio set on the config.
     *
     * @param imageOutputConfig The config to extract the target aspect ratio from.
     * @return The target aspect ratio.
     */
    public static int getTargetAspectRatio(@NonNull ImageOutputConfig imageOutputConfig) {
        // With no fallback, retrieveOption throws IllegalArgumentException when the option is
        // absent.
        return imageOutputConfig.retrieveOption(ImageOutputConfig.OPTION_TARGET_ASPECT_RATIO).intValue();
    }

    /**
     * Gets the target resolution.
     *
     * @param imageOutputConfig   The config to extract the target resolution from.
     * @param valueIfMissing The value to return if this configuration option has not been set.
     * @return The stored value or <code>valueIfMissing</code> if the value does not exist in this
     * configuration.
     */
    @Nullable
    public static Size getTargetResolution(@NonNull ImageOutputConfig imageOutputConfig,
                                           @Nullable Size valueIfMissing) {
        // Returns the fallback, which may be null, when no target resolution was set.
        return imageOutputConfig.retrieveOption(ImageOutputConfig.OPTION_TARGET_RESOLUTION, valueIfMissing);
    }

    /**
     * Gets the target resolution.
     *
     * @param imageOutputConfig The config to extract the target resolution from.
     * @return The target resolution.
     */
    @NonNull
    public static Size getTargetResolutionRequired(@NonNull ImageOutputConfig imageOutputConfig) {
        // Throws IllegalArgumentException if the option is absent; no default is substituted.
        return imageOutputConfig.retrieveOption(ImageOutputConfig.OPTION_TARGET_RESOLUTION);
    }

    /**
     * Gets the target rotation.
     *
     * @param imageOutputConfig The config to extract the target rotation from.
     * @param valueIfMissing    The value to return if the target rotation is not set.
     * @return The target rotation.
     */
    public static int getTargetRotation(
            @NonNull ImageOutputConfig imageOutputConfig, int valueIfMissing) {
        // The fallback is boxed, so the result is always an int: either the stored value or
        // valueIfMissing.
        return imageOutputConfig.retrieveOption(ImageOutputConfig.OPTION_TARGET_ROTATION,
                Integer.valueOf(valueIfMissing)).intValue();
    }

    /**
     * Gets the app target rotation.
     *
     * @param imageOutputConfig The config to extract APP target rotation from.
     * @param valueIfMissing    The value to return if this configuration option has not been set.
     * @return The app target rotation.
     */
    public static int getAppTargetRotation(
            @NonNull ImageOutputConfig imageOutputConfig, int valueIfMissing) {
        // Reads the app rotation option, which is separate from OPTION_TARGET_ROTATION. If it is
        // absent, the result is valueIfMissing.
        return imageOutputConfig.retrieveOption(ImageOutputConfig.OPTION_APP_TARGET_ROTATION,
                Integer.valueOf(valueIfMissing)).intValue();
    }

    /**
     * Gets the target rotation.
     *
     * @param imageOutputConfig The config to extract the target rotation from.
     * @return The target rotation.
     */
    public static int getTargetRotationRequired(@NonNull ImageOutputConfig imageOutputConfig) {
        // No fallback is given, so an absent rotation makes retrieveOption throw
        // IllegalArgumentException.
        return imageOutputConfig.retrieveOption(ImageOutputConfig.OPTION_TARGET_ROTATION).intValue();
    }

    /**
     * Gets the max resolution.
     *
     * @param imageOutputConfig   The config to extract the max resolution from.
     * @param valueIfMissing The value to return if this configuration option has not been set.
     * @return The stored value or <code>valueIfMissing</code> if the value does not exist in this
     * configuration.
     */
    @Nullable
    public static Size getMaxResolution(@NonNull ImageOutputConfig imageOutputConfig,
                                        @Nullable Size valueIfMissing) {
        return imageOutputConfig.retrieveOption(ImageOutputConfig.OPTION_MAX_RESOLUTION, valueIfMissing);
    }

    /**
     * Gets the max resolution.
     *
     * @param imageOutputConfig The config to extract the max resolution from.
     * @return The max resolution.
     */
    @NonNull
    public static Size getMaxResolution(@NonNull ImageOutputConfig imageOutputConfig) {
        // Reads the same option as the two-argument overload, but an absent value throws instead
        // of returning a fallback.
        return imageOutputConfig.retrieveOption(ImageOutputConfig.OPTION_MAX_RESOLUTION);
    }

    /**
     * Gets the supported resolutions.
     *
     * @param imageOutputConfig   The config to extract the supported resolutions from.
     * @param valueIfMissing The value to return if this configuration option has not been set.
     * @return The stored value or <code>valueIfMissing</code> if the value does not exist in this
     * configuration.
     */
    @Nullable
    public static List<Pair<Integer, Size[]>> getSupportedResolutions(
            @NonNull ImageOutputConfig imageOutputConfig,
            @Nullable List<Pair<Integer, Size[]>> valueIfMissing) {
        // If the option is absent, the result is valueIfMissing, which may be null.
        return imageOutputConfig.retrieveOption(ImageOutputConfig.OPTION_SUPPORTED_RESOLUTIONS,
                valueIfMissing);
    }

    /**
     * Gets the supported resolutions.
     *
     * @param imageOutputConfig The config to extract the supported resolutions from.
     * @return The supported resolutions.
     */
    @NonNull
    public static List<Pair<Integer, Size[]>> getSupportedResolutionsRequired(
            @NonNull ImageOutputConfig imageOutputConfig) {
        return imageOutputConfig.retrieveOption(ImageOutputConfig.OPTION_SUPPORTED_RESOLUTIONS);
    }

    /**
     * Gets the default resolution.
     *
     * @param imageOutputConfig   The config to extract the default resolution from.
     * @param valueIfMissing The value to return if this configuration option has not been set.
     * @return The stored value or <code>valueIfMissing</code> if the value does not exist in this
     * configuration.
     */
    @Nullable
    public static Size getDefaultResolution(@NonNull ImageOutputConfig imageOutputConfig,
                                            @Nullable Size valueIfMissing) {
        return imageOutputConfig.retrieveOption(ImageOutputConfig.OPTION_DEFAULT_RESOLUTION, valueIfMissing);
    }

    /**
     * Gets the default resolution.
     *
     * @param imageOutputConfig The config to extract the default resolution from.
     * @return The default resolution.
     */
    @NonNull
    public static Size getDefaultResolutionRequired(@NonNull ImageOutputConfig imageOutputConfig) {
        // There is no fallback here, so the default resolution must already be set.
        return imageOutputConfig.retrieveOption(ImageOutputConfig.OPTION_DEFAULT_RESOLUTION);
    }

    /**
     * Gets the custom ordered resolutions.
     *
     * @param imageOutputConfig   The config to extract the custom ordered resolutions from.
     * @param valueIfMissing The value to return if this configuration option has not been set.
     * @return A copy of the stored value, or null if neither it nor <code>valueIfMissing</code>
     * exists.
     */
    @Nullable
    public static List<Size> getCustomOrderedResolutions(@NonNull ImageOutputConfig imageOutputConfig,
                                                         @Nullable List<Size> valueIfMissing) {
        // The result is a fresh ArrayList, so callers can change it without touching the config.
        // It is null only when both the option and the fallback are missing.
        List<Size> retrieved = imageOutputConfig.retrieveOption(
                ImageOutputConfig.OPTION_CUSTOM_ORDERED_RESOLUTIONS, valueIfMissing);
        return retrieved != null ? new ArrayList<>(retrieved) : null;
    }

    /**
     * Gets the custom ordered resolutions.
     *
     * @param imageOutputConfig The config to extract the custom ordered resolutions from.
     * @return A copy of the custom ordered resolutions.
     */
    @NonNull
    public static List<Size> getCustomOrderedResolutions(@NonNull ImageOutputConfig imageOutputConfig) {
        List<Size> retrieved = imageOutputConfig.retrieveOption(
                ImageOutputConfig.OPTION_CUSTOM_ORDERED_RESOLUTIONS);
        // Fails fast with NullPointerException if the stored list is null.
        Objects.requireNonNull(retrieved);
        return new ArrayList<>(retrieved);
    }

    /**
     * Gets the {@link ResolutionSelector}.
     *
     * @param imageOutputConfig   The config to extract the ResolutionSelector from.
     * @param valueIfMissing The value to return if this configuration option has not been set.
     * @return The stored value or <code>valueIfMissing</code> if the value does not exist in this
     * configuration.
     */
    @Nullable
    public static ResolutionSelector getResolutionSelector(
            @NonNull ImageOutputConfig imageOutputConfig,
            @Nullable ResolutionSelector valueIfMissing) {
        return imageOutputConfig.retrieveOption(ImageOutputConfig.OPTION_RESOLUTION_SELECTOR,
                valueIfMissing);
    }

    /**
     * Gets the {@link ResolutionSelector}.
     *
     * @param imageOutputConfig The config to extract the ResolutionSelector from.
     * @return ResolutionSelector.
     */
    @NonNull
    public static ResolutionSelector getResolutionSelectorRequired(
            @NonNull ImageOutputConfig imageOutputConfig) {
        // There is no fallback, so an absent selector makes retrieveOption throw
        // IllegalArgumentException.
        return imageOutputConfig.retrieveOption(ImageOutputConfig.OPTION_RESOLUTION_SELECTOR);
    }

    /**
     * Checks whether this config contains conflicting resolution related settings.
     *
     * @param config The config to check.
     * @throws IllegalArgumentException if both targetAspectRatio and targetResolution are set.
     * @throws IllegalArgumentException if the resolution selector is set with
     *                                  targetAspectRatio or targetResolution.
     */
    public static void validate(@NonNull ImageOutputConfig config) {
        // Passing null as the fallback means an absent target resolution reads as unset; any
        // non-null value counts as set.
        boolean hasTargetAspectRatio = config.hasTargetAspectRatio();
        boolean isAnyTargetResolutionSet = config.getTargetResolution(
                null) != null;

        // This check runs first, so a config that sets all three options gets this message.
        if (hasTargetAspectRatio && isAnyTargetResolutionSet) {
            throw new IllegalArgumentException(
                    "Cannot use both setTargetResolution and setTargetAspectRatio on the same "
                            + "config.");
        }

        // A resolution selector excludes both of the other settings. For example, an aspect ratio
        // plus a selector fails here.
        if (config.getResolutionSelector(null) != null && (hasTargetAspectRatio
                || isAnyTargetResolutionSet)) {
            throw new IllegalArgumentException(
                    "Cannot use setTargetResolution or setTargetAspectRatio with "
                            + "setResolutionSelector on the same config.");
        }
    }
}
