package unnamed

import com.qq.e.ads.nativ.NativeUnifiedADData

object NativeControllerFactory {

    fun createController(modelId: String?, nativeUnifiedADData: NativeUnifiedADData): BaseController? {
        return try {
            //通过反射获取Controller
            val clazz = Class.forName("com.b.w.ad.tencent.nativecontroller.Controller$modelId")
            val constructor = clazz.getConstructor(NativeUnifiedADData::class.java)
            constructor.newInstance(nativeUnifiedADData) as BaseController
        } catch (e: Exception) {
            null
        }
    }
}
