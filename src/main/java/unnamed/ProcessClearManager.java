/*
 * Wraps a process cleaner from ClearSDKUtils to scan running apps and then kill them by pid list
 * and/or package list, relaying each step to caller-supplied ScanCallback and ClearCallback
 * objects. init must produce a cleaner before scan or clear reach it. During a scan, scanCallback
 * counts every reported package into totalMemory, and only packages accepted by
 * checkAndAddClearPackage into itemCount, scanClearedMemory and selectedPackages. clear sends pids
 * to procClearCallback and packages to pkgClearCallback. A static clearing flag, shared by all
 * instances, rejects overlapping clears, and reset after a clear wipes the scan totals and both
 * listeners.
 */
package unnamed;

import android.content.Context;

import com.dratetor.cleandroid.sdk.i.processclear.AppPackageInfo;
import com.dratetor.cleandroid.sdk.i.processclear.ICallbackClear;
import com.dratetor.cleandroid.sdk.i.processclear.ICallbackScan;
import com.dratetor.cleandroid.sdk.i.processclear.IProcessCleaner;
import com.dratetor.cleandroid.sdk.utils.ClearSDKUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds one client's scan and clear state; only the clearing flag is shared between instances.
 */
public class ProcessClearManager {
    /**
     * Set by init and used only in log lines.
     */
    public String clientId;
    /**
     * Incremented after each progress report from either clear callback, so each report carries
     * the count before that item; zeroed only by reset.
     */
    public int clearedCount;
    /**
     * Zeroed at the start of each clear and summed from progress reports; procClearCallback passes
     * it to onFinished3.
     */
    public int clearedMemory;
    public ClearCallback clearListener = null;
    public IProcessCleaner cleaner;
    /**
     * Passed to cleaner.scan; the two progress fields keep the last onProgress values so
     * onFoundItem can forward them, and no code shown resets them between scans.
     */
    public final ICallbackScan scanCallback = new ICallbackScan() {
        public int progressScanned = 0;
        public int progressTotal = 0;

        // The code argument is not forwarded; the listener gets the counts built up by
        // onFoundItem, then scanning is released so scan can run again.
        public void onFinished(int code) {
            Logger5.d("onFinished process scan mId=" + ProcessClearManager.this.clientId + " total=" + ProcessClearManager.this.totalMemory + " mScanClearMem=" + ProcessClearManager.this.scanClearedMemory);
            if(ProcessClearManager.this.scanListener != null) {
                ProcessClearManager.this.scanListener.onFinished2(ProcessClearManager.this.itemCount, ProcessClearManager.this.totalMemory, ProcessClearManager.this.scanClearedMemory);
            }

            ProcessClearManager.this.scanning = false;
        }

        public void onFoundItem(AppPackageInfo info) {
            Logger5.d("onFoundItem name=" + info.packageName + " root=false mId=" + ProcessClearManager.this.clientId);
            int[] clearablePids = info.clearablePids;
            // The type-1 choice is read here, while checkPackage below does its own lookup under
            // type 2, so a package must pass both.
            Boolean selected = PackageSelectionStore.getInstance(ProcessClearManager.this.context).getPackageSelected(info.packageName, 1);
            // An explicit "not selected" choice skips the package; otherwise it is checked for clearing
            if((selected == null || selected.booleanValue()) && checkPackage(ProcessClearManager.this, info, 2)) {

                ProcessClearManager.this.scanClearedMemory += info.usedMemory;
                ++ProcessClearManager.this.itemCount;
                Logger5.d("clear package=" + info.packageName + " mem=" + info.usedMemory + " totalMem=" + ProcessClearManager.this.scanClearedMemory);
            }

            // Counted whether or not accepted: packages of 30 and 50 with only the first accepted
            // give scanClearedMemory 30, itemCount 1, totalMemory 80.
            ProcessClearManager.this.totalMemory += info.usedMemory;
            if(ProcessClearManager.this.scanListener != null) {
                ProcessClearManager.this.scanListener.onFoundItem2(info, this.progressScanned, this.progressTotal);
            }

        }

        // Stores values only; they reach the listener with the next found item.
        public void onProgress(int scanned, int total, String item) {
            Logger5.d("onProgress scanned=" + scanned + " total=" + total + " item=" + item + " mId=" + ProcessClearManager.this.clientId);
            this.progressTotal = total;
            this.progressScanned = scanned;
        }

        public void onStart() {
            Logger5.d("onStart process scan id=" + ProcessClearManager.this.clientId);
        }
    };
    public Context context = null;
    /**
     * Set by clear when a package list is given, so procClearCallback leaves the final report to
     * pkgClearCallback; cleared by reset.
     */
    public boolean hasPkgClearTask;
    public int itemCount;
    public long elapsedTime ;
    public volatile boolean initialized;
    /**
     * Static, so a running clear on any instance makes every other instance's clear return at
     * once.
     */
    public static boolean clearing;
    public ScanCallback scanListener = null;
    public boolean scanning;



