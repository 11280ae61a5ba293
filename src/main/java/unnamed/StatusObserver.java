/*
 * Observer base that posts status codes to the view model's status LiveData: 10001 on subscribe,
 * 10002 on complete and 10004 on error, leaving onNext to subclasses. Because postValue is used,
 * these callbacks may run off the main thread.
 */
package unnamed;

import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

public abstract class StatusObserver<T> implements Observer<T> {
    public AndroidViewModel2 viewModel;

    public StatusObserver(AndroidViewModel2 viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onComplete() {
        viewModel.getStatusLiveData().postValue(10002);
    }

    @Override
    public void onSubscribe(@NonNull Disposable d) {
        viewModel.getStatusLiveData().postValue(10001);
    }

    @Override
    public void onError(@NonNull Throwable e) {
        viewModel.getStatusLiveData().postValue(10004);
    }
}
