package unnamed;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;
import java.util.List;

/**
 * Loads one video tab from the shared VideoScanner: the camera's videos, or with forDownload the
 * others. The state goes 10001 (scanning), then 10002 (videos found) or 10003 (none).
 */
public class VideoCleanViewModel extends AndroidViewModel {
    /** The tabs waiting for the running scan; the scanner holds one listener for all of them. */
    private static final List<VideoCleanViewModel> WAITING = new ArrayList<>();

    public final MutableLiveData<List<ExpandableGroup<VideoScanner.VideoFolder, VideoScanner.VideoInfo2>>> groupsLiveData = new MutableLiveData<>();
    public final MutableLiveData<List<VideoScanner.VideoInfo2>> deletedLiveData = new MutableLiveData<>();
    public final MutableLiveData<Integer> viewStateLiveData = new MutableLiveData<>();
    public boolean forDownload;

    public VideoCleanViewModel(@NonNull Application application) {
        super(application);
    }

    public MutableLiveData<List<ExpandableGroup<VideoScanner.VideoFolder, VideoScanner.VideoInfo2>>> getGroupsLiveData() {
        return groupsLiveData;
    }

    public MutableLiveData<List<VideoScanner.VideoInfo2>> getDeletedLiveData() {
        return deletedLiveData;
    }

    public MutableLiveData<Integer> getViewStateLiveData() {
        return viewStateLiveData;
    }

    public void loadVideos(boolean forDownload) {
        this.forDownload = forDownload;
        viewStateLiveData.setValue(10001);
        VideoScanner scanner = VideoScanner.getInstance(getApplication(), "videoClean");
        boolean first;
        synchronized (WAITING) {
            first = WAITING.isEmpty();
            if (!WAITING.contains(this)) {
                WAITING.add(this);
            }
        }
        if (first || scanner.mIsScanFinish) {
            scanner.setListener(() -> onScanFinished(scanner));
            scanner.startScan();
        }
    }

    private static void onScanFinished(VideoScanner scanner) {
        List<VideoCleanViewModel> models;
        synchronized (WAITING) {
            models = new ArrayList<>(WAITING);
            WAITING.clear();
        }
        for (VideoCleanViewModel model : models) {
            model.publish(model.forDownload ? scanner.getOtherFolders() : scanner.getFolders());
        }
    }

    private void publish(List<VideoScanner.VideoFolder> folders) {
        List<ExpandableGroup<VideoScanner.VideoFolder, VideoScanner.VideoInfo2>> groups = new ArrayList<>();
        for (VideoScanner.VideoFolder folder : folders) {
            if (folder.videos != null && !folder.videos.isEmpty()) {
                ExpandableGroup<VideoScanner.VideoFolder, VideoScanner.VideoInfo2> group = new ExpandableGroup<>(folder, new ArrayList<>(folder.videos));
                group.setExpanded(true);
                groups.add(group);
            }
        }
        groupsLiveData.postValue(groups);
        viewStateLiveData.postValue(groups.isEmpty() ? 10003 : 10002);
    }

    @Override
    protected void onCleared() {
        synchronized (WAITING) {
            WAITING.remove(this);
        }
    }
}
