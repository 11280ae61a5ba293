// Stand-in for AgentWeb's AgentWebUIControllerImplBase (see AgentWeb.java): the base of an app's
// web UI controller. The stand-in shows no prompts of its own, so it has no members.
package com.tencent.mm.common.agentweb;

public class AgentWebUIControllerImplBase {
}
