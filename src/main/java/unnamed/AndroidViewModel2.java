package unnamed;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.tencent.mm.ui.core.BaseViewModel;

/**
 * A view model whose work reports its state on one LiveData: 10001 started, 10002 finished (or
 * nothing found), 10004 failed ({@link StatusObserver}); subclasses post their own steps on it too.
 */
public class AndroidViewModel2 extends BaseViewModel {

    public final MutableLiveData<Integer> dataLiveData = new MutableLiveData<>();

    public AndroidViewModel2(@NonNull Application application) {
        super(application);
    }

    public MutableLiveData<Integer> getStatusLiveData() {
        return dataLiveData;
    }

    public MutableLiveData<Integer> getStepLiveData() {
        return dataLiveData;
    }
}
