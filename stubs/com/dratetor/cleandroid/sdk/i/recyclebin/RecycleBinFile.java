// Stand-in for the clean SDK's com.dratetor.cleandroid.sdk.i.recyclebin.RecycleBinFile, written from
// its caller RecycleBinDatabase: one deleted file the recycle bin keeps (a row of its recycle_bin table).
package com.dratetor.cleandroid.sdk.i.recyclebin;

public class RecycleBinFile {
    public int id;
    public String fileAlias;
    public String fileName;
    public String filePath;
    public long fileSize;
    public int fileType;
    public String source;
    public int operateType;
    public long operateTime;
}
