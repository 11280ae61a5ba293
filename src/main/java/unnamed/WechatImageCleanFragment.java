/*
 * Shows cleanable image items in a three-column grid, built lazily on the first resume when the
 * inherited mediaItems list has entries. Rows start from firstPage() and grow through nextPage()
 * while hasMore is set, driven by the refresh layout's listener. Each checkbox tap or bulk select
 * recounts the checked rows and their total size, then pushes the result to the parent
 * WechatCleanDetailFragment through updateSize. Checked rows can be deleted, copied to the
 * gallery, or removed from the list, the stored records and disk. After a removal, the surviving
 * rows are kept in cachedItems and shown again.
 */
package unnamed;

import android.media.MediaScannerConnection;
import android.os.Environment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.b.w.mob.ui.wechatclean.weight.MultiStateView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tencent.mm.ui.core.R;
import com.tencent.mm.ui.core.utils.FileUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;

public class WechatImageCleanFragment extends BaseMediaPickerFragment<ListLayoutBinding> {
    public RecyclerView recyclerView;
    /**
     * spanCount, itemSpacing and includeEdge are handed to the spacing decoration in
     * setupRecyclerView.
     */
    public int spanCount = 3;
    public int itemSpacing;
    public boolean includeEdge = true;
    public SmartRefreshLayout refreshLayout3;
    public ImageAdapter adapter;
    public boolean firstLoad = true;
    public MultiStateView stateView;
    /**
     * Running totals of checked rows, rebuilt from the adapter rows by notifySelectionChanged and
     * setAllSelected.
     */
    public long selectedSize = 0;
    public int selectedCount = 0;
    public boolean allSelected;
    /**
     * Rows left after removeSelectedItems; when non-empty, refreshList shows these instead of the
     * first page.
     */
    public ArrayList<CleanFileItem> cachedItems;

    public void refreshList() {
        // Shows the kept rows first, otherwise the first page, otherwise an empty list with the
        // empty state view.
        if (CollectionUtils.isNotEmpty(cachedItems)) {
            adapter.setNewData(cachedItems);
        } else {
            if (CollectionUtils.isNotEmpty(mediaItems)) {
                if (CollectionUtils.isNotEmpty(firstPage())) {
                    adapter.setNewData(firstPage());
                } else {
                    adapter.setNewData(new ArrayList<>());
                    stateView.showEmpty();
                }
            } else {
                adapter.setNewData(new ArrayList<>());
                stateView.showEmpty();
            }
        }
        // The rows were just replaced, so the checked totals and the parent's display are
        // recomputed.
        notifySelectionChanged();

    }

    @Override
    public @NonNull
    String fragmentAlias() {
        return "wechat_clean_image";
    }

    @Override
    public void initView() {
        super.initView();
        recyclerView = binding.recyclerView;
        refreshLayout3 = binding.refreshLayout;
        stateView = binding.multiStateView;
        // The dp_12 dimension comes back in pixels and is truncated to an int.
        itemSpacing = (int) getResources().getDimension(R.dimen.dp_12);
    }


