/*
 * Shows videos grouped by folder in an expandable list with pinned headers, lets the user select
 * videos, and deletes the selection after a confirmation dialog. The view model loads groups only
 * after storage write permission is confirmed, and onDataLoaded hands them to the adapter.
 * Selection events arrive on a ResultFactory channel chosen by the isForDownload mode and are
 * collected in selectedItems. After each change, refreshSummary recomputes the selected/total
 * text, selectedSize and the delete button state. Deletion goes through ApkCleanManager inside a
 * BackgroundTask; then removeItems prunes the adapter data and the summary is refreshed.
 */
package unnamed;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.b.w.mob.ui.cleancore.view.CleanCommonBottomBtn;
import com.b.w.mob.ui.cleancore.view.EmptyErrorView;
import com.b.w.mob.ui.cleancore.view.pinnedheader.PinnedHeaderRecyclerView;
import com.b.w.mob.ui.videoclean.R;
import com.tencent.mm.ui.core.action.ActionTrack;
import com.tencent.mm.ui.core.utils.AToastUtils;

import java.util.ArrayList;
import java.util.List;

public class VideoCleanFragment extends BaseViewBindingFragment<VideoCleanBinding> implements EmptyErrorView.EmptyErrorListener {
    public PinnedHeaderRecyclerView pinnedHeaderRecyclerView;
    public VideoCleanAdapter adapter;
    public EmptyErrorView emptyErrorView;
    public AppListPresenter loadingDialog;
    public ApkCleanManager cleanHelper;
    /**
     * Selected videos in the order their selection events arrived; a repeated selected event adds
     * the same item again, because add does not check for duplicates.
     */
    public List<VideoScanner.VideoInfo2> selectedItems = new ArrayList<>();
    /**
     * Sum of size over the adapter children whose selected flag is set, as last computed by
     * refreshSummary; the post-delete toast reads it.
     */
    public long selectedSize;
    /**
     * Lets onResume try the load only once; it is also cleared when a permission grant triggers
     * the load.
     */
    public boolean shouldCheckPermission = true;
    public LinearLayoutManager layoutManager;
    public TextView summaryText;
    public VideoCleanViewModel viewModel;
    public CleanCommonBottomBtn bottomButton;
    /**
     * Read from the arguments in initView; it picks the selection channel key, the adapter mode
     * and the argument passed to loadVideos.
     */
    public boolean isForDownload;
    /**
     * Cached so viewBinding inflates the layout only once.
     */
    public VideoCleanBinding binding;
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The load runs only for request code 1011 when the first result is granted and the
        // fragment is resumed at that moment; other results leave shouldCheckPermission unchanged.
        if (requestCode == 1011 && grantResults.length > 0 &&
                grantResults[0] == PackageManager.PERMISSION_GRANTED && isResumed()) {
            viewModel.loadVideos(isForDownload);
            shouldCheckPermission = false;
        }
    }

    /**
     * The mode travels in the arguments bundle under "isForDownload", which initView reads back;
     * arguments are restored when the system recreates the fragment.
     */
    public static VideoCleanFragment newInstance(boolean isForDownload) {
        VideoCleanFragment fragment = new VideoCleanFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("isForDownload", isForDownload);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The flag is cleared even when permission is missing, so later resumes never retry; after
        // that the load comes only from the permission result or onRetryClick.
        if (shouldCheckPermission) {
            if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    == PackageManager.PERMISSION_GRANTED) {
                viewModel.loadVideos(isForDownload);
            }
            shouldCheckPermission = false;
        }
    }

    @Override
    public void initView() {
        this.summaryText = getBinding().summaryText;
        bottomButton = getBinding().bottomButton;
        pinnedHeaderRecyclerView = getBinding().pinnedHeaderRecyclerView;
        // isForDownload must be set before the adapter and the channel key below use it; without
        // arguments it stays false.
        if (getArguments() != null) {
            isForDownload = getArguments().getBoolean("isForDownload");
        }

        bottomButton.setOnClickListener(this::onDeleteClick);

        adapter = new VideoCleanAdapter(getActivity(), isForDownload);
        layoutManager = new LinearLayoutManager(requireContext());
        pinnedHeaderRecyclerView.setLayoutManager(layoutManager);
        pinnedHeaderRecyclerView.setAdapter(adapter);
        pinnedHeaderRecyclerView.setOnPinnedHeaderClickListener(this::onPinnedHeaderClick);

        // Download and taken-video modes listen on separate keys, so selection events from one
        // mode's list do not reach the other's fragment.
        ResultFactory.subscribe(isForDownload ? "KEY_VIDEO_CLEAN_DOWNLOAD_SELECTED" : "KEY_VIDEO_CLEAN_TAKE_SELECTED", VideoScanner.VideoInfo2.class)
                .observe(this, this::onItemSelectionChanged);

        // The observers are bound to this fragment's lifecycle, so view model updates stop
        // reaching these callbacks once the fragment is destroyed.
        viewModel = ViewModelLookup.get(this, VideoCleanViewModel.class);
        viewModel.getGroupsLiveData().observe(this, this::onDataLoaded);
        viewModel.getDeletedLiveData().observe(this, this::onItemsDeleted);
        viewModel.getViewStateLiveData().observe(this, this::setViewState);

        cleanHelper = new ApkCleanManager(getActivity());
    }

    /**
     * Toggles the group at that header position, then scrolls so the header sits at the very top
     * (offset 0).
     */
    private void onPinnedHeaderClick(int headPos) {
        adapter.toggleGroupAt(headPos);
        layoutManager.scrollToPositionWithOffset(headPos, 0);
    }

    /**
     * A child is removed only if its own selected flag is set and its videoId matches an entry in
     * items. Groups that become empty are dropped; groups whose children were already null or
     * empty are skipped and kept. Returns without notifying when the data is empty or items is
     * null.
     */
    public final void removeItems(List<VideoScanner.VideoInfo2> items) {
        if (CollectionUtils.isEmpty(adapter.getData()) || items == null) {
            return;
        }
        // Both loops run backwards, so removing index j or k does not shift the positions still to
        // be visited. Example: children with ids 3, 5, 7, with 5 and 7 selected and listed, remove
        // 7 at k=2, then 5 at k=1, leaving 3.
        for (int j = adapter.getData().size() - 1; j >= 0; j--) {
            ExpandableGroup<VideoScanner.VideoFolder, VideoScanner.VideoInfo2> group = adapter.getData().get(j);
            List<VideoScanner.VideoInfo2> videoItems = group.getChildren();
            if (videoItems == null || videoItems.isEmpty()) {
                continue;
            }
            for (int k = videoItems.size() - 1; k >= 0; k--) {
                VideoScanner.VideoInfo2 videoItem = videoItems.get(k);
                boolean inItemsToDelete = false;
                if (videoItem.selected) {
                    for (VideoScanner.VideoInfo2 item : items) {
                        if (item.videoId == videoItem.videoId) {
                            inItemsToDelete = true;
                            break;
                        }
                    }
                    if (inItemsToDelete) {
                        videoItems.remove(k);
                    }
                }
            }
            if (videoItems.isEmpty()) {
                adapter.getData().remove(j);
            }
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * A deselect removes the first element equal to item, so one remove undoes only one earlier
     * add.
     */
    public final void onItemSelectionChanged(VideoScanner.VideoInfo2 item) {
        if (item.selected) {
            selectedItems.add(item);
        } else {
            selectedItems.remove(item);
        }
        refreshSummary();
    }

    @Override
    public void onRetryClick() {
        // The retry does nothing while the permission is still denied.
        if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED) {
            viewModel.loadVideos(isForDownload);
        }
    }


    /**
     * Deleted videos are removed from every group and from the selection by equality. Unlike
     * removeItems, groups emptied here stay in the list.
     */
    public final void onItemsDeleted(List<VideoScanner.VideoInfo2> videoItems) {
        for (ExpandableGroup<VideoScanner.VideoFolder, VideoScanner.VideoInfo2> group : adapter.getData()) {
            if (group.getChildren() != null) {
                group.getChildren().removeAll(videoItems);
            }
        }
        selectedItems.removeAll(videoItems);
        adapter.notifyDataSetChanged();
        refreshSummary();
    }

    /**
     * The selected count comes from selectedItems, while the size and total come from the
     * adapter's children. Example: groups of 2 and 3 children, two of them selected with sizes 10
     * and 20, give "2/5" and selectedSize 30.
     */
    public final void refreshSummary() {
        int selectedCount = selectedItems != null ? selectedItems.size() : 0;
        long totalSize = 0;
        int totalCount = 0;
        if (adapter.getData() != null) {
            for (ExpandableGroup<VideoScanner.VideoFolder, VideoScanner.VideoInfo2> group : adapter.getData()) {
                totalCount += group.getChildren() != null ? group.getChildren().size() : 0;
                if (group.getChildren() != null) {
                    for (VideoScanner.VideoInfo2 item : group.getChildren()) {
                        if (item.selected) {
                            totalSize += item.size;
                        }
                    }
                }
            }
        }
        String summary = String.format("%d/%d", selectedCount, totalCount);
        summaryText.setText(summary);
        selectedSize = totalSize;
        // With nothing selected the delete button is disabled; otherwise it is enabled and its
        // animation restarted on every refresh.
        if (selectedCount == 0) {
            bottomButton.setEnabled(false);
        } else {
            bottomButton.setEnabled(true);
            bottomButton.startAnimation();
        }
    }

    /**
     * Records the click event first; nothing is deleted until the dialog's left button is pressed.
     */
    public final void onDeleteClick(View view) {
        ActionTrack.INSTANCE.trackClick("video_clean_execute", null);
        showDeleteConfirmDialog();
    }

    public final void showDeleteConfirmDialog() {
        ConfirmDialog dialog = new ConfirmDialog(getActivity());
        dialog.setTitle(getResources().getString(R.string.delete_dialog_title));
        dialog.setMessage(getResources().getString(R.string.delete_dialog_message));
        dialog.setButtonText(ConfirmDialog.BUTTON_LEFT, com.b.w.mob.ui.cleancore.R.string.dialog_confirm);
        dialog.setButtonText(ConfirmDialog.BUTTON_RIGHT, com.b.w.mob.ui.cleancore.R.string.dialog_cancel);
        dialog.getLeftButton().setBackgroundResource(com.b.w.mob.ui.cleancore.R.drawable.dialog_left_button_bg);
        dialog.getHintView().setVisibility(View.GONE);
        dialog.getRightButton().setTextColor(getResources().getColor(com.b.w.mob.ui.cleancore.R.color.dialog_right_button_text));
        dialog.getMessageView().setTextColor(getResources().getColor(com.b.w.mob.ui.cleancore.R.color.dialog_message_text));
        // The left button confirms. It closes the dialog and runs the deletion task with a
        // progress dialog that cannot be cancelled.
        dialog.setButtonClickListener(ConfirmDialog.BUTTON_LEFT, view -> {
            dialog.dismiss();
            ProgressDialog progressDialog = new ProgressDialog(getActivity(), com.b.w.mob.ui.cleancore.R.string.progress_title, com.b.w.mob.ui.cleancore.R.string.progress_message);
            new BackgroundTask<Void, Integer, Integer>() {
                public int count = 0;

                @Override
                public Integer doInBackground(Void... params) {
                    // The task reads the shared selectedItems list directly, so the same list
                    // decides what cleanHelper deletes and what removeItems later prunes.
                    count = selectedItems.size();
                    int result = cleanHelper.deleteSelected(selectedItems);
                    return result;
                }

                @Override
                @SuppressLint("StringFormatInvalid")
                public void onPostExecute(Integer result) {
                    progressDialog.dismiss();
                    // The toast reads selectedSize before refreshSummary recomputes it;
                    // removeItems must run before clear, because it matches children against
                    // selectedItems.
                    AToastUtils.INSTANCE.show(getString(com.b.w.mob.ui.cleancore.R.string.cleaned_size_toast, SizeFormatter.formatSize(selectedSize)));
                    removeItems(selectedItems);
                    selectedItems.clear();
                    refreshSummary();
                }

                @Override
                public void onPreExecute() {
                    progressDialog.getProgressView().setVisibility(View.VISIBLE);
                    progressDialog.setCancelable(false);
                    progressDialog.show();
                }
            }.execute();
        });
        dialog.setButtonClickListener(ConfirmDialog.BUTTON_RIGHT, view -> dialog.dismiss());
        dialog.show();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Null when the fragment is destroyed before initView created the helper.
        if (cleanHelper != null) {
            cleanHelper.release();
        }
    }

    @NonNull
    @Override
    public VideoCleanBinding viewBinding(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup) {
        // The first inflation is reused, so later calls ignore the new inflater and parent.
        if (binding == null) {
            binding = VideoCleanBinding.inflate(layoutInflater, viewGroup, false);
        }
        return binding;
    }

    /**
     * Optional; returns this for chaining. Without it, setViewState only updates the empty/error
     * view.
     */
    public VideoCleanFragment setLoadingDialog(AppListPresenter loadingDialog) {
        this.loadingDialog = loadingDialog;
        return this;
    }

    public final void setViewState(int state) {
        if (emptyErrorView == null) {
            // The stub is inflated on the first call, so the fragment's view must already exist;
            // later calls reuse the inflated view.
            emptyErrorView = (EmptyErrorView) ((ViewStub) getView().findViewById(R.id.empty_error_view_stub)).inflate();
            emptyErrorView.setOnEmptyErrorClickListener(this);
        }
        emptyErrorView.setState(state);
        if (loadingDialog == null) {
            return;
        }
        // State 10001 shows the loading dialog and states 10002 and 10003 dismiss it; any other
        // value only reaches emptyErrorView.
        switch (state) {
            case 10001:
                loadingDialog.show();
                break;
            case 10002:
            case 10003:
                loadingDialog.dismiss();
                break;
        }
    }

    /**
     * Replaces the adapter's groups with the loaded list and recomputes the summary, count and
     * button state from it.
     */
    public final void onDataLoaded(List<ExpandableGroup<VideoScanner.VideoFolder, VideoScanner.VideoInfo2>> groupList) {
        adapter.setGroups(groupList);
        refreshSummary();
    }

    @NonNull
    @Override
    public String fragmentAlias() {
        return null;
    }
}
