/*
 * Stand-in for the device's native libraries that the app loads by name (System.loadLibrary): libc++_shared
 * and libmarsxlog (com.tencent.mm.common.log.Logger). This JVM host has none of the app's Android .so files;
 * the Java stand-ins in stubs/ (Mars xlog's config) do the work, so these libraries only have to load.
 * build/prepare.sh compiles this file once per library name into target/native.
 */
