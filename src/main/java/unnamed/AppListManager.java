/*
 * Builds and keeps an Android app list out of several collectors, pooling their progress and
 * running the heavy list work off the main path. Each collector posts to one MainLoopHandler under
 * its own message code, and handleMessage2 routes every message. Scan progress is a bitmask of
 * SCAN_STEP_ bits guarded by stateLock, with state doing the same for the lifecycle.
 * checkScanFinished polls until the required bits are set, then refreshAllAsync copies the shared
 * lists and works on them in a new thread. That thread posts the result back, and
 * handleRefreshResult stores it and notifies the scan callback or the ResultListener. The
 * constructor must run before beginScan, and beginScan before any scan step.
 */
package unnamed;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import java.lang.ref.WeakReference;
import java.text.Collator;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.locks.ReentrantLock;

public class AppListManager {

	/** Told of each refresh that is not the scan's own: its source (UPDATE_FROM_...) and whether it succeeded. */
	public interface ResultListener {
		void onResult(int from, boolean success);
	}

	/**
	 * One of the STATE_ values, read and written through getState and setState under stateLock.
	 */
	public volatile int state = STATE_INIT;
	/**
	 * Bitmask of SCAN_STEP_ bits. It is only changed under stateLock, by addScanFlag and
	 * removeScanFlag.
	 */
	public volatile int scanFlags = 0;

	/**
	 * Everything is set up in initCollectors, so the handler binds to the thread that calls this
	 * constructor.
	 */
	public AppListManager(Context context)
	{
		initCollectors(context);
	}

	/**
	 * Starts one refresh on a new thread and reports it back as a MESSAGE_WHAT_HANDLE_RESULT_LIST
	 * message carrying from as arg1. A call made while a refresh is running is logged and dropped,
	 * not queued.
	 */
	public final void refreshAllAsync(final int from)
	{
		if(refreshing)
		{
			Logger2.info("asyncRefreshAllResultList skiped, from=(" + from + ")");
			return;
		}
		// The lists are filled here, on the calling thread, so the worker thread reads its own
		// copies of the shared lists rather than fields that handlers may change meanwhile.
		final RefreshResult result = new RefreshResult();
		result.appList = new ArrayList<AppEntry>();

		// The collector's list is used as returned; if it is null, an empty list takes its place.
		result.appInfoList = appInfoCollector.getEntries();
		if(result.appInfoList == null)
		{
			result.appInfoList = new ArrayList<AppEntry>();
		}
		result.groupResults = new ArrayList<AppGroupResult>();
		result.unusedApps = new ArrayList<AppEntry>();

		result.packageIndex = new HashMap<String, AppEntry>();

		if(preinstallCloudData!=null)
		{
			result.preinstallList = new ArrayList<PreinstallCloudData>(preinstallCloudData);
		}
		else
		{
			result.preinstallList = new ArrayList<PreinstallCloudData>();
		}
		result.unusedEntries = new ArrayList<UnusedAppEntry>(unusedAppList);
		result.groupConfigList = new ArrayList<AppGroupConfig>(groupConfigs);
		// This set is passed by reference, not copied like the lists above.
		result.packageNames = packageNames;

		// Cleared only in handleRefreshResult, which the finally block always causes to be posted.
		refreshing = true;

		Logger2.info("asyncRefreshAllResultList running, from=(" + from + ")");

		final Context appContext = context;

		new Thread(new Runnable(){
			public void run()
			{
				// Stays 1 if any step throws, and the Throwable is swallowed, so failure shows
				// only as arg2 != 0 in the result message.
				int resultCode = 1;
				try
				{
					updateAppSizes(context, result.appList, false);
					updateAppSizes(context, result.appInfoList, true);

					// The index is built with appList first, so for a package present in both
					// lists the appInfoList entry wins, because put overwrites.
					buildPackageIndex(result.appList, result.packageIndex);
					buildPackageIndex(result.appInfoList, result.packageIndex);
					updateSystemAppList(appContext, result.appList, result.preinstallList);

					// Matching runs before refreshSameTypeApps, because that call removes grouped
					// entries from appInfoList. Matched UnusedAppEntry items are removed from the
					// copied list, so each one is matched once, and appInfoList takes precedence.
					markUnusedApps(result.appInfoList, result.unusedEntries, result.unusedApps);
					markUnusedApps(result.appList, result.unusedEntries, result.unusedApps);
					sortByUsage(result.unusedApps);

					refreshSameTypeApps(result.appInfoList, result.groupConfigList, result.groupResults);

					// Reached only if every step above finished without throwing.
					resultCode = 0;
				}
				catch(Throwable tr)
				{
				}
				finally
				{
					// Posting from finally means a result message always arrives, so refreshing is
					// always reset even after a failure.
					final Message msg = getMainHandler(AppListManager.this).obtainMessage(MESSAGE_WHAT_HANDLE_RESULT_LIST, from, resultCode, result);
					getMainHandler(AppListManager.this).sendMessage(msg);
				}
			}
		}).start();
	}

