/*
 * Re-partitions the base helper's scanned trash categories into a recommended-clean set (dataType
 * 12) and a not-recommended set (dataType 13), with one field per category type in each set.
 * splitData runs through the expand callback's reSpitData. It sends each item, or each sub-item
 * under a "subList" bundle entry, through isAutoSelect, wraps the resulting lists with
 * buildCategory and stores them with setCategory. It then moves not-recommended type 36 items to
 * the head of not-recommended type 32 and divides that list into cache (37) and data (38)
 * categories. The getters, getResultInfo and clear read the fields as the last splitData call left
 * them.
 */
package com.dratetor.cleandroid.sdk;

import android.content.Context;

import com.dratetor.cleandroid.sdk.i.trashclear.TrashCategory;
import com.dratetor.cleandroid.sdk.i.trashclear.TrashClearUtils;
import com.dratetor.cleandroid.sdk.i.trashclear.TrashInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 垃圾清理SDK
 */
public class TrashClearSDKHelper2 extends TrashClearSDKHelper {
    // 一键清理列表（dataType 12），按分类类型区分
    public TrashCategory oneKeyCategory32;
    public TrashCategory oneKeyCategory33;
    public TrashCategory oneKeyCategory34;
    public TrashCategory oneKeyCategory35;
    public TrashCategory oneKeyCategory36;
    public TrashCategory oneKeyCategory323;

    // 不建议清理列表（dataType 13），按分类类型区分
    public TrashCategory detailCategory32;
    public TrashCategory detailCategory33;
    public TrashCategory detailCategory34;
    public TrashCategory detailCategory35;
    public TrashCategory detailCategory36;
    public TrashCategory detailCategory323;

    /** 分类32中的缓存项（类型37） */
    public TrashCategory appCacheCategory;

    /** 分类32中的非缓存项（类型38） */
    public TrashCategory appDataCategory;

    /**
     * 构造方法
     *
     * @param appContext 应用上下文
     */
    public TrashClearSDKHelper2(Context appContext) {
        super(appContext);

        // Until reSpitData has run at least once every split field is still null, so the getters
        // below return null or empty lists.
        setExpandCallback(new ExpandCallback() {

            @Override
            public void reSpitData() {
                splitData();
            }

            @Override
            public void refreshData() {
                // detailCategory36 is passed here too, even though splitData leaves it null after
                // merging its items into detailCategory32.
                TrashClearUtils.refresh(oneKeyCategory36);
                TrashClearUtils.refresh(oneKeyCategory32);
                TrashClearUtils.refresh(oneKeyCategory323);
                TrashClearUtils.refresh(oneKeyCategory33);
                TrashClearUtils.refresh(oneKeyCategory34);
                TrashClearUtils.refresh(oneKeyCategory35);
                TrashClearUtils.refresh(detailCategory36);
                TrashClearUtils.refresh(detailCategory32);
                TrashClearUtils.refresh(appCacheCategory);
                TrashClearUtils.refresh(appDataCategory);
                TrashClearUtils.refresh(detailCategory323);
                TrashClearUtils.refresh(detailCategory33);
                TrashClearUtils.refresh(detailCategory34);
                TrashClearUtils.refresh(detailCategory35);
            }
        });
    }

