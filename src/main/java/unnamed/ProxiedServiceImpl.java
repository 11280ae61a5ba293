package unnamed;

/** The object behind ProxySupplier's proxy. */
public class ProxiedServiceImpl implements ProxiedService {
}
