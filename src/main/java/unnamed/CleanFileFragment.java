/*
 * Shows cleanable files in a vertical list where the user ticks items one at a time or all at
 * once, and deletes the ticked ones. Selection lives in each item's selected flag; totalSize,
 * checkedCount and allChecked are rebuilt from the adapter's data and pushed to the host
 * activity's bottom bar through updateBottomBar. initView caches the views and host activity, and
 * the first onResume builds the paged list or shows the empty state. deleteSelected removes ticked
 * items from a copy of the list, then refreshData rebinds that copy and recounts.
 */
package unnamed;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.b.w.mob.ui.wechatclean.detail.DetailFileActivity;
import com.b.w.mob.ui.wechatclean.weight.MultiStateView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tencent.mm.ui.core.R;

import java.util.ArrayList;
import java.util.Iterator;

public class CleanFileFragment extends BaseMediaPickerFragment<WechatImageBinding> {

    /**
     * Null until initRecyclerView runs; setAllChecked and deleteSelected check for this, but
     * updateSelection and refreshData need it already built.
     */
    public CleanFileAdapter adapter;
    public boolean allChecked;
    public DetailFileActivity activity;
    public long totalSize = 0L;
    public int checkedCount = 0;

    public SmartRefreshLayout refreshLayout2;
    public RecyclerView recyclerView;
    public MultiStateView stateView;
    @Override
    @NonNull
    public String fragmentAlias() {
        return "clean_file";
    }