    /**
     * Rebuilds every split field from the base category list. An item with a subList is cloned
     * into up to two parents: one holding the auto-selectable sub-items and one holding the rest.
     * For example, a parent with sub-items A and B auto-selectable and C not yields one clone in
     * the auto list with [A, B] and one in the other list with [C]. Items without a subList are
     * sorted as they are.
     */
    public final void splitData() {
        // Reset first so that a category type missing from this scan, and the cache and data
        // fields that are only set when non-empty, do not keep lists from an earlier split.
        oneKeyCategory36 = null;
        oneKeyCategory32 = null;
        oneKeyCategory323 = null;
        oneKeyCategory33 = null;
        oneKeyCategory34 = null;
        oneKeyCategory35 = null;
        detailCategory36 = null;
        detailCategory32 = null;
        appCacheCategory = null;
        appDataCategory = null;
        detailCategory323 = null;
        detailCategory33 = null;
        detailCategory34 = null;
        detailCategory35 = null;

        List<TrashCategory> trashCategoryList = getTrashClearCategoryList();
        for (TrashCategory trashCategory : trashCategoryList) {
            // A category whose trashInfoList is null is skipped, so both of its fields stay null.
            if (null != trashCategory.trashInfoList) {
                ArrayList<TrashInfo> listAutoSelect = new ArrayList<>();
                ArrayList<TrashInfo> listNoSelect = new ArrayList<>();

                for (TrashInfo info : trashCategory.trashInfoList) {
                    // 分离items
                    ArrayList<TrashInfo> subList = info.bundle
                            .getParcelableArrayList("subList");

                    if (null != subList) {
                        // 分离 subList
                        ArrayList<TrashInfo> list1 = new ArrayList<>(6);
                        ArrayList<TrashInfo> list2 = new ArrayList<>(6);

                        for (TrashInfo subInfo : subList) {
                            // Auto-selectable sub-items also get onekeyClearFlag set in their own
                            // bundles here.
                            sortByClearType(list1, list2, subInfo);
                        }

                        // 重新组装
                        if (list1.size() > 0) {
                            TrashInfo cludeInfo;
                            try {
                                cludeInfo = info.clone();
                                // With clearType 2 and isSelected true, isAutoSelect can reject
                                // this clone only through isInWhiteList, so it normally lands in
                                // listAutoSelect.
                                cludeInfo.clearType = 2;
                                cludeInfo.isSelected = true;
                                cludeInfo.bundle.putParcelableArrayList("subList",
                                        list1);

                                sortByClearType(listAutoSelect, listNoSelect, cludeInfo);
                            } catch (CloneNotSupportedException e) {
                                // 克隆失败则跳过该项
                            }

                        }
                        if (list2.size() > 0) {
                            TrashInfo cludeInfo;

                            try {
                                cludeInfo = info.clone();
                                // clearType 1 makes isAutoSelect return false, so this clone
                                // always goes to listNoSelect.
                                cludeInfo.clearType = 1;
                                cludeInfo.isSelected = false;
                                cludeInfo.bundle.putParcelableArrayList("subList",
                                        list2);

                                sortByClearType(listAutoSelect, listNoSelect, cludeInfo);
                            } catch (CloneNotSupportedException e) {
                                // 克隆失败则跳过该项
                            }
                        }
                    } else {
                        // 分离item
                        sortByClearType(listAutoSelect, listNoSelect, info);
                    }
                }

                // 推荐清理列表
                TrashCategory category = buildCategory(trashCategory,
                        listAutoSelect);
                // buildCategory returns null for an empty list, so a type with no auto-selectable
                // items ends with a null field here.
                setCategory(12, trashCategory.type, category);

                // 不建议清理列表
                category = buildCategory(trashCategory, listNoSelect);
                setCategory(13, trashCategory.type, category);
            }
        }

        // 将不建议清理的分类36并入不建议清理的分类32首部
        if (null != detailCategory36) {
            // detailCategory36's items are placed before detailCategory32's own. detailCategory36
            // is then nulled, so lookups and getTrashClearCategoryList(13) show those items only
            // under type 32.
            if (null == detailCategory32) {
                detailCategory32 = new TrashCategory(32);
            }

            detailCategory32.trashInfoList.addAll(0,
                    detailCategory36.trashInfoList);
            detailCategory36 = null;

            // The list gained items after buildCategory had refreshed it, so it is passed through
            // TrashClearUtils.refresh again.
            TrashClearUtils.refresh(detailCategory32);
        }

        // Runs after the merge, so former type 36 items are also divided into the cache and data
        // categories.
        splitAppCacheAndData();
    }

    /**
     * Stores category in the field for cateType within the set chosen by dataType, and a null
     * category clears that field. A cateType other than 32 to 36 or 323 is ignored, and any
     * dataType other than 12 or 13 throws.
     */
    public final void setCategory(int dataType, int cateType, TrashCategory category) {
        // 推荐清理列表
        if (12 == dataType) {
            switch (cateType) {
                case 32:
                    oneKeyCategory32 = category;
                    break;

                case 33:
                    oneKeyCategory33 = category;
                    break;

                case 34:
                    oneKeyCategory34 = category;
                    break;

                case 35:
                    oneKeyCategory35 = category;
                    break;

                case 36:
                    oneKeyCategory36 = category;
                    break;

                case 323:
                    oneKeyCategory323 = category;
                    break;
                default:
                    break;
            }
        } else if (13 == dataType) {
            switch (cateType) {
                case 32:
                    detailCategory32 = category;
                    break;

                case 33:
                    detailCategory33 = category;
                    break;

                case 34:
                    detailCategory34 = category;
                    break;

                case 35:
                    detailCategory35 = category;
                    break;

                case 36:
                    detailCategory36 = category;
                    break;

                case 323:
                    detailCategory323 = category;
                    break;

                default:
                    break;
            }
        } else {
            throw new RuntimeException("Parameter error");
        }
    }

