package unnamed;

/** The service ProxySupplier hands out behind a forwarding proxy (ProxyHandler). */
public interface ProxiedService {
}