    /**
     * 处理刷新事件
     */
    public final void setupRefresh() {
        // Hands the layout to the base-class refreshLayout field before the listener is wired.
        refreshLayout = refreshLayout3;
        refreshLayout3.setEnableRefresh(false);
        refreshLayout3.resetNoMoreData();
        refreshLayout3.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull LayoutBuilder layout) {
                // Appends the next page while more remain; once none remain it hides the layout;
                // either way build() is called.
                if (hasMore) {
                    adapter.addData(nextPage());
                } else {
                    layout.setVisible(false);
                }
                layout.build();
            }
        });
    }

    public void deleteSelectedFiles() {
        // Only checked rows on the loaded page are touched, and rows typed WxImage take a separate
        // delete path. The rows and totals are not updated here.
        if (selectedCount > 0) {
            for (CleanFileItem data : adapter.getData()) {
                if (data.selected) {
                    if (data.type.equals("WxImage")) {
                        ImagePreviewUtils.deleteWxImage(getContext(), data.path);
                    } else {
                        ImagePreviewUtils.deleteImage(getContext(), data.path);
                    }
                }
            }
        }
    }

    /**
     * Copies the files of checked rows on the loaded page into the gallery folder DCIM/photoclean
     * and tells the media index. The rows and their files stay.
     */
    public void exportSelectedFiles() {
        if (selectedCount > 0) {
            File folder = new File(Environment.getExternalStorageDirectory(), "DCIM/photoclean");
            for (CleanFileItem data : adapter.getData()) {
                if (data.selected) {
                    // The copy keeps the source file's name inside the target folder.
                    File target = new File(folder, new File(data.path).getName());
                    if (FileUtils.copyFile(new File(data.path), target, true)) {
                        // Only copies that report success are passed to the media scanner.
                        MediaScannerConnection.scanFile(getContext(), new String[]{target.getPath()}, null, null);
                    }
                }
            }
        }
    }

    public void setAllSelected(boolean isAllSelected) {
        // The counters are reset before the branch, so both the empty and the filled case start
        // from zero.
        this.selectedSize = 0;
        this.selectedCount = 0;
        this.allSelected = isAllSelected;
        // adapter is tested for null before adapter.getData() is called; with no media or no rows
        // nothing is marked and allSelected is forced to false.
        if (CollectionUtils.isEmpty(mediaItems) || adapter == null || CollectionUtils.isEmpty(adapter.getData())) {
            selectedSize = 0;
            allSelected = false;
        } else {
            for (CleanFileItem data : adapter.getData()) {
                data.selected = isAllSelected;
                if (isAllSelected) {
                    selectedCount++;
                    selectedSize += data.size;
                }
            }
            adapter.notifyDataSetChanged();
        }
        // The text is the formatted size when the total is non-zero, "0B" when rows are checked
        // but their sizes add up to zero, and empty when nothing is checked.
        String text = "";
        if (selectedSize != 0) {
            text = SizeFormatter.formatSize(selectedSize);
        } else if (TextUtils.isEmpty(text) && selectedCount > 0) {
            text = "0" + "B";
        }
        WechatCleanDetailFragment parentSelector = getParentSelector();
        // The parent fragment must be a WechatCleanDetailFragment, or the cast in
        // getParentSelector fails.
        parentSelector.updateSize(allSelected, text, selectedSize);
    }


    @Override
    public void onResume() {
        super.onResume();
        // 此处是懒加载
        if (firstLoad) {
            firstLoad = false;
            if (CollectionUtils.isNotEmpty(mediaItems)) {
                setupRefresh();
                setupRecyclerView();
            } else {
                stateView.showEmpty();
            }
        }
    }

    public final void setupRecyclerView() {

        // Adds the spacing decoration only when none is present, so a second call does not double
        // the gaps.
        if (recyclerView.getItemDecorationCount() > 0) {
            RecyclerView.ItemDecoration existingDecoration = recyclerView.getItemDecorationAt(0);
            if (existingDecoration == null) {
                recyclerView.addItemDecoration(new com.tencent.mm.ui.core.SpacingItemDecoration(spanCount, itemSpacing, includeEdge));
            }
        } else {
            recyclerView.addItemDecoration(new com.tencent.mm.ui.core.SpacingItemDecoration(spanCount, itemSpacing, includeEdge));
        }
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 3);
        recyclerView.setLayoutManager(gridLayoutManager);
        // The adapter starts with the first page, and nextPage() adds to it later.
        adapter = new ImageAdapter(com.b.w.mob.ui.wechatclean.R.layout.wechat_image_item, firstPage());
        recyclerView.setAdapter(adapter);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                CleanFileItem item = (CleanFileItem) adapter.getItem(
                        position);
                Logger2.log("path:"+item.path);
                if (view.getId() == com.b.w.mob.ui.wechatclean.R.id.checkBoxId) {
                    // Flips the row's checked flag, redraws just that row, then recounts the
                    // totals for the parent.
                    item.selected = !item.selected;
                    WechatImageCleanFragment.this.adapter.notifyItemChanged(position, item);
                    notifySelectionChanged();
                } else if (view.getId() == com.b.w.mob.ui.wechatclean.R.id.previewButtonId) {
                    // The preview button opens the item through the inherited openMedia.
                    openMedia(item);
                }
            }
        });
    }

    public final void notifySelectionChanged() {
        // Recounts from all current rows instead of adjusting by one, so the totals stay right
        // after rows are added or replaced.
        selectedSize = 0;
        selectedCount = 0;
        if (CollectionUtils.isNotEmpty(adapter.getData())) {
            for (CleanFileItem data : adapter.getData()) {
                if (data.selected) {
                    selectedCount++;
                    selectedSize += data.size;
                }
            }
            // All are selected only when every row is checked: 3 of 3 gives true and 2 of 3 gives
            // false, while no rows gives false.
            allSelected = selectedCount == adapter.getData().size() ? true : false;
        } else {
            allSelected = false;
        }
        String text = "";
        if (selectedSize != 0) {
            text = SizeFormatter.formatSize(selectedSize);
        } else if (TextUtils.isEmpty(text) && selectedCount > 0) {
            text = "0" + "B";
        }
        getParentSelector().updateSize(allSelected, text, selectedSize);
    }

    public boolean isAllSelected() {
        return this.allSelected;
    }

    public long getSelectedSize() {
        return this.selectedSize;
    }

    public String getSelectedSizeText() {
        // Returns an empty string for a zero total, whereas notifySelectionChanged shows "0B" for
        // checked zero-size rows.
        String res = "";
        if (selectedSize != 0) {
            res = SizeFormatter.formatSize(selectedSize);
        }
        return res;
    }

    public final WechatCleanDetailFragment getParentSelector() {
        return (WechatCleanDetailFragment) getParentFragment();
    }

    public void removeSelectedItems() {
        // Works on a copy of the adapter rows; with no adapter the copy is empty and nothing is
        // removed.
        cachedItems = new ArrayList<>();
        if (adapter != null) {
            cachedItems.addAll(adapter.getData());
        }
        // The iterator's remove drops rows from the copy during the loop without a
        // ConcurrentModificationException.
        Iterator<CleanFileItem> iterator = cachedItems.iterator();
        while (iterator.hasNext()) {
            CleanFileItem fileItem = iterator.next();
            // Each checked row is dropped from mediaItems and the copy, its stored record is
            // deleted through mediaQuery.delete, and its file is deleted. For example, rows a
            // (checked), b and c (checked) leave cachedItems = [b].
            if (fileItem.selected) {
                mediaItems.remove(fileItem);
                iterator.remove();
                mediaQuery.delete(realmResults, fileItem);
                FileScanner.deleteFile(fileItem.path);
            }
        }
        // refreshList then shows the survivors; if none survive, cachedItems is empty and it falls
        // back to the first page.
        if (adapter != null) {
            refreshList();
        }

    }


    @Override
    @NonNull
    public ListLayoutBinding viewBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup container) {
        // The view is inflated without attaching it to the container; the fragment returns it and
        // the view is attached afterwards.
        return ListLayoutBinding.inflate(inflater, container, false);
    }
}