    /**
     * Receives results of cleaner.clearByPkg; progress is reported with type 1 and pendingCount as
     * the total.
     */
    public final ICallbackClear pkgClearCallback = new ICallbackClear() {
        public void onFinished(int code) {
            Logger5.d("onFinished mClearPackageCallback process clear mClearing=" + ProcessClearManager.clearing + " mHasPkgClearTask=" + ProcessClearManager.this.hasPkgClearTask + " mId=" + ProcessClearManager.this.clientId);
            if(ProcessClearManager.this.clearListener != null) {
                // Reports scanClearedMemory from the scan as the memory figure, not the
                // clearedMemory summed from progress; reset then releases clearing and drops both
                // listeners.
                ProcessClearManager.this.clearListener.onFinished3(code, ProcessClearManager.this.totalMemory, ProcessClearManager.this.scanClearedMemory);
            }

            ProcessClearManager.this.reset();
        }

        public void onProgress(int progress, int total, String item, int memory) {
            Logger5.d("onProgress mClearPackageCallback process clear item=" + item + " memory=" + memory + " mId=" + ProcessClearManager.this.clientId);
            if(ProcessClearManager.this.clearListener != null) {
                ProcessClearManager.this.clearListener.onProgress2(1, item, memory,ProcessClearManager.this.clearedCount, ProcessClearManager.this.pendingCount);
            }
            ProcessClearManager.this.clearedMemory += memory;

            ++ProcessClearManager.this.clearedCount;
        }

        public void onStart() {
            Logger5.d("onStart mClearPackageCallback process clear mId=" + ProcessClearManager.this.clientId);
        }
    };
    public int pendingCount;


    /**
     * Receives results of cleaner.clearByPid; progress is reported with type 0 and itemCount from
     * the scan as the total.
     */
    public final ICallbackClear procClearCallback = new ICallbackClear() {
        public void onFinished(int code) {
            Logger5.d("onFinished mClearProcCallback process clear mClearing=" + ProcessClearManager.clearing + " mHasPkgClearTask=" + ProcessClearManager.this.hasPkgClearTask + " mId=" + ProcessClearManager.this.clientId + " rtcode=" + code);
            // When a package clear follows, this callback leaves clearing set and the listener
            // untouched so pkgClearCallback ends the whole clear.
            if(!ProcessClearManager.this.hasPkgClearTask) {
                ProcessClearManager.clearing =false;
            }
            if(!ProcessClearManager.this.hasPkgClearTask) {
                if(ProcessClearManager.this.clearListener != null) {
                    ProcessClearManager.this.clearListener.onFinished3(code, ProcessClearManager.this.totalMemory, ProcessClearManager.this.clearedMemory);
                }

                ProcessClearManager.this.reset();
            }
            else {
                Logger5.w("has not pkg clear task");
            }
        }

        public void onProgress(int progress, int total, String item, int memory) {
            Logger5.d("onProgress mClearProcCallback process clear item=" + item + " memory=" + memory + " mId=" + ProcessClearManager.this.clientId);
            if(ProcessClearManager.this.clearListener != null) {
                ProcessClearManager.this.clearListener.onProgress2(0, item, memory, ProcessClearManager.this.clearedCount,ProcessClearManager.this.itemCount);
            }

            ProcessClearManager.this.clearedMemory += memory;
            ++ProcessClearManager.this.clearedCount;
        }

        public void onStart() {
            Logger5.d("onStart mClearProcCallback process clear mId=" + ProcessClearManager.this.clientId);
        }
    };
    public int scanClearedMemory;
    /**
     * Set by scan; the value 4 turns on isFilteredPackage in checkAndAddClearPackage.
     */
    public int scanType;
    public int totalMemory;

    /**
     * Only ever emptied, by resetScan.
     */
    public final List<String> pendingPackages = new ArrayList<>();
    /**
     * Filled by checkAndAddClearPackage during a scan and emptied by resetScan.
     */
    public final List<String> selectedPackages = new ArrayList<>();