    /**
     * 垃圾项按照clearType分拣到autoSelect、noSelect列表
     *
     * @param autoSelect 一键清理列表
     * @param noSelect   不建议清理列表
     * @param info       垃圾项
     */
    public final void sortByClearType(ArrayList<TrashInfo> autoSelect,
                                      ArrayList<TrashInfo> noSelect,
                                      TrashInfo info) {
        // Only auto-selected items are marked with onekeyClearFlag. This method never writes the
        // flag for items sent to noSelect, so an earlier value stays.
        if (isAutoSelect(info)) {
            info.bundle.putBoolean("onekeyClearFlag", true);
            autoSelect.add(info);
        } else {
            noSelect.add(info);
        }
    }

    /**
     * True unless clearType is 1, the item is white-listed, or it is type 322 and not selected.
     * For example, clearType 2, not white-listed, type 322 and isSelected false gives false, so
     * the item goes to the not-recommended list.
     */
    public final boolean isAutoSelect(TrashInfo info) {
        // 根据clearType分类
        // true  一键清理列表
        // false 不建议清理列表
        return ((1 != info.clearType)  // 不建议清理
                && !info.isInWhiteList // 不在白名单内
                && !((322 == info.type) && !info.isSelected)); // 类型322须已选中
    }

    /**
     * 垃圾项按照type分拣到cache、data列表
     *
     * @param cache 缓存列表
     * @param data  数据列表
     * @param info  垃圾项
     */
    public final void sortByCacheType(ArrayList<TrashInfo> cache,
                                      ArrayList<TrashInfo> data,
                                      TrashInfo info) {
        // TrashClearUtils.isAppCache decides the split, and everything it rejects counts as data.
        if (TrashClearUtils.isAppCache(info)) {
            cache.add(info);
        } else {
            data.add(info);
        }
    }

    /**
     * 按照cateType整理树状结构的分类
     *
     * @param orgin    原始记录
     * @param trashList 新的清理项目列表
     * @return 新的分类，列表为空时返回null
     */
    public final TrashCategory buildCategory(TrashCategory orgin, ArrayList<TrashInfo> trashList) {
        // An empty list yields null, which setCategory stores as an absent category.
        if (trashList.size() > 0) {
            TrashCategory newCategory = new TrashCategory(orgin.type);
            // The category takes trashList itself, not a copy, so the removal from trashList below
            // changes the category's list.
            newCategory.trashInfoList = trashList;
            // Refreshed before sorting, because sorting only reorders the same items.
            TrashClearUtils.refresh(newCategory);

            if ((32 == orgin.type)
                    && (null != newCategory.trashInfoList)
                    && (newCategory.trashInfoList.size() > 0)) {
                // 排序时保持类型322的首项在队列首位
                TrashInfo appInst = newCategory.trashInfoList.get(0);
                // A leading type 322 item is pulled out before sorting and put back at index 0.
                // For example, [322, X, Y] sorts only X and Y and ends as [322, X and Y in sorted
                // order]. Only index 0 is checked, so a type 322 item anywhere else is sorted with
                // the rest.
                if (322 == appInst.type) {
                    // Removing from trashList removes from newCategory.trashInfoList, because they
                    // are the same list, so the sort below excludes this item.
                    trashList.remove(0);
                    TrashClearUtils.sort(newCategory.trashInfoList);
                    newCategory.trashInfoList.add(0, appInst);
                } else {
                    TrashClearUtils.sort(newCategory.trashInfoList);
                }
            }

            // Only types 32 and 33 are sorted, and every other type keeps the order of the source
            // list.
            if ((33 == orgin.type)
                    && (null != newCategory.trashInfoList)
                    && (newCategory.trashInfoList.size() > 0)) {
                TrashClearUtils.sort(newCategory.trashInfoList);
            }

            return newCategory;
        }

        return null;
    }

