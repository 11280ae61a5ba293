/*
 * Supplies the lazily built shared service: each invoke wraps a new ProxiedServiceImpl in a
 * ProxyHandler proxy and casts it to ProxiedService.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ProxySupplier extends LambdaBase implements Function0 {
    public static final ProxySupplier INSTANCE = new ProxySupplier();

    @Override
    public final Object invoke() {
        ProxyHandler proxyHandler = new ProxyHandler(new ProxiedServiceImpl());
        Object proxy = ProxyHandler.createProxy(proxyHandler);

        return (ProxiedService) proxy;
    }

    public ProxySupplier() {
        super(0);
    }
}