    // Adds the package to the selected list when the stored or default choice allows clearing it
    public final boolean checkAndAddClearPackage(AppPackageInfo info, int type) {
        boolean added = false;
        String message = "checkAndAddClearPackage start mId=" + this.clientId;
        Logger5.d(message);
        if(info != null) {
            // A stored choice is looked up per package name and type; null means none was stored.
            Boolean selected = PackageSelectionStore.getInstance(this.context).getPackageSelected(info.packageName, type);
            if(selected != null) {
                if(!selected.booleanValue()) {
                    Logger5.d("find add package used selected ignore name=" + info.packageName);
                }
                else {
                    Logger5.d("find add package used selected name=" + info.packageName + " flag=" + info.flag);
                    int flag = info.flag;
                    // Flags 1 and 6 refuse a package even when it was explicitly selected.
                    if(flag != 1 && flag != 6) {
                        // Under scan type 4 the fixed names in isFilteredPackage are refused as
                        // well.
                        if(this.scanType == 4 && this.isFilteredPackage(info.packageName)) {
                            return false;
                        }

                        this.selectedPackages.add(info.packageName);
                        added = true;
                    }

                }
            }
            else {
                // With no stored choice the package's default decides, and here only flag 1
                // refuses it, so flag 6 is accepted.
                if(info.isDefaultChoosen == 1) {
                    Logger5.d("find add package rule selected name=" + info.packageName);
                    if(info.flag == 1 || this.scanType == 4 && this.isFilteredPackage(info.packageName)) {
                        return false;
                    }

                    this.selectedPackages.add(info.packageName);
                    added = true;
                }
                else {
                    // For type 2 with no default, the stored type-0 choice must be explicitly
                    // true: type-2 lookup null, isDefaultChoosen 0, type-0 choice true, flag 0,
                    // scanType 2 adds the package.
                    if(type == 2) {
                        selected = PackageSelectionStore.getInstance(this.context).getPackageSelected(info.packageName, 0);
                        if(selected != null && selected.booleanValue() && info.flag != 1 && (this.scanType != 4 || !this.isFilteredPackage(info.packageName))) {
                            this.selectedPackages.add(info.packageName);
                            added = true;
                        }

                        Logger5.d("find add package CHOICE_SUBTYPE_KEEP name=" + info.packageName + " value=" + selected);
                        return added;
                    }

                    // Any other type without a stored choice or default ends here with false.
                    Logger5.d("find add package ignore name=" + info.packageName + " value=" + selected);
                }
            }
        }

        return added;
    }

    /**
     * Static accessors let the anonymous callbacks and outside code read and change instance
     * fields.
     */
    public static boolean getHasPkgClearTask(ProcessClearManager manager) {
        return manager.hasPkgClearTask;
    }

    public static void setClearedCount(ProcessClearManager manager, int value) {
        manager.clearedCount = value;
    }

    public static int getClearedCount(ProcessClearManager manager) {
        return manager.clearedCount;
    }

    public static int getPendingCount(ProcessClearManager manager) {
        return manager.pendingCount;
    }

    public static int getClearedMemory(ProcessClearManager manager) {
        return manager.clearedMemory;
    }

    public static void setClearedMemory(ProcessClearManager manager, int value) {
        manager.clearedMemory = value;
    }

    public static ClearCallback getClearListener(ProcessClearManager manager) {
        return manager.clearListener;
    }

    public static void resetInstance(ProcessClearManager manager) {
        manager.reset();
    }

    public static void setItemCount(ProcessClearManager manager, int value) {
        manager.itemCount = value;
    }

    public static int getItemCount(ProcessClearManager manager) {
        return manager.itemCount;
    }

    public static ScanCallback getScanListener(ProcessClearManager manager) {
        return manager.scanListener;
    }

    public static void setScanning(ProcessClearManager manager, boolean b) {
        manager.scanning = b;
    }

    public static Context getContext(ProcessClearManager manager) {
        return manager.context;
    }

    public static String getClientId(ProcessClearManager manager) {
        return manager.clientId;
    }

    /**
     * Goes through checkAndAddClearPackage, so an accepted package is also added to
     * selectedPackages.
     */
    public static boolean checkPackage(ProcessClearManager manager, AppPackageInfo info, int type) {
        return manager.checkAndAddClearPackage(info, type);
    }

