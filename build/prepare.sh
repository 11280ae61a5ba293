#!/bin/bash
# Runs at generate-sources (pom.xml): copies the sources that compile, builds the resources with Debian's aapt
# and writes Robolectric's test_config.properties.
set -euo pipefail
shopt -s globstar nullglob
root=$(cd "$(dirname "$0")/.." && pwd)
t=$root/target
fw=/usr/share/android-framework-res/framework-res.apk
repo=${1:-$HOME/.m2/repository}

# 0. Maven puts no AAR on a class path: each AAR of pom.xml is unpacked under target/aar, and its classes
#    (with the jars it carries) into target/classes, which the compilers and the tests have on their class paths
mkdir -p "$t/aar" "$t/classes"
grep -o '<groupId>[^<]*</groupId><artifactId>[^<]*</artifactId><version>[^<]*</version><type>aar</type>' "$root/pom.xml" |
  sed -E 's#<groupId>(.*)</groupId><artifactId>(.*)</artifactId><version>(.*)</version>.*#\1 \2 \3#' |
  while read -r g a v; do
    v=${v/\$\{androidx.test.monitor.version\}/$(grep -o '<androidx.test.monitor.version>[^<]*' "$root/pom.xml" | cut -d'>' -f2)}
    d=$t/aar/$g-$a
    [ -f "$d/.done" ] && continue
    rm -rf "$d" && mkdir -p "$d"
    unzip -qo "$repo/${g//.//}/$a/$v/$a-$v.aar" -d "$d"
    for j in "$d"/classes.jar "$d"/libs/*.jar; do unzip -qo "$j" -d "$t/classes"; done
    touch "$d/.done"
  done

# 1. src/main/java less excluded-sources.txt
rm -rf "$t/included-sources" && cp -r "$root/src/main/java" "$t/included-sources"
( cd "$t/included-sources"
  grep -v '^\s*\(#\|$\)' "$root/excluded-sources.txt" | while read -r entry; do rm -rf -- $entry; done )

# 1b. the protos the tree lacks, from src/main/proto: common.proto only stands for the tree's Common.java (imported)
rm -rf "$t/generated-sources/proto" && mkdir -p "$t/generated-sources/proto"
P=(); for f in "$root"/src/main/proto/*.proto; do [ "$(basename "$f")" = common.proto ] || P+=("$f"); done
if [ ${#P[@]} -gt 0 ]; then protoc -I"$root/src/main/proto" --java_out="$t/generated-sources/proto" "${P[@]}"; fi

# 2. the libraries' res/, made readable to aapt v1 (no -v30+ folders, lStar, attr formats, % dimens, bare ids)
rm -rf "$t/aar-res" "$t/generated-sources/r" && mkdir -p "$t/aar-res" "$t/generated-sources/r"
S=(); PK=()
for d in "$t"/aar/*/; do
  n=$(basename "$d")
  [ -d "$d/res" ] || continue
  res=$t/aar-res/$n && cp -r "$d/res" "$res"
  find "$res" -maxdepth 1 -type d -regex '.*-v\(3[0-9]\|[4-9][0-9]\)\(-.*\)?$' -exec rm -rf {} +
  find "$res" -path '*/values*/*.xml' -exec sed -i -E 's#<attr name="android:lStar"[^>]*/>##g; s#<attr format="[^"]*" name="(android:[^"]*)"/>#<attr name="\1"/>#g; s#<dimen name="([^"]*)">([0-9.]+%)</dimen>#<item type="dimen" name="\1" format="fraction">\2</item>#g; s#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' {} +
  find "$res" -path '*/layout*/*.xml' -exec sed -i -E 's#"@id/#"@+id/#g' {} +
  [ -n "$(ls -A "$res")" ] || continue
  S+=(-S "$res")
  p=$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
  [ -n "$p" ] && PK+=("$p")
done
# packages whose R the code names and the tree does not hold
PK+=($(grep -v '^\s*\(#\|$\)' "$root/build/r-packages.txt"))
A=(); [ -d "$root/src/main/assets" ] && A=(-A "$root/src/main/assets")
aapt package -f -m --auto-add-overlay -M "$root/src/main/AndroidManifest.xml" -S "$root/src/main/res" "${S[@]}" "${A[@]}" \
  --extra-packages "$(IFS=:; echo "${PK[*]}")" -I "$fw" -J "$t/generated-sources/r" -F "$t/resources.ap_"
# a package whose R files the tree holds keeps them: aapt's second R for it is dropped
for f in "$t"/generated-sources/r/**/R.java; do
  dir=${f#$t/generated-sources/r/}; dir=${dir%/R.java}
  if compgen -G "$t/included-sources/$dir/R.java" >/dev/null || compgen -G "$t/included-sources/$dir/R\$*.java" >/dev/null; then rm "$f"; fi
done
# android:lStar (API 31) is unknown to this framework-res, so it left the styleable above; androidx.core's
# ColorStateList inflater still reads its index: it gets the library's own lStar attribute's index
find "$t/generated-sources/r" -name R.java -exec sed -i -E \
  's#^(\s*)public static (final )?int ColorStateListItem_lStar\s*=\s*([^;]+);#&\n\1public static \2int ColorStateListItem_android_lStar = \3;#' {} +

# native libraries the app loads by name: empty stand-ins (stubs/native/empty.c), found through java.library.path
mkdir -p "$t/native"
for l in c++_shared marsxlog; do gcc -shared -fPIC -o "$t/native/lib$l.so" "$root/stubs/native/empty.c"; done
# the "tools" library NativeToolUtils loads (folder listings, delete, access, chmod): stubs/native/tools.c
jdk=$(dirname "$(dirname "$(readlink -f "$(command -v javac)")")")
gcc -shared -fPIC -O2 -I"$jdk/include" -I"$jdk/include/linux" -o "$t/native/libtools.so" "$root/stubs/native/tools.c"

# 3. Robolectric loads the aapt package
mkdir -p "$t/test-classes/com/android/tools"
cat > "$t/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$t/resources.ap_
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_merged_assets=$root/src/main/assets
android_custom_package=com.velvavio.server.ctsgora
PROPS