    @Override
    @NonNull
    public WechatImageBinding viewBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup container) {
        return  WechatImageBinding.inflate(inflater, container,false);

    }

    /**
     * Shares the bound layout through refreshLayout and disables pull-to-refresh, so only
     * load-more paging stays active.
     */
    public final void setupRefreshLayout() {
        refreshLayout = refreshLayout2;

        refreshLayout.setEnableRefresh(false);
        refreshLayout2.resetNoMoreData();
        refreshLayout2.setOnLoadMoreListener(new LoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull LayoutBuilder layout) {
                if (hasMore) {
                    adapter.addData(nextPage());
                } else {
                    layout.setVisible(false);
                }
                // Runs on both branches, so the layout is finished whether or not a page was
                // appended.
                layout.build();
            }
        });
    }

    @Override
    public void initView() {
        super.initView();
        // The host must be a DetailFileActivity, or this cast throws ClassCastException.
        activity = (DetailFileActivity) getActivity();
        recyclerView = getBinding().recyclerView;
        refreshLayout2 = getBinding().refreshLayout;
        stateView = getBinding().stateView;
    }

    /**
     * Recounts from zero, then reports to the bottom bar. With no media or no adapter data it
     * reports false, "" and 0. Otherwise it sets every flag; ticking three items of 1024, 2048 and
     * 0 bytes gives totalSize 3072, checkedCount 3 and allChecked true, while unticking leaves the
     * count at 0 and allChecked false.
     */
    public void setAllChecked(boolean allChecked) {
        totalSize = 0L;
        checkedCount = 0;
        String formattedSize = "";
        this.allChecked = allChecked;
        if (CollectionUtils.isEmpty(mediaItems) || adapter == null || CollectionUtils.isEmpty(adapter.getData())) {
            totalSize = 0L;
            this.allChecked = false;
            activity.updateBottomBar(this.allChecked, formattedSize, totalSize);
            return;
        }

        for (CleanFileItem clearPhoneItem : adapter.getData()) {
            clearPhoneItem.selected = allChecked;
            if (allChecked) {
                totalSize += clearPhoneItem.size;
                checkedCount++;
            }
        }
        if (checkedCount == adapter.getData().size()) {
            this.allChecked = true;
        } else {
            this.allChecked = false;
        }

        adapter.notifyDataSetChanged();
        // Size text is formatted only for a nonzero total.
        if (totalSize != 0L) {
            formattedSize = SizeFormatter.formatSize(totalSize);
        } else if (TextUtils.isEmpty(formattedSize) && totalSize > 0) {
            formattedSize = "0B";
        }
        activity.updateBottomBar(this.allChecked, formattedSize, totalSize);
    }
    /**
     * Snapshot of the items that survive deleteSelected; refreshData shows it in preference to the
     * first page.
     */
    public ArrayList<CleanFileItem> fileList;

    /**
     * Works on a copy of the adapter data, so the rows on screen don't change until refreshData.
     * Each ticked item is removed from mediaItems, from the copy and from mediaQuery, and its file
     * is deleted from disk.
     */
    public void deleteSelected() {
        if (adapter == null) {
            return;
        }
        fileList = new ArrayList<>();
        fileList.addAll(adapter.getData());
        Iterator<CleanFileItem> it = fileList.iterator();
        while (it.hasNext()) {
            CleanFileItem item = it.next();
            if (item.selected) {
                mediaItems.remove(item);
                // Removing through the iterator avoids the ConcurrentModificationException that
                // fileList.remove would cause during iteration.
                it.remove();
                mediaQuery.delete(realmResults,item);
                FileScanner.deleteFile(item.path);
            }
        }
        refreshData();
    }

    /**
     * Ensures the list is set up only on the first onResume, not on later resumes.
     */
    public boolean firstLoad=true;
    @Override
    public void onResume() {
        super.onResume();
        if(firstLoad){
            firstLoad=false;
            // Without media items, neither paging nor the adapter is built, so adapter stays null.
            if(CollectionUtils.isNotEmpty(mediaItems)){
                setupRefreshLayout();
                initRecyclerView();
            }
            else {
                stateView.showEmpty();
            }
        }
    }

    /**
     * Recounts from the item flags and needs a non-null adapter. With four items of which two are
     * ticked at 500 and 0 bytes, totalSize is 500 and allChecked false. If every ticked item is 0
     * bytes, the text becomes "0B".
     */
    public final void updateSelection() {
        totalSize = 0L;
        String formattedSize = "";
        if (CollectionUtils.isNotEmpty(adapter.getData())) {
            int checkedItems = 0;
            for (CleanFileItem clearPhoneItem : adapter.getData()) {
                if (clearPhoneItem.selected) {
                    checkedItems++;
                    totalSize += clearPhoneItem.size;
                }
            }
            if (checkedItems == adapter.getData().size()) {
                allChecked = true;
            } else {
                allChecked = false;
            }
            if (totalSize != 0L) {
                formattedSize = SizeFormatter.formatSize(totalSize);
            } else if (TextUtils.isEmpty(formattedSize) && checkedItems > 0) {
                formattedSize = "0B";
            }
            activity.updateBottomBar(allChecked, formattedSize, totalSize);
        } else {
            allChecked = false;
            activity.updateBottomBar(allChecked, formattedSize, totalSize);
        }
    }

    public boolean isAllChecked() {
        return allChecked;
    }

    public long getTotalSize() {
        return totalSize;
    }

    /**
     * Gives "" for a zero total, whereas updateSelection shows "0B" when items are ticked.
     */
    public String getTotalSizeText() {
        return totalSize != 0L ? SizeFormatter.formatSize(totalSize) : "";
    }
    /**
     * Prefers the post-delete snapshot, then the first page, and otherwise shows an empty list
     * with the empty state; it then recounts the selection for the new data.
     */
    public void refreshData() {
        if (CollectionUtils.isNotEmpty(fileList)) {
            adapter.setNewData(fileList);
        } else if (CollectionUtils.isNotEmpty(firstPage())) {
            adapter.setNewData(firstPage());
        } else {
            adapter.setNewData(new ArrayList<>());
            stateView.showEmpty();
        }
        updateSelection();
    }

    /**
     * A spacing decoration is added only when the list has none or its first is null, so calling
     * this again doesn't stack spacing.
     */
    public final void initRecyclerView() {
        int spacing = getResources().getDimensionPixelSize(R.dimen.dp_10);
        if (recyclerView.getItemDecorationCount() > 0) {
            if (recyclerView.getItemDecorationAt(0) == null) {
                recyclerView.addItemDecoration(new com.tencent.mm.ui.core.SpacingItemDecoration(1, spacing, false));
            }
        } else {
            recyclerView.addItemDecoration(new com.tencent.mm.ui.core.SpacingItemDecoration(1, spacing, false));
        }

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);

        adapter = new CleanFileAdapter(com.b.w.mob.ui.wechatclean.R.layout.item_clean_file, firstPage());
        recyclerView.setAdapter(adapter);


        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only a click on the check icon toggles selection; other child clicks are
                // ignored.
                if (view.getId() == com.b.w.mob.ui.wechatclean.R.id.iv_check) {
                    CleanFileItem item = (CleanFileItem) adapter.getItem(position);
                    item.selected = !item.selected;
                    // Redraws just this row, then recomputes the totals for the bottom bar.
                    adapter.notifyItemChanged(position, item);
                    updateSelection();
                }
            }
        });
    }
}
