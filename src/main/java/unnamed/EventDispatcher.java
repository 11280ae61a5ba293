package unnamed;

/** Hands the clean SDK's events to the app's event bus (EventBus), each on the channel named by its class. */
public final class EventDispatcher {
    private static final EventDispatcher INSTANCE = new EventDispatcher();

    public static EventDispatcher getInstance() {
        return INSTANCE;
    }

    public void post(Object event) {
        EventBus.channel(event.getClass().getName()).post(event);
    }
}
