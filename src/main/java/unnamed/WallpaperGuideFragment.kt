package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView

/**
 * The finish page's result after the first speed-up when no live wallpaper is set: the result
 * texts and a button that asks the system to set the app's live wallpaper.
 */
class WallpaperGuideFragment : BaseResultFragment<WallpaperGuideBinding>() {

    override fun viewBinding(inflater: LayoutInflater, container: ViewGroup?): WallpaperGuideBinding =
        WallpaperGuideBinding.inflate(inflater, container, false)

    override fun fragmentAlias(): String = "finish_wallpaper_guide"

    override fun createTitleTipsView(): TextView = binding.titleView

    override fun createFinishTipsView(): TextView = binding.descView

    override fun createContainer(): ViewGroup? = null

    override fun initView() {
        binding.setButton.setOnClickListener {
            WallpaperHelper.setLiveWallpaper(requireContext())
        }
        super.initView()
    }
}
