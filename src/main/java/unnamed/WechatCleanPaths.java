/*
 * Collects candidate storage paths under two app roots on external storage and packages them into
 * seven CleanGroup entries for a cleaning screen. The constructor scans each root once through
 * FileScanner and sorts every returned path into one of ten lists by a folder-name substring. The
 * create methods then combine those lists with fixed subfolder paths into ChildItemInfo records.
 * createAllItems calls each builder in a fixed order, so the lists must already be filled, which
 * construction guarantees.
 */
package unnamed;

import com.b.w.mob.ui.wechatclean.R;

import android.os.Environment;


import io.realm.RealmList;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class WechatCleanPaths {
    /**
     * Both roots are built once at class load from the external storage directory; they are
     * scanned in the constructor and used as prefixes by the builders.
     */
    public static String wechatRootPath = Environment.getExternalStorageDirectory() +"/tencent/MicroMsg";
    public static String wechatDataPath = Environment.getExternalStorageDirectory() +"/Android/data/com.tencent.mm/MicroMsg";
    public static List<String> wechatRootPaths = Arrays.asList(wechatRootPath,wechatDataPath);

    /**
     * Each list holds scanned paths whose text matched one keyword in the constructor, and is
     * filled only there.
     */
    public RealmList<String> openApiPaths = new RealmList();
    public RealmList<String> openImPaths = new RealmList();
    public RealmList<String> recBizPaths = new RealmList();
    public RealmList<String> snsPaths = new RealmList();
    public RealmList<String> bizMsgPaths = new RealmList();
    public RealmList<String> videoPaths = new RealmList();
    public RealmList<String> image2Paths = new RealmList();
    public RealmList<String> voice2Paths = new RealmList();
    public RealmList<String> emojiPaths = new RealmList();
    public RealmList<String> favoritePaths = new RealmList();

    public WechatCleanPaths(){
        // Sort the entries found under each WeChat root by the folder name they contain
        for (String key: wechatRootPaths) {
            // Results that fail the isNotEmpty check are skipped, so that root adds no paths.
            List<String> temp = FileScanner.listFiles(key);
            if(CollectionUtils.isNotEmpty(temp)){
                for (String path: temp) {
                    // The first matching keyword wins, so a path containing both sns and video
                    // lands only in snsPaths; matching is a case-sensitive substring search.
                    if(path.contains("openapi")){
                        openApiPaths.add(path);
                    } else if(path.contains("openim")){
                        openImPaths.add(path);
                    } else if(path.contains("recbiz")){
                        recBizPaths.add(path);
                    } else if(path.contains("sns")){
                        snsPaths.add(path);
                    } else if(path.contains("bizmsg")){
                        bizMsgPaths.add(path);
                    } else if(path.contains("video")){
                        videoPaths.add(path);
                    } else if(path.contains("image2")){
                        image2Paths.add(path);
                    } else if(path.contains("voice2")){
                        voice2Paths.add(path);
                    } else if(path.contains("emoji")){
                        emojiPaths.add(path);
                    } else if(path.contains("favorite")){
                        favoritePaths.add(path);
                    }
                }
            }
        }
    }

    /**
     * Builds the rubbish group, whose ChildItemInfo carries three path lists: rubbishs, friends
     * and smallPros.
     */
    public CleanGroup createRubbishItem(){
        CleanGroup cleanGroup = new CleanGroup(false,"垃圾清理", R.drawable.ic_wechat_rubbish);
        cleanGroup.fileType = FileTypes.RUBBISH;

        ChildItemInfo parentItemInfo = new ChildItemInfo("垃圾清理",R.drawable.ic_wechat_rubbish);
        String separator = File.separator;
        RealmList<String> list = new RealmList<>();
        // Eleven fixed subfolders per root give 22 entries for the two roots; two absolute
        // files-directory paths and the scanned openapi, openim and recbiz paths follow, with no
        // duplicate filtering.
        for (String key: wechatRootPaths) {
            list.add(key + separator +"CheckResUpdate");
            list.add(key + separator +"diskcache");
            list.add(key + separator + "Game" + separator +"Message");
            list.add(key + separator + "Handler");
            list.add(key + separator + "recovery");
            list.add(key + separator + "SQLTrace");
            list.add(key + separator + "vusericon");
            list.add(key + separator + "wxanewfiles");
            list.add(key + separator + "card");
            list.add(key + separator + "crash");
            list.add(key + separator + "xlog");
        }
        list.add(Environment.getExternalStorageDirectory() +"/Android/data/com.tencent.mm/files/tbslog");
        list.add(Environment.getExternalStorageDirectory() +"/Android/data/com.tencent.mm/files/videocache/tools");
        list.addAll(openApiPaths);
        list.addAll(openImPaths);
        list.addAll(recBizPaths);
        parentItemInfo.realmSet$rubbishs(list);

        // Moments entries: the scanned sns folders plus sns_ad_landingpages under each root, once.
        RealmList<String> friends = new RealmList<>();
        friends.addAll(snsPaths);
        for (String key: wechatRootPaths) {
            // The contains check compares whole strings, so the fixed path is skipped only if the
            // scan returned exactly that string.
            if (!snsPaths.contains(key + separator + "sns_ad_landingpages")) friends.add(key + separator +"sns_ad_landingpages");
        }
        parentItemInfo.realmSet$friends(friends);

        // smallPros holds the scanned bizmsg paths plus wxacache and Download/appbrand under each
        // root, which makes four fixed entries in all.
        RealmList<String> smallPros = new RealmList<>();
        smallPros.addAll(bizMsgPaths);
        for (String key: wechatRootPaths) {
            smallPros.add(key + separator +"wxacache");
            smallPros.add(key + separator +"Download"+ separator +"appbrand");
        }
        parentItemInfo.realmSet$smallPros(smallPros);
        cleanGroup.info = parentItemInfo;
        return cleanGroup;
    }

    /**
     * The video, image and emoji groups reuse the matching scanned list; video and image also set
     * otherPath to WeiXin under the primary root only.
     */
    public CleanGroup createWxVideoItem(){
        CleanGroup cleanGroup = new CleanGroup(false,"微信小视频", R.drawable.ic_wechat_video);
        cleanGroup.fileType = "WxVideo";
        ChildItemInfo itemInfo = new ChildItemInfo("微信小视频",R.drawable.ic_wechat_video);

        itemInfo.realmSet$commoms(videoPaths);
        itemInfo.realmSet$fileType("WxVideo");
        String separator = File.separator;
        itemInfo.realmSet$otherPath(wechatRootPath + separator + "WeiXin");

        cleanGroup.info = itemInfo;
        return cleanGroup;
    }

    public CleanGroup createChatImageItem(){
        CleanGroup cleanGroup = new CleanGroup(false,"聊天图片", R.drawable.ic_wechat_image);
        cleanGroup.fileType = "WxImage";
        ChildItemInfo itemInfo = new ChildItemInfo("聊天图片",R.drawable.ic_wechat_image);
        itemInfo.realmSet$commoms(image2Paths);
        itemInfo.realmSet$fileType("WxImage");
        String separator = File.separator;
        itemInfo.realmSet$otherPath(wechatRootPath + separator + "WeiXin");
        cleanGroup.info = itemInfo;
        return cleanGroup;
    }

    /**
     * The voice group sets no otherPath; its content is just voice2Paths.
     */
    public CleanGroup createVoiceItem(){
        CleanGroup cleanGroup = new CleanGroup(false,"语音信息", R.drawable.ic_wechat_voice);
        cleanGroup.fileType = "voice2";
        ChildItemInfo itemInfo = new ChildItemInfo("语音信息",R.drawable.ic_wechat_voice);
        itemInfo.realmSet$commoms(voice2Paths);
        itemInfo.realmSet$fileType("voice2");
        cleanGroup.info = itemInfo;
        return cleanGroup;
    }

    /**
     * The file and camera groups ignore the scanned lists and point at one fixed folder under
     * wechatRootPath, leaving the second root out.
     */
    public CleanGroup createFileItem(){
        CleanGroup cleanGroup = new CleanGroup(false,"文件", R.drawable.ic_wechat_file);
        cleanGroup.fileType = "File";
        ChildItemInfo itemInfo = new ChildItemInfo("文件",R.drawable.ic_wechat_file);
        String separator = File.separator;
        RealmList<String> commoms = new RealmList<>();
        commoms.add(wechatRootPath + separator + "Download");
        itemInfo.realmSet$commoms(commoms);
        itemInfo.realmSet$fileType("File");
        cleanGroup.info = itemInfo;
        return cleanGroup;
    }

    public CleanGroup createEmojiItem(){
        CleanGroup cleanGroup = new CleanGroup(false,"微信表情包", R.drawable.ic_wechat_emoji);
        cleanGroup.fileType = "WxEmoji";
        ChildItemInfo itemInfo = new ChildItemInfo("微信表情包",R.drawable.ic_wechat_emoji);
        itemInfo.realmSet$commoms(emojiPaths);
        itemInfo.realmSet$fileType("WxEmoji");
        cleanGroup.info = itemInfo;
        return cleanGroup;
    }

    public CleanGroup createCameraItem(){
        CleanGroup cleanGroup = new CleanGroup(false,"拍摄及保存的图片", R.drawable.ic_wechat_image);
        cleanGroup.fileType = FileTypes.CAMERA_IMAGE;
        ChildItemInfo itemInfo = new ChildItemInfo("拍摄及保存的图片",R.drawable.ic_wechat_image);
        String separator = File.separator;
        RealmList<String> commoms = new RealmList<>();
        commoms.add(wechatRootPath + separator + "WeiXin");
        itemInfo.realmSet$commoms(commoms);
        itemInfo.realmSet$fileType(FileTypes.CAMERA_IMAGE);
        cleanGroup.info = itemInfo;
        return cleanGroup;
    }

    /**
     * Returns seven groups in this fixed order: rubbish, video, chat images, voice, files, emoji,
     * camera. Each call builds new CleanGroup objects from the same scanned lists.
     */
    public ArrayList<CleanGroup> createAllItems(){
        ArrayList<CleanGroup> cleanGroups = new ArrayList<>();
        cleanGroups.add(createRubbishItem());
        cleanGroups.add(createWxVideoItem());
        cleanGroups.add(createChatImageItem());
        cleanGroups.add(createVoiceItem());
        cleanGroups.add(createFileItem());
        cleanGroups.add(createEmojiItem());
        cleanGroups.add(createCameraItem());
        return cleanGroups;
    }
}
