// Stand-in for the clean SDK's privileged bridge service, the connection ServiceBridge.connect gives (see
// ServiceBridge): it runs JunkCleaner's commands here, with this process's file rights.
package unnamed;

import android.content.Context;
import android.os.Bundle;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class BridgeConnection {
    public final Context context;

    public BridgeConnection(Context context) {
        this.context = context;
    }

    /**
     * 21 deletes "dir_path", a folder or file (a path relative to the shared storage in each storage root);
     * 22 deletes each file or empty folder of "file_path_list"; 24 empties the folder "dir_path" (an app's data
     * folder) and keeps it. Answers 1 when everything named is gone, 0 when not, -1 for another command.
     */
    public int execute(int command, Bundle args) {
        List<File> targets = new ArrayList<>();
        if (command == 21 && args.getString("dir_path") != null) {
            String path = args.getString("dir_path");
            if (new File(path).isAbsolute()) {
                targets.add(new File(path));
            } else {
                for (String root : ServiceLocator.cleanPaths(context)) {
                    targets.add(new File(root, path));
                }
            }
        } else if (command == 22 && args.getStringArrayList("file_path_list") != null) {
            for (String path : args.getStringArrayList("file_path_list")) {
                targets.add(new File(path));
            }
        } else if (command == 24 && args.getString("dir_path") != null) {
            File[] children = new File(args.getString("dir_path")).listFiles();
            if (children == null) {
                return 0;
            }
            for (File child : children) {
                targets.add(child);
            }
        } else {
            return command == 21 || command == 22 || command == 24 ? 0 : -1;
        }
        boolean done = true;
        for (File target : targets) {
            done &= FileScanner.deleteFile(target);
        }
        return done ? 1 : 0;
    }
}
