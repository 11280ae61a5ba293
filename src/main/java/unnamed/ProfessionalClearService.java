/*
 * Implements the professional-clear SDK interface by passing every call unchanged to one delegate
 * built from the same Context in the constructor: scanning an app, clearing by category or by
 * info, cancelling a scan, listing apps and destroying. Return values come straight from the
 * delegate.
 */
package unnamed;

import android.content.Context;

import com.dratetor.cleandroid.sdk.i.professionalclear.IProfessionalClear;
import com.dratetor.cleandroid.sdk.i.professionalclear.ProfessionalApp;
import com.dratetor.cleandroid.sdk.i.professionalclear.ProfessionalCategory;
import com.dratetor.cleandroid.sdk.i.professionalclear.ProfessionalInfo;

import java.util.List;

public class ProfessionalClearService implements IProfessionalClear {
    public final Context context;
    public final ProfessionalClearDelegate delegate;

    public ProfessionalClearService(Context context) {
        this.context = context;
        // All six interface methods share this one delegate, so any state it holds carries across
        // their calls.
        delegate = new ProfessionalClearDelegate(context);
    }

    @Override
    public void cancelScan() {
        delegate.cancelScan();
    }

    @Override
    public int clearByCategory(List<ProfessionalCategory> list) {
        return delegate.clearByCategory(list);
    }

    @Override
    public int clearByProfessionalInfo(List<ProfessionalInfo> list) {
        return delegate.clearByProfessionalInfo(list);
    }

    @Override
    public void destroy() {
        delegate.destroy();
    }

    @Override
    public List<ProfessionalApp> getAppList() {
        return delegate.getAppList();
    }

    @Override
    public List<ProfessionalCategory> scanApp(ProfessionalApp professionalApp) {
        return delegate.scanApp(professionalApp);
    }
}