    /**
     * Returns 1 when flag is 1 or type is 101, else 0; a null info gives 0, and flag 0 with type
     * 101 gives 1.
     */
    public static int getSystemProcessFlag(AppPackageInfo info) {
        int systemFlag;
        if(info != null) {
            Logger5.d("getProcSystem name=" + info.packageName + " flag=" + info.flag + " type=" + info.type);
            if(info.flag == 1) {
                systemFlag = 1;
            }
            else {
                systemFlag = info.type == 101 ? 1 : 0;

            }
        }
        else {
            systemFlag = 0;
        }

        return systemFlag;
    }
    /**
     * Same choice as the first two branches of checkAndAddClearPackage but with no list change, no
     * scan-type filter and no type-0 fallback; info must not be null because the log line reads
     * it. Stored true with flag 6 gives false; no stored choice, default 1, flag 0 gives true.
     */
    public static boolean shouldSelectPackage(Context context, AppPackageInfo info, int type) {
        boolean result = true;
        Logger5.d("shouldSelect start type=" + type + " name=" + info.packageName + " flag=" + info.flag + " choose=" + (int) info.isDefaultChoosen + " type=" + type);
        Boolean choice = PackageSelectionStore.getInstance(context).getPackageSelected(info.packageName, type);
        if(choice != null) {
            if(choice.booleanValue()) {
                Logger5.d("find add package used selected name=" + info.packageName + " flag=" + info.flag);
                int flag = info.flag;
                if(flag != 1 && flag != 6) {
                    return result;
                }

                return false;
            }

            return false;
        }

        if(info.isDefaultChoosen == 1) {
            Logger5.d("find add package rule selected name=" + info.packageName);
            if(info.flag == 1) {
                return false;
            }

            return result;
        }

        return false;
    }
    /**
     * Clears scan results only; scanning and the scan callback's progress fields are left as they
     * are.
     */
    public final void resetScan() {
        Logger5.d("resetScan");
        this.pendingPackages.clear();
        this.selectedPackages.clear();
        this.itemCount = 0;
        this.totalMemory = 0;
        this.scanClearedMemory = 0;
    }
    public boolean isScanning() {
       return this.scanning;
    }

    /**
     * A call made while a scan runs is ignored; scanning is released by scanCallback.onFinished or
     * reset.
     */
    public void scan(int type, ScanCallback scanCallback) {
        Logger5.d("scan mScanning=" + this.scanning + " scanListener=" + scanCallback + " id=" + this.clientId);
        if(!this.scanning) {
            this.scanning = true;
            if(scanCallback != this.scanListener) {
                this.scanListener = scanCallback;
            }

            if(this.cleaner != null) {
                // Old totals are dropped and scanType set before the cleaner starts, since its
                // callbacks read both.
                resetScan();
                this.scanType = type;
                this.cleaner.scan(type, this.scanCallback);

                if(this.scanListener != null) {
                    // onStart2 is sent after cleaner.scan returns, so it can arrive after items
                    // the cleaner already reported.
                    this.scanListener.onStart2();
                }
            }
        }
    }

    /**
     * Dropping the cleaner lets a later init create a new one, because init builds one only when
     * the field is null.
     */
    public void uninit() {
        Logger5.d("unInit id=" + this.clientId);
        IProcessCleaner processCleaner = this.cleaner;
        if(processCleaner != null) {
            processCleaner.destroy();
        }
        this.cleaner = null;
    }

    /**
     * Only forwards the request; state is reset when the cleaner's clear callbacks report
     * finishing.
     */
    public void cancelClear() {
        Logger5.d("cancelClear mClearing=" + clearing + " id=" + this.clientId + " clearmem=" + this.scanClearedMemory + " count=" + this.itemCount);
        IProcessCleaner processCleaner = this.cleaner;
        if(processCleaner != null) {
            processCleaner.cancelClear();
        }
    }

    /**
     * Does nothing before init has produced a cleaner.
     */
    public void setOption(String key, String value) {
        IProcessCleaner processCleaner = this.cleaner;
        if(processCleaner != null) {
            processCleaner.setOption(key, value);
        }
    }

    /**
     * clearedMemory and pendingCount are not zeroed here; clear zeroes them when it starts.
     */
    public final void reset() {
        Logger5.d("reset");
        this.resetScan();
        this.scanning = false;
        clearing =false;
        this.hasPkgClearTask = false;
        this.scanListener = null;
        this.clearListener = null;
        this.clearedCount = 0;
    }

