/*
 * Loads media records from a Realm query into an in-memory list, then hands that list out in
 * fixed-size pages to a pull-to-load-more layout and opens a chosen item in an external viewer.
 * initView must run first: it reads the "info" PathLabel argument, queries CleanFile rows by its
 * path and label, and copies them into mediaItems, keeping only .mp4 paths when the label or
 * summary is "WxVideo". firstPage resets paging and nextPage continues from pageIndex. Both set
 * hasMore and pass it to refreshLayout, so refreshLayout must be set before either is called.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import androidx.core.content.FileProvider;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import io.realm.RealmResults;

import java.io.File;
import java.util.ArrayList;

public abstract class BaseMediaPickerFragment<VB extends ViewBinding> extends BaseBindingFragment<VB> {
    public SmartRefreshLayout refreshLayout;

    public ArrayList<CleanFileItem> mediaItems;
    public PathLabel pickerInfo;
    public RealmDbHelper mediaQuery;
    public int pageSize = 90;
    /**
     * Number of pages already handed out: firstPage sets it to 1, and each nextPage starts at
     * pageIndex * pageSize and then increments it.
     */
    public int pageIndex = 1;

    public boolean hasMore;
    public RealmResults<CleanFile> realmResults;

    public ArrayList<CleanFileItem> nextPage() {
        ArrayList<CleanFileItem> items = new ArrayList<>();
        // Trace with 200 items after firstPage: currentIndex is 1 and pageIndex becomes 2, and 200
        // > 180 holds, so items 90 to 179 are returned with hasMore true. The next call has
        // currentIndex 2, and 200 > 270 fails, so items 180 to 199 are returned with hasMore
        // false.
        int currentIndex = pageIndex++;
        // The strict comparison means a list ending exactly on a page boundary, such as 180 items,
        // takes the else branch with hasMore false, so no empty follow-up page is offered.
        if (mediaItems.size() > pageIndex * pageSize) {
            //可以满一页
            items.addAll(mediaItems.subList(currentIndex * pageSize, pageIndex * pageSize));
            hasMore = true;
        } else {
            //如果不能满一页，则加载剩余的
            items.addAll(mediaItems.subList(currentIndex * pageSize, mediaItems.size()));
            hasMore = false;
        }
        updateRefreshState(hasMore);
        return items;
    }

    public final void updateRefreshState(boolean hasMore) {
        refreshLayout.setEnableLoadMore(hasMore);
    }


    public ArrayList<CleanFileItem> firstPage() {
        pageIndex = 1;
        ArrayList<CleanFileItem> items = new ArrayList<>();
        // With exactly 90 items or fewer the whole list is returned and load-more is disabled;
        // with 91 or more, only the first 90 are returned.
        if (mediaItems.size() > pageIndex * pageSize) {
            //可以满一页
            items.addAll(mediaItems.subList(0, pageSize));
            hasMore = true;
        } else {
            //如果不能满一页，则加载全部
            items.addAll(mediaItems);
            hasMore = false;
        }
        updateRefreshState(hasMore);
        return items;
    }

    public void openMedia(CleanFileItem item) {
        File file = new File(item.path);
        Intent intent = new Intent("android.intent.action.VIEW");
        Uri uri;
        if (Build.VERSION.SDK_INT >= 24) { //适配安卓7.0文件权限，通过FileProvider创建一个content类型的Uri
            // The authority is the app package name plus ".fileprovider", and the read flag lets
            // the receiving viewer open the content Uri.
            uri = FileProvider.getUriForFile(getContext(), requireActivity().getPackageName() + ".fileprovider", file);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            uri = Uri.fromFile(file);
        }

        if ("WxVideo".equals(item.type)) {
            intent.setDataAndType(uri, "video/*");
        } else {
            intent.setDataAndType(uri, "image/*");
        }

        startActivity(intent);
    }

    @Override
    public void initView() {
        mediaItems = new ArrayList<>();
        mediaQuery = new RealmDbHelper();

        // The arguments must carry a Serializable PathLabel under "info". Its path and label
        // select the rows.
        pickerInfo = (PathLabel) getArguments().getSerializable("info");
        realmResults = (RealmResults<CleanFile>) mediaQuery.queryByTypeAndDate(CleanFile.class, pickerInfo.path, pickerInfo.label);
        // When the query yields no rows, mediaItems stays empty, so firstPage returns an empty
        // list with hasMore false.
        if (!CollectionUtils.isNotEmpty(realmResults)) {
            return;
        }
        for (CleanFile file : realmResults) {
            // For video pickers only files ending in ".mp4" are kept. Other pickers keep every
            // row.
            if ("WxVideo".equals(pickerInfo.label) || "WxVideo".equals(pickerInfo.summary)) {
                if (file.realmGet$path().endsWith(".mp4")) {
                    mediaItems.add(new CleanFileItem(file.realmGet$type(), file.realmGet$path(), file.realmGet$size(), file.realmGet$name(), file.realmGet$creatDate(), file.realmGet$fileDateType(), file.realmGet$isCheck(), file.realmGet$fileSize()));
                }
            } else {
                mediaItems.add(new CleanFileItem(file.realmGet$type(), file.realmGet$path(), file.realmGet$size(), file.realmGet$name(), file.realmGet$creatDate(), file.realmGet$fileDateType(), file.realmGet$isCheck(), file.realmGet$fileSize()));
            }
        }

    }

    @Override
    public void onPause() {
        super.onPause();
        Logger5.log("onPause");
    }

    @Override
    public void onResume() {
        super.onResume();
        Logger5.log("onResume");
    }

    @Override
    public void onStart() {
        super.onStart();
        Logger5.log("onStart");
    }

    @Override
    public void onStop() {
        super.onStop();
        Logger5.log("onStop");
    }


}