	public void setListener(ResultListener l)
	{
		mListener = l;
	}

	/**
	 * Handles AppInfoCollector messages, keyed by the collector's code in arg1.
	 */
	public final void handleAppInfoMessage(Message msg)
	{
		switch(msg.arg1)
		{
		// Marks the app-info step done. addScanFlag ignores it unless a scan is running.
		case 4: // loading task done
			Logger2.debug("AppInfoCollector MESSAGE_CODE_LOADING_TASK_DONE " + appInfoCollector.getEntries().size());
			addScanFlag(SCAN_STEP_LOAD_APP_INFO);
			break;
		case 1: // start getting entries
			Logger2.debug("AppInfoCollector MESSAGE_CODE_START_GET_ENTRIES ");
			removeScanFlag(SCAN_STEP_LOAD_APP_INFO);
			break;
		case 3: // entries item changed
			// Changes are acted on only after a scan has finished.
			if(STATE_READY != getState()) break;
			Logger2.debug("MESSAGE_CODE_ENTRIES_ITEM_CHANGED " + msg.obj + "  " + msg);
			// Forwards the changed item (msg.obj) as a package-removed message, which
			// handlePackageRemoved then processes in a later handler pass.
			Message message = mainHandler.obtainMessage(MESSAGE_WHAT_UNINSTALL_PACKAGE, msg.obj );
			mainHandler.sendMessage(message);
			break;
		default:
			break;
		}
	}

	/**
	 * Tracks only the SCAN_STEP_LOAD_SYSTEM_APP bit. checkScanFinished does not require this bit,
	 * so it never holds a scan back.
	 */
	public final void handleSystemAppMessage(Message msg)
	{
		switch(msg.arg1)
		{
		case 4: // loading task done
			Logger2.debug("SystemAppCollector MESSAGE_CODE_LOADING_TASK_DONE " + systemAppCollector.getEntries().size());
			addScanFlag(SCAN_STEP_LOAD_SYSTEM_APP);
			break;
		case 1: // start getting entries
			Logger2.debug("SystemAppCollector MESSAGE_CODE_START_GET_ENTRIES");
			removeScanFlag(SCAN_STEP_LOAD_SYSTEM_APP);
			break;
		default:
			break;
		}
	}

	/**
	 * Creates the handler and the three collectors, and points each collector at the handler under
	 * its own message code so handleMessage2 can tell them apart.
	 */
	public final void initCollectors(Context context)
	{
		this.context = context;
		setState(STATE_INIT);

		// Handler's no-argument constructor binds to the current thread's Looper, so this must run
		// on a thread that has one, and every message below is handled there.
		mainHandler = new MainLoopHandler(this);
		systemAppCollector = new SystemAppCollector(context);
		systemAppCollector.init(
				mainHandler,
				MESSAGE_WHAT_LOAD_SYSTEM_APP);
		// All collectors start disabled.
		systemAppCollector.setEnabled(false);

		systemAppCollectorBackup = new SystemAppCollector(context);
		systemAppCollectorBackup.init(
				mainHandler,
				MESSAGE_WHAT_LOAD_SYSTEM_APP_BACKUP);
		systemAppCollectorBackup.setEnabled(false);

		appInfoCollector = new AppInfoCollector(context);
		appInfoCollector.init(
				mainHandler,
				MESSAGE_WHAT_LOAD_APP);
		appInfoCollector.setEnabled(false);
	}

	/**
	 * Holds the manager only weakly, so pending messages do not keep it alive. Once it is
	 * collected, messages are logged and dropped.
	 */
	public static class MainLoopHandler extends Handler {
		public final WeakReference<AppListManager> ownerRef;

		public MainLoopHandler(AppListManager owner)
		{
			ownerRef = new WeakReference<AppListManager>(owner);
		}

		@Override
		public void handleMessage(Message msg)
		{
			final AppListManager owner = ownerRef.get();
			if(owner==null)
			{
				Logger2.info("MainLoopHandler: model==(null), msg.what=(" + msg.what + ")");
				return;
			}
			owner.handleMessage2(msg);
		}
	}

	/**
	 * Timing and callback of the current scan. Times are wall-clock milliseconds, and endTime
	 * stays 0 until handleRefreshResult finishes the scan.
	 */
	public static class ScanState {
		public ScanProgressCallback callback;
		public long startTime ;
		public long endTime;
		public long lastStartTime;
	}

