package unnamed;

/**
 * One reminder's counters as read from the reminder store, and whether its permission is held (1).
 */
public class ReminderState {
    public final long lastTime;
    public final int showTime;
    public final int confirmTime;
    public final int cancelTime;
    public final int granted;

    public ReminderState(long lastTime, int showTime, int confirmTime, int cancelTime, int granted) {
        this.lastTime = lastTime;
        this.showTime = showTime;
        this.confirmTime = confirmTime;
        this.cancelTime = cancelTime;
        this.granted = granted;
    }
}
