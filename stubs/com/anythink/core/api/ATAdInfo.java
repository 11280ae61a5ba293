// Stand-in for the TopOn ad SDK's ATAdInfo: the info object passed with ad events (no members are read yet).
package com.anythink.core.api;

public class ATAdInfo {
}
