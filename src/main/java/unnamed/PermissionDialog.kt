package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup

/** The hint shown beside the system prompt: why the phone-state and storage permissions are asked. */
class PermissionDialog : com.tencent.mm.ui.core.BaseDialog<PermissionHintBinding>() {

    override fun viewBinding(inflater: LayoutInflater, container: ViewGroup?): PermissionHintBinding =
        PermissionHintBinding.inflate(inflater, container, false)

    override fun dialogAlias(): String = "permission_hint"

    override fun initView() {}
}
