/*
 * Loads a decrypted asset of ';'-separated lines and turns each line into either a plain path
 * string or a VideoScanner.ScanConfig. parseConfig calls readConfigLines, which opens the asset,
 * wraps it in a decrypting stream keyed by a native-supplied DES key and reads it as lines.
 * parseConfig then dispatches on the first field of each line. Results pile up in the two public
 * lists, which are never cleared, so each call appends to what earlier calls added. getRules hands
 * out the live rule list. A malformed line is logged and skipped without stopping the rest.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.valtaza.mobile.library.jni.NativeToolUtils;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class CameraPathLoader {

    /**
     * Used by parseConfig to read the asset; readConfigLines itself works on whatever context is
     * passed to it.
     */
    public final Context context;
    /**
     * Filled by parseConfig with one ScanConfig per accepted line of types 1 to 14, in file order.
     */
    public final List<VideoScanner.ScanConfig> rules = new ArrayList<>();
    /**
     * Holds the second field of every type "0" line; within this class it is only written to the
     * log.
     */
    public final List<String> plainPaths = new ArrayList<>();

    public CameraPathLoader(Context context) {
        this.context = context;
    }

    public List<VideoScanner.ScanConfig> getRules() {
        // Returns the same list instance, not a copy, so it stays empty until parseConfig has run
        // and callers see later additions.
        return rules;
    }

    // Reads the "vd.dat" asset, decrypted with the native DES key, as lines
    public final List<String> readConfigLines(Context context) {
        // A missing asset yields null, which parseConfig treats as nothing to load.
        InputStream rawStream = ServiceLocator.openAsset(context, "vd.dat");
        if (rawStream == null) return null;

        // A null result from the decrypting wrapper also ends the read with null rather than an
        // empty list.
        InputStream decryptedStream = ServiceLocator.wrapDecrypt(rawStream, NativeToolUtils.getDesKey(context));
        if (decryptedStream == null) return null;

        return ServiceLocator.readLines(new InputStreamReader(decryptedStream));
    }

    // Each line is ';'-separated; the first field selects the entry type.
    // Rule lists are '|'-separated; a leading '<' or trailing '>' marks how a rule matches.
    public void parseConfig() {
        ArrayList<String> list = new ArrayList<>();
        // Reads through the field context rather than a parameter, so the loader must have been
        // built with a usable context.
        List<String> lines = readConfigLines(context);
        // On a failed read both lists are left exactly as they were.
        if (lines == null) return;

        // Each line gets its own try block, so a bad number or a missing field loses only that
        // line.
        for (String line : lines) {
            try {
                if (TextUtils.isEmpty(line)) continue;
                // String.split drops trailing empty strings, so "1;a;2;1;1;f;s;" gives seven
                // parts, not eight; reading parts[7] then throws, and the line is logged and
                // skipped.
                String[] parts = line.split(";");
                if (parts == null || parts.length < 2) continue;

                // The type code is compared as an exact string, so "01" or " 1" matches no branch
                // and the line is ignored without a log entry; type 0 needs only two fields.
                if (parts[0].equals("0")) {
                    plainPaths.add(parts[1]);
                } else if (parts[0].equals("1")) {
                    VideoScanner.ScanConfig config = new VideoScanner.ScanConfig();
                    config.type = 1;
                    config.source = parts[1];
                    config.category = Integer.parseInt(parts[2]);
                    // Only the value 1 sets the flag, so "0", "2" or "-1" all give false.
                    config.prioritized = Integer.parseInt(parts[3]) == 1;
                    config.enabled = Integer.parseInt(parts[4]) == 1;
                    config.folder = parts[5];
                    config.subPath = parts[6];

                    // The pipe is escaped because split takes a regex in which a bare '|' means
                    // alternation; "<DCIM|Camera>" splits into "<DCIM" and "Camera>".
                    String[] ruleParts = parts[7].split("\\|");
                    // The length can be zero: "|" splits into nothing once trailing empties are
                    // dropped, and config.rules is then left unassigned.
                    if (ruleParts.length > 0) {
                        config.rules = new ArrayList<>(5);
                        for (String part : ruleParts) {
                            VideoScanner.MatchRule rule = new VideoScanner.MatchRule();
                            // '<' is tested first, so "<DCIM" gives pattern "DCIM" with startsWith
                            // true, "Camera>" gives "Camera" with false, and "<x>" gives "x>" with
                            // true because the '>' is kept.
                            if (part.startsWith("<")) {
                                rule.pattern = part.substring(1);
                                rule.startsWith = true;
                            } else if (part.endsWith(">")) {
                                rule.pattern = part.substring(0, part.length() - 1);
                                rule.startsWith = false;
                            }
                            // A part with neither marker is still added, with pattern and
                            // startsWith left at whatever MatchRule starts with.
                            config.rules.add(rule);
                        }
                    }
                    // The config is added only after every field has parsed, so a line that throws
                    // earlier adds nothing to rules.
                    rules.add(config);
                } else if (parts[0].equals("2")) {
                    // Type 2 reads the same header fields, but its rule list goes into patterns as
                    // raw strings, and any '<' or '>' markers stay in the text.
                    VideoScanner.ScanConfig config = new VideoScanner.ScanConfig();
                    config.type = 2;
                    config.source = parts[1];
                    config.category = Integer.parseInt(parts[2]);
                    config.prioritized = Integer.parseInt(parts[3]) == 1;
                    config.enabled = Integer.parseInt(parts[4]) == 1;
                    config.folder = parts[5];
                    config.subPath = parts[6];

                    String[] ruleParts = parts[7].split("\\|");
                    if (ruleParts.length > 0) {
                        config.patterns = new ArrayList<>(2);
                        for (String part : ruleParts) {
                            config.patterns.add(part);
                        }
                    }
                    rules.add(config);
                } else if (parts[0].equals("3")) {
                    // Type 3 is parsed exactly like type 1, with only the type value differing.
                    VideoScanner.ScanConfig config = new VideoScanner.ScanConfig();
                    config.type = 3;
                    config.source = parts[1];
                    config.category = Integer.parseInt(parts[2]);
                    config.prioritized = Integer.parseInt(parts[3]) == 1;
                    config.enabled = Integer.parseInt(parts[4]) == 1;
                    config.folder = parts[5];
                    config.subPath = parts[6];

                    String[] ruleParts = parts[7].split("\\|");
                    if (ruleParts.length > 0) {
                        config.rules = new ArrayList<>(5);
                        for (String part : ruleParts) {
                            VideoScanner.MatchRule rule = new VideoScanner.MatchRule();
                            if (part.startsWith("<")) {
                                rule.pattern = part.substring(1);
                                rule.startsWith = true;
                            } else if (part.endsWith(">")) {
                                rule.pattern = part.substring(0, part.length() - 1);
                                rule.startsWith = false;
                            }
                            config.rules.add(rule);
                        }
                    }
                    rules.add(config);
                } else if (parts[0].equals("4")) {
                    // Type 4 is parsed exactly like type 1.
                    VideoScanner.ScanConfig config = new VideoScanner.ScanConfig();
                    config.type = 4;
                    config.source = parts[1];
                    config.category = Integer.parseInt(parts[2]);
                    config.prioritized = Integer.parseInt(parts[3]) == 1;
                    config.enabled = Integer.parseInt(parts[4]) == 1;
                    config.folder = parts[5];
                    config.subPath = parts[6];

                    String[] ruleParts = parts[7].split("\\|");
                    if (ruleParts.length > 0) {
                        config.rules = new ArrayList<>(5);
                        for (String part : ruleParts) {
                            VideoScanner.MatchRule rule = new VideoScanner.MatchRule();
                            if (part.startsWith("<")) {
                                rule.pattern = part.substring(1);
                                rule.startsWith = true;
                            } else if (part.endsWith(">")) {
                                rule.pattern = part.substring(0, part.length() - 1);
                                rule.startsWith = false;
                            }
                            config.rules.add(rule);
                        }
                    }
                    rules.add(config);
                } else if (parts[0].equals("5")) {
                    // Type 5 is parsed exactly like type 2, keeping raw strings in patterns.
                    VideoScanner.ScanConfig config = new VideoScanner.ScanConfig();
                    config.type = 5;
                    config.source = parts[1];
                    config.category = Integer.parseInt(parts[2]);
                    config.prioritized = Integer.parseInt(parts[3]) == 1;
                    config.enabled = Integer.parseInt(parts[4]) == 1;
                    config.folder = parts[5];
                    config.subPath = parts[6];

                    String[] ruleParts = parts[7].split("\\|");
                    if (ruleParts.length > 0) {
                        config.patterns = new ArrayList<>(2);
                        for (String part : ruleParts) {
                            config.patterns.add(part);
                        }
                    }
                    rules.add(config);
                } else if (parts[0].equals("6")) {
                    // Type 6 is parsed exactly like type 1.
                    VideoScanner.ScanConfig config = new VideoScanner.ScanConfig();
                    config.type = 6;
                    config.source = parts[1];
                    config.category = Integer.parseInt(parts[2]);
                    config.prioritized = Integer.parseInt(parts[3]) == 1;
                    config.enabled = Integer.parseInt(parts[4]) == 1;
                    config.folder = parts[5];
                    config.subPath = parts[6];

                    String[] ruleParts = parts[7].split("\\|");
                    if (ruleParts.length > 0) {
                        config.rules = new ArrayList<>(5);
                        for (String part : ruleParts) {
                            VideoScanner.MatchRule rule = new VideoScanner.MatchRule();
                            if (part.startsWith("<")) {
                                rule.pattern = part.substring(1);
                                rule.startsWith = true;
                            } else if (part.endsWith(">")) {
                                rule.pattern = part.substring(0, part.length() - 1);
                                rule.startsWith = false;
                            }
                            config.rules.add(rule);
                        }
                    }
                    rules.add(config);
                } else if (parts[0].equals("7")) {
                    // Type 7 is parsed exactly like type 2.
                    VideoScanner.ScanConfig config = new VideoScanner.ScanConfig();
                    config.type = 7;
                    config.source = parts[1];
                    config.category = Integer.parseInt(parts[2]);
                    config.prioritized = Integer.parseInt(parts[3]) == 1;
                    config.enabled = Integer.parseInt(parts[4]) == 1;
                    config.folder = parts[5];
                    config.subPath = parts[6];

                    String[] ruleParts = parts[7].split("\\|");
                    if (ruleParts.length > 0) {
                        config.patterns = new ArrayList<>(2);
                        for (String part : ruleParts) {
                            config.patterns.add(part);
                        }
                    }
                    rules.add(config);
                } else if (parts[0].equals("8")) {
                    // Types 8 to 10 never touch parts[7], so seven fields are enough and any
                    // eighth field is ignored; neither rules nor patterns is set.
                    VideoScanner.ScanConfig config = new VideoScanner.ScanConfig();
                    config.type = 8;
                    config.source = parts[1];
                    config.category = Integer.parseInt(parts[2]);
                    config.prioritized = Integer.parseInt(parts[3]) == 1;
                    config.enabled = Integer.parseInt(parts[4]) == 1;
                    config.folder = parts[5];
                    config.subPath = parts[6];
                    rules.add(config);
                } else if (parts[0].equals("9")) {
                    VideoScanner.ScanConfig config = new VideoScanner.ScanConfig();
                    config.type = 9;
                    config.source = parts[1];
                    config.category = Integer.parseInt(parts[2]);
                    config.prioritized = Integer.parseInt(parts[3]) == 1;
                    config.enabled = Integer.parseInt(parts[4]) == 1;
                    config.folder = parts[5];
                    config.subPath = parts[6];
                    rules.add(config);
                } else if (parts[0].equals("10")) {
                    VideoScanner.ScanConfig config = new VideoScanner.ScanConfig();
                    config.type = 10;
                    config.source = parts[1];
                    config.category = Integer.parseInt(parts[2]);
                    config.prioritized = Integer.parseInt(parts[3]) == 1;
                    config.enabled = Integer.parseInt(parts[4]) == 1;
                    config.folder = parts[5];
                    config.subPath = parts[6];
                    rules.add(config);
                } else if (parts[0].equals("11")) {
                    // Types 11 to 13 lowercase folder and subPath with Locale.US, so the result
                    // does not depend on the device locale (a Turkish locale would otherwise map
                    // 'I' to a dotless i); source keeps its case.
                    VideoScanner.ScanConfig config = new VideoScanner.ScanConfig();
                    config.type = 11;
                    config.source = parts[1];
                    config.category = Integer.parseInt(parts[2]);
                    config.prioritized = Integer.parseInt(parts[3]) == 1;
                    config.enabled = Integer.parseInt(parts[4]) == 1;
                    config.folder = parts[5].toLowerCase(Locale.US);
                    config.subPath = parts[6].toLowerCase(Locale.US);
                    rules.add(config);
                } else if (parts[0].equals("12")) {
                    VideoScanner.ScanConfig config = new VideoScanner.ScanConfig();
                    config.type = 12;
                    config.source = parts[1];
                    config.category = Integer.parseInt(parts[2]);
                    config.prioritized = Integer.parseInt(parts[3]) == 1;
                    config.enabled = Integer.parseInt(parts[4]) == 1;
                    config.folder = parts[5].toLowerCase(Locale.US);
                    config.subPath = parts[6].toLowerCase(Locale.US);
                    rules.add(config);
                } else if (parts[0].equals("13")) {
                    VideoScanner.ScanConfig config = new VideoScanner.ScanConfig();
                    config.type = 13;
                    config.source = parts[1];
                    config.category = Integer.parseInt(parts[2]);
                    config.prioritized = Integer.parseInt(parts[3]) == 1;
                    config.enabled = Integer.parseInt(parts[4]) == 1;
                    config.folder = parts[5].toLowerCase(Locale.US);
                    config.subPath = parts[6].toLowerCase(Locale.US);
                    rules.add(config);
                } else if (parts[0].equals("14")) {
                    // Type 14 combines the lowercased folder and subPath of types 11 to 13 with
                    // the marker-based rule parsing of type 1; the rule patterns themselves are
                    // not lowercased.
                    VideoScanner.ScanConfig config = new VideoScanner.ScanConfig();
                    config.type = 14;
                    config.source = parts[1];
                    config.category = Integer.parseInt(parts[2]);
                    config.prioritized = Integer.parseInt(parts[3]) == 1;
                    config.enabled = Integer.parseInt(parts[4]) == 1;
                    config.folder = parts[5].toLowerCase(Locale.US);
                    config.subPath = parts[6].toLowerCase(Locale.US);

                    String[] ruleParts = parts[7].split("\\|");
                    if (ruleParts.length > 0) {
                        config.rules = new ArrayList<>(5);
                        for (String part : ruleParts) {
                            VideoScanner.MatchRule rule = new VideoScanner.MatchRule();
                            if (part.startsWith("<")) {
                                rule.pattern = part.substring(1);
                                rule.startsWith = true;
                            } else if (part.endsWith(">")) {
                                rule.pattern = part.substring(0, part.length() - 1);
                                rule.startsWith = false;
                            }
                            config.rules.add(rule);
                        }
                    }
                    rules.add(config);
                }
            } catch (Exception e) {
                // Any exception from the line above is caught here, including a missing field and
                // a bad number, so one broken line never aborts the loop.
                Logger5.error("getCamaraPathList:" + e.getMessage());
            }
        }
        // Only the plain paths are logged once the loop ends; the rule list is not.
        Logger5.info("getCamaraPathList" + plainPaths);
    }
}
