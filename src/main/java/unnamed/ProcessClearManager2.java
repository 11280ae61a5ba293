/*
 * Scans running processes through a ProcessClearManager engine, turns each reported process into
 * one or two TrashInfo rows, and clears the rows left selected. startScan creates the engine on
 * first use, and scanListener passes each found process through buildItemForUi and addProcessItem
 * into trashList. When the scan finishes, commitTempData sorts that list and publishes it to the
 * shared TrashCache singleton. beginClear splits the rows to clear into package names and process
 * ids, removes them from trashList and starts the engine's clear; clearListener relays progress
 * and the end through uiHandler. Rows are built only if setCallback has supplied a scanCallback
 * before the scan.
 */
package unnamed;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;
import android.text.TextUtils;

import com.dratetor.cleandroid.sdk.i.processclear.AppPackageInfo;
import com.dratetor.cleandroid.sdk.i.processclear.ICallbackClear;
import com.dratetor.cleandroid.sdk.i.processclear.ICallbackScan2;
import com.dratetor.cleandroid.sdk.i.trashclear.TrashCategory;
import com.dratetor.cleandroid.sdk.i.trashclear.TrashInfo;
import com.dratetor.cleandroid.sdk.i.whitelist.IWhitelist;
import com.dratetor.cleandroid.sdk.utils.SystemUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class ProcessClearManager2 {

	/**
	 * Message codes dispatched by uiHandler. They work as switch labels because they are final
	 * fields initialized with constants.
	 */
	public final int MSG_CLEAR_FINISH = 2;
	public final int MSG_CLEAR_CANCEL = 3;
	public final int MSG_CLEAR_PROGRESS = 4;

	public final Context context;

	/**
	 * Tag passed to the engine's init; initProcessClear replaces a null or empty tag with
	 * "unknown" before using it.
	 */
	public String processTag;

	public ProcessClearManager processClear = null;
	public long scanStartTime = 0;
	public long lastUpdateTime = 0;

	public IWhitelist whitelist = null;
	public PackageManager packageManager = null;

	/**
	 * Static, so every instance shares it: beginClear sets it when a clear starts and
	 * clearListener.onFinished3 resets it.
	 */
	public static boolean isClearing = false;

	/**
	 * Set by beginClear and never reset in this class; while it is true, onFinished3 releases the
	 * engine, so the next startScan builds a new one.
	 */
	public boolean clearInProgress = false;
	/**
	 * True when the platform's Manifest.permission declares REAL_GET_TASKS, checked once by
	 * reflection; when true, buildItemForUi adds no cache rows.
	 */
	public boolean hasRealGetTasks = false;

	/**
	 * Rows of the current scan, owned by this object: emptied before each engine scan, reordered
	 * and pruned by tempDataToCacheData, and searched by package in onItemChecked and
	 * getItemsByPackage.
	 */
	public final List<TrashInfo> trashList = new ArrayList<>();
	/**
	 * Recounted by beginClear over every row passed in, selected or not; processedSize narrows the
	 * running total to int at each step.
	 */
	public int processedCount = 0;
	public int processedSize = 0;
	/**
	 * Kill mode passed unchanged to both the engine's scan and its clear.
	 */
	public int killType = 2;

	/**
	 * Bound to the main looper, so clearCallback runs on the UI thread whatever thread the engine
	 * reports from. A cancel reaches the callback as code 1 and a normal end as 0.
	 */
	public final Handler uiHandler = new Handler(Looper.getMainLooper()) {
		@Override
		public void dispatchMessage(Message msg) {
			Logger5
					.debug("dispatchMessage msg.what=" + msg.what);
			switch (msg.what) {

				case MSG_CLEAR_PROGRESS:
					String name = (String) msg.obj;
					int processed = msg.arg1;
					int total = msg.arg2;
					Logger5.debug(
							"MSG_UPDATE_PROGRESSBAR pos="
									+ msg.arg1 + " max="
									+ msg.arg2 + " name="
									+ name);
					if (clearCallback != null) {
						// The package name in the message is only logged; the callback gets null
						// and -1 in its place.
						clearCallback.onProgress(processed, total, null, -1);
					}
					break;
				case MSG_CLEAR_FINISH:
					Logger5.debug("MSG_KILL_FINISH");

					if (clearCallback != null) {
						clearCallback.onFinished(0);
					}
					break;
				case MSG_CLEAR_CANCEL:
					Logger5
							.debug("MSG_KILL_CANCEL");

					if (clearCallback != null) {
						clearCallback.onFinished(1);
					}
					break;
			}

		}
	};

	public TrashCache trashCache;

	public ICallbackClear clearCallback;
	public ICallbackScan2 scanCallback;

	/**
	 * Gate for UI messages: beginClear sets it only when there is something to clear, and the
	 * first finish message turns it off, so later finish calls send nothing.
	 */
	public boolean notifyEnabled;

	public boolean isUsingPids = false;

	public long pendingBytes = 0;
	/**
	 * Running sum of the sizes of selected rows reported to scanCallback.onFoundJunk, reset by
	 * onStart2 at the start of each scan.
	 */
	public int junkFoundTotal = 0;
	/**
	 * Listener the engine reports scan events to. It builds UI rows only when a scanCallback
	 * exists, then forwards each event to the optional userScanListener.
	 */
	public final ProcessClearManager.ScanCallback scanListener = new ProcessClearManager.ScanCallback() {

		@Override
		public void onFoundItem2(AppPackageInfo processInfo, int scanIndex, int scanTotal) {
			Logger5.debug("scan onProgress name" + processInfo.packageName
					+ "scanIndex:" + scanIndex + "scanTotal:" + scanTotal);

			if (scanCallback != null) {
				buildItemForUi(processInfo);
			}

			if (userScanListener != null) {
				// userScanListener receives the engine's running totalMemory and scanClearedMemory
				// here, not the index and total passed to this method.
				userScanListener.onFoundItem2(processInfo, processClear.totalMemory, processClear.scanClearedMemory);
			}
		}

		@Override
		public void onFinished2(int clearPid, int totalmemory, int clearedMemory) {
			Logger5.debug("scan onFinished"
					+ " count=" + clearPid
					+ " totalMem=" + totalmemory
					+ " clearMem=" + clearedMemory);

			// Sorts and publishes the collected rows before scanCallback hears of the end, so a
			// callback that reads getTrashList gets the new list.
			commitTempData();

			if (scanCallback != null) {
				scanCallback.onFinished(0);
			}

			if (userScanListener != null) {
				userScanListener.onFinished2(clearPid, totalmemory, clearedMemory);
			}
		}

		@Override
		public void onStart2() {
			Logger5.debug("scan onStart");

			junkFoundTotal = 0;

			if (scanCallback != null) {
				scanCallback.onStart();
			}

			if (userScanListener != null) {
				userScanListener.onStart2();
			}
		}
	};
	/**
	 * Listener the engine reports clear events to. ACC adds up the memory freed over one clear and
	 * is zeroed in onStart3; events freeing 100 and then 250 give ACC 100 and then 350.
	 */
	public final ProcessClearManager.ClearCallback clearListener = new ProcessClearManager.ClearCallback() {
		public int ACC = 0;

		@Override
		public void onProgress2(int clearedPid, String clearedPkg,
								int clearedMemory, int clearedTotal, int processedTotal) {
			Logger5.debug("clear onProgress type=" + clearedPid + " item=" + clearedPkg
					+ " memory=" + clearedMemory + " index=" + clearedTotal + " total=" + processedTotal);

			ACC += clearedMemory;
			notifyClearProgress(clearedPkg, clearedTotal, processedTotal, clearedMemory, ACC);
		}

		@Override
		public void onFinished3(int retCode, int clearProcessCount, int clearedMemory) {
			Logger5.debug("clear onFinished code=" + retCode + " totalMem=" + clearProcessCount + " clearMem=" + clearedMemory);
			isClearing = false;
			// A nonzero retCode is reported as a cancel, which reaches clearCallback as code 1;
			// the entry count is always passed as 0.
			notifyClearFinished(retCode != 0, 0, clearedMemory);

			// Because beginClear always sets clearInProgress, the engine is released after each
			// clear it starts, and startScan later builds a new one through initProcessClear.
			if (clearInProgress) {
				if (processClear != null) {
					Logger5.debug("waiting clear task finished");
					processClear.uninit();
					processClear = null;
				}
			}
		}

		@Override
		public void onStart3() {
			Logger5.debug("onStart");

			if (clearCallback != null) {
				clearCallback.onStart();
			}

			ACC = 0;
		}
	};
	public ProcessClearManager.ScanCallback userScanListener;

	public ProcessClearManager2(Context context, String processTag) {
		this.context = context;
		this.processTag = processTag;
		packageManager = context.getPackageManager();

		try {
			// getDeclaredField throws, not returns null, when the field is absent, so reaching the
			// assignment means the field exists.
			if (Manifest.permission.class.getDeclaredField("REAL_GET_TASKS") != null) {
				hasRealGetTasks = true;
			}
		} catch (NoSuchFieldException e) {
			Logger5.info("has not REAL_GET_TASKS field, let go");
		}

	}

	/**
	 * Looks up the process-wide TrashCache singleton on first call and keeps it in this instance.
	 */
	public TrashCache getTrashCache() {
		Logger5.debug("getProcessClearCacheData");
		if (trashCache == null) {
			trashCache = TrashCache.getInstance();
		}
		return trashCache;
	}

	/**
	 * Process-wide holder for the last published rows, kept in a TrashCategory of type 31, the
	 * type addProcessItem gives each row.
	 */
	public static class TrashCache {

		public TrashCategory trashCategory;

		public boolean hasData;
		public static TrashCache instance;
		/**
		 * Holds the elapsedRealtime of the last markExpired call, which beginClear makes for a
		 * clear of a non-empty list without a rescan.
		 */
		public long expireTime = 0;

		public static synchronized TrashCache getInstance() {
			if (instance == null) {
				instance = new TrashCache();
				instance.ensureCategory();
			}
			return instance;
		}

		public synchronized void markExpired() {
			Logger5
					.info("set cache expired time");
			expireTime = SystemClock.elapsedRealtime();
		}

		/**
		 * Assigns the given list to the category itself, with no copy, and marks data as present;
		 * a null list or a missing category leaves the cache as it was.
		 */
		public synchronized void setList(ArrayList<TrashInfo> list) {
			Logger5.debug("setList");
			if (list != null) {
				for (TrashInfo info : list) {
					Logger5
							.info("item name="
									+ info.packageName);

				}
			}
			if (trashCategory != null && list != null) {
				trashCategory.trashInfoList = list;
				notifyUpdateData();
				hasData = true;
			}
		}

		public TrashCategory getTrashCategory() {
			Logger5
					.debug("getTrashClearCategory");
			return trashCategory;
		}

		/**
		 * Drops the published rows but leaves hasData as it is; it relies on getInstance having
		 * created the category.
		 */
		public synchronized void reset() {
			Logger5.debug("reset");
			if (trashCategory.trashInfoList != null)
				trashCategory.trashInfoList = null;
		}

		public void notifyUpdateData() {
			Logger5.debug("notifyUpdateData");
		}

		public final synchronized void ensureCategory() {
			if (trashCategory == null) {
				trashCategory = new TrashCategory(31);
			}
		}
	}

	/**
	 * Builds one row for a process and appends it to trashList. A cache row carries the clearable
	 * pid array with clearMemory as its size and is dropped when clearMemory is not positive; a
	 * normal row is sized from usedMemory times 1024. A selected row also adds its size to
	 * junkFoundTotal and reports it to scanCallback.
	 */
	public final void addProcessItem(AppPackageInfo processInfo, int clearType, int isSystemCore,
								boolean isCacheItem, boolean isUsingPids) {

		TrashInfo info = new TrashInfo();
		info.type = 31;
		info.packageName = processInfo.packageName;
		info.desc = SystemUtils.getAppName(info.packageName, packageManager);
		if (isCacheItem) {
			if (processInfo.clearMemory > 0)
				info.dataType = 0;
			else {
				Logger5
						.warn("addCacheProcess Fail processInfo.clearMemory <= 0" + (processInfo.packageName));
				return;
			}
			info.size = processInfo.clearMemory;

			Boolean savedSelected = PackageSelectionStore.getInstance(context).getPackageSelected(processInfo.packageName, clearType);
			if (savedSelected != null && !savedSelected) {//有缓存选择，且缓存选择为false
				info.isSelected = false;
			} else {
				// Cache rows start selected, and only a stored false choice for this package and
				// clear type unselects them.
				info.isSelected = true;
			}
			// A "clr_pids" array makes beginClear clear the row by process id; normal rows never
			// get one, so they are cleared by package name.
			info.bundle.putIntArray("clr_pids", processInfo.clearablePids);
			// The "cache" advice keeps this row's key in tempDataToCacheData distinct from the
			// normal row of the same package.
			info.clearAdvice = "cache";

		} else {
			info.dataType = processInfo.flag;
			if (isUsingPids) {
				// When pids are cleared separately, the normal row shows only the memory left
				// after the cache part: usedMemory 5000 and clearMemory 2000 give (5000 - 2000) *
				// 1024 = 3072000. If clearMemory is 5000 or more, the full 5000 * 1024 is used.
				int rest = (processInfo.usedMemory - processInfo.clearMemory);
				if (rest > 0) {
					info.size = rest * 1024;
				} else {
					info.size = processInfo.usedMemory * 1024;
				}
			} else {
				info.size = processInfo.usedMemory * 1024;
			}

			info.clearType = clearType;

			if (info.bundle != null) {
				info.bundle.putBoolean("s_usr_white", isSystemCore == 1);
			}

			boolean importance = processInfo.bundle.getBoolean("importance");
			if (importance) {
				info.bundle.putBoolean("a_clear", importance);
			}

			int killFlag = processInfo.bundle.getInt("killFlag", 0);
			if (killFlag != 0) {
				Logger5
						.debug(
								"add process kill flag, package:"
										+ processInfo.packageName + ", killflag:"
										+ killFlag);
				info.bundle.putInt("killFlag", killFlag);
			}
			// Normal rows follow the engine's selection rule, not the stored choice that cache
			// rows use.
			info.isSelected = ProcessClearManager.shouldSelectPackage(context, processInfo, clearType);
		}

		if (info.isSelected && scanCallback != null) {

			junkFoundTotal += info.size;
			// A failing onFoundJunk is logged and swallowed, so the row is still added.
			try {
				scanCallback.onFoundJunk(junkFoundTotal, info.size, null);
			} catch (Throwable e) {
				e.printStackTrace();
			}
		}
		trashList.add(info);
	}

	/**
	 * Stores the user's choice for this package and clear type, then copies isSelected onto the
	 * first trashList row that matches both. A failing store is ignored, so the list is still
	 * updated.
	 */
	public void onItemChecked(TrashInfo itemInfo) {

		if (itemInfo == null) {
			return;
		}

		try {
			PackageSelectionStore.getInstance(context).setPackageSelected(itemInfo.packageName, itemInfo.clearType, itemInfo.isSelected);
		} catch (Exception e) {
		}

		if (trashList != null) {
			for (TrashInfo i : trashList) {
				if (i.packageName.equals(itemInfo.packageName) && i.clearType == itemInfo.clearType) {
					Logger5.debug("onItemChecked mProcessList " + i.packageName);

					i.isSelected = itemInfo.isSelected;
					break;
				}
			}
		}

	}

	/**
	 * Sends at most one finish or cancel message per enabled clear, then disables notifications.
	 * The count and memory go in arg2 and arg1, but the handler does not read them.
	 */
	public final void notifyClearFinished(boolean isCancel, int totalEntryCount, int availedtotalmemory) {

		Logger5.debug("notifyClearFinished clearCount=" + totalEntryCount + " cancel=" + isCancel);
		if (notifyEnabled) {
			Message msg = new Message();

			msg.what = isCancel ? MSG_CLEAR_CANCEL : MSG_CLEAR_FINISH;
			msg.arg1 = availedtotalmemory;
			msg.arg2 = totalEntryCount;
			uiHandler.sendMessage(msg);

			notifyEnabled = false;
		}


	}

	/**
	 * force reaches scanImpl as isSync.
	 */
	public void startScan(boolean force) {
		Logger5.debug("onStart scan");
		if (processClear == null) {
			initProcessClear();
		}

		if (processClear != null) {
			scanImpl(force);
		}

	}

	public boolean clearTrashList(List<TrashInfo> list) {
		// No rescan, so only the selected rows are cleared.
		return beginClear(list, false);
	}

	public final boolean canGetTasks() {
		return true;
	}

	public void setScanListener(ProcessClearManager.ScanCallback scanListener) {
		userScanListener = scanListener;
	}

	/**
	 * Returns every row of the package, cache and normal alike, in trashList order; null when
	 * trashList is empty, not an empty list.
	 */
	public final List<TrashInfo> getItemsByPackage(String packageName) {
		Logger5.debug("getRemoveList name=" + packageName);
		if (trashList == null || trashList.isEmpty()) {
			return null;
		}
		ArrayList<TrashInfo> pkgItems = new ArrayList<>();
		for (TrashInfo info : trashList) {
			if (info.packageName.equals(packageName)) {
				Logger5
						.debug("getRemoveList ignorename="
								+ info.packageName);
				pkgItems.add(info);
			}
		}
		return pkgItems;
	}

	/**
	 * With nothing to exclude, this only reorders trashList and publishes it to the cache.
	 */
	public final void commitTempData() {
		tempDataToCacheData(null);
	}

	public final void scanImpl(boolean isSync) {
		Logger5.debug("scanImpl: force? "
				+ isSync);

		try {
			if (processClear != null) {
				// A scan already running is left alone, and no callback fires for this call.
				if (processClear.isScanning()) {
					Logger5.debug("process scanning...");
				} else {
					if (!canGetTasks() && !isSync) {
						Logger5
								.info("use cache, do not need to scan");
						if (trashList != null) {
							trashList.clear();
							List<TrashInfo> listData = getTrashList();
							if (listData != null)
								trashList.addAll(listData);
						}

						if (scanCallback != null) {
							scanCallback.onFinished(0);
						}
					} else {

						// The working list and the published cache are both emptied before the
						// engine scans, so rows from an earlier scan never mix with new ones.
						Logger5.debug("scanImpl reset cache");

						if (trashList != null) {
							trashList.clear();
						}
						getTrashCache().reset();
						processClear.scan(killType, scanListener);

					}
				}

			}
		} catch (Exception e) {
			// Failures, including those from the engine's scan call, reach scanCallback as code
			// -1.
			Logger5.printError(e);
			if (scanCallback != null) {
				scanCallback.onFinished(-1);
			}
		}
	}

	/**
	 * Posts progress only while notifications are on for this clear; clearedMemory and the running
	 * ACC are accepted but left out of the message.
	 */
	public final void notifyClearProgress(String clearedPkg, int clearedTotal, int processedTotal, int clearedMemory, int ACC) {
		Logger5
				.debug("notifyClearProgress packageName=" + clearedPkg);
		if (notifyEnabled) {
			Message msg = new Message();

			msg.what = MSG_CLEAR_PROGRESS;
			msg.obj = clearedPkg;
			msg.arg1 = clearedTotal;
			msg.arg2 = processedTotal;
			uiHandler.sendMessage(msg);
		}
	}

	public void cancelClear2() {

		Logger5.debug("cancelClear()" + " mProcessClear=" + processClear);

		if (processClear != null) {
			try {
				processClear.cancelClear();
			} catch (Exception e) {
				Logger5.error("cancelKillProcess" + e.getMessage());
			}
		}

	}

	public boolean isPidClearSupported() {
		return false;
	}

	/**
	 * A null argument keeps the callback already set, so callers can replace one callback without
	 * losing the other.
	 */
	public void setCallback(ICallbackScan2 scanCallback, ICallbackClear clearCallback) {
		Logger5.debug("setCallback");
		if (scanCallback != null && this.scanCallback != scanCallback) {
			this.scanCallback = scanCallback;
		}

		if (clearCallback != null && this.clearCallback != clearCallback) {
			this.clearCallback = clearCallback;
		}
	}

	/**
	 * Decides which rows a reported process produces. A cache row needs pid clearing supported, no
	 * REAL_GET_TASKS and a non-empty clearablePids array.
	 */
	public final void buildItemForUi(AppPackageInfo processInfo) {

		//add scanlog
		Logger5.info("buildItemForUi name=" + processInfo.packageName);

		isUsingPids = isPidClearSupported();

		boolean canAddPidItem = isUsingPids && !hasRealGetTasks && processInfo.clearablePids != null && processInfo.clearablePids.length > 0;

		int clearType = processInfo.getClearType();

		int isSystemCore = ProcessClearManager.getSystemProcessFlag(processInfo);

		// clearType 2: flags 6 and 7 produce nothing; otherwise a normal row is added unless the
		// process is system core, and a cache row may follow.
		if (clearType == 2) {

			// skip active user or super whitelist
			if (processInfo.flag == 6 || processInfo.flag == 7) {
				Logger5
						.debug("skip user or super whitelist:" + processInfo.packageName + " clearType:"
								+ clearType + " flag:" + processInfo.flag);
				return;
			}

			//reject system core do not show to UI
			if (isSystemCore != 1) {
				addProcessItem(processInfo, clearType, isSystemCore, false, canAddPidItem);
			} else {
				Logger5
						.debug("ignore system core object：" + (processInfo.packageName));
			}

			//mem cache item
			if (canAddPidItem) {
				addProcessItem(processInfo, clearType, isSystemCore, true, canAddPidItem);
			}

		} else {

			// clearType 3 produces only the cache row, never a normal row.
			if (clearType == 3) {

				//cache
				if (canAddPidItem) {
					addProcessItem(processInfo, clearType, isSystemCore, true, canAddPidItem);
				}
			} else {

				//normal
				if (ProcessClearManager.shouldSelectPackage(context, processInfo, clearType)) {
					addProcessItem(processInfo, clearType, isSystemCore, false, canAddPidItem);
					if (canAddPidItem) {
						addProcessItem(processInfo, clearType, isSystemCore, true, canAddPidItem);
					}
				} else {
					//normal
					if (processInfo.flag != 1
							&& processInfo.flag != 6) {
						addProcessItem(processInfo, clearType, isSystemCore, false, canAddPidItem);
					}
					// cache
					if (canAddPidItem) {
						addProcessItem(processInfo, clearType, isSystemCore, true, canAddPidItem);
					}

				}
			}

		}
	}

	/**
	 * Clears the selected rows, or every row when isNeedScan is set. Rows with a "clr_pids" array
	 * add their ids to pidEntryList and the others add their package name. Returns false without
	 * clearing when the list or the engine is null, and true once the engine call returns.
	 */
	public boolean beginClear(List<TrashInfo> trashList, boolean isNeedScan) {
		Logger5.debug("clear refreshAfterKilled=" + isNeedScan);

		// Cache expiry is stamped only for a clear of a non-empty list without a rescan.
		if (trashList != null && !trashList.isEmpty() && !isNeedScan) {
			getTrashCache().markExpired();
		}

		// The counters are reset before the null checks, so a rejected call still zeroes them.
		processedCount = 0;
		processedSize = 0;

		if (trashList == null) {
			return false;
		}

		if (processClear == null) {
			return false;
		}

		// Set before the engine call, so clearListener releases the engine when the clear ends.
		clearInProgress = true;
		isClearing = true;
		List<String> pkgList = new ArrayList<>();
		List<String> pidEntryList = new ArrayList<>();
		List<TrashInfo> pkgItems = new ArrayList<>();
		boolean pidChecked = false;

		for (TrashInfo info : trashList) {

			processedCount++;
			processedSize = (int) (processedSize + info.size);
			if (info.isSelected || isNeedScan) {
				int[] entryList = info.bundle.getIntArray("clr_pids");

				if (entryList != null && entryList.length > 0) {
					Logger5.debug("add clear by id name=" + info.packageName
							+ " entryList=" + entryList + " procmemSize=" + info.size);
					for (int id : entryList) {
						pidEntryList.add(String.valueOf(id));
					}

					pkgItems.add(info);
					pidChecked = true;
				} else {
					Logger5.debug("add clear by name=" + info.packageName
							+ " entryList=" + entryList + " procmemSize=" + info.size);
					pkgList.add(info.packageName);
					pkgItems.add(info);
				}
			} else {
				Logger5.debug("add remain by name=" + info.packageName);
			}
		}

		// Without a rescan, the rows being cleared leave trashList and the rest is republished.
		// With a rescan, passing trashList itself removes every row if any pid row was picked;
		// otherwise each listed package's rows are removed in turn.
		if (!isNeedScan) {
			Logger5.debug("clear update temp data");
			tempDataToCacheData(pkgItems);
		} else {
			if (pidChecked) {
				Logger5.debug("clear remove piditem");
				tempDataToCacheData(trashList);
			} else {
				for (TrashInfo info : trashList) {
					List<TrashInfo> pidItems = getItemsByPackage(info.packageName);
					if (pidItems != null) {
						Logger5
								.debug("clear remove package name="
										+ info.packageName + " size="
										+ pidItems.size());
						tempDataToCacheData(pidItems);
					}
				}
			}
		}

		try {
			if (processClear != null) {
				Logger5.debug("clear pkg=" + pkgList.size() + " pid="
						+ pidEntryList.size());
				// Progress and the finish are reported for a clear that ends something; an empty one
				// gets no finish from ProcessClearManager.
				notifyEnabled = !pkgList.isEmpty() || !pidEntryList.isEmpty();
				processClear.clear(killType, pidEntryList, pkgList, clearListener, isNeedScan);
			}
			return true;
		} catch (Exception e) {
			Logger5.error("beginKillProcess" + e.getMessage());
			return false;
		}
	}

	public final void initProcessClear() {
		Logger5.debug("initProcessClear");
		if (processClear == null) {
			processClear = new ProcessClearManager();
			if (TextUtils.isEmpty(processTag)) {
				processTag = "unknown";
			}
			processClear.init(context.getApplicationContext(), processTag);
			// Set once, right after the new engine is initialized.
			processClear.setOption("kill_process_by_flag", "on");
		}
	}

	/**
	 * Returns the cache's own list, not a copy, or null when nothing has been published.
	 */
	public List<TrashInfo> getTrashList() {
		Logger5.trace("getTrashList");

		List<TrashInfo> trashInfoList = null;
		TrashCategory trashCategory = getTrashCache().getTrashCategory();
		if (trashCategory != null && trashCategory.trashInfoList != null) {
			trashInfoList = trashCategory.trashInfoList;
		}
		return trashInfoList;
	}

	/**
	 * Orders by size, largest first; equal sizes keep their order because Collections.sort is
	 * stable.
	 */
	public class SizeComparator implements Comparator<TrashInfo> {

		@Override
		public int compare(TrashInfo info1, TrashInfo info2) {

			if (info1.size < info2.size) {
				return 1;
			} else if (info1.size > info2.size) {
				return -1;
			} else {
				return 0;
			}
		}


	}

	/**
	 * Rebuilds trashList from every row whose key is not among pidItems, selected rows first and
	 * then unselected, each group largest first, and publishes the result to the cache. When
	 * trashList is empty, nothing changes and nothing is published.
	 */
	public final void tempDataToCacheData(List<TrashInfo> pidItems) {
		Logger5
				.info("tempDataToCacheData, mProcessTrashTempList: "
						+ trashList);

		ArrayList<TrashInfo> list = new ArrayList<>();
		List<TrashInfo> removelist = new ArrayList<>();
		Set<String> pkgs;
		if (trashList != null && !trashList.isEmpty()) {

			pkgs = new HashSet<>();
			if (pidItems != null && !pidItems.isEmpty()) {

				for (TrashInfo pi : pidItems) {
					// The key joins advice, clear type, package and data type as text, so a cache
					// row and a normal row of the same package do not collide.
					pkgs.add("" + pi.clearAdvice + pi.clearType + pi.packageName + pi.dataType);
				}
			}

			Logger5.info("ignorePkg :" + pkgs);
			for (TrashInfo itemInfo : trashList) {
				if (!pkgs.contains("" + itemInfo.clearAdvice + itemInfo.clearType + itemInfo.packageName + itemInfo.dataType)) {
					if (itemInfo.isSelected) {
						list.add(itemInfo);
					} else {
						removelist.add(itemInfo);
					}
				} else {
					Logger5.debug(
							"tempDataToCacheData ignore name="
									+ itemInfo.packageName);
				}
			}

			// Selected sizes 10 and 30 with an unselected 50 end up in the order 30, 10, 50.
			try {
				Collections.sort(list, new SizeComparator());
				Collections.sort(removelist, new SizeComparator());
				list.addAll(removelist);
				trashList.clear();
				trashList.addAll(list);
				Logger5.debug(
						"tempDataToCacheData will setList");
				for (TrashInfo itemInfo : list) {
					Logger5.debug(
							"tempDataToCacheData setitem="
									+ itemInfo.packageName);
				}
				this.getTrashCache().setList(list);
			} catch (Exception e) {
				Logger5.printError(e);
			}
		}
	}
}
