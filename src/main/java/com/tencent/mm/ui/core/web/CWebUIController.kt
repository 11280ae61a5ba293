package com.tencent.mm.ui.core.web

import com.tencent.mm.common.agentweb.AgentWebUIControllerImplBase

/**
 * The web page's UI controller: AgentWeb's default prompts and error page.
 */
class CWebUIController : AgentWebUIControllerImplBase()
