/*
 * Base RecyclerView holder that previews one media item. The constructor reads the shared config
 * and screen sizes, finds the PhotoView, then calls initView so subclasses can look up their own
 * views. bind runs a fixed sequence: pick the crop or original size, compute a display size, call
 * loadMedia with it, adjust layout params, choose a scale type, then call onShow and onBindMedia.
 * A static factory inflates a layout and picks a subclass by type code.
 */
package unnamed;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.R;
import com.luck.picture.lib.photoview.PhotoView;

public abstract class BaseMediaHolder extends RecyclerView.ViewHolder {
    public final AppConfig config; // 专用共享配置实例

    // 核心组件
    public final int screenWidth;    // 当前屏幕宽度
    public final int targetWidth;
    public final int screenHeight;// 屏幕高度
    public PhotoView photoView;// 基础图片视图
    public OnMediaListener listener;// 媒体交互回调
    public LocalMedia currentMedia;// 当前绑定的媒体数据

    public BaseMediaHolder(@NonNull View itemView) {
        super(itemView);
        // 初始化配置和尺寸
        config = AppConfig.getInstance();
        screenWidth = ScreenUtils.getScreenWidth(itemView.getContext());
        targetWidth = ScreenUtils.getTargetWidth(itemView.getContext());

        screenHeight = ScreenUtils.getScreenHeight(itemView.getContext());

        // 初始化基础视图
        photoView = itemView.findViewById(R.id.I11I1IlII11);

        // 子类初始化
        initView(itemView);
    }

    /**
     * 媒体绑定核心流程
     */
    public void bind(LocalMedia media, int position) {
        // This is stored first so the subclass hooks called below can read it.
        currentMedia = media;

        // 1. 获取有效尺寸
        int[] size = getMediaSize(media);
        int[] targetSize = MediaSizeUtils.computeDisplaySize(size[0], size[1]);

        // 2. 子类实现加载逻辑
        loadMedia(media, targetSize[0], targetSize[1]);

        // 3. 设置动态视图布局参数
        adjustLayoutParams(media);

        applyScaleType(media);

        // 4. 子类处理显示逻辑
        onShow();

        onBindMedia(media);

    }

    /**
     * 获取有效媒体尺寸
     */
    public int[] getMediaSize(LocalMedia media) {
        // The crop size is used only when the media is cropped and both crop sides are positive.
        // For example, a cropped item reporting 0x0 falls back to its original width and height.
        return media.isCropped() && media.getCropWidth() > 0 && media.getCropHeight() > 0 ? new int[]{media.getCropWidth(), media.getCropHeight()} : new int[]{media.getWidth(), media.getHeight()};// 优先使用裁剪后尺寸，否则使用原始尺寸
    }

    /**
     * 调整视图布局参数
     */
    public void adjustLayoutParams(LocalMedia media) {
        // 屏幕宽度小于基准宽度且媒体尺寸有效时居中显示
        if (!config.keepPreviewLayout && screenWidth < targetWidth && media.getWidth() > 0 && media.getHeight() > 0) {

            ViewGroup.LayoutParams lp = photoView.getLayoutParams();
            FrameLayout.LayoutParams flp = (FrameLayout.LayoutParams) lp;

            // These lines size the PhotoView to the full screen and center it inside its
            // FrameLayout parent.
            flp.width = screenWidth;
            flp.height = screenHeight;
            flp.gravity = Gravity.CENTER;
        }
    }


    public void applyScaleType(LocalMedia media) {
        // 根据图片宽高设置缩放类型
        if (MediaUtils.isLongImage(media.getWidth(), media.getHeight())) {
            // Long images fill the view and are cropped, while all others fit whole inside it.
            photoView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        } else {
            photoView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        }
    }

    // region 子类必须实现的抽象方法
    public abstract void initView(View itemView);

    public abstract void loadMedia(LocalMedia media, int w, int h);

    public abstract void onShow();

    public abstract void onBindMedia(LocalMedia media);
    // endregion

    // region 公共接口方法
    public void setListener(OnMediaListener listener) {
        this.listener = listener;
    }

    /**
     * These are empty hooks that subclasses may override.
     */
    public void onSizeChanged() {
    }

    public void onRecycled() {
    }
    // endregion

    // region 静态工厂方法
    public static BaseMediaHolder createViewHolder(ViewGroup parent, int type, int layoutId) {
        // attachToRoot is false because RecyclerView attaches item views itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
        // Type 2 maps to image and type 3 to audio, and every other value falls back.
        if (type == 2) return new ImageViewHolder(view);
        if (type == 3) return new AudioViewHolder(view);
        return new FallbackViewHolder(view);
    }
    // endregion

    // region 界面交互接口

    /**
     * 媒体操作回调接口
     */
    public interface OnMediaListener {
        /**
         * 媒体路径准备就绪回调
         */
        void onPathReady(String path);

        void onMediaSelected(LocalMedia media);

        void onBackPressed();
    }

}
