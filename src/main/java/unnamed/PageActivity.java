/*
 * Base activity that copies launch extras into fields, registers a page entry in UuidStore keyed
 * by getPageId, and colors the status bar before the rest of setup. Lifecycle hooks record the
 * start time, store a launch time in seconds on restart, report stops to ForegroundTracker, and
 * relay a granted storage permission as a LiveEvents post.
 */
package unnamed;

import com.b.w.mob.ui.cleancore.R;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;

import com.tencent.mm.ui.core.BaseActivity;
import com.tencent.mm.ui.core.BaseViewModel;
import com.tencent.mm.ui.core.statusbar.StatusBarUtils;

/**
 * Base page that reads its launch extras before initView and keys a per-page cache entry by
 * getPageId(). The same id is cleared again in onDestroy.
 */
public abstract class PageActivity extends BaseActivity {
    public int prePage = 0;
    public int startAction;
    public int referAction;
    public long startTime;
    public boolean restartedFromOut;
    public String pageCacheKey;
    public int transactionType;

    @Override
    @NonNull
    public BaseViewModel getViewModel() {
        // A new view model is created on every call.
        return new BaseViewModel(getApplication());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Most pages override initView without calling this class's, so the extras are read here first.
        initPage();
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initView() {
        initPage();
    }

    private void initPage() {
        // Clears the window background drawable so only the layout's own background is drawn.
        getWindow().setBackgroundDrawable(null);
        prePage = getIntent().getIntExtra("prePage", 0);
        // Defaults to -1 when absent, unlike the other int extras, which default to 0.
        transactionType = getIntent().getIntExtra("transactionType", -1);
        referAction = getIntent().getIntExtra("referAction", 0);
        startAction = getIntent().getIntExtra("startAction", 0);
        restartedFromOut = getIntent().getBooleanExtra("isReStartFromOut", false);
        // getPageId() must return the same value here and in onDestroy, or the entry created here
        // is never cleared.
        pageCacheKey = UuidStore.getInstance().getOrCreateUuid(getPageId());
        setStatusBarColor2();
    }

    public void setStatusBarColor2() {
        StatusBarUtils.setColorNoTranslucent(this, getResources().getColor(R.color.status_bar));
    }

    public final int getPrePage() {
        return prePage;
    }

    public abstract int getPageId();

    public final int getStartAction() {
        return startAction;
    }

    public <T extends View> T findView(@IdRes int id) {
        return findViewById(id);
    }

    // Subclasses may turn off the launch-time and background tracking.
    public boolean isStatsEnabled() {
        return true;
    }

    @Override
    public void onDestroy() {
        // The page entry is cleared after the base teardown has run.
        super.onDestroy();
        UuidStore.getInstance().clearPage(getPageId());
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request code 10101 counts, and only the first permission and first result are
        // checked; the event carries null as its payload.
        if (requestCode == 10101 && permissions.length != 0 && permissions[0].equals(Manifest.permission.WRITE_EXTERNAL_STORAGE) && grantResults.length != 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            LiveEvents.get("KEY_GET_STORAGE_PERMISSION").post(null);
        }
    }

    @Override
    public void onRestart() {
        super.onRestart();
        if (!this.isStatsEnabled()) return;
        if (ForegroundTracker.shouldRecordLaunch(this)) {
            // Stored in whole seconds: 12,345 ms becomes 12 s after the long division.
            CacheProvider2.getCache("byteww_llqql_default").putLong("launch_time", System.currentTimeMillis() / 1000L);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Kept in milliseconds, unlike the seconds stored in onRestart.
        startTime = System.currentTimeMillis();
    }

    @Override
    public void onStop() {
        super.onStop();
        if (!this.isStatsEnabled()) return;
        // Reached only when stats are enabled, so a page with tracking off is never reported as
        // stopped.
        ForegroundTracker.onStopped(this);
    }
}
