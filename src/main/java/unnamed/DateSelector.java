/*
 * Selection model for a date picker that holds a selection of type S and is Parcelable so it can
 * be saved and restored. createView builds the input view within the given calendar constraints
 * and reports changes through the callback. The rest expose that selection as single days or
 * ranges, along with completeness, error, hint and description text, and the theme to use.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;
import androidx.annotation.StyleRes;
import androidx.core.util.Pair;

import java.util.Collection;

@RestrictTo({RestrictTo.Scope.LIBRARY_GROUP})
public interface DateSelector<S> extends Parcelable {
    @NonNull
    View createView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState, @NonNull com.google.android.material.datepicker.CalendarConstraints constraints, @NonNull ResultCallback3<S> callback);

    @Nullable
    String getError();

    @NonNull
    String getHint(@NonNull Context context);

    @Nullable
    S getSelection();

    @NonNull
    Collection<Long> getSelectedDays();

    @NonNull
    Collection<Pair<Long, Long>> getSelectedRanges();

    @NonNull
    String getSelectionDescription(Context context);

    @StyleRes
    int getThemeResId(Context context);

    boolean isSelectionComplete();

    // Applies one picked day, given in milliseconds, to the current selection.
    void select(long timeInMillis);
}