	/**
	 * These codes go in Message.what. Collectors report their own step codes in arg1 under these.
	 */
	private static final int MESSAGE_WHAT_START_SCAN = 0x10001;
	private static final int MESSAGE_WHAT_LOAD_SYSTEM_APP = 0x10002;
	private static final int MESSAGE_WHAT_LOAD_APP = 0x10003;
	private static final int MESSAGE_WHAT_REPORT_REFRESH = 0x10004;
	private static final int MESSAGE_WHAT_REFRESH_SYSTEM_APP_LIST = 0x10005;
	private static final int MESSAGE_WHAT_LOAD_SYSTEM_APP_BACKUP = 0x10006;

	/**
	 * Internal codes this class posts to its own handler.
	 */
	private static final int MESSAGE_WHAT_CHECK_STATE = 0x20001;
	private static final int MESSAGE_WHAT_UNINSTALL_PACKAGE = 0x20002;
	private static final int MESSAGE_WHAT_REFRESH_APP_LIST = 0x20003;
	private static final int MESSAGE_WHAT_HANDLE_RESULT_LIST = 0x20004;

	/**
	 * Lifecycle values for state. Refreshes and collector events are acted on mainly in
	 * STATE_READY and STATE_READY_SCANING.
	 */
	public static final int STATE_INIT = 0;
	public static final int STATE_READY_SCANING = 1;
	public static final int STATE_SCANING_CANCELED = 2;
	public static final int STATE_READY = 3;
	public static final int STATE_GARBAGE_SCANING = 4;

	/**
	 * Each step is a distinct bit so steps can be ORed together: 1, 2, 4, 8, 16, 32.
	 */
	private static final int SCAN_STEP_LOAD_SYSTEM_APP = 1;
	private static final int SCAN_STEP_LOAD_APP_INFO = 1<<1;
	private static final int SCAN_STEP_LOAD_SYSTEM_APP_BACKUP = 1<<2;
	private static final int SCAN_STEP_LOAD_PRELOAD_INFO = 1<<3;
	private static final int SCAN_STEP_LOAD_USAGE_INFO = 1<<4;
	private static final int SCAN_STEP_LOAD_GROUP_PRESET_INFO = 1<<5;

	/**
	 * After 5000 ms checkScanFinished forces the group-preset and backup bits. Between checks it
	 * waits 200 ms, and startScan waits 200*5/2 = 500 ms before the first check.
	 */
	private static final long SCAN_TIMEOUT = 5000;
	private static final long SCAN_CHECK_DELAY = 200;

	public MainLoopHandler mainHandler;

	public SystemAppCollector systemAppCollector = null;
	public SystemAppCollector systemAppCollectorBackup = null;
	public AppInfoCollector appInfoCollector = null;

	public Context context = null;

	/**
	 * Set true when the backup collector reports code 4, and false when it starts again or is
	 * restarted.
	 */
	public boolean isBackupCollect = false;

	public BroadcastReceiver packageReceiver = null;

	public List<PreinstallCloudData> preinstallCloudData = new ArrayList<PreinstallCloudData>();

	/**
	 * Latest successful RefreshResult. It is null until the first success, and a failed refresh
	 * keeps the previous one.
	 */
	public RefreshResult allResultList = null;

	/**
	 * Copied into each refresh. handlePackageRemoved removes entries from it directly.
	 */
	public final List<UnusedAppEntry> unusedAppList = new ArrayList<UnusedAppEntry>();

	public List<AppGroupConfig> groupConfigs = new ArrayList<AppGroupConfig>();

	public ScanState scanState = null;

	public ResultListener mListener = null;

	/**
	 * Guards state and scanFlags. The progress callback is called after the lock is released.
	 */
	public final ReentrantLock stateLock = new ReentrantLock();

	/**
	 * Plain flag, set in refreshAllAsync and cleared in handleRefreshResult.
	 */
	public boolean refreshing = false;

	public Set<String> packageNames = new HashSet<String>();

	/**
	 * Routes every handler message by what. Unknown codes are ignored.
	 */
	public final void handleMessage2(Message message)
	{
		switch(message.what)
		{
		case MESSAGE_WHAT_START_SCAN:
			startScan();
			break;
		case MESSAGE_WHAT_LOAD_SYSTEM_APP:
			handleSystemAppMessage(message);
			break;
		case MESSAGE_WHAT_LOAD_SYSTEM_APP_BACKUP:
			handleBackupMessage(message);
			break;
		case MESSAGE_WHAT_LOAD_APP:
			handleAppInfoMessage(message);
			break;
		case MESSAGE_WHAT_REPORT_REFRESH:
			// Accepted but does nothing.
			break;
		case MESSAGE_WHAT_CHECK_STATE:
			checkScanFinished(message);
			break;
		case MESSAGE_WHAT_UNINSTALL_PACKAGE:
			handlePackageRemoved(message);
			break;
		case MESSAGE_WHAT_REFRESH_APP_LIST:
			handleRefreshRequest(message);
			break;
		case MESSAGE_WHAT_HANDLE_RESULT_LIST:
			handleRefreshResult(message);
			break;
		case MESSAGE_WHAT_REFRESH_SYSTEM_APP_LIST:
			handleCollectorRestart(message);
			break;
		}
	}

