/*
 * Opens one Realm in the constructor from an in-memory configuration named myrealm.realm, so
 * records are held in memory rather than in a file on disk. All queries and writes go through that
 * single instance. Every write runs inside a transaction, either opened and committed by hand with
 * a cancel on failure, or handed to executeTransaction. The list insert and the path-based delete
 * are synchronized on the helper.
 */
package unnamed;

import com.tencent.mm.ui.core.utils.ContextGetter;

import io.realm.Realm;
import io.realm.RealmConfiguration;
import io.realm.RealmObject;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.List;

public class RealmDbHelper {

    public Realm realm;

    public RealmDbHelper() {
        // Realm.init must run before getInstance, so it comes first, using the context supplied by
        // ContextGetter.
        Realm.init(ContextGetter.INSTANCE.get());
        RealmConfiguration realmConfiguration = new RealmConfiguration.Builder().name("myrealm.realm").inMemory()
                .build();


        realm = Realm.getInstance(realmConfiguration);
    }

    public <T extends RealmObject> RealmResults<T> queryAll(Class<T> clz) {
        return realm.where(clz).findAll();
    }

    /**
     * Keeps records whose fileDateType equals time and whose type equals type, then orders them by
     * creatDate with the newest first.
     */
    public RealmResults<? extends RealmObject> queryByTypeAndDate(Class<? extends RealmObject> clz, String time, String type) {

        RealmResults<? extends RealmObject> findAll =
                realm.where(clz)
                        .equalTo("fileDateType", time)
                        .equalTo("type", type)
                        .findAll()
                        .sort("creatDate", Sort.DESCENDING);

        return findAll;
    }

    public synchronized void delete(RealmResults<CleanFile> realmResults, CleanFileItem fileItem) {
        // Deletes only the first record whose path equals the item's path and then stops; with no
        // match nothing changes.
        for (CleanFile realmResult : realmResults) {
            if (realmResult.realmGet$path().equals(fileItem.path)) {

                this.realm.executeTransaction(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        realmResult.deleteFromRealm();
                    }
                });
                break;
            }
        }
    }

    /**
     * 添加
     */
    public boolean insert(RealmObject object) {
        // If any step throws, the open transaction is cancelled so the Realm is not left
        // mid-write, and false is returned.
        try {
            realm.beginTransaction();
            realm.insert(object);
            realm.commitTransaction();
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            realm.cancelTransaction();
            return false;
        }


    }

    /**
     * 更新对应文件类型记录的大小
     */
    public void updateSize(ChildItemInfo info) {
        // executeTransaction commits when execute returns and cancels when it throws.
        this.realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                // If no ChildItemInfo has this fileType, findFirst returns null and nothing is
                // updated.
                ChildItemInfo realmResult = realm.where(ChildItemInfo.class)
                        .equalTo("fileType", info.realmGet$fileType()).findFirst();
                if (realmResult == null) {
                    return;
                }
                // Only the size is copied onto the stored record; the other fields of info are
                // ignored.
                realmResult.realmSet$size(info.realmGet$size());
            }
        });
    }

    /**
     * 批量添加 favoriteBeanList 要保存到数据库的java对象类
     */
    public synchronized boolean insert(List<? extends RealmObject> favoriteBeanList) {
        // All items go in one transaction, so a failure on any of them cancels the whole batch and
        // none are kept.
        try {
            realm.beginTransaction();
            realm.insert(favoriteBeanList);
            realm.commitTransaction();
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            realm.cancelTransaction();
            return false;
        }

    }

    public Realm getRealm() {
        return realm;
    }
}