    public void clear(int type, List<String> pidList, List<String> pkgList, ClearCallback clearCallback, boolean singleClear) {
        Logger5.d("clear mClearing=" + clearing + " id=" + this.clientId + " clearmem=" + this.scanClearedMemory + " count=" + this.itemCount + " singleClear=" + singleClear);
        // The busy report of code 1 goes to the listener already stored, not to clearCallback,
        // which is not assigned yet.
        if(clearing) {
            Logger5.e("clearing, abort");
            if(this.clearListener != null) {
                this.clearListener.onFinished3(1, 0, 0);
            }

            return;
        }

        clearing = true;
        // Totals are recomputed once the busy check passes. With 3 pids and 2 packages,
        // pendingCount is 5.
        this.pendingCount = 0;
        this.clearedMemory = 0;
        if(pkgList != null) {
            this.pendingCount += pkgList.size();
        }

        if(pidList != null) {
            this.pendingCount += pidList.size();
        }

        if(clearCallback != this.clearListener) {
            this.clearListener = clearCallback;
        }

        // Without a cleaner the flag set above is released so later clears are not rejected.
        if(this.cleaner != null) {
            if(this.clearListener != null) {
                this.clearListener.onStart3();
            }

            boolean hasPkgClear = pkgList != null && pkgList.size() > 0;



            // With no package list, singleClear reports success at once and resets, which nulls
            // clearListener. Otherwise clearing is released here unless a package clear follows.
            if(pidList != null && pidList.size() > 0) {
                Logger5.d("pidList=" + pidList.size() + " hasPkgClear=" + hasPkgClear);
                this.cleaner.clearByPid(pidList, type, this.procClearCallback);
                if(this.clearListener != null && !hasPkgClear) {
                    if(singleClear) {
                        this.clearListener.onFinished3(0, 0, 0);
                        this.reset();
                    }
                    else {
                        clearing = false;
                    }
                }
                else if(!hasPkgClear) {
                    clearing = false;
                }
            }

            // A clear with a package list keeps clearing true until pkgClearCallback finishes.
            // hasPkgClearTask tells procClearCallback to leave the final report to the package
            // callback.
            if(hasPkgClear) {
                Logger5.d("pkgsize=" + pkgList.size());
                this.hasPkgClearTask = true;
                this.cleaner.clearByPkg(pkgList, type, this.pkgClearCallback);
            }
            else {
                clearing = false;
            }
        }
        else {
            clearing = false;
        }
    }

    // Security apps that must not be killed by scheduled clearing
    public final boolean isFilteredPackage(String packageName) {
        // Exact, case-sensitive comparison against two fixed names; a null packageName throws
        // NullPointerException.
        if(packageName.equals("com.sofo.mobilesafe") || packageName.equals("com.qihoo.antivirus")) {
            Logger5.d("filterSchedulePackage not kill packageName=" + packageName);
            return true;
        }

        return false;
    }

    /**
     * The application context is kept, but cleaner.init gets the context passed in.
     */
    public boolean init(Context context, String id) {
        Logger5.d("init start id=" + id);
        this.clientId = id;
        if(context != null) {
            this.context = context.getApplicationContext();
        }

        // A cleaner is created only once: a second call just updates clientId and context and
        // returns false.
        if(this.cleaner == null && this.context != null) {
            this.cleaner = ClearSDKUtils.getProcessCleanerImpl(this.context);
            if(this.cleaner != null) {
                this.cleaner.init(context);
                // This option is set on every new cleaner before init reports success.
                this.cleaner.setOption("kill_process_by_flag", "on");
                return true;
            }
        }

        return false;
    }



    /**
     * Subclasses must override all three methods, because the base bodies throw
     * NullPointerException when called.
     */
    public static class ClearCallback {
        /**
         * type is 0 for the pid clear and 1 for the package clear; clearedCount is the count
         * before this item.
         */
        public void onProgress2(int type, String item, int memory, int clearedCount, int totalCount) {
            throw null;
        }

        /**
         * code 1 with zero totals is sent when clear finds another clear running.
         */
        public void onFinished3(int code, int iTotalCount, int iCleanMemory) {
            throw null;
        }

        public void onStart3() {
            throw null;
        }
    }
    /**
     * As with ClearCallback, each method must be overridden because the base bodies throw
     * NullPointerException.
     */
    public static class ScanCallback {
        /**
         * The two counts are the last scanned and total values from the scan's onProgress.
         */
        public void onFoundItem2(AppPackageInfo info, int processClearPercent, int processTotal) {
            throw null;
        }

        public void onFinished2(int itemCount, int iTotalCount, int iCleanMemory) {
            throw null;
        }

        public void onStart2() {
            throw null;
        }
    }

}