	/**
	 * Sets a step bit only while a scan is running and returns whether it did. The callback gets
	 * the mask read under the lock, e.g. flags 8|32 plus step 2 gives 42. scanState must already
	 * be set by beginScan, because it is read without a null check.
	 */
	public final boolean addScanFlag(int step)
	{
		if (getState() != STATE_READY_SCANING) return false;
		stateLock.lock();
		scanFlags |= step;
		int flags = scanFlags;
		stateLock.unlock();
		if(scanState.callback!=null)
			scanState.callback.onProgress(flags);
		return true;
	}

	public final void setState(int state)
	{
		stateLock.lock();
		this.state = state;
		stateLock.unlock();
	}

	/**
	 * Setting the bit only when absent avoids a second onProgress call for a step already done.
	 */
	public final void addScanFlagIfMissing(boolean isUsageSkiped)
	{
		if (!hasScanFlag(SCAN_STEP_LOAD_USAGE_INFO)) { addScanFlag(SCAN_STEP_LOAD_USAGE_INFO); }
	}

	/**
	 * Only in STATE_READY. arg1 == 1 resets and reloads the backup system collector, and any other
	 * value triggers a refresh tagged UPDATE_FROM_USAGE.
	 */
	public final void handleCollectorRestart(Message msg)
	{
		if (getState() != STATE_READY) return;
		boolean isSytem = msg.arg1 == 1;
		if (isSytem) {
			isBackupCollect = false;
			systemAppCollectorBackup.reset();
			systemAppCollectorBackup.getEntries();
		} else {
			refreshAllAsync(UPDATE_FROM_USAGE);
		}
	}

	/**
	 * Handles the backup system collector. Its done code records completion in any state, but
	 * starts a refresh only once the scan has finished.
	 */
	public final void handleBackupMessage(Message msg)
	{
		switch(msg.arg1)
		{
		case 4: // loading task done
			isBackupCollect = true;
			if(getState() != STATE_READY) return;
			Logger2.debug("SystemAppCollectorBackup MESSAGE_CODE_LOADING_TASK_DONE " + systemAppCollectorBackup.getEntries().size());
			refreshAllAsync(UPDATE_FROM_SYSTEM_APP_BACKUP);
			break;
		case 1: // start getting entries
			isBackupCollect = false;
			Logger2.debug("SystemAppCollectorBackup MESSAGE_CODE_START_GET_ENTRIES");
			break;
		default:
			break;
		}
	}

	/**
	 * True only if every bit in step is set. For example, step 2|8 = 10 against flags 2 gives 2 &
	 * 10 = 2, not 10, so false.
	 */
	public final boolean hasScanFlag(int step)
	{
		stateLock.lock();
		boolean result = (scanFlags & step) == step;
		stateLock.unlock();
		return result;
	}

	/**
	 * One poll of the scan. arg1 carries the refresh source through each re-post, and startScan
	 * starts with 0, which is UPDATE_FROM_SCAN_SUPREMO.
	 */
	public final void checkScanFinished(Message message)
	{
		// Drops any queued check, so only one poll chain stays pending.
		mainHandler.removeMessages(MESSAGE_WHAT_CHECK_STATE);
		final int state = getState();
		Logger2.info("checkScanFinished, state=(" + state + ") mScanStepFlags = (" + scanFlags + ")");
		if(scanState.callback != null && scanState.callback.isCanceled() && state != STATE_GARBAGE_SCANING)
		{
			setState(STATE_SCANING_CANCELED);
		}
		if(state != STATE_READY_SCANING) return;
		// Required bits 2|8|16|32 = 58. Only SCAN_STEP_LOAD_APP_INFO waits on a collector message,
		// because startScan sets the other three.
		if(hasScanFlag(SCAN_STEP_LOAD_APP_INFO | SCAN_STEP_LOAD_PRELOAD_INFO | SCAN_STEP_LOAD_USAGE_INFO | SCAN_STEP_LOAD_GROUP_PRESET_INFO))
		{
			refreshAllAsync(message.arg1);
		}
		else 
		{
			long delay = 0;
			long firstDelay;
			// Math.abs keeps the elapsed time non-negative if the wall clock moves back.
			final long ts = Math.abs(System.currentTimeMillis() - scanState.startTime);
			// Past 5000 ms a missing step is forced, so the scan cannot wait on it forever.
			if(!hasScanFlag(SCAN_STEP_LOAD_GROUP_PRESET_INFO) && ts > SCAN_TIMEOUT)
			{
				addScanFlag(SCAN_STEP_LOAD_GROUP_PRESET_INFO);
				firstDelay = 0;
			}
			else
			{
				firstDelay = SCAN_CHECK_DELAY;
			}
			// the delay stays zero whenever the second step is forced by timeout
			if(!hasScanFlag(SCAN_STEP_LOAD_SYSTEM_APP_BACKUP) && ts > SCAN_TIMEOUT)
			{
				addScanFlag(SCAN_STEP_LOAD_SYSTEM_APP_BACKUP);
			}
			else
			{
				delay = firstDelay;
			}
			// Example: at 6000 ms with the group bit set and the backup bit missing, firstDelay is
			// 200, the backup bit is forced and delay stays 0, so the recheck is immediate. At
			// 1000 ms the delay is 200.
			Message msg = mainHandler.obtainMessage(MESSAGE_WHAT_CHECK_STATE, message.arg1, 0);
			mainHandler.sendMessageDelayed(msg, delay);
		}
	}


