package unnamed;

/**
 * What a scan task (BaseTask) tells the one that runs it: its start, its progress over the whole,
 * each entry it finds, each kind of junk it has done with, and its end (1 ran through, 0 cancelled).
 */
public interface CleanListener {
    void onStart();

    void onProgress(int progress, int total, String currentItem);

    void onSingleTaskEnd(int taskId);

    void onFinished(int success);

    void onEntry(CacheEntry entry);
}
