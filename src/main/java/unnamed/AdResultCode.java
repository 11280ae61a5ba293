/*
 * Enumerates ad outcomes, each with a fixed integer code: negative codes are failures grouped by
 * stage, and positive codes are successes.
 */
package unnamed;

public enum AdResultCode {

	/*
	 * -11～-20 表示广告请求失败 -11 : 请求失败 -12 : 请求超时 
	 * -21～-30 表示广告渲染失败 -21 : 渲染失败 -22 : 渲染无结果 -23 : 渲染超时 
	 * -30～-40 表示广告未使用失败 -31 : 尝试使用未加载的广告，loading -32 : 尝试使用未加载的广告，waiting -33 :
	 * 尝试使用未加载的广告，渲染无界面 
	 * -1 表示失败 
	 * 1 表示成功
	 */
	AD_REQUEST_FAILURE(-11), 
	AD_REQUEST_TIMEOUT(-12),
	AD_RENDER_FAILURE(-21), 
	AD_NO_RESULT(-22), 
	AD_RENDER_TIMEOUT(-23), 
	AD_LOCAL_ERROR(-24), 
	AD_TIMEOUT(-25), 
	AD_NO_USED(-30),
	AD_LOADING_NO_ACTIVITY(-31), 
	AD_WAITING_NO_ACTIVITY(-32), 
	AD_RENDERING_NO_ACTIVITY(-33), 
	AD_SHOWING(-34),
	FAILURE(-1), 
	SUCCESS(1), 
	SUCCESS_SURPLUS(2);

	private AdResultCode(int code) {
		this.code = code;
	}

	/**
	 * Returns the value stored at construction; for example, AD_RENDER_TIMEOUT yields -23.
	 */
	public int getCode() {
		return code;
	}

	public int code;
}
