package unnamed

import com.squareup.moshi.Moshi

/** The app's one JSON (Moshi) instance; the config classes bring their generated adapters. */
object GsonProvider {
    val gson: Moshi = Moshi.Builder().build()
}
