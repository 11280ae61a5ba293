package unnamed

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import coil.Coil
import coil.request.ImageRequest
import com.b.w.mob.ui.musictimer.MusicTimer
import com.b.w.mob.ui.musictimer.MusicTimerDetailActivity
import com.tencent.mm.ui.core.BaseRecyclerViewAdapter

/**
 * The music timer's list: a cover, title and length per track; a tap opens the track's player
 * page with the track as "music_timer_data".
 */
class MusicTimerAdapter(context: Context) : BaseRecyclerViewAdapter<MusicTimer, ItemMusicTimerBinding>(context) {

    override fun viewBinding(parent: ViewGroup, viewType: Int): ItemMusicTimerBinding =
        ItemMusicTimerBinding.inflate(LayoutInflater.from(parent.context), parent, false)

    override fun onBind(viewBinding: ItemMusicTimerBinding, data: MusicTimer) {
        viewBinding.tvMusicTimerTitle.text = data.title
        viewBinding.tvMusicTimerTime.text = data.time
        val cover = viewBinding.ivMusicTimerCover
        Coil.imageLoader(cover.context).enqueue(ImageRequest.Builder(cover.context).data(data.img2 ?: data.img1).target(cover).build())
        viewBinding.root.setOnClickListener {
            getContext().startActivity(Intent(getContext(), MusicTimerDetailActivity::class.java).putExtra("music_timer_data", data))
        }
    }
}