    /**
     * 将不建议清理的分类32拆分为缓存列表、数据列表两垃圾项
     */
    public final void splitAppCacheAndData() {
        // Only not-recommended type 32 is split. When it or its list is null, appCacheCategory and
        // appDataCategory keep what they held, which after splitData is null.
        if ((null == detailCategory32)
                || (null == detailCategory32.trashInfoList)) {
            return;
        }

        ArrayList<TrashInfo> autoSelect = new ArrayList<>();
        ArrayList<TrashInfo> noSelect = new ArrayList<>();

        for (TrashInfo info : detailCategory32.trashInfoList) {
            ArrayList<TrashInfo> subList = info.bundle
                    .getParcelableArrayList("subList");

            if (null == subList) {
                // 分离 cache & data
                sortByCacheType(autoSelect, noSelect, info);
            } else {
                // 分离 cache & data
                ArrayList<TrashInfo> list1 = new ArrayList<TrashInfo>(6);
                ArrayList<TrashInfo> list2 = new ArrayList<TrashInfo>(6);

                for (TrashInfo subInfo : subList) {
                    sortByCacheType(list1, list2, subInfo);
                }

                // 重新组装
                if (list1.size() > 0) {
                    TrashInfo cludeInfo;
                    try {
                        // The clone keeps the parent's fields but carries only the sub-items that
                        // isAppCache accepted.
                        cludeInfo = info.clone();
                        cludeInfo.bundle.putParcelableArrayList("subList",
                                list1);
                        autoSelect.add(cludeInfo);
                    } catch (CloneNotSupportedException e) {
                        // 克隆失败则跳过该项
                    }
                } else if (list2.size() > 0) {
                    TrashInfo cludeInfo;
                    try {
                        cludeInfo = info.clone();
                        cludeInfo.bundle.putParcelableArrayList("subList",
                                list2);
                        noSelect.add(cludeInfo);
                    } catch (CloneNotSupportedException e) {
                        // 克隆失败则跳过该项
                    }
                }
            }
        }

        if (autoSelect.size() > 0) {
            // 缓存列表
            TrashCategory category = new TrashCategory(37);
            // 37 labels the cache list, and getTrashClearCategory(13, 37) returns it.
            category.trashInfoList = autoSelect;
            TrashClearUtils.refresh(category);
            // Only the cache list is sorted, and the data list below keeps the source order.
            TrashClearUtils.sort(category.trashInfoList);

            appCacheCategory = category;
        }

        if (noSelect.size() > 0) {
            // 数据列表
            TrashCategory category = new TrashCategory(38);
            category.trashInfoList = noSelect;
            TrashClearUtils.refresh(category);

            appDataCategory = category;
        }
    }

    /**
     * Looks up a split field. An unknown cateType gives null, and 37 and 38 exist only under
     * dataType 13. dataType 11 goes to the base class's single-argument lookup, and any other
     * dataType throws.
     */
    public TrashCategory getTrashClearCategory(int dataType, int cateType) {
        TrashCategory category = null;
        if (12 == dataType) {
            // 推荐清理列表
            switch (cateType) {
                case 32:
                    category = oneKeyCategory32;
                    break;
                case 33:
                    category = oneKeyCategory33;
                    break;
                case 34:
                    category = oneKeyCategory34;
                    break;
                case 35:
                    category = oneKeyCategory35;
                    break;
                case 36:
                    category = oneKeyCategory36;
                    break;
                case 323:
                    category = oneKeyCategory323;
                    break;
                default:
                    break;
            }

        } else if (13 == dataType) {
            // 不建议清理列表
            switch (cateType) {
                case 32:
                    category = detailCategory32;
                    break;
                case 33:
                    category = detailCategory33;
                    break;
                case 34:
                    category = detailCategory34;
                    break;
                case 35:
                    category = detailCategory35;
                    break;
                case 36:
                    // After splitData this is always null, because those items were merged into
                    // type 32.
                    category = detailCategory36;
                    break;
                case 323:
                    category = detailCategory323;
                    break;
                case 37:
                    category = appCacheCategory;
                    break;
                case 38:
                    category = appDataCategory;
                    break;
                default:
                    break;
            }
        } else if (11 == dataType) {
            return getTrashClearCategory(cateType);
        } else {
            throw new RuntimeException("Parameter error dataType:"
                    + dataType
                    + " cateType:"
                    + cateType);
        }

        return category;
    }