	/**
	 * Runs on the handler thread after beginScan.
	 */
	public final void startScan()
	{
		// A scan cancelled before it starts ends here without scheduling any check.
		if(scanState.callback != null && scanState.callback.isCanceled())
		{
			setState(STATE_SCANING_CANCELED);
			return;
		}

		setState(STATE_READY_SCANING);

		if(scanState.callback != null)
		{
			scanState.callback.onStart();
		}

		// The state must already be STATE_READY_SCANING, or addScanFlag ignores these bits.
		// Group-preset, preload and usage are marked done at once, leaving app-info to the
		// collector's code 4 message.
		addScanFlag(SCAN_STEP_LOAD_GROUP_PRESET_INFO);

		addScanFlag(SCAN_STEP_LOAD_PRELOAD_INFO);
		appInfoCollector.getEntries();

		addScanFlagIfMissing(false);

		Message msg = mainHandler.obtainMessage(MESSAGE_WHAT_CHECK_STATE, 0, 0);
		// The first check comes 500 ms later. arg1 0 tags the final refresh as the scan's own.
		mainHandler.sendMessageDelayed(msg, SCAN_CHECK_DELAY * 5/2);
	}

	/**
	 * Only in STATE_READY. It drops the removed package from unusedAppList, then refreshes with
	 * source UPDATE_FROM_REMOVE.
	 */
	public final void handlePackageRemoved(Message message)
	{

		if(STATE_READY != getState()) return;

		// With no package name or no unused entries there is nothing to drop, so it just
		// refreshes.
		if(message.obj == null || !(message.obj instanceof String) || CollectionUtils.isEmpty(unusedAppList))
		{
			refreshAllAsync(UPDATE_FROM_REMOVE);
			return;
		}
		String packageName = (String) message.obj;
		for(int i = 0; i < unusedAppList.size(); i++)
		{
			UnusedAppEntry entry = unusedAppList.get(i);
			if(packageName.equals(entry.packageName))
			{
				// The time is written before removal, so only other holders of this same object
				// see it.
				entry.time = System.currentTimeMillis();
				unusedAppList.remove(entry);
				break;
			}
		}
		// Removing inside the index loop is fine only because the loop breaks at once.
		refreshAllAsync(UPDATE_FROM_REMOVE);
	}

	public int getState()
	{
		stateLock.lock();
		final int result = state;
		stateLock.unlock();
		return result;
	}

	/**
	 * Null until a refresh succeeds.
	 */
	public RefreshResult getResultList()
	{
		return allResultList;
	}

	/**
	 * Unlike addScanFlag, this clears bits in any state and fires no callback.
	 */
	public final void removeScanFlag(int step)
	{
		stateLock.lock();
		scanFlags &= (~step);
		stateLock.unlock();
	}

	/**
	 * Starts a scan. A new ScanState replaces any earlier one, and mainHandler must exist, so the
	 * constructor has to have run.
	 */
	public void beginScan(ScanProgressCallback callback)
	{
		scanState = new ScanState();
		scanState.callback = callback;
		scanState.startTime = System.currentTimeMillis();
		scanState.lastStartTime = scanState.startTime;
		scanState.endTime = 0;
		// startScan runs later on the handler thread, after scanState is set here.
		mainHandler.sendEmptyMessage(MESSAGE_WHAT_START_SCAN);
	}

	/**
	 * Sources passed as arg1 of the result message. Only 0 can finish a scan, and the others go to
	 * mListener.
	 */
	private static final int UPDATE_FROM_SCAN_SUPREMO = 0;
	private static final int UPDATE_FROM_REMOVE = 1;
	private static final int UPDATE_FROM_ENTRY_CHANGE = 2;
	private static final int UPDATE_FROM_USAGE = 3;
	private static final int UPDATE_FROM_SYSTEM_APP_BACKUP = 4;

	/**
	 * Refreshes only after the scan has finished. In other states the request is dropped.
	 */
	public final void handleRefreshRequest(Message message)
	{
		if(STATE_READY != getState()) return;
		refreshAllAsync(UPDATE_FROM_ENTRY_CHANGE);
	}

