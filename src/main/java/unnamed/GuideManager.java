/*
 * Builds the feature items through CleanFeatureMenu, marks items as selected from id lists
 * persisted in GuidePrefs, and picks which of the first six items appear in the style2 guide. The
 * first six items become ShakeHintView cards and the rest become CleanItemView banners.
 * updateCards, resetCardItem and resetBanner then show, hide or complete those views. Lists of ids
 * are stored as JSON through a Moshi adapter. A "day-count" string caps how many new style2 guides
 * are added per day.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Types;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class GuideManager {

    /**
     * Filled only by getCardViews; each call appends another set of views, so it should run once
     * per screen.
     */
    public List<BackAwareView> cardViews = new ArrayList<>();
    /**
     * Filled only by getBannerViews with views for items beyond index 5.
     */
    public List<CleanItemView> bannerViews = new ArrayList<>();
    public List<Integer> lastGuideIds = new ArrayList<>(); // IDs of items marked by the main guide (persisted)
    public List<Integer> styleGuideIds = new ArrayList<>(); // IDs shown in style2 guide (persisted)
    public List<CleanItemInfo> mAllItems;
    public Context mContext;
    public CleanFeatureMenu mProvider;
    public List<CleanItemInfo> shownItems = new ArrayList<CleanItemInfo>(); //当前展示出来的items

    /**
     * Order matters: mProvider must exist before getAllItems, which builds items through it while
     * mAllItems is still null, and loadLastGuides needs mAllItems to mark saved ids as selected.
     */
    public GuideManager(Context mContext, int actionEntrance) {
        this.mContext = mContext;
        mProvider = new CleanFeatureMenu(mContext, actionEntrance, this);
        mAllItems = getAllItems();
        loadLastGuides();
    }

    public void refresh() {
        refreshGuideItems();
    }

    public List<CleanItemInfo> getShownItems() {
        return shownItems;
    }

    /**
     * Removes the item's id from the persisted style2 guide list.
     */
    public void removeStyleGuide(CleanItemInfo clickedItem) {
        // Removes only the first matching id and rewrites the stored JSON; if the id is absent
        // nothing is persisted.
        for (int i = 0; i < styleGuideIds.size(); i++) {
            if (styleGuideIds.get(i) == clickedItem.getId()) {
                styleGuideIds.remove(i);
                ParameterizedType type = Types.newParameterizedType(List.class, Integer.class);
                JsonAdapter adapter = GsonProvider.INSTANCE.getGson().adapter(type);
                GuidePrefs.getPrefs().putString("main_style2_last_guide_list", adapter.toJson(styleGuideIds));
                return;
            }
        }
    }

    /**
     * 加载上次提示列表
     */
    public void loadLastGuides() {
        // With no saved value the field keeps its empty initial list; a malformed value surfaces
        // as a RuntimeException wrapping the IOException.
        String s = GuidePrefs.getPrefs().getString("main_last_guide_list", null);
        if (s != null) {

            ParameterizedType type = Types.newParameterizedType(List.class, Integer.class);
            JsonAdapter adapter = GsonProvider.INSTANCE.getGson().adapter(type);

            try {
                lastGuideIds = (List) adapter.fromJson(s);
            } catch (IOException e) {
                throw new RuntimeException(e);
            }
        }
        // With no saved guides, item 13 is auto-selected when its "action_delay_time_clean"
        // timestamp is unset (0) or older than its delay, e.g. time 1000, now 5000, delay 3000
        // gives 4000 > 3000, so it is selected and persisted.
        if (lastGuideIds.isEmpty()) {

            long time = CacheProvider2.getCache("byteww_llqql_delay_time").getLong("action_delay_time_clean", 0);
            boolean flag = false;

            CleanItemInfo itemInfo = null;
            for (CleanItemInfo itemInfo2 : mAllItems) {
                if (itemInfo2.getId() == 13) {
                    itemInfo = itemInfo2;
                    break;
                }
            }

            // Without an item of id 13 nothing is selected or saved.
            if (itemInfo == null) return;

            if (time != 0) {
                flag = System.currentTimeMillis() - time > itemInfo.getDelayTime();
            }

            if (time == 0 || flag) {
                itemInfo.setSelected(true);
                addLastGuide(itemInfo);
            }
        } else {
            // Saved ids with no matching item are skipped silently.
            for (Integer id : lastGuideIds) {
                for (CleanItemInfo itemInfo : mAllItems) {
                    if (itemInfo.getId() == id.intValue()) {
                        itemInfo.setSelected(true);
                        break;
                    }
                }
            }
        }
    }

    /**
     * 更新提示列表
     */
    public final void refreshGuideItems() {

        // Both lists are cleared first so repeated refreshes start from nothing; styleGuideIds is
        // refilled from prefs below.
        shownItems.clear();
        styleGuideIds.clear();

        if (mAllItems.isEmpty()) return;

        // Only the card positions (at most six items) take part in the style2 guide; banner items
        // are never picked.
        int cardCount = Math.min(mAllItems.size(), 6);

        List<CleanItemInfo> available = new ArrayList<>();
        for (int i = 0; i < cardCount; i++) {
            CleanItemInfo item = mAllItems.get(i);
            item.setSelected(false);
            item.setHighlighted(false);
            boolean shouldShow = false;
            // An item is available only if it needs a delay, has a title, and the timestamp stored
            // under that title is older than its delay; a missing timestamp reads as 0, so any
            // delay smaller than the current time passes.
            if (item.needsDelay()) {
                String title = mProvider.getTitle(item.getId());
                if (title != null) {
                    long delayTimestamp = CacheProvider2.getCache("byteww_llqql_delay_time").getLong(title, 0);
                    shouldShow = System.currentTimeMillis() - delayTimestamp > item.getDelayTime();
                }
            } else {
                shouldShow = false;
            }

            if (shouldShow) {
                available.add(item);
            }
        }

        // With nothing available, neither the day count nor the id list is rewritten.
        if (available.isEmpty()) return;

        String savedJson = GuidePrefs.getPrefs().getString("main_style2_last_guide_list", "");
        if (!TextUtils.isEmpty(savedJson)) {
            ParameterizedType listType = Types.newParameterizedType(List.class, Integer.class);
            JsonAdapter adapter = GsonProvider.INSTANCE.getGson().adapter(listType);
            try {
                styleGuideIds = (List) adapter.fromJson(savedJson);
            } catch (IOException e) {
                throw new RuntimeException(e);
            }
        }

        int selectedCount = 0;
        List<CleanItemInfo> selectedInfos = new ArrayList<>();
        // Saved ids whose item is still available are carried over as selected and shown; the
        // break right after available.remove ends the for-each before it can continue over the
        // changed list.
        if (styleGuideIds.size() > 0) {
            for (Integer id : styleGuideIds) {
                for (CleanItemInfo item : available) {
                    if (item.getId() == id) {
                        item.setSelected(true);
                        shownItems.add(item);
                        available.remove(item);
                        selectedInfos.add(item);
                        selectedCount++;
                        break;
                    }
                }
            }
        }


        // The count is stored as "day-count"; a missing record or a day other than today starts
        // the count at 0.
        String countStr = GuidePrefs.getPrefs().getString("main_style2_today_guide_count", null);
        long day = 0;
        int todayCount = 0;
        if (countStr != null) {
            day = Long.valueOf(countStr.split("-")[0]);
        }
        if (day != DayClock.getToday()) {
            todayCount = 0;
        } else {
            todayCount = Integer.valueOf(countStr.split("-")[1]);
        }

        // Once four guides were added today and none carried over, the refresh stops without
        // showing anything.
        if (selectedCount == 0 && todayCount >= 4) return;

        // A fresh day's count is seeded with the carried-over guides so they count toward the
        // limit of four.
        if (todayCount == 0) {
            todayCount = selectedCount;
        }
        // Adds the first available item in CleanItemInfo's natural order, e.g. selectedCount 1 and
        // todayCount 2 add one item and raise the count to 3; with two or more carried over, none
        // is added.
        if (selectedCount < 2 && todayCount < 4) {
            Collections.sort(available);
            if (available.size() > 0) {
                available.get(0).setSelected(true);
                styleGuideIds.add(available.get(0).getId());
                selectedInfos.add(available.get(0));
                shownItems.add(available.get(0));
                todayCount++;
            }
        }

        // selectedInfos cannot be empty here: either saved ids matched, or the branch above ran on
        // a non-empty available list, so get(0) always finds the highlighted item.
        Collections.sort(selectedInfos);
        selectedInfos.get(0).setHighlighted(true);

        GuidePrefs.getPrefs().putString("main_style2_today_guide_count", DayClock.getToday() + "-" + todayCount);

        ParameterizedType listType = Types.newParameterizedType(List.class, Integer.class);
        JsonAdapter adapter = GsonProvider.INSTANCE.getGson().adapter(listType);
        GuidePrefs.getPrefs().putString("main_style2_last_guide_list", adapter.toJson(styleGuideIds));
    }

    /**
     * Only the first banner for item 35 has its tag cleared and is completed.
     */
    public void resetBanner() {
        if (bannerViews == null || bannerViews.isEmpty()) return;

        for (CleanItemView itemView : bannerViews) {
            CleanItemInfo mainInfo = itemView.getMainInfo();
            if (mainInfo.getId() == 35) {
                mainInfo.setTagType(0);
                itemView.onComplete();
                break;
            }
        }
    }

    public List<BackAwareView> getCardViews() {
        // Card views cover the same first six items that refreshGuideItems considers.
        int cardCount = Math.min(mAllItems.size(), 6);

        for (int i = 0; i < cardCount; i++) {
            CleanItemInfo mainInfo = mAllItems.get(i);
            ShakeHintView cardView = new ShakeHintView(mContext);
            cardView.setInfoHelper(this);
            cardView.setMainInfo(mainInfo);
            cardViews.add(cardView);
        }

        return cardViews;
    }

    public List<CleanItemView> getBannerViews() {
        // Banner indexes start at 6, right after the last card.
        if (mAllItems.size() <= 6) return bannerViews;

        for (int i = 6; i < mAllItems.size(); i++) {
            CleanItemInfo mainInfo = mAllItems.get(i);

            CleanItemView itemView = new CleanItemView(mContext);
            itemView.setMainInfo(mainInfo);
            itemView.setInfoHelper(this);
            bannerViews.add(itemView);
        }

        return bannerViews;
    }

    public void removeLastGuide(CleanItemInfo itemInfo) {
        for (int i = 0; i < lastGuideIds.size(); i++) {
            if (lastGuideIds.get(i) == itemInfo.getId()) {
                lastGuideIds.remove(i);
                ParameterizedType type = Types.newParameterizedType(List.class, Integer.class);
                JsonAdapter adapter = GsonProvider.INSTANCE.getGson().adapter(type);
                GuidePrefs.getPrefs().putString("main_last_guide_list", adapter.toJson(lastGuideIds));
                return;
            }
        }
    }

    /**
     * Appends without a duplicate check and rewrites the whole stored list each time.
     */
    public final void addLastGuide(CleanItemInfo itemInfo) {
        lastGuideIds.add(itemInfo.getId());
        ParameterizedType type = Types.newParameterizedType(List.class, Integer.class);
        JsonAdapter adapter = GsonProvider.INSTANCE.getGson().adapter(type);
        GuidePrefs.getPrefs().putString("main_last_guide_list", adapter.toJson(lastGuideIds));
    }

    /**
     * Returns the first item with the id, or null when none matches.
     */
    public CleanItemInfo findItemById(int actionId) {
        for (CleanItemInfo itemInfo : mAllItems) {
            if (itemInfo.getId() == actionId) {
                return itemInfo;
            }
        }
        return null;
    }

    /**
     * Cards are shown or hidden by isShown, while banners are only started when shown and are
     * never hidden here.
     */
    public void updateCards() {
        for (BackAwareView cardView : cardViews) {
            CleanItemInfo itemInfo = cardView.getMainInfo();
            if (itemInfo.isShown()) {
                cardView.show();
            } else {
                cardView.hide();
            }
        }

        for (CleanItemView itemView : bannerViews) {
            CleanItemInfo itemInfo = itemView.getMainInfo();
            if (itemInfo.isShown()) {
                itemView.onStartLoading();
            }
        }
    }

    /**
     * Returns the cached list unless it is null or empty; a rebuilt list is not stored by this
     * method, only by the constructor.
     */
    public List<CleanItemInfo> getAllItems() {
        if (mAllItems == null || mAllItems.isEmpty()) {
            return mProvider.buildAllItems();
        } else {
            return mAllItems;
        }
    }

    /**
     * Clears the tag of the first card for item 16 and hides it.
     */
    public void resetCardItem() {
        if (cardViews == null || cardViews.isEmpty()) return;

        for (BackAwareView cardView : cardViews) {
            CleanItemInfo itemInfo = cardView.getMainInfo();
            if (itemInfo.getId() == 16) {
                itemInfo.setTagType(0);
                cardView.hide();
                break;
            }
        }
    }

    /**
     * Unlike resetCardItem, this shows every card for item 16, not only the first.
     */
    public void refreshSpecialCards() {
        for (BackAwareView cardView : cardViews) {
            if (cardView.getMainInfo().getId() == 16) {
                cardView.show();
            }
        }
    }
}