    /**
     * Collects the categories that are non-null and have count above zero, in the fixed order 36,
     * 32, 323, 33, 34, 35. dataType 11 gives the same result as 12, and the cache and data
     * categories 37 and 38 are never included.
     */
    public List<TrashCategory> getTrashClearCategoryList(int dataType) {
        ArrayList<TrashCategory> listCategory = new ArrayList<TrashCategory>(6);

        TrashCategory category;
        if ((12 == dataType) || (11 == dataType)) {
            category = oneKeyCategory36;
            if ((null != category) && (category.count > 0)) {
                listCategory.add(category);
            }

            category = oneKeyCategory32;
            if ((null != category) && (category.count > 0)) {
                listCategory.add(category);
            }

            category = oneKeyCategory323;
            if ((null != category) && (category.count > 0)) {
                listCategory.add(category);
            }

            category = oneKeyCategory33;
            if ((null != category) && (category.count > 0)) {
                listCategory.add(category);
            }

            category = oneKeyCategory34;
            if ((null != category) && (category.count > 0)) {
                listCategory.add(category);
            }

            category = oneKeyCategory35;
            if ((null != category) && (category.count > 0)) {
                listCategory.add(category);
            }
        }

        if (13 == dataType) {
            category = detailCategory36;
            if ((null != category) && (category.count > 0)) {
                listCategory.add(category);
            }

            category = detailCategory32;
            if ((null != category) && (category.count > 0)) {
                listCategory.add(category);
            }

            category = detailCategory323;
            if ((null != category) && (category.count > 0)) {
                listCategory.add(category);
            }

            category = detailCategory33;
            if ((null != category) && (category.count > 0)) {
                listCategory.add(category);
            }

            category = detailCategory34;
            if ((null != category) && (category.count > 0)) {
                listCategory.add(category);
            }

            category = detailCategory35;
            if ((null != category) && (category.count > 0)) {
                listCategory.add(category);
            }
        }

        // Validation runs last. An unknown dataType matches neither branch above, so nothing has
        // been collected when this throws.
        if ((12 != dataType)
                && (13 != dataType)
                && (11 != dataType)) {
            throw new RuntimeException("unknow dataType:" + dataType);
        }

        return listCategory;
    }

    @Override
    public ResultSummaryInfo getResultInfo() {
        synchronized (mLockObj) {
            // For mType 11 the base summary is returned unchanged. For 12 a new summary adds up
            // the auto categories listed below. Any other mType gets a new ResultSummaryInfo with
            // nothing added.
            if ((11 == mType)) {
                return mResultSummaryInfo;

            } else {
                ResultSummaryInfo summaryInfo = new ResultSummaryInfo();

                if (12 == mType) {
                    TrashCategory category;
                    // Sums the five types in this array; for example, if type 32 has count 3, type
                    // 33 has count 2 and the rest are null, count ends as 5.
                    int[] cateType = {32,
                            33,
                            34,
                            323,
                            36};

                    for (int cate : cateType) {
                        category = getTrashClearCategory(12,
                                cate);
                        if (null != category) {
                            summaryInfo.size += category.size;
                            summaryInfo.count += category.count;
                            summaryInfo.selectedSize += category.selectedSize;
                            summaryInfo.selectedCount += category.selectedCount;
                        }
                    }
                }

                return summaryInfo;
            }
        }
    }

    /**
     * Marks each item that getClearList yields for the chosen split category with isClearFlag,
     * then hands the matching base categories, not the split ones, to doClear.
     */
    public void clear(int dataType, int cateType) {
        List<TrashInfo> clearList = getClearListForCategory(dataType, cateType);
        if ((null != clearList) && (clearList.size() > 0)) {
            for (TrashInfo info : clearList) {
                info.bundle.putBoolean("isClearFlag", true);
            }
        }

        List<TrashCategory> list = new ArrayList<TrashCategory>(1);
        // The cache and data lists were both cut from the merged not-recommended type 32, so base
        // type 32 is passed for either one; for data, base type 36 is passed as well.
        if (37 == cateType) {
            list.add(getTrashClearCategory(32));
        } else if (38 == cateType) {
            list.add(getTrashClearCategory(32));
            list.add(getTrashClearCategory(36));
        } else {
            list.add(getTrashClearCategory(cateType));
        }

        doClear(dataType, list, true);
    }

    public List<TrashInfo> getClearListForCategory(int dataType, int cateType) {
        TrashCategory category = getTrashClearCategory(dataType, cateType);

        List<TrashCategory> list = null;
        // A null category or one with size 0 leaves list null, and getClearList receives that null
        // as it is.
        if ((null != category) && (0 < category.size)) {
            list = new ArrayList<TrashCategory>(1);
            list.add(category);
        }

        return getClearList(dataType, list);
    }

    @Override
    public void onSelectedChanged(TrashCategory category) {
        // Updates the split category through TrashClearUtils, then runs refreshCategory on the
        // base helper's category of the same type, looked up with the single-argument
        // getTrashClearCategory.
        TrashClearUtils.onSelectedChanged(category);

        TrashCategory outData = getTrashClearCategory(category.type);

        refreshCategory(outData);
    }
}
