/*
 * Static helpers for a speed display: reading one numeric counter from a sysfs file, converting
 * bytes to whole kilobytes, picking a tenths digit from the sub-kilobyte remainder, and choosing
 * text and background colors by speed. Both color methods use the same two thresholds, so text and
 * background change together.
 */
package unnamed;

import android.content.res.Resources;

import com.b.w.mob.ui.home.R;

import java.io.BufferedReader;
import java.io.FileReader;

/**
 * 系统状态工具类;<br/>
 */
public class SystemStatsUtils {

    public static int getSizeTextColor(Resources resources, long netSpeed) {
        // Three bands: below 3238, below 102400, and everything else.
        if (netSpeed < 3228 + 10) {
            return resources.getColor(R.color.homeColorRes4);
        } else if (netSpeed < 1024 * 100) {
            return resources.getColor(R.color.homeColorRes14);
        } else {
            return resources.getColor(R.color.homeColorRes10);
        }
    }

    /**
     * Reads only the first line; a missing file, an empty file or non-numeric text yields 0,
     * because every Throwable is caught.
     */
    public static long readLongFromFile(String path) {
        long result = 0;
        try {
            FileReader rFile = new FileReader(path);
            BufferedReader br = new BufferedReader(rFile);
            String str = br.readLine();
            br.close();
            rFile.close();
            if (str == null) {
                return 0;
            }
            result = Long.valueOf(str);
        } catch (Throwable e) {
        }
        return result;
    }

    public static long bytesToKb(long val) {
        return val / 1024;
    }

    public static int getSizeBackgroundColor(Resources resources, long netSpeed) {
        if (netSpeed < 3228 + 10) {
            return resources.getColor(R.color.homeColorRes5);
        } else if (netSpeed < 1024 * 100) {
            return resources.getColor(R.color.homeColorRes1);
        } else {
            return resources.getColor(R.color.homeColorRes6);
        }
    }

    /**
     * Maps value mod 1024 to a digit 0 to 9: 1536 leaves 512 and gives 5, 1074 leaves 50 and gives
     * 1, and 2000 leaves 976 and gives 9.
     */
    public static long getFractionTenth(long value) {
        long remainder = value % 1024;
        if (remainder >= 900) {
            return 9;
        }
        if (remainder == 0) {
            return 0;
        }
        if (remainder <= 100) {
            return 1;
        }
        return remainder / 100;
    }

    /**
     * Both counters come from the loopback interface's statistics.
     */
    public static long readTxBytes() {
        return readLongFromFile("/sys/class/net/lo/statistics/tx_bytes");
    }

    public static long readRxBytes() {
        return readLongFromFile("/sys/class/net/lo/statistics/rx_bytes");
    }
}