	/**
	 * Takes the result posted by refreshAllAsync: arg1 is the source, arg2 is 0 for success, obj
	 * is the RefreshResult.
	 */
	public final void handleRefreshResult(Message msg)
	{
		// Cleared before the state check, so a later refresh can start even if this result is
		// discarded.
		refreshing = false;
		final int from = msg.arg1;
		final int result = msg.arg2;
		final RefreshResult ret = (RefreshResult)msg.obj;
		final int state = getState();
		Logger2.info("handleRefreshAllResultList: from=(" + from + ") result=(" + result + ") state=(" + state + ")");
		// In init, cancelled or garbage-scanning state the result is dropped, and allResultList is
		// left as it is.
		if(state != STATE_READY_SCANING && state != STATE_READY)
		{
			return;
		}

		if(result == 0)
		{
			allResultList = ret;
		}
		final boolean succed = result == 0;

		// A scan-source result only finishes the scan if one is still running. In STATE_READY it
		// only replaces allResultList.
		if(from == UPDATE_FROM_SCAN_SUPREMO)
		{
			if(state==STATE_READY_SCANING)
			{
				scanState.endTime = System.currentTimeMillis();
				Logger2.info("scan cost: (" + (scanState.endTime-scanState.startTime) + "ms)");

				setState(STATE_READY);
				if(scanState.callback != null)
				{
					scanState.callback.onFinished(from, succed);
				}
			}
		}
		else if(from == UPDATE_FROM_REMOVE)
		{
			// The remove, entry-change, usage and backup sources each report through mListener
			// with the same arguments.
			if(mListener!=null)
			{
				mListener.onResult(from, succed);
			}
		}
		else if(from == UPDATE_FROM_ENTRY_CHANGE)
		{
			if(mListener!=null)
			{
				mListener.onResult(from, succed);
			}
		}
		else if(from == UPDATE_FROM_USAGE)
		{
			if(mListener!=null)
			{
				mListener.onResult(from, succed);
			}
		}
		else if(from == UPDATE_FROM_SYSTEM_APP_BACKUP)
		{
			if(mListener!=null)
			{
				mListener.onResult(from, succed);
			}
		}
	}

	/**
	 * Opens the system uninstall screen for pkgName. The outcome comes back to activity's
	 * onActivityResult under requestCode.
	 */
	public static void uninstallPackage(String pkgName, Activity activity, int requestCode)
	{
		// ACTION_DELETE expects a package: URI naming the app.
		Uri uri = Uri.parse("package:" + pkgName);
		Intent intent = new Intent(Intent.ACTION_DELETE, uri);
		try
		{
			// Throws ActivityNotFoundException if nothing handles the intent. That is caught and
			// logged here.
			activity.startActivityForResult(intent, requestCode);
		}
		catch(Throwable tr)
		{
			Logger2.error(tr);
		}
	}

	/**
	 * Raises each entry's size to at least the value computed from its packageStats and sums the
	 * sizes over the list.
	 */
	public static void computeAppSizes(Context context, List<AppEntry> list, boolean collectStats)
	{
		int apps = 0;
		long totalSize = 0;
		if(!CollectionUtils.isEmpty(list))
		{
			for(AppEntry entry : list)
			{
				long calculatedSize = PackageStatsCache.computeTotalSize(entry.packageStats);
				// Size only grows. 100 with a computed 150 becomes 150, but 200 with a computed
				// 150 stays 200.
				if(entry.size<calculatedSize)
				{
					entry.size = calculatedSize;
				}
				totalSize += entry.size;
				apps++;
			}
		}
		// With collectStats an empty or null list still reports 0 apps and 0 bytes.
		if (collectStats) {
			StatsReporter.report("kv_uninstallapp_smartinfos", apps, totalSize);
		}
	}

	/**
	 * Priorities 20, 30 and 40 count as high. filterAndApplyCloudData sets 40, 10 or 0, so of
	 * those only 40 is high.
	 */
	public static boolean isHighPriority(int priority)
	{
		return priority == 40
				|| priority == 30
				|| priority == 20;
	}

