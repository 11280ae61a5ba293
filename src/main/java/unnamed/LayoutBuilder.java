/*
 * Fluent contract for configuring a layout: the setters and build return a builder, and getLayout
 * yields a non-null ViewGroup.
 */
package unnamed;

import android.view.ViewGroup;

import androidx.annotation.NonNull;

/**
 * 布局构建接口
 */
public interface LayoutBuilder {
    LayoutBuilder setEnabled(boolean enabled);

    LayoutBuilder setVisible(boolean visible);

    @NonNull
    ViewGroup getLayout();

    LayoutBuilder build();
}
