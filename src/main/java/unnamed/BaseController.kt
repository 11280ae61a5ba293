package unnamed

import com.qq.e.ads.nativ.NativeUnifiedADData

/**
 * A GDT self-rendered native ad's controller, one class per ad model
 * (`com.b.w.ad.tencent.nativecontroller.Controller<modelId>`, found by [NativeControllerFactory]).
 */
abstract class BaseController(val nativeUnifiedADData: NativeUnifiedADData)
