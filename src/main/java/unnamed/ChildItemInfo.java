/*
 * Holds one record, storable by Realm and Serializable, made of a title, an int resource, a size,
 * four string lists with sizes for three of them, another path, a check flag and a file type. Each
 * constructor fills a different subset of these through the realmSet$ accessors, and any field it
 * skips keeps its Java default. Every accessor reads or writes its public field directly, so
 * getters and setters on a plain instance see the same state as direct field access.
 */
package unnamed;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.com_b_w_mob_ui_wechatclean_ChildItemInfoRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.io.Serializable;

/**
 * 微信模块的Child数据
 */

public class ChildItemInfo extends RealmObject implements Serializable,
        com_b_w_mob_ui_wechatclean_ChildItemInfoRealmProxyInterface {

    public String title;//标题
    public int resource;
    public long size; //大小
    /**
     * The lists rubbishs, smallPros and friends each pair with a long size field that is set
     * separately, and nothing here keeps a size in step with its list's contents.
     */
    public RealmList<String> commoms;
    public RealmList<String> rubbishs;
    public long rubbishSize;  //大小
    public RealmList<String> smallPros;
    public long smallProsSize;  //大小
    public RealmList<String> friends;
    public long friendsSize;  //大小
    public String otherPath;//其他的路径
    /**
     * Stays false unless a constructor taking isCheck is used or realmSet$isCheck is called.
     */
    public boolean isCheck;
    public String fileType;//文件种类

    /**
     * Realm requires a public no-argument constructor, and this one leaves every field null, zero
     * or false.
     */
    public ChildItemInfo() {
        // This is true only when the runtime object is a Realm-generated proxy subclass, so plain
        // instances skip the context injection.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * The lists, the other size fields, otherPath, isCheck and fileType stay unset, so the list
     * fields read as null.
     */
    public ChildItemInfo(String title, int resource, long size) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // Values pass through the realmSet$ methods rather than field writes, so a subclass that
        // overrides them receives the constructor's values.
        realmSet$title(title);
        realmSet$resource(resource);
        realmSet$size(size);
    }

    public ChildItemInfo(String title, int resource, long size, RealmList<String> commoms) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$title(title);
        realmSet$resource(resource);
        realmSet$size(size);
        // The setter assigns the reference it is given, so later changes the caller makes to that
        // list show through this object.
        realmSet$commoms(commoms);
    }

    public ChildItemInfo(String title, int resource, long size, boolean isCheck) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$title(title);
        realmSet$resource(resource);
        realmSet$size(size);
        realmSet$isCheck(isCheck);
    }

    public ChildItemInfo(String title, int resource, long size, boolean isCheck, String fileType) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$title(title);
        realmSet$resource(resource);
        realmSet$size(size);
        realmSet$isCheck(isCheck);
        realmSet$fileType(fileType);
    }

    public ChildItemInfo(String title, int resource, long size, boolean isCheck, String fileType, RealmList<String> commoms) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$title(title);
        realmSet$resource(resource);
        realmSet$size(size);
        realmSet$isCheck(isCheck);
        realmSet$fileType(fileType);
        realmSet$commoms(commoms);
    }

    /**
     * With no size argument, size stays 0, as does every other numeric field.
     */
    public ChildItemInfo(String title, int resource) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$title(title);
        realmSet$resource(resource);
    }

    /**
     * This is like the constructor above but without size, so size stays 0 while commoms holds the
     * given list.
     */
    public ChildItemInfo(String title, int resource, RealmList<String> commoms) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$title(title);
        realmSet$resource(resource);
        realmSet$commoms(commoms);
    }

    /**
     * Each realmGet$ method returns its field as is, with no null check or default, so an unset
     * list comes back as null.
     */
    @Override
    public String realmGet$title() {
        return this.title;
    }

    @Override
    public int realmGet$resource() {
        return this.resource;
    }

    @Override
    public long realmGet$size() {
        return this.size;
    }

    @Override
    public RealmList<String> realmGet$commoms() {
        return this.commoms;
    }

    /**
     * The return type is a raw RealmList, unlike realmGet$commoms, so callers get no element type
     * from it.
     */
    @Override
    public RealmList realmGet$rubbishs() {
        return this.rubbishs;
    }

    @Override
    public long realmGet$rubbishSize() {
        return this.rubbishSize;
    }

    @Override
    public RealmList realmGet$smallPros() {
        return this.smallPros;
    }

    @Override
    public long realmGet$smallProsSize() {
        return this.smallProsSize;
    }

    @Override
    public RealmList realmGet$friends() {
        return this.friends;
    }

    @Override
    public long realmGet$friendsSize() {
        return this.friendsSize;
    }

    @Override
    public String realmGet$otherPath() {
        return this.otherPath;
    }

    @Override
    public boolean realmGet$isCheck() {
        return this.isCheck;
    }

    @Override
    public String realmGet$fileType() {
        return this.fileType;
    }

    @Override
    public void realmSet$title(String value) {
        this.title = value;
    }

    @Override
    public void realmSet$resource(int value) {
        this.resource = value;
    }

    @Override
    public void realmSet$size(long value) {
        this.size = value;
    }

    /**
     * This takes a raw RealmList, so a list of any element type compiles here even though the
     * field holds strings.
     */
    @Override
    public void realmSet$commoms(RealmList value) {
        this.commoms = value;
    }

    @Override
    public void realmSet$rubbishs(RealmList value) {
        this.rubbishs = value;
    }

    @Override
    public void realmSet$rubbishSize(long value) {
        this.rubbishSize = value;
    }

    @Override
    public void realmSet$smallPros(RealmList value) {
        this.smallPros = value;
    }

    @Override
    public void realmSet$smallProsSize(long value) {
        this.smallProsSize = value;
    }

    @Override
    public void realmSet$friends(RealmList value) {
        this.friends = value;
    }

    @Override
    public void realmSet$friendsSize(long value) {
        this.friendsSize = value;
    }

    @Override
    public void realmSet$otherPath(String value) {
        this.otherPath = value;
    }

    @Override
    public void realmSet$isCheck(boolean value) {
        this.isCheck = value;
    }

    /**
     * fileType is stored as given, with no check against any set of allowed values.
     */
    @Override
    public void realmSet$fileType(String value) {
        this.fileType = value;
    }
}
