/*
 * Decides per package whether it is allowed, using four string lists: a default list read from
 * notification_d.dat and decrypted with a device key, and user, block and system lists stored
 * together in notification_u.dat. The constructor loads the stored lists first, then the default
 * list. addPackage and addLauncherSystemApps change only the lists in memory, and saveLists writes
 * the three editable lists back. Public methods synchronize on the instance, which getInstance
 * creates once and shares.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

public class WhiteListManager {

    /**
     * Created on the first getInstance call, which keeps that caller's context; later contexts are
     * ignored.
     */
    public static WhiteListManager instance = null;
    public final Context appContext;

    public List<String> defaultList = new ArrayList<>();
    public List<String> userList = new ArrayList<>();

    public List<String> systemList = new ArrayList<>();

    public List<String> blockList = new ArrayList<>();

    public WhiteListManager(Context context) {
        appContext = context;
        loadUserList();
        loadDefaultList();
    }

    public static synchronized WhiteListManager getInstance(Context context) {
        if (instance == null) {
            instance = new WhiteListManager(context);
        }
        return instance;
    }

    public synchronized void saveLists() {
        // Each line is a tag, a semicolon and a package name, such as "0;com.example.app": 0 for
        // user, 1 for block, 2 for system. loadUserList reads the same tags back.
        List<String> temp = new ArrayList<String>(userList.size() + blockList.size() + systemList.size());
        for (String s : userList) {
            temp.add("0;" + s);
        }
        for (String s : blockList) {
            temp.add("1;" + s);
        }
        for (String s : systemList) {
            temp.add("2;" + s);
        }
        // The whole file is rewritten, and defaultList is never saved.
        saveListToFile(appContext, "notification_u.dat", temp);
    }

    /**
     * Ignores blockList and systemList, so a package in both userList and blockList returns true
     * here but false from isAllowed.
     */
    public synchronized boolean isWhiteListed(String pkg) {
        if (userList.contains(pkg)) {
            return true;
        }

        if (defaultList.contains(pkg)) {
            return true;
        }

        return false;
    }

    public synchronized void loadUserList() {
        // Replacing the lists discards any unsaved additions. Lines without a semicolon or with an
        // unknown tag are skipped, and for "0;a;b" only "a" is kept.
        userList = new ArrayList<>(5);
        blockList = new ArrayList<>(5);
        systemList = new ArrayList<>(5);
        List<String> temp = ServiceLocator.readFileLines(appContext, "notification_u.dat");
        if (temp != null) {
            for (String str : temp) {
                if (str == null) {
                    continue;
                }
                String[] arr = str.split(";");
                if (arr.length < 2) {
                    continue;
                }
                if (arr[0].equals("0")) {
                    userList.add(arr[1]);
                } else if (arr[0].equals("1")) {
                    blockList.add(arr[1]);
                } else if (arr[0].equals("2")) {
                    systemList.add(arr[1]);
                }
            }
        } else {
            Logger5.log("loadUserWhiteList failed!");
        }
    }

    public synchronized void loadDefaultList() {
        // Runs before readDefaultList asks DeviceUtils for the device key.
        DeviceUtils.initDevice(appContext);
        defaultList.clear();
        defaultList = readDefaultList(appContext);
        if (defaultList == null) {
            Logger5.log("loadDefaultWhiteList failed!");
            defaultList = new ArrayList<>(0);
        }
    }

    public synchronized void addPackage(String pkg, boolean isSystem) {
        // Removing from blockList first means re-adding a blocked package unblocks it, even when
        // it returns early below. systemList is not checked, so repeated system additions create
        // duplicates.
        blockList.remove(pkg);
        if (defaultList.contains(pkg)) {
            Logger5.log("pkg is already in default list! pkg = (" + pkg + ")");
            return;
        }
        if (userList.contains(pkg)) {
            Logger5.log("pkg is already in user list! pkg = (" + pkg + ")");
            return;
        }
        if (isSystem) {
            systemList.add(pkg);
        } else {
            userList.add(pkg);
        }
    }

    public synchronized boolean isAllowed(String pkg) {

        // A block entry outranks the system, user and default lists.
        if (blockList.contains(pkg)) {
            return false;
        }

        if (systemList.contains(pkg)) {
            return true;
        }

        if (userList.contains(pkg)) {
            return true;
        }

        return defaultList.contains(pkg);
    }

    public synchronized void addLauncherSystemApps() {

        // A stored one-time flag, set only after the lists have been saved.
        boolean newDone = CacheProvider2.getCache("byteww_llqql_function_st")
                .getBoolean("K_NO_W_L_O_L_ONCE_NEW", false);

        if (!newDone) {
            Logger5.log("addAllLauncherSystemAppToFilter");
            List<ApplicationInfo> sysApps = PackageUtils.getSystemApplications(appContext);
            List<String> pkgs = PackageUtils.getLauncherPackages(appContext);
            for (ApplicationInfo app : sysApps) {
                // Only system apps whose package also appears among the launcher packages are
                // added.
                if (pkgs.contains(app.packageName)) {
                    addPackage(app.packageName, true);
                }
            }
            saveLists();
            CacheProvider2.getCache("byteww_llqql_function_st").putBoolean("K_NO_W_L_O_L_ONCE_NEW", true);
        }
    }

    public final List<String> readDefaultList(Context context) {
        InputStream is = ServiceLocator.openFile(context, "notification_d.dat");
        // A null result from opening or decrypting makes loadDefaultList fall back to an empty
        // list.
        if (is == null) {
            return null;
        }

        is = ServiceLocator.decrypt(is, DeviceUtils.getDeviceKey(context));
        if (is == null) {
            return null;
        }

        return ServiceLocator.readLines(new InputStreamReader(is));
    }

    public static boolean saveListToFile(Context context, String file,
            List<String> config) {
        Logger5.log("Save config file: " + file);
        File outputFile = context.getFileStreamPath(file);
        // A null config is reported as success without touching the file.
        if (config == null) {
            Logger5.log("config null");
            return true;
        } else {
            boolean ok = false;
            BufferedWriter w = null;
            try {
                // FileWriter truncates the file, and each entry is followed by the platform line
                // separator.
                w = new BufferedWriter(new FileWriter(outputFile), 512);
                for (String line : config) {
                    w.write(line);
                    w.newLine();
                }
                ok = true;
            } catch (Exception e) {
                Logger5.log("save config file failed: " + file + e.getMessage());
            } finally {
                try {
                    w.close();
                } catch (Exception e) {
                    // ignored, also covers a writer that was never opened
                }
            }
            if (ok) {
                Logger5.log("Save config file Done: " + file);
            }
            // False after any write error, in which case the file may hold only part of the lines.
            return ok;
        }
    }
}