	/**
	 * Orders by size, largest first, and breaks ties by label with a Collator for the default
	 * locale.
	 */
	public static final Comparator<AppEntry> BY_TIME_ORDER = new Comparator<AppEntry>()
	{
		final Collator collator = Collator.getInstance();
		public int compare(AppEntry lhs, AppEntry rhs)
		{
			if(lhs.size < rhs.size)
			{
				return 1;
			}
			else if(lhs.size > rhs.size)
			{
				return -1;
			}
			return collator.compare(lhs.label, rhs.label);
		}
	};
	/**
	 * Puts non-system apps before system apps. Within each kind it orders by higher usage level,
	 * then larger size, then label.
	 */
	public static final Comparator<AppEntry> BY_USAGE_ORDER = new Comparator<AppEntry>()
	{
		final Collator collator = Collator.getInstance();
		public int compare(AppEntry lhs, AppEntry rhs)
		{
			// Both sides of == are negations, so this is true when both entries have the same
			// isSystemApp.
			if((lhs.isSystemApp ^ true) == (rhs.isSystemApp ^ true))
			{
				final int l = PackageUtils.getUsageLevel(lhs.lastUsedTime);
				final int r = PackageUtils.getUsageLevel(rhs.lastUsedTime);
				if(l==r)
				{
					if(lhs.size < rhs.size)
					{
						return 1;
					}
					else if(lhs.size > rhs.size)
					{
						return -1;
					}
				}
				else
				{
					// l equals r was handled above, so a higher level always sorts first here.
					return l>=r ? -1 : 1;
				}
				return collator.compare(lhs.label, rhs.label);
			}
			else
			{
				// A system lhs against a non-system rhs gives 0 < 1, so 1, and lhs sorts after.
				return (lhs.isSystemApp ? 0 : 1) < (rhs.isSystemApp ? 0 : 1) ? 1 : -1;
			}
		}
	};

	public static void sortByTime(List<AppEntry> list)
	{
		Collections.sort(list, BY_TIME_ORDER);
	}

	/**
	 * An empty or null list is left as it is.
	 */
	public static void sortByUsageOrder(List<AppEntry> list)
	{
		if(CollectionUtils.isEmpty(list)) return;
		Collections.sort(list, BY_USAGE_ORDER);
	}

	/**
	 * Sorts apps into preset groups. Each config gets one result in results, but only enabled
	 * configs receive apps. Each grouped entry moves out of list, so list keeps only ungrouped
	 * entries and those with null packageInfo.
	 */
	public static void refreshSameTypeAppList (List<AppEntry> list, List<AppGroupConfig> configs, List<AppGroupResult> results)
	{
		if(CollectionUtils.isEmpty(list) || CollectionUtils.isEmpty(configs) || results == null)
		{
			Logger2.warn("refreshSameTypeAppList empty data");
			return;
		}
		// results is reused across calls, so it is cleared before the new groups are added.
		results.clear();

		for(AppGroupConfig config : configs)
		{
			AppGroupResult result = new AppGroupResult();
			result.name = config.name;
			result.groupId = config.groupId;
			result.title = config.title;
			result.summary = config.summary;
			result.description = config.description;
			result.tip = config.tip;
			result.packageNames = config.packageNames;
			results.add(result);
			Logger2.info(result.toString());
		}
		Iterator<AppEntry> iter = list.iterator();
		while(iter.hasNext())
		{
			final AppEntry entry = iter.next();
			if(entry==null || entry.packageInfo==null)
			{
				Logger2.warn("refreshSameTypeAppList list entry == null");
				continue;
			}
			// An entry goes to the first enabled config whose packageNames contains it. The break
			// below stops it matching later configs.
			for(int i = 0, length = configs.size(); i<length; i++)
			{
				try
				{
					final AppGroupConfig config = configs.get(i);
					if(!config.enabled) continue;
					if(config.packageNames==null || !config.packageNames.contains(entry.packageInfo.packageName)) continue;

					try
					{
						// If two configs share a groupId, the first result with that id takes the
						// app.
						for(AppGroupResult result : results)
						{
							if(result.groupId==config.groupId)
							{
								result.apps.add(entry);
								break;
							}
						}
						// The entry leaves list even if no result has the config's groupId.
						iter.remove();
					}
					catch(Throwable tr)
					{
						Logger2.error(tr);
					}
					break;
				}
				catch(Throwable tr)
				{
					Logger2.error(tr);
				}
			}
		}
		// Group members and the remaining list are each ordered by BY_TIME_ORDER, largest size
		// first.
		for(AppGroupResult result : results)
		{
			sortByTime(result.apps);
		}
		Collections.sort(list, BY_TIME_ORDER);
	}

	/**
	 * Keyed by package name. Later entries overwrite earlier ones for the same name.
	 */
	public static void buildPackageIndex(List<AppEntry> sourceList, Map<String, AppEntry> packageIndex)
	{
		fillPackageIndex(sourceList, packageIndex);
	}

