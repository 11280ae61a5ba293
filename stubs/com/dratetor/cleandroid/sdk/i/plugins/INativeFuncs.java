// Stand-in for the clean SDK's plugin interface com.dratetor.cleandroid.sdk.i.plugins.INativeFuncs,
// written from its implementer NativeFuncsUtil (the wrapper of the SDK's native library): whether
// the library is loaded, and one method per native function.
package com.dratetor.cleandroid.sdk.i.plugins;

public interface INativeFuncs {
    boolean nativeLibLoaded();

    byte[] native_f10000(byte[] f10000_data_0, int f10000_offset_1, int f10000_count_2, boolean f10000_encryptOrDecrypt_3);

    byte[] native_f10001(byte[] f10001_data_0, int f10001_offset_1, int f10001_count_2, int f10001_alg_3, boolean f10001_encryptOrDecrypt_4);

    byte[] native_f16(String f16_data_0, int f16_length_1);

    byte[] native_f17(String f17_data_0);

    boolean native_f18(String f18_data_0);

    long native_f19(String f19_data_0);

    int native_f20001(String f20001_data_0);

    void native_f20002(int f20002_flag_0);

    boolean native_f20003(String f20003_data_0, byte[] f20003_data_1);

    boolean native_f20004(int f20004_data_0, String f20004_data_1);

    byte[] native_f20005(int f20005_data_0, byte[] f20005_data_1);

    byte[] native_f20006(int f20006_data_0, String f20006_data_1);

    byte[] native_f20007(int f20007_data_0);

    byte[] native_f20008(int f20008_data_0, int f20008_data_1);

    byte[] native_f20009(int f20009_data_0);

    byte[] native_f20010(int f20010_data_0, String f20010_data_1);

    long native_f20011(int f20011_data_0);

    void native_f20012(int f20012_data_0);

    long native_f20013(int f20013_data_0);

    void native_f20014(int f20014_data_0, byte[] f20014_data_1);

    void native_f20015(int f20015_data_0, int f20015_data_1, byte[] f20015_data_2);

    void native_f20016(int f20016_data_0, String f20016_data_1, byte[] f20016_data_2);

    void native_f20017(int f20017_data_0);

    void native_f20018(int f20018_data_0);

    boolean native_f20019(int f20019_data_0);

    int native_f25(int f25_data_0);

    String native_f26(long f26_data_0);

    String native_f27(long f27_data_0);

    int native_f28(String f28_data_0, int f28_data_1);

    int native_f29(String f29_data_0, int f29_data_1);

    int native_f30(String f30_data_0, String f30_data_1);

    boolean native_f30001(byte[] f30001_data_0);

    int native_f31(String f31_data_0, boolean f31_data_1);

    boolean tryLoadNativeLib();
}
