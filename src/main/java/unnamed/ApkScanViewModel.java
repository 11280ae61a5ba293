package unnamed;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Scans for the APK files of one tab off the main thread. The state goes 10001 (scanning), then
 * 10002 (files found) or 10003 (none); the found files follow.
 */
public class ApkScanViewModel extends ViewModel {
    public final MutableLiveData<List<ApkCleanManager.ApkCleanItem>> foundFilesLive = new MutableLiveData<>();
    public final MutableLiveData<List<ApkCleanManager.ApkCleanItem>> selectedFilesLive = new MutableLiveData<>();
    public final MutableLiveData<Integer> stateLive = new MutableLiveData<>();

    public MutableLiveData<List<ApkCleanManager.ApkCleanItem>> getFoundFilesLive() {
        return foundFilesLive;
    }

    /** The files to leave the list. */
    public MutableLiveData<List<ApkCleanManager.ApkCleanItem>> getSelectedFilesLive() {
        return selectedFilesLive;
    }

    public MutableLiveData<Integer> getStateLive() {
        return stateLive;
    }

    public void startScan(ApkCleanManager manager, boolean forInstalled) {
        stateLive.setValue(10001);
        new Thread(() -> {
            List<ApkCleanManager.ApkCleanItem> items = new ArrayList<>(manager.scanApks(forInstalled));
            foundFilesLive.postValue(items);
            stateLive.postValue(items.isEmpty() ? 10003 : 10002);
        }).start();
    }
}
