package unnamed

import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

/**
 * The app's one Moshi instance: the generated adapters where the model classes have them, Kotlin
 * reflection for the other Kotlin classes.
 */
object JsonHolder {
    private val moshi: Moshi by lazy { Moshi.Builder().addLast(KotlinJsonAdapterFactory()).build() }

    @JvmStatic
    fun get(): Moshi = moshi
}
