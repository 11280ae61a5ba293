package unnamed;

/**
 * The permission reminders' codes. One value per reminder, read as its key or its code (the same
 * string): the reminder counters are stored under it.
 */
public enum AuthCode {
    AUXILIARY_FUN("auxiliary_fun"),
    BOOT_COMPLETED("boot_completed"),
    CALL("call"),
    GROUP("group"),
    BATTERY_OPTIMIZATIONS("battery_optimizations"),
    NOTIFICATION_MANAGER("notification_manager"),
    NOTIFY("notify"),
    PACKAGE_USAGE("package_usage"),
    POWER_PROTECT("power_protect"),
    SYSTEM_WINDOW("system_window"),
    WALL_PAPER("wall_paper"),
    WRITE_STORAGE("write_storage");

    private final String code;

    AuthCode(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }

    public String getKey() {
        return code;
    }
}