	/**
	 * Does nothing unless source and unusedEntries are non-empty and unusedApps is non-null. Each
	 * unused entry binds to the first eligible app with the same package and is then removed from
	 * unusedEntries.
	 */
	public static void matchUnusedApps(List<AppEntry> source, List<UnusedAppEntry> unusedEntries, List<AppEntry> unusedApps)
	{
		if(!CollectionUtils.isEmpty(source) && !CollectionUtils.isEmpty(unusedEntries) && unusedApps != null)
			for(Iterator<UnusedAppEntry> iter = unusedEntries.iterator(); iter.hasNext(); )
			{
				UnusedAppEntry entry = iter.next();
				if(entry == null)
				{
					continue;
				}
				Logger2.debug("setUnusedList NotOftenUsedAppInfo entry =" + entry.packageName);
				for(AppEntry info : source)
				{
					// System apps with priority 20, 30 or 40, or with usageType 2, are never
					// marked unused.
					if((info.isSystemApp && isHighPriority(info.priority))
							|| (info.isSystemApp && info.usageType == 2))
					{
						continue;
					}
					if(info.packageInfo.packageName.equals(entry.packageName))
					{
						Logger2.debug("setUnusedList entry =" + entry.packageName + " info.time" + "=" + entry.time);
						// The app's last use time comes from the unused record, and BY_USAGE_ORDER
						// later sorts on it.
						info.lastUsedTime = entry.time;
						unusedApps.add(info);
						iter.remove();
						break;
					}
				}
			}
	}

	/**
	 * Delegates unchanged to computeAppSizes. The same goes for the other one-line static wrappers
	 * that refreshAllAsync calls.
	 */
	public static void updateAppSizes(Context context2, List<AppEntry> list, boolean collectStats)
	{
		computeAppSizes(context2, list, collectStats);
	}

	public static void updateSystemAppList(Context context2, List<AppEntry> applist, List<PreinstallCloudData> mPreinstallCloudData)
	{
		filterAndApplyCloudData(context2, applist, mPreinstallCloudData);
	}

	public static void sortByUsage(List<AppEntry> unusedApps)
	{
		sortByUsageOrder(unusedApps);
	}

	public static void markUnusedApps(List<AppEntry> appInfoList, List<UnusedAppEntry> unusedEntries, List<AppEntry> unusedApps)
	{
		matchUnusedApps(appInfoList, unusedEntries, unusedApps);
	}

	/**
	 * Drops entries whose package is no longer installed, then overlays the first matching cloud
	 * record on each remaining entry.
	 */
	public static void filterAndApplyCloudData(Context context2, List<AppEntry> applist, List<PreinstallCloudData> mPreinstallCloudData)
	{
		if(CollectionUtils.isEmpty(applist))
		{
			Logger2.debug("updateSystemApplist SystemApplist is empty");
			return;
		}
		// Walks from the end, so removing index i leaves the indices still to visit unchanged.
		for(int i = applist.size() - 1; i >= 0; i--)
		{
			if(!PackageUtils.isPackageInstalled(context2, applist.get(i).packageInfo.packageName))
			{
				applist.remove(i);
			}
		}

		if(CollectionUtils.isEmpty(mPreinstallCloudData))
		{
			Logger2.debug("updateSystemApplist mPreinstallCloudData is empty");
			return;
		}
		for(AppEntry entry : applist)
		{
			for(PreinstallCloudData data : mPreinstallCloudData)
			{
				// Stops at the first record for the package. desc and label are replaced only by
				// non-empty values.
				if(data.packageName.equals(entry.packageInfo.packageName))
				{
					if(!TextUtils.isEmpty(data.desc))
						entry.desc = data.desc;
					if(!TextUtils.isEmpty(data.label))
						entry.label = data.label;
					// Type "0" gives 10, "1" gives 0 and "2" gives 40. Any other type leaves
					// priority as it was.
					if("0".equals(data.type))
						entry.priority = 10;
					else if("1".equals(data.type))
						entry.priority = 0;
					else if("2".equals(data.type))
						entry.priority = 40;
					// groupId is copied whenever a record matches, even when its type is unknown.
					entry.groupId = data.groupId;
					break;
				}
			}
		}
	}

	public static void refreshSameTypeApps(List<AppEntry> appInfoList, List<AppGroupConfig> groupConfigList, List<AppGroupResult> groupResults)
	{
		refreshSameTypeAppList(appInfoList, groupConfigList, groupResults);
	}

	/**
	 * Skips empty input or a null map. Each entry's packageInfo must be non-null.
	 */
	public static void fillPackageIndex(List<AppEntry> sourceList, Map<String, AppEntry> packageIndex)
	{
		if(CollectionUtils.isEmpty(sourceList) || packageIndex == null)
			return;
		for(AppEntry entry : sourceList)
			packageIndex.put(entry.packageInfo.packageName, entry);
	}

	/**
	 * Static accessors that expose the handler and context to code outside the instance.
	 */
	public static MainLoopHandler getMainHandler(AppListManager appListManager)
	{
		return appListManager.mainHandler;
	}

	public static Context getContext(AppListManager appListManager)
	{
		return appListManager.context;
	}

	/**
	 * Handles the message at once on the caller's thread, without going through the handler queue.
	 */
	public static void dispatchMessage(AppListManager appListManager, Message msg)
	{
		appListManager.handleMessage2(msg);
	}
}
