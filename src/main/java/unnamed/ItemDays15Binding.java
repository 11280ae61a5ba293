package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ixtara.weather.R;
import com.ixtara.weather.WeatherLineView;

/** View binding for item_days15: one day's column of the 15-day forecast. */
public final class ItemDays15Binding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final TextView tvDays15Date;
    @NonNull
    public final TextView tvDays15Day;
    @NonNull
    public final WeatherLineView lineDays15;
    @NonNull
    public final TextView tvDays15Night;

    public ItemDays15Binding(@NonNull LinearLayout rootView, @NonNull TextView tvDays15Date, @NonNull TextView tvDays15Day, @NonNull WeatherLineView lineDays15, @NonNull TextView tvDays15Night) {
        this.rootView = rootView;
        this.tvDays15Date = tvDays15Date;
        this.tvDays15Day = tvDays15Day;
        this.lineDays15 = lineDays15;
        this.tvDays15Night = tvDays15Night;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemDays15Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDays15Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_days15, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDays15Binding bind(@NonNull View rootView) {
        int id;
        id = R.id.tv_days15_date;
        TextView tvDays15Date = ViewBindings.findChildViewById(rootView, id);
        if (tvDays15Date != null) {
            id = R.id.tv_days15_day;
            TextView tvDays15Day = ViewBindings.findChildViewById(rootView, id);
            if (tvDays15Day != null) {
                id = R.id.line_days15;
                WeatherLineView lineDays15 = ViewBindings.findChildViewById(rootView, id);
                if (lineDays15 != null) {
                    id = R.id.tv_days15_night;
                    TextView tvDays15Night = ViewBindings.findChildViewById(rootView, id);
                    if (tvDays15Night != null) {
                        return new ItemDays15Binding((LinearLayout) rootView, tvDays15Date, tvDays15Day, lineDays15, tvDays15Night);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
