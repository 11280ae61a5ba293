/*
 * Shows the APK files found by a scan and lets the user sort them, select some or all, and delete
 * the selection. initView wires the views, the adapter, a message-bus listener for per-item checks
 * and three LiveData observers on ApkScanViewModel. The first onResume starts the scan, and the
 * view model then feeds found items, removed items and a state code back into this fragment.
 * selectedItems and selectedSize are the state shared by the selection handlers, the summary label
 * and the delete task. sortMode is static, so the last chosen order also applies to later
 * instances.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.CompoundButton;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.b.w.mob.ui.apkclean.R;
import com.b.w.mob.ui.cleancore.view.EmptyErrorView;
import com.tencent.mm.ui.core.action.ActionTrack;
import com.tencent.mm.ui.core.utils.AToastUtils;

import java.text.Collator;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

public class ApkCleanFragment extends BaseBindingFragment<ApkCleanBinding> implements EmptyErrorView.EmptyErrorListener, View.OnClickListener {
    // 3001 = by name, 3002 = by time, 3003 = by size
    public static int sortMode = 3001;
    public ApkCleanAdapter adapter;
    public EmptyErrorView emptyView;
    public ApkScanViewModel viewModel;
    public AppListPresenter loadingDialog;
    public PopupWindow sortPopup;
    public ApkCleanManager manager;
    /**
     * Lets onResume start the scan only on the first resume, so returning to the page keeps the
     * current list.
     */
    public boolean firstResume = true;
    public boolean isForInstall;
    public View sortContainer;
    public RecyclerView recyclerView;
    public TextView countLabel;
    public TextView sortLabel;
    /**
     * Recomputed by updateSummary and read only by the delete task's result toast.
     */
    public long selectedSize;
    /**
     * Filled by onItemChecked and onSelectAllChanged, pruned by removeItems, and handed in full to
     * the delete task.
     */
    public List<ApkCleanManager.ApkCleanItem> selectedItems = new ArrayList<>();

    /**
     * The flag travels in the arguments bundle so initView can read it back; it picks the
     * message-bus key, the adapter mode and the scan mode.
     */
    public static ApkCleanFragment newInstance(boolean z) {
        ApkCleanFragment fragment = new ApkCleanFragment();
        Bundle args = new Bundle();
        args.putBoolean("isForInstall", z);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Runs when the sort popup closes in any way, undoing what showSortPopup sets.
     */
    private void resetSortIndicator() {
        sortContainer.setVisibility(View.GONE);
        sortLabel.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_sort_arrow_down, 0);
    }

    @NonNull
    @Override
    public String fragmentAlias() {
        return "apk_clean_page";
    }

    @NonNull
    @Override
    public ApkCleanBinding viewBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup container) {
        return ApkCleanBinding.inflate(inflater, container, false);
    }

    @Override
    public void initView() {
        countLabel = getBinding().countLabel;
        sortLabel = getBinding().sortLabel;
        recyclerView = getBinding().recyclerView;
        sortContainer = getBinding().sortContainer;
        getBinding().executeButton.setupAppearance();
        // With no arguments, isForInstall keeps its default of false.
        if (getArguments() != null) {
            isForInstall = getArguments().getBoolean("isForInstall");
        }
        sortLabel.setOnClickListener(this::onClick);
        getBinding().executeButton.setOnClickListener(v -> onExecuteClick(v));
        binding.selectAllCheckBox.setOnCheckedChangeListener((buttonView, isChecked) -> 
            onSelectAllChanged(buttonView, isChecked));
        adapter = new ApkCleanAdapter(isForInstall);
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        recyclerView.setAdapter(adapter);
        // The key depends on the mode, so this fragment only receives item events posted under its
        // own mode's key.
        String key = isForInstall ? "KEY_APK_CLEAN_INSTALL_SELECTED" : "KEY_APK_CLEAN_UNINSTALL_SELECTED";
        MessageBus.with(key, ApkCleanManager.ApkCleanItem.class)
            .observe(this, event -> onItemChecked(event));
        viewModel = ViewModelLookup.get(this, ApkScanViewModel.class);
        viewModel.getFoundFilesLive().observe(this, items -> onItemsLoaded(items));
        viewModel.getSelectedFilesLive().observe(this, list -> removeItems(list));
        viewModel.getStateLive().observe(this, state -> updateState(state));
        // Created after the observers; onResume and onRetryClick pass it to the scan, and
        // onDestroy releases it.
        manager = new ApkCleanManager(getActivity());
    }

    /**
     * Inflates the empty/error stub on the first call only, since a ViewStub can be inflated once;
     * later calls reuse emptyView.
     */
    public final void updateState(int state) {
        if (emptyView == null) {
            ViewStub stub = getView().findViewById(R.id.empty_error_stub);
            emptyView = (EmptyErrorView) stub.inflate();
            emptyView.setOnEmptyErrorClickListener(this);
        }
        emptyView.setState(state);
        if (loadingDialog == null) {
            // Without a presenter from setLoadingDialog, only the empty view follows the state.
            return;
        }
        switch (state) {
            case 10001:
                loadingDialog.show();
                break;
            case 10002:
            case 10003:
                loadingDialog.dismiss();
                break;
            // Other state codes leave the loading dialog as it is.
            default:
                break;
        }
    }

    /**
     * Sorts the list in place before the adapter gets it, so a fresh result already appears in the
     * current sortMode order.
     */
    public final void onItemsLoaded(List<ApkCleanManager.ApkCleanItem> items) {
        sortItems(items);
        adapter.setNewData(items);
        updateSummary();
    }

    /**
     * Drops the items from both the adapter data and the selection, then redraws the whole list
     * and the summary.
     */
    public final void removeItems(List<ApkCleanManager.ApkCleanItem> list) {
        adapter.getData().removeAll(list);
        selectedItems.removeAll(list);
        adapter.notifyDataSetChanged();
        updateSummary();
    }

    public final void updateSummary() {
        // For example, 2 selected items out of 5 listed gives "2/5".
        String countText = String.format("%d/%d", selectedItems.size(), adapter.getData().size());
        long totalSize = 0;
        if (selectedItems != null) {
            for (ApkCleanManager.ApkCleanItem item : selectedItems) {
                // Only items whose flag is still set count, so sizes 100 and 250 on two selected
                // items give 350.
                if (item.selected) {
                    totalSize += item.size;
                }
            }
        }
        selectedSize = totalSize;
        countLabel.setText(countText);
    }

    /**
     * Sorts the given list in place; an unknown sortMode leaves the order unchanged.
     */
    public final void sortItems(List<ApkCleanManager.ApkCleanItem> list) {
        switch (sortMode) {
            case 3001:
                Collections.sort(list, new Comparator<ApkCleanManager.ApkCleanItem>() {
                    @Override
                    public int compare(ApkCleanManager.ApkCleanItem o1, ApkCleanManager.ApkCleanItem o2) {
                        // An empty label is replaced by the path on the item itself, so the item
                        // keeps the path as its label after sorting.
                        if (TextUtils.isEmpty(o1.label)) {
                            o1.label = o1.path;
                        }
                        if (TextUtils.isEmpty(o2.label)) {
                            o2.label = o2.path;
                        }
                        // The Chinese-locale Collator orders labels by that locale's collation
                        // rules rather than by raw character codes.
                        return Collator.getInstance(Locale.CHINESE).compare(o1.label, o2.label);
                    }
                });
                break;
            case 3002:
                Collections.sort(list, new Comparator<ApkCleanManager.ApkCleanItem>() {
                    @Override
                    public int compare(ApkCleanManager.ApkCleanItem o1, ApkCleanManager.ApkCleanItem o2) {
                        // Larger time first: times 5 and 9 sort as 9, 5; equal times return 0, and
                        // since Collections.sort is stable they keep their order.
                        if (o1.time < o2.time) {
                            return 1;
                        }
                        return o1.time > o2.time ? -1 : 0;
                    }
                });
                break;
            case 3003:
                Collections.sort(list, new Comparator<ApkCleanManager.ApkCleanItem>() {
                    @Override
                    public int compare(ApkCleanManager.ApkCleanItem o1, ApkCleanManager.ApkCleanItem o2) {
                        // Same descending pattern as time: sizes 10 and 40 sort as 40, 10.
                        if (o1.size < o2.size) {
                            return 1;
                        }
                        return o1.size > o2.size ? -1 : 0;
                    }
                });
                break;
            default:
                break;
        }
    }

    @Override
    public void onRetryClick() {
        viewModel.startScan(manager, isForInstall);
    }

    /**
     * Returns this so it can be chained after newInstance; it must be set before state updates
     * arrive for the dialog to follow them.
     */
    public ApkCleanFragment setLoadingDialog(AppListPresenter presenter) {
        loadingDialog = presenter;
        return this;
    }

    /**
     * Points the arrow up while open; the popup is built once and reused on later taps.
     */
    public final void showSortPopup() {
        sortContainer.setVisibility(View.VISIBLE);
        sortLabel.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_sort_arrow_up, 0);
        if (sortPopup == null) {
            View view = LayoutInflater.from(requireContext()).inflate(R.layout.popup_apk_sort, null);
            // 150 dp wide, converted to pixels; the height wraps the content, and the true flag
            // makes the popup focusable.
            sortPopup = new PopupWindow(view, ScreenUtils.dp2px(150.0F), ViewGroup.LayoutParams.WRAP_CONTENT, true);
            sortPopup.setContentView(view);
            sortPopup.setOnDismissListener(() -> resetSortIndicator());
            TextView nameSort = view.findViewById(R.id.sort_by_name);
            TextView timeSort = view.findViewById(R.id.sort_by_time);
            TextView sizeSort = view.findViewById(R.id.sort_by_size);
            nameSort.setOnClickListener(this::onClick);
            timeSort.setOnClickListener(this::onClick);
            sizeSort.setOnClickListener(this::onClick);
        }
        // Done on every showing because sortMode may have changed since the popup was built.
        updateSortOptions(sortPopup.getContentView());
        sortPopup.showAsDropDown(sortLabel, 0, 0);
    }

    public final void updateSortOptions(View popupView) {
        TextView nameSort = popupView.findViewById(R.id.sort_by_name);
        TextView timeSort = popupView.findViewById(R.id.sort_by_time);
        TextView sizeSort = popupView.findViewById(R.id.sort_by_size);
        nameSort.setSelected(sortMode == 3001);
        timeSort.setSelected(sortMode == 3002);
        sizeSort.setSelected(sortMode == 3003);
    }

    /**
     * Sets every item's flag, then rebuilds selectedItems from scratch, so it ends up holding all
     * items or none.
     */
    public final void onSelectAllChanged(CompoundButton buttonView, boolean isChecked) {
        List<ApkCleanManager.ApkCleanItem> data = adapter.getData();
        for (ApkCleanManager.ApkCleanItem item : data) {
            if (item.selected != isChecked) {
                item.selected = isChecked;
            }
        }
        selectedItems.clear();
        if (isChecked) {
            selectedItems.addAll(adapter.getData());
        }
        adapter.notifyDataSetChanged();
        updateSummary();
    }

    /**
     * Expects the sender to have already set item.selected; the flag decides whether the item
     * joins or leaves the selection.
     */
    public final void onItemChecked(ApkCleanManager.ApkCleanItem item) {
        if (item.selected) {
            selectedItems.add(item);
        } else {
            selectedItems.remove(item);
        }
        updateSummary();
    }

    public final void onExecuteClick(View button) {
        ActionTrack.INSTANCE.trackClick("apk_clean_execute", null);
        showDeleteConfirm();
    }

    /**
     * Each sort option stores the new mode, relabels the header, re-sorts the adapter's own list
     * in place, closes the popup and redraws.
     */
    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.sort_label) {
            showSortPopup();
        } else if (view.getId() == R.id.sort_by_name) {
            sortMode = 3001;
            sortLabel.setText(R.string.sort_by_name);
            sortItems(adapter.getData());
            if (sortPopup != null) {
                sortPopup.dismiss();
            }
            adapter.notifyDataSetChanged();
        } else if (view.getId() == R.id.sort_by_time) {
            sortMode = 3002;
            sortLabel.setText(R.string.sort_by_time);
            sortItems(adapter.getData());
            if (sortPopup != null) {
                sortPopup.dismiss();
            }
            adapter.notifyDataSetChanged();
        } else if (view.getId() == R.id.sort_by_size) {
            sortMode = 3003;
            sortLabel.setText(R.string.sort_by_size);
            sortItems(adapter.getData());
            if (sortPopup != null) {
                sortPopup.dismiss();
            }
            adapter.notifyDataSetChanged();
        }
    }

    public final void showDeleteConfirm() {
        ConfirmDialog dialog = new ConfirmDialog(getActivity());
        dialog.setTitle(getResources().getString(R.string.delete_apk_title));
        dialog.setMessage(getResources().getString(R.string.delete_apk_message));
        dialog.setButtonText(ConfirmDialog.BUTTON_POSITIVE, R.string.delete);
        dialog.setButtonText(ConfirmDialog.BUTTON_NEGATIVE, com.b.w.mob.ui.cleancore.R.string.cancel);
        
        View positiveButton = dialog.getPositiveButton();
        positiveButton.setBackgroundResource(com.b.w.mob.ui.cleancore.R.drawable.bg_dialog_positive_button);
        dialog.getDivider().setVisibility(View.GONE);
        dialog.getPositiveTextView().setTextColor(getResources().getColor(com.b.w.mob.ui.cleancore.R.color.dialog_positive_text));
        dialog.getNegativeTextView().setTextColor(getResources().getColor(com.b.w.mob.ui.cleancore.R.color.dialog_negative_text));
        
        dialog.setButtonClickListener(ConfirmDialog.BUTTON_POSITIVE, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Closes the confirmation first so only the progress dialog is visible during the
                // deletion.
                dialog.dismiss();
                ProgressDialog progress = new ProgressDialog(getActivity(), 
                    com.b.w.mob.ui.cleancore.R.string.cleaning_title, com.b.w.mob.ui.cleancore.R.string.cleaning_message);
                new BackgroundTask<Void, Integer, Integer>() {
                    public int count = 0;
                    
                    @Override
                    public void onPreExecute() {
                        progress.getProgressView().setVisibility(View.VISIBLE);
                        // Not cancelable, so the user cannot dismiss the progress while files are
                        // being deleted.
                        progress.setCancelable(false);
                        progress.show();
                    }
                    
                    @Override
                    public Integer doInBackground(Void... voids) {
                        count = selectedItems.size();
                        // The whole selection is handed to the manager on the background thread.
                        return manager.deleteApks(selectedItems);
                    }
                    
                    @Override
                    @SuppressLint("StringFormatInvalid")
                    public void onPostExecute(Integer result) {
                        // The toast runs before removeItems because removeItems recalculates
                        // selectedSize, which would then drop to 0.
                        progress.dismiss();
                        AToastUtils.INSTANCE.show(
                            ApkCleanFragment.this.getString(com.b.w.mob.ui.cleancore.R.string.clean_result_format, 
                                SizeFormatter.formatSize(selectedSize))
                        );
                        // Passing selectedItems itself also empties the selection, so the summary
                        // then shows 0 selected.
                        removeItems(selectedItems);
                    }
                }.execute();
            }
        });
        
        // Cancel only closes the dialog; nothing is deleted.
        dialog.setButtonClickListener(ConfirmDialog.BUTTON_NEGATIVE, view -> dialog.dismiss());
        dialog.show();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // manager is null if initView never ran.
        if (manager != null) {
            manager.release();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (firstResume) {
            viewModel.startScan(manager, isForInstall);
            firstResume = false;
        }
    }
}
