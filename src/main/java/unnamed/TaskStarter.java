package unnamed;

import android.content.Context;

/** Starts a follow-up job of a scan on a thread of its own, and waits for it when asked. */
public class TaskStarter {
    public final Context context;

    public TaskStarter(Context context) {
        this.context = context;
    }

    /** No task: nothing to start. */
    public void start(Runnable task, String name, boolean wait) {
        if (task == null) {
            return;
        }
        Thread thread = new Thread(task, name != null ? name : "clear_sdk_task");
        thread.start();
        if (wait) {
            try {
                thread.join();
            } catch (InterruptedException ignored) {
            }
        }
    }
}
