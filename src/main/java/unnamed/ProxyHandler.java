/*
 * Wraps a ProxiedServiceImpl in a JDK dynamic proxy whose handler forwards each call to it. The
 * shared proxy is built once, on first access to lazyProxy, by ProxySupplier under synchronized
 * lazy initialization.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.Arrays;

public final class ProxyHandler implements InvocationHandler {
    public static final Lazy<ProxiedService> lazyProxy = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, ProxySupplier.INSTANCE);
    public final ProxiedService target;

    public ProxyHandler(ProxiedServiceImpl obj) {
        this.target = obj;
    }

    public static final Object createProxy(ProxyHandler handler) {
        // The proxy implements only the interfaces the target's class declares directly, since
        // getInterfaces omits inherited ones.
        Object proxy = Proxy.newProxyInstance(handler.target.getClass().getClassLoader(),
                handler.target.getClass().getInterfaces(), handler);

        return proxy;
    }

    public static final Lazy getLazyProxy() {
        return lazyProxy;
    }

    // Forwards every call made on the proxy to the wrapped target.
    @Override
    public final Object invoke(final Object proxy, final Method method, final Object[] args) throws IllegalAccessException, InvocationTargetException {
        // Null args, as for methods without parameters, become an empty array; exceptions thrown
        // by the target come out wrapped in InvocationTargetException.
        Object object = method != null ? method.invoke(this.target, args == null ? new Object[0] : Arrays.copyOf(args, args.length)) : null;

        return object;
    }
}
