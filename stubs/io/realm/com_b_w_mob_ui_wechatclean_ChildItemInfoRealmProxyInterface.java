// Stand-in for the Realm-generated accessor interface of the model class ChildItemInfo
// (io.realm.com_b_w_mob_ui_wechatclean_ChildItemInfoRealmProxyInterface), written from the
// accessors that unnamed.ChildItemInfo implements. List accessors use the raw RealmList type, as
// the implementing class does.
package io.realm;

@SuppressWarnings("rawtypes")
public interface com_b_w_mob_ui_wechatclean_ChildItemInfoRealmProxyInterface {
    String realmGet$title();

    void realmSet$title(String value);

    int realmGet$resource();

    void realmSet$resource(int value);

    long realmGet$size();

    void realmSet$size(long value);

    RealmList realmGet$commoms();

    void realmSet$commoms(RealmList value);

    RealmList realmGet$rubbishs();

    void realmSet$rubbishs(RealmList value);

    long realmGet$rubbishSize();

    void realmSet$rubbishSize(long value);

    RealmList realmGet$smallPros();

    void realmSet$smallPros(RealmList value);

    long realmGet$smallProsSize();

    void realmSet$smallProsSize(long value);

    RealmList realmGet$friends();

    void realmSet$friends(RealmList value);

    long realmGet$friendsSize();

    void realmSet$friendsSize(long value);

    String realmGet$otherPath();

    void realmSet$otherPath(String value);

    boolean realmGet$isCheck();

    void realmSet$isCheck(boolean value);

    String realmGet$fileType();

    void realmSet$fileType(String value);
}
